/*
 * Builds a Restaurant from a location JSON object, picking the field mapping by the provider
 * string passed in, compared without case against the string form of ApiProvider.Provider
 * constants. The OlO mapping copies flat fields, custom fields and labels through
 * customFieldsFromJSON and labelFromJSON, plus several string lists. The MM mapping builds a
 * three-level tree of service channels, distribution types and order guides. Every other provider
 * reads flat flags, turns pickup and delivery hours into Hours objects with Gson, and collects tip
 * types, payment types and form fields through fieldsFromJSON. Each of the three helpers fills its
 * object only when the provider equals its own constant, and otherwise returns an empty instance.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.CustomField;
import com.jalvivio.client.android.app.orderahead.api.model.Fields;
import com.jalvivio.client.android.app.orderahead.api.model.Hours;
import com.jalvivio.client.android.app.orderahead.api.model.Label;
import com.jalvivio.client.android.app.orderahead.api.model.MetaData;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.ServiceChannel;
import com.jalvivio.client.android.app.orderahead.api.model.ServiceChannel.DistributionTypes;
import com.jalvivio.client.android.app.orderahead.api.model.ServiceChannel.OrderGuides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestaurantJSON {

    /**
     * provider must be non-null, since every branch test calls equalsIgnoreCase on it; a provider
     * matching neither OlO nor MM falls through to the last mapping.
     */
    public static Restaurant fromJSON(String provider, JSONObject jsonObject) {

        //Restaurant Object
        Restaurant restaurant = new Restaurant();

        //HashMap to put in selection
        HashMap<String, Restaurant> selections = new HashMap<>();

        // Appending "" gives the string form of the constant, so a provider string is matched
        // against the constant's name without regard to case.
        if (provider.equalsIgnoreCase(ApiProvider.Provider.OlO + "")) {

            //Restaurant other data
            restaurant.setId(jsonObject.optString("id"));
            restaurant.setName(jsonObject.optString("name"));
            restaurant.setStoreName(jsonObject.optString("storename"));
            restaurant.setTelephone(jsonObject.optString("telephone"));
            restaurant.setStreetAddress(jsonObject.optString("streetaddress"));
            restaurant.setCrossStreet(jsonObject.optString("crossstreet"));
            restaurant.setCity(jsonObject.optString("city"));
            restaurant.setState(jsonObject.optString("state"));
            restaurant.setZip(jsonObject.optString("zip"));
            restaurant.setCountry(jsonObject.optString("country"));
            restaurant.setLatitude(jsonObject.optString("latitude"));
            restaurant.setLongitude(jsonObject.optString("longitude"));
            restaurant.setUtcoffset(jsonObject.optLong("utcoffset"));

            restaurant.setUrl(jsonObject.optString("url"));

            restaurant.setMobileUrl(jsonObject.optString("mobileurl"));

            restaurant.setDistance(jsonObject.optString("distance"));
            restaurant.setExtRef(jsonObject.optString("extref"));
            restaurant.setAdvanceOnly(jsonObject.optBoolean("advanceonly"));
            restaurant.setAdvanceOrderDays(jsonObject.optLong("advanceorderdays"));
            restaurant.setSupportsCoupons(jsonObject.optBoolean("supportscoupons"));
            restaurant.setSupportsLoyalty(jsonObject.optBoolean("supportsloyalty"));
            restaurant.setSupportedCardTypes(jsonObject.optString("supportedcardtypes"));
            restaurant.setHasOloPass(jsonObject.optBoolean("hasolopass"));
            restaurant.setSupportsManualFire(jsonObject.optBoolean("supportsmanualfire"));
            restaurant.setCanDeliver(jsonObject.optBoolean("candeliver"));
            restaurant.setCanPickup(jsonObject.optBoolean("canpickup"));
            restaurant.setSupportsElvetro(jsonObject.optBoolean("supportscurbside"));
            restaurant.setSupportsDispatch(jsonObject.optBoolean("supportsdispatch"));
            restaurant.setDeliveryArea(jsonObject.optString("deliveryarea"));
            restaurant.setMinimumDeliveryOrder(jsonObject.optLong("minimumdeliveryorder"));
            restaurant.setMaximumPayInStoreOrder(jsonObject.optLong("maximumpayinstoreorder"));
            restaurant.setDeliveryFee(jsonObject.optLong("deliveryfee"));
            restaurant.setSupportsTip(jsonObject.optBoolean("supportstip"));
            restaurant.setSupportsSpecialInstructions(jsonObject.optBoolean("supportsspecialinstructions"));
            restaurant.setSpecialInstructionsMaxLength(jsonObject.optLong("specialinstructionsmaxlength"));
            restaurant.setSupportsGuestOrdering(jsonObject.optBoolean("supportsguestordering"));
            restaurant.setRequiresPhoneNumber(jsonObject.optBoolean("requiresphonenumber"));
            restaurant.setSupportsOnlineOrdering(jsonObject.optBoolean("supportsonlineordering"));
            restaurant.setSupportsNationalMenu(jsonObject.optBoolean("supportsnationalmenu"));
            restaurant.setSupportsFeedback(jsonObject.optBoolean("supportsfeedback"));
            restaurant.setSupportsSplitPayments(jsonObject.optBoolean("supportssplitpayments"));
            restaurant.setSlug(jsonObject.optString("slug"));
            restaurant.setIsAvailable(jsonObject.optBoolean("isavailable"));
            restaurant.setSupportsGroupOrders(jsonObject.optBoolean("supportsgrouporders"));
            restaurant.setSupportsProductRecipientNames(jsonObject.optBoolean("supportsproductrecipientnames"));
            restaurant.setSupportsBasketTransfers(jsonObject.optBoolean("supportsbaskettransfers"));
            restaurant.setAllowHandOffChoiceAtManualFire(jsonObject.optBoolean("allowhandoffchoiceatmanualfire"));
            restaurant.setProductRecipientNameLabel(jsonObject.optString("productrecipientnamelabel"));
            restaurant.setCustomerFacingMessage(jsonObject.optString("customerfacingmessage"));
            restaurant.setAvailabilityMessage(jsonObject.optBoolean("availabilitymessage"));
            restaurant.setSupportsDriveThru(jsonObject.optBoolean("supportsdrivethru"));
            restaurant.setShowCalories(jsonObject.optBoolean("showcalories"));

            // Has CustomFields
            CustomField customField;
            List<CustomField> customFieldList = new ArrayList<>();
            JSONArray customFieldArray = jsonObject.optJSONArray("customfields");

            // The custom field list is always set, empty when "customfields" is missing.
            if (customFieldArray != null) {

                for (int i = 0; i < customFieldArray.length(); i++) {

                    customField = customFieldsFromJSON(provider, customFieldArray.optJSONObject(i));
                    customFieldList.add(customField);

                }

            }


            restaurant.setCustomFields(customFieldList);

            // Has Labels
            if (!jsonObject.isNull("labels")) {

                JSONArray labelsArray = jsonObject.optJSONArray("labels");
                List<Label> labelList = new ArrayList<>();

                for (int i = 0; i < labelsArray.length(); i++) {

                    labelList.add(labelFromJSON(provider, labelsArray.optJSONObject(i)));

                }

                restaurant.setLabels(labelList);

            }


            // Has Metadata
            if (!jsonObject.isNull("metadata")) {

                JSONArray metaDataArray = jsonObject.optJSONArray("metadata");
                ArrayList<MetaData> MetaDataList = new ArrayList<>();
                if (metaDataArray != null) {

                    for (int i = 0; i < metaDataArray.length(); i++) {

                    }
                }
                restaurant.setMetadata(MetaDataList);

            }


            if (!jsonObject.isNull("supportedtimemodes")) {


                JSONArray supportedTimeModesArray = jsonObject.optJSONArray("supportedtimemodes");
                List<String> supportedTimeModeList = new ArrayList<>();

                for (int i = 0; i < supportedTimeModesArray.length(); i++) {


                    // optString turns each entry into its string form, so a number in the array
                    // becomes its text.
                    supportedTimeModeList.add(supportedTimeModesArray.optString(i));
                }

                restaurant.setSupportedTimeModes(supportedTimeModeList);
            }

            if (!jsonObject.isNull("attributes")) {


                JSONArray attributesArray = jsonObject.optJSONArray("attributes");
                List<String> attributesList = new ArrayList<>();

                for (int i = 0; i < attributesArray.length(); i++) {


                    attributesList.add(attributesArray.optString(i));
                }

                restaurant.setAttributes(attributesList);

            }

            if (!jsonObject.isNull("supportedcountries")) {


                JSONArray supportedCountryArray = jsonObject.optJSONArray("supportedcountries");

                List<String> supportedCountryList = new ArrayList<>();

                for (int i = 0; i < supportedCountryArray.length(); i++) {


                    supportedCountryList.add(supportedCountryArray.optString(i));
                }

                restaurant.setSupportedCountries(supportedCountryList);
            }

            // The OlO result is stored once, under the provider joined to a fixed "Takeout" suffix
            // with "!@#".
            selections.put(provider + "!@#Takeout", restaurant);


        } else if (provider.equalsIgnoreCase(ApiProvider.Provider.MM + "")) {

            //Restaurant other data
            restaurant.setId(jsonObject.optString("id"));
            restaurant.setName(jsonObject.optString("name"));
            // For MM the store code fills the external reference, and "status" below fills the
            // availability message.
            restaurant.setExtRef(jsonObject.optString("code"));
            restaurant.setTelephone(jsonObject.optString("storePhone"));
            restaurant.setStreetAddress(jsonObject.optString("address1"));
            restaurant.setCity(jsonObject.optString("city"));
            restaurant.setState(jsonObject.optString("state"));
            restaurant.setZip(jsonObject.optString("zip"));
            restaurant.setLatitude(jsonObject.optString("latitude"));
            restaurant.setLongitude(jsonObject.optString("longitude"));
            restaurant.setAvailabilityMessage(jsonObject.optBoolean("status"));


            // Has ServiceChannelr
            JSONArray serviceChannelJSONArray = jsonObject.optJSONArray("serviceChannels");
            List<ServiceChannel> serviceChannelList = new ArrayList<>();

            // The service channel list is always set, empty when "serviceChannels" is missing or
            // has no entries.
            if (serviceChannelJSONArray != null && serviceChannelJSONArray.length() > 0) {

                for (int i = 0; i < serviceChannelJSONArray.length(); i++) {

                    JSONObject serviceChannelJSONObject = serviceChannelJSONArray.optJSONObject(i);

                    ServiceChannel serviceChannel = new ServiceChannel();

                    if (provider.equalsIgnoreCase(ApiProvider.Provider.MM + "")) {

                        serviceChannel.setServiceChannelId(serviceChannelJSONObject.optString("serviceChannelId"));
                        serviceChannel.setServiceChannelName(serviceChannelJSONObject.optString("serviceChannelName"));

                        JSONArray distributionTypesJSONArray = serviceChannelJSONObject.optJSONArray("distributionTypes");
                        List<DistributionTypes> distributionTypesList = new ArrayList<>();

                        // A channel without distributionTypes, or a type without orderGuides,
                        // gets an empty list.
                        for (int j = 0; distributionTypesJSONArray != null && j < distributionTypesJSONArray.length(); j++) {

                            JSONObject distributonTypesJSONObject = distributionTypesJSONArray.optJSONObject(j);

                            DistributionTypes distributionTypes = new DistributionTypes();

                            if (provider.equalsIgnoreCase(ApiProvider.Provider.MM + "")) {

                                distributionTypes.setDistributionTypeId(distributonTypesJSONObject.optString("distributionTypeId"));
                                distributionTypes.setDistributionTypeName(distributonTypesJSONObject.optString("distributionTypeName"));
                                distributionTypes.setDistributionTypeNameAgain(distributonTypesJSONObject.optString("distributionTypeNameAgain"));

                                JSONArray orderGuidesJSONArray = distributonTypesJSONObject.optJSONArray("orderGuides");
                                List<OrderGuides> orderGuidesList = new ArrayList<>();

                                for (int k = 0; orderGuidesJSONArray != null && k < orderGuidesJSONArray.length(); k++) {

                                    JSONObject orderGuidesJSONObject = orderGuidesJSONArray.optJSONObject(k);

                                    OrderGuides orderGuides = new OrderGuides();

                                    if (provider.equalsIgnoreCase(ApiProvider.Provider.MM + "")) {

                                        orderGuides.setOrderGuideId(orderGuidesJSONObject.optString("orderGuideId"));
                                        orderGuides.setOrderGuideName(orderGuidesJSONObject.optString("orderGuideName"));
                                        orderGuides.setEffectiveDate(orderGuidesJSONObject.optString("effectiveDate"));
                                    }

                                    orderGuidesList.add(orderGuides);
                                }

                                distributionTypes.setOrderGuides(orderGuidesList);

                            }
                            distributionTypesList.add(distributionTypes);

                        }

                        serviceChannel.setDistributionTypes(distributionTypesList);

                    }

                    serviceChannelList.add(serviceChannel);

                }

            }

            // Add Serrvioe Channel list to Restaurant
            restaurant.setServiceChannelList(serviceChannelList);

            // Add Selection
            for (int i = 0; i < serviceChannelList.size(); i++) {
                // Every channel name maps to the same Restaurant; two channels with the same name
                // share one key, and the later put replaces the earlier entry with that same
                // Restaurant.
                selections.put(provider + "!@#" + serviceChannelList.get(i).getServiceChannelName(), restaurant);
            }


        } else {
            //Restaurant other data
            restaurant.setId(jsonObject.optString("id"));
            restaurant.setName(jsonObject.optString("name"));
            restaurant.setExtRef(jsonObject.optString("code"));
            restaurant.setTelephone(jsonObject.optString("phone"));
            restaurant.setStreetAddress(jsonObject.optString("address"));
            restaurant.setCity(jsonObject.optString("city"));
            restaurant.setState(jsonObject.optString("state"));
            restaurant.setZip(jsonObject.optString("zip"));
            restaurant.setCanDeliver(jsonObject.optBoolean("delivery"));
            restaurant.setCanPickup(jsonObject.optBoolean("takeout"));
            restaurant.setIsAvailable(jsonObject.optBoolean("can_order"));
            restaurant.setShowCalories(jsonObject.optBoolean("calories"));
            restaurant.setAdvanceOnly(jsonObject.optBoolean("advance_only"));
            restaurant.setAdvanceOrderDays(jsonObject.optInt("advance_days"));
            restaurant.setSupportsCoupons(jsonObject.optBoolean("allow_coupons"));
            restaurant.setDeliveryFee(jsonObject.optLong("delivery_fee"));
            restaurant.setSupportsSpecialInstructions(jsonObject.optBoolean("allow_notes"));

            /*Restaurant Hours - Start*/
            String pickupTimeSlot = (jsonObject.optString("hours", ""));
            String deliveryHours = (jsonObject.optString("delivery_hours", ""));

            JSONObject pickUpTimeJsonObj = null;
            JSONObject deliveryHourSlotObj;

            Hours restHours;

            Hours mRestaurantPickupHours = null;
            Hours mRestaurantDeliveryHours = null;

            if (!TextUtils.isEmpty(pickupTimeSlot)) {
                // A parse failure leaves pickUpTimeJsonObj null, which sends control to the
                // empty-Hours fallback below.
                try {
                    pickUpTimeJsonObj = new JSONObject(pickupTimeSlot);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (pickUpTimeJsonObj != null) {

                    // Gson maps the slot object onto Hours through its field names; keys with no
                    // matching field are ignored.
                    restHours = new Gson().fromJson(pickUpTimeJsonObj.toString(), Hours.class);

                    mRestaurantPickupHours = restHours;
                }
            }

            // Pickup hours are never null after this: missing, empty or unparseable input gives an
            // empty Hours.
            if (mRestaurantPickupHours == null) {
                mRestaurantPickupHours = new Hours();
            }

            restaurant.setPickupHours(mRestaurantPickupHours);

            // Delivery hours sit one level deeper than pickup hours: the "delivery_hours" object
            // has its own "hours" key, as in {"delivery_hours":{"hours":{...}}}.
            if (!TextUtils.isEmpty(deliveryHours)) {
                try {
                    deliveryHourSlotObj = new JSONObject(deliveryHours);
                } catch (JSONException e) {
                    // The variable has no initial value, so this assignment is needed for the null
                    // check below to compile.
                    deliveryHourSlotObj = null;
                    e.printStackTrace();
                }
                if (deliveryHourSlotObj != null) {
                    String deliveryTimeSlot = (deliveryHourSlotObj.optString("hours", ""));
                    if (!TextUtils.isEmpty(deliveryTimeSlot)) {
                        try {
                            // pickUpTimeJsonObj is reused for the delivery slots; resetting it to
                            // null on failure keeps the earlier pickup object from being read as
                            // delivery hours.
                            pickUpTimeJsonObj = new JSONObject(deliveryTimeSlot);
                        } catch (JSONException e) {
                            pickUpTimeJsonObj = null;
                            e.printStackTrace();
                        }
                        if (pickUpTimeJsonObj != null) {

                            restHours = new Gson().fromJson(pickUpTimeJsonObj.toString(), Hours.class);

                            mRestaurantDeliveryHours = restHours;
                        }
                    }

                }

            }
            // Like pickup hours, delivery hours are never null once this check has run.
            if (mRestaurantDeliveryHours == null) {
                mRestaurantDeliveryHours = new Hours();
            }

            /*Restaurant Hours - End*/
            restaurant.setDeliveryHours(mRestaurantDeliveryHours);

            // Has TipType List
            if (!jsonObject.isNull("tip_types")) {

                // When "tip_types" is missing, supportsTip is left unchanged; when present, it
                // becomes true only if the array has at least one entry.
                JSONArray tipTypesArray = jsonObject.optJSONArray("tip_types");
                List<String> tipTypesList = new ArrayList<>();

                for (int i = 0; i < tipTypesArray.length(); i++) {

                    tipTypesList.add(tipTypesArray.optString(i));

                }

                restaurant.setTipTypes(tipTypesList);

                if (tipTypesArray.length() > 0) {
                    restaurant.setSupportsTip(true);

                } else {
                    restaurant.setSupportsTip(false);

                }

            }

            //parsed Rest Accepts types of payments
            try {

                // Both payment lists are always set when no exception occurs, empty when their key
                // is missing; each element is stored through toString, so non-string entries
                // become their text.
                JSONArray acceptArray = jsonObject.optJSONArray("accepts");
                JSONArray cardsArray = jsonObject.optJSONArray("cards");


                List<String> accept = new ArrayList<>();
                List<String> cards = new ArrayList<>();


                if (acceptArray != null && acceptArray.length() > 0) {
                    for (int c = 0; c < acceptArray.length(); c++) {
                        accept.add(acceptArray.get(c).toString());
                    }
                }
                restaurant.setAcceptsPayment(accept);


                if (cardsArray != null && cardsArray.length() > 0) {
                    for (int c = 0; c < cardsArray.length(); c++) {
                        cards.add(cardsArray.get(c).toString());
                    }
                }

                restaurant.setCardsType(cards);


            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Has Fields List
            try {
                // optJSONArray returns null when "fields" is missing; length() then throws, the
                // broad catch below absorbs it, and setFieldsType is skipped.
                JSONArray fieldsArray = jsonObject.optJSONArray("fields");


                ArrayList<Fields> fieldsList = new ArrayList<>();

                for (int c = 0; c < fieldsArray.length(); c++) {
                    // fieldsFromJSON fills a Fields only for the OPENDINING provider, so in this
                    // branch any other provider yields empty Fields entries.
                    fieldsList.add(fieldsFromJSON(provider, fieldsArray.optJSONObject(c)));
                }
                restaurant.setFieldsType(fieldsList);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // A missing "delivery_now" reads as false.
            restaurant.setCanDeliveryNow(jsonObject.optBoolean("delivery_now"));

            // Both order minimums are set only when their keys exist, so absent keys leave the
            // Restaurant's defaults in place.
            if (jsonObject.has("takeout_min")) {

                restaurant.setminimumTakeoutOrder(jsonObject.optInt("takeout_min"));

            }

            if (jsonObject.has("delivery_min")) {

                restaurant.setMinimumDeliveryOrder(jsonObject.optInt("delivery_min"));

            }

        }

        return restaurant;
    }

    /**
     * Only the OlO provider fills the field; any other provider gets a blank CustomField, which
     * the caller still adds to its list.
     */
    public static CustomField customFieldsFromJSON(String provider, JSONObject jsonObject) {

        CustomField customField = new CustomField();
        if (provider.equalsIgnoreCase(ApiProvider.Provider.OlO + "")) {

            customField.setId(jsonObject.optLong("id"));
            customField.setLabel(jsonObject.optString("label"));
            customField.setRequired(jsonObject.optBoolean("required"));
            customField.setValidationRegex(jsonObject.optString("validationregex"));
            customField.setQualificationCriteria(jsonObject.optString("qualificationcriteria"));

        }


        return customField;


    }

    /**
     * Maps one form field for the OPENDINING provider; any other provider gets a blank Fields
     * object.
     */
    public static Fields fieldsFromJSON(String provider, JSONObject jsonObject) {

        Fields fields = new Fields();

        if (provider.equalsIgnoreCase(ApiProvider.Provider.OPENDINING + "")) {

            fields.setLabel(jsonObject.optString("label"));
            fields.setName(jsonObject.optString("name"));
            fields.setType(jsonObject.optString("type"));

            fields.setRequired(jsonObject.optBoolean("required"));
            fields.setCharacter_limit(jsonObject.optInt("character_limit"));
            fields.setForm_name(jsonObject.optString("form_name"));
            fields.setOrder_type(jsonObject.optString("order_type"));
            fields.setHelp_text(jsonObject.optString("help_text"));
            fields.setDefault_option(jsonObject.optString("default_option"));

            JSONArray optionlist = null;
            try {
                // getJSONArray throws when "options" is missing or not an array; the catch leaves
                // optionlist null, so the empty list below is used.
                optionlist = jsonObject.getJSONArray("options");
            } catch (JSONException e) {
                e.printStackTrace();
            }


            List<String> option = new ArrayList<>();

            if (optionlist != null && optionlist.length() > 0) {

                // Gson turns the array text into strings, so ["Yes","No"] becomes a two-element
                // list; an empty or missing array keeps the empty list.
                option = new Gson().fromJson(optionlist.toString(), new TypeToken<List<String>>() {
                }.getType());

            }

            fields.setOptions(option);


        }


        return fields;


    }

    /**
     * Reads the same keys as customFieldsFromJSON into a Label, and only for the OlO provider; any
     * other provider gets a blank Label.
     */
    public static Label labelFromJSON(String provider, JSONObject jsonObject) {

        Label label = new Label();

        if (provider.equalsIgnoreCase(ApiProvider.Provider.OlO + "")) {

            label.setId(jsonObject.optLong("id"));
            label.setLabel(jsonObject.optString("label"));
            label.setRequired(jsonObject.optBoolean("required"));
            label.setValidationregex(jsonObject.optString("validationregex"));
            label.setQualificationcriteria(jsonObject.optString("qualificationcriteria"));

        }

        return label;
    }
}
