/*
 * Turns one order JSON object into a PastOrder, with a helper for discount entries. Each parse
 * first makes two reflective static calls on classes resolved through beforeTextChanged.read. The
 * first call only has to succeed, and the second returns the provider whose identity picks one of
 * two key layouts. Fields are read with opt accessors, so a missing key gives an empty string,
 * false or NaN instead of an exception. Nested arrays go to OrderLineParser, OrderTaxParser,
 * DiscountParser, RewardItemJSON or Gson, and every Throwable leaves unchanged and undeclared
 * through sneakyThrow.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.json.RewardItemJSON;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;

import com.jalvivio.client.android.app.orderahead.api.model.Fields;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so concurrent calls share no state here beyond the JSON
 * objects they are given.
 */
public class RecentOrderParser {

    /**
     * Builds an order from one order JSON object. The field names read depend on which provider is
     * active: one layout for OpenDining and another for every other provider.
     */
    public static PastOrder RemoteActionCompatParcelizer(JSONObject jsonOrder) {
        try {
            // A fresh PastOrder is made on every call. Each branch fills only its own setters, and
            // every other field keeps whatever the PastOrder constructor gives it.
            PastOrder order = new PastOrder();

            // The result of this call is discarded. Any exception it raises ends the parse before
            // the provider lookup or any field read.
            try {
                ((Class) beforeTextChanged.read(39 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) TextUtils.indexOf("", "", 0),
                        11 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflective invoke wraps the target's failure, so the cause is rethrown when
                // present to surface the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // With no cause, the throwable itself is rethrown, and the outer catch hands
                // either one to sneakyThrow unchanged.
                throw e;
            }

            // Held as Object and compared by reference with the enum constant below, so any other
            // value, including null, selects the default layout.
            Object orderProvider;
            try {
                int classKey = 39 - Gravity.getAbsoluteGravity(0, 0);
                char classChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                // The provider is looked up at call time on every parse. It is never cached, so
                // each order follows the provider that is current when it is parsed.
                orderProvider = ((Class) beforeTextChanged.read(classKey, classChar,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Same unwrapping as above: rethrow the invoked method's own exception, not the
                // reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // OpenDining orders use a different payload layout than the default provider
            if (orderProvider == ApiProvider.Provider.OPENDINING) {

                // OpenDining layout: keys are snake_case, and delivery data sits flat on the order
                // object instead of in a nested address.
                order.setVendorId(jsonOrder.optString("restaurant"));
                order.setId(jsonOrder.optString("id"));
                order.setVendorName(jsonOrder.optString("name"));
                order.setStatus(jsonOrder.optString("status"));
                order.setSubTotal(jsonOrder.optString("subtotal"));
                order.setDeliveryMode(jsonOrder.optString("type"));
                order.setSalesTax(jsonOrder.optString("tax"));
                // submit_time feeds both the placement time here and, for unscheduled orders, the
                // order date below.
                order.setTimePlaced(jsonOrder.optString("submit_time"));
                order.setTotal(jsonOrder.optString("total_amount"));
                order.setODid(jsonOrder.optString("short_id"));

                // The presence of either "eta" or "order_date" selects the scheduled layout.
                // Without both, the order date falls back to "submit_time" and only the ASAP lead
                // time is recorded.
                if (jsonOrder.has("eta") || jsonOrder.has("order_date")) {
                    // Either key alone is enough, and the missing one is stored as an empty
                    // string. For example, {"eta":"12:30"} gives a ready time of 12:30 and an
                    // empty order date.
                    order.setReadyTime(jsonOrder.optString("eta"));
                    order.setOrderDate(jsonOrder.optString("order_date"));
                } else {
                    order.setAsap_lead_time(jsonOrder.optString("asap_lead_time"));
                    order.setOrderDate(jsonOrder.optString("submit_time"));
                }

                // The delivery city is read from the address2 key, not from a city key.
                order.setDeliveryCity(jsonOrder.optString("address2"));
                // The delivery id reuses the order "id", because this layout has no separate
                // address object.
                order.setDeliveryId(jsonOrder.optString("id"));
                order.setDeliveryPhonenumber(jsonOrder.optString("phonenumber"));
                order.setDeliverySpecialinstructions(jsonOrder.optString("specialinstructions"));
                // Both spellings are read and "special_instructions" wins when present. An absent
                // "special_instructions" falls back to the value taken from
                // "specialinstructions".
                order.setDeliverySpecialinstructions(jsonOrder.optString("special_instructions",
                        jsonOrder.optString("specialinstructions")));
                order.setDeliveryStreetaddress(jsonOrder.optString("address"));
                order.setDeliveryZipcode(jsonOrder.optString("zip"));
                // optDouble returns NaN when "tip" is missing or not numeric, so consumers must
                // handle NaN rather than zero.
                order.setOdTip(jsonOrder.optDouble("tip"));
                // delivery_fee follows the same NaN rule as tip.
                order.setDeliveryFee(jsonOrder.optDouble("delivery_fee"));
                order.setPxStoreCode(jsonOrder.optString("px_store_code"));

                // Line items come from "items" in this layout and from "products" in the other; a
                // missing array leaves the list empty.
                JSONArray jArrayProducts = jsonOrder.optJSONArray("items");
                List<OrderProductLine> products = new ArrayList<OrderProductLine>();
                if (jArrayProducts != null) {
                    for (int i = 0; i < jArrayProducts.length(); i++) {
                        // A non-object entry passes null to OrderLineParser.
                        products.add( OrderLineParser.MediaBrowserCompat$CustomActionResultReceiver( jArrayProducts.optJSONObject(i)));
                    }
                }
                // Only the presence of a "feedback" object counts. Its contents are not read.
                JSONObject feedback= jsonOrder.optJSONObject("feedback");

                if(feedback!=null){
                    order.setFeedbackGiven(true);
                }
                else{
                    order.setFeedbackGiven(false);
                }
                // The list is always stored, and it is empty when "items" is absent.
                order.setProducts(products);

                JSONArray jArrayRewards = jsonOrder.optJSONArray("rewards");
                List<RewardItem> rewards = new ArrayList<RewardItem>();
                // Rewards and coupons are set only when the array is non-empty, so those fields
                // keep their defaults on an empty or missing array.
                if (jArrayRewards != null && jArrayRewards.length() > 0) {
                    for (int i = 0; i < jArrayRewards.length(); i++) {
                        // RewardItemJSON.fromJSON receives null for a non-object entry.
                        rewards.add(RewardItemJSON.fromJSON(jArrayRewards.optJSONObject(i)));
                    }
                    order.setAppliedRewards(rewards);
                }


                // The has() check guards the whole block. An "active_coupons" key holding a
                // non-array still skips the loop because optJSONArray returns null.
                if (jsonOrder.has("active_coupons")) {
                    JSONArray jArrayCoupons = jsonOrder.optJSONArray("active_coupons");
                    List<OrderCoupon> coupons = new ArrayList<OrderCoupon>();
                    if (jArrayCoupons != null && jArrayCoupons.length() > 0) {
                        for (int i = 0; i < jArrayCoupons.length(); i++) {
                            coupons.add(DiscountParser.parse(jArrayCoupons.optJSONObject(i)));
                        }
                        order.setCoupons(coupons);
                    }
                }

                JSONArray fields;
                // getJSONArray throws when the key is absent or is not an array. The catch turns
                // both cases into the empty-list branch below.
                try {
                    fields = jsonOrder.getJSONArray("fields");
                } catch (JSONException e) {
                    fields = new JSONArray();
                }
                // fields is never null at this point, so only the length matters. An empty array
                // takes the else branch, which still stores an empty list.
                if (fields != null && fields.length() > 0) {

                    // A new Gson with default settings is made per order, so nothing is shared
                    // between calls.
                    Gson mapper = new Gson();

                    // The anonymous subclass captures the generic type ArrayList<Fields>, so the
                    // mapper can build typed elements instead of raw maps.
                    Type type = new TypeToken<ArrayList<Fields>>() {
                    }.getType();

                    // The array is handed to Gson as text. Keys that Fields lacks are ignored, and
                    // a value of the wrong type makes fromJson throw JsonSyntaxException, which
                    // reaches the caller through sneakyThrow.
                    ArrayList<Fields> feeds = (ArrayList<Fields>) mapper.fromJson(fields.toString(), type);
                    order.setFieldODS(feeds);

                } else {
                    order.setFieldODS(new ArrayList<Fields>());
                }

                JSONArray jsonComboDetails = jsonOrder.optJSONArray("combos");

                // Combo details are stored only for a non-empty array, so with no combos the field
                // keeps its PastOrder default.
                if (jsonComboDetails != null && jsonComboDetails.length() > 0) {
                    List<OrderComboDetail> comboDetails = new ArrayList<OrderComboDetail>();
                    for (int i = 0; i < jsonComboDetails.length(); i++) {
                        // optJSONObject returns null for a non-object entry. A null here would
                        // throw on the next line, which the outer catch rethrows.
                        JSONObject comboobj = jsonComboDetails.optJSONObject(i);
                        OrderComboDetail detail = new OrderComboDetail();
                        // Each combo keeps only id, combo_item_id and name; any other keys in the
                        // object are ignored.
                        detail.setId(comboobj.optString("id"));
                        detail.setComboItemId(comboobj.optString("combo_item_id"));
                        detail.setName((comboobj.optString("name")));
                        comboDetails.add(detail);
                    }
                    order.setComboDetail(comboDetails);
                }

                // Missing or non-boolean "favorite" yields false.
                order.setFavoriteOrder(jsonOrder.optBoolean("favorite"));
            } else {
                // Default layout: keys are lowercase words run together, and delivery data comes
                // from the nested "deliveryaddress" object.
                order.setArrivalStatus(jsonOrder.optString("arrivalstatus"));
                order.setBillingAccountId(jsonOrder.optString("billingaccountid"));
                order.setBillingAccountIds(jsonOrder.optString("billingaccountids"));
                order.setCustomerHandOffCharge(jsonOrder.optString("customerhandoffcharge"));
                // Here tip goes to setTip, not setOdTip, and it is NaN when missing.
                order.setTip(jsonOrder.optDouble("tip"));

                JSONArray jArrayCustomFields = jsonOrder.optJSONArray("customfields");
                ArrayList<String> customFields = new ArrayList<String>();
                if (jArrayCustomFields != null && jArrayCustomFields.length() > 0) {
                    // Entries are iterated but never added, so the custom field list set below is
                    // always empty.
                    for (int i = 0; i < jArrayCustomFields.length(); i++) {
                        // TODO: Implement Custom fields
                    }
                }
                order.setCustomFields(customFields);


                JSONObject deliveryAddress = jsonOrder.optJSONObject("deliveryaddress");
                // A missing key, JSON null or a value that is not an object leaves deliveryAddress
                // null; the delivery fields are then left unset.
                if (deliveryAddress != null) {
                    order.setDeliveryBuilding(deliveryAddress.optString("building"));
                    order.setDeliveryCity(deliveryAddress.optString("city"));
                    order.setDeliveryId(deliveryAddress.optString("id"));
                    order.setDeliveryPhonenumber(deliveryAddress.optString("phonenumber"));
                    order.setDeliverySpecialinstructions(deliveryAddress.optString("specialinstructions"));
                    order.setDeliveryStreetaddress(deliveryAddress.optString("streetaddress"));
                    order.setDeliveryZipcode(deliveryAddress.optString("zipcode"));
                }
                order.setDeliveryMode(jsonOrder.optString("deliverymode"));
                order.setDiscount(jsonOrder.optString("discount"));

                JSONArray jArrayDiscounts = jsonOrder.optJSONArray("discounts");
                List<OrderDiscount> discounts = new ArrayList<OrderDiscount>();
                // Only this layout uses the local parseDiscount; coupons in the OpenDining layout
                // go through DiscountParser instead.
                if (jArrayDiscounts != null && jArrayDiscounts.length() > 0) {
                    for (int i = 0; i < jArrayDiscounts.length(); i++) {
                        discounts.add(parseDiscount(jArrayDiscounts.optJSONObject(i)));
                    }
                }
                // The list is stored even when empty, unlike rewards and coupons in the other
                // layout.
                order.setDiscounts(discounts);

                // optBoolean accepts a boolean or the strings "true" and "false" in any case;
                // anything else gives false.
                order.setHasOloPass(jsonOrder.optBoolean("hasolopass"));
                order.setId(jsonOrder.optString("id"));
                order.setEditable(jsonOrder.optBoolean("iseditable"));
                order.setMode(jsonOrder.optString("mode"));
                order.setOloId(jsonOrder.optString("oloid"));
                order.setOrderRef(jsonOrder.optString("orderref"));
                order.setPosReferenceResponse(jsonOrder.optString("posreferenceresponse"));

                // The same line parser as the other layout, reading the "products" key instead of
                // "items".
                JSONArray jArrayProducts = jsonOrder.optJSONArray("products");
                List<OrderProductLine> products = new ArrayList<OrderProductLine>();
                if (jArrayProducts != null) {
                    for (int i = 0; i < jArrayProducts.length(); i++) {
                        products.add(OrderLineParser.MediaBrowserCompat$CustomActionResultReceiver(jArrayProducts.optJSONObject(i)));
                    }
                }
                order.setProducts(products);

                // readytime fills the same setter that the other layout feeds from "eta".
                order.setReadyTime(jsonOrder.optString("readytime"));
                order.setSalesTax(jsonOrder.optString("salestax"));
                order.setStatus(jsonOrder.optString("status"));
                order.setSubTotal(jsonOrder.optString("subtotal"));

                // Taxes are read only in this layout; a non-object entry passes null to
                // OrderTaxParser.
                JSONArray jArrayTaxes = jsonOrder.optJSONArray("taxes");
                List<OrderTaxLine> taxes = new ArrayList<OrderTaxLine>();
                if (jArrayTaxes != null) {
                    for (int i = 0; i < jArrayTaxes.length(); i++) {
                        taxes.add(OrderTaxParser.IconCompatParcelizer(jArrayTaxes.optJSONObject(i)));
                    }
                }
                order.setTaxes(taxes);

                order.setTimeMode(jsonOrder.optString("timemode"));
                // The placement time is kept as a string, through the same setter the other layout
                // feeds from "submit_time".
                order.setTimePlaced(jsonOrder.optString("timeplaced"));
                order.setTotal(jsonOrder.optString("total"));
                order.setVendorExtRef(jsonOrder.optString("vendorextref"));
                order.setVendorId(jsonOrder.optString("vendorid"));
                order.setVendorName(jsonOrder.optString("vendorname"));
                // Missing "totalfees" defaults to 0.0, so the stored string becomes "0.0" rather
                // than "NaN".
                order.setTotalFees(String.valueOf(jsonOrder.optDouble("totalfees", 0.0)));
            }
            // Both branches return the same PastOrder type; which setters ran depends only on the
            // provider check.
            return order;
        } catch (Throwable thrown) {
            // Any checked exception from the reflective calls leaves this method unwrapped and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Amount and price become NaN when absent, because optDouble is used without a default.
     */
    private static OrderDiscount parseDiscount(JSONObject jsonDiscount) {
        OrderDiscount discount = new OrderDiscount();
        // A null jsonDiscount, which comes from a non-object array entry, makes this first
        // optString throw a NullPointerException.
        discount.setCode(jsonDiscount.optString("code"));
        discount.setDescription(jsonDiscount.optString("description"));
        // optDouble also parses numeric strings, so {"amount":"1.50"} stores 1.5.
        discount.setAmount(jsonDiscount.optDouble("amount"));
        discount.setPrice(jsonDiscount.optDouble("price"));
        return discount;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime. The original throwable propagates as
        // is, and the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
