/*
 * Every request method follows one route: it builds a URL, optionally builds a JSONObject body
 * through the put helper, and hands both to send. The URL comes from path() for the ordering
 * backend, loyalty() for the loyalty server, or a full address. send checks connectivity, runs the
 * HTTP exchange off the main thread and reports once to the listener. Several methods share a tag
 * where callers handle the answers alike. The provider is read from ApiProvider each time a URL is
 * built, and params is the only state a request carries over from an earlier call.
 */
package com.jalvivio.client.android.app.orderahead.api.apiservice;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.jalvivio.client.android.app.orderahead.api.R;
import com.jalvivio.client.android.app.orderahead.api.helper.Utils;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.AddOdOrderItems;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.OdOrderOptions;
import com.jalvivio.client.android.app.orderahead.api.model.OdOrderValues;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ordering backend's calls, one method per request the order-ahead screens make. Each builds
 * its URL from ApiBase for the current provider (base URL, version, path, and the provider's key
 * or token parameters), sends it on a background task and hands the answer's body to the
 * listener with the request's tag: onResponse for a 2xx answer, onError otherwise.
 */
public class ApiService {

    private final Context context;
    /**
     * onPostExecute runs on the main thread, so result callbacks may touch views. The offline
     * onError in send, however, arrives synchronously, before the request method returns.
     */
    private final NetworkListener listener;
    private final String screen;
    /** Extra body values for the next request (set by setParams), such as a delivery mode. */
    private Map<String, String> params = new HashMap<>();

    public ApiService(Context context, NetworkListener listener, String screen) {
        this.context = context;
        this.listener = listener;
        this.screen = screen;
        // Makes the same ApiBase.getApiProvider call that setApiCurrentProvider makes, before this
        // instance builds any URL.
        ApiBase.getApiProvider();
    }

    /**
     * Replaces the map rather than merging into it. The map stays in use for every later
     * makeAddDeliveryModeRequest until replaced; without a call, that request sends "{}".
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    // ---- restaurants ---------------------------------------------------------------------------

    public void getRestaurantsList(String key) {
        get(path(ApiBase.GET_RESTAURANTS_URL), ApiBase.GET_RESTAURANTS_TAG);
    }

    /** A store by its number: the default and MM providers look it up by reference. */
    public void getRestaurantsWithStoreNumber(String key, String storeNumber) {
        get(path(ApiBase.RESTAURANT_BY_REF + storeNumber), ApiBase.GET_RESTAURANTS_BY_REF_TAG);
    }

    /**
     * Same URL and tag as getRestaurantsWithStoreNumber. The query parameters come from path(), so
     * they follow the current provider, not which of the two methods was called.
     */
    public void getRestaurantsWithStoreNumberOpenDining(String storeCode) {
        get(path(ApiBase.RESTAURANT_BY_REF + storeCode), ApiBase.GET_RESTAURANTS_BY_REF_TAG);
    }

    public void getFavoriteLocationStore(String authToken) {
        get(path(ApiBase.USERS + authToken + ApiBase.FAVE_LOCATIONS), ApiBase.GET_FAVE_LOCATION_STORE_TAG);
    }

    /**
     * Same GET as getFavoriteLocationStore; only the tag differs, letting the listener route the
     * answer to the favourite-list handling.
     */
    public void makeListFavoriteStoreRequest(String authToken) {
        get(path(ApiBase.USERS + authToken + ApiBase.FAVE_LOCATIONS), ApiBase.GET_FAVORITE_STORE_LIST_TAG);
    }

    public void makeCreateFavoriteStoreRequest(String authToken, String vendorId) {
        // An empty JSONObject rather than null, so send still writes "{}" with a JSON Content-Type
        // on this POST.
        send("POST", path(ApiBase.USERS + authToken + ApiBase.FAVE_LOCATIONS + "/" + vendorId), new JSONObject(),
                ApiBase.POST_CREATE_FAVORITE_STORE_TAG);
    }

    public void deleteFavoriteSelectionRequest(String authToken, String vendorId) {
        // With a null body, send opens no output stream and sets no Content-Type for the DELETE.
        send("DELETE", path(ApiBase.USERS + authToken + ApiBase.FAVE_LOCATIONS + "/" + vendorId), null,
                ApiBase.DELETE_FAVORITE_SELECTION_TAG);
    }

