/*
 * Holds one name/value pair that Gson maps from the "name" and "value" keys; the class is also
 * Java-Serializable.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomFieldOD implements Serializable {

    /**
     * Fixed so that Java serialization still accepts older bytes after compatible class changes.
     */
    public final static long serialVersionUID = 3001127705881009194L;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("value")
    @Expose
    public String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
