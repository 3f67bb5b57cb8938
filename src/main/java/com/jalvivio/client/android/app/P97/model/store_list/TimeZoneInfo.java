/*
 * Holds a time zone's names as text plus a daylight-support flag, each behind an unchecked
 * getter/setter pair. Nothing here converts them to a Java time-zone object, and each FieldMapping
 * write value repeats its field's name.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

import o.FieldMapping;

public class TimeZoneInfo implements Serializable {

    @FieldMapping(write = "standardName")
    private String standardName;
    /**
     * Reads false until set. Nothing ties it to daylightName, so a daylight name may be present
     * while the flag is false.
     */
    @FieldMapping(write = "supportsDaylight")
    private boolean supportsDaylight;
    @FieldMapping(write = "daylightName")
    private String daylightName;
    @FieldMapping(write = "abbreviatedName")
    private String abbreviatedName;

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setSupportsDaylight(boolean supportsDaylight) {
        this.supportsDaylight = supportsDaylight;
    }

    public boolean isSupportsDaylight() {
        return supportsDaylight;
    }

    public void setDaylightName(String daylightName) {
        this.daylightName = daylightName;
    }

    public String getDaylightName() {
        return daylightName;
    }

    public void setAbbreviatedName(String abbreviatedName) {
        this.abbreviatedName = abbreviatedName;
    }

    public String getAbbreviatedName() {
        return abbreviatedName;
    }

    @Override
    public String toString() {
        // Strings print quoted. With only supportsDaylight set to true, the output begins
        // TimeZoneInfo{standardName='null', supportsDaylight=true.
        return "TimeZoneInfo{" +
                "standardName='" + standardName + '\'' +
                ", supportsDaylight=" + supportsDaylight +
                ", daylightName='" + daylightName + '\'' +
                ", abbreviatedName='" + abbreviatedName + '\'' +
                '}';
    }
}
