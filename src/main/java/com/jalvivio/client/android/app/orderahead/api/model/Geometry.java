/*
 * Groups the viewport, bounds, location and location_type parts of one geocoding result as Gson
 * maps them. The annotations map JSON keys onto fields, and none of them use @Expose, so a Gson
 * instance built to require @Expose would skip every field.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.annotations.SerializedName;

public class Geometry {

    @SerializedName("viewport")
    public Viewport viewport;
    @SerializedName("bounds")
    public Bounds bounds;
    @SerializedName("location")
    public Location location;
    @SerializedName("location_type")
    public String locationType;

    public Bounds getBounds() {
        return bounds;
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }

    /**
     * Labels the last value location_type, matching the JSON key rather than the field name.
     */
    @Override
    public String toString() {
        return "Geometry{viewport = '" + viewport + '\'' + ",bounds = '" + bounds + '\'' + ",location = '" + location + '\'' + ",location_type = '" + locationType + '\'' + "}";
    }
}
