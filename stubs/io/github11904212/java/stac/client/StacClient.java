// Stand-in for the STAC client library.
package io.github11904212.java.stac.client;

public interface StacClient {
}
