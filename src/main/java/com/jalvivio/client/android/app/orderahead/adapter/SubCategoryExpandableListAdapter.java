/*
 * Drives an expandable list of option groups, each shown as a bold header with one row per option
 * beneath it. A row shows either a checkbox or a quantity seek bar, depending on whether its group
 * supports choice quantities. Checkbox choices live in a per-group boolean array keyed by group
 * position. Clicks go through handleCheckBoxClick and toggleChildSelection, which rewrite those
 * arrays and call notifyDataSetChanged so every row is bound again. Options that carry modifiers
 * open SubCategoryActivity for a nested choice. getUpdatedOptionGroupList later copies the arrays
 * back into each Option's checked string.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.SubCategoryActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import dependencies.java.android.app.adapter.events.seekbar.ChoiceQuantityChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubCategoryExpandableListAdapter extends BaseExpandableListAdapter {
    public Context mContext;
    /**
     * Kept by reference, not copied: checked flags and choice quantities are written into these
     * same Option objects, and getUpdatedOptionGroupList returns this very list.
     */
    public List<OptionGroup> mOptionGroups;

    /**
     * Pixel sizes derived once in the constructor from the parent's dimensions and reused by every
     * header and row.
     */
    public int horizontalMargin, verticalMargin, checkBoxWidth, checkBoxHeight;

    /**
     * Maps a group position to one boolean per child position. A group's array is created the
     * first time any of its rows is bound in checkbox or out-of-stock mode, and is never created
     * for a quantity row.
     */
    public HashMap<Integer, boolean[]> mSelectionStates;
    /**
     * Stays true until the first user change, which happens in updateChildCheckBoxView,
     * handleCheckBoxClick or toggleChildSelection. While it is true, every bind forces default
     * options to checked.
     */
    public boolean applyDefaults = true;
    public boolean showCalories;
    /**
     * When true, moving a single-select group to another option also clears the modifiers of the
     * option that was selected before.
     */
    public boolean takeoutNavigationEnabled = false;

    public SubCategoryExpandableListAdapter(Context context, List<OptionGroup> optionGroups,
                                            boolean showCalories, int parentWidth, int parentHeight) {
        mContext = context;

        mOptionGroups = new ArrayList<>();

        mOptionGroups = optionGroups;
        // Casts truncate toward zero, so a 1080 x 1920 parent gives horizontalMargin 39 (from
        // 39.96) and verticalMargin 28 (from 28.608).
        horizontalMargin = (int) (parentWidth * 0.037);
        verticalMargin = (int) (parentHeight * 0.0149);
        // With a 1080-wide parent this is (int) 93.312 = 93, and the height copies it so the
        // checkbox stays square.
        checkBoxWidth = (int) (parentWidth * 0.0864);
        checkBoxHeight = checkBoxWidth;


        mSelectionStates = new HashMap<Integer, boolean[]>();

        applyDefaults = true;
        this.showCalories = showCalories;
     // Read once here from a boolean resource, so a change to that resource only takes effect for
     // a new adapter.
     takeoutNavigationEnabled = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }


    /**
     * Builds the row of an option, showing either a checkbox or a quantity seek bar.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        String viewPosition = " Child view position: " + childPosition;
        final Option option = getChild(groupPosition, childPosition);
        final OptionGroup optionsGroup = getGroup(groupPosition);
        final RelativeLayout.LayoutParams params;
        final RelativeLayout.LayoutParams contentViewParams;
        final RelativeLayout.LayoutParams dividerParams;
        // A recycled row may still show another option's state, so every visibility, text,
        // listener and tag below is set again on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_screen, parent, false);
        }
        TextView nameTxt = (TextView) convertView.findViewById(R.id.subCategoryNameTextView);
        final TextView caloriesTxt = (TextView) convertView.findViewById(R.id.calTextView);
        TextView priceTxt = (TextView) convertView.findViewById(R.id.subCategoryPriceTextView);
        final TextView outOfStockTxt = (TextView) convertView.findViewById(R.id.outOfStockTextView);
        final CheckBox subCategoryChildCheckBox = (CheckBox) convertView.findViewById(R.id.checkBox);
        final RelativeLayout contentViewRelativeLayout = (RelativeLayout)
                convertView.findViewById(R.id.contentLayout);
        final View subCategoryDividerView = convertView.findViewById(R.id.subCategoryItemDividerView);
        // The checkbox size is reapplied to its existing RelativeLayout params, so the layout must
        // put the checkbox inside a RelativeLayout.
        params = (RelativeLayout.LayoutParams) subCategoryChildCheckBox.getLayoutParams();
        params.width = checkBoxWidth;
        params.height = checkBoxHeight;
        subCategoryChildCheckBox.setLayoutParams(params);

        contentViewParams = (RelativeLayout.LayoutParams)
                contentViewRelativeLayout.getLayoutParams();
        contentViewParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        contentViewRelativeLayout.setLayoutParams(contentViewParams);

        dividerParams = (RelativeLayout.LayoutParams)
                subCategoryDividerView.getLayoutParams();
        dividerParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        subCategoryDividerView.setLayoutParams(dividerParams);

        ConstraintLayout choiceQuantityLayout = convertView.findViewById(R.id.choiceLayout);

        AppCompatTextView minValueTextView = (AppCompatTextView)
                convertView.findViewById(R.id.minValue);
        AppCompatTextView maxValueTextView = (AppCompatTextView)
                convertView.findViewById(R.id.maxValue);
        AppCompatTextView choiceQuantityTextView = (AppCompatTextView)
                convertView.findViewById(R.id.choiceQuantityText);
        AppCompatSeekBar seekBarQuantity = (AppCompatSeekBar) convertView.findViewById(R.id.seekbar);

        Utils.convertTextViewFont(mContext, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, nameTxt, outOfStockTxt, priceTxt, caloriesTxt);
        Utils.convertTextViewFont(mContext, Utils.PRIMARY_FONT_TYPE, minValueTextView,
                maxValueTextView, choiceQuantityTextView);

        nameTxt.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
        caloriesTxt.setTextColor(mContext.getResources().getColor(R.color.low_contrast_color));
        priceTxt.setTextColor(mContext.getResources().getColor(R.color.low_contrast_color));
        // Only options whose availability is "always" get a control. Every other option takes the
        // out-of-stock branch at the end, with its controls hidden.
        boolean isAvailable = option.getAvailability().isAlways() ? true : false;
        // The separate out-of-stock text is always hidden; the out-of-stock label is appended to
        // the name instead.
        outOfStockTxt.setVisibility(View.GONE);
        subCategoryChildCheckBox.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        choiceQuantityLayout.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        choiceQuantityTextView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);

        // A zero or negative cost hides the price text altogether.
        if (option.getCost() > 0) {
            priceTxt.setVisibility(View.VISIBLE);
            priceTxt.setText("(+ $" + Utils.convertToTwoDecimal(option.getCost()) + ")  ");
        } else {
            priceTxt.setVisibility(View.GONE);
        }

        // Hidden when calories are switched off or both values are empty. Otherwise base "120",
        // separator "-" and max "250" give "Adds 120 - 250Cal", and a null base or the literal
        // text "null" gives just "Adds 250Cal".
        if (!showCalories || (TextUtils.isEmpty(option.getBaseCalories()) && TextUtils.isEmpty(option.getMaxCalories()))) {
            caloriesTxt.setVisibility(View.GONE);
        } else {
            caloriesTxt.setVisibility(View.VISIBLE);
            caloriesTxt.setText(new StringBuilder().append("Adds ")
                            .append(option.getBaseCalories() != null && !option.getBaseCalories().equalsIgnoreCase("null") ? option.getBaseCalories() + " " + option.getCaloriesSeparator() + " " : "")
                            .append(option.getMaxCalories() != null && !option.getMaxCalories().equalsIgnoreCase("null") ? option.getMaxCalories() + "Cal" : "")
                            .toString());
        }

        if (isAvailable) {
            nameTxt.setText(option.getName());
            // Quantity mode: the seek bar replaces the checkbox, and the choice is stored on the
            // Option itself rather than in mSelectionStates.
            if (optionsGroup.isSupportsChoiceQuantities()) {
                subCategoryChildCheckBox.setVisibility(View.GONE);
                choiceQuantityLayout.setVisibility(View.VISIBLE);
                choiceQuantityTextView.setVisibility(View.VISIBLE);
                minValueTextView.setText("0");
                String strMaxQuantity = optionsGroup.getMaxChoiceQuantity();
                String strMinQuantity = optionsGroup.getMinChoiceQuantity();
                String strQuantityIncrement = optionsGroup.getChoicequantityincrement();
                int minValueI = 0;
                int maxValueI = 0;
                int incrementSeekbar = 1;
                // Any parse failure leaves the defaults in place, so a missing or bad max gives a
                // seek bar whose maximum is 0, and a bad increment falls back to 1.
                if (strMaxQuantity != null) {
                    try {
                        maxValueI = Integer.parseInt(optionsGroup.getMaxChoiceQuantity());
                    } catch (Exception e) {
                    }
                }
                if (strMinQuantity != null) {
                    try {
                        minValueI = Integer.parseInt(optionsGroup.getMinChoiceQuantity());
                    } catch (Exception e) {
                    }
                }
                if (strQuantityIncrement != null) {
                    try {
                        incrementSeekbar = Integer.parseInt(optionsGroup.getChoicequantityincrement());
                    } catch (Exception e) {
                    }
                }
                boolean isMandatory = optionsGroup.isMandatory();

                String maxSelected = optionsGroup.getMaxSelects();
                String minSelected = optionsGroup.getMinSelects();
                int maxSelect = 0;
                int minSelect = 0;
                if (maxSelected != null) {
                    try {
                        maxSelect = Integer.parseInt(maxSelected);
                    } catch (NumberFormatException e) {
                        maxSelect = 0;
                    }
                }
                if (minSelected != null) {
                    try {
                        minSelect = Integer.parseInt(minSelected);
                    } catch (NumberFormatException e) {
                        minSelect = 0;
                    }
                }
                // Mandatory groups get true when maxSelects is 0 or 1, optional groups only when
                // both maxSelects and minSelects are 1. So mandatory with max "3" gives false, and
                // optional with max "1", min "0" also gives false.
                boolean isPerGroupQuantityNonZero = isMandatory ? (maxSelect == 1 || maxSelect == 0) : (maxSelect == 1 && minSelect == 1);

                maxValueTextView.setText(String.valueOf(maxValueI));
                seekBarQuantity.setMax(maxValueI);
                // This moves the current progress forward by the increment; the setProgress call
                // just below overrides that position.
                seekBarQuantity.incrementProgressBy(incrementSeekbar);
                // A default option starts at one increment, marked checked, until the group
                // records a child click. With increment 2 it starts at quantity 2.
                if (!optionsGroup.isChildClicked() && option.isDefault() && mContext.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                    seekBarQuantity.setProgress(incrementSeekbar);
                    option.setChoiceQuantity(incrementSeekbar);
                    option.setChecked("true");
                } else {
                    // Otherwise the seek bar shows the quantity already stored on the Option, so
                    // the value survives rebinding and recycling.
                    seekBarQuantity.setProgress(option.getChoiceQuantity());
                }
                choiceQuantityTextView.setText(String.valueOf(option.getChoiceQuantity()));
                // A new listener is built on every bind so that it points at this row's own
                // option, group and quantity text, not at those of a recycled row.
                seekBarQuantity.setOnSeekBarChangeListener(new ChoiceQuantityChangeListener(SubCategoryExpandableListAdapter.this, isPerGroupQuantityNonZero, optionsGroup, option, choiceQuantityTextView));
                // Replaces any row-click listener left by a checkbox-mode bind of this recycled
                // view, so tapping a quantity row does nothing.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } else {
                subCategoryChildCheckBox.setVisibility(View.VISIBLE);
                choiceQuantityLayout.setVisibility(View.GONE);
                choiceQuantityTextView.setVisibility(View.GONE);


                // Restore checkbox state based on our internal map representation
                if (mSelectionStates.containsKey(groupPosition)) {
                    boolean[] selectedArray = mSelectionStates.get(groupPosition);
                    if (!applyDefaults) {
                        subCategoryChildCheckBox.setChecked(selectedArray[childPosition]);
                    } else {
                        // Pre-select the default option when default modifiers are enabled
                        if (mContext.getResources().getBoolean(R.bool.is_default_modifier_enable)
                                && getChild(groupPosition, childPosition).isDefault()) {
                            subCategoryChildCheckBox.setChecked(true);
                            // Writing true into the array as well makes the default survive into
                            // the tag and into getUpdatedOptionGroupList. Once applyDefaults is
                            // false, the array alone decides.
                            selectedArray[childPosition] = true;
                        } else {
                            subCategoryChildCheckBox.setChecked(selectedArray[childPosition]);

                        }
                    }
                } else {
                    // Created on the first bind of any row in the group and sized to the whole
                    // group, so later binds of other children index into the same array.
                    boolean[] selectedArray = new boolean[getChildrenCount(groupPosition)];
                    mSelectionStates.put(groupPosition, selectedArray);
                    // Pre-select the default option when default modifiers are enabled
                    if (mContext.getResources().getBoolean(R.bool.is_default_modifier_enable)
                            && getChild(groupPosition, childPosition).isDefault()) {
                        subCategoryChildCheckBox.setChecked(true);
                        selectedArray[childPosition] = true;
                    } else {
                        subCategoryChildCheckBox.setChecked(false);
                    }
                }
                // Decides single versus multi selection. Mandatory groups, and optional groups
                // whose maxSelects parses to 1, are single-select. Values such as "3", an
                // unparsable value (which stays -1), empty, or "null" give multi-select.
                boolean canChildHaveAddOns = true;

                String maxSelectionTxt = getGroup(groupPosition).getMaxSelects();

                if (!getGroup(groupPosition).isMandatory()) {
                    if (!TextUtils.isEmpty(maxSelectionTxt)
                            && !maxSelectionTxt.equalsIgnoreCase("null")) {
                        int maxSelection = -1;
                        try {
                            maxSelection = Integer.parseInt(maxSelectionTxt);
                        } catch (NumberFormatException exc) {
                            exc.printStackTrace();
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                        if (maxSelection == 1) {
                            canChildHaveAddOns = false;
                        }
                    }
                } else {
                    canChildHaveAddOns = false;
                }

                // Final copy so the click listeners below can capture the result.
                final boolean canChildHaveAddOns1 = canChildHaveAddOns;
                String maxSelection = " Max selection is: " + maxSelectionTxt;

                final View finalConvertView = convertView;
                // The CheckBox has already toggled itself when onClick runs, but
                // handleCheckBoxClick decides from the row's tag, which holds the state from the
                // last bind.
                subCategoryChildCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Option option = getChild(groupPosition, childPosition);
                        if (option != null) {
                            setEventTracking(mContext.getResources().getString(com.jalvivio.client.android.app.R.string.item_select_action), option.getName());
                        }
                        boolean isChecked = subCategoryChildCheckBox.isChecked() ? true : false;
                        String checkBoxPosition = "" + isChecked;
                        SubCategoryExpandableListAdapter.this.handleCheckBoxClick(finalConvertView, subCategoryChildCheckBox, groupPosition, childPosition, canChildHaveAddOns1);
                    }
                });
                // Set up event listener for clicking on the child item label
                // Toggle the state of the checkbox when the label is clicked
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Option option = getChild(groupPosition, childPosition);
                        if (option != null)
                            setEventTracking(mContext.getResources().getString(com.jalvivio.client.android.app.R.string.item_select_action), option.getName());
                        // Both branches make the same call, so tapping the row acts exactly like
                        // tapping the checkbox. The visible state changes when
                        // notifyDataSetChanged binds the row again.
                        if (subCategoryChildCheckBox.isChecked()) {
                            boolean isChecked1 = subCategoryChildCheckBox.isChecked() ? true : false;
                            String checkBoxPosition1 = "" + isChecked1;
                            SubCategoryExpandableListAdapter.this.handleCheckBoxClick(finalConvertView, subCategoryChildCheckBox, groupPosition, childPosition, canChildHaveAddOns1);
                        } else {
                            SubCategoryExpandableListAdapter.this.handleCheckBoxClick(finalConvertView, subCategoryChildCheckBox, groupPosition, childPosition, canChildHaveAddOns1);
                            boolean isChecked1 = subCategoryChildCheckBox.isChecked() ? true : false;
                            String checkBoxPosition1 = "" + isChecked1;
                        }

                    }
                });
            }
        } else {
            // An unavailable option shows only its name with the out-of-stock label, and its
            // selection is forced off so it can never count as selected.
            nameTxt.setText(option.getName() + mContext.getResources().getString(R.string.out_of_stock_label));
            boolean[] selectedArray = mSelectionStates.get(groupPosition);
            if (selectedArray == null) {
                selectedArray = new boolean[getChildrenCount(groupPosition)];
                mSelectionStates.put(groupPosition, selectedArray);
            }
            selectedArray[childPosition] = false;

        }


        // Records the checked state at the end of this bind. handleCheckBoxClick and
        // toggleChildSelection read it later as the state before the click.
        convertView.setTag(subCategoryChildCheckBox.isChecked());
        return convertView;
    }

    /**
     * isChecked is the state before the change: true unchecks the child, false checks it. In a
     * single-select group, checking first clears the whole group.
     */
    public void updateChildCheckBoxView(int groupPosition, int childPosition, boolean isChecked) {
        applyDefaults = false;
        String maxSelectionTxt = getGroup(groupPosition).getMaxSelects();
        boolean canChildHaveAddOns = true;
        if (!getGroup(groupPosition).isMandatory()) {
            if (!TextUtils.isEmpty(maxSelectionTxt)
                    && !maxSelectionTxt.equalsIgnoreCase("null")) {
                int maxSelection = -1;
                try {
                    maxSelection = Integer.parseInt(maxSelectionTxt);
                } catch (NumberFormatException exc) {
                    exc.printStackTrace();
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                if (maxSelection == 1) {
                    canChildHaveAddOns = false;
                }
            }
        } else {
            canChildHaveAddOns = false;
        }
        // For example, with a single-select array [true, false], calling with child 1 and
        // isChecked false clears the group, then sets index 1, giving [false, true].
        if (isChecked) {
            boolean[] selectedArray = mSelectionStates.get(groupPosition);
            if (selectedArray != null) {
                selectedArray[childPosition] = false;
            }
            mSelectionStates.put(groupPosition, selectedArray);
        } else {
            if (canChildHaveAddOns == false) {
                clearChildCheckBoxView(groupPosition);
            }
            boolean[] selectedArray = mSelectionStates.get(groupPosition);
            if (selectedArray != null) {
                selectedArray[childPosition] = true;
            }
            mSelectionStates.put(groupPosition, selectedArray);

        }
        // Binds every visible row again so that checkboxes and tags reflect the updated arrays.
        notifyDataSetChanged();
    }

    /**
     * Options with modifiers that were unchecked at bind time open SubCategoryActivity instead of
     * being selected here. Checked ones are deselected and the activity drops their stored item.
     * Options without modifiers simply toggle.
     */
    public final void handleCheckBoxClick(final View finalConvertView, final CheckBox subCategoryChildCheckBox, int groupPosition, int childPosition, boolean canChildHaveAddOns1) {
        // The tag must already have been set by getChildView for this view; unboxing it assumes a
        // Boolean is present.
        Boolean isParentChecked = (Boolean) finalConvertView.getTag();
        if (getChild(groupPosition, childPosition).getModifiers() != null && !getChild(groupPosition, childPosition).getModifiers().isEmpty()) {
            if (!isParentChecked) {

                String _lb = " The list size is: ";
                int list_size = getChild(groupPosition, childPosition).getModifiers().size();
                // In a single-select group, the previously selected sibling is deselected before
                // the nested screen opens.
                if (!canChildHaveAddOns1) {
                    boolean[] selectedArray = mSelectionStates.get(groupPosition);
                    Option _option = null;
                    if (selectedArray != null) {
                        // Only the first other selected index is cleared, which covers a
                        // single-select group, since it holds at most one.
                        for (int i = 0; i < selectedArray.length; i++) {
                            if (i != childPosition && selectedArray[i]) {
                                _option = getChild(groupPosition, i);
                                selectedArray[i] = false;
                                break;
                            }
                        }
                        mSelectionStates.put(groupPosition, selectedArray);
                    }

                    if (_option != null) {
                        // The deselected sibling's nested modifier choices are cleared too, so
                        // they do not linger on an option that is no longer picked.
                        Utils.clearSelectedItem(_option.getModifiers());
                    }
                    applyDefaults = false;
                    notifyDataSetChanged();
                }
                Intent intent = new Intent(mContext, SubCategoryActivity.class);
                // The modifier groups travel through LargeDataHandler, and the intent carries only
                // what setLargeData returns.
                intent.putExtra("OptionsGroup", LargeDataHandler.get().setLargeData(getChild(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);

                LargeDataHandler largeDataHandler = LargeDataHandler.get();
                // Before the full list is handed over, every bound group's checked strings are
                // synced from the arrays, and this child is already marked "true". Groups with no
                // array keep their current strings.
                for (int _gc = 0; _gc < mOptionGroups.size(); _gc++) {
                    OptionGroup _optionGroupC = mOptionGroups.get(_gc);
                    boolean[] selArray = mSelectionStates.get(_gc);
                    for (int _cc = 0; _cc < _optionGroupC.getOptions().size(); _cc++) {
                        Option _option = _optionGroupC.getOptions().get(_cc);
                        if (selArray != null) {
                            if (groupPosition == _gc && _cc == childPosition) {
                                String _c_lb = " Option name: " + _option.getName() + " ,id: " + _option.getId();
                                _option.setChecked("true");
                            } else {
                                _option.setChecked("" + selArray[_cc]);
                            }
                        }
                    }
                }
                // This cast runs before the instanceof check below, so mContext must be a
                // SubCategoryActivity here.
                intent.putExtra("OptionsGroupFullList", largeDataHandler.setLargeData(((SubCategoryActivity) mContext).getPreOptionGroupList()));
                intent.putExtra("isMultiSelectionEnable", canChildHaveAddOns1);
                intent.putExtra("SelectedGroupID", getGroup(groupPosition).getId());
                intent.putExtra("SelectedChildID", getChild(groupPosition, childPosition).getId());
                // Adding store details
                if (mContext instanceof SubCategoryActivity) {
                    intent.putExtra("Store", ((SubCategoryActivity) mContext).getStore());
                    intent.putExtra("MenuName", getChild(groupPosition, childPosition).getName());
                    ((SubCategoryActivity) mContext).startActivityForResult(intent, 1);
                }
                // The row stays visibly unchecked for now. Its selection is left to whatever
                // handles the result of the nested screen.
                subCategoryChildCheckBox.setChecked(false);
            } else {
                // Deselecting an option that has modifiers also asks the activity to clear the
                // item stored for that position.
                toggleChildSelection(groupPosition, childPosition, (boolean) finalConvertView.getTag(), canChildHaveAddOns1);
                ((SubCategoryActivity) mContext).clearExistingItem(groupPosition, childPosition);
            }
        } else {
            toggleChildSelection(groupPosition, childPosition, (boolean) finalConvertView.getTag(), canChildHaveAddOns1);
        }
    }


    /*
     * Update the selection state whenever a checkbox is clicked
     */
    public final void toggleChildSelection(int groupPosition, int childPosition, boolean isChildSelected,
                                      boolean canChildHaveAddOns) {
        // Any explicit toggle ends default pre-selection, so later binds show only the arrays.
        applyDefaults = false;
        // Single-select: the clicked child becomes the inverse of its bound state, and every other
        // child is cleared.
        if (!canChildHaveAddOns) {
            boolean[] selectedArray = mSelectionStates.get(groupPosition);
            if (selectedArray != null) {
                Option _option = null;

                // For example, [true, false, false] with child 2 and isChildSelected false becomes
                // [false, false, true], and option 0's modifiers are cleared when takeout
                // navigation is enabled.
                for (int i = 0; i < selectedArray.length; i++) {
                    if (i == childPosition) {
                        selectedArray[i] = isChildSelected ? false : true;
                    } else {
                        if (selectedArray[i]) {
                            // If several siblings were selected, only the last one found keeps its
                            // reference and has its modifiers cleared.
                            if (takeoutNavigationEnabled) {
                                _option = getChild(groupPosition, i);
                            }
                        }
                        selectedArray[i] = false;

                    }
                }
                if (_option != null && takeoutNavigationEnabled) {
                    Utils.clearSelectedItem(_option.getModifiers());
                }
                mSelectionStates.put(groupPosition, selectedArray);
            }
        } else {
            // Multi-select flips the stored bit and ignores isChildSelected, so the result depends
            // only on the array.
            boolean[] selectedArray = mSelectionStates.get(groupPosition);
            if (selectedArray != null) {
                selectedArray[childPosition] = !selectedArray[childPosition];
            }
            mSelectionStates.put(groupPosition, selectedArray);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every selection of the given group in the internal hash map representation.
     */
    public void clearChildCheckBoxView(int groupPosition) {
        // Does not notify the list; its caller updateChildCheckBoxView calls notifyDataSetChanged
        // afterwards.
        boolean[] selectedArray = mSelectionStates.get(groupPosition);
        if (selectedArray != null) {
            for (int i = 0; i < selectedArray.length; i++) {
                selectedArray[i] = false;
            }
        }

    }

    @Override
    public Option getChild(int groupPosition, int childPosition) {
        // Both positions index straight into the lists, so out-of-range positions throw from
        // List.get.
        return mOptionGroups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are just positions, as in getGroupId, so they stay stable only while the lists are
        // not reordered.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mOptionGroups.get(groupPosition).getOptions().size();
    }

    @Override
    public OptionGroup getGroup(int groupPosition) {
        return mOptionGroups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mOptionGroups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    /**
     * This method specifies whether any option of any group is checked or not
     * If any one of the child options is checked than this method will return true
     * else it will return false
     *
     * @return true if any option is checked
     */
    public boolean isAnyItemSelected() {
        // Reads only mSelectionStates. Quantity rows never write true into it, so only checkbox
        // selections count here, unlike the per-group overload.
        for (int i = 0; i < mOptionGroups.size(); i++) {
            boolean[] selectedArray = mSelectionStates.get(i);
            if (selectedArray != null) {
                for (int j = 0; j < selectedArray.length; j++) {
                    if (selectedArray[j]) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * This method specifies whether an option group is checked or not
     * If any one of the child option is checked than this method will return true
     * else it will return false
     *
     * @param group position of the group
     * @return true if any option of the group is checked
     */
    public boolean isAnyItemSelected(int group) {

        OptionGroup optionGroup = mOptionGroups.get(group);
        if (optionGroup != null) {
            // Quantity groups are judged by each Option's checked string containing "true",
            // because their state is kept on the options and not in the arrays.
            if (optionGroup.isSupportsChoiceQuantities()) {
                for (Option option : optionGroup.getOptions()) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] selectedArray = mSelectionStates.get(group);
                if (selectedArray != null) {
                    for (int j = 0; j < selectedArray.length; j++) {
                        if (selectedArray[j]) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * This method returns the list of group after updating the checked status of each
     * option in list.
     *
     * @return the updated option groups
     */
    public List<OptionGroup> getUpdatedOptionGroupList() {
        // Writes each checkbox group's array into its options as "true"/"false". Quantity groups
        // are left as they are, since their checked strings are already set on the options.
        for (int i = 0; i < mOptionGroups.size(); i++) {
            OptionGroup optionGroup = mOptionGroups.get(i);
            if (optionGroup != null && !optionGroup.isSupportsChoiceQuantities()) {
                boolean[] selectedArray = mSelectionStates.get(i);
                if (selectedArray != null) {
                    for (int j = 0; j < optionGroup.getOptions().size(); j++) {
                        optionGroup.getOptions().get(j).setChecked("" + selectedArray[j]);
                    }
                } else {
                    // A group never bound has no array. Its options are reset to "false" unless
                    // default modifiers are enabled, in which case their existing checked strings
                    // remain.
                    if (!mContext.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                        // No selection state for this group: mark each of its options unchecked.
                        List<Option> options = optionGroup.getOptions();
                        if (options != null) {
                            for (Option option : options) {
                                if (option != null)
                                    option.setChecked("false");
                            }
                        }

                    }
                }
            }
        }
        return mOptionGroups;
    }

    /**
     * Substitutes placeholder text for a null action or label before passing both to the app's
     * analytics helper.
     */
    public void setEventTracking(String eventAction, String eventLabel) {
        if (eventAction == null) {
            eventAction = "clicked";
        }
        if (eventLabel == null) {
            eventLabel = "label";
        }
        // mContext must be an Activity for this cast to succeed.
        AppUtil.setGoogleAnalyticsEventTracking((Activity) mContext, 3, eventAction, eventLabel);
    }


    /**
     * This method returns total selected item of any group
     *
     * @param mGroupPosition groupPosition of the parent group
     * @return int
     */
    public int getSelectedItemCount(int mGroupPosition) {
        // Uses the same two sources as isAnyItemSelected(group). For example, a checkbox group
        // with array [true, false, true] gives 2, and a quantity group counts its options whose
        // checked string contains "true".
        int mCount = 0;
        OptionGroup optionGroup = mOptionGroups.get(mGroupPosition);
        if (optionGroup != null) {
            if (optionGroup.isSupportsChoiceQuantities()) {
                for (Option option : optionGroup.getOptions()) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            mCount = mCount + 1;
                        }
                    }
                }
            } else {
                boolean[] mSelectedArray = mSelectionStates.get(mGroupPosition);
                if (mSelectedArray != null) {
                    for (int i = 0; i < mSelectedArray.length; i++) {
                        if (mSelectedArray[i]) mCount++;
                    }
                }
            }
        }
        return mCount;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Headers show the group description in bold, with the same margins as the rows so that
        // headers and rows line up.
        OptionGroup optionGroup = getGroup(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_header_screen, parent, false);
        }

        TextView nameTxt = (TextView) convertView.findViewById(R.id.subCategoryNameTextView);
        RelativeLayout contentViewRelativeLayout = (RelativeLayout)
                convertView.findViewById(R.id.contentLayout);
        RelativeLayout.LayoutParams contentViewParams = (RelativeLayout.LayoutParams)
                contentViewRelativeLayout.getLayoutParams();
        contentViewParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        contentViewRelativeLayout.setLayoutParams(contentViewParams);

        Utils.convertTextViewFont(mContext, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, nameTxt);
        nameTxt.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
        nameTxt.setText(optionGroup.getDescription());

        return convertView;
    }

}
