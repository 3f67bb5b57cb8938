/*
 * Holds one store entry. @SerializedName gives each field its Gson name, so JSON keys such as
 * "StoreID" map onto the lower-camel fields. Every field has a getter and setter with no checks,
 * and toString prints every field except one. Instances can also be written with Java
 * serialization.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the default one is derived from the class
 * structure. Adding, removing or retyping members breaks reading previously serialized instances.
 */
public class StoreListItem implements Serializable {
    /**
     * Gson matches this key by exact, case-sensitive name, so a JSON field spelled "storeCode" is
     * ignored and this stays null.
     */
    @SerializedName("StoreCode")
    private String storeCode;
    /**
     * Kept as a String, so a code that starts with 0 keeps its leading zero.
     */
    @SerializedName("Zip")
    private String zip;
    @SerializedName("MerchantName")
    private String merchantName;
    /**
     * storeID and posType are int, and the coordinates and distance are double. When unset they
     * read 0 or 0.0, never null.
     */
    @SerializedName("StoreID")
    private int storeID;
    @SerializedName("StoreName")
    private String storeName;
    @SerializedName("State")
    private String state;
    /**
     * Taken as given from JSON; nothing here computes or updates it from latitude and longitude.
     */
    @SerializedName("DistanceMiles")
    private double distanceMiles;
    /**
     * Any int from JSON is kept, with no set of allowed values; a non-numeric JSON value makes
     * Gson parsing fail instead of leaving 0.
     */
    @SerializedName("PosType")
    private int posType;
    @SerializedName("Street")
    private String street;
    /**
     * An unset latitude or longitude reads 0.0, which looks the same as a real coordinate of zero.
     */
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("City")
    private String city;
    /**
     * Unlike StoreID this is a String, so a numeric JSON value such as 42 is stored as the text
     * "42".
     */
    @SerializedName("MerchantID")
    private String merchantID;
    @SerializedName("Longitude")
    private double longitude;

    /**
     * Leaves the strings null and the numbers zero; Gson can use this no-argument constructor when
     * it creates instances.
     */
    public StoreListItem() {
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getZip() {
        return this.zip;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public void setStoreID(int storeID) {
        this.storeID = storeID;
    }

    public int getStoreID() {
        return this.storeID;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public void setDistanceMiles(double distanceMiles) {
        this.distanceMiles = distanceMiles;
    }

    public double getDistanceMiles() {
        return this.distanceMiles;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public int getPosType() {
        return this.posType;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet() {
        return this.street;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public String getMerchantID() {
        return this.merchantID;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    /**
     * A null string prints as the word null inside the quotes, as in zip = 'null'. Doubles go
     * through Double.toString, so a distance of 1.5 prints '1.5' and a distance of 2 prints '2.0'.
     */
    @Override
    public String toString() {
        // storeCode is left out of this output. Every value, numbers included, is wrapped in
        // single quotes, so a storeID of 12 prints as storeID = '12'.
        return "StoresItem{zip = '" + this.zip + '\'' +
                ",merchantName = '" + this.merchantName + '\'' +
                ",storeID = '" + this.storeID + '\'' +
                ",storeName = '" + this.storeName + '\'' +
                ",state = '" + this.state + '\'' +
                ",distanceMiles = '" + this.distanceMiles + '\'' +
                ",posType = '" + this.posType + '\'' +
                ",street = '" + this.street + '\'' +
                ",latitude = '" + this.latitude + '\'' +
                ",city = '" + this.city + '\'' +
                ",merchantID = '" + this.merchantID + '\'' +
                ",longitude = '" + this.longitude + '\'' +
                "}";
    }
}
