/*
 * Pairs the watched geo regions with the token used to report events at them, as a Serializable
 * value passed around through getters and setters.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * The regions the server watches for the signed-in account, and the access token to report
 * region events with.
 */
public class RegionDefinitions implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as plain text and serialized along with the rest of the object.
     */
    private String regionEventAccessToken;
    /**
     * Null until set; each entry is a GeoRegions.
     */
    private List<GeoRegions> geoRegions;

    public String getRegionEventAccessToken() {
        return regionEventAccessToken;
    }

    public void setRegionEventAccessToken(String regionEventAccessToken) {
        this.regionEventAccessToken = regionEventAccessToken;
    }

    public List<GeoRegions> getGeoRegions() {
        return geoRegions;
    }

    public void setGeoRegions(List<GeoRegions> geoRegions) {
        this.geoRegions = geoRegions;
    }
}