    // ---- menu ----------------------------------------------------------------------------------

    public void getMenuForRestaurant(String key, String restaurantId) {
        get(path(ApiBase.RESTAURANTS + restaurantId + ApiBase.MENU_URL), ApiBase.GET_MENU_TAG);
    }

    /**
     * Shares GET_MENU_TAG with getMenuForRestaurant, so the listener handles both answers in one
     * branch.
     */
    public void getMenuForRestaurantOD(String key, String storeCode) {
        get(path(ApiBase.RESTAURANTS + storeCode + ApiBase.MENU_URL), ApiBase.GET_MENU_TAG);
    }

    public void getModifiersForProduct(String key, String productId) {
        get(path(ApiBase.PRODUCTS + productId + ApiBase.MODIFIERS_URL), ApiBase.GET_MODIFIERS_TAG);
    }

    /**
     * The path order differs from getModifiersForProduct: here the product id follows
     * MODIFIERS_URL instead of sitting between PRODUCTS and it.
     */
    public void getModifiersForProductOenDining(String key, String productId) {
        get(path(ApiBase.MODIFIERS_URL + productId), ApiBase.GET_MODIFIERS_TAG);
    }

    // ---- baskets -------------------------------------------------------------------------------

    public void makeCreateBasketRequest(String key, String vendorId, String authToken) {
        JSONObject body = new JSONObject();
        // Both values travel in the JSON body, while the provider parameters still go in the query
        // through path().
        put(body, "vendorid", vendorId);
        put(body, "authtoken", authToken);
        send("POST", path(ApiBase.BASKETS_CREATE_URL), body, ApiBase.POST_CREATE_BASKET_TAG);
    }

    /** Moves the basket to the store the body names ("vendorid"). */
    public void makeBasketTransferRequest(String basketId, JSONObject body) {
        send("PUT", path(ApiBase.BASKETS + basketId + ApiBase.TRANSFER_URL), body, ApiBase.BASKET_TRANSFER_TAG);
    }

    public void makeAddDeliveryModeRequest(String basketId) {
        // The body is a JSON copy of params, with one string member per entry.
        send("PUT", path(ApiBase.BASKETS + basketId + ApiBase.DELIVERY_MODE_URL), new JSONObject(params),
                ApiBase.PUT_ADD_DELIVERY_MODE_TAG);
    }

    public void makeAddProductToBasket(String basketId, JSONObject product) {
        send("POST", path(ApiBase.BASKETS + basketId + ApiBase.PRODUCTS_URL), product, ApiBase.ADD_PRODUCT_TO_BASKET_TAG);
    }

    public void makeAddProductToBasketByBatch(String basketId, JSONObject products) {
        // Uses the same tag as the single-product add, so the listener cannot tell a batch answer
        // from a single one by tag alone.
        send("POST", path(ApiBase.BASKETS + basketId + ApiBase.PRODUCTS_URL + ApiBase.BATCH), products,
                ApiBase.ADD_PRODUCT_TO_BASKET_TAG);
    }

    public void makeDeleteItemFromBasketRequest(String basketId, JSONObject item) {
        // The OPENDINING provider deletes from the order's item list, the same path
        // addItemToExistingOpenDiningOrder posts to. The other providers delete from the basket's
        // products.
        String items = ApiProvider.getInstance().isOpenDiningProvider() ? ApiBase.ORDERS + basketId + ApiBase.ADD_ORDER_ITEM_URL
                : ApiBase.BASKETS + basketId + ApiBase.PRODUCTS_URL;
        // The id comes from the item's "id" member; optString yields an empty string when it is
        // missing, leaving the path ending in a slash.
        send("DELETE", path(items + "/" + item.optString("id")), null,
                ApiBase.DELETE_BASKET_ITEM_TAG);
    }

    public void makeAddDeliveryAddressRequest(String basketId, JSONObject address) {
        send("PUT", path(ApiBase.BASKETS + basketId + ApiBase.DELIVERY_ADDRESS_URL), address,
                ApiBase.PUT_ADD_DELIVERY_ADDRESS_TAG);
    }

