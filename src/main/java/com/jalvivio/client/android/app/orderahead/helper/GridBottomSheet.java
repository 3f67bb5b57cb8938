/*
 * Builds a bottom sheet dialog that shows a grid of order service types and reads back the user's
 * choice. Candidate types come from resource typed arrays and are kept only if the supplied
 * service list has an entry with the same API provider and type name. The result gets a one- or
 * two-column layout and is bound to an adapter. Call createGridBottomSheet before
 * getSelectedOrderServiceTypeObj, which reads the selection from that adapter and returns null
 * until a grid exists.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.OrderServiceTypeGridAdapter;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GridBottomSheet extends BaseActivity {
    /**
     * Static, so it holds the dialog from the most recent createGridBottomSheet call across all
     * instances.
     */
    public static BottomSheetDialog bottomSheetDialog = null;
    public TextView titleTextView;
    public ImageView closeImageView;
    public RecyclerView gridRecyclerView;

    public GridBottomSheet() {
        new ArrayList<>();
    }

    public BottomSheetDialog createGridBottomSheet(final Activity activity, List<OrderServiceType> orderServiceTypeList, String title, int selectedIndex, int selectedIndexChannel) {
        bottomSheetDialog = new BottomSheetDialog(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = View.inflate(activity, R.layout.grid_list_bottom_sheet, null);
        // With cancel disabled, back presses and outside touches leave the sheet open, so the
        // close icon's listener below is the dismissal path set up here.
        bottomSheetDialog.setCancelable(false);
        titleTextView = view.findViewById(R.id.bottomSheetTitleTextView);
        closeImageView = view.findViewById(R.id.bottomSheetCloseIconImageView);
        gridRecyclerView = view.findViewById(R.id.orderServiceTypeGridView);
        view.findViewById(R.id.emptyView);
        Utils.convertTextViewFont(activity, Utils.HEADLINES_FONT_TYPE, titleTextView);
        titleTextView.setText(title);

        // Create OrderServiceType Object Grid Data
        List<OrderServiceTypeObj> orderServiceTypeObjs = new ArrayList<>();

        // The configured count can exceed the number of typed arrays found, so it is clamped to
        // the list size to keep get(i) in range; for example, a count of 5 with 3 arrays gives 3
        // iterations.
        int totalGridItems = activity.getResources().getInteger(R.integer.order_service_type_count);
        List<TypedArray> orderServiceTypeArray = Utils.getMultiTypedArray(activity, "order_service_type");
        if (totalGridItems > orderServiceTypeArray.size()) {
            totalGridItems = orderServiceTypeArray.size();
        }
        for (int i = 0; i < totalGridItems; i++) {
            TypedArray typedArray = orderServiceTypeArray.get(i);
            // Each typed array is read by position: 0 is the type name, 1 the numeric id (default
            // 0), 2 the display name and 3 the API provider.
            int typeId = typedArray.getInt(1, 0);
            String typeIdName = typedArray.getString(0);
            String typeDisplayName = typedArray.getString(2);
            String apiProvider = typedArray.getString(3);
            // Grid order follows the resource order, not the order of orderServiceTypeList. The
            // first list entry that matches both provider and name case-insensitively supplies the
            // restaurant and channel, and break stops a second match from adding a duplicate tile.
            for (int j = 0; j < orderServiceTypeList.size(); j++) {
                OrderServiceType orderServiceType = orderServiceTypeList.get(j);
                String serviceApiProvider = orderServiceType.getApiProvider();
                String serviceTypeName = orderServiceType.getOrderServiceType();
                Restaurant restaurant = orderServiceType.getRestaurant();
                if(serviceApiProvider.equalsIgnoreCase(apiProvider) && typeIdName.equalsIgnoreCase(serviceTypeName)) {
                    orderServiceTypeObjs.add(new OrderServiceTypeObj(typeId, typeIdName, typeDisplayName, apiProvider, restaurant, orderServiceType.getServiceChannel()));
                    break;
                }
            }
        }

        // When nothing matches, no layout manager or adapter is set, so the sheet shows only its
        // title and getSelectedOrderServiceTypeObj later returns null.
        if (!orderServiceTypeObjs.isEmpty()) {
            int numGridColumn = 1;
            int spacing = 0;
            // A single match gets one column with wider spacing (80); two or more get two columns
            // with spacing 30.
            if (orderServiceTypeObjs.size() == 1) {
                numGridColumn = 1;
                spacing = 80;
                GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
                gridRecyclerView.setLayoutManager(linearLayoutManager);
            } else {
                numGridColumn = 2;
                spacing = 30;
                GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
                gridRecyclerView.setLayoutManager(linearLayoutManager);
            }

            gridRecyclerView.addItemDecoration(new GridSpacingItemDecoration(numGridColumn, spacing, false));
            // The two selected indices are forwarded unchanged so the adapter can mark the
            // preselected tile and channel.
            RecyclerView.Adapter adapter = new OrderServiceTypeGridAdapter(activity, orderServiceTypeObjs, selectedIndex, selectedIndexChannel);
            gridRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // The listener captures this local copy, so it dismisses the dialog built by this call
        // even if a later call replaces the static field.
        final BottomSheetDialog dialog = bottomSheetDialog;
        closeImageView.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        bottomSheetDialog.setContentView(view);
        return bottomSheetDialog;
    }

    /**
     * Delegates to the adapter's selection. It returns null if no grid was inflated yet or no
     * adapter was attached because nothing matched.
     */
    public OrderServiceTypeObj getSelectedOrderServiceTypeObj() {
        if (gridRecyclerView == null) {
            return null;
        }
        OrderServiceTypeGridAdapter orderServiceTypeGridAdapter = (OrderServiceTypeGridAdapter) gridRecyclerView.getAdapter();
        if (orderServiceTypeGridAdapter != null) {
            OrderServiceTypeObj orderServiceTypeObj = orderServiceTypeGridAdapter.getSelectedOrderServiceTypeObj();
            return orderServiceTypeObj;
        } else {
            return null;
        }
    }
}
