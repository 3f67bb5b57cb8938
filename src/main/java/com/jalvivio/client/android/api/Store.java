/*
 * A Serializable record of one store's identity, address, hours, coordinates and pay-by-mobile
 * flag, filled through setters and read through getters. The distance and faveStore values are
 * plain fields like the rest. They are serialized with the object and nothing here recomputes
 * them, so they stay as last set.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A store (location) of the merchant. Distance is in miles from the device when known; faveStore
 * marks the guest's favorite store locally.
 */
public class Store implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private Address address;
    /**
     * The hours are one string and are not parsed into times here.
     */
    private String hoursOfOperation;
    /**
     * Latitude and longitude are boxed Doubles, so a store without coordinates reads as null; any
     * distance math must check both before unboxing, or it throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Null when unknown, and nothing in the class derives it from the coordinates.
     */
    private Double distance;
    /**
     * A boxed Boolean, so null, true and false are three separate states; unboxing null throws.
     */
    private Boolean isPayByMobileActive;
    private String externalStoreNumber;
    /**
     * Primitive, so every store starts as not a favorite until setFaveStore(true) runs.
     */
    private boolean faveStore;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getHoursOfOperation() {
        return hoursOfOperation;
    }

    public void setHoursOfOperation(String hoursOfOperation) {
        this.hoursOfOperation = hoursOfOperation;
    }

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

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Boolean getIsPayByMobileActive() {
        return isPayByMobileActive;
    }

    public void setIsPayByMobileActive(Boolean isPayByMobileActive) {
        this.isPayByMobileActive = isPayByMobileActive;
    }

    public String getExternalStoreNumber() {
        return externalStoreNumber;
    }

    public void setExternalStoreNumber(String externalStoreNumber) {
        this.externalStoreNumber = externalStoreNumber;
    }

    public boolean isFaveStore() {
        return faveStore;
    }

    public void setFaveStore(boolean faveStore) {
        this.faveStore = faveStore;
    }
}
