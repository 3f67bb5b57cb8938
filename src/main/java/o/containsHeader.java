/*
 * Holds one store's profile: location, contact details, ordering and payment capabilities, fees
 * and minimums, weekly and holiday hours, and tip and card options, and can be serialized. Nearly
 * every member is a getter/setter pair that reads or writes one field directly, with no checks, so
 * lists and objects passed in are kept by reference and handed back the same way. Only
 * getMinimumdeliveryorderOD does more than return its field: it parses a stored string into a
 * Double and falls back to 0.0. Names absent from the typed fields can be kept in a string-keyed
 * map through setAdditionalProperty. Most list fields start null, while categoryGroup and both
 * holiday-hour lists start as non-null objects.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default Java serialization writes every non-transient field, so the nested field types and any
 * values put into additionalProperties or metadata must be Serializable, or writing the object
 * throws NotSerializableException.
 */
public class containsHeader implements Serializable {
    private String storename;
    private String telephone;
    private String streetaddress;
    private String crossstreet;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String latitude;
    private String longitude;
    /**
     * A primitive long defaults to 0, so a store whose offset was never set cannot be told apart
     * from one set to 0.
     */
    private long utcoffset;
    /**
     * Public, so code can change it without setcoText; getcoText and direct access read the same
     * value.
     */
    public String coText;
    private String url;
    private String mobileurl;
    private String distance;
    /**
     * currency is declared on the same line as extref but is a separate field, reached only
     * through getCurrency and setCurrency.
     */
    private String extref,currency;
    /**
     * Package-private, so classes in package o can read or write it without going through
     * getPxStoreCode.
     */
    String pxStoreCode;
    /**
     * The Boolean wrapper fields here and below are null until set. Using one where a boolean is
     * needed, such as in an if, unboxes it and throws NullPointerException when it is still null.
     */
    private Boolean advanceonly;
    private long advanceorderdays;
    private String id;
    /**
     * name is a separate field from storename: getName and getStoreName return different values
     * unless both are set alike. tipDefault is kept as a String.
     */
    private String name,tipDefault;
    private Boolean supportscoupons, allowGiftCardTip;
    private Boolean supportsloyalty;
    private String supportedcardtypes;
    private Boolean hasolopass;
    /**
     * canDeliverNow is written through setCanDeliveryNow and read through getCanDeliverNow, so the
     * two accessor names differ.
     */
    private Boolean supportsmanualfire,canDeliverNow;
    private Boolean candeliver;
    private Boolean canpickup;
    /**
     * supportscurbside is read and written only through getSupportsElvetro and setSupportsElvetro.
     */
    private Boolean supportscurbside;
    private Boolean supportsdispatch;
    /**
     * labels and serviceChannelList start null, so callers must check for null before iterating
     * them when no setter has run.
     */
    private List<StoreLabel> labels = null;
    private List<OrderServiceChannel> serviceChannelList = null;
    private String deliveryarea;
    /**
     * Both minimums are primitive longs that default to 0 when unset.
     */
    private long minimumdeliveryorder,minimumTakeoutOrder;
    /**
     * Kept as raw text; getMinimumdeliveryorderOD turns it into a number only when it is read.
     */
    private String minimumdeliveryorderOD;
    private long maximumpayinstoreorder;
    private long deliveryfee;
    private Boolean supportstip;
    /**
     * elvetroOD is typed CurbsideSettings and stays null until setElvetroOD is called.
     */
    private CurbsideSettings elvetroOD;
    private WeeklyHours pickupHours;
    private WeeklyHours deliveryHours;
    private Boolean supportsspecialinstructions;
    private long specialinstructionsmaxlength;
    private Boolean supportsguestordering;
    private Boolean requiresphonenumber;
    private Boolean supportsonlineordering;
    private Boolean supportsnationalmenu;
    private Boolean supportsfeedback;
    private Boolean supportssplitpayments;
    private String slug;
    private Boolean isavailable;
    /**
     * customfields, metadata, supportedtimemodes, attributes and supportedcountries all start
     * null, like the lists above.
     */
    private List<OrderCustomField> customfields = null;
    private List<Object> metadata = null;
    private List<String> supportedtimemodes = null;
    private List<String> attributes = null;
    private List<String> supportedcountries = null;
    private Boolean supportsgrouporders;
    private Boolean supportsproductrecipientnames;
    private Boolean supportsbaskettransfers;
    private Boolean allowhandoffchoiceatmanualfire;
    private String productrecipientnamelabel;
    private String customerfacingmessage;
    private Boolean availabilitymessage;
    private Boolean supportsdrivethru;
    private Boolean showcalories;
    /**
     * Created non-empty-safe at construction, so setAdditionalProperty can put entries without a
     * null check. No setter replaces the map itself.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    /**
     * tipTypes, acceptsPayment and cardsType start null; acceptsPayment and cardsType share one
     * declaration line.
     */
    private List<String> tipTypes = null;
    private List<String> acceptsPayment = null,cardsType = null;
    /**
     * Public, and separate from supportsfeedback: the two can hold opposite values because nothing
     * links them.
     */
    public boolean disableFeedback;
    /**
     * Declared as the concrete ArrayList type, so setFieldsType accepts only an ArrayList, not any
     * List.
     */
    private ArrayList<FormField> fieldsType=null;
    /**
     * Starts as a fresh CategoryGroupSettings, so getCategoryGroup returns a non-null object until
     * setCategoryGroup is given null.
     */
    private CategoryGroupSettings categoryGroup = new CategoryGroupSettings();
    /**
     * Both holiday-hour lists start empty rather than null, so iterating them is safe until a
     * setter stores null.
     */
    private List<HolidayHours> holidayHoursArrayList = new ArrayList<>();
    private List<HolidayHours> deliveryHolidayHoursArrayList = new ArrayList<>();
    private int lead;
    /**
     * Stored as a primitive boolean although its accessors use Boolean: the getter never returns
     * null, and the setter unboxes its argument, so passing null throws NullPointerException.
     */
    private boolean isAdvancedOrderingEnabled;
    private boolean acceptsOnlineOrderingEnabled;
    /**
     * Package-private and defaulting to false; read through isNotHaveCapacity and written through
     * setNotHaveCapacity.
     */
    boolean isNotHaveCapacity;

