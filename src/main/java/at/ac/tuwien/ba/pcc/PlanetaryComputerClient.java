package at.ac.tuwien.ba.pcc;

import io.github11904212.java.stac.client.StacClient;
import io.github11904212.java.stac.client.core.Asset;
import io.github11904212.java.stac.client.core.Item;
import io.github11904212.java.stac.client.search.ItemCollection;

import java.io.IOException;

/**
 * This {@link StacClient} for the Microsoft Planetary Computer adds access to the underlying {@link StacClient} instance as well as the capability to sign {@link Asset}s
 */
public interface PlanetaryComputerClient extends StacClient {

    /**
     * @return the underlying {@link StacClient} instance
     */
    public StacClient getStacClientInstance();

    /**
     * Sign the given {@link Item} with the Planetary Computer SAS signing functionality
     *
     * @param item the {@link Item} to sign
     */
    public Item sign(final Item item) throws IOException;

    /**
     * Sign the given {@link ItemCollection} with the Planetary Computer SAS signing functionality
     *
     * @param itemCollection the {@link ItemCollection} to sign
     */
    public ItemCollection sign(final ItemCollection itemCollection) throws IOException;

    /**
     * Sign the given {@link Asset} with the Planetary Computer SAS signing functionality
     *
     * @param asset the {@link Asset} to sign
     */
    public SignedAsset sign(final Asset asset) throws IOException;
}