    public void makeAddDispatchAddressRequest(String basketId, JSONObject address) {
        send("PUT", path(ApiBase.BASKETS + basketId + ApiBase.DISPATCH_ADDRESS_URL), address,
                ApiBase.PUT_ADD_DISPATCH_ADDRESS_TAG);
    }

    /** Adds the upsell items chosen ("items" with their quantities) to the basket. */
    public void postMayWeSuggestItemRequest(String key, JSONObject items, String basketId) {
        // Same path as makeUpsellRequest, but a POST with the chosen items instead of a GET.
        send("POST", path(ApiBase.BASKETS + basketId + ApiBase.UPSELL_lIST), items, ApiBase.POST_UPSELL_LIST_TAG);
    }

    /** Sets the basket's custom fields (a curbside order's vehicle). */
    public void makeUpdateVehicleInfoRequest(String basketId, JSONObject customField) {
        send("PUT", path(ApiBase.BASKETS + basketId + ApiBase.CUSTOM_FIELDS_URL), customField, ApiBase.PUT_VEHICLE_INFO_TAG);
    }

    public void makeListUserDeliveryAddressRequest(String authToken) {
        get(path(ApiBase.USERS + authToken + ApiBase.USER_DELIVERY_ADDRESSES_URL), ApiBase.GET_USER_DELIVERY_ADDRESSES_TAG);
    }

    // ---- Open Dining orders --------------------------------------------------------------------

    public void createEmptyOrderInOpenDining(String storeId, String orderType, String address, String address2, String zip) {
        JSONObject body = new JSONObject();
        // A null argument, such as a missing second address line, is left out of the body, because
        // org.json removes a key that is put with null.
        put(body, "type", orderType);
        put(body, "address", address);
        put(body, "address2", address2);
        put(body, "zip", zip);
        // the callers pass the kept delivery address's street, second line and ZIP; its city and state go with them
        List<ODAddress> kept = new PreferencesManager(context).getListValueOD("DeliveryAddress");
        // Only the first kept address is used; with none kept, city and state are left out.
        if (kept != null && !kept.isEmpty()) {
            put(body, "city", kept.get(0).getCity());
            put(body, "state", kept.get(0).getState());
        }
        // The order is created under the store's path, and the answer arrives with
        // POST_CREATE_OPEN_DINING_ORDER_TAG.
        send("POST", path(ApiBase.RESTAURANTS + storeId + ApiBase.ORDERS_OD), body, ApiBase.POST_CREATE_OPEN_DINING_ORDER_TAG);
    }

    public void makeOrderTypeUpdateOD(String orderId, String orderType, String address, String address2, String zip) {
        JSONObject body = new JSONObject();
        put(body, "type", orderType);
        put(body, "address", address);
        put(body, "address2", address2);
        put(body, "zip", zip);
        // A POST to the order itself carrying only type and street fields, with no city or state,
        // unlike updateDeliveryAddressinBasket.
        send("POST", path(ApiBase.ORDERS + orderId), body, ApiBase.POST_UPDATE_ORDER);
    }

    public void updateDeliveryAddressinBasket(String orderId, String address, String address2, String city, String state,
                                              String zip, boolean validate) {
        JSONObject body = new JSONObject();
        put(body, "address", address);
        put(body, "address2", address2);
        put(body, "city", city);
        put(body, "state", state);
        put(body, "zip", zip);
        // The full address, including city and state, goes to the order's DELIVERY_ADDRESS path.
        send("POST", path(ApiBase.ORDERS + orderId + ApiBase.DELIVERY_ADDRESS), body, ApiBase.UPDATE_DELIVERY_ADDRESS);
    }

    /** Checks that a store delivers to the address (or, without a store, that the address is one). */
    public void makeValidateAddressOpenDining(ODAddress address, String accessToken, boolean forStore, String storeId) {
        JSONObject body = addressBody(address);
        // When forStore is false, the restaurant member is sent as an empty string rather than
        // left out, so the key is always present.
        put(body, "restaurant", forStore ? storeId : "");
        send("POST", path(ApiBase.ADDRESSES + ApiBase.ADDRESS_VALIDATE), body, ApiBase.VALIDATE_OD_ADDRESS);
    }

