/*
 * Shows the products of one menu category, which arrives with the launching intent. The products
 * appear in one of two views: an always-expanded grouped list when the current API provider is MM,
 * or otherwise a flat recycler list, limited to active orderable products when open dining is
 * enabled. Tapping a row stores the product in preferences. It then either opens the details
 * screen or requests the product's modifiers, sometimes after first getting an authorization
 * grant. Network replies come back through onResponse and onError, keyed by tag. pendingRequestTag
 * and pendingProductId carry the deferred modifiers request across the grant round trip. A
 * modifiers reply is saved on a background task before AddItemQuantityActivity opens.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.MenuItemExpandableListAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.MenuItemsAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.listeners.ClickListener;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to display Catering menu items
 */
public class MenuItemsActivity extends BaseActivity implements View.OnClickListener, NetworkListener {

    /**
     * Key for the Store extra, used both when reading this screen's intent and when starting the
     * next screens; SaveItemTask also uses it as the preference key for the Gson-serialized store.
     */
    public static final String STORE_ARG = "Store";
    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView;
    public TextView slideMenuTitleTextView;
    public ImageView slideMenuCartImageView;
    public TextView slideMenuResetTextView;
    public ImageView slideMenuFilterImageView;
    public ImageView slideMenuHomeImageView;
    public LinearLayout layoutOrderProgressBar;
    public RecyclerView itemsRecyclerView;
    public ExpandableListView cateringExpandableView;
    public PreferencesManager preferencesManager;
    public ApiService apiService;
    public MenuItemsAdapter menuItemsAdapter;

    public TextView titleTextView;

    public Category category;
    public String baseImageUrl;
    public Store store;
    public int screenWidth, screenHeight;

    /**
     * Assigned in onCreate, so it always refers to the most recently created instance.
     */
    public static Activity menuItemsActivity;
    /**
     * Used only when the design1 GIF dialog is not chosen; it is set back to null after each
     * dismissal done through this class.
     */
    public ProgressDialog progressDialog;

    /**
     * Together with gifAvailable, this selects the loading dialog: when both are true,
     * validSelectionDialog is used in place of progressDialog.
     */
    public boolean design1Enabled;

    public Dialog validSelectionDialog;

    /**
     * These values are forwarded unchanged as extras to AddItemQuantityActivity by
     * SaveItemTask.onPostExecute.
     */
    public String itemPrice, itemCalories;

    public long itemMinQuantity, itemMaxQuantity;

    public String menuName, menuDescription, backgroundImageUrl;

    public boolean gifAvailable;

    /**
     * ID of the product whose modifiers are fetched again once a new authorization grant is received.
     */
    public String pendingProductId = "";

    /**
     * SaveItemTask's constructor calls this, so the loading dialog appears on the thread that
     * creates the task.
     */
    public static void createProgressDialogFor(MenuItemsActivity activity) {
        activity.createProgressDialog();
    }

    public boolean soldOutEnabledForOpenDining;

    /**
     * Tag of the request that is repeated once a new authorization grant is received.
     */
    public String pendingRequestTag = "";

