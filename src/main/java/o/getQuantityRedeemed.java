/*
 * Serializable carrier that pairs a list of GeoRegion objects with a region event access token,
 * both set and read through plain accessors.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class getQuantityRedeemed implements Serializable {
    private static final long serialVersionUID = -3589411375675206992L;
    private List<GeoRegion> geoRegions;
    private String regionEventAccessToken;

    public List<GeoRegion> getGeoRegions() {
        return this.geoRegions;
    }

    /**
     * Keeps the given list reference as is, with no copy or null check, so later changes to the
     * caller's list show up here.
     */
    public void setGeoRegions(List<GeoRegion> list) {
        this.geoRegions = list;
    }

    public String getRegionEventAccessToken() {
        return this.regionEventAccessToken;
    }

    public void setRegionEventAccessToken(String str) {
        this.regionEventAccessToken = str;
    }
}
