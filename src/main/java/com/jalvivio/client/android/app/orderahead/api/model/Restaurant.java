/*
 * Describes one store for ordering. It holds location and contact text, fees and order limits,
 * pickup and delivery hours, supported time modes, cards, tips and features, plus nested fields,
 * labels, metadata, custom fields and service channels. Each accessor reads or assigns its public
 * field directly, except setAdditionalProperty, which adds an entry to a map created with the
 * object. Feature flags are Boolean objects, so any of them can be null when unset, while numeric
 * limits are long and start at 0. Because the class is Serializable, Java serialization writes the
 * whole graph, including the map's values.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared. The implicit one only creates the empty additionalProperties map,
 * leaving every String, list, Hours and Boolean field null.
 */
public class Restaurant implements Serializable{

    public String id;
    /**
     * Flags use Boolean rather than boolean, so unboxing an unset one, as in if (getCanDeliver()),
     * throws NullPointerException. Boolean.TRUE.equals(getCanDeliver()) treats null as false.
     */
    public Boolean canDeliver;
    public Boolean canDeliverNow;
    public String storeName;
    public String telephone;
    public String streetAddress;
    public String crossStreet;
    public String city;
    public String state;
    public String zip;
    public String country;
    /**
     * Coordinates are text, so map or distance code must parse them. A null or malformed value
     * makes Double.parseDouble throw.
     */
    public String latitude;
    public String longitude;
    /**
     * Stored as a long. It reads 0 both when never set and when set to 0.
     */
    public long utcoffset;
    public String url;
    public String mobileUrl;
    public String distance;
    public String extRef;

    /**
     * These string lists start null, not empty, so callers that iterate them need a null check.
     */
    public List<String> supportedTimeModes = null;

    public List<String> attributes = null;

    public List<String> supportedCountries = null;

    /**
     * A long here, whereas the order model keeps its delivery fee as text. Moving a fee between
     * the two needs a conversion.
     */
    public long deliveryFee;

    /**
     * Order limits are long and start at 0, so a value of 0 cannot be told apart from one that was
     * never set.
     */
    public long minimumDeliveryOrder;

    public long maximumPayInStoreOrder;

    public Boolean supportsDispatch;

    public Boolean supportsElvetro;

    /**
     * Length limit kept as a long. Nothing in this class enforces it, and comparing it with
     * String.length() needs no cast because int widens to long.
     */
    public long specialInstructionsMaxLength;

    public Boolean supportsGuestOrdering;

    public Boolean supportsSpecialInstructions;

    /**
     * Holds a Boolean despite its name, not message text.
     */
    public Boolean availabilityMessage;
    /**
     * Pickup and delivery hours are separate Hours objects, each null until set.
     */
    public Hours pickupHours;
    public Hours deliveryHours;
    /**
     * Card types are kept twice: this list and supportedCardTypes as a single String. The two are
     * stored independently and can disagree.
     */
    public List<String> cardsType = null;

    public String supportedCardTypes;


    public String customerFacingMessage;

    /**
     * Declared as ArrayList rather than List, so its getter and setter require that concrete type.
     */
    public ArrayList<Fields> fieldsType = null;

    public List<ServiceChannel> serviceChannelList = null;

    /**
     * Number of days as a long, starting at 0. It is not checked against advanceOnly or any other
     * field.
     */
    public long advanceOrderDays;
    public Boolean advanceOnly;
    public Boolean requiresPhoneNumber;
    public String deliveryArea;
    public List<Label> labels = null;
    public Boolean isAvailable;
    public Boolean supportsCoupons;
    public List<MetaData> metadata = null;
    public String name;
    public String slug;
    public List<CustomField> customfields = null;
    public Boolean supportsSplitPayments;
    public Boolean supportsNationalMenu;
    public Boolean supportsOnlineOrdering;
    public List<String> acceptsPayment = null;
    public Boolean supportsManualFire;
    public Boolean allowHandOffChoiceAtManualFire;
    public Boolean supportsDriveThru;
    public Boolean supportsGroupOrders;
    public Boolean supportsTip;
    public long minimumTakeoutOrder;
    public List<String> tipTypes = null;
    public String productRecipientNameLabel;

