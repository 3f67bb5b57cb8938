/*
 * onCreate resolves the store and calls loadBasket, which reads the basket id from preferences and
 * asks the provider for that basket. Every answer comes back through onResponse by tag. The basket
 * tags redraw through showBasket, a delete reloads, the rewards list fills rewardsLayout, and
 * suggestions continue into checkout. showBasket itself sends the rewards request, so each
 * non-empty basket drawn for a signed-in user is followed by a rewards request. The public fields
 * hold the last drawn state, and the row callbacks index products by position.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.RewardItemJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Item;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The basket, as the menu, item and order screens open it: the basket's products (BasketAdapter,
 * whose rows delete and edit through this screen), its totals, the loyalty rewards the basket
 * qualifies for (a tap applies one) and checkout, which goes on through the suggestions (when the
 * store has some), the vehicle screen (curbside) or straight to the payment options.
 */
public class BasketActivity extends BaseActivity implements NetworkListener, View.OnClickListener {

    /**
     * Extra key for a serialized Store. When the extra is absent, onCreate falls back to
     * getStoreObject.
     */
    public static final String STORE_ARG = "store";

    public ApiService apiService;
    public PreferencesManager preferencesManager;
    public Store store;
    /**
     * The last basket drawn. It is null when there is no basket id, and while it is null the
     * checkout click does nothing.
     */
    public CreateBasket basket;
    /**
     * The list the current adapter was built over. Row positions index into it, so it is only
     * replaced together with a new adapter in showBasket.
     */
    public List<BasketProduct> products = new ArrayList<>();
    public RecyclerView basketRecyclerView;
    public TextView subTotalValueTextView, taxValueTextView, totalValueTextView, discountValueTextView, emptyBasketTextView;
    public LinearLayout rewardsLayout;
    public Button checkoutButton;

