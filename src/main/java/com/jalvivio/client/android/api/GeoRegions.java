/*
 * Describes one watched area: its kind, the store it belongs to, a centre point and a radius.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A region around a store for which the server wants enter/exit events.
 */
public class GeoRegions implements Serializable {
    private static final long serialVersionUID = 1L;

    private String regionType;
    private String storeCode;
    /**
     * The centre uses the Coordinates type, the same type JalvivioAPI.regionEvent takes, so a
     * region's centre can be passed to it as is.
     */
    private Coordinates coordinates;
    /**
     * Boxed, so a missing radius is null and must be checked before unboxing; this class fixes no
     * unit for it.
     */
    private Long radius;

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public Long getRadius() {
        return radius;
    }

    public void setRadius(Long radius) {
        this.radius = radius;
    }
}