    public Boolean supportsProductRecipientNames;

    public Boolean showCalories;

    public Boolean supportsBasketTransfers;

    public Boolean supportsFeedback;

    public Boolean supportsLoyalty;

    public Boolean hasOloPass;

    /**
     * Created eagerly so setAdditionalProperty can put into it without a null check. As a HashMap
     * it allows a null key and null values, keeps no insertion order, and a repeated name replaces
     * the earlier value.
     */
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public List<String> getAcceptsPayment() {
        return acceptsPayment;
    }

    /**
     * Returns the live map, not a copy, so changes a caller makes through it affect this
     * restaurant.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public Boolean getAdvanceOnly() {
        return advanceOnly;
    }

    public long getAdvanceOrderDays() {
        return advanceOrderDays;
    }

    public Boolean getAllowHandOffChoiceAtManualFire() {
        return allowHandOffChoiceAtManualFire;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public Boolean getAvailabilityMessage() {
        return availabilityMessage;
    }

    public Boolean getCanDeliver() {
        return canDeliver;
    }

    public Boolean getCanDeliverNow() {
        return canDeliverNow;
    }

    /**
     * Reads canPickup, which is declared at the end of the class. A field's position does not
     * matter to the methods that use it.
     */
    public Boolean getCanPickup() {
        return canPickup;
    }

