/*
 * Drives an expandable list where each group is an OptionGroup and each child is one of its
 * Options, binding header rows with a summary of picked names and child rows as pizza side
 * pickers, quantity steppers, seek bars or checkboxes, chosen by resource flags and group
 * settings. Checkbox selection lives in checkStates, one boolean array per visible group position,
 * and getUpdatedOptionGroupList copies it into each Option's checked string. Groups tied to option
 * conditions are taken out of the list by notifyDataChanged and indexed in groupsByKey, then
 * inserted or removed by addOrRemoveGroup, which shifts checkStates keys so they keep matching
 * positions. Taps go through handleChildClick, which either toggles the stored state or, for an
 * unchecked option carrying nested modifiers, opens a sub-category screen. On the open-dining path
 * the separate listener classes then post a runnable that shows or hides the conditional groups.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.activity.SubCategoryActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionConditionsItem;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.Iterator;
import java.util.List;

public class AddItemQuantityAdapter extends BaseExpandableListAdapter {
    public static final String TAG = AddItemQuantityAdapter.class.getSimpleName();
    public Context context;
    public ArrayList<OptionGroup> groups;
    /**
     * Pixel sizes are derived from the screen dimensions in the constructor and reapplied on every
     * bind, because recycled rows keep whatever layout params an earlier bind gave them.
     */
    public int screenWidth, buttonWidth, buttonHeight, quantityMarginV, quantityMarginH, marginHorizontal, marginVertical,
            lineHeight = (int) (screenWidth * .0864), checkBoxWidth, checkBoxHeight;
    /**
     * Selection per group: the key is the group's current index in groups, and the array has one
     * entry per option of that group, indexed by child position. Arrays are created lazily on the
     * first bind of a child row. Whenever a group is inserted into or removed from groups, every
     * later key has to be shifted so keys keep matching positions.
     */
    public HashMap<Integer, boolean[]> checkStates;
    /**
     * Told of a single change by the four-argument updateChildCheckBoxView, after the stored state
     * has been updated and a rebind requested.
     */
    public OnItemSelectedListener itemSelectedListener;
    /**
     * Conditional groups kept outside groups, keyed by the option value that reveals them and the
     * index they had in the list passed to notifyDataChanged. GroupKey does not override equals or
     * hashCode, so entries are found through findGroupKey's linear scan rather than by map lookup.
     */
    public HashMap<GroupKey, OptionGroup> groupsByKey = new HashMap<>();
    /**
     * Scratch list that getGroupView fills with picked option names to build a header subtitle; it
     * is a shared field, so each open-dining header bind clears it before returning.
     */
    public List<String> selectedNames = new ArrayList<String>();
    public boolean caloriesEnabled;
    /**
     * Custom side names per group description, filled by updatePizzaGroupNames. A name containing
     * "left" or "right" replaces the default side label for that group when its pizza rows are
     * bound.
     */
    public HashMap<String, List<String>> pizzaGroupNames = null;
    /**
     * These are overwritten on every pizza row bind. Each row's click listeners keep a copy of the
     * names from their own bind.
     */
    public String leftSide = "left";
    public String rightSide = "right";
    /**
     * When true, groups that support choice quantities are judged by each Option's checked string
     * instead of checkStates, in getUpdatedOptionGroupList, isAnyItemSelected and
     * getSelectedItemCount. It also turns on the clearing of nested modifiers in the single-select
     * branch of updateChildCheckBoxView.
     */
    public boolean takeoutEnabled;

    /**
     * Sizes are fractions of the screen: on a 1080 by 1920 screen, buttons and checkboxes are
     * (int)(1080 × 0.0864) = 93 px square, quantityMarginH is 54, marginHorizontal (int)39.96 =
     * 39, quantityMarginV (int)23.04 = 23 and marginVertical (int)28.608 = 28. takeoutEnabled is
     * read from a boolean resource flag.
     */
    public AddItemQuantityAdapter(final Context context, final ArrayList<OptionGroup> groups,
                                  boolean isCaloriesEnabled, boolean isOrderTakeOut, boolean isRemoveDefaultCheckedItems,
                                  int screenWidth, int screenHeight) {
        this.context = context;
        this.groups = groups;
        this.screenWidth = screenWidth;
        buttonWidth = buttonHeight = (int) (screenWidth * .0864);
        quantityMarginV = (int) (screenHeight * .0120);
        quantityMarginH = (int) (screenWidth * .0500);
        marginHorizontal = (int) (screenWidth * .0370);
        marginVertical = (int) (screenHeight * .0149);
        checkBoxWidth = checkBoxHeight = buttonWidth;
        checkStates = new HashMap<>();
        pizzaGroupNames = new HashMap<>();
        caloriesEnabled = isCaloriesEnabled;
        takeoutEnabled = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }

    @Override
    public OptionGroup getGroup(final int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {
        // Ids are plain positions, so a group's id changes when a conditional group is inserted or
        // removed in front of it.
        return groupPosition;
    }

    @Override
    public Option getChild(final int groupPosition, final int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        return groups.get(groupPosition).getOptions().size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final OptionGroup group = getGroup(groupPosition);
        StringBuilder sb = new StringBuilder();
        sb.append(" name: ").append(group.getDescription()).append(" , size: ").append(group.getOptionConditionsItemList());

        // A row is inflated only when the list offers no recycled view; everything below is reset
        // on each bind because a recycled header keeps the state of whichever group it showed
        // before.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_item_header_list, parent, false);
        }
        View dividerView = convertView.findViewById(R.id.itemDividerView);
        TextView belowHeaderTextView = (TextView) convertView.findViewById(R.id.addItemBelowHeaderTextView);
        TextView addItemHeaderTextView = (TextView) convertView.findViewById(R.id.addItemHeaderTextView);
        ImageView odModifierArrowImageView = (ImageView) convertView.findViewById(R.id.odModifierUpArrow);
        RelativeLayout contentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // Content margins are scaled to the screen, while the title's margins are zeroed.
        contentLayoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        contentLayout.setLayoutParams(contentLayoutParams);
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, addItemHeaderTextView);
        addItemHeaderTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
        addItemHeaderTextView.setText(group.getDescription());
        RelativeLayout.LayoutParams addItemHeaderTextViewLayoutParams = (RelativeLayout.LayoutParams) addItemHeaderTextView.getLayoutParams();
        addItemHeaderTextViewLayoutParams.setMargins(marginHorizontal * 0, marginVertical * 0, marginHorizontal * 0, marginVertical * 0);
        addItemHeaderTextView.setLayoutParams(addItemHeaderTextViewLayoutParams);

        RelativeLayout.LayoutParams odModifierBelowHeaderTextViewparam = (RelativeLayout.LayoutParams) belowHeaderTextView.getLayoutParams();
        odModifierBelowHeaderTextViewparam.setMargins(0, marginVertical / 2, 0, marginVertical / 2);
        belowHeaderTextView.setLayoutParams(odModifierBelowHeaderTextViewparam);

        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) odModifierArrowImageView.getLayoutParams();
        // The arrow gets a fixed 60 by 60 px size and an 8 px top margin, not values scaled from
        // the screen.
        imageLayoutParams.setMargins(marginHorizontal * 0, 8, marginHorizontal * 0, marginVertical * 0);
        imageLayoutParams.width = 60;
        imageLayoutParams.height = 60;
        odModifierArrowImageView.setLayoutParams(imageLayoutParams);

        if (context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
            String subTitle = "";
            if (groups.size() > 0) {
                // Pizza groups count an option as picked when it has any side set; other groups
                // use the option's checked string. For example, options Ham with side "whole" and
                // Olives with side "" give the subtitle "Ham".
                if (groups.get(groupPosition).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                    for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                        if (!groups.get(groupPosition).getOptions().get(i).getPizzaCustomizationSide().equalsIgnoreCase("")) {
                            selectedNames.add(groups.get(groupPosition).getOptions().get(i).getName());
                        }
                    }
                } else {
                    for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                        // The checked string is compared case-insensitively with "true", the form
                        // that getUpdatedOptionGroupList writes.
                        if (groups.get(groupPosition).getOptions().get(i).getChecked().equalsIgnoreCase("true")) {
                            selectedNames.add(groups.get(groupPosition).getOptions().get(i).getName());
                        }
                    }
                }
                subTitle = TextUtils.join(", ", selectedNames);
            }
            if (subTitle.length() == 0) {
                belowHeaderTextView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }
            // The sync runs after the subtitle is built, so the names above come from checked
            // strings written by an earlier sync or present in the model.
            getUpdatedOptionGroupList();
            // The expansion state sets the final visibility: a collapsed header shows the subtitle
            // view and divider with the down arrow, and an expanded one hides both and shows the
            // other arrow.
            if (!(isExpanded)) {
                belowHeaderTextView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                odModifierArrowImageView.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
                belowHeaderTextView.setText(subTitle);
            } else {
                belowHeaderTextView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                odModifierArrowImageView.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
            }
            // Emptied so the next header bind starts from no names.
            selectedNames.clear();
        }
        return convertView;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        final OptionGroup group = getGroup(groupPosition);
        final Option option = getChild(groupPosition, childPosition);

        boolean isAvailable;
        String subTitle;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_item_child_list, parent, false);
        }
        ConstraintLayout contentLayout = (ConstraintLayout) convertView.findViewById(R.id.contentLayout);
        RelativeLayout pizzaLayout = (RelativeLayout) convertView.findViewById(R.id.pizzaLayout);
        View dividerView = convertView.findViewById(R.id.itemDividerView);
        LinearLayout quantityLayout = (LinearLayout) convertView.findViewById(R.id.quantityLayout);
        // The open-dining flag is read from resources on every bind and selects between the two
        // layouts of the same inflated row.
        boolean isOpenDiningRequired = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
        if (isOpenDiningRequired) {
            if (group.getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                // Both layouts live in one inflated row, so each branch sets visibility
                // explicitly; a recycled row may have last shown the other kind.
                contentLayout.setVisibility(View.GONE);
                pizzaLayout.setVisibility(View.VISIBLE);
                TextView pizzaSubCategoryNameTextView = (TextView) convertView.findViewById(R.id.pizzaSubCategoryNameTextView);
                TextView pizzaSubCategoryPriceTextView = (TextView) convertView.findViewById(R.id.pizzaSubCategoryPriceTextView);
                TextView pizzaCalTextView = (TextView) convertView.findViewById(R.id.pizzaCalTextView);
                TextView pizzaOutOfStockTextView = (TextView) convertView.findViewById(R.id.pizzaOutOfStockTextView);
                TextView normalTextView = (TextView) convertView.findViewById(R.id.normalTextView);
                TextView doubleTextView = (TextView) convertView.findViewById(R.id.doubleTextView);
                ImageView pizzaLeftImageView = (ImageView) convertView.findViewById(R.id.leftImageview);
                ImageView pizzaWholeImageView = (ImageView) convertView.findViewById(R.id.fullImageView);
                ImageView pizzaRightImageView = (ImageView) convertView.findViewById(R.id.rightImageView);
                LinearLayout doublingLayout = (LinearLayout) convertView.findViewById(R.id.doublingLayout);
                ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) pizzaLayout.getLayoutParams();
                contentLayoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
                pizzaLayout.setLayoutParams(contentLayoutParams);

                LinearLayout.LayoutParams normalTextParams = (LinearLayout.LayoutParams) normalTextView.getLayoutParams();
                normalTextParams.setMargins(marginHorizontal * 0, marginVertical * 0, marginHorizontal, marginVertical * 0);
                normalTextView.setLayoutParams(normalTextParams);
                normalTextView.setPadding(marginHorizontal * 2, marginVertical / 2,
                        marginHorizontal * 2, marginVertical / 2);
                doubleTextView.setPadding(marginHorizontal * 2, marginVertical / 2,
                        marginHorizontal * 2, marginVertical / 2);

                LinearLayout.LayoutParams pizzaWholeImageViewParams = (LinearLayout.LayoutParams) pizzaWholeImageView.getLayoutParams();
                pizzaWholeImageViewParams.setMargins(marginHorizontal, marginVertical * 0, marginHorizontal, marginVertical * 0);
                pizzaWholeImageView.setLayoutParams(pizzaWholeImageViewParams);

                RelativeLayout.LayoutParams doublingLayoutParams = (RelativeLayout.LayoutParams) doublingLayout.getLayoutParams();
                doublingLayoutParams.setMargins(marginHorizontal * 0, marginVertical, marginHorizontal * 0, marginVertical * 0);
                doublingLayout.setLayoutParams(doublingLayoutParams);

                ConstraintLayout.LayoutParams dividerViewParams = (ConstraintLayout.LayoutParams) dividerView.getLayoutParams();
                dividerViewParams.setMargins(marginHorizontal, marginVertical * 0, marginHorizontal, marginVertical * 0);
                dividerView.setLayoutParams(dividerViewParams);

                Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,
                        pizzaSubCategoryNameTextView, pizzaSubCategoryPriceTextView, pizzaOutOfStockTextView, pizzaCalTextView);

                pizzaSubCategoryNameTextView.setText(option.getName());

                // Pizza rows show the option's cost, while plain open-dining rows show its price.
                // Zero hides the label; any other value, negative included, shows "+$" and the
                // amount formatted by Utils.convertToTwoDecimal.
                if (option.getCost() != 0) {
                    pizzaSubCategoryPriceTextView.setVisibility(View.VISIBLE);
                    pizzaSubCategoryPriceTextView.setText("+" + "$" + Utils.convertToTwoDecimal(option.getCost()) + "  ");
                } else {
                    pizzaSubCategoryPriceTextView.setVisibility(View.GONE);
                }
                // Shown when calories are enabled and either bound is non-empty. With both
                // present, base, separator and max are joined: base "120", separator "-" and max
                // "250" give "120-250". With only one present, it is passed alone. If formatting
                // throws IllegalFormatConversionException, the string is fetched with no arguments
                // instead.
                if (caloriesEnabled && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                    pizzaCalTextView.setVisibility(View.VISIBLE);
                    final String base = option.getBaseCalories();
                    final String max = option.getMaxCalories();
                    final String separator = option.getCaloriesSeparator();
                    String separator1System = base + separator + max;
                    String text = "";
                    if (base != null && base.length() > 0 && max != null && max.length() > 0) {
                        try {
                            text = context.getResources().getString(R.string.menu_item_adds_calories_text, separator1System);
                        } catch (IllegalFormatConversionException ifce) {
                            text = context.getResources().getString(R.string.menu_item_adds_calories_text);
                        }
                    } else if (base != null && base.length() > 0) {
                        try {
                            text = context.getResources().getString(R.string.menu_item_adds_calories_text, base);
                        } catch (IllegalFormatConversionException ifce) {
                            text = context.getResources().getString(R.string.menu_item_adds_calories_text);
                        }
                    } else if (max != null && max.length() > 0) {
                        try {
                            text = context.getResources().getString(R.string.menu_item_adds_calories_text, max);
                        } catch (IllegalFormatConversionException ifce) {
                            text = context.getResources().getString(R.string.menu_item_adds_calories_text);
                        }
                    }
                    pizzaCalTextView.setText(text);
                } else {
                    pizzaCalTextView.setVisibility(View.GONE);
                }
                // Any availability other than always shows the out-of-stock label; the side
                // buttons below still get their listeners either way.
                isAvailable = (option.getAvailability().isAlways()) ? true : false;
                pizzaOutOfStockTextView.setVisibility(isAvailable ? View.GONE : View.VISIBLE);

                // Side names start from the defaults and may be replaced by the group's custom names
                leftSide = "left";
                rightSide = "right";
                String description = group.getDescription();
                // Each custom name is matched case-insensitively against the current side values.
                // With names ["Left Half", "Right Half"], leftSide becomes "Left Half" and
                // rightSide "Right Half". After a replacement, later names are tested against the
                // new value instead of the default.
                if (!TextUtils.isEmpty(description) && pizzaGroupNames.containsKey(description)) {
                    List<String> groupNames = pizzaGroupNames.get(group.getDescription());
                    if (groupNames != null) {
                        for (int i = 0; i < groupNames.size(); i++) {
                            String groupName = groupNames.get(i);
                            if (groupName.toLowerCase().contains(leftSide)) {
                                leftSide = groupName;
                            } else if (groupName.toLowerCase().contains(rightSide)) {
                                rightSide = groupName;
                            }
                        }
                    }
                }
                // The stored side is compared case-insensitively with this group's left name,
                // "whole" and its right name. Any other value, including "", draws all three
                // images unselected and hides the doubling row.
                if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftSide)) {
                    pizzaLeftImageView.setBackgroundResource(R.drawable.pizza_left_selected);
                    pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                    pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                    // The normal/double choice appears only when a side is set and the group
                    // allows doubling.
                    if (group.isPizzaAllowDoubling()) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }
                } else if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                    pizzaLeftImageView.setBackgroundResource(R.drawable.pizza_left_default);
                    pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_selected);
                    pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                    if (group.isPizzaAllowDoubling()) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }
                } else if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rightSide)) {
                    pizzaLeftImageView.setBackgroundResource(R.drawable.pizza_left_default);
                    pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                    pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_selected);
                    if (group.isPizzaAllowDoubling()) {
                        doublingLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    pizzaLeftImageView.setBackgroundResource(R.drawable.pizza_left_default);
                    pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                    pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                    doublingLayout.setVisibility(View.GONE);
                }
                // "double" highlights the double label; any other value, including "normal",
                // highlights the normal label.
                if (getChild(groupPosition, childPosition).getDoublingOption().equalsIgnoreCase("double")) {
                    doubleTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                    doubleTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                    normalTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                    normalTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                } else {
                    normalTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                    normalTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                    doubleTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                    doubleTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                }
                final String rowLeftSide = leftSide;
                final String rowRightSide = rightSide;
                pizzaLeftImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the active side clears it and resets doubling to "normal";
                        // tapping another side moves the option there and keeps its doubling
                        // choice. notifyDataSetChanged rebinds the rows, so images and the header
                        // subtitle are redrawn from the model.
                        if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rowLeftSide)) {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide("");
                            getChild(groupPosition, childPosition).setDoublingOption("normal");
                        } else {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide(rowLeftSide);
                        }
                        notifyDataSetChanged();
                    }
                });
                pizzaWholeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide("");
                            getChild(groupPosition, childPosition).setDoublingOption("normal");
                        } else {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide("whole");
                        }
                        notifyDataSetChanged();
                    }
                });
                pizzaRightImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getChild(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rowRightSide)) {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide("");
                            getChild(groupPosition, childPosition).setDoublingOption("normal");
                        } else {
                            getChild(groupPosition, childPosition).setPizzaCustomizationSide(rowRightSide);
                        }
                        notifyDataSetChanged();
                    }
                });
                normalTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Doubling taps write the model and restyle both labels directly, without
                        // notifyDataSetChanged.
                        getChild(groupPosition, childPosition).setDoublingOption("normal");
                        normalTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        normalTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                        doubleTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        doubleTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                    }
                });
                doubleTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getChild(groupPosition, childPosition).setDoublingOption("double");
                        doubleTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        doubleTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                        normalTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        normalTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                    }
                });
                // Returning here skips the row tag set at the end; the checkbox parts of the row
                // are not touched.
                return convertView;
            } else {
                // For other open-dining groups the stepper's visibility is decided later by the
                // isQuantities branch.
                contentLayout.setVisibility(View.VISIBLE);
                pizzaLayout.setVisibility(View.GONE);
            }
        } else {
            // Outside open-dining mode the quantity stepper is never shown.
            contentLayout.setVisibility(View.VISIBLE);
            quantityLayout.setVisibility(View.GONE);
            pizzaLayout.setVisibility(View.GONE);
        }
        TextView subCategoryNameTextView = (TextView) convertView.findViewById(R.id.subCategoryNameTextView);
        TextView subCategoryPriceTextView = (TextView) convertView.findViewById(R.id.subCategoryPriceTextView);
        TextView calTextView = (TextView) convertView.findViewById(R.id.calTextView);
        TextView outOfStockTextView = (TextView) convertView.findViewById(R.id.outOfStockTextView);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
        // The checkbox is sized to the square derived from the screen width in the constructor.
        LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
        checkBoxParams.width = checkBoxWidth;
        checkBoxParams.height = checkBoxHeight;
        checkBox.setLayoutParams(checkBoxParams);

        ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        contentLayout.setLayoutParams(contentLayoutParams);

        ConstraintLayout.LayoutParams dividerViewParams = (ConstraintLayout.LayoutParams) dividerView.getLayoutParams();
        dividerViewParams.setMargins(marginHorizontal, marginVertical * 0, marginHorizontal, marginVertical * 0);
        dividerView.setLayoutParams(dividerViewParams);

        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,
                subCategoryNameTextView, subCategoryPriceTextView, outOfStockTextView, calTextView);

        if (isOpenDiningRequired) {
            final OptionGroup optionGroup = group;
            isAvailable = (option.getAvailability().isAlways()) ? true : false;
            subTitle = option.getName();
            subCategoryNameTextView.setText(subTitle);
            ImageView minusButtonImageView = (ImageView) convertView.findViewById(R.id.minusButtonImageView);
            final TextView quantityValueTextView = (TextView) convertView.findViewById(R.id.quantityValueTextView);
            ImageView plusButtonImageView = (ImageView) convertView.findViewById(R.id.plusButtonImageView);
            LinearLayout.LayoutParams minusButtonImageViewParams = (LinearLayout.LayoutParams) minusButtonImageView.getLayoutParams();
            minusButtonImageViewParams.setMargins(quantityMarginH, quantityMarginV, quantityMarginH, quantityMarginV);
            minusButtonImageViewParams.width = buttonWidth;
            minusButtonImageViewParams.height = buttonHeight;
            minusButtonImageView.setLayoutParams(minusButtonImageViewParams);

            LinearLayout.LayoutParams quantityValueTextViewParams = (LinearLayout.LayoutParams) quantityValueTextView.getLayoutParams();
            quantityValueTextViewParams.setMargins(0, quantityMarginV, quantityMarginH, quantityMarginV);
            quantityValueTextView.setLayoutParams(quantityValueTextViewParams);

            LinearLayout.LayoutParams plusButtonImageViewParams = (LinearLayout.LayoutParams) plusButtonImageView.getLayoutParams();
            plusButtonImageViewParams.setMargins(0, quantityMarginV, 0, quantityMarginV);
            plusButtonImageViewParams.width = buttonWidth;
            plusButtonImageViewParams.height = buttonHeight;
            plusButtonImageView.setLayoutParams(plusButtonImageViewParams);

            // Plain open-dining rows use the option's price; zero hides the price label.
            if (option.getPrice() != 0) {
                subCategoryPriceTextView.setVisibility(View.VISIBLE);
                subCategoryPriceTextView.setText("+" + "$" + Utils.convertToTwoDecimal(option.getPrice()) + "  ");
            } else {
                subCategoryPriceTextView.setVisibility(View.GONE);
            }

            if (caloriesEnabled && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                calTextView.setVisibility(View.VISIBLE);
                final String base = option.getBaseCalories();
                final String max = option.getMaxCalories();
                final String separator = option.getCaloriesSeparator();
                String separator1System = base + separator + max;
                String text = "";
                if (base != null && base.length() > 0 && max != null && max.length() > 0) {
                    try {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text, separator1System);
                    } catch (IllegalFormatConversionException ifce) {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text);
                    }
                } else if (base != null && base.length() > 0) {
                    try {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text, base);
                    } catch (IllegalFormatConversionException ifce) {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text);
                    }
                } else if (max != null && max.length() > 0) {
                    try {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text, max);
                    } catch (IllegalFormatConversionException ifce) {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text);
                    }
                }
                calTextView.setText(text);
            } else {
                calTextView.setVisibility(View.GONE);
            }

            // Quantity groups use a minus/plus stepper instead of a checkbox, and the count is
            // stored on the Option, which the row shows. An empty text counts as 0, and minus
            // never goes below 0.
            if (group.isQuantities()) {
                quantityLayout.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                // Returns early, so the row tag keeps whatever an earlier bind stored.
                quantityValueTextView.setText(String.valueOf(option.getCurrentQuantity()));
                minusButtonImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current count is read back from the label, not from the Option. For
                        // example, a label of "3" becomes "2" on minus and 2 is stored through
                        // setCurrentQuantity.
                        int currentValue = TextUtils.isEmpty(quantityValueTextView.getText().toString()) ? 0 : Integer.parseInt(quantityValueTextView.getText().toString());
                        if (currentValue > 0) {
                            quantityValueTextView.setText(String.valueOf(--currentValue));
                            getChild(groupPosition, childPosition).setCurrentQuantity(Integer.valueOf(quantityValueTextView.getText().toString()));
                        }
                    }
                });

                plusButtonImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentValue = TextUtils.isEmpty(quantityValueTextView.getText().toString()) ? 0 : Integer.parseInt(quantityValueTextView.getText().toString());
                        // Plus has no upper bound in this adapter.
                        quantityValueTextView.setText(String.valueOf(++currentValue));
                        getChild(groupPosition, childPosition).setCurrentQuantity(Integer.valueOf(quantityValueTextView.getText().toString()));
                    }
                });
                return convertView;
            } else {
                quantityLayout.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                // Out-of-stock rows hide the checkbox and get no new click listeners on this path.
                outOfStockTextView.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
                checkBox.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
                if (isAvailable) {
                    boolean[] check;
                    // When the default-modifier flag is on, a default option is shown checked and
                    // stored as checked until any child of the group is tapped, which sets
                    // isChildClicked. After that the stored value wins, so a default the user
                    // unchecked stays unchecked. Non-default options, and all options when the
                    // flag is off, show the stored value.
                    if (checkStates.containsKey(groupPosition)) {
                        check = checkStates.get(groupPosition);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(" Child default: ").append(getChild(groupPosition, childPosition).isDefault())
                                .append(" tag null: ").append((checkBox.getTag() == null ? true : false))
                                .append(" ,group position: ").append(groupPosition).append(" ,child position: ").append(childPosition);
                        if (checkBox.getTag() != null) {
                            sb2.append(" Tag object: ").append(checkBox.getTag());
                        }
                        boolean isDefaultEnable = context.getResources().getBoolean(R.bool.is_default_modifier_enable);
                        if (!isDefaultEnable || !getChild(groupPosition, childPosition).isDefault()) {
                            checkBox.setChecked(check[childPosition]);
                        } else {
                            if (!optionGroup.isChildClicked()) {
                                check[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(true);
                            } else {
                                checkBox.setChecked(check[childPosition]);
                            }
                        }
                    } else {
                        // The group's array is created on the first child bind, sized to the
                        // group's current option count and all false.
                        check = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, check);
                        boolean isDefaultEnable = context.getResources().getBoolean(R.bool.is_default_modifier_enable);
                        if (!isDefaultEnable || !getChild(groupPosition, childPosition).isDefault()) {
                            checkBox.setChecked(check[childPosition]);
                        } else {
                            if (!optionGroup.isChildClicked()) {
                                check[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(true);
                            } else {
                                checkBox.setChecked(check[childPosition]);
                            }
                        }
                    }
                    StringBuilder sb3 = new StringBuilder();
                    String maxSelect = getGroup(groupPosition).getMaxSelects();
                    sb3.append(" Group name: ").append(getGroup(groupPosition).getDescription())
                            .append(" Is mandatory: ").append(getGroup(groupPosition).isMandatory())
                            .append(" The max selection is: ").append(maxSelect);
                    // Mandatory groups are single-select. Otherwise the group is multi-select
                    // unless Utils.parseInt reads maxSelects as 1. An optional group whose
                    // maxSelects is empty or "null" is multi-select, and a mandatory one with "3"
                    // is single-select.
                    boolean isMultiSelect = (getGroup(groupPosition).isMandatory())
                            ? false : (TextUtils.isEmpty(maxSelect) || maxSelect.equalsIgnoreCase("null")
                            || Utils.parseInt(maxSelect) != 1) ? true : false;
                    // Both listener objects capture this bind's positions, row view, checkbox and
                    // option. After handleChildClick they post a runnable that shows or hides
                    // conditional groups.
                    checkBox.setOnClickListener(new CheckBoxClickListener(this, optionGroup, convertView, checkBox,
                            groupPosition, childPosition, isMultiSelect, option));
                    convertView.setOnClickListener(new ItemClickListener(this, optionGroup, convertView, checkBox,
                            groupPosition, childPosition, isMultiSelect, option));
                } else {
                    // An unavailable row creates the group's array only if it is missing, which
                    // keeps any checks already stored for that group.
                    if (!checkStates.containsKey(groupPosition)) {
                        boolean[] check = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, check);
                    }
                }
            }
        } else {
            final OptionGroup optionGroup = group;
            subTitle = option.getName();
            boolean isDefaultEnable = context.getResources().getBoolean(R.bool.is_default_modifier_enable);
            AppCompatTextView minValue = (AppCompatTextView) convertView.findViewById(R.id.minValue);
            AppCompatTextView maxValue = (AppCompatTextView) convertView.findViewById(R.id.maxValue);
            AppCompatTextView choiceQuantityText = (AppCompatTextView) convertView.findViewById(R.id.choiceQuantityText);
            Utils.convertTextViewFont(context, Utils.PRIMARY_FONT_TYPE, minValue, maxValue, choiceQuantityText);
            subCategoryNameTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
            SeekBar seekBar = (AppCompatSeekBar) convertView.findViewById(R.id.seekbar);
            calTextView.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
            subCategoryPriceTextView.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
            ConstraintLayout choiceLayout = (ConstraintLayout) convertView.findViewById(R.id.choiceLayout);

            // Outside open-dining mode, a nonzero cost is shown as "(+ $amount)".
            if (option.getCost() != 0) {
                subCategoryPriceTextView.setVisibility(View.VISIBLE);
                subCategoryPriceTextView.setText("(+ $" + Utils.convertToTwoDecimal(option.getCost()) + ")  ");
            } else {
                subCategoryPriceTextView.setVisibility(View.GONE);
            }

            if (caloriesEnabled && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                calTextView.setVisibility(View.VISIBLE);
                final String base = option.getBaseCalories();
                final String max = option.getMaxCalories();
                final String separator = option.getCaloriesSeparator();
                String separator1System = base + separator + max;
                String text = "";
                if (base != null && base.length() > 0 && max != null && max.length() > 0) {
                    try {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text, separator1System);
                    } catch (IllegalFormatConversionException ifce) {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text);
                    }
                } else if (base != null && base.length() > 0) {
                    try {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text, base);
                    } catch (IllegalFormatConversionException ifce) {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text);
                    }
                } else if (max != null && max.length() > 0) {
                    try {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text, max);
                    } catch (IllegalFormatConversionException ifce) {
                        text = context.getResources().getString(R.string.menu_item_adds_calories_text);
                    }
                }
                calTextView.setText(text);
            } else {
                calTextView.setVisibility(View.GONE);
            }

            // The separate out-of-stock label is always hidden here; an unavailable option instead
            // gets a suffix on its name below.
            isAvailable = (option.getAvailability().isAlways()) ? true : false;
            outOfStockTextView.setVisibility(View.GONE);
            checkBox.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
            choiceLayout.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
            choiceQuantityText.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
            if (isAvailable) {
                subCategoryNameTextView.setText(subTitle);
                if (group.isSupportsChoiceQuantities()) {
                    checkBox.setVisibility(View.GONE);
                    choiceLayout.setVisibility(View.VISIBLE);
                    choiceQuantityText.setVisibility(View.VISIBLE);
                    minValue.setText("0");

                    String maxChoiceQtyStr = group.getMaxChoiceQuantity();
                    String minChoiceQtyStr = group.getMinChoiceQuantity();
                    String choiceQtyIncStr = group.getChoicequantityincrement();

                    // Missing or unparsable values fall back to max 0, min 0 and increment 1, and
                    // parse exceptions are dropped. With max 0 the seek bar can only sit at 0.
                    int maxChoiceQty = 0;
                    int minChoiceQty = 0;
                    int choiceQtyInc = 1;

                    if (null != maxChoiceQtyStr) {
                        try {
                            maxChoiceQty = Integer.parseInt(group.getMaxChoiceQuantity());
                        } catch (Exception e) {
                        }
                    }

                    if (null != minChoiceQtyStr) {
                        try {
                            minChoiceQty = Integer.parseInt(group.getMinChoiceQuantity());
                        } catch (Exception e) {
                        }
                    }

                    if (null != choiceQtyIncStr) {
                        try {
                            choiceQtyInc = Integer.parseInt(group.getChoicequantityincrement());
                        } catch (Exception e) {
                        }
                    }

                    boolean isGroupRequired = group.isMandatory();
                    String maxSelectStr = group.getMaxSelects();
                    String minSelectStr = group.getMinSelects();

                    int maxSelect = 0;
                    int minSelect = 0;

                    if (maxSelectStr != null) {
                        try {
                            maxSelect = Integer.parseInt(maxSelectStr);
                        } catch (NumberFormatException e) {
                        }
                    }
                    if (minSelectStr != null) {
                        try {
                            minSelect = Integer.parseInt(minSelectStr);
                        } catch (NumberFormatException e) {
                        }
                    }

                    // A required group with maxSelects 1, or maxSelects unparsable and so 0, is
                    // single-select. An optional group is single-select only when both max and min
                    // are 1; max 1 with min 0 gives multi-select.
                    boolean isSingleSelect = (isGroupRequired && (maxSelect == 1 || maxSelect == 0)) || (maxSelect == 1 && minSelect == 1);

                    // The bar runs from 0 to maxChoiceQty, and the minimum label always shows "0"
                    // whatever minChoiceQuantity holds.
                    maxValue.setText(String.valueOf(maxChoiceQty));
                    seekBar.setMax(maxChoiceQty);
                    seekBar.incrementProgressBy(choiceQtyInc);
                    // Until any child of the group is tapped, a default option with the flag on is
                    // seeded with one increment and marked checked in the model; for example,
                    // increment 2 gives progress and choice quantity 2. Otherwise progress comes
                    // from the option's stored choice quantity.
                    if (group.isChildClicked() || !option.isDefault() || !isDefaultEnable) {
                        seekBar.setProgress(option.getChoiceQuantity());
                    } else {
                        seekBar.setProgress(choiceQtyInc);
                        option.setChoiceQuantity(choiceQtyInc);
                        option.setChecked("true");
                    }
                    choiceQuantityText.setText(String.valueOf(option.getChoiceQuantity()));
                    // The listener gets the group, the option, the label it updates and whether
                    // the group is single-select.
                    seekBar.setOnSeekBarChangeListener(new ChoiceQuantityListener(this, isSingleSelect, group, option, choiceQuantityText));
                    // An empty row listener replaces any listener the recycled row still carries
                    // from a checkbox bind, so tapping the row itself does nothing.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else {
                    checkBox.setVisibility(View.VISIBLE);
                    choiceLayout.setVisibility(View.GONE);
                    choiceQuantityText.setVisibility(View.GONE);
                    boolean[] check;
                    // Same default-modifier rule as the open-dining checkbox path.
                    if (checkStates.containsKey(groupPosition)) {
                        check = checkStates.get(groupPosition);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(" Child default: ").append(getChild(groupPosition, childPosition).isDefault())
                                .append(" tag null: ").append((checkBox.getTag() == null ? true : false))
                                .append(" ,group position: ").append(groupPosition).append(" ,child position: ").append(childPosition);
                        if (checkBox.getTag() != null) {
                            sb2.append(" Tag object: ").append(checkBox.getTag());
                        }

                        if (!isDefaultEnable || !getChild(groupPosition, childPosition).isDefault()) {
                            checkBox.setChecked(check[childPosition]);
                        } else {
                            if (!optionGroup.isChildClicked()) {
                                check[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(true);
                            } else {
                                checkBox.setChecked(check[childPosition]);
                            }
                        }
                    } else {
                        check = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, check);

                        if (!isDefaultEnable || !getChild(groupPosition, childPosition).isDefault()) {
                            checkBox.setChecked(check[childPosition]);
                        } else {
                            if (!optionGroup.isChildClicked()) {
                                check[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(true);
                            } else {
                                checkBox.setChecked(check[childPosition]);
                            }
                        }
                    }
                    StringBuilder sb3 = new StringBuilder();
                    String maxSelect = getGroup(groupPosition).getMaxSelects();
                    sb3.append(" Group name: ").append(getGroup(groupPosition).getDescription())
                            .append(" Is mandatory: ").append(getGroup(groupPosition).isMandatory())
                            .append(" The max selection is: ").append(maxSelect);
                    boolean isMultiSelect = (getGroup(groupPosition).isMandatory())
                            ? false : (TextUtils.isEmpty(maxSelect) || maxSelect.equalsIgnoreCase("null")
                            || Utils.parseInt(maxSelect) != 1) ? true : false;
                    final View rowView = convertView;
                    // These inline listeners mark the group clicked and call handleChildClick but
                    // post no runnable, so conditional groups are neither shown nor hidden from
                    // this path.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            optionGroup.setChildClicked(true);
                            handleChildClick(AddItemQuantityAdapter.this, rowView, checkBox, groupPosition, childPosition, isMultiSelect);
                        }
                    });

                    final boolean isMultiSelectFinal = isMultiSelect;
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            optionGroup.setChildClicked(true);
                            handleChildClick(AddItemQuantityAdapter.this, rowView, checkBox, groupPosition, childPosition, isMultiSelectFinal);
                        }
                    });
                }
            } else {
                // The out-of-stock suffix is appended to the option name, and no listeners are
                // set.
                subCategoryNameTextView.setText(subTitle + context.getResources().getString(R.string.out_of_stock_label));
                // Out-of-stock rows only create the group's array if it is missing, which keeps
                // existing checks, as the open-dining path does.
                if (checkStates != null && !checkStates.containsKey(groupPosition)) {
                    boolean[] check = new boolean[getChildrenCount(groupPosition)];
                    checkStates.put(groupPosition, check);
                }
            }
        }
        // The tag holds the checkbox state as drawn at bind time. handleChildClick reads it
        // instead of the checkbox, whose own click has already flipped its state by the time the
        // listener runs.
        convertView.setTag(checkBox.isChecked());
        return convertView;
    }

    /**
     * Handles a tap using the row tag as the pre-tap state. For an option with nested modifiers,
     * an unchecked one opens SubCategoryActivity, and a checked one is unchecked through
     * updateChildCheckBoxView before the activity's clearExistingItem runs for this position. An
     * option without modifiers is toggled through updateChildCheckBoxView.
     */
    public static void handleChildClick(AddItemQuantityAdapter adapter, final View convertView, final CheckBox checkBox, int groupPosition, int childPosition, final boolean isMultiSelect) {
        // The tracking label is the checkbox's own text.
        adapter.setEventTracking(adapter.context.getResources().getString((com.jalvivio.client.android.app.R.string.item_select_action)), checkBox.getText().toString());
        if (adapter.getChild(groupPosition, childPosition).getModifiers() != null
                && !adapter.getChild(groupPosition, childPosition).getModifiers().isEmpty()) {
            if (!((Boolean) convertView.getTag())) {
                // When hosted by AddItemQuantityActivity, the current quantity, recipient and
                // special-instruction values are passed to the activity's save methods before the
                // sub-screen starts.
                if (adapter.context instanceof AddItemQuantityActivity) {
                    AddItemQuantityActivity cxt = ((AddItemQuantityActivity) adapter.context);
                    String quantityValue = cxt.getQuantityValue() + "", recipientValue = cxt.getRecipientNameEditText(), specialInstructionText = cxt.getSpecialInstructionEditText();
                    cxt.saveQuantity(quantityValue);
                    cxt.saveRecipient(recipientValue);
                    cxt.saveSpecialInstruction(specialInstructionText);
                }
                // For single-select groups, only the first other checked child found is unchecked,
                // and its nested modifier selections are cleared through Utils.clearSelectedItem.
                // For example, [false, true, false] with child 2 tapped becomes [false, false,
                // false]; the tapped child itself is not set here.
                if (!isMultiSelect) {
                    boolean isItemNeedsToBeUnchecked = false;
                    int selected = -1;
                    boolean[] check = adapter.checkStates.get(groupPosition);
                    Option previousOption = null;
                    if (check != null) {
                        for (int index = 0; index < check.length; ++index) {
                            if (index != childPosition && check[index]) {
                                selected = index;
                                previousOption = adapter.getChild(groupPosition, selected);
                                check[selected] = false;
                                isItemNeedsToBeUnchecked = true;
                                break;
                            }
                        }
                        adapter.checkStates.put(groupPosition, check);
                    }
                    if ((previousOption != null) && isItemNeedsToBeUnchecked) {
                        Utils.clearSelectedItem(previousOption.getModifiers());
                    }
                    adapter.notifyDataSetChanged();
                }
                Intent intent = new Intent(adapter.context, SubCategoryActivity.class);
                // The modifier list and the full group list go through
                // LargeDataHandler.setLargeData, and the intent carries its return value.
                intent.putExtra("OptionsGroup", LargeDataHandler.get().setLargeData(adapter.getChild(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                LargeDataHandler objectHandler = LargeDataHandler.get();
                // Every option of every group that has an array gets its checked string from
                // checkStates, except the tapped option, which is forced to "true", so the full
                // list handed over shows it as picked. Groups with no array keep their existing
                // strings.
                for (int index = 0; index < adapter.groups.size(); ++index) {
                    final OptionGroup gr = adapter.groups.get(index);
                    final boolean[] check = adapter.checkStates.get(index);
                    for (int innerIndex = 0; innerIndex < gr.getOptions().size(); ++innerIndex) {
                        Option option = gr.getOptions().get(innerIndex);
                        if (check != null) {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(" option name: ").append(option.getName()).append(" ,").append("condition: ")
                                    .append((groupPosition == index && innerIndex == childPosition));
                            option.setChecked(groupPosition == index && innerIndex == childPosition ? "true" : check[innerIndex] + "");
                        }
                    }
                }
                intent.putExtra("OptionsGroupFullList", objectHandler.setLargeData(adapter.groups));
                intent.putExtra("MenuName", adapter.getChild(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", isMultiSelect);

                intent.putExtra("SelectedGroupID", adapter.getGroup(groupPosition).getId());
                intent.putExtra("SelectedChildID", adapter.getChild(groupPosition, childPosition).getId());
                if (adapter.context instanceof AddItemQuantityActivity) {
                    AddItemQuantityActivity currentContext = ((AddItemQuantityActivity) adapter.context);
                    intent.putExtra("Store", currentContext.getStore());
                    // The sub-screen is started with request code 1, and only when the context is
                    // AddItemQuantityActivity.
                    currentContext.startActivityForResult(intent, 1);
                }
                // The checkbox is drawn unchecked, and checkStates is not set for the tapped child
                // on this path.
                checkBox.setChecked(false);
            } else {
                adapter.updateChildCheckBoxView(groupPosition, childPosition, (Boolean) convertView.getTag(), isMultiSelect);
                ((AddItemQuantityActivity) adapter.context).clearExistingItem(groupPosition, childPosition);
            }
        } else {
            adapter.updateChildCheckBoxView(groupPosition, childPosition, (Boolean) convertView.getTag(), isMultiSelect);
        }
    }

    /**
     * Copies selection into each Option's checked string and returns the adapter's own groups
     * list. Arrays map to "true" or "false" per child. Groups with no array are seeded: with the
     * default-modifier flag on, default options become "true" and the others are left as they are;
     * with it off, every option becomes "false". When takeoutEnabled, choice-quantity groups are
     * skipped because their checked strings are kept elsewhere, as on the seek bar path.
     */
    public List<OptionGroup> getUpdatedOptionGroupList() {
        int size = groups.size();
        boolean isSupportsChoices = false;
        for (int i = 0; i < size; ++i) {
            final OptionGroup group = groups.get(i);
            if (group != null) {
                // With takeoutEnabled false this stays false, so every group is synced from
                // checkStates.
                if (takeoutEnabled) {
                    isSupportsChoices = group.isSupportsChoiceQuantities();
                }
                if (!isSupportsChoices) {
                    final boolean[] checkStatesGroup = checkStates.get(i);
                    if (checkStatesGroup != null) {
                        for (int x = 0; x < group.getOptions().size(); x++) {
                            Option option = group.getOptions().get(x);
                            option.setChecked(checkStatesGroup[x] + "");
                        }
                    } else {
                        boolean isDefault = context.getResources().getBoolean(R.bool.is_default_modifier_enable);
                        List<Option> optionList = group.getOptions();
                        if (isDefault) {
                            if (optionList != null)
                                for (Option option : optionList) {
                                    if (option != null && option.isDefault()) {
                                        option.setChecked("true");
                                    }
                                }
                        } else {
                            if (optionList != null)
                                for (Option option : optionList) {
                                    if (option != null) {
                                        option.setChecked("false");
                                    }
                                }
                        }
                    }
                }
            }
        }
        return groups;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    /**
     * isChecked is the pre-tap state. True clears the child. False sets it, first clearing the
     * whole group when the group is single-select by the same rule as getChildView. Any exception
     * is dropped, which also skips the notify.
     */
    public void updateChildCheckBoxView(int groupPosition, int childPosition, boolean isChecked) {
        try {
            String maxSelect = getGroup(groupPosition).getMaxSelects();
            boolean isMultiple = (getGroup(groupPosition).isMandatory())
                    ? false : (TextUtils.isEmpty(maxSelect) || maxSelect.equalsIgnoreCase("null")
                    || Utils.parseInt(maxSelect) != 1) ? true : false;
            if (isChecked) {
                boolean[] check = checkStates.get(groupPosition);
                if (check != null) {
                    check[childPosition] = false;
                }
                checkStates.put(groupPosition, check);
            } else {
                if (!isMultiple) {
                    clearChildCheckBoxView(groupPosition);
                }
                boolean[] check = checkStates.get(groupPosition);
                if (check != null) {
                    check[childPosition] = true;
                }
                checkStates.put(groupPosition, check);
            }
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Single-select: the tapped child becomes !isChecked and every other child false, so [true,
     * false, false] with child 2 and isChecked false gives [false, false, true], and a tap on the
     * checked child leaves all false. With takeoutEnabled, the last previously checked other child
     * has its nested modifiers cleared. Multi-select ignores isChecked and flips the stored value.
     * The listener then receives the pre-tap isChecked.
     */
    public void updateChildCheckBoxView(int groupPosition, int childPosition, boolean isChecked, boolean isMultiSelect) {
        if (!isMultiSelect) {
            boolean[] check = checkStates.get(groupPosition);
            if (check != null) {
                int length = check.length;
                Option currentOption = null;
                for (int iterator = 0; iterator < length; ++iterator) {
                    if (iterator == childPosition) {
                        check[iterator] = !isChecked;
                    } else {
                        if (check[iterator] && takeoutEnabled) {
                            currentOption = getChild(groupPosition, iterator);
                        }
                        check[iterator] = false;
                    }
                }
                if (currentOption != null && takeoutEnabled) {
                    Utils.clearSelectedItem(currentOption.getModifiers());
                }
                checkStates.put(groupPosition, check);
            }
        } else {
            boolean[] check = checkStates.get(groupPosition);
            if (check != null) {
                check[childPosition] = !check[childPosition];
            }
            checkStates.put(groupPosition, check);
        }
        notifyDataSetChanged();

        if (itemSelectedListener != null) {
            itemSelectedListener.onSingleItemChanged(getChild(groupPosition, childPosition), isChecked);
        }
    }

    /**
     * Sets every entry of the group's array to false in place and does not notify; a group with no
     * array is left without one.
     */
    public void clearChildCheckBoxView(int groupPosition) {
        boolean[] check = checkStates.get(groupPosition);
        if (check != null) {
            for (int index = 0; index < check.length; ++index) {
                check[index] = false;
            }
        }
    }

    /**
     * Returns the adapter's own map, so changes made by a caller change the adapter's state.
     */
    public HashMap<Integer, boolean[]> getChildCheckStates() {
        return checkStates;
    }

    /**
     * Of these callbacks, this adapter calls only onSingleItemChanged.
     */
    public interface OnItemSelectedListener {
        public void onSingleItemChanged(Option option, boolean isChecked);

        public void onItemsChanged();

        public void onInitialDefault();
    }

    /**
     * Takes the list as the new groups and moves every group that has a non-null condition list
     * into groupsByKey, one key per condition option value, using the group's index in the list as
     * passed. The passed list is itself modified. For example, [A, B with condition value "Extra",
     * C] leaves [A, C] with ("Extra", 1) mapped to B, so a later check of an option named "Extra"
     * reinserts B at index 1. Keys from earlier calls stay in groupsByKey, and checkStates is not
     * touched.
     */
    public void notifyDataChanged(ArrayList<OptionGroup> objects) {
        this.groups = objects;
        GroupKey groupKey;
        int position = 0;
        for (Iterator<OptionGroup> iterator = groups.iterator();
             iterator.hasNext(); ++position) {
            OptionGroup o = iterator.next();
            if (o.getOptionConditionsItemList() != null) {
                for (List<OptionConditionsItem> l : o.getOptionConditionsItemList()) {
                    for (OptionConditionsItem i : l) {
                        groupKey = new GroupKey(i.getOptionValue(), position);
                        groupsByKey.put(groupKey, o);
                    }
                }
                // Removing through the iterator avoids the ConcurrentModificationException that a
                // direct list removal would raise in this loop.
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Pairs a condition option value with the index its group should take in groups; equality is
     * by identity.
     */
    public class GroupKey {
        public String key;
        public int position;

        public GroupKey(final String key, int position) {
            this.key = key;
            this.position = position;
        }
    }

    public static void removeSelectedOptions(AddItemQuantityAdapter adapter, List<Option> options) {
        adapter.removeOptions(options);
    }

    /**
     * Linear scan comparing the value exactly and case-sensitively. It returns the first match in
     * HashMap iteration order, or null. Callers pass option names, so a group is found for an
     * option whose name equals a condition value.
     */
    public final GroupKey findGroupKey(final String option) {
        for (GroupKey k : groupsByKey.keySet()) {
            if (k.key.equals(option)) {
                return k;
            }
        }
        return null;
    }

    /**
     * Hides conditional groups that belong to the given options. Their checkStates entry is
     * dropped and later keys are shifted down.
     */
    public final void removeOptions(List<Option> options) {
        // Options whose name matches no condition key are skipped.
        for (Option o : options) {
            final GroupKey k = findGroupKey(o.getName());
            if (k != null) {
                checkStates.remove(k.position);
                // Keys are shifted only when the group was actually in the list; a group that was
                // already hidden leaves positions as they are.
                if (groups.remove(groupsByKey.get(k))) {
                    shiftCheckStatesDown(k.position);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the map with every key above the removed one lowered by one: keys {0, 2, 3} with 1
     * removed become {0, 1, 2}. Building a new map keeps the move of 3 to 2 from overwriting the
     * old entry at 2 before that entry has moved.
     */
    private void shiftCheckStatesDown(int removedPosition) {
        HashMap<Integer, boolean[]> shifted = new HashMap<>();
        for (HashMap.Entry<Integer, boolean[]> entry : checkStates.entrySet()) {
            int key = entry.getKey();
            shifted.put(key > removedPosition ? key - 1 : key, entry.getValue());
        }
        checkStates.clear();
        checkStates.putAll(shifted);
    }

    /**
     * With opt true, the group is inserted at its stored index, or appended when the list is
     * shorter than that index. Keys at or above the index move up by one, and a fresh all-false
     * array is put at the index. With opt false, that key is dropped, keys above it move down by
     * one and the group is removed from the list. Nothing happens when the value has no key.
     */
    public static void addOrRemoveGroup(AddItemQuantityAdapter adapter, final String option, final boolean opt) {
        final GroupKey k = adapter.findGroupKey(option);
        if (k != null) {
            if (opt) {
                if (adapter.groups.size() >= k.position) {
                    adapter.groups.add(k.position, adapter.groupsByKey.get(k));
                } else {
                    adapter.groups.add(adapter.groupsByKey.get(k));
                }
                boolean[] states;
                int length = 0;
                if (adapter.groupsByKey.get(k) != null && adapter.groupsByKey.get(k).getOptions() != null) {
                    length = adapter.groupsByKey.get(k).getOptions().size();
                }
                // One false entry per option of the group, or a zero-length array when the group
                // or its options are null.
                states = new boolean[length];
                Arrays.fill(states, false);

                int start = k.position;
                boolean latch = false;
                int count = 0;
                HashMap<Integer, boolean[]> checkStatesCopy = new HashMap<>(adapter.checkStates);
                // HashMap iteration order is not key order, so entries are chosen by key. Old
                // keys are removed first, then each entry is put back one position up (or down
                // on removal).
                for (final HashMap.Entry<Integer, boolean[]> entry : checkStatesCopy.entrySet()) {
                    if (entry.getKey() >= start) {
                        adapter.checkStates.remove(entry.getKey());
                    }
                }
                for (final HashMap.Entry<Integer, boolean[]> entry : checkStatesCopy.entrySet()) {
                    if (entry.getKey() >= start) {
                        adapter.checkStates.put((entry.getKey() + 1), entry.getValue());
                        latch = true;
                    }
                    ++count;
                }
                // Example: keys {0, 1, 2} with an insert at 1 become {0, 2, 3} after the shift and
                // {0, 1, 2, 3} after this put.
                adapter.checkStates.put(k.position, states);
            } else {
                // Example: keys {0, 1, 2, 3} with a removal at 1 become {0, 2, 3} here and {0, 1,
                // 2} after the shift.
                adapter.checkStates.remove(k.position);
                int start = k.position;
                int count = 0;
                boolean latch = false;
                final HashMap<Integer, boolean[]> checkStatesCopy = new HashMap<>(adapter.checkStates);
                for (final HashMap.Entry<Integer, boolean[]> entry : checkStatesCopy.entrySet()) {
                    if (entry.getKey() > start) {
                        adapter.checkStates.remove(entry.getKey());
                    }
                }
                for (final HashMap.Entry<Integer, boolean[]> entry : checkStatesCopy.entrySet()) {
                    if (entry.getKey() > start) {
                        adapter.checkStates.put((entry.getKey() - 1), entry.getValue());
                        latch = true;
                    }
                    ++count;
                }
                // Removal is by object, so nothing changes if the group is not in the list.
                adapter.groups.remove(adapter.groupsByKey.get(k));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Choice-quantity groups, when takeoutEnabled, count as selected if any option's checked
     * string contains "true". Other groups use the array. A group with no array counts as nothing
     * picked.
     */
    public boolean isAnyItemSelected(final int groupPosition) {
        boolean[] states = null;
        OptionGroup optionGroup = groups.get(groupPosition);
        boolean isSupportsChoices = false;
        if (optionGroup != null) {
            if (takeoutEnabled) {
                isSupportsChoices = optionGroup.isSupportsChoiceQuantities();
            }
            if (isSupportsChoices) {
                List<Option> list = optionGroup.getOptions();
                for (Option option : list) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                states = checkStates.get(groupPosition);
                if (null != states) {
                    for (boolean selected : states) {
                        if (selected) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Scans checkStates for indices 0 up to groups.size() - 1 only; it does not read the checked
     * strings that the per-group overload uses for choice-quantity groups.
     */
    public boolean isAnyItemSelected() {
        boolean[] states = null;
        final int len = groups.size();
        for (int index = 0; index < len; ++index) {
            states = checkStates.get(index);
            if (null != states) {
                for (boolean selected : states) {
                    if (selected) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Counts the same way isAnyItemSelected(int) tests: checked strings for choice-quantity groups
     * when takeoutEnabled, otherwise true entries in the array, so [true, false, true] gives 2. A
     * group with no array gives 0.
     */
    public int getSelectedItemCount(int groupPosition) {
        int count = 0;
        OptionGroup optionGroup = groups.get(groupPosition);
        boolean isSupportsChoices = false;
        if (optionGroup != null) {
            if (takeoutEnabled) {
                isSupportsChoices = optionGroup.isSupportsChoiceQuantities();
            }
            if (isSupportsChoices) {
                List<Option> list = optionGroup.getOptions();
                for (Option option : list) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            count++;
                        }
                    }
                }
            } else {
                boolean[] states = null;
                states = checkStates.get(groupPosition);
                if (null != states) {
                    int booleanCount = 0;
                    for (boolean selected : states) {
                        if (selected) {
                            booleanCount++;
                        }
                    }
                    count = booleanCount;
                }
            }
        }
        return count;
    }

    /**
     * A null argument leaves the current names. Otherwise the contents are replaced, and the new
     * names take effect when pizza rows are next bound.
     */
    public void updatePizzaGroupNames(HashMap<String, List<String>> customPizzaGroupNamesMap) {
        if (customPizzaGroupNamesMap != null) {
            pizzaGroupNames.clear();
            pizzaGroupNames.putAll(customPizzaGroupNamesMap);
        }
    }

    /**
     * A null action or label becomes "clicked" or "label". The context is cast to Activity, so it
     * must be one, and AppUtil is called with the fixed value 3.
     */
    public void setEventTracking(String action, String label) {
        if (action == null) {
            action = "clicked";
        }
        if (label == null) {
            label = "label";
        }
        AppUtil.setGoogleAnalyticsEventTracking((Activity) context, 3, action, label);
    }

}
