/*
 * Turns one order JSON object into an OnlineOrder, choosing among three key layouts by an ordering
 * source that is looked up reflectively on every parse. The main parser compares that source with
 * two ApiProvider.Provider constants and uses a third layout for anything else. Nested product
 * lines, taxes and coupons go to OrderLineParser, OrderTaxParser and DiscountParser, and custom
 * fields go to the second public method here. The source lookup calls two public no-argument
 * static methods, in a fixed order, on a class obtained from beforeTextChanged, and any failure
 * there is rethrown unchecked. Reads use org.json opt accessors, so a missing key yields a default
 * value rather than an exception, and the class holds no fields of its own.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.json.RewardItemJSON;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has only static methods and no fields, so one parse call cannot affect another through this
 * class.
 */
public class OrderJsonParser {

    /**
     * Parses an order from the given JSON object. The fields that are read depend on the
     * configured ordering source.
     *
     * @param jsonObject JSON object containing the order.
     * @return the parsed order.
     */
    public static OnlineOrder MediaBrowserCompat$CustomActionResultReceiver(JSONObject jsonObject) {

        // A single order object is filled by exactly one branch. Any field that branch does not
        // touch keeps whatever default OnlineOrder gives it.
        OnlineOrder order = new OnlineOrder();
        // currentSource() is evaluated again for each comparison, so a parse that reaches the
        // fallback branch runs the reflective lookup twice, which is four reflective calls. The
        // comparison is by reference, against the MM constant.
        if (currentSource() == ApiProvider.Provider.MM) {
            // With org.json, optString returns "" for an absent key and the text form of a
            // non-string value, so a numeric orderId of 42 is stored as "42".
            order.setId(jsonObject.optString("orderId"));
            order.setNumberOfGuests(jsonObject.optString("numberOfGuests"));
            order.setDiscount(jsonObject.optString("discountAmount"));
            // optInt yields 0 when the key is absent, so a billing id of 0 cannot be told apart
            // from a missing one.
            order.setBillingId(jsonObject.optInt("billingId"));
            order.setCustomerId(jsonObject.optInt("customerId"));
            order.setVendorId(jsonObject.optString("storeId"));
            order.setTip(jsonObject.optString("gratuity"));
            order.setCustomerHandOffCharge(jsonObject.optString("deliveryFee"));
            order.setDiscountType(jsonObject.optInt("discountType"));
            order.setDiscountRate(jsonObject.optInt("discountRate"));
            order.setDiscountCode(jsonObject.optString("discountCode"));
            order.setDeliveryMode(jsonObject.optString("distributionType"));
            order.setDeliveryCompany(jsonObject.optString("deliveryCompany"));
            order.setDeliveryId(jsonObject.optString("0"));
            order.setDeliveryBuilding(jsonObject.optString(""));
            order.setDeliveryStreetaddress(jsonObject.optString("addressLine1"));
            order.setAddressLine2(jsonObject.optString("addressLine2"));
            order.setDeliveryCity(jsonObject.optString("addressCity"));
            order.setDeliveryPhonenumber(jsonObject.optString("contactPhone"));
            order.setDeliverySpecialinstructions(jsonObject.optString(""));
            order.setDeliveryZipcode(jsonObject.optString("addressZipcode"));
            order.setAddressState(jsonObject.optString("addressState"));
            order.setNote(jsonObject.optString("note"));
            order.setContactName(jsonObject.optString("contactName"));
            order.setPaymentType(jsonObject.optInt("paymentType"));
            order.setAutofireTime(jsonObject.optInt("autofireTime"));
            // The explicit 0 fallback makes a missing coordinate 0.0 instead of the NaN that
            // optDouble returns without a fallback.
            order.setLatitude(jsonObject.optDouble("latitude", 0));
            order.setLongitude(jsonObject.optDouble("longitude", 0));
            order.setServiceChannelId(jsonObject.optInt("serviceChannelId"));
            order.setTimeWanted(jsonObject.optString("fulfillmentDateTime"));
            order.setEventDateTimeEnd(jsonObject.optString("eventDateTimeEnd"));
            order.setCreatedDateTime(jsonObject.optString("createdDateTime"));
            order.setCouponDiscount(jsonObject.optString("couponDiscount"));
            order.setSubTotal(jsonObject.optString("subTotal"));
            order.setTotalDiscount(jsonObject.optInt("totalDiscount"));
            order.setSalesTax(jsonObject.optString("tax"));
            order.setTotal(jsonObject.optString("total"));
            order.setEmailAddress(jsonObject.optString("emailAddress"));
            order.setIsGuestOrder(jsonObject.optBoolean("isGuestOrder"));
            order.setOrderPaid(jsonObject.optBoolean("orderPaid"));
            order.setOrderLocked(jsonObject.optBoolean("orderLocked"));
            order.setOrderStatus(jsonObject.optInt("orderStatus"));
            order.setPosOrderId(jsonObject.optString("posOrderId"));
            order.setAdminId(jsonObject.optInt("adminId"));
            order.setOrderDeleted(jsonObject.optBoolean("orderDeleted"));
            order.setPoNumber(jsonObject.optString("poNumber"));
            // An absent or non-array "items" value leaves the product list empty rather than null.
            // Every index is passed on, including entries for which optJSONObject gives null.
            JSONArray itemArray = jsonObject.optJSONArray("items");
            List<OrderProductLine> itemList = new ArrayList<>();
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    itemList.add(OrderLineParser.MediaBrowserCompat$CustomActionResultReceiver(itemArray.optJSONObject(i)));
                }
            }
            order.setProducts(itemList);
        } else if (currentSource() == ApiProvider.Provider.OPENDINING) {
            order.setName(jsonObject.optString("name"));
            order.setResturantId(jsonObject.optString("restaurant"));
            order.setCreatedDateTime(jsonObject.optString("creation_time"));
            order.setStatus(jsonObject.optString("status"));
            order.setPaid(jsonObject.optInt("paid"));
            order.setS(jsonObject.optInt("s"));
            order.setOrderType(jsonObject.optString("type"));
            order.setSubmit_url(jsonObject.optString("submit_url"));

            order.setFee(jsonObject.optString("fee"));
            order.setSalesTax(jsonObject.optString("tax"));
            order.setDiscount(jsonObject.optString("discountAmount"));
            order.setTotal(String.valueOf(jsonObject.optString("total_amount")));
            order.setPosOrderId(jsonObject.optString("order_id"));

            // Taxes come from "active_taxes" here but from "taxes" in the fallback branch. Either
            // way the order receives an empty list when the array is missing.
            JSONArray taxArray = jsonObject.optJSONArray("active_taxes");
            List<OrderTaxLine> listTaxes = new ArrayList<>();
            if (taxArray != null)
                for (int i = 0; i < taxArray.length(); i++) {
                    listTaxes.add(OrderTaxParser.IconCompatParcelizer(taxArray.optJSONObject(i)));
                }
            order.setTaxes(listTaxes);
            // optDouble without a fallback returns NaN for a missing key, so the stored text is
            // "NaN". A value of 3 becomes "3.0" and 2.75 becomes "2.75".
            order.setCustomerHandOffCharge(String.valueOf(jsonObject.optDouble("delivery_fee")));
            order.setDeliveryExpDisplay(jsonObject.optString("delivery_exp_display"));

            order.setShort_id(jsonObject.optInt("short_id"));
            // The tip is read as text, so 2.5 stays "2.5"; a missing tip becomes "0".
            order.setTip(jsonObject.optString("tip", "0"));
            order.setApp_id(jsonObject.optString("app_id"));
            order.setId(jsonObject.optString("id"));

            order.setAsap_lead_time(jsonObject.optInt("asap_lead_time"));
            order.setAsapSubmitDatetimeIso(jsonObject.optString("asap_submit_datetime_iso"));
            order.setCurrency(jsonObject.optString("currency"));
            order.setCreation_timestamp(jsonObject.optInt("creation_timestamp"));
            order.setDonation(jsonObject.optInt("donation"));

            // JsonUtils.getString is called twice with the same key. Only a null result from it
            // selects the fixed value "now".
            if (JsonUtils.getString(jsonObject, "ordering_for") != null)
                order.setOrderingFor(JsonUtils.getString(jsonObject, "ordering_for"));
            else
                order.setOrderingFor("now");

            order.setEta(jsonObject.optString("eta"));
            order.setOrderDate(jsonObject.optString("order_date"));
            order.setSubmitTime(jsonObject.optString("submit_time"));
            order.setSubmitTimeStamp(jsonObject.optInt("submit_timestamp"));

            // The numeric "time" value is stored as text. A value of 2 becomes "2", and a missing
            // key becomes "0".
            order.setTimeMode(String.valueOf(jsonObject.optInt("time")));
            order.setU(jsonObject.optString("u"));
            order.setRefunded(jsonObject.optBoolean("refunded"));
            order.setSubmitNow(jsonObject.optBoolean("submit_now"));
            // Unlike the other branches, subtotal goes through optDouble. So 12 becomes "12.0",
            // 12.5 stays "12.5" and a missing key gives "NaN".
            order.setSubTotal(String.valueOf(jsonObject.optDouble("subtotal")));

            // Coupons are set only when the array holds at least one entry. An empty or absent
            // array leaves the order's coupon list at its default instead of replacing it with an
            // empty list.
            JSONArray couponArray = jsonObject.optJSONArray("active_coupons");
            List<OrderCoupon> listCoupons = new ArrayList<>();
            if (couponArray != null && couponArray.length() > 0) {
                for (int i = 0; i < couponArray.length(); i++) {
                    listCoupons.add(DiscountParser.parse(couponArray.optJSONObject(i)));
                }
                order.setCoupons(listCoupons);
            }

            JSONArray itemArray = jsonObject.optJSONArray("items");
            List<OrderProductLine> itemList = new ArrayList<>();
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    itemList.add(OrderLineParser.MediaBrowserCompat$CustomActionResultReceiver(itemArray.optJSONObject(i)));
                }
            }
            order.setProducts(itemList);

            order.setContactNumber(jsonObject.optString("contactnumber"));
            order.setCouponDiscount(jsonObject.optString("coupondiscount"));
            // Each custom field entry is mapped by RemoteActionCompatParcelizer below. A missing
            // or empty "customfields" array still sets an empty list.
            JSONArray jsonArrayCustomFields = jsonObject.optJSONArray("customfields");
            List<OrderCustomField> customFields = new ArrayList<>();
            if (jsonArrayCustomFields != null && jsonArrayCustomFields.length() > 0)
                for (int i = 0; i < jsonArrayCustomFields.length(); i++) {
                    customFields.add(RemoteActionCompatParcelizer(jsonArrayCustomFields.optJSONObject(i)));
                }
            order.setCustomFields(customFields);
            JSONObject deliveryAddressObject = jsonObject.optJSONObject("deliveryaddress");
            // optJSONObject gives null for an absent key, JSON null or a value that is not an
            // object, so only an object value is read below.
            if (deliveryAddressObject != null) {
                order.setDeliveryBuilding(deliveryAddressObject.optString("building"));
                order.setDeliveryCity(deliveryAddressObject.optString("city"));
                order.setDeliveryId(deliveryAddressObject.optString("id"));
                order.setDeliveryPhonenumber(deliveryAddressObject.optString("phonenumber"));
                order.setDeliverySpecialinstructions(deliveryAddressObject.optString("specialinstructions"));
                order.setDeliveryStreetaddress(deliveryAddressObject.optString("streetaddress"));
                order.setDeliveryZipcode(deliveryAddressObject.optString("zipcode"));
            }
            // equalsIgnoreCase matches "delivery" in any letter case, and optString returns "" for
            // a missing type, so this test cannot throw. For delivery orders the top-level "zip"
            // is set after the nested "zipcode", so it replaces it even when "zip" is absent and
            // reads as "".
            if (jsonObject.optString("type").equalsIgnoreCase("delivery")) {
                order.setDeliveryAddress(jsonObject.optString("address"));
                order.setAddressLine2(jsonObject.optString("address2"));
                order.setDeliveryZipcode(jsonObject.optString("zip"));
            }

            // This replaces the "discountAmount" value set earlier in this branch only when the
            // "discount" key is present.
            order.setDiscount(jsonObject.optString("discount", jsonObject.optString("discountAmount")));

            JSONArray discountArray = jsonObject.optJSONArray("discounts");
            ArrayList<String> discountList = new ArrayList<>();
            if (discountArray != null && discountArray.length() > 0) {
                for (int i = 0; i < discountArray.length(); i++) {
                }
            }
            order.setDiscounts(discountList);
            // From here on, the keys are read under the same names as in the fallback branch, so
            // both layouts fill these order fields alike.
            order.setEarliestReadyTime(jsonObject.optString("earliestreadytime"));
            order.setId(jsonObject.optString("id"));
            order.setIsUpSellEnabled(jsonObject.optBoolean("isupsellenabled"));
            order.setLeadTimeEstimateMinutes(jsonObject.optString("leadtimeestimateminutes"));
            order.setMode(jsonObject.optString("mode"));

            // Rewards come from "rewards" in this branch but from "appliedrewards" in the fallback
            // branch. Each entry is converted by RewardItemJSON.fromJSON.
            JSONArray rewardsList = jsonObject.optJSONArray("rewards");
            List<RewardItem> rewards = new ArrayList<>();
            if (rewardsList != null && rewardsList.length() > 0) {
                for (int i = 0; i < rewardsList.length(); i++) {
                    rewards.add(RewardItemJSON.fromJSON(rewardsList.optJSONObject(i)));
                }
            }
            order.setAppliedRewards(rewards);

            order.setGCNumber(jsonObject.optString("gc_number"));

            // Everything in this block depends on "checkout_behaviors" being a non-empty object.
            // That includes the top-level "auto_gc" and "gcs" keys, which are not read at all
            // without it.
            JSONObject check_out_behaviour = jsonObject.optJSONObject("checkout_behaviors");
            if (check_out_behaviour != null && check_out_behaviour.length() > 0) {
                JSONArray jsonArray = check_out_behaviour.optJSONArray("allowed_payment_types");
                if (jsonArray != null && jsonArray.length() > 0) {
                    List<String> accept_payment = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each entry is turned into its text form, so a numeric type 3 becomes "3"
                        // and a string entry is kept as written.
                        accept_payment.add(jsonArray.opt(i).toString());
                    }
                    // The accepted payment types are set only when at least one is listed.
                    // Otherwise the order keeps its previous value.
                    order.setAcceptsPayment(accept_payment);
                }

                // The tip payment types are read from the nested "tips" object inside the checkout
                // behaviours, not from the top-level "tips" handled further below.
                if (check_out_behaviour.optJSONObject("tips") != null) {
                    JSONObject tips_accept_payment = check_out_behaviour.optJSONObject("tips");
                    if (tips_accept_payment != null && tips_accept_payment.length() > 0) {
                        if (tips_accept_payment.optJSONArray("allowed_payment_types") != null && tips_accept_payment.optJSONArray("allowed_payment_types").length() > 0) {
                            JSONArray tip_accepts_payment_array = tips_accept_payment.optJSONArray("allowed_payment_types");
                            List<String> tip_accepts_payment_list = new ArrayList<>();
                            if (tip_accepts_payment_array != null && tip_accepts_payment_array.length() > 0) {
                                for (int i = 0; i < tip_accepts_payment_array.length(); i++) {
                                    tip_accepts_payment_list.add(tip_accepts_payment_array.opt(i).toString());
                                }
                                order.setTipAcceptsPayment(tip_accepts_payment_list);
                            }
                        }
                    }
                }

                if (jsonObject.optJSONObject("auto_gc") != null) {
                    // The auto gift card is built from the top-level "auto_gc" object. Missing
                    // numeric fields give NaN through optDouble, and a missing "auto" gives false.
                    SavedGiftCard autoGiftCard = new SavedGiftCard();
                    autoGiftCard.setGiftCardNumber(jsonObject.optJSONObject("auto_gc").optString("gc_number"));
                    autoGiftCard.setBalance(jsonObject.optJSONObject("auto_gc").optDouble("balance"));
                    autoGiftCard.setReg_code(jsonObject.optJSONObject("auto_gc").optString("reg_code"));
                    autoGiftCard.setAmount(jsonObject.optJSONObject("auto_gc").optDouble("amount"));
                    autoGiftCard.setAuto(jsonObject.optJSONObject("auto_gc").optBoolean("auto"));
                    autoGiftCard.setType(jsonObject.optJSONObject("auto_gc").optString("type"));
                    order.setAutoGCEnabled(autoGiftCard);
                }

                // The null test comes before requireNonNull, so requireNonNull never throws here.
                // The length check means only a non-empty "gcs" array is processed.
                if (jsonObject.optJSONArray("gcs") != null && Objects.requireNonNull(jsonObject.optJSONArray("gcs")).length() > 0) {
                    JSONArray applied_gc = jsonObject.optJSONArray("gcs");
                    List<SavedGiftCard> updated_gc_list = new ArrayList<>();
                    if (applied_gc != null) {
                        SavedGiftCard apply_gc_list;
                        for (int i = 0; i < applied_gc.length(); i++) {
                            apply_gc_list = new SavedGiftCard();
                            // Applied gift cards carry no "type" field, unlike the auto gift card
                            // above.
                            JSONObject jsonObjectGc = applied_gc.optJSONObject(i);

                            apply_gc_list.setGiftCardNumber(jsonObjectGc.optString("gc_number"));
                            apply_gc_list.setAmount(jsonObjectGc.optDouble("amount"));
                            apply_gc_list.setBalance(jsonObjectGc.optDouble("balance"));
                            apply_gc_list.setReg_code(jsonObjectGc.optString("reg_code"));
                            apply_gc_list.setAuto(jsonObjectGc.optBoolean("auto"));

                            updated_gc_list.add(apply_gc_list);
                        }
                        // The saved gift card list is replaced only when at least one card was
                        // built. Because of the length check above, that happens whenever this
                        // point is reached.
                        if (updated_gc_list.size() > 0)
                            order.setSavedGiftCardsList(updated_gc_list);
                    }
                }
            }

            // The top-level "tips" and "payments" objects are kept as the text Gson produces for
            // them, not as parsed fields. Each is stored only when the key holds an object.
            if (jsonObject.optJSONObject("tips") != null) {
                order.setTipsApplied(new Gson().toJson(jsonObject.optJSONObject("tips")));
            }
            if (jsonObject.optJSONObject("payments") != null) {
                order.setTipsPaymentAppliedDetail(new Gson().toJson(jsonObject.optJSONObject("payments")));
            }
            // Each combo keeps only its id, combo_item_id and name. The list is set only when the
            // array has entries.
            JSONArray combosDetail = jsonObject.optJSONArray("combos");
            if (combosDetail != null && combosDetail.length() > 0) {
                List<OrderComboDetail> combosList = new ArrayList<>();
                for (int i = 0; i < combosDetail.length(); i++) {
                    JSONObject comboJsonObject = combosDetail.optJSONObject(i);
                    OrderComboDetail combo = new OrderComboDetail();
                    combo.setId(comboJsonObject.optString("id"));
                    combo.setComboItemId(comboJsonObject.optString("combo_item_id"));
                    combo.setName(comboJsonObject.optString("name"));
                    combosList.add(combo);
                }
                order.setComboDetail(combosList);
            }
        } else {
            // Fallback layout, used for any source that matches neither constant above, including
            // a null result from the lookup.
            order.setAllowsTip(jsonObject.optBoolean("allowstip"));
            JSONArray rewardsList = jsonObject.optJSONArray("appliedrewards");
            List<RewardItem> rewards = new ArrayList<>();
            if (rewardsList != null && rewardsList.length() > 0) {
                for (int i = 0; i < rewardsList.length(); i++) {
                    rewards.add(RewardItemJSON.fromJSON(rewardsList.optJSONObject(i)));
                }
            }
            order.setAppliedRewards(rewards);

            order.setContactNumber(jsonObject.optString("contactnumber"));
            order.setCouponDiscount(jsonObject.optString("coupondiscount"));
            // In this layout the hand-off charge is read as text from "customerhandoffcharge",
            // while the second branch converts the numeric "delivery_fee".
            order.setCustomerHandOffCharge(jsonObject.optString("customerhandoffcharge"));
            JSONArray jsonArrayCustomFields = jsonObject.optJSONArray("customfields");
            List<OrderCustomField> customFields = new ArrayList<>();
            if (jsonArrayCustomFields != null && jsonArrayCustomFields.length() > 0)
                for (int i = 0; i < jsonArrayCustomFields.length(); i++) {
                    customFields.add(RemoteActionCompatParcelizer(jsonArrayCustomFields.optJSONObject(i)));
                }
            order.setCustomFields(customFields);

            JSONObject deliveryAddress = jsonObject.optJSONObject("deliveryaddress");
            if (deliveryAddress != null) {
                order.setDeliveryBuilding(deliveryAddress.optString("building"));
                order.setDeliveryCity(deliveryAddress.optString("city"));
                order.setDeliveryId(deliveryAddress.optString("id"));
                order.setDeliveryPhonenumber(deliveryAddress.optString("phonenumber"));
                order.setDeliverySpecialinstructions(deliveryAddress.optString("specialinstructions"));
                order.setDeliveryStreetaddress(deliveryAddress.optString("streetaddress"));
                order.setDeliveryZipcode(deliveryAddress.optString("zipcode"));
            }

            order.setDeliveryMode(jsonObject.optString("deliverymode"));
            // The discount here has no fallback key, so a missing "discount" stores "".
            order.setDiscount(jsonObject.optString("discount"));
            JSONArray discountsList = jsonObject.optJSONArray("discounts");
            ArrayList<String> discounts = new ArrayList<>();
            if (discountsList != null && discountsList.length() > 0)
                for (int i = 0; i < discountsList.length(); i++) {
                }
            order.setDiscounts(discounts);
            order.setEarliestReadyTime(jsonObject.optString("earliestreadytime"));
            order.setId(jsonObject.optString("id"));
            order.setIsUpSellEnabled(jsonObject.optBoolean("isupsellenabled"));
            order.setLeadTimeEstimateMinutes(jsonObject.optString("leadtimeestimateminutes"));
            order.setMode(jsonObject.optString("mode"));
            // A missing "suggestedtippercentage" is stored as 0.
            order.setSuggestedTipPercentage(jsonObject.optInt("suggestedtippercentage"));
            // Product lines come from "products" rather than "items" and use the same line parser
            // as the other branches. The list is empty, not null, when the key is absent.
            JSONArray products = jsonObject.optJSONArray("products");
            List<OrderProductLine> productList = new ArrayList<>();
            if (products != null) {
                for (int i = 0; i < products.length(); i++) {
                    productList.add(OrderLineParser.MediaBrowserCompat$CustomActionResultReceiver(products.optJSONObject(i)));
                }
            }
            order.setProducts(productList);
            order.setSalesTax(jsonObject.optString("salestax"));
            order.setSubTotal(jsonObject.optString("subtotal"));
            JSONArray taxes = jsonObject.optJSONArray("taxes");
            List<OrderTaxLine> taxList = new ArrayList<>();
            if (taxes != null) {
                for (int i = 0; i < taxes.length(); i++) {
                    taxList.add(OrderTaxParser.IconCompatParcelizer(taxes.optJSONObject(i)));
                }
            }
            order.setTaxes(taxList);
            // The time mode is taken as the raw "timemode" string. The second branch instead
            // stores the text of the numeric "time" key.
            order.setTimeMode(jsonObject.optString("timemode"));
            order.setTimeWanted(jsonObject.optString("timewanted"));
            order.setTip(jsonObject.optString("tip"));
            order.setTotal(jsonObject.optString("total"));
            JSONArray vMessagesList = jsonObject.optJSONArray("validationmessages");
            List<String> vMessages = new ArrayList<>();
            if (vMessagesList != null) {
                for (int i = 0; i < vMessagesList.length(); i++) {
                }
            }
            order.setAppliedRewards(rewards);
            order.setVendorId(jsonObject.optString("vendorid"));
            order.setVendorOnLine(jsonObject.optBoolean("vendoronline"));
            order.setWasUpSold(jsonObject.optBoolean("wasupsold"));
            // The explicit 0 fallback turns a missing "totalfees" into "0.0". A value of 4.25
            // becomes "4.25".
            order.setTotalFees(String.valueOf(jsonObject.optDouble("totalfees", 0)));
        }
        // The same object is returned whichever branch ran. Fields that were not read keep their
        // defaults.
        return order;
    }

    /**
     * Maps one custom field object for both the second and fallback branches. The argument must be
     * non-null, because calling optLong on a null reference throws NullPointerException. A missing
     * id becomes 0 and a missing isrequired becomes false.
     */
    public static OrderCustomField RemoteActionCompatParcelizer(JSONObject jsonObject) {
        OrderCustomField customField = new OrderCustomField();

        customField.setId(jsonObject.optLong("id"));
        customField.setRequired(jsonObject.optBoolean("isrequired"));
        customField.setLabel(jsonObject.optString("label"));
        customField.setScope(jsonObject.optString("scope"));
        customField.setValidationRegex(jsonObject.optString("validationregex"));
        customField.setValue(jsonObject.optString("value"));

        return customField;
    }

    /**
     * Looks up the configured ordering source through the class resolved by
     * {@code beforeTextChanged}.
     */
    private static Object currentSource() {
        // This call is made first and its return value is dropped. Only the second call's result
        // is compared by the parser, and a throw here skips that second call.
        invokeStatic("MediaBrowserCompat$CustomActionResultReceiver");
        return invokeStatic("IconCompatParcelizer");
    }

    /**
     * Returns whatever the named static method returns, resolved by name on each call with no
     * caching.
     */
    private static Object invokeStatic(String methodName) {
        try {
            // getMethod finds only public methods with no parameters, and invoke(null) works only
            // for static methods. The cast to Class throws ClassCastException if the read returns
            // something else, and that is caught and rethrown below.
            return ((Class<?>) beforeTextChanged.read(39, (char) 0, 11)).getMethod(methodName).invoke(null);
        } catch (Throwable e) {
            // Rethrow the original failure of the invoked method, if any
            Throwable cause = e.getCause();
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so its cause is the target's own exception. Lookup or cast failures usually carry no
            // cause and are rethrown as they are.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast is erased at compile time. That lets a checked exception leave a method
     * that declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Nothing is ever returned. The RuntimeException return type exists so that callers can
        // write "throw sneakyThrow(...)", which tells the compiler that the path ends there.
        throw (T) thrown;
    }

}
