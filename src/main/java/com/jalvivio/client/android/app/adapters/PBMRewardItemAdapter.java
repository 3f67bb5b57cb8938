/*
 * Builds each row in code as a horizontal LinearLayout holding a stretching title and a radio
 * button. The selected state lives on the AvailableRewards objects themselves, so it survives row
 * recycling. A tap sets it on exactly one reward, rebinds the whole list and, when the context is
 * the rewards screen, calls its clearField.
 */
package com.jalvivio.client.android.app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AvailableRewards;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.PBMRewardsActivity;

import java.util.List;

/**
 * Single-choice list of the rewards that can be applied to an open check. Each row shows the
 * reward name (short name when there is one) with its whole balance in front, and a radio button;
 * the point-balance wallet (R.integer.pbm_pointbalance_wallet_code) is not listed, as it has its
 * own amount field. Picking a reward clears that amount field.
 */
public class PBMRewardItemAdapter extends RecyclerView.Adapter<PBMRewardItemAdapter.ViewHolder> {
    public Context context;
    public List<AvailableRewards> rewards;
    public Typeface primaryTypeface, secondaryTypeface;
    public int width, height;

    public PBMRewardItemAdapter(Context context, List<AvailableRewards> rewards, Typeface primaryTypeface,
                                Typeface secondaryTypeface, int width, int height) {
        this.context = context;
        this.rewards = rewards;
        this.primaryTypeface = primaryTypeface;
        this.secondaryTypeface = secondaryTypeface;
        this.width = width;
        this.height = height;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final TextView title;
        public final RadioButton radioButton;

        public ViewHolder(LinearLayout container, TextView title, RadioButton radioButton) {
            super(container);
            this.container = container;
            this.title = title;
            this.radioButton = radioButton;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Screen-relative padding, truncated before use: width 1080 gives (int) 16.52 = 16 px, and
        // height 1920 gives (int) 17.09 = 17, doubled to 34 px.
        int horizontalPadding = (int) (width * 0.0153);
        int verticalPadding = (int) (height * 0.0089) * 2;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        if (primaryTypeface != null) {
            title.setTypeface(primaryTypeface);
        }
        // Zero width with weight 1 lets the title take all the space the radio button leaves,
        // which pushes the button to the right edge.
        container.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        RadioButton radioButton = new RadioButton(context);
        container.addView(radioButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(container, title, radioButton);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AvailableRewards reward = rewards.get(position);
        int pointBalanceCode = context.getResources().getInteger(R.integer.pbm_pointbalance_wallet_code);
        // The wallet row is still bound, because RecyclerView counts every list entry, so it is
        // collapsed to zero height instead of being removed.
        if (reward.getWalletCode() == pointBalanceCode) {
            holder.container.setVisibility(View.GONE);
            holder.container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return;
        }
        // Restores visibility and height, because a holder collapsed for the wallet row may be
        // recycled for an ordinary reward.
        holder.container.setVisibility(View.VISIBLE);
        holder.container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String name = !TextUtils.isEmpty(reward.getShortName()) ? reward.getShortName() : reward.getName();
        // Wallet code 0 never gets a prefix. Otherwise the balance is floored, so 3.7 puts "3 "
        // before the name, while any balance below 1 shows the name alone.
        if (reward.getWalletCode() != 0) {
            int balance = (int) Math.floor(reward.getBalance());
            if (balance > 0) {
                name = balance + " " + name;
            }
        }
        holder.title.setText(name);
        // Set on every bind so that a recycled row does not keep the previous reward's checked
        // state.
        holder.radioButton.setChecked(reward.isSelected());
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (AvailableRewards item : rewards) {
                    // Reference comparison: only the tapped object is marked, and every other
                    // reward is unmarked.
                    item.setSelected(item == reward);
                }
                notifyDataSetChanged();
                // Only a PBMRewardsActivity context gets clearField; with any other context the
                // selection changes without touching an amount field.
                if (context instanceof PBMRewardsActivity) {
                    ((PBMRewardsActivity) context).clearField();
                }
            }
        };
        holder.radioButton.setOnClickListener(select);
        // The same listener on both views means a tap anywhere in the row selects it.
        holder.container.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }
}
