/*
 * Holds one order's data as a mutable bean. It covers vendor identity, status and timing text,
 * money amounts, delivery address parts, and lists of products, taxes, fees, coupons, discounts,
 * rewards and custom fields. Every field is public, and each getter or setter only reads or
 * assigns its field, so callers can use either route. No method checks, converts or copies
 * anything. Because the class is Serializable, Java serialization writes an instance together with
 * every object its lists hold, so each element type must itself be serializable or writing throws
 * NotSerializableException.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every object field null
 * except deliveryFee, and leaves numbers at 0 and flags at false.
 */
public class OrderDetails implements Serializable{

    public String vendorId;

    public String id;

    public String vendorName;

    public String odId;

    public String orderDate;

    public String status;

    /**
     * Amounts such as subTotal, total, totalFees, salesTax, discount and customerHandOffCharge are
     * kept as text. Any arithmetic must parse them first, and a parse such as Double.parseDouble
     * throws on null or non-numeric text.
     */
    public String subTotal;

    public String mode;

    public String readyTime;

    public String totalFees;

    public String vendorExtRef;

    public String oloId;

    public String total;

    public String timeMode;

    public String timePlaced;

    /**
     * Tip held as a double, separate from the int tip field below. The two are assigned
     * independently, and nothing here keeps them in step.
     */
    public double odTip;

    public String deliveryMode;

    public List<CustomFieldOD> fieldODS;

    public List<BasketProduct> products;

    public boolean feedbackGiven;

    public String salesTax;

    public String orderRef;

    public String asapLeadTime;

    /**
     * Whole-number tip. Copying odTip into it needs an explicit cast, which drops the fraction, so
     * 2.75 becomes 2.
     */
    public int tip;

    /**
     * Fees reuse the Tax element type, so fees and taxes hold the same kind of entry and only the
     * field they sit in tells them apart.
     */
    public List<Tax> fees;

    public List<String> customFields;

    public String deliveryPhonenumber;

    public String posReferenceResponse;

    public String deliverySpecialinstructions;

    public String deliveryBuilding;

    public List<Tax> taxes;

    public String deliveryId;

    public String customerHandOffCharge;

    public String discount;

    public List<Coupon> coupons;

    /**
     * Unlike the other String fields, this one starts as an empty string rather than null. A check
     * for an unset fee must therefore cover both the empty string and null, since
     * setDeliveryFee(null) is accepted.
     */
    public String deliveryFee = "";

    public String deliveryStreetaddress;

    public String deliveryCity;

    public List<Discount> discounts;

    /**
     * A single String kept beside billingAccountId. Nothing here splits its value or links the two
     * fields.
     */
    public String billingAccountIds;

    public String deliveryZipcode;

    public String deliveryAddress;

    public String arrivalStatus;

    public List<RewardItem> appliedRewards;

    public boolean editable;

    public boolean hasOloPass;

    public String billingAccountId;

    /**
     * Returns the list reference itself, not a copy, so adding or removing entries through the
     * result changes this order. Every list getter in this class behaves the same way and returns
     * null until its setter runs.
     */
    public List<RewardItem> getAppliedRewards() {
        return appliedRewards;
    }

    public String getArrivalStatus() {
        return arrivalStatus;
    }

    /**
     * Reads asapLeadTime under a different spelling from the field, as does setAsap_lead_time.
     * Search for both spellings when renaming.
     */
    public String getAsap_lead_time() {
        return asapLeadTime;
    }

    public String getBillingAccountId() {
        return billingAccountId;
    }

    public String getBillingAccountIds() {
        return billingAccountIds;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public List<String> getCustomFields() {
        return customFields;
    }

    public String getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryBuilding() {
        return deliveryBuilding;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getDeliveryPhonenumber() {
        return deliveryPhonenumber;
    }

    public String getDeliverySpecialinstructions() {
        return deliverySpecialinstructions;
    }

    public String getDeliveryStreetaddress() {
        return deliveryStreetaddress;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public String getDiscount() {
        return discount;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public List<Tax> getFees() {
        return fees;
    }

    public List<CustomFieldOD> getFieldODS() {
        return fieldODS;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Accessor pair for odId with different capitalisation. JavaBeans introspection keeps two
     * leading capitals as they are, so it derives the property name ODid rather than odId.
     */
    public String getODid() {
        return odId;
    }

    public double getOdTip() {
        return odTip;
    }

    public String getOloId() {
        return oloId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public String getPosReferenceResponse() {
        return posReferenceResponse;
    }

    public List<BasketProduct> getProducts() {
        return products;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public String getTimePlaced() {
        return timePlaced;
    }

    public int getTip() {
        return tip;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public String getVendorExtRef() {
        return vendorExtRef;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    /**
     * Boolean accessors use the is prefix and, like their fields, return false until set.
     */
    public boolean isEditable() {
        return editable;
    }

    public boolean isFeedbackGiven() {
        return feedbackGiven;
    }

    public boolean isHasOloPass() {
        return hasOloPass;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list show up
     * here. Null is accepted.
     */
    public void setAppliedRewards(List<RewardItem> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    public void setAsap_lead_time(String asapLeadTime) {
        this.asapLeadTime = asapLeadTime;
    }

    public void setBillingAccountId(String billingAccountId) {
        this.billingAccountId = billingAccountId;
    }

    public void setBillingAccountIds(String billingAccountIds) {
        this.billingAccountIds = billingAccountIds;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setCustomFields(List<String> customFields) {
        this.customFields = customFields;
    }

    public void setCustomerHandOffCharge(String customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryBuilding(String deliveryBuilding) {
        this.deliveryBuilding = deliveryBuilding;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    /**
     * Replaces the empty-string default. Passing null is accepted, and getDeliveryFee then returns
     * null.
     */
    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setDeliveryPhonenumber(String deliveryPhonenumber) {
        this.deliveryPhonenumber = deliveryPhonenumber;
    }

    public void setDeliverySpecialinstructions(String deliverySpecialinstructions) {
        this.deliverySpecialinstructions = deliverySpecialinstructions;
    }

    public void setDeliveryStreetaddress(String deliveryStreetaddress) {
        this.deliveryStreetaddress = deliveryStreetaddress;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setFeedbackGiven(boolean feedbackGiven) {
        this.feedbackGiven = feedbackGiven;
    }

    public void setFees(List<Tax> fees) {
        this.fees = fees;
    }

    public void setFieldODS(List<CustomFieldOD> fieldODS) {
        this.fieldODS = fieldODS;
    }

    public void setHasOloPass(boolean hasOloPass) {
        this.hasOloPass = hasOloPass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setODid(String odId) {
        this.odId = odId;
    }

    /**
     * Takes any double, including negative or NaN values, without checks. See tip for the separate
     * int field.
     */
    public void setOdTip(double odTip) {
        this.odTip = odTip;
    }

    public void setOloId(String oloId) {
        this.oloId = oloId;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public void setPosReferenceResponse(String posReferenceResponse) {
        this.posReferenceResponse = posReferenceResponse;
    }

    public void setProducts(List<BasketProduct> products) {
        this.products = products;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    public void setTimePlaced(String timePlaced) {
        this.timePlaced = timePlaced;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public void setVendorExtRef(String vendorExtRef) {
        this.vendorExtRef = vendorExtRef;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
