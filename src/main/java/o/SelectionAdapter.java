/*
 * Binds a list of RewardItem objects to an expandable list in which each group row acts as a radio
 * choice and the optional single child row shows the expiration date in another format. The
 * constructor reads the tablet flag into a static field, fills the checked-state map that this
 * flag selects from each item's applied flag, and computes pixel sizes from the given width and
 * height, which getGroupView and getChildView apply on every bind. A click on a row or on its
 * radio button calls clearChecked and then setItemChecked, which update the item flags and the map
 * before redrawing. The host activity, cast to RewardSelectionHost, supplies the full item list
 * that getSelectedKeys and getDeselectedItems compare against. notifyDataSetChanged notifies the
 * host before reloading the maps.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Expandable list of RewardItem items where each group row carries a radio button and each group has
 * at most one child row showing its expiration date. On tablets checked state is keyed by
 * getKey(), otherwise by getReference().
 */
public class SelectionAdapter extends BaseExpandableListAdapter {

    /**
     * Host activity; it is also cast to RewardSelectionHost in getSelectedKeys, getDeselectedItems
     * and notifyDataSetChanged, so it must implement that type.
     */
    private Activity activity;
    /**
     * Fraction of baseSize used for leftIndent; for example 0.0247 * 1080 = 26.676, which
     * truncates to 26 px.
     */
    private static final double ratioTiny = 0.0247;
    /**
     * Fraction of baseSize used for largeMargin; for example 0.2963 * 1080 truncates to 320 px.
     */
    private static final double ratioX = 0.2963;
    /**
     * Fraction of secondarySize used for mediumMargin; for example 0.1374 * 1920 = 263.808, which
     * truncates to 263 px.
     */
    private static final double edgeSize = 0.1374;
    /**
     * Fraction of secondarySize used for smallMargin; for example 0.0224 * 1920 truncates to 43
     * px.
     */
    private static final double ratioOffX = 0.0224;
    /**
     * The list passed to the constructor is held by reference, and clicks change the checked and
     * applied flags of its elements in place.
     */
    private ArrayList<RewardItem> items;
    /**
     * Static, so every adapter instance shares whichever value the most recent constructor read;
     * it decides which map and which item key hold the checked state.
     */
    public static boolean isTablet = false;
    private LayoutInflater inflater = null;
    /**
     * Checked state keyed by getKey(); in this class it is written only when isTablet is true.
     */
    private HashMap<String, Boolean> checkedByKey;
    /**
     * Checked state keyed by getReference(); it is written only on phones, yet getSelectedKeys and
     * getDeselectedItems read it in either mode.
     */
    private HashMap<Long, Boolean> checkedById;
    /**
     * The view fields from here to bottomLayout are reassigned on each getGroupView call, so they
     * point into the most recently bound row only.
     */
    LinearLayout rootLayout;
    LinearLayout contentLayout;
    TextView titleView;
    TextView detailView;
    TextView priceView;
    /**
     * Position of the last bound group whose item is applied; on tablets, setItemChecked clears
     * that item's flags before it applies the new choice.
     */
    int selectedIndex;
    LinearLayout priceLayout;
    LinearLayout bottomLayout;
    /**
     * Reference width from the constructor; most sizes in computeSizes are fractions of it.
     */
    int baseSize = 0;
    /**
     * Reference height from the constructor, used for the vertical sizes.
     */
    int secondarySize = 0;
    /**
     * Read only by getChildView, which prefixes the date label with counter+1, so 0 produces a
     * label starting with "1-".
     */
    int counter = 0;
    /**
     * The int size fields from here to leftIndent are set once by computeSizes as truncated
     * fractions of baseSize or secondarySize.
     */
    int largeMargin = 0;
    int mediumMargin = 0;
    int endMargin = 0;
    int bottomMargin = 0;
    int smallMargin = 0;
    int tinyMargin = 0;
    int minimalMargin = 0;
    int iconSize = 0;
    int bigGap = 0;
    int smallPadding = 0;
    int gapSmall = 0;
    int halfSize=0;
    int indent=0;
    int smallGap=0;
    int gapMedium =0;
    int paddingLarge=0;
    int indentSize=0;
    int wideIndent=0;
    int leftIndent  = 0;
    /**
     * Width and height of the radio button, both 0.0764 of baseSize, so the button is square.
     */
    private int checkWidth = 0;
    private int checkHeight = 0;
    LazyImageLoader helper;