    /**
     * Filled only on the non-MM path, and only when the category's product list is non-null;
     * otherwise it stays null and the row click handler does nothing under open dining.
     */
    public List<Product> activeProducts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_items);
        preferencesManager = new PreferencesManager(this);

        screenWidth = getWidth();
        screenHeight = getHeight();
        // Passing this activity as the listener routes every reply of this ApiService to
        // onResponse and onError, tagged per request.
        apiService = new ApiService(this, this, MenuItemsActivity.class.getSimpleName());
        soldOutEnabledForOpenDining = getResources().getBoolean(R.bool.is_sold_out_enabled_for_open_dining);
        menuItemsActivity = this;

        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuCartImageView = findViewById(R.id.slideMenuCartImageView);
        slideMenuResetTextView = findViewById(R.id.slideMenuResetTextView);
        slideMenuFilterImageView = findViewById(R.id.slideMenuFilterImageView);
        titleTextView = findViewById(R.id.titleTextView);

        itemsRecyclerView = findViewById(R.id.itemsRecyclerView);
        ImageView newOrderListIconImageView = findViewById(R.id.newOrderListIconImageView);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
        TextView noProductsFoundTextView = findViewById(R.id.noProductsFoundTextView);

        cateringExpandableView = findViewById(R.id.cateringExpandableView);
        cateringExpandableView.setDividerHeight(10);
        cateringExpandableView.setChildDivider(getResources().getDrawable(R.drawable.order_take_out_list_dotted_line_divider));
        layoutOrderProgressBar = findViewById(R.id.layoutOrderProgressBar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            category = (Category) extras.getSerializable("category");
            baseImageUrl = extras.getString("baseImageUrl");
            store = (Store) extras.getSerializable(STORE_ARG);
        }

        slideMenuTitleTextView.setText(category.getName());
        slideMenuCartImageView.setVisibility(View.GONE);
        slideMenuResetTextView.setVisibility(View.GONE);
        slideMenuFilterImageView.setVisibility(View.GONE);
        titleTextView.setText("Pick your favorite menu.");

        gifAvailable = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);
        slideMenuImageView.setVisibility(View.GONE);

        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        Utils.showOrderProgressBar(this, layoutOrderProgressBar, "Menu");

        // Sizes scale with the screen. For example, a 1080x1920 screen gives a 39 px general width
        // margin (1080*0.037=39.96, truncated), a 43 px height margin, a 66 px header icon and a
        // 93 px footer icon.
        int screenHeightGenMargin = (int) (screenHeight * 0.0224);
        int screenWidthGenMargin = (int) (screenWidth * 0.037);
        int screenWidthHeaderIcon = (int) (screenWidth * 0.0617);
        int screenWidthFooterIcon = (int) (screenWidth * 0.0864);

        // These casts require the parents in activity_menu_items to be a LinearLayout or a
        // RelativeLayout as written; any other parent type throws ClassCastException.
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout
                .getLayoutParams();
        // For example, 1920*0.0899=172.6, so the bar is 172 px tall.
        slideMenuLayoutParams.height = (int) (screenHeight * 0.0899);
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        RelativeLayout.LayoutParams slideMenuImageViewParams = (RelativeLayout.LayoutParams) slideMenuImageView
                .getLayoutParams();
        slideMenuImageViewParams.setMargins(screenWidthGenMargin, 0, screenWidthGenMargin, 0);
        slideMenuImageViewParams.width = screenWidthHeaderIcon;
        slideMenuImageViewParams.height = screenWidthHeaderIcon;
        slideMenuImageView.setLayoutParams(slideMenuImageViewParams);

        LinearLayout.LayoutParams slideMenuCartImageViewParams = (LinearLayout.LayoutParams) slideMenuCartImageView
                .getLayoutParams();
        slideMenuCartImageViewParams.setMargins(0, 0, screenWidthGenMargin, 0);
        slideMenuCartImageViewParams.width = screenWidthFooterIcon;
        slideMenuCartImageViewParams.height = screenWidthFooterIcon;
        slideMenuCartImageView.setLayoutParams(slideMenuCartImageViewParams);

        LinearLayout.LayoutParams titleTextViewParams = (LinearLayout.LayoutParams) titleTextView.getLayoutParams();
        titleTextViewParams.setMargins(screenWidthGenMargin, screenHeightGenMargin, screenWidthGenMargin, 0);
        titleTextView.setLayoutParams(titleTextViewParams);

        LinearLayout.LayoutParams itemsRecyclerViewParams = (LinearLayout.LayoutParams) itemsRecyclerView.getLayoutParams();
        itemsRecyclerViewParams.setMargins(screenWidthGenMargin, screenHeightGenMargin, screenWidthGenMargin, screenHeightGenMargin);
        itemsRecyclerView.setLayoutParams(itemsRecyclerViewParams);

        itemsRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));

        LinearLayout.LayoutParams slideMenuHomeImageViewParams = (LinearLayout.LayoutParams) slideMenuHomeImageView
                .getLayoutParams();
        slideMenuHomeImageViewParams.setMargins(screenWidthGenMargin, 0, screenWidthGenMargin, 0);
        slideMenuHomeImageViewParams.width = screenWidthFooterIcon;
        slideMenuHomeImageViewParams.height = screenWidthFooterIcon;
        slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewParams);

        slideMenuImageView.setOnClickListener(this);
        slideMenuCartImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);

        // Letter spacing is approximated by stretching the glyphs horizontally by 1.2.
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied))
            slideMenuTitleTextView.setTextScaleX(1.2f);
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView);

        //Have to clear giftcard selected amount here
        Utils.clearSelectedGiftCardAmount();

        //Have to clear giftcard details here
        Utils.clearGiftCardDetails();

        if (category != null) {
            Restaurant restaurant = getRestaurantObject();

            // The MM provider uses the expandable list; every other provider uses the recycler
            // list.
            if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.MM) {

                MenuItemExpandableListAdapter menuItemExpandableListAdapter = new MenuItemExpandableListAdapter(this, category.getProducts(),
                        screenWidth, screenHeight, baseImageUrl, store, false);
                // This sorts the category's own product list in place by ascending sequence, after
                // the adapter is built but before it is attached to the view.
                Collections.sort(category.getProducts(), new ProductSequenceComparator());
                cateringExpandableView.setAdapter(menuItemExpandableListAdapter);

                // Returning true consumes group clicks, so groups can never be collapsed by the
                // user.
                cateringExpandableView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                    return true;
                });
                // The loop runs i from 1 to count, so it expands group indexes 0 to count-1, that
                // is, every group.
                int count = menuItemExpandableListAdapter.getGroupCount();
                for (int i = 1; i <= count; i++)
                    cateringExpandableView.expandGroup(i - 1);

                // Only one of the two list views is visible at a time.
                itemsRecyclerView.setVisibility(View.GONE);
                cateringExpandableView.setVisibility(View.VISIBLE);
            } else {

                // Keep only active products that can be ordered
                List<Product> tempProductlist = category.getProducts();
                if (tempProductlist != null) {
                    activeProducts = new ArrayList<>();
                    for (Product product : tempProductlist) {
                        if (product != null && product.isActive() && product.isCanOrder()) {
                            activeProducts.add(product);
                        }
                    }
                }

                // A null Boolean counts as false, which avoids an unboxing NullPointerException.
                boolean showCalories = restaurant != null && restaurant.getShowCalories() != null && restaurant.getShowCalories();
                // The open-dining flag picks the filtered list here. The click handler below makes
                // the same choice, so a tapped position indexes the same list the adapter shows.
                menuItemsAdapter = new MenuItemsAdapter(this, getResources().getBoolean(R.bool.is_open_dining_enabled) ? activeProducts : category.getProducts(), showCalories, screenWidth, screenHeight, baseImageUrl);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                itemsRecyclerView.setLayoutManager(mLayoutManager);
                itemsRecyclerView.setAdapter(menuItemsAdapter);

                itemsRecyclerView.setVisibility(View.VISIBLE);
                cateringExpandableView.setVisibility(View.GONE);
            }

            // The listener is attached on both paths, but on the MM path the recycler is hidden,
            // so it only takes effect on the flat list.
            itemsRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, itemsRecyclerView, new ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    List<Product> productDetails = getResources().getBoolean(R.bool.is_open_dining_enabled) ? activeProducts : category.getProducts();
                    if (productDetails != null) {
                        // The position comes from the recycler and indexes the same list the
                        // adapter was given.
                        Product menuItemsBean = productDetails.get(position);

                        // In this branch, the string from LargeDataHandler is stored now and later
                        // overwritten by the modifiers JSON in SaveItemTask.doInBackground, which
                        // also clears LargeDataHandler.
                        if (getResources().getBoolean(R.bool.is_open_dining_enabled) && !getResources().getBoolean(R.bool.is_fetch_modifiers_app_start_enabled_for_open_dining)) {
                            getModifiersForProductOenDining("" + menuItemsBean.getOdId());
                            saveSelectedItem(LargeDataHandler.putObject(menuItemsBean));
                        } else {
                            // Modifier Selection
                            Intent menuItemDetailsIntent = new Intent(MenuItemsActivity.this, MenuItemDetailsActivity.class);
                            // The product itself travels through the SelectedItem preference
                            // rather than as an extra; the details screen gets only its position
                            // and origin flag.
                            menuItemDetailsIntent.putExtra("position", position);
                            menuItemDetailsIntent.putExtra("isFromMenuScreen", true);
                            menuItemDetailsIntent.putExtra(STORE_ARG, MenuItemsActivity.this.store);
                            saveSelectedItem(LargeDataHandler.putObject(menuItemsBean));
                            startActivity(menuItemDetailsIntent);
                        }
                    }
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }
    }


    /**
     * Sort list Based on sequence
     */

    public class ProductSequenceComparator implements Comparator<Product> {
        /**
         * The first argument minus the second gives ascending order. For example, with sequences 3
         * and 1, compare returns 2, so the product with sequence 3 goes after the one with
         * sequence 1.
         */
        @Override
        public int compare(final Product rhs, final Product lhs) {
            return rhs.getSequence() - lhs.getSequence();
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        // A get_menu reply is ignored. Tags without a case fall through to the dialog cleanup at
        // the end.
        switch (tag) {
            case "get_menu":
                break;

            case "get_modifiers":
                String modifier = response.toString();
                dismissProgressDialog();

                // An empty modifiers body leaves the screen as it is, with the dialog already
                // dismissed.
                if (!TextUtils.isEmpty(modifier)) {
                    // The task's constructor shows the loading dialog again before saving on the
                    // thread pool.
                    new SaveItemTask(modifier).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
            case "get_auth_grant_tag":
                try {
                    // The grant is stored under saveODAccessToken. If parsing fails, the old value
                    // stays, but the pending request below is still sent.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    preferencesManager.setStringValue("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only a pending modifiers request is repeated. pendingRequestTag is not reset
                // here, so each later grant reply repeats the request for pendingProductId.
                if (pendingRequestTag.equalsIgnoreCase("get_modifiers"))
                    apiService.getModifiersForProductOenDining(ApiBase.APP_API_KEY,pendingProductId);
                break;
            case "get_refresh_token_tag":
                try {
                    // The shared sPxAPI token info is refreshed first, so the grant request below
                    // uses the new access token.
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String accessToken = AppUtil.sPxAPI.getTokenInfo().getAccessToken();
                String emailAddress = preferencesManager.getStringValue("emailaddress");

                apiService.makeRequestAuthorizationGrant(accessToken,emailAddress);
                break;

            default:
                break;
        }

        // This runs after every tag, including just after SaveItemTask's constructor. A
        // ProgressDialog shown there is therefore closed here; the GIF dialog is not touched by
        // this block.
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * In both branches the dialog is shown. The ProgressDialog cannot be cancelled by back or
     * outside taps, and any RuntimeException while building or showing it is printed and ignored.
     */
    public final void createProgressDialog() {
        if (design1Enabled && gifAvailable) {
            if (validSelectionDialog != null) {
                validSelectionDialog.show();
            }
        } else {
            try {
                progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The ProgressDialog is dismissed only while the activity is neither finishing nor destroyed
     * and the dialog is showing; otherwise the field keeps its reference.
     */
    public final void dismissProgressDialog() {
        if (design1Enabled && gifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                validSelectionDialog.dismiss();
            }
        } else {
            try {
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void fetchModifierRequest(long itemProductId) {
        // The id is saved before the network check, so it is stored even when no request is sent.
        saveProductID(itemProductId + ""); // AddItemQuantityActivity adds the product by this id
        if (Utils.isNetworkAvailable(this)) {
            createProgressDialog();
            apiService.getModifiersForProduct(ApiBase.APP_API_KEY,itemProductId + "");
        } else
            Utils.showInternetConnectionAlertMsg(this);
    }

    /**
     * The product id is saved before the network check, so it is stored even when no request is
     * sent.
     */
    public void getModifiersForProductOenDining(String productID) {
        saveProductID(productID); // AddItemQuantityActivity adds the product by this id
        if (Utils.isNetworkAvailable(this)) {
            // Remembered so the get_auth_grant_tag reply can repeat the modifiers request for this
            // product.
            pendingProductId = productID;
            createProgressDialog();
            // When a card number is present, the provider is switched globally to OPENDINING and a
            // grant is requested first; the modifiers request waits for the grant reply in
            // onResponse.
            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

                pendingRequestTag = "get_modifiers";
                String tokenInfo = AppUtil.sPxAPI.getTokenInfo().getAccessToken();
                String emailAddress = preferencesManager.getStringValue("emailaddress");

                apiService.makeRequestAuthorizationGrant(tokenInfo,emailAddress);
            } else {
                // Without a card number, modifiers are requested at once with the product id just
                // stored.
                apiService.getModifiersForProductOenDining(ApiBase.APP_API_KEY,pendingProductId);
            }
        } else
            Utils.showInternetConnectionAlertMsg(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.slideMenuImageView:
                onBackPressed();
                break;
            // The cart icon is hidden in onCreate, and a click on it does nothing.
            case R.id.slideMenuCartImageView:
                break;
            case R.id.slideMenuHomeImageView:
                Utils.showHomeScreen(this);
                break;
            default:
                break;

        }
    }

    /**
     * SaveItemTask stores the modifiers JSON under this same key, replacing the value written at
     * click time.
     */
    public void saveSelectedItem(String value) {
        preferencesManager.setStringValue("SelectedItem", value);
    }

    /**
     * This value is overwritten on each modifiers fetch.
     */
    public void saveProductID(String value) {
        preferencesManager.setStringValue("productid", value);
    }

    @Override
    public void onError(Object error, String tag) {
        // For other tags that have no branch, any open loading dialog is left showing.
        if (tag.equalsIgnoreCase("get_menu") || tag.equalsIgnoreCase("get_refresh_token_tag")) {
            dismissProgressDialog();
        } else if (tag.equalsIgnoreCase("get_auth_grant_tag")) {
            // A failed grant leads to a guest token request built from the stored email, card
            // number and refresh token, while the loading dialog stays open.
            String emailAddress = preferencesManager.getStringValue("emailaddress");
            String cardNumber = AppUtil.sPxAPI.getCardNumber();
            String refreshToken = AppUtil.sPxAPI.getTokenInfo().getRefreshToken();
            apiService.makeRequestGuestToken(emailAddress,cardNumber,refreshToken);
        }  else if (tag.equalsIgnoreCase("get_modifiers")) {
            dismissProgressDialog();
            Utils.showServiceErrorMessage(this, error.toString());
        }
    }

    /**
     * The constructor shows the dialog, so the task must be created on the UI thread.
     * doInBackground runs off the main thread, and onPostExecute returns to the UI thread to
     * launch the next screen.
     */
    public class SaveItemTask extends AsyncTask<Void, Void, Void> {
        public String itemJson;

        public SaveItemTask(String json) {
            this.itemJson = json;
            MenuItemsActivity.createProgressDialogFor(MenuItemsActivity.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // This replaces the LargeDataHandler string saved at click time with the modifiers
            // JSON; the handler's stored object is then cleared.
            saveSelectedItem(itemJson);
            LargeDataHandler.clearObject();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Intent addItemQuantityIntent = new Intent(MenuItemsActivity.this, AddItemQuantityActivity.class);
            addItemQuantityIntent.putExtra("BackgroundImageUrl", backgroundImageUrl);
            addItemQuantityIntent.putExtra("MenuName", menuName);
            addItemQuantityIntent.putExtra("MenuDescription", menuDescription);
            addItemQuantityIntent.putExtra(STORE_ARG, store);
            addItemQuantityIntent.putExtra("itemprice", itemPrice);
            addItemQuantityIntent.putExtra("itemcalories", itemCalories);
            addItemQuantityIntent.putExtra("itemminquantity", itemMinQuantity);
            addItemQuantityIntent.putExtra("itemmaxquantity", itemMaxQuantity);

            Gson gson = new Gson();
            // The store is also kept in preferences as JSON under the Store key; a null store is
            // written as the Gson string "null".
            preferencesManager.setStringValue(STORE_ARG, gson.toJson(store));
            dismissProgressDialog();
            startActivity(addItemQuantityIntent);
        }
    }
}
