/*
 * Stores a week's schedule as seven string open values and seven integer close values, mapped to
 * short JSON keys and restorable from a Parcel through the static creator read. Instances come
 * either from the no-argument constructor, which leaves every field null, or from the Parcel
 * constructor, which reads all fourteen values in a fixed order. The getters hide missing data: an
 * unset open value comes back as the string "0" and an unset close value as the integer 0, so
 * callers cannot tell an absent value from a real zero.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Opening and closing values for each weekday, filled from JSON keys such as m_open and m_close or
 * from a parcel.
 */
public class WeeklyHours
{
    /**
     * Static creator built in the static block below; it only rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<WeeklyHours> read;
    /**
     * Open values are kept as the strings received, with no format check, while the close values
     * below are Integers.
     */
    @JsonExpose
    @JsonFieldName(write = "m_open")
    private String mondayOpen;
    @JsonExpose
    @JsonFieldName(write = "t_open")
    private String tuesdayOpen;
    @JsonExpose
    @JsonFieldName(write = "w_open")
    private String wednesdayOpen;
    @JsonExpose
    @JsonFieldName(write = "th_open")
    private String thursdayOpen;
    @JsonExpose
    @JsonFieldName(write = "f_open")
    private String fridayOpen;
    @JsonExpose
    @JsonFieldName(write = "s_open")
    private String saturdayOpen;
    @JsonExpose
    @JsonFieldName(write = "su_open")
    private String sundayOpen;
    /**
     * Boxed so that an absent value stays null; the getters turn that null into 0.
     */
    @JsonExpose
    @JsonFieldName(write = "m_close")
    private Integer mondayClose;
    @JsonExpose
    @JsonFieldName(write = "t_close")
    private Integer tuesdayClose;
    @JsonExpose
    @JsonFieldName(write = "w_close")
    private Integer wednesdayClose;
    @JsonExpose
    @JsonFieldName(write = "th_close")
    private Integer thursdayClose;
    @JsonExpose
    @JsonFieldName(write = "f_close")
    private Integer fridayClose;
    @JsonExpose
    @JsonFieldName(write = "s_close")
    private Integer saturdayClose;
    @JsonExpose
    @JsonFieldName(write = "su_close")
    private Integer sundayClose;
    
