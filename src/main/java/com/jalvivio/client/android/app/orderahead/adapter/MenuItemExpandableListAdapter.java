/*
 * Expandable list adapter over catering products: each product is a group titled by its name, and
 * its item list gives the children with name and minimum price. Tap handlers are attached only
 * when fromSuggest is false. Each tap builds an intent carrying the tapped item, its text, prices
 * and image, and the store.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.api.model.GroupItems;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/**
 * A catering menu: its products (groups) and the catering items of each (children). A tap on an
 * item opens it with its selection groups on the item screen (AddItemQuantityActivity); as the
 * upsell list (fromSuggest), items are only shown.
 */
public class MenuItemExpandableListAdapter extends BaseExpandableListAdapter {

    public final Activity activity;
    public final List<Product> products;
    public final int screenWidth, screenHeight;
    public final String baseImageUrl;
    public final Store store;
    public final boolean fromSuggest;

    public MenuItemExpandableListAdapter(Activity activity, List<Product> products, int screenWidth, int screenHeight,
                                         String baseImageUrl, Store store, boolean fromSuggest) {
        this.activity = activity;
        this.products = products;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.baseImageUrl = baseImageUrl;
        this.store = store;
        this.fromSuggest = fromSuggest;
    }

    @Override
    public int getGroupCount() {
        // A null product list shows no groups.
        return products == null ? 0 : products.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null item list counts as no children.
        List<GroupItems> items = products.get(groupPosition).getItemList();
        return items == null ? 0 : items.size();
    }

    @Override
    public Product getGroup(int groupPosition) {
        return products.get(groupPosition);
    }

    @Override
    public GroupItems getChild(int groupPosition, int childPosition) {
        // The list view only asks for children below getChildrenCount, so a null item list is
        // never read here.
        return products.get(groupPosition).getItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not stable across data changes and the list view does not
        // rely on them.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        // A recycled row is reused when one is given; a new one is inflated only when there is
        // none.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_extras_group_item, parent, false);
        }
        TextView name = view.findViewById(R.id.extrasGroupNameTextView);
        name.setText(getGroup(groupPosition).getName());
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, name);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_menu_list_item, parent, false);
        }
        final GroupItems item = getChild(groupPosition, childPosition);
        TextView name = view.findViewById(R.id.cateringItemNameTextView);
        TextView price = view.findViewById(R.id.cateringItemPriceTextView);
        name.setText(item.getName());
        // A minimum price of 0 or less leaves the price text blank instead of showing a zero
        // amount.
        price.setText(item.getMinimumPrice() > 0 ? "$ " + Utils.convertToTwoDecimal(item.getMinimumPrice()) : "");
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, name, price);
        // In suggest mode no tap listener is attached, and isChildSelectable returns false as
        // well; fromSuggest is fixed per adapter, so recycled rows never carry a listener.
        if (!fromSuggest) {
            // The listener is set on every bind because a recycled row may have shown another
            // item; the final item makes the lambda capture this row's item.
            view.setOnClickListener(v -> {
                Intent intent = new Intent(activity, AddItemQuantityActivity.class);
                // The whole item travels as an extra, which putExtra accepts only for Serializable
                // or Parcelable types.
                intent.putExtra(AddItemQuantityActivity.CATERING_ITEM, item);
                intent.putExtra(AddItemQuantityActivity.MENU_NAME_ARG, item.getName());
                intent.putExtra(AddItemQuantityActivity.MENU_DESCRIPTION_ARG, item.getDescription());
                intent.putExtra(AddItemQuantityActivity.FRONT_END_DESCRIPTION, item.getFrontEndDescription());
                // Both prices are sent as text made by String.valueOf, not as numbers.
                intent.putExtra(AddItemQuantityActivity.ITEM_PRICE, String.valueOf(item.getMinimumPrice()));
                intent.putExtra(AddItemQuantityActivity.MAXIMUM_PRICE, String.valueOf(item.getMaximumPrice()));
                intent.putExtra(AddItemQuantityActivity.BACKGROUND_IMAGE_URL_ARG, item.getImage());
                intent.putExtra(AddItemQuantityActivity.STORE_ARG, store);
                // The activity is used as the context, so no new-task flag is needed to start the
                // screen.
                activity.startActivity(intent);
            });
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows shown in suggest mode cannot be selected.
        return !fromSuggest;
    }
}