    /**
     * w and h feed computeSizes, and menu is kept without copying. isTablet must be read before
     * loadCheckedStates, because that method picks its map from the flag.
     */
    public SelectionAdapter(Activity activity, ArrayList<RewardItem> menu, int w, int h) {

        // A boolean resource turns on tablet mode; because the field is static, this assignment
        // also changes the mode seen by every other instance.
        isTablet = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
        this.activity = activity;

        this.items = menu;
        this.secondarySize = h;
        this.baseSize = w;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        helper = new LazyImageLoader(this.activity
                .getApplicationContext());
        checkedById = new HashMap<Long, Boolean>();
        checkedByKey = new HashMap<String, Boolean>();
        // Runs only after isTablet is set and both maps exist.
        loadCheckedStates();

        computeSizes();

    }

    /**
     * Loads checked states from the applied flags of the items in the list.
     */
    private void loadCheckedStates() {

        // Only the map for the current mode is filled; when two items share a key or reference,
        // the later item's applied flag wins.
        if (isTablet) {
            for (int i = 0; i < items.size(); i++) {
                RewardItem item = items.get(i);
                checkedByKey.put(item.getKey(), item.isApplied());
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                RewardItem item = items.get(i);
                checkedById.put(item.getReference(), item.isApplied());
            }
        }

    }

    /**
     * Clears checked state in items of the list array. Called when one of the items is checked
     * to make sure we're not creating some invalid cases like multiple checks.
     */
    private void clearChecked() {

        // Resets every item, not only the one checked before, so afterwards only the row that
        // setItemChecked marks can be checked.
        if (isTablet) {

            for (RewardItem item : items) {
                checkedByKey.put(item.getKey(), false);
                item.setChecked(false);
            }

        } else {

            for (RewardItem item : items) {
                checkedById.put(item.getReference(), false);
                item.setChecked(false);
            }

        }

    }

    /**
     * Refreshes the list according to the checked item
     *
     * @param id       the reference of the checked item
     * @param checked  whether the item is checked or not
     * @param groupPos the position of the checked item
     */
    private void setItemChecked(long id, boolean checked, int groupPos) {

        // The checked flag is set before the tablet branch below; when groupPos equals
        // selectedIndex, the next line clears it again, while applied still ends up true.
        this.items.get(groupPos).setChecked(checked);

        if (isTablet) {
            this.items.get(selectedIndex).setChecked(false);
            this.items.get(selectedIndex).setApplied(false);
            this.items.get(groupPos).setApplied(true);
            this.checkedByKey.put(this.items.get(groupPos).getKey(), checked);
        } else {
            // On phones only the map changes; applied flags stay as they were loaded.
            this.checkedById.put(id, checked);
        }

        // Calls the base notify directly and bypasses this class's override, so the host is not
        // called and loadCheckedStates does not overwrite the new phone selection with the old
        // applied flags.
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.items.size();
    }

    /**
     * A group has one child when its expiration date is set, otherwise none.
     * @param groupPosition
     * @return
     */

    @Override
    public int getChildrenCount(int groupPosition) {

        final String expiry = this.items.get(groupPosition).getExpirationDate();

        if (!TextUtils.isEmpty(expiry)) {
            // The literal text "null", in any case, also counts as no date; for example "NULL"
            // yields 0 children.
            if (!expiry.equalsIgnoreCase("null"))
                return 1;
        }
        return 0;
    }

    /**
     * Typed accessor; getGroup returns the same item as Object.
     */
    public RewardItem getGroupItem(int groupPosition) {
        return this.items.get(groupPosition);
    }

    public String getChildItem(int groupPosition, int childPosition) {

        // Each group has at most one child: its expiration date.

        return this.items.get(groupPosition).getExpirationDate();

    }

