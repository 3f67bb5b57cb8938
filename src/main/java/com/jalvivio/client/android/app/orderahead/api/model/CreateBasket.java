/*
 * Holds one order basket as public fields, with getters and setters that each only read or write a
 * single field, so a direct field write and a setter call have the same effect and no call order
 * is required. Amounts come in two shapes: total, subTotal, tip, fee, salesTax and discount are
 * Strings, while tax, deliveryFee, totalDiscount and donation are ints, so callers must parse or
 * convert before combining them. Nested data sits in lists whose references the accessors pass in
 * and out as they are, without copying. Several fields are reached through accessor names that
 * differ from the field name, and a few fields have two getters.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including each list and its elements. Any
 * object placed in fields, fees, taxes, coupons, appliedRewards, products or customFields must
 * therefore be Serializable when the basket is written, or writeObject throws
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and bytes written before
 * the change then fail to read with InvalidClassException.
 */
public class CreateBasket implements Serializable {

    /**
     * Read and written through getApp_id and setApp_id, so bean-style tools that derive names from
     * accessors see a property called app_id rather than appId.
     */
    public String appId;
    public String addressLine2;
    public String addressState;
    /**
     * Like every int, boolean and double field here, this starts at 0 or false when never set, so
     * an absent value cannot be told apart from a real zero or false.
     */
    public int adminId;
    /**
     * Exposed as getId and setId rather than under its own name; both accessors refer to this same
     * value.
     */
    public String basketId;
    public int billingId;
    public String contactName;
    public String contactNumber;
    public String createdDateTime;
    public int creationTimestamp;

    /**
     * The only field given an initial value: a new basket returns an empty string from
     * getCouponDiscount instead of null, while setCouponDiscount(null) still stores null.
     */
    public String couponDiscount = "";
    public String discount;
    public String status;
    public List<Fields> fields  ;
    public int donation;
    public String eta;
    public boolean orderDeleted;
    public boolean orderLocked;
    public boolean orderPaid;
    public String earliestReadyTime;
    public String eventDateTimeEnd;
    /**
     * Shared by two accessor pairs, getIsGuestOrder/setIsGuestOrder and
     * isGuestOrder/setGuestOrder, so a write through either pair is seen by both getters.
     */
    public boolean guestOrder;
    public String mode;
    public String orderDate;

    public int paymentType;
    public String posOrderId;
    public boolean submitNow;
    public int submitTimeStamp;
    public int tax;

    public String timeWanted;
    public String tip;
    public int totalDiscount;
    public int serviceChannelId;
    public String fee;
    public List<String> validationMessages;
    /**
     * Also shared by two pairs, getIsUpSellEnabled/setIsUpSellEnabled and
     * isUpSellEnabled/setUpSellEnabled, all touching this one field.
     */
    public boolean upSellEnabled;
    /**
     * Read by both getWasUpSold and isWasUpSold, but written only by setWasUpSold or by a direct
     * field write.
     */
    public boolean wasUpSold;
    public String orderType;
    public boolean refunded ;
    /**
     * Read by both getVendorOnLine and isVendorOnLine; setVendorOnLine is its only setter.
     */
    public boolean vendorOnLine;

    /**
     * Holds plain strings, unlike coupons and appliedRewards, which hold Coupon and RewardItem
     * objects.
     */
    public List<String> discounts  ;
    public boolean allowsTip;
    public String asapSubmitDatetimeIso ;
    /**
     * Accessed as getAsap_lead_time and setAsap_lead_time rather than under the field's own name.
     */
    public  int asapLeadTime  ;
    public List<RewardItem> appliedRewards ;
    public String currency;
    public String deliveryCompany;
    public int deliveryFee;
    public String gcNumber;
    /**
     * Together with longitude, this defaults to 0.0 rather than null, so a basket whose
     * coordinates were never set reports the point 0.0, 0.0.
     */
    public double latitude;
    public double longitude;
    public String leadTimeEstimateMinutes;
    public String name;
    public String note;
    /**
     * Exposed only as getS and setS.
     */
    public int sequence;
    public String submitTime;
    public String submitUrl;
    public String total;
    /**
     * Exposed only as getU and setU.
     */
    public String userInfo;
    public String vendorId;
    public String resturantId;
    public String salesTax;
    public String deliveryStreetAddress;
    public String deliveryAddress;
    public String poNumber;
    /**
     * Holds Tax elements, the same element type as taxes, and sits beside the String totalFees;
     * nothing in this class keeps totalFees in step with this list.
     */
    public List<Tax> fees;
    public String totalFees;
    public String deliverySpecialInstructions;
    public String numberOfGuests;
    public int autofireTime;
    public List<Coupon> coupons;
    public int paid;
    public int shortId;
    public int time;
    public List<Tax> taxes;
    public String timeMode;
    public String subTotal;
    /**
     * Holds the basket lines; like the other lists, this is null until a setter or a direct write
     * supplies one.
     */
    public List<BasketProduct> products;
    public int orderStatus;
    public String orderingFor;
    public int customerId;
    public String deliveryCity;
    public String deliveryId;
    public String emailAddress;
    public String customerHandOffCharge;
    public String deliveryBuilding;
    public int discountRate;
    public int discountType;
    public String deliveryPhonenumber;
    public String deliveryZipcode;
    public String deliveryMode;
    public List<CustomField> customFields;
    public String discountCode;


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

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public String getApp_id() {
        return appId;
    }

