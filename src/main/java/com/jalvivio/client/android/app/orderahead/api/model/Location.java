/*
 * Holds a latitude and longitude pair mapped by Gson from "lat" and "lng"; a missing key leaves
 * the primitive at 0.0, not null.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("lng")
    public double lng;

    @SerializedName("lat")
    public double lat;

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Prints in field order, with lng before lat.
     */
    @Override
    public String toString() {
        return "Location{lng = '" + lng + '\'' + ",lat = '" + lat + '\'' + "}";
    }
}
