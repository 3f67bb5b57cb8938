/*
 * Holds a latitude and longitude pair that Gson fills from the JSON keys lat and lng; a missing
 * key leaves its coordinate at 0.0.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.annotations.SerializedName;

public class Northeast {
    @SerializedName("lng")
    public double longitude;
    @SerializedName("lat")
    public double latitude;

    public double getLat() {
        return latitude;
    }

    public double getLng() {
        return longitude;
    }

    public void setLat(double latitude) {
        this.latitude = latitude;
    }

    public void setLng(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Prints each coordinate in single quotes: lng 2.5 and lat 1.0 give Northeast{lng =
        // '2.5',lat = '1.0'}.
        return
                "Northeast{" +
                        "lng = '" + longitude + '\'' +
                        ",lat = '" + latitude + '\'' +
                        "}";
    }
}
