/*
 * Signs STAC assets kept in blob storage by fetching a SAS token from the configured service and
 * appending it to each asset href. Item and collection signing pass down to the per-asset sign,
 * changing the given objects in place and returning them.
 */
package at.ac.tuwien.ba.pcc.impl;

import at.ac.tuwien.ba.pcc.PlanetaryComputerClient;
import at.ac.tuwien.ba.pcc.SignedAsset;
import at.ac.tuwien.ba.pcc.exceptions.MalformedConfigurationException;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.github11904212.java.stac.client.StacClient;
import io.github11904212.java.stac.client.core.Asset;
import io.github11904212.java.stac.client.core.Item;
import io.github11904212.java.stac.client.search.ItemCollection;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.ZonedDateTime;
import java.util.Map;

/**
 * A {@link PlanetaryComputerClient} that signs {@link Asset}s with the SAS API at the configured URL
 */
public class PCClientImpl implements PlanetaryComputerClient {

    private final StacClient stacClient;
    private final URL sasUrl;

    public PCClientImpl(final StacClient stacClient, final String sasUrl) {
        this.stacClient = stacClient;
        try {
            // A bad SAS URL fails at construction rather than on the first sign call.
            this.sasUrl = new URL(sasUrl);
        } catch (MalformedURLException e) {
            throw new MalformedConfigurationException("malformed SAS URL: " + sasUrl, e);
        }
    }

    @Override
    public StacClient getStacClientInstance() {
        return stacClient;
    }

    @Override
    public Item sign(final Item item) throws IOException {
        for (Map.Entry<String, Asset> entry : item.getAssets().entrySet()) {
            // Hrefs outside blob storage are left unsigned, and matching entries are replaced in
            // the item's own asset map.
            if (entry.getValue().getHref().contains(".blob.core.windows.net/")) {
                entry.setValue(sign(entry.getValue()));
            }
        }
        return item;
    }

    @Override
    public ItemCollection sign(final ItemCollection itemCollection) throws IOException {
        for (Item item : itemCollection.getItems()) {
            sign(item);
        }
        return itemCollection;
    }

    @Override
    public SignedAsset sign(final Asset asset) throws IOException {
        // https://{account}.blob.core.windows.net/{container}/{path}
        String[] parts = asset.getHref().split("/");
        String account = parts[2].split("\\.")[0];
        // The path is resolved relative to sasUrl, so a base without a trailing slash loses its
        // last path segment, and each call makes one request.
        Map<?, ?> token = new ObjectMapper().readValue(new URL(sasUrl, "token/" + account + "/" + parts[3]), Map.class);
        return new SignedAssetImpl(asset.getHref() + "?" + token.get("token"), ZonedDateTime.parse((String) token.get("msft:expiry")));
    }

    /**
     * The component names make the generated accessors implement the interface's getters.
     */
    private record SignedAssetImpl(String getHref, ZonedDateTime getExpiry) implements SignedAsset {
    }
}
