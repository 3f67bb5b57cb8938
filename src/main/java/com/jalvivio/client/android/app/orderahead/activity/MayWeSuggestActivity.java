/*
 * Shows a suggestion step between the basket and checkout, in one of two modes chosen by
 * ApiProvider.isMMProvider(). In that mode, products cached as a JSON array in preferences are
 * parsed, sorted by sequence and shown in a fully expanded expandable list, and Skip leads to
 * PlaceOrderActivity. Otherwise the basket and item list arrive as intent extras, the user picks
 * quantities through MayWeSuggestAdapter, and Continue posts the selected id and quantity pairs
 * with the stored basket id. Replies come back through the NetworkListener callbacks keyed by tag,
 * and a body with a "total" moves the user on to vehicle details or payment. One pair of flags
 * decides throughout whether a GIF selection dialog or a ProgressDialog covers the request.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.MayWeSuggestAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.MenuItemExpandableListAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.ProductJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.listeners.RecyclerTouchListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Item;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MayWeSuggest Activity to display the suggested items and send
 * the user selected items to back end
 */
public class MayWeSuggestActivity extends BaseActivity implements View.OnClickListener, NetworkListener {
    /**
     * Set to each new instance in onCreate and handed out by getContext(); nothing here clears it,
     * so it keeps pointing at the last created instance after finish().
     */
    public static Activity activity;
    // Keys for the intent extras.
    public static final String STORE_ARG = "Store", BASKET_ARG = "basket",
            ITEM_LIST_ARG = "ListItemArg", SUB_TOTAL = "balancePayable", COUPON_DISCOUNT = "couponDiscountt", PAYABLE_TOTAL = "payableTotal";
    // Instance of the views on the activity.
    public ImageView slideMenuImageView, slideMenuHomeImageView;
    public TextView slideMenuTitleTextView;

