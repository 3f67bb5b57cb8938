/*
 * Turns one store JSON object into a containsHeader, with the field layout picked by the source
 * string. Nested pieces go to the smaller builders below: custom fields and labels for OlO,
 * service channels with their distribution types and order guides for MM, and form fields in the
 * last layout. Every builder rechecks the same source string and returns an empty object when it
 * does not match, so the caller's jSource must be passed down unchanged. The last layout also
 * pushes the category group flag through a reflective call, and several nested parse failures
 * there are only logged.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestaurantParser {

    /**
     * Maps one store JSON object onto a containsHeader, choosing the field layout by comparing
     * jSource, ignoring case, with constants on ApiProvider.Provider. Each
     * source reads a different set of keys, and a source matching neither OlO nor MM falls through
     * to the last branch. The opt* getters never throw on a missing key: absent strings become
     * empty, booleans false and numbers zero.
     */
    public static containsHeader MediaBrowserCompat$CustomActionResultReceiver(String jSource, JSONObject jObject) {
        // A null jSource throws a NullPointerException at the first source comparison, and a null
        // jObject throws at the first field read of whichever branch runs.
        containsHeader header = new containsHeader();
        // headerMap is filled under keys built from jSource, "!@#" and a channel name, but it is
        // never returned or stored, so its entries end with this call.
        HashMap<String, containsHeader> headerMap = new HashMap<>();
        // Prefixing "" turns the constant into a String, so the comparison works whatever the
        // constant's type is.
        if (jSource.equalsIgnoreCase("" + ApiProvider.Provider.OlO)) {
            // OlO keys are all lower case with no separators, while MM uses camel case.
            header.setId(jObject.optString("id"));
            header.setName(jObject.optString("name"));
            header.setStoreName(jObject.optString("storename"));
            header.setTelephone(jObject.optString("telephone"));
            header.setStreetAddress(jObject.optString("streetaddress"));
            header.setCrossStreet(jObject.optString("crossstreet"));
            header.setCity(jObject.optString("city"));
            header.setState(jObject.optString("state"));
            header.setZip(jObject.optString("zip"));
            header.setCountry(jObject.optString("country"));
            // Coordinates are kept as strings, as in the MM layout; no number parsing happens
            // here.
            header.setLatitude(jObject.optString("latitude"));
            header.setLongitude(jObject.optString("longitude"));
            // utcoffset and the other numeric fields here are read with optLong, so a fractional
            // JSON value such as 2.5 is truncated to 2.
            header.setUtcoffset(jObject.optLong("utcoffset"));
            header.setUrl(jObject.optString("url"));
            header.setMobileUrl(jObject.optString("mobileurl"));
            header.setDistance(jObject.optString("distance"));
            header.setExtRef(jObject.optString("extref"));
            header.setAdvanceOnly(jObject.optBoolean("advanceonly"));
            // advanceorderdays is read as long here, while the last layout reads advance_days as
            // int; both reach setAdvanceOrderDays.
            header.setAdvanceOrderDays(jObject.optLong("advanceorderdays"));
            header.setSupportsCoupons(jObject.optBoolean("supportscoupons"));
            header.setSupportsLoyalty(jObject.optBoolean("supportsloyalty"));
            header.setSupportedCardTypes(jObject.optString("supportedcardtypes"));
            header.setHasOloPass(jObject.optBoolean("hasolopass"));
            header.setSupportsManualFire(jObject.optBoolean("supportsmanualfire"));
            header.setCanDeliver(jObject.optBoolean("candeliver"));
            header.setCanPickup(jObject.optBoolean("canpickup"));
            // The supportscurbside key feeds setSupportsElvetro, so in this layout that flag comes
            // from curbside support.
            header.setSupportsElvetro(jObject.optBoolean("supportscurbside"));
            header.setSupportsDispatch(jObject.optBoolean("supportsdispatch"));
            header.setDeliveryArea(jObject.optString("deliveryarea"));
            header.setMinimumDeliveryOrder(jObject.optLong("minimumdeliveryorder"));
            header.setMaximumPayInStoreOrder(jObject.optLong("maximumpayinstoreorder"));
            header.setDeliveryFee(jObject.optLong("deliveryfee"));
            header.setSupportsTip(jObject.optBoolean("supportstip"));
            header.setSupportsSpecialInstructions(jObject.optBoolean("supportsspecialinstructions"));
            header.setSpecialInstructionsMaxLength(jObject.optLong("specialinstructionsmaxlength"));
            header.setSupportsGuestOrdering(jObject.optBoolean("supportsguestordering"));
            header.setRequiresPhoneNumber(jObject.optBoolean("requiresphonenumber"));
            header.setSupportsOnlineOrdering(jObject.optBoolean("supportsonlineordering"));
            header.setSupportsNationalMenu(jObject.optBoolean("supportsnationalmenu"));
            header.setSupportsFeedback(jObject.optBoolean("supportsfeedback"));
            header.setSupportsSplitPayments(jObject.optBoolean("supportssplitpayments"));
            header.setSlug(jObject.optString("slug"));
            header.setIsAvailable(jObject.optBoolean("isavailable"));
            header.setSupportsGroupOrders(jObject.optBoolean("supportsgrouporders"));
            header.setSupportsProductRecipientNames(jObject.optBoolean("supportsproductrecipientnames"));
            header.setSupportsBasketTransfers(jObject.optBoolean("supportsbaskettransfers"));
            header.setAllowHandOffChoiceAtManualFire(jObject.optBoolean("allowhandoffchoiceatmanualfire"));
            header.setProductRecipientNameLabel(jObject.optString("productrecipientnamelabel"));
            header.setCustomerFacingMessage(jObject.optString("customerfacingmessage"));
            // Read as a boolean: a string value gives true only when it reads true, ignoring case,
            // and anything else gives false.
            header.setAvailabilityMessage(jObject.optBoolean("availabilitymessage"));
            header.setSupportsDriveThru(jObject.optBoolean("supportsdrivethru"));
            header.setShowCalories(jObject.optBoolean("showcalories"));
            header.setcoText(jObject.optString("co_text"));
            // Built even when the array is missing, so setCustomFields always gets a list, empty
            // when nothing was sent.
            List<OrderCustomField> customfields = new ArrayList<>();
            // optJSONArray gives null for a missing or non-array value, and the guard below skips
            // both.
            JSONArray customfieldArray = jObject.optJSONArray("customfields");
            // Entries that are not objects come back from optJSONObject as null and are still
            // handed to the custom field parser.
            if (customfieldArray != null && customfieldArray.length() > 0) {
                for (int i = 0; i < customfieldArray.length(); i++) {
                    JSONObject jsonObject = customfieldArray.optJSONObject(i);
                    customfields.add(RemoteActionCompatParcelizer(jSource, jsonObject));
                }
            }
            // Set on every OlO store, unlike labels and the optional lists below, which are set
            // only when their key is present and not null.
            header.setCustomFields(customfields);
            // isNull is true for a missing key as well as JSON null. If "labels" holds something
            // other than an array, optJSONArray returns null and the length call throws a
            // NullPointerException. The same holds for supportedtimemodes, attributes and
            // supportedcountries below.
            if (!jObject.isNull("labels")) {
                JSONArray labelsArray = jObject.optJSONArray("labels");
                List<StoreLabel> labels = new ArrayList<>();
                for (int i = 0; i < labelsArray.length(); i++) {
                    JSONObject jsonObject = labelsArray.optJSONObject(i);
                    labels.add(read(jSource, jsonObject));
                }
                // Reached only when labels is present and not null; otherwise the header keeps
                // whatever labels it started with.
                header.setLabels(labels);
            }
            // metadata follows the same presence rule as labels but tolerates a non-array value,
            // because it checks for null before the loop.
            if (!jObject.isNull("metadata")) {
                JSONArray metadataArray = jObject.optJSONArray("metadata");
                ArrayList<Object> metadata = new ArrayList<>();
                // Whatever the metadata array holds, the stored list is always empty.
                if (metadataArray != null) {
                    // metadata entries are not parsed; an empty list is stored
                    for (int i = 0; i < metadataArray.length(); i++) {
                    }
                }
                header.setMetadata(metadata);
            }
            // optString turns each element into text, so numbers come out in text form and a JSON
            // null as the text null.
            if (!jObject.isNull("supportedtimemodes")) {
                JSONArray labelsArray = jObject.optJSONArray("supportedtimemodes");
                List<String> supportedtimemodes = new ArrayList<>();
                for (int i = 0; i < labelsArray.length(); i++) {
                    supportedtimemodes.add(labelsArray.optString(i));
                }
                header.setSupportedTimeModes(supportedtimemodes);
            }
            if (!jObject.isNull("attributes")) {
                JSONArray labelsArray = jObject.optJSONArray("attributes");
                List<String> labels = new ArrayList<>();
                for (int i = 0; i < labelsArray.length(); i++) {
                    labels.add(labelsArray.optString(i));
                }
                header.setAttributes(labels);
            }
            if (!jObject.isNull("supportedcountries")) {
                JSONArray labelsArray = jObject.optJSONArray("supportedcountries");
                List<String> labels = new ArrayList<>();
                for (int i = 0; i < labelsArray.length(); i++) {
                    labels.add(labelsArray.optString(i));
                }
                header.setSupportedCountries(labels);
            }

            // This source always registers the store under a single "Takeout" key.
            headerMap.put(jSource + "!@#" + "Takeout", header);
        } else if (jSource.equalsIgnoreCase("" + ApiProvider.Provider.MM)) {
            // MM stores use their own key names for shared header fields, such as code for extRef
            // and storePhone for the telephone.
            header.setId(jObject.optString("id"));
            header.setName(jObject.optString("name"));
            header.setExtRef(jObject.optString("code"));
            header.setTelephone(jObject.optString("storePhone"));
            // address1 alone supplies the street address; no cross street is read in this layout.
            header.setStreetAddress(jObject.optString("address1"));
            header.setCity(jObject.optString("city"));
            header.setState(jObject.optString("state"));
            header.setZip(jObject.optString("zip"));
            header.setLatitude(jObject.optString("latitude"));
            header.setLongitude(jObject.optString("longitude"));
            // The store's "status" boolean is stored as the availability message flag.
            header.setAvailabilityMessage(jObject.optBoolean("status"));

            // A missing or non-array serviceChannels leaves an empty list on the header.
            JSONArray serviceChannelArray = jObject.optJSONArray("serviceChannels");
            List<OrderServiceChannel> serviceChannelList = new ArrayList<>();

            if (serviceChannelArray != null && serviceChannelArray.length() > 0) {
                for (int i = 0; i < serviceChannelArray.length(); i++) {
                    // A non-object entry gives null here, and parseServiceChannel then throws a
                    // NullPointerException on its first read.
                    JSONObject jsonObject = serviceChannelArray.optJSONObject(i);
                    OrderServiceChannel storeServiceChannelList = parseServiceChannel(jSource, jsonObject);
                    serviceChannelList.add(storeServiceChannelList);
                }
            }
            // Set even when empty, and before the map keys are built from the same list.
            header.setServiceChannelList(serviceChannelList);
            // The same header object is registered once per service channel. Channels with equal
            // names overwrite one another, and with no channels nothing is registered.
            for (int i = 0; i < serviceChannelList.size(); i++) {
                // For example, source mm with channels named Pickup and Delivery gives the keys
                // mm!@#Pickup and mm!@#Delivery.
                headerMap.put(jSource + "!@#" + serviceChannelList.get(i).getServiceChannelName(), header);
            }
        } else {
            // For other sources, numbers are read as int or long depending on the key, and several
            // nested parts are read more leniently than elsewhere.
            header.setCountry(jObject.optString("country"));
            header.setCurrency(jObject.optString("currency"));
            header.setId(jObject.optString("id"));
            header.setName(jObject.optString("name"));
            header.setExtRef(jObject.optString("code"));
            // phone and address are this layout's names for the telephone and street address.
            header.setTelephone(jObject.optString("phone"));
            header.setStreetAddress(jObject.optString("address"));
            header.setCity(jObject.optString("city"));
            header.setState(jObject.optString("state"));
            header.setZip(jObject.optString("zip"));
            // takeout, delivery and can_order feed the same pickup, delivery and availability
            // flags that the OlO layout fills from canpickup, candeliver and isavailable.
            header.setCanDeliver(jObject.optBoolean("delivery"));
            header.setCanPickup(jObject.optBoolean("takeout"));
            header.setIsAvailable(jObject.optBoolean("can_order"));
            header.setShowCalories(jObject.optBoolean("calories"));
            header.setAdvanceOnly(jObject.optBoolean("advance_only"));
            header.setAdvanceOrderDays(jObject.optInt("advance_days"));
            header.setAcceptsOnlineOrderingEnabled(jObject.optBoolean("accepting_orders"));
            header.setSupportsCoupons(jObject.optBoolean("allow_coupons"));
            // delivery_fee is read as long, truncating fractions, while the minimums further down
            // use optInt.
            header.setDeliveryFee(jObject.optLong("delivery_fee"));
            header.setPxStoreCode(jObject.optString("px_store_code"));
            header.setSupportsSpecialInstructions(jObject.optBoolean("allow_notes"));
            header.setSpecialInstructionsMaxLength(jObject.optLong("notes_limit"));
            header.setAdvancedOrderingEnabled(jObject.optBoolean("use_eta"));
            // lead is read as an int and becomes 0 when the key is missing.
            header.setLead(jObject.optInt("lead"));
            header.setcoText(jObject.optString("co_text"));
            // isNotHaveCapacity is the one camel-case key in this layout, so its exact spelling
            // must match.
            header.setNotHaveCapacity(jObject.optBoolean("isNotHaveCapacity"));
            header.setDisableFeedback(jObject.optBoolean("disable_feedback"));
            // hours is a JSON object serialized as a string. If it fails to parse, the stack trace
            // is logged and an empty WeeklyHours is stored in place of null.
            String hours = jObject.optString("hours", "");
            String deliveryHours = jObject.optString("delivery_hours", "");

            WeeklyHours pickupHour = null;
            // A JSON null under hours arrives as the text null, which the JSONObject constructor
            // rejects, so it goes to the catch and then to the empty fallback.
            if (!TextUtils.isEmpty(hours)) {
                JSONObject time = null;
                try {
                    time = new JSONObject(hours);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (time != null) {
                    // The text is parsed, then written back with toString before being mapped to
                    // WeeklyHours. So the mapper only ever receives text that is valid JSON.
                    pickupHour = new Gson().fromJson(time.toString(), WeeklyHours.class);
                }
            }
            header.setPickupHours(pickupHour == null ? new WeeklyHours() : pickupHour);

            WeeklyHours deliveryHour = null;
            // Delivery hours need a guard against the literal text "null" because optString turns
            // a JSON null into that string. The actual schedule sits one level deeper, under
            // delivery_hours.hours.
            if (!TextUtils.isEmpty(deliveryHours) && !deliveryHours.equalsIgnoreCase("null")) {
                JSONObject time = null;
                try {
                    time = new JSONObject(deliveryHours);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (time != null) {
                    String pickUp = time.optString("hours", "");
                    // For delivery_hours text such as {"hours":{...}}, optString returns the inner
                    // object's JSON text, which is parsed a second time before mapping.
                    if (!TextUtils.isEmpty(pickUp)) {
                        JSONObject timeDelivery = null;
                        try {
                            timeDelivery = new JSONObject(pickUp);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (timeDelivery != null) {
                            deliveryHour = new Gson().fromJson(timeDelivery.toString(), WeeklyHours.class);
                        }
                    }

                }
            }
            header.setDeliveryHours(deliveryHour == null ? new WeeklyHours() : deliveryHour);

            // supportsTip follows from tip_types alone: it is true only for a present, non-empty
            // array. A present value that is not an array makes optJSONArray return null, and the
            // length call then throws.
            if (!jObject.isNull("tip_types")) {
                JSONArray tipTypeArray = jObject.optJSONArray("tip_types");
                List<String> tipType = new ArrayList<>();
                for (int i = 0; i < tipTypeArray.length(); i++) {
                    tipType.add(tipTypeArray.optString(i));
                }
                header.setTipTypes(tipType);
                // For example, tip_types ["percent"] gives supportsTip true, and [] gives false
                // while still storing the empty list.
                if (tipTypeArray.length() > 0) {
                    header.setSupportsTip(true);
                } else {
                    header.setSupportsTip(false);
                }
            } else {
                // A missing or JSON null tip_types gives false, the same as an empty array.
                header.setSupportsTip(false);
            }
            // tip_default is set only when the key exists, so without it the header keeps its
            // earlier tip default.
            if (jObject.has("tip_default")) {
                // Stored as text even when sent as a number, since optString converts it.
                header.setTipDefault(jObject.optString("tip_default"));
            }
            // get(i) is what can throw JSONException here. Such a failure drops the rest of the
            // block, so cardsType may stay unset even when "accepts" was parsed.
            try {

                // A missing or non-array accepts gives null and leaves an empty list.
                JSONArray paymentMethodsArray = jObject.optJSONArray("accepts");
                List<String> paymentMethodsList = new ArrayList<>();
                if (paymentMethodsArray != null && paymentMethodsArray.length() > 0) {
                    for (int i = 0; i < paymentMethodsArray.length(); i++) {
                        // Each element becomes its string form, so a nested object becomes its
                        // JSON text and a number its decimal text.
                        paymentMethodsList.add(paymentMethodsArray.get(i).toString());
                    }
                }
                header.setAcceptsPayment(paymentMethodsList);
                JSONArray paymentCardArray = jObject.optJSONArray("cards");
                List<String> paymentCardList = new ArrayList<>();
                if (paymentCardArray != null && paymentCardArray.length() > 0) {
                    for (int i = 0; i < paymentCardArray.length(); i++) {
                        paymentCardList.add(paymentCardArray.get(i).toString());
                    }
                }
                header.setCardsType(paymentCardList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {

                // Each field entry goes through IconCompatParcelizer with the same source string.
                // For a source other than OPENDINING, that call returns an empty FormField.
                JSONArray fieldsArray = jObject.optJSONArray("fields");
                ArrayList<FormField> fieldsList = new ArrayList<>();
                if (fieldsArray != null && fieldsArray.length() > 0) {
                    for (int i = 0; i < fieldsArray.length(); i++) {
                        // A non-object element gives null; for OPENDINING that null throws inside
                        // the field builder, the catch below drops the whole list, and
                        // setFieldsType is never called.
                        fieldsList.add(IconCompatParcelizer(jSource, fieldsArray.optJSONObject(i)));
                    }
                }
                header.setFieldsType(fieldsList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            header.setCanDeliveryNow(jObject.optBoolean("delivery_now"));
            // The minimums are applied only when their keys exist. delivery_min is stored twice:
            // once as an int and once as its string form.
            if (jObject.has("takeout_min")) {
                // takeout_min goes only to the int setter; unlike delivery_min it gets no string
                // copy.
                header.setminimumTakeoutOrder(jObject.optInt("takeout_min"));
            }
            if (jObject.has("delivery_min")) {
                // For example, delivery_min 12.5 gives 12 as the int and the text 12.5 as the
                // string.
                header.setMinimumDeliveryOrder(jObject.optInt("delivery_min"));
            }
            if (jObject.has("delivery_min")) {
                header.setMinimumdeliveryorderOD(jObject.optString("delivery_min"));
            }
            try {
                // This unreachable throw lets the catch name JSONException, which the call below
                // does not declare.
                if (false) {
                    throw (JSONException) null;
                }
                // The parser receives the result of optJSONObject, which is null when elvetro is
                // missing or not an object.
                header.setElvetroOD(ElvetroSettingsParser.write(jObject.optJSONObject("elvetro")));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Either branch below makes the same reflective call, so it runs once for every store
            // parsed in this layout.
            JSONObject categoryGroup = jObject.optJSONObject("category_groups");
            if (categoryGroup != null) {
                // Both settings come from optBoolean, so a missing key reads as false.
                CategoryGroupSettings indicatorPopupEnabled = new CategoryGroupSettings();
                indicatorPopupEnabled.setAutoExpand(categoryGroup.optBoolean("auto_expand"));
                indicatorPopupEnabled.setEnabled(categoryGroup.optBoolean("enabled"));
                // Set only when category_groups is an object; a non-object value takes the else
                // branch like a missing one.
                header.setCategoryGroup(indicatorPopupEnabled);
                // The category group flag is passed, together with the Context from
                // BaseAndroidApp.getAppContext, to a method named "read" taking (Context, String,
                // Boolean) on a class resolved at runtime. When category_groups is absent, the
                // flag is always false.
                Context context = BaseAndroidApp.getAppContext();
                // Autoboxed so it fits the Boolean parameter of the reflectively found method.
                Boolean enabled = categoryGroup.optBoolean("enabled");
                // stores the flag through a class resolved at runtime
                try {
                    ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (6423 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 16))
                            .getMethod("read", Context.class, String.class, Boolean.class)
                            .invoke(null, context, "isCategoryGroupEnabled", enabled);
                } catch (Throwable throwable) {
                    // The exception from invoke is unwrapped to its cause, so callers see the real
                    // exception rather than the reflection wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        // sneakyThrow never returns; the throw keyword here only satisfies the
                        // compiler's flow analysis.
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
            } else {
                // No CategoryGroupSettings is set on this path; setCategoryGroup is called only in
                // the branch above.
                Context context = BaseAndroidApp.getAppContext();
                try {
                    ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            16 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("read", Context.class, String.class, Boolean.class)
                            .invoke(null, context, "isCategoryGroupEnabled", Boolean.FALSE);
                } catch (Throwable throwable) {
                    // Same unwrapping as in the branch above.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
            }

            List<HolidayHours> holidayHoursArrayList = new ArrayList<>();
            // A missing or non-array holiday_hours leaves an empty list, so the setter never gets
            // null.
            JSONArray holidayHours = jObject.optJSONArray("holiday_hours");
            if (holidayHours != null) {
                for (int i = 0; i < holidayHours.length(); i++) {
                    // A non-object entry in holiday_hours yields null from optJSONObject, and
                    // calling toString on it throws a NullPointerException.
                    holidayHoursArrayList.add(new Gson().fromJson(holidayHours.optJSONObject(i).toString(), HolidayHours.class));
                }
            }
            header.setHolidayHoursArrayList(holidayHoursArrayList);

            List<HolidayHours> deliveryHolidayHoursArrayList = new ArrayList<>();
            // This reads delivery_hours as an object. If it was sent as a string, as the parse
            // above expects, optJSONObject returns null and the list stays empty.
            JSONObject deliveryHour2 = jObject.optJSONObject("delivery_hours");
            if (deliveryHour2 != null) {
                // Only the holiday_hours nested inside the delivery_hours object are read here.
                JSONArray holidayHours2 = deliveryHour2.optJSONArray("holiday_hours");
                if (holidayHours2 != null) {
                    for (int i = 0; i < holidayHours2.length(); i++) {
                        // A non-object entry throws a NullPointerException here too.
                        deliveryHolidayHoursArrayList.add(new Gson().fromJson(holidayHours2.optJSONObject(i).toString(), HolidayHours.class));
                    }
                }
            }
            // Set on every store of this layout, empty when nothing was read.
            header.setDeliveryHolidayHoursArrayList(deliveryHolidayHoursArrayList);
            // gift_card_allows_tips is the last field read, and it goes through JsonUtils rather
            // than optBoolean.
            header.setAllowGiftCardTip(JsonUtils.getBoolean(jObject, "gift_card_allows_tips"));
        }
        return header;
    }

    /**
     * Builds a FormField from one form field object. The result is populated only for the
     * OPENDINING source and is empty otherwise.
     */
    public static FormField IconCompatParcelizer(String dcodebar, JSONObject fieldsObject) {
        // For other sources this empty FormField is returned as is, never null.
        FormField fields = new FormField();
        if (dcodebar.equalsIgnoreCase("" + ApiProvider.Provider.OPENDINING)) {
            // All keys before options use opt reads, so options is the only step that can raise a
            // JSONException.
            fields.setLabel(fieldsObject.optString("label"));
            fields.setName(fieldsObject.optString("name"));
            fields.setType(fieldsObject.optString("type"));
            fields.setRequired(fieldsObject.optBoolean("required"));
            // character_limit becomes 0 when missing, since optInt falls back to zero.
            fields.setCharacter_limit(fieldsObject.optInt("character_limit"));
            fields.setForm_name(fieldsObject.optString("form_name"));
            fields.setOrder_type(fieldsObject.optString("order_type"));
            fields.setHelp_text(fieldsObject.optString("help_text"));
            fields.setDefault_option(fieldsObject.optString("default_option"));
            JSONArray optionArray = null;
            try {
                // getJSONArray throws when "options" is missing. The stack trace is logged and the
                // field gets an empty options list.
                optionArray = fieldsObject.getJSONArray("options");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (optionArray != null && optionArray.length() > 0) {
                // Gson maps the array's JSON text to a list of strings; for example ["Yes","No"]
                // gives a two-item list.
                List<String> options = new Gson().fromJson(optionArray.toString(), new TypeToken<List<String>>() {
                }.getType());
                fields.setOptions(options);
            } else {
                // A present but empty options array also lands here, so the field never holds null
                // options.
                fields.setOptions(new ArrayList<>());
            }
        }
        return fields;
    }

    /**
     * Builds a OrderCustomField from one custom field object. The result is populated only for the OlO
     * source.
     */
    public static OrderCustomField RemoteActionCompatParcelizer(String dcodebar, JSONObject fieldsObject) {
        // Returned as is for non-OlO sources, so callers always get an object.
        OrderCustomField fields = new OrderCustomField();
        if (dcodebar.equalsIgnoreCase("" + ApiProvider.Provider.OlO)) {
            // Parsing assumes the element is an object: a null fieldsObject throws a
            // NullPointerException on this first read.
            fields.setId(fieldsObject.optLong("id"));
            fields.setLabel(fieldsObject.optString("label"));
            fields.setRequired(fieldsObject.optBoolean("required"));
            // The validation regex is kept as raw text and is not compiled here.
            fields.setValidationRegex(fieldsObject.optString("validationregex"));
            fields.setQualificationCriteria(fieldsObject.optString("qualificationcriteria"));
        }
        return fields;
    }

    /**
     * Builds a getEntity label with a key and value, populated only for the OlO source.
     */
    public static StoreLabel read(String dcodebar, JSONObject fieldsObject) {
        // Reads the same five fields as the custom field builder plus key and value; for OlO a
        // null fieldsObject throws a NullPointerException on the first read.
        StoreLabel fields = new StoreLabel();
        if (dcodebar.equalsIgnoreCase("" + ApiProvider.Provider.OlO)) {
            fields.setId(fieldsObject.optLong("id"));
            fields.setLabel(fieldsObject.optString("label"));
            fields.setRequired(fieldsObject.optBoolean("required"));
            fields.setValidationregex(fieldsObject.optString("validationregex"));
            fields.setQualificationcriteria(fieldsObject.optString("qualificationcriteria"));
            fields.setKey(fieldsObject.optString("key"));
            fields.setValue(fieldsObject.optString("value"));
        }
        return fields;
    }

    /**
     * Builds one service channel for the MM source. A missing distributionTypes array gives an
     * empty list.
     */
    private static OrderServiceChannel parseServiceChannel(String source, JSONObject object) {
        OrderServiceChannel storeServiceChannel = new OrderServiceChannel();
        if (source.equalsIgnoreCase("" + ApiProvider.Provider.MM)) {
            // Both values stay text even when sent as numbers, since optString converts them.
            storeServiceChannel.setServiceChannelId(object.optString("serviceChannelId"));
            storeServiceChannel.setServiceChannelName(object.optString("serviceChannelName"));

            JSONArray distributionTypeArray = object.optJSONArray("distributionTypes");
            List<OrderServiceChannel.read> distributionTypes = new ArrayList<>();
            // The null check sits in the loop condition, so a missing array skips the loop and an
            // empty list is set.
            for (int i = 0; distributionTypeArray != null && i < distributionTypeArray.length(); i++) {
                JSONObject jsonObject = distributionTypeArray.optJSONObject(i);
                // A non-object entry gives null, which parseDistributionType dereferences for MM
                // and throws on.
                OrderServiceChannel.read distributionType = parseDistributionType(source, jsonObject);
                distributionTypes.add(distributionType);
            }
            storeServiceChannel.setDistributionTypes(distributionTypes);
        }
        return storeServiceChannel;

    }

    /**
     * Reads one distribution type and its order guides. A missing orderGuides array gives an
     * empty list.
     */
    private static OrderServiceChannel.read parseDistributionType(String source, JSONObject object) {
        OrderServiceChannel.read distributionType = new OrderServiceChannel.read();
        if (source.equalsIgnoreCase("" + ApiProvider.Provider.MM)) {
            // distributionTypeName and distributionTypeNameAgain are separate keys read into
            // separate setters.
            distributionType.read(object.optString("distributionTypeId"));
            distributionType.RemoteActionCompatParcelizer(object.optString("distributionTypeName"));
            distributionType.write(object.optString("distributionTypeNameAgain"));
            JSONArray orderGuideArray = object.optJSONArray("orderGuides");
            List<OrderServiceChannel.IconCompatParcelizer> orderGuides = new ArrayList<>();
            for (int i = 0; orderGuideArray != null && i < orderGuideArray.length(); i++) {
                JSONObject jsonObject = orderGuideArray.optJSONObject(i);
                // As above, a non-object order guide gives null and throws in parseOrderGuide.
                OrderServiceChannel.IconCompatParcelizer orderGuide = parseOrderGuide(source, jsonObject);
                orderGuides.add(orderGuide);
            }
            distributionType.MediaBrowserCompat$CustomActionResultReceiver(orderGuides);

        }
        return distributionType;
    }

    /**
     * Reads the order guide id, name and effectiveDate, all kept as strings.
     */
    private static OrderServiceChannel.IconCompatParcelizer parseOrderGuide(String source, JSONObject object) {
        OrderServiceChannel.IconCompatParcelizer orderGuide = new OrderServiceChannel.IconCompatParcelizer();
        // Every builder repeats the source check, so passing any other source returns an object
        // with no fields set.
        if (source.equalsIgnoreCase("" + ApiProvider.Provider.MM)) {
            orderGuide.write(object.optString("orderGuideId"));
            orderGuide.RemoteActionCompatParcelizer(object.optString("orderGuideName"));
            orderGuide.read(object.optString("effectiveDate"));
        }
        return orderGuide;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable passes through unwrapped
        // and the compiler demands no throws clause.
        throw (T) thrown;
    }
}
