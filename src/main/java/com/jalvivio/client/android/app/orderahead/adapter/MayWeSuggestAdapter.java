/*
 * Lists suggested items as rows where the user picks a quantity with plus and minus buttons, and
 * records each choice by item id. The constructor seeds every item id with quantity 0 and derives
 * all pixel sizes from the container dimensions. Each holder constructor then applies those sizes
 * to its row's views. Binding fills the name and price and installs click handlers. The handlers
 * read the current count from the quantity view's tag, change it within limits, and write it back
 * to the view, the shared map and the item. Callers read the choices through getSelectedItem,
 * which returns the same map the handlers update.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.Item;
import com.jalvivio.client.android.app.orderahead.helper.SimpleImageLoader;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import common.text.support.util.TextHelper;

import java.util.HashMap;
import java.util.List;

public class MayWeSuggestAdapter extends RecyclerView.Adapter<MayWeSuggestAdapter.MyViewHolder> {

    /**
     * These views are adapter fields, not holder fields, so each new holder overwrites them; they
     * refer to whichever row was created last, not the row at the bound position.
     */
    public LinearLayout itemDetailLayout, contentLayout, itemLayout;
    /**
     * Source rows; binding and getItemCount index into it directly, so adapter positions equal
     * list indexes.
     */
    public List<Item> items;
    public TextView itemNameTextView, itemPriceTextView;
    public Activity activity;
    /**
     * Item id to chosen quantity, seeded with 0 per item in the constructor and updated by the
     * click handlers; items that share an id share one entry.
     */
    public HashMap<Long, Long> selectedQuantities;
    /**
     * Pixel values computed once in the constructor and read by every holder constructor
     * afterwards; they stay 0 until then.
     */
    public int containerWidth = 0, containerHeight = 0, detailRightMargin = 0, itemVerticalMargin = 0, priceTopMargin = 0,
            listItemWidth = 0, quantityVerticalMargin = 0, plusVerticalMargin = 0, plusRightMargin = 0, minusLeftMargin = 0,
            buttonVerticalMargin = 0, quantityHorizontalMargin = 0, buttonWidth = 0, buttonHeight = 0;

    /**
     * Lower bound for the minus button, read from a resource in every holder constructor, so it
     * holds nothing useful until the first holder exists.
     */
    public int minQuantity;
    /**
     * When true, binding wraps the price text in parentheses.
     */
    public boolean navigationDrawerEnabled;

    public MayWeSuggestAdapter(Activity activity, List<Item> items, int containerWidth, int containerHeight) {
        this.activity = activity;
        this.items = items;
        this.containerHeight = containerHeight;
        this.containerWidth = containerWidth;

        LayoutInflater mInflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        SimpleImageLoader imageLoader = new SimpleImageLoader(this.activity.getApplicationContext());

        selectedQuantities = new HashMap<Long, Long>();

        // Every item starts at 0, so getSelectedItem reports each suggestion even if it is never
        // tapped.
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            selectedQuantities.put(item.getId(), 0L);
        }

        // Sizes and margins are fractions of the container dimensions
        detailRightMargin = (int) ((containerWidth) * 0.037);
        // With containerHeight 1920, itemVerticalMargin = (int) 43.008 = 43 and priceTopMargin =
        // (int) 14.4 = 14; the casts truncate toward zero.
        itemVerticalMargin = (int) ((containerHeight) * 0.0224);
        priceTopMargin = (int) ((containerHeight) * 0.0075);
        listItemWidth = (int) ((containerWidth) * 0.0617);
        plusVerticalMargin = buttonVerticalMargin = (int) (containerHeight * 0.012);
        minusLeftMargin = plusRightMargin = (int) (containerWidth * 0.05);
        // Width and height share one value taken from the container width, so the buttons are
        // square; with containerWidth 1080 both are (int) 93.312 = 93.
        buttonWidth = buttonHeight = (int) (containerWidth * 0.0864);
        quantityVerticalMargin = (int) (containerHeight * 0.016);
        quantityHorizontalMargin = (int) (containerWidth * 0.05);

        Resources res = activity.getResources();
        // Read once here; onBindViewHolder uses it to choose the price format.
        navigationDrawerEnabled = res.getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }

    /**
     * Holds the quantity controls for one row; the other row views go into the adapter fields
     * described above.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView quantityText;
        public ImageView minusButton;
        public ImageView plusButton;

        public MyViewHolder(View view) {
            super(view);

            contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
            itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
            itemNameTextView = (TextView) view.findViewById(R.id.itemNameTextView);
            itemPriceTextView = (TextView) view.findViewById(R.id.itemPriceTextView);
            itemDetailLayout = (LinearLayout) view.findViewById(R.id.itemDetailLayout);

            minusButton = (ImageView) view.findViewById(R.id.minusButtonImageView);
            quantityText = (TextView) view.findViewById(R.id.quantityValueTextView);
            plusButton = (ImageView) view.findViewById(R.id.plusButtonImageView);

            // Stored on the adapter, not the holder, so all rows share the last value read.
            minQuantity = activity.getResources().getInteger(R.integer.suggest_minimum_quantity);

            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            // Integer halving splits the margin above and below the row, so 43 becomes 21 on each
            // side.
            itemLayoutParams.setMargins(0, itemVerticalMargin / 2, 0, itemVerticalMargin / 2);
            itemLayout.setLayoutParams(itemLayoutParams);

            LinearLayout.LayoutParams itemDetailLayoutParams = (LinearLayout.LayoutParams) itemDetailLayout.getLayoutParams();
            itemDetailLayoutParams.setMargins(0, 0, detailRightMargin, 0);
            itemDetailLayout.setLayoutParams(itemDetailLayoutParams);

            LinearLayout.LayoutParams itemPriceTextViewParams = (LinearLayout.LayoutParams) itemPriceTextView.getLayoutParams();
            // A negative top margin pulls the price up toward the name by priceTopMargin, and an
            // equal bottom margin is added.
            itemPriceTextViewParams.setMargins(0, priceTopMargin * -1, 0, priceTopMargin);
            itemPriceTextView.setLayoutParams(itemPriceTextViewParams);

            LinearLayout.LayoutParams minButtonParams = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
            minButtonParams.setMargins(minusLeftMargin, buttonVerticalMargin, 0, buttonVerticalMargin);
            minButtonParams.width = buttonWidth;
            minButtonParams.height = buttonHeight;
            minusButton.setLayoutParams(minButtonParams);

            LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantityText.getLayoutParams();
            // Half the horizontal margin goes on each side of the count; with 1080 wide, (int)
            // 54.0 = 54 gives 27 left and 27 right.
            quantityParams.setMargins(quantityHorizontalMargin / 2,
                    quantityVerticalMargin,
                    quantityHorizontalMargin / 2,
                    quantityVerticalMargin);
            quantityText.setLayoutParams(quantityParams);

            LinearLayout.LayoutParams plusButtonParams = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
            plusButtonParams.setMargins(0, plusVerticalMargin, plusRightMargin, plusVerticalMargin);
            plusButtonParams.width = buttonWidth;
            plusButtonParams.height = buttonHeight;
            plusButton.setLayoutParams(plusButtonParams);

            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, itemNameTextView, itemPriceTextView, quantityText);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.may_we_suggest_items_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Position indexes items directly. A null entry skips all text and click setup, but the
        // content layout is still tagged below.
        final Item item = items.get(position);

        if (item != null) {
            String name = item.getName();
            String itemCost = item.getCost();
            item.getMinQuantity();
            // Captured as final so the plus handler compares against this item's maximum.
            final long maxQuantity = item.getMaxQuantity();

            // Looked up from holder.itemView rather than the shared fields, which may refer to
            // another row.
            TextView itemNameTextView = (TextView) holder.itemView.findViewById(R.id.itemNameTextView);
            TextView itemPriceTextView = (TextView) holder.itemView.findViewById(R.id.itemPriceTextView);
            itemNameTextView.setText(name);
            if (navigationDrawerEnabled) {
                String beginParentheses = 	"(";
                String endParentheses = ")";
                // For example, a cost text of $4.00 is passed with "(" and ")" to
                // TextHelper.concat to display it in parentheses.
                itemCost = TextHelper.concat(beginParentheses, itemCost, endParentheses);
                itemPriceTextView.setText(itemCost);
            }
            else itemPriceTextView.setText(itemCost);

            // The listener is replaced on every bind, so it always acts on the item last bound to
            // this holder.
            holder.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before the first tap there is no tag, so the count starts at 0; after that
                    // the tag holds the current count.
                    long quantity = 0;

                    if(holder.quantityText.getTag() != null) {
                        quantity = Integer.valueOf(holder.quantityText.getTag().toString());
                    }

                    // Example with maxQuantity 3: a tag of 2 becomes 3 and is stored; at 3 the tap
                    // changes nothing. The view, tag, map and item are updated together so they
                    // stay equal.
                    if(quantity < maxQuantity) {
                        quantity += 1;

                        holder.quantityText.setText("" + quantity);
                        holder.quantityText.setTag(quantity);
                        selectedQuantities.put(item.getId(), quantity);
                        item.setTotalQuantity(quantity);
                    }
                }
            });

            holder.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long quantity = 0;

                    if(holder.quantityText.getTag()!=null) {
                        quantity = Integer.valueOf(holder.quantityText.getTag().toString());
                    }

                    // Example with minQuantity 0: a tag of 1 becomes 0; at 0 the tap is ignored.
                    if(quantity > minQuantity) {
                        quantity -= 1;
                        holder.quantityText.setText(""+quantity);
                        holder.quantityText.setTag(quantity);
                        selectedQuantities.put(item.getId(), quantity);
                        item.setTotalQuantity(quantity);
                    }
                }
            });
        }
        // Stores the row position on the content layout as a tag.
        holder.itemView.findViewById(R.id.contentLayout).setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position, and the tag-held count stays with its row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not item ids.
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live map rather than a copy, so later taps change what the caller holds.
     */
    public HashMap<Long, Long> getSelectedItem() {
        return selectedQuantities;
    }
}
