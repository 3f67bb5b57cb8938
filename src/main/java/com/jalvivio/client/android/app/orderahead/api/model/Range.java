/*
 * Carries one weekday's start and end as text. Gson reads it through the annotated JSON names, and
 * Android passes it between components as a Parcelable.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Range implements Parcelable {

    @SerializedName("end")
    @Expose
    public String end;
    @SerializedName("start")
    @Expose
    public String start;
    @SerializedName("weekday")
    @Expose
    public String weekday;


    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }


    public Range() {

    }

    /**
     * Reads the values in the same order writeToParcel writes them: end, start, weekday. Changing
     * one order without the other shifts every value into the wrong field.
     */
    public Range(Parcel in) {
        this.end = ((String) in.readValue((String.class.getClassLoader())));
        this.start = ((String) in.readValue((String.class.getClassLoader())));
        this.weekday = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * writeValue tags each entry with its type, so a null string comes back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(end);
        dest.writeValue(start);
        dest.writeValue(weekday);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Range> CREATOR = new Parcelable.Creator<Range>() {

        @Override
        public Range createFromParcel(Parcel source) {
            return new Range(source);
        }

        @Override
        public Range[] newArray(int size) {
            return new Range[size];
        }
    };

}