    public Boolean getAllowGiftCardTip() {
        return allowGiftCardTip;
    }

    public void setAllowGiftCardTip(Boolean allowGiftCardTip) {
        this.allowGiftCardTip = allowGiftCardTip;
    }

    public boolean isNotHaveCapacity() {
        return isNotHaveCapacity;
    }

    public void setNotHaveCapacity(boolean notHaveCapacity) {
        isNotHaveCapacity = notHaveCapacity;
    }

    public String getPxStoreCode() {
        return pxStoreCode;
    }

    public void setPxStoreCode(String pxStoreCode) {
        this.pxStoreCode = pxStoreCode;
    }


    public String getTipDefault() {
        return tipDefault;
    }

    public void setTipDefault(String tipDefault) {
        this.tipDefault = tipDefault;
    }

    public List<OrderServiceChannel> getServiceChannelList() {
        return serviceChannelList;
    }

    public void setServiceChannelList(List<OrderServiceChannel> serviceChannelList) {
        this.serviceChannelList = serviceChannelList;
    }

    public boolean isAcceptsOnlineOrderingEnabled() {
        return acceptsOnlineOrderingEnabled;
    }

    public void setAcceptsOnlineOrderingEnabled(boolean acceptsOnlineOrderingEnabled) {
        this.acceptsOnlineOrderingEnabled = acceptsOnlineOrderingEnabled;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Reads storename, the same field written by both setStoreName and setStorename.
     */
    public String getStoreName() {
        return storename;
    }

    public void setStoreName(String name) {
        this.storename = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    public String getStreetAddress() {
        return streetaddress;
    }

    public void setStreetAddress(String streetaddress) {
        this.streetaddress = streetaddress;
    }


    public String getCrossStreet() {
        return crossstreet;
    }

    public void setCrossStreet(String crossstreet) {
        this.crossstreet = crossstreet;
    }


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }


    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }


    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    /**
     * Returns 0 when setUtcoffset was never called, because the field is a primitive long.
     */
    public long getUtcoffset() {
        return utcoffset;
    }

    public void setUtcoffset(long utcoffset) {
        this.utcoffset = utcoffset;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getMobileUrl() {
        return mobileurl;
    }

    public void setMobileUrl(String mobileurl) {
        this.mobileurl = mobileurl;
    }


    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }


    public String getExtRef() {
        return extref;
    }

    public void setExtRef(String extref) {
        this.extref = extref;
    }


    public Boolean getAdvanceOnly() {
        return advanceonly;
    }

    public void setAdvanceOnly(Boolean advanceonly) {
        this.advanceonly = advanceonly;
    }


    public long getAdvanceOrderDays() {
        return advanceorderdays;
    }

    public void setAdvanceOrderDays(long advanceorderdays) {
        this.advanceorderdays = advanceorderdays;
    }


    public Boolean getSupportsCoupons() {
        return supportscoupons;
    }

