/*
 * Holds the request settings shared by the whole client in mutable static fields: endpoint path
 * fragments, the base URL, the REST version, the API key and the names of the query parameters.
 * getApiProvider fills these fields according to which of three backends ApiProvider reports. It
 * must run before the other methods or fields are used, because until then almost every field
 * holds the empty string. getRequestParams and getODRequestParams then build per-request query
 * maps from the API key and field names it chose. getRestUrl and getRestVersion return the base
 * URL and version it chose.
 */
package com.jalvivio.client.android.app.orderahead.api.apiservice;

import android.text.TextUtils;

import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.orderahead.api.R;
import com.jalvivio.client.android.app.orderahead.api.helper.PreferencesManagerOlOAPI;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Static-only holder. Nothing is instance state, so every caller in the process sees the same
 * values, and a later getApiProvider call changes them for all of them.
 */
public class ApiBase {

    /**
     * Client id and secret parameter names and values. Only the MM branch of getApiProvider reads
     * them from string resources; the other two branches set all four back to empty.
     */
    public static String CLIENT_ID_KEY = "";
    public static String CLIENT_SECRET_KEY = "";
    public static String CLIENT_ID_VALUE = "";
    public static String CLIENT_SECRET_VALUE = "";
    /**
     * Base address returned by getRestUrl. Each branch of getApiProvider loads it from a different
     * string resource.
     */
    public static String APP_ORDER_TAKEOUT_BASE_URL = "";
    /**
     * Set to "v1" for the Open Dining provider and "v1.1" for the default provider. The MM
     * provider leaves it empty.
     */
    public static String APP_REST_VERSION = "";
    /**
     * Credential that getRequestParams and getODRequestParams send with requests. For MM it is a
     * stored access token; otherwise it is a key from string resources.
     */
    public static String APP_API_KEY = "";
    /**
     * Query parameter name for APP_API_KEY. It is "access_token" for MM and "key" for the other
     * providers, matching the literal keys that getRequestParams uses.
     */
    public static String API_KEY_FIELD = "";
    /**
     * Endpoint path fragments, from here down to BIN_VALIDATION_URL. Each branch of getApiProvider
     * assigns only its own subset. A field a branch does not assign keeps its earlier value, which
     * is the initial empty string or whatever an earlier call to getApiProvider stored.
     */
    public static String GET_RESTAURANTS_URL = "";
    /**
     * Unlike its neighbours, this is read from resources during class initialization. The
     * application context must therefore already be available the first time ApiBase is touched,
     * and the value is not changed by getApiProvider.
     */
    public static String GOOGLE_PLACE_BASE_URL = BaseAndroidApp.getAppContext().getString(R.string.google_geocode_api_base_url);
    public static String GET_NEARBY_RESTAURANTS_URL = "";
    public static String RESTAURANTS = "";
    public static String MENU_URL = "";
    public static String PRODUCTS = "";
    public static String MODIFIERS_URL = "";
    public static String BASKETS = "";
    public static String PRODUCTS_URL = "";
    public static String SUBMIT_URL = "";
    public static String BASKETS_CREATE_URL = "";
    public static String LOYALTY_REWARDS_QUALIFYING_URL = "";
    public static String LOYALTY_REWARDS_BY_REF_URL = "";
    public static String LOYALTY_SCHEMES = "";
    public static String LOYALTY_REWARDS = "";
    public static String CALENDARS_FROM = "";
    public static String CALENDARS_TO_URL = "";
    public static String USERS_GET_OR_CREATE_URL = "";
    public static String TIME_WANTED_URL = "";
    public static String FEEDBACK_URL = "";
    public static String USERS = "";
    public static String FAVE_LOCATIONS = "";
    public static String UPSELL_lIST = "";
    public static String COUPON_URL = "";
    public static String DELIVERY_MODE_URL = "";
    public static String DELIVERY_ADDRESS_URL = "";
    public static String DISPATCH_ADDRESS_URL = "";
    public static String USER_DELIVERY_ADDRESSES_URL = "";
    public static String TRANSFER_URL = "";
    public static String BILLINGS_SCHEMES = "";
    public static String RETRIEVE_BALANCE = "";
    public static String BILLING_ACCOUNTS = "";
    public static String SUBMIT = "";
    public static String MULTIPLE_PAYMENTS = "";
    public static String FAVES = "";
    public static String CREATE_FROM_FAVE = "";
    public static String TIP_URL = "";
    public static String ORDERS = "";
    public static String EDIT_OREDR_lIST = "";
    public static String CANCEL_OREDR_lIST = "";
    public static String FAVORITE_ITEM_NAME = "";
    public static String VALIDATE = "";
    public static String CREATE_FROM_ORDER_URL = "";
    public static String RECENT_ORDER_LIST = "";
    public static String CONTACT_DETAILS = "";
    public static String USER_GET_OR_CREATE = "";
    public static String CUSTOM_FIELDS_URL = "";
    public static String MONKEY_TOKEN = "";
    public static String BATCH = "";
    public static String RESTAURANT_BY_REF = "";
    /**
     * Created by getApiProvider on each call. It stays null until then, so reading the MM token
     * needs that call first.
     */
    public static PreferencesManagerOlOAPI preferencesManager;
    /**
     * Preference key under which the MM access token is stored; getApiProvider reads it back to
     * fill APP_API_KEY.
     */
    public static String MM_ACCESS_TOKEN_VALUE = "mm_access_token_value";
    /**
     * Parameter name for the user access token in getODRequestParams. The Open Dining branch sets
     * it to the same value it starts with.
     */
    public static String ACCESS_TOKEN = "access_token";
    public static String APPLICABLE_REWARDS = "";
    public static String REDEEM_REWARDS = "";
    /**
     * Parameter names address, sensor and key, plus the manifest metadata name for the maps key.
     * None of these is changed by getApiProvider.
     */
    public static String ADDRESS_KEY = "address";
    public static String SENSOR_KEY = "sensor";
    public static String KEY = "key";
    public static String GOOGLE_API_KEY = "com.google.android.maps.v2.API_KEY";
    /**
     * Fixed absolute prefix for product images; getApiProvider never rewrites it.
     */
    public static String MM_IMAGE_PATH = "https://staging.mnkysoft.com/dev146/usercontent/product_sub_img/";
    public static String ACCOUNT_CREATE_URL = "";
    public static String USER_TOKEN_URL = "";
    public static String ORDERS_OD = "";
    public static String SUBMIT_OD_URL = "";
    public static String ACCOUNT = "";
    public static String ADDRESSES = "";
    public static String ADDRESS_VALIDATE = "";
    public static String ADD_ORDER_ITEM_URL = "";
    public static String DELIVERY_ADDRESS = "";
    public static String RESEND_RECEIPT = "";
    public static String ADD_CARD = "";
    /**
     * Open Dining OAuth paths and the parameter names and values that getODRequestParams puts into
     * its map. They are set only in the Open Dining branch.
     */
    public static String OAUTH = "";
    public static String REQUEST_GUEST_TOKEN = "";
    public static String REQUEST_AUTH_GRANT = "";
    public static String PROVIDER_FIELD = "";
    public static String PROVIDER_VALUE = "";
    public static String MERCHANT_ID_FIELD = "";
    public static String PRINTED_CARD_NUMBER_FIELD = "";
    public static String ADD_GIFT_CARD = "";
    public static String RESET_GIFT_CARD = "";
    public static String CALENDARS_PATH = "";
    public static String ENROLLMENT = "";
    public static String GUEST = "";
    public static String ADD_ADDRESS_FOR_USER_URL = "";
    public static String UPDATE_ADDRESS_FOR_USER_URL = "";
    public static String DELETE_ADDRESS_FOR_USER_URL = "";
    public static String GET_OD_USER_INFORMATION_URL = "";
    public static String MERCHANT = "";
    public static String BIN_VALIDATION_URL = "";
    /******************************* API *******************************/
    public static final String GET_RESTAURANTS_TAG = "get_restaurants";
    /**
     * Fixed identifiers for the kinds of request. They are final, so unlike the fields above they
     * do not change with the provider.
     */
    public static final String GET_RESTAURANTS_BY_ID_TAG = "get_restaurants_by_id_tag";
    public static final String GET_RESTAURANTS_BY_REF_TAG = "restaurants_byref";
    public static final String GET_NEARBY_RESTAURANTS_TAG = "get_nearby_restaurants";
    public static final String GET_PAYMENT_OPTION_LIST_TAG = "get_payment_option_list_tag";
    public static final String RESEND_RECEIPT_TAG = "resend_receipt_tag";
    public static final String ADD_CARD_TAG = "add_card_tag";
    public static final String GET_MENU_TAG = "get_menu";
    public static final String GET_MODIFIERS_TAG = "get_modifiers";
    public static final String BASKET_CREATE_FROM_FAVORITE_TAG = "basket_create_from_favorite_tag";
    public static final String GET_UPSELL_LIST_TAG = "get_suggest_list_tag";
    public static final String POST_UPSELL_LIST_TAG = "post_suggest_list_tag";
    public static final String BILLINGS_SCHEMES_TAG = "billings_schemes_tag";
    public static final String BASKET_VALIDATE_TAG = "basket_validate_tag";
    public static final String ADD_TIP_TAG = "add_tip_tag";
    public static final String GET_NEW_ACCESS_TOKEN_TAG = "get_new_access_token_tag";
    public static final String GET_REFRESH_TOKEN_TAG = "get_refresh_token_tag";
    public static final String GET_AUTH_GRANT_TAG = "get_auth_grant_tag";
    public static final String GET_RECENT_ORDER_LIST_TAG = "get_recent_order_list_tag";
    public static final String GET_BASKET_LIST_TAG = "get_basket_list_tag";
    public static final String GET_ORDER_DETAILS_TAG = "get_order_details_tag";
    public static final String GET_STORE_BUSINESS_HOURS_TAG = "get_store_business_hours_tag";
    public static final String GET_CONTACT_DETAILS_TAG = "get_contact_details_tag";
    public static final String GET_FAVORITE_STORE_LIST_TAG = "get_favorite_store_list_tag";
    public static final String GET_FAVE_LOCATION_STORE_TAG = "get_favorite_location_tag";
    public static final String SUBMIT_BASKET_MULTIPLE_TAG = "submit_basket_multiple_tag";
    public static final String SUBMIT_ORDERS_MULTIPLE_TAG = "submit_orders_multiple_tag";
    public static final String POST_SUBMIT_FEEDBACK_TAG = "post_submit_feedback_tag";
    public static final String POST_ORDERS_DISPLAY_TAG = "post_orders_display_tag";
    public static final String POST_ORDERS_LIST_TAG = "post_orders_list_tag";
    public static final String BASKET_TRANSFER_TAG = "basket_transfer_tag";
    public static final String GET_DELIVERY_ADDRESS_TAG = "get_delivery_address_tag";
    public static final String GET_USER_DELIVERY_ADDRESSES_TAG = "get_user_delivery_addresses_tag";
    public static final String PICKUP_CALENDARS_TAG = "pickup_calendars_tag";
    public static final String PICKUP_CALENDARS_TAG_CHECKOUT = "pickup_calendars_tag_checkout";
    public static final String SUBMIT_BASKET_TAG = "submit_basket_tag";
    public static final String POST_CREATE_BASKET_TAG = "post_create_basket_tag";
    public static final String USER_GET_OR_CREATE_TAG = "user_get_or_create";
    public static final String PUT_ORDER_DELIVERY_TIME_WANTED_TAG = "put_order_delivery_time_wanted_tag";
    public static final String DELETE_ORDER_DELIVERY_TIME_ASAP_TAG = "delete_order_delivery_time_asap_tag";
    public static final String PUT_APPLY_COUPON_TAG = "put_apply_coupon_tag";
    public static final String DELETE_COUPON_TAG = "delete_coupon_tag";
    public static final String POST_GIFT_CARD_PIN_VALIDATION_TAG = "post_gift_card_pin_validation_tag";
    public static final String GET_REWARDS_LIST_TAG = "get_rewards_list_tag";
    public static final String PUT_APPLY_REWARDS_TAG = "put_apply_rewards_tag";
    public static final String DELETE_SELECTED_REWARDS_TAG = "delete_selected_rewards_tag";
    public static final String DELETE_REMOVE_COUPONS_FROM_ORDER_OPEN_DINING_TAG = "remove_coupons_from_order_open_dining_tag";
    public static final String PUT_ADD_DELIVERY_MODE_TAG = "put_add_delivery_mode_tag";
    public static final String PUT_VEHICLE_INFO_TAG = "put_vehicle_info_tag";
    public static final String PUT_ADD_DELIVERY_ADDRESS_TAG = "put_add_delivery_address_tag";
    public static final String PUT_ADD_DISPATCH_ADDRESS_TAG = "put_add_dispatch_address_tag";
    public static final String POST_USER_TOKEN_TAG = "post_user_token_tag";
    public static final String POST_GET_OR_CREATE = "get_or_create";
    public static final String POST_ACCOUNT_CREATE_TAG = "post_account_create_tag";
    public static final String DELETE_OD_ORDER_ITEM = "delete_od_order_item_tag";
    public static final String POST_PRODUCT_TO_BASKET = "product_to_basket";
    public static final String POST_SUBMIT_BASKET = "submit_basket";
    public static final String GET_APPLICABLE_REWARDS_OD = "get_applicable_rewards_od";
    public static final String REDEEM_REWARDS_OD = "redeem_rewards_od";
    public static final String GET_LOYALTY_SCHEMES_TAG = "get_loyalty_schemes_tag";
    public static final String VALIDATE_OD_ADDRESS = "validate_od_address_tag";
    public static final String ADD_OD_ADDRESS = "add_od_address_tag";
    public static final String PUT_OD_ADDRESS = "put_od_address_tag";
    public static final String DELETE_OD_ADDRESS = "delete_od_address_tag";
    public static final String POST_FAVORITE_ITEM_NAME = "post_favorite_item_name_tag";
    public static final String PUT_UPDATE_BASKET_TAG = "put_update_basket_tag";
    public static final String DELETE_FAVORITE_SELECTION_TAG = "delete_favorite_selection_tag";
    public static final String POST_UPDATE_ORDER = "post_update_order_tag";
    public static final String POST_CANCEL_ORDER_TAG = "post_cancel_order_tag";
    public static final String POST_EDIT_ORDER_TAG = "post_edit_order_tag";
    public static final String POST_CREATE_FAVORITE_STORE_TAG = "post_create_favorite_store_tag";
    public static final String POST_CREATE_FROM_ORDER_TAG = "post_create_from_order_tag";
    public static final String ADD_PRODUCT_TO_BASKET_TAG = "add_product_to_basket_tag";
    public static final String ADD_PRODUCT_TO_MM_BASKET_TAG = "add_product_to_mm_basket_tag";
    public static final String DELETE_FAVORITE_STORE_TAG = "delete_favorite_store_tag";
    public static final String DELETE_CARD_TAG = "delete_card_tag";
    public static final String POST_ADD_COUPONS_TO_ORDER_OPEN_DINING_TAG = "add_coupons_to_order_open_dining_tag";
    public static final String POST_ADD_ITEM_TO_EXISTING_ORDER_OPEN_DINING_TAG = "add_item_to_existing_order_open_dining_tag";
    public static final String UPDATE_ORDER_STATUS_TAG = "update_order_status_tag";
    public static final String POST_CREATE_OPEN_DINING_ORDER_TAG = "create_open_dining_order";
    public static final String DELETE_BASKET_ITEM_TAG = "delete_basket_item_tag";
    public static final String DELETE_BILLING_ACCOUNT_TAG = "delete_billing_account_tag";
    public static final String DELETE_BASKET_TAG = "delete_basket_tag";
    public static final String POST_RETRIEVE_GIFT_CARD_BALANCE = "post_retrieve_gift_card_balance";
    public static final String POST_OD_ADD_GIFT_CARD_TAG = "post_od_add_gift_card_tag";
    public static final String POST_OD_RESET_GIFT_CARD_TAG = "post_od_reset_gift_card_tag";
    public static final String GET_CATERING_ORDER_DETAILS_TAG = "get_catering_order_details_tag";
    /**
     * These three tags are spelled as their own names in upper case, unlike the lower-case tags
     * around them.
     */
    public static final String DELETE_OD_ADDRESS_TAG = "DELETE_OD_ADDRESS_TAG";
    public static final String POST_OD_UPDATE_ADDRESS_TAG = "POST_OD_UPDATE_ADDRESS_TAG";
    public static final String POST_OD_ADD_ADDRESS_TAG = "POST_OD_ADD_ADDRESS_TAG";
    public static final String GET_GOOGLE_ADDRESS_TAG = "google_geocode_address";
    public static final String UPDATE_DELIVERY_ADDRESS = "update_delivery_address";
    public static final String SPREEDLY_API_CALL = "update_delivery_address";
    /**
     * Absolute address, so it does not depend on the base URL that getApiProvider selects.
     */
    public static final String SPREEDLY_API_URL = "https://core.spreedly.com/v1/payment_methods.js";
    public static final String GET_OD_USER_INFORMATION_TAG = "GET_OD_USER_INFORMATION_TAG";
    public static final String GET_OD_ACCOUNT_INFO_TAG = "get_od_account_info_tag";

