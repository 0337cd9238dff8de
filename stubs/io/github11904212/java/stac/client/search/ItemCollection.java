// Stand-in for the STAC client library.
package io.github11904212.java.stac.client.search;

import io.github11904212.java.stac.client.core.Item;

import java.util.List;

public interface ItemCollection {
    public List<Item> getItems();
}
