/*
 * Maps one order's JSON onto an OrderDetails model, choosing the key set by comparing
 * ApiProvider's current provider with OPENDINING. The first layout reads flat keys such as
 * restaurant, items, tip and fields, with delivery data at the top level. The second nests
 * delivery data under deliveryaddress and reads products, discounts and taxes. Line items,
 * rewards, coupons and taxes go to BasketProductJSON, RewardItemJSON, CouponJSON and TaxJSON one
 * entry at a time; discounts are built inline, and custom fields of the first layout are bound by
 * Gson. Scalar keys are read with org.json opt calls, so missing keys give defaults such as empty
 * strings, false or NaN instead of exceptions.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.CustomFieldOD;
import com.jalvivio.client.android.app.orderahead.api.model.Discount;
import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsJSON {

    public static OrderDetails fromJSON(JSONObject json) {

        OrderDetails orderDetail = new OrderDetails();

        // In this layout every field is read from the top-level object, and the delivery fields
        // have no nested object.
        if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
                orderDetail.setVendorId(json.optString("restaurant"));
                orderDetail.setId(json.optString("id"));
                orderDetail.setVendorName(json.optString("name"));
                orderDetail.setStatus(json.optString("status"));
                orderDetail.setSubTotal(json.optString("subtotal"));
                orderDetail.setDeliveryMode(json.optString("type"));
                orderDetail.setSalesTax(json.optString("tax"));//sales tax
                orderDetail.setTimePlaced(json.optString("submit_time"));
                orderDetail.setTotal(json.optString("total_amount"));
                // short_id goes to setODid, while the full id goes to setId above.
                orderDetail.setODid(json.optString("short_id"));
                // has() is true even for a JSON null value. If eta or order_date exists, both are
                // copied and the order date comes from order_date. Otherwise asap_lead_time is
                // kept and submit_time doubles as the order date, so eta present without
                // order_date gives an empty order date.
                if (json.has("eta") || json.has("order_date")) {
                    orderDetail.setReadyTime(json.optString("eta"));
                    orderDetail.setOrderDate(json.optString("order_date"));
                }
                else {
                    orderDetail.setAsap_lead_time(json.optString("asap_lead_time"));
                    orderDetail.setOrderDate(json.optString("submit_time"));
                }
                // address2 is stored as the delivery city, and the order's own id is also stored
                // as the delivery id.
                orderDetail.setDeliveryCity(json.optString("address2"));
                orderDetail.setDeliveryId(json.optString("id"));
                orderDetail.setDeliveryPhonenumber(json.optString("phonenumber"));
                orderDetail.setDeliverySpecialinstructions(json.optString("specialinstructions"));
                orderDetail.setDeliveryStreetaddress(json.optString("address"));
                orderDetail.setDeliveryZipcode(json.optString("zip"));
                // optDouble returns NaN when tip is missing or not numeric.
                orderDetail.setOdTip(json.optDouble("tip"));
                orderDetail.setDeliveryFee(json.optString("delivery_fee"));
                JSONArray products = json.optJSONArray("items");

                List<BasketProduct> prod = new ArrayList<BasketProduct>();

                // A non-object entry in items reaches BasketProductJSON.fromJSON as null.
                if (products != null) {
                    for (int j = 0; j < products.length(); j++) {
                        prod.add(BasketProductJSON.fromJSON(products.optJSONObject(j)));
                    }
                }

                // Feedback counts as given only when the value is a JSON object; a string, a JSON
                // null or a missing key gives false.
                if (json.optJSONObject("feedback") != null) {
                    orderDetail.setFeedbackGiven(true);
                } else {
                    orderDetail.setFeedbackGiven(false);
                }
                orderDetail.setProducts(prod);

                JSONArray rewards = json.optJSONArray("rewards");
                List<RewardItem> items = new ArrayList<RewardItem>();

                // Applied rewards are set only for a non-empty array, so an empty or missing
                // rewards key leaves that field untouched. Coupons below differ: they are set even
                // for an empty array and skipped only when the key is missing.
                if (rewards != null && rewards.length() > 0) {
                    for (int i = 0; i < rewards.length(); i++) {
                        items.add(RewardItemJSON.fromJSON(rewards.optJSONObject(i)));
                    }
                    orderDetail.setAppliedRewards(items);
                }

                JSONArray actCoupons = json.optJSONArray("active_coupons");
                List<Coupon> currentActiveCpns = new ArrayList<Coupon>();

                if (actCoupons != null) {
                    for (int x = 0; x < actCoupons.length(); x++) {
                        currentActiveCpns.add(CouponJSON.fromJSON(actCoupons.optJSONObject(x)));
                    }
                    orderDetail.setCoupons(currentActiveCpns);
                }

                JSONArray fieldArray;
                // getJSONArray throws for a missing key or a non-array value, and the catch turns
                // both into an empty array, so fieldArray is never null after this.
                try {
                    fieldArray = json.getJSONArray("fields");
                } catch (JSONException e) {
                    fieldArray = new JSONArray();
                }

                ArrayList<CustomFieldOD> customFieldODs;
                if(fieldArray != null && fieldArray.length() > 0) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds CustomFieldOD objects and not maps, matching JSON keys to field
                    // names.
                    Type fieldList = new TypeToken<ArrayList<CustomFieldOD>>() {
                    }.getType();
                    customFieldODs = gson.fromJson(fieldArray.toString(), fieldList);
                } else{
                    customFieldODs = new ArrayList<>();
                }
                // Custom fields are always set, as an empty list when none were present.
                orderDetail.setFieldODS(customFieldODs);
        } else {
            // In this layout, values are copied from lower-case keys, and delivery data comes from
            // the nested deliveryaddress object.
            orderDetail.setArrivalStatus(json.optString("arrivalstatus"));
            orderDetail.setBillingAccountId(json.optString("billingaccountid"));
            orderDetail.setBillingAccountIds(json.optString("billingaccountids"));
            orderDetail.setCustomerHandOffCharge(json.optString("customerhandoffcharge"));
            JSONArray customfields = json.optJSONArray("customfields");
            ArrayList<String> fieldList = new ArrayList<String>();
            if (customfields != null && customfields.length() > 0) {
                for (int i = 0; i < customfields.length(); i++) {
                }
            }
            orderDetail.setCustomFields(fieldList);
            JSONObject deliveryInfo = json.optJSONObject("deliveryaddress");
            // A missing key, an explicit JSON null or a value that is not an object leaves
            // deliveryInfo null, and the delivery fields are skipped.
            if (deliveryInfo != null) {
                orderDetail.setDeliveryBuilding(deliveryInfo.optString("building"));
                orderDetail.setDeliveryCity(deliveryInfo.optString("city"));
                orderDetail.setDeliveryId(deliveryInfo.optString("id"));
                orderDetail.setDeliveryPhonenumber(deliveryInfo.optString("phonenumber"));
                orderDetail.setDeliverySpecialinstructions(deliveryInfo.optString("specialinstructions"));
                orderDetail.setDeliveryStreetaddress(deliveryInfo.optString("streetaddress"));
                orderDetail.setDeliveryZipcode(deliveryInfo.optString("zipcode"));
            }

            orderDetail.setDeliveryMode(json.optString("deliverymode"));
            orderDetail.setDiscount(json.optString("discount"));
            JSONArray discounts = json.optJSONArray("discounts");


            List<Discount> discountList = new ArrayList<Discount>();
            // A non-object entry in discounts makes obj null, and the next call throws a
            // NullPointerException that is not caught.
            if (discounts != null && discounts.length() > 0) {
                for (int x = 0; x < discounts.length(); x++) {
                    JSONObject obj = discounts.optJSONObject(x);
                    Discount discount = new Discount();
                    discount.setCode(obj.optString("code"));
                    discount.setDescription(obj.optString("description"));
                    // amount and price become NaN when missing or not numeric.
                    discount.setAmount(obj.optDouble("amount"));
                    discount.setPrice(obj.optDouble("price"));

                    discountList.add(discount);
                }
            }


            // The discount list is always set, and it is empty when no discounts are given.
            orderDetail.setDiscounts(discountList);
            orderDetail.setHasOloPass(json.optBoolean("hasolopass"));
            orderDetail.setId(json.optString("id"));
            orderDetail.setEditable(json.optBoolean("iseditable"));
            orderDetail.setMode(json.optString("mode"));
            orderDetail.setOloId(json.optString("oloid"));
            orderDetail.setOrderRef(json.optString("orderref"));
            orderDetail.setPosReferenceResponse(json.optString("posreferenceresponse"));

            JSONArray products = json.optJSONArray("products");

            List<BasketProduct> prod = new ArrayList<BasketProduct>();

            if (products != null) {
                for (int j = 0; j < products.length(); j++) {
                    prod.add(BasketProductJSON.fromJSON(products.optJSONObject(j)));
                }
            }
            orderDetail.setProducts(prod);
            orderDetail.setReadyTime(json.optString("readytime"));
            orderDetail.setSalesTax(json.optString("salestax"));
            orderDetail.setStatus(json.optString("status"));
            orderDetail.setSubTotal(json.optString("subtotal"));
            JSONArray taxes = json.optJSONArray("taxes");
            List<Tax> taxList = new ArrayList<Tax>();
            // Non-object entries reach TaxJSON.fromJSON as null.
            if (taxes != null) {

                for (int i = 0; i < taxes.length(); i++) {
                    JSONObject obj = taxes.optJSONObject(i);
                    taxList.add(TaxJSON.fromJSON(obj));

                }
            }

            orderDetail.setTaxes(taxList);
            orderDetail.setTimeMode(json.optString("timemode"));
            orderDetail.setTimePlaced(json.optString("timeplaced"));
            orderDetail.setTotal(json.optString("total"));
            orderDetail.setVendorExtRef(json.optString("vendorextref"));
            orderDetail.setVendorId(json.optString("vendorid"));
            orderDetail.setVendorName(json.optString("vendorname"));
            // A missing totalfees defaults to 0, and the double is stored in its string form: 0
            // gives "0.0" and 3.5 gives "3.5".
            orderDetail.setTotalFees(String.valueOf(json.optDouble("totalfees", 0)));

        }

        return orderDetail;
    }
}
