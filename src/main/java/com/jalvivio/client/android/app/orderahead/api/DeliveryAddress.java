/*
 * Holds one saved delivery address as plain public fields with matching getters and setters, and
 * no logic or validation. Any field may be null except the primitive id. Being Serializable, an
 * instance can be put whole into a Bundle or Intent extra.
 */
package com.jalvivio.client.android.app.orderahead.api;

import java.io.Serializable;

/**
 * A delivery address saved for the user on the ordering server, as the delivery-address screen lists them.
 */
public class DeliveryAddress implements Serializable {

    /**
     * A primitive, so an address that was never given one reads as 0, not null.
     */
    public long id;
    public String building;
    public String streetaddress;
    public String city;
    public String zipcode;
    public String phonenumber;
    /**
     * Passed through as free text; nothing here checks or limits it.
     */
    public String specialinstructions;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getStreetaddress() {
        return streetaddress;
    }

    public void setStreetaddress(String streetaddress) {
        this.streetaddress = streetaddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getSpecialinstructions() {
        return specialinstructions;
    }

    public void setSpecialinstructions(String specialinstructions) {
        this.specialinstructions = specialinstructions;
    }
}
