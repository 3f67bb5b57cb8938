/*
 * Holds one order's values in a single Serializable object that other code fills and reads field
 * by field. Money, tax and fee figures are split between String and int fields, and tips and
 * payment status are spread over several unrelated fields, none of them derived here. Several
 * fields have two accessor pairs, or are declared after their accessors. There is no explicit
 * serialVersionUID, so the JVM computes one from the class shape; adding, removing or retyping a
 * field makes earlier serialized instances fail to read back with InvalidClassException.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable order bean holding order, payment, delivery, tip and discount data. It has no
 * logic: every accessor only reads or writes one field, with no checks, copies or defaults. Lists
 * are stored and returned by reference, so a caller that changes a returned list changes this
 * object's state. Because it is Serializable, every field type held here must also be Serializable
 * at run time, or writing an instance fails.
 */
public class OnlineOrder implements Serializable {
    /**
     * Like every String field except couponDiscount, this is null until set.
     */
    String deliveryExpDisplay;
    /**
     * Capitalised field name, unlike its neighbours; the accessors are getAcceptsPayment and
     * setAcceptsPayment. Renaming the field changes the serialized form and any reflection that
     * reads field names.
     */
    List<String> AcceptsPayment;
    /**
     * An int separate from the boolean orderPaid. Setting one never updates the other.
     */
    int paid;
    /**
     * An int kept apart from the String fields timeWanted, timeMode and submitTime. Each is set on
     * its own.
     */
    int time;
    /**
     * Boxed Integer, unlike the other int fields, so it can be null when no value was set. Callers
     * that unbox it through getSuggestedTipPercentage must check for null first.
     */
    Integer suggestedTipPercentage;
    String orderType;
    /**
     * Kept as a String, so a value like "4" is never checked as a number here.
     */
    String numberOfGuests;
    /**
     * id, short_id and posOrderId are independent. short_id is an int, while the other two are
     * Strings.
     */
    String id;
    String name;
    String salesTax;
    List<OrderComboDetail> comboDetail;
    String vendorId;
    String currency;
    /**
     * total, subTotal, salesTax, discount, tip and fee are Strings with no format check. Any
     * conversion to numbers happens in the caller, so null or non-numeric text passes through
     * unchanged.
     */
    String total;
    String subTotal;
    String orderingFor;
    List<OrderCoupon> coupons;
    /**
     * An int default of 0 cannot be told apart from "not set"; only suggestedTipPercentage is
     * boxed for that purpose.
     */
    int tax;
    String discount;
    List<String> discounts;
    /**
     * Private, unlike most fields, so only the accessors reach it from other classes in package o.
     */
    private List<OrderTaxLine> fees;
    private String totalFees;
    private List<FormField> fields;
    /**
     * An int, while fee and customerHandOffCharge are Strings. The values are not linked.
     */
    int deliveryFee;
    boolean isUpSellEnabled;
    String leadTimeEstimateMinutes;
    String mode;
    List<OrderProductLine> products;
    /**
     * A plain int with no range check, so any value, including a negative one, is stored as given.
     */
    int paymentType;
    /**
     * Package-private; reached outside the package only through getS and setS.
     */
    int s;
    boolean refunded;
    boolean submitNow;
    boolean wasUpSold;
    String eta;
    String asapSubmitDatetimeIso;
    /**
     * Held as an int, not a long, so it is limited to the int range. A value above
     * Integer.MAX_VALUE cannot be stored.
     */
    int creation_timestamp;
    int short_id;
    String contactName;
    String timeMode;
    String timeWanted;
    int billingId;
    String deliveryAddress;
    String deliveryCity;
    String deliveryCompany;
    String deliveryPhonenumber;
    String deliverySpecialinstructions;
    String deliveryStreetaddress;
    String deliveryZipcode;
    String deliveryMode;
    String fee;
    /**
     * An int beside the String tip. Neither affects the other or the total.
     */
    int donation;
    String customerHandOffCharge;
    String submit_url;
    String submitTime;
    /**
     * Also an int, with the same int range limit as creation_timestamp.
     */
    int submitTimeStamp;
    String orderDate;
    int serviceChannelId;
    String createdDateTime;
    List<OrderTaxLine> taxes;
    List<String> validationMessages;
    String emailAddress;
    /**
     * discountType and discountRate are ints with no bounds check. A rate of 150 or -5 is stored
     * as is.
     */
    int discountType;
    int discountRate;
    String addressState;
    String eventDateTimeEnd;
    String addressLine2;
    int customerId;
    int autofireTime;
    String deliveryBuilding;
    String note;
    String discountCode;
    int adminId;
    boolean isGuestOrder;
    /**
     * The accessors getResturantId and setResturantId use this same spelling, so renaming the
     * field also means renaming them.
     */
    String resturantId;
    /**
     * Package-private; reached outside the package only through getU and setU.
     */
    String u;
    String app_id;
    String posOrderId;
    boolean orderDeleted;
    /**
     * An int total, while discount and couponDiscount are Strings and discounts is a List. Nothing
     * here adds them up.
     */
    int totalDiscount;
    /**
     * The only field with an initial value. getCouponDiscount returns an empty string, not null,
     * until it is set. A call to setCouponDiscount(null) still stores null.
     */
    String couponDiscount = "";
    String poNumber;
    boolean allowsTip;
    boolean orderPaid;
    boolean orderLocked;
    List<String> tipAcceptsPayment;
    int orderStatus;
    /**
     * latitude and longitude default to 0.0, which is itself a valid coordinate, so 0.0 alone does
     * not show that a location is missing.
     */
    double latitude;
    double longitude;
    /**
     * The tip data is spread over tip, suggestedTipPercentage, allowsTip, tipAcceptsPayment,
     * tipsApplied and tipsPaymentAppliedDetail. Setting one never changes another.
     */
    String tip;
    int asap_lead_time;
    String earliestReadyTime;
    String contactNumber;
    List<SavedGiftCard> savedGiftCardsList;
    /**
     * Its element type comes from a separate api.model package. The element type must still be
     * Serializable for this object to be written.
     */
    List<RewardItem> appliedRewards;
    private String tipsApplied;
    private String tipsPaymentAppliedDetail;