    public void makeAddAddressOpenDining(ODAddress address, String accessToken) {
        // Reuses addressBody, the same six fields the validation request sends, so a validated
        // address can be added unchanged.
        send("POST", path(ApiBase.ACCOUNT + ApiBase.ADDRESSES), addressBody(address), ApiBase.ADD_OD_ADDRESS);
    }

    public void makeDeleteAddressOpenDining(String addressId, String accessToken) {
        // The address id is the last path segment and the body is null.
        send("DELETE", path(ApiBase.ACCOUNT + ApiBase.ADDRESSES + "/" + addressId), null, ApiBase.DELETE_OD_ADDRESS);
    }

    public void makeGetAccountInfoOpenDining(String email, String accessToken) {
        get(path(ApiBase.ACCOUNT), ApiBase.GET_OD_ACCOUNT_INFO_TAG);
    }

    public void addItemToExistingOpenDiningOrder(AddOdOrderItems item, String orderId) {
        JSONObject body = new JSONObject();
        // Top-level item fields; any null among them drops out of the JSON because put removes
        // null values.
        put(body, "id", item.getId());
        put(body, "size", item.getSize());
        put(body, "quantity", item.getQuantity());
        put(body, "notes", item.getNotes());
        JSONArray options = new JSONArray();
        // A null options list still sends "options": [], and a null value list still sends
        // "value": [], so both arrays are always present.
        if (item.getOptions() != null) {
            for (OdOrderOptions option : item.getOptions()) {
                JSONObject value = new JSONObject();
                put(value, "category", option.getCategory());
                put(value, "key", option.getKey());
                JSONArray values = new JSONArray();
                if (option.getValue() != null) {
                    // For example, an option with values A×1 and B×2 becomes {category, key,
                    // value: [{name: A, quantity: 1}, {name: B, quantity: 2}]}.
                    for (OdOrderValues v : option.getValue()) {
                        JSONObject o = new JSONObject();
                        put(o, "name", v.getName());
                        put(o, "quantity", v.getQuantity());
                        values.put(o);
                    }
                }
                put(value, "value", values);
                options.put(value);
            }
        }
        put(body, "options", options);
        send("POST", path(ApiBase.ORDERS + orderId + ApiBase.ADD_ORDER_ITEM_URL), body,
                ApiBase.POST_ADD_ITEM_TO_EXISTING_ORDER_OPEN_DINING_TAG);
    }

    public void makeBasketListRequestOD(String orderId) {
        get(path(ApiBase.ORDERS + orderId), ApiBase.POST_ORDERS_LIST_TAG);
    }

    // ---- tokens and the loyalty host's address book (Open Dining, MM) -----------------------

    /** MM: a client-credentials token, saved for the next requests. */
    public void makeNewAccessTokenRequest() {
        JSONObject body = new JSONObject();
        // The client id and secret come from ApiBase constants and go in the body, not the query.
        put(body, ApiBase.CLIENT_ID_KEY, ApiBase.CLIENT_ID_VALUE);
        put(body, ApiBase.CLIENT_SECRET_KEY, ApiBase.CLIENT_SECRET_VALUE);
        // Built without path(), so the URL has no API version and no provider query parameters:
        // just the REST base URL followed by MONKEY_TOKEN.
        send("POST", ApiBase.getRestUrl() + ApiBase.MONKEY_TOKEN, body, ApiBase.GET_NEW_ACCESS_TOKEN_TAG);
    }

    /** An authorization grant of the loyalty account for the ordering provider. */
    public void makeRequestAuthorizationGrant(String accessToken, String username) {
        Map<String, String> query = new HashMap<>();
        // All values travel as query parameters built by loyalty(); the empty JSON body only makes
        // the POST carry "{}".
        query.put("access_token", accessToken);
        query.put("username", username);
        query.put("response_type", "code");
        query.put("thirdPartyIntegration", "opendining");
        send("POST", loyalty(ApiBase.OAUTH + ApiBase.REQUEST_AUTH_GRANT, query), new JSONObject(), ApiBase.GET_AUTH_GRANT_TAG);
    }

