/*
 * Lists menu products as tappable rows that show an image, name, price, calorie range and sold-out
 * label. The constructor derives pixel sizes from the container dimensions, and each holder
 * constructor applies them and sets fonts. onBindViewHolder first re-points the shared view fields
 * at the bound holder's views, then fills them. Resource flags decide whether calories are shown,
 * which image source is used and whether the sold-out label can appear. Tapping a row reads its
 * position back from the content layout tag and sends an analytics event labelled with the product
 * name.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.helper.SimpleImageLoader;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import common.text.support.util.TextHelper;

import java.util.IllegalFormatConversionException;
import java.util.List;

public class MenuItemsAdapter extends RecyclerView.Adapter<MenuItemsAdapter.MyViewHolder> {

    /**
     * As with the other adapter, these views are shared fields that each new holder overwrites, so
     * binding first points them at the views of the holder being bound.
     */
    public LinearLayout itemDetailLayout, contentLayout, itemLayout;
    /**
     * Source rows; binding and click handling index into it by adapter position.
     */
    public List<Product> products;
    public ImageView itemImageView;
    public TextView itemNameTextView, itemPriceTextView, calorieTextView, soldOutTextView;
    public Activity activity;

    /**
     * Pixel values computed once in the constructor and read by each holder constructor.
     */
    public int containerWidth = 0, containerHeight = 0, imageWidth = 0, imageHeight = 0, detailHorizontalMargin = 0,
            priceRightMargin = 0, itemVerticalMargin = 0, calorieTopMargin = 0, arrowWidth = 0, arrowHeight = 0;

    /**
     * Gate for the calorie line, applied during binding only when open dining is disabled.
     */
    public boolean showCalories;
    /**
     * Joined with each product's image suffix to form its image URL; empty or the text "null" in
     * any case means no prefix.
     */
    public String imageUrlPrefix = "";

    public MenuItemsAdapter(Activity activity, List<Product> products, boolean showCalories, int containerWidth, int containerHeight, String logoUrl) {
        this.activity = activity;
        this.products = products;
        this.containerHeight = containerHeight;
        this.containerWidth = containerWidth;
        this.imageUrlPrefix = logoUrl;

        LayoutInflater mInflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        SimpleImageLoader imageLoader = new SimpleImageLoader(this.activity.getApplicationContext());

        this.showCalories = showCalories;

        // Sizes and margins are fractions of the container dimensions
        imageWidth = (int) ((containerWidth) * 0.2963);
        // With a 1080 x 1920 container, imageWidth = (int) 320.004 = 320 and imageHeight = (int)
        // 263.808 = 263; arrowWidth is (int) 66.636 = 66, and arrowHeight copies it so the arrow
        // is square.
        imageHeight = (int) ((containerHeight) * 0.1374);
        detailHorizontalMargin = (int) ((containerWidth) * 0.037);
        priceRightMargin = (int) ((containerWidth) * 0.02);
        itemVerticalMargin = (int) ((containerHeight) * 0.0224);
        calorieTopMargin = (int) ((containerHeight) * 0.0075);
        arrowWidth = (int) ((containerWidth) * 0.0617);
        arrowHeight = arrowWidth;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView rightArrowIcon;

        public MyViewHolder(View view) {
            super(view);
            contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
            itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
            itemNameTextView = (TextView) view.findViewById(R.id.itemNameTextView);
            calorieTextView = (TextView) view.findViewById(R.id.calTextView);
            itemPriceTextView = (TextView) view.findViewById(R.id.itemPriceTextView);
            itemImageView = (ImageView) view.findViewById(R.id.itemImageView);
            itemDetailLayout = (LinearLayout) view.findViewById(R.id.itemDetailLayout);

            rightArrowIcon = (ImageView) view.findViewById(R.id.rightArrowIcon);
            soldOutTextView = (TextView) view.findViewById(R.id.itemSoldOutTextView);

            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            // The full vertical margin goes above and below each row.
            itemLayoutParams.setMargins(0, itemVerticalMargin, 0, itemVerticalMargin);
            itemLayout.setLayoutParams(itemLayoutParams);

            LinearLayout.LayoutParams itemImageViewParams = (LinearLayout.LayoutParams) itemImageView.getLayoutParams();
            itemImageViewParams.width = imageWidth;
            itemImageViewParams.height = imageHeight;
            itemImageView.setLayoutParams(itemImageViewParams);

            LinearLayout.LayoutParams itemDetailLayoutParams = (LinearLayout.LayoutParams) itemDetailLayout.getLayoutParams();
            itemDetailLayoutParams.setMargins(detailHorizontalMargin, 0, detailHorizontalMargin, 0);
            itemDetailLayout.setLayoutParams(itemDetailLayoutParams);

            LinearLayout.LayoutParams itemPriceTextViewParams = (LinearLayout.LayoutParams) itemPriceTextView.getLayoutParams();
            // The price uses calorieTopMargin as its top offset, so it lines up with the calorie
            // text.
            itemPriceTextViewParams.setMargins(0, calorieTopMargin, priceRightMargin, 0);
            itemPriceTextView.setLayoutParams(itemPriceTextViewParams);

            LinearLayout.LayoutParams calorieTextViewParams = (LinearLayout.LayoutParams) calorieTextView.getLayoutParams();
            calorieTextViewParams.setMargins(0, calorieTopMargin, 0, 0);
            calorieTextView.setLayoutParams(calorieTextViewParams);

            // The arrow's parent is a RelativeLayout, so its params are cast to that type; a
            // different parent in the layout would make this cast throw.
            RelativeLayout.LayoutParams rightArrowParams = (RelativeLayout.LayoutParams) rightArrowIcon.getLayoutParams();
            rightArrowParams.height = arrowHeight;
            rightArrowParams.width = arrowWidth;
            rightArrowIcon.setLayoutParams(rightArrowParams);

            // Bold font for the name and sold-out label, regular for price and calories.
            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, itemNameTextView, soldOutTextView);
            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, itemPriceTextView, calorieTextView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_item_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Re-fetched from this holder so the shared fields point at the row being bound, not the
        // last row created.
        contentLayout = (LinearLayout) holder.itemView.findViewById(R.id.contentLayout);
        itemNameTextView = (TextView) holder.itemView.findViewById(R.id.itemNameTextView);
        calorieTextView = (TextView) holder.itemView.findViewById(R.id.calTextView);
        itemPriceTextView = (TextView) holder.itemView.findViewById(R.id.itemPriceTextView);
        itemImageView = (ImageView) holder.itemView.findViewById(R.id.itemImageView);
        soldOutTextView = (TextView) holder.itemView.findViewById(R.id.itemSoldOutTextView);

        // A null product skips all content setup; the row is still tagged and made clickable
        // below.
        final Product product = products.get(position);

        if (product != null) {
            String name = product.getName();
            double cost = product.getCost();
            String price = product.getPrice();
            String imageUrlSuffix = product.getImageUrlSuffix();
            List<String> imageList = product.getImages();
            String caloriesText = "";
            // Each calorie bound keeps its value plus a trailing space only when it is non-null
            // and does not contain the text "null"; otherwise it becomes empty.
            String fromCalories = product.getBaseCalories();
            if (fromCalories != null && !product.getBaseCalories().contains("null"))
                fromCalories = product.getBaseCalories() + " ";
            else fromCalories = "";

            String toCalories = product.getMaxCalories();
            if (toCalories != null && !product.getMaxCalories().contains("null"))
                toCalories = product.getMaxCalories() + " ";
            else toCalories = "";

            String caloriesSeparator;
            // A separator is used only when both bounds exist. Example: base "200", max "400" and
            // separator "-" give "200 - 400 "; base alone gives "200 ".
            if (!TextUtils.isEmpty(fromCalories) && !TextUtils.isEmpty(toCalories)) {
                caloriesSeparator = product.getCaloriesSeparator();
                if (caloriesSeparator != null && !product.getCaloriesSeparator().contains("null"))
                    caloriesSeparator = product.getCaloriesSeparator() + " ";
                else caloriesSeparator = "";
            } else {
                caloriesSeparator = "";
            }
            caloriesText = TextHelper.concat(fromCalories, caloriesSeparator, toCalories);
            itemNameTextView.setText(name);
            // A set price string takes precedence over the computed cost text, because it is set
            // second. When neither is present, the price view is hidden.
            itemPriceTextView.setVisibility(View.GONE);
            // A cost of 0 or below leaves the view hidden unless a price string follows.
            if (cost > 0) {
                itemPriceTextView.setVisibility(View.VISIBLE);
                String costText = "($ " + Utils.convertToTwoDecimal(cost) + ")";
                itemPriceTextView.setText(costText);
            }
            if (price != null && !TextUtils.isEmpty(price)) {
                itemPriceTextView.setVisibility(View.VISIBLE);
                itemPriceTextView.setText(price);
            }

            // When open dining is enabled, calorie visibility is left as the layout or an earlier
            // bind set it.
            if (!activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                if (showCalories && !caloriesText.isEmpty()) {
                    calorieTextView.setVisibility(View.VISIBLE);
                    // Formatting throws IllegalFormatConversionException when the resource's
                    // placeholder cannot take a string; the catch then shows the resource text
                    // unformatted.
                    try {
                        String calorieValue = activity.getResources().getString(R.string.menu_item_calories_text, caloriesText);
                        calorieTextView.setText(calorieValue);
                    } catch (IllegalFormatConversionException e) {
                        String caloriesLabel = activity.getResources().getString(R.string.menu_item_calories_text);
                        calorieTextView.setText(caloriesLabel);
                    }
                } else {
                    calorieTextView.setVisibility(View.GONE);
                }
            }

            // The prefix-plus-suffix URL is chosen first and needs both parts non-empty and not
            // equal to "null" in any letter case.
            if (TextUtils.isEmpty(imageUrlPrefix) == false && TextUtils.isEmpty(imageUrlSuffix) == false
                    && imageUrlPrefix.equalsIgnoreCase("null") == false
                    && imageUrlSuffix.equalsIgnoreCase("null") == false) {
                String imageUrl = TextHelper.appendAll(new StringBuilder(), imageUrlPrefix, imageUrlSuffix);
                Utils.loadImage(activity, imageUrl, itemImageView);
            } else if (activity.getResources().getBoolean(R.bool.is_open_dining_enabled) && imageList != null) {
                // Each listed image is loaded into the same view, in list order.
                for (String img : imageList) {
                    Utils.loadImage(activity, img, itemImageView);
                }
            } else {
                // Neither source is available, so the loading placeholder is shown.
                itemImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.loading_image));
            }

            // Sold out is made visible here, and hidden otherwise.
            if (activity.getResources().getBoolean(R.bool.is_sold_out_enabled_for_open_dining) && product.isSoldOut) {
                soldOutTextView.setVisibility(View.VISIBLE);
            } else {
                soldOutTextView.setVisibility(View.GONE);
            }
        }

        // The position is stored as a tag so the listener reads it from the clicked view instead
        // of capturing it.
        contentLayout.setTag(position);
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position stored at bind time; products is indexed again at click time,
                // so the list must still hold that position.
                int pos = (Integer) view.getTag();

                // The label falls back to "Sub menu Item" when the product or its name is null;
                // the action text comes from the base app's string resources.
                setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.sub_menu_list_item_action),
                        (products.get(pos) != null && products.get(pos).getName() != null) ? products.get(pos).getName() : "Sub menu Item");
                if (products.get(pos) != null)
                    products.get(pos).getId();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setEventTracking(String action, String label) {
        // A null action becomes "clicked" and a null label becomes "label" before the call.
        action = (action == null) ? "clicked" : action;
        label = (label == null) ? "label" : label;

        // Passes the activity, the fixed value 3, the action and the label to the analytics
        // helper.
        AppUtil.setGoogleAnalyticsEventTracking(this.activity, 3, action, label);
    }
}