    public void setSupportsCoupons(Boolean supportscoupons) {
        this.supportscoupons = supportscoupons;
    }


    public Boolean getSupportsLoyalty() {
        return supportsloyalty;
    }

    public void setSupportsLoyalty(Boolean supportsloyalty) {
        this.supportsloyalty = supportsloyalty;
    }


    public String getSupportedCardTypes() {
        return supportedcardtypes;
    }

    public void setSupportedCardTypes(String supportedcardtypes) {
        this.supportedcardtypes = supportedcardtypes;
    }


    public Boolean getHasOloPass() {
        return hasolopass;
    }

    public void setHasOloPass(Boolean hasolopass) {
        this.hasolopass = hasolopass;
    }


    public Boolean getSupportsManualFire() {
        return supportsmanualfire;
    }

    public void setSupportsManualFire(Boolean supportsmanualfire) {
        this.supportsmanualfire = supportsmanualfire;
    }


    public Boolean getCanDeliver() {
        return candeliver;
    }

    public void setCanDeliver(Boolean candeliver) {
        this.candeliver = candeliver;
    }


    public Boolean getCanPickup() {
        return canpickup;
    }

    public void setCanPickup(Boolean canpickup) {
        this.canpickup = canpickup;
    }


    /**
     * Returns the supportscurbside flag; null means it was never set.
     */
    public Boolean getSupportsElvetro() {
        return supportscurbside;
    }

    public void setSupportsElvetro(Boolean supportscurbside) {
        this.supportscurbside = supportscurbside;
    }


    public Boolean getSupportsDispatch() {
        return supportsdispatch;
    }

    public void setSupportsDispatch(Boolean supportsdispatch) {
        this.supportsdispatch = supportsdispatch;
    }


    public String getDeliveryArea() {
        return deliveryarea;
    }

    public void setDeliveryArea(String deliveryarea) {
        this.deliveryarea = deliveryarea;
    }


    public long getMinimumDeliveryOrder() {
        return minimumdeliveryorder;
    }

    public void setMinimumDeliveryOrder(long minimumdeliveryorder) {
        this.minimumdeliveryorder = minimumdeliveryorder;
    }

    /**
     * Double.valueOf throws NullPointerException for a null string and NumberFormatException for
     * unparsable text. Both are caught, so this returns 0.0 in either case. For example, "12.50"
     * gives 12.5, while null or "abc" gives 0.0. Double.valueOf also trims surrounding whitespace,
     * so " 7 " gives 7.0. The result is never null.
     */
    public Double getMinimumdeliveryorderOD() {
        try {
            return Double.valueOf(minimumdeliveryorderOD);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Stores the text unchanged; no parsing happens until getMinimumdeliveryorderOD runs, so
     * invalid text is accepted here.
     */
    public void setMinimumdeliveryorderOD(String minimumdeliveryorderOD) {
        this.minimumdeliveryorderOD = minimumdeliveryorderOD;
    }

    public long getMaximumPayInStoreOrder() {
        return maximumpayinstoreorder;
    }

    public void setMaximumPayInStoreOrder(long maximumpayinstoreorder) {
        this.maximumpayinstoreorder = maximumpayinstoreorder;
    }


    public long getDeliveryFee() {
        return deliveryfee;
    }

    public void setDeliveryFee(long deliveryfee) {
        this.deliveryfee = deliveryfee;
    }


    public Boolean getSupportsTip() {
        return supportstip;
    }

    public void setSupportsTip(Boolean supportstip) {
        this.supportstip = supportstip;
    }


    public Boolean getSupportsSpecialInstructions() {
        return supportsspecialinstructions;
    }

    public void setSupportsSpecialInstructions(Boolean supportsspecialinstructions) {
        this.supportsspecialinstructions = supportsspecialinstructions;
    }

    /**
     * Autoboxes the primitive field, so the result is true or false and never null.
     */
    public Boolean getAdvancedOrderingEnabled() {
        return isAdvancedOrderingEnabled;
    }

    /**
     * Unboxing happens on assignment, so a null argument throws NullPointerException before the
     * field changes.
     */
    public void setAdvancedOrderingEnabled(Boolean advancedOrderingEnabled) {
        isAdvancedOrderingEnabled = advancedOrderingEnabled;
    }

    public long getSpecialInstructionsMaxLength() {
        return specialinstructionsmaxlength;
    }

    public void setSpecialInstructionsMaxLength(long specialinstructionsmaxlength) {
        this.specialinstructionsmaxlength = specialinstructionsmaxlength;
    }


    public Boolean getSupportsGuestOrdering() {
        return supportsguestordering;
    }

    public void setSupportsGuestOrdering(Boolean supportsguestordering) {
        this.supportsguestordering = supportsguestordering;
    }


    public Boolean getRequiresPhoneNumber() {
        return requiresphonenumber;
    }

    public void setRequiresPhoneNumber(Boolean requiresphonenumber) {
        this.requiresphonenumber = requiresphonenumber;
    }


    public Boolean getSupportsOnlineOrdering() {
        return supportsonlineordering;
    }

    public void setSupportsOnlineOrdering(Boolean supportsonlineordering) {
        this.supportsonlineordering = supportsonlineordering;
    }


    public Boolean getSupportsNationalMenu() {
        return supportsnationalmenu;
    }

    public void setSupportsNationalMenu(Boolean supportsnationalmenu) {
        this.supportsnationalmenu = supportsnationalmenu;
    }


    public Boolean getSupportsFeedback() {
        return supportsfeedback;
    }

    public void setSupportsFeedback(Boolean supportsfeedback) {
        this.supportsfeedback = supportsfeedback;
    }


    public Boolean getSupportsSplitPayments() {
        return supportssplitpayments;
    }

    public void setSupportsSplitPayments(Boolean supportssplitpayments) {
        this.supportssplitpayments = supportssplitpayments;
    }


    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }


    public Boolean getIsAvailable() {
        return isavailable;
    }

    public void setIsAvailable(Boolean isavailable) {
        this.isavailable = isavailable;
    }


    /**
     * The getter is spelled getCustomfields and the setter setCustomFields; both use the same
     * customfields field.
     */
    public List<OrderCustomField> getCustomfields() {
        return customfields;
    }

    public void setCustomFields(List<OrderCustomField> customfields) {
        this.customfields = customfields;
    }

    public List<StoreLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<StoreLabel> labels) {
        this.labels = labels;
    }

