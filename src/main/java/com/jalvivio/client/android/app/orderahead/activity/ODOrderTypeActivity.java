/*
 * Drives the screen where the user chooses pickup or delivery and picks, adds, edits or deletes a
 * delivery address, then starts NewOrderActivity or, after updating the basket's delivery address,
 * closes. Signed-in users, meaning a non-empty card number on AppUtil.sPxAPI, go through the
 * account: most actions set pendingRequestTag2 and request an authorization grant, and the grant
 * reply in onResponse starts the call that tag names. Guests skip the grant, validate the typed
 * address directly and keep it only in preferences. Replies arrive in onResponse or onError keyed
 * by a tag string. The address in progress travels between these steps in the shared addressLine1,
 * addressLine2, city, state, zip and specialInstructions fields. The editAddress preference,
 * restaurantId and hideOrderType decide what happens after validation.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.ODDeliveryAddressItemAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.ODPickupDeliveryOrderTypeAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.ODAccounts;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.ODOrderTypeModel;
import com.jalvivio.client.android.app.orderahead.helper.ODAddressCall;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ODOrderTypeActivity extends DrawerActivity implements
        NetworkListener, ODAddressCall {

    public ODPickupDeliveryOrderTypeAdapter pickupDeliveryAdapter;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public RecyclerView orderTypeRecyclerView, deliveryAddressRecyclerView;
    public RelativeLayout addNewAddressLayout, stateLayout, savedAddressLayout;
    public LinearLayout orderTypeLayout, deliveryOrderForLayout, titleParentLayout;
    public ScrollView scrollContainer;
    public ImageView slideMenuImage, stateArrowImage;
    /**
     * Order-type rows shown in the two-column grid. onResume clears and rebuilds them from
     * resources each time, so they never accumulate across resumes.
     */
    public List<ODOrderTypeModel> orderTypeModels;
    public ApiService apiService;
    public ProgressDialog progressDialog;
    /**
     * addressList holds the account's saved addresses as parsed by loadAccountAddresses and
     * patched in place after an update. deliveryAddressList is the single-entry list that
     * saveAddress writes to preferences under "DeliveryAddress".
     */
    public List<ODAddress> addressList,deliveryAddressList;
    public TextView addressErrorText,orderTypeText,deliveryOrderForTitle,noAddressText,
            addressLineErrorText,cityErrorText,stateErrorText,stateText,zipcodeErrorText,specialErrorText;

    /**
     * Names the request to send once an authorization grant reply arrives; the
     * "get_auth_grant_tag" branch of onResponse compares it case-insensitively. It is never reset
     * after use, so it must be set before every grant request, or the grant reply repeats the
     * previous action.
     */
    public String pendingRequestTag2="";
    public ODDeliveryAddressItemAdapter deliveryAddressAdapter;
    /**
     * Id of the address chosen in changeAddress or being edited in editCall. The delete branch of
     * the grant reply, the account update call and the special-instruction lookup after a basket
     * update all read it.
     */
    public String addressId="";
    public final static String  isAddressAdded="";

    public com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    public EditText addressField, addressLineField, cityField, zipcodeField,specialInstructionsField;
    /**
     * Working copy of the address shared by every step of a request chain. Only
     * specialInstructions starts as ""; the others are null until the form, a chosen address, an
     * edit or a validation reply fills them.
     */
    public String addressLine1,addressLine2,city,state,zip,specialInstructions="";
    public Button continueButton;
    /**
     * Holds the fromApi argument of updateDeliveryAddress. A signed-in user's basket update
     * happens later in the grant reply, which reads this field instead of the argument.
     */
    public boolean isDeliveryAddress=false;
    /**
     * Both tag values are stored in pendingRequestTag2. The first makes the grant reply validate
     * against restaurantId; the second, on the next line, makes it call validateAddress.
     */
    public String validateRestaurantAddressTag="validate_address_for_restarant";
    public String restaurantId,validateNewAddressTag="validate_new_address";
    /**
     * hideOrderType comes from the intent and switches the screen to choosing an address for one
     * restaurant. design1Enabled and gifAvailable together choose which loader showLoading and
     * hideLoading use.
     */
    public boolean hideOrderType,design1Enabled,gifAvailable;
    public InputStream fontStream;
    /**
     * Built once in onCreate so that showLoading and hideLoading work on the same instance in gif
     * mode.
     */
    public Dialog validSelectionDialog26;
    /**
     * Index of the last picked state in the dropdown list. It stays 0 until a pick is made and
     * marks the highlighted row.
     */
    public int selectedStatePosition;
    /**
     * State code sent with the address; the Continue handler copies it into state. onResume resets
     * it to "" while stateSelectionFresh is still true.
     */
    public String selectedStateCode;
    /**
     * True until the user picks a state. While true, the dropdown draws every row unhighlighted,
     * including row 0 that selectedStatePosition points at by default.
     */
    public boolean stateSelectionFresh;
    public View rootView;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated screen is inserted at index 0 of the inherited frameLayout, so it is drawn
        // beneath any children that frameLayout already holds.
        LayoutInflater layoutInflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The static flag is cleared for each new screen instance. Otherwise a value left by an
        // earlier instance would send the next successful restaurant validation to
        // updateDeliveryAddress(true).
        shouldChangeDeleveryAddress=false;
        // May be null when the intent lacks the extra. A null restaurantId while editing sends the
        // validation reply down the account-update path.
        restaurantId  = getIntent().getStringExtra("restuarent_id");
        rootView = layoutInflater.inflate(R.layout.activity_od_pick_or_delivery, null,
                false);
        frameLayout.addView(rootView, 0);
        hideOrderType = getIntent().getBooleanExtra("haveToHideOrderType",false);

        gifAvailable = AppUtil.isGifAvaialble(ODOrderTypeActivity.this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // The dialog is created once here; showLoading only shows it and hideLoading only
        // dismisses it, never rebuilding it.
        validSelectionDialog26 = AppUtil.showValidSelectionDialog(ODOrderTypeActivity.this);
        orderTypeModels = new ArrayList<>();
        preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        addressList = new ArrayList<>();
        deliveryAddressList = new ArrayList<>();
        // The activity is passed in as the NetworkListener, so every reply comes back to
        // onResponse or onError with the tag of its request.
        apiService = new ApiService(this, this, ODOrderTypeActivity.class.getSimpleName());
        orderTypeRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewOrderType);
        orderTypeText = rootView.findViewById(R.id.tvOrderTypeText);
        deliveryOrderForTitle=rootView.findViewById(R.id.pageTitleDeliveryOrderfor);
        deliveryOrderForLayout=rootView.findViewById(R.id.deliveryOrderfor_Lay);
        deliveryAddressRecyclerView = rootView.findViewById(R.id.recyclerViewDeliveryAddress);
        addNewAddressLayout = (RelativeLayout) rootView.findViewById(R.id.rlAddNewAddress);
        savedAddressLayout = (RelativeLayout) rootView.findViewById(R.id.rlSavedAddress);
        addressField = (EditText) rootView.findViewById(R.id.address);
        addressLineField = (EditText) rootView.findViewById(R.id.addressLine);
        cityField = (EditText) rootView.findViewById(R.id.city);
        stateText = (TextView) rootView.findViewById(R.id.stateTextView);
        stateLayout = (RelativeLayout) rootView.findViewById(R.id.stateRelativeLayout);
        stateArrowImage = (ImageView) rootView.findViewById(R.id.stateArrowImageView);
        zipcodeField = (EditText)rootView.findViewById(R.id.zipcode);
        specialInstructionsField = (EditText)rootView.findViewById(R.id.specialIns);
        continueButton =(Button) rootView.findViewById(R.id.btnContinue);
        TextView addNewAddressTextView = (TextView) rootView.findViewById(R.id.pageAddDeliveryOrderfor);
        slideMenuImage=rootView.findViewById(R.id.slideMenuImageView);
        addressErrorText=rootView.findViewById(R.id.tvAddressError);
        addressLineErrorText=rootView.findViewById(R.id.tvAddressLineError);
        cityErrorText=rootView.findViewById(R.id.tvCityError);
        stateErrorText=rootView.findViewById(R.id.tvStateError);
        zipcodeErrorText=rootView.findViewById(R.id.tvZipcodeError);
        specialErrorText=rootView.findViewById(R.id.tvSpecialError);
        noAddressText=rootView.findViewById(R.id.tvNoAddress);
        scrollContainer  = (ScrollView)rootView.findViewById(R.id.scrollView);
        orderTypeLayout  = (LinearLayout) rootView.findViewById(R.id.ll_order_type);
        titleParentLayout = (LinearLayout) rootView.findViewById(R.id.titleParentLay);

        // When hidden, the user is choosing an address for a known restaurant. Otherwise delivery
        // is stored as the default order type until a pickup choice in changeOrderType replaces
        // it.
        if (hideOrderType){
            orderTypeLayout.setVisibility(View.GONE);
            titleParentLayout.setVisibility(View.GONE);
        }else {
            orderTypeLayout.setVisibility(View.VISIBLE);
            titleParentLayout.setVisibility(View.VISIBLE);
            preferencesManager.setStringValue("ODOrderType","delivery");
        }

        // The side drawer stays closed and its opener is hidden, so the header's home button is
        // the only way back.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        slideMenuImage.setVisibility(View.GONE);
        // A non-empty card number marks a signed-in user, who sees the saved-address section. A
        // guest has no saved addresses, so the entry form is shown at once with the continue
        // label.
        if (AppUtil.sPxAPI.getCardNumber()!=null&&!TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())){
            savedAddressLayout.setVisibility(View.VISIBLE);
        }else {
            savedAddressLayout.setVisibility(View.GONE);
            addNewAddressLayout.setVisibility(View.VISIBLE);
            continueButton.setText(getResources().getString(R.string.od_pick_up_continue));
        }

        // getActionBar returns null when the activity has no action bar, hence the guard.
        if (getActionBar()!=null)
        getActionBar().setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(com.jalvivio.client.android.app.R.color.transparent_color)));

        // A tap with the form hidden opens it. A tap on the form takes the typed address to Open
        // Dining's validation, whose answer adds it to the account, or keeps a guest's on the device.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addNewAddressLayout.getVisibility() != View.VISIBLE) {
                    addNewAddressLayout.setVisibility(View.VISIBLE);
                    noAddressText.setVisibility(View.GONE);
                    continueButton.setText(getResources().getString(R.string.od_pick_up_continue));
                    return;
                }
                // Fields are trimmed, so input made only of spaces arrives as empty strings. The
                // state comes from selectedStateCode, not from the text shown in stateText.
                addressLine1 = addressField.getText().toString().trim();
                addressLine2 = addressLineField.getText().toString().trim();
                city = cityField.getText().toString().trim();
                state = selectedStateCode;
                zip = zipcodeField.getText().toString().trim();
                specialInstructions = specialInstructionsField.getText().toString().trim();
                // A signed-in user first needs a fresh grant; validateNewAddressTag makes the
                // grant reply call validateAddress. A guest validates at once with whatever grant
                // token is already stored.
                if (AppUtil.sPxAPI.getCardNumber()!=null&&!TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    pendingRequestTag2 = validateNewAddressTag;
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                            preferencesManager.getStringValue("emailaddress"));
                } else {
                    validateAddress();
                }
            }
        });
        // Builds two parallel lists from R.array.states. Each entry refers to a string array whose
        // item 0 is the display name and item 1 is the code. An entry {"Ohio","OH"} adds "Ohio" to
        // stateName and "OH" at the same index of stateCodes.
        stateSelectionFresh = true;
        final TypedArray statesArray = getResources().obtainTypedArray(R.array.states);
        final List<String> stateCodes = new ArrayList<>();
        final List<String> stateName = new ArrayList<>();
        final int stateCount = statesArray.length();
        for(int i = 0; i < stateCount; ++ i){
            int resId = statesArray.getResourceId(i, 0);
            stateName.add(getResources().getStringArray(resId)[0]);
            stateCodes.add(getResources().getStringArray(resId)[1]);
        }
        // The TypedArray must be returned with recycle once read. Both lists are already filled,
        // so nothing reads it afterwards.
        statesArray.recycle();


        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "State" field name turns on the fixed popup height and the row highlighting
                // inside showStateDropdown.
                showStateDropdown(stateLayout,stateText,"State",stateName,stateCodes);
            }
        });

        // Sizes scale from the inherited width and height fields. For width 1080 and height 1920:
        // tempLayParams = (int)16.52 = 16, margInDp = (int)17.09 = 17, textViewWidth = (int)275.4
        // = 275, so mleft and mright are 68 and mtop is 51.
        int tempLayParams = (int) (width * 0.0153);
        int margInDp = (int) (height * 0.0089);
        int textViewWidth = (int) (width * 0.255);

        int mleft = margInDp * 4;
        int mright = margInDp * 4;
        int mtop = margInDp * 3;

        // Each block reads the view's existing RelativeLayout params, changes the margins and sets
        // them back. The cast holds only while the view's parent in the layout is a
        // RelativeLayout.
        RelativeLayout.LayoutParams deliveryAddressLayoutParams = (RelativeLayout.LayoutParams) deliveryAddressRecyclerView.getLayoutParams ();
        deliveryAddressLayoutParams.setMargins(mleft,mtop,mright,0);
        deliveryAddressRecyclerView.setLayoutParams(deliveryAddressLayoutParams);

        RelativeLayout.LayoutParams addNewAddressButtonParams = (RelativeLayout.LayoutParams) addNewAddressLayout.getLayoutParams ();
        addNewAddressButtonParams.setMargins(margInDp*2,mleft,margInDp*2,margInDp*5);
        addNewAddressLayout.setLayoutParams(addNewAddressButtonParams);

        RelativeLayout.LayoutParams addNewAddressTextParams = (RelativeLayout.LayoutParams) deliveryOrderForLayout.getLayoutParams ();
        addNewAddressTextParams.setMargins(0,margInDp*2,0,0);
        deliveryOrderForLayout.setLayoutParams(addNewAddressTextParams);

        RelativeLayout.LayoutParams addressFieldParams = (RelativeLayout.LayoutParams) addressField.getLayoutParams ();
        addressFieldParams.setMargins(0,mleft,0,0);
        addressField.setLayoutParams(addressFieldParams);

        RelativeLayout.LayoutParams addressLineFieldParams = (RelativeLayout.LayoutParams) addressLineField.getLayoutParams ();
        addressLineFieldParams.setMargins(0,margInDp*2,0,0);
        addressLineField.setLayoutParams(addressLineFieldParams);

        RelativeLayout.LayoutParams cityFieldParams = (RelativeLayout.LayoutParams) cityField.getLayoutParams ();
        cityFieldParams.setMargins(0,margInDp*2,0,0);
        cityField.setLayoutParams(cityFieldParams);

        RelativeLayout.LayoutParams stateLayParams = (RelativeLayout.LayoutParams) stateLayout.getLayoutParams ();
        stateLayParams.setMargins(0,margInDp*2,0,0);
        stateLayout.setLayoutParams(stateLayParams);

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) stateArrowImage.getLayoutParams ();
        // The arrow becomes a square of tempLayParams*2 on each side (32 in the example above)
        // with the same gap on its right.
        arrowParams.setMargins(0,0,tempLayParams*2,0);
        arrowParams.width = tempLayParams*2;
        arrowParams.height = tempLayParams*2;
        stateArrowImage.setLayoutParams(arrowParams);

        RelativeLayout.LayoutParams zipcodeFieldParams = (RelativeLayout.LayoutParams) zipcodeField.getLayoutParams ();
        zipcodeFieldParams.setMargins(0,margInDp*2,0,0);
        zipcodeField.setLayoutParams(zipcodeFieldParams);

        RelativeLayout.LayoutParams specialInstructionsFieldParams = (RelativeLayout.LayoutParams) specialInstructionsField.getLayoutParams ();
        // The special-instructions box takes its height from the width-based value (275 in the
        // example), so it grows with wider screens.
        specialInstructionsFieldParams.height=textViewWidth;
        specialInstructionsFieldParams.setMargins(0,margInDp*2,0,0);
        specialInstructionsField.setLayoutParams(specialInstructionsFieldParams);

        // Every field gets the same left inset of three margin units and one unit above and below,
        // so their text lines up.
        addressField.setPadding(margInDp*3,margInDp,0,margInDp);
        addressLineField.setPadding(margInDp*3,margInDp,0,margInDp);
        cityField.setPadding(margInDp*3,margInDp,0,margInDp);
        stateText.setPadding(margInDp*3,margInDp,0,margInDp);
        zipcodeField.setPadding(margInDp*3,margInDp,0,margInDp);
        specialInstructionsField.setPadding(margInDp*3,margInDp,0,margInDp);


        // The home button in the inherited header just closes this screen.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each touch listener returns false, so the EditText still handles the touch itself:
        // placing the cursor and showing the keyboard. The first two address fields also scroll
        // the form into view.
        addressField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.address) {
                    addressField.setFocusable(true);
                    scrollToView(scrollContainer, addNewAddressLayout);
                }
                return false;
            }
        });
        addressLineField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.addressLine) {
                    addressLineField.setFocusable(true);
                    scrollToView(scrollContainer, addNewAddressLayout);
                }
                return false;
            }
        });
        cityField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.city) {
                    cityField.setFocusable(true);
                }
                return false;
            }
        });
        zipcodeField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.zipcode) {
                    zipcodeField.setFocusable(true);
                }
                return false;
            }
        });
        specialInstructionsField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.specialIns) {
                    specialInstructionsField.setFocusable(true);
                }
                return false;
            }
        });


        // Each field follows the same rule: on losing focus an empty field shows its error text,
        // and on gaining focus the error is hidden. These checks only show hints; the Continue
        // handler does not consult them.
        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b ){
                    if(addressField.getText().length() > 0){
                        addressErrorText.setVisibility(View.INVISIBLE);
                    }else{
                        addressErrorText.setText(getString(R.string.enter_address_error));
                        addressErrorText.setVisibility(View.VISIBLE);
                    }
                }else{
                    addressErrorText.setVisibility(View.INVISIBLE);
                }
            }
        });
        addressLineField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    if(addressLineField.getText().length() > 0){
                        addressLineErrorText.setVisibility(View.INVISIBLE);
                    }else{
                        addressLineErrorText.setText(getString(R.string.enter_addressline_error));
                        addressLineErrorText.setVisibility(View.VISIBLE);
                    }
                }else{
                    addressLineErrorText.setVisibility(View.INVISIBLE);
                }
            }
        });
        cityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    if(cityField.getText().length() > 0){
                        cityErrorText.setVisibility(View.INVISIBLE);
                    }else{
                        cityErrorText.setText(getString(R.string.enter_city_error));
                        cityErrorText.setVisibility(View.VISIBLE);
                    }
                }else{
                    cityErrorText.setVisibility(View.INVISIBLE);
                }
            }
        });
        zipcodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    if(zipcodeField.getText().length() > 0){
                        zipcodeErrorText.setVisibility(View.INVISIBLE);
                    }else{
                        zipcodeErrorText.setText(getString(R.string.enter_zipcode_error));
                        zipcodeErrorText.setVisibility(View.VISIBLE);
                    }
                }else{
                    zipcodeErrorText.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The special-instructions field follows the same empty-on-blur rule as the other fields,
        // though its value is sent as entered, even when empty.
        specialInstructionsField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    if(specialInstructionsField.getText().length() > 0){
                        specialErrorText.setVisibility(View.INVISIBLE);
                    }else{
                        specialErrorText.setText(getString(R.string.enter_special_instructions_error));
                        specialErrorText.setVisibility(View.VISIBLE);
                    }
                }else{
                    specialErrorText.setVisibility(View.INVISIBLE);
                }
            }
        });

    }
    /**
     * Opens a list popup under anchorView. Tapping a row writes the name into textView and, when
     * fieldName is "State", records the code, index and the end of the fresh state. Any other
     * field name gets a popup of content height and no row highlighting.
     */
    public final void showStateDropdown(View anchorView, final TextView textView, final String fieldName, final List<String> stateName, final List<String> stateCodes) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.spinner_popup_screen, null);
        final PopupWindow popupWindow;
        // The local width shadows the inherited field, which is why this.width is used on the
        // right. With the example sizes the State popup is 16*49 = 784 wide and 17*40 = 680 high.
        int width = (int) (this.width * 0.0153);
        int heightT = (int) (height * 0.0089);

        if (fieldName.equalsIgnoreCase("State"))
            popupWindow = new PopupWindow(popupView, (width * 49), (heightT * 40));
        else
            popupWindow = new PopupWindow(popupView, (width * 49), RelativeLayout.LayoutParams.WRAP_CONTENT);
        ListView listView = popupView.findViewById(R.id.listItemListView);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.state_od_dropdown_textview, stateName) {
            @Override
            public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // null is passed instead of convertView, so each call inflates a new row and no
                // colour or typeface from an earlier row is reused.
                View view = super.getView(position, null, parent);
                TextView textView1 = (TextView) view;

                if (fieldName.equalsIgnoreCase("State")) {
                    if (position == selectedStatePosition) {
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView1.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView1.setTextColor(getResources().getColor(R.color.secondary_color));
                    }

                    // Overrides the highlight above, so no row is marked until the user has made a
                    // first pick.
                    if (stateSelectionFresh) {
                        view.setBackgroundColor(Color.WHITE);
                        textView1.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }
                // The asset is opened and closed only to check that it exists before
                // Typeface.createFromAsset. A missing or unreadable font throws, is caught, and
                // leaves the row in the default typeface.
                AssetManager am = getContext().getResources().getAssets();
                final String pxFontName = getContext().getResources().getString(R.string.secondary_font);

                if (!TextUtils.isEmpty(pxFontName)) {
                    try {
                        fontStream = am.open(pxFontName);
                        if (fontStream != null) {
                            fontStream.close();
                            Typeface aBeeZee = Typeface.createFromAsset(getContext().getAssets(), pxFontName);
                            textView1.setTypeface(aBeeZee);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
                return view;
            }
        };

        listView.setAdapter(adapter);
        // Scrolls the list so the last picked state is in view when the popup opens.
        if(fieldName.equalsIgnoreCase("State"))
            listView.setSelection(selectedStatePosition);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popupWindow.dismiss();
                // The code is taken from the first index holding the same name. With unique names
                // this equals i; with a duplicate name, the earlier entry's code wins.
                String slctdValue = stateName.get(i);
                int slctdPosition = stateName.indexOf(slctdValue);
                String stateCodeSelected = stateCodes.get(slctdPosition);
                String log = "Selected state code: " + stateCodeSelected + "Selected state: " + slctdValue;
                textView.setText(slctdValue);
                textView.setTextColor(getResources().getColor(R.color.secondary_color));
                // Only the State field records the pick; for other fields the tap just sets the
                // text.
                if (fieldName.equalsIgnoreCase("State")) {
                    selectedStateCode = stateCodeSelected;
                    selectedStatePosition = i;
                    stateSelectionFresh = false;
                }
            }
        });

        ColorDrawable cd = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(cd);
        // A background drawable is set so that touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Checks fields by resource-id name. For each name in inputFieldArray whose trimmed text is
     * empty, it marks the field with the error background and shows the view named at the same
     * index of inputErrorArray with the text at that index of inputPlaceHolderArray. The three
     * arrays must line up by index.
     */
    public static boolean inputFieldRequiredValidation(Activity activityContext,
                                                       String[] inputFieldArray, String[] inputErrorArray,
                                                       String[] inputPlaceHolderArray) throws Exception {
        TextView textView;
        boolean returnValue = true;
        int resId = 0;
        try{
            for (int i = 0; i < inputFieldArray.length; i++) {
                // getIdentifier resolves the name at runtime and returns 0 when no id matches.
                // findViewById then returns null and the next line throws, landing in the catch.
                resId = activityContext.getResources().getIdentifier(inputFieldArray[i], "id", activityContext.getPackageName());

                textView = activityContext.findViewById(resId);
                String text = textView.getText().toString().trim();
                if (text.length() == 0) {
                    returnValue = false;
                    textView.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
                    resId = activityContext.getResources().getIdentifier(inputErrorArray[i], "id", activityContext.getPackageName());
                    textView = activityContext.findViewById(resId);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(inputPlaceHolderArray[i]);
                    returnValue = false;
                }
            }
            // Returns false when at least one field was empty, for example {"city","zipcode"} with
            // zipcode blank. Every empty field is marked, not just the first.
            return returnValue;
        }catch (Exception e){
            // Any exception ends the loop early and returns the result so far, so fields after the
            // failing one are not checked.
            return returnValue;
        }
    }

    @Override
    public void onError(Object object , String tag) {

        // A failed token refresh only dismisses the loader, with no message.
        if (tag.equalsIgnoreCase("get_refresh_token_tag")) {//***** Get Refresh Token *****//
            hideLoading();
        }else if (tag.equalsIgnoreCase("get_auth_grant_tag")) {//**** Api authorization Grant *****//
            // A failed grant falls back to a guest token request built from the stored email, the
            // card number and the refresh token. The loader stays up while that request runs.
            apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"),
                    AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
        } else if (tag.equalsIgnoreCase("get_od_account_info_tag")) {//**** Api account Info *****//
            hideLoading();
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);
        } else if (tag.equalsIgnoreCase("delete_od_address_tag")) {//**** Delete open dining address *****//
            hideLoading();
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);
        } else if (tag.equalsIgnoreCase("add_od_address_tag")) {
            hideLoading();
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);
        } else if (tag.equalsIgnoreCase("put_od_address_tag")) {
            hideLoading();
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);
        } else if (tag.equalsIgnoreCase("validate_od_address_tag")) {
            hideLoading();
            // For a restaurant-bound screen, a failed validation shows a titled alert instead of
            // the raw service error. Both button callbacks are empty, so the dialog only informs.
            if (hideOrderType){
                CustomDialogModal.newInstance(ODOrderTypeActivity.this, "SORRY", getResources().getString(R.string.restaurant_not_support_delivery), getString(R.string.try_another), CustomDialogModal.DialogType.ALERTTITLE,
                        new CustomDialogModal.DialogListener() {
                            @Override
                            public void clickedOption1() {

                            }
                            @Override
                            public void clickedOption2() {

                            }
                        });
                return;
            }
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);

        } else if (tag.equalsIgnoreCase("update_delivery_address")) {
            hideLoading();
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);
        } else if (tag.equalsIgnoreCase("POST_OD_ADD_ADDRESS_TAG")) {
            hideLoading();
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);
        } else if (tag.equalsIgnoreCase("POST_OD_UPDATE_ADDRESS_TAG")) {
            hideLoading();
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);
        } else if (tag.equalsIgnoreCase("DELETE_OD_ADDRESS_TAG")) {
            hideLoading();
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);
        } else if (tag.equalsIgnoreCase("GET_OD_USER_INFORMATION_TAG")) {
            hideLoading();
            Utils.showServiceErrorMessage(ODOrderTypeActivity.this, object);
        }
    }

    @Override
    public <T> void onResponse(T response, final String serviceType) {
        switch (serviceType) {
            case "get_refresh_token_tag":// Get Refresh Token
                try {
                    // New token info is stored and a grant is requested at once. If parsing fails,
                    // the grant request goes out with the token info already held.
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                        preferencesManager.getStringValue("emailaddress"));
                break;

            case "get_auth_grant_tag":// Authorization Grant
                try {
                    JSONObject jsonObjectResponse = new JSONObject(response.toString());
                    // The grant is kept under "saveODAccessToken", which the delete, add and
                    // validate calls below read. If parsing fails, the value stored earlier stays
                    // and the pending action still runs.
                    preferencesManager.setStringValue("saveODAccessToken", jsonObjectResponse.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Each branch starts the action whose tag was stored before the grant was
                // requested. An unmatched tag leaves the reply unused, and any loader shown
                // earlier stays visible.
                if (pendingRequestTag2.equalsIgnoreCase("get_od_account_info_tag")){// Get Account Info (AddressList(s))
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    // The account lookup uses the account access token and printed card number,
                    // not the grant just stored.
                    apiService.makeGetAccountInfoForJalvivio(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                            AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber());

                }else if (pendingRequestTag2.equalsIgnoreCase("delete_od_address_tag")){//Delete Address
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    apiService.makeDeleteAddressOpenDining(addressId, preferencesManager.getStringValue("saveODAccessToken"));
                } else if (pendingRequestTag2.equalsIgnoreCase("update_delivery_address")) {
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    // Sends the shared address fields and isDeliveryAddress, as left by
                    // updateDeliveryAddress, to the basket stored under "BasketID".
                    apiService.updateDeliveryAddressinBasket(preferencesManager.getStringValue("BasketID"), addressLine1, addressLine2, city, state, zip, isDeliveryAddress);
                }
                else if (pendingRequestTag2.equalsIgnoreCase("add_od_address_tag")) {//Add New Address
                    // The address is built from the shared fields as they are when the grant reply
                    // arrives, not when the grant was requested.
                    ODAddress temp = new ODAddress();
                    temp.setAddress(addressLine1);
                    temp.setAddress_line_2(addressLine2);
                    temp.setCity(city);
                    temp.setState(state);
                    temp.setZip(zip);
                    temp.setSpecial_instructions(specialInstructions);
                    apiService.makeAddAddressOpenDining(temp, preferencesManager.getStringValue("saveODAccessToken"));
                }else if (pendingRequestTag2.equalsIgnoreCase(validateNewAddressTag)) {//Validate New Address
                    validateAddress();
                }
                else if (pendingRequestTag2.equalsIgnoreCase(validateRestaurantAddressTag)) {//Validate Address For Restaurant
                    // Validates the shared fields against restaurantId, the path changeAddress
                    // sets up for a restaurant-bound screen.
                    String resturantId = restaurantId;
                        showLoading();
                        ApiProvider.getInstance();
                        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                        ODAddress temp = new ODAddress();
                        temp.setAddress(addressLine1);
                        temp.setAddress_line_2(addressLine2);
                        temp.setCity(city);
                        temp.setState(state);
                        temp.setZip(zip);
                        temp.setSpecial_instructions(specialInstructions);
                        apiService.makeValidateAddressOpenDining(temp, preferencesManager.getStringValue("saveODAccessToken"), true, resturantId);
                }
                break;

            // Both tags carry the account payload that loadAccountAddresses parses into the
            // saved-address list.
            case "get_od_account_info_tag"://Get Address List (Open Dining)
            case "GET_OD_USER_INFORMATION_TAG":
                response.toString();
                hideLoading();
                loadAccountAddresses(response.toString());
                break;

            case "delete_od_address_tag"://to delete Address
                response.toString();
                // With editAddress still set, the deleted address is replaced by posting the
                // current fields as a new primary address. Otherwise the list is fetched again.
                if (preferencesManager.getBooleanValue("editAddress")){
                    //add Primary Address
                    addPrimaryAddress();
                }else {
                    //Reload Address List
                  getAddressApi();
                }
                break;

            case "add_od_address_tag"://To add address in open dining
                response.toString();
                hideLoading();

                // A fresh add stores the address locally, hides and clears the form and moves on:
                // to the basket update for a restaurant-bound screen, or to NewOrderActivity.
                // While editing, the flag is cleared and the list is reloaded instead.
                if (!preferencesManager.getBooleanValue("editAddress")){
                    saveAddress();
                    preferencesManager.setStringValue("ODOrderType","delivery");
                    addNewAddressLayout.setVisibility(View.GONE);
                    continueButton.setText(getResources().getString(R.string.od_pick_up_add_new_address));
                    clearAddressFields();
                    preferencesManager.setBooleanValue(isAddressAdded,true);
                    if (hideOrderType) {
                        updateDeliveryAddress(false);
                    }
                    else{
                        startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class));
                    }
                }else {
                    preferencesManager.setBooleanValue("editAddress",false);
                    getAddressApi();
                }
                break;

            case "put_od_address_tag"://to put address to open dining
                hideLoading();
                response.toString();
                break;

            case "validate_od_address_tag":
                try {
                    // The reply must carry "located". When it is found, "house_number", "street"
                    // and "zip" are also read with getString, so a missing key throws and ends up
                    // in the catch below.
                    JSONObject jsonObjectResponse = new JSONObject(response.toString());
                    String didLocateRestaurant = jsonObjectResponse.getString("located");
                    // getString turns a JSON boolean true into "true", so either form of the value
                    // passes this check.
                    if (didLocateRestaurant.equalsIgnoreCase("true")) {
                        showLoading();
                        // The street line is rebuilt from the reply: house_number "12" and street
                        // "Main St" give "12 Main St".
                        addressLine1 = jsonObjectResponse.getString("house_number") + " " + jsonObjectResponse.getString("street");
                        // The city is replaced by the service's city when one is returned. The
                        // second address line keeps what the user typed.
                        if (!TextUtils.isEmpty(jsonObjectResponse.optString("city")))
                            city = jsonObjectResponse.getString("city");
                        // The zip is always replaced by the service's value, and the state keeps
                        // the code the user picked.
                        zip = jsonObjectResponse.getString("zip");
                        // An edit with no restaurant in the intent updates the existing Jalvivio
                        // address and returns at once. The update reply clears the loader.
                        if (restaurantId==null&&preferencesManager.getBooleanValue("editAddress")){
                            apiService.makeUpdateAddressOpenDiningInJalvivio(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                                    AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber(),
                                    addressLine1, addressLine2, city, state, zip, addressId, "Secondary Address");
                            return;
                        }else {
                            // Past this point the address counts as new, so the edit flag is
                            // cleared before any later reply reads it.
                            preferencesManager.setBooleanValue("editAddress",false);

                            // Without a restaurant, a signed-in user's address is posted to the
                            // account, whose reply moves on. A guest's address is saved locally
                            // and ordering starts at once.
                            if (!hideOrderType) {
                                if (AppUtil.sPxAPI.getCardNumber()!=null&&!TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber()))
                                addPrimaryAddress();
                             else {saveAddress();
                                    hideLoading();
                                startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class));}
                                return;
                            } else {
                                // A restaurant-bound screen also needs "can_deliver". A true value
                                // leads to the basket update when shouldChangeDeleveryAddress is
                                // set, otherwise to the same add-or-save path as above.
                                boolean deliveryAvailable = jsonObjectResponse.getBoolean("can_deliver");
                                if (deliveryAvailable) {
                                    if (shouldChangeDeleveryAddress){
                                        updateDeliveryAddress(true);
                                        shouldChangeDeleveryAddress=false;
                                    }else {
                                        if (AppUtil.sPxAPI.getCardNumber()!=null&&!TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber()))
                                            addPrimaryAddress();
                                        else {
                                            saveAddress();
                                    startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class));
                                    }

                                    }
                                    return;
                                } else {
                                    Utils.showToastMessage(ODOrderTypeActivity.this, "Can't deliver on this location");
                                }
                            }
                        }
                    } else {
                        // An address the service could not place ends here with a toast. The
                        // loader is then dismissed below.
                        Utils.showToastMessage(ODOrderTypeActivity.this, "Invalid Address");
                    }
                    hideLoading();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                break;

            case "update_delivery_address":
                // A successful basket update also becomes the locally stored delivery address. Any
                // instruction stored for addressId becomes "lastODInstruction", and the screen
                // closes.
                saveAddress();
                String previousInstruction = Utils.getODSpecialInstructions(ODOrderTypeActivity.this,addressId);
                if (previousInstruction!=null&& preferencesManager!=null){
                    preferencesManager.setStringValue("lastODInstruction",previousInstruction);
                }
                hideLoading();
                finish();
                break;

            case "POST_OD_ADD_ADDRESS_TAG":
                // Add Address
                response.toString();
                JSONObject jsonObjectResponse = null;
                hideLoading();
                try {
                    jsonObjectResponse = new JSONObject(response.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An unparsable reply gives an empty result and is treated as success. Only a
                // result of "failure", in any letter case, stops here, with the server's
                // errorMessage or "failure" as the toast.
                String result = jsonObjectResponse != null ? jsonObjectResponse.optString("result","") : "";
                if ("failure".equalsIgnoreCase(result)){
                    String message = jsonObjectResponse.optString("errorMessage","failure");

                    Utils.showToastMessage(ODOrderTypeActivity.this, message);
                    return;
                }

                if (!preferencesManager.getBooleanValue("editAddress")){
                    saveAddress();
                    preferencesManager.setStringValue("ODOrderType","delivery");
                    addNewAddressLayout.setVisibility(View.GONE);
                    continueButton.setText(getResources().getString(R.string.od_pick_up_add_new_address));
                    clearAddressFields();
                    preferencesManager.setBooleanValue(isAddressAdded,true);
                    JSONObject rootObj = null;
                    try {
                        rootObj = new JSONObject(response.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject addressObj = null;
                    if (rootObj != null) {
                        try {
                            addressObj = rootObj.getJSONObject("address");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (addressObj!=null){
                        // The new id comes from address.addressId in the reply; a missing value
                        // gives "0". The typed special instructions are stored under that id and
                        // as "lastODInstruction".
                        String addressId  = addressObj.optInt("addressId",0)+"";
                        Utils.saveODSpecialInstructions(ODOrderTypeActivity.this,addressId,specialInstructions);
                        preferencesManager.setStringValue("lastODInstruction",specialInstructions);
                    }
                    // After the add, a restaurant-bound screen continues with the basket update,
                    // and any other screen starts ordering.
                    if (hideOrderType) {
                        updateDeliveryAddress(false);
                    }
                    else{
                        startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class));
                    }
                }else {
                    preferencesManager.setBooleanValue("editAddress",false);
                    getAddressApi();
                }
                break;

            case "POST_OD_UPDATE_ADDRESS_TAG":
                jsonObjectResponse = null;
                hideLoading();
                if (response != null) {
                    try {
                        jsonObjectResponse = new JSONObject(response.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A null reply gives an empty result, which counts as success here, so the address
                // is still saved locally.
                result = jsonObjectResponse != null ? jsonObjectResponse.optString("result","") : "";
                if ("failure".equalsIgnoreCase(result)){
                    String message = jsonObjectResponse.optString("errorMessage","failure");
                    Utils.showToastMessage(ODOrderTypeActivity.this, message);
                    return;
                }
                // The locally stored delivery address becomes the edited fields before the saved
                // list is patched.
                saveAddress();
                // Update the matching entry of the loaded address list
                if (response != null) {
                    try {
                        jsonObjectResponse = new JSONObject(response.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                JSONObject addressObj = null;
                if (jsonObjectResponse != null) {
                    try {
                        addressObj = jsonObjectResponse.getJSONObject("address");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Only the entry whose id matches the reply's addressId is updated, in place, and
                // the loop stops at the first match. The adapter redraws because it holds the same
                // list.
                if (addressObj!=null){
                    ODAddress odAddress = new ODAddress();
                    String address1 = addressObj.optString("address1","");
                    String address2 = addressObj.optString("address2","");
                    String city = addressObj.optString("city","");
                    String state = addressObj.optString("stateProvince","");
                    String label = addressObj.optString("label","");
                    String zip = addressObj.optString("postalCode","");
                    String addressId = addressObj.optInt("addressId",0)+"";
                    odAddress.setAddress(address1);
                    odAddress.setAddress_line_2(address2);
                    odAddress.setCity(city);
                    odAddress.setState(state);
                    odAddress.setLabel(label);
                    odAddress.setZip(zip);
                    odAddress.setId(addressId);
                    if (addressList!=null){
                        for (ODAddress address : addressList){
                            if (addressId.equalsIgnoreCase(address.getId())){
                                address.setAddress(address1);
                                address.setAddress_line_2(address2);
                                address.setCity(city);
                                address.setState(state);
                                address.setLabel(label);
                                address.setZip(zip);
                                address.setId(addressId);
                                // Stored instructions are overwritten only by non-empty text, so
                                // clearing the field during an edit keeps the old instructions.
                                if (!TextUtils.isEmpty(specialInstructions)){
                                    address.setSpecial_instructions(specialInstructions);
                                    Utils.saveODSpecialInstructions(ODOrderTypeActivity.this,addressId,specialInstructions);
                                }
                                if (deliveryAddressAdapter != null)
                                    deliveryAddressAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
                break;

            case "DELETE_OD_ADDRESS_TAG":
                response.toString();

                // Same rule as the lower-case delete reply. The loader is dismissed after the
                // follow-up call has already been started.
                if (preferencesManager.getBooleanValue("editAddress")){
                    //add Primary Address
                    addPrimaryAddress();
                }else {
                    //Reload Address List
                    getAddressApi();
                }
                hideLoading();

                break;
        }
    }

    @Override
    public void changeAddress(ODAddress address) {
        addressId = address.getId();
        addressLine1 = address.getAddress();
        addressLine2 = address.getAddress_line_2();
        city = address.getCity();
        state = address.getState();
        zip = address.getZip();
        specialInstructions=address.getSpecial_instructions();
        saveAddress();
        preferencesManager.setStringValue("ODOrderType","delivery");
        String lastAddress= preferencesManager.getListValueOD("DeliveryAddress").get(0).getAddress();

        if (hideOrderType){
            showLoading();
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
            pendingRequestTag2 = validateRestaurantAddressTag;
            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                    preferencesManager.getStringValue("emailaddress"));

        }else {
            preferencesManager.setStringValue("lastODInstruction",specialInstructions);
            startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class));
        }

    }

    @Override
    public void changeOrderType(String orderType) {

        if (orderType.contains("Pick")){
            startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class));
            preferencesManager.setStringValue("ODOrderType","takeout");
            deliveryAddressList.clear();
            preferencesManager.remove("DeliveryAddress");
        }
    }

    /**
     * This posts the current fields to the Jalvivio account as "Primary Address". The reply
     * arrives under "POST_OD_ADD_ADDRESS_TAG". The pending tag set here is only read by a later
     * grant reply.
     */
    public final void addPrimaryAddress(){

        showLoading();
        ApiProvider.getInstance();
        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
        pendingRequestTag2 = "POST_OD_ADD_ADDRESS_TAG";
        apiService.makeAddAddressOpenDiningInJalvivio(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber(),
                addressLine1, addressLine2, city, state, zip,"Primary Address");
    }

    @Override
    public void deleteCall(String addressID) {
        showLoading();
        preferencesManager.setBooleanValue("editAddress",false);
            apiService.makeDeleteAddressOpenDiningInJalvivio(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                        AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber(), addressID);
    }


    /**
     * Only the visible text is cleared; selectedStateCode, selectedStatePosition and
     * stateSelectionFresh keep the last state pick.
     */
    public final void clearAddressFields() {
        addressField.setText("");
        addressLineField.setText("");
        cityField.setText("");
        stateText.setText("");
        zipcodeField.setText("");
        specialInstructionsField.setText("");
        addressField.setFocusable(true);
    }

    @Override
    public void editCall(String id,ODAddress address) {
            showLoading();
        preferencesManager.setBooleanValue("editAddress",true);
        addressLine1 = address.getAddress();
        addressLine2 = address.getAddress_line_2();
        city = address.getCity();
        state = address.getState();
        zip = address.getZip();
        specialInstructions=address.getSpecial_instructions();
        addressId = id;
        pendingRequestTag2 =validateNewAddressTag;
        ApiProvider.getInstance();
        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                preferencesManager.getStringValue("emailaddress"));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppUtil.sPxAPI.getCardNumber()!=null&&!TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber()))
            getAddressApi();
        orderTypeModels.clear();
        if (hideOrderType){
            titleTextView.setText(getResources().getString(R.string.od_pickup_delivery_choose_address));
        }else {
            titleTextView.setText(getResources().getString(R.string.od_pickup_delivery_title));
        }
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);
        orderTypeRecyclerView.setHasFixedSize(true);
        staggeredLayoutManager =  new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        orderTypeRecyclerView.setLayoutManager(staggeredLayoutManager);
        // The count is capped by the available entries: an od_order_type_size of 3 with 2 typed
        // arrays builds 2 rows.
        int order_total_list = getResources().getInteger(R.integer.od_order_type_size);
        List<TypedArray> arraylist = Utils.getMultiTypedArray(ODOrderTypeActivity.this,"od_order_type_action");
        if (order_total_list > arraylist.size() ){
            order_total_list = arraylist.size();
        }
        for (int i = 0; i < order_total_list ; i++) {
            TypedArray finalarray = arraylist.get(i);
            int iconId = (finalarray.getInt(1,0));
            String name=finalarray.getString(0);
            // Each entry gives the name at index 0 and the icon value at index 1. Only the exact
            // name "Delivery" gets the true flag.
            if (name.equals("Delivery")) {
                orderTypeModels.add(new ODOrderTypeModel(name,iconId,true));
            }else {
                orderTypeModels.add(new ODOrderTypeModel(name, iconId, false));
            }
        }
        pickupDeliveryAdapter = new ODPickupDeliveryOrderTypeAdapter(ODOrderTypeActivity.this,getApplicationContext(), orderTypeModels,false,width,height);
        orderTypeRecyclerView.setAdapter(pickupDeliveryAdapter);

        deliveryAddressRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

            // Fonts are applied on every resume, after the adapters are in place.
            Utils.convertTextViewFont(getApplicationContext(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,addressField, addressLineField, cityField, stateText, specialInstructionsField,zipcodeField,addressErrorText,addressLineErrorText,cityErrorText,stateErrorText,zipcodeErrorText);
            Utils.convertTextViewFont(getApplicationContext(), Utils.PRIMARY_FONT_TYPE,continueButton,titleTextView, orderTypeText, deliveryOrderForTitle);

        // The state code is cleared on resume only while no state has been chosen, so a chosen
        // state stays in step with the displayed one.
        if (stateSelectionFresh)
            selectedStateCode="";
    }

    public final void showLoading() {
        // Gif mode shows the prebuilt dialog, and only while the activity is not destroyed.
        // Otherwise a ProgressDialog is created on first use or shown again; any RuntimeException
        // is printed and swallowed.
        if (design1Enabled && gifAvailable && !(isDestroyed())) {
            if (validSelectionDialog26 != null) {
                validSelectionDialog26.show();
            }
        } else {
            try {
                if (progressDialog == null) {
                    progressDialog = Utils.showProgressDialog(ODOrderTypeActivity.this, R.string.loading_title_label, R.string.loading_text_label);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } else {
                    progressDialog.show();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
    public final void hideLoading() {
        // Must use the same mode test as showLoading so that the visible loader is the one
        // dismissed. The ProgressDialog is nulled after dismissal, so the next showLoading builds
        // a new one.
        if (design1Enabled && gifAvailable) {
            if (validSelectionDialog26 != null && validSelectionDialog26.isShowing()) {
                validSelectionDialog26.dismiss();
            }
        } else {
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
     * Writes the drawer's static current position and returns the same value.
     */
    public static int setCurrentPosition(int i) {
        DrawerActivity.currentPosition = i;
        return i;
    }

    public void getAddressApi(){

        showLoading();
        pendingRequestTag2 = "get_od_account_info_tag";
        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                preferencesManager.getStringValue("emailaddress"));


    }

    public final void validateAddress(){
        // Validates the shared fields with the stored grant token. The restaurant form of the call
        // is used only when the screen is restaurant-bound and restaurantId is present.
        showLoading();
        ApiProvider.getInstance();
        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
        ODAddress temp = new ODAddress();
        temp.setAddress(addressLine1);
        temp.setAddress_line_2(addressLine2);
        temp.setCity(city);
        temp.setState(state);
        temp.setZip(zip);
        temp.setSpecial_instructions(specialInstructions);
        if (hideOrderType && restaurantId != null)
            apiService.makeValidateAddressOpenDining(temp, preferencesManager.getStringValue("saveODAccessToken"), true, restaurantId);
        else
            apiService.makeValidateAddressOpenDining(temp, preferencesManager.getStringValue("saveODAccessToken"), false, "");

    }

    public void saveAddress(){
        // Replaces the stored "DeliveryAddress" with one entry built from the shared fields, so at
        // most one local delivery address exists. The company is always empty, and no id is set on
        // the entry.
        deliveryAddressList.clear();
        ODAddress odAddress = new ODAddress();
        odAddress.setCompany("");
        odAddress.setZip(zip);
        odAddress.setAddress_line_2(addressLine2);
        odAddress.setCity(city);
        odAddress.setState(state);
        odAddress.setAddress(addressLine1);
        odAddress.setSpecial_instructions(specialInstructions);
        deliveryAddressList.add(odAddress);
        List<ODAddress> list = preferencesManager.getListValueOD("DeliveryAddress");
        if (list != null && list.size() > 0) {
            preferencesManager.remove("DeliveryAddress");
        }
            preferencesManager.setListValue("DeliveryAddress", deliveryAddressList);
    }
    public final void loadAccountAddresses(String response){
        // An empty response changes nothing, leaving the current list and views as they were.
        if (!TextUtils.isEmpty(response)){

            try {
                JSONObject accountJsonObject = new JSONObject(response);
                try {
                    // getJSONArray throws when "cards" is absent. The inner catch absorbs that, so
                    // the addresses are still parsed. A non-empty array is stored as text under
                    // "od_card_list_data".
                    if (accountJsonObject.getJSONArray("cards")!=null&&
                            accountJsonObject.getJSONArray("cards").length()>0){
                        JSONArray cardsArray = accountJsonObject.getJSONArray("cards");
                        preferencesManager.setStringValue("od_card_list_data",
                                cardsArray.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ODAccounts odAccount = new ODAccounts();

                // The list is emptied in place, so an adapter built earlier and holding the same
                // list sees the change.
                if(addressList!=null)
                    addressList.clear();
                else
                    addressList = new ArrayList<ODAddress>();

                JSONArray arrayAddresses = accountJsonObject.optJSONArray("addresses");

                if(arrayAddresses != null && arrayAddresses.length()>0){
                    for (int i = 0; i < arrayAddresses.length(); i++) {
                        JSONObject eachJson = arrayAddresses.getJSONObject(i);

                        if (eachJson != null) {
                            ODAddress odAddress = new ODAddress();
                            String address1 = eachJson.optString("address1","");
                            String address2 = eachJson.optString("address2","");
                            String city = eachJson.optString("city","");
                            String state = eachJson.optString("stateProvince","");
                            String label = eachJson.optString("label","");
                            String zip = eachJson.optString("postalCode","");
                            int addressId = eachJson.optInt("addressId",0);
                            odAddress.setAddress(address1);
                            odAddress.setAddress_line_2(address2);
                            odAddress.setCity(city);
                            odAddress.setState(state);
                            odAddress.setLabel(label);
                            odAddress.setZip(zip);
                            odAddress.setId(String.valueOf(addressId));
                            // Only the first entry is marked primary, and it is dropped when its
                            // address1 or postalCode is empty. Later entries are kept even when
                            // blank, and none of them becomes primary in its place.
                            if (i==0){
                                odAddress.setPrimary(true);
                                if (TextUtils.isEmpty(address1)||TextUtils.isEmpty(zip)){
                                    continue;
                                }
                            }else {
                                odAddress.setPrimary(false);
                            }
                            addressList.add(odAddress);
                        }
                    }
                }

                // Each kept address gets its special instructions from the local store by id,
                // since the account data does not provide them here. A new adapter is then
                // attached.
                if (addressList != null && addressList.size() > 0) {
                    noAddressText.setVisibility(View.GONE);
                    deliveryAddressRecyclerView.setVisibility(View.VISIBLE);
                    deliveryOrderForLayout.setVisibility(View.VISIBLE);
                    if(addressList.size()>0){
                        for(ODAddress odAddress:addressList){
                            if(odAddress!=null){
                                odAddress.setSpecial_instructions(Utils.getODSpecialInstructions(ODOrderTypeActivity.this,odAddress.getId()));
                            }
                        }
                    }
                    deliveryAddressAdapter = new ODDeliveryAddressItemAdapter(ODOrderTypeActivity.this,ODOrderTypeActivity.this, addressList,width,height,hideOrderType);
                    deliveryAddressRecyclerView.setAdapter(deliveryAddressAdapter);
                    deliveryAddressRecyclerView.setNestedScrollingEnabled(false);
                    deliveryAddressAdapter.notifyDataSetChanged();
                } else {
                    // The empty-list message appears only while the entry form is hidden, so it
                    // never sits beside the open form.
                    if (addNewAddressLayout.getVisibility()==View.GONE)
                    noAddressText.setVisibility(View.VISIBLE);
                    deliveryAddressRecyclerView.setVisibility(View.GONE);
                    deliveryOrderForLayout.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }
    public final void scrollToView(final ScrollView scrollView, final RelativeLayout view) {
        // Scrolls so the top of view lines up with the top of the visible area. view must be a
        // descendant of scrollView.
        Point childOffset = new Point();
        ODOrderTypeActivity.this.getDeepChildOffset(scrollView, view.getParent(), view, childOffset);
        scrollView.smoothScrollTo(0, childOffset.y);
    }

    public final void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        // Adds the child's left and top at each level until the parent is mainParent. A form at
        // top 40 inside a layout at top 300 of the scroll content gives y = 340. If mainParent is
        // never reached, the cast fails when the walk leaves the view tree.
        final ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    /**
     * A static flag, read once in the restaurant validation reply and cleared there. onCreate also
     * resets it.
     */
    public static boolean shouldChangeDeleveryAddress=false;
    /**
     * Shows the loader and records fromApi for later. A signed-in user first gets a grant, whose
     * reply sends the basket update. A guest's update goes straight to the basket stored under
     * "BasketID". Either way the reply saves the address and closes the screen.
     */
    public final void updateDeliveryAddress(boolean fromApi){
        showLoading();
        isDeliveryAddress = fromApi;

        if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
            pendingRequestTag2 = "update_delivery_address";
            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                    preferencesManager.getStringValue("emailaddress"));
        } else {
            apiService.updateDeliveryAddressinBasket(preferencesManager.getStringValue("BasketID"), addressLine1, addressLine2, city, state, zip, isDeliveryAddress);
        }
    }
}
