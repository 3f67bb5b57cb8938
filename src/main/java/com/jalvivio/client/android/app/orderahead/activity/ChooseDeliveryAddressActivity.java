/*
 * Lets a signed-in user pick a saved delivery address or enter a new one for a basket, using one
 * of two backends chosen by the is_open_dining_enabled resource flag. Every request goes out
 * through apiService, and its result comes back to onResponse or onError under a tag string that
 * picks the handler. In the default backend, the user's addresses are listed and sorted newest
 * first, and one is shown; tapping it or adding a new one sends a delivery or dispatch address
 * request, and a successful reply closes the screen. In the Open Dining backend, the account's
 * addresses are fetched and the last one is shown. Adding or tapping an address leads to an
 * order-type update whose reply stores the address in preferences through saveAddress and closes
 * the screen. A loading dialog is shown before requests and hidden by the response handlers.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.DeliveryAddress;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.ODAddressJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.json.DeliveryAddressJSON;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own network listener and click listener, so replies and taps all arrive on the
 * main activity instance and share its fields.
 */
public class ChooseDeliveryAddressActivity extends BaseActivity implements NetworkListener, View.OnClickListener {
    /**
     * Built in onCreate with this activity as the listener; each request's reply comes back
     * through onResponse or onError with a tag naming the request.
     */
    public ApiService apiService;
    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView, slideMenuHomeImageView;
    public TextView slideMenuTitleTextView;
    public LinearLayout deliveryAddressLayout;
    /**
     * Read from preferences in onCreate; every margin, width and height set on the views is a
     * fraction of these two values.
     */
    public int screenWidth, screenHeight;
    public View deliveryAddressDividerView;
    /**
     * Used only by the default backend; after a list reply it is sorted by id, highest first, so
     * index 0 is both the shown address and the one sent when the address row is tapped.
     */
    public ArrayList<DeliveryAddress> deliveryAddresses;
    public TextView streetBuildingTextView, countryZipTextView, otherInstructionTextView;
    public LinearLayout mainLayout;
    public EditText streetEditText, buildingNameEditText, cityEditText, zipEditText, otherInstructionEditText;
    public View cityNameDividerView, zipNameDividerView;
    public TextView addTextView, titleTextView;
    /**
     * Replaced by the intent's "basketId" extra, which is null when the extra is absent; onCreate
     * checks for both null and empty before loading addresses.
     */
    public String basketId = "";
    public boolean signedIn = false;
    public ProgressDialog progressDialog;
    public Dialog validSelectionDialog;
    /**
     * Together these choose the loading style: when both are true, the GIF dialog is used instead
     * of a ProgressDialog, and showLoading and hideLoading branch on the same test.
     */
    public boolean design1Enabled, gifAvailable;
    public boolean openDiningEnabled;
    public PreferencesManager preferencesManager;
    /**
     * Together with the next three fields, this stages the Open Dining address that saveAddress
     * later writes to preferences; it is filled either from the form fields or from the shown
     * address.
     */
    public String streetAddress;
    public String addressLine2;
    public String specialInstructions;
    public String zipCode;
    /**
     * Cleared at the start of each saveAddress call, so it holds at most one address when stored.
     */
    public List<ODAddress> savedAddresses;
    /**
     * Replaced wholesale by the parsed account-info reply; its last entry is the address shown and
     * the one reused when the row is tapped.
     */
    public List<ODAddress> fetchedAddresses;