    public RecyclerView itemsRecyclerView;
    public ExpandableListView cateringExpandableView;
    public Button continueButton;
    public Button skipButton;
    public RelativeLayout slideMenuLayout;
    public MayWeSuggestAdapter suggestAdapter;
    // Service for posting the selected items to the back end.
    public ApiService apiService;
    /**
     * Filled from the intent basket in the non-MM path. totalAmount is replaced by the response's
     * "total" after posting, while basketTotal keeps the starting value; both go to the next
     * screen.
     */
    public String totalAmount, couponDiscount, basketTotal;
    public ProgressDialog progressDialog;
    /**
     * Replaced by the basket parsed from the post response when parsing yields one; its delivery
     * mode picks the next screen.
     */
    public CreateBasket basket;
    public int screenWidth, screenHeight;
    /**
     * Read from the "showCouponLayout" extra, false when absent, and only forwarded to the next
     * screen.
     */
    public boolean showCouponLayout;
    /**
     * When both are true, validSelectionDialog serves as the loading indicator instead of a
     * ProgressDialog; postAddToBasketRequest, dismissProgressDialog and onResponse all test this
     * same pair.
     */
    public boolean isDesign1Enabled, isGifAvailable;
    public Dialog validSelectionDialog;
    public PreferencesManager preferencesManager;
    public Store store;
    /**
     * Starts empty so the adapter still gets a list when there is no intent; the non-MM path
     * replaces it with the ITEM_LIST_ARG extra.
     */
    public List<Item> itemList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_may_we_suggest);
        activity = this;
        preferencesManager = new PreferencesManager(this);
        //Initializing the views.
        screenWidth = getWidth();
        screenHeight = getHeight();
        // This activity is passed both as context and as the listener, so request results arrive
        // in onResponse and onError.
        apiService = new ApiService(this, this, MayWeSuggestActivity.class.getSimpleName());

        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        itemsRecyclerView = (RecyclerView) findViewById(R.id.itemsRecyclerView);
        cateringExpandableView = (ExpandableListView) findViewById(R.id.cateringExpandableView);
        cateringExpandableView.setDividerHeight(10);
        cateringExpandableView.setChildDivider(getResources().getDrawable(R.drawable.order_take_out_list_dotted_line_divider));
        ImageView newOrderListIcon = (ImageView) findViewById(R.id.newOrderListIconImageView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        continueButton = (Button) findViewById(R.id.continueButtonTextView);
        skipButton = (Button) findViewById(R.id.skipButtonTextView);

        slideMenuTitleTextView.setText(getString(R.string.may_be_suggest_title_text));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        isGifAvailable = AppUtil.isGifAvaialble(this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);
        // Sizes relative to the screen dimensions.
        int sideMargin = (int) (screenWidth * 0.0370);
        // The casts truncate: on a 1080-pixel-wide screen sideMargin is (int) 39.96 = 39 and the
        // home icon is (int) 80.03 = 80 pixels square.
        int imageSizeForHome = (int) (screenWidth * 0.0741);
        int topMargin = (int) (screenHeight * 0.0224);
        int buttonHeight = (int) (screenHeight * 0.085);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        // On a 1920-pixel-high screen the header becomes (int) 172.6 = 172 pixels and buttonHeight
        // (int) 163.2 = 163.
        layoutParams.height = (int) (screenHeight * 0.0899);
        slideMenuLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams paramsItemsRecyclerView = (RelativeLayout.LayoutParams) itemsRecyclerView.getLayoutParams();
        // Side margins are twice topMargin, top and bottom margins equal it.
        paramsItemsRecyclerView.setMargins(topMargin * 2, topMargin, topMargin * 2, topMargin);
        itemsRecyclerView.setLayoutParams(paramsItemsRecyclerView);
        itemsRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));
        RelativeLayout.LayoutParams paramsItemswsListView = (RelativeLayout.LayoutParams) cateringExpandableView.getLayoutParams();
        paramsItemsRecyclerView.setMargins(topMargin * 2, topMargin, topMargin * 2, topMargin);
        cateringExpandableView.setLayoutParams(paramsItemswsListView);

        LinearLayout.LayoutParams paramsHomeImage = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        paramsHomeImage.setMargins(sideMargin, 0, sideMargin, 0);
        paramsHomeImage.width = imageSizeForHome;
        paramsHomeImage.height = imageSizeForHome;
        slideMenuHomeImageView.setLayoutParams(paramsHomeImage);

        LinearLayout.LayoutParams paramsAddToCartButton = (LinearLayout.LayoutParams) continueButton.getLayoutParams();
        paramsAddToCartButton.height = buttonHeight;
        continueButton.setLayoutParams(paramsAddToCartButton);

        LinearLayout.LayoutParams paramsSkipButton = (LinearLayout.LayoutParams) skipButton.getLayoutParams();
        paramsSkipButton.height = buttonHeight;
        skipButton.setLayoutParams(paramsSkipButton);

        slideMenuHomeImageView.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            // Widens the title glyphs by 20 percent when the resource flag asks for letter
            // spacing.
            slideMenuTitleTextView.setTextScaleX(1.2f);

        }
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, continueButton, skipButton);

        //Getting the basket id .
        getBasketId();

        // Check whether the user is logged in or not.
        if (AppUtil.sPxAPI != null) {
            AppUtil.sPxAPI.isSignedIn();
        }
        //Getting the intent and the Store object to process the further operations.
        Intent intent = getIntent();
        // Without an intent, or without the extra, store stays null and is passed on as null.
        if (intent != null) {
            store = (Store) intent.getSerializableExtra(STORE_ARG);
        }

        if (ApiProvider.getInstance().isMMProvider()) {
            List<Product> productList = new ArrayList<>();
            // Continue is hidden in this mode; suggestAdapter is only created in the other branch,
            // and onClick reads it for Continue.
            continueButton.setVisibility(View.GONE);
            itemsRecyclerView.setVisibility(View.GONE);
            cateringExpandableView.setVisibility(View.VISIBLE);
            try {
                // Parsing and sorting share one catch: on a bad or missing value the error is
                // printed and productList keeps whatever was added before the failure, so the
                // adapter is still built.
                JSONArray list = new JSONArray(preferencesManager.getStringValue("mayWeSuggestData"));
                for (int i = 0; i < list.length(); i++) {
                    productList.add(ProductJSON.fromJSON(list.optJSONObject(i), "mobile-app"));
                }
                // Sorts ascending by each product's sequence, giving the group order the adapter
                // shows.
                Collections.sort(productList, new ProductSequenceComparator());
            } catch (Exception e) {
                e.printStackTrace();
            }
            MenuItemExpandableListAdapter adapter = new MenuItemExpandableListAdapter(this, productList, screenWidth, screenHeight, ApiBase.MM_IMAGE_PATH, store, true);
            cateringExpandableView.setAdapter(adapter);
            // Groups stay expanded; clicks on a group header are consumed.
            cateringExpandableView.setOnGroupClickListener((parent, view, groupPosition, id) -> true);
            // Counts from 1 but expands index i - 1, so with three groups it expands 0, 1 and 2;
            // with none it expands nothing.
            for (int i = 1, count = adapter.getGroupCount(); i <= count; i++) {
                cateringExpandableView.expandGroup(i - 1);
            }
        } else {
            continueButton.setVisibility(View.VISIBLE);
            itemsRecyclerView.setVisibility(View.VISIBLE);
            cateringExpandableView.setVisibility(View.GONE);
            if (intent != null) {
                // This path dereferences the basket at once, so it needs BASKET_ARG, which the
                // six-argument getIntent supplies.
                basket = (CreateBasket) intent.getSerializableExtra(BASKET_ARG);
                totalAmount = basket.getTotal();
                couponDiscount = basket.getCouponDiscount();
                // totalAmount and basketTotal both start from the same basket total.
                basketTotal = basket.getTotal();

                showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);

                itemList = (ArrayList<Item>) intent.getSerializableExtra(ITEM_LIST_ARG);
            }
            // Adapter that binds the data to the recycler view.
            suggestAdapter = new MayWeSuggestAdapter(this, itemList, screenWidth, screenHeight);
            //Setting the layout for the recycler view width the linearLayoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            itemsRecyclerView.setLayoutManager(layoutManager);
            itemsRecyclerView.setAdapter(suggestAdapter);
            //setting the attributes for the recycler view to add a single item click of the recycler view
            itemsRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, itemsRecyclerView,
                    (view, position) -> {
                        // Selection is handled inside the adapter.
                    }));

        }
    }

    /**
     * Offline, only an alert is shown and nothing is sent. Online, one of the two loading dialogs
     * is shown and the items are posted with the app key and the basket id read from preferences.
     */
    public void postAddToBasketRequest(JSONObject jsonObject) {
        if (Utils.isNetworkAvailable(MayWeSuggestActivity.this)) {
            if (isDesign1Enabled && isGifAvailable) {
                if (validSelectionDialog != null)
                    validSelectionDialog.show();
            } else {
                // A failure to build or show the ProgressDialog is only printed; the request below
                // is still sent.
                try {
                    progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label,
                            R.string.loading_text_label);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            apiService.postMayWeSuggestItemRequest(ApiBase.APP_API_KEY, jsonObject, getBasketId());
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Returns the static instance set in onCreate, which may be null before any instance is
     * created.
     */
    public static Activity getContext() {
        return activity;
    }


    /**
     * Carries only the store, which suits the MM branch of onCreate; the other branch reads a
     * basket this intent does not hold.
     */
    public static Intent getIntent(Context context, Store store) {
        Intent intent = new Intent(context, MayWeSuggestActivity.class);
        //Storing the store object to the intent while redirecting to other activity.
        intent.putExtra(STORE_ARG, store);
        return intent;
    }

    /**
     * subTotal goes under "basketId", a key onCreate does not read; the totals shown later come
     * from the basket extra.
     */
    public static Intent getIntent(Context context, String subTotal,
                                   boolean isCouponLayoutVisible, Store store, CreateBasket basket, ArrayList<Item> itemsList) {

        Intent intent = new Intent(context, MayWeSuggestActivity.class);
        //Putting all the extras to the intent while redirecting to other activity.
        intent.putExtra("basketId", subTotal);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra("showCouponLayout", isCouponLayoutVisible);
        intent.putExtra(ITEM_LIST_ARG, itemsList);
        intent.putExtra(BASKET_ARG, basket);

        return intent;
    }


    /**
     * Acts only when isSuccess is false and the response text is non-empty; both callers pass
     * false. A body with a non-null "total" updates the basket and totalAmount, closes the dialog
     * and moves on, while other JSON shows a service error. Parse failures are printed and leave
     * the user on this screen.
     */
    public final <T> void handleBasketResponse(Object response, boolean isSuccess) {
        JSONObject jsonObject = null;
        if (!isSuccess && !TextUtils.isEmpty(response.toString())) {
            try {

                jsonObject = new JSONObject(response.toString());
                // For {"total":"12.50"} totalAmount becomes "12.50" and the flow continues; for
                // {"total":null} isNull is true and the error message is shown instead.
                if (jsonObject != null && !jsonObject.isNull("total")) {
                    CreateBasket basket = CreateBasketJSON.fromJSON(jsonObject);
                    if (basket != null) {
                        this.basket = basket;
                    }
                    totalAmount = jsonObject.optString("total");
                    dismissProgressDialog();
                    proceedToNextScreen(totalAmount);
                } else {
                    Utils.showServiceErrorMessage(this, response);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void proceedToNextScreen(String totalAmount) {
        // Elvetro baskets go to vehicle details first; every other delivery mode goes straight to
        // payment. Both paths get the same totals, store and basket. finish() takes this screen
        // off the back stack.
        boolean isElvetroEnabled = this.basket.getDeliveryMode().equalsIgnoreCase("elvetro");
        if (isElvetroEnabled) {
            VehicleInfoActivity.start(MayWeSuggestActivity.this,
                    showCouponLayout, true, totalAmount, couponDiscount,
                    basketTotal, store, basket);
        } else {
            PaymentOptionActivity.start(MayWeSuggestActivity.this,
                    showCouponLayout, true, totalAmount, couponDiscount,
                    basketTotal, store, basket);
        }
        finish();
    }

    /**
     * Mirrors the flag check used when the dialog was shown, so the same dialog that was opened is
     * closed.
     */
    public final void dismissProgressDialog() {
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing())
                validSelectionDialog.dismiss();
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field makes later calls, such as the one in onResponse, skip
                    // the ProgressDialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Read from preferences on every call rather than cached, so the latest stored id is always
     * used.
     */
    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(MayWeSuggestActivity.this);
        } else if (viewId == R.id.continueButtonTextView) {
            // Analytics event tracking
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.may_we_suggest_continue_action), continueButton.getText().toString());

            JSONObject postDatas = new JSONObject();
            JSONArray itemList = new JSONArray();
            boolean hasItem = false;
            // get selected item from the list and post to backend
            for (Map.Entry<Long, Long> entry : suggestAdapter.getSelectedItem().entrySet()) {
                long Id = entry.getKey();
                long quantity = entry.getValue();
                if (quantity > 0) {
                    try {
                        JSONObject item = new JSONObject();
                        hasItem = true;
                        item.put("id", Id);
                        item.put("quantity", quantity);
                        itemList.put(item);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            try {
                postDatas.put("items", itemList);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            if (hasItem) {
                postAddToBasketRequest(postDatas);
            } else {
                Toast.makeText(this, "Select atleast one item", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId == R.id.skipButtonTextView) {
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.may_we_suggest_skip_action), skipButton.getText().toString());
            // MM mode has no basket post, so Skip opens PlaceOrderActivity with the store and
            // closes this screen; otherwise it continues with the unchanged starting total.
            if (ApiProvider.getInstance().isMMProvider()) {
                Intent intent = new Intent(this, PlaceOrderActivity.class);
                intent.putExtra(MayWeSuggestActivity.STORE_ARG, store);
                startActivity(intent);
                finish();
            } else {
                proceedToNextScreen(totalAmount);
            }
        }

    }

    @Override
    public void onError(Object errorObject, String tag) {
        // Unknown tags are ignored. The post error path also hands the error body to
        // handleBasketResponse, so an error body that carries a "total" still moves the user on.
        switch (tag) {
            case "get_suggest_list_tag": {
                dismissProgressDialog();
                break;
            }
            case "post_suggest_list_tag": {
                dismissProgressDialog();
                Utils.showServiceErrorMessage(this, errorObject);
                handleBasketResponse(errorObject, false);
                break;
            }

        }

    }

    @Override
    public <T> void onResponse(T responseObject, String dataTag) {
        // handleBasketResponse receives false here as well, which is the only value that runs its
        // parsing branch.
        switch (dataTag) {
            case "post_suggest_list_tag": {
                dismissProgressDialog();

                handleBasketResponse(responseObject, false);
                break;

            }

        }
        // Runs for every tag after the switch; the selection dialog is dismissed without checking
        // that it is showing, and the ProgressDialog is usually already cleared by
        // dismissProgressDialog.
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null)
                validSelectionDialog.dismiss();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Null action or label fall back to "clicked" and "label" before the event is sent with the
     * fixed value 3.
     */
    public void setEventTracking(String action, String label) {

        if (action == null) {
            action = "clicked";
        }
        if (label == null) {
            label = "label";
        }
        AppUtil.setGoogleAnalyticsEventTracking(this, 3, action, label);

    }

    /**
     * Orders products by ascending sequence: sequences 5 and 2 give 5 - 2 = 3, so the product with
     * sequence 2 comes first. A null sequence throws on unboxing, which the catch in onCreate
     * turns into an unsorted list.
     */
    public class ProductSequenceComparator implements Comparator<Product> {

        @Override
        public int compare(Product product, Product otherProduct) {
            Integer s1 = product.getSequence();
            Integer s2 = otherProduct.getSequence();
            return s1 - s2;
        }
    }


}
