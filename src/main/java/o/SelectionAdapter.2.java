/*
 * Binds a list of setPorts items to an expandable list: each group row shows one item with a radio
 * button or check box, and an item with an expiration date gets exactly one child row. Selection
 * is held in three places. These are the checked and applied flags on the items, a per-mode map
 * (checkedByKey by item key in multi-select, checkedById by reference otherwise), and the static
 * selectedKeys map. The constructor seeds the maps from each item's applied flag. Click listeners
 * attached in getGroupView route through toggleItem, setItemChecked or onItemChecked, each ending
 * in a redraw. getCheckedKeys and getAppliedItems match items against the activity's own list by
 * reference.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SelectionAdapter
extends BaseExpandableListAdapter
{
    /**
     * Static, so the adapter constructed last decides check-box mode for every instance; comes
     * from the constructor's boolean argument.
     */
    public static boolean checkBoxMode = false;
    /**
     * Static and read from a boolean resource in the constructor; it selects which map,
     * checkedByKey or checkedById, holds the selection state.
     */
    public static boolean multiSelect = false;
    LinearLayout checkContainer;
    /**
     * Pixel dimensions filled in by computeSizes as fixed fractions of baseSize or secondarySize;
     * those not assigned there stay 0.
     */
    int horizontalPadding = 0;
    int horizontalMargin = 0;
    int verticalInset = 0;
    int smallInset = 0;
    int tinyInset = 0;
    int numberOffset = 0;
    int textMarginTop = 0;
    int rowSpacing = 0;
    int childIndent = 0;
    int secondarySize = 0;
    int baseSize = 0;
    int gapLarge = 0;
    int gapMedium = 0;
    int gapSmall = 0;
    int dividerSpacing = 0;
    int startPadding = 0;
    int endPadding = 0;
    int dividerHeight = 0;
    int textSizeLarge = 0;
    int minWidth = 0;
    int iconSize = 0;
    int iconMargin = 0;
    /**
     * Width and height forced onto both the radio button and the check box of every group row.
     */
    private int fixedHeight = 0;
    private int fixedWidth = 0;
    LinearLayout groupContainer;
    private LayoutInflater inflater = null;
    LinearLayout childContainer;
    private ArrayList<setPorts> items;
    private Activity activity;
    /**
     * Single-select state keyed by item reference; rebuilt from the applied flags by
     * restoreSelection.
     */
    private HashMap<Long, Boolean> checkedById;
    /**
     * Multi-select state keyed by item key; read back to set the radio and check box state when a
     * row is drawn.
     */
    private HashMap<String, Boolean> checkedByKey;
    /**
     * Static map whose keys equal their values; it collects the selected keys of checked items in
     * multi-select and is replaced by a new empty map on each construction.
     */
    public static HashMap<String, String> selectedKeys;
    /**
     * Index of the last applied row drawn; in multi-select radio mode onItemChecked clears this
     * item before applying the newly picked one.
     */
    int appliedPosition;
    LazyImageLoader helper;
    /**
     * These view fields are reassigned on every getGroupView call, so they point at the row bound
     * most recently, not at any particular item.
     */
    TextView quantityText;
    LinearLayout radioContainer;
    TextView detailText;
    TextView labelText;
    
    /**
     * The boolean argument becomes checkBoxMode; baseSize and secondarySize are the scales that
     * computeSizes multiplies into layout dimensions.
     */
    public SelectionAdapter(final Activity activity, final ArrayList<setPorts> items, final boolean b, final int baseSize, final int secondarySize) {
        SelectionAdapter.multiSelect = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
        SelectionAdapter.checkBoxMode = b;
        this.activity = activity;
        this.items = items;
        this.secondarySize = secondarySize;
        this.baseSize = baseSize;
        this.inflater = (LayoutInflater)activity.getSystemService("layout_inflater");
        this.helper = new LazyImageLoader(this.activity.getApplicationContext());
        this.checkedById = new HashMap<Long, Boolean>();
        this.checkedByKey = new HashMap<String, Boolean>();
        SelectionAdapter.selectedKeys = new HashMap<String, String>();
        // Must follow the map allocations above, because restoreSelection writes into them.
        this.restoreSelection();
        this.computeSizes();
    }
    
    /**
     * Copies each item's applied flag into the map for the current mode; in multi-select it also
     * sets the item's selected key to its own key, which the check box listeners later store in
     * selectedKeys. It runs after every notifyDataSetChanged, so any checked state not mirrored in
     * an applied flag is overwritten.
     */
    private void restoreSelection() {
        if (SelectionAdapter.multiSelect) {
            for (int i = 0; i < this.items.size(); ++i) {
                final setPorts o = this.items.get(i);
                this.checkedByKey.put(o.getKey(), o.isApplied());
                o.setSeletedItemkey(o.getKey());
            }
        }
        else {
            for (int j = 0; j < this.items.size(); ++j) {
                final setPorts o2 = this.items.get(j);
                this.checkedById.put(o2.getReference(), o2.isApplied());
            }
        }
    }
    
    /**
     * Unchecks every item and every entry of the current mode's map; applied flags and
     * selectedKeys are left unchanged.
     */
    private void clearSelection() {
        if (SelectionAdapter.multiSelect) {
            for (final setPorts o : this.items) {
                this.checkedByKey.put(o.getKey(), false);
                o.setChecked(false);
            }
        }
        else {
            for (final setPorts o2 : this.items) {
                this.checkedById.put(o2.getReference(), false);
                o2.setChecked(false);
            }
        }
    }
    
    public setPorts getItem(final int n) {
        return this.items.get(n);
    }
    
    /**
     * The reference n is used only in single-select. In multi-select the item at n2 gets both
     * checked and applied set to the new state, and item 0 is then forced off, so picking any
     * other entry deselects index 0. For example, unchecking the only checked box leaves
     * selectedKeys empty, and applyList then makes item 0 the only applied entry again.
     */
    private void setItemChecked(final long n, final boolean checked, final int n2) {
        this.getItem(n2).setChecked(checked);
        if (SelectionAdapter.multiSelect) {
            if (checked) {
                this.items.get(n2).setChecked(true);
                this.items.get(n2).setApplied(true);
                this.checkedByKey.put(this.items.get(n2).getKey(), checked);
            }
            else {
                this.items.get(n2).setChecked(false);
                this.items.get(n2).setApplied(false);
                this.checkedByKey.put(this.items.get(n2).getKey(), checked);
            }
            this.items.get(0).setChecked(false);
            this.items.get(0).setApplied(false);
            this.checkedByKey.put(this.items.get(0).getKey(), false);
            SelectionAdapter.selectedKeys.remove("None");
            if (SelectionAdapter.selectedKeys.isEmpty()) {
                this.applyList(this.items);
            }
        }
        else {
            this.checkedById.put(n, checked);
        }
        // Calls the base class directly, bypassing this class's override, so the activity callback
        // and restoreSelection do not run here.
        super.notifyDataSetChanged();
    }
    
    /**
     * Used in multi-select check-box mode. Index 0 shows a radio button and acts as the exclusive
     * entry: it clears everything and empties selectedKeys. Any other index flips its check box by
     * hand, because a row click does not toggle it, and then records the new state through
     * setItemChecked.
     */
    private void toggleItem(final setPorts setPorts, final RadioButton radioButton, final CheckBox checkBox, final int n) {
        if (n == 0) {
            this.clearSelection();
            this.getItem(n).setChecked(radioButton.isChecked());
            this.onItemChecked(setPorts.getReference(), radioButton.isChecked(), n);
            SelectionAdapter.selectedKeys.clear();
        }
        else if (!checkBox.isChecked()) {
            SelectionAdapter.selectedKeys.put(setPorts.getSeletedItemkey(), setPorts.getSeletedItemkey());
            setPorts.setChecked(true);
            checkBox.setChecked(true);
            this.getItem(n).setChecked(checkBox.isChecked());
            this.setItemChecked(setPorts.getReference(), checkBox.isChecked(), n);
        }
        else {
            SelectionAdapter.selectedKeys.remove(setPorts.getSeletedItemkey());
            setPorts.setChecked(false);
            checkBox.setChecked(false);
            this.setItemChecked(setPorts.getReference(), checkBox.isChecked(), n);
            this.getItem(n).setChecked(false);
        }
    }
    
    /**
     * Resets every item to unchecked and unapplied and then applies index 0 alone; a null list is
     * ignored.
     */
    private void applyList(final ArrayList<setPorts> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                if (i == 0) {
                    list.get(i).setChecked(false);
                    list.get(i).setApplied(false);
                    // The later setApplied call wins, so index 0 ends up applied.
                    list.get(i).setApplied(true);
                }
                else {
                    list.get(i).setChecked(false);
                    list.get(i).setApplied(false);
                    list.get(i).setApplied(false);
                }
            }
        }
    }
    
    /**
     * In multi-select check-box mode it records the item and then applyList leaves only index 0
     * applied; this path is reached from toggleItem with index 0. The second test is a separate
     * if, so check-box mode also falls into the else branch and writes checkedById.
     */
    private void onItemChecked(long n, final boolean b, final int n2) {
        if (SelectionAdapter.multiSelect && SelectionAdapter.checkBoxMode) {
            this.items.get(n2).setChecked(b);
            this.checkedByKey.put(this.items.get(n2).getKey(), b);
            this.applyList(this.items);
        }
        // Multi-select radio mode: the previously applied row is cleared and the clicked one
        // applied, giving one applied item at a time.
        if (SelectionAdapter.multiSelect && !SelectionAdapter.checkBoxMode) {
            this.items.get(this.appliedPosition).setChecked(false);
            this.items.get(this.appliedPosition).setApplied(false);
            this.items.get(n2).setApplied(true);
            this.checkedByKey.put(this.items.get(n2).getKey(), b);
        }
        else {
            this.checkedById.put(n, b);
        }
        super.notifyDataSetChanged();
    }
    
    public int getGroupCount() {
        return this.items.size();
    }
    
    /**
     * Returns 1 when the item's expiration date is non-empty and not the literal text "null"
     * (compared ignoring case), otherwise 0. No group ever has more than one child.
     */
    public int getChildrenCount(final int n) {
        final String expirationDate = this.items.get(n).getExpirationDate();
        int n2;
        if (!TextUtils.isEmpty((CharSequence)expirationDate) && !expirationDate.equalsIgnoreCase("null")) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        return n2;
    }
    
    public Object getGroup(final int n) {
        return this.getItem(n);
    }
    
    public Object getChild(final int n, final int n2) {
        return this.getChildText(n, n2);
    }
    
    /**
     * Ids are plain positions and hasStableIds reports false, so the list cannot rely on ids
     * surviving a data change.
     */
    public long getGroupId(final int n) {
        return n;
    }
    
    public long getChildId(final int n, final int n2) {
        return n2;
    }
    
    public boolean hasStableIds() {
        return false;
    }
    
    /**
     * Ignores the child position and returns the group item's expiration date, which is enough
     * because a group has at most one child.
     */
    public String getChildText(final int n, final int n2) {
        return this.items.get(n).getExpirationDate();
    }
    
    /**
     * Reuses the recycled row when one is given, applies the computed margins, fills in the texts
     * and control states, and attaches new listeners that capture this row's item and position.
     * Every throwable, checked or not, leaves through rethrow.
     */
    public View getGroupView(final int n, final boolean expanded, final View view, final ViewGroup viewGroup) {
        try {
            View inflate = view;
            if (view == null) {
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(setBitmap.ItemReceiver.setBaselineAligned, viewGroup, false);
            }
            this.radioContainer = (LinearLayout)inflate.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            this.groupContainer = (LinearLayout)inflate.findViewById(setBitmap.MediaDescriptionCompat.rewriteUrl);
            final ImageView imageView = (ImageView)inflate.findViewById(setBitmap.MediaDescriptionCompat.getAccount);
            this.labelText = (TextView)inflate.findViewById(setBitmap.MediaDescriptionCompat.logCurlCommand);
            this.detailText = (TextView)inflate.findViewById(setBitmap.MediaDescriptionCompat.onResponseStarted);
            this.quantityText = (TextView)inflate.findViewById(setBitmap.MediaDescriptionCompat.applyToRequest);
            this.childContainer = (LinearLayout)inflate.findViewById(setBitmap.MediaDescriptionCompat.setCurlLoggingEnabled);
            this.checkContainer = (LinearLayout)inflate.findViewById(setBitmap.MediaDescriptionCompat.setLastBaselineToBottomHeight);
            final RadioButton radioButton = (RadioButton)inflate.findViewById(setBitmap.MediaDescriptionCompat.zaa);
            final CheckBox checkBox = (CheckBox)inflate.findViewById(setBitmap.MediaDescriptionCompat.setTitleTextAppearance);
            final View viewById = inflate.findViewById(setBitmap.MediaDescriptionCompat.zzbr);
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.groupContainer.getLayoutParams();
            // Half the vertical inset; the division by 1 changes nothing. Example: secondarySize
            // 1000 gives verticalInset 22 and a margin of 11.
            final int n2 = this.verticalInset / 1 / 2;
            // The negative side margins of 20 px let the group container extend past its parent's
            // left and right edges.
            layoutParams.setMargins(-20, n2, -20, n2);
            this.groupContainer.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)this.childContainer.getLayoutParams();
            // Negative top and bottom margins pull the child container into the space around it by
            // smallInset.
            layoutParams2.setMargins(0, -1 * this.smallInset, this.horizontalMargin, -1 * this.smallInset);
            this.childContainer.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
            final LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)this.quantityText.getLayoutParams();
            layoutParams3.setMargins(this.verticalInset, this.tinyInset, 0, this.tinyInset);
            this.quantityText.setLayoutParams((ViewGroup.LayoutParams)layoutParams3);
            final LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)this.checkContainer.getLayoutParams();
            layoutParams4.setMargins(this.horizontalMargin * 2, 0, this.horizontalMargin, this.horizontalPadding);
            this.checkContainer.setLayoutParams((ViewGroup.LayoutParams)layoutParams4);
            final LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)radioButton.getLayoutParams();
            layoutParams5.width = this.fixedWidth;
            layoutParams5.height = this.fixedHeight;
            radioButton.setLayoutParams((ViewGroup.LayoutParams)layoutParams5);
            final LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams)checkBox.getLayoutParams();
            layoutParams6.width = this.fixedWidth;
            layoutParams6.height = this.fixedHeight;
            layoutParams6.setMargins(0, 2 * this.tinyInset, 0, 2 * this.tinyInset);
            checkBox.setLayoutParams((ViewGroup.LayoutParams)layoutParams6);
            // The expand indicator and the zzbr view are only touched for rows that have a child;
            // that view is shown while collapsed and hidden once expanded.
            if (this.getChildrenCount(n) != 0) {
                imageView.setActivated(expanded);
                if (!expanded) {
                    final LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams)viewById.getLayoutParams();
                    layoutParams7.setMargins(0, 3, 0, 0);
                    viewById.setLayoutParams((ViewGroup.LayoutParams)layoutParams7);
                    viewById.setVisibility(0);
                }
                else {
                    viewById.setVisibility(8);
                }
            }
            final setPorts item = this.getItem(n);
            // The quantity goes through String.valueOf and back to a Double; a non-numeric value,
            // including "null", makes parseDouble throw NumberFormatException.
            final Double value = Double.parseDouble(String.valueOf(item.getQuantityAvailable()));
            // Shows at most two decimals and no trailing zeros; 10.0 formats as "10" and 3.5 as
            // "3.5".
            final DecimalFormat decimalFormat = new DecimalFormat("##.##");
            // amount limit, fetched from a helper class resolved at runtime
            final String limitText;
            // The limit text comes from a static, argument-less method of a class obtained through
            // beforeTextChanged.read.
            try {
                limitText = (String)((Class)beforeTextChanged.read(110 - View.resolveSizeAndState(0, 0, 0), (char)(-1 - android.os.Process.getGidForName("")), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16)).getMethod("ParcelableVolumeInfo", (Class[])null).invoke(null, (Object[])null);
            }
            catch (Throwable t) {
                // Reflective invoke wraps the called method's exception; the cause is rethrown so
                // the original error surfaces instead of the wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The limit text must parse as a double; it caps the amount shown for currency-like
            // labels below.
            final Double value2 = Double.parseDouble(limitText);
            // In multi-select only the detail text changes, showing the redeemed quantity and the
            // label; quantityText is not set in this branch.
            if (SelectionAdapter.multiSelect) {
                if (item.getQuantityRedeemed() != null) {
                    this.detailText.setText((CharSequence)("(" + this.activity.getResources().getString(setBitmap.QueueItem.onActivityStopped) + " " + item.getQuantityRedeemed() + " " + item.getLabel() + ")"));
                }
            }
            else if (value > 0.0) {
                // The formatted text is compared as a string with "0". When it sorts after "0" it
                // is shown, so 5 shows "5"; otherwise the raw double is shown with a leading
                // space.
                this.quantityText.setText((CharSequence)((decimalFormat.format(value).compareTo(String.valueOf(BigDecimal.ZERO)) > 0) ? decimalFormat.format(value) : (" " + value)));
                final String label = item.getLabel();
                if (label != null) {
                    // For labels containing "dollars" or "bucks" (lowercased with the default
                    // locale) the smaller of quantity and limit is shown. Example: quantity 40
                    // with limit 25 shows 25, and quantity 10 shows 10.
                    if (label.toLowerCase().contains("dollars") || label.toLowerCase().contains("bucks")) {
                        if (value2 > value) {
                            this.detailText.setText((CharSequence)("(" + this.activity.getResources().getString(setBitmap.QueueItem.setWindowCallback, new Object[] { String.valueOf(value) }) + ")"));
                        }
                        else {
                            this.detailText.setText((CharSequence)("(" + this.activity.getResources().getString(setBitmap.QueueItem.setWindowCallback, new Object[] { String.valueOf(value2) }) + ")"));
                        }
                    }
                    else {
                        // Other labels get the resource string followed directly by the label,
                        // with no separator.
                        this.detailText.setText((CharSequence)("(" + this.activity.getResources().getString(setBitmap.QueueItem.getLocalMatrix) + item.getLabel() + ")"));
                    }
                }
            }
            else {
                // A zero or negative quantity blanks both texts so a recycled row keeps no stale
                // values.
                this.quantityText.setText((CharSequence)"");
                this.detailText.setText((CharSequence)"");
            }
            this.labelText.setText((CharSequence)item.getLabel());
            // Depends on which rows have been drawn; it holds the most recently bound applied row,
            // not necessarily the first one.
            if (this.items.get(n).isApplied()) {
                this.appliedPosition = n;
            }
            // Tags the radio container with the group position.
            this.radioContainer.setTag((Object)n);
            if (SelectionAdapter.multiSelect) {
                // Refreshes the multi-select map from the applied flag on every bind, which gives
                // the map lookups below an entry for this key.
                this.checkedByKey.put(item.getKey(), item.isApplied());
            }
            // In multi-select the checked flag is reset from the applied flag on every redraw; in
            // single-select it follows the reference map that the radio button shows.
            item.setChecked(SelectionAdapter.multiSelect ? item.isApplied() : this.checkedById.get(item.getReference()));
            // The radio button is already toggled by the time onClick runs, so isChecked gives its
            // new state.
            radioButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                public void onClick(final View view) {
                    if (SelectionAdapter.multiSelect && SelectionAdapter.checkBoxMode) {
                        SelectionAdapter.this.toggleItem(item, radioButton, checkBox, n);
                    }
                    else if (SelectionAdapter.multiSelect && !SelectionAdapter.checkBoxMode) {
                        // In multi-select radio mode selectedKeys is replaced by this item's key
                        // alone before the other items are cleared.
                        SelectionAdapter.selectedKeys.clear();
                        SelectionAdapter.selectedKeys.put(item.getKey(), item.getKey());
                        SelectionAdapter.this.clearSelection();
                        SelectionAdapter.this.getItem(n).setChecked(radioButton.isChecked());
                        SelectionAdapter.this.onItemChecked(item.getReference(), radioButton.isChecked(), n);
                    }
                    else {
                        SelectionAdapter.this.clearSelection();
                        SelectionAdapter.this.getItem(n).setChecked(radioButton.isChecked());
                        SelectionAdapter.this.onItemChecked(item.getReference(), radioButton.isChecked(), n);
                    }
                }
            });
            // The check box has already toggled itself, so its state is the new value;
            // selectedKeys is keyed by the item's selected key, which restoreSelection set equal
            // to its key.
            checkBox.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                public void onClick(final View view) {
                    if (checkBox.isChecked()) {
                        SelectionAdapter.selectedKeys.put(item.getSeletedItemkey(), item.getSeletedItemkey());
                        item.setChecked(true);
                        SelectionAdapter.this.getItem(n).setChecked(checkBox.isChecked());
                        SelectionAdapter.this.setItemChecked(item.getReference(), checkBox.isChecked(), n);
                    }
                    else {
                        SelectionAdapter.selectedKeys.remove(item.getSeletedItemkey());
                        item.setChecked(false);
                        SelectionAdapter.this.setItemChecked(item.getReference(), checkBox.isChecked(), n);
                        SelectionAdapter.this.getItem(n).setChecked(false);
                    }
                }
            });
            // A click anywhere on the row goes through toggleItem in check-box mode; otherwise it
            // selects the row and reports true to onItemChecked whatever the radio shows.
            inflate.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                public void onClick(final View view) {
                    if (SelectionAdapter.multiSelect && SelectionAdapter.checkBoxMode) {
                        SelectionAdapter.this.toggleItem(item, radioButton, checkBox, n);
                    }
                    else {
                        SelectionAdapter.this.clearSelection();
                        SelectionAdapter.this.getItem(n).setChecked(radioButton.isChecked());
                        SelectionAdapter.this.onItemChecked(item.getReference(), true, n);
                    }
                }
            });
            // Control states are restored from the maps on every bind. In check-box mode each
            // checked item re-adds its key to selectedKeys, so the set fills up again as rows are
            // drawn.
            if (SelectionAdapter.multiSelect && SelectionAdapter.checkBoxMode) {
                radioButton.setChecked((boolean)this.checkedByKey.get(item.getKey()));
                checkBox.setChecked((boolean)this.checkedByKey.get(item.getKey()));
                if (this.checkedByKey.get(item.getKey())) {
                    SelectionAdapter.selectedKeys.put(item.getSeletedItemkey(), item.getSeletedItemkey());
                }
            }
            else if (SelectionAdapter.multiSelect && !SelectionAdapter.checkBoxMode) {
                radioButton.setChecked((boolean)this.checkedByKey.get(item.getKey()));
            }
            else {
                radioButton.setChecked((boolean)this.checkedById.get(item.getReference()));
            }
            // In multi-select check-box mode only index 0 shows a radio button and every other row
            // a check box; in other modes every row shows a radio button.
            if (SelectionAdapter.multiSelect && SelectionAdapter.checkBoxMode) {
                if (n == 0) {
                    radioButton.setVisibility(0);
                    checkBox.setVisibility(8);
                }
                else {
                    radioButton.setVisibility(8);
                    checkBox.setVisibility(0);
                }
            }
            else {
                radioButton.setVisibility(0);
                checkBox.setVisibility(8);
            }
            // applies text styling to the row's labels through a helper class resolved at runtime
            final float length = PointF.length(0.0F, 0.0F);
            // A style name is read from a static field of a runtime class and passed, with the
            // activity, to a static method that receives the three row texts.
            final Object styleName = ((Class)beforeTextChanged.read(((length > 0.0F) ? 1 : ((length == 0.0F) ? 0 : -1)) + 110, (char)Color.alpha(0), View.resolveSize(0, 0) + 16)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class)beforeTextChanged.read(TextUtils.indexOf("", "", 0, 0) + 110, (char)(ImageFormat.getBitsPerPixel(0) + 1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16)).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, this.activity, styleName, new View[] { this.labelText, this.quantityText, this.detailText });
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // sets the accessibility description of the row depending on its selection state
            if (!checkBox.isChecked() && !radioButton.isChecked()) {
                // The description joins the label, the detail text without a space between them,
                // then a resource string chosen by whether either control is checked; it is
                // applied to childContainer through another reflected static method.
                final String description = item.getLabel() + this.detailText.getText().toString() + " " + this.activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat);
                try {
                    final int first = (android.os.Process.myTid() >> 22) + 126;
                    final char second = (char)((ViewConfiguration.getEdgeSlop() >> 16) + 6423);
                    final float maxVolume = AudioTrack.getMaxVolume();
                    ((Class)beforeTextChanged.read(first, second, ((maxVolume > 0.0F) ? 1 : ((maxVolume == 0.0F) ? 0 : -1)) + 15)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, this.childContainer, description, " ", false);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            else {
                final String description = item.getLabel() + this.detailText.getText().toString() + " " + this.activity.getResources().getString(setBitmap.QueueItem.MediaSessionCompat$Token);
                try {
                    final int first = TextUtils.getTrimmedLength("") + 126;
                    final float maxVolume = AudioTrack.getMaxVolume();
                    ((Class)beforeTextChanged.read(first, (char)(((maxVolume > 0.0F) ? 1 : ((maxVolume == 0.0F) ? 0 : -1)) + 6422), TextUtils.getTrimmedLength("") + 16)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, this.childContainer, description, " ", false);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            return inflate;
        }
        catch (Throwable t) {
            // Rethrows whatever escaped the block unchanged; the throw lets the method end without
            // returning a view.
            throw rethrow(t);
        }
    }
    
    /**
     * Inflates the child layout when no recycled view is given, indents the text, and shows the
     * zzbb view only for the last child of the group. Because a group has at most one child, that
     * view is shown on child 0.
     */
    public View getChildView(final int n, final int n2, final boolean b, View inflate, final ViewGroup viewGroup) {
        try {
            if (inflate == null) {
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(setBitmap.ItemReceiver.setTextMetricsParamsCompat, viewGroup, false);
            }
            final int childrenCount = this.getChildrenCount(n);
            final String childText = this.getChildText(n, n2);
            final TextView textView = (TextView)inflate.findViewById(setBitmap.MediaDescriptionCompat.zzbf);
            final View viewById = inflate.findViewById(setBitmap.MediaDescriptionCompat.zzbb);
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
            layoutParams.setMargins(this.childIndent, 0, 0, 0);
            textView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            int visibility;
            // Example: with one child, childrenCount - 1 is 0, so position 0 makes the view
            // visible.
            if (childrenCount - 1 == n2) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            viewById.setVisibility(visibility);
            inflate.setPadding(0, 0, 0, 0);
            // Dates are tried first as yyyyMMdd and then as yyyy-MM-dd, and shown as MM/dd/yyyy;
            // English locale keeps parsing independent of the device language.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            Date date;
            try {
                date = simpleDateFormat.parse(childText);
            }
            catch (ParseException ex) {
                ex.printStackTrace();
                final SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    date = simpleDateFormat3.parse(childText);
                }
                catch (ParseException ex2) {
                    ex2.printStackTrace();
                    // When neither pattern matches, date stays null and the text is not set, so a
                    // recycled view keeps its previous text.
                    date = null;
                }
            }
            if (date != null) {
                // The int addition happens before the string joins, so with numberOffset left at 0
                // the text starts with "1-Expires on ".
                textView.setText((CharSequence)(this.numberOffset + 1 + "-Expires on " + simpleDateFormat2.format(date)));
            }
            // applies text styling to the expiry label through a helper class resolved at runtime
            final Object styleName = ((Class)beforeTextChanged.read((ViewConfiguration.getTouchSlop() >> 8) + 110, (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.argb(0, 0, 0, 0) + 16)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class)beforeTextChanged.read(110 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16), 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, this.activity, styleName, new View[] { textView });
                return inflate;
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public boolean isChildSelectable(final int n, final int n2) {
        return true;
    }
    
    /**
     * For each item in the activity's list it finds the adapter item with the same reference and
     * stops at the first match. It returns that reference as a string when the conditions below
     * hold. Items with no match contribute nothing.
     */
    public List<String> getCheckedKeys() {
        final List<String> list = new ArrayList<String>();
        for (final setPorts setPorts : ((poll)this.activity).MediaMetadataCompat()) {
            for (final setPorts setPorts2 : this.items) {
                if (setPorts2.getReference() == setPorts.getReference()) {
                    // An item is returned only when it is checked here or checked in the
                    // single-select map, is not applied in the activity's list, and does not use
                    // reference -1. A reference missing from checkedById counts as unchecked.
                    if ((setPorts2.isChecked() || Boolean.TRUE.equals(this.checkedById.get(setPorts2.getReference()))) && !setPorts.isApplied() && setPorts2.getReference() != -1L) {
                        list.add(setPorts2.getReference() + "");
                        break;
                    }
                    break;
                }
            }
        }
        return list;
    }
    
    /**
     * Single-select returns the key of the first checked item as a one-element set, or null when
     * none is checked. Multi-select returns null for a null argument; otherwise it adds the
     * argument to selectedKeys and returns the map's key set, which is a live view and not a copy.
     */
    public Collection<String> getSelectedKeys(final String s) {
        Collection<String> singleton = null;
        if (!SelectionAdapter.multiSelect) {
            for (final setPorts setPorts : this.items) {
                if (setPorts.isChecked()) {
                    singleton = Collections.singleton(setPorts.getKey());
                    break;
                }
            }
        }
        else {
            if (s != null) {
                SelectionAdapter.selectedKeys.put(s, s);
                return SelectionAdapter.selectedKeys.keySet();
            }
            singleton = null;
        }
        return singleton;
    }
    
    /**
     * Only fills the list in single-select; in multi-select it returns an empty list. A matching
     * item is skipped when it is checked here and true in checkedById. Otherwise it is added when
     * the activity's copy is applied and the reference is not -1.
     */
    public List<setPorts> getAppliedItems() {
        final List<setPorts> list = new ArrayList<setPorts>();
        for (final setPorts setPorts : ((poll)this.activity).MediaMetadataCompat()) {
            if (!SelectionAdapter.multiSelect) {
                for (final setPorts setPorts2 : this.items) {
                    if (setPorts2.getReference() == setPorts.getReference()) {
                        // The map value is unboxed here, so it relies on restoreSelection having
                        // an entry for this reference.
                        if (setPorts2.isChecked() && this.checkedById.get(setPorts2.getReference())) {
                            break;
                        }
                        if (setPorts.isApplied() && setPorts2.getReference() != -1L) {
                            list.add(setPorts2);
                        }
                        break;
                    }
                }
            }
        }
        return list;
    }
    
    /**
     * Runs the activity callback first, then notifies observers, then rebuilds the selection maps
     * from the items' applied flags.
     */
    public void notifyDataSetChanged() {
        ((poll)this.activity).MediaDescriptionCompat();
        super.notifyDataSetChanged();
        this.restoreSelection();
    }
    
    // derives margins and sizes from the two base dimensions
    private void computeSizes() {
        // Each dimension is a fixed fraction of baseSize or secondarySize, truncated toward zero.
        // Example with baseSize 1000: textSizeLarge 296, horizontalMargin 37, iconSize 61,
        // fixedWidth 76.
        this.textSizeLarge = (int)(this.baseSize * 0.2963);
        this.textMarginTop = (int)(this.secondarySize * 0.1374);
        // Chained assignments give these pairs the same value; each product is computed once.
        this.horizontalMargin = (this.horizontalPadding = (int)(this.baseSize * 0.037));
        this.verticalInset = (int)(this.secondarySize * 0.0224);
        this.smallInset = (int)(this.baseSize * 0.009);
        this.tinyInset = (int)(this.secondarySize * 0.002);
        this.iconMargin = (this.iconSize = (int)(this.baseSize * 0.0617));
        this.dividerHeight = (int)(this.secondarySize * 0.012);
        this.gapSmall = (this.gapMedium = (int)(this.baseSize * 0.05));
        this.dividerSpacing = this.dividerHeight;
        this.startPadding = (this.endPadding = (int)(this.baseSize * 0.0864));
        this.minWidth = (int)(this.baseSize * 0.1);
        this.rowSpacing = (int)(this.secondarySize * 0.016);
        this.gapLarge = this.gapMedium;
        this.childIndent = (int)(this.baseSize * 0.0247);
        this.fixedHeight = (this.fixedWidth = (int)(this.baseSize * 0.0764));
    }
    
    // rethrows any throwable without the compiler requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