    /**
     * The position serves as the id; because hasStableIds returns false, ids are not expected to
     * survive data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses convertView or inflates a row, applies the computed sizes, fills the price and detail
     * text according to the mode, syncs the radio button with the checked map and installs click
     * handlers. Any throwable, including checked ones from the reflective calls, leaves through
     * sneakyThrow unchecked.
     */
    @SuppressWarnings("WeakerAccess")
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, ViewGroup parent) {
        try {

            View view = null;

            if (null == convertView) {
                int resourceId = setBitmap.ItemReceiver.setBaselineAligned;
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // Inflated with attachToRoot false, so the list itself adds the row to parent.
                view = layoutInflater.inflate(resourceId, parent, false);
            } else {
                view = convertView;
            }

            rootLayout = view.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            contentLayout = view.findViewById(setBitmap.MediaDescriptionCompat.rewriteUrl);
            ImageView expand = view.findViewById(setBitmap.MediaDescriptionCompat.getAccount);
            titleView = view.findViewById(setBitmap.MediaDescriptionCompat.logCurlCommand);
            detailView = view.findViewById(setBitmap.MediaDescriptionCompat.onResponseStarted);
            priceView = view.findViewById(setBitmap.MediaDescriptionCompat.applyToRequest);
            priceLayout = view.findViewById(setBitmap.MediaDescriptionCompat.setCurlLoggingEnabled);
            bottomLayout = view.findViewById(setBitmap.MediaDescriptionCompat.setLastBaselineToBottomHeight);

            final RadioButton check = view
                    .findViewById(setBitmap.MediaDescriptionCompat.zaa);

            View sep = view.findViewById(setBitmap.MediaDescriptionCompat.zzbr);

            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            // Horizontal margins of -20 px extend the content past its parent; the vertical margin
            // is half of smallMargin in integer division, so 43/1/2 = 21.
            contentParams.setMargins(-20,smallMargin/1/2,-20,smallMargin/1/2);
            contentLayout.setLayoutParams(contentParams);

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) priceLayout.getLayoutParams();
            // Negative tinyMargin on top and bottom; for width 1080, (int)(0.009*1080) = 9, so the
            // margins are -9.
            linearParams.setMargins(0,-tinyMargin,endMargin,-tinyMargin);
            priceLayout.setLayoutParams(linearParams);

            LinearLayout.LayoutParams priceViewParams = (LinearLayout.LayoutParams) priceView.getLayoutParams();
            priceViewParams.setMargins(smallMargin,minimalMargin,0,minimalMargin);
            priceView.setLayoutParams(priceViewParams);

            LinearLayout.LayoutParams v10 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            // The left margin is twice endMargin; for width 1080, endMargin = (int)(0.037*1080) =
            // 39, giving left 78, right 39 and bottom 39.
            v10.setMargins(2*endMargin,0,endMargin,bottomMargin);
            bottomLayout.setLayoutParams(v10);

            LinearLayout.LayoutParams radioParams = (LinearLayout.LayoutParams) check.getLayoutParams();
            radioParams.width = checkWidth;
            radioParams.height = checkHeight;
            check.setLayoutParams(radioParams);

            final int size = getChildrenCount(groupPosition);

            // The indicator and separator are set only for groups that have a date child.
            if (size != 0) {

                expand.setActivated(isExpanded);

                // When collapsed, the separator shows with a 3 px top margin; when expanded it is
                // hidden, and the child row's own separator follows instead.
                if (!isExpanded) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sep
                            .getLayoutParams();
                    params.setMargins(0, 3, 0, 0);
                    sep.setLayoutParams(params);

                    sep.setVisibility(View.VISIBLE);
                } else {
                    sep.setVisibility(View.GONE);
                }

            }

            final RewardItem type = getGroupItem(groupPosition);
            // The quantity goes through its string form, so that text must parse as a double or a
            // NumberFormatException is thrown.
            Double indentation = Double.parseDouble(String.valueOf(type.getQuantityAvailable()));
            // Up to two decimals and no grouping; for example 12.5 formats as "12.5" and 3.456 as
            // "3.46".
            DecimalFormat tarifa = new DecimalFormat("##.##");

            // Reference value returned by a static method of a class resolved at runtime
            String referenceText;
            try {
                int initValue = (ViewConfiguration.getLongPressTimeout() >> 16) + 110;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                char binaryValue = (char) (packedGroup < 0L ? -1 : (packedGroup == 0L ? 0 : 1));
                int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
                // The named static no-argument method is invoked with a null receiver, and its
                // result is cast to String.
                referenceText = (String) ((Class<?>) beforeTextChanged.read(initValue, binaryValue, nameLength))
                        .getMethod("ParcelableVolumeInfo", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable t) {
                // Rethrows the cause when there is one, such as the exception wrapped in an
                // InvocationTargetException, so the outer handler passes on the underlying error.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // This text must be decimal; for labels about dollars or bucks it caps the amount
            // shown below.
            Double vd = Double.parseDouble(referenceText);

            // On tablets only the detail text is set, and only when the redeemed quantity is
            // non-null.
            if (SelectionAdapter.isTablet) {
                if (type.getQuantityRedeemed() != null) {
                    String doubleText      = this.activity.getResources().getString(setBitmap.QueueItem.onActivityStopped);
                    String tablaquantityAvigetable   = type.getQuantityRedeemed();
                    String priceValue      = type.getLabel();
                    String value       = " " + tablaquantityAvigetable + " " + priceValue;
                    // Resource text, redeemed quantity and label in parentheses; for example
                    // "Used", "2" and "Points" give "(Used 2 Points)".
                    detailView.setText("("+ doubleText+ value + ")");
                }

            } else {

                // With a quantity of zero or less, priceView and detailView are cleared so the
                // recycled view shows no stale text.
                if (indentation > 0) {

                    // Compares the formatted text with "0" as strings. 5.0 formats as "5", which
                    // sorts after "0", so "5" is shown. 0.004 formats as "0", which is equal, so "
                    // 0.004" with a leading space is shown.
                    priceView.setText(tarifa.format(indentation).compareTo(String.valueOf(BigDecimal.ZERO)) > 0 ?
                            tarifa.format(indentation) :
                            " " + indentation);
                    String ommision = type.getLabel();

                    if (null != ommision) {

                        // Case-insensitive substring test. Matching labels show the smaller of
                        // quantity and vd; for example quantity 30 and vd 25 pass "25.0" to the
                        // format resource.
                        if (ommision.toLowerCase().contains("dollars")
                                || ommision.toLowerCase().contains("bucks")) {
                                if(vd > indentation) {

                                    String scheme       = this.activity.getResources().getString(setBitmap.QueueItem.setWindowCallback, String.valueOf(indentation));
                                       String result       = "("+scheme+")";
                                       detailView.setText(result);
                                } else {
                                    String scheme       = this.activity.getResources().getString(setBitmap.QueueItem.setWindowCallback, String.valueOf(vd));
                                    String result       = "("+scheme+")";
                                    detailView.setText(result);
                                }
                        } else {
                            // Any other label shows the resource text followed by the label,
                            // inside parentheses.
                            String doubleText       = this.activity.getResources().getString(setBitmap.QueueItem.getLocalMatrix);
                            detailView.setText("("+ doubleText+ type.getLabel() + ")");
                        }
                    }
                } else {
                    priceView.setText("");
                    detailView.setText("");
                }
            }
            titleView.setText(type.getLabel());

            // Remembers the applied row so that a later tablet click can clear its flags.
            if (this.items.get(groupPosition).isApplied()) {
                selectedIndex = groupPosition;
            }
            // Tags the root with its group position.
            rootLayout.setTag(groupPosition);

            if (isTablet) {
                // On tablets each bind refreshes the key map from applied, so the radio button
                // reflects the applied flag.
                this.checkedByKey.put(type.getKey(), type.isApplied());
            }

            // On tablets binding resets the item's checked flag to its applied flag; on phones it
            // follows the reference map that the check box shows.
            type.setChecked(isTablet ? type.isApplied() : this.checkedById.get(type.getReference()));

            // Unboxing a null Boolean for a missing key throws NullPointerException, so each bound
            // item needs an entry in the map for the current mode.
            if (isTablet) {
                check.setChecked(this.checkedByKey.get(type.getKey()));
            } else {
                check.setChecked(this.checkedById.get(type.getReference()));
            }

            // Clears all rows, then marks this group with the radio button's new state;
            // groupPosition and type are the values captured at this bind.
            check.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    clearChecked();
                    getGroupItem(groupPosition).setChecked(check.isChecked());
                    setItemChecked(type.getReference(), check.isChecked(), groupPosition);
                }
            });

            // A click on the row always checks its group, whatever the radio button's state was.
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    clearChecked();
                    getGroupItem(groupPosition).setChecked(true);
                    setItemChecked(type.getReference(), true, groupPosition);
                }
            });

            // The text views are handed to a static helper of a class resolved at runtime
            int initValue11 = 110 - TextUtils.indexOf("", "", 0);
            char binaryValue1 = (char) TextUtils.indexOf("", "", 0);
            long nanos = android.os.SystemClock.elapsedRealtimeNanos();
            Object value1 = ((Class<?>) beforeTextChanged.read(initValue11, binaryValue1,
                    (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)) + 15))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The three text views of this row are passed together as the View[] argument.
            View[] view6 = {titleView, priceView, detailView};

            try {
                int initValue22 = (ViewConfiguration.getTouchSlop() >> 8) + 110;
                long packedGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                char binaryValue2 = (char) (packedGroup1 < 0L ? -1 : (packedGroup1 == 0L ? 0 : 1));
                String methodName5 = "IconCompatParcelizer";
                ((Class<?>) beforeTextChanged.read(initValue22, binaryValue2,
                        ExpandableListView.getPackedPositionType(0L) + 16))
                        .getMethod(methodName5, Context.class, String.class, View[].class)
                        .invoke(null, this.activity, value1, view6);
                // The row is returned only after the helper call succeeds; any failure propagates
                // instead.
                return view;
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave a method that does not declare them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reuses convertView or inflates the single expiration child, indents its label, shows the
     * separator on the last child, and rewrites the date text in MM/dd/yyyy form.
     */
    @SuppressWarnings("WeakerAccess")
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        try {

            View myView = null;

            if (null == convertView) {

                int resourceId = setBitmap.ItemReceiver.setTextMetricsParamsCompat;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                myView = inflater.inflate(resourceId, parent, false);

            } else {
                myView = convertView;
            }

            final int size = getChildrenCount(groupPosition);
            // Raw expiration text of the group; getChildItem ignores childPosition.
            String expTable = getChildItem(groupPosition, childPosition);
            TextView desc = myView.findViewById(setBitmap.MediaDescriptionCompat.zzbf);
            View sep = myView.findViewById(setBitmap.MediaDescriptionCompat.zzbb);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) desc
                    .getLayoutParams();
            // Left indent only; for width 1080 this is 26 px.
            params.setMargins(leftIndent, 0, 0, 0);
            desc.setLayoutParams(params);

            // Only the last child shows its separator.
            int visibility = (size-1 == childPosition) ? View.VISIBLE : View.GONE;

            // With at most one child, position 0 is also the last child.
            sep.setVisibility(visibility);

            myView.setPadding(0, 0, 0, 0);

            // The compact yyyyMMdd form is tried first; on a ParseException the dashed yyyy-MM-dd
            // form is tried. If both fail, the label text is left as it was.
            SimpleDateFormat originalFormat  = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

            SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

            try {
                Date date = originalFormat.parse(expTable);

                String formattedDate = null;

                if (date != null) {
                    formattedDate = targetFormat.format(date);
                    // counter+1 is added as numbers before string concatenation, so counter 0
                    // gives "1-Expires on " followed by the date.
                    desc.setText(counter+1 + "-Expires on " + formattedDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                SimpleDateFormat altOriginalFormat  = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                try {
                    Date dateAlt = altOriginalFormat.parse(expTable);
                    String formattedDate = null;

                    if (dateAlt != null) {
                        formattedDate = targetFormat.format(dateAlt);
                        desc.setText(counter+1 + "-Expires on " + formattedDate);
                    }

                } catch (ParseException ex) {
                    ex.printStackTrace();
                }

            }

            // The text view is handed to a static helper of a class resolved at runtime
            int priority = (android.os.Process.getThreadPriority(0) + 20) >> 6;
            char fieldKey = (char) priority;
            int offset = TextUtils.getOffsetBefore("", 0);
            int fieldLength = 16 + offset;
            Object value7 = ((Class<?>) beforeTextChanged.read((ViewConfiguration.getTouchSlop() >> 8) + 110,
                    fieldKey, fieldLength))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);

            // The single date view is passed as the View[] argument to the helper.
            View[] myViews = new View[1];
            myViews[0] = desc;

            try {
                int methodSeed = 110 - TextUtils.indexOf("", "", 0);
                float lengthValue = PointF.length(0f, 0f);

                int methodKey = (lengthValue > 0) ? 1 : (lengthValue == 0 ? 0 : -1);
                int methodLength = 16 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                ((Class<?>) beforeTextChanged.read(methodSeed, (char) methodKey, methodLength))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this.activity, value7, myViews);

                // The child view is returned only after the helper call succeeds.
                return myView;
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            // Passes every throwable on unchanged, as in getGroupView.
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Collects, as decimal strings, the references of rows that are checked on the item or in
     * checkedById and whose matching host item is not yet applied; reference -1 is skipped. For
     * each host item only the first row with the same reference is examined; for example reference
     * 42 adds "42".
     */
    public List<String> getSelectedKeys() {

        List<String> keys = new ArrayList<>();

        for (RewardItem fullItem : ((RewardSelectionHost) activity)
                .MediaBrowserCompat$SearchResultReceiver()) {
            for (RewardItem item : this.items) {

                if (item.getReference() == fullItem.getReference()) {

                    // A reference missing from checkedById (on tablets the map stays empty) counts
                    // as unchecked.
                    if (((item.isChecked() || Boolean.TRUE.equals(this.checkedById.get(item
                            .getReference()))) && !fullItem.isApplied() && item
                            .getReference() != -1)) {
                        keys.add("" + item.getReference());
                        // The loop stops at the first matching row whether or not a key was added.
                        break;
                    } else {
                        break;
                    }

                }

            }
        }

        return keys;
    }

    /**
     * Returns the key of the first checked item, or a single space when no item is checked.
     */
    @SuppressWarnings("unused")
    public String getFirstCheckedKey() {

        for (RewardItem item : this.items) {
            if (item.isChecked()) {
                return item.getKey();
            }
        }

        return " ";

    }

    /**
     * Returns the applied items that are no longer checked in the list.
     */
    public List<RewardItem> getDeselectedItems() {

        List<RewardItem> selection = new ArrayList<>();

        for (RewardItem fullItem : ((RewardSelectionHost) activity)
                .MediaBrowserCompat$SearchResultReceiver()) {
            // Only phones are compared, so on tablets the returned list stays empty.
            if (!isTablet) {
                for (RewardItem item : this.items) {

                    if (item.getReference() == fullItem.getReference()) {

                        // Because || short-circuits, checkedById.get is unboxed only when the item
                        // is checked, and then a missing reference throws NullPointerException.
                        if (((!item.isChecked() || !this.checkedById.get(item
                                .getReference())) && fullItem.isApplied() && item
                                .getReference() != -1)) {
                            selection.add(item);
                            break;
                        } else {
                            break;
                        }

                    }

                }
            }
        }

        return selection;
    }

    /**
     * Calls the host first, redraws, and then reloads the map from the applied flags, which
     * replaces any phone selection not yet applied.
     */
    @Override
    public void notifyDataSetChanged() {
        ((RewardSelectionHost) activity).MediaDescriptionCompat();
        super.notifyDataSetChanged();
        loadCheckedStates();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    /**
     * Truncates each fraction of the width or height to whole pixels; for width 1080, endMargin =
     * (int)(0.037*1080) = 39 and checkWidth = (int)(0.0764*1080) = 82. The constructor calls this
     * before any bind.
     */
    private void computeSizes() {

        largeMargin = (int) (ratioX*baseSize);
        mediumMargin = (int) (edgeSize*secondarySize);
        endMargin = (int) (0.037*baseSize);
        bottomMargin = (int) (0.037*baseSize);
        smallMargin =  (int) (ratioOffX*secondarySize);
        tinyMargin = (int) (0.009*baseSize);
        minimalMargin = (int) (0.002*secondarySize);
        iconSize = (int) (0.0617*baseSize);
        bigGap =  (int) (0.0617*baseSize);
        gapSmall =  (int) (0.012*secondarySize);
        halfSize =(int)(0.05*baseSize);
        indent = (int)(0.05*baseSize);
        smallGap =  (int) (0.012*secondarySize);
        gapMedium =  (int) (0.05*baseSize);
        paddingLarge = (int)(0.0864*baseSize);
        indentSize = (int)(0.0864*baseSize);
        wideIndent =  (int) (0.1*baseSize);
        smallPadding = (int)(secondarySize*0.016);
        leftIndent = (int)(ratioTiny*baseSize);
        checkWidth = (int)(0.0764*baseSize);
        checkHeight = (int)(0.0764*baseSize);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the method
        // never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
