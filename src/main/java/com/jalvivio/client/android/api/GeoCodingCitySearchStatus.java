/*
 * Carries the result of one city lookup as a status string and an Android Location. Unlike the
 * other models here it is not Serializable, so it cannot go through Java serialization or
 * Bundle.putSerializable.
 */
package com.jalvivio.client.android.api;

import android.location.Location;

/**
 * The outcome of a city search through the geocoding service: its status (e.g. "OK") and the
 * position of the first match, or null.
 */
public class GeoCodingCitySearchStatus {
    private String citySearchStatus;
    private Location cityLocation;

    public String getCitySearchStatus() {
        return citySearchStatus;
    }

    public void setCitySearchStatus(String citySearchStatus) {
        this.citySearchStatus = citySearchStatus;
    }

    public Location getCityLocation() {
        return cityLocation;
    }

    public void setCityLocation(Location cityLocation) {
        this.cityLocation = cityLocation;
    }
}