    public List<String> getCardsType() {
        return cardsType;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCrossStreet() {
        return crossStreet;
    }

    public String getCustomerFacingMessage() {
        return customerFacingMessage;
    }

    /**
     * Pairs with setCustomFields, which spells the name with a capital F. Both read or write
     * customfields.
     */
    public List<CustomField> getCustomfields() {
        return customfields;
    }

    public String getDeliveryArea() {
        return deliveryArea;
    }

    /**
     * Returns the raw long, 0 when unset. Any currency formatting happens outside this class.
     */
    public long getDeliveryFee() {
        return deliveryFee;
    }

    public Hours getDeliveryHours() {
        return deliveryHours;
    }

    public String getDistance() {
        return distance;
    }

    public String getExtRef() {
        return extRef;
    }

    public ArrayList<Fields> getFieldsType() {
        return fieldsType;
    }

    public Boolean getHasOloPass() {
        return hasOloPass;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null when availability was never set. Test with Boolean.TRUE.equals before
     * branching.
     */
    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public long getMaximumPayInStoreOrder() {
        return maximumPayInStoreOrder;
    }

    public List<MetaData> getMetadata() {
        return metadata;
    }

    public long getMinimumDeliveryOrder() {
        return minimumDeliveryOrder;
    }

    /**
     * Spelled with a lower-case m after get, as is setminimumTakeoutOrder. Search for this
     * spelling when renaming.
     */
    public long getminimumTakeoutOrder() {
        return minimumTakeoutOrder;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public String getName() {
        return name;
    }

    public Hours getPickupHours() {
        return pickupHours;
    }

    public String getProductRecipientNameLabel() {
        return productRecipientNameLabel;
    }

    public Boolean getRequiresPhoneNumber() {
        return requiresPhoneNumber;
    }

    public List<ServiceChannel> getServiceChannelList() {
        return serviceChannelList;
    }

    public Boolean getShowCalories() {
        return showCalories;
    }

    public String getSlug() {
        return slug;
    }

    public long getSpecialInstructionsMaxLength() {
        return specialInstructionsMaxLength;
    }

    public String getState() {
        return state;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public List<String> getSupportedCountries() {
        return supportedCountries;
    }

    public List<String> getSupportedTimeModes() {
        return supportedTimeModes;
    }

    public Boolean getSupportsBasketTransfers() {
        return supportsBasketTransfers;
    }

    public Boolean getSupportsCoupons() {
        return supportsCoupons;
    }

    public Boolean getSupportsElvetro() {
        return supportsElvetro;
    }

    public Boolean getSupportsDispatch() {
        return supportsDispatch;
    }

    public Boolean getSupportsDriveThru() {
        return supportsDriveThru;
    }

    public Boolean getSupportsFeedback() {
        return supportsFeedback;
    }

    public Boolean getSupportsGroupOrders() {
        return supportsGroupOrders;
    }

    public Boolean getSupportsGuestOrdering() {
        return supportsGuestOrdering;
    }

    public Boolean getSupportsLoyalty() {
        return supportsLoyalty;
    }

    public Boolean getSupportsManualFire() {
        return supportsManualFire;
    }

    public Boolean getSupportsNationalMenu() {
        return supportsNationalMenu;
    }

    public Boolean getSupportsOnlineOrdering() {
        return supportsOnlineOrdering;
    }

    public Boolean getSupportsProductRecipientNames() {
        return supportsProductRecipientNames;
    }

    public Boolean getSupportsSpecialInstructions() {
        return supportsSpecialInstructions;
    }

    public Boolean getSupportsSplitPayments() {
        return supportsSplitPayments;
    }

    public Boolean getSupportsTip() {
        return supportsTip;
    }

    public String getTelephone() {
        return telephone;
    }

    public List<String> getTipTypes() {
        return tipTypes;
    }

    public String getUrl() {
        return url;
    }

    public long getUtcoffset() {
        return utcoffset;
    }

    public String getZip() {
        return zip;
    }

    public void setAcceptsPayment(List<String> acceptsPayment) {
        this.acceptsPayment = acceptsPayment;
    }

    /**
     * Adds one entry to the map, or replaces it if the name already exists. There is no single-key
     * getter, so reads go through getAdditionalProperties.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setAdvanceOnly(Boolean advanceOnly) {
        this.advanceOnly = advanceOnly;
    }

    public void setAdvanceOrderDays(long advanceOrderDays) {
        this.advanceOrderDays = advanceOrderDays;
    }

    public void setAllowHandOffChoiceAtManualFire(Boolean allowHandOffChoiceAtManualFire) {
        this.allowHandOffChoiceAtManualFire = allowHandOffChoiceAtManualFire;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public void setAvailabilityMessage(Boolean availabilityMessage) {
        this.availabilityMessage = availabilityMessage;
    }

    public void setCanDeliver(Boolean canDeliver) {
        this.canDeliver = canDeliver;
    }

    /**
     * Named setCanDeliveryNow while its getter is getCanDeliverNow. Both use the canDeliverNow
     * field.
     */
    public void setCanDeliveryNow(Boolean canDeliverNow) {
        this.canDeliverNow = canDeliverNow;
    }

    public void setCanPickup(Boolean canPickup) {
        this.canPickup = canPickup;
    }

    public void setCardsType(List<String> cardsType) {
        this.cardsType = cardsType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCrossStreet(String crossStreet) {
        this.crossStreet = crossStreet;
    }

    public void setCustomFields(List<CustomField> customfields) {
        this.customfields = customfields;
    }

    public void setCustomerFacingMessage(String customerFacingMessage) {
        this.customerFacingMessage = customerFacingMessage;
    }

    public void setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    /**
     * Accepts any long, including negative values, without checks.
     */
    public void setDeliveryFee(long deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryHours(Hours deliveryHours) {
        this.deliveryHours = deliveryHours;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setExtRef(String extRef) {
        this.extRef = extRef;
    }

    /**
     * Stores the caller's ArrayList itself, so later changes the caller makes show up here. Null
     * is accepted.
     */
    public void setFieldsType(ArrayList<Fields> fieldsType) {
        this.fieldsType = fieldsType;
    }

    public void setHasOloPass(Boolean hasOloPass) {
        this.hasOloPass = hasOloPass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaximumPayInStoreOrder(long maximumPayInStoreOrder) {
        this.maximumPayInStoreOrder = maximumPayInStoreOrder;
    }

    public void setMetadata(List<MetaData> metadata) {
        this.metadata = metadata;
    }

    public void setMinimumDeliveryOrder(long minimumDeliveryOrder) {
        this.minimumDeliveryOrder = minimumDeliveryOrder;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPickupHours(Hours pickupHours) {
        this.pickupHours = pickupHours;
    }

    public void setProductRecipientNameLabel(String productRecipientNameLabel) {
        this.productRecipientNameLabel = productRecipientNameLabel;
    }

    public void setRequiresPhoneNumber(Boolean requiresPhoneNumber) {
        this.requiresPhoneNumber = requiresPhoneNumber;
    }

    public void setServiceChannelList(List<ServiceChannel> serviceChannelList) {
        this.serviceChannelList = serviceChannelList;
    }

    public void setShowCalories(Boolean showCalories) {
        this.showCalories = showCalories;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Accepts any long, including 0 or negative values. Nothing here limits special-instruction
     * text with it.
     */
    public void setSpecialInstructionsMaxLength(long specialInstructionsMaxLength) {
        this.specialInstructionsMaxLength = specialInstructionsMaxLength;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setSupportedCardTypes(String supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }

    public void setSupportedCountries(List<String> supportedCountries) {
        this.supportedCountries = supportedCountries;
    }

    public void setSupportedTimeModes(List<String> supportedTimeModes) {
        this.supportedTimeModes = supportedTimeModes;
    }

    public void setSupportsBasketTransfers(Boolean supportsBasketTransfers) {
        this.supportsBasketTransfers = supportsBasketTransfers;
    }

    public void setSupportsCoupons(Boolean supportsCoupons) {
        this.supportsCoupons = supportsCoupons;
    }

    public void setSupportsElvetro(Boolean supportsElvetro) {
        this.supportsElvetro = supportsElvetro;
    }

    public void setSupportsDispatch(Boolean supportsDispatch) {
        this.supportsDispatch = supportsDispatch;
    }

    public void setSupportsDriveThru(Boolean supportsDriveThru) {
        this.supportsDriveThru = supportsDriveThru;
    }

    public void setSupportsFeedback(Boolean supportsFeedback) {
        this.supportsFeedback = supportsFeedback;
    }

    public void setSupportsGroupOrders(Boolean supportsGroupOrders) {
        this.supportsGroupOrders = supportsGroupOrders;
    }

    public void setSupportsGuestOrdering(Boolean supportsGuestOrdering) {
        this.supportsGuestOrdering = supportsGuestOrdering;
    }

    public void setSupportsLoyalty(Boolean supportsLoyalty) {
        this.supportsLoyalty = supportsLoyalty;
    }

    public void setSupportsManualFire(Boolean supportsManualFire) {
        this.supportsManualFire = supportsManualFire;
    }

    public void setSupportsNationalMenu(Boolean supportsNationalMenu) {
        this.supportsNationalMenu = supportsNationalMenu;
    }

    public void setSupportsOnlineOrdering(Boolean supportsOnlineOrdering) {
        this.supportsOnlineOrdering = supportsOnlineOrdering;
    }

    public void setSupportsProductRecipientNames(Boolean supportsProductRecipientNames) {
        this.supportsProductRecipientNames = supportsProductRecipientNames;
    }

    public void setSupportsSpecialInstructions(Boolean supportsSpecialInstructions) {
        this.supportsSpecialInstructions = supportsSpecialInstructions;
    }

    public void setSupportsSplitPayments(Boolean supportsSplitPayments) {
        this.supportsSplitPayments = supportsSplitPayments;
    }

    public void setSupportsTip(Boolean supportsTip) {
        this.supportsTip = supportsTip;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTipTypes(List<String> tipTypes) {
        this.tipTypes = tipTypes;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Assigns the offset as given. No range check or unit conversion happens here.
     */
    public void setUtcoffset(long utcoffset) {
        this.utcoffset = utcoffset;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }



    public void setminimumTakeoutOrder(long minimumTakeoutOrder) {
        this.minimumTakeoutOrder = minimumTakeoutOrder;
    }

    /**
     * Declared last but used by getCanPickup and setCanPickup above. Like the other flags, it
     * stays null until set.
     */
    public Boolean canPickup;

}
