/*
 * Holds one latitude and longitude pair as doubles; Viewport uses it as one corner. Unset values
 * read 0.0, which is also a real coordinate, so a zero cannot be told apart from no value.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class Southwest implements Serializable {

    public double lat;
    public double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
