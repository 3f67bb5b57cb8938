/*
 * Holds one store record: its identity, location and address, tenant, services offered, payment
 * and geofence flags, and an update timestamp. All 24 fields start as null and only change through
 * their setters, which store the given value with no check. Each field carries a FieldMapping
 * annotation whose write value is the field's own name. equals, hashCode and toString each walk
 * the same 24 fields in the same order, so a field added to the class must be added to all three
 * or they fall out of step.
 */
package com.jalvivio.client.android.app.P97.model;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import o.FieldMapping;

/**
* Contains store details related to the fuel and car wash services.
**/
public class PartnerIntegrationApiDataDataTransferObjectsV5Store {

  @FieldMapping(write = "storeId")
  private UUID storeId = null;

  @FieldMapping(write = "storeName")
  private String storeName = null;

  @FieldMapping(write = "storeNumber")
  private String storeNumber = null;

  @FieldMapping(write = "geoLocation")
  private PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation geoLocation = null;

  @FieldMapping(write = "address")
  private PartnerIntegrationApiDataDataTransferObjectsStoreV4Address address = null;

  @FieldMapping(write = "fuelBrand")
  private String fuelBrand = null;

  @FieldMapping(write = "phone")
  private String phone = null;

  /**
   * Boxed Integer rather than int, so a store with no pump count stays null instead of reading as
   * 0; a caller that unboxes it must check for null first.
   */
  @FieldMapping(write = "numberOfPumps")
  private Integer numberOfPumps = null;

  @FieldMapping(write = "tenantId")
  private UUID tenantId = null;

  @FieldMapping(write = "mobilePaymentStatus")
  private PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus mobilePaymentStatus = null;

  /**
   * List equality and hashing are order-sensitive, so the same services in a different order make
   * two stores unequal.
   */
  @FieldMapping(write = "services")
  private List<String> services = null;

  @FieldMapping(write = "stationImageUrl")
  private String stationImageUrl = null;

  @FieldMapping(write = "hoursOfOperation")
  private P97NetworksPetroZoneMessagesV3HoursOfOperationMessage hoursOfOperation = null;

  /**
   * Boolean rather than boolean, so "not set" (null) is kept apart from false; the same holds for
   * the other Boolean flags below.
   */
  @FieldMapping(write = "sitePasscodeEnforced")
  private Boolean sitePasscodeEnforced = null;

  @FieldMapping(write = "isFullService")
  private Boolean isFullService = null;

  @FieldMapping(write = "tenantName")
  private String tenantName = null;

  @FieldMapping(write = "fuelService")
  private PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo fuelService = null;

  @FieldMapping(write = "carWashService")
  private PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo carWashService = null;

  /**
   * Values are typed Object, so any value type can sit here; equality falls back to Map.equals,
   * which compares the values with their own equals.
   */
  @FieldMapping(write = "partnerStoreInfo")
  private Map<String, Object> partnerStoreInfo = null;

  @FieldMapping(write = "loyaltyService")
  private PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo loyaltyService = null;

  @FieldMapping(write = "isFavorite")
  private Boolean isFavorite = null;

  /**
   * Date is mutable, and the getter and setter pass the same reference through without copying, so
   * changing that Date outside this object changes this store's equality and hash.
   */
  @FieldMapping(write = "updatedOn")
  private Date updatedOn = null;

  /**
   * Double equality uses Double.equals, so two NaN values compare equal, while 0.0 and -0.0 do
   * not.
   */
  @FieldMapping(write = "geofenceDistanceMeters")
  private Double geofenceDistanceMeters = null;

  @FieldMapping(write = "hardGeofenceEnforced")
  private Boolean hardGeofenceEnforced = null;

  public UUID getStoreId() {
    return storeId;
  }

  /**
   * Like every setter here, it accepts null and overwrites the field; there is no validation or
   * range check.
   */
  public void setStoreId(UUID storeId) {
    this.storeId = storeId;
  }

