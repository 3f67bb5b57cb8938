/*
 * Holds the details of one past order: identifiers, status and timing strings, money amounts,
 * delivery address parts, flags, and lists of products, discounts, taxes, fees and rewards. Every
 * value goes in and out through a plain getter and setter with no checks, conversion or derived
 * values. Fields without a modifier are package-private, so other classes in package o can read or
 * write them without the setters. A new instance has null strings, lists and deliveryFee, false
 * flags and 0.0 tips.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.Fields;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable data holder with no serialVersionUID. The default one is computed from the class
 * shape, so adding, removing or retyping a field makes previously serialized instances fail to
 * deserialize. Every list element type must also be Serializable, or writing an instance throws
 * NotSerializableException.
 */
public class PastOrder implements Serializable {

    /**
     * None of the getters or setters copy lists. A caller that changes a returned list changes
     * this object too.
     */
    List<RewardItem> appliedRewards;
    /**
     * Null until setCoupons is called, and getCoupons then returns null, so callers must check
     * before iterating.
     */
    List<OrderCoupon> coupons;

    /**
     * Backed by the isFavoriteOrder field. The matching setter is named setFavoriteOrder, without
     * the is.
     */
    public boolean isFavoriteOrder() {
        return isFavoriteOrder;
    }

    public void setFavoriteOrder(boolean favoriteOrder) {
        isFavoriteOrder = favoriteOrder;
    }

    boolean isFavoriteOrder;
    /**
     * Custom fields are plain strings with no key or structure imposed here.
     */
    List<String> customFields;
    List<OrderProductLine> products;
    List<OrderComboDetail> comboDetail;

    /**
     * pxStoreCode is stored apart from vendorId and vendorExtRef, and no setter fills one from
     * another.
     */
    public String getPxStoreCode() {
        return pxStoreCode;
    }

    public void setPxStoreCode(String pxStoreCode) {
        this.pxStoreCode = pxStoreCode;
    }

    String pxStoreCode;

