/*
 * Builds a getValuePos order from an order JSON object that comes in one of two field layouts. It
 * first makes two static no-argument calls on classes returned by beforeTextChanged.read, and
 * compares the result of the second call with isSuspend.RemoteActionCompatParcelizer.OPENDINING.
 * On a match, the first branch reads keys such as total_amount, tax and submit_time, along with
 * tax lines, rewards, coupons, extra fields and card data. Otherwise the second branch reads
 * total, salestax and timeplaced, along with fees, time mode and arrival status. Both branches
 * send product lines through OrderLineParser. A failure in either reflective call is rethrown
 * unchecked through sneakyThrow.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.Fields;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderParser {

    /**
     * Precondition: jsonObject must be non-null. Scalar setters are called even when their key is
     * absent, so missing keys store org.json opt defaults such as "", 0, false or NaN rather than
     * leaving the fields untouched.
     */
    public static getValuePos fromJSON(JSONObject jsonObject) {


        getValuePos currentOrder = new getValuePos();
        // the current ordering mode is looked up through reflection
        try {
            ((Class<?>) beforeTextChanged.read(39 - View.MeasureSpec.getMode(0),
                    (char) TextUtils.getOffsetBefore("", 0),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown inside the invoked method in an
            // InvocationTargetException, so its cause is rethrown when there is one; a lookup
            // failure such as a missing class or method has no cause and is rethrown as it is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        Object orderingMode;
        try {
            // The object returned by read is cast to Class before getMethod is called, so a result
            // that is not a Class fails with ClassCastException, which the catch below rethrows.
            orderingMode = ((Class<?>) beforeTextChanged.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39,
                    (char) (android.os.Process.getGidForName("") + 1),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 11))
                    .getMethod("IconCompatParcelizer").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // The comparison is by reference, so only that exact OPENDINING constant selects the first
        // layout; null or any other value selects the second.
        boolean isNativeOrder = (orderingMode == isSuspend.RemoteActionCompatParcelizer.OPENDINING);

        if(isNativeOrder) {
            // time and the timestamps are read with optInt. Values too big for an int, or
            // non-numeric values, do not keep their original value.
            currentOrder.setTime(String.valueOf(jsonObject.optInt("time")));
            // A missing or non-numeric delivery_fee is stored as NaN.
            currentOrder.setDelivery_fee(jsonObject.optDouble("delivery_fee"));
            currentOrder.setOrder_date(jsonObject.optString("order_date"));
            currentOrder.setEta(jsonObject.optString("eta"));
            currentOrder.setShort_id(jsonObject.optInt("short_id"));
            currentOrder.setU(jsonObject.optString("u"));
            currentOrder.setCustomer_name(jsonObject.optString("customer_name"));
            currentOrder.setCustomer_phone(jsonObject.optString("customer_phone"));
            currentOrder.setDue_timestamp(jsonObject.optInt("due_timestamp"));
            currentOrder.setApp_id(jsonObject.optInt("app_id"));
            currentOrder.setSubmit_now(jsonObject.optBoolean("submit_now"));
            currentOrder.setAsap_lead_time(jsonObject.optInt("asap_lead_time"));
            currentOrder.setCurrency(jsonObject.optString("currency"));
            currentOrder.setCreation_timestamp(jsonObject.optInt("creation_timestamp"));
            currentOrder.setSubmit_timestamp(jsonObject.optInt("submit_timestamp"));
            // donation is read with optInt, so a fractional amount such as 2.5 is stored as 2.
            currentOrder.setDonation(jsonObject.optInt("donation"));

            // The summary fields below use the same setters as the other branch but this layout's
            // keys, for example subtotal, tax, total_amount and submit_time.
            currentOrder.setId(jsonObject.optString("id"));
            currentOrder.setStatus(jsonObject.optString("status"));
            currentOrder.setSubTotal(jsonObject.optString("subtotal"));
            currentOrder.setSalesTax(jsonObject.optString("tax"));
            currentOrder.setTotal(jsonObject.optString("total_amount"));
            currentOrder.setOrderRef(jsonObject.optString("orderref"));
            currentOrder.setTimePlaced(jsonObject.optString("submit_time"));
            currentOrder.setReadyTime(jsonObject.optString("readytime"));
            currentOrder.setVendorNmae(jsonObject.optString("vendorname"));
            currentOrder.setVendorEtxRef(jsonObject.optString("vendorextref"));
            currentOrder.setOrderType(jsonObject.optString("type"));
            // The three long fields become 0 when missing; a numeric string such as "12" is still
            // parsed.
            currentOrder.setCustomerHandOffCharge(jsonObject.optLong("customerhandoffcharge"));
            currentOrder.setOloId(jsonObject.optLong("oloid"));
            currentOrder.setVendorId(jsonObject.optLong("vendorid"));
            currentOrder.setEditable(jsonObject.optBoolean("iseditable"));
            // discount falls back to "0" here, while the other branch falls back to an empty
            // string.
            currentOrder.setDiscount(jsonObject.optString("discount", "0"));
            currentOrder.setTip(jsonObject.optDouble("tip"));
            currentOrder.setName(jsonObject.optString("name"));
            currentOrder.setValue(jsonObject.optString("value"));

            JSONArray arrProducts = jsonObject.optJSONArray("products");
            List<OrderProductLine> finalListOrders = new ArrayList<>();
            // Products are always set, and the list is empty when the array is absent; a
            // non-object entry is handed to OrderLineParser as null.
            if (arrProducts != null) {
                for (int idx = 0; idx < arrProducts.length(); ++idx) {
                    JSONObject obj = arrProducts.optJSONObject(idx);
                    finalListOrders.add(OrderLineParser.MediaBrowserCompat$CustomActionResultReceiver(obj));
                }
            }
            currentOrder.setProducts((finalListOrders));


            JSONArray arrOpenTaxes = jsonObject.optJSONArray("active_taxes");
            List<OrderTaxLine> finalListTaxes = new ArrayList<>();
            // Taxes follow the same rule: the list is always set and is filled through
            // OrderTaxParser.IconCompatParcelizer.
            if (arrOpenTaxes != null) {
                for (int idx = 0; idx < arrOpenTaxes.length(); ++idx) {
                    JSONObject obj = arrOpenTaxes.optJSONObject(idx);
                    finalListTaxes.add(OrderTaxParser.IconCompatParcelizer(obj));
                }
            }
            currentOrder.setTaxes((finalListTaxes));


            // optJSONObject gives null if the value is not an object, so only an object value is
            // read below.
            JSONObject jsonObject1 = jsonObject.optJSONObject("deliveryaddress");
            if (jsonObject1 != null) {

                currentOrder.setDeliveryBuilding(jsonObject1.optString("building"));
                currentOrder.setDeliveryStreetaddress2(jsonObject1.optString("address2"));
                currentOrder.setDeliveryCity(jsonObject1.optString("city"));
                currentOrder.setDeliveryState(jsonObject1.optString("state"));
                currentOrder.setDeliveryId(jsonObject1.optString("id"));
                currentOrder.setDeliveryPhonenumber(jsonObject1.optString("phonenumber"));
                currentOrder.setDeliverySpecialinstructions(jsonObject1.optString("specialinstructions"));
                currentOrder.setDeliveryStreetaddress(jsonObject1.optString("streetaddress"));
                currentOrder.setDeliveryZipcode(jsonObject1.optString("zipcode"));
            }

            JSONArray arrOrderItem = jsonObject.optJSONArray("rewards");
            List<setPorts> orderItemList = new ArrayList<>();
            // Applied rewards are set only for a non-empty array, so an absent or empty rewards
            // array leaves whatever value the new order started with.
            if (arrOrderItem != null && arrOrderItem.length() > 0) {
                for (int idx = 0; idx < arrOrderItem.length(); ++idx) {
                    JSONObject obj = arrOrderItem.optJSONObject(idx);
                    orderItemList.add(asByteBuffer.MediaBrowserCompat$CustomActionResultReceiver(obj));
                }
                currentOrder.setAppliedRewards((orderItemList));
            }

            // has() is true even when the key holds a non-array value; optJSONArray then gives
            // null and coupons are not set, just as for an empty array.
            if(jsonObject.has("active_coupons")) {
                JSONArray arrCoupons = jsonObject.optJSONArray("active_coupons");
                List<OrderCoupon> couponList = new ArrayList<>();
                if (arrCoupons != null && arrCoupons.length() > 0) {
                    for (int idx = 0; idx < arrCoupons.length(); ++idx) {
                        JSONObject obj = arrCoupons.optJSONObject(idx);
                        couponList.add(split$default.RemoteActionCompatParcelizer(obj));
                    }
                    currentOrder.setCoupons((couponList));
                }
            }

            // The match ignores case, so "Delivery" and "DELIVERY" both qualify. Because this runs
            // after the deliveryaddress object has been read, the top-level keys overwrite street
            // address, second line, city, state, zip and instructions, while building, id and
            // phone from the object are kept.
            if(jsonObject.optString("type").equalsIgnoreCase("delivery")){
                currentOrder.setDeliveryStreetaddress(jsonObject.optString("address"));
                currentOrder.setDeliveryStreetaddress2(jsonObject.optString("address2"));
                currentOrder.setDeliveryCity(jsonObject.optString("city"));
                currentOrder.setDeliveryState(jsonObject.optString("state"));
                currentOrder.setDeliveryZipcode(jsonObject.optString("zip"));
                currentOrder.setDeliverySpecialinstructions(jsonObject.optString("special_instructions"));
            }

            JSONArray fields;
            try {
                // getJSONArray throws both for a missing key and for a non-array value; both cases
                // become an empty array, which sends the code to the empty-list path below.
                fields =jsonObject.getJSONArray("fields");
            }catch (JSONException ex){
                fields = new JSONArray();
            }
            if(fields!=null && fields.length()>0) {
                Gson gson = new Gson();
                // The anonymous subclass keeps the generic element type so that the list is
                // deserialised as Fields items.
                Type listType = new TypeToken<ArrayList<Fields>>() {
                }.getType();
                // The array is turned back into JSON text and parsed by Gson into Fields objects;
                // for an ArrayList type token Gson builds an ArrayList, which makes the cast that
                // follows hold.
                List<Fields> yourClassList = (List<Fields>) gson.fromJson(fields.toString(), listType);
                currentOrder.setFieldODS((ArrayList<Fields>) yourClassList);
            }else{
                // Either way the order ends up with a non-null fields list.
                currentOrder.setFieldODS(new ArrayList<Fields>());
            }

            if(jsonObject.has("card")){
                toByteArray cardInfo  = new toByteArray();
                try {
                    // card is read as a string and parsed again, so it works whether the value is
                    // a nested object, which optString turns into its JSON text, or a string
                    // holding JSON. Text that cannot be parsed throws JSONException, which is
                    // printed, and no card is set.
                    JSONObject cardJson = new JSONObject(jsonObject.optString("card"));
                    cardInfo.setType(cardJson.optString("type"));
                    cardInfo.setDigits(cardJson.optString("digits"));
                    cardInfo.setMonth(cardJson.optString("month"));
                    cardInfo.setYear(cardJson.optString("year"));
                    cardInfo.setZip(cardJson.optString("zip"));
                    cardInfo.setToken_type(cardJson.optString("token_type"));
                    cardInfo.setToken(cardJson.optString("token"));

                    // The card is attached only after all of its fields have been read, so a parse
                    // failure never leaves a partly filled card on the order.
                    currentOrder.setCard(cardInfo);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

        }else {

            // This layout reads total, salestax and timeplaced into the same setters, sets
            // deliveryMode where the other branch sets order type, and reads no tax lines,
            // rewards, coupons, fields or card.
            currentOrder.setId(jsonObject.optString("id"));
            currentOrder.setStatus(jsonObject.optString("status"));
            currentOrder.setSubTotal(jsonObject.optString("subtotal"));
            currentOrder.setSalesTax(jsonObject.optString("salestax"));
            currentOrder.setTotal(jsonObject.optString("total"));
            currentOrder.setOrderRef(jsonObject.optString("orderref"));
            currentOrder.setTimePlaced(jsonObject.optString("timeplaced"));
            currentOrder.setReadyTime(jsonObject.optString("readytime"));
            currentOrder.setVendorNmae(jsonObject.optString("vendorname"));
            currentOrder.setVendorEtxRef(jsonObject.optString("vendorextref"));
            currentOrder.setDeliveryMode(jsonObject.optString("deliverymode"));
            currentOrder.setCustomerHandOffCharge(jsonObject.optLong("customerhandoffcharge"));
            currentOrder.setOloId(jsonObject.optLong("oloid"));
            currentOrder.setVendorId(jsonObject.optLong("vendorid"));
            currentOrder.setEditable(jsonObject.optBoolean("iseditable"));
            // With no fallback given, a missing discount is stored as an empty string.
            currentOrder.setDiscount(jsonObject.optString("discount"));
            currentOrder.setTip(jsonObject.optDouble("tip"));
            JSONArray arrProducts = jsonObject.optJSONArray("products");
            List<OrderProductLine> finalListProducts = new ArrayList<>();
            // Products are handled the same way as in the first branch: the list is always set and
            // may be empty.
            if (arrProducts != null) {
                for (int idx = 0; idx < arrProducts.length(); ++idx) {
                    JSONObject obj = arrProducts.optJSONObject(idx);
                    finalListProducts.add(OrderLineParser.MediaBrowserCompat$CustomActionResultReceiver(obj));
                }
            }
            currentOrder.setProducts((finalListProducts));
            // Only an object value is read; any other value for deliveryaddress leaves the
            // delivery fields unset.
            JSONObject jsonObject1 = jsonObject.optJSONObject("deliveryaddress");
            if (jsonObject1 != null) {
                currentOrder.setDeliveryBuilding(jsonObject1.optString("building"));
                currentOrder.setDeliveryStreetaddress2(jsonObject1.optString("address2"));
                currentOrder.setDeliveryCity(jsonObject1.optString("city"));
                currentOrder.setDeliveryState(jsonObject1.optString("state"));
                currentOrder.setDeliveryId(jsonObject1.optString("id"));
                currentOrder.setDeliveryPhonenumber(jsonObject1.optString("phonenumber"));
                currentOrder.setDeliverySpecialinstructions(jsonObject1.optString("specialinstructions"));
                currentOrder.setDeliveryStreetaddress(jsonObject1.optString("streetaddress"));
                currentOrder.setDeliveryZipcode(jsonObject1.optString("zipcode"));
            }

            // A missing or non-numeric totalfees becomes 0.0, and it is stored as Double text: 4.5
            // gives "4.5" and a missing key gives "0.0".
            double totalFee = jsonObject.optDouble("totalfees", 0.0);

                // A missing timemode is stored as an empty string.
                currentOrder.setTimeMode(jsonObject.optString("timemode", ""));
                currentOrder.setTotalFees(String.valueOf(totalFee));
            currentOrder.setArrivalStatus(jsonObject.optString("arrivalstatus"));
        }
        return currentOrder;
    }

    // rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
        // unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler treats that path as ending there.
        throw (T) thrown;
    }

}
