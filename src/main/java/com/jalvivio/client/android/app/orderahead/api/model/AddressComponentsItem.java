/*
 * Holds one address component, with its types, short name and long name bound by Gson to
 * snake_case keys through @SerializedName. The fields are public, so Gson and callers can set them
 * directly as well as through the setters. toString prints all three values in quotes.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.annotations.SerializedName;

import lib.text.builder.util.TextHelper;

import java.util.List;

@SuppressWarnings("unused")
public class AddressComponentsItem {

    @SerializedName("types")
    public List<String> types;

    @SerializedName("short_name")
    public String shortName;

    @SerializedName("long_name")
    public String longName;

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    @Override
    public String toString() {

        // types is appended as a List, so it prints in the list's own bracketed form, and null
        // prints as "null".
        StringBuilder builder = TextHelper.builderWith("AddressComponentsItem{types = '")
                .append(types)
                .append('\'')
                .append(",short_name = '");
        // shortName goes through TextHelper.appendValue with the quote and the next label, while
        // types and longName are appended directly.
        TextHelper.appendValue(builder, shortName, '\'', ",long_name = '");
        return builder
                .append(longName)
                .append('\'')
                .append("}")
                .toString();

    }
}
