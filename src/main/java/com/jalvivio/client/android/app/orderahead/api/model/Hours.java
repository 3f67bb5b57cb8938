/*
 * Carries each weekday's opening and closing values, filled by Gson from JSON and passed between
 * Android components as a Parcel. Opening values are Strings and closing values are Integers, so a
 * missing key leaves either kind as null. writeToParcel writes the seven open values and then the
 * seven close values, Monday through Sunday. The Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order. writeValue tags each value with its type, so nulls
 * survive the round trip.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Opening and closing times for each day, mapped by Gson from m_, t_, w_, th_, f_, s_ and su_
 * keys. The class implements Parcelable.
 */
public class Hours implements Parcelable {

    /**
     * Android finds this public static field by its name to rebuild Hours from a Parcel;
     * createFromParcel defers to the Parcel constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<Hours> CREATOR = new Parcelable.Creator<Hours>() {
        @Override
        public Hours createFromParcel(Parcel parcel) {
            return new Hours(parcel);
        }

        @Override
        public Hours[] newArray(int size) {
            return new Hours[size];
        }
    };

    /**
     * Open values stay Strings exactly as received; no parsing happens in this class.
     */
    @Expose
    @SerializedName("m_open")
    public String mOpen;
    @Expose
    @SerializedName("t_open")
    public String tOpen;
    @Expose
    @SerializedName("w_open")
    public String wOpen;
    @Expose
    @SerializedName("th_open")
    public String thOpen;
    @Expose
    @SerializedName("f_open")
    public String fOpen;
    @Expose
    @SerializedName("s_open")
    public String sOpen;
    @Expose
    @SerializedName("su_open")
    public String suOpen;
    /**
     * Closing values are Integer, not String, so Gson must read a number here; a value it cannot
     * read as an int makes the whole parse throw.
     */
    @Expose
    @SerializedName("m_close")
    public Integer mClose;
    @Expose
    @SerializedName("t_close")
    public Integer tClose;
    @Expose
    @SerializedName("w_close")
    public Integer wClose;
    @Expose
    @SerializedName("th_close")
    public Integer thClose;
    @Expose
    @SerializedName("f_close")
    public Integer fClose;
    @Expose
    @SerializedName("s_close")
    public Integer sClose;
    @Expose
    @SerializedName("su_close")
    public Integer suClose;

    /**
     * Leaves every field null; Gson uses this constructor and then fills only the keys present in
     * the JSON.
     */
    public Hours() { }

    /**
     * Must read in the same order that writeToParcel writes. If one side moved tOpen after wOpen,
     * Tuesday and Wednesday would swap, and a String read into an Integer slot would throw
     * ClassCastException at the cast.
     */
    public Hours(Parcel in) {
        this.mOpen = (String) in.readValue(String.class.getClassLoader());
        this.tOpen = (String) in.readValue(String.class.getClassLoader());
        this.wOpen = (String) in.readValue(String.class.getClassLoader());
        this.thOpen = (String) in.readValue(String.class.getClassLoader());
        this.fOpen = (String) in.readValue(String.class.getClassLoader());
        this.sOpen = (String) in.readValue(String.class.getClassLoader());
        this.suOpen = (String) in.readValue(String.class.getClassLoader());
        this.mClose = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tClose = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wClose = (Integer) in.readValue(Integer.class.getClassLoader());
        this.thClose = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fClose = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sClose = (Integer) in.readValue(Integer.class.getClassLoader());
        this.suClose = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getMOpen() {
        return mOpen;
    }

    public void setMOpen(String mOpen) {
        this.mOpen = mOpen;
    }

    public String getTOpen() {
        return tOpen;
    }

    public void setTOpen(String tOpen) {
        this.tOpen = tOpen;
    }

    public String getWOpen() {
        return wOpen;
    }

    public void setWOpen(String wOpen) {
        this.wOpen = wOpen;
    }

    public String getThOpen() {
        return thOpen;
    }

    public void setThOpen(String thOpen) {
        this.thOpen = thOpen;
    }

    public String getFOpen() {
        return fOpen;
    }

    public void setFOpen(String fOpen) {
        this.fOpen = fOpen;
    }

    public String getSOpen() {
        return sOpen;
    }

    public void setSOpen(String sOpen) {
        this.sOpen = sOpen;
    }

    public String getSuOpen() {
        return suOpen;
    }

    public void setSuOpen(String suOpen) {
        this.suOpen = suOpen;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * for a day with no close value.
     */
    public Integer getMClose() {
        return mClose;
    }

    public void setMClose(Integer mClose) {
        this.mClose = mClose;
    }

    public Integer getTClose() {
        return tClose;
    }

    public void setTClose(Integer tClose) {
        this.tClose = tClose;
    }

    public Integer getWClose() {
        return wClose;
    }

    public void setWClose(Integer wClose) {
        this.wClose = wClose;
    }

    public Integer getThClose() {
        return thClose;
    }

    public void setThClose(Integer thClose) {
        this.thClose = thClose;
    }

    public Integer getFClose() {
        return fClose;
    }

    public void setFClose(Integer fClose) {
        this.fClose = fClose;
    }

    public Integer getSClose() {
        return sClose;
    }

    public void setSClose(Integer sClose) {
        this.sClose = sClose;
    }

    public Integer getSuClose() {
        return suClose;
    }

    public void setSuClose(Integer suClose) {
        this.suClose = suClose;
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags; the write order below is the contract with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mOpen);
        dest.writeValue(this.tOpen);
        dest.writeValue(this.wOpen);
        dest.writeValue(this.thOpen);
        dest.writeValue(this.fOpen);
        dest.writeValue(this.sOpen);
        dest.writeValue(this.suOpen);
        dest.writeValue(this.mClose);
        dest.writeValue(this.tClose);
        dest.writeValue(this.wClose);
        dest.writeValue(this.thClose);
        dest.writeValue(this.fClose);
        dest.writeValue(this.sClose);
        dest.writeValue(this.suClose);
    }
}