    /**
     * Selects the active backend and rewrites the shared static fields to match it. Only the
     * fields named in the taken branch change, so switching providers and calling again can leave
     * values from the previous provider in fields the new branch does not touch.
     */
    public static void getApiProvider() {
        // A new preferences manager is built on every call, replacing the static one.
        preferencesManager = new PreferencesManagerOlOAPI(BaseAndroidApp.getAppContext());
        // MM is tested first, so if ApiProvider reports both MM and Open Dining, the MM settings
        // win.
        boolean isMMProvider = ApiProvider.getInstance().isMMProvider();
        boolean isOpenDiningProvider = ApiProvider.getInstance().isOpenDiningProvider();
        // MM setup. Only a few fragments get real values (stores/, orderguides/, orders/ and
        // monkeytoken), and these have no leading slash, unlike the other providers' fragments.
        if (isMMProvider) {
            GET_RESTAURANTS_URL = "";
            GET_NEARBY_RESTAURANTS_URL = "";
            RESTAURANT_BY_REF = "stores/";
            RESTAURANTS = "orderguides/";
            MENU_URL = "";
            PRODUCTS = "";
            MODIFIERS_URL = "";
            BASKETS = "orders/";
            PRODUCTS_URL = "";
            SUBMIT_URL = "";
            BASKETS_CREATE_URL = "";
            LOYALTY_REWARDS_QUALIFYING_URL = "";
            LOYALTY_REWARDS_BY_REF_URL = "";
            LOYALTY_SCHEMES = "";
            LOYALTY_REWARDS = "";
            CALENDARS_FROM = "";
            CALENDARS_TO_URL = "";
            USERS_GET_OR_CREATE_URL = "";
            TIME_WANTED_URL = "";
            FEEDBACK_URL = "";
            USERS = "";
            FAVE_LOCATIONS = "";
            UPSELL_lIST = "";
            COUPON_URL = "";
            DELIVERY_MODE_URL = "";
            DELIVERY_ADDRESS_URL = "";
            DISPATCH_ADDRESS_URL = "";
            USER_DELIVERY_ADDRESSES_URL = "";
            TRANSFER_URL = "";
            BILLINGS_SCHEMES = "";
            RETRIEVE_BALANCE = "";
            BILLING_ACCOUNTS = "";
            SUBMIT = "";
            MULTIPLE_PAYMENTS = "";
            FAVES = "";
            CREATE_FROM_FAVE = "";
            TIP_URL = "";
            ORDERS = "orders/";
            EDIT_OREDR_lIST = "";
            CANCEL_OREDR_lIST = "";
            FAVORITE_ITEM_NAME = "";
            VALIDATE = "";
            CREATE_FROM_ORDER_URL = "";
            RECENT_ORDER_LIST = "";
            CONTACT_DETAILS = "";
            USER_GET_OR_CREATE = "";
            CUSTOM_FIELDS_URL = "";
            MONKEY_TOKEN = "monkeytoken";
            BATCH = "";
            // Client id and secret names and values come from string resources, so they can differ
            // per build without code changes.
            CLIENT_ID_KEY = BaseAndroidApp.getAppContext().getString(R.string.monkey_media_client_id_key);
            CLIENT_SECRET_KEY = BaseAndroidApp.getAppContext().getString(R.string.monkey_media_client_secrect_key);
            CLIENT_ID_VALUE = BaseAndroidApp.getAppContext().getString(R.string.monkey_media_client_id_value);
            CLIENT_SECRET_VALUE = BaseAndroidApp.getAppContext().getString(R.string.monkey_media_client_secrect_value);
            APP_ORDER_TAKEOUT_BASE_URL = BaseAndroidApp.getAppContext().getString(R.string.monkey_media_base_api_url);
            APP_REST_VERSION = "";
            // Matches the literal "access_token" key that getRequestParams writes for this
            // provider.
            API_KEY_FIELD = "access_token";
            // Fall back to a default token when none has been stored yet
            if (preferencesManager.getStringValue(MM_ACCESS_TOKEN_VALUE).equalsIgnoreCase("")) {
                // The token is read once per call. A token saved to preferences later only reaches
                // APP_API_KEY after getApiProvider runs again.
                APP_API_KEY = "YOUR_MM_ACCESS_TOKEN";
            } else {
                APP_API_KEY = preferencesManager.getStringValue(MM_ACCESS_TOKEN_VALUE);
            }
        } else if (isOpenDiningProvider) {
            // Open Dining setup. RESTAURANTS and RESTAURANT_BY_REF share one path, and VALIDATE
            // and ADDRESS_VALIDATE both become /validate.
            RESTAURANTS = "/restaurants/";
            RESTAURANT_BY_REF = "/restaurants/";
            MENU_URL = "/menu";
            MODIFIERS_URL = "/menuitems/";
            BASKETS_CREATE_URL = "/orders";
            ORDERS = "/orders/";
            ADD_ORDER_ITEM_URL = "/items";
            COUPON_URL = "/coupons";

            // Account, token, order, address and card paths that only this provider defines. The
            // other branches never assign them, so they stay empty unless this branch has run.
            ACCOUNT_CREATE_URL = "/account/create";
            USER_TOKEN_URL = "/tokens";
            ORDERS_OD = "/orders";
            SUBMIT_OD_URL = "/submit";
            ACCOUNT = "/account";
            ADDRESSES = "/addresses";
            ADDRESS_VALIDATE = "/validate";
            VALIDATE = "/validate";
            DELIVERY_ADDRESS = "/delivery_address";
            ADD_CARD = "/cards";
            RESEND_RECEIPT = "/resend_receipt";
            FEEDBACK_URL = "/feedback";

            // Clears client credentials that an earlier MM setup may have filled.
            CLIENT_ID_KEY = "";
            CLIENT_SECRET_KEY = "";
            CLIENT_ID_VALUE = "";
            CLIENT_SECRET_VALUE = "";
            BATCH = "";
            APP_ORDER_TAKEOUT_BASE_URL = BaseAndroidApp.getAppContext().getString(R.string.open_dining_base_api_url);;
            // Read back through getRestVersion.
            APP_REST_VERSION = "v1";
            APP_API_KEY = BaseAndroidApp.getAppContext().getString(R.string.open_dining_api_key);
            // With ACCESS_TOKEN and the field names set below, getODRequestParams sends five
            // distinct keys: key, access_token, provider, merchant_id and printed_card_number.
            API_KEY_FIELD = "key";
            ACCESS_TOKEN = "access_token";
            OAUTH = "/oauth";
            REQUEST_GUEST_TOKEN = "/requestGuestToken.json";
            REQUEST_AUTH_GRANT = "/requestAuthorizationGrant.json";
            // Parameter names and the fixed provider value used by getODRequestParams. They stay
            // empty if this branch never ran.
            PROVIDER_FIELD = "provider";
            PROVIDER_VALUE = "px";
            MERCHANT_ID_FIELD = "merchant_id";
            PRINTED_CARD_NUMBER_FIELD = "printed_card_number";
            APPLICABLE_REWARDS = "/applicable_rewards";
            REDEEM_REWARDS = "/redeem_rewards";
            ADD_GIFT_CARD = "/add_gift_card";
            RESET_GIFT_CARD = "/reset_gift_card";

            ENROLLMENT = "/enrollment";
            GUEST = "/guest";

            // User address and information endpoints that carry a .json suffix, like the OAuth
            // paths above.
            GET_OD_USER_INFORMATION_URL = "/userInformationByPrintedCardNumber.json";
            ADD_ADDRESS_FOR_USER_URL = "/addAddressForUser.json";
            UPDATE_ADDRESS_FOR_USER_URL = "/editAddressForUser.json";
            DELETE_ADDRESS_FOR_USER_URL = "/deleteAddressForUser.json";

            MERCHANT = "/merchant/";

        } else {
            // Default provider, used when neither MM nor Open Dining is reported. It assigns most
            // of the shared path fragments.
            GET_RESTAURANTS_URL = "/restaurants";
            GET_NEARBY_RESTAURANTS_URL = "/restaurants/near";
            RESTAURANT_BY_REF = "/restaurants/byref/";
            RESTAURANTS = "/restaurants/";
            MENU_URL = "/menu";
            PRODUCTS = "/products/";
            MODIFIERS_URL = "/modifiers";
            BASKETS = "/baskets/";
            PRODUCTS_URL = "/products";
            SUBMIT_URL = "/submit";
            BASKETS_CREATE_URL = "/baskets/create";
            LOYALTY_REWARDS_QUALIFYING_URL = "/loyaltyrewards/qualifying";
            LOYALTY_REWARDS_BY_REF_URL = "/loyaltyrewards/byref";
            LOYALTY_SCHEMES = "/loyaltyschemes";
            LOYALTY_REWARDS = "/loyaltyrewards/";
            // Together with CALENDARS_TO_URL this carries the query separators. A value appended
            // after each piece gives a path such as /calendars?from=A&to=B.
            CALENDARS_FROM = "/calendars?from=";
            CALENDARS_TO_URL = "&to=";
            USERS_GET_OR_CREATE_URL = "/users/getorcreate";
            TIME_WANTED_URL = "/timewanted";
            FEEDBACK_URL = "/feedback";
            USERS = "/users/";
            FAVE_LOCATIONS = "/favelocations";
            UPSELL_lIST = "/upsell";
            COUPON_URL = "/coupon";
            DELIVERY_MODE_URL = "/deliverymode";
            DELIVERY_ADDRESS_URL = "/deliveryaddress";
            DISPATCH_ADDRESS_URL = "/dispatchaddress";
            USER_DELIVERY_ADDRESSES_URL = "/userdeliveryaddresses";
            TRANSFER_URL = "/transfer";
            BILLINGS_SCHEMES = "/billingschemes/";
            RETRIEVE_BALANCE = "/retrievebalance/";
            BILLING_ACCOUNTS = "/billingaccounts/";
            SUBMIT = "/submit";
            MULTIPLE_PAYMENTS = "/multiplepayments";
            FAVES = "/faves";
            CREATE_FROM_FAVE = "/createfromfave";
            TIP_URL = "/tip";
            ORDERS = "/orders/";
            EDIT_OREDR_lIST = "/edit";
            CANCEL_OREDR_lIST = "/cancel";
            FAVORITE_ITEM_NAME = "/faves";
            VALIDATE = "/validate";
            CREATE_FROM_ORDER_URL = "createfromorder";
            RECENT_ORDER_LIST = "/recentorders";
            CONTACT_DETAILS = "/contactdetails";
            USER_GET_OR_CREATE = "/users/getorcreate";
            CUSTOM_FIELDS_URL = "/customfields";
            // Clears the MM token path, in case an earlier MM setup filled it.
            MONKEY_TOKEN = "";
            BIN_VALIDATION_URL = "/binvalidation";
            CALENDARS_PATH = "/calendars";
            BATCH = "/batch/";
            CLIENT_ID_KEY = "";
            CLIENT_SECRET_KEY = "";
            CLIENT_ID_VALUE = "";
            CLIENT_SECRET_VALUE = "";
            APP_ORDER_TAKEOUT_BASE_URL = BaseAndroidApp.getAppContext().getString(R.string.order_takeout_base_api_url);;
            // Differs from the Open Dining version ("v1"); getRestVersion returns whichever branch
            // ran last.
            APP_REST_VERSION = "v1.1";
            APP_API_KEY = BaseAndroidApp.getAppContext().getString(R.string.app_api_key);
            API_KEY_FIELD = "key";
        }
    }

