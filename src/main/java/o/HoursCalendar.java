/*
 * Model of labelled weekday time ranges plus a type string, with field-name annotations label,
 * ranges and type. It passes between Android components as a Parcelable: writeToParcel and the
 * Parcel constructor form a pair whose field order must match, and Android rebuilds instances
 * through CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable model with label, ranges and type, written and read in that exact order.
 */
public class HoursCalendar implements Parcelable
{

    @JsonFieldName(write = "label")
    @JsonExpose
    private String label;
    @JsonFieldName(write = "ranges")
    @JsonExpose
    private List<WeekdayTimeRange> ranges = null;
    @JsonFieldName(write = "type")
    @JsonExpose
    private String type;
    public final static Creator<HoursCalendar> CREATOR = new Creator<HoursCalendar>() {

        public HoursCalendar createFromParcel(Parcel in) {
            return new HoursCalendar(in);
        }

        // Android calls this when it unparcels arrays; every slot starts as null.
        public HoursCalendar[] newArray(int size) {
            return (new HoursCalendar[size]);
        }

    }
            ;

    public HoursCalendar() {
    }

    /**
     * The reads must follow the order in writeToParcel; reordering either side corrupts every
     * later field.
     */
    protected HoursCalendar(Parcel in) {
        // readValue matches the writeValue used for the strings, which also lets a null label or
        // type survive the round trip.
        this.label = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into an existing list, so the list is created first.
        this.ranges = new ArrayList<>();
        in.readList(this.ranges,WeekdayTimeRange.class.getClassLoader());
        this.type = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public List<WeekdayTimeRange> MediaBrowserCompat$CustomActionResultReceiver() {
        // Returns the stored list itself, not a copy, so changes made by callers affect this
        // object.
        return ranges;
    }

    public String write() {
        return type;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        // writeList writes each range as a value, so WeekdayTimeRange must be a type Parcel can
        // write. The class loader used on reading must also be able to find it.
        dest.writeList(ranges);
        dest.writeValue(type);
    }


}
