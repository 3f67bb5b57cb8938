/*
 * Binds option groups and their options into an ExpandableListView. Group rows show the group
 * description; child rows show an option with checkbox, cost and calories, plus a seek bar when
 * the group supports choice quantities. Selection is kept in the per-group boolean arrays, in each
 * option's checked string and, for quantity groups, in running per-option and per-group seek-bar
 * totals. Row and checkbox listeners feed handleOptionClick, which either starts the modifier
 * screen on the host setFuture or applies a toggle. Most changes end in notifyDataSetChanged so
 * rows rebind from the stored state, and read() and updateChecked copy the arrays back into the
 * options.
 */
package o;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable list adapter for option groups and their options. Selection state per group lives in
 * IconCompatParcelizer as a boolean array indexed by child position, created lazily the first time
 * any child of that group is bound.
 */
public class OptionGroupListAdapter extends BaseExpandableListAdapter {
    /**
     * The caller's list, held by reference. The adapter writes checked strings and quantities into
     * its groups and options in place.
     */
    private List<getCommentURL> groups;
    private List<getCommentURL> pendingGroups;
    private Context context;
    /**
     * These margin and size fields are computed once in the constructor from the screen size and
     * reused for every child and group row.
     */
    private int marginVertical;
    private int marginHorizontal;
    private int checkBoxWidth;
    private int screenWidth;
    private int screenHeight;
    private int checkBoxHeight;
    /**
     * Used only for the queue views updated on each child bind. context serves resources, Intent
     * creation and the setFuture and Activity casts.
     */
    private Activity activity;
    /**
     * Stays true until the first toggle or deselect; while true, default options can be
     * preselected on bind, and after that the stored arrays alone decide the checkbox state.
     */
    private boolean firstBind = true;
    /**
     * Keyed by group position. Each array is sized to the group's option count when created, so a
     * group whose option list grows afterwards would index past its end.
     */
    public HashMap<Integer, boolean[]> IconCompatParcelizer;
    public HashMap<Integer, boolean[]> read;
    /**
     * With this false the calorie line is hidden whatever the option's calorie values are.
     */
    private boolean showCalories;
    /**
     * Besides the queue view's visibility, this decides the buy-now value that checkbox clicks in
     * quantity groups pass for non-child options.
     */
    boolean showQueueItems;
    /**
     * When true, each child bind puts the network message on the host and hides its queue view,
     * which takes precedence over showQueueItems.
     */
    boolean noNetwork;
    /**
     * One field shared by every row's seek bar listener, so it reflects whichever bar reported a
     * progress change last.
     */
    private boolean seekFromUser = false;

    public Object getChild(int groupPosition, int childPosition) {
        return write(groupPosition, childPosition);
    }

    private boolean seekBarEnabled;
    /**
     * Written at touch start and read at release by whichever bar is being dragged. All rows share
     * it.
     */
    private int startProgress;

    public Object getGroup(int groupPosition) {
        return read(groupPosition);
    }

