// Stand-in for the STAC client library.
package io.github11904212.java.stac.client.core;

public interface Asset {
    public String getHref();
}
