/*
 * Holds a region type and a store code as plain strings, settable and readable without validation;
 * both are null until set, and instances are serializable.
 */
package o;

import java.io.Serializable;

public class getMembershipId implements Serializable {
    /**
     * Fixed version ID keeps existing serialized forms readable after compatible changes.
     */
    private static final long serialVersionUID = -918936095069764101L;
    private String regionType;
    private String storeCode;

    public String getRegionType() {
        return this.regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
