// Stand-in for the STAC client library.
package io.github11904212.java.stac.client.core;

import java.util.Map;

public interface Item {
    public Map<String, Asset> getAssets();
}
