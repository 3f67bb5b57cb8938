/*
 * Drives an ExpandableListView of catering selection groups. Each header shows the group name and
 * an instruction built from the input type and selection limits. Each child row shows one sub-item
 * as a radio button, a checkbox or a discrete slider. The constructor fixes pixel sizes and reads
 * the quantity multiplier before any row is drawn. Checkbox and radio listeners write quantities
 * into the shared CateringSelectionGroup objects and call notifyDataSetChanged. Slider drags go to
 * the hosting QuantitySelectionActivity or AddItemQuantityActivity instead. Rows are inflated
 * fresh on every call, and binding failures are rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.api.model.SubItems;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SelectionGroupListAdapter extends BaseExpandableListAdapter {

    /**
     * Used for resources and system services, and as the callback target. Its runtime type decides
     * which activity method receives slider changes.
     */
    private Activity activity;
    /**
     * Held by reference, so quantity writes made by the listeners are visible to whoever passed
     * the list in, and any size change the owner makes changes the group count.
     */
    private List < CateringSelectionGroup > items;
    /**
     * These base sizes are turned into pixel values once, in calculateDimensions.
     */
    private int widthBase, heightBase;
    private int itemWidth, itemHeight, sideMargin, rowWidth, rowHeight, horizontalPadding, topPadding;
    /**
     * Shared by all child rows. Each slider's touch start overwrites it, so it always holds the
     * starting value of the most recent drag on any slider.
     */
    private int lastProgress;
    /**
     * Scales every group maximum in headers, labels and slider ranges. It stays 0 until
     * loadQuantityPreference finds a stored value.
     */
    private int quantityMultiplier;
    int horizontalMargin = 0;
    int verticalMargin = 0;
    private LayoutInflater inflater;
    int dividerHeight = 0;
    private boolean initialized = false;
    /**
     * One flag serves every slider. It records whether the latest progress change came from the
     * user and is cleared after a reported drag.
     */
    private boolean progressTracking = false;
    SharedPreferenceStore preferences;
    private StoreInfo listener;
    int lastItemIndex;

    /**
     * Delegates to getSubItem, so an out-of-range position throws from List.get instead of
     * returning null.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // This will return the child
        return this.getSubItem(groupPosition, childPosition);
    }
    /**
     * Delegates to getGroupItem, with the same out-of-range behaviour as List.get.
     */
    @Override
    public Object getGroup(int groupPosition) {
        // This will return the parent node
        return this.getGroupItem(groupPosition);
    }
    /**
     * activity and groups must be non-null, because both are dereferenced straight away.
     */
    public SelectionGroupListAdapter(Activity activity, List<CateringSelectionGroup> groups, int width, int height, StoreInfo listener) {
        this.activity = activity;
        this.items = groups;
        this.widthBase = width;
        this.heightBase = height;
        this.inflater = (LayoutInflater) this.activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        // This index is taken once, so it goes stale if the list changes size later.
        this.lastItemIndex = (items.size() - 1);
        this.listener = listener;
        // Compute the dimensions from the given width and height
        this.calculateDimensions();
        // The store must exist before loadQuantityPreference runs, because that method reads
        // through it. Swapping these two lines would hit a null field.
        preferences = new SharedPreferenceStore(this.activity.getApplicationContext());
        this.loadQuantityPreference();
    }
    //This will return the child
    public SubItems getSubItem(int groupPosition, int childPosition) {
        // Indexes the group first, then its sub-item list. That list must be non-null.
        return this.items.get(groupPosition).getSubItems().get(childPosition);
    }
    @Override
    public int getChildrenCount(int groupPosition) {


        // A group whose sub-item list is null throws NullPointerException here, so every group
        // must arrive with a list, even an empty one.
        return this.items.get(groupPosition).getSubItems().size();
    }
    //This will return the parent node
    public CateringSelectionGroup getGroupItem(int groupPosition) {
        return this.items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // count of main items

        return this.items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position doubles as the id, so ids follow list order.
        return groupPosition;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View rowView = null;

        try
        {
            // convertView is ignored, so a new header view is inflated on every call.
            CateringSelectionGroup headerItem = this.getGroupItem(groupPosition);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            rowView = inflater.inflate(setBitmap.ItemReceiver.setSupportImageTintMode, parent, false);

            TextView groupNameView = (TextView) rowView.findViewById(setBitmap.MediaDescriptionCompat.callServiceStopSelfResult);
            RelativeLayout groupRow = (RelativeLayout) rowView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            TextView informationView = (TextView) rowView.findViewById(setBitmap.MediaDescriptionCompat.zzfe);
            TextView maxView = (TextView) rowView.findViewById(setBitmap.MediaDescriptionCompat.zzfh);
            RelativeLayout.LayoutParams firstRowLayoutParams =  (RelativeLayout.LayoutParams) groupRow.getLayoutParams();
            // The bottom margin is half the vertical margin, using integer division. For example,
            // a height of 1920 gives 43 at the top and 21 at the bottom.
            firstRowLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin/2);


            groupRow.setLayoutParams(firstRowLayoutParams);

            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A class is resolved through beforeTextChanged.read, with arguments computed from
            // platform calls, and its static field "write" is read. The value is passed to the
            // call below.
            Object value = ((Class) beforeTextChanged.read(111
                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) View.combineMeasuredStates(0, 0), 16 - TextUtils.getCapsMode("", 0, 0))).getField("write")
                    .get(null);
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                        + 110, (char) (ViewConfiguration.getTouchSlop() >> 8),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, activity, value, new View[]{groupNameView});
            } catch (Throwable e) {
                // Report the cause of a failed reflective call
                Throwable cause = e.getCause();
                // Reflective invocation wraps whatever the target method throws, so the cause is
                // rethrown when present so that callers see the target's own exception rather than
                // the reflection wrapper.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same lookup and invoke pattern as above, this time applied to the maximum view.
            Object value1 = ((Class) beforeTextChanged.read(110 - ExpandableListView.getPackedPositionType(0L),
                    (char) View.resolveSize(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16))
                    .getField("write").get(null);
            try {
                ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 110,
                        (char) (-1 - TextUtils.lastIndexOf("", '0')),
                        16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, activity, value1, new View[]{maxView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }






            groupNameView.setText(headerItem.getName());
            // The header maximum is the rounded max quantity times the stored multiplier. The
            // multiplier is 0 when no "quantity" preference was saved, and then every maximum
            // becomes 0.
            int  gMax = Math.round(Float.parseFloat(this.items.get(groupPosition).getMaxQuanity())) * this.quantityMultiplier;
            // getInputType must be non-null. A type that matches none of the branches leaves the
            // information text as it was inflated.
            final String inputType = this.items.get(groupPosition).getInputType();
            if (inputType.equalsIgnoreCase("group quantity")) {


                // getMaxSelections and getMinSelections must hold integer strings, or parsing
                // throws and the header fails to bind.
                if (Integer.parseInt(this.items.get(groupPosition).getMaxSelections()) > 0  && gMax > 1) {
                    // For example, max selections 3 with a max quantity of "2" and a multiplier of
                    // 2 gives gMax 4. The text then asks for 4, up to 3 options.
                    String formattedHtml = "Choose <font color='" + this.activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver) + "'>" + gMax + "</font> from, up to <font color='" + this.activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver) + "'>" + this.items.get(groupPosition).getMaxSelections() + "</font> option";

                    informationView.setText(toHtml(formattedHtml));
                } else if (Integer.parseInt(this.items.get(groupPosition).getMaxSelections()) ==1 &&  gMax == 1){


                    // Only the exact pair of max selections 1 and gMax 1 gives the single-option
                    // wording.
                    String formattedHtml = "Choose <font color='" + this.activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver) + "'>" + gMax + "</font> option";

                    informationView.setText(toHtml(formattedHtml));
                }
                else {
                    // Covers every other combination. For example, max selections 0 with gMax 4,
                    // or max selections 2 with gMax 1, shows only the count.
                    String formattedHtml = "Choose <font color='" + this.activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver) + "'>" + gMax + "</font>";

                    informationView.setText(toHtml(formattedHtml));
                }

            }else if (inputType.equalsIgnoreCase("checkbox")) {


                // Equal min and max give a fixed-count message. Otherwise a range is shown.
                if (Integer.parseInt(this.items.get(groupPosition).getMinSelections()) != Integer.parseInt(this.items.get(groupPosition).getMaxSelections())) {
                    // For example, min 1 and max 3 shows a range from 1 to 3. Both sides are shown
                    // as their raw strings, not the parsed numbers.
                    String formattedHtml = "Choose from<font color='" + this.activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver) + "'>" + this.items.get(groupPosition).getMinSelections() + "</font> to <font color='" + this.activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver) + "'>" + this.items.get(groupPosition).getMaxSelections() + "</font> option";

                    informationView.setText(toHtml(formattedHtml));
                } else {
                    String formattedHtml = "Choose <font color='" + this.activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver) + "'>" + this.items.get(groupPosition).getMinSelections() + "</font>  option";

                    informationView.setText(toHtml(formattedHtml));
                }
            }else if (inputType.equalsIgnoreCase("dropdown")){
                // Dropdown groups always ask for one option, whatever their limits.
                String formattedHtml = "Choose <font color='" + this.activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver) + "'>" + 1 + "</font> option";

                informationView.setText(toHtml(formattedHtml));

            }





        }
        catch (Throwable ex)
        {
            // Any failure while binding the header, including number parsing and reflection, is
            // rethrown unchecked instead of returning a half-built row.
            throw sneakyThrow(ex);
        }

        return rowView;
    }

    @SuppressWarnings("deprecation")
    private Spanned toHtml(String html){
        // FROM_HTML_MODE_LEGACY on newer releases matches the single-argument parsing used on
        // older ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }}
    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {

        View rowView = null;
        try {
                // convertView is never reused. A fresh row is inflated each time, so listeners and
                // the holder always belong to this position.
                final SubItems  itemContent = this.getSubItem(groupPosition, childPosition);
                final String inputType = this.items.get(groupPosition).getInputType();

                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                rowView = inflater.inflate(setBitmap.ItemReceiver.setDefaultActionButtonContentDescription, parent, false);

                final ViewHolder dropdownRow = new ViewHolder();


                // Views for every section are looked up whatever the input type, because the
                // layout params below are applied to all of them. A row layout missing any of
                // these ids would throw when its params are read.
                dropdownRow.dropdownContainer = (RelativeLayout) rowView.findViewById(setBitmap.MediaDescriptionCompat.createFailedResult);
                dropdownRow.dropdownTitle = (TextView) rowView.findViewById(setBitmap.MediaDescriptionCompat.setResult);
                dropdownRow.radioButton = (RadioButton) rowView.findViewById(setBitmap.MediaDescriptionCompat.putAllHeaders);

                dropdownRow.checkboxContainer = (RelativeLayout) rowView.findViewById(setBitmap.MediaDescriptionCompat.setPaddingRelative);
                dropdownRow.checkboxTitle = (TextView) rowView.findViewById(setBitmap.MediaDescriptionCompat.setInflatedId);
                dropdownRow.checkBox = (CheckBox) rowView.findViewById(setBitmap.MediaDescriptionCompat.onSucceeded);

                dropdownRow.groupContainer = (RelativeLayout) rowView.findViewById(setBitmap.MediaDescriptionCompat.zzc);
                dropdownRow.sliderContainer = (RelativeLayout) rowView.findViewById(setBitmap.MediaDescriptionCompat.startResolutionForResult);
                dropdownRow.groupTitle = (TextView) rowView.findViewById(setBitmap.MediaDescriptionCompat.zzd);
                dropdownRow.rowContainer = (LinearLayout) rowView.findViewById(setBitmap.MediaDescriptionCompat.getExpectedVersion);
                dropdownRow.selectedText = (TextView) rowView.findViewById(setBitmap.MediaDescriptionCompat.getActualVersion);
                dropdownRow.seekBar = (DiscreteSeekBar) rowView.findViewById(setBitmap.MediaDescriptionCompat.setTorchOn);
                dropdownRow.seekBarContainer = (RelativeLayout) rowView.findViewById(setBitmap.MediaDescriptionCompat.getErrorString);
                dropdownRow.zeroLabel = (TextView) rowView.findViewById(setBitmap.MediaDescriptionCompat.createFromParcel);
                dropdownRow.maxText = (TextView) rowView.findViewById(setBitmap.MediaDescriptionCompat.zzcn);
                dropdownRow.divider = rowView.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);


                float complexToFloat = TypedValue.complexToFloat(0);
                // Same reflective pattern as in the header. The static field
                // MediaBrowserCompat$CustomActionResultReceiver is read, and the call below
                // applies it to the selected-count text.
                Object value = ((Class) beforeTextChanged.read((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                        + 110, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 16 - Color.blue(0)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) beforeTextChanged.read(110 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, value, new View[]{dropdownRow.selectedText});
                } catch (Throwable e) {
                    // Report the cause of a failed reflective call
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



                // The holder is stored on the row, but this method never reads it back.
                rowView.setTag(dropdownRow);
                // The section containers take LinearLayout params and their inner controls take
                // RelativeLayout params. These casts must match the parents in the row layout.
                LinearLayout.LayoutParams dropdownRowLayoutParams =  (LinearLayout.LayoutParams) dropdownRow.dropdownContainer.getLayoutParams();
                dropdownRowLayoutParams.setMargins(this.sideMargin, 0, this.sideMargin, 0);
                dropdownRow.dropdownContainer.setLayoutParams(dropdownRowLayoutParams);


                RelativeLayout.LayoutParams radioButtonRowLayoutParams =  (RelativeLayout.LayoutParams) dropdownRow.radioButton.getLayoutParams();
                // The radio button is square. For example, a width of 1080 gives 93 by 93 px.
                radioButtonRowLayoutParams.width = this.itemWidth;
                radioButtonRowLayoutParams.height = this.itemHeight;

                dropdownRow.radioButton.setLayoutParams(radioButtonRowLayoutParams);



                LinearLayout.LayoutParams checkBoxRowLayoutParams =  (LinearLayout.LayoutParams) dropdownRow.checkboxContainer.getLayoutParams();
                checkBoxRowLayoutParams.setMargins(this.sideMargin, 0, this.sideMargin, 0);
                dropdownRow.checkboxContainer.setLayoutParams(checkBoxRowLayoutParams);

                RelativeLayout.LayoutParams checkBoxLayoutParams =  (RelativeLayout.LayoutParams) dropdownRow.checkBox.getLayoutParams();
                checkBoxLayoutParams.width = this.itemWidth;
                checkBoxLayoutParams.height = this.itemHeight;
                dropdownRow.checkBox.setLayoutParams(checkBoxLayoutParams);


                RelativeLayout.LayoutParams seekbarLayoutParams =  (RelativeLayout.LayoutParams) dropdownRow.seekBar.getLayoutParams();
                seekbarLayoutParams.setMargins(this.sideMargin, 0, this.sideMargin, 0);
                dropdownRow.seekBar.setLayoutParams(seekbarLayoutParams);


                RelativeLayout.LayoutParams seekbarRowLayoutParams =  (RelativeLayout.LayoutParams) dropdownRow.seekBarContainer.getLayoutParams();
                seekbarRowLayoutParams.setMargins(this.sideMargin, 0, this.sideMargin, 0);
                dropdownRow.seekBarContainer.setLayoutParams(seekbarRowLayoutParams);

                RelativeLayout.LayoutParams sliderRowLayoutParams =  (RelativeLayout.LayoutParams) dropdownRow.sliderContainer.getLayoutParams();
                sliderRowLayoutParams.setMargins(this.sideMargin, 0, this.sideMargin, 0);
                dropdownRow.sliderContainer.setLayoutParams(sliderRowLayoutParams);


                // The divider uses the header margins rather than sideMargin.
                LinearLayout.LayoutParams lastDropdownRowDivider =  (LinearLayout.LayoutParams) dropdownRow.divider.getLayoutParams();
                lastDropdownRowDivider.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

                dropdownRow.divider.setLayoutParams(lastDropdownRowDivider);



                RelativeLayout.LayoutParams selectedTextLayoutParams =  (RelativeLayout.LayoutParams) dropdownRow.rowContainer.getLayoutParams();
                // A fixed box for the selected count. For example, a width of 1080 gives 117 by 81
                // px.
                selectedTextLayoutParams.width = this.rowWidth;
                selectedTextLayoutParams.height = this.rowHeight;
                dropdownRow.rowContainer.setLayoutParams(selectedTextLayoutParams);

                LinearLayout.LayoutParams selectedLabelLayoutParams =  (LinearLayout.LayoutParams) dropdownRow.selectedText.getLayoutParams();
                // For example, a width of 1080 and a height of 1920 give 10 px of side padding and
                // 5 px of top padding.
                selectedLabelLayoutParams.setMargins(this.horizontalPadding, this.topPadding, this.horizontalPadding, 0);
                dropdownRow.selectedText.setLayoutParams(selectedLabelLayoutParams);

                // Quantities are stored as decimal strings and rounded to whole numbers for
                // display and slider range. For example, "2.5" rounds to 3.
                final int quantityCheck = Math.round(Float.parseFloat(this.items.get(groupPosition).getMaxQuanity()));
                int minItemCount =  Math.round(Float.parseFloat(this.items.get(groupPosition).getMinQuanity()));
                // The sub-item quantity must parse as a float. Otherwise the row is not built and
                // the error is rethrown.
                int countForSetText =  Math.round(Float.parseFloat(itemContent.getQuantity()));
                dropdownRow.selectedText.setText(String.valueOf(countForSetText));
                dropdownRow.zeroLabel.setText("0");
                // The label is the rounded max quantity times the multiplier. For example, "2"
                // with a multiplier of 3 shows 6.
                dropdownRow.maxText.setText(String.valueOf(quantityCheck * this.quantityMultiplier));

                if (inputType.equalsIgnoreCase("dropdown")) {

                    dropdownRow.dropdownContainer.setVisibility(View.VISIBLE);
                    dropdownRow.groupContainer.setVisibility(View.GONE);
                    dropdownRow.checkboxContainer.setVisibility(View.GONE);
                    dropdownRow.dropdownTitle.setText(itemContent.getName());

                    // In single-selection groups with exactly one choice made, the radio state
                    // mirrors whether this child's quantity is exactly "1".
                    if(
                            this.items.get(groupPosition).getMaxSelections().equals("1")
                                    &&
                                    this.items.get(groupPosition).getCurrentQuantity() == 1
                            ) {

                        // The value is compared as the exact string "1", so "1.0" does not count
                        // as selected.
                        if(this.items.get(groupPosition).getSubItems().get(childPosition).getQuantity().equals("1")){

                            dropdownRow.radioButton.setChecked(true);
                        }else {

                            dropdownRow.radioButton.setChecked(false);
                        }

                    }
                }else if (inputType.equalsIgnoreCase("group quantity")) {
                    // Group-quantity rows show only the slider section, which displays the current
                    // count and the 0 and maximum labels.
                    dropdownRow.dropdownContainer.setVisibility(View.GONE);
                    dropdownRow.groupContainer.setVisibility(View.VISIBLE);
                    dropdownRow.checkboxContainer.setVisibility(View.GONE);
                    dropdownRow.groupTitle.setText(itemContent.getName());

                    // The child position is kept on the slider as its tag.
                    dropdownRow.seekBar.setTag(childPosition);
                    // The slider maximum truncates max quantity instead of rounding it. The
                    // maximum label rounds it, so "2.6" gives a slider range of 2 times the
                    // multiplier while the label shows 3 times the multiplier.
                    dropdownRow.seekBar.setMax((int)Float.parseFloat(this.items.get(groupPosition).getMaxQuanity()) * this.quantityMultiplier);
                    // Progress uses the rounded quantity. For example, "2.5" starts the slider at
                    // 3.
                    dropdownRow.seekBar.setProgress(Math.round(Float.parseFloat(itemContent.getQuantity())));

                    float localresultantClicks = Float.parseFloat(itemContent.getQuantity());
                }else if (inputType.equalsIgnoreCase("checkbox")) {
                    // Checkbox rows show only the checkbox section and are the only rows that get
                    // a checkbox listener.
                    dropdownRow.dropdownContainer.setVisibility(View.GONE);
                    dropdownRow.groupContainer.setVisibility(View.GONE);
                    dropdownRow.checkboxContainer.setVisibility(View.VISIBLE);
                    dropdownRow.checkboxTitle.setText(itemContent.getName());

                    if(
                            this.items.get(groupPosition).getMaxSelections().equals("1")
                                    &&
                                    this.items.get(groupPosition).getCurrentQuantity() == 1
                            ){

                        if(this.items.get(groupPosition).getSubItems().get(childPosition).getQuantity().equals("1")){

                            dropdownRow.checkBox.setChecked(true);
                        }else {

                            dropdownRow.checkBox.setChecked(false);
                        }




                    }
                    else  if(this.items.get(groupPosition).getSubItems().get(childPosition).getQuantity().equals("1")){

                        // Outside the single-selection case, only a quantity of exactly "1" checks
                        // the box. Any other quantity leaves it in its inflated state.
                        dropdownRow.checkBox.setChecked(true);
                    }


                    // The listener is attached after the initial setChecked calls, so binding the
                    // stored state does not trigger it.
                    dropdownRow.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

                    {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                        {
                            // With a max selection of one, the checkbox acts like a radio group.
                            // Every sibling is cleared, this child is marked, and the data set is
                            // refreshed. The rebuilt rows then take their checked state from the
                            // quantities rather than from the clicked box.
                            if(
                                    items.get(groupPosition).getMaxSelections().equals("1")
                                    ){





                                // Every sibling at "1" is cleared, this child included, before
                                // this child alone is marked again.
                                for(int i=0; i < items.get(groupPosition).getSubItems().size(); i++){

                                    if(items.get(groupPosition).getSubItems().get(i).getQuantity().equals("1")){

                                        items.get(groupPosition).getSubItems().get(i).setQuantity("0");
                                    }

                                }
                                // The group total is set straight to 1 rather than incremented,
                                // because exactly one child remains selected.
                                items.get(groupPosition).setCurrentQuantity(1);
                                items.get(groupPosition).getSubItems().get(childPosition).setQuantity("1");
                                // The box is unchecked here because the redraw started below sets
                                // the visible state from the stored "1". This call fires the
                                // listener again, but it lands in the same single-selection branch
                                // and sets the same values.
                                dropdownRow.checkBox.setChecked(false);
                                notifyDataSetChanged();





                            }else {

                                // In multi-select groups the running count goes up or down by one
                                // per toggle. The count has no bound check here, so it relies on
                                // each toggle matching the stored "0" or "1".
                                if(isChecked){

                                    // For example, a group total of 2 becomes 3, and this child's
                                    // quantity becomes "1".
                                    items.get(groupPosition).setCurrentQuantity(items.get(groupPosition).getCurrentQuantity() + 1);
                                    items.get(groupPosition).getSubItems().get(childPosition).setQuantity("1");
                                    dropdownRow.checkBox.setChecked(true);


                                }else {

                                    // For example, a group total of 3 becomes 2, and this child's
                                    // quantity becomes "0".
                                    items.get(groupPosition).setCurrentQuantity(items.get(groupPosition).getCurrentQuantity() - 1);
                                    items.get(groupPosition).getSubItems().get(childPosition).setQuantity("0");
                                    dropdownRow.checkBox.setChecked(false);
                                }


                                notifyDataSetChanged();

                            }


                        }
                    });

                }else {
                    // Any other input type falls back to the dropdown section, without a title or
                    // a checked state.
                    dropdownRow.dropdownContainer.setVisibility(View.VISIBLE);
                    dropdownRow.groupContainer.setVisibility(View.GONE);
                    dropdownRow.checkboxContainer.setVisibility(View.GONE);

                }

                // Attached on every child row, although the slider is visible only in
                // group-quantity rows.
                dropdownRow.seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onProgressChanged( final DiscreteSeekBar _sb, int _progress, boolean _fromUser)
                    {
                        // Each call overwrites the flag, recording only whether this latest change
                        // came from the user.
                        progressTracking = _fromUser;
                    }
                    @Override
                    public void onStartTrackingTouch(DiscreteSeekBar _sb)
                    {

                        // The value at touch start is the baseline for the direction and delta
                        // worked out when the touch ends.
                        lastProgress = _sb.getProgress();

                    }

                    @Override
                    public void onStopTrackingTouch( final DiscreteSeekBar _sb)
                    {
                        final int progress = _sb.getProgress();

                        // Only a drag that the user started and that is still on screen is
                        // reported. The flag is cleared after this, so a later programmatic
                        // setProgress does not fire a second report.
                        if(_sb.isShown() && progressTracking)
                        {
                            // A drag ending at or above the value seen at touch start counts as
                            // "add", with a delta of progress minus lastProgress. For example,
                            // starting at 2 and ending at 5 reports add with 3. Anything lower
                            // goes to "minus" with the delta the other way round.
                            if(_sb.getProgress() >= lastProgress)
                            {

                                // A max selection count of "0" means the group's total is limited
                                // only by max quantity times the multiplier.
                                if(!items.get(groupPosition).getMaxSelections().equalsIgnoreCase("0")){

                                    // This branch handles groups that already hold a positive
                                    // running total.
                                    if(items.get(groupPosition).getCurrentQuantity() > 0){


                                        // Once the group already holds a quantity, a child that
                                        // has none is pushed back to its touch-start value instead
                                        // of being reported.
                                        if(Math.round(Float.parseFloat(items.get(groupPosition).getSubItems().get(childPosition).getQuantity())) > 0){

                                            // Only these two activity types receive changes. Under
                                            // any other host the drag is dropped without a report.
                                            if(activity instanceof QuantitySelectionActivity){

                                                ((QuantitySelectionActivity) activity).updateQuantity( groupPosition,  childPosition, progress, "add", quantityMultiplier, progress - lastProgress);

                                            }else if(activity instanceof AddItemQuantityActivity){


                                                ((AddItemQuantityActivity) activity).AddItemCountToAdapter( groupPosition,  childPosition, progress, "add", quantityMultiplier, progress - lastProgress);
                                            }

                                        }else {

                                            dropdownRow.seekBar.setProgress(lastProgress);
                                        }




                                    }else {

                                        // When the group total is 0 or less, an increase is
                                        // reported without checking this child's quantity.
                                        if(activity instanceof QuantitySelectionActivity){

                                            ((QuantitySelectionActivity) activity).updateQuantity( groupPosition,  childPosition, progress, "add", quantityMultiplier, progress - lastProgress);


                                        }else if(activity instanceof AddItemQuantityActivity){


                                            ((AddItemQuantityActivity) activity).AddItemCountToAdapter( groupPosition,  childPosition, progress, "add", quantityMultiplier, progress - lastProgress);

                                        }

                                    }

                                }else {


                                    float maxqty = Float.parseFloat(items.get(groupPosition).getMaxQuanity());

                                    int initialQty = items.get(groupPosition).getCurrentQuantity();

                                    int rawqty = Math.round(Float.parseFloat(items.get(groupPosition).getMaxQuanity()));


                                    // The group total is compared with the rounded max quantity
                                    // times the multiplier. For example, a max of "2.6" with a
                                    // multiplier of 3 caps the total at 9. At or above the cap,
                                    // the slider is reset to its touch-start value.
                                    if(items.get(groupPosition).getCurrentQuantity() >= (rawqty * quantityMultiplier) ) {

                                        dropdownRow.seekBar.setProgress(lastProgress);

                                    }else {


                                        // Below the cap the increase is reported the same way as
                                        // in the other branches.
                                        if(activity instanceof QuantitySelectionActivity){

                                            ((QuantitySelectionActivity) activity).updateQuantity( groupPosition,  childPosition, progress, "add", quantityMultiplier, progress - lastProgress);

                                        }else if(activity instanceof AddItemQuantityActivity){


                                            ((AddItemQuantityActivity) activity).AddItemCountToAdapter( groupPosition,  childPosition, progress, "add", quantityMultiplier, progress - lastProgress);
                                        }

                                    }
                                }

                            }
                            else
                            {

                                // Decreases are reported without any cap check. For example, a
                                // drag from 5 down to 2 reports "minus" with 3.
                                if(activity instanceof QuantitySelectionActivity){

                                    ((QuantitySelectionActivity) activity).updateQuantity( groupPosition,  childPosition, progress, "minus", quantityMultiplier, lastProgress - progress );
                                }
                                else if(activity instanceof AddItemQuantityActivity){


                                    ((AddItemQuantityActivity) activity).AddItemCountToAdapter( groupPosition,  childPosition, progress, "minus", quantityMultiplier, lastProgress - progress );
                                }


                            }


                            progressTracking = false;
                        }


                    }
                });




                // Attached after the radio's initial state is set, so binding does not fire it.
                dropdownRow.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

                {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                    {




                        // Only single-selection groups react. The radio is cleared and then
                        // redrawn from the stored quantity for the same reason as the
                        // single-selection checkbox.
                        if(Integer.parseInt(items.get(groupPosition).getMaxSelections()) == 1  ){



                            // parseInt above means "01" also counts as one, unlike the string test
                            // in the checkbox listener, and a non-integer value throws out of the
                            // listener.
                            for(int i=0; i < items.get(groupPosition).getSubItems().size(); i++){

                                if(items.get(groupPosition).getSubItems().get(i).getQuantity().equals("1")){

                                    items.get(groupPosition).getSubItems().get(i).setQuantity("0");
                                }

                            }


                            // The group total is fixed at 1, and only this child is marked "1"
                            // before the redraw.
                            items.get(groupPosition).setCurrentQuantity(1);
                            items.get(groupPosition).getSubItems().get(childPosition).setQuantity("1");
                            dropdownRow.radioButton.setChecked(false);
                            notifyDataSetChanged();



                        }

                    }
                });



        }catch(Throwable e){
            // Any failure while binding the child row is rethrown unchecked, so this method never
            // returns a partly configured view.
            throw sneakyThrow(e);
       }



        return rowView;


    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Like group ids, child ids are plain positions within their group.
        return childPosition;
    }

    /**
     * Ids are raw positions, so they are stable only while the group and child order stays fixed.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports as selectable, whatever the input type.
        return true;
    }

    /**
     * Sizes are fixed fractions of the width and height passed to the constructor. For example, a
     * width of 1080 gives a horizontal margin of 39, an item size of 93 and a side margin of 53.
     * Integer casts truncate the results.
     */
    private void calculateDimensions(){
        this.horizontalMargin = (int)(0.037 * this.widthBase);
        // Height-based values: a height of 1920 gives a vertical margin of 43, a divider height of
        // 14 and a top padding of 5.
        this.verticalMargin = (int)(0.0224 * this.heightBase);
        this.dividerHeight = (int)(0.0075 * this.heightBase);
        this.itemWidth = this.itemHeight = (int)(0.0864 * this.widthBase);
        this.sideMargin = (int)(0.0494 * this.widthBase);
        this.rowWidth = (int)(0.109 * this.widthBase);
        // rowHeight is taken from the width, not the height.
        this.rowHeight = (int)(0.075 * this.widthBase);
        this.horizontalPadding = (int)(0.010 * this.widthBase);
        this.topPadding = (int)(0.003 * this.heightBase);
    }

    /**
     * The multiplier is left unchanged, which is 0 on the first load, when the preference is
     * missing or empty. A value that is not an integer makes parseInt throw.
     */
    public void loadQuantityPreference() {

        // Called from the constructor, so a throw here stops the adapter from being created.
        // Calling it again later updates the multiplier, but existing rows use the new value only
        // when they are next drawn.
        if(this.preferences.MediaMetadataCompat("quantity") != null && !this.preferences.MediaMetadataCompat("quantity").equals("")){


            this.quantityMultiplier = Integer.parseInt(this.preferences.MediaMetadataCompat("quantity"));


        }


    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(e)" so that
        // the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Holds the views of one child row. Only the section matching the group's input type is made
     * visible.
     */
    static class ViewHolder {

        /**
         * Dropdown section: its container, title and radio button.
         */
        RelativeLayout dropdownContainer;
        TextView dropdownTitle;
        RadioButton  radioButton;

        /**
         * Checkbox section: its container, title and checkbox.
         */
        RelativeLayout checkboxContainer;
        TextView checkboxTitle;
        CheckBox  checkBox;


        /**
         * Slider section: the seek bar with its containers, its 0 and maximum labels, and the
         * selected-count text in rowContainer.
         */
        RelativeLayout groupContainer;
        RelativeLayout sliderContainer;
        TextView groupTitle;
        LinearLayout rowContainer;
        DiscreteSeekBar seekBar;
        TextView selectedText;
        TextView zeroLabel;
        TextView maxText;
        RelativeLayout seekBarContainer;
        /**
         * The divider under each row. Its margins are set whatever the input type.
         */
        View divider;

    }

}