    /**
     * Builds the query map for Open Dining requests. It holds the full set of user credentials
     * only when a printed card number is present.
     */
    public static Map<String, String> getODRequestParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The printed card number decides between the two branches below, and it is fetched again
        // for each check and for the put.
        if (AppUtil.getPrintedNumber() != null && !TextUtils.isEmpty(AppUtil.getPrintedNumber())) {
            params.put(API_KEY_FIELD, APP_API_KEY);
            // The user token is read from app preferences under a fixed key, not from APP_API_KEY.
            params.put(ACCESS_TOKEN, AppUtil.getStringToPrefs(BaseAndroidApp.getAppContext(), "saveODAccessToken"));
            params.put(PROVIDER_FIELD, PROVIDER_VALUE);
            // Merchant id comes from a string resource, so it is fixed per build.
            params.put(MERCHANT_ID_FIELD, BaseAndroidApp.getAppContext().getResources().getString(R.string.mid));
            params.put(PRINTED_CARD_NUMBER_FIELD, AppUtil.getPrintedNumber());
        } else {
            // Puts the same five keys with empty values. If the Open Dining branch of
            // getApiProvider has not run, PROVIDER_FIELD, MERCHANT_ID_FIELD and
            // PRINTED_CARD_NUMBER_FIELD are all empty. They then map to one key, and the later
            // puts overwrite the earlier ones.
            params.put(API_KEY_FIELD, APP_API_KEY);
            params.put(ACCESS_TOKEN, "");
            params.put(PROVIDER_FIELD, "");
            params.put(MERCHANT_ID_FIELD, "");
            params.put(PRINTED_CARD_NUMBER_FIELD, "");
        }

