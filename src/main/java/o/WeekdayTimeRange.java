/*
 * Carries three string fields, marked for JSON under the keys start, end and weekday, and moves
 * them as a Parcel. writeToParcel and the Parcel constructor form one pair, and CREATOR is how a
 * Parcel is turned back into an instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable time range with a start, an end and a weekday.
 */
public class WeekdayTimeRange implements Parcelable {

    /**
     * Leaves start, end and weekday null.
     */
    public WeekdayTimeRange() {
    }

    @JsonFieldName(write = "start")
    @JsonExpose
    private String start;

    @JsonFieldName(write = "end")
    @JsonExpose
    private String end;

    @JsonFieldName(write = "weekday")
    @JsonExpose
    private String weekday;

    /**
     * Reads end, start, weekday in the order writeToParcel writes them; changing either order
     * alone swaps the values. Null strings survive the round trip through writeValue and
     * readValue.
     */
    protected WeekdayTimeRange(Parcel in) {
        this.end = (String) in.readValue(String.class.getClassLoader());
        this.start = (String) in.readValue(String.class.getClassLoader());
        this.weekday = (String) in.readValue(String.class.getClassLoader());
    }

    // Returns the end value.
    public String IconCompatParcelizer() {
        return end;
    }


    // Returns the start value.
    public String read() {
        return start;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay end, start, weekday to match the Parcel constructor.
        dest.writeValue(end);
        dest.writeValue(start);
        dest.writeValue(weekday);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    public static final Creator<WeekdayTimeRange> CREATOR = new Creator<WeekdayTimeRange>() {
        @Override
        public WeekdayTimeRange createFromParcel(Parcel source) {
            // Each call returns a new instance, and the source parcel's position advances past the
            // three values it reads.
            return new WeekdayTimeRange(source);
        }

        @Override
        public WeekdayTimeRange[] newArray(int size) {
            // Returns n null slots; a negative size throws NegativeArraySizeException.
            return new WeekdayTimeRange[size];
        }
    };
}