    public List<Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<Object> metadata) {
        this.metadata = metadata;
    }


    public List<String> getSupportedTimeModes() {
        return supportedtimemodes;
    }

    public void setSupportedTimeModes(List<String> supportedtimemodes) {
        this.supportedtimemodes = supportedtimemodes;
    }


    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }


    public List<String> getSupportedCountries() {
        return supportedcountries;
    }

    public void setSupportedCountries(List<String> supportedcountries) {
        this.supportedcountries = supportedcountries;
    }

    public Boolean getSupportsGroupOrders() {
        return supportsgrouporders;
    }

    public void setSupportsGroupOrders(Boolean supportsgrouporders) {
        this.supportsgrouporders = supportsgrouporders;
    }


    public Boolean getSupportsProductRecipientNames() {
        return supportsproductrecipientnames;
    }

    public void setSupportsProductRecipientNames(Boolean supportsproductrecipientnames) {
        this.supportsproductrecipientnames = supportsproductrecipientnames;
    }


    public Boolean getSupportsBasketTransfers() {
        return supportsbaskettransfers;
    }

    public void setSupportsBasketTransfers(Boolean supportsbaskettransfers) {
        this.supportsbaskettransfers = supportsbaskettransfers;
    }


    public Boolean getAllowHandOffChoiceAtManualFire() {
        return allowhandoffchoiceatmanualfire;
    }

    public void setAllowHandOffChoiceAtManualFire(Boolean allowhandoffchoiceatmanualfire) {
        this.allowhandoffchoiceatmanualfire = allowhandoffchoiceatmanualfire;
    }


    public String getProductRecipientNameLabel() {
        return productrecipientnamelabel;
    }

    public void setProductRecipientNameLabel(String productrecipientnamelabel) {
        this.productrecipientnamelabel = productrecipientnamelabel;
    }


    public String getCustomerFacingMessage() {
        return customerfacingmessage;
    }

    public void setCustomerFacingMessage(String customerfacingmessage) {
        this.customerfacingmessage = customerfacingmessage;
    }


    public Boolean getAvailabilityMessage() {
        return availabilitymessage;
    }

    public void setAvailabilityMessage(Boolean availabilitymessage) {
        this.availabilitymessage = availabilitymessage;
    }


    public Boolean getSupportsDriveThru() {
        return supportsdrivethru;
    }

    public void setSupportsDriveThru(Boolean supportsdrivethru) {
        this.supportsdrivethru = supportsdrivethru;
    }


    public Boolean getShowCalories() {
        return showcalories;
    }

    public void setShowCalories(Boolean showcalories) {
        this.showcalories = showcalories;
    }

    /**
     * Returns the live map, not a copy, so entries added or removed by the caller change this
     * object's state directly.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * HashMap.put replaces any value already stored under the same name, so a duplicate name keeps
     * only the last value. HashMap accepts a null name and null values.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public List<String> getTipTypes() {
        return tipTypes;
    }

    public void setTipTypes(List<String> tipTypes) {
        this.tipTypes = tipTypes;
    }

    public List<String> getAcceptsPayment() {
        return acceptsPayment;
    }

    public void setAcceptsPayment(List<String> acceptsPayment) {
        this.acceptsPayment = acceptsPayment;
    }

    public List<String> getCardsType() {
        return cardsType;
    }

    public void setCardsType(List<String> cardsType) {
        this.cardsType = cardsType;
    }

    /**
     * Writes canDeliverNow; the matching reader is getCanDeliverNow.
     */
    public void setCanDeliveryNow(Boolean canDeliverNow) {
        this.canDeliverNow = canDeliverNow;
    }

    public Boolean getCanDeliverNow() {
        return canDeliverNow;
    }

    /**
     * The getter and setter for minimumTakeoutOrder start with a lowercase m after get and set.
     * The value defaults to 0 when never set.
     */
    public long getminimumTakeoutOrder() {
        return minimumTakeoutOrder;
    }

    public void setminimumTakeoutOrder(long minimumTakeoutOrder) {
        this.minimumTakeoutOrder = minimumTakeoutOrder;
    }

    public WeeklyHours getPickupHours() {
        return pickupHours;
    }

    public void setPickupHours(WeeklyHours pickupHours) {
        this.pickupHours = pickupHours;
    }

    public WeeklyHours getDeliveryHours() {
        return deliveryHours;
    }

    public void setDeliveryHours(WeeklyHours deliveryHours) {
        this.deliveryHours = deliveryHours;
    }

    /**
     * Returns the stored ArrayList itself, or null if setFieldsType was never called.
     */
    public ArrayList<FormField> getFieldsType() {
        return fieldsType;
    }

    public void setFieldsType(ArrayList<FormField> fieldsType) {
        this.fieldsType = fieldsType;
    }

    /**
     * Returns the public coText field, which other code may also have written directly.
     */
    public String getcoText() {
        return coText;
    }

    public void setcoText(String coText) {
        this.coText = coText;
    }

    /**
     * Returns null until setElvetroOD has stored a CurbsideSettings.
     */
    public CurbsideSettings getElvetroOD() {
        return elvetroOD;
    }

    public void setElvetroOD(CurbsideSettings elvetroOD) {
        this.elvetroOD = elvetroOD;
    }

    public CategoryGroupSettings getCategoryGroup() {
        return categoryGroup;
    }

    /**
     * Replaces the default instance made at construction. Passing null makes getCategoryGroup
     * return null afterward.
     */
    public void setCategoryGroup(CategoryGroupSettings categoryGroup) {
        this.categoryGroup = categoryGroup;
    }

    /**
     * lead is a primitive int and defaults to 0 when unset.
     */
    public int getLead() {
        return lead;
    }

    public void setLead(int lead) {
        this.lead = lead;
    }

    /**
     * Reads the public disableFeedback field; it defaults to false.
     */
    public boolean isDisableFeedback() {
        return disableFeedback;
    }

    public void setDisableFeedback(boolean disableFeedback) {
        this.disableFeedback = disableFeedback;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's holiday hours. It is
     * empty, not null, unless a setter stored null.
     */
    public List<HolidayHours> getHolidayHoursArrayList() {
        return holidayHoursArrayList;
    }

    /**
     * Writes the same storename field as setStoreName, so either setter updates getStoreName's
     * result.
     */
    public void setStorename(String storename) {
        this.storename = storename;
    }

    /**
     * Replaces the starting empty list by reference. A null argument makes later
     * getHolidayHoursArrayList calls return null.
     */
    public void setHolidayHoursArrayList(List<HolidayHours> holidayHoursArrayList) {
        this.holidayHoursArrayList = holidayHoursArrayList;
    }

    /**
     * Same rule as setHolidayHoursArrayList, applied to the separate delivery holiday list.
     */
    public void setDeliveryHolidayHoursArrayList(List<HolidayHours> deliveryHolidayHoursArrayList) {
        this.deliveryHolidayHoursArrayList = deliveryHolidayHoursArrayList;
    }

    /**
     * Returns the stored delivery holiday list by reference. It is empty by default and
     * independent of getHolidayHoursArrayList.
     */
    public List<HolidayHours> getDeliveryHolidayHoursArrayList() {
        return deliveryHolidayHoursArrayList;
    }

    /**
     * Returns null until setCurrency is called.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
