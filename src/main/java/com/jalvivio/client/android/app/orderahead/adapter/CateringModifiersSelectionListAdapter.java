/*
 * Shows a fixed header and one expandable group holding every GroupItems as a check box row where
 * only one row can be picked at a time. The picked state lives in static fields of
 * AddItemQuantityActivity (isModifierItemSelected and modifiersSelectionPosition). The row click
 * listener and updateSpecifyItem write those fields, and getChildView reads them when a row is
 * bound. Binding the selected row also pushes its name, price, description and image into the
 * activity's static views. Tapping an item that has selection groups instead clears the selection
 * and opens CateringModifiersExtrasActivity for a result.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.activity.CateringModifiersExtrasActivity;
import com.jalvivio.client.android.app.orderahead.api.model.GroupItems;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import synthetic.outline.text.util.StringBuilderOutline;

import java.util.List;

public class CateringModifiersSelectionListAdapter extends BaseExpandableListAdapter {

    public boolean editMode;
    public Activity activity;
    public List<GroupItems> items;
    public int screenWidth, screenHeight;
    public Store store;
    public int horizontalMargin = 0, verticalMargin = 0;
    public int checkBoxWidth = 0, checkBoxHeight = 0;
    public String imageBaseUrl;
    /**
     * Reassigned on every getChildView call, so it holds only the check box of the row bound most
     * recently.
     */
    public CheckBox checkBox;

    /**
     * One span is shared by every row and only styles the price suffix with color_text_fourth and
     * no underline, since its onClick does nothing.
     */
    public ClickableSpan clickableSpan = new ClickableSpan() {
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.color_text_fourth));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {

        }
    };


    /**
     * Sizes are scaled from the screen. For a 1080x1920 screen, horizontalMargin = (int) 39.96 =
     * 39, verticalMargin = (int) 43.008 = 43 and checkBoxWidth = (int) 93.312 = 93.
     */
    public CateringModifiersSelectionListAdapter(Activity activity, List<GroupItems> items, int screenWidth, int screenHeight, Store store, String imageBaseUrl, boolean editMode) {
        this.activity = activity;
        this.items = items;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int size = items.size();

        this.store = store;
        this.imageBaseUrl = imageBaseUrl;
        this.editMode = editMode;

        horizontalMargin = (int) ((double) screenWidth * .037);

        verticalMargin = (int) ((double) screenHeight * .0224);

        checkBoxWidth = (int) ((double) screenWidth * .0864);
        // The check box is square, so its height reuses the width.
        checkBoxHeight = checkBoxWidth;
    }

    @Override
    public GroupItems getChild(int i, int i1) {
        // The group index is ignored because there is only one group, so the child index maps
        // straight into items.
        return items.get(i1);
    }

    @Override
    public long getChildId(int i, int i1) {
        // The id is the row position, which hasStableIds reports as stable.
        return i1;
    }


    @Override
    public View getChildView(int i, final int i1, boolean b, View view, final ViewGroup viewGroup) {
        final GroupItems item = getChild(i, i1);

        // A recycled row is reused as is, and a new one is inflated only when none is offered.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.catering_modifiers_list_items, viewGroup, false);
        }
        RelativeLayout contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);

        TextView listItemTextView = (TextView) view.findViewById(R.id.modifierItemTextView);
        checkBox = (CheckBox) view.findViewById(R.id.modifierItemCheckBox);
        View dividerView = view.findViewById(R.id.modifierItemDividerView);

        /**
         * Setting the font on text view programmatically
         */
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, listItemTextView);

        // Margins and check box size are set again on every bind, so recycled and new rows look
        // the same.
        RelativeLayout.LayoutParams rlParamsContentLayout = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        rlParamsContentLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        contentLayout.setLayoutParams(rlParamsContentLayout);

        RelativeLayout.LayoutParams checkBoxParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
        checkBoxParams.width = checkBoxWidth;
        checkBoxParams.height = checkBoxHeight;
        checkBox.setLayoutParams(checkBoxParams);

        checkBox.setBackground(activity.getResources().getDrawable(R.drawable.item_radio_button_selector));

        RelativeLayout.LayoutParams rlParamsDividerView = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
        rlParamsDividerView.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        dividerView.setLayoutParams(rlParamsDividerView);


        String itemName = item.getName();
        double itemPrice = item.getMinimumPrice();
        double maxPrice = item.getMaximumPrice();
        String description = item.getDescription();
        String frontEndDescription = item.getFrontEndDescription();
        String image = item.getImage();


        // The price suffix is added only when there is a name and the minimum price is above zero.
        // For name "Tray" and price 12.5, the text is "Tray" + " - $ " + the two-decimal price,
        // and the span runs from the suffix start to the end of the text.
        if (!itemName.isEmpty() && itemPrice > 0.00) {
            //set string with price
            String mText = StringBuilderOutline.builderOf(" - $ ").append(Utils.convertToTwoDecimal(itemPrice)).toString();
            String text = StringBuilderOutline.concat(itemName, mText);
            int startIndex = text.indexOf(mText);
            int endIndex = startIndex + mText.length();
            SpannableString mSpannableString = new SpannableString(text);
            mSpannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            listItemTextView.setText(mSpannableString);
        } else if (!itemName.isEmpty()) {
            listItemTextView.setText(itemName);
        }

        // A row shows as checked only while a selection exists and its position matches. Binding
        // that row also refreshes the activity's title, price and description and records it as
        // the old position.
        if (AddItemQuantityActivity.isModifierItemSelected && AddItemQuantityActivity.modifiersSelectionPosition == i1) {
            checkBox.setChecked(true);
            AddItemQuantityActivity.slideMenuTitleTextView.setText(itemName);
            // This uses plain double concatenation rather than convertToTwoDecimal, so 12.5 shows
            // as "$ 12.5".
            AddItemQuantityActivity.itemPriceTextView.setText("$ " + itemPrice);
            AddItemQuantityActivity.modifiersSelectionOldPosition = i1;

            String set_text = "";

            // The item's own HTML description is flattened to text and then parsed again for
            // display. Without it, the activity's static frontEndDescription is shown instead.
            if (frontEndDescription != null && frontEndDescription.length() > 0) {
                set_text = Html.fromHtml(frontEndDescription).toString();
                AddItemQuantityActivity.descriptionTextView.setText(Html.fromHtml(set_text));
            } else {
                set_text = AddItemQuantityActivity.frontEndDescription;
                AddItemQuantityActivity.descriptionTextView.setText(Html.fromHtml(set_text));
            }

            // The image URL is imageBaseUrl followed by the item's image path.
            if (image != null && image.length() > 0) {
                ((AddItemQuantityActivity) activity).changeBackgroundImage(imageBaseUrl + image);
            }

        } else {
            checkBox.setChecked(false);
        }

        // A new listener is attached on each bind so it captures this row's item and position.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items with selection groups go to the extras screen. Clearing the flag first
                // means no row stays checked here, and the quantity is saved through the activity
                // beforehand.
                if (item.getSelectionGroups().size() > 0) {

                    AddItemQuantityActivity.isModifierItemSelected = false;

                    if (activity instanceof AddItemQuantityActivity) {
                        ((AddItemQuantityActivity) activity).saveQuantityFromSelectionListAdapter();
                    }

                    Intent mIntent = new Intent(activity, CateringModifiersExtrasActivity.class);
                    mIntent.putExtra("selection_group_items", item);
                    mIntent.putExtra("store_arg", store);
                    mIntent.putExtra("isEditItem", editMode);
                    mIntent.putExtra("ChildPositionArg", i1);
                    // Request code 16 marks this launch when the result returns to the activity.
                    activity.startActivityForResult(mIntent, 16);

                } else {

                    // Items without selection groups become the selection directly.
                    // notifyDataSetChanged then rebinds every row, which unchecks the row selected
                    // before.
                    AddItemQuantityActivity.modifiersSelectionPosition = i1;
                    AddItemQuantityActivity.isModifierItemSelected = true;
                }
                notifyDataSetChanged();
            }
        });


        return view;
    }

    @Override
    public int getChildrenCount(int i) {
        // The single group holds the whole list.
        return items.size();
    }

    @Override
    public Object getGroup(int i) {
        // No group object is kept, since the header text is fixed in getGroupView.
        return null;
    }

    @Override
    public int getGroupCount() {
        // Exactly one group is reported, which getChild and getChildId rely on.
        return 1;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }


    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        TextView subCategoeryNameTv;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_category_header_screen, viewGroup, false);
        }

        subCategoeryNameTv = (TextView) view.findViewById(R.id.subCategoryNameTextView);

        RelativeLayout contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);

        RelativeLayout.LayoutParams rlParamsContentLayout = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // The header keeps half the vertical margin below it, so it sits closer to the first row.
        rlParamsContentLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin / 2);
        contentLayout.setLayoutParams(rlParamsContentLayout);

        subCategoeryNameTv.setText("Select menu items:");

        subCategoeryNameTv.setTextColor(activity.getResources().getColor(R.color.theme_one_color_text_primary));

        return view;
    }


    /**
     * Returns the id of the selected item, or null when nothing is selected. The static position
     * must be a valid index into items.
     */
    public String getSelectedItemId() {
        String itemId = null;
        if (AddItemQuantityActivity.isModifierItemSelected) {
            int i = AddItemQuantityActivity.modifiersSelectionPosition;

            itemId = items.get(i).getId();
        }
        return itemId;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


    /**
     * The position given here is a row index into items, not a group index. It marks that row
     * selected and redraws.
     */
    public void updateSpecifyItem(int groupPosition) {
        AddItemQuantityActivity.isModifierItemSelected = true;
        AddItemQuantityActivity.modifiersSelectionPosition = groupPosition;
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list before marking the position, so the position is read against the new
     * list.
     */
    public void updateSpecifyItem(int groupPosition, List<GroupItems> items) {
        AddItemQuantityActivity.isModifierItemSelected = true;
        AddItemQuantityActivity.modifiersSelectionPosition = groupPosition;
        this.items = items;
        notifyDataSetChanged();
    }

    public void replaceItems(List<GroupItems> itemsList) {
        // No redraw is triggered here, so the caller must call notifyDataSetChanged for the list
        // to show the new items.
        this.items = itemsList;
    }

}
