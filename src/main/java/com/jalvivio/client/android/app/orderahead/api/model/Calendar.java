/*
 * Holds a label, a type and a list of Range values, read by Gson from the "label", "ranges" and
 * "type" keys. It implements Parcelable, so Android can pass it between components. writeToParcel
 * and the Parcel constructor must write and read label, ranges and type in the same order, or the
 * values land in the wrong fields.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Calendar implements Parcelable {

    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("ranges")
    @Expose
    public List<Range> ranges = null;
    @SerializedName("type")
    @Expose
    public String type;

    public Calendar(Parcel in) {
        this.label = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds into an existing list, so one is made first; the field would otherwise be
        // null and the read would fail.
        this.ranges = new ArrayList<>();
        in.readList(this.ranges, Range.class.getClassLoader());
        this.type = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Calendar() {
    }

    /**
     * @return The label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label The label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return The ranges
     */
    public List<Range> getRanges() {
        return ranges;
    }

    /**
     * @param ranges The ranges
     */
    public void setRanges(List<Range> ranges) {
        this.ranges = ranges;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeList(ranges);
        dest.writeValue(type);
    }

    /**
     * Android finds this CREATOR field to rebuild objects, and newArray sizes arrays for parceled
     * lists of Calendar.
     */
    public static final Creator<Calendar> CREATOR = new Creator<Calendar>() {
        @Override
        public Calendar createFromParcel(Parcel source) {
            return new Calendar(source);
        }

        @Override
        public Calendar[] newArray(int size) {
            return new Calendar[size];
        }
    };
}
