/*
 * Serializable latitude and longitude held as boxed Doubles, so either can be null when unknown.
 * Unboxing a null one to double throws NullPointerException.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A position in decimal degrees.
 */
public class Coordinates implements Serializable {
    private static final long serialVersionUID = 1L;

    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