    /**
     * Private, like fees, fields, tipsApplied and tipsPaymentAppliedDetail; accessed through
     * getAutoGCEnabled and setAutoGCEnabled.
     */
    private SavedGiftCard autoGCEnabled;
    /**
     * Capitalised field; its accessors are getGCNumber and setGCNumber.
     */
    String GCNumber;

    public String getTipsPaymentAppliedDetail() {
        return tipsPaymentAppliedDetail;
    }

    /**
     * Stores the argument as given, including null.
     */
    public void setTipsPaymentAppliedDetail(String tipsPaymentAppliedDetail) {
        this.tipsPaymentAppliedDetail = tipsPaymentAppliedDetail;
    }

    public String getTipsApplied() {
        return tipsApplied;
    }

    public void setTipsApplied(String tipsApplied) {
        this.tipsApplied = tipsApplied;
    }

    /**
     * Like every List getter here, this returns null until its setter runs, not an empty list.
     * Callers that iterate must check first.
     */
    public List<String> getTipAcceptsPayment() {
        return tipAcceptsPayment;
    }

    public void setTipAcceptsPayment(List<String> tipAcceptsPayment) {
        this.tipAcceptsPayment = tipAcceptsPayment;
    }

    public List<SavedGiftCard> getSavedGiftCardsList() {
        return savedGiftCardsList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list are visible through this
     * order.
     */
    public void setSavedGiftCardsList(List<SavedGiftCard> savedGiftCardsList) {
        this.savedGiftCardsList = savedGiftCardsList;
    }

    public List<String> getAcceptsPayment() {
        return AcceptsPayment;
    }

    public void setAcceptsPayment(List<String> acceptsPayment) {
        AcceptsPayment = acceptsPayment;
    }

    public String getDeliveryExpDisplay() {
        return deliveryExpDisplay;
    }

    public void setDeliveryExpDisplay(String deliveryExpDisplay) {
        this.deliveryExpDisplay = deliveryExpDisplay;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Integer getSuggestedTipPercentage() {
        return suggestedTipPercentage;
    }

    public void setSuggestedTipPercentage(Integer suggestedTipPercentage) {
        this.suggestedTipPercentage = suggestedTipPercentage;
    }

    public List<OrderComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<OrderComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }

    public String getOrderingFor() {
        return orderingFor;
    }

    public void setOrderingFor(String orderingFor) {
        this.orderingFor = orderingFor;
    }

    public List<OrderCoupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<OrderCoupon> coupons) {
        this.coupons = coupons;
    }

    public List<FormField> getFields() {
        return fields;
    }

