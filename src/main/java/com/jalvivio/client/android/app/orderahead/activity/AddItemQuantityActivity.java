package com.jalvivio.client.android.app.orderahead.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.RequestManager;
import com.jalvivio.client.android.app.orderahead.adapter.AddItemQuantityAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.CateringModifiersExtrasAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.CateringModifiersSelectionListAdapter;
import com.jalvivio.client.android.app.orderahead.api.Choice;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.ModifiersJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.AddOdOrderItems;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.GroupItems;
import com.jalvivio.client.android.app.orderahead.api.model.Modifiers;
import com.jalvivio.client.android.app.orderahead.api.model.OdOrderOptions;
import com.jalvivio.client.android.app.orderahead.api.model.OdOrderValues;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.SaveMmBasket;
import com.jalvivio.client.android.app.orderahead.api.model.SelectionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.SubItems;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives every button click through onClick, every apiService result through onResponse and
 * onError, and the alcohol alert callback through ShowAlcoholAlert; most state lives in public
 * fields that these callbacks share.
 */
public class AddItemQuantityActivity extends BaseActivity implements View.OnClickListener,
        NetworkListener, AlcoholAlertCall {
    /**
     * Intent extra keys read by onCreate and functionality. ITEM_PRICE must hold a number string
     * on the catering and default paths, where it goes to Double.parseDouble, and MAXIMUM_PRICE
     * must too whenever updateItemDetails runs.
     */
    public static final String MENU_NAME_ARG = "MenuName";
    public static final String ITEM_PRICE = "itemprice";
    public static final String ITEM_MIN_QUANTITY = "itemminquantity";
    public static final String ITEM_MAX_QUANTITY = "itemmaxquantity";

    public static final String ITEM_CALORIES = "itemcalories";
    public static final String BACKGROUND_IMAGE_BASE_URL = "BackgroundImageBaseUrl";
    public static final String BACKGROUND_IMAGE_URL_ARG = "BackgroundImageUrl";
    public static final String MENU_DESCRIPTION_ARG = "MenuDescription";
    public static final String STORE_ARG = "Store";
    public static final String MAXIMUM_PRICE = "maximum_price";
    public static final String FRONT_END_DESCRIPTION = "front_end_description";
    public static final String CATERING_ITEM = "catering_item";
    public static final String MODIFIER_ARG = "Modifier";
    public static final String PRODUCT_ARG = "Product";
    /**
     * Static view references assigned in onCreate; being static, they point at the views of
     * whichever instance last ran onCreate.
     */
    public static TextView slideMenuTitleTextView;
    public static TextView itemPriceTextView;
    public static TextView itemHintTextView;
    public static TextView descriptionTextView;
    /**
     * Static HTML description read from the FRONT_END_DESCRIPTION extra in functionality and
     * rendered by updateItemDetails; it keeps its value across instances until the next
     * functionality call overwrites it.
     */
    public static String frontEndDescription = "";
    /**
     * Index into cateringItem1.getItems() of the child item the user picked;
     * buildCateringItemsJson emits an entry only for this index, and only while
     * isModifierItemSelected is true.
     */
    public static int modifiersSelectionPosition;
    /**
     * Read only when the modifier screen for request code 16 is cancelled in edit mode, to restore
     * the earlier highlighted position.
     */
    public static int modifiersSelectionOldPosition;
    /**
     * Set when a child item comes back from the modifier screen with RESULT_OK; the stepper clears
     * it because a quantity change resets the sub-item choices, and the submit checks skip
     * selection validation while it is true.
     */
    public static boolean isModifierItemSelected;
    /**
     * Set when the stepper changes the quantity of an item being edited.
     */
    public static boolean iseditItemQuantityUpdated;
    public ExpandableListView recyclerView;
    public ImageView slideMenuImageView, slideMenuHomeImageView, menuImageView;
    public View header;
    public View footer;
    public LinearLayout bottomLayout, addButtonLayout, quantityLayout;
    /**
     * Groups shown by the AddItemQuantityAdapter; this list object is the one given to the
     * adapter's constructor and is refilled in place with clear and addAll, followed by
     * notifyDataSetChanged, rather than reassigned.
     */
    public ArrayList<OptionGroup> optionGroups;
    /**
     * Second list with the same groups, used to build requests; isValidForMandatoryFields replaces
     * its content with the adapter's updated groups, which Utils.findSelectedAndDefaultChoices and
     * the open dining builder then read.
     */
    public List<OptionGroup> optionGroupList;
    public AddItemQuantityAdapter adapter;
    public String menuName;
    public String backgroundImageUrl;
    public String imageBaseUrl = "";
    public String itemPriceText;
    /**
     * Base price of one item without options, parsed from ITEM_PRICE; every full price
     * recalculation in itemSelectedListener starts from it.
     */
    public double itemPrice;
    public String menuDescription;
    /**
     * Upper end of the catering price range; updateItemDetails shows a range only when both
     * itemPrice and this value are above zero.
     */
    public String maximumPrice = "";
    public RelativeLayout slideMenuLayout;
    public TextView headerTitle, quantityTitleTextView, quantityValueTextView, priceAndCaloriesTextView;
    // Catering request that is saved after a successful add
    public String cateringItemRequest = "";
    /**
     * Working copy of the saved catering request: buildCateringItemsJson parses it from the
     * "catering_item_request" preference and adds or replaces the current item in its "items"
     * array, and submitCateringItem sends it whenever such a saved request exists.
     */
    public JSONObject cateringItem = new JSONObject();
    public Button buyNowButton, updateButton, addItemButton, addToOrderButton, orderNowButton;

    public ImageView minusImageView, plusImageView;
    /**
     * quantity mirrors the number shown in quantityValueTextView at the last stepper tap;
     * minQuantity and maxQuantity come from integer resources, and minQuantity is also the step by
     * which the stepper moves.
     */
    public int quantity, minQuantity, maxQuantity;
    public int screenWidth, screenHeight;
    public Store store;
    public String calories;
    /**
     * Price of one unit including the options counted so far; the shown total is unitCost times
     * the displayed quantity, e.g. 6.75 times 2 gives 13.50.
     */
    public double unitCost;

    public Gson gson = new Gson();

    public CateringModifiersSelectionListAdapter selectionListAdapter;
    /**
     * cateringItem1 is the catering item that selections change, cateringItemCopy is a deep copy
     * made in functionality to restore it, and utilsItems is read from the same intent extra and
     * supplies the item list restored when the stepper changes on a new item.
     */
    public GroupItems cateringItem1, cateringItemCopy, utilsItems;

    public boolean gifAvailable;
    /**
     * When design1Enabled and a GIF is available, validSelectionDialog is shown and hidden as the
     * loading indicator; otherwise progressDialog is used.
     */
    public Dialog validSelectionDialog;
    public ProgressDialog progressDialog;
    /**
     * showBasketScreen decides whether a successful add opens BasketActivity or returns to
     * MenuActivity; the two flags come from resources and select the request path in onClick.
     */
    public boolean showBasketScreen, monkeyMediaEnabled = false, takeoutNavigationEnabled = false;
    public PreferencesManager preferencesManager;
    /**
     * Index, in the saved catering request's "items" array, of the entry being edited; it is 0
     * when the extra is absent.
     */
    public int itemPoistiontoDelete;
    /**
     * Built in onClick on the open dining path and kept so the get_auth_grant_tag response can
     * send it once the grant arrives.
     */
    public AddOdOrderItems openDiningOrderItems;
    public List<String> selectedOptionIds;
    /**
     * Price callbacks from the adapter, registered only when takeoutNavigationEnabled; each
     * callback writes its result through updatePriceText, which renders nothing unless takeout
     * navigation is on.
     */
    public AddItemQuantityAdapter.OnItemSelectedListener itemSelectedListener = new AddItemQuantityAdapter.OnItemSelectedListener() {
        @Override
        public void onItemsChanged() {
            // Full recalculation: starts from itemPrice and, on the takeout path when the item has
            // a price, adds for plain groups the cost of each counted option plus its nested
            // modifiers, and for quantity groups cost times chosen quantity. Example: itemPrice
            // 5.00, one checked option at 1.50 with a checked nested modifier at 0.25, and 2 on
            // the quantity display give unitCost 6.75 and a shown total of 13.50.
            double basePrice = itemPrice;
            if (takeoutNavigationEnabled && hasItemPrice) {
                // Selection arrays are keyed by group index and indexed by option position, so
                // they must stay aligned with the order of optionGroups and of each group's
                // options.
                HashMap<Integer, boolean[]> checkBoxMap = adapter.getChildCheckStates();
                if (checkBoxMap != null) {
                    for (int i = 0; i < optionGroups.size(); i++) {
                        OptionGroup group = optionGroups.get(i);
                        if (group == null) {
                            continue;
                        }
                        if (!group.isSupportsChoiceQuantities()) {
                            boolean[] selectionArray = checkBoxMap.get(i);
                            if (selectionArray != null) {
                                List<Option> options = group.getOptions();
                                if (options != null) {
                                    for (int k = 0; k < options.size(); k++) {
                                        Option option = options.get(k);
                                        // An option counts when its checkbox is set, or when its
                                        // group has not been clicked yet and it is a default with
                                        // default modifiers enabled, so defaults are priced until
                                        // the user touches their group.
                                        if (option != null && (selectionArray[k] || (!group.isChildClicked() && option.isDefault() && getResources().getBoolean(R.bool.is_default_modifier_enable)))) {
                                            double unitCost = option.getCost();
                                            // Nested cost counts nested options whose checked text
                                            // contains "true" and, in quantity groups, cost times
                                            // choice quantity.
                                            double modifiersCost = calculateModifierCost(option.getModifiers());
                                            basePrice += modifiersCost + unitCost;
                                        }
                                    }
                                }
                            } else {
                                // Without a selection array for this group, only untouched
                                // defaults are priced.
                                List<Option> options = group.getOptions();
                                if (options != null) {
                                    for (Option option : options) {
                                        if (option != null && (!group.isChildClicked() && option.isDefault() && getResources().getBoolean(R.bool.is_default_modifier_enable))) {
                                            double unitCost = option.getCost();
                                            double modifiersCost = calculateModifierCost(option.getModifiers());
                                            basePrice += modifiersCost + unitCost;
                                        }
                                    }
                                }
                            }

                        } else {
                            // Groups with choice quantities add cost per chosen unit
                            List<Option> options = group.getOptions();
                            // Each option adds cost times its choice quantity, e.g. 0.50 times 3
                            // adds 1.50; options with a zero quantity add nothing.
                            if (options != null) {
                                for (Option option : options) {
                                    if (option != null) {
                                        double unitCost = option.getCost();
                                        int quantity = option.getChoiceQuantity();
                                        if (quantity > 0) {
                                            basePrice += unitCost * quantity;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A total of zero leaves unitCost and the shown price unchanged.
            if (basePrice > 0) {
                unitCost = basePrice;
                int quantity = 1;
                try {
                    // The displayed quantity is parsed back from the view; text that is not an
                    // integer falls back to 1.
                    quantity = Integer.parseInt(quantityValueTextView.getText().toString());
                } catch (NumberFormatException nfe) {}
                double totalPrice = basePrice * quantity;
                updatePriceText(totalPrice);
            }
        }

        @Override
        public void onSingleItemChanged(Option option, boolean isRemoved) {
            // Incremental update: adds or subtracts only this option's cost from the current
            // unitCost instead of recomputing from itemPrice, so unitCost must already be current.
            // Zero or negative costs are ignored. Example: unitCost 6.75, removing a 1.50 option
            // at quantity 2 gives unitCost 5.25 and a shown total of 10.50.
            if (takeoutNavigationEnabled && hasItemPrice && option != null) {
                double cost = option.getCost();
                if (cost > 0) {
                    // If removed, subtract; if added, add
                    unitCost += isRemoved ? -cost : cost;
                    int quantity = 1;
                    try {
                        quantity = Integer.parseInt(quantityValueTextView.getText().toString());
                    } catch (NumberFormatException nfe) {}
                    double totalPrice = unitCost * quantity;
                    updatePriceText(totalPrice);
                }
            }
        }

        @Override
        public void onInitialDefault() {
            // Prices the default options before any user input; ModifiersLoadTask runs it once the
            // groups load. Unlike onItemsChanged it does not check hasItemPrice, and with default
            // modifiers disabled by resource only the base price is used.
            double basePrice = itemPrice;
            if (optionGroups != null && optionGroups.size() > 0 && getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                for (OptionGroup optionGroup : optionGroups) {
                    if (optionGroup == null) continue;
                    if (optionGroup.isSupportsChoiceQuantities()) {
                        List<Option> optionGroupOptions = optionGroup.getOptions();

                        if (optionGroupOptions != null) {
                            for (Option option : optionGroupOptions) {
                                if (option == null) continue;
                                if (option.isDefault()) {
                                    double unitCost = option.getCost();
                                    // The group's choice quantity increment is the number of units
                                    // a default choice is priced at; null, empty or non-numeric
                                    // text counts as 1. Example: cost 0.75 with increment "2" adds
                                    // 1.50.
                                    String quantityIncrementStr = optionGroup.getChoicequantityincrement();
                                    int quantityIncrement = 1; // default fallback
                                    if (quantityIncrementStr != null && quantityIncrementStr.length() > 0) {
                                        try {
                                            quantityIncrement = Integer.parseInt(quantityIncrementStr);
                                        } catch (NumberFormatException e) {
                                            quantityIncrement = 1;
                                        }
                                    }

                                    basePrice += unitCost * quantityIncrement;
                                }
                            }
                        }
                    } else {
                        // Default logic for regular options (non-quantity groups)
                        List<Option> options = optionGroup.getOptions();
                        if (options != null) {
                            for (Option option : options) {
                                if (option == null) continue;
                                if (option.isDefault()) {
                                    double unitCost = option.getCost();
                                    // Only one level of nesting is priced here: default nested
                                    // options in plain groups add their cost when positive, and in
                                    // quantity groups add cost times the nested group's increment.
                                    // Example: a default option at 2.00 with default nested
                                    // options at 0.50 and 0.25 adds 2.75.
                                    double nestedOptionsCost = 0;
                                    if (option.getModifiers() != null) {
                                        for (OptionGroup nestedOptionGroup : option.getModifiers()) {
                                            if (nestedOptionGroup == null) continue;
                                            if (!nestedOptionGroup.isSupportsChoiceQuantities()) {
                                                List<Option> nestedOptions = nestedOptionGroup.getOptions();
                                                if (nestedOptions != null) {
                                                    for (Option nestedOption : nestedOptions) {
                                                        if (nestedOption != null && nestedOption.isDefault()) {
                                                            double nestedUnitCost = nestedOption.getCost();
                                                            if (nestedUnitCost > 0) {
                                                                nestedOptionsCost += nestedUnitCost;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                List<Option> nestedOptions = nestedOptionGroup.getOptions();
                                                if (nestedOptions != null) {
                                                    for (Option nestedOption : nestedOptions) {
                                                        if (nestedOption != null && nestedOption.isDefault()) {
                                                            double nestedUnitCost = nestedOption.getCost();
                                                            String quantityIncrementStr = nestedOptionGroup.getChoicequantityincrement();
                                                            int quantityIncrement = 1;
                                                            if (quantityIncrementStr != null && quantityIncrementStr.length() > 0) {
                                                                try {
                                                                    quantityIncrement = Integer.parseInt(quantityIncrementStr);
                                                                } catch (NumberFormatException e) {
                                                                    quantityIncrement = 1;
                                                                }
                                                            }
                                                            nestedOptionsCost += nestedUnitCost * quantityIncrement;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Add the nested options cost to the main cost
                                    basePrice += unitCost + nestedOptionsCost;
                                }
                            }
                        }
                    }
                }
            }

            // Same finish as onItemsChanged: a positive total becomes unitCost and is multiplied
            // by the displayed quantity, which falls back to 1 when it cannot be parsed.
            if (basePrice > 0) {
                unitCost = basePrice;
                int quantity = 1;
                try {
                    quantity = Integer.parseInt(quantityValueTextView.getText().toString());
                } catch (NumberFormatException nfe) {}
                double totalPrice = basePrice * quantity;
                updatePriceText(totalPrice);
            }
        }
    };


    /**
     * Set from the restaurant in onCreate; without a restaurant they stay false, which keeps the
     * recipient and instruction fields hidden and calories off.
     */
    public boolean showCalories;
    public LinearLayout layoutMaywesuggest;
    public EditText edtreceipientName, edtSpecialInstruction;
    public TextView tvSpecialInstruction;
    public String recipientNameHint;
    /**
     * Maximum length of the special instructions; functionality replaces 0 with 255 before
     * applying it to the edit text.
     */
    public long specialInstructionsMaxLength;
    public boolean supportsProductRecipientNames;
    public boolean supportsSpecialInstructions;
    /**
     * isEditItem reopens an entry of the saved catering request for change, and isFromMayWeSuggest
     * shows the may-we-suggest button row in place of the normal bottom layout.
     */
    public boolean isEditItem;
    public boolean isFromMayWeSuggest;
    /**
     * Set by the order now and add to order buttons; after a successful add from the
     * may-we-suggest flow, true also closes MayWeSuggestActivity and opens PlaceOrderActivity.
     */
    public boolean isOrderNow = false;
    public CateringModifiersExtrasAdapter extrasAdapter;
    /**
     * Set from the loaded modifiers on the open dining path; true shows the alcohol content dialog
     * right after loading.
     */
    public boolean containsAlcohol = false;
    public TextView AlocoholContentAlertTextView;
    public LinearLayout menuImageBackgroundLinearLayout, layoutOrderProgressBar;
    /**
     * paused is true between onPause and onResume; createProgressDialog shows no dialog while it
     * is set.
     */
    public boolean design1Enabled, paused = false;

    /**
     * Guards the takeout add against repeated taps: set just before the request is built and
     * cleared when an add_product_to_basket_tag response or error arrives.
     */
    public boolean addProductInProgress = false;
    /**
     * Item-specific stepper limits from the intent; 0 means the resource limits apply.
     */
    public long itemMinQuantity, itemMaxQuantity;
    public List<Choice> selectedChoices;
    /**
     * Names the open dining request to send after an authorization grant arrives: either adding
     * the item or fetching the order list.
     */
    public String pendingRequestTag = "";
    public ApiService apiService;
    /**
     * True only on the default path when the item has a price or shows calories; gates the
     * stepper's and listener's price updates.
     */
    public boolean hasItemPrice = false;
    public Restaurant restaurant;
    /**
     * Products request held while a new basket is created; createBasketFromResponse sends it once
     * the new basket id is saved.
     */
    public JSONObject basketRequestJson;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared here as well as in onResume so loading dialogs requested during setup can show.
        paused = false;
        setContentView(R.layout.activity_add_item_quantity);

        preferencesManager = new PreferencesManager(this);

        // Screen dimensions used below to size views as fractions of the screen, and passed to
        // every adapter.
        screenWidth = getWidth();
        screenHeight = getHeight();

        Utils.clearSelectedGiftCardAmount();
        Utils.clearGiftCardDetails();

        // Results of requests made through apiService come back to this activity's onResponse and
        // onError, keyed by request tag.
        apiService = new ApiService(this, this, AddItemQuantityActivity.class.getSimpleName());
        // These resource flags, read once here, choose the request path that functionality and
        // onClick take.
        takeoutNavigationEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        getResources().getBoolean(R.bool.is_native_olo_enabled);
        monkeyMediaEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
        gifAvailable = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);

        // Created once here; createProgressDialog and dismissProgressDialog show and hide it as
        // the loading indicator in the GIF design.
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        // Static, so it is reset here; otherwise a pick from an earlier instance would let the
        // submit skip selection validation.
        isModifierItemSelected = false;

        RequestManager.getInstance(this).getImageLoader();

        // Lists are created before the adapter below, which receives optionGroups, and before any
        // loader refills them.
        optionGroups = new ArrayList<>();
        optionGroupList = new ArrayList<>();
        selectedOptionIds = new ArrayList<>();
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        AlocoholContentAlertTextView = (TextView) findViewById(R.id.alocoholContentAlertTextView);
        //Header
        header = LayoutInflater.from(this).inflate(R.layout.add_item_header, null);
        // Header and footer are inflated without a parent and attached to the list in
        // functionality, so their child views are found through them rather than through the
        // activity.
        footer = LayoutInflater.from(this).inflate(R.layout.add_item_footer, null);
        //Main Body
        LinearLayout detailLayout = header.findViewById(R.id.detailLayout);
        menuImageView = header.findViewById(R.id.menuImageView);
        menuImageBackgroundLinearLayout = (LinearLayout) header.findViewById(R.id.menuImageBackgroundLinearLayout);
        descriptionTextView = header.findViewById(R.id.descriptionTextView);
        priceAndCaloriesTextView = header.findViewById(R.id.priceAndCaloriesTextView);
        quantityLayout = header.findViewById(R.id.quantityLayout);
        quantityTitleTextView = header.findViewById(R.id.quantityTitleTextView);
        minusImageView = header.findViewById(R.id.minusButtonImageView);
        quantityValueTextView = header.findViewById(R.id.quantityValueTextView);
        plusImageView = header.findViewById(R.id.plusButtonImageView);
        //Layout
        headerTitle = footer.findViewById(R.id.headerTitleTextView);
        recyclerView = findViewById(R.id.itemQuantityRecyclerView);
        edtreceipientName = footer.findViewById(R.id.recipientNameEditText);
        tvSpecialInstruction = footer.findViewById(R.id.specialInstructionTitleTextView);
        edtSpecialInstruction = footer.findViewById(R.id.specialInstructionEditText);
        addItemButton = (Button) findViewById(R.id.addItemButtonTextView);
        buyNowButton = (Button) findViewById(R.id.buyNowButtonTextView);
        bottomLayout=(LinearLayout)findViewById(R.id.bottomLayout);
        addButtonLayout=(LinearLayout)findViewById(R.id.addButtonLayout);
        updateButton=(Button)findViewById(R.id.updateButtonTextView);
        layoutMaywesuggest = findViewById(R.id.mayWeSuggestFlowLayout);
        addToOrderButton=(Button)findViewById(R.id.addToOrderButton);
        orderNowButton=(Button)findViewById(R.id.orderNowButton);
        itemPriceTextView = header.findViewById(R.id.itemPriceTextView);
        itemHintTextView = header.findViewById(R.id.itemHintTextView);
        layoutOrderProgressBar = (LinearLayout)findViewById(R.id.layoutOrderProgressBar);

        // Without a restaurant the hint, length limit and display flags keep their defaults of
        // null, 0 and false.
        restaurant = getRestaurantObject();
        if (restaurant != null) {
            recipientNameHint = restaurant.getProductRecipientNameLabel();
            if (TextUtils.isEmpty(recipientNameHint)) {
                recipientNameHint = getString(R.string.add_item_recipient_name_hint_text);
            }
            specialInstructionsMaxLength = restaurant.getSpecialInstructionsMaxLength();
            // The same Boolean local is reused for three restaurant settings; a null value counts
            // as false in each case.
            Boolean isShowCalories = restaurant.getShowCalories();
            showCalories = isShowCalories != null ? isShowCalories : false;

            isShowCalories = restaurant.getSupportsProductRecipientNames();
            supportsProductRecipientNames = isShowCalories != null ? isShowCalories : false;

            isShowCalories = restaurant.getSupportsSpecialInstructions();
            supportsSpecialInstructions = isShowCalories != null ? isShowCalories : false;
        }


        // The adapter takes the flags read above, so the restaurant must be read first; it
        // receives optionGroups, still empty at this point.
        adapter = new AddItemQuantityAdapter(this, optionGroups, showCalories, supportsProductRecipientNames, supportsSpecialInstructions, screenWidth, screenHeight);
        // Without takeout navigation no listener is set, so option changes do not update the
        // price.
        if(takeoutNavigationEnabled) {
            adapter.setOnItemSelectedListener(itemSelectedListener);
        }
        // Stepper bounds from resources; minQuantity is also the step size, so a resource value of
        // 1 moves one unit per tap.
        minQuantity = getResources().getInteger(R.integer.minQuantityValue);
        maxQuantity = getResources().getInteger(R.integer.maxQuantityValue);
        // The store is kept as JSON under "Store" in preferences and parsed with Gson; it stays
        // null when nothing is saved.
        String storeString = preferencesManager.getStringValue("Store");
        if (storeString != null) {
            store = gson.fromJson(storeString, Store.class);
        }
        if (getIntent() != null) {
            isEditItem = getIntent().getBooleanExtra("isEditItem", false);
            // Absent extras leave edit mode off, point at the first saved entry, and set both item
            // limits to 0, meaning the resource limits apply.
            itemPoistiontoDelete = getIntent().getIntExtra("itemPositiontoDelete", 0);
            isFromMayWeSuggest = getIntent().getBooleanExtra("isFromMayWesuggest", false);
            itemMinQuantity = getIntent().getLongExtra(ITEM_MIN_QUANTITY, 0);
            itemMaxQuantity = getIntent().getLongExtra(ITEM_MAX_QUANTITY, 0);
        }
        // The may-we-suggest flow uses its own button row, so the normal bottom layout is hidden.
        if (isFromMayWeSuggest) {
            layoutMaywesuggest.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            layoutMaywesuggest.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }

        // The update button replaces the add buttons only when editing on the catering path.
        if (monkeyMediaEnabled) {
            if (isEditItem) {
                addButtonLayout.setVisibility(View.GONE);
                updateButton.setVisibility(View.VISIBLE);
            } else {
                addButtonLayout.setVisibility(View.VISIBLE);
                updateButton.setVisibility(View.GONE);
            }
        } else {
            addButtonLayout.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }

        // Sizes are fractions of the screen: on a screen 2000 pixels high the top bar is 179
        // pixels (0.0899 times 2000 is 179.8, truncated by the int cast) and the menu image is
        // 612.
        int padding7 = (int) (0.018 * screenHeight);

        int TopBarSubLayoutWidth = (int) (0.0864 * screenWidth);

        int menuImageViewHeight = (int) (0.306 * screenHeight);
        int quantityLayoutHeight = (int) (0.074 * screenHeight);
        int buttonsHeight = (int) (0.0821 * screenHeight);

        // The margin names are labels only; each value is a fraction of the screen, e.g. on a 1080
        // pixel wide screen margin37 is 39 and margin45 is 54.
        int margin37 = (int) (0.037 * screenWidth);
        int margin45 = (int) (0.050 * screenWidth);
        int margin10 = (int) (0.012 * screenHeight);
        int margin18 = (int) (0.016 * screenHeight);

        int topBarHeight = (int) (0.0899 * screenHeight);

        // Each cast assumes the view's parent is a LinearLayout; a different parent in the layout
        // would throw ClassCastException here.
        LinearLayout.LayoutParams toolBarLayoutParam = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        toolBarLayoutParam.height = topBarHeight;
        slideMenuLayout.setLayoutParams(toolBarLayoutParam);
        LinearLayout.LayoutParams backImageView = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        backImageView.setMargins(margin37, 0, margin37, 0);
        backImageView.width = TopBarSubLayoutWidth;
        backImageView.height = TopBarSubLayoutWidth;
        slideMenuHomeImageView.setLayoutParams(backImageView);

        LinearLayout.LayoutParams menuItemImageView = (LinearLayout.LayoutParams) menuImageView.getLayoutParams();
        menuItemImageView.height = menuImageViewHeight;
        menuImageView.setLayoutParams(menuItemImageView);

        LinearLayout.LayoutParams menuItemDescriptionParams = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
        menuItemDescriptionParams.setMargins(margin37, 0, margin37, 0);
        descriptionTextView.setLayoutParams(menuItemDescriptionParams);



        LinearLayout.LayoutParams priceAndCaloriesParams = (LinearLayout.LayoutParams) priceAndCaloriesTextView.getLayoutParams();
        priceAndCaloriesParams.setMargins(margin37, margin10, margin37, margin10);
        priceAndCaloriesTextView.setLayoutParams(priceAndCaloriesParams);

        LinearLayout.LayoutParams itemPriceParams = (LinearLayout.LayoutParams) itemPriceTextView.getLayoutParams();
        itemPriceParams.setMargins(margin37, margin10/2, margin37, margin10/2);
        itemPriceTextView.setLayoutParams(itemPriceParams);

        LinearLayout.LayoutParams itemHintParams = (LinearLayout.LayoutParams) itemHintTextView.getLayoutParams();
        itemHintParams.setMargins(margin37, margin10, margin37, margin10);
        itemHintTextView.setLayoutParams(itemHintParams);

        LinearLayout.LayoutParams quantityLayoutParams = (LinearLayout.LayoutParams) quantityLayout.getLayoutParams();
        quantityLayoutParams.height=quantityLayoutHeight;
        quantityLayout.setLayoutParams(quantityLayoutParams);

        LinearLayout.LayoutParams quantityTitleParams = (LinearLayout.LayoutParams) quantityTitleTextView.getLayoutParams();
        quantityTitleParams.setMargins(margin37, padding7, 0, 0);
        quantityTitleTextView.setLayoutParams(quantityTitleParams);

        LinearLayout.LayoutParams minusImageParams = (LinearLayout.LayoutParams) minusImageView.getLayoutParams();
        minusImageParams.setMargins(margin45, margin10, margin45, margin10);
        minusImageParams.width=TopBarSubLayoutWidth;
        minusImageParams.height=TopBarSubLayoutWidth;
        minusImageView.setLayoutParams(minusImageParams);

        LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantityValueTextView.getLayoutParams();
        quantityParams.setMargins(0, margin18, margin45, margin18);
        quantityValueTextView.setLayoutParams(quantityParams);

        LinearLayout.LayoutParams plusImageParams = (LinearLayout.LayoutParams) plusImageView.getLayoutParams();
        plusImageParams.setMargins(0, margin10, 0, margin10);
        plusImageParams.width=TopBarSubLayoutWidth;
        plusImageParams.height=TopBarSubLayoutWidth;
        plusImageView.setLayoutParams(plusImageParams);

        LinearLayout.LayoutParams headerTitleParams = (LinearLayout.LayoutParams) headerTitle.getLayoutParams();
        headerTitleParams.setMargins(margin37, padding7, 0, 0);
        headerTitle.setLayoutParams(headerTitleParams);

        LinearLayout.LayoutParams recipientNameParams = (LinearLayout.LayoutParams) edtreceipientName.getLayoutParams();
        recipientNameParams.setMargins(margin37, padding7, margin37, 0);
        edtreceipientName.setLayoutParams(recipientNameParams);

        LinearLayout.LayoutParams specialInstructionTitleParams = (LinearLayout.LayoutParams) tvSpecialInstruction.getLayoutParams();
        specialInstructionTitleParams.setMargins(margin37, padding7, 0, 0);
        tvSpecialInstruction.setLayoutParams(specialInstructionTitleParams);

        LinearLayout.LayoutParams specialInstructionParams = (LinearLayout.LayoutParams) edtSpecialInstruction.getLayoutParams();
        specialInstructionParams.setMargins(margin37, padding7, margin37, padding7);
        edtSpecialInstruction.setLayoutParams(specialInstructionParams);

        LinearLayout.LayoutParams addItemButtonParams = (LinearLayout.LayoutParams) addItemButton.getLayoutParams();
        addItemButtonParams.height=buttonsHeight;
        addItemButton.setLayoutParams(addItemButtonParams);

        LinearLayout.LayoutParams buyNowButtonParams = (LinearLayout.LayoutParams) buyNowButton.getLayoutParams();
        buyNowButtonParams.height=buttonsHeight;
        buyNowButton.setLayoutParams(buyNowButtonParams);

        LinearLayout.LayoutParams updateButtonParams = (LinearLayout.LayoutParams) updateButton.getLayoutParams();
        updateButtonParams.height=buttonsHeight;
        updateButton.setLayoutParams(updateButtonParams);

        LinearLayout.LayoutParams addToOrderButtonParams = (LinearLayout.LayoutParams) addToOrderButton.getLayoutParams();
        addToOrderButtonParams.height=buttonsHeight;
        addToOrderButton.setLayoutParams(addToOrderButtonParams);

        LinearLayout.LayoutParams orderNowButtonParams = (LinearLayout.LayoutParams) orderNowButton.getLayoutParams();
        orderNowButtonParams.height=buttonsHeight;
        orderNowButton.setLayoutParams(orderNowButtonParams);

        // Every clickable view routes to onClick, which dispatches on the view id.
        slideMenuImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        minusImageView.setOnClickListener(this);
        plusImageView.setOnClickListener(this);
        addItemButton.setOnClickListener(this);
        buyNowButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        addToOrderButton.setOnClickListener(this);
        orderNowButton.setOnClickListener(this);
        AlocoholContentAlertTextView.setOnClickListener(this);

        //Added to change scale x of letter spacing
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(1.2f);
        }

        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, buyNowButton, addItemButton, updateButton, addToOrderButton, orderNowButton);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, quantityTitleTextView, quantityValueTextView, headerTitle, tvSpecialInstruction, itemPriceTextView);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, descriptionTextView, edtreceipientName, edtSpecialInstruction, priceAndCaloriesTextView, itemHintTextView, AlocoholContentAlertTextView);

        if(takeoutNavigationEnabled) {
            descriptionTextView.setTextColor(getResources().getColor(R.color.secondary_color));
            priceAndCaloriesTextView.setTextColor(getResources().getColor(R.color.low_contrast_color));
        }
        // Only the home icon shows in the top bar; the slide menu icon is hidden.
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        Utils.showOrderProgressBar(this, layoutOrderProgressBar, "Menu");
        // Must run last: it attaches the adapter, header and footer prepared above and loads the
        // item data.
        functionality();
    }

    /**
     * Only the null check uses item; the shown text comes from frontEndDescription, itemPrice,
     * maximumPrice and imageBaseUrl, so those fields must be set before this is called.
     */
    public final void updateItemDetails(GroupItems item) {
        if (item != null) {
            StringBuilder text = new StringBuilder("Selected menu count:").append(frontEndDescription);
            String menuName = item.getDescription();

            // A non-empty image base URL from the intent overrides the background image URL.
            if (imageBaseUrl.length() > 0) {
                backgroundImageUrl = imageBaseUrl;
            }

            if (!TextUtils.isEmpty(frontEndDescription)) {
                descriptionTextView.setVisibility(View.VISIBLE);
                // fromHtml runs twice: the first pass turns escaped markup such as &lt;b&gt; into
                // literal tags, and its plain text is parsed again so those tags render.
                descriptionTextView.setText(Html.fromHtml(Html.fromHtml(frontEndDescription).toString()));
            }

            // Both prices must be positive for a range from itemPrice to maximumPrice; otherwise a
            // positive itemPrice is shown alone, and with no positive price the price view is left
            // as it was.
            if (itemPrice > 0 && Double.parseDouble(maximumPrice) > 0) {
                itemPriceTextView.setText("$ " + Utils.convertToTwoDecimal(itemPrice) + " - $ " + Utils.convertToTwoDecimal(Double.parseDouble(maximumPrice)));
                itemPriceTextView.setVisibility(View.VISIBLE);
            } else if (itemPrice > 0) {
                itemPriceTextView.setText("$ " + Utils.convertToTwoDecimal(itemPrice));
                itemPriceTextView.setVisibility(View.VISIBLE);
            }

            updateBackgroundImage(backgroundImageUrl);
        }
    }

    /**
     * Shows the progress dialog of the given activity.
     *
     * @param addItemQuantityActivity
     */
    public static void showProgressDialogFor(AddItemQuantityActivity addItemQuantityActivity) {
        addItemQuantityActivity.createProgressDialog();
    }

    /**
     * Hides the progress dialog of the given activity.
     *
     * @param addItemQuantityActivity
     */
    public static void hideProgressDialogFor(AddItemQuantityActivity addItemQuantityActivity) {
        addItemQuantityActivity.dismissProgressDialog();
    }

    /**
     * Sets the list view height to the total height of its children.
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        // Measures every row with an unspecified height, sums the heights, then adds one divider
        // between each pair of rows. Example: three rows of 100 pixels with a 2 pixel divider give
        // 304.
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(
                listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as the recycled view, so the adapter may reuse
            // one view for every row.
            view = listAdapter.getView(i, view, listView);
            // Only the first row receives layout params, which a reused view then keeps for the
            // later measurements.
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Handles all click events of this screen.
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // One handler for every clickable view; each branch below matches one view id.
        int viewId = v.getId();
        if (viewId == R.id.slideMenuImageView) {
            onBackPressed();
        } else if (viewId == R.id.slideMenuCartImageView) {
            // The cart icon has no action on this screen.
        } else if (viewId == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(this);
        } else if (viewId == R.id.minusButtonImageView) {
            // Takeout path: the lower bound is itemMinQuantity when positive, else minQuantity,
            // and a tap at the bound does nothing. Example: with a resource minimum of 1 and an
            // item minimum of 2, quantity 3 becomes 2 and a further tap leaves 2. Other paths stop
            // at minQuantity with a toast.
            int quantityText;
            if (takeoutNavigationEnabled) {
                quantity = Integer.parseInt(quantityValueTextView.getText().toString());
                long effectiveMinQuantity = itemMinQuantity <= 0 ? minQuantity : itemMinQuantity;
                if (quantity > effectiveMinQuantity) {
                    String result = "" + quantity;
                    quantityText = quantity - minQuantity;
                    quantityValueTextView.setText(String.valueOf(quantityText));
                    if (hasItemPrice) {
                        updatePriceForQuantity(quantityText);
                    }
                }
            } else {
                quantity = Integer.parseInt(quantityValueTextView.getText().toString());
                if (quantity <= minQuantity) {
                    Toast.makeText(getApplicationContext(), "Minimum " + "1" + " quantity is limit", Toast.LENGTH_SHORT).show();
                } else {
                    String result = "" + quantity;
                    quantityText = quantity - minQuantity;
                    quantityValueTextView.setText(Integer.toString(quantityText));
                    if (hasItemPrice) {
                        updatePriceForQuantity(quantityText);
                    }
                }
            }
            // The stored quantity, not the view, is what the request builders later send.
            saveQuantity(quantityValueTextView.getText().toString());
            // For catering items any quantity change clears the chosen sub-item quantities, since
            // group quantity limits scale with the item quantity in validateSelectionGroups.
            if(cateringItem1!=null && cateringItem1.getSelectionGroups().size()>0 && cateringItem1.getSelectionGroups().get(0).getInputType().equalsIgnoreCase("group quantity")){
                resetSelectionQuantities();
                extrasAdapter.notifyDataSetChanged();
            }
            else if(cateringItem1!=null && cateringItem1.getItems().size()>0){
                // For items with children the list is reset to the untouched copy when editing, or
                // to the intent's items otherwise, and the user must pick a child again.
                if (isEditItem) {
                    iseditItemQuantityUpdated = true;
                    selectionListAdapter.replaceItems(cateringItemCopy.getItems());
                } else {
                    selectionListAdapter.replaceItems(utilsItems.getItems());
                }

                selectionListAdapter.notifyDataSetChanged();
                isModifierItemSelected = false;
                expandSelectionGroups();
            }
        } else if (viewId == R.id.plusButtonImageView) {
            // Mirror of the minus button: the upper bound is itemMaxQuantity when positive, else
            // maxQuantity. Example: with a limit of 10, quantity 9 becomes 10 and a further tap
            // leaves 10; other paths show a toast at maxQuantity.
            int quantityText;
            if (takeoutNavigationEnabled) {
                quantity = Integer.parseInt(quantityValueTextView.getText().toString());
                long effectiveMaxQuantity = itemMaxQuantity <= 0 ? maxQuantity : itemMaxQuantity;
                if (quantity < effectiveMaxQuantity) {
                    String result = "" + quantity;
                    quantityText = quantity + minQuantity;
                    quantityValueTextView.setText(String.valueOf(quantityText));
                    if (hasItemPrice) {
                        updatePriceForQuantity(quantityText);
                    }
                }
            } else {
                quantity = Integer.parseInt(quantityValueTextView.getText().toString());
                if (quantity >= maxQuantity) {
                    String result = "" + quantity;
                    quantityValueTextView.setText(Integer.toString(quantity));
                    Toast.makeText(getApplicationContext(), "Maximum " + maxQuantity + " quantity is limit", Toast.LENGTH_SHORT).show();
                } else {
                    String result = "" + quantity;
                    quantityText = quantity + minQuantity;
                    quantityValueTextView.setText(Integer.toString(quantityText));
                    if (hasItemPrice) {
                        updatePriceForQuantity(quantityText);
                    }
                }
            }
            saveQuantity(quantityValueTextView.getText().toString());
            if(cateringItem1!=null && cateringItem1.getSelectionGroups().size()>0 && cateringItem1.getSelectionGroups().get(0).getInputType().equalsIgnoreCase("group quantity")){
                resetSelectionQuantities();
                extrasAdapter.getItemQuantity();
                extrasAdapter.notifyDataSetChanged();
            }
            else if(cateringItem1!=null && cateringItem1.getItems().size()>0){
                if (isEditItem) {
                    iseditItemQuantityUpdated = true;
                    selectionListAdapter.replaceItems(cateringItemCopy.getItems());
                } else {
                    selectionListAdapter.replaceItems(utilsItems.getItems());
                }
                selectionListAdapter.notifyDataSetChanged();
                isModifierItemSelected = false;
                expandSelectionGroups();
            }
        } else if (viewId == R.id.updateButtonTextView) {
            // This branch is entered only for the update button, so showBasketScreen is always
            // true here and a successful update opens the basket.
            showBasketScreen = v.getId() == R.id.updateButtonTextView ? true : false;
            // Shared gate for catering submits: with a child-item list and no child picked, a
            // dialog asks for one; with only extras, the selection groups must validate; once a
            // child was picked, both checks are skipped. With no adapter and nothing picked the
            // item is submitted directly.
            if (selectionListAdapter != null || extrasAdapter != null || isModifierItemSelected) {
                if (!isModifierItemSelected) {
                    if (selectionListAdapter != null) {
                        String selectValidation = "Please select minimum 1 option in Menu Item";
                        Utils.showValidSelectionDialog(this, selectValidation);
                        return;
                    } else if (!validateSelectionGroups()) {
                        return;
                    }
                }
            }
            submitCateringItem();
        } else if (viewId == R.id.buyNowButtonTextView || viewId == R.id.addItemButtonTextView) {
            // Both buttons share one flow; showBasketScreen, set later on each path, makes buy now
            // open the basket and add item return to the menu.
            String action;
            if (v.getId() == R.id.buyNowButtonTextView)
            {
                action = getResources().getString(com.jalvivio.client.android.app.R.string.buy_now_action);
            }
            else {
                action = getResources().getString(com.jalvivio.client.android.app.R.string.add_to_basket_action);
            }

            // The tracked label is the action of the button pressed, while the tracked action is
            // always the buy now button's text.
            setEventTracking(action, buyNowButton.getText().toString());

            // No request path runs without a network connection.
            if (!Utils.isNetworkAvailable(this)) {
                Utils.showInternetConnectionAlertMsg(this);
                return;
            }

            // Order matters: the saves put quantity, recipient and instruction into preferences
            // for the builder below, and isValidForMandatoryFields replaces optionGroupList with
            // the adapter's current groups, which findSelectedAndDefaultChoices then reads.
            if (takeoutNavigationEnabled) {
                saveQuantity(quantityValueTextView.getText().toString());
                saveRecipient(getRecipientNameEditText());
                boolean isFormValid = isValidForMandatoryFields();
                saveSpecialInstruction(getSpecialInstructionEditText());

                // When a minimum and a maximum both fail, the minimum message is the one shown.
                OptionGroup groupMinSelection = findUnsatisfiedMinGroup();
                OptionGroup groupMaxExceeded = findExceededMaxGroup();
                showBasketScreen = v.getId() == R.id.buyNowButtonTextView ? true : false;
                StringBuilder text = new StringBuilder();
                if (groupMinSelection == null && groupMaxExceeded == null) {
                    text.append(" Is valid for all fields: ").append(isFormValid).toString();
                    if (isFormValid) {
                        // The list is reused across taps and cleared so choices from an earlier
                        // attempt do not accumulate.
                        if(selectedChoices==null){
                            selectedChoices=new ArrayList<>();
                        } else
                            {
                                selectedChoices.clear();
                            }
                        Utils.findSelectedAndDefaultChoices(optionGroupList, selectedChoices);
                        String productId = getProductId();
                        List<Choice> choiceList = selectedChoices;

                        // Validation failures return before the flag is set, so only a request
                        // actually being sent blocks further taps.
                        if (addProductInProgress) {
                            return;
                        }
                        addProductInProgress = true;

                        // Request shape: "products" holds one object with productid, quantity,
                        // specialinstructions, recipient and a "choices" array, where each choice
                        // has choiceid, quantity and an empty customfields array.
                        JSONObject requestObject = new JSONObject();
                        JSONObject productObj = new JSONObject();
                        JSONArray productsArray = new JSONArray();

                        try {
                            productObj.put("productid", productId);
                            productObj.put("quantity", getQuantity());
                            productObj.put("specialinstructions", getSpecialInstruction());
                            productObj.put("recipient", getRecipient());

                            JSONArray choicesArray = new JSONArray();
                            for (Choice choice : choiceList) {
                                if (choice != null) {
                                    JSONObject choiceObj = new JSONObject();
                                    choiceObj.put("choiceid", choice.getId());
                                    choiceObj.put("quantity", choice.getQuantity());
                                    choiceObj.put("customfields", new JSONArray());
                                    choicesArray.put(choiceObj);
                                }
                            }
                            productObj.put("choices", choicesArray);
                            productsArray.put(productObj);

                            requestObject.put("products", productsArray);
                        } catch (JSONException e) {
                        }

                        String unused = " Add item request: " + requestObject.toString();
                        // With a saved basket id the product is added in one batch call; otherwise
                        // a basket is created first and the request waits in basketRequestJson
                        // until the post_create_basket_tag response.
                        boolean isExistingBasketId = isBasketIdAvailable();

                        ApiProvider.getInstance();
                        if (isExistingBasketId) {
                            createProgressDialog();
                            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
                            apiService.makeAddProductToBasketByBatch(getBasketId(), requestObject);
                        } else {
                            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
                            // restaurant must be non-null on this path, because its id is used to
                            // create the basket.
                            basketRequestJson = requestObject;
                            // Create a new basket by calling the basket service API.
                            makeCreateBasketID(restaurant.getId());
                        }
                    }
                } else if (groupMinSelection != null) {
                    text.append(" mini selection text: A").append(groupMinSelection.getMinSelects())
                            .append(" ,max selection text: ").append(groupMinSelection.getMaxSelects()).toString();

                    // A missing minimum or the literal text "null" is shown as 1 in the message.
                    String message = "Please select minimum " + (!TextUtils.isEmpty(groupMinSelection.getMinSelects()) &&
                            !groupMinSelection.getMinSelects().equalsIgnoreCase("null") ? groupMinSelection.getMinSelects() : "1") + " options for " + groupMinSelection.getDescription();
                    Utils.showValidSelectionDialog(this, message);

                } else {
                    text.append(" max mini selection text: ").append(groupMaxExceeded.getMinSelects())
                            .append(" ,max selection text: ").append(groupMaxExceeded.getMaxSelects()).toString();

                    String message;
                    // An empty minimum is shown as 1; the maximum is shown as stored.
                    message = "Please select between "
                            + (!TextUtils.isEmpty(groupMaxExceeded.getMinSelects()) ? groupMaxExceeded.getMinSelects() : "1")
                            + " and " + groupMaxExceeded.getMaxSelects() + " options" + " for "
                            + groupMaxExceeded.getDescription();
                    Utils.showValidSelectionDialog(this, message);
                }
            }
            else if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                //Save the sub item  quantity before validating the mandatory suboptions.
                saveQuantity(quantityValueTextView.getText().toString());
                //Save special Instruction
                saveSpecialInstruction(getSpecialInstructionEditText());
                // Open dining path: checks run in the order minimum, maximum, then mandatory
                // fields; the first failure sets the message shown at the end of the branch, and
                // only when all pass is the order item built and sent.
                boolean validMandatoryFields = isValidForMandatoryFields();
                showBasketScreen = v.getId() == R.id.buyNowButtonTextView ? true : false;
                OptionGroup groupMinSelection = findUnsatisfiedMinGroup();
                OptionGroup groupMaxExceeded = findExceededMaxGroup();
                String message;

                if (groupMinSelection != null) {
                    StringBuilder text = new StringBuilder(" mini selection text: B").append(groupMinSelection.getMinSelects())
                            .append(" ,max selection text: ").append(groupMinSelection.getMaxSelects());
                    message = "Please select minimum " + (!TextUtils.isEmpty(groupMinSelection.getMinSelects()) &&
                            !groupMinSelection.getMinSelects().equalsIgnoreCase("null") ? groupMinSelection.getMinSelects() : "1") + " options for " + groupMinSelection.getDescription();
                } else if (groupMaxExceeded != null) {
                    StringBuilder text = new StringBuilder(" max mini selection text:")
                            .append(groupMaxExceeded.getMinSelects())
                            .append(" ,max selection text: ").append(groupMaxExceeded.getMaxSelects());
                    message = "Please select between "
                            + (!TextUtils.isEmpty(groupMaxExceeded.getMinSelects()) ? groupMaxExceeded.getMinSelects() : "1")
                            + " and " + groupMaxExceeded.getMaxSelects() + " options" + " for "
                            + groupMaxExceeded.getDescription();

                } else if (!validMandatoryFields) {
                    message = "Please select all required options";
                } else {
                    // openDiningOrderItems is rebuilt here; this branch runs only when mandatory
                    // fields are valid.
                    if (validMandatoryFields) {
                        //Creating Open dining request
                        List<OptionGroup> openDiningOptionGroups = optionGroupList;
                        //Create the Open dining order item
                        openDiningOrderItems = new AddOdOrderItems();

                        // Product id, quantity and notes come from preferences saved above; the
                        // stored quantity must be an integer string for parseInt.
                        openDiningOrderItems.setId(getProductId());
                        openDiningOrderItems.setQuantity(Integer.parseInt(getQuantity()));
                        openDiningOrderItems.setNotes(getSpecialInstruction());

                        OdOrderOptions orderOptions;
                        // Set Product customization options
                        List<OdOrderOptions> odOrderOptionList = new ArrayList<OdOrderOptions>();
                        // Each group except Size becomes one OdOrderOptions: pizza customisation
                        // options need a non-empty side, quantity-enabled options need a current
                        // quantity above 0 and send it, and other options need a checked value of
                        // "true" and send 1. A group with no chosen values is still added, with
                        // category, key and value left unset.
                        for (OptionGroup optionGroup : openDiningOptionGroups) {
                            orderOptions = new OdOrderOptions();
                            List<OdOrderValues> odOrderValuesList = new ArrayList<OdOrderValues>();
                            OdOrderValues odOrderValues;
                            List<Option> options = optionGroup.getOptions();
                            if (optionGroup.getDescription().equalsIgnoreCase("Size")) {
                                continue;
                            }
                            for (Option option : options) {
                                if (optionGroup.getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                                    // getPizzaCustomizationSide must not be null; an empty side
                                    // means the option was not placed and it is skipped.
                                    if (option.getPizzaCustomizationSide().equalsIgnoreCase("")) continue;
                                    odOrderValues = new OdOrderValues();
                                    odOrderValues.setName(option.getName());
                                    odOrderValues.setQuantity(1);
                                    odOrderValues.setPizzaSide(option.getPizzaCustomizationSide());
                                    odOrderValues.setDoublingOption(option.getDoublingOption());
                                } else {
                                    if (optionGroup.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                                        int quantity = option.getCurrentQuantity();
                                        if (quantity <= 0) continue;
                                        odOrderValues = new OdOrderValues();
                                        odOrderValues.setName(option.getName());
                                        odOrderValues.setQuantity(option.getCurrentQuantity());
                                    } else {
                                        StringBuilder text = new StringBuilder(" Option group name: ").append(optionGroup.getDescription())
                                                .append(" , option name: ").append(option.getName())
                                                .append(" ,checked: ").append(option.getChecked());
                                        if(!TextUtils.isEmpty(option.getChecked()) && option.getChecked().equalsIgnoreCase("true")) {
                                            odOrderValues = new OdOrderValues();
                                            odOrderValues.setName(option.getName());
                                            odOrderValues.setQuantity(1);
                                        } else {
                                            continue;
                                        }
                                    }

                                }
                                odOrderValuesList.add(odOrderValues);

                            }
                            if (odOrderValuesList.size() > 0) {
                                orderOptions.setCategory(optionGroup.getCategoryType());
                                orderOptions.setKey(optionGroup.getDescription());

                                orderOptions.setValue(odOrderValuesList);
                            }
                            odOrderOptionList.add(orderOptions);

                        }

                        openDiningOrderItems.setOptions(odOrderOptionList);
                    }

                    // Set Size
                    OptionGroup sizeOptionGroup = null;
                    // The size is sent separately as the name of the first option whose checked
                    // value is "true" in the group described "Size", compared without case.
                    for (OptionGroup optionGroup : optionGroupList) {
                        if (optionGroup.getDescription().equalsIgnoreCase("Size")) {
                            sizeOptionGroup = optionGroup;
                            break;
                        }
                    }
                    Option sizeOption = null;
                    if (sizeOptionGroup != null && sizeOptionGroup.getOptions() != null) {
                        for (Option option : sizeOptionGroup.getOptions()) {
                            // A missing checked value counts as not checked.
                            if (String.valueOf(true).equalsIgnoreCase(option.getChecked())) {
                                sizeOption = option;
                                break;
                            }
                        }
                    }
                    if (openDiningOrderItems != null && sizeOption != null) {
                        openDiningOrderItems.setSize(sizeOption.getName());
                    }

                    createProgressDialog();
                    ApiProvider.getInstance();

                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    //Get the authorization grant
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        pendingRequestTag = "add_item_to_existing_order_open_dining_tag";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                                preferencesManager.getStringValue("emailaddress"));
                        return;
                    }
                    apiService.addItemToExistingOpenDiningOrder(openDiningOrderItems, getBasketId());
                    return;
                }
                // Reached only after a failed check, so message has been set on every way here.
                Utils.showValidSelectionDialog(this, message);
            }
            else
            {
                // Catering path: it runs only when monkeyMediaEnabled; otherwise the tap does
                // nothing.
                if (!monkeyMediaEnabled)
                {
                    return;
                }

                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);

                saveQuantity(quantityValueTextView.getText().toString());
                showBasketScreen = v.getId() == R.id.buyNowButtonTextView ? true : false;
                StringBuilder text = new StringBuilder(" isShowBasketScreen: B").append(showBasketScreen);
                // Same selection gate as the update button, applied after the quantity is saved.
                if (selectionListAdapter != null || extrasAdapter != null || isModifierItemSelected) {
                    if (!isModifierItemSelected) {
                        if (selectionListAdapter != null) {
                            String selectValidation = "Please select minimum 1 option in Menu Item";
                            Utils.showValidSelectionDialog(this, selectValidation);
                            return;
                        } else if (!validateSelectionGroups()) {
                            return;
                        }
                    }
                }
                submitCateringItem();
            }
        } else if (viewId == R.id.addToOrderButton) {
            // Add to order and order now share the gate and the submit; they differ only in
            // isOrderNow, which matters after success in the may-we-suggest flow.
            isOrderNow = false;
            if (selectionListAdapter != null || extrasAdapter != null || isModifierItemSelected) {
                if (!isModifierItemSelected) {
                    if (selectionListAdapter != null) {
                        String selectValidation = "Please select minimum 1 option in Menu Item";
                        Utils.showValidSelectionDialog(this, selectValidation);
                        return;
                    } else if (!validateSelectionGroups()) {
                        return;
                    }
                }
            }
            submitCateringItem();
        } else if (viewId == R.id.alocoholContentAlertTextView) {
            // The inline alert hides itself and opens the alcohol content dialog.
            AlocoholContentAlertTextView.setVisibility(View.GONE);
            Utils.showAlcoholContentdialog(this);
        } else if (viewId == R.id.orderNowButton) {
            isOrderNow = true;
            if (selectionListAdapter != null || extrasAdapter != null || isModifierItemSelected) {
                if (!isModifierItemSelected) {
                    if (selectionListAdapter != null) {
                        String selectValidation = "Please select minimum 1 option in Menu Item";
                        Utils.showValidSelectionDialog(this, selectValidation);
                        return;
                    } else if (!validateSelectionGroups()) {
                        return;
                    }
                }
            }
            submitCateringItem();
        } else {
            // Any other id submits the catering item directly with the catering provider, without
            // the selection checks.
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
            showBasketScreen = v.getId() == R.id.buyNowButtonTextView ? true : false;
            submitCateringItem();
        }
    }

    @SuppressLint("StringFormatInvalid")
    public final void functionality() {
        // Header and footer wrap the option list; the catering branches below later swap the
        // adapter with setAdapter while these stay attached.
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(header);
        recyclerView.addFooterView(footer);
        // The scroll listener clears focus from whichever view holds it, such as the footer's edit
        // fields, when the user starts dragging.
        recyclerView.setOnScrollListener(new MyScrollListener());

        Intent intent = getIntent();

        if (intent != null) {
            // Name, maximum price and description are read for every provider; the name becomes
            // the title only when non-empty.
            menuName = getIntent().getStringExtra(MENU_NAME_ARG);
            maximumPrice = getIntent().getStringExtra(MAXIMUM_PRICE);
            frontEndDescription = getIntent().getStringExtra(FRONT_END_DESCRIPTION);
            if (!TextUtils.isEmpty(menuName)) {
                slideMenuTitleTextView.setText(menuName);
            }

            // Both fields are read from the same extra; cateringItem1 takes the user's changes
            // while utilsItems supplies the item list restored by the stepper.
            cateringItem1 = (GroupItems) getIntent().getSerializableExtra(CATERING_ITEM);
            utilsItems = (GroupItems) getIntent().getSerializableExtra(CATERING_ITEM);
            ApiProvider.getInstance();
            // Catering path, chosen by the provider already current when the screen opens.
            if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {

                // Deep copy of the catering item, used later to restore the selections.
                if (cateringItem1 != null) {
                    // Writing the object to bytes and reading it back yields a copy that shares no
                    // objects with cateringItem1; GroupItems and everything it holds must be
                    // Serializable, and on failure the copy stays null.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    try {
                        new ObjectOutputStream(bos).writeObject(cateringItem1);
                        ByteArrayInputStream bos2 = new ByteArrayInputStream(bos.toByteArray());
                        cateringItemCopy = (GroupItems) new ObjectInputStream(bos2).readObject();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                imageBaseUrl = getIntent().getStringExtra(BACKGROUND_IMAGE_URL_ARG);
                itemPriceText = getIntent().getStringExtra(ITEM_PRICE);
                // ITEM_PRICE must be a number string here; this parse sits before the try below.
                itemPrice = Double.parseDouble(itemPriceText);
                try {
                    // Edit mode restores the entry at itemPoistiontoDelete from the saved request:
                    // its quantity goes back to the stepper and each saved sub-item quantity is
                    // copied onto the sub-item with the same id.
                    if (isEditItem) {
                        // Match the item being edited with the itemId from the saved catering request

                        JSONObject cateringItemJsonObject = new JSONObject();
                        String rawJson = preferencesManager.getStringValue("catering_item_request");
                        if (rawJson != null && !rawJson.isEmpty()) {
                            JSONObject jsonObject = new JSONObject(rawJson);
                            cateringItemJsonObject = jsonObject.getJSONArray("items").getJSONObject(itemPoistiontoDelete);

                            // A saved itemId that differs from the item's own id means the entry
                            // is one of its children, found by id among getItems().
                            if (!cateringItem1.getId().equalsIgnoreCase(cateringItemJsonObject.getString("itemId"))) {
                                if (cateringItem1.getItems() != null && cateringItem1.getItems().size() > 0) {
                                    for (int g = 0; g < cateringItem1.getItems().size(); g++) {
                                        if (cateringItem1.getItems().get(g).getId().equalsIgnoreCase(cateringItemJsonObject.getString("itemId"))) {
                                            quantityValueTextView.setText(cateringItemJsonObject.getString("quantity"));
                                            updateItemDetails(cateringItem1.getItems().get(g));
                                            if (cateringItem1.getItems().get(g).getSelectionGroups() != null
                                                    && cateringItem1.getItems().get(g).getSelectionGroups().size() > 0) {
                                                if (cateringItemJsonObject.getJSONArray("items").length() > 0) {
                                                    // Each saved sub-item is matched by id across every
                                                    // selection group and its quantity copied; the
                                                    // group's current quantity is then set from dropdown
                                                    // and checkbox matches, while other input types
                                                    // count as 1.
                                                    for (int jv = 0; jv < cateringItemJsonObject.getJSONArray("items").length(); jv++) {
                                                        List<SelectionGroup> selectionGroups = cateringItem1.getItems().get(g).getSelectionGroups();

                                                        if (selectionGroups != null && selectionGroups.size() > 0) {
                                                            for (int s = 0; s < selectionGroups.size(); s++) {
                                                                if (selectionGroups.get(s).getSubItems() != null && selectionGroups.get(s).getSubItems().size() > 0) {
                                                                    int currentQty = 0;
                                                                    for (int ss = 0; ss < selectionGroups.get(s).getSubItems().size(); ss++) {
                                                                        if (selectionGroups.get(s).getSubItems().get(ss).getId().equalsIgnoreCase(cateringItemJsonObject.getJSONArray("items").getJSONObject(jv).getString("itemId"))) {
                                                                            selectionGroups.get(s).getSubItems().get(ss).setQuantity(cateringItemJsonObject.getJSONArray("items").getJSONObject(jv).getString("quantity"));
                                                                            if (selectionGroups.get(s).getSubItems().get(ss).getId().equalsIgnoreCase(cateringItemJsonObject.getJSONArray("items").getJSONObject(jv).getString("itemId"))) {

                                                                                selectionGroups.get(s).getSubItems().get(ss).setQuantity(cateringItemJsonObject.getJSONArray("items").getJSONObject(jv).getString("quantity"));
                                                                                int orderQty = 0;
                                                                                if (selectionGroups.get(s).getInputType().equalsIgnoreCase("dropdown")) {
                                                                                    orderQty = Integer.valueOf(cateringItemJsonObject.getJSONArray("items").getJSONObject(jv).getString("quantity"));
                                                                                } else if (selectionGroups.get(s).getInputType().equalsIgnoreCase("checkbox")) {
                                                                                    orderQty = Integer.valueOf(cateringItemJsonObject.getJSONArray("items").getJSONObject(jv).getString("quantity"));
                                                                                } else {
                                                                                    currentQty = 1;
                                                                                    continue;
                                                                                }
                                                                                currentQty = currentQty + orderQty;
                                                                            }
                                                                        }
                                                                    }
                                                                    selectionGroups.get(s).setCurrentQuantity(currentQty);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // The child list replaces the option adapter, and
                                            // modifiersSelectionPosition marks the child being
                                            // edited so a later submit rewrites that entry.
                                            selectionListAdapter = new CateringModifiersSelectionListAdapter(this, cateringItem1.getItems(), screenWidth, screenHeight, store, imageBaseUrl, isEditItem);
                                            recyclerView.setAdapter(selectionListAdapter);

                                            //Expand the selection groups
                                            expandSelectionGroups();

                                            //save the position you clicked and pass it to the adapter
                                            modifiersSelectionPosition = g;
                                            selectionListAdapter.updateSpecifyItem(modifiersSelectionPosition);
                                        }
                                    }
                                }
                            } else {
                                // The saved entry is the item itself: its quantity and the
                                // top-level selection groups are restored, with each matching
                                // sub-item receiving its saved quantity and the group's current
                                // quantity updated from it.
                                quantityValueTextView.setText(cateringItemJsonObject.getString("quantity"));
                                updateItemDetails(cateringItem1);

                                if (cateringItem1 != null && cateringItem1.getSelectionGroups() != null
                                        && cateringItem1.getSelectionGroups().size() > 0) {
                                    if (cateringItemJsonObject.getJSONArray("items").length() > 0) {
                                        for (int kk = 0; kk < cateringItemJsonObject.getJSONArray("items").length(); kk++) {
                                            for(int ll = 0;ll < cateringItem1.getSelectionGroups().size(); ll++) {
                                                if(cateringItem1.getSelectionGroups().get(ll).getSubItems() != null
                                                        && cateringItem1.getSelectionGroups().get(ll).getSubItems().size() > 0) {
                                                    int currentQty = 0;
                                                    for (int rr = 0; rr < cateringItem1.getSelectionGroups().get(ll).getSubItems().size(); rr++) {
                                                        if (cateringItem1.getSelectionGroups().get(ll).getSubItems().get(rr).getId().equalsIgnoreCase(cateringItemJsonObject.getJSONArray("items").getJSONObject(kk).getString("itemId"))) {
                                                            cateringItem1.getSelectionGroups().get(ll).getSubItems().get(rr).setQuantity(cateringItemJsonObject.getJSONArray("items").getJSONObject(kk).getString("quantity"));
                                                            if (cateringItem1.getSelectionGroups().get(ll).getInputType().equalsIgnoreCase("group quantity")) {
                                                                currentQty = currentQty + Integer.valueOf(cateringItemJsonObject.getJSONArray("items").getJSONObject(kk).getString("quantity"));
                                                            }
                                                            else if (!cateringItem1.getSelectionGroups().get(ll).getInputType().equalsIgnoreCase("checkbox")) {
                                                                currentQty = 1;
                                                            }
                                                            else {
                                                                currentQty = currentQty + Integer.valueOf(cateringItemJsonObject.getJSONArray("items").getJSONObject(kk).getString("quantity"));
                                                            }
                                                            cateringItem1.getSelectionGroups().get(ll).setCurrentQuantity(currentQty);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The extras adapter is created only when the saved entry
                                        // has sub-items; an entry without an "items" array makes
                                        // getJSONArray throw, and the catch at the end of this
                                        // block absorbs it.
                                        extrasAdapter = new CateringModifiersExtrasAdapter(this, cateringItem1.getSelectionGroups(), screenWidth, screenHeight, store);
                                        recyclerView.setAdapter(extrasAdapter);

                                        //Expand the selection groups
                                        expandExtrasGroups();
                                    }
                                }
                            }
                        }
                    } else {
                        // New item: children go to a selection list described by the first child;
                        // an item with neither children nor groups shows only its details; an item
                        // with selection groups gets the extras adapter, and its starting quantity
                        // is saved at once.
                        if (cateringItem1 != null && cateringItem1.getItems() != null && cateringItem1.getItems().size() > 0) {
                            updateItemDetails(cateringItem1.getItems().get(0));
                            selectionListAdapter = new CateringModifiersSelectionListAdapter(this, cateringItem1.getItems(), screenWidth, screenHeight, store, imageBaseUrl, isEditItem);
                            recyclerView.setAdapter(selectionListAdapter);
                            expandSelectionGroups();
                        } else if (cateringItem1 != null && cateringItem1.getItems().size() == 0 && cateringItem1.getSelectionGroups().size() == 0) {
                            updateItemDetails(cateringItem1);
                        } else if (cateringItem1 != null && cateringItem1.getSelectionGroups() != null && cateringItem1.getSelectionGroups().size() > 0) {
                            updateItemDetails(cateringItem1);
                            saveQuantity(quantityValueTextView.getText().toString());
                            extrasAdapter = new CateringModifiersExtrasAdapter(this, cateringItem1.getSelectionGroups(), screenWidth, screenHeight, store);
                            recyclerView.setAdapter(extrasAdapter);
                            expandExtrasGroups();
                        }

                    }
                } catch (Exception e) {
                    // Any failure while loading is only printed, leaving the list with whatever
                    // adapter was set before it.
                    e.printStackTrace();
                }

            } else if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                // Open dining path: modifiers come from the selected item saved in preferences,
                // and the price extra is shown as text without parsing.
                loadSelectedItemModifiers();
                menuDescription = getIntent().getStringExtra(MENU_DESCRIPTION_ARG);
                if (!TextUtils.isEmpty(menuDescription)) {
                    descriptionTextView.setVisibility(View.VISIBLE);
                    descriptionTextView.setText(menuDescription);
                }

               itemPriceText = getIntent().getStringExtra(ITEM_PRICE);
               if (!TextUtils.isEmpty(itemPriceText)) {
                   priceAndCaloriesTextView.setVisibility(View.VISIBLE);
                   priceAndCaloriesTextView.setText(itemPriceText);
               } else {
                   priceAndCaloriesTextView.setVisibility(View.GONE);
               }
            } else {
                // Default path: the price becomes both itemPrice and the starting unitCost, and
                // the stepper starts at itemMinQuantity, or at minQuantity when that is 0.
                menuDescription = getIntent().getStringExtra(MENU_DESCRIPTION_ARG);

                itemPriceText = getIntent().getStringExtra(ITEM_PRICE);
                itemPrice = Double.parseDouble(itemPriceText);
                unitCost = Double.parseDouble(itemPriceText);
                calories = getIntent().getStringExtra(ITEM_CALORIES);
                String quantityStr = itemMinQuantity == 0 ? String.valueOf(minQuantity) : String.valueOf(itemMinQuantity);
                quantityValueTextView.setText(quantityStr);

                // hasItemPrice follows the same condition that shows the price line, so an item
                // with neither price nor calories never updates its price.
                if (itemPrice > 0 || (showCalories && !TextUtils.isEmpty(calories) && !calories.equals("null"))) {
                    priceAndCaloriesTextView.setVisibility(View.VISIBLE);
                    updatePriceText(itemPrice);
                    hasItemPrice = true;
                } else {
                    hasItemPrice = false;
                    priceAndCaloriesTextView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(menuDescription)) {
                    descriptionTextView.setVisibility(View.VISIBLE);
                    descriptionTextView.setText(menuDescription);
                }

                // After the background image, modifiers are parsed off the main thread by
                // ModifiersLoadTask, which also prices the defaults when it finishes.
                backgroundImageUrl = getIntent().getStringExtra(BACKGROUND_IMAGE_URL_ARG);
                updateBackgroundImage(backgroundImageUrl);
                // local modifiers handling
                new ModifiersLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        // The recipient and instruction fields stay hidden unless the restaurant supports them.
        if (supportsProductRecipientNames) {
            headerTitle.setVisibility(View.VISIBLE);
            edtreceipientName.setVisibility(View.VISIBLE);
            edtreceipientName.setHint(recipientNameHint);
        }
        if (supportsSpecialInstructions) {
            tvSpecialInstruction.setVisibility(View.VISIBLE);
            edtSpecialInstruction.setVisibility(View.VISIBLE);
            // A limit of 0 means none was set, so 255 is used for both the title text and the edit
            // text's length.
            if (specialInstructionsMaxLength == 0) {
                specialInstructionsMaxLength = 255;
                tvSpecialInstruction.setText(getResources().getString(R.string.add_item_special_instruction_text, String.valueOf(specialInstructionsMaxLength)));
            } else {
                tvSpecialInstruction.setText(getResources().getString(R.string.add_item_special_instruction_text, String.valueOf(specialInstructionsMaxLength)));
            }

            Utils.updateEditTextLenght(edtSpecialInstruction, (int) specialInstructionsMaxLength);
        }

        // Group taps are consumed, so groups expanded by code cannot be collapsed by the user.
        recyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true; // This way the expander cannot be collapsed
            }
        });

        // Open dining replaces that behaviour: all groups start collapsed and taps are not
        // consumed, so groups open and close normally.
        if (getApplication().getResources().getBoolean(R.bool.is_open_dining_enabled)) {
            // Collapse all the sections at startup
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                recyclerView.collapseGroup(i);
            }
            recyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                            long id) {
                    List<Integer> selectionState = new ArrayList<>();
                    if (!parent.isGroupExpanded(groupPosition)) {
                        recyclerView.deferNotifyDataSetChanged();
                    }

                    return false;
                }
            });

            // Only one group stays expanded at a time
            recyclerView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                // Remembers the last expanded group so expanding another collapses it; -1 means
                // none has been expanded yet.
                public int previousGroup = -1;

                @Override
                public void onGroupExpand(int groupPosition) {
                    if (groupPosition != previousGroup)
                        recyclerView.collapseGroup(previousGroup);
                    previousGroup = groupPosition;
                }
            });
        }
    }

    /**
     * Indicates that there was an error making the request.
     *  @param error   A description of what happened. This will be null if unknown.
     * @param key
     */
    @Override
    public void onError(Object error, String key) {
        String message = " The error message: " + error.toString();
        // The loading indicator is dismissed for every error key; keys not listed below get no
        // further handling.
        dismissProgressDialog();

        if (key.equalsIgnoreCase("get_refresh_token_tag")) {
            Utils.showServiceErrorMessage(this, error);
        }
        else if (key.equalsIgnoreCase("get_auth_grant_tag")){
            // A failed authorization grant falls back to requesting a guest token with the stored
            // email, card number and refresh token.
            apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"),
                    AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
        }
        else if (key.equalsIgnoreCase("add_product_to_basket_tag") || key.equalsIgnoreCase("delete_basket_item_tag")) {
            // Clears the double-submit guard so the user can retry the add.
            addProductInProgress = false;
            Utils.showServiceErrorMessage(this, error);
        }
        else if (key.equalsIgnoreCase("post_create_basket_tag")) {
            Utils.showServiceErrorMessage(this, error);
            dismissProgressDialog();
        }
        else if (key.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag") ||
                key.equalsIgnoreCase("post_orders_list_tag")) {
            Utils.showServiceErrorMessage(this, error);
        }
    }

    /**
     * Indicates that a response was obtained from a request.
     * @param response
     * @param key
     */
    @Override
    public <T> void onResponse(T response, String key) {
        String message = " Response: " + response.toString();
        // Dispatches on the request tag; the open dining token steps chain, since a refreshed
        // token triggers an authorization grant, whose response replays the request named by
        // pendingRequestTag.
        switch (key) {

            case "get_refresh_token_tag":
                try {
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                        preferencesManager.getStringValue("emailaddress"));
                break;
            case "get_auth_grant_tag":
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // The grant is stored under "saveODAccessToken" before the pending request is
                    // sent.
                    preferencesManager.setStringValue("saveODAccessToken",
                            jsonObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (pendingRequestTag.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag")) {
                    apiService.addItemToExistingOpenDiningOrder(openDiningOrderItems, getBasketId());
                } else if (pendingRequestTag.equalsIgnoreCase("post_orders_list_tag")) {
                    apiService.makeBasketListRequestOD(getBasketId());
                }
                break;
            case "get_modifiers":
                dismissProgressDialog();
                String modifiersString = response.toString();
                dismissProgressDialog();

                if (!TextUtils.isEmpty(modifiersString)) {
                    Modifiers modifiers;
                    try {
                        modifiers = ModifiersJSON.fromJSON(new JSONObject(modifiersString));
                        // Groups are replaced only when the response has at least one; an empty
                        // result keeps the current groups.
                        if (modifiers.getOptionGroup().size() > 0) {
                            optionGroups.clear();
                            optionGroups.addAll(modifiers.getOptionGroup());
                            adapter.notifyDataSetChanged();
                            expandOptionGroups();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "post_create_basket_tag":
                dismissProgressDialog();
                getLastStoreID();
                // Saves the new basket and then sends the held products request; see
                // createBasketFromResponse.
                createBasketFromResponse(response);
                break;
            case "add_product_to_basket_tag":
                dismissProgressDialog();
                // Clears the double-submit guard before handling the result.
                addProductInProgress = false;
                handleAddItemResponse(response.toString(), false);
                break;
            case "add_item_to_existing_order_open_dining_tag":
                dismissProgressDialog();
                handleAddItemResponse(response.toString(), false);
                break;
            case "post_orders_list_tag":
                String basketString = response.toString();
                dismissProgressDialog();
                if (!TextUtils.isEmpty(basketString)) {
                    try {
                        JSONObject basketObject = new JSONObject(basketString);
                        // The item quantity is saved as the basket product count before returning
                        // to the menu with the order total.
                        Utils.saveBasketProductListCount(this, getQuantityValue());
                        openMenuWithBasket(basketObject.optString("total_amount"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Called when the activity will start interacting with the user.
     */
    @Override
    public void onPause() {
        // While paused, createProgressDialog skips showing dialogs; onResume clears the flag.
        super.onPause();
        paused = true;
    }

    /**
     * Called when the activity has become visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * A call on this method guarantees that the activity is no longer visible to the user.
     */
    @Override
    public void onStop() {
        super.onStop();

        // Drops the menu image and its reference when the screen stops; the same cleanup in
        // onDestroy then finds null and does nothing.
        if (menuImageView != null) {
            menuImageView.setBackground(null);
            menuImageView = null;
        }
    }

    /**
     * Called just before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (menuImageView != null) {
            menuImageView.setBackground(null);
            menuImageView = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        switch (requestCode) {
            // Request 1 returns from an option's detail screen with group and child positions;
            // when any item was selected there, the adapter updates that child's check box with
            // false, and the price is recomputed either way.
            case 1:
                if (data != null) {
                    int optionGroupPosition = data.getIntExtra("OptionsGroupPosition", 0);
                    int optionGroupChildPosition = data.getIntExtra("OptionsGroupChildPosition", 0);
                    boolean isOptionsItemSelected = data.getBooleanExtra("AnyItemSelected", false);

                    List<OptionGroup> existingOptionGroups = (List<OptionGroup>) data.getSerializableExtra("OptionsGroup");
                    if (isOptionsItemSelected)
                        adapter.updateChildCheckBoxView(optionGroupPosition, optionGroupChildPosition, false);
                    itemSelectedListener.onItemsChanged();
                }
                break;
            // Request 16 returns a child item chosen on the modifier screen.
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    isModifierItemSelected = true;
                    modifiersSelectionPosition = data.getIntExtra("ChildPositionArg", 0);
                    GroupItems cateringItem = (GroupItems) data.getSerializableExtra("selection_group_items");
                    if (selectionListAdapter != null) {
                        //Reset the previous subitem quantity. The current selection should be the only one to persist
                        for (int f = 0; f < cateringItem1.getSelectionGroups().size(); f++) {
                            for (int q = 0; q < cateringItem1.getSelectionGroups().get(f).getSubItems().size(); q++) {
                                // Quantities are strings parsed as floats and rounded, e.g. "2.0"
                                // gives 2; each must be numeric.
                                int qty = Math.round(Float.parseFloat(cateringItem1.getSelectionGroups().get(f).getSubItems().get(q).getQuantity()));
                                if (qty > 0) {
                                    cateringItem1.getSelectionGroups().get(f).getSubItems().get(q).setQuantity("0");
                                    cateringItem1.getSelectionGroups().get(f).setCurrentQuantity(0);
                                }
                            }
                        }
                        // cateringItem1 is rebuilt from the untouched copy so only the returned
                        // child keeps selections.
                        if (cateringItemCopy != null) {
                            cateringItem1 = new GroupItems(cateringItemCopy);
                        }
                        // The returned child replaces the child with the same id at its index k;
                        // if no id matches, k ends at the list size and the child is appended.
                        List<GroupItems> items1 = cateringItem1.getItems();
                        int k = 0;
                        for (Iterator<GroupItems> iter = items1.iterator(); iter.hasNext(); ) {
                            GroupItems groupItem = iter.next();
                            //check which group item the user updated
                            if (groupItem.getId().equalsIgnoreCase(cateringItem.getId())) {
                                iter.remove();
                                break;
                            }

                            k = k + 1;
                        }
                        items1.add(k, cateringItem);
                        selectionListAdapter.updateSpecifyItem(modifiersSelectionPosition,cateringItem1.getItems());
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancel while editing restores the earlier highlight; otherwise the pick is
                    // cleared and the list redrawn.
                    if (isEditItem) {
                        if (selectionListAdapter != null) {
                            selectionListAdapter.updateSpecifyItem(modifiersSelectionOldPosition);
                        }
                    } else {
                        //User left this screen without selecting anything. The list needs to be reset
                        isModifierItemSelected = false;
                        selectionListAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    public void clearBasketId() {
        // An empty id counts as no basket for isBasketIdAvailable.
        saveBasketID("");
    }

    public void clearExistingItem(int updatedGroup, int updatedChoice) {
        // Positions outside optionGroups or the group's options are caught and treated as no
        // option, so only the price recalculation runs.
        OptionGroup existingOptionGroup = null;
        try {
            existingOptionGroup = optionGroups.get(updatedGroup);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (existingOptionGroup != null) {
            List<Option> options = existingOptionGroup.getOptions();
            if (options != null) {
                Option nestedOption = null;
                try {
                    nestedOption = options.get(updatedChoice);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (nestedOption != null) {
                    // Clears the nested modifier selections of the option at updatedChoice before
                    // the price is recomputed.
                    Utils.clearSelectedItem(nestedOption.getModifiers());
                }
            }
        }
        itemSelectedListener.onItemsChanged();
    }

    public final void createProgressDialog() {
        // Chooses the indicator: the prebuilt GIF dialog in design 1, otherwise a new
        // non-cancellable progress dialog per call, stored in progressDialog for
        // dismissProgressDialog. Neither is shown while finishing or paused.
        if (design1Enabled && gifAvailable) {
            if (validSelectionDialog != null) {
                if (!isFinishing() && !paused) {
                    validSelectionDialog.show();
                }
            }
        } else {
                try {
                    progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);

                    if (!isFinishing() && !paused) {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
        }
    }

    public final void dismissProgressDialog() {
        // Does nothing while finishing; otherwise hides whichever indicator createProgressDialog
        // used. Repeated calls have no further effect once it is hidden, since isShowing is
        // checked and progressDialog is cleared.
        if (!isFinishing()) {
            if (design1Enabled && gifAvailable) {
                if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                    validSelectionDialog.dismiss();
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
    }

    public final void expandSelectionGroups() {
        if (selectionListAdapter != null) {
            int groups = selectionListAdapter.getGroupCount();

            // m runs from 1 to groups and expands m - 1, covering indexes 0 to groups - 1; groups
            // must be expanded by code because taps cannot expand them outside open dining.
            for (int m = 1; m <= groups; m++) {
                recyclerView.expandGroup(m - 1);
            }
        }
    }

    public final void expandExtrasGroups() {
        if (extrasAdapter != null) {
            int groups = extrasAdapter.getGroupCount();

            for (int m = 1; m <= groups; m++) {
                recyclerView.expandGroup(m - 1);
            }
        }
    }

    public final void expandOptionGroups() {
        // Expands every group of the option adapter.
        int groups = adapter.getGroupCount();

        for (int m = 1; m <= groups; m++) {
            recyclerView.expandGroup(m - 1);
        }
    }

    public void changeBackgroundImage(String url) {
        // Clears any old background first; with a URL, a white background is set and the image is
        // loaded into menuImageView, passing the add_item_image drawable.
        menuImageBackgroundLinearLayout.setBackground(null);
        if (!TextUtils.isEmpty(url)) {
            menuImageBackgroundLinearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            Utils.loadImage(this, url, menuImageView, R.drawable.add_item_image);
        }
    }

    // Clears the focus when the list starts a touch scroll.
    public class MyScrollListener implements AbsListView.OnScrollListener {

        /**
         * Only a drag by touch clears focus; flings and the idle state leave focus unchanged.
         */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // Hide keyboard if in a state of touch scrolling.
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {

                // Get the currently focused view.
                View currentFocus = AddItemQuantityActivity.this.getCurrentFocus();
                if (null != currentFocus) {

                    // Stop editing of any focused editbox.
                    currentFocus.clearFocus();
                }
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int first, int visibleCount, int totalCount) {
        }
    }

    /**
     * Loads the modifiers saved in preferences on a background thread and fills both option lists
     * on the main thread.
     */
    public class ModifiersLoadTask extends AsyncTask<Void, Void, Modifiers> {

        /**
         * The dialog is shown as soon as the task is constructed, before onPreExecute. If there is
         * no connection, cancelling skips onPostExecute, so it is hidden before cancelling.
         */
        public ModifiersLoadTask() {
            AddItemQuantityActivity.showProgressDialogFor(AddItemQuantityActivity.this);
        }

        @Override
        public void onPreExecute() {
            if (!AppUtil.isConnected(AddItemQuantityActivity.this)) {
                AppUtil.notConnectedToast(AddItemQuantityActivity.this);
                AddItemQuantityActivity.hideProgressDialogFor(AddItemQuantityActivity.this);
                this.cancel(true);
            } else {
                super.onPreExecute();
            }
        }

        public Modifiers parseSelectedItem(){
            String selectedItem = getSelectedItem();
            Gson gson = new Gson();
            // Gson maps the saved "SelectedItem" JSON to Modifiers; when nothing is saved the
            // result is null and onPostExecute keeps the lists as they are.
            Modifiers modifiers = gson.fromJson(selectedItem, Modifiers.class);
            return modifiers;
        }

        @Override
        public Modifiers doInBackground(Void... voids) {
            return parseSelectedItem();
        }

        @Override
        public void onPostExecute(Modifiers result) {
            super.onPostExecute(result);
            // Both lists receive the same groups; the adapter is notified even for a null result,
            // and the takeout listener then prices the defaults before all groups are expanded.
            AddItemQuantityActivity.hideProgressDialogFor(AddItemQuantityActivity.this);

            if (result != null) {

                adapter.updatePizzaGroupNames(result.getPizzaGroup());
                optionGroups.clear();

                if (result.getOptionGroup() != null)
                    optionGroups.addAll(result.getOptionGroup());
                optionGroupList.clear();
                if (result.getOptionGroup() != null) {
                    optionGroupList.addAll(result.getOptionGroup());
                }
            }
            adapter.notifyDataSetChanged();
            if(takeoutNavigationEnabled && itemSelectedListener != null) {
                itemSelectedListener.onInitialDefault();
            }
            expandOptionGroups();
        }
    }

    public final void handleAddItemResponse(String responseString, boolean isMobileBlazer) {
        // Dismisses loading, then on the takeout path stops at the first entry of an "errors"
        // array, showing it as a service error.
        dismissProgressDialog();

       if(takeoutNavigationEnabled) {
           try {
                   JSONObject jsonObject = new JSONObject(responseString);
                   JSONArray errorsArray = jsonObject.optJSONArray("errors");
                   if (errorsArray != null && errorsArray.length()>0) {
                       if (errorsArray.length() > 0 ) {
                           Utils.showServiceErrorMessage(this, errorsArray.optJSONObject(0));
                           return;
                       }
                   }
               } catch (JSONException e) {
                   e.printStackTrace();
               }
       }

        // Both calls in this class pass false for isMobileBlazer; true only shows a generic error
        // toast.
        if (!isMobileBlazer) {
            if (!TextUtils.isEmpty(responseString)) {
                JSONObject basketObject;
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    ApiProvider.getInstance();
                    // Catering: the response becomes the saved basket, its id the basket id, and
                    // cateringItemRequest the saved request that later submits merge into; the
                    // field is then cleared.
                    if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
                        CreateBasket createBasket = CreateBasketJSON.fromJSON(jsonObject);
                        Utils.saveMmCreateBasketResponse(this, createBasket);
                        preferencesManager.setStringValue("BasketID", createBasket.getId());
                        preferencesManager.setBooleanValue("catering_add_more_clicked", true);
                        preferencesManager.setStringValue("catering_item_request", cateringItemRequest);
                        cateringItemRequest="";
                    } else {
                        ApiProvider.getInstance();
                        // Open dining: without the basket screen, the order list is fetched first
                        // so the menu can show its total; otherwise the basket opens.
                        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
                            if (!showBasketScreen) {
                                submitOpenDiningOrderList();
                            } else
                                openBasketActivity();
                        } else {

                            // For may we suggest items
                            if (isFromMayWeSuggest) {
                                // From may-we-suggest this screen closes; order now also closes
                                // MayWeSuggestActivity and opens PlaceOrderActivity with the
                                // store.
                                if (isOrderNow) {
                                    MayWeSuggestActivity.getContext().finish();
                                    Intent intent = new Intent(this, PlaceOrderActivity.class);
                                    intent.putExtra(STORE_ARG, store);
                                    startActivity(intent);
                                }
                                finish();
                            } else {
                                // Other providers read the "basket" object; a response without it
                                // leaves the screen open with nothing further done.
                                basketObject = jsonObject.optJSONObject("basket");
                                if (basketObject != null) {
                                    final CreateBasket createBasket = CreateBasketJSON.fromJSON(basketObject);
                                    if (!showBasketScreen) {
                                        Utils.saveBasketProductListCount(this, getQuantityValue());
                                        openMenuWithBasket(createBasket.getTotal());
                                    } else {
                                        openBasketActivity();
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();
        }
    }

    public final void collectCheckedOptionIds(List<OptionGroup> optionsGroups) {
        // Depth-first walk that appends the id of each option whose checked text is "true",
        // ignoring case, then descends into its modifiers. Each group's option list must be
        // non-null. It only appends to selectedOptionIds, so callers clear it first, as
        // getSelectedOptionIds does.
        for (OptionGroup optionGroup : optionsGroups) {
            List<Option> options = optionGroup.getOptions();
            for (Option option : options) {
                StringBuilder text = new StringBuilder(" Option group name: ").append(optionGroup.getDescription())
                        .append(" , option name: ").append(option.getName())
                        .append(" ,checked: ").append(option.getChecked());
                if(!TextUtils.isEmpty(option.getChecked()) && option.getChecked().equalsIgnoreCase("true")) {
                    selectedOptionIds.add("" + option.getId());
                }
                //recursive call to nested optionGroups
                if (option.getModifiers() != null && !option.getModifiers().isEmpty()) {
                    collectCheckedOptionIds(option.getModifiers());
                }
            }
        }
    }

    public final OptionGroup findExceededMaxGroup() {
        // Returns the first group, in list order, whose selection count from the adapter exceeds
        // its maximum; only groups that are mandatory or have a selection and have both limits set
        // are checked. Example: a maximum of "2" with 3 selected returns the group; a parsed
        // maximum of -1 or less skips the check.
        for (int i = 0; i < optionGroups.size(); i++) {
            OptionGroup optionGroup = optionGroups.get(i);
            if ((optionGroup.isMandatory() || adapter.isAnyItemSelected(i))
                    && !TextUtils.isEmpty(optionGroup.getMaxSelects())
                        && !TextUtils.isEmpty(optionGroup.getMinSelects())
                        && optionGroup.getMinSelects() != null
                        && !optionGroup.getMinSelects().equalsIgnoreCase("null"))
            {
                if(getResources().getBoolean(R.bool.is_open_dining_enabled) && optionGroup.getCategoryType().equalsIgnoreCase("quantityEnabled"))
                {
                    int selectedItemCount = 0;
                    for (Option option : optionGroup.getOptions()) {
                        if (option.getCurrentQuantity() > 0) {
                            selectedItemCount += option.getCurrentQuantity();
                        }
                    }
                }
                else {
                    int sizeMaxSelect = Utils.parseInt(optionGroup.getMaxSelects());
                    if (sizeMaxSelect > -1 && sizeMaxSelect < adapter.getSelectedItemCount(i)) {
                        return optionGroup;
                    }
                }
            }
        }

        return null;
    }

    public final OptionGroup findUnsatisfiedMinGroup() {
        // Returns the first group whose minimum is not met. A group is checked when it is
        // mandatory, has a minimum above 0, or has a selection; the count comes from option
        // quantities for open dining quantity groups and from Utils otherwise, and the group fails
        // only when both that count and the adapter's count are below the minimum. Example:
        // minimum 2 with counts 1 and 1 fails; counts 1 and 2 pass.
        for (int i = 0; i < optionGroups.size(); i++) {
            OptionGroup optionGroup = optionGroups.get(i);
            StringBuilder text = new StringBuilder(" Selected item count: ").append(optionGroup.isMandatory());
            // Integer.valueOf needs a numeric minimum; empty or "null" text means 0.
            int minimumSelections = !TextUtils.isEmpty(optionGroup.getMinSelects()) && !optionGroup.getMinSelects().equalsIgnoreCase("null") ? Integer.valueOf(optionGroup.getMinSelects()) : 0;
            if (optionGroup.isMandatory() || minimumSelections > 0

                    || adapter.isAnyItemSelected(i)) {
                if (optionGroup.isMandatory() || !TextUtils.isEmpty(optionGroup.getMinSelects())) {
                    int miniSelect = Utils.parseInt(optionGroup.getMinSelects());

                    if (miniSelect > -1) {
                        int selectedItemCount = 0;

                        if(getResources().getBoolean(R.bool.is_open_dining_enabled) && optionGroup.getCategoryType().equalsIgnoreCase("quantityEnabled"))
                        {
                            for (Option option : optionGroup.getOptions()) {
                                if (option.getCurrentQuantity() > 0) {
                                    selectedItemCount += option.getCurrentQuantity();
                                }
                            }
                        }
                        else
                        {
                            selectedItemCount = Utils.getSelectedItemCount(this, optionGroup.getOptions());
                        }

                        StringBuilder innerText = new StringBuilder(" The miniSelect: ").append(miniSelect)
                                .append(" ,selectedItemCount: ").append((selectedItemCount))
                                .append(" ,name: ").append(optionGroup.getDescription())
                                .append(" Adapter item selected: ").append(adapter.getSelectedItemCount(i));
                        if (selectedItemCount < miniSelect
                                && adapter.getSelectedItemCount(i) < miniSelect) {
                            return optionGroup;
                        }
                    }
                }
            }
        }
        return null;
    }

    public final void openBasketActivity() {
        // Opens the basket with the last store id and store, flagged as coming from this screen,
        // and closes this screen.
        Intent intent = new Intent(this, BasketActivity.class);
        intent.putExtra("storeId", getLastStoreID());
        intent.putExtra("store", store);
        intent.putExtra("IsItemQuantityScreen", true);
        startActivity(intent);
        finish();
    }

    public final void openMenuWithBasket(String totatlPrice) {
        ApiProvider.getInstance();
        // order_or_store_id is parsed from preferences only on the catering provider, where it
        // must be an integer string; other providers pass 0.
        int order_or_store_id = ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM
                ? Integer.parseInt(preferencesManager.getStringValue("order_or_store_id")) : 0;
        // Earlier menu screens held in static fields are finished so the fresh MenuActivity
        // started below is the one the user returns to.
        Activity menuItemsActivity = MenuItemsActivity.menuItemsActivity;
        if (menuItemsActivity != null) {
            menuItemsActivity.finish();
        }
        Activity menuActivity = MenuActivity.menuActivity;
        if (menuActivity != null) {
            menuActivity.finish();
        }
        preferencesManager.setStringValue("basketCost", totatlPrice);
        // Go back to a fresh MenuActivity showing the basket
        Intent intent = new Intent(this, MenuActivity.class);
        intent.putExtra("storeId", getLastStoreID());
        intent.putExtra("IsEnableReviewBasketButton", true);
        intent.putExtra("store", store);
        intent.putExtra("Price", totatlPrice);

        intent.putExtra("order_or_store_id", order_or_store_id);
        startActivity(intent);
        finish();
    }

    public final void createBasketFromResponse(Object response) {
        // Order matters: the new basket id is saved before makeAddProductToBasket reads it back
        // through getBasketId. The first-time basket flag is set and the saved product count
        // cleared for the new basket; if the response has an empty id, the basket id stays empty.
        // A response that cannot be parsed is only printed, and the held request is not sent.
        JSONObject jsonObject;
        try {
            dismissProgressDialog();
            jsonObject = new JSONObject(response.toString());
            CreateBasket createBasket = CreateBasketJSON.fromJSON(jsonObject);
            Utils.saveIsFirstTimeBasketScreen(true);
            Utils.clearBasketProductListCount(this);
            if (isBasketIdAvailable()) {
                clearBasketId();
            }
            if (!TextUtils.isEmpty(createBasket.getId())) {
                saveBasketID(createBasket.getId());
            }
            //Add the product to the newly created basket
            createProgressDialog();
            apiService.makeAddProductToBasket(getBasketId(), basketRequestJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request builders read these preference values rather than the views, so each save in onClick
     * must come before the build that reads it.
     */
    public String getProductId() {
        return preferencesManager.getStringValue("productid");
    }
    public String getQuantity() {
        return preferencesManager.getStringValue("quantity");
    }
    public String getRecipient() {
        return preferencesManager.getStringValue("recipient");
    }
    public String getSpecialInstruction() {
        return preferencesManager.getStringValue("SpecialInstruction");
    }

    public boolean isBasketIdAvailable() {
        return !TextUtils.isEmpty(getBasketId());
    }

    public void saveBasketID(String basketID) {
        preferencesManager.setStringValue("BasketID", basketID);
    }

    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    public boolean isStoreIdAvailable() {
        return !TextUtils.isEmpty(getLastStoreID());
    }

    public String getMmBasketId() {
        return preferencesManager.getStringValue("OrderID");
    }

    public boolean isMMBasketIdAvailable() {
        return !TextUtils.isEmpty(getMmBasketId());
    }

    public String getLastStoreID() {
        return preferencesManager.getStringValue("StoreId");
    }

    public void saveQuantity(String quantity) {
        preferencesManager.setStringValue("quantity", quantity);
    }

    public void saveQuantityFromSelectionListAdapter() {
        preferencesManager.setStringValue("quantity", quantityValueTextView.getText().toString());
    }

    /**
     * Parses the shown quantity; text that is not an integer throws NumberFormatException.
     */
    public int getQuantityValue() {
        return Integer.valueOf(quantityValueTextView.getText().toString());
    }

    public void saveRecipient(String recipient) {
        preferencesManager.setStringValue("recipient", recipient);
    }

    public void saveSpecialInstruction(String instruction) {
        preferencesManager.setStringValue("SpecialInstruction", instruction);
    }

    public void saveProductID(String productId) {
        preferencesManager.setStringValue("productid", productId);
    }

    public void saveSelectedItem(String item){
        preferencesManager.setStringValue("SelectedItem", item);
    }

    public String getSelectedItem() {
        return preferencesManager.getStringValue("SelectedItem");
    }

    public void saveIsBasketScreen(boolean isShowBasketScreen) {
        preferencesManager.setBooleanValue("IsShowBasketScreen", isShowBasketScreen);
    }

    public boolean isShowBasketScreen() {
        return preferencesManager.getBooleanValue("IsShowBasketScreen");
    }

    public boolean isSelectedItemAvailable() {
        return !TextUtils.isEmpty(getSelectedItem());
    }

    public final void loadSelectedItemModifiers() {
        // Parses the "SelectedItem" preference with ModifiersJSON, refills both option lists, uses
        // the first image as the background and shows the alcohol dialog when flagged. A parse
        // error is only printed, leaving the lists unchanged.
        String optionGroup = getSelectedItem();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(optionGroup);
            Modifiers modifiers = ModifiersJSON.fromJSON(jsonObject);
            if (modifiers != null) {
                adapter.updatePizzaGroupNames(modifiers.getPizzaGroup());
                optionGroups.clear();
                if (modifiers.getOptionGroup() != null) {
                    optionGroups.addAll(modifiers.getOptionGroup());
                }
                optionGroupList.clear();
                if (modifiers.getOptionGroup() != null) {
                    optionGroupList.addAll(modifiers.getOptionGroup());
                }
                if (modifiers.getImages() != null) {
                    // A non-null image list must hold at least one entry.
                    backgroundImageUrl = modifiers.getImages().get(0);
                }
                containsAlcohol = modifiers.isAlcoholContent();
            }
            // The data change notification is posted to run later on the main thread, while
            // expansion and the image update run immediately.
            new Handler().post(() -> adapter.notifyDataSetChanged());
            expandOptionGroups();
            updateBackgroundImage(backgroundImageUrl);
            if (containsAlcohol) {
                Utils.showAlcoholContentdialog(this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getSpecialInstructionEditText() {
        return edtSpecialInstruction.getText().toString();
    }

    public String getRecipientNameEditText() {
        return edtreceipientName.getText().toString();
    }

    public Store getStore() {
        return store;
    }

    public String getSelectedOptionIds(List<OptionGroup> optionGroupList) {
        // Clears first because collectCheckedOptionIds only appends; the ids are joined with
        // commas, e.g. "12,15".
        selectedOptionIds.clear();
        collectCheckedOptionIds(optionGroupList);
        return TextUtils.join(",", selectedOptionIds);
    }

    @Override
    public void ShowAlcoholAlert() {
        // Shows the inline alert; tapping it opens the alcohol content dialog through onClick.
        AlocoholContentAlertTextView.setVisibility(View.VISIBLE);
    }

    public void showAlcoholAlertTextView() {
    }

    public String getMenuName() {
        return menuName;
    }

    public void setEventTracking(String label, String action) {
        // A null label or action falls back to "clicked" or "label".
        AppUtil.setGoogleAnalyticsEventTracking(this,
                3, label == null ? "clicked" : label, action == null ? "label" : action);
    }

    public boolean isValidForMandatoryFields() {
        // Before optionGroupList takes the adapter's updated groups, nested modifiers are copied
        // over: for each index where the updated and stored groups share a description, each
        // updated option gets the modifiers of the stored option at the same position, or an empty
        // list. The updated option list must not be longer than the stored one, or get(j) throws.
        List<OptionGroup> updatedList = adapter.getUpdatedOptionGroupList();
        List<OptionGroup> tempOptionGroupsList = new ArrayList<>(optionGroupList);
        for (int i = 0; i < updatedList.size(); i++) {
            OptionGroup updatedOptionGroup = updatedList.get(i);
            if(tempOptionGroupsList.size() > i) {
                OptionGroup optionGroup = tempOptionGroupsList.get(i);
                if(updatedOptionGroup.getDescription().equals(optionGroup.getDescription())) {
                    List<Option> options = updatedOptionGroup.getOptions();
                    List<Option> originalOptions = optionGroup.getOptions();
                    for(int j = 0; j < options.size(); j++){
                        Option option = options.get(j);
                        Option originalOption = originalOptions.get(j);
                        option.setModifiers(originalOption.getModifiers() != null ? originalOption.getModifiers() : new ArrayList<OptionGroup>());
                    }
                }
            }
        }
        optionGroupList.clear();
        optionGroupList.addAll(updatedList);
        return isValidForMandatoryFields(this, optionGroupList);

    }

    /**
     * Checks every group's minimum before any group's maximum, both through Utils with -1 as the
     * third argument, and returns false at the first failure.
     */
    public boolean isValidForMandatoryFields(Context context, List<OptionGroup> optionGroups) {
        int i, j;
        for (i = 0; i < optionGroups.size(); i++) {
            OptionGroup optionGroup = optionGroups.get(i);
            if (!Utils.isValidMiniSelectionOptions(context, optionGroup, -1L)) return false;
        }
        for (j = 0; j < optionGroups.size(); j++) {
            OptionGroup optionGroup = optionGroups.get(j);
            if (!Utils.isValidMaxSelectionOptions(context, optionGroup, -1L)) return false;
        }
        return true;
    }

    public void makeCreateBasketID(@NonNull String storeId) {

        // Clears the may-we-suggest store marker, shows loading and switches a catering provider
        // to OlO before asking for a new basket; the answer arrives as post_create_basket_tag.
        preferencesManager.setStringValue("mayWeSuggestEnabledStore", "");
        createProgressDialog();
        ApiProvider.getInstance();
        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
        }
        apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, storeId, Utils.getAuthToken(this));

    }

    public void updateBackgroundImage(String url) {
        menuImageBackgroundLinearLayout.setBackground(null);
        if (!TextUtils.isEmpty(url)) {
            menuImageBackgroundLinearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

            Utils.loadImage(AddItemQuantityActivity.this, url, menuImageView, R.drawable.add_item_image);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Edit mode also calls finish after the default back handling.
        super.onBackPressed();

        if (isEditItem) {
            finish();
        }
    }

    /**
     * Zeroes the sub-item quantities of the item's own groups, resetting a group's count when any
     * of its sub-items had a positive quantity, then zeroes every group count and sub-item
     * quantity of every child item. All lists must be non-null and quantities numeric strings.
     */
    public final void resetSelectionQuantities(){

        for (int f = 0; f < cateringItem1.getSelectionGroups().size(); f++)
        {
            for (int q = 0; q < cateringItem1.getSelectionGroups().get(f).getSubItems().size(); q++)
            {
                int qty = Math.round(Float.parseFloat(cateringItem1.getSelectionGroups().get(f).getSubItems().get(q).getQuantity()));
                if (qty > 0)
                {
                    cateringItem1.getSelectionGroups().get(f).getSubItems().get(q).setQuantity("0");
                    cateringItem1.getSelectionGroups().get(f).setCurrentQuantity(0);
                }
            }
        }
        for(int itemIndex=0;itemIndex<cateringItem1.getItems().size();itemIndex++){
            for(int groupIndex=0;groupIndex<cateringItem1.getItems().get(itemIndex).getSelectionGroups().size();groupIndex++) {
                cateringItem1.getItems().get(itemIndex).getSelectionGroups().get(groupIndex).setCurrentQuantity(0);
                for(int subIndex=0;subIndex<cateringItem1.getItems().get(itemIndex).getSelectionGroups().get(groupIndex).getSubItems().size();subIndex++) {
                    cateringItem1.getItems().get(itemIndex).getSelectionGroups().get(groupIndex).getSubItems().get(subIndex).setQuantity("0");
                }
            }
        }
    }

    /**
     * Applies one step of a group quantity change. For "add", previousTotal sums the group's
     * current sub-item quantities and the new total is previousTotal plus maxLimit; it is
     * accepted, storing qty on the sub-item and the total on the group, only if it does not exceed
     * the group's maximum quantity times max, otherwise the group count is set back to
     * previousTotal. Any other sys stores qty and lowers the group count by maxLimit.
     */
    public void AddItemCountToAdapter(int ParentPostion, int ChildPostion, int qty, String sys, int max, int maxLimit) {
        List<Integer> listnew = new ArrayList<>();

        int modify = 0;
        int previousTotal;

        if (sys.equalsIgnoreCase("add")) {
            previousTotal = 0;
            for (int k = 0; k < cateringItem1.getSelectionGroups().get(ParentPostion).getSubItems().size(); k++) {
                previousTotal = previousTotal + Math.round(Float.parseFloat(cateringItem1.getSelectionGroups().get(ParentPostion).getSubItems().get(k).getQuantity()));
            }
            modify = previousTotal + maxLimit;
        } else {
            previousTotal = 0;
        }


        String m = String.valueOf(qty);
        int currentQuantity = cateringItem1.getSelectionGroups().get(ParentPostion).getCurrentQuantity();
        System.out.println("the max qty A is " + currentQuantity + " " + qty + " " + maxLimit);
        if (sys.equals("add")) {
            // Example: sub-items at 2 and 1 give previousTotal 3; with maxLimit 1, a group maximum
            // of "2" and max 2, the limit is 4, so a total of 4 is accepted and a total of 5 would
            // be refused.
            if ((modify > Math.round(Float.parseFloat(cateringItem1.getSelectionGroups().get(ParentPostion).getMaxQuanity())) * max)) {
                cateringItem1.getSelectionGroups().get(ParentPostion).setCurrentQuantity(previousTotal);
            } else {
                cateringItem1.getSelectionGroups().get(ParentPostion).setCurrentQuantity(modify);
                cateringItem1.getSelectionGroups().get(ParentPostion).getSubItems().get(ChildPostion).setQuantity(m);
            }
        } else {
            cateringItem1.getSelectionGroups().get(ParentPostion).getSubItems().get(ChildPostion).setQuantity(m);
            cateringItem1.getSelectionGroups().get(ParentPostion).setCurrentQuantity(currentQuantity - maxLimit);


        }

        System.out.println("the max qty C is " + cateringItem1.getSelectionGroups().get(ParentPostion).getCurrentQuantity());
        // The extras adapter is redrawn after every step, accepted or not.
        extrasAdapter.notifyDataSetChanged();

    }


    public final double calculateModifierCost(List<OptionGroup> optionGroups) {
        // Plain groups add each positive cost of an option whose checked text contains "true";
        // quantity groups add cost times choice quantity when that is above 0. Example: checked
        // options at 0.25 and 0.50 plus a quantity option at 0.40 times 2 give 1.55. Null groups
        // and options are skipped, and a null list returns 0.
        double costToAdd = 0;
        if (optionGroups != null) {
            for (OptionGroup nestedOptionGroup : optionGroups) {
                if (nestedOptionGroup == null) continue;
                boolean supportsChoiceQuantities = nestedOptionGroup.isSupportsChoiceQuantities();
                List<Option> nestedOptions = nestedOptionGroup.getOptions();

                if (!supportsChoiceQuantities) {
                    // Single selection check
                    if (nestedOptions != null) {
                        for (Option nestedOption : nestedOptions) {
                            if (nestedOption == null || nestedOption.getChecked() == null) continue;
                            if (nestedOption.getChecked().contains("true")) {
                                double unitCost = nestedOption.getCost();
                                if (unitCost > 0) {
                                    costToAdd += unitCost;
                                }
                            }
                        }
                    }
                } else {
                    // Multiple selection logic
                    if (nestedOptions != null) {
                        for (Option nestedOption : nestedOptions) {
                            if (nestedOption != null) {
                                double unitCost = nestedOption.getCost();
                                int quantity = nestedOption.getChoiceQuantity();
                                if (quantity > 0) {
                                    costToAdd += unitCost * quantity;
                                }
                            }
                        }
                    }
                }
            }
        }
        return costToAdd;
    }

    public final void updatePriceText(double totalPrice) {
        // Only the takeout path renders; when neither a positive price nor calories apply, the
        // view keeps its earlier text. The text is the formatted price inside "($" and ")  ",
        // omitted at zero, followed by the calories text when present.
        if (takeoutNavigationEnabled) {
            if (totalPrice > 0 || (showCalories && !TextUtils.isEmpty(calories) && !calories.equals("null"))) {
                priceAndCaloriesTextView.setVisibility(View.VISIBLE);
                String priceAndCalories = (totalPrice > 0 ? "($" + Utils.convertToTwoDecimal(totalPrice) + ")  " : "")
                + (!TextUtils.isEmpty(calories) ? calories : "");
                
                priceAndCaloriesTextView.setText(priceAndCalories);
            }
        }
    }

    public final void updatePriceForQuantity(int quantity) {
       // unitCost already includes the options, so e.g. 6.75 at quantity 3 shows 20.25.
       updatePriceText(unitCost * quantity);
    }

    public final void submitOpenDiningOrderList() {
        // Fetches the open dining order list so the menu can show its total; with a card number on
        // file an authorization grant is requested first and the fetch is replayed from the grant
        // response through pendingRequestTag.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showInternetConnectionAlertMsg(this);
            return;
        }
        createProgressDialog();
        ApiProvider.getInstance();

        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
        //Get the authorization grant
        if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
            pendingRequestTag = "post_orders_list_tag";
            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                    preferencesManager.getStringValue("emailaddress"));
        } else {
            apiService.makeBasketListRequestOD(getBasketId());
        }

    }

    /**
     * this method is called when user added the catering product
     */
    public final void submitCateringItem() {
        // Builds the catering order header from the saved address and time choice, adds the items
        // from buildCateringItemsJson, and sends either the new order or the merged saved request.
        SaveMmBasket basket = Utils.retriveMmAddress();
        String distributionType = basket.getDistributionType();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("numberOfGuests", basket.getNoOfGuest());

            String rawDateWithEndTimeJustFormat = "";

            // Pickup wins when both its date and time are set; otherwise the delivery values are
            // used and must be non-null. A range such as "11:00 AM-12:00 PM" contributes its end,
            // "12:00 PM", and a time without a dash is used whole.
            if (!TextUtils.isEmpty(basket.getPickupDate()) && !TextUtils.isEmpty(basket.getPickupTime())) {
                String [] pickUpTimes = basket.getPickupTime().split("-");
                rawDateWithEndTimeJustFormat = basket.getPickupDate() + " " + (pickUpTimes.length > 1 ? pickUpTimes[1] : pickUpTimes[0]);
            } else {
                String [] deliveryTimes = basket.getDeliveryTime().split("-");
                rawDateWithEndTimeJustFormat = basket.getDeliveryDate() + " " + (deliveryTimes.length > 1 ? deliveryTimes[1] : deliveryTimes[0]);
            }

            // The joined text is converted from the MM-dd-yyyy hh:mm a pattern to
            // yyyy-MM-dd'T'HH:mm.
            jsonObject.put("fulfillmentDateTime", Utils.changeDateFormat(rawDateWithEndTimeJustFormat, "MM-dd-yyyy hh:mm a", "yyyy-MM-dd'T'" + "HH:mm"));
            jsonObject.put("customerId", 30469);
            jsonObject.put("storeId", basket.getStoreId());
            jsonObject.put("distributionType", distributionType);
            jsonObject.put("addressLine1", basket.getDeliveryAddressLIne1());
            jsonObject.put("addressLine2", basket.getDeliveryAddressLIne2());
            jsonObject.put("addressCity", basket.getCity());
            jsonObject.put("addressState", basket.getState());
            jsonObject.put("addressZipcode", basket.getZipcode());
            jsonObject.put("paymentType", 14);
            jsonObject.put("serviceChannelId", basket.getServiceChannelid());
            jsonObject.put("orderStatus", 0);

            // buildCateringItemsJson also loads and updates cateringItem when a saved request
            // exists, which the send below relies on.
            jsonObject.put("items", buildCateringItemsJson());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String unused = " Add item request: " + jsonObject.toString();
        createProgressDialog();
        String catering_request = preferencesManager.getStringValue("catering_item_request");

        // If a catering request is already saved, the item is merged into that saved request,
        // which was held in cateringItem by buildCateringItemsJson, and the whole request is sent
        // to the existing order. cateringItemRequest is stored only after a successful response
        // in handleAddItemResponse.
        if (catering_request != null && !catering_request.isEmpty()) {
            cateringItemRequest=cateringItem.toString();
            apiService.makeAddProductToBasket(getBasketId(), cateringItem);
        } else {
            cateringItemRequest = jsonObject.toString();
            // With no saved request the new order goes out with an empty basket id; on the
            // catering provider handleAddItemResponse then saves the returned id as BasketID.
            apiService.makeAddProductToBasket("", jsonObject);
        }

    }

    /**
     * Builds the json for the catering items and their sub items.
     *
     * @return
     * @throws JSONException
     */
    public final JSONArray buildCateringItemsJson() throws JSONException {
        // Three item shapes: an item with children, an item with its own selection groups, and a
        // plain item. Each builds an entry with itemId, quantity and, where present, an "items"
        // array of sub-items with a positive quantity. With a saved request the entry goes into
        // cateringItem, replacing the entry at itemPoistiontoDelete when editing or appended
        // otherwise, and the returned array stays empty; without one the entry is added to the
        // returned array.
        JSONArray itemsList= new JSONArray();
        List<GroupItems> items = cateringItem1.getItems();
        List<SelectionGroup> selectionGroups = cateringItem1.getSelectionGroups();
        JSONArray subItemsList= new JSONArray();

        boolean addMore = preferencesManager.getBooleanValue("catering_add_more_clicked");
        if (items != null && !items.isEmpty()) {
            int a=0;
            // Children: only group quantity sub-items are collected, and only the child at
            // modifiersSelectionPosition yields an entry, and only after a child was picked; the
            // counter a tracks each child's index.
            for (GroupItems item : items) {
                JSONObject jsonObject = new JSONObject();
                if(item.getSelectionGroups()!=null && !item.getSelectionGroups().isEmpty()) {
                    List<SelectionGroup> selectionGroups1 = item.getSelectionGroups();
                    subItemsList= new JSONArray();
                    for (SelectionGroup selectionGroup : selectionGroups1)
                    {
                        if (selectionGroup.getInputType().equalsIgnoreCase("group quantity")) {
                            List<SubItems> subItems = selectionGroup.getSubItems();
                            for (SubItems subItem : subItems) {
                                // Quantities are rounded from float text, so "1.6" counts as 2.
                                int qty = Math.round(Float.parseFloat(subItem.getQuantity()));
                                if (qty > 0) {
                                    JSONObject subItemObject = new JSONObject();
                                    subItemObject.put("itemId", subItem.getId());
                                    subItemObject.put("quantity", Math.round(Float.parseFloat(subItem.getQuantity())));
                                    subItemsList.put(subItemObject);
                                }
                            }
                        }
                    }
                    if(subItemsList.length()>0){
                        jsonObject.put("items",subItemsList);
                    }
                }

                // Only include the item the user has selected
                if(isModifierItemSelected && a==modifiersSelectionPosition) {
                    jsonObject.put("itemId", item.getId());
                    jsonObject.put("quantity", getQuantityValue());

                    String catering_request = preferencesManager.getStringValue("catering_item_request");
                    if (catering_request != null && !catering_request.isEmpty()) {
                        try
                        {
                            cateringItem=new JSONObject(catering_request);
                            if (isEditItem)//Edited item
                            {
                                for (int w = 0; w < cateringItem.getJSONArray("items").length(); w++)
                                {
                                    if (w == itemPoistiontoDelete)
                                    {
                                        if(subItemsList.length()>0){
                                            cateringItem.getJSONArray("items").getJSONObject(w).put("items",subItemsList);
                                        }
                                        cateringItem.getJSONArray("items").getJSONObject(w).put("itemId", item.getId());
                                        cateringItem.getJSONArray("items").getJSONObject(w).put("quantity", getQuantityValue());
                                    }
                                }
                            }
                            else
                            {
                                cateringItem.getJSONArray("items").put(jsonObject);
                            }

                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    else{
                        itemsList.put(jsonObject);
                    }
                }

                a=a+1;
            }
        }
        else if (selectionGroups != null && !selectionGroups.isEmpty()) {

            // Own selection groups: checkbox, dropdown and group quantity sub-items are collected
            // alike, other input types are ignored, and no entry is made unless at least one
            // sub-item has a positive quantity.
            JSONArray cateringSubItemsList= new JSONArray();
            JSONObject jsonObject = new JSONObject();
            for (SelectionGroup selectionGroup : selectionGroups)
            {
                if (selectionGroup.getInputType().equalsIgnoreCase("checkbox")) {
                    List<SubItems> subItems = selectionGroup.getSubItems();
                    for (SubItems subItem : subItems) {
                        int qty = Math.round(Float.parseFloat(subItem.getQuantity()));
                        if (qty > 0) {
                            JSONObject subItemObject = new JSONObject();
                            subItemObject.put("itemId", subItem.getId());
                            subItemObject.put("quantity", Math.round(Float.parseFloat(subItem.getQuantity())));
                            cateringSubItemsList.put(subItemObject);
                        }
                    }

                } else if (selectionGroup.getInputType().equalsIgnoreCase("dropdown")) {
                    List<SubItems> subItems = selectionGroup.getSubItems();
                    for (SubItems subItem : subItems) {
                        int qty = Math.round(Float.parseFloat(subItem.getQuantity()));
                        if (qty > 0) {
                            JSONObject subItemObject = new JSONObject();
                            subItemObject.put("itemId", subItem.getId());
                            subItemObject.put("quantity", Math.round(Float.parseFloat(subItem.getQuantity())));
                            cateringSubItemsList.put(subItemObject);
                        }
                    }
                } else if (selectionGroup.getInputType().equalsIgnoreCase("group quantity")) {
                    List<SubItems> subItems = selectionGroup.getSubItems();
                    for (SubItems subItem : subItems) {
                        int qty = Math.round(Float.parseFloat(subItem.getQuantity()));
                        if (qty > 0) {
                            JSONObject subItemObject = new JSONObject();
                            subItemObject.put("itemId", subItem.getId());
                            subItemObject.put("quantity", Math.round(Float.parseFloat(subItem.getQuantity())));
                            cateringSubItemsList.put(subItemObject);
                        }
                    }
                }
            }
            if(cateringSubItemsList.length()>0) {
                jsonObject.put("items", cateringSubItemsList);
                jsonObject.put("itemId", cateringItem1.getId());
                jsonObject.put("quantity", getQuantityValue());

                String catering_request = preferencesManager.getStringValue("catering_item_request");
                if (catering_request != null && !catering_request.isEmpty()) {
                    try {
                        cateringItem = new JSONObject(catering_request);
                        if (isEditItem)//Edited item
                        {
                            for (int w = 0; w < cateringItem.getJSONArray("items").length(); w++) {
                                if (w == itemPoistiontoDelete) {
                                    cateringItem.getJSONArray("items").getJSONObject(w).put("items", cateringSubItemsList);
                                    cateringItem.getJSONArray("items").getJSONObject(w).put("itemId", cateringItem1.getId());
                                    cateringItem.getJSONArray("items").getJSONObject(w).put("quantity", getQuantityValue());
                                }
                            }
                        } else
                        {
                            cateringItem.getJSONArray("items").put(jsonObject);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    itemsList.put(jsonObject);
                }
                return itemsList;
            }

        }else{
        // Plain item: the entry carries only itemId and quantity.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("itemId", cateringItem1.getId());
        jsonObject.put("quantity", getQuantityValue());
        String catering_request = preferencesManager.getStringValue("catering_item_request");
        if (catering_request != null && !catering_request.isEmpty()) {
            try
            {
                cateringItem=new JSONObject(catering_request);
                if (isEditItem)//Edited item
                {
                    for (int w = 0; w < cateringItem.getJSONArray("items").length(); w++)
                    {
                        if (w == itemPoistiontoDelete) {
                            cateringItem.getJSONArray("items").getJSONObject(w).put("itemId", cateringItem1.getId());
                            cateringItem.getJSONArray("items").getJSONObject(w).put("quantity", getQuantityValue());
                        }
                    }
                }
                else
                {
                    cateringItem.getJSONArray("items").put(jsonObject);
                }

            }catch(Exception e){
                e.printStackTrace();
            }
        }
        else{
            itemsList.put(jsonObject);
        }

    }
        return itemsList;
    }

    /**
     * Validates the selection groups of the catering item.
     *
     * @return true if at least one group was validated and none failed, false otherwise
     */
    public final boolean validateSelectionGroups()
    {
        // Checks each group by input type and stops at the first failure with a dialog. A
        // single-choice checkbox group, maximum "1", needs a count of exactly 1; a multi-choice
        // checkbox group passes while its count is within the maximum; a dropdown group needs a
        // count equal to its maximum; other types are skipped. An item without selection groups
        // returns false.
        boolean hasValidSelection = false;

        if(cateringItem1.getSelectionGroups()!=null && !cateringItem1.getSelectionGroups().isEmpty()){
            for (SelectionGroup selectionGroup : cateringItem1.getSelectionGroups())
            {
                int maxSelectNum = Utils.defaultNegativeValueParseInt(selectionGroup.getMaxSelections());
                int minSelectNum = Utils.defaultNegativeValueParseInt(selectionGroup.getMinSelections());
                List<SubItems> subItems = selectionGroup.getSubItems();

                // getMaxSelections must be non-null for checkbox and dropdown groups, and numeric
                // outside the "1" case, for parseInt.
                if (selectionGroup.getInputType().equalsIgnoreCase("checkbox")) {
                    //Check how many items have been selected
                    if (selectionGroup.getMaxSelections().equalsIgnoreCase("1")) {
                        if (selectionGroup.getCurrentQuantity() != 1) {
                            String selectValidation = " Please select minimum " +minSelectNum+ " options for "+
                                    selectionGroup.getName();
                            Utils.showValidSelectionDialog(this, selectValidation);
                            return false;
                        } else {
                            if (selectionGroup.getInputType().equalsIgnoreCase("checkbox")) {
                                for (SubItems subItem : subItems) {
                                    int qty = Math.round(Float.parseFloat(subItem.getQuantity()));
                                    if (qty > 0) {
                                        qty = Math.round(Float.parseFloat(subItem.getQuantity()));
                                    }
                                }
                            }
                        }
                    }
                    else if (Integer.parseInt(selectionGroup.getMaxSelections()) > 1)
                    {
                        // A passing multi-choice group marks success only when some sub-item has a
                        // positive quantity, and skips the shared mark at the end of the loop.
                        if (Integer.parseInt(selectionGroup.getMaxSelections()) >= selectionGroup.getCurrentQuantity())
                        {
                            for (SubItems subItem : subItems)
                            {
                                int qty = Math.round(Float.parseFloat(subItem.getQuantity()));
                                if (qty > 0)
                                {
                                    qty = Math.round(Float.parseFloat(subItem.getQuantity()));
                                    hasValidSelection = true;
                                }
                            }
                            continue;
                        }
                        else {
                            String selectValidation = " Please select between "+minSelectNum+" and "+maxSelectNum+" for "+ selectionGroup.getName();
                            Utils.showValidSelectionDialog(this,selectValidation);
                            return false;
                        }
                    }else {
                        continue;
                    }
                }
                else if (selectionGroup.getInputType().equalsIgnoreCase("dropdown")) {
                    //Check how many items have been selected
                    if (Integer.parseInt(selectionGroup.getMaxSelections()) != selectionGroup.getCurrentQuantity()) {
                        String selectValidation = " Please select minimum " +minSelectNum+ " options for "+
                                selectionGroup.getName();
                        Utils.showValidSelectionDialog(this,selectValidation);
                        return false;
                    }
                } else if (selectionGroup.getInputType().equalsIgnoreCase("group quantity")) {
                    // Validate the quantity
                    int max = Utils.defaultNegativeValueParseInt(selectionGroup.getMaxQuanity())
                            * Integer.parseInt(quantityValueTextView.getText().toString());
                    // Group quantity limits scale with the item quantity: a group allowing 1 to 3
                    // per item at quantity 2 needs a total from 2 to 6.
                    int min = Utils.defaultNegativeValueParseInt(selectionGroup.getMinQuanity())
                            * Integer.parseInt(quantityValueTextView.getText().toString());

                    int qty = 0;
                    for (SubItems subItem : subItems) {
                        int tempQty = Math.round(Float.parseFloat(subItem.getQuantity()));
                        if (tempQty > 0) {
                                qty += Math.round(Float.parseFloat(subItem.getQuantity()));
                        }
                    }
                    // Falling below the minimum is reported before going over the maximum.
                    if (qty < min) {
                        String selectValidation = "Please select minimum " +min+ "  quantity for "+
                                selectionGroup.getName();
                        Utils.showValidSelectionDialog(this,selectValidation);
                        return false;
                    }
                    else if (max < qty) {
                        String selectValidation = "Please select maximum " +max+ "  quantity for "+
                                selectionGroup.getName();
                        Utils.showValidSelectionDialog(this,selectValidation);
                        return false;
                    }
                } else {
                    continue;
                }
                hasValidSelection = true;
            }
        }
        return hasValidSelection;
    }

}
