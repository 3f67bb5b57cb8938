/*
 * Builds the order details screen's action rows. Each row's name comes from its
 * OrderDetailsActionInfo, and a tap dispatches on that info's click position, either to
 * OrderDetailsActivity's methods or, for feedback, to ODFeedbackActivity. Click positions are
 * fixed codes, not row positions, so the rows may come in any order or leave actions out.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.ODFeedbackActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderDetailsActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/**
 * The order details screen's actions, by name. A tap runs the action its configured click
 * position names: 0 order again, 1 save as a favourite, 2 e-mail the receipt, 3 feedback.
 */
public class OrderDetailActionAdapter extends RecyclerView.Adapter<OrderDetailActionAdapter.ViewHolder> {

    public final OrderDetailsActivity activity;
    /**
     * May be null, which shows no rows.
     */
    public final List<OrderDetailsActivity.OrderDetailsActionInfo> actionInfoList;
    public final int screenWidth, screenHeight;

    public OrderDetailActionAdapter(OrderDetailsActivity activity, List<OrderDetailsActivity.OrderDetailsActionInfo> actionInfoList,
                                    int screenWidth, int screenHeight) {
        this.activity = activity;
        this.actionInfoList = actionInfoList;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.itemTextView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_ahead_text_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return actionInfoList == null ? 0 : actionInfoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // A listener is created on every bind, so rebinding a recycled row replaces it with one
        // for the new row's action.
        final OrderDetailsActivity.OrderDetailsActionInfo info = actionInfoList.get(position);
        holder.textView.setText(info.getActionName());
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, holder.textView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatch uses the configured code, not the row's position: an info with click
                // position 2 e-mails the receipt wherever it appears, and any code other than 0 to
                // 3 does nothing.
                switch (info.getClickPosition()) {
                    case 0:
                        activity.makeOrderAgainRequest();
                        break;
                    case 1:
                        activity.makeSaveFavoritePopup();
                        break;
                    case 2:
                        activity.makeEmailReceiptPopup();
                        break;
                    case 3:
                        Intent intent = new Intent(activity, ODFeedbackActivity.class);
                        // The order id is read from the details screen when the row is tapped, not
                        // when it is bound.
                        intent.putExtra(ODFeedbackActivity.OD_Order_ID, activity.getOrderId());
                        activity.startActivity(intent);
                        break;
                }
            }
        });
    }
}
