/*
 * Turns a basket JSON object into a CreateBasket model. It picks one of three key mappings from
 * the provider currently set in the ApiProvider singleton: MM, OPENDINING, or a default mapping
 * for any other provider. The provider is read when parsing happens, so it must be selected before
 * a response is parsed, and switching it changes which keys are read. Nested arrays are handed to
 * per-type helpers (BasketProductJSON, TaxJSON, CouponJSON, RewardItemJSON) or to
 * customFieldsFromJSON. The lists it stores are empty rather than null when their array is absent,
 * and absent scalar keys fall back to the opt defaults of "", 0 or false.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.CustomField;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static mapping methods and no state, so calls from different threads share nothing
 * here.
 */
public class CreateBasketJSON {
    /**
     * Maps one custom-field entry. An absent key leaves its default: id 0, required false, and ""
     * for label, scope, validation regex and value. Both the OPENDINING and default branches of
     * fromJSON call it for each entry of their "customfields" array.
     */
    public static CustomField customFieldsFromJSON(JSONObject obj) {
        CustomField customField = new CustomField();
        customField.setId(obj.optLong("id"));
        customField.setRequired(obj.optBoolean("isrequired"));
        customField.setLabel(obj.optString("label"));
        customField.setScope(obj.optString("scope"));
        customField.setValidationRegex(obj.optString("validationregex"));
        customField.setValue(obj.optString("value"));
        return customField;
    }

