/*
 * Gathers one store record: identifiers and text fields sit beside nested objects for address, car
 * wash, fuel, payment status, time zone and location, plus flags and counts. No method here
 * validates or derives anything. Each setter overwrites its field and each getter returns it
 * unchanged, so nested objects and the services list are shared with whoever set them. toString
 * walks the whole tree by calling each nested object's toString, so its output grows with the fuel
 * and car-wash lists. Every FieldMapping write value repeats its field's name.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;
import java.util.List;

import o.FieldMapping;
import o.LoyaltyService;
import o.PartnerStoreInfo;

/**
 * Serializable with no declared serialVersionUID, so Java derives the stream ID from the class's
 * members. Adding, removing or retyping a member changes that ID, and bytes written before the
 * change no longer read back. Java serialization of a DataItem also needs every non-null nested
 * object to be serializable.
 */
public class DataItem implements Serializable {

    @FieldMapping(write = "storeNumber")
    private String storeNumber;
    /**
     * The getter for this flag is isIsFullService. Renaming that method breaks its callers, but
     * not the FieldMapping key, which the annotation fixes.
     */
    @FieldMapping(write = "isFullService")
    private boolean isFullService;
    @FieldMapping(write = "address")
    private Address address;
    @FieldMapping(write = "carWashService")
    private CarWashService carWashService;
    @FieldMapping(write = "partnerStoreInfo")
    private PartnerStoreInfo partnerStoreInfo;
    @FieldMapping(write = "loyaltyService")
    private LoyaltyService loyaltyService;
    @FieldMapping(write = "mobilePaymentStatus")
    private MobilePaymentStatus mobilePaymentStatus;
    /**
     * Stored and returned as the same list reference, null included. The entries are plain
     * strings, and nothing checks their values.
     */
    @FieldMapping(write = "services")
    private List<String> services;
    /**
     * Held as raw text; nothing here parses it as a date or compares it.
     */
    @FieldMapping(write = "updatedOn")
    private String updatedOn;
    /**
     * Kept apart from storeNumber and tenantId. No code here ties the three together or checks
     * them for null.
     */
    @FieldMapping(write = "storeId")
    private String storeId;
    /**
     * The boolean flags default to false when never set. A record built without them can't be told
     * apart from one that set them to false.
     */
    @FieldMapping(write = "hardGeofenceEnforced")
    private boolean hardGeofenceEnforced;
    /**
     * An int that reads 0 until set. It has no tie to the size of fuelService's fuelingPoints
     * list, so the two can disagree.
     */
    @FieldMapping(write = "numberOfPumps")
    private int numberOfPumps;
    @FieldMapping(write = "timeZoneInfo")
    private TimeZoneInfo timeZoneInfo;
    @FieldMapping(write = "sitePasscodeEnforced")
    private boolean sitePasscodeEnforced;
    @FieldMapping(write = "fuelBrand")
    private String fuelBrand;
    @FieldMapping(write = "tenantName")
    private String tenantName;
    @FieldMapping(write = "fuelService")
    private FuelService fuelService;
    @FieldMapping(write = "geoLocation")
    private GeoLocation geoLocation;
    @FieldMapping(write = "phone")
    private String phone;
    @FieldMapping(write = "tenantId")
    private String tenantId;
    @FieldMapping(write = "storeName")
    private String storeName;
    /**
     * A primitive double that reads 0.0 until set. No code here checks its sign or range.
     */
    @FieldMapping(write = "geofenceDistanceMeters")
    private double geofenceDistanceMeters;

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setIsFullService(boolean isFullService) {
        this.isFullService = isFullService;
    }

    public boolean isIsFullService() {
        return isFullService;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public void setCarWashService(CarWashService carWashService) {
        this.carWashService = carWashService;
    }

    public CarWashService getCarWashService() {
        return carWashService;
    }

    public void setPartnerStoreInfo(PartnerStoreInfo partnerStoreInfo) {
        this.partnerStoreInfo = partnerStoreInfo;
    }

    public PartnerStoreInfo getPartnerStoreInfo() {
        return partnerStoreInfo;
    }

    public void setLoyaltyService(LoyaltyService loyaltyService) {
        this.loyaltyService = loyaltyService;
    }

    public LoyaltyService getLoyaltyService() {
        return loyaltyService;
    }

    public void setMobilePaymentStatus(MobilePaymentStatus mobilePaymentStatus) {
        this.mobilePaymentStatus = mobilePaymentStatus;
    }

    public MobilePaymentStatus getMobilePaymentStatus() {
        return mobilePaymentStatus;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public List<String> getServices() {
        return services;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setHardGeofenceEnforced(boolean hardGeofenceEnforced) {
        this.hardGeofenceEnforced = hardGeofenceEnforced;
    }

    public boolean isHardGeofenceEnforced() {
        return hardGeofenceEnforced;
    }

    public void setNumberOfPumps(int numberOfPumps) {
        this.numberOfPumps = numberOfPumps;
    }

    public int getNumberOfPumps() {
        return numberOfPumps;
    }

    public void setTimeZoneInfo(TimeZoneInfo timeZoneInfo) {
        this.timeZoneInfo = timeZoneInfo;
    }

    public TimeZoneInfo getTimeZoneInfo() {
        return timeZoneInfo;
    }

    public void setSitePasscodeEnforced(boolean sitePasscodeEnforced) {
        this.sitePasscodeEnforced = sitePasscodeEnforced;
    }

    public boolean isSitePasscodeEnforced() {
        return sitePasscodeEnforced;
    }

    public void setFuelBrand(String fuelBrand) {
        this.fuelBrand = fuelBrand;
    }

    public String getFuelBrand() {
        return fuelBrand;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setFuelService(FuelService fuelService) {
        this.fuelService = fuelService;
    }

    public FuelService getFuelService() {
        return fuelService;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setGeofenceDistanceMeters(double geofenceDistanceMeters) {
        this.geofenceDistanceMeters = geofenceDistanceMeters;
    }

    public double getGeofenceDistanceMeters() {
        return geofenceDistanceMeters;
    }

    @Override
    public String toString() {
        // Strings are quoted and nested objects are not, so address=null means no Address, while
        // storeName='null' may be null or that text. For example, storeNumber 12 with no address
        // begins DataItem{storeNumber='12', isFullService=false, address=null.
        return "DataItem{" +
                "storeNumber='" + storeNumber + '\'' +
                ", isFullService=" + isFullService +
                ", address=" + address +
                ", carWashService=" + carWashService +
                ", partnerStoreInfo=" + partnerStoreInfo +
                ", loyaltyService=" + loyaltyService +
                ", mobilePaymentStatus=" + mobilePaymentStatus +
                ", services=" + services +
                ", updatedOn='" + updatedOn + '\'' +
                ", storeId='" + storeId + '\'' +
                ", hardGeofenceEnforced=" + hardGeofenceEnforced +
                ", numberOfPumps=" + numberOfPumps +
                ", timeZoneInfo=" + timeZoneInfo +
                ", sitePasscodeEnforced=" + sitePasscodeEnforced +
                ", fuelBrand='" + fuelBrand + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", fuelService=" + fuelService +
                ", geoLocation=" + geoLocation +
                ", phone='" + phone + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", geofenceDistanceMeters=" + geofenceDistanceMeters +
                '}';
    }
}
