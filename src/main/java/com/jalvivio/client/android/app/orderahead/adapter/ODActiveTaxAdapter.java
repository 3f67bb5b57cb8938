/*
 * Shows tax lines, each a name and a "$ "-prefixed amount, inside several order screens. Margins
 * scale from the width and height given to the constructor, and the text size depends on which
 * activity hosts the list. The constructor reads the navigation-drawer boolean resource once. Each
 * ViewHolder uses that flag, indented, width and height to set margins, fonts and sizes once when
 * it is created. onBindViewHolder then only sets the two texts.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;
import com.jalvivio.client.android.app.orderahead.activity.PlaceOrderActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

public class ODActiveTaxAdapter extends RecyclerView.Adapter<ODActiveTaxAdapter.ODActiveTaxMyViewHolder> {
    public Activity activity;
    public List<Tax> taxes;
    public int width;
    public int height;
    public boolean indented;
    public boolean takeoutNavigationEnabled;

    /**
     * width and height are pixel sizes; they are read only in the ViewHolder constructor to derive
     * margins.
     */
    public ODActiveTaxAdapter(Activity activity, List<Tax> taxes, int width, int height, boolean indented) {
        this.activity = activity;
        this.taxes = taxes;
        this.width = width;
        this.height = height;
        this.indented = indented;
        // Read once here, so a host must rebuild the adapter to pick up a different resource
        // value.
        takeoutNavigationEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }

    @Override
    public int getItemCount() {
        return taxes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ODActiveTaxMyViewHolder viewHolder, int position) {
        // Entries are read without a null check, so the list must hold no null taxes.
        Tax tax = taxes.get(position);

        viewHolder.taxTextView.setText(tax.getName());
        // No number formatting is applied; the amount appears in its default string form after "$
        // ".
        viewHolder.taxValueTextView.setText("$ " + tax.getAmount());
    }

    @Override
    public @NonNull
    ODActiveTaxMyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent ignores the row root's XML layout parameters, so
        // RecyclerView gives the row default ones when it attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_item_od_activetax, null);
        ODActiveTaxMyViewHolder viewHolder = new ODActiveTaxMyViewHolder(view);
        return viewHolder;
    }

    public class ODActiveTaxMyViewHolder extends RecyclerView.ViewHolder {

        public TextView taxTextView, taxValueTextView, taxDividerTextView;
        public RelativeLayout taxLayout;

        public ODActiveTaxMyViewHolder(View itemView) {
            super(itemView);

            // For width 1080 and height 1920: marginVal is (int)39.96 = 39, childMarginVal is
            // (int)173.34 = 173, and dividerMargin is (int)28.608 = 28.
            int marginVal = (int) (width * 0.037);
            int childMarginVal = (int) (width * 0.1605);
            int dividerMargin = (int) (height * 0.0149);

            taxLayout = (RelativeLayout) itemView.findViewById(R.id.taxLayout);
            this.taxTextView = (TextView) itemView.findViewById(R.id.taxTextView);
            this.taxValueTextView = (TextView) itemView.findViewById(R.id.taxValueTextView);
            this.taxDividerTextView = (TextView) itemView.findViewById(R.id.taxDividerTextViewItem);

            // set fonts for this view
            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, taxTextView, taxValueTextView);

            // This cast expects taxLayout's parent to be a LinearLayout; it gets equal top and
            // bottom margins, with no left or right margin.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) taxLayout.getLayoutParams();
            param.setMargins(0, dividerMargin, 0, dividerMargin);
            taxLayout.setLayoutParams(param);

            // Indented rows push the tax name right by childMarginVal and the divider by
            // marginVal; otherwise the XML margins stay as they are.
            if (indented) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) taxTextView.getLayoutParams();
                layoutParams.setMargins(childMarginVal, 0, 0, 0);
                taxTextView.setLayoutParams(layoutParams);

                // set margin for divider separator
                LinearLayout.LayoutParams dividerLayout = (LinearLayout.LayoutParams) taxDividerTextView.getLayoutParams();
                dividerLayout.setMargins(marginVal, 0, 0, 0);
                taxDividerTextView.setLayoutParams(dividerLayout);

            }

            // Text size is only overridden when the flag is on and the host is one of the four
            // listed activities; otherwise the size from the layout stays.
            if (takeoutNavigationEnabled) {
                // The first matching check wins, and instanceof also matches subclasses of these
                // activities.
                if (activity instanceof OrderDetailsActivity) {
                    // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
                    // scaling it a second time.
                    taxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_detail_list_text_size));
                    taxValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_detail_list_text_size));
                } else if (activity instanceof BasketActivity) {
                    taxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.basket_content_text_size));
                    taxValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.basket_content_text_size));
                } else if (activity instanceof PlaceOrderActivity) {
                    taxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.place_order_title_text_size));
                    taxValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.place_order_title_text_size));
                } else if (activity instanceof OrderPlacedActivity) {
                    taxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_placed_list_text_size));
                    taxValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_placed_list_text_size));
                }
            }
        }
    }
}
