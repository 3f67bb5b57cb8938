/*
 * Shows one menu item's details and passes it back to the item list screen. onCreate rebuilds the
 * Product from the JSON the item list stored under "SelectedItem". It shows the name, the
 * description and a dollar price through Utils, then wires the add button to choose. choose copies
 * the product's fields into the item list screen's public fields, closes this screen, and asks
 * that screen to fetch the product's modifiers by id.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

/**
 * A menu item's details (the product the item list saved as "SelectedItem"): its name,
 * description and price. Choosing it hands the item to the item list screen, which fetches its
 * options and opens the item screen (MenuItemsActivity.fetchModifierRequest).
 */
public class MenuItemDetailsActivity extends BaseActivity {

    public Product product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_item_details);
        // Precondition: the item list must have stored the product before starting this screen,
        // because every view below reads product directly.
        product = new Gson().fromJson(new PreferencesManager(this).getStringValue("SelectedItem"), Product.class);
        TextView name = findViewById(R.id.menuItemDetailsNameTextView);
        TextView description = findViewById(R.id.menuItemDetailsDescriptionTextView);
        TextView price = findViewById(R.id.menuItemDetailsPriceTextView);
        name.setText(product.getName());
        description.setText(product.getDescription());
        price.setText("$ " + Utils.convertToTwoDecimal(product.getCost()));
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, name);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, description, price);
        findViewById(R.id.menuItemDetailsAddButton).setOnClickListener(v -> choose());
    }

    /** The item list screen takes the item's name, description, price and limits, and fetches its options. */
    public void choose() {
        // The item list screen is reached through its static field and cast, so it must still
        // exist while this screen is open.
        MenuItemsActivity items = (MenuItemsActivity) MenuItemsActivity.menuItemsActivity;
        items.menuName = product.getName();
        items.menuDescription = product.getDescription();
        items.itemPrice = String.valueOf(product.getCost());
        // Missing calories become an empty string, so the item list never receives null here.
        items.itemCalories = TextUtils.isEmpty(product.getBaseCalories()) ? "" : product.getBaseCalories();
        items.itemMinQuantity = product.getMinimumQuantity();
        items.itemMaxQuantity = product.getMaximumQuantity();
        items.backgroundImageUrl = product.getImageUrlSuffix();
        // finish returns the user to the item list; the modifier fetch is then run by that screen,
        // which now holds the copied fields.
        finish();
        items.fetchModifierRequest(product.getId());
    }
}