    /** Refreshes the loyalty account's token with its refresh token. */
    public void makeRequestGuestToken(String username, String cardNumber, String refreshToken) {
        Map<String, String> query = new HashMap<>();
        query.put("grant_type", "refresh_token");
        query.put("refresh_token", refreshToken);
        query.put("printedCardNumber", cardNumber);
        // client_id is read from the app's string resources, not from ApiBase.
        query.put("client_id", context.getString(R.string.client_id));
        send("POST", loyalty(ApiBase.OAUTH + ApiBase.REQUEST_GUEST_TOKEN, query), new JSONObject(), ApiBase.GET_REFRESH_TOKEN_TAG);
    }

    public void makeGetAccountInfoForJalvivio(String accessToken, String printedCardNumber) {
        Map<String, String> query = new HashMap<>();
        query.put("access_token", accessToken);
        // A GET on the loyalty server, so the token and card number travel in the query string.
        query.put("printedCardNumber", printedCardNumber);
        get(loyalty(ApiBase.GUEST + ApiBase.GET_OD_USER_INFORMATION_URL, query), ApiBase.GET_OD_USER_INFORMATION_TAG);
    }

    public void makeAddAddressOpenDiningInJalvivio(String accessToken, String printedCardNumber, String address1, String address2,
                                                   String city, String state, String zip, String label) {
        // addressQuery renames fields for the loyalty server: state becomes stateProvince and zip
        // becomes postalCode.
        Map<String, String> query = addressQuery(accessToken, printedCardNumber, address1, address2, city, state, zip, label);
        send("POST", loyalty(ApiBase.ENROLLMENT + ApiBase.ADD_ADDRESS_FOR_USER_URL, query), new JSONObject(), ApiBase.POST_OD_ADD_ADDRESS_TAG);
    }

    public void makeUpdateAddressOpenDiningInJalvivio(String accessToken, String printedCardNumber, String address1, String address2,
                                                      String city, String state, String zip, String addressId, String label) {
        Map<String, String> query = addressQuery(accessToken, printedCardNumber, address1, address2, city, state, zip, label);
        // The update differs from the add only by this addressId and the UPDATE path.
        query.put("addressId", addressId);
        send("POST", loyalty(ApiBase.ENROLLMENT + ApiBase.UPDATE_ADDRESS_FOR_USER_URL, query), new JSONObject(), ApiBase.POST_OD_UPDATE_ADDRESS_TAG);
    }

    public void makeDeleteAddressOpenDiningInJalvivio(String accessToken, String printedCardNumber, String addressId) {
        Map<String, String> query = new HashMap<>();
        query.put("access_token", accessToken);
        query.put("printedCardNumber", printedCardNumber);
        query.put("addressId", addressId);
        // Deletion on the loyalty server is a POST to its own path. It reports with the same
        // DELETE_OD_ADDRESS_TAG as makeDeleteAddressOpenDining, so the listener treats both alike.
        send("POST", loyalty(ApiBase.ENROLLMENT + ApiBase.DELETE_ADDRESS_FOR_USER_URL, query), new JSONObject(), ApiBase.DELETE_OD_ADDRESS_TAG);
    }

    // ---- payment, orders and feedback ---------------------------------------------------------

    public void makeBasketRequest(String basketId) {
        get(path(ApiBase.BASKETS + basketId), ApiBase.GET_BASKET_LIST_TAG);
    }

    /** The products the store suggests with this basket. */
    public void makeUpsellRequest(String basketId) {
        get(path(ApiBase.BASKETS + basketId + ApiBase.UPSELL_lIST), ApiBase.GET_UPSELL_LIST_TAG);
    }

    /** The loyalty rewards of the signed-in user that the basket qualifies for. */
    public void makeQualifyingRewardsRequest(String basketId, String authToken) {
        // Built without path(), so the query always carries the getRequestParams(false) set plus
        // authtoken, even under the OPENDINING provider.
        Map<String, String> query = ApiBase.getRequestParams(false);
        query.put("authtoken", authToken);
        get(withQuery(ApiBase.getRestUrl() + ApiBase.getRestVersion() + ApiBase.BASKETS + basketId + ApiBase.LOYALTY_REWARDS_QUALIFYING_URL, query),
                ApiBase.GET_REWARDS_LIST_TAG);
    }

    public void makeApplyRewardsRequest(String basketId, JSONObject rewards) {
        send("PUT", path(ApiBase.BASKETS + basketId + ApiBase.LOYALTY_REWARDS_BY_REF_URL), rewards, ApiBase.PUT_APPLY_REWARDS_TAG);
    }

