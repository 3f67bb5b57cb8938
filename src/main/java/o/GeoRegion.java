/*
 * Mutable serializable bean holding one region's type, store code, coordinates and optional
 * radius. Each field has a getter and setter pair that store and return the value unchanged.
 */
package o;

import java.io.Serializable;

/**
 * Serializable region description. The coordinates field is a nested object, so serializing this
 * class needs setCategoryGroup to be serializable too.
 */
public class GeoRegion implements Serializable {
    /**
     * Declared explicitly so that Java serialization does not derive the identifier from the class
     * structure.
     */
    private static final long serialVersionUID = 209910563047483489L;

    private String regionType;
    private String storeCode;
    private RegionEventCoordinates coordinates;
    /**
     * Boxed Long, so null means no radius was given, as distinct from 0.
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

    public RegionEventCoordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(RegionEventCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public Long getRadius() {
        return radius;
    }

    /**
     * Accepts null, which clears the radius.
     */
    public void setRadius(Long radius) {
        this.radius = radius;
    }

}
