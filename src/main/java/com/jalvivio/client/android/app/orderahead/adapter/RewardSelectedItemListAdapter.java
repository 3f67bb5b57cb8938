/*
 * Backs an expandable list in which each reward is a group row with a radio button and at most one
 * child row showing its expiration date. A resource flag picks how selection is tracked: by reward
 * key in checkedByKey, with the applied flag moved to the chosen item, or by reference in
 * checkedByReference. Row clicks call uncheckAll and then setItemChecked, which redraws through
 * the base adapter so the click state is kept. The public notifyDataSetChanged instead refreshes
 * the host activity and rebuilds both maps from each item's applied flag. getSelectedItem,
 * getDeletedRewardList and getSelectedRewardforOD read the result by comparing these items with
 * the host screen's rewards.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.helper.SimpleImageLoader;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import o.BasketActivity;
import o.poll;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RewardSelectedItemListAdapter extends BaseExpandableListAdapter {

    public Activity activity;
    public ArrayList<RewardItem> rewardItems;

    /**
     * Sizes below are fractions of the screen size passed to the constructor, truncated to whole
     * pixels.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Added to one to number the expiration line, so with its starting value of 0 every child
     * reads "1-Expires on ...".
     */
    public int numberOffset = 0;
    public int horizontalMargin = 0;
    public int buttonBottomMargin = 0;
    public int verticalMargin = 0;
    public int dividerOffset = 0;
    public int smallMargin = 0;
    public int indicatorSize = 0;
    public int labelMargin = 0;
    public int childLeftMargin = 0;
    public int radioButtonWidth = 0;
    public int radioButtonHeight = 0;

    /**
     * Index of the last group drawn whose item is applied; setItemChecked clears that item when a
     * new one is chosen in key mode.
     */
    public int appliedIndex;
    /**
     * These view fields are overwritten on each getGroupView call, so they point at the most
     * recently bound group row.
     */
    public LinearLayout contentLayout;
    public LinearLayout itemLayout;
    public LinearLayout itemDetailLayout;
    public TextView itemNameTextView;
    public TextView itemApplicableContentTextView;
    public TextView itemQuantityAvailableTextView;
    public LinearLayout buttonLayout;

    /**
     * Checked state per reward reference, used when isODEnabled is false.
     */
    public HashMap<Long, Boolean> checkedByReference;

    /**
     * Checked state per reward key, used when isODEnabled is true.
     */
    public HashMap<String, Boolean> checkedByKey;
    /**
     * Static, so the value from the most recently built adapter is the one every instance and
     * setItemChecked read.
     */
    public static boolean isODEnabled;


    public RewardSelectedItemListAdapter(Activity activity, ArrayList<RewardItem> rewardItems, int width, int height) {
        // Must be set before initCheckedState below, which picks its map from this flag.
        this.isODEnabled = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
        this.activity = activity;
        this.rewardItems = rewardItems;

        this.screenHeight = height;
        this.screenWidth = width;

        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SimpleImageLoader imageLoader = new SimpleImageLoader(this.activity.getApplicationContext());

        // Both maps must exist before initCheckedState fills them; rewardItems must be non-null,
        // as the loops call size on it.
        checkedByReference = new HashMap<Long, Boolean>();
        checkedByKey = new HashMap<String, Boolean>();
        initCheckedState();

        // For example, a width of 1080 gives 39 for both margins (39.96 truncated), 9 for
        // dividerOffset and 82 for the radio button side; a height of 1920 gives verticalMargin 43
        // and smallMargin 3.
        horizontalMargin = buttonBottomMargin = (int) (screenWidth * 0.037);
        verticalMargin = (int) (screenHeight * 0.0224);
        dividerOffset = (int) (screenWidth * 0.009);
        smallMargin = (int) (screenHeight * 0.002);
        indicatorSize = (int) (screenWidth * 0.0617);
        labelMargin = (int) (screenWidth * 0.0864);
        childLeftMargin = (int) (screenWidth * 0.0247);
        radioButtonWidth = (int) (screenWidth * 0.0764);
        radioButtonHeight = radioButtonWidth;
    }

    /**
     * Sets the item at pos, then records the choice in the map for the current mode and redraws
     * without rebuilding the maps.
     */
    public static void setItemChecked(RewardSelectedItemListAdapter rewardSelectedItemActivity, long id, boolean checked, int pos) {
        rewardSelectedItemActivity.rewardItems.get(pos).setChecked(checked);
        if(isODEnabled) {
            // The old applied item is cleared before pos is marked applied, so when pos equals
            // appliedIndex the item still ends up applied.
            rewardSelectedItemActivity.rewardItems.get(rewardSelectedItemActivity.appliedIndex).setChecked(false);
            rewardSelectedItemActivity.rewardItems.get(rewardSelectedItemActivity.appliedIndex).setApplied(false);
            rewardSelectedItemActivity.rewardItems.get(pos).setApplied(true);
            // In key mode the id argument is not used; the item's key identifies it.
            rewardSelectedItemActivity.checkedByKey.put(rewardSelectedItemActivity.rewardItems.get(pos).getKey(), checked);
        } else {
            rewardSelectedItemActivity.checkedByReference.put(id, checked);
        }
        // Going through notifyBaseDataSetChanged keeps the click result; the public
        // notifyDataSetChanged would reset the maps from the applied flags.
        rewardSelectedItemActivity.notifyBaseDataSetChanged();
    }

    /**
     * Clears the map for the current mode and every item's checked flag, without redrawing; click
     * handlers call it before marking a single item.
     */
    public final void uncheckAll() {
        if(isODEnabled) {
            for (RewardItem rewardItem : rewardItems) {
                checkedByKey.put(rewardItem.getKey(), false);
                rewardItem.setChecked(false);
            }
        } else {
            for (RewardItem rewardItem : rewardItems) {
                checkedByReference.put(rewardItem.getReference(), false);
                rewardItem.setChecked(false);
            }
        }
    }

    /**
     * Seeds the map for the current mode from each item's applied flag; a duplicate key or
     * reference keeps the value of the later item.
     */
    public final void initCheckedState() {
        if(isODEnabled) {
            for (int position = 0; position < rewardItems.size(); position++) {
                RewardItem rewardItem = rewardItems.get(position);
                checkedByKey.put(rewardItem.getKey(), rewardItem.isApplied());
            }
        } else {
            for (int position = 0; position < rewardItems.size(); position++) {
                RewardItem rewardItem = rewardItems.get(position);
                checkedByReference.put(rewardItem.getReference(), rewardItem.isApplied());
            }
        }

    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        RewardItem rewardItem = rewardItems.get(groupPosition);
        return rewardItem.getExpirationDate();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_child_selected_list, parent, false);
        }
        int childCount = getChildrenCount(groupPosition);
        String expDate = getChild(groupPosition, childPosition);

        TextView tvExpireDate = (TextView) convertView.findViewById(R.id.rewardChildItemTextView);
        View rewardChildDividerDotedView = convertView.findViewById(R.id.rewardChildDividerDotedView);

        LinearLayout.LayoutParams childLayoutParams = (LinearLayout.LayoutParams) tvExpireDate.getLayoutParams();
        childLayoutParams.setMargins(childLeftMargin, 0, 0, 0);
        tvExpireDate.setLayoutParams(childLayoutParams);

        // With at most one child, the dotted divider is shown on that single child row.
        rewardChildDividerDotedView.setVisibility(childCount - 1 == childPosition ? View.VISIBLE : View.GONE);
        convertView.setPadding(0, 0, 0, 0);

        // Strict parsing of the compact form first; if it throws, the hyphenated form is tried
        // with the default lenient parser.
        SimpleDateFormat givenFormat= new SimpleDateFormat("yyyyMMdd");
        givenFormat.setLenient(false);
        SimpleDateFormat requiredFormat= new SimpleDateFormat("MM/dd/yyyy");
        Date date=null;
        try {
            date = givenFormat.parse(expDate);

            if (date != null) {
                String outPut = requiredFormat.format(date);
                tvExpireDate.setText((numberOffset+1) + "-Expires on " + outPut);
            }
        } catch (ParseException e) {
            e.printStackTrace();

            givenFormat= new SimpleDateFormat("yyyy-MM-dd");
            requiredFormat= new SimpleDateFormat("MM/dd/yyyy");
            date=null;
            try {
                date = givenFormat.parse(expDate);
                if (date != null) {
                    String outPut = requiredFormat.format(date);
                    tvExpireDate.setText((numberOffset+1) + "-Expires on " + outPut);
                }
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }

        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, tvExpireDate);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        RewardItem rewardItem = rewardItems.get(groupPosition);

        String string = rewardItem.getExpirationDate();
        if (TextUtils.isEmpty(string) || string.equalsIgnoreCase("null"))
            return 0;
        else
            return 1;
    }

    /**
     * In key mode the loop body is skipped, so the list is empty there.
     */
    public List<RewardItem> getDeletedRewardList()
    {
        List<RewardItem> deletedRewardItem = new ArrayList<RewardItem>();
        List<RewardItem> currentRewardItems = hostRewards();
        // For each reward of the host screen, the first adapter item with the same reference is
        // found and the inner loop stops there.
        for(RewardItem baseRewardItem : currentRewardItems) {
            if(!isODEnabled) {
                for (RewardItem childRewardItem : rewardItems) {
                    if (childRewardItem.getReference() == baseRewardItem.getReference()) {
                        // Dropped when the host reward is applied, the item is not both flagged
                        // and mapped as checked, and its reference is not -1.
                        if ((!(childRewardItem.isChecked() && checkedByReference.get(childRewardItem.getReference())) && (baseRewardItem.isApplied())) && (childRewardItem.getReference() != -1)) {
                            deletedRewardItem.add(childRewardItem);
                        }
                        break;
                    }
                }
            }
        }
        return deletedRewardItem;
    }

    @Override
    public RewardItem getGroup(int groupPosition) {
        return rewardItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return rewardItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled row when given one, else inflates a new row.
        View v = null;
        if (null == convertView) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_selected_item_list, parent, false);
        } else {
            v = convertView;
        }

        contentLayout = (LinearLayout) v.findViewById(R.id.contentLayout);

        itemLayout = (LinearLayout) v.findViewById(R.id.itemLayout);
        ImageView ivGroupIndicator = (ImageView) v.findViewById(R.id.ivGroupIndicator);
        itemNameTextView = (TextView) v.findViewById(R.id.itemNameTextView);
        itemApplicableContentTextView = (TextView) v.findViewById(R.id.itemApplicableContentTextView);
        itemQuantityAvailableTextView = (TextView) v.findViewById(R.id.itemQuantityAvailableTextView);
        itemDetailLayout = (LinearLayout) v.findViewById(R.id.itemDetailLayout);
        buttonLayout = (LinearLayout) v.findViewById(R.id.buttonlayout);

        final RadioButton radioButton = (RadioButton) v.findViewById(R.id.radioButton);
        View rewardGroupDividerDotedView = v.findViewById(R.id.rewardGroupDividerDotedView);


        LinearLayout.LayoutParams titleDetailParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
        // Half of verticalMargin top and bottom, with integer division (43 becomes 21), and a
        // fixed negative inset on both sides.
        titleDetailParams.setMargins(-20, verticalMargin / 1 / 2, -20, verticalMargin / 1 / 2);
        itemLayout.setLayoutParams(titleDetailParams);

        LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) itemDetailLayout.getLayoutParams();
        // Negative top and bottom margins pull the detail block toward the rows around it by
        // dividerOffset pixels.
        bottomParams.setMargins(0, dividerOffset * -1, horizontalMargin, dividerOffset * -1);
        itemDetailLayout.setLayoutParams(bottomParams);

        LinearLayout.LayoutParams availableParams = (LinearLayout.LayoutParams) itemQuantityAvailableTextView.getLayoutParams();
        availableParams.setMargins(verticalMargin, smallMargin, 0, smallMargin);
        itemQuantityAvailableTextView.setLayoutParams(availableParams);

        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
        buttonParams.setMargins(horizontalMargin * 2, 0, horizontalMargin, buttonBottomMargin);
        buttonLayout.setLayoutParams(buttonParams);

        LinearLayout.LayoutParams radioButtonParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
        radioButtonParams.width = radioButtonWidth;
        radioButtonParams.height = radioButtonHeight;
        radioButton.setLayoutParams(radioButtonParams);

        // The indicator and group divider are only set for groups that have an expiration child;
        // the divider shows while collapsed and hides when expanded.
        if (getChildrenCount(groupPosition) != 0) {
            ivGroupIndicator.setActivated(isExpanded);

            if (!isExpanded) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rewardGroupDividerDotedView.getLayoutParams();
                params.setMargins(0, 3, 0, 0);
                rewardGroupDividerDotedView.setLayoutParams(params);
                rewardGroupDividerDotedView.setVisibility(View.VISIBLE);
            } else {
                rewardGroupDividerDotedView.setVisibility(View.GONE);
            }
        }

        final RewardItem rewardItem = getGroup(groupPosition);


        // The quantity goes through its string form to become a Double.
        Double value = Double.parseDouble(String.valueOf(rewardItem.getQuantityAvailable()));
        DecimalFormat df = new DecimalFormat("##.##");

        // The cart subtotal string from Utils must parse as a number, or Double.parseDouble throws
        // NumberFormatException.
        Double cartSubTotalValue = Double.parseDouble(Utils.getSubTotalValue());
        // Cleared first because recycled rows may carry text from another reward.
        itemQuantityAvailableTextView.setText("");
        itemApplicableContentTextView.setText("");
        if(isODEnabled) {
            if( rewardItem.getQuantityRedeemed()!=null) {
                String message = activity.getResources().getString(R.string.od_apply_label);
                itemApplicableContentTextView.setText("(" + message + rewardItem.getQuantityRedeemed() + " " + rewardItem.getLabel() + ")");
            }
        }else {
            if (value > 0.000) {
                // The formatted text is used only when it sorts above "0"; for 0.004 the format
                // gives "0", so the raw value is shown instead as " 0.004", while 12.5 shows
                // "12.5".
                itemQuantityAvailableTextView.setText((df.format(value).compareTo(String.valueOf(BigDecimal.ZERO)) > 0) ? df.format(value) : " " + value);

                String rewardLabel = rewardItem.getLabel();
                if (rewardLabel != null) {
                    // For dollar-like labels the amount shown is the smaller of reward value and
                    // subtotal: value 5.0 with subtotal 3.2 shows 3.2.
                    if (rewardLabel.toLowerCase().contains("dollars") || rewardLabel.toLowerCase().contains("bucks")) {

                        if (cartSubTotalValue > value) {
                            itemApplicableContentTextView.setText(("(" + activity.getResources().getString(R.string.apply_reward_value, String.valueOf(value)) + ")"));
                        } else {
                            itemApplicableContentTextView.setText(("(" + activity.getResources().getString(R.string.apply_reward_value, String.valueOf(cartSubTotalValue)) + ")"));

                        }
                    } else {
                        String message = activity.getResources().getString(R.string.olo_apply_label);
                        itemApplicableContentTextView.setText("(" + message + rewardItem.getLabel() + ")");
                    }
                }
            }
        }
        itemNameTextView.setText(rewardItem.getLabel());

        // Records the applied row so a later setItemChecked in key mode can clear it.
        if(rewardItems.get(groupPosition).isApplied())
            appliedIndex = groupPosition;
        contentLayout.setTag(groupPosition);

        if(isODEnabled)  {
            checkedByKey.put(rewardItem.getKey(), rewardItem.isApplied());
        }
        // Redrawing resets each item's checked flag to its applied flag; in reference mode a click
        // then survives only in checkedByReference, which getSelectedItem reads together with the
        // flag.
        rewardItem.setChecked(rewardItem.isApplied());
        // The radio state comes from the map of the current mode; in key mode that entry was just
        // set from the applied flag.
        radioButton.setChecked(isODEnabled? checkedByKey.get(rewardItem.getKey()): checkedByReference.get(rewardItem.getReference()));
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the radio passes its new checked state, whereas clicking anywhere else
                // on the row always selects the reward.
                uncheckAll();
                getGroup(groupPosition).setChecked(radioButton.isChecked());
                setItemChecked(RewardSelectedItemListAdapter.this, rewardItem.getReference(), radioButton.isChecked(), groupPosition);

            }
        });

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uncheckAll();
                getGroup(groupPosition).setChecked(true);
                setItemChecked(RewardSelectedItemListAdapter.this, rewardItem.getReference(), true, groupPosition);
            }
        });

        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, itemNameTextView,itemQuantityAvailableTextView,itemApplicableContentTextView);
        return v;
    }

    /**
     * Returns, as strings, the references of items that are flagged or mapped as checked, whose
     * matching host reward is not yet applied and whose reference is not -1.
     */
    public List<String> getSelectedItem()
    {
        List<String> selectedRewardId = new ArrayList<String>();
        List<RewardItem> currentRewardItems = hostRewards();
        for(RewardItem baseRewardItem : currentRewardItems) {
            // Only the first adapter item per host reference is considered, as the loop breaks
            // after a match.
            for (RewardItem childRewardItem : rewardItems) {
                if (childRewardItem.getReference() == baseRewardItem.getReference()) {
                    if ((((((childRewardItem.isChecked() || checkedByReference.get(childRewardItem.getReference())) && (!baseRewardItem.isApplied())) && (childRewardItem.getReference() != -1)))))  {
                        selectedRewardId.add(""+childRewardItem.getReference());
                    }
                    break;
                }
            }
        }

        return selectedRewardId;
    }

    /**
     * Returns the key of the first checked item in list order, or a single space when none is
     * checked.
     */
    public String getSelectedRewardforOD()
    {
        for (RewardItem childRewardItem : rewardItems) {
                if (childRewardItem.isChecked()) {
                   return childRewardItem.getKey();
                }
            }
        return " ";
        }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The rewards of the screen that shows this list: the other version's reward screen o.BasketActivity
     * (the twin of the missing RewardSelectedItemActivity) or its copy o.poll.
     */
    private List<RewardItem> hostRewards() {
        // The activity must be one of these two types; any other activity makes the cast throw
        // ClassCastException.
        return activity instanceof poll ? ((poll) activity).MediaMetadataCompat() : ((BasketActivity) activity).getRewards();
    }

    @Override
    public void notifyDataSetChanged() {
        if (activity instanceof poll) {
            ((poll) activity).MediaDescriptionCompat();
        } else {
            ((BasketActivity) activity).updateEmptyState();
        }
        super.notifyDataSetChanged();

        initCheckedState();
    }

    // Refreshes through the base adapter only, so the checked maps are not rebuilt from the applied state
    private void notifyBaseDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
