/*
 * Holds one fueling point: a boxed pump number plus service-level and pump-status strings, each
 * behind an unchecked getter/setter pair.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

import o.FieldMapping;

public class FuelingPointsItem implements Serializable{

    /**
     * A boxed Integer, so it starts as null. Unboxing getPumpNumber into an int throws
     * NullPointerException until a number is set.
     */
    @FieldMapping(write = "pumpNumber")
    private Integer pumpNumber;
    @FieldMapping(write = "serviceLevel")
    private String serviceLevel;
    @FieldMapping(write = "pumpStatus")
    private String pumpStatus;

    public void setPumpNumber(Integer pumpNumber) {
        this.pumpNumber = pumpNumber;
    }

    public Integer getPumpNumber() {
        return pumpNumber;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public void setPumpStatus(String pumpStatus) {
        this.pumpStatus = pumpStatus;
    }

    public String getPumpStatus() {
        return pumpStatus;
    }

    @Override
    public String toString() {
        // A pump never given a number prints pumpNumber=null unquoted, while the string fields
        // print inside quotes.
        return
                "FuelingPointsItem{" +
                        "pumpNumber=" + pumpNumber +
                        ", serviceLevel='" + serviceLevel + '\'' +
                        ", pumpStatus='" + pumpStatus + '\'' +
                        "}";
    }
}
