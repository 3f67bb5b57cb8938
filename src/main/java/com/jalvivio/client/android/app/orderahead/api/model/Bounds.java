/*
 * Pairs a Southwest and a Northeast value that Gson reads from the "southwest" and "northeast"
 * keys, with getters, setters and a toString.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.annotations.SerializedName;

import lib.text.builder.util.TextHelper;

public class Bounds {
    @SerializedName("southwest")
    public Southwest southwest;

    @SerializedName("northeast")
    public Northeast northeast;

    public Northeast getNortheast() {
        return northeast;
    }

    public void setNortheast(Northeast northeast){
        this.northeast = northeast;
    }

    public Southwest getSouthwest() {
        return southwest;
    }

    public void setSouthwest(Southwest southwest){
        this.southwest = southwest;
    }

    @Override
    public String toString()
    {
        // Each corner prints through its own toString inside quotes, and a null corner prints as
        // "null".
        return TextHelper.builderWith("Bounds{southwest = '")
                .append(southwest)
                .append('\'')
                .append(",northeast = '")
                .append(northeast)
                .append('\'')
                .append("}")
                .toString();
    }
}