        return params;
    }

    /**
     * Builds the query map for MM and default-provider requests. For MM it holds access_token,
     * plus details=true when includeDetails is true. For any other provider it holds only key, and
     * includeDetails is ignored.
     */
    public static Map<String, String> getRequestParams(boolean includeDetails) {
        // The provider is checked on each call, but APP_API_KEY still holds whatever the last
        // getApiProvider call stored. The two agree only if getApiProvider ran after the last
        // provider change.
        boolean isMMProvider = ApiProvider.getInstance().isMMProvider();
        ApiProvider.getInstance().isOpenDiningProvider();
        Map<String, String> params = new HashMap<String, String>();
        if (isMMProvider) {
            if (includeDetails) {
                params.put("details", "true");
            }
            // Literal key that matches API_KEY_FIELD as set by the MM branch.
            params.put("access_token", APP_API_KEY);
        } else {
            // Literal key that matches API_KEY_FIELD as set by the Open Dining and default
            // branches.
            params.put("key", APP_API_KEY);
        }
        return params;
    }

    /**
     * Returns the base address selected by the most recent getApiProvider call, or the empty
     * string if it has not run.
     */
    public static String getRestUrl() {
        return APP_ORDER_TAKEOUT_BASE_URL;
    }

    /**
     * Returns "v1" or "v1.1" after a non-MM setup. It returns the empty string for MM or before
     * getApiProvider has run.
     */
    public static String getRestVersion() {
        return APP_REST_VERSION;
    }
};