    /**
     * Margins and the checkbox size depend only on the screen size given here. Rows keep those
     * sizes until a new adapter is built.
     */
    public OptionGroupListAdapter(Context context, Activity activity, List<getCommentURL> groups, boolean showCalories, int screenWidth, int screenHeight, boolean showQueueItems, boolean noNetwork) {
        this.context = context;
        this.activity = activity;
        this.pendingGroups = new ArrayList<getCommentURL>();
        this.groups = groups;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.showQueueItems = showQueueItems;
        this.noNetwork = noNetwork;
        // Margins and checkbox size scale with the screen, e.g. a 1080 px wide, 1920 px tall
        // screen gives a 39 px horizontal margin, a 28 px vertical margin and a 93 px square
        // checkbox.
        marginHorizontal = (int)((screenWidth) * 0.037);
        marginVertical = (int)((screenHeight) * 0.0149);
        checkBoxWidth = (int)(screenWidth * 0.0864);
        checkBoxHeight = checkBoxWidth;
        IconCompatParcelizer = new HashMap<Integer, boolean[]>();
        this.read = new HashMap<Integer, boolean[]>();
        firstBind = true;
        this.showCalories = showCalories;
        // When this resource flag is false, onStopTrackingTouch skips the running group-quantity
        // bookkeeping and only records the option's own quantity.
        this.seekBarEnabled = context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setHideOnContentScrollEnabled);
    }

    /**
     * Returns -1 for null or non-numeric input, and -1 never equals 1, so an unparsable
     * max-selects value leads callers to treat the group as multi-select.
     */
    private int parseIntSafely(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Options that carry modifiers and are not yet selected (root tag false) open the modifier
     * screen instead of toggling. Everything else toggles in place.
     */
    private void handleOptionClick(View v, final CheckBox checkBox, final int groupPosition, final int childPosition, final boolean multiSelectEnabled, boolean clicked, boolean buyNowEnabled) {
        // Only a non-null, non-empty modifier list takes the modifier path. For example, an option
        // with an empty modifier list toggles in place like a plain option.
        if (write(groupPosition, childPosition).getModifiers() != null && !write(groupPosition, childPosition).getModifiers().isEmpty()) {
            // The root view's tag holds the checkbox state captured at bind time, not the live
            // checkbox state, so it reflects the last bind.
            if (!(Boolean) v.getTag()) {
                int modifierCount = write(groupPosition, childPosition).getModifiers().size();
                if (!multiSelectEnabled) {
                    // In single-select groups the previously chosen sibling is cleared before the
                    // modifier screen opens.
                    deselectOther(groupPosition, childPosition);
                }
                // The modifier list and the full group list go through
                // LargeDataHandler.setLargeData, and only its return value is put in the extras,
                // together with the positions and ids that identify this option.
                final Intent modifierIntent = new Intent(context, setFuture.class);
                modifierIntent.putExtra("OptionsGroup", LargeDataHandler.get().setLargeData(write(groupPosition, childPosition).getModifiers()));
                modifierIntent.putExtra("OptionsGroupPosition", groupPosition);
                modifierIntent.putExtra("OptionsGroupChildPosition", childPosition);
                // updateChecked writes every group's selection flags into the options and marks
                // the clicked option as checked, so the modifier screen sees the full list with
                // this choice included.
                modifierIntent.putExtra("OptionsGroupFullList", LargeDataHandler.get().setLargeData(updateChecked(groupPosition, childPosition)));
                modifierIntent.putExtra("isMultiSelectionEnable", multiSelectEnabled);
                modifierIntent.putExtra("SelectedGroupID", read(groupPosition).getId());
                modifierIntent.putExtra("SelectedChildID", write(groupPosition, childPosition).getId());
                // is_edit_item carries the static MediaBrowserCompat$MediaItem value of setFuture,
                // not any state of this adapter.
                modifierIntent.putExtra("is_edit_item", setFuture.MediaBrowserCompat$MediaItem);
                modifierIntent.putExtra("is_buy_now_enabled", buyNowEnabled);
                // The modifier screen is only started when the context is a setFuture. Whatever
                // the context is, the checkbox is then unchecked until a result comes back.
                if (context instanceof setFuture) {
                    // Store and MenuName are added only for a setFuture context; the other extras
                    // are set whatever the context is.
                    modifierIntent.putExtra("Store", (((setFuture) context).PlaybackStateCompat()));
                    modifierIntent.putExtra("MenuName", write(groupPosition, childPosition).getName());
                    ((setFuture) context).startActivityForResult(modifierIntent, 1);
                }
                // Unchecked here because the option only counts as selected once the modifier
                // screen returns.
                checkBox.setChecked(false);
            } else {
                // Already selected with modifiers: toggle it off and let the host activity react
                // to this position.
                onOptionToggled(groupPosition, childPosition, (Boolean) v.getTag(), multiSelectEnabled);
                ((setFuture) context).IconCompatParcelizer(groupPosition, childPosition);
            }
        } else {
            // In a single-select group, a row bound checked has tag true, so its flag becomes
            // false. Multi-select plain groups flip the stored flag and ignore the tag.
            onOptionToggled(groupPosition, childPosition, (Boolean) v.getTag(), multiSelectEnabled);
        }
    }

    /**
     * Looks up the option at the given group and child index. Out-of-range indices throw from
     * List.get.
     */
    public MenuOptionItem write(int groupIndex, int optionIndex) {
        List<MenuOptionItem> options = groups.get(groupIndex).getOptions();
        return options.get(optionIndex);
    }

    /**
     * A new row is inflated on every call and convertView is ignored, so no listener or view state
     * is carried over from a recycled row.
     */
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            // option and group are captured by the listeners created below. The listeners that
            // call write again look the option up afresh at click time.
            final MenuOptionItem option = write(groupPosition, childPosition);
            final getCommentURL group = read(groupPosition);
            // Each helper call below that is made through reflection unwraps the cause of an
            // InvocationTargetException and rethrows it, so the helper's own exception reaches the
            // caller.
            convertView = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setHoverListener, parent, false);
            // Every view id comes from setBitmap resource constants. A layout lacking one of them
            // makes the later casts or layout-param calls fail, and that failure leaves through
            // sneakyThrow.
            TextView name = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.callServiceStopSelfResult);
            TextView extra = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.zzfl);
            TextView calories = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setTypeface);
            TextView stockQuantity = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setPermissions);
            final CheckBox checkBox = (CheckBox) convertView.findViewById(setBitmap.MediaDescriptionCompat.setTitleTextAppearance);
            RelativeLayout parentLayout = (RelativeLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            View divider = convertView.findViewById(setBitmap.MediaDescriptionCompat.zzfk);
            final View rootView = convertView;
            // Sizes and margins are applied on every call because each call inflates a fresh row.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            lp.width = checkBoxWidth;
            lp.height = checkBoxHeight;
            checkBox.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) parentLayout.getLayoutParams();
            lp1.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
            parentLayout.setLayoutParams(lp1);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            lp2.setMargins(marginHorizontal, 0, marginHorizontal, 0);
            divider.setLayoutParams(lp2);
            final ConstraintLayout seekBarLayout = (ConstraintLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.setRadius);
            AppCompatTextView countField = (AppCompatTextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.HurlStack);
            AppCompatTextView maxField = (AppCompatTextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.parseCharset);
            final AppCompatTextView quantityField = (AppCompatTextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setUseCompatPadding);
            final AppCompatSeekBar seekBarMain = (AppCompatSeekBar) convertView.findViewById(setBitmap.MediaDescriptionCompat.zzcr);
            // Helper class and its arguments are resolved reflectively from encoded names
            Object textViewsKey = ((Class) beforeTextChanged.read(109 - TextUtils.lastIndexOf("", '0', 0),
                    (char) TextUtils.indexOf("", "", 0, 0), KeyEvent.getDeadChar(0, 0) + 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The looked-up helper receives the context, the key read from a static field just
            // above, and the name, stock, cost and calorie text views.
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) beforeTextChanged.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 109, capsMode,
                        16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, textViewsKey, new View[]{name, stockQuantity, extra, calories}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A second key, read the same way, goes to the same helper method with the count, max
            // and quantity text views.
            Object quantityViewsKey = ((Class) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 110,
                    (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.getCapsMode("", 0, 0) + 16))
                    .getField("RemoteActionCompatParcelizer").get(null);
            try {
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(110 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, quantityViewsKey, new View[]{countField, maxField, quantityField}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // These colors are set after the helper calls, so they are the last color writes on
            // these three views in this method.
            name.setTextColor(context.getResources().getColor(setBitmap.write.MediaMetadataCompat));
            calories.setTextColor(context.getResources().getColor(setBitmap.write.IconCompatParcelizer));
            extra.setTextColor(context.getResources().getColor(setBitmap.write.IconCompatParcelizer));

            // Every child bind also updates the host activity's queue views. This cast fails
            // unless the activity is a setFuture.
            if (noNetwork) {
                ((setFuture) activity).MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setText(activity.getResources().getString(setBitmap.QueueItem.Network));
                ((setFuture) activity).MediaSessionCompat$QueueItem.setVisibility(View.GONE);
            }
            else if (showQueueItems) {
                ((setFuture) activity).MediaSessionCompat$QueueItem.setVisibility(View.VISIBLE);
            } else {
                ((setFuture) activity).MediaSessionCompat$QueueItem.setVisibility(View.GONE);
            }

            // Unavailable options hide the checkbox and the quantity controls and get a suffix on
            // their name in the else branch further down.
            boolean isAvailable = option.getAvailability().isAlways();
            // Always hidden; nothing in this method makes the stock view visible.
            stockQuantity.setVisibility(View.GONE);
            checkBox.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
            seekBarLayout.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
            quantityField.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
            // Only a positive cost is shown, as "(+ $" followed by the formatted amount and ")".
            if (option.getCost() > 0) {
                extra.setVisibility(View.VISIBLE);
                StringBuilder costText = new StringBuilder().append("(+ $");
                double cost = option.getCost();
                String formattedCost;
                try {
                    // The amount is formatted by a looked-up helper that takes the cost as a
                    // double. The line ends with ")" and two spaces, e.g. "(+ $" then the helper's
                    // result then ")  ".
                    formattedCost = (String) ((Class) beforeTextChanged.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 110,
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0) + 16))
                            .getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, new Object[]{cost});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                extra.setText(costText.append(formattedCost).append(")  ").toString());
            } else {
                extra.setVisibility(View.GONE);
            }

            // Either calorie value being non-empty shows the line. The literal string "null"
            // counts as missing for each part, so the text can shrink to "Adds ".
            if (showCalories && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                calories.setVisibility(View.VISIBLE);
                String baseCalStr = "";
                // For example, base "100", separator "-" and max "200" give "Adds 100 - 200Cal",
                // while base "null" with max "200" gives "Adds 200Cal".
                if (!TextUtils.isEmpty(option.getBaseCalories()) && !option.getBaseCalories().equalsIgnoreCase("null")) {
                    baseCalStr = option.getBaseCalories() + " " + option.getCaloriesSeparator() + " ";
                }
                String maxCalStr = "";
                if (!TextUtils.isEmpty(option.getMaxCalories()) && !option.getMaxCalories().equalsIgnoreCase("null")) {
                    maxCalStr = option.getMaxCalories() + "Cal";
                }
                calories.setText(new StringBuilder().append("Adds " + baseCalStr + maxCalStr).toString());
            } else {
                calories.setVisibility(View.GONE);
            }

            // Available options take one of two binding paths below. Both make the checkbox
            // visible again, matching what was already set above.
            if (isAvailable) {
                checkBox.setVisibility(View.VISIBLE);
                name.setText(option.getName());

                // Groups that support choice quantities use the seek bar path. Other groups use
                // the plain checkbox path in the else branch.
                if (group.isSupportsChoiceQuantities()) {
                    checkBox.setVisibility(View.VISIBLE);
                    seekBarLayout.setVisibility(View.GONE);
                    quantityField.setVisibility(View.GONE);
                    // Reset to "0" on every bind and not changed again in this method.
                    countField.setText("0");
                    // bindSeekBar runs before the checkbox state is decided, so its default
                    // preselection (progress and checked "true") is already on the option when the
                    // checked string is read below.
                    bindSeekBar(seekBarMain, group, option, maxField, quantityField, childPosition);
                    if (IconCompatParcelizer.containsKey(groupPosition)) {
                        boolean selected[] = IconCompatParcelizer.get(groupPosition);
                        // Before the first toggle, default options are preselected when the
                        // resource flag is set. Otherwise the checkbox follows the option's
                        // "true"/"false" checked string.
                        if (firstBind) {
                            seekBarLayout.setVisibility(View.GONE);
                            // setContentView is a boolean resource. When it is true, options whose
                            // isDefault() is true are checked on bind until the first toggle.
                            if (context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView) && write(groupPosition, childPosition).isDefault()) {
                                // Writing to the shared array here keeps later binds consistent
                                // with this preselection.
                                selected[childPosition] = true;
                                checkBox.setChecked(true);
                            } else {
                                // This check is always true inside the choice-quantity branch, so
                                // selected[] is never consulted here.
                                if (group.isSupportsChoiceQuantities()) {
                                    if (option.getChecked().equalsIgnoreCase("true")) {
                                        checkBox.setChecked(true);

                                    } else {
                                        checkBox.setChecked(false);

                                    }
                                } else {
                                    checkBox.setChecked(selected[childPosition]);
                                }
                            }
                        } else {
                            // After the first toggle the stored array is authoritative. A checked
                            // row with an empty seek bar is seeded with one increment, and that
                            // amount is added to the group total.
                            checkBox.setChecked(selected[childPosition]);
                            if (checkBox.isChecked()) {
                                seekBarLayout.setVisibility(View.VISIBLE);
                                quantityField.setVisibility(View.VISIBLE);
                                // The seed happens only while progress is 0, so rebinding a row
                                // that already holds a quantity keeps it. For example, increment
                                // "2" with a group total of 3 gives progress 2, option quantity 2
                                // and a total of 5.
                                if (group.getChoicequantityincrement() != null) {
                                    if (seekBarMain.getProgress() == 0) {
                                        // Integer.parseInt throws on a non-numeric increment
                                        // string. The throw propagates through sneakyThrow out of
                                        // getChildView.
                                        seekBarMain.setProgress(Integer.parseInt(group.getChoicequantityincrement()));
                                        option.setChoiceQuantity(Integer.parseInt(group.getChoicequantityincrement()));
                                        quantityField.setText(group.getChoicequantityincrement());
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + Integer.parseInt(group.getChoicequantityincrement()));
                                        option.setCurrentSeekBarOptionQuantity(Integer.parseInt(group.getChoicequantityincrement()));
                                    }
                                }

                            } else {
                                // For an unchecked row, its tracked quantity is subtracted from
                                // the group total before being zeroed, so the running total never
                                // counts a deselected option.
                                seekBarMain.setProgress(0);
                                option.setChoiceQuantity(0);
                                option.setChecked("false");
                                int oldQuantity = option.getCurrentSeekBarOptionQuantity();
                                option.setCurrentSeekBarOptionQuantity(0);
                                group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - oldQuantity);
                            }
                        }
                    } else {
                        // The first bind of any child in this group allocates the array for the
                        // whole group.
                        boolean selected[] = new boolean[getChildrenCount(groupPosition)];
                        IconCompatParcelizer.put(groupPosition, selected);
                        if (context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView) && write(groupPosition, childPosition).isDefault()) {
                            selected[childPosition] = true;
                            checkBox.setChecked(true);
                        } else {
                            if (group.isSupportsChoiceQuantities()) {
                                if (option.getChecked().equalsIgnoreCase("true")) {
                                    checkBox.setChecked(true);

                                } else {
                                    checkBox.setChecked(false);

                                }
                            } else {
                                checkBox.setChecked(selected[childPosition]);
                            }
                        }
                    }
                    // For example, a non-mandatory group with max "3" is multi-select, one with
                    // max "1" is single-select, and any mandatory group is single-select whatever
                    // its max.
                    String maxSelects = read(groupPosition).getMaxSelects();
                    boolean multiSelectEnabled;
                    // A group is multi-select only when it is not mandatory and max selects is
                    // empty, "null", unparsable or anything other than 1.
                    if (!read(groupPosition).isMandatory() && (TextUtils.isEmpty(maxSelects) || maxSelects.equalsIgnoreCase("null") || parseIntSafely(maxSelects) != 1)) {
                        multiSelectEnabled = true;
                    } else {
                        multiSelectEnabled = false;
                    }
                    // The click listener gets the row's quantity views so it can hide them when
                    // the box is unchecked.
                    checkBox.setOnClickListener(new QuantityOptionClickListener(groupPosition, childPosition, multiSelectEnabled, checkBox, rootView, seekBarLayout, quantityField));
                    // On every bind, the row view, the option name and a selected or unselected
                    // label go to a looked-up helper method.
                    if (checkBox.isChecked()) {
                        String optionName = option.getName();
                        try {
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 126,
                                    (char) (6423 - ExpandableListView.getPackedPositionType(0L)),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{rootView, optionName, "checkbox selected", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String optionName = option.getName();
                        try {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 126;
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6423);
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) beforeTextChanged.read(classIndex, classKey,
                                    (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 16))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{rootView, optionName, "checkbox unselected", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same rollback as the unchecked branch above: the group total loses this
                        // option's quantity, then that quantity is cleared.
                        seekBarMain.setProgress(0);
                        option.setChoiceQuantity(0);
                        option.setChecked("false");
                        int oldQuantity = option.getCurrentSeekBarOptionQuantity();
                        option.setCurrentSeekBarOptionQuantity(0);
                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - oldQuantity);

                    }
                    // Attached after this bind's setChecked calls on the freshly inflated
                    // checkbox, so only later changes reach it.
                    checkBox.setOnCheckedChangeListener(new OptionsAdapterListener(this, rootView, option));
                    rootView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The option is looked up again at click time instead of using the one
                            // captured at bind.
                            MenuOptionItem option = write(groupPosition, childPosition);
                            // For options flagged as children, a row tap passes clicked and
                            // buy-now values that depend on the current checkbox state. Otherwise
                            // the choice quantity is reset first.
                            if (option.isChildren()) {
                                // This null check comes after option has already been dereferenced
                                // on the line above.
                                if (option != null) {
                                    String featureName = context.getResources().getString(setVendorEtxRef.QueueItem.access$400);
                                    String label = option.getName();
                                    read(featureName, label);
                                }
                                if (checkBox.isChecked()) {
                                    checkBox.isChecked();
                                    handleOptionClick(rootView, checkBox, groupPosition, childPosition, multiSelectEnabled, false, true);
                                } else {
                                    handleOptionClick(rootView, checkBox, groupPosition, childPosition, multiSelectEnabled, true, !option.isChildren() && showQueueItems);
                                    checkBox.isChecked();
                                }
                            } else {
                                boolean isChecked = checkBox.isChecked();
                                // The choice quantity is zeroed before the toggle, so this option
                                // carries no quantity into handleOptionClick.
                                option.setChoiceQuantity(0);
                                handleOptionClick(rootView, checkBox, groupPosition, childPosition, multiSelectEnabled, isChecked, true);
                            }

                        }
                    });
                } else {
                    // Plain groups never show the seek bar or quantity field. Selection is only
                    // the checkbox and the stored flag.
                    checkBox.setVisibility(View.VISIBLE);
                    seekBarLayout.setVisibility(View.GONE);
                    quantityField.setVisibility(View.GONE);
                    if (IconCompatParcelizer.containsKey(groupPosition)) {
                        boolean selected[] = IconCompatParcelizer.get(groupPosition);
                        // Unlike the quantity path, this path reads the stored flag whenever it
                        // does not preselect, so the option's checked string never affects the
                        // checkbox here.
                        if (firstBind) {
                            if (context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView) && write(groupPosition, childPosition).isDefault()) {
                                selected[childPosition] = true;
                                checkBox.setChecked(true);
                            } else {
                                checkBox.setChecked(selected[childPosition]);
                            }
                        } else {
                            checkBox.setChecked(selected[childPosition]);
                        }
                    } else {
                        boolean selected[] = new boolean[getChildrenCount(groupPosition)];
                        IconCompatParcelizer.put(groupPosition, selected);
                        if (context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView) && write(groupPosition, childPosition).isDefault()) {
                            selected[childPosition] = true;
                            checkBox.setChecked(true);
                        } else {
                            // The same result as reading the new array, whose flags all start
                            // false.
                            checkBox.setChecked(false);
                        }
                    }
                    String maxSelects = read(groupPosition).getMaxSelects();
                    boolean multiSelectEnabled;
                    if (!read(groupPosition).isMandatory() && (TextUtils.isEmpty(maxSelects) || maxSelects.equalsIgnoreCase("null") || parseIntSafely(maxSelects) != 1)) {
                        multiSelectEnabled = true;
                    } else {
                        multiSelectEnabled = false;
                    }

                    // Final copies so the anonymous listeners can capture them.
                    final CheckBox checkBox1 = checkBox;
                    final boolean multiSelectEnabled1 = multiSelectEnabled;
                    // Reports the click through read(featureName, label) first, then hands over to
                    // handleOptionClick with buy-now always true.
                    checkBox1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            MenuOptionItem option = write(groupPosition, childPosition);

                            if (option != null) {
                                String featureName = context.getResources().getString(setVendorEtxRef.QueueItem.access$400);
                                String label = option.getName();
                                read(featureName, label);
                            }
                            // CheckBox toggles itself before its click listener runs, so
                            // isChecked() here is the new state. handleOptionClick takes the
                            // pre-click state from the row tag.
                            if (checkBox1.isChecked()) {
                                handleOptionClick(rootView, checkBox1, groupPosition, childPosition, multiSelectEnabled1, true, true);
                            } else {
                                handleOptionClick(rootView, checkBox1, groupPosition, childPosition, multiSelectEnabled1, false, true);
                            }
                        }
                    });
                    // The bind-time selected or unselected label goes through the same helper
                    // method as in the quantity path.
                    if (checkBox.isChecked()) {
                        String optionName = option.getName();
                        try {
                            int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 126;
                            char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424);
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class) beforeTextChanged.read(classIndex, classKey, 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{rootView, optionName, "checkbox selected", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String optionName = option.getName();
                        try {
                            ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (6423 - TextUtils.getCapsMode("", 0, 0)),
                                    MotionEvent.axisFromString("") + 17))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{rootView, optionName, "checkbox unselected", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    final boolean multiSelectEnabled2 = multiSelectEnabled;
                    final CheckBox checkBox2 = checkBox;
                    // Fires on every later change of this checkbox, including the
                    // setChecked(false) that handleOptionClick makes on the modifier path, and
                    // sends the matching label.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            try {
                                if (isChecked) {
                                    String optionName = option.getName();
                                    try {
                                        ((Class) beforeTextChanged.read(126 - View.resolveSizeAndState(0, 0, 0),
                                                (char) (6423 - (android.os.Process.myPid() >> 22)),
                                                16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                                .invoke(null, new Object[]{rootView, optionName, "checkbox selected", false});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String optionName = option.getName();
                                    try {
                                        ((Class) beforeTextChanged.read(125 - android.os.Process.getGidForName(""),
                                                (char) (android.os.Process.getGidForName("") + 6424),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 17))
                                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                                .invoke(null, new Object[]{rootView, optionName, "checkbox unselected", false});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } catch (Throwable t) {
                                // The inner catches rethrow the cause or the throwable itself, and
                                // this catch passes it on unchecked, so the failure escapes
                                // onCheckedChanged.
                                throw sneakyThrow(t);
                            }
                        }
                    });
                    rootView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            MenuOptionItem option = write(groupPosition, childPosition);
                            // Same row-tap rule as in the quantity branch, except buy-now is
                            // always true here.
                            if (option.isChildren()) {
                                if (option != null) {
                                    String featureName = context.getResources().getString(setVendorEtxRef.QueueItem.access$400);
                                    String label = option.getName();
                                    read(featureName, label);
                                }
                                if (checkBox2.isChecked()) {
                                    checkBox2.isChecked();
                                    handleOptionClick(rootView, checkBox2, groupPosition, childPosition, multiSelectEnabled2, false, true);
                                } else {
                                    handleOptionClick(rootView, checkBox2, groupPosition, childPosition, multiSelectEnabled2, true, true);
                                    checkBox2.isChecked();
                                }
                            } else {
                                // A row tap does not toggle the checkbox, so the value passed is
                                // its state as it stands. The toggle itself is decided from the
                                // row tag in handleOptionClick.
                                boolean isChecked = false;
                                checkBox2.setVisibility(View.VISIBLE);
                                seekBarLayout.setVisibility(View.GONE);
                                quantityField.setVisibility(View.GONE);
                                if (checkBox2.isChecked()) {
                                    isChecked = true;
                                } else {
                                    seekBarLayout.setVisibility(View.GONE);
                                    quantityField.setVisibility(View.GONE);
                                }
                                handleOptionClick(rootView, checkBox2, groupPosition, childPosition, multiSelectEnabled2, isChecked, true);
                            }
                        }
                    });
                }
            } else {
                // Unavailable option: its group's selection array is created only if missing, so
                // the selections of its siblings are kept; the option itself is not selected.
                name.setText(option.getName() + context.getResources().getString(setBitmap.QueueItem.InstallReferrerStateListener));
                boolean selected[] = IconCompatParcelizer.get(groupPosition);
                if (selected == null) {
                    selected = new boolean[getChildrenCount(groupPosition)];
                    IconCompatParcelizer.put(groupPosition, selected);
                }
                selected[childPosition] = false;
            }

            // handleOptionClick reads this tag to tell whether the option was selected when the
            // row was last bound.
            rootView.setTag(Boolean.valueOf(checkBox.isChecked()));
            return rootView;
        } catch (Throwable t) {
            // Any throwable from binding or from a helper is rethrown unchecked, so getChildView
            // has no throws clause but can still pass checked exceptions up.
            throw sneakyThrow(t);
        }
    }

    /**
     * Checkbox click handler for choice-quantity groups. Buy-now is passed only for non-child
     * options while queue items are shown.
     */
    class QuantityOptionClickListener implements View.OnClickListener {
        final int groupPos;
        private final int childPosition;
        private final boolean multiSelectEnabled;
        private final CheckBox checkBox;
        private final View rootView;
        private final ConstraintLayout seekBarLayout;
        private final AppCompatTextView quantityField;

        QuantityOptionClickListener(int groupPos, int childPosition, boolean multiSelectEnabled, CheckBox checkBox, View rootView, ConstraintLayout seekBarLayout, AppCompatTextView quantityField) {
            this.groupPos = groupPos;
            this.childPosition = childPosition;
            this.multiSelectEnabled = multiSelectEnabled;
            this.checkBox = checkBox;
            this.rootView = rootView;
            this.seekBarLayout = seekBarLayout;
            this.quantityField = quantityField;
        }

        /**
         * As with any CheckBox click listener, isChecked() already shows the toggled state, so the
         * first branch runs when the user has just checked the box.
         */
        public void onClick(View view) {
            MenuOptionItem option = write(this.groupPos, this.childPosition);
            if (option != null) {
                String featureName = OptionGroupListAdapter.this.context.getResources().getString(setVendorEtxRef.QueueItem.access$400);
                String label = option.getName();
                OptionGroupListAdapter.this.read(featureName, label);
            }
            if (checkBox.isChecked()) {
                OptionGroupListAdapter.this.handleOptionClick(rootView, checkBox, this.groupPos, this.childPosition, this.multiSelectEnabled, true, (option.isChildren() || !OptionGroupListAdapter.this.showQueueItems) ? false : true);
                return;
            }
            // When unchecking, the quantity controls are hidden and the choice quantity is zeroed
            // before the toggle runs.
            seekBarLayout.setVisibility(View.GONE);
            quantityField.setVisibility(View.GONE);
            option.setChoiceQuantity(0);

            OptionGroupListAdapter.this.handleOptionClick(rootView, checkBox, this.groupPos, this.childPosition, this.multiSelectEnabled, false, (option.isChildren() || !OptionGroupListAdapter.this.showQueueItems) ? false : true);
        }
    }

    /**
     * Reports a click event through a reflective helper, with category 3 and default names
     * "clicked" and "label" substituted for null values. It casts context to Activity.
     */
    public void read(String featureName, String label) {
        try {
            // With a non-Activity context, e.g. an application context, this cast throws
            // ClassCastException, which sneakyThrow passes on.
            Activity hostActivity = (Activity) context;
            String eventName = featureName == null ? "clicked" : featureName;
            try {
                String eventLabel = label == null ? "label" : label;
                int classIndex = 125 - TextUtils.indexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) beforeTextChanged.read(classIndex,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6422),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, new Object[]{hostActivity, 3, eventName, eventLabel});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets up one option's seek bar from the group's quantity limits. Unparsable values fall back
     * to max 0, min 0 and increment 1.
     */
    private void bindSeekBar(AppCompatSeekBar seekBar, final getCommentURL group, final MenuOptionItem option, AppCompatTextView maxField, final AppCompatTextView quantityField, int childPosition) {
        try {
            // Parse group quantities first
            int minChoiceQuantity = 0;
            int maxChoiceQuantity = 0;
            int choiceIncrement = 1;

            // For example, max "10" and increment "2" give a bar from 0 to 10, and default
            // preselection sets progress 2.
            String maxQtyStr = group.getMaxChoiceQuantity();
            String minQtyStr = group.getMinChoiceQuantity();
            String incQtyStr = group.getChoicequantityincrement();

            // Parse maxChoiceQuantity
            maxChoiceQuantity = 0;
            // A null string keeps the default, and a non-numeric one such as "" or "abc" also
            // falls back, because parseInt throws and the catch restores it.
            if (maxQtyStr != null) {
                try {
                    maxChoiceQuantity = Integer.parseInt(group.getMaxChoiceQuantity());
                } catch (Exception e) {
                    maxChoiceQuantity = 0;
                }
            }

            // Parse minChoiceQuantity
            minChoiceQuantity = 0;
            if (minQtyStr != null) {
                try {
                    minChoiceQuantity = Integer.parseInt(group.getMinChoiceQuantity());
                } catch (Exception e) {
                    minChoiceQuantity = 0;
                }
            }

            // Parse choicequantityincrement
            choiceIncrement = 1;
            if (incQtyStr != null) {
                try {
                    choiceIncrement = Integer.parseInt(group.getChoicequantityincrement());
                } catch (Exception e) {
                    choiceIncrement = 1;
                }
            }

            boolean isMandatory = group.isMandatory();

            // Parse string values safely
            String maxSelectStr = group.getMaxSelects();
            String minSelectStr = group.getMinSelects();

            // Null or non-numeric select limits become 0, which the single-choice rule below
            // treats like 1 for mandatory groups.
            int maxSelects = 0;
            int minSelects = 0;

            // Parse maxSelects
            if (maxSelectStr != null) {
                try {
                    maxSelects = Integer.parseInt(maxSelectStr);
                } catch (NumberFormatException e) {
                    maxSelects = 0;
                }
            }

            // Parse minSelects
            if (minSelectStr != null) {
                try {
                    minSelects = Integer.parseInt(minSelectStr);
                } catch (NumberFormatException e) {
                    minSelects = 0;
                }
            }

            // Final validation
            boolean finalIsMandatory =
                    (isMandatory && (maxSelects == 1 || maxSelects == 0)) ||
                            (maxSelects == 1 && minSelects == 1);

            // finalIsMandatory is true for a mandatory group with max selects 0 or 1, or for any
            // group whose min and max selects are both 1. A non-mandatory group with max 1 and min
            // 0 stays false. When it is true, a release lets only one option hold a quantity.
            maxField.setText(String.valueOf(maxChoiceQuantity)); // show max allowed quantity
            // A group with no usable max gets max 0, so its bar cannot move from 0.
            seekBar.setMax(maxChoiceQuantity);
            // incrementProgressBy moves the current progress by one increment. Any previous
            // position is then overwritten by the setProgress below.
            seekBar.incrementProgressBy(choiceIncrement);

            // Initialize seekbar position
            if (!group.isChildClicked()) {
                // Until some bar in the group has been released, default options with the
                // preselect flag start at one increment and are marked checked. After that, every
                // row shows its stored choice quantity.
                if (option.isDefault() && context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView)) {
                    seekBar.setProgress(choiceIncrement);
                    option.setChoiceQuantity(choiceIncrement);
                    option.setChecked("true");
                } else {
                    seekBar.setProgress(option.getChoiceQuantity());
                }
            } else {
                seekBar.setProgress(option.getChoiceQuantity());
            }

            // Always taken from the option's stored quantity, which the default path has just set.
            quantityField.setText(String.valueOf(option.getChoiceQuantity()));
            // The counts sit directly against "of" with no spaces, e.g. "Seekbar 1of3 is
            // selected".
            String msg = "Seekbar "+minSelects+"of"+maxSelects+" is selected";
            try {
                int classIndex = Color.argb(0, 0, 0, 0) + 126;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read(classIndex, (char) (6424 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        16 - View.getDefaultSize(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{seekBar, msg, "seekbar", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Setup SeekBar listener
            final boolean finalISMandatory = finalIsMandatory; // make it effectively final
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Records whether the latest change came from a touch, so programmatic
                    // setProgress calls are not counted as user edits on release.
                    seekFromUser = fromUser;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Track start progress for rollback
                    seekBar.getProgress();
                    // Saved so a release that exceeds the group maximum can restore this position.
                    startProgress = seekBar.getProgress();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        seekBar.getProgress();
                        int progress = seekBar.getProgress();
                        int oldQuantity = 0;
                        // This path keeps a running group total: the option's old quantity is
                        // taken out and its new progress added. E.g. a total of 5 with this option
                        // at 2, moved to 4, gives 7.
                        if (seekBarEnabled) {
                            // Only a user-driven release of a visible bar changes the totals. A
                            // release after a programmatic change leaves everything as it was.
                            if (seekBar.isShown() && seekFromUser) {
                                // Both old values are taken before any change so the restore
                                // branch can put them back.
                                oldQuantity = option.getCurrentSeekBarOptionQuantity();
                                int oldGroupQuantity = group.getCurrentSeekBarOptionGroupQuantity();

                                // Update group quantity
                                if (option.getCurrentSeekBarOptionQuantity() > 0) {
                                    // Both branches compute total minus old plus new. For example,
                                    // a total of 6 with the option at 4 moved down to 1 gives 3.
                                    if (progress > option.getCurrentSeekBarOptionQuantity()) {
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - option.getCurrentSeekBarOptionQuantity());
                                        option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());
                                    } else {
                                        oldQuantity = option.getCurrentSeekBarOptionQuantity();
                                        option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - oldQuantity);
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());
                                    }
                                } else {
                                    // An option that held nothing just adds its new progress, e.g.
                                    // a total of 3 plus progress 2 gives 5.
                                    option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                                    group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());
                                }

                                seekBar.getProgress();
                                group.getCurrentSeekBarOptionGroupQuantity();

                                // With no max quantity string, the max check, the quantity and
                                // checked-string updates and the error are all skipped, and only
                                // the zero-progress uncheck after this block can run.
                                if (group.getMaxChoiceQuantity() != null) {
                                    // Check max quantity restriction
                                    if (group.getCurrentSeekBarOptionGroupQuantity() <= Integer.parseInt(group.getMaxChoiceQuantity())) {
                                        // Reached when the new total is within the max, e.g. a
                                        // total of 5 against max "6". A total of 7 goes to the
                                        // restore branch instead, and a non-numeric max throws
                                        // from parseInt.
                                        quantityField.setText(String.valueOf(progress));

                                        boolean showError = false;

                                        // Single choice: reject if another option already has a quantity
                                        if (finalISMandatory) {
                                            // Other options are checked by their choice
                                            // quantities. For example, with option A holding 1 and
                                            // a total of 1, moving B to 2 first makes the total 3;
                                            // then B is reset to 0, and the zero-progress handling
                                            // below takes its 2 back out, leaving 1.
                                            List<MenuOptionItem> children = group.getOptions();
                                            if (children != null) {
                                                for (MenuOptionItem child : children) {
                                                    if (child != option && child.getChoiceQuantity() > 0) {
                                                        seekBar.setProgress(0);
                                                        progress = 0;
                                                        showError = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        option.setChoiceQuantity(progress);

                                        if (progress > 0) {
                                            option.setChecked("true");
                                        } else {
                                            option.setChecked("false");
                                            if (group.isSupportsChoiceQuantities()) {
                                                option.setChoiceQuantity(0);
                                                int oldGroupQuantity1 = group.getCurrentSeekBarOptionGroupQuantity();
                                                // Progress 0 takes whatever the option still holds
                                                // out of the group total, so the swap done above is
                                                // not counted twice.
                                                group.setCurrentSeekBarOptionGroupQuantity(oldGroupQuantity1 - option.getCurrentSeekBarOptionQuantity());
                                                option.setCurrentSeekBarOptionQuantity(0);

                                            }
                                        }

                                        // Marks the group so later binds show each option's stored
                                        // quantity instead of preselecting defaults.
                                        group.setChildClicked(true);

                                        if (showError) {
                                            // The text is fixed to "between 1 and 1" followed by
                                            // the group description, and goes with the context to
                                            // a looked-up helper method.
                                            String errorMsg = "Please select between 1 and 1 options for " + group.getDescription();
                                            try {
                                                ((Class) beforeTextChanged.read(View.MeasureSpec.getSize(0) + 110,
                                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                                        64 - android.text.AndroidCharacter.getMirror('0')))
                                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                                        .invoke(null, new Object[]{context, errorMsg});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }

                                    } else {
                                        // Restore old values
                                        group.setCurrentSeekBarOptionGroupQuantity(oldGroupQuantity);
                                        // For example, a release that would bring the total to 7
                                        // against max 6 puts back the total, the option quantity
                                        // and the bar position from touch start.
                                        option.setCurrentSeekBarOptionQuantity(oldQuantity);
                                        seekBar.setProgress(startProgress);
                                        quantityField.setText(String.valueOf(startProgress));

                                    }
                                }

                                // Quantity dropped to zero: uncheck and refresh
                                if (group.isSupportsChoiceQuantities() && progress == 0) {
                                    option.setChecked("false");
                                    notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Without the resource flag only the single-choice check and the
                            // option's own quantity are applied. The group total is left
                            // untouched.
                            boolean showError = false;
                            if (finalISMandatory) {
                                List<MenuOptionItem> children = group.getOptions();
                                if (children != null) {
                                    for (MenuOptionItem child : children) {
                                        if (child != option && child.getChoiceQuantity() > 0) {
                                            seekBar.setProgress(0);
                                            progress = 0;
                                            showError = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            option.setChoiceQuantity(progress);

                            if (progress > 0) {
                                option.setChecked("true");
                            } else {
                                option.setChecked("false");
                            }

                            group.setChildClicked(true);
                            quantityField.setText(String.valueOf(progress));

                            if (showError) {
                                String errorMsg = "Please select between 1 and 1 options for " + group.getDescription();
                                try {
                                    int classIndex = 109 - ImageFormat.getBitsPerPixel(0);
                                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((Class) beforeTextChanged.read(classIndex, classKey,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15))
                                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                            .invoke(null, new Object[]{context, errorMsg});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Throws if the group's option list is null.
     */
    public int getChildrenCount(int groupPosition) {
        List<MenuOptionItem> options = groups.get(groupPosition).getOptions();
        return options.size();
    }

    /**
     * The group at a position. write(int, int) is the matching option lookup used throughout.
     */
    public getCommentURL read(int i) {
        return groups.get(i);
    }

    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    public int getGroupCount() {
        return groups.size();
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            getCommentURL group = read(groupPosition);
            // Unlike child rows, group rows reuse convertView, so the helper styling and the text
            // are applied again to recycled views.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setWeightSum, parent, false);
            }
            TextView option = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.callServiceStopSelfResult);
            RelativeLayout parentLayout = (RelativeLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) parentLayout.getLayoutParams();
            lp1.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
            parentLayout.setLayoutParams(lp1);

            // The key and helper call follow the child-row pattern, applied to the single title
            // view.
            Object groupTitleKey = ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) Color.blue(0), 16 - View.MeasureSpec.getSize(0))).getField("write").get(null);
            try {
                int classIndex = TextUtils.indexOf("", '0', 0) + 111;
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(classIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        15 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, groupTitleKey, new View[]{option}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            option.setTextColor(context.getResources().getColor(setBitmap.write.IconCompatParcelizer));
            option.setText(group.getDescription());
            return convertView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returning stable ids is only accurate while group and child lists keep their order, because
     * ids are plain positions.
     */
    public boolean hasStableIds() {
        return true;
    }


    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Child ids repeat across groups, e.g. the first child of every group has id 0.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    /**
     * Applies a toggle. isChecked is the state before the click, so the stored flag becomes its
     * inverse.
     */
    private void onOptionToggled(int groupPosition, int childPosition, boolean isChecked, boolean multiSelectEnabled) {
        try {
            firstBind = false;

            // Single-select: clears every other flag and releases the modifiers of the last
            // previously selected sibling.
            if (!multiSelectEnabled) {  // Single-selection mode (Radio behavior)
                // For example, flags [true,false,false] with a click on index 2 whose tag is false
                // become [false,false,true]. When seekBarEnabled is true, index 0's modifiers go
                // to the looked-up helper.
                boolean[] selected = IconCompatParcelizer.get(groupPosition);
                if (selected != null) {
                    MenuOptionItem prevSelectedOption = null;
                    for (int i = 0; i < selected.length; i++) {
                        if (i == childPosition) {
                            selected[i] = !isChecked; // Toggle current selection
                        } else {
                            // Deselect all other options
                            if (selected[i] && seekBarEnabled) {
                                prevSelectedOption = write(groupPosition, i);
                            }
                            selected[i] = false;
                        }
                    }
                    if (prevSelectedOption != null && seekBarEnabled) {
                        List<getCommentURL> mods = prevSelectedOption.getModifiers();
                        try {
                            ((Class) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 110,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 16 - View.MeasureSpec.getMode(0)))
                                    .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, new Object[]{mods});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    IconCompatParcelizer.put(groupPosition, selected);
                }
            } else {  // Multi-selection mode (Checkbox behavior)
                boolean[] selected = IconCompatParcelizer.get(groupPosition);
                if (selected != null) {
                    // For quantity groups, checking is refused once the group total has reached
                    // the max quantity, and a message is shown instead. A non-numeric max throws
                    // from parseInt.
                    if (read(groupPosition).isSupportsChoiceQuantities()) {
                        // Here the option's checked string, not the tag, decides the direction.
                        // For example, with max "3" a group total of 3 refuses another check,
                        // while a total of 2 allows it. The seek-bar total itself is not changed.
                        if (write(groupPosition, childPosition).getChecked().equalsIgnoreCase("false")) {
                            int maxQty = Integer.parseInt(read(groupPosition).getMaxChoiceQuantity());
                            int currentQty = read(groupPosition).getCurrentSeekBarOptionGroupQuantity();
                            if (maxQty > currentQty) {
                                selected[childPosition] = true;
                                write(groupPosition, childPosition).setChecked("true");
                            } else {
                                Context context = this.context;
                                // The message joins a resource string, the max quantity and the
                                // group description, and goes with the context to a looked-up
                                // helper method.
                                String str = this.context.getResources().getString(setBitmap.QueueItem.LiveData$LifecycleBoundObserver) + " " + read(groupPosition).getMaxChoiceQuantity() + " for " + read(groupPosition).getDescription();
                                try {
                                    ((Class) beforeTextChanged.read(110 - TextUtils.getOffsetAfter("", 0),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                            .invoke(null, new Object[]{context, str});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            selected[childPosition] = false;
                            write(groupPosition, childPosition).setChecked("false");
                        }
                    } else {
                        // The flag flips, then the option's checked string is set to the new
                        // flag.
                        selected[childPosition] ^= true;
                        write(groupPosition, childPosition).setChecked("" + selected[childPosition]);
                    }
                }
                // Stores null when the group had no array yet.
                IconCompatParcelizer.put(groupPosition, selected);

            }

            // A single refresh after either mode, so every row rebinds from the updated flags.
            notifyDataSetChanged(); // Notify UI to refresh
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Clears only the first other selected sibling, then releases that option's modifiers.
     */
    private void deselectOther(int groupPosition, int childPosition) {
        try {
            MenuOptionItem child = null;
            boolean selected[] = IconCompatParcelizer.get(groupPosition);
            if (selected != null) {
                // For example, flags [false,true,true] with childPosition 0 clear only index 1,
                // leaving [false,false,true].
                for (int i = 0; i < selected.length; i++) {
                    if (i != childPosition) {
                        if (selected[i]) {
                            child = write(groupPosition, i);
                            selected[i] = false;
                            break;
                        }
                    }
                }
                IconCompatParcelizer.put(groupPosition, selected);
            }
            if (child != null) {
                List<getCommentURL> mods = child.getModifiers();
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) beforeTextChanged.read(111 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 16 - View.resolveSize(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, new Object[]{mods});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            firstBind = false;
            notifyDataSetChanged();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Applies a result for one option: a true isChecked deselects it, false selects it, clearing
     * the group first when it is single-select.
     */
    public void RemoteActionCompatParcelizer(int groupPosition, int childPosition, boolean isChecked) {
        firstBind = false;
        getCommentURL group = read(groupPosition);
        String maxSelects = group.getMaxSelects();
        // The same multi-select rule that getChildView uses.
        boolean isMultiSelectEnabled = !group.isMandatory() && (TextUtils.isEmpty(maxSelects) || maxSelects.equalsIgnoreCase("null") || parseIntSafely(maxSelects) != 1);
        if (isChecked) {
            boolean[] selected = IconCompatParcelizer.get(groupPosition);
            if (selected != null) {
                selected[childPosition] = false;
            }
            // A missing array is stored as null for this group.
            IconCompatParcelizer.put(groupPosition, selected);
        } else {
            // Single-select groups are cleared first by RemoteActionCompatParcelizer(int), which
            // does not notify itself. The refresh at the end covers both steps.
            if (!isMultiSelectEnabled) {
                RemoteActionCompatParcelizer(groupPosition);
            }
            boolean[] selected = IconCompatParcelizer.get(groupPosition);
            if (selected != null) {
                selected[childPosition] = true;
            }
            IconCompatParcelizer.put(groupPosition, selected);
        }

        notifyDataSetChanged();
    }

    /**
     * Clears every flag in the group without notifying the list.
     */
    public void RemoteActionCompatParcelizer(int groupPosition) {
        boolean[] selected = IconCompatParcelizer.get(groupPosition);
        if (selected != null) {
            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }
        }
    }

    /**
     * Counts selected options: by checked strings that contain "true" for quantity groups, and by
     * stored flags for other groups.
     */
    public int IconCompatParcelizer(int groupPosition) {
        getCommentURL group = groups.get(groupPosition);
        if (group != null) {
            if (group.isSupportsChoiceQuantities()) {
                List<MenuOptionItem> options = group.getOptions();
                int count = 0;
                // Quantity groups must have a non-null option list; null entries in it are
                // skipped.
                for (MenuOptionItem cookies : options) {
                    if (cookies != null) {
                        String checked = cookies.getChecked();
                        // This uses contains, so any checked string that has "true" inside counts.
                        // The empty-choice check further down uses exact equals.
                        if (checked != null && checked.contains("true")) {
                            count++;
                        }
                    }
                }
                return count;
            } else {
                boolean selected[] = IconCompatParcelizer.get(groupPosition);
                if (selected != null) {
                    int count = 0;
                    for (int i = 0; i < selected.length; i++) {
                        if (selected[i]) {
                            count++;
                        }
                    }
                    return count;
                } else {
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * True when at least one option in the group is selected, using the same rule as the count
     * above.
     */
    public boolean write(int groupPosition) {
        getCommentURL group = groups.get(groupPosition);
        if (group != null) {
            if (group.isSupportsChoiceQuantities()) {
                List<MenuOptionItem> options = group.getOptions();
                for (MenuOptionItem cookies : options) {
                    if (cookies != null) {
                        String checked = cookies.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean selected[] = IconCompatParcelizer.get(groupPosition);
                if (selected != null) {
                    for (int i = 0; i < selected.length; i++) {
                        if (selected[i]) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Overwrites the checked string on every option in groups whose selection array exists. Groups
     * without an array are left as they are.
     */
    private List<getCommentURL> updateChecked(int groupPosition, int childPosition) {
        // Write the selection flags back into the options; the clicked option counts as checked
        for (int i = 0; i < groups.size(); i++) {
            getCommentURL group = groups.get(i);
            boolean[] currentGroupSelection = IconCompatParcelizer.get(i);

            // For example, flags [true,false] with the clicked child at index 1 of that group give
            // the checked strings "true" and "true".
            for (int j = 0; j < group.getOptions().size(); j++) {
                MenuOptionItem option = group.getOptions().get(j);
                if (currentGroupSelection != null) {
                    if (groupPosition == i && j == childPosition) {
                        option.getName();
                        option.getId();
                        option.setChecked("true");
                    } else {
                        option.setChecked(currentGroupSelection[j] + "");
                    }
                }
            }
        }
        // The returned list comes from the host setFuture, not from groups, so the modifier screen
        // gets whatever list the host holds. The cast needs context to be a setFuture.
        return ((setFuture) context).MediaBrowserCompat$SearchResultReceiver();
    }

    /**
     * Syncs stored flags into non-quantity groups. Groups never bound are reset to "false" only
     * when default preselection is off.
     */
    public List<getCommentURL> read() {
        for (int i = 0; i < groups.size(); i++) {
            getCommentURL group = groups.get(i);
            if (group != null && !group.isSupportsChoiceQuantities()) {
                boolean[] currentGroupSelection = IconCompatParcelizer.get(i);
                if (currentGroupSelection != null) {
                    for (int childIndex = 0; childIndex < group.getOptions().size(); childIndex++) {
                        MenuOptionItem option = group.getOptions().get(childIndex);
                        // Flags become "true" or "false" strings through concatenation. Quantity
                        // groups are skipped here and keep the checked strings their seek bars
                        // set.
                        option.setChecked(currentGroupSelection[childIndex] + "");
                    }
                } else {
                    if (!context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView)) {
                        List<MenuOptionItem> options = group.getOptions();
                        if (options != null) {
                            for (MenuOptionItem cookies : options) {
                                if (cookies != null) {
                                    cookies.setChecked("false");
                                }
                            }
                        }
                    }
                }
            }
        }
        return groups;
    }

    /**
     * True when any quantity-group option is marked "true" while its quantity is 0.
     */
    public boolean IconCompatParcelizer() {
        boolean hasEmptyChoice = false;
        for (int i = 0; i < groups.size(); i++) {
            for (int childIndex = 0; childIndex < groups.get(i).getOptions().size(); childIndex++) {
                // isSupportsChoiceQuantities is tested first, so getChecked() is read only for
                // options of quantity groups. Every group is scanned even after a match.
                if (groups.get(i).isSupportsChoiceQuantities() && groups.get(i).getOptions().get(childIndex).getChecked().equals("true")) {
                    if (groups.get(i).getOptions().get(childIndex).getChoiceQuantity() == 0) {
                        hasEmptyChoice = true;
                    }
                }
            }
        }
        return hasEmptyChoice;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is. The declared RuntimeException return lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

}
