/*
 * Binds a list of reward items to grid cards, each showing a label, description, optional expiry
 * line, a thumbnail or placeholder image and a redeem button. The button's wording and style
 * depend on whether the item's price, parsed as a double and truncated to an int, is within
 * availablePoints. Card spacing and sizes are computed from the screen dimensions when each holder
 * is built. Tapping an affordable item logs an analytics event and passes the item, its position
 * and its holder to the hosting RewardYourselfDesign1 activity. filterList swaps in a new list and
 * redraws every card.
 */
package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.RewardYourselfDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter<RewardListAdapter.MyViewHolder>{
    /**
     * May be null, in which case getItemCount reports zero cards.
     */
    public List<RewardItemConfig> rewardItems;
    public Context context;
    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;
    /**
     * Both screen dimensions are read by MyViewHolder's constructor to scale margins and view
     * sizes.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Compared against the truncated integer price, both when binding and when a tap is handled.
     */
    public int availablePoints;
    /**
     * Taken as the plural unit name; dropping its last character gives the singular form.
     */
    public String unitName;
    public RewardListAdapter(Context context, List<RewardItemConfig> items, Typeface primaryTypeface,
                             Typeface secondaryTypeface, int screenWidth, int screenHeight,
                             int availablePoints, String unitName) {
        this.rewardItems = items;
        this.context = context;
        this.primaryTypeface = primaryTypeface;
        this.secondaryTypeface = secondaryTypeface;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.availablePoints = availablePoints;
        this.unitName = unitName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_reward_items_design1, parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RewardItemConfig item = rewardItems.get(position);
        holder.linksPointsText.setText(rewardItems.get(position).getLabel());
        holder.linksPointsText.setTypeface(primaryTypeface);
        holder.descriptionText.setTypeface(secondaryTypeface);
        holder.expirationText.setTypeface(secondaryTypeface);
        holder.tvRedeem.setTypeface(primaryTypeface);
        // The tag carries the raw price string.
        holder.tvRedeem.setTag(item.getPrice());

        // INVISIBLE rather than GONE keeps the row's space, so cards with and without an expiry
        // keep the same layout.
        if (item.getExpirationDays()!= null) {
            holder.expirationText.setText(new StringBuilder("Expires after ").append(item.getExpirationDays()).append(" days").toString());
            holder.expirationText.setVisibility(View.VISIBLE);

        } else {
            holder.expirationText.setVisibility(View.INVISIBLE);
        }
        holder.descriptionText.setText(item.getDescription());
        // Items without a thumbnail bitmap fall back to a placeholder drawable.
        if (item.getImgThumbnailBitMap() == null) {
            holder.imageView.setImageResource(R.drawable.rewards_no_products_design1);
        } else {
            BitmapDrawable d = new BitmapDrawable(item.getImgThumbnailBitMap()) {
            };
            holder.imageView.setImageDrawable(d);
        }
        String redeemService = "";
        holder.tvRedeem.setText(item.getPrice());
        // A null or non-numeric price throws here; "2.9" parses and later truncates to 2.
        Double price = Double.parseDouble(item.getPrice());

        // Unit name without its last character, used as the singular form
        String unit = this.unitName;
        if (this.unitName != null) {
            // A non-null unitName must be non-empty, since substring(0, -1) throws; "Points"
            // becomes "Point".
            unit = this.unitName.substring(0, this.unitName.length() - 1);
        }
        String status = String.valueOf(ContextCompat.getColor(this.context, R.color.primary_color));
        // Truncation favours the user: price "10.9" with 10 points gives 10 <= 10, so the item
        // counts as affordable.
        if (price.intValue() <= availablePoints) {
            holder.tvRedeem.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
            holder.tvRedeem.setBackgroundResource(R.drawable.rectangle_shape_active_button_design1);
            if (this.unitName != null) {
                // The singular form is used only for prices of 1 or less when the unit ends in s
                // or S, e.g. price 1 with "Points" gives "Redeem <b>1</b> Point", while "Credit"
                // is used unchanged.
                if (price.intValue() <= 1) {
                    if (this.unitName.endsWith("s") || this.unitName.endsWith("S")) {
                       redeemService = new StringBuilder("Redeem <b>").append(price.intValue()).append("</b> ").append(unit).toString();
                    } else {
                        redeemService = new StringBuilder().append("Redeem <b>").append(price.intValue()).append("</b> ").append(this.unitName).toString();
                    }
                } else {
                    redeemService = new StringBuilder().append("Redeem <b>").append(price.intValue()).append("</b> ").append(this.unitName).toString();
                }
            }
            // status holds the primary colour as a decimal integer string; if it equals "@0" the
            // button is restyled as passive, otherwise the active style is applied again.
            if(status.equals("@0")) {
                holder.tvRedeem.setBackgroundResource(R.drawable.rectangle_shape_passive_button_design1);
                holder.tvRedeem.setTextColor(ContextCompat.getColor(context, R.color.secondary_color));
            } else{
                holder.tvRedeem.setBackgroundResource(R.drawable.rectangle_shape_active_button_design1);
                holder.tvRedeem.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
            }
        } else {
            // Unaffordable items get the passive style and a "Required" caption, such as "<b>5</b>
            // Points Required".
            holder.tvRedeem.setTextColor(ContextCompat.getColor(context, R.color.secondary_color));
            holder.tvRedeem.setBackgroundResource(R.drawable.rectangle_shape_passive_button_design1);
            if (this.unitName != null) {
                if (price.intValue() <= 1) {
                    if (this.unitName.endsWith("s") || this.unitName.endsWith("S")) {
                        redeemService = new StringBuilder("<b>").append(price.intValue()).append("</b> ").append(unit).append(" Required").toString();
                    } else {
                        redeemService = new StringBuilder().append("<b>").append(price.intValue()).append("</b> ").append(this.unitName).append(" Required").toString();
                    }
                } else {
                    redeemService = new StringBuilder().append("<b>").append(price.intValue()).append("</b> ").append(this.unitName).append(" Required").toString();
                }
            }
        }

        // With a null unitName, redeemService stays empty and the button shows no text; fromHtml
        // renders the bold tags.
        holder.tvRedeem.setText(Html.fromHtml(redeemService));
        holder.tvRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap makes the button unclickable; nothing in this adapter makes it
                // clickable again, and the holder is handed on to the activity.
                holder.tvRedeem.setClickable(false);
                // Repeats the bind-time truncation so the click check matches what the button
                // showed.
                int indexToCheck = Double.valueOf(Double.parseDouble(item.getPrice())).intValue();
                if (indexToCheck <= availablePoints){
                    // The context must be a RewardYourselfDesign1 activity or the cast throws;
                    // position is the value captured when this card was bound.
                    setEventTracking(context.getResources().getString(R.string.reward_item_action), rewardItems.get(position).getLabel());
                    ((RewardYourselfDesign1) context).redeemConfirmationBottomSheetDialog(item, position, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cards rather than a NullPointerException.
        if(rewardItems != null)
            return this.rewardItems.size();
        else return 0;
    }
    /**
     * Keeps a reference to the given list, not a copy, and redraws every card.
     */
    public void filterList(List<RewardItemConfig> filterdNames) {
        this.rewardItems = filterdNames;
        notifyDataSetChanged();
    }
    /**
     * Null action or title fall back to defaults; the context must be an Activity for the cast to
     * succeed.
     */
    public void setEventTracking(String action, String title){
        if(action == null){ action = "clicked"; }
        if(title == null){ title = "label"; }
        AppUtil.setGoogleAnalyticsEventTracking((Activity) this.context, 5, action, title);
    }
    /**
     * The field initializers run after super(itemView), so itemView is already set when
     * findViewById is called.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout descriptionLayout;
        public TextView linksPointsText = itemView.findViewById(R.id.tvLinksPoints);
        public TextView descriptionText = itemView.findViewById(R.id.tvDescription);
        public TextView expirationText = itemView.findViewById(R.id.tvExpirationDate);
        public TextView tvRedeem = itemView.findViewById(R.id.tvRedeemPoints);
        public ImageView imageView = itemView.findViewById(R.id.imgReward);

        public MyViewHolder(View itemView) {
            super(itemView);
            RelativeLayout linearLayout = itemView.findViewById(R.id.relativeGrid);
            descriptionLayout = itemView.findViewById(R.id.ll_descriptiontext);

            // For a 1080 x 1920 screen, horizontalMargin is (int) 16.52 = 16 and verticalMargin is
            // (int) 17.09 = 17.
            int horizontalMargin = (int) (screenWidth * 0.0153);
            int verticalMargin = (int) (screenHeight * 0.0089);
            // The card root must carry GridLayoutManager.LayoutParams, so the RecyclerView has to
            // use a GridLayoutManager or this cast throws.
            ViewGroup.MarginLayoutParams  layoutParams = (GridLayoutManager.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            linearLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams redeemLayoutParams = (RelativeLayout.LayoutParams) tvRedeem.getLayoutParams();
            // Seven vertical margins, e.g. 7 x 17 = 119 px.
            redeemLayoutParams.height = verticalMargin * 7;
            tvRedeem.setLayoutParams(redeemLayoutParams);

            RelativeLayout.LayoutParams descriptionRlayoutParams = (RelativeLayout.LayoutParams) descriptionLayout.getLayoutParams();
            // Side margins of three horizontal margins (48 px) and a height of seventeen vertical
            // margins (289 px) in the example above.
            descriptionRlayoutParams.setMargins(horizontalMargin * 3, 0, horizontalMargin * 3, 0);
            descriptionRlayoutParams.height = verticalMargin * 17;
            descriptionLayout.setLayoutParams(descriptionRlayoutParams);

            // Image size is 15% of each screen dimension, e.g. 162 x 288 px, with side margins of
            // five horizontal margins (80 px).
            int newWidth = (int) (screenWidth * 0.15);
            int newHeight = (int) (screenHeight * 0.15);

            RelativeLayout.LayoutParams newLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            newLayoutParams.setMargins(horizontalMargin * 5, 0, horizontalMargin * 5, 0);
            newLayoutParams.width = newWidth;
            newLayoutParams.height = newHeight;
            imageView.setLayoutParams(newLayoutParams);
        }
    }

}