    /**
     * Dispatches on the clicked view's id: the home icon, the add button, or the shown address
     * row, the only three views given this listener in onCreate.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(ChooseDeliveryAddressActivity.this);

        } else if (id == R.id.addTextView) {

            // Logs the add tap with the button's current text as the category before any
            // validation, so it is recorded even when the form is rejected.
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.add_address), addTextView.getText().toString());

            // Both backends validate the same way: street, city and zip are required, while
            // building and instructions may be empty. Only the first missing field gets focus and
            // a toast, checked in that order.
            if (openDiningEnabled) {

                String streetName = streetEditText.getText().toString().trim();
                String buildingName = buildingNameEditText.getText().toString().trim();
                String cityName = cityEditText.getText().toString().trim();
                String zipAddress = zipEditText.getText().toString().trim();
                String instructions = otherInstructionEditText.getText().toString().trim();

                if (streetName.length() == 0) {
                    streetEditText.requestFocus();
                    Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();
                } else if (cityName.length() == 0) {
                    cityEditText.requestFocus();
                    Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();
                } else if (zipAddress.length() == 0) {
                    zipEditText.requestFocus();
                    Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();

                } else {

                    // With no network, only a toast is shown, and no loading dialog or request is
                    // started.
                    if (Utils.isNetworkAvailable(ChooseDeliveryAddressActivity.this)) {
                        showLoading();
                        // The staged fields are set before the request because the add reply does
                        // not carry them back; saveAddress reads them later, after the order-type
                        // update answers.
                        streetAddress = streetEditText.getText().toString().trim();
                        // Building name and city are joined with ", ", so "Suite 5" and "Boston"
                        // become "Suite 5, Boston".
                        addressLine2 = TextUtils.isEmpty(buildingName) ? cityName : buildingName + ", " + cityName;
                        zipCode = zipEditText.getText().toString().trim();
                        specialInstructions = otherInstructionEditText.getText().toString().trim();

                        // The Open Dining provider is selected before each Open Dining call; the
                        // getInstance result is not kept.
                        ApiProvider.getInstance();
                        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

                        ODAddress odAddress = new ODAddress();
                        odAddress.setAddress(streetEditText.getText().toString().trim());
                        // This uses the value stored in addressLine2 so the sent
                        // address and the locally saved fields match.
                        odAddress.setAddress_line_2(addressLine2);
                        odAddress.setZip(zipEditText.getText().toString().trim());
                        odAddress.setSpecial_instructions(otherInstructionEditText.getText().toString().trim());

                        // Sends the address with the Open Dining access token stored in
                        // preferences; its reply arrives under add_od_address_tag.
                        apiService.makeAddAddressOpenDining(odAddress, preferencesManager.getStringValue("saveODAccessToken"));

                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                String streetName = streetEditText.getText().toString().trim();
                String buildingName = buildingNameEditText.getText().toString().trim();
                String cityName = cityEditText.getText().toString().trim();
                String zipAddress = zipEditText.getText().toString().trim();
                String instructions = otherInstructionEditText.getText().toString().trim();

                if (streetName.length() == 0) {
                    streetEditText.requestFocus();
                    Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();
                } else if (cityName.length() == 0) {
                    cityEditText.requestFocus();
                    Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();
                } else if (zipAddress.length() == 0) {
                    zipEditText.requestFocus();
                    Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();
                } else {
                    if (Utils.isNetworkAvailable(ChooseDeliveryAddressActivity.this)) {
                        showLoading();

                        // Builds the default backend's add payload; the phone number is always
                        // sent as an empty string, and building and instructions may be empty
                        // strings.
                        JSONObject params = new JSONObject();
                        try {
                            params.put("streetaddress", streetName);
                            params.put("building", buildingName);
                            params.put("city", cityName);
                            params.put("zipcode", zipAddress);
                            params.put("phonenumber", "");
                            params.put("specialinstructions", instructions);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Delivery is preferred when the restaurant can both deliver and dispatch.
                        // The delivery reply goes to handleAddAddressResponse and the dispatch
                        // reply to handleSaveAddressResponse.
                        Restaurant restaurant = getRestaurantObject();
                        if (null != restaurant) {
                            if (restaurant.getCanDeliver()) {
                                apiService.makeAddDeliveryAddressRequest(basketId, params);
                            } else if (restaurant.getSupportsDispatch()) {
                                apiService.makeAddDispatchAddressRequest(basketId, params);
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else if (id == R.id.deliveryAddressLayout) {
            // Open Dining tap: logs the selection, restages the address from the shown entry, asks
            // the server to make the order a delivery, and saves the address locally.
            if (openDiningEnabled){
                setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.address_select), getResources().getString(com.jalvivio.client.android.app.R.string.choose_address_label));

                // The shown address is the last entry of the fetched list, so the street and
                // second line are taken from it directly.
                if (fetchedAddresses == null || fetchedAddresses.isEmpty()) {
                    return;
                }
                ODAddress shownAddress = fetchedAddresses.get(fetchedAddresses.size() - 1);
                streetAddress = shownAddress.getAddress();
                addressLine2 = shownAddress.getAddress_line_2();
                // Zip and instructions are read back from the text views that
                // showOpenDiningAddress filled, where the zip view holds the zip alone.
                zipCode = countryZipTextView.getText().toString();
                specialInstructions = otherInstructionTextView.getText().toString();
                if (openDiningEnabled) {
                    // Uses the basket id stored in preferences, not the intent's basketId; the
                    // reply arrives under post_update_order_tag, which saves again and closes the
                    // screen.
                    apiService.makeOrderTypeUpdateOD(getBasketId(), "delivery","","","");
                }

                // The address is stored right away, before the order-type update answers, so it is
                // saved even if that update fails.
                saveAddress();

            } else {

                // The row is hidden when the list is empty, so this is normally the newest
                // address, the same one showDeliveryAddress displayed.
                DeliveryAddress deliveryAddressItem = deliveryAddresses.get(0);
                if (Utils.isNetworkAvailable(ChooseDeliveryAddressActivity.this)) {
                    showLoading();

                    // Unlike the add path, this payload carries the existing address's id and its
                    // stored phone number along with its fields.
                    JSONObject params = new JSONObject();
                    try {
                        params.put("specialinstructions", deliveryAddressItem.getSpecialinstructions());
                        params.put("id", deliveryAddressItem.getId());
                        params.put("streetaddress", deliveryAddressItem.getStreetaddress());
                        params.put("building", deliveryAddressItem.getBuilding());
                        params.put("city", deliveryAddressItem.getCity());
                        params.put("zipcode", deliveryAddressItem.getZipcode());
                        params.put("phonenumber", deliveryAddressItem.getPhonenumber());
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }

                    Restaurant restaurant = getRestaurantObject();
                    if (null != restaurant) {
                        if (restaurant.getCanDeliver()) {
                            apiService.makeAddDeliveryAddressRequest(basketId, params);
                        } else if (restaurant.getSupportsDispatch()) {
                            apiService.makeAddDispatchAddressRequest(basketId, params);
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up preferences, lists, the API service, views and their scaling, then starts the
        // address load. Preferences must exist first because the screen sizes come from them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_delivery_address);

        preferencesManager = new PreferencesManager(this);

        //Retrieve the values
        screenWidth = preferencesManager.getIntValue("ScreenWidth");
        screenHeight = preferencesManager.getIntValue("ScreenHeight");
        // Both lists are created before any request goes out, so the response handlers and
        // saveAddress never start from a null list.
        savedAddresses=new ArrayList<>();
        fetchedAddresses = new ArrayList<>();


        // Api Initialization
        apiService = new ApiService(this, this, ChooseDeliveryAddressActivity.class.getSimpleName());

        JalvivioAPI api = AppUtil.sPxAPI;
        // Treated as signed out when the shared API object has not been set up; in that case no
        // addresses are loaded and no message is shown.
        signedIn = (api != null && api.isSignedIn());

        // Read once here; every later branch between the two backends uses this value.
        openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        // Initialize
        deliveryAddresses = new ArrayList<>();

        // Slide Menu Layout
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        ImageView slideMenuCartImageView = (ImageView) findViewById(R.id.slideMenuCartImageView);
        TextView slideMenuResetTextView = (TextView) findViewById(R.id.slideMenuResetTextView);
        ImageView slideMenuFilterImageView = (ImageView) findViewById(R.id.slideMenuFilterImageView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);

        // Main Layout
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        // Layout
        deliveryAddressLayout = (LinearLayout) findViewById(R.id.deliveryAddressLayout);

        // Text View
        streetBuildingTextView = (TextView) findViewById(R.id.streetBuildingTextView);
        countryZipTextView = (TextView) findViewById(R.id.countryZipTextView);
        otherInstructionTextView = (TextView) findViewById(R.id.otherInstructionTextView);

        // View
        deliveryAddressDividerView = findViewById(R.id.deliveryAddressDividerView);

        //initialize Common view for both layout
        titleTextView=(TextView)findViewById(R.id.titleTextView);
        streetEditText=(EditText)findViewById(R.id.streetEditText);
        View streetDividerView=findViewById(R.id.streetDividerView);
        buildingNameEditText=(EditText)findViewById(R.id.buildingNameEditText);
        View buildingNameDividerView=findViewById(R.id.buildingNameDividerView);
        LinearLayout cityZipLayout=(LinearLayout)findViewById(R.id.cityZipLayout);
        LinearLayout cityLayout=(LinearLayout)findViewById(R.id.cityLayout);
        cityEditText=(EditText)findViewById(R.id.cityEditText);
        cityNameDividerView=findViewById(R.id.cityNameDividerView);
        LinearLayout zipLayout=(LinearLayout)findViewById(R.id.zipLayout);
        zipEditText=(EditText)findViewById(R.id.zipEditText);
        zipNameDividerView=findViewById(R.id.zipNameDividerView);
        otherInstructionEditText=(EditText)findViewById(R.id.otherInstructionEditText);
        View otherInstructionDividerView=findViewById(R.id.otherInstructionDividerView);
        addTextView=(TextView)findViewById(R.id.addTextView);


        slideMenuTitleTextView.setText(getString(R.string.choose_address_title_text));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        gifAvailable=AppUtil.isGifAvaialble(this);
        design1Enabled=getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog =AppUtil.showValidSelectionDialog(this);

        // Slide Menu Layout
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        // The header height is a share of the screen height, truncated to int; for a
        // 1920-pixel-high screen, 0.0899 × 1920 = 172.6, giving 172.
        layoutParams1.height = (int) (0.0899 * screenHeight);
        slideMenuLayout.setLayoutParams(layoutParams1);

        // Main Layout
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
        // The side margin is truncated before doubling; on a 1080-pixel-wide screen, (int)(0.037 ×
        // 1080) = 39, so each side gets 78.
        layoutParams.setMargins((int) (0.037 * screenWidth) * 2, 0, (int) (0.037 * screenWidth) * 2, 0);
        mainLayout.setLayoutParams(layoutParams);

        // Home Image View
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        layoutParams2.setMargins((int) (0.037 * screenWidth), 0, (int) (0.037 * screenWidth), 0);
        // The home icon is a square sized from the width alone; 0.0864 × 1080 = 93.3, giving 93 by
        // 93.
        layoutParams2.width = (int) (0.0864 * screenWidth);
        layoutParams2.height = (int) (0.0864 * screenWidth);
        slideMenuHomeImageView.setLayoutParams(layoutParams2);

        // Layout
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) deliveryAddressLayout.getLayoutParams();
        layoutParams3.setMargins(0, (int) (0.0298 * screenHeight), 0, (int) (0.0075 * screenHeight));
        deliveryAddressLayout.setLayoutParams(layoutParams3);

        //Margin for common layout for both ,layout
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) titleTextView.getLayoutParams();
        layoutParams4.setMargins(0, (int) (0.0298 * screenHeight), 0, (int) (0.0298 * screenHeight));
        titleTextView.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) streetEditText.getLayoutParams();
        layoutParams5.setMargins(0, (int) (0.0149 * screenHeight), 0, (int) (0.0075 * screenHeight));
        streetEditText.setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) buildingNameEditText.getLayoutParams();
        layoutParams6.setMargins(0, (int) (0.0298 * screenHeight), 0, (int) (0.0075 * screenHeight));
        buildingNameEditText.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) cityEditText.getLayoutParams();
        // City and zip sit side by side: the city field gets a right margin and the zip field a
        // matching left margin of 0.037 × width.
        layoutParams7.setMargins(0, (int) (0.0298 * screenHeight), (int) (0.037 * screenWidth), 0);
        cityEditText.setLayoutParams(layoutParams7);

        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) cityNameDividerView.getLayoutParams();
        layoutParams8.setMargins(0, (int) (0.0075 * screenHeight), (int) (0.037 * screenWidth), 0);
        cityNameDividerView.setLayoutParams(layoutParams8);

        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) zipEditText.getLayoutParams();
        layoutParams9.setMargins((int) (0.037 * screenWidth), (int) (0.0298 * screenHeight), 0, 0);
        zipEditText.setLayoutParams(layoutParams9);

        LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) zipNameDividerView.getLayoutParams();
        layoutParams10.setMargins((int) (0.037 * screenWidth), (int) (0.0075 * screenHeight), 0, 0);
        zipNameDividerView.setLayoutParams(layoutParams10);

        LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) otherInstructionEditText.getLayoutParams();
        layoutParams11.setMargins(0, (int) (0.0298 * screenHeight), 0, (int) (0.0075 * screenHeight));
        otherInstructionEditText.setLayoutParams(layoutParams11);

        LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) addTextView.getLayoutParams();
        layoutParams12.setMargins(0, (int) (0.0298 * screenHeight), 0, 0);
        layoutParams12.width = (int) (0.1481 * screenWidth);
        addTextView.setLayoutParams(layoutParams12);
        // Half the small vertical unit is applied above and below; for a height of 1920,
        // (int)(0.0149 × 1920) = 28, and integer halving gives 14.
        addTextView.setPadding(0,(int) (0.0149 * screenHeight)/2, 0, (int) (0.0149 * screenHeight)/2);

        // On Click Listeners
        slideMenuHomeImageView.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        deliveryAddressLayout.setOnClickListener(this);

        // When the flag is set, the title is stretched horizontally by 20% to imitate letter
        // spacing.
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(1.2f);
        }

        Utils.convertTextViewFont(ChooseDeliveryAddressActivity.this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView);
        Utils.convertTextViewFont(ChooseDeliveryAddressActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, streetBuildingTextView, countryZipTextView, streetEditText,otherInstructionTextView,buildingNameEditText,cityEditText,zipEditText,otherInstructionEditText);
        Utils.convertTextViewFont(ChooseDeliveryAddressActivity.this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, titleTextView);
        Utils.convertTextViewFont(ChooseDeliveryAddressActivity.this, Utils.HEADLINES_FONT_TYPE, addTextView);


        // Getting information from intent
        Intent intent = getIntent();
        // getIntent is checked, but the extra may still be missing, which leaves basketId null.
        if (null != getIntent()) {
            basketId = intent.getStringExtra("basketId");

        }

        // Addresses load only for a signed-in user with a non-empty basket id; a signed-in user
        // without one gets a generic error toast instead.
        if (signedIn) {
            if (null != basketId && basketId.length() > 0) {
                if (Utils.isNetworkAvailable(ChooseDeliveryAddressActivity.this)) {
                    showLoading();
                    // api calls for getting all addresses
                    if (!openDiningEnabled) {
                        // The default backend lists addresses with the user's auth token. Open
                        // Dining fetches account info instead, and its reply carries the address
                        // list.
                        apiService.makeListUserDeliveryAddressRequest(Utils.getAuthToken(ChooseDeliveryAddressActivity.this));
                    } else {
                        getAddressApi();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public <T> void onResponse(T response, String tag) {

        // Builds a message that is never used or logged.
        String message = "success response for" + tag;

        response.toString();

        // Each tag identifies the request that produced the reply. Tags not listed here are
        // ignored, which leaves any loading dialog showing.
        switch (tag) {
            case "get_user_delivery_addresses_tag":
                // A false flag tells the shared handler to parse the reply as data rather than as
                // an error message.
                handleListAddressesResponse(response.toString(), false);
                break;

            case "put_add_delivery_address_tag":
                handleAddAddressResponse(response.toString(), false);
                break;

            case "put_add_dispatch_address_tag":
                handleSaveAddressResponse(response.toString(), false);
                break;

            // Hides the dialog first, then parses the account info. An empty reply or a parse
            // failure leaves the address row as the layout defines it.
            case "get_od_account_info_tag":
                hideLoading();
                response.toString();

                String res = response.toString();
                if (!TextUtils.isEmpty(res)) {
                    try {
                        ODAddressJSON odAddressJSON = ODAddressJSON.fromJSON(new JSONObject(res));
                        fetchedAddresses = odAddressJSON.getAddressList();


                        // With no addresses, nothing is shown and fetchedAddresses stays empty, so
                        // a later tap on the row returns without acting.
                        if (fetchedAddresses.size() > 0) {

                            // The last entry of the fetched list is the one displayed, and it is
                            // later read back when the layout is tapped.
                            showOpenDiningAddress(fetchedAddresses.get(fetchedAddresses.size() - 1));

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

            // A successful add chains straight into the order-type update without showing the
            // loading dialog again; the update's reply saves the address and closes the screen.
            case "add_od_address_tag":
                response.toString();
                hideLoading();
                if (openDiningEnabled) {
                    apiService.makeOrderTypeUpdateOD(getBasketId(), "delivery","","","");
                }
                break;

            // Final step of both Open Dining flows: stores the staged address and leaves the
            // screen. Any exception is printed, and the screen stays open.
            case "post_update_order_tag":
                hideLoading();
                try {
                    saveAddress();
                    onBackPressed();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    @Override
    public void onError(Object response, String tag) {
        // Builds a message that is never used or logged.
        String message = "error response for" + tag;

        response.toString();

        // Each request tag routes its error to its own handling; Open Dining errors hide the
        // loading dialog and show a generic error.
        switch (tag) {
            // A true flag makes the shared handler show the server's "message" field, or a generic
            // error when the body is empty.
            case "get_user_delivery_addresses_tag":
                handleListAddressesResponse(response.toString(), true);
                break;

            case "put_add_delivery_address_tag":
                handleAddAddressResponse(response.toString(), true);
                break;

            case "put_add_dispatch_address_tag":
                handleSaveAddressResponse(response.toString(), true);
                break;

            case "get_od_account_info_tag":
            case "add_od_address_tag":
            case "post_update_order_tag":
                hideLoading();
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Each ProgressDialog call creates a new dialog and overwrites the field, and it cannot be
     * dismissed by the user, so only hideLoading closes it. Runtime errors from showing it are
     * printed and ignored.
     */
    public final void showLoading() {

        if(design1Enabled&&gifAvailable){
            if(validSelectionDialog!=null){
                validSelectionDialog.show();
            }
        }else{
            try {
                progressDialog = Utils.showProgressDialog(ChooseDeliveryAddressActivity.this, R.string.loading_title_label, R.string.loading_text_label);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Uses the same test as showLoading, so it closes the kind of dialog that was opened; the
     * ProgressDialog reference is cleared so a second call does nothing.
     */
    public final void hideLoading() {
        if(design1Enabled&&gifAvailable){
            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                validSelectionDialog.dismiss();
            }
        }else{
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;

                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * On success, replaces the list with the parsed addresses, sorts them, and shows the newest,
     * or hides the row and divider when none remain. On error, shows the server's message.
     */
    public final void handleListAddressesResponse(String response, boolean isError) {
        hideLoading();
        if (!isError) {
            if (null == response) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                List<DeliveryAddress> deliveryAddressList = DeliveryAddressJSON.fromJSON(jsonObject);
                // A null parse result leaves the previous contents in place rather than clearing
                // them.
                if (null != deliveryAddressList) {
                    deliveryAddresses.clear();
                    deliveryAddresses.addAll(deliveryAddressList);
                }

                if (!deliveryAddresses.isEmpty()) {
                    // Newest address (highest id) first
                    Collections.sort(deliveryAddresses, new Comparator<DeliveryAddress>() {
                        @Override
                        public int compare(DeliveryAddress deliveryAddress1, DeliveryAddress deliveryAddress2) {
                            // Compares ids with relational operators to put larger ids first; ids
                            // 3, 7 and 5 sort to 7, 5, 3, and the address with id 7 is shown.
                            if (deliveryAddress1.getId() > deliveryAddress2.getId())
                                return -1;
                            else if (deliveryAddress1.getId() < deliveryAddress2.getId())
                                return 1;
                            else
                                return 0;
                        }
                    });

                    showDeliveryAddress(deliveryAddresses.get(0));
                } else {
                    deliveryAddressLayout.setVisibility(View.GONE);
                    deliveryAddressDividerView.setVisibility(View.GONE);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            if (null == response || response.length() <= 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                return;
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString returns an empty string when the field is missing, so such an
                    // error body produces an empty toast.
                    String responseMessage = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), responseMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Makes the row visible and fills its three lines. An address with street "12 Main St" and
     * building "Apt 4" shows "12 Main St, Apt 4,", and with no building just "12 Main St,". The
     * second line is the city and zip, such as "Boston, 02110".
     */
    public final void showDeliveryAddress(DeliveryAddress deliveryAddress) {
        deliveryAddressLayout.setVisibility(View.VISIBLE);
        deliveryAddressDividerView.setVisibility(View.VISIBLE);

        String streetAddressBuilding = TextUtils.isEmpty(deliveryAddress.getBuilding()) ? deliveryAddress.getStreetaddress() + "," : deliveryAddress.getStreetaddress() + ", " + deliveryAddress.getBuilding()+",";
        streetBuildingTextView.setText(streetAddressBuilding);

        String cityZipAddress = deliveryAddress.getCity() + ", " + deliveryAddress.getZipcode();
        countryZipTextView.setText(cityZipAddress);

        // The instruction line is hidden rather than left blank when there are no instructions.
        if (TextUtils.isEmpty(deliveryAddress.getSpecialinstructions())) {
            otherInstructionTextView.setVisibility(View.GONE);
        } else {
            otherInstructionTextView.setVisibility(View.VISIBLE);
            otherInstructionTextView.setText(deliveryAddress.getSpecialinstructions());
        }
    }

    public final void showOpenDiningAddress(ODAddress deliveryAddress) {
        deliveryAddressLayout.setVisibility(View.VISIBLE);
        deliveryAddressDividerView.setVisibility(View.VISIBLE);

        // The street and second line are shown joined with ", ".
        String streetAddressBuilding = deliveryAddress.getAddress()+ ", " + deliveryAddress.getAddress_line_2();
        streetBuildingTextView.setText(streetAddressBuilding);

        // The second line holds the zip alone, since this address type carries no separate city
        // here.
        String cityZipAddress = deliveryAddress.getZip();
        countryZipTextView.setText(cityZipAddress);

        if (TextUtils.isEmpty(deliveryAddress.getSpecial_instructions())) {
            otherInstructionTextView.setVisibility(View.GONE);
        } else {
            otherInstructionTextView.setVisibility(View.VISIBLE);
            otherInstructionTextView.setText(deliveryAddress.getSpecial_instructions());
        }
    }

    /**
     * Handles the delivery-address reply: a body that parses as a JSON object counts as success
     * and closes the screen. A parse failure is printed, and the screen stays open.
     */
    public final void handleAddAddressResponse(String response, boolean isError) {
        hideLoading();
        if (!isError) {
            if (null == response) {
                return;
            }
            try {
                // The parsed object is not read; parsing only confirms the body is a JSON object
                // before leaving.
                new JSONObject(response);
                onBackPressed();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            if (null == response || response.length() <= 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                return;
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String responseMessage = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), responseMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Handles the dispatch-address reply like handleAddAddressResponse, but on success it first
     * clears the first-time-basket-screen flag.
     */
    public final void handleSaveAddressResponse(String response, boolean isError) {
        hideLoading();
        if (!isError) {
            if (null == response) {
                return;
            }
            try {
                new JSONObject(response);
                Utils.saveIsFirstTimeBasketScreen(false);
                onBackPressed();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            if (null == response || response.length() <= 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                return;
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String responseMessage = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), responseMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Selects the Open Dining provider, then requests account info with the email and access token
     * stored in preferences; the reply arrives under get_od_account_info_tag.
     */
    public void getAddressApi() {
        ApiProvider.getInstance();
        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

        apiService.makeGetAccountInfoOpenDining(
                preferencesManager.getStringValue("emailaddress"),
                preferencesManager.getStringValue("saveODAccessToken"));
    }

    /**
     * Open Dining calls take the basket id from preferences, while the default backend uses the
     * intent's basketId field.
     */
    public String getBasketId(){
        return preferencesManager.getStringValue("BasketID");
    }

    /**
     * Builds one address from the staged fields, with an empty company, and writes it as a
     * one-entry list under "DeliveryAddress". An existing non-empty list under that key is removed
     * first.
     */
    public void saveAddress() {
        savedAddresses.clear();
        ODAddress odAddress = new ODAddress();
        odAddress.setCompany("");
        odAddress.setZip(zipCode);
        odAddress.setAddress_line_2(addressLine2);
        odAddress.setAddress(streetAddress);
        odAddress.setSpecial_instructions(specialInstructions);

        savedAddresses.add(odAddress);

        List<ODAddress> addressList = preferencesManager.getListValueOD("DeliveryAddress");
        if (null != addressList && addressList.size() > 0) {
            preferencesManager.remove("DeliveryAddress");
        }
        preferencesManager.setListValue("DeliveryAddress", savedAddresses);
    }

    public void setEventTracking(String eventLabel, String categoryAction) {
        // Null arguments fall back to fixed strings so the analytics call always receives non-null
        // values; the value 3 is passed through unchanged.
        String label = eventLabel != null ? eventLabel : "clicked";
        String category = categoryAction != null ? categoryAction : "label";
        AppUtil.setGoogleAnalyticsEventTracking(this, 3, label, category);
    }

}
