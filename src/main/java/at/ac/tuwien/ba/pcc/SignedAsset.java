package at.ac.tuwien.ba.pcc;

import io.github11904212.java.stac.client.core.Asset;

import java.time.ZonedDateTime;

/**
 * A {@link SignedAsset} is the result of the signing operation of the Planetary Computer
 */
public interface SignedAsset extends Asset {

    /**
     * @return the time at which the signature expires
     */
    public ZonedDateTime getExpiry();

}
