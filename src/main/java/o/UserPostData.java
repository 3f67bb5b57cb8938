/*
 * Carries eleven nullable strings across a Parcel. writeToParcel and the Parcel constructor must
 * list the fields in the same order, because strings are read back by position. Adding, removing
 * or reordering a field in one place but not the other shifts every later value. CREATOR is the
 * entry Android uses to rebuild single instances and arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds eleven string values that can be passed through a Parcel.
 */
public class UserPostData implements Parcelable {

    /**
     * Must stay public, static and named CREATOR, because the Parcelable mechanism finds it by
     * that name.
     */
    public static final Parcelable.Creator<UserPostData> CREATOR = new Parcelable.Creator<UserPostData>() {

        @Override
        public UserPostData createFromParcel(Parcel source) {
            return new UserPostData(source);
        }

        @Override
        public UserPostData[] newArray(int size) {
            return new UserPostData[size];
        }
    };
    private String value1;
    private String value2;
    private String value3;
    private String value4;
    private String value5;
    private String value6;
    private String value7;
    private String value8;
    private String value9;
    private String value10;
    private String value11;

    /**
     * Leaves every field null. Writing such an instance produces eleven null strings, which read
     * back as null.
     */
    public UserPostData() {}

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored; every field is written the same way.
        dest.writeString(this.value1);
        dest.writeString(this.value2);
        dest.writeString(this.value3);
        dest.writeString(this.value4);
        dest.writeString(this.value5);
        dest.writeString(this.value6);
        dest.writeString(this.value7);
        dest.writeString(this.value8);
        dest.writeString(this.value9);
        dest.writeString(this.value10);
        dest.writeString(this.value11);
    }

    protected UserPostData(Parcel in) {
        // Reads the fields in the same order writeToParcel writes them. Null strings survive the
        // round trip.
        this.value1 = in.readString();
        this.value2 = in.readString();
        this.value3 = in.readString();
        this.value4 = in.readString();
        this.value5 = in.readString();
        this.value6 = in.readString();
        this.value7 = in.readString();
        this.value8 = in.readString();
        this.value9 = in.readString();
        this.value10 = in.readString();
        this.value11 = in.readString();
    }

    /**
     * Only values 1–4, 10 and 11 have accessors. Values 5–9 are set only by unparceling and are
     * written back unchanged.
     */
    public String read() {
        return value1;
    }

    /**
     * The setter for value1 is not named like its getter. To match pairs, go by the field each
     * method touches, not by its name.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(String value1) {
        this.value1 = value1;
    }

    public String write() {
        return value2;
    }

    public void RemoteActionCompatParcelizer(String value2) {
        this.value2 = value2;
    }

    public String IconCompatParcelizer() {
        return value3;
    }

    public void read(String value3) {
        this.value3 = value3;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return value4;
    }

    public void write(String value4) {
        this.value4 = value4;
    }

    /**
     * This pair reads and writes value10, and the next pair handles value11.
     */
    public String MediaBrowserCompat$SearchResultReceiver() {
        return value10;
    }

    public void MediaBrowserCompat$SearchResultReceiver(String value10) {
        this.value10 = value10;
    }

    public String RemoteActionCompatParcelizer() {
        return value11;
    }

    public void IconCompatParcelizer(String value11) {
        this.value11 = value11;
    }
}
