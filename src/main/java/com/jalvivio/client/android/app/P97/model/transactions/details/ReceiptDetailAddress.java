/*
 * Holds the postal address shown on a receipt as five mutable string fields, each with a plain
 * getter and setter that do no checks, so any value may be null, empty or in any format. Each
 * field carries a PropertyName annotation whose write key is the same as the field name.
 */
package com.jalvivio.client.android.app.P97.model.transactions.details;

import java.io.Serializable;

import o.PropertyName;

/**
 * Only the implicit no-argument constructor exists, so a new instance has all five fields null
 * until the setters fill them.
 */
public class ReceiptDetailAddress implements Serializable
{
    @PropertyName(write = "streetAddress")
    private String streetAddress;

    @PropertyName(write = "city")
    private String city;

    @PropertyName(write = "countryIsoCode")
    private String countryIsoCode;

    @PropertyName(write = "postalCode")
    private String postalCode;

    @PropertyName(write = "stateCode")
    private String stateCode;

    public void setStreetAddress(String streetAddress)
    {
        this.streetAddress = streetAddress;
    }

    public String getStreetAddress()
    {
        return streetAddress;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getCity()
    {
        return city;
    }

    public void setCountryIsoCode(String countryIsoCode)
    {
        this.countryIsoCode = countryIsoCode;
    }

    public String getCountryIsoCode()
    {
        return countryIsoCode;
    }

    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    public String getPostalCode()
    {
        return postalCode;
    }

    public void setStateCode(String stateCode)
    {
        this.stateCode = stateCode;
    }

    public String getStateCode()
    {
        return stateCode;
    }
}
