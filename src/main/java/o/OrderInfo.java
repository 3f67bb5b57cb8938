/*
 * Holds one order's data as a mutable Serializable bean: identifiers, status, customer and
 * delivery details, money amounts, times, and lists of products, coupons, rewards, taxes, fees and
 * Fields. Each field has a plain getter and setter that store or return the value with no checks,
 * conversion or copying, so callers share list references with the object. Amounts mix String,
 * double, long and int types, and times are both int timestamps and Strings, so callers convert as
 * needed. Serialization writes every field, so each non-null object referenced must itself be
 * serializable or writing throws NotSerializableException.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.Fields;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes bytes written under the earlier shape fail to deserialize
 * with InvalidClassException.
 */
public class OrderInfo implements Serializable {

    private String u;
    private String customer_name;
    private String customer_phone;
    private String id;
    private String status;
    /**
     * discount, subTotal, salesTax, total and totalFees hold amounts as Strings, so any arithmetic
     * needs parsing by the caller, and a null or non-numeric value fails there, not here.
     */
    private String discount;
    /**
     * customerHandOffCharge is a long while tip and delivery_fee are doubles and donation is an
     * int, so each amount keeps only the precision of its own type.
     */
    private long customerHandOffCharge;
    private long oloId;
    private long vendorId;
    private String submit_time;
    private String subTotal;
    private String arrivalStatus;
    private String salesTax;
    private String total;
    private String orderRef;
    private String timePlaced;
    private String readyTime;
    private String vendorNmae;
    private int app_id;
    private boolean isEditable;
    private boolean submit_now;
    /**
     * The three timestamps are ints and hold at most 2147483647; a caller with a larger long must
     * narrow it, and a cast wraps rather than failing.
     */
    private int creation_timestamp;
    private int submit_timestamp;
    private int donation;
    private String vendorEtxRef;
    private String deliveryMode;
    private int short_id;
    private int due_timestamp;
    /**
     * The explicit 0.0 matches the default, so getTip returns 0.0 before setTip runs; Java
     * deserialization skips this initializer and restores the streamed value instead.
     */
    private double tip = 0.0;
    private String currency;
    private int asap_lead_time;
    /**
     * Serializing an order with a non-null card requires that object to be serializable too.
     */
    private toByteArray card;
    private String order_date;
    private String eta;
    private String value;
    private String orderType;
    /**
     * deliveryId and the other fields without a modifier are package-private, so code in package o
     * can read or overwrite them directly, bypassing the setters.
     */
    String deliveryId;
    /**
     * coupons, appliedRewards, taxes, fees, fieldODS and products stay null until set; getters
     * hand back that same reference, so callers must null-check, and any change to a returned list
     * changes this order.
     */
    List<OrderCoupon> coupons;
    /**
     * delivery_fee is a binary double, so a value such as 0.1 is stored approximately; combining
     * it with the String amounts needs a shared rounding rule.
     */
    private double delivery_fee;
    List<setPorts> appliedRewards;
    private String timeMode;
    /**
     * The explicit null equals the default and creates no list, so getTaxes returns null until
     * setTaxes runs.
     */
    List<OrderTaxLine> taxes = null;

    private String name;
    String deliveryCity;
    String deliveryAddress;
    String deliverySpecialinstructions;
    String deliveryPhonenumber;
    String deliveryZipcode;
    String deliveryState;
    String deliveryStreetaddress;
    String deliveryStreetaddress2;
    String deliveryBuilding;
    /**
     * fees reuses the OrderTaxLine type of taxes; the two lists are held separately, and neither
     * getter merges them or sums them into totalFees.
     */
    private List<OrderTaxLine> fees;
    private String totalFees;
    /**
     * Unlike the other element types, Fields comes from the orderahead api model package rather
     * than package o.
     */
    private List<Fields> fieldODS;


    /**
     * setProducts replaces the whole list reference rather than adding lines to it.
     */
    List<OrderProductLine> products;
    private String time;

    /**
     * Leaves every field at its default: null for references, 0 for numbers, false for booleans,
     * with tip and taxes also set by their initializers.
     */
    public OrderInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<OrderCoupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<OrderCoupon> coupons) {
        this.coupons = coupons;
    }

    public List<setPorts> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<setPorts> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public List<OrderTaxLine> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<OrderTaxLine> taxes) {
        this.taxes = taxes;
    }

    /**
     * The delivery_fee getter and setter are split around the card accessors; both read and write
     * the same double without rounding.
     */
    public double getDelivery_fee() {
        return delivery_fee;
    }

    public toByteArray getCard() {
        return card;
    }

    public void setCard(toByteArray card) {
        this.card = card;
    }

    public void setDelivery_fee(double delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public int getShort_id() {
        return short_id;
    }

    public void setShort_id(int short_id) {
        this.short_id = short_id;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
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

    /**
     * Returns 0 when setDue_timestamp was never called, which callers cannot tell apart from a
     * real zero.
     */
    public int getDue_timestamp() {
        return due_timestamp;
    }

    public void setDue_timestamp(int due_timestamp) {
        this.due_timestamp = due_timestamp;
    }

    /**
     * Returns 0.0 for a new order; a set value such as 2.5 comes back as the same double,
     * unrounded.
     */
    public double getTip() {
        return this.tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    /**
     * The boolean accessor uses the is prefix and returns false until setSubmit_now(true) is
     * called.
     */
    public boolean isSubmit_now() {
        return submit_now;
    }

    public void setSubmit_now(boolean submit_now) {
        this.submit_now = submit_now;
    }

    public int getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(int asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCreation_timestamp() {
        return creation_timestamp;
    }

    public void setCreation_timestamp(int creation_timestamp) {
        this.creation_timestamp = creation_timestamp;
    }

    public int getSubmit_timestamp() {
        return submit_timestamp;
    }

    public void setSubmit_timestamp(int submit_timestamp) {
        this.submit_timestamp = submit_timestamp;
    }

    public int getDonation() {
        return donation;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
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

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public long getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(long customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    public List<OrderProductLine> getProducts() {
        return products;
    }

    public void setProducts(List<OrderProductLine> products) {
        this.products = products;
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

    /**
     * Bean introspection sees this pair as the property editable, not as the field name
     * isEditable.
     */
    public boolean isEditable() {
        return isEditable;
    }

    /**
     * The parameter is named editable so the bare isEditable refers to the field; naming it
     * isEditable would shadow the field and make the assignment a no-op.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getDeliveryState() {
        return deliveryState;
    }

    public void setDeliveryState(String deliveryState) {
        this.deliveryState = deliveryState;
    }

    public String getDeliveryId() {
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

    public String getDeliveryStreetaddress2() {
        return deliveryStreetaddress2;
    }

    public void setDeliveryStreetaddress2(String deliveryStreetaddress2) {
        this.deliveryStreetaddress2 = deliveryStreetaddress2;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    public List<Fields> getFieldODS() {
        return fieldODS;
    }

    public void setFieldODS(List<Fields> fieldODS) {
        this.fieldODS = fieldODS;
    }

    public List<OrderTaxLine> getFees() {
        return fees;
    }

    public void setFees(List<OrderTaxLine> fees) {
        this.fees = fees;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    /**
     * Returns null until setArrivalStatus is called; any String set is stored as given, with no
     * check against known statuses.
     */
    public String getArrivalStatus() {
        return this.arrivalStatus;
    }

    public void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }
}