    /** Places the order: the basket is paid by the billing entries of the body. */
    public void makeSubmitBasketRequest(String basketId, JSONObject billing) {
        // SUBMIT and MULTIPLE_PAYMENTS are appended together, so one request places the order with
        // every billing entry in the body.
        send("POST", path(ApiBase.BASKETS + basketId + ApiBase.SUBMIT + ApiBase.MULTIPLE_PAYMENTS), billing,
                ApiBase.SUBMIT_BASKET_MULTIPLE_TAG);
    }

    /** Open Dining places its order at the order's submit path. */
    public void makeSubmitOrderOpenDining(String orderId, JSONObject billing) {
        send("POST", path(ApiBase.ORDERS + orderId + ApiBase.SUBMIT_OD_URL), billing, ApiBase.SUBMIT_ORDERS_MULTIPLE_TAG);
    }

    public void makeBillingSchemesRequest(String basketId) {
        get(path(ApiBase.BASKETS + basketId + ApiBase.BILLINGS_SCHEMES), ApiBase.BILLINGS_SCHEMES_TAG);
    }

    /** Whether a gift card of the scheme needs its PIN (the body holds the card number). */
    public void makeGiftCardPinValidation(String billingSchemeId, JSONObject card) {
        // The path starts at BILLINGS_SCHEMES rather than at a basket, so the check is per scheme.
        send("POST", path(ApiBase.BILLINGS_SCHEMES + billingSchemeId + ApiBase.BIN_VALIDATION_URL), card,
                ApiBase.POST_GIFT_CARD_PIN_VALIDATION_TAG);
    }

    public void makeRetrieveGiftCardBalance(String basketId, String billingSchemeId, JSONObject card) {
        // Here the scheme id sits under the basket's path, so the balance is asked for within that
        // basket.
        send("POST", path(ApiBase.BASKETS + basketId + ApiBase.BILLINGS_SCHEMES + billingSchemeId + ApiBase.RETRIEVE_BALANCE),
                card, ApiBase.POST_RETRIEVE_GIFT_CARD_BALANCE);
    }

    /** A card's number, code and expiry go to the card vault, which answers with a token. */
    public void callSpreedlyAPI(String type, String number, String cvv, String month, String year, String firstName,
                                String lastName, String email) {
        JSONObject card = new JSONObject();
        put(card, "number", number);
        put(card, "verification_value", cvv);
        put(card, "month", month);
        put(card, "year", year);
        put(card, "first_name", firstName);
        put(card, "last_name", lastName);
        JSONObject method = new JSONObject();
        // The card is nested under the key named by type. For a type t the body is
        // {"payment_method": {t: {number, verification_value, month, year, first_name, last_name},
        // "email": …}}.
        put(method, type, card);
        put(method, "email", email);
        JSONObject body = new JSONObject();
        put(body, "payment_method", method);
        // The full URL comes from a string resource, and no provider parameters are added.
        send("POST", context.getString(R.string.card_vault_url), body, ApiBase.SPREEDLY_API_CALL);
    }

    public void addCardOpenDining(String cardType, String lastFour, String month, String year, String token) {
        JSONObject body = new JSONObject();
        put(body, "card_type", cardType);
        put(body, "last_four", lastFour);
        put(body, "exp_month", month);
        put(body, "exp_year", year);
        put(body, "token", token);
        // The body holds only the card type, last four digits, expiry and token, never the full
        // number.
        send("POST", path(ApiBase.ADD_CARD), body, ApiBase.ADD_CARD_TAG);
    }

    public void makeDeleteBillingAccountRequest(String authToken, String accountId) {
        // accountId is appended directly after BILLING_ACCOUNTS, with no slash added here.
        send("DELETE", path(ApiBase.USERS + authToken + ApiBase.BILLING_ACCOUNTS + accountId), null, ApiBase.DELETE_BILLING_ACCOUNT_TAG);
    }

    public void makeDeleteCardRequest(String token) {
        // The card is named by its token as the last path segment, the same token
        // addCardOpenDining sends.
        send("DELETE", path(ApiBase.ADD_CARD + "/" + token), null, ApiBase.DELETE_CARD_TAG);
    }