    static {
        // Parcelable creator that only reads. The order of fields must match whatever wrote the
        // parcel: seven open strings Monday to Sunday, then seven close integers.
        read = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(final Parcel parcel) {
                // Delegates to the typed helper, so the untyped Object returned is always a fresh
                // WeeklyHours.
                return this.IconCompatParcelizer(parcel);
            }
            
            @Override
            public Object[] newArray(final int n) {
                // Returns a new array of n null slots; a negative n throws
                // NegativeArraySizeException.
                return this.MediaBrowserCompat$CustomActionResultReceiver(n);
            }
            
            public WeeklyHours IconCompatParcelizer(final Parcel parcel) {
                return new WeeklyHours(parcel);
            }
            
            public WeeklyHours[] MediaBrowserCompat$CustomActionResultReceiver(final int n) {
                return new WeeklyHours[n];
            }
        };
    }
    
    /**
     * readValue reads back values written with writeValue, including null. A field type that does
     * not match throws ClassCastException.
     */
    protected WeeklyHours(final Parcel parcel) {
        // Each readValue advances the parcel position, so moving any one of these fourteen lines
        // shifts every later value into the wrong field.
        this.mondayOpen = (String)parcel.readValue(String.class.getClassLoader());
        this.tuesdayOpen = (String)parcel.readValue(String.class.getClassLoader());
        this.wednesdayOpen = (String)parcel.readValue(String.class.getClassLoader());
        this.thursdayOpen = (String)parcel.readValue(String.class.getClassLoader());
        this.fridayOpen = (String)parcel.readValue(String.class.getClassLoader());
        this.saturdayOpen = (String)parcel.readValue(String.class.getClassLoader());
        this.sundayOpen = (String)parcel.readValue(String.class.getClassLoader());
        // From here on, readValue must find Integer values; a null written for a day comes back as
        // null and later reads as 0 through its getter.
        this.mondayClose = (Integer)parcel.readValue(Integer.class.getClassLoader());
        this.tuesdayClose = (Integer)parcel.readValue(Integer.class.getClassLoader());
        this.wednesdayClose = (Integer)parcel.readValue(Integer.class.getClassLoader());
        this.thursdayClose = (Integer)parcel.readValue(Integer.class.getClassLoader());
        this.fridayClose = (Integer)parcel.readValue(Integer.class.getClassLoader());
        this.saturdayClose = (Integer)parcel.readValue(Integer.class.getClassLoader());
        this.sundayClose = (Integer)parcel.readValue(Integer.class.getClassLoader());
    }
    
    /**
     * Leaves all fourteen fields null, so every getter returns its zero default.
     */
    public WeeklyHours() {
    }
    
    /**
     * Each open getter returns "0" in place of null, so callers never get null.
     */
    public String read() {
        // Monday open value: null gives "0", while a stored "0900" is returned as is.
        String mondayOpen;
        if (this.mondayOpen == null) {
            mondayOpen = "0";
        }
        else {
            mondayOpen = this.mondayOpen;
        }
        return mondayOpen;
    }
    
    /**
     * Tuesday open value, with the same "0" default.
     */
    public String MediaMetadataCompat() {
        String tuesdayOpen;
        if (this.tuesdayOpen == null) {
            tuesdayOpen = "0";
        }
        else {
            tuesdayOpen = this.tuesdayOpen;
        }
        return tuesdayOpen;
    }
    
    /**
     * Wednesday open value, with the same "0" default.
     */
    public String MediaSessionCompat$QueueItem() {
        String wednesdayOpen;
        if (this.wednesdayOpen == null) {
            wednesdayOpen = "0";
        }
        else {
            wednesdayOpen = this.wednesdayOpen;
        }
        return wednesdayOpen;
    }
    
    /**
     * Thursday open value, with the same "0" default.
     */
    public String MediaSessionCompat$ResultReceiverWrapper() {
        String thursdayOpen;
        if (this.thursdayOpen == null) {
            thursdayOpen = "0";
        }
        else {
            thursdayOpen = this.thursdayOpen;
        }
        return thursdayOpen;
    }
    
    /**
     * Friday open value, with the same "0" default.
     */
    public String RemoteActionCompatParcelizer() {
        String fridayOpen;
        if (this.fridayOpen == null) {
            fridayOpen = "0";
        }
        else {
            fridayOpen = this.fridayOpen;
        }
        return fridayOpen;
    }
    
    /**
     * Saturday open value, with the same "0" default.
     */
    public String MediaDescriptionCompat() {
        String saturdayOpen;
        if (this.saturdayOpen == null) {
            saturdayOpen = "0";
        }
        else {
            saturdayOpen = this.saturdayOpen;
        }
        return saturdayOpen;
    }
    
    /**
     * Sunday open value, with the same "0" default.
     */
    public String MediaBrowserCompat$MediaItem() {
        String sundayOpen;
        if (this.sundayOpen == null) {
            sundayOpen = "0";
        }
        else {
            sundayOpen = this.sundayOpen;
        }
        return sundayOpen;
    }
    
    /**
     * Each close getter returns 0 in place of null. The value is unboxed and boxed again, so the
     * result is never null.
     */
    public Integer write() {
        // Monday close value: a stored 1800 is unboxed to 1800 and boxed again, while null becomes
        // 0 without any unboxing, so no NullPointerException is thrown.
        int intValue;
        if (this.mondayClose == null) {
            intValue = 0;
        }
        else {
            intValue = this.mondayClose;
        }
        return intValue;
    }
    
    /**
     * Tuesday close value, with the same 0 default.
     */
    public Integer MediaBrowserCompat$SearchResultReceiver() {
        int intValue;
        if (this.tuesdayClose == null) {
            intValue = 0;
        }
        else {
            intValue = this.tuesdayClose;
        }
        return intValue;
    }
    
    /**
     * Wednesday close value, with the same 0 default.
     */
    public Integer RatingCompat() {
        int intValue;
        if (this.wednesdayClose == null) {
            intValue = 0;
        }
        else {
            intValue = this.wednesdayClose;
        }
        return intValue;
    }
    
    /**
     * Thursday close value, with the same 0 default.
     */
    public Integer MediaSessionCompat$Token() {
        int intValue;
        if (this.thursdayClose == null) {
            intValue = 0;
        }
        else {
            intValue = this.thursdayClose;
        }
        return intValue;
    }
    
    /**
     * Friday close value, with the same 0 default.
     */
    public Integer IconCompatParcelizer() {
        int intValue;
        if (this.fridayClose == null) {
            intValue = 0;
        }
        else {
            intValue = this.fridayClose;
        }
        return intValue;
    }
    
    /**
     * Saturday close value, with the same 0 default.
     */
    public Integer MediaBrowserCompat$CustomActionResultReceiver() {
        int intValue;
        if (this.saturdayClose == null) {
            intValue = 0;
        }
        else {
            intValue = this.saturdayClose;
        }
        return intValue;
    }
    
    /**
     * Sunday close value, with the same 0 default.
     */
    public Integer MediaBrowserCompat$ItemReceiver() {
        int intValue;
        if (this.sundayClose == null) {
            intValue = 0;
        }
        else {
            intValue = this.sundayClose;
        }
        return intValue;
    }
}
