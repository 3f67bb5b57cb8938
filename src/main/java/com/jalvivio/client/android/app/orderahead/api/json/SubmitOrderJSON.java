/*
 * Maps an order response into a SubmitOrder, picking the key set by the provider that ApiProvider
 * reports as current. The OPENDINING branch reads snake_case keys and fills extra fields: taxes,
 * rewards, coupons, custom fields and a delivery address override. The other branch reads its own
 * key names for the shared fields and sets total fees. Nested arrays go to the per-item parsers
 * BasketProductJSON, TaxJSON, RewardItemJSON and CouponJSON, and custom fields are parsed with
 * Gson.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.CustomFieldOD;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.SubmitOrder;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderJSON {

  public static SubmitOrder fromJSON(JSONObject jsonObject) {
    SubmitOrder submitOrder = new SubmitOrder();

    // The provider is read from the ApiProvider singleton at each call, so it must be set before a
    // response is parsed.
    if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
      // time is read as an int and stored as text, so a missing value becomes "0".
      submitOrder.setTime(String.valueOf(jsonObject.optInt("time")));
      submitOrder.setDelivery_fee(jsonObject.optInt("delivery_fee"));
      submitOrder.setOrder_date(jsonObject.optString("order_date"));
      submitOrder.setEta(jsonObject.optString("eta"));
      submitOrder.setShort_id(jsonObject.optInt("short_id"));
      submitOrder.setU(jsonObject.optString("u"));
      submitOrder.setCustomer_name(jsonObject.optString("customer_name"));
      submitOrder.setCustomer_phone(jsonObject.optString("customer_phone"));
      submitOrder.setDue_timestamp(jsonObject.optInt("due_timestamp"));
      submitOrder.setApp_id(jsonObject.optInt("app_id"));
      submitOrder.setSubmit_now(jsonObject.optBoolean("submit_now"));
      submitOrder.setAsap_lead_time(jsonObject.optInt("asap_lead_time"));
      submitOrder.setCurrency(jsonObject.optString("currency"));
      submitOrder.setCreation_timestamp(jsonObject.optInt("creation_timestamp"));
      submitOrder.setSubmit_timestamp(jsonObject.optInt("submit_timestamp"));
      submitOrder.setDonation(jsonObject.optInt("donation"));

      // These setters match the other branch but use different keys, for example "tax" against
      // "salestax", "total_amount" against "total" and "submit_time" against "timeplaced".
      submitOrder.setId(jsonObject.optString("id"));
      submitOrder.setStatus(jsonObject.optString("status"));
      submitOrder.setSubTotal(jsonObject.optString("subtotal"));
      submitOrder.setSalesTax(jsonObject.optString("tax"));
      submitOrder.setTotal(jsonObject.optString("total_amount"));
      submitOrder.setOrderRef(jsonObject.optString("orderref"));
      submitOrder.setTimePlaced(jsonObject.optString("submit_time"));
      submitOrder.setReadyTime(jsonObject.optString("readytime"));
      submitOrder.setVendorNmae(jsonObject.optString("vendorname"));
      submitOrder.setVendorEtxRef(jsonObject.optString("vendorextref"));
      submitOrder.setOrderType(jsonObject.optString("type"));
      submitOrder.setCustomerHandOffCharge(jsonObject.optLong("customerhandoffcharge"));
      submitOrder.setOloId(jsonObject.optLong("oloid"));
      submitOrder.setVendorId(jsonObject.optLong("vendorid"));
      submitOrder.setEditable(jsonObject.optBoolean("iseditable"));
      // The discount keeps the server's text, so 2.75 stays "2.75"; a missing discount is "0".
      submitOrder.setDiscount(jsonObject.optString("discount", "0"));
      // A missing tip becomes NaN.
      submitOrder.setTip(jsonObject.optDouble("tip"));
      submitOrder.setName(jsonObject.optString("name"));
      submitOrder.setValue(jsonObject.optString("value"));

      // products is set in every case, as an empty list when the array is absent.
      JSONArray jsonArray = jsonObject.optJSONArray("products");
      List<BasketProduct> products = new ArrayList<BasketProduct>();
      if (jsonArray != null)
        for (int i = 0; i < jsonArray.length(); i++) {
          products.add(BasketProductJSON.fromJSON(jsonArray.optJSONObject(i)));
        }
      submitOrder.setProducts(products);

      JSONArray jsonArray1 = jsonObject.optJSONArray("active_taxes");
      List<Tax> taxes = new ArrayList<Tax>();
      if (jsonArray1 != null)
        for (int i = 0; i < jsonArray1.length(); i++) {
          taxes.add(TaxJSON.fromJSON(jsonArray1.optJSONObject(i)));
        }
      submitOrder.setTaxes(taxes);
      JSONObject object = jsonObject.optJSONObject("deliveryaddress");
      // object is non-null only when "deliveryaddress" is a JSON object; an absent key, JSON null
      // or any other value leaves it null and the delivery fields unset.
      if (object != null) {
        submitOrder.setDeliveryBuilding(object.optString("building"));
        submitOrder.setDeliveryCity(object.optString("city"));
        submitOrder.setDeliveryId(object.optString("id"));
        submitOrder.setDeliveryPhonenumber(object.optString("phonenumber"));
        submitOrder.setDeliverySpecialinstructions(object.optString("specialinstructions"));
        submitOrder.setDeliveryStreetaddress(object.optString("streetaddress"));
        submitOrder.setDeliveryZipcode(object.optString("zipcode"));
      }


      // Rewards are set only when the array has entries; otherwise setAppliedRewards is not called
      // and SubmitOrder keeps its own default.
      jsonArray = jsonObject.optJSONArray("rewards");

      List<RewardItem> rewards = new ArrayList<>();
      if (jsonArray != null && jsonArray.length() > 0) {
        for (int i = 0; i < jsonArray.length(); i++)
          rewards.add(RewardItemJSON.fromJSON(jsonArray.optJSONObject(i)));
        submitOrder.setAppliedRewards(rewards);
      }
      JSONArray couponsArray = jsonObject.optJSONArray("active_coupons");

      List<Coupon> coupons = new ArrayList<>();
      // Unlike rewards, coupons are set whenever the array exists, even when it is empty.
      if (couponsArray != null) {
        for (int i = 0; i < couponsArray.length(); i++) {
          coupons.add(CouponJSON.fromJSON(couponsArray.optJSONObject(i)));
        }
        submitOrder.setCoupons(coupons);
      }

      // This runs after the deliveryaddress block, so for a "delivery" order, compared ignoring
      // case, the top-level address, address2 and zip replace the street, city and zip code. For
      // example a deliveryaddress city of "A" with address2 "B" ends as "B", and a missing key
      // writes "". Building, id, phone and instructions still come from deliveryaddress.
      if (jsonObject.optString("type").equalsIgnoreCase("delivery")) {
        submitOrder.setDeliveryStreetaddress(jsonObject.optString("address"));
        submitOrder.setDeliveryCity(jsonObject.optString("address2"));
        submitOrder.setDeliveryZipcode(jsonObject.optString("zip"));
      }


      JSONArray fieldArray ;
      try {
        // getJSONArray throws when "fields" is missing or not an array; the catch swaps in an
        // empty array, so fieldArray is never null below.
        fieldArray = jsonObject.getJSONArray("fields");
      }catch (JSONException je){
        fieldArray = new JSONArray();
      }

      ArrayList<CustomFieldOD> fieldODList ;
      if (fieldArray != null && fieldArray.length() > 0) {
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds CustomFieldOD items rather
        // than untyped maps.
        Type listType = new TypeToken<ArrayList<CustomFieldOD>>() {
        }.getType();

        fieldODList = gson.fromJson(fieldArray.toString(), listType);
      }
      else fieldODList = new ArrayList<>();

      submitOrder.setFieldODS(fieldODList);

    } else {

      submitOrder.setId(jsonObject.optString("id"));
      submitOrder.setStatus(jsonObject.optString("status"));
      submitOrder.setSubTotal(jsonObject.optString("subtotal"));
      submitOrder.setSalesTax(jsonObject.optString("salestax"));
      submitOrder.setTotal(jsonObject.optString("total"));
      submitOrder.setOrderRef(jsonObject.optString("orderref"));
      submitOrder.setTimePlaced(jsonObject.optString("timeplaced"));
      submitOrder.setReadyTime(jsonObject.optString("readytime"));
      submitOrder.setVendorNmae(jsonObject.optString("vendorname"));
      submitOrder.setVendorEtxRef(jsonObject.optString("vendorextref"));
      // Only this branch sets the delivery mode, while only the OPENDINING branch sets order type,
      // taxes, rewards and coupons.
      submitOrder.setDeliveryMode(jsonObject.optString("deliverymode"));
      submitOrder.setCustomerHandOffCharge(jsonObject.optLong("customerhandoffcharge"));
      submitOrder.setOloId(jsonObject.optLong("oloid"));
      submitOrder.setVendorId(jsonObject.optLong("vendorid"));
      submitOrder.setEditable(jsonObject.optBoolean("iseditable"));
      // Here a missing discount becomes "", while the OPENDINING branch uses "0".
      submitOrder.setDiscount(jsonObject.optString("discount"));

      JSONArray jsonArray = jsonObject.optJSONArray("products");
      List<BasketProduct> products = new ArrayList<BasketProduct>();
      if (jsonArray != null)
        for (int i = 0; i < jsonArray.length(); i++) {
          products.add(BasketProductJSON.fromJSON(jsonArray.optJSONObject(i)));
        }
      submitOrder.setProducts(products);
      JSONObject object = jsonObject.optJSONObject("deliveryaddress");
      if (object != null) {
        submitOrder.setDeliveryBuilding(object.optString("building"));
        submitOrder.setDeliveryCity(object.optString("city"));
        submitOrder.setDeliveryId(object.optString("id"));
        submitOrder.setDeliveryPhonenumber(object.optString("phonenumber"));
        submitOrder.setDeliverySpecialinstructions(object.optString("specialinstructions"));
        submitOrder.setDeliveryStreetaddress(object.optString("streetaddress"));
        submitOrder.setDeliveryZipcode(object.optString("zipcode"));
      }
      // Fees are read as a double and turned into text, so a missing value gives "0.0" and 1.5
      // gives "1.5"; only this branch sets total fees.
      submitOrder.setTotalFees(String.valueOf(jsonObject.optDouble("totalfees", 0)));
    }

    return submitOrder;
  }

}
