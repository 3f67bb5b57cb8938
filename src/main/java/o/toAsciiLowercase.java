package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable model with label, ranges and type, written and read in that exact order.
 */
public class toAsciiLowercase implements Parcelable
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
    public final static Creator<toAsciiLowercase> CREATOR = new Creator<toAsciiLowercase>() {

        public toAsciiLowercase createFromParcel(Parcel in) {
            return new toAsciiLowercase(in);
        }

        public toAsciiLowercase[] newArray(int size) {
            return (new toAsciiLowercase[size]);
        }

    }
            ;

    public toAsciiLowercase() {
    }

    /**
     * The reads must follow the order in writeToParcel; reordering either side corrupts every
     * later field.
     */
    protected toAsciiLowercase(Parcel in) {
        this.label = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into an existing list, so the list is created first.
        this.ranges = new ArrayList<>();
        in.readList(this.ranges,WeekdayTimeRange.class.getClassLoader());
        this.type = ((String) in.readValue((String.class.getClassLoader())));
    }

    public int describeContents() {
        return 0;
    }

    public List<WeekdayTimeRange> MediaBrowserCompat$CustomActionResultReceiver() {
        return ranges;
    }

    public String write() {
        return type;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeList(ranges);
        dest.writeValue(type);
    }


}