    public void getContactDetailsForUsers(String authToken) {
        get(path(ApiBase.USERS + authToken + ApiBase.CONTACT_DETAILS), ApiBase.GET_CONTACT_DETAILS_TAG);
    }

    public void makeOrderDetailsRequest(String orderId) {
        get(path(ApiBase.ORDERS + orderId), ApiBase.GET_ORDER_DETAILS_TAG);
    }

    public void makeListRecentOrderRequest(String authToken) {
        get(path(ApiBase.USERS + authToken + ApiBase.RECENT_ORDER_LIST), ApiBase.GET_RECENT_ORDER_LIST_TAG);
    }

    /**
     * Shares GET_RECENT_ORDER_LIST_TAG with makeListRecentOrderRequest, so one listener branch
     * reads both providers' order lists.
     */
    public void getRecentOrderListForOpenDining() {
        get(path(ApiBase.ORDERS_OD), ApiBase.GET_RECENT_ORDER_LIST_TAG);
    }

    public void postEditItemRequest(String key, String orderId) {
        // Edit and cancel both POST an empty object to the order; only the path constant and the
        // tag differ.
        send("POST", path(ApiBase.ORDERS + orderId + ApiBase.EDIT_OREDR_lIST), new JSONObject(), ApiBase.POST_EDIT_ORDER_TAG);
    }

    public void postCancelItemRequest(String key, String orderId) {
        send("POST", path(ApiBase.ORDERS + orderId + ApiBase.CANCEL_OREDR_lIST), new JSONObject(), ApiBase.POST_CANCEL_ORDER_TAG);
    }

    /** Saves an order under a name among the user's favourites. */
    public void postFavoriteItemRequest(String key, JSONObject favorite, String authToken) {
        send("POST", path(ApiBase.USERS + authToken + ApiBase.FAVORITE_ITEM_NAME), favorite, ApiBase.POST_FAVORITE_ITEM_NAME);
    }

    /** A new basket with the products of an earlier order. */
    public void makeOrderAgainRequest(String authToken, JSONObject order) {
        // Like makeQualifyingRewardsRequest, the URL bypasses path(), so the query is
        // getRequestParams(false) plus authtoken regardless of provider.
        Map<String, String> query = ApiBase.getRequestParams(false);
        query.put("authtoken", authToken);
        send("POST", withQuery(ApiBase.getRestUrl() + ApiBase.getRestVersion() + ApiBase.BASKETS + ApiBase.CREATE_FROM_ORDER_URL, query),
                order, ApiBase.POST_CREATE_FROM_ORDER_TAG);
    }

    public void orderThisAgainInOpenDining(String storeId, String orderType, String orderId) {
        JSONObject body = new JSONObject();
        put(body, "restaurant_id", storeId);
        put(body, "type", orderType);
        put(body, "order_id", orderId);
        // POSTs to the orders collection itself, names the earlier order in the body, and reports
        // with the same tag as makeOrderAgainRequest.
        send("POST", path(ApiBase.ORDERS_OD), body, ApiBase.POST_CREATE_FROM_ORDER_TAG);
    }

    public void resendReceiptinOpenDining(String email, String orderId) {
        JSONObject body = new JSONObject();
        put(body, "email", email);
        send("POST", path(ApiBase.ORDERS + orderId + ApiBase.RESEND_RECEIPT), body, ApiBase.RESEND_RECEIPT_TAG);
    }

    public void makeSubmitFeedbackOpenDining(String orderId, Map<String, String> feedback) {
        // The feedback map becomes a flat JSON object of string members.
        send("POST", path(ApiBase.ORDERS + orderId + ApiBase.FEEDBACK_URL), new JSONObject(feedback), ApiBase.POST_SUBMIT_FEEDBACK_TAG);
    }

    // ---- transport -----------------------------------------------------------------------------

    private static Map<String, String> addressQuery(String accessToken, String printedCardNumber, String address1, String address2,
                                                    String city, String state, String zip, String label) {
        // Null arguments stay in the map, but withQuery skips them, so they never reach the URL.
        Map<String, String> query = new HashMap<>();
        query.put("access_token", accessToken);
        query.put("printedCardNumber", printedCardNumber);
        query.put("address1", address1);
        query.put("address2", address2);
        query.put("city", city);
        query.put("stateProvince", state);
        query.put("postalCode", zip);
        query.put("label", label);
        return query;
    }

