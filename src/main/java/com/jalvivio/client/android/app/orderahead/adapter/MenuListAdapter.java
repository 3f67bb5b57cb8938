/*
 * Shows menu categories as a grid of fixed-size cells, each with the category name and image, and
 * opens the category's item screen on tap. The constructor works out the cell, image and
 * text-margin sizes once from the screen width. Each ViewHolder reads those fields when it is
 * built, so they must be set before RecyclerView asks for any holder. onBindViewHolder fills a
 * cell and stores its position as a tag, which the click listener reads back to find the category.
 * A tap logs an analytics event, then either starts MenuItemsActivity or shows a toast.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.MenuActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuItemsActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.ViewHolder> {

    /**
     * Used as the context for resources, images and toasts; the tap handler also casts it to
     * MenuActivity, so taps on cells with products need a MenuActivity host.
     */
    public Activity activity;
    public List<Category> categories;
    public int screenWidth;
    public int itemWidth, itemHeight;
    public int imageWidth, imageHeight;
    public int textMargin;
    public String baseImageUrl;
    public int gridColumns;

    public MenuListAdapter(Activity acitivity, List<Category> categories, int width, int columns, String baseImageUrl) {
        this.screenWidth = 0;
        this.gridColumns = 0;
        this.activity = acitivity;
        this.categories = categories;
        this.gridColumns = columns;
        this.screenWidth = width;
        this.baseImageUrl = baseImageUrl;
        // Every size scales from screenWidth: for 1080, itemWidth is (int)426.708 = 426 and the
        // cell is square, imgWidth is 213 so the image is 426 by 213 + 71 = 284, and textMargin is
        // (int)13.284 = 13.
        this.itemWidth = (int) (screenWidth * 0.3951);
        this.itemHeight = itemWidth;
        int imgWidth = itemWidth / 2;
        this.imageWidth = itemWidth;
        this.imageHeight = imgWidth + (imgWidth / 3);
        this.textMargin = (int) (screenWidth * 0.0123);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a category if the list is
        // reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder created for one position is only
        // reused for that same position.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // infalte the layout
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_grid_items, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        String name;
        String imageURL;
        Category productCategory = categories.get(position);
        // A null category leaves the cell's text and image as they were, but it still gets a click
        // listener, which only logs the event with the label "Menu Item".
        if (productCategory != null) {
            name = productCategory.getName();
            imageURL = productCategory.getImageUrl();
            viewHolder.contentTextView.setText(name);

            // This resource flag decides whether the category's image URL is used as is, or as a
            // path appended to baseImageUrl.
            if (activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                if (TextUtils.isEmpty(imageURL)) {
                    viewHolder.contentImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.loading_image));
                } else {
                    Utils.loadImage(activity, imageURL, viewHolder.contentImageView);
                }
            } else {
                // An empty value, or the literal text "null" in any case, on either part counts as
                // missing and shows the placeholder drawable instead.
                if (TextUtils.isEmpty(baseImageUrl) || TextUtils.isEmpty(imageURL) || baseImageUrl.equalsIgnoreCase("null") || imageURL.equalsIgnoreCase("null")) {
                    viewHolder.contentImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.loading_image));
                } else {
                    imageURL = baseImageUrl + imageURL;
                    Utils.loadImage(activity, imageURL, viewHolder.contentImageView);
                }

            }
        }

        // The click listener reads this tag rather than the bind-time position, so it uses
        // whatever position the cell was last bound to.
        viewHolder.contentLayout.setTag(position);
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();

                // The label falls back to "Menu Item" when the category or its name is null.
                setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.menu_list_item_action), categories.get(position) != null && categories.get(position).getName() != null ? categories.get(position).getName() : "Menu Item");
                if (categories.get(position) != null) {
                    categories.get(position).getId();
                    categories.get(position).getName();

                    // The connection is checked before anything opens; without one, only a toast
                    // is shown.
                    if (Utils.isNetworkAvailable(activity)) {

                        // Only a category with at least one product opens the item screen; a null
                        // or empty product list shows the not-available message.
                        if (categories.get(position).getProducts() != null && !categories.get(position).getProducts().isEmpty()) {
                            Intent menuItemsIntent = new Intent(activity, MenuItemsActivity.class);
                            // The category, the base URL and the host's store are all passed as
                            // extras for MenuItemsActivity to read.
                            menuItemsIntent.putExtra("category", categories.get(position));
                            menuItemsIntent.putExtra("baseImageUrl", baseImageUrl);
                            menuItemsIntent.putExtra("Store", ((MenuActivity) activity).getStore());
                            activity.startActivity(menuItemsIntent);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.sub_menu_not_available_error_message), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // The list must be non-null, even when it is empty.
        return categories.size();
    }

    /**
     * An inner, non-static class, so it can read the adapter's precomputed sizes and activity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public ImageView contentImageView;
        public TextView contentTextView;

        public ViewHolder(View views) {
            super(views);
            // initialise the elements
            contentLayout = (LinearLayout) views.findViewById(R.id.contentLayout);
            LinearLayout contentImageLayout = (LinearLayout) views.findViewById(R.id.contentImageLayout);
            contentImageView = (ImageView) views.findViewById(R.id.contentImageView);
            contentTextView = (TextView) views.findViewById(R.id.contentTextView);

            // These casts expect contentLayout's parent in menu_grid_items to be a FrameLayout,
            // and the image's and text's parents to be LinearLayouts.
            FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
            contentLayoutParams.width = itemWidth;
            contentLayoutParams.height = itemHeight;
            contentLayout.setLayoutParams(contentLayoutParams);

            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) contentImageView.getLayoutParams();
            imageLayoutParams.width = imageWidth;
            imageLayoutParams.height = imageHeight;
            contentImageView.setLayoutParams(imageLayoutParams);

            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) contentTextView.getLayoutParams();
            // Only left and right margins are set; top and bottom become zero.
            textLayoutParams.setMargins(textMargin, 0, textMargin, 0);
            contentTextView.setLayoutParams(textLayoutParams);

            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, contentTextView);
        }
    }


    /* @Params -    1. event name
                    2. event label
        */

    public void setEventTracking(String event, String newlabel) {

        // Null arguments are replaced with fixed defaults, so the analytics call never gets a null
        // event or label.
        if (event == null) {

            event = "clicked";
        }
        if (newlabel == null) {

            newlabel = "label";
        }


        AppUtil.setGoogleAnalyticsEventTracking(activity, 3, event, newlabel);


    }
}