    public void setFields(List<FormField> fields) {
        this.fields = fields;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * Returns the int field. It is stored separately from the String submitTime and orderDate, and
     * none of them is computed from another.
     */
    public int getSubmitTimeStamp() {
        return submitTimeStamp;
    }

    public void setSubmitTimeStamp(int submitTimeStamp) {
        this.submitTimeStamp = submitTimeStamp;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public boolean isSubmitNow() {
        return submitNow;
    }

    public void setSubmitNow(boolean submitNow) {
        this.submitNow = submitNow;
    }

    public String getAsapSubmitDatetimeIso() {
        return asapSubmitDatetimeIso;
    }

    public void setAsapSubmitDatetimeIso(String asapSubmitDatetimeIso) {
        this.asapSubmitDatetimeIso = asapSubmitDatetimeIso;
    }

    public int getDonation() {
        return donation;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    public int getCreation_timestamp() {
        return creation_timestamp;
    }

    /**
     * Takes an int, so a caller holding a long must cast it, and the cast keeps only the low 32
     * bits. For example, (int) 4294967296L stores 0.
     */
    public void setCreation_timestamp(int creation_timestamp) {
        this.creation_timestamp = creation_timestamp;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(int asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    public int getShort_id() {
        return short_id;
    }

    public void setShort_id(int short_id) {
        this.short_id = short_id;
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getSubmit_url() {
        return submit_url;
    }

    public void setSubmit_url(String submit_url) {
        this.submit_url = submit_url;
    }

    /**
     * status is declared below this accessor; field order in the source has no effect on
     * behaviour.
     */
    public String getStatus() {
        // Returns null until setStatus runs. This is separate from the int orderStatus.
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResturantId() {
        return resturantId;
    }

    public void setResturantId(String resturantId) {
        this.resturantId = resturantId;
    }

    /**
     * Returns 0 until set, whatever orderPaid holds.
     */
    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    /**
     * Returns the int field s, which defaults to 0.
     */
    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getNumberOfGuests() {
        return numberOfGuests;
    }

    public void setNumberOfGuests(String numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public int getBillingId() {
        return billingId;
    }

    public void setBillingId(int billingId) {
        this.billingId = billingId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressState() {
        return addressState;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getAutofireTime() {
        return autofireTime;
    }

    public void setAutofireTime(int autofireTime) {
        this.autofireTime = autofireTime;
    }

    /**
     * Returns 0.0 until setLatitude runs.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getServiceChannelId() {
        return serviceChannelId;
    }

    public void setServiceChannelId(int serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    public String getEventDateTimeEnd() {
        return eventDateTimeEnd;
    }

    public void setEventDateTimeEnd(String eventDateTimeEnd) {
        this.eventDateTimeEnd = eventDateTimeEnd;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public boolean isOrderPaid() {
        return orderPaid;
    }

    public void setOrderPaid(boolean orderPaid) {
        this.orderPaid = orderPaid;
    }

    public boolean isOrderLocked() {
        return orderLocked;
    }

    public void setOrderLocked(boolean orderLocked) {
        this.orderLocked = orderLocked;
    }

    /**
     * An int separate from the String status. Both can be set to values that disagree.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public boolean isOrderDeleted() {
        return orderDeleted;
    }

    public void setOrderDeleted(boolean orderDeleted) {
        this.orderDeleted = orderDeleted;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public boolean isAllowsTip() {
        return allowsTip;
    }

    public void setAllowsTip(boolean allowsTip) {
        this.allowsTip = allowsTip;
    }

    public List<RewardItem> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<RewardItem> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Returns "" on a new object, unlike the other String getters, which return null.
     */
    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        // No conversion happens, so an empty string, null or any text is stored as given.
        this.couponDiscount = couponDiscount;
    }

    public String getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(String customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    /**
     * customFields is declared further down; each List here has its own element type, so the
     * getter and setter must keep the same generic type.
     */
    public List<OrderCustomField> getCustomFields() {
        // Returns null until setCustomFields runs.
        return customFields;
    }

    public void setCustomFields(List<OrderCustomField> customFields) {
        this.customFields = customFields;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryBuilding() {
        return deliveryBuilding;
    }

    public void setDeliveryBuilding(String deliveryBuilding) {
        this.deliveryBuilding = deliveryBuilding;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    /**
     * deliveryId is declared further down, next to vendorOnLine.
     */
    public String getDeliveryId() {
        // Returns null until set.
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDeliveryPhonenumber() {
        return deliveryPhonenumber;
    }

    public void setDeliveryPhonenumber(String deliveryPhonenumber) {
        this.deliveryPhonenumber = deliveryPhonenumber;
    }

    public String getDeliverySpecialinstructions() {
        return deliverySpecialinstructions;
    }

    public void setDeliverySpecialinstructions(String deliverySpecialinstructions) {
        this.deliverySpecialinstructions = deliverySpecialinstructions;
    }

    public String getDeliveryStreetaddress() {
        return deliveryStreetaddress;
    }

    public void setDeliveryStreetaddress(String deliveryStreetaddress) {
        this.deliveryStreetaddress = deliveryStreetaddress;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<String> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<String> discounts) {
        this.discounts = discounts;
    }

    public String getEarliestReadyTime() {
        return earliestReadyTime;
    }

    public void setEarliestReadyTime(String earliestReadyTime) {
        this.earliestReadyTime = earliestReadyTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getIsUpSellEnabled and isUpSellEnabled read the same field. setIsUpSellEnabled and
     * setUpSellEnabled both write it. A change to one pair must be matched in the other, or the
     * two views drift apart.
     */
    public boolean getIsUpSellEnabled() {
        // Returns false on a new object, the boolean default.
        return isUpSellEnabled;
    }

    public void setIsUpSellEnabled(boolean isUpSellEnabled) {
        this.isUpSellEnabled = isUpSellEnabled;
    }

    public String getLeadTimeEstimateMinutes() {
        return leadTimeEstimateMinutes;
    }

    public void setLeadTimeEstimateMinutes(String leadTimeEstimateMinutes) {
        this.leadTimeEstimateMinutes = leadTimeEstimateMinutes;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public List<OrderProductLine> getProducts() {
        // Returns the stored list itself, so adding or removing lines through it changes this
        // order.
        return products;
    }

    public void setProducts(List<OrderProductLine> products) {
        this.products = products;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public List<OrderTaxLine> getTaxes() {
        // Returns null until setTaxes runs. It is separate from the int tax and the String
        // salesTax.
        return taxes;
    }

    public void setTaxes(List<OrderTaxLine> taxes) {
        this.taxes = taxes;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    public String getTimeWanted() {
        return timeWanted;
    }

    public void setTimeWanted(String timeWanted) {
        this.timeWanted = timeWanted;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<String> getValidationMessages() {
        // Returns null, not an empty list, before setValidationMessages runs.
        return validationMessages;
    }

    public void setValidationMessages(List<String> validationMessages) {
        this.validationMessages = validationMessages;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * getVendorOnLine and isVendorOnLine both return vendorOnLine. setVendorOnLine is the only
     * setter for it.
     */
    public boolean getVendorOnLine() {
        // Returns false until setVendorOnLine(true) runs.
        return vendorOnLine;
    }

    public void setVendorOnLine(boolean vendorOnLine) {
        this.vendorOnLine = vendorOnLine;
    }

    /**
     * getWasUpSold and isWasUpSold both return wasUpSold. setWasUpSold is the only setter for it.
     */
    public boolean getWasUpSold() {
        return wasUpSold;
    }

    public void setWasUpSold(boolean wasUpSold) {
        this.wasUpSold = wasUpSold;
    }

    /**
     * Declared after its accessors; it defaults to null.
     */
    String deliveryId;

    /**
     * Defaults to false.
     */
    boolean vendorOnLine;

    /**
     * setIsGuestOrder and setGuestOrder both write isGuestOrder. getIsGuestOrder and isGuestOrder
     * both read it. Keep all four in step.
     */
    public void setIsGuestOrder(boolean isGuestOrder) {
        // Writes the same field as setGuestOrder, so the later call wins.
        this.isGuestOrder = isGuestOrder;
    }

    public boolean getIsGuestOrder() {
        return isGuestOrder;
    }


    public boolean isUpSellEnabled() {
        return isUpSellEnabled;
    }

    public void setUpSellEnabled(boolean upSellEnabled) {
        // Writes the same field as setIsUpSellEnabled.
        isUpSellEnabled = upSellEnabled;
    }

    public boolean isVendorOnLine() {
        return vendorOnLine;
    }

    public boolean isWasUpSold() {
        return wasUpSold;
    }

    /**
     * tax is an int, while salesTax is a String and taxes is a List; the three are stored
     * separately and never derived from one another here.
     */
    public int getTax() {
        // Returns 0 until setTax runs.
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public boolean isGuestOrder() {
        return isGuestOrder;
    }

    public void setGuestOrder(boolean guestOrder) {
        isGuestOrder = guestOrder;
    }

    /**
     * Declared after its accessors; it is null until setCustomFields runs.
     */
    List<OrderCustomField> customFields;

    public String getGCNumber() {
        // Returns null until setGCNumber runs. It is not linked to savedGiftCardsList or
        // autoGCEnabled.
        return GCNumber;
    }

    public void setGCNumber(String GCNumber) {
        this.GCNumber = GCNumber;
    }

    /**
     * fees and taxes share the element type OrderTaxLine. totalFees is a separate String that is
     * not computed from this list.
     */
    public List<OrderTaxLine> getFees() {
        // Returns null until setFees runs.
        return fees;
    }

    public void setFees(List<OrderTaxLine> fees) {
        this.fees = fees;
    }

    public String getTotalFees() {
        // Returns null until set, whatever the fees list holds.
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public SavedGiftCard getAutoGCEnabled() {
        // Returns null until setAutoGCEnabled runs. It holds one SavedGiftCard, apart from
        // savedGiftCardsList.
        return autoGCEnabled;
    }

    public void setAutoGCEnabled(SavedGiftCard autoGCEnabled) {
        this.autoGCEnabled = autoGCEnabled;
    }
}