    /**
     * Builds a new CreateBasket on every call. The provider is tested against MM first, then
     * OPENDINING, and anything else takes the last branch. Each branch fills the same model fields
     * from its own key names. For example, the vendor id comes from "storeId" under MM and from
     * "vendorid" in the default branch, and products come from "items" or "products".
     */
    public static CreateBasket fromJSON(JSONObject json) {
        CreateBasket basket = new CreateBasket();
        // MM responses use flat camelCase keys, with the delivery address spread over top-level
        // fields such as addressLine1 and addressCity rather than held in a nested object.
        if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.MM) {
            basket.setId(json.optString("orderId"));
            basket.setNumberOfGuests(json.optString("numberOfGuests"));
            basket.setDiscount(json.optString("discountAmount"));
            // optInt gives 0 when the key is absent or holds no number, so a billing or customer
            // id of 0 can mean the key was missing.
            basket.setBillingId(json.optInt("billingId"));
            basket.setCustomerId(json.optInt("customerId"));
            basket.setVendorId(json.optString("storeId"));
            basket.setTip(json.optString("gratuity"));
            basket.setCustomerHandOffCharge(json.optString("deliveryFee"));
            basket.setDiscountType(json.optInt("discountType"));
            basket.setDiscountRate(json.optInt("discountRate"));
            basket.setDiscountCode(json.optString("discountCode"));
            basket.setDeliveryMode(json.optString("distributionType"));
            basket.setDeliveryCompany(json.optString("deliveryCompany"));
            basket.setDeliveryId(json.optString("0"));
            basket.setDeliveryBuilding(json.optString(""));
            basket.setDeliveryStreetaddress(json.optString("addressLine1"));
            basket.setAddressLine2(json.optString("addressLine2"));
            basket.setDeliveryCity(json.optString("addressCity"));
            basket.setDeliveryPhonenumber(json.optString("contactPhone"));
            basket.setDeliverySpecialinstructions(json.optString(""));
            basket.setDeliveryZipcode(json.optString("addressZipcode"));
            basket.setAddressState(json.optString("addressState"));
            basket.setNote(json.optString("note"));
            basket.setContactName(json.optString("contactName"));
            basket.setPaymentType(json.optInt("paymentType"));
            // Integer fields such as payment type, autofire time and service channel share the
            // same 0 fallback as the ids above.
            basket.setAutofireTime(json.optInt("autofireTime"));
            // A missing coordinate is stored as 0 rather than NaN, which Gson refuses when the basket
            // is saved.
            basket.setLatitude(json.optDouble("latitude", 0));
            basket.setLongitude(json.optDouble("longitude", 0));
            basket.setServiceChannelId(json.optInt("serviceChannelId"));
            basket.setTimeWanted(json.optString("fulfillmentDateTime"));
            basket.setEventDateTimeEnd(json.optString("eventDateTimeEnd"));
            basket.setCreatedDateTime(json.optString("createdDateTime"));
            basket.setCouponDiscount(json.optString("couponDiscount"));
            basket.setSubTotal(json.optString("subTotal"));
            basket.setTotalDiscount(json.optInt("totalDiscount"));
            basket.setSalesTax(json.optString("tax"));
            basket.setTotal(json.optString("total"));
            basket.setEmailAddress(json.optString("emailAddress"));
            basket.setIsGuestOrder(json.optBoolean("isGuestOrder"));
            basket.setOrderPaid(json.optBoolean("orderPaid"));
            basket.setOrderLocked(json.optBoolean("orderLocked"));
            basket.setOrderStatus(json.optInt("orderStatus"));
            basket.setPosOrderId(json.optString("posOrderId"));
            basket.setAdminId(json.optInt("adminId"));
            basket.setOrderDeleted(json.optBoolean("orderDeleted"));
            basket.setPoNumber(json.optString("poNumber"));
            // Each element of "items" becomes a BasketProduct through BasketProductJSON. A missing
            // or non-array "items" leaves the basket with an empty product list.
            JSONArray arr = json.optJSONArray("items");
            List<BasketProduct> products = new ArrayList<>();
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    BasketProduct basketProduct = BasketProductJSON.fromJSON(arr.optJSONObject(i));
                    products.add(basketProduct);
                }
            }
            basket.setProducts(products);
        } else if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
            basket.setName(json.optString("name"));
            basket.setResturantId(json.optString("restaurant"));
            basket.setCreatedDateTime(json.optString("creation_time"));
            basket.setStatus(json.optString("status"));
            basket.setPaid(json.optInt("paid"));
            basket.setS(json.optInt("s"));
            basket.setOrderType(json.optString("type"));
            basket.setSubmit_url(json.optString("submit_url"));
            basket.setFee(json.optString("fee"));
            basket.setSalesTax(json.optString("tax"));
            basket.setDiscount(json.optString("discountAmount"));
            basket.setTotal(String.valueOf(json.optString("total_amount")));
            basket.setPosOrderId(json.optString("order_id"));

            // Each entry of "active_taxes" is parsed by TaxJSON. When the key is absent or not an
            // array, the basket gets an empty tax list.
            JSONArray array = json.optJSONArray("active_taxes");
            List<Tax> taxes = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    Tax tax = TaxJSON.fromJSON(array.optJSONObject(i));
                    taxes.add(tax);
                }
            }
            basket.setTaxes(taxes);
            // Fee and tip are read as text and time is read as an int and turned into text, so a
            // missing key becomes "0"; a fee or tip of 2.5 stays "2.5".
            basket.setCustomerHandOffCharge(json.optString("delivery_fee", "0"));
            basket.setShort_id(json.optInt("short_id"));
            basket.setTip(json.optString("tip", "0"));
            basket.setApp_id(json.optString("app_id"));
            basket.setId(json.optString("id"));
            basket.setAsap_lead_time(json.optInt("asap_lead_time"));
            basket.setAsapSubmitDatetimeIso(json.optString("asap_submit_datetime_iso"));
            basket.setCurrency(json.optString("currency"));
            basket.setCreation_timestamp(json.optInt("creation_timestamp"));
            basket.setDonation(json.optInt("donation"));
            // The helper is called twice, once to test and once to use the value. When it yields
            // null, the basket is treated as ordering for "now".
            String orderingFor = JSONUtil.optString(json, "ordering_for") != null ? JSONUtil.optString(json, "ordering_for") : "now";
            basket.setOrderingFor(orderingFor);
            basket.setEta(json.optString("eta"));
            basket.setOrderDate(json.optString("order_date"));
            basket.setSubmitTime(json.optString("submit_time"));
            basket.setSubmitTimeStamp(json.optInt("submit_timestamp"));
            basket.setTimeMode(String.valueOf(json.optInt("time")));
            basket.setU(json.optString("u"));
            basket.setRefunded(json.optBoolean("refunded"));
            basket.setSubmitNow(json.optBoolean("submit_now"));
            // optDouble without a fallback returns NaN for an absent key, so the subtotal text
            // becomes "NaN". A JSON 12 becomes "12.0" and 12.5 stays "12.5".
            basket.setSubTotal(String.valueOf(json.optDouble("subtotal")));

            // Coupons come from "active_coupons". The variable arr is then reused for the items
            // and custom-field arrays below.
            JSONArray arr = json.optJSONArray("active_coupons");
            List<Coupon> coupons = new ArrayList<>();
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    Coupon coupon = CouponJSON.fromJSON(arr.optJSONObject(i));
                    coupons.add(coupon);
                }
            }
            basket.setCoupons(coupons);

            // Items are parsed the same way as in the MM branch and replace nothing set earlier in
            // this branch.
            arr = json.optJSONArray("items");
            List<BasketProduct> products = new ArrayList<>();
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    BasketProduct basketProduct = BasketProductJSON.fromJSON(arr.optJSONObject(i));
                    products.add(basketProduct);
                }
            }
            basket.setProducts(products);
            basket.setContactNumber(json.optString("contactnumber"));
            basket.setCouponDiscount(json.optString("coupondiscount"));

            // The length check only skips the loop for an empty array. An empty or absent array
            // still stores an empty list.
            arr = json.optJSONArray("customfields");
            List<CustomField> customFieldList = new ArrayList<>();
            if (arr != null && arr.length() > 0) {
                for (int i = 0; i < arr.length(); i++) {
                    customFieldList.add(customFieldsFromJSON(arr.optJSONObject(i)));
                }
            }
            basket.setCustomFields(customFieldList);

            // jArray is non-null only when "deliveryaddress" is a JSON object; an absent key, JSON
            // null or any other value leaves the nested address fields unset.
            JSONObject jArray = json.optJSONObject("deliveryaddress");
            if (jArray != null) {
                basket.setDeliveryBuilding(jArray.optString("building"));

                basket.setDeliveryCity(jArray.optString("city"));
                basket.setDeliveryId(jArray.optString("id"));
                basket.setDeliveryPhonenumber(jArray.optString("phonenumber"));
                basket.setDeliverySpecialinstructions(jArray.optString("specialinstructions"));
                basket.setDeliveryStreetaddress(jArray.optString("streetaddress"));
                basket.setDeliveryZipcode(jArray.optString("zipcode"));
            }
            // The comparison ignores case, so "Delivery" and "DELIVERY" both match. This block
            // runs after the nested address, so a top-level "zip" replaces the zipcode taken from
            // "deliveryaddress". If "zip" is absent, the zipcode becomes "".
            if (json.optString("type").equalsIgnoreCase("delivery")) {
                basket.setDeliveryAddress(json.optString("address"));
                basket.setAddressLine2(json.optString("address2"));
                basket.setDeliveryZipcode(json.optString("zip"));
            }
            // Replaces the "discountAmount" value set earlier in this branch when "discount" is present.
            basket.setDiscount(json.optString("discount", json.optString("discountAmount")));
            JSONArray jsonArray = json.optJSONArray("discounts");
            ArrayList<String> discountList = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                }
            }
            basket.setDiscounts(discountList);
            basket.setEarliestReadyTime(json.optString("earliestreadytime"));
            basket.setId(json.optString("id"));
            basket.setIsUpSellEnabled(json.optBoolean("isupsellenabled"));
            basket.setLeadTimeEstimateMinutes(json.optString("leadtimeestimateminutes"));
            basket.setMode(json.optString("mode"));
            // Entries of "rewards" are parsed by RewardItemJSON and stored as the applied rewards.
            jsonArray = json.optJSONArray("rewards");
            List<RewardItem> rewardItemList = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    RewardItem rewardItem = RewardItemJSON.fromJSON(jsonArray.optJSONObject(i));
                    rewardItemList.add(rewardItem);
                }
            }
            basket.setAppliedRewards(rewardItemList);
            basket.setGCNumber(json.optString("gc_number"));
        } else {
            basket.setAllowsTip(json.optBoolean("allowstip"));
            // Applied rewards come from "appliedrewards" here rather than the "rewards" key used
            // by the OPENDINING branch.
            JSONArray jsonArray = json.optJSONArray("appliedrewards");
            List<RewardItem> rewardItemList = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    RewardItem rewardItem = RewardItemJSON.fromJSON(jsonArray.optJSONObject(i));
                    rewardItemList.add(rewardItem);
                }
            }
            basket.setAppliedRewards(rewardItemList);
            basket.setContactNumber(json.optString("contactnumber"));
            basket.setCouponDiscount(json.optString("coupondiscount"));
            // The hand-off charge is kept as the raw text, with no "0" fallback, so an absent key
            // stores "".
            basket.setCustomerHandOffCharge(json.optString("customerhandoffcharge"));
            jsonArray = json.optJSONArray("customfields");
            List<CustomField> customFieldList = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    customFieldList.add(customFieldsFromJSON(jsonArray.optJSONObject(i)));
                }
            }
            basket.setCustomFields(customFieldList);
            JSONObject jArray = json.optJSONObject("deliveryaddress");
            // Same null handling as the other branch: the address fields are set only when
            // "deliveryaddress" holds a JSON object.
            if (jArray != null) {
                basket.setDeliveryBuilding(jArray.optString("building"));

                basket.setDeliveryCity(jArray.optString("city"));
                basket.setDeliveryId(jArray.optString("id"));
                basket.setDeliveryPhonenumber(jArray.optString("phonenumber"));
                basket.setDeliverySpecialinstructions(jArray.optString("specialinstructions"));
                basket.setDeliveryStreetaddress(jArray.optString("streetaddress"));
                basket.setDeliveryZipcode(jArray.optString("zipcode"));
            }
            basket.setDeliveryMode(json.optString("deliverymode"));
            basket.setDiscount(json.optString("discount"));
            jsonArray = json.optJSONArray("discounts");
            ArrayList<String> discountList = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                }
            }
            basket.setDiscounts(discountList);
            basket.setEarliestReadyTime(json.optString("earliestreadytime"));
            basket.setId(json.optString("id"));
            basket.setIsUpSellEnabled(json.optBoolean("isupsellenabled"));
            basket.setLeadTimeEstimateMinutes(json.optString("leadtimeestimateminutes"));
            basket.setMode(json.optString("mode"));
            // This mapping names the product array "products" where the other two use "items". The
            // per-item parsing is the same BasketProductJSON call.
            jsonArray = json.optJSONArray("products");
            List<BasketProduct> products = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    BasketProduct basketProduct = BasketProductJSON.fromJSON(jsonArray.optJSONObject(i));
                    products.add(basketProduct);
                }
            }
            basket.setProducts(products);
            basket.setSalesTax(json.optString("salestax"));
            basket.setSubTotal(json.optString("subtotal"));
            // Taxes come from "taxes" instead of "active_taxes". Entries are parsed by the same
            // TaxJSON helper used in the OPENDINING branch.
            jsonArray = json.optJSONArray("taxes");
            List<Tax> taxList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    Tax tax = TaxJSON.fromJSON(jsonArray.optJSONObject(i));
                    taxList.add(tax);
                }
            }
            basket.setTaxes(taxList);
            // Time mode and time wanted are stored as the server sent them, whereas the OPENDINING
            // branch converts an int "time" to text.
            basket.setTimeMode(json.optString("timemode"));
            basket.setTimeWanted(json.optString("timewanted"));
            basket.setTip(json.optString("tip"));
            basket.setTotal(json.optString("total"));
            jsonArray = json.optJSONArray("validationmessages");
            List<String> messages = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                }
            }
            basket.setAppliedRewards(rewardItemList);
            basket.setVendorId(json.optString("vendorid"));
            basket.setVendorOnLine(json.optBoolean("vendoronline"));
            basket.setWasUpSold(json.optBoolean("wasupsold"));
            // The explicit 0.0 fallback keeps an absent "totalfees" as "0.0" rather than "NaN". A
            // JSON 4 is stored as "4.0".
            basket.setTotalFees(String.valueOf(json.optDouble("totalfees", 0.0)));
        }
        // The caller receives the fully populated basket. Fields that the chosen branch does not
        // touch keep whatever defaults CreateBasket gives them.
        return basket;
    }
}