    public void setApp_id(String app_id) {
        this.appId = app_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this basket; the result is null if nothing was set.
     */
    public List<RewardItem> getAppliedRewards() {
        return appliedRewards;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; the other list setters behave the same way.
     */
    public void setAppliedRewards(List<RewardItem> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public String getAsapSubmitDatetimeIso() {
        return asapSubmitDatetimeIso;
    }

    public void setAsapSubmitDatetimeIso(String asapSubmitDatetimeIso) {
        this.asapSubmitDatetimeIso = asapSubmitDatetimeIso;
    }

    public int getAsap_lead_time() {
        return asapLeadTime;
    }

    public void setAsap_lead_time(int asapLeadTime) {
        this.asapLeadTime = asapLeadTime;
    }

    public int getAutofireTime() {
        return autofireTime;
    }

    public void setAutofireTime(int autofireTime) {
        this.autofireTime = autofireTime;
    }

    public int getBillingId() {
        return billingId;
    }

    public void setBillingId(int billingId) {
        this.billingId = billingId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Returns an empty string for a basket that never had this set, because of the field's initial
     * value.
     */
    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public int getCreation_timestamp() {
        return creationTimestamp;
    }

    /**
     * Takes an int, so a caller holding a long must narrow it first; a plain cast wraps silently,
     * e.g. 2,147,483,648L becomes -2,147,483,648.
     */
    public void setCreation_timestamp(int creation_timestamp) {
        this.creationTimestamp = creation_timestamp;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public String getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(String customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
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

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    /**
     * This is an int, unlike the String fee and totalFees, so combining them needs a conversion on
     * one side.
     */
    public int getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryPhonenumber() {
        return deliveryPhonenumber;
    }

    public void setDeliveryPhonenumber(String deliveryPhonenumber) {
        this.deliveryPhonenumber = deliveryPhonenumber;
    }

    /**
     * The lower-case i in the accessor name differs from the field deliverySpecialInstructions, so
     * bean tools see a property named deliverySpecialinstructions.
     */
    public String getDeliverySpecialinstructions() {
        return deliverySpecialInstructions;
    }

    public void setDeliverySpecialinstructions(String deliverySpecialInstructions) {
        this.deliverySpecialInstructions = deliverySpecialInstructions;
    }

    /**
     * Same naming split as the special-instructions accessors: the field itself is
     * deliveryStreetAddress.
     */
    public String getDeliveryStreetaddress() {
        return  deliveryStreetAddress;

    }

    public void setDeliveryStreetaddress(String deliveryStreetAddress) {
        this.deliveryStreetAddress = deliveryStreetAddress;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    public String getDiscount() {
        return this.discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public List<String> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<String> discounts) {
        this.discounts = discounts;
    }

    public int getDonation() {
        return donation;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    public String getEarliestReadyTime() {
        return earliestReadyTime;
    }

    public void setEarliestReadyTime(String earliestReadyTime) {
        this.earliestReadyTime = earliestReadyTime;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getEventDateTimeEnd() {
        return eventDateTimeEnd;
    }

    public void setEventDateTimeEnd(String eventDateTimeEnd) {
        this.eventDateTimeEnd = eventDateTimeEnd;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * Returns the List<Tax> held in fees, by reference like the other list getters.
     */
    public List<Tax> getFees() {
        return fees;
    }

    public void setFees(List<Tax> fees) {
        this.fees = fees;
    }

   /**
    * Returns the stored list of Fields by reference, so changing a Fields element's value through
    * it changes what this basket holds.
    */
   public List<Fields> getFields(){
       return  fields ;
   }

    public void setFields(List<Fields> fields){
        this.fields = fields ;
    }


    /**
     * Because of the two capitals, bean tools see a property named GCNumber, while the field is
     * gcNumber.
     */
    public String getGCNumber() {
        return gcNumber;
    }

    public void setGCNumber(String gcNumber) {
        this.gcNumber = gcNumber;
    }

    /**
     * Returns basketId; there is no getBasketId, so this is the only getter for that field.
     */
    public String getId() {
        return basketId;
    }

    public void setId(String id) {
        this.basketId = id;
    }

    /**
     * Returns the same guestOrder value as isGuestOrder.
     */
    public boolean getIsGuestOrder() {
        return guestOrder;
    }

    public void setIsGuestOrder(boolean guestOrder) {
        this.guestOrder = guestOrder;
    }

    public boolean getIsUpSellEnabled() {
        return upSellEnabled;
    }

    public void setIsUpSellEnabled(boolean upSellEnabled) {
        this.upSellEnabled = upSellEnabled;
    }

    /**
     * Returns 0.0 when never set, just as getLongitude does.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double lat) {
        this.latitude = lat;
    }

    public String getLeadTimeEstimateMinutes() {
        return leadTimeEstimateMinutes;
    }

    public void setLeadTimeEstimateMinutes(String leadTimeEstimateMinutes) {
        this.leadTimeEstimateMinutes = leadTimeEstimateMinutes;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double lon) {
        this.longitude = lon;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNumberOfGuests() {
        return numberOfGuests;
    }

    public void setNumberOfGuests(String numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderingFor() {
        return orderingFor;
    }

    public void setOrderingFor(String orderingFor) {
        this.orderingFor = orderingFor;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public List<BasketProduct> getProducts() {
        return products;
    }

    public void setProducts(List<BasketProduct> products) {
        this.products = products;
    }

    public String getResturantId() {
        return resturantId;
    }

    public void setResturantId(String resturantId) {
        this.resturantId = resturantId;
    }

    public int getS() {
        return sequence;
    }

    public void setS(int sequence) {
        this.sequence = sequence;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public int getServiceChannelId() {
        return serviceChannelId;
    }

    public void setServiceChannelId(int serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    public int getShort_id() {
        return shortId;
    }

    public void setShort_id(int short_id) {
        this.shortId = short_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public int getSubmitTimeStamp() {
        return submitTimeStamp;
    }

    public void setSubmitTimeStamp(int submitTimeStamp) {
        this.submitTimeStamp = submitTimeStamp;
    }

    public String getSubmit_url() {
        return submitUrl;
    }

    public void setSubmit_url(String submit_url) {
        this.submitUrl = submit_url;
    }

    /**
     * Returns an int, while the subTotal and total amounts are Strings.
     */
    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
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

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public String getU() {
        return userInfo;
    }

    public void setU(String userInfo) {
        this.userInfo = userInfo;
    }

    public List<String> getValidationMessages() {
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
     * Returns the same value as isVendorOnLine.
     */
    public boolean getVendorOnLine() {
        return vendorOnLine;
    }

    public void setVendorOnLine(boolean vendorOnLine) {
        this.vendorOnLine = vendorOnLine;
    }

    public boolean getWasUpSold() {
        return wasUpSold;
    }

    public void setWasUpSold(boolean wasUpSold) {
        this.wasUpSold = wasUpSold;
    }

    /**
     * The only accessor that reads allowsTip; there is no getAllowsTip.
     */
    public boolean isAllowsTip() {
        return allowsTip;
    }

    public void setAllowsTip(boolean allowsTip) {
        this.allowsTip = allowsTip;
    }

    /**
     * Twin of getIsGuestOrder; both read guestOrder.
     */
    public boolean isGuestOrder() {
        return guestOrder;
    }

    public void setGuestOrder(boolean guestOrder) {
        this.guestOrder = guestOrder;
    }

    public boolean isOrderDeleted() {
        return orderDeleted;
    }

    public void setOrderDeleted(boolean orderDeleted) {
        this.orderDeleted = orderDeleted;
    }

    public boolean isOrderLocked() {
        return orderLocked;
    }

    public void setOrderLocked(boolean orderLocked) {
        this.orderLocked = orderLocked;
    }

    public boolean isOrderPaid() {
        return orderPaid;
    }

    public void setOrderPaid(boolean orderPaid) {
        this.orderPaid = orderPaid;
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

    /**
     * Twin of getIsUpSellEnabled; setUpSellEnabled and setIsUpSellEnabled both write the same
     * field.
     */
    public boolean isUpSellEnabled() {
        return upSellEnabled;
    }

    public void setUpSellEnabled(boolean upSellEnabled) {
        this.upSellEnabled = upSellEnabled;
    }

    public boolean isVendorOnLine() {
        return vendorOnLine;
    }

    /**
     * Twin of getWasUpSold; both read wasUpSold.
     */
    public boolean isWasUpSold() {
        return wasUpSold;
    }
}
