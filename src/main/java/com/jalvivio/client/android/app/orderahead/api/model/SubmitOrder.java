/*
 * Holds one submitted order as data: identity and status, customer details, money amounts, times,
 * delivery details, numeric ids and timestamps, flags, and lists of coupons, applied rewards,
 * taxes, custom fields and products. It has no logic; every field is public and mostly mirrored by
 * a getter and setter, so values are whatever was put in, and the lists are null until set.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class SubmitOrder implements Serializable {

    /**
     * id, name, status, orderType and orderRef are free text; nothing checks them against a fixed
     * set of values.
     */
    public String id;
    public String u;
    public String name;
    public String status;
    public String orderType;
    public String orderRef;
    /**
     * The customer fields use snake_case names, and their accessors keep it, as getCustomer_name
     * and setCustomer_phone.
     */
    public String customer_name;
    public String customer_phone;
    /**
     * discount is text while customerHandOffCharge below is a long, so the two cannot be combined
     * without first parsing discount.
     */
    public String discount;
    public long customerHandOffCharge;
    /**
     * oloId, vendorId and customerHandOffCharge are longs that read 0 when unset, so a 0 cannot be
     * told apart from a missing value.
     */
    public long oloId;
    public long vendorId;
    /**
     * The accessors keep this spelling, getVendorNmae and setVendorNmae, so the field and both
     * methods must be renamed together.
     */
    public String vendorNmae;
    public String vendorEtxRef;
    /**
     * subTotal, salesTax, total and totalFees are kept as the text given; nothing here checks that
     * total matches the other amounts.
     */
    public String subTotal;
    public String salesTax;
    public String total;
    public String totalFees;
    /**
     * tip is the only money field stored as a double; the amounts above are strings and
     * delivery_fee below is an int.
     */
    public double tip;
    /**
     * The five time fields are strings with no parsing, so their format is whatever was set.
     */
    public String time;
    public String timePlaced;
    public String readyTime;
    public String eta;
    public String order_date;
    /**
     * currency and value are text too, and nothing ties value to total or currency to the other
     * amounts.
     */
    public String currency;
    public String value;
    /**
     * The delivery fields are independent strings with no checks, so each may be null, for example
     * on an order that is not delivered.
     */
    public String deliveryMode;
    public String deliveryId;
    public String deliveryBuilding;
    public String deliveryStreetaddress;
    public String deliveryCity;
    public String deliveryZipcode;
    public String deliveryPhonenumber;
    public String deliverySpecialinstructions;
    /**
     * These eight values are ints, so each holds only -2147483648 to 2147483647 and reads 0 when
     * unset; the timestamps are not converted or checked here.
     */
    public int app_id;
    public int asap_lead_time;
    public int creation_timestamp;
    public int delivery_fee;
    public int donation;
    public int due_timestamp;
    public int short_id;
    public int submit_timestamp;
    /**
     * Both flags start false.
     */
    public boolean editable;
    public boolean submit_now;
    /**
     * Applied rewards reuse RewardItem, so each entry carries that class's own applied and checked
     * flags.
     */
    public List<Coupon> coupons;
    public List<RewardItem> appliedRewards;
    public List<Tax> taxes;
    /**
     * The getters hand these lists back by reference, so changing a returned list changes this
     * order.
     */
    public List<CustomFieldOD> fieldODS;
    public List<BasketProduct> products;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public long getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(long customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    public long getOloId() {
        return oloId;
    }

    public void setOloId(long oloId) {
        this.oloId = oloId;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorNmae() {
        return vendorNmae;
    }

    public void setVendorNmae(String vendorNmae) {
        this.vendorNmae = vendorNmae;
    }

    public String getVendorEtxRef() {
        return vendorEtxRef;
    }

    public void setVendorEtxRef(String vendorEtxRef) {
        this.vendorEtxRef = vendorEtxRef;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(String timePlaced) {
        this.timePlaced = timePlaced;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDeliveryBuilding() {
        return deliveryBuilding;
    }

    public void setDeliveryBuilding(String deliveryBuilding) {
        this.deliveryBuilding = deliveryBuilding;
    }

    public String getDeliveryStreetaddress() {
        return deliveryStreetaddress;
    }

    public void setDeliveryStreetaddress(String deliveryStreetaddress) {
        this.deliveryStreetaddress = deliveryStreetaddress;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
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

    /**
     * Like the customer fields, the int accessors keep the snake_case names, such as getApp_id and
     * setSubmit_timestamp.
     */
    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public int getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(int asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    public int getCreation_timestamp() {
        return creation_timestamp;
    }

    public void setCreation_timestamp(int creation_timestamp) {
        this.creation_timestamp = creation_timestamp;
    }

    public int getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(int delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public int getDonation() {
        return donation;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    public int getDue_timestamp() {
        return due_timestamp;
    }

    public void setDue_timestamp(int due_timestamp) {
        this.due_timestamp = due_timestamp;
    }

    public int getShort_id() {
        return short_id;
    }

    public void setShort_id(int short_id) {
        this.short_id = short_id;
    }

    public int getSubmit_timestamp() {
        return submit_timestamp;
    }

    public void setSubmit_timestamp(int submit_timestamp) {
        this.submit_timestamp = submit_timestamp;
    }

    /**
     * editable has the is-prefixed getter of a boolean property, unlike submit_now, which has
     * none.
     */
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * submit_now has only this setter, so its value is read through the public field.
     */
    public void setSubmit_now(boolean submit_now) {
        this.submit_now = submit_now;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public List<RewardItem> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<RewardItem> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public List<CustomFieldOD> getFieldODS() {
        return fieldODS;
    }

    public void setFieldODS(List<CustomFieldOD> fieldODS) {
        this.fieldODS = fieldODS;
    }

    public List<BasketProduct> getProducts() {
        return products;
    }

    public void setProducts(List<BasketProduct> products) {
        this.products = products;
    }
}