  public String getStoreName() {
    return storeName;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

  public String getStoreNumber() {
    return storeNumber;
  }

  public void setStoreNumber(String storeNumber) {
    this.storeNumber = storeNumber;
  }

  public PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation getGeoLocation() {
    return geoLocation;
  }

  public void setGeoLocation(PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation geoLocation) {
    this.geoLocation = geoLocation;
  }

  public PartnerIntegrationApiDataDataTransferObjectsStoreV4Address getAddress() {
    return address;
  }

  public void setAddress(PartnerIntegrationApiDataDataTransferObjectsStoreV4Address address) {
    this.address = address;
  }

  public String getFuelBrand() {
    return fuelBrand;
  }

  public void setFuelBrand(String fuelBrand) {
    this.fuelBrand = fuelBrand;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public Integer getNumberOfPumps() {
    return numberOfPumps;
  }

  public void setNumberOfPumps(Integer numberOfPumps) {
    this.numberOfPumps = numberOfPumps;
  }

  public UUID getTenantId() {
    return tenantId;
  }

  public void setTenantId(UUID tenantId) {
    this.tenantId = tenantId;
  }

  public PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus getMobilePaymentStatus() {
    return mobilePaymentStatus;
  }

  public void setMobilePaymentStatus(PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus mobilePaymentStatus) {
    this.mobilePaymentStatus = mobilePaymentStatus;
  }

  public List<String> getServices() {
    // Returns the stored list itself, so adding to or removing from it changes this object's
    // equality and hash in place.
    return services;
  }

  public void setServices(List<String> services) {
    this.services = services;
  }

  public String getStationImageUrl() {
    return stationImageUrl;
  }

  public void setStationImageUrl(String stationImageUrl) {
    this.stationImageUrl = stationImageUrl;
  }

  public P97NetworksPetroZoneMessagesV3HoursOfOperationMessage getHoursOfOperation() {
    return hoursOfOperation;
  }

  public void setHoursOfOperation(P97NetworksPetroZoneMessagesV3HoursOfOperationMessage hoursOfOperation) {
    this.hoursOfOperation = hoursOfOperation;
  }

  public Boolean getSitePasscodeEnforced() {
    return sitePasscodeEnforced;
  }

  public void setSitePasscodeEnforced(Boolean sitePasscodeEnforced) {
    this.sitePasscodeEnforced = sitePasscodeEnforced;
  }

  public Boolean getIsFullService() {
    return isFullService;
  }

  public void setIsFullService(Boolean isFullService) {
    this.isFullService = isFullService;
  }

  public String getTenantName() {
    return tenantName;
  }

  public void setTenantName(String tenantName) {
    this.tenantName = tenantName;
  }

  public PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo getFuelService() {
    return fuelService;
  }

  public void setFuelService(PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo fuelService) {
    this.fuelService = fuelService;
  }

  public PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo getCarWashService() {
    return carWashService;
  }

  public void setCarWashService(PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo carWashService) {
    this.carWashService = carWashService;
  }

  public Map<String, Object> getPartnerStoreInfo() {
    // Returns the stored map itself; edits through it change this object directly.
    return partnerStoreInfo;
  }

  public void setPartnerStoreInfo(Map<String, Object> partnerStoreInfo) {
    this.partnerStoreInfo = partnerStoreInfo;
  }

  public PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo getLoyaltyService() {
    return loyaltyService;
  }

  public void setLoyaltyService(PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo loyaltyService) {
    this.loyaltyService = loyaltyService;
  }

  public Boolean getIsFavorite() {
    return isFavorite;
  }

  public void setIsFavorite(Boolean isFavorite) {
    this.isFavorite = isFavorite;
  }

  public Date getUpdatedOn() {
    // Hands back the stored Date, not a copy.
    return updatedOn;
  }

  public void setUpdatedOn(Date updatedOn) {
    this.updatedOn = updatedOn;
  }

  public Double getGeofenceDistanceMeters() {
    return geofenceDistanceMeters;
  }

  public void setGeofenceDistanceMeters(Double geofenceDistanceMeters) {
    this.geofenceDistanceMeters = geofenceDistanceMeters;
  }

  public Boolean getHardGeofenceEnforced() {
    return hardGeofenceEnforced;
  }

  public void setHardGeofenceEnforced(Boolean hardGeofenceEnforced) {
    this.hardGeofenceEnforced = hardGeofenceEnforced;
  }


  /**
   * Field-by-field value equality over all 24 fields; Objects.equals treats two nulls as equal, so
   * two fresh instances with no fields set are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison, rather than instanceof, means an instance of a subclass is never
    // equal to an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe only because the class check above has already passed.
    PartnerIntegrationApiDataDataTransferObjectsV5Store v5Store = (PartnerIntegrationApiDataDataTransferObjectsV5Store) o;
    return Objects.equals(this.storeId, v5Store.storeId) &&
        Objects.equals(this.storeName, v5Store.storeName) &&
        Objects.equals(this.storeNumber, v5Store.storeNumber) &&
        Objects.equals(this.geoLocation, v5Store.geoLocation) &&
        Objects.equals(this.address, v5Store.address) &&
        Objects.equals(this.fuelBrand, v5Store.fuelBrand) &&
        Objects.equals(this.phone, v5Store.phone) &&
        Objects.equals(this.numberOfPumps, v5Store.numberOfPumps) &&
        Objects.equals(this.tenantId, v5Store.tenantId) &&
        Objects.equals(this.mobilePaymentStatus, v5Store.mobilePaymentStatus) &&
        Objects.equals(this.services, v5Store.services) &&
        Objects.equals(this.stationImageUrl, v5Store.stationImageUrl) &&
        Objects.equals(this.hoursOfOperation, v5Store.hoursOfOperation) &&
        Objects.equals(this.sitePasscodeEnforced, v5Store.sitePasscodeEnforced) &&
        Objects.equals(this.isFullService, v5Store.isFullService) &&
        Objects.equals(this.tenantName, v5Store.tenantName) &&
        Objects.equals(this.fuelService, v5Store.fuelService) &&
        Objects.equals(this.carWashService, v5Store.carWashService) &&
        Objects.equals(this.partnerStoreInfo, v5Store.partnerStoreInfo) &&
        Objects.equals(this.loyaltyService, v5Store.loyaltyService) &&
        Objects.equals(this.isFavorite, v5Store.isFavorite) &&
        Objects.equals(this.updatedOn, v5Store.updatedOn) &&
        Objects.equals(this.geofenceDistanceMeters, v5Store.geofenceDistanceMeters) &&
        Objects.equals(this.hardGeofenceEnforced, v5Store.hardGeofenceEnforced);
  }

  /**
   * Uses the same 24 fields as equals, so equal objects always produce equal hashes; int overflow
   * simply wraps around.
   */
  @Override
  public int hashCode() {
    // seeded with 17, then 31 * result + field hash for each field in order
    int result = 17;
    // A null field adds 0, so a null field and a field whose own hash is 0 add the same amount at
    // that step.
    result = 31 * result + (storeId == null ? 0 : storeId.hashCode());
    result = 31 * result + (storeName == null ? 0 : storeName.hashCode());
    result = 31 * result + (storeNumber == null ? 0 : storeNumber.hashCode());
    result = 31 * result + (geoLocation == null ? 0 : geoLocation.hashCode());
    result = 31 * result + (address == null ? 0 : address.hashCode());
    result = 31 * result + (fuelBrand == null ? 0 : fuelBrand.hashCode());
    result = 31 * result + (phone == null ? 0 : phone.hashCode());
    result = 31 * result + (numberOfPumps == null ? 0 : numberOfPumps.hashCode());
    result = 31 * result + (tenantId == null ? 0 : tenantId.hashCode());
    result = 31 * result + (mobilePaymentStatus == null ? 0 : mobilePaymentStatus.hashCode());
    // The list's hash depends on its elements and their order, matching the order-sensitive list
    // equality.
    result = 31 * result + (services == null ? 0 : services.hashCode());
    result = 31 * result + (stationImageUrl == null ? 0 : stationImageUrl.hashCode());
    result = 31 * result + (hoursOfOperation == null ? 0 : hoursOfOperation.hashCode());
    result = 31 * result + (sitePasscodeEnforced == null ? 0 : sitePasscodeEnforced.hashCode());
    result = 31 * result + (isFullService == null ? 0 : isFullService.hashCode());
    result = 31 * result + (tenantName == null ? 0 : tenantName.hashCode());
    result = 31 * result + (fuelService == null ? 0 : fuelService.hashCode());
    result = 31 * result + (carWashService == null ? 0 : carWashService.hashCode());
    result = 31 * result + (partnerStoreInfo == null ? 0 : partnerStoreInfo.hashCode());
    result = 31 * result + (loyaltyService == null ? 0 : loyaltyService.hashCode());
    result = 31 * result + (isFavorite == null ? 0 : isFavorite.hashCode());
    // Date's hash comes from its millisecond value, so two Dates for the same instant hash the
    // same.
    result = 31 * result + (updatedOn == null ? 0 : updatedOn.hashCode());
    // Double.hashCode is built from the value's bit pattern, so 0.0 and -0.0 hash differently,
    // consistent with Double.equals.
    result = 31 * result + (geofenceDistanceMeters == null ? 0 : geofenceDistanceMeters.hashCode());
    result = 31 * result + (hardGeofenceEnforced == null ? 0 : hardGeofenceEnforced.hashCode());
    // Changing any field after the object is placed in a hash-based collection changes this value,
    // and the object can then no longer be found there.
    return result;
  }

  /**
   * Builds a multi-line dump with a header line, one "name: value" line per field indented by two
   * spaces, and a closing brace line.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PartnerIntegrationApiDataDataTransferObjectsV5Store {\n");
    
    // StringBuilder.append(Object) writes the text "null" for an unset field, so a missing value
    // shows as null instead of throwing.
    sb.append("  storeId: ").append(storeId).append("\n");
    sb.append("  storeName: ").append(storeName).append("\n");
    sb.append("  storeNumber: ").append(storeNumber).append("\n");
    // A nested object is printed with its own toString, and its lines are not re-indented, so
    // multi-line nested output breaks the two-space layout.
    sb.append("  geoLocation: ").append(geoLocation).append("\n");
    sb.append("  address: ").append(address).append("\n");
    sb.append("  fuelBrand: ").append(fuelBrand).append("\n");
    sb.append("  phone: ").append(phone).append("\n");
    sb.append("  numberOfPumps: ").append(numberOfPumps).append("\n");
    sb.append("  tenantId: ").append(tenantId).append("\n");
    sb.append("  mobilePaymentStatus: ").append(mobilePaymentStatus).append("\n");
    sb.append("  services: ").append(services).append("\n");
    sb.append("  stationImageUrl: ").append(stationImageUrl).append("\n");
    sb.append("  hoursOfOperation: ").append(hoursOfOperation).append("\n");
    sb.append("  sitePasscodeEnforced: ").append(sitePasscodeEnforced).append("\n");
    sb.append("  isFullService: ").append(isFullService).append("\n");
    sb.append("  tenantName: ").append(tenantName).append("\n");
    sb.append("  fuelService: ").append(fuelService).append("\n");
    sb.append("  carWashService: ").append(carWashService).append("\n");
    // The map prints in its own format, in whatever iteration order that map uses.
    sb.append("  partnerStoreInfo: ").append(partnerStoreInfo).append("\n");
    sb.append("  loyaltyService: ").append(loyaltyService).append("\n");
    sb.append("  isFavorite: ").append(isFavorite).append("\n");
    // Date.toString formats in the JVM's default time zone, so the same timestamp can print
    // differently on devices set to different zones.
    sb.append("  updatedOn: ").append(updatedOn).append("\n");
    sb.append("  geofenceDistanceMeters: ").append(geofenceDistanceMeters).append("\n");
    sb.append("  hardGeofenceEnforced: ").append(hardGeofenceEnforced).append("\n");
    // The output ends with a newline after the closing brace.
    sb.append("}\n");
    return sb.toString();
  }

}