    public List<OrderComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<OrderComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }

    /**
     * The discounts list and the discount string are independent. Calling setDiscounts with two
     * entries keeps discount null if it was never set.
     */
    List<OrderDiscount> discounts;
    List<OrderTaxLine> taxes;
    /**
     * id, oloId, orderRef and posReferenceResponse are separate identifiers, each changed only by
     * its own setter.
     */
    String id;
    /**
     * mode, timeMode and deliveryMode are three separate strings, and no allowed values are
     * checked for any of them.
     */
    String mode;
    String oloId;
    String orderRef;
    String posReferenceResponse;
    String readyTime;
    /**
     * Money amounts are kept as strings and are never parsed or checked here. The format is
     * whatever the setter was given, and null means unset.
     */
    String salesTax;
    String subTotal;
    /**
     * status and arrivalStatus are separate, and setStatus does not touch arrivalStatus.
     */
    String status;
    String timeMode;
    String timePlaced;
    /**
     * The total is stored, not computed. It is not kept in step with subTotal, salesTax, discount
     * or the fee fields.
     */
    String total;
    String discount;
    String vendorExtRef;
    String vendorId;
    /**
     * The boolean flags default to false until a setter changes them.
     */
    boolean isEditable;

    boolean hasOloPass;
    String deliveryAddress;
    String deliveryBuilding;
    String deliveryCity;
    String deliveryId;
    String deliveryPhonenumber;
    String deliverySpecialinstructions;
    String deliveryStreetaddress;
    String deliveryZipcode;
    /**
     * tip and OdTip are separate primitive values that default to 0.0. Setting one never changes
     * the other.
     */
    double tip;
    double OdTip;

    /**
     * Returns 0.0 for an order whose tip was never set, so 0.0 cannot tell an unset tip from a
     * zero tip.
     */
    public double getTip() {
        return tip;
    }

    /**
     * Accepts any double, negative values and NaN included, since nothing here checks the range.
     */
    public void setTip(double tip) {
        this.tip = tip;
    }

    public double getOdTip() {
        return OdTip;
    }

    public void setOdTip(double odTip) {
        OdTip = odTip;
    }

    /**
     * Kept as a plain string with no unit or format enforced.
     */
    String asap_lead_time;

    public String getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(String asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    /**
     * orderDate, timePlaced and readyTime are independent strings, and none is parsed or compared
     * here.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getODid() {
        return ODid;
    }

    public void setODid(String ODid) {
        this.ODid = ODid;
    }

    String orderDate;
    /**
     * ODid is a separate field from id, and neither setter touches the other.
     */
    String ODid;
    String deliveryMode;
    /**
     * billingAccountIds and billingAccountId are independent. Setting one leaves the other as it
     * was.
     */
    String billingAccountIds;

    public String getArrivalStatus() {
        return arrivalStatus;
    }

    public void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    String arrivalStatus;
    String billingAccountId;

    public String getBillingAccountId() {
        return billingAccountId;
    }

    public void setBillingAccountId(String billingAccountId) {
        this.billingAccountId = billingAccountId;
    }

    public String getBillingAccountIds() {
        return billingAccountIds;
    }

    public void setBillingAccountIds(String billingAccountIds) {
        this.billingAccountIds = billingAccountIds;
    }

    /**
     * customerHandOffCharge may be null like the other amounts, and no default charge is filled
     * in.
     */
    public String getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(String customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    String customerHandOffCharge;

    public List<String> getCustomFields() {
        return customFields;
    }

    public List<RewardItem> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<RewardItem> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public List<OrderCoupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<OrderCoupon> coupons) {
        this.coupons = coupons;
    }

    /**
     * Accepts null, which then makes getCustomFields return null.
     */
    public void setCustomFields(List<String> customFields) {
        this.customFields = customFields;
    }



    /**
     * The delivery parts are stored one by one. deliveryAddress is not built from street,
     * building, city or zip, so changing deliveryCity leaves deliveryAddress as it was.
     */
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

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * Kept as a string, so leading zeros and formatting characters stay exactly as given.
     */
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

    public List<OrderDiscount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<OrderDiscount> discounts) {
        this.discounts = discounts;
    }

    /**
     * Getter named isHasOloPass for the hasOloPass field, which stays false until
     * setHasOloPass(true).
     */
    public boolean isHasOloPass() {
        return hasOloPass;
    }

    public void setHasOloPass(boolean hasOloPass) {
        this.hasOloPass = hasOloPass;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getOloId() {
        return oloId;
    }

    public void setOloId(String oloId) {
        this.oloId = oloId;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getPosReferenceResponse() {
        return posReferenceResponse;
    }

    public void setPosReferenceResponse(String posReferenceResponse) {
        this.posReferenceResponse = posReferenceResponse;
    }


    /**
     * Returns null, not an empty list, for an order whose products were never set.
     */
    public List<OrderProductLine> getProducts() {
        return products;
    }

    public void setProducts(List<OrderProductLine> products) {
        this.products = products;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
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

    /**
     * taxes and fees share the OrderTaxLine element type but are separate lists, and an entry
     * added to one does not appear in the other.
     */
    public List<OrderTaxLine> getTaxes() {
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

    public String getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(String timePlaced) {
        this.timePlaced = timePlaced;
    }

    /**
     * After only setSubTotal("10.00") and setSalesTax("0.80"), getTotal() still returns null until
     * setTotal is called.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getVendorExtRef() {
        return vendorExtRef;
    }

    public void setVendorExtRef(String vendorExtRef) {
        this.vendorExtRef = vendorExtRef;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * vendorName is set independently of vendorId, so changing the id leaves the name as it was.
     */
    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    String vendorName;

    /**
     * Getter for the isFeedbackGiven field. Its setter name drops the is prefix.
     */
    public boolean isFeedbackGiven() {
        return isFeedbackGiven;
    }

    public void setFeedbackGiven(boolean feedbackGiven) {
        isFeedbackGiven = feedbackGiven;
    }

    boolean isFeedbackGiven;
    /**
     * Boxed and null by default, unlike tip. Unboxing getDeliveryFee() into a double while it is
     * unset throws NullPointerException.
     */
    private Double deliveryFee;
    private List<Fields> fieldODS;

    public Double getDeliveryFee() {
        return deliveryFee;
    }
    /**
     * Passing null returns the field to its unset state.
     */
    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    //fields
    public List<Fields> getFieldODS() {
        // fieldODS is null until setFieldODS is called, and it is separate from customFields,
        // which holds plain strings.
        return fieldODS;
    }
    public void setFieldODS(List<Fields> fieldODS) {
        this.fieldODS = fieldODS;
    }

    //fees
    private List<OrderTaxLine> fees;
    /**
     * fees is private like deliveryFee and fieldODS, so unlike most fields it is reachable only
     * through its getter and setter.
     */
    public List<OrderTaxLine> getFees() {
        return fees;
    }
    public void setFees(List<OrderTaxLine> fees) {
        this.fees = fees;
    }
    //total fees
    private String totalFees;
    /**
     * totalFees is a stored string, not a sum of the fees list. Two fee lines of "1.00" leave
     * totalFees null until setTotalFees is called.
     */
    public String getTotalFees() {
        return totalFees;
    }
    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }
}