    private static JSONObject addressBody(ODAddress address) {
        JSONObject body = new JSONObject();
        put(body, "address", address.getAddress());
        put(body, "address_line_2", address.getAddress_line_2());
        put(body, "city", address.getCity());
        put(body, "state", address.getState());
        put(body, "zip", address.getZip());
        put(body, "label", address.getLabel());
        return body;
    }

    /**
     * Wraps JSONObject.put so the body builders need no try blocks. A JSONException, for example
     * from a NaN or infinite number, is printed and that member is skipped. A null value removes
     * the key rather than storing JSON null.
     */
    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The provider's URL of a path, with its key (or token) parameters. */
    private static String path(String path) {
        // The parameter set is chosen from ApiProvider on every call, so a provider switch affects
        // the next URL built. For example, path(X) gives getRestUrl() + getRestVersion() + X
        // followed by the chosen set as query pairs.
        Map<String, String> query = ApiProvider.getInstance().isOpenDiningProvider() ? ApiBase.getODRequestParams()
                : ApiBase.getRequestParams(false);
        return withQuery(ApiBase.getRestUrl() + ApiBase.getRestVersion() + path, query);
    }

    /** A path of the loyalty server the app is signed in to. */
    private static String loyalty(String path, Map<String, String> query) {
        // The base URL and version come from AppUtil.sPxAPI, not ApiBase, so these requests do not
        // follow the ordering provider.
        return withQuery(AppUtil.sPxAPI.getUrl() + AppUtil.sPxAPI.getVersion() + path, query);
    }

    /**
     * Entries with a null or empty key or a null value are skipped. The rest are percent-encoded
     * and appended by Uri.Builder, after any query already in url, in the map's iteration order.
     * For example, {a=1, b=null} on .../x gives .../x?a=1.
     */
    private static String withQuery(String url, Map<String, String> query) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }

    private void get(String url, String tag) {
        // A GET carries no body, so send sets neither doOutput nor Content-Type.
        send("GET", url, null, tag);
    }

    private void send(final String method, final String url, final JSONObject body, final String tag) {
        // When offline, onError fires at once on the calling thread and no task is started.
        if (!Utils.isNetworkAvailable(context)) {
            listener.onError(context.getString(R.string.no_internet_text), tag);
            return;
        }
        // execute() uses AsyncTask's shared serial executor, so requests from all instances run
        // one at a time in the order they were started.
        new AsyncTask<Void, Void, Object[]>() {
            @Override
            protected Object[] doInBackground(Void... voids) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    // Timeouts are in milliseconds: fifteen seconds to connect and thirty to read.
                    // A timeout surfaces as an IOException caught below.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    connection.setRequestProperty("Accept", "application/json");
                    // Only a non-null body turns on output and a JSON Content-Type; an empty
                    // JSONObject still counts and sends "{}".
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json");
                        // try-with-resources closes the output stream before the response code is
                        // read, which ends the request body.
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int status = connection.getResponseCode();
                    // getInputStream throws for 4xx and 5xx answers, so those read the error
                    // stream instead. That stream may be null, which gives an empty text.
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    return new Object[]{status, in == null ? "" : read(in)};
                } catch (IOException e) {
                    // A failed connection or read reports status 0, so onPostExecute routes it to
                    // onError with the exception's message, which is the text "null" when it has
                    // none.
                    return new Object[]{0, String.valueOf(e.getMessage())};
                }
            }

            @Override
            protected void onPostExecute(Object[] result) {
                int status = (Integer) result[0];
                // Only 2xx counts as success. For example, 201 goes to onResponse, while 304 (read
                // from the input stream) and 404 (its error body) both go to onError with the body
                // text.
                if (status >= 200 && status < 300) {
                    listener.onResponse(result[1], tag);
                } else {
                    listener.onError(result[1], tag);
                }
            }
        }.execute();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read() returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        // The stream is closed here, since send does not close it.
        in.close();
        // The bytes are decoded as UTF-8 whatever charset the response declares.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