    /**
     * With clearActivityStack set, FLAG_ACTIVITY_CLEAR_TOP brings an existing basket screen to the
     * top and closes the screens above it, instead of stacking a second one.
     */
    public static void start(Context context, boolean clearActivityStack) {
        Intent intent = new Intent(context, BasketActivity.class);
        if (clearActivityStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        preferencesManager = new PreferencesManager(this);
        apiService = new ApiService(this, this, BasketActivity.class.getSimpleName());

        // getSerializableExtra gives null when the extra is missing, which is the case handled by
        // the fallback below.
        store = (Store) getIntent().getSerializableExtra(STORE_ARG);
        if (store == null) {
            store = getStoreObject();
        }
        ((TextView) findViewById(R.id.slideMenuTitleTextView)).setText(getString(R.string.basket_title_text));
        basketRecyclerView = findViewById(R.id.basketRecyclerView);
        basketRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        subTotalValueTextView = findViewById(R.id.subTotalValueTextView);
        taxValueTextView = findViewById(R.id.taxValueTextView);
        discountValueTextView = findViewById(R.id.discountValueTextView);
        totalValueTextView = findViewById(R.id.totalValueTextView);
        emptyBasketTextView = findViewById(R.id.emptyBasketTextView);
        rewardsLayout = findViewById(R.id.rewardsLayout);
        checkoutButton = findViewById(R.id.checkoutButton);
        checkoutButton.setOnClickListener(this);
        findViewById(R.id.slideMenuHomeImageView).setOnClickListener(this);
        loadBasket();
    }

    /**
     * An empty value means no basket exists yet; loadBasket then draws the empty state without
     * calling the server.
     */
    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    /**
     * There are three gates, in order. Offline shows the alert and leaves the screen untouched. No
     * basket id draws the empty state. Otherwise the answer arrives in onResponse and is drawn by
     * showBasket.
     */
    public final void loadBasket() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showInternetConnectionAlertMsg(this);
            return;
        }
        if (TextUtils.isEmpty(getBasketId())) {
            showBasket(null);
            return;
        }
        if (ApiProvider.getInstance().isOpenDiningProvider()) {
            // Open Dining has no baskets: its order is the basket
            apiService.makeBasketListRequestOD(getBasketId());
        } else {
            apiService.makeBasketRequest(getBasketId());
        }
    }

    /** Shows the basket's products and totals, or that it is empty. */
    public final void showBasket(CreateBasket createBasket) {
        basket = createBasket;
        // A null basket and a null product list both become an empty list, so the adapter and the
        // saved count never see null.
        products = basket == null || basket.getProducts() == null ? new ArrayList<BasketProduct>() : basket.getProducts();
        boolean empty = products.isEmpty();
        emptyBasketTextView.setVisibility(empty ? View.VISIBLE : View.GONE);
        checkoutButton.setEnabled(!empty);
        // A fresh adapter is built on every draw, so row positions always match the current
        // products list.
        basketRecyclerView.setAdapter(new BasketAdapter(this, products, true, getWidth(), getHeight(),
                BasketActivity.class.getSimpleName()));
        Utils.saveBasketProductListCount(this, products.size());
        // With no basket the totals keep their old text; only the empty message and the disabled
        // checkout change.
        if (basket != null) {
            subTotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(amount(basket.getSubTotal())));
            taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(amount(basket.getSalesTax())));
            // The discount line shows only when the parsed amount is above zero. A missing or
            // unparsable discount counts as 0 and is hidden.
            double discount = amount(basket.getDiscount());
            discountValueTextView.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
            discountValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbolWithDiscount(discount));
            totalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(amount(basket.getTotal())));
            // Saved as the raw string the server sent, not as the parsed number.
            preferencesManager.setStringValue("basketCost", basket.getTotal());
        }
        // Rewards are asked for only when the basket has products and a user is signed in.
        if (!empty && !TextUtils.isEmpty(Utils.getAuthToken(this))) {
            apiService.makeQualifyingRewardsRequest(getBasketId(), Utils.getAuthToken(this));
        }
    }

    /**
     * Turns a money string into a double. For example, "4.50" gives 4.5, while null, empty or
     * unparsable text such as "abc" gives 0 instead of throwing.
     */
    private static double amount(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One row a reward the basket qualifies for; a tap applies it. */
    public final void showRewards(final long membershipId, final List<RewardItem> rewards) {
        // Cleared first so that a later rewards answer replaces the rows rather than adding to
        // them.
        rewardsLayout.removeAllViews();
        for (final RewardItem reward : rewards) {
            TextView row = new TextView(this);
            row.setText(reward.getLabel());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The body carries the membership id from the rewards answer and a one-element
                    // references array holding this reward's reference.
                    JSONObject body = new JSONObject();
                    try {
                        body.put("membershipid", membershipId);
                        body.put("references", new JSONArray().put(reward.getReference()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    apiService.makeApplyRewardsRequest(getBasketId(), body);
                }
            });
            rewardsLayout.addView(row);
        }
        // With no rewards the section is hidden.
        rewardsLayout.setVisibility(rewards.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Open Dining deletes an order's item by its item id. */
    public void makeDeleteItemOpenDining(String itemId) {
        // The body is {"id": itemId}. The delete answer makes onResponse call loadBasket, so the
        // list is fetched again rather than edited locally.
        JSONObject item = new JSONObject();
        try {
            item.put("id", itemId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.makeDeleteItemFromBasketRequest(getBasketId(), item);
    }

    /** Asks before the product of this row leaves the basket. */
    public void makeDeleteItemAlertPopup(final int position) {
        // position indexes products both for the message text and again when OK is pressed.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.delete_item_alert_text, products.get(position).getName()))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        makeDeleteItemOpenDining(products.get(position).getId());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Edits a product: it leaves the basket and its store's menu opens to choose it again. */
    public void callMenuAPIForEdit(int productId, int position) {
        // The delete is sent and the menu opens at once, without waiting for the server's answer.
        // The menu receives this screen's store.
        makeDeleteItemOpenDining(products.get(position).getId());
        Intent intent = new Intent(this, MenuActivity.class);
        intent.putExtra(MenuActivity.STORE, store);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With Open Dining, checkout goes on with an empty suggestion list and no request. Other
        // providers ask for suggestions, and checkout continues from onResponse. A null basket
        // makes the button do nothing.
        if (id == R.id.checkoutButton && basket != null && ApiProvider.getInstance().isOpenDiningProvider()) {
            checkout(new ArrayList<Item>()); // Open Dining suggests nothing
        } else if (id == R.id.checkoutButton && basket != null) {
            apiService.makeUpsellRequest(getBasketId());
        } else if (id == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(this);
        }
    }

    /** Checkout goes on like the suggestions screen's continue: curbside first gives the vehicle. */
    public final void checkout(ArrayList<Item> suggestions) {
        // Choices are made in order. Any suggestion opens MayWeSuggest first. Otherwise a delivery
        // mode of "elvetro", compared ignoring case, goes to the vehicle screen, and anything else
        // goes to payment. basket must be non-null here, which onClick ensures.
        if (!suggestions.isEmpty()) {
            startActivity(MayWeSuggestActivity.getIntent(this, getBasketId(), false, store, basket, suggestions));
        } else if ("elvetro".equalsIgnoreCase(basket.getDeliveryMode())) {
            VehicleInfoActivity.start(this, false, true, basket.getTotal(), basket.getCouponDiscount(), basket.getTotal(), store, basket);
        } else {
            PaymentOptionActivity.start(this, false, true, basket.getTotal(), basket.getCouponDiscount(), basket.getTotal(), store, basket);
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        try {
            // Every answer is parsed as a JSON object first. A body that is not a JSON object
            // lands in the catch and shows the service error, whatever the tag.
            JSONObject json = new JSONObject(String.valueOf(response));
            // Tags that are not listed are ignored.
            switch (tag) {
                // These three tags all return a whole basket, so they share the same drawing path.
                case "get_basket_list_tag":
                case "post_orders_list_tag":
                case "put_apply_rewards_tag":
                    showBasket(CreateBasketJSON.fromJSON(json));
                    break;
                case "delete_basket_item_tag":
                    loadBasket();
                    break;
                case "get_rewards_list_tag":
                    List<RewardItem> rewards = new ArrayList<>();
                    JSONArray array = json.optJSONArray("rewards");
                    // A missing rewards array gives an empty list, which hides the rewards
                    // section.
                    for (int i = 0; array != null && i < array.length(); i++) {
                        rewards.add(RewardItemJSON.fromJSON(array.optJSONObject(i)));
                    }
                    // optLong gives 0 when membershipid is absent.
                    showRewards(json.optLong("membershipid"), rewards);
                    break;
                case "get_suggest_list_tag":
                    ArrayList<Item> suggestions = new ArrayList<>();
                    JSONArray items = json.optJSONArray("items");
                    // Each item is mapped to Item by Gson from its JSON text. A missing items
                    // array leaves the list empty, so checkout goes straight on.
                    for (int i = 0; items != null && i < items.length(); i++) {
                        JSONObject item = items.optJSONObject(i);
                        suggestions.add(new com.google.gson.Gson().fromJson(item.toString(), Item.class));
                    }
                    checkout(suggestions);
                    break;
            }
        } catch (JSONException e) {
            Utils.showServiceErrorMessage(this, response);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        // Any failed request, whatever its tag, only shows the error; the screen keeps what it
        // last drew.
        Utils.showServiceErrorMessage(this, error);
    }
}
