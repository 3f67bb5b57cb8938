/*
 * Holds one result of an address lookup as plain public fields: a formatted address, a Geometry,
 * address components, a place id and type strings. Only the formatted address and the types have
 * accessors, so the other three are read and written through the fields.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class ResultsItem implements Serializable {

    public String formattedAddress;
    public Geometry geometry;
    public List<AddressComponentsItem> addressComponents;
    public String placeId;
    public List<String> types;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
