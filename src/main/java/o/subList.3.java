package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Adapter for an expandable list of option groups and their choices. Each child row is drawn
 * either as a pizza-side picker (left, whole or right, plus a normal or double toggle) or as a
 * checkbox or quantity row. Taps change the running total in read and send it out in a
 * "custom-message" Intent.
 */
public class subList extends BaseExpandableListAdapter {
    private List<expectContinue> AppCompatViewInflater;
    double IconCompatParcelizer;
    double read;
    private int MediaBrowserCompat$ItemReceiver;
    private int MediaBrowserCompat$SearchResultReceiver;
    String MediaBrowserCompat$MediaItem;
    Context RatingCompat;
    List<String> RemoteActionCompatParcelizer = new ArrayList<>();
    private int ComponentActivity$3;
    private int ActivityResultRegistry$1;
    private int MediaSessionCompat$QueueItem;
    private HashMap<Integer, boolean[]> MediaSessionCompat$ResultReceiverWrapper;
    private int MediaSessionCompat$Token;
    HashMap<String, Boolean> setExpandedFormat;
    private TextView Keep;
    private boolean PlaybackStateCompat$CustomAction;
    boolean MediaBrowserCompat$CustomActionResultReceiver;
    int MediaMetadataCompat;
    private IconCompatParcelizer setBackgroundResource;
    private int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    private int ParcelableVolumeInfo;
    private boolean ComponentActivity$5;
    boolean write_5;
    private boolean PlaybackStateCompat;
    private String setItemInvoker;
    private int setShortcut;
    private String setPadding;
    private int setForceShowIcon;
    private int setContentView;
    private HashMap<String, List<String>> setChecked;

    /**
     * Single-method callback; nothing in this class calls it.
     */
    public interface IconCompatParcelizer {
        void IconCompatParcelizer();
    }

    /**
     * Builds or reuses one child row. Every visibility and listener is set again on each call,
     * because a recycled convertView still carries the state of whichever row it showed last.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Any Throwable, including the checked causes rethrown from the reflective calls, is
        // passed on unchecked by rethrow$ at the end.
        try {
            getCommentURL optionTemplateModel = IconCompatParcelizer(
                    groupPosition);

            final getCookies child = IconCompatParcelizer(groupPosition,
                    childPosition);

            // Stays false for the whole method and is only used as the last argument to the text
            // helper calls.
            Boolean childChecked = false;

            final View rowView;
            // Only inflate when there is no view to recycle. Otherwise the existing row is reused
            // and must be fully reset below.
            if (convertView == null) {
                LayoutInflater infalInflater = LayoutInflater
                        .from(parent.getContext());
                rowView = infalInflater.inflate(
                        setBitmap.ItemReceiver.setOverlayMode, parent, false);
            } else {
                rowView = convertView;
            }

            final setPreventCornerOverlap childMain = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);

            final setPreventCornerOverlap childMainSelected = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setMinWidth);

            final setPreventCornerOverlap childLayout = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setHeaders);

            final RelativeLayout sizeLayout = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setShowShadow);

            final LinearLayout notSelected = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.ImageLoader$2);

            View viewLine = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);

            View line = rowView.findViewById(setBitmap.MediaDescriptionCompat.setPool);

            LinearLayout itemQty = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setResultCallback);

            // A child with no size, or with a size equal to MediaBrowserCompat$MediaItem (case
            // ignored), is shown. Any other child is hidden and returned early, so none of its
            // listeners or texts are updated.
            if (TextUtils.isEmpty(child.getSize())) {
                childMain.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(child.getSize())
                    && child.getSize().equalsIgnoreCase(
                    MediaBrowserCompat$MediaItem)) {
                childMain.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            } else {
                childMain.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                // Early return: a hidden row keeps whatever listeners and text it had before it
                // was recycled.
                return rowView;
            }
            // getCategoryType() must not be null here, or equalsIgnoreCase throws and the call is
            // rethrown from the outer catch.
            if (optionTemplateModel.getCategoryType().equalsIgnoreCase(
                    "pizzaCustomisation")) {
                childMain.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                final TextView itemName = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setShowProgressBackground);
                final TextView itemPrice = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setShadowYOffset);
                final TextView caloriTV = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setTouchEnabled);
                final TextView unavailable = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setShowAnimation);
                final TextView wholePizza = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.drawableStateChanged);
                final TextView doublePizza = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.ReferrerDetails);
                final ImageView leftImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.BasicAsyncNetwork$Builder);
                final ImageView wholeImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setRetryPolicy);
                final ImageView rightImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.zzE);
                final LinearLayout useDoubling = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.ConstraintTrackingWorker);

                // The cast assumes the parent of sizeLayout uses setPreventCornerOverlap.read
                // layout params. A different parent in the layout fails here with
                // ClassCastException.
                setPreventCornerOverlap.read sizeParams = (setPreventCornerOverlap.read) sizeLayout
                        .getLayoutParams();
                sizeParams.setMargins(MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
                sizeLayout.setLayoutParams(sizeParams);

                LinearLayout.LayoutParams paramsss = (LinearLayout.LayoutParams) wholePizza
                        .getLayoutParams();
                paramsss.setMargins(0, 0, MediaSessionCompat$QueueItem, 0);
                wholePizza.setLayoutParams(paramsss);

                // Horizontal padding is twice the base margin and vertical padding is half the
                // vertical margin. With margins 10 and 8, the padding is 20, 4, 20, 4; integer
                // division drops any remainder.
                wholePizza
                        .setPadding(
                                MediaSessionCompat$QueueItem * 2,
                                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2,
                                MediaSessionCompat$QueueItem * 2,
                                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2);
                doublePizza
                        .setPadding(
                                MediaSessionCompat$QueueItem * 2,
                                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2,
                                MediaSessionCompat$QueueItem * 2,
                                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2);

                paramsss = (LinearLayout.LayoutParams) wholeImage
                        .getLayoutParams();
                paramsss.setMargins(MediaSessionCompat$QueueItem, 0,
                        MediaSessionCompat$QueueItem, 0);
                wholeImage.setLayoutParams(paramsss);

                RelativeLayout.LayoutParams doublingParams = (RelativeLayout.LayoutParams) useDoubling
                        .getLayoutParams();
                doublingParams.setMargins(
                        0,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        0, 0);
                useDoubling.setLayoutParams(doublingParams);

                setPreventCornerOverlap.read paramss = (setPreventCornerOverlap.read) line
                        .getLayoutParams();
                paramss.setMargins(MediaSessionCompat$QueueItem,
                        ActivityResultRegistry$1, MediaSessionCompat$QueueItem,
                        0);
                line.setLayoutParams(paramss);

                // Styles the labels through a helper resolved at run time
                Context context = RatingCompat;
                // Reads a static field from a class looked up at run time. The result is passed as
                // the String argument of the styling call below.
                Object fieldValue = ((Class) beforeTextChanged.read(TextUtils.getOffsetAfter("", 0) + 110,
                        (char) Color.green(0), 16 - TextUtils.getTrimmedLength("")))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] textViews = {itemName, itemPrice, unavailable, caloriTV};
                // Reflective failures arrive wrapped, usually in InvocationTargetException. The
                // catch rethrows the wrapped cause when there is one, so callers see the helper's
                // own exception.
                try {
                    Object[] args = new Object[3];
                    args[2] = textViews;
                    args[1] = fieldValue;
                    args[0] = context;
                    // The sign of the CPU time feeds the class lookup key, so the key depends on
                    // this runtime value.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) beforeTextChanged.read(111 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) ExpandableListView.getPackedPositionType(0L), 16 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                itemName.setText(child.getName());
                // An exact 0.0 price hides the price label. Any other value, including a negative
                // one, is shown with a "+$ " prefix.
                if (child.getPrice() != 0.0) {
                    itemPrice.setVisibility(View.VISIBLE);
                    String formattedPrice;
                    try {
                        Object[] args = {child.getPrice()};
                        formattedPrice = (String) ((Class) beforeTextChanged.read((ViewConfiguration.getFadingEdgeLength() >> 16)
                                + 110, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 16))
                                .getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    itemPrice.setText("+$ " + formattedPrice + "  ");
                } else {
                    itemPrice.setVisibility(View.GONE);
                }

                // Calories are shown only when PlaybackStateCompat$CustomAction is set and at
                // least one of base or max calories is non-empty.
                if (PlaybackStateCompat$CustomAction
                        && (!TextUtils.isEmpty(child.getBaseCalories()) || !TextUtils
                        .isEmpty(child.getMaxCalories()))) {
                    caloriTV.setVisibility(View.VISIBLE);
                    String baseCalories = child.getBaseCalories();
                    String maxCalories = child.getMaxCalories();
                    String seprater = child.getCaloriesSeparator();
                    // Concatenated before the null checks, so a null part becomes the text "null".
                    // This string is only used when both parts are non-empty.
                    String caloriesWithSeprator = baseCalories + seprater
                            + maxCalories;
                    String calories = "";
                    if (baseCalories != null && baseCalories.length() > 0
                            && maxCalories != null && maxCalories.length() > 0) {
                        // When the format resource cannot take a String argument, the code falls
                        // back to the resource text without an argument.
                        try {
                            calories = RatingCompat.getResources()
                                    .getString(
                                            setBitmap.QueueItem.upTo,
                                            caloriesWithSeprator);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    } else if (baseCalories != null && baseCalories.length() > 0) {
                        try {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo, baseCalories);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    } else if (maxCalories != null && maxCalories.length() > 0) {
                        try {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo, maxCalories);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    }
                    caloriTV.setText(calories);
                } else {
                    caloriTV.setVisibility(View.GONE);
                }

                // Unavailable notice is shown unless the availability is "always";
                // getAvailability() must be non-null.
                unavailable.setVisibility(child.getAvailability().isAlways() ? View.GONE : View.VISIBLE);

                MediaBrowserCompat$CustomActionResultReceiver(optionTemplateModel);

                // The saved side decides which icons to show. For left, whole and right, the
                // credit flag is set to true and doubling is offered if the group allows it. Any
                // other value clears the credit and the double flag.
                if (IconCompatParcelizer(groupPosition, childPosition)
                        .getPizzaCustomizationSide().equalsIgnoreCase(setPadding)) {
                    leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setTextAppearance);
                    wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                    rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setSupportBackgroundTintMode);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCreditChecked(true);
                    if (optionTemplateModel.isPizzaAllowDoubling()) {
                        useDoubling.setVisibility(View.VISIBLE);
                    }
                } else if (IconCompatParcelizer(groupPosition, childPosition)
                        .getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                    leftImage
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setCustomSelectionActionModeCallback);
                    wholeImage
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeWithDefaults);
                    rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setSupportBackgroundTintMode);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCreditChecked(true);
                    if (optionTemplateModel.isPizzaAllowDoubling()) {
                        useDoubling.setVisibility(View.VISIBLE);
                    }
                } else if (IconCompatParcelizer(groupPosition, childPosition)
                        .getPizzaCustomizationSide().equalsIgnoreCase(setItemInvoker)) {
                    leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setCustomSelectionActionModeCallback);
                    wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                    rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithPresetSizes);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCreditChecked(true);
                    if (optionTemplateModel.isPizzaAllowDoubling()) {
                        useDoubling.setVisibility(View.VISIBLE);
                    }
                } else {
                    leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setCustomSelectionActionModeCallback);
                    wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                    rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setSupportBackgroundTintMode);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCreditChecked(false);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCheckedDoubleString("doubleUnChecked");
                    useDoubling.setVisibility(View.GONE);
                }

                // getDoublingOption() must be non-null. Whichever button is selected gets
                // disabled, so only the other one can be tapped.
                if (IconCompatParcelizer(groupPosition, childPosition)
                        .getDoublingOption().equalsIgnoreCase("double")) {
                    doublePizza.setTextColor(RatingCompat.getResources().getColor(
                            setBitmap.write.read));
                    doublePizza
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                    wholePizza
                            .setTextColor(RatingCompat.getResources().getColor(
                                    setBitmap.write.MediaMetadataCompat));
                    wholePizza
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                    wholePizza.setEnabled(true);
                    doublePizza.setEnabled(false);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCheckedDoubleString("doubleChecked");
                } else {
                    wholePizza.setTextColor(RatingCompat.getResources().getColor(
                            setBitmap.write.read));
                    wholePizza
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                    doublePizza
                            .setTextColor(RatingCompat.getResources().getColor(
                                    setBitmap.write.MediaMetadataCompat));
                    doublePizza
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                    wholePizza.setEnabled(false);
                    doublePizza.setEnabled(true);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCheckedDoubleString("doubleUnChecked");
                }

                // Left tap toggles the left side. If left was already chosen, the side is cleared
                // and the price (doubled when the double flag is set) is sent back through the
                // helper. If it was not chosen, the price is applied only when no credit is
                // recorded yet, so moving between sides does not count the price twice.
                leftImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            if (IconCompatParcelizer(groupPosition, childPosition)
                                    .getPizzaCustomizationSide()
                                    .equalsIgnoreCase(setPadding)) {
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide("");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setDoublingOption("normal");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setChecked("false");
                                // write_5 and MediaBrowserCompat$CustomActionResultReceiver pick
                                // which helper method is called and which extras the message
                                // carries. When both are false, only the model changes and the
                                // total stays as it is.
                                if (write_5) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        // Reads the price before the helper call; args[0] is the
                                        // current total and args[1] is the amount, for example
                                        // total 12.0 with paid 1.5 doubled to 3.0.
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            float minVolume1 = AudioTrack.getMinVolume();
                                            int i = 110 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                                            char c1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                            float minVolume2 = AudioTrack.getMinVolume();
                                            total = (Double) ((Class) beforeTextChanged.read(i, c1,
                                                    (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 16))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The total is stored before it is broadcast, so any
                                        // receiver reading the Intent gets the same value this
                                        // adapter now holds.
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            int i = Color.alpha(0) + 110;
                                            char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            total = (Double) ((Class) beforeTextChanged.read(i, c1,
                                                    17 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration()
                                                    >> 16) + 110, (char) (MotionEvent.axisFromString("") + 1),
                                                    TextUtils.indexOf("", "") + 16))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            total = (Double) ((Class) beforeTextChanged.read(111
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                                    (android.os.Process.myPid() >> 22) + 16))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                }
                            } else {
                                // The side is set before the credit check. isCreditChecked() still
                                // reflects the last bind until notifyDataSetChanged rebinds the
                                // row.
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide(setPadding);
                                // if left is clicked and not already selected then
                                // add...
                                if (write_5) {
                                    if (!IconCompatParcelizer(groupPosition,
                                            childPosition).isCreditChecked()) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int i = 110 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1);
                                            char c1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            total = (Double) ((Class) beforeTextChanged.read(i, c1,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 15))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver
                                        && !IconCompatParcelizer(groupPosition,
                                        childPosition).isCreditChecked()) {
                                    double paid = IconCompatParcelizer(
                                            groupPosition, childPosition)
                                            .getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        total = (Double) ((Class) beforeTextChanged.read(110
                                                - (ViewConfiguration.getEdgeSlop() >> 16),
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("optionCreditValue",
                                            IconCompatParcelizer);
                                    message.putExtra("booleanValue",
                                            "allCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            }
                            // Rebinding redraws every row from the updated models, and that sets
                            // the credit flags again.
                            notifyDataSetChanged();
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    // Sneaky-throw helper: the unchecked generic cast lets any Throwable leave a
                    // method that declares none, without wrapping it.
                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                wholeImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            if (IconCompatParcelizer(groupPosition, childPosition)
                                    .getPizzaCustomizationSide()
                                    .equalsIgnoreCase("whole")) {
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide("");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setDoublingOption("normal");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setChecked("false");
                                if (write_5) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(110
                                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            total = (Double) ((Class) beforeTextChanged.read(111
                                                    - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1),
                                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                    View.combineMeasuredStates(0, 0) + 16))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(110
                                                    - TextUtils.getTrimmedLength(""),
                                                    (char) TextUtils.getOffsetAfter("", 0),
                                                    KeyEvent.getDeadChar(0, 0) + 16))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            total = (Double) ((Class) beforeTextChanged.read((currentThreadTimeMillis
                                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 109,
                                                    (char) (android.os.Process.myPid() >> 22),
                                                    TextUtils.getCapsMode("", 0, 0) + 16))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                }
                            } else {
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide("whole");
                                // if whole is clicked and not already selected then
                                // add...
                                if (write_5) {
                                    if (!IconCompatParcelizer(groupPosition,
                                            childPosition).isCreditChecked()) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("",
                                                    '0', 0) + 111,
                                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    16 - ExpandableListView.getPackedPositionGroup(0L)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver
                                        && !IconCompatParcelizer(groupPosition,
                                        childPosition).isCreditChecked()) {
                                    double paid = IconCompatParcelizer(
                                            groupPosition, childPosition)
                                            .getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        total = (Double) ((Class) beforeTextChanged.read(110
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                (char) Color.green(0), 16 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("optionCreditValue",
                                            IconCompatParcelizer);
                                    message.putExtra("booleanValue",
                                            "allCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                rightImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            if (IconCompatParcelizer(groupPosition, childPosition)
                                    .getPizzaCustomizationSide()
                                    .equalsIgnoreCase(setItemInvoker)) {
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide("");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setDoublingOption("normal");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setChecked("false");
                                if (write_5) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            int i = 110 - Gravity.getAbsoluteGravity(0, 0);
                                            char c1 = (char) TextUtils.getOffsetBefore("", 0);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            total = (Double) ((Class) beforeTextChanged.read(i, c1,
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(109
                                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                                    (char) View.resolveSizeAndState(0, 0, 0),
                                                    android.os.Process.getGidForName("") + 17))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read((ViewConfiguration.getWindowTouchSlop()
                                                    >> 8) + 110, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                    android.text.AndroidCharacter.getMirror('0') - 32))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(110
                                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    (char) ExpandableListView.getPackedPositionType(0L),
                                                    TextUtils.indexOf("", '0') + 17))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                }
                            } else {
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide(setItemInvoker);
                                // if right is clicked and not already selected then
                                // add...
                                if (write_5) {
                                    if (!IconCompatParcelizer(groupPosition,
                                            childPosition).isCreditChecked()) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("",
                                                    '0', 0, 0) + 111, (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                                    16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver
                                        && !IconCompatParcelizer(groupPosition,
                                        childPosition).isCreditChecked()) {
                                    double paid = IconCompatParcelizer(
                                            groupPosition, childPosition)
                                            .getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        total = (Double) ((Class) beforeTextChanged.read(110
                                                - KeyEvent.keyCodeFromString(""),
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("optionCreditValue",
                                            IconCompatParcelizer);
                                    message.putExtra("booleanValue",
                                            "allCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Choosing "normal" moves the price through the helper only while a credit is
                // recorded, so an unselected side never changes the total.
                wholePizza.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            IconCompatParcelizer(groupPosition, childPosition)
                                    .setDoublingOption("normal");
                            wholePizza.setTextColor(RatingCompat.getResources()
                                    .getColor(setBitmap.write.read));
                            wholePizza
                                    .setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                            doublePizza
                                    .setTextColor(RatingCompat.getResources().getColor(
                                            setBitmap.write.MediaMetadataCompat));
                            doublePizza
                                    .setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);

                            IconCompatParcelizer(groupPosition, childPosition)
                                    .setCheckedDoubleString("doubleUnChecked");
                            if (write_5) {
                                if (IconCompatParcelizer(groupPosition, childPosition)
                                        .isCreditChecked()) {
                                    double paid = IconCompatParcelizer(groupPosition,
                                            childPosition).getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        total = (Double) ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("",
                                                '0', 0, 0) + 111,
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("IconCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("booleanValue",
                                            "allOptionCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            } else if (MediaBrowserCompat$CustomActionResultReceiver
                                    && IconCompatParcelizer(groupPosition, childPosition)
                                    .isCreditChecked()) {
                                double paid = IconCompatParcelizer(groupPosition,
                                        childPosition).getPrice();
                                double total;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = paid;
                                    args[0] = read;
                                    int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 110;
                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                    total = (Double) ((Class) beforeTextChanged.read(i,
                                            (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("write", double.class, double.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                read = total;
                                Intent message = new Intent("custom-message");
                                message.putExtra("value", read);
                                message.putExtra("optionCreditValue",
                                        IconCompatParcelizer);
                                message.putExtra("booleanValue",
                                        "allCreditBoolean");
                                access$700.write(RatingCompat)
                                        .IconCompatParcelizer(message);
                            }
                            wholePizza.setEnabled(false);
                            doublePizza.setEnabled(true);
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Choosing "double" is the mirror of the normal tap. It uses the second helper
                // method pair and leaves the double button disabled.
                doublePizza.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            IconCompatParcelizer(groupPosition, childPosition)
                                    .setDoublingOption("double");
                            doublePizza.setTextColor(RatingCompat.getResources()
                                    .getColor(setBitmap.write.read));
                            doublePizza
                                    .setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                            wholePizza
                                    .setTextColor(RatingCompat.getResources().getColor(
                                            setBitmap.write.MediaMetadataCompat));
                            wholePizza
                                    .setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                            IconCompatParcelizer(groupPosition, childPosition)
                                    .setCheckedDoubleString("doubleChecked");
                            if (write_5) {
                                if (IconCompatParcelizer(groupPosition, childPosition)
                                        .isCreditChecked()) {
                                    double paid = IconCompatParcelizer(groupPosition,
                                            childPosition).getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        total = (Double) ((Class) beforeTextChanged.read((elapsedRealtimeNanos
                                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 109,
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("booleanValue",
                                            "allOptionCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            } else if (MediaBrowserCompat$CustomActionResultReceiver
                                    && IconCompatParcelizer(groupPosition, childPosition)
                                    .isCreditChecked()) {
                                double paid = IconCompatParcelizer(groupPosition,
                                        childPosition).getPrice();
                                double total;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = paid;
                                    args[0] = read;
                                    int i = 110 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    total = (Double) ((Class) beforeTextChanged.read(i,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            16 - (android.os.Process.myTid() >> 22)))
                                            .getMethod("read", double.class, double.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                read = total;
                                Intent message = new Intent("custom-message");
                                message.putExtra("value", read);
                                message.putExtra("optionCreditValue",
                                        IconCompatParcelizer);
                                message.putExtra("booleanValue",
                                        "allCreditBoolean");
                                access$700.write(RatingCompat)
                                        .IconCompatParcelizer(message);
                            }

                            wholePizza.setEnabled(true);
                            doublePizza.setEnabled(false);
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                childMain.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                sizeLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);

                final TextView childTV = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.callServiceStopSelfResult);

                final TextView addon = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.zzfl);

                final TextView caloriTV = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setTypeface);

                final TextView unavailable = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setPermissions);
                final CheckBox childCB = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setTitleTextAppearance);

                final RelativeLayout useDoubling = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.doGet);
                final ImageView imageDecrement = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.UrlRewriter);
                final getCommentURL optionModel = optionTemplateModel;
                final ImageView imageIncrement = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.Threads);
                // Keep is a shared field, so it ends up pointing at the level label of the most
                // recently bound row.
                Keep = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.StringRequest);
                LinearLayout.LayoutParams paramss = (LinearLayout.LayoutParams) childCB
                        .getLayoutParams();
                paramss.width = MediaBrowserCompat$SearchResultReceiver;
                paramss.height = MediaBrowserCompat$ItemReceiver;
                childCB.setLayoutParams(paramss);

                setPreventCornerOverlap.read params = (setPreventCornerOverlap.read) childMain
                        .getLayoutParams();
                params.setMargins(MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
                childMain.setLayoutParams(params);

                params = (setPreventCornerOverlap.read) viewLine.getLayoutParams();
                params.setMargins(MediaSessionCompat$QueueItem, ActivityResultRegistry$1,
                        MediaSessionCompat$QueueItem, 0);
                viewLine.setLayoutParams(params);

                // Styles the labels through a helper resolved at run time
                Context context = RatingCompat;
                Object fieldValue = ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarSize() >> 8) + 110,
                        (char) (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getMode(0) + 16))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] textViews = {childTV, addon, unavailable, caloriTV, Keep};
                try {
                    Object[] args = new Object[3];
                    args[2] = textViews;
                    args[1] = fieldValue;
                    args[0] = context;
                    int classKey = TextUtils.indexOf("", "") + 110;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) beforeTextChanged.read(classKey,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            16 - Color.red(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                childTV.setText(child.getName());
                String strChildView = child.getName() + " "
                        + child.getPrice();
                try {
                    Object[] args = new Object[4];
                    args[3] = childChecked;
                    args[2] = "";
                    args[1] = strChildView;
                    args[0] = childTV;
                    int classKey = 126 - View.resolveSizeAndState(0, 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) beforeTextChanged.read(classKey,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6424),
                            16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                            boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                final ImageView replayImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.getContent);
                final TextView ageTV = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.zal);
                final ImageView forwardImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.TimeModule);

                paramss = (LinearLayout.LayoutParams) replayImage.getLayoutParams();
                paramss.setMargins(MediaSessionCompat$Token,
                        ComponentActivity$3, MediaSessionCompat$Token,
                        ComponentActivity$3);

                paramss.width = setShortcut;
                paramss.height = setForceShowIcon;
                replayImage.setLayoutParams(paramss);

                paramss = (LinearLayout.LayoutParams) ageTV.getLayoutParams();
                paramss.setMargins(0, ComponentActivity$3,
                        MediaSessionCompat$Token, ComponentActivity$3);

                ageTV.setLayoutParams(paramss);

                paramss = (LinearLayout.LayoutParams) forwardImage
                        .getLayoutParams();
                paramss.setMargins(0, ComponentActivity$3, 0, ComponentActivity$3);

                paramss.width = setShortcut;
                paramss.height = setForceShowIcon;
                forwardImage.setLayoutParams(paramss);

                setPreventCornerOverlap.read paramsss = (setPreventCornerOverlap.read) useDoubling
                        .getLayoutParams();

                paramsss.height = setForceShowIcon;
                paramsss.setMargins(
                        0,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        0,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
                useDoubling.setLayoutParams(paramsss);

                RelativeLayout.LayoutParams parmas = (RelativeLayout.LayoutParams) imageDecrement
                        .getLayoutParams();
                parmas.width = setShortcut / 2;
                parmas.height = setForceShowIcon / 2;
                parmas.setMargins(
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);

                imageDecrement.setLayoutParams(parmas);

                parmas = (RelativeLayout.LayoutParams) imageIncrement
                        .getLayoutParams();
                parmas.width = setShortcut / 2;
                parmas.height = setForceShowIcon / 2;
                parmas.setMargins(
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);

                imageIncrement.setLayoutParams(parmas);

                // AppCompatViewInflater is a shared buffer that is refilled for each bound row.
                // The isEmpty check guards against a group whose level list is empty.
                if (optionModel.getOptionLevel() != null
                        && optionModel.getOptionLevel().getLevels() != null) {
                    AppCompatViewInflater.clear();
                    AppCompatViewInflater.addAll(optionModel.getOptionLevel()
                            .getLevels());

                    if (AppCompatViewInflater != null
                            && !AppCompatViewInflater.isEmpty()) {
                        int position;
                        // A stored default position of -1 or less means none has been chosen yet.
                        // One is computed and saved, with negative results clamped to 0, so later
                        // binds reuse it.
                        if (child.getOptionLevelDefaultPos() > -1) {
                            position = child.getOptionLevelDefaultPos();
                        } else {
                            position = MediaBrowserCompat$CustomActionResultReceiver(AppCompatViewInflater);
                            int pos = position > -1 ? position : 0;
                            child.setOptionLevelDefaultPos(pos);
                        }

                        // Clamps to 0 only. A stored position beyond the list size would still
                        // throw in get().
                        position = position > -1 ? position : 0;
                        Keep.setText(AppCompatViewInflater.get(position)
                                .getName());
                    }
                }

                imageDecrement.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The decrement and increment buttons run the same handler, which is
                        // passed "Left" or "Right", and then the rows rebind.
                        MediaBrowserCompat$CustomActionResultReceiver(
                                groupPosition,
                                childPosition);
                        RemoteActionCompatParcelizer(
                                subList.MediaBrowserCompat$CustomActionResultReceiver(subList.this), "Left", child);
                        notifyDataSetChanged();
                    }
                });
                imageIncrement.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        MediaBrowserCompat$CustomActionResultReceiver(
                                groupPosition,
                                childPosition);
                        RemoteActionCompatParcelizer(
                                subList.MediaBrowserCompat$CustomActionResultReceiver(subList.this), "Right", child);
                        notifyDataSetChanged();
                    }
                });

                if (child.getPrice() != 0.0) {
                    addon.setVisibility(View.VISIBLE);
                    String formattedPrice;
                    try {
                        Object[] args = {child.getPrice()};
                        int classKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110;
                        char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        formattedPrice = (String) ((Class) beforeTextChanged.read(classKey, c,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16))
                                .getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    addon.setText("+$ " + formattedPrice + "  ");
                } else {
                    addon.setVisibility(View.GONE);
                }

                if (PlaybackStateCompat$CustomAction
                        && (!TextUtils.isEmpty(child.getBaseCalories()) || !TextUtils
                        .isEmpty(child.getMaxCalories()))) {
                    caloriTV.setVisibility(View.VISIBLE);
                    String baseCalories = child.getBaseCalories();
                    String maxCalories = child.getMaxCalories();
                    String seprater = child.getCaloriesSeparator();
                    String caloriesWithSeprator = baseCalories + seprater
                            + maxCalories;
                    String calories = "";
                    if (baseCalories != null && baseCalories.length() > 0
                            && maxCalories != null && maxCalories.length() > 0) {
                        try {
                            calories = RatingCompat.getResources()
                                    .getString(
                                            setBitmap.QueueItem.upTo,
                                            caloriesWithSeprator);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    } else if (baseCalories != null && baseCalories.length() > 0) {
                        try {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo, baseCalories);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    } else if (maxCalories != null && maxCalories.length() > 0) {
                        try {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo, maxCalories);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    }
                    caloriTV.setText(calories);
                } else {
                    caloriTV.setVisibility(View.GONE);
                }
                // Quantity mode hides the checkbox and the doubling control and shows the counter.
                if (optionModel.isQuantities()) {
                    itemQty.setVisibility(View.VISIBLE);
                    useDoubling.setVisibility(View.GONE);
                    notSelected.setClickable(false);
                    childCB.setVisibility(View.GONE);
                    if (IconCompatParcelizer(groupPosition, childPosition)
                            .getCurrentQuantity() > 0) {
                        ageTV.setText(String.valueOf(IconCompatParcelizer(
                                groupPosition, childPosition).getCurrentQuantity()));
                    } else {
                        ageTV.setText("0");
                    }

                    replayImage.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {
                                // Quantity never goes below 0; at 0 a tap does nothing.
                                int presQty = child.getCurrentQuantity() - 1;
                                if (presQty >= 0) {
                                    ageTV.setText(String.valueOf(presQty));
                                    IconCompatParcelizer(groupPosition, childPosition)
                                            .setCurrentQuantity(presQty);
                                    // Always true once the quantity is set to presQty >= 0, so
                                    // every accepted decrement adjusts the total.
                                    if (child.getCurrentQuantity() >= 0) {
                                        if (write_5) {
                                            double paid = IconCompatParcelizer(
                                                    groupPosition, childPosition).getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = paid;
                                                args[0] = read;
                                                int classKey = 110 - (ViewConfiguration.getTouchSlop() >> 8);
                                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                total = (Double) ((Class) beforeTextChanged.read(classKey,
                                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                        - 1), 16 - TextUtils.getTrimmedLength("")))
                                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            read = total;
                                            Intent message = new Intent("custom-message");
                                            message.putExtra("value", read);
                                            message.putExtra("booleanValue",
                                                    "allOptionCreditBoolean");
                                            access$700.write(RatingCompat)
                                                    .IconCompatParcelizer(message);
                                        } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                            double paid = IconCompatParcelizer(
                                                    groupPosition, childPosition).getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = paid;
                                                args[0] = read;
                                                int classKey = 109 - TextUtils.indexOf("", '0', 0);
                                                char c1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                                total = (Double) ((Class) beforeTextChanged.read(classKey, c1,
                                                        17 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1)))
                                                        .getMethod("write", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            read = total;
                                            Intent message = new Intent("custom-message");
                                            message.putExtra("value", read);
                                            message.putExtra("optionCreditValue",
                                                    IconCompatParcelizer);
                                            message.putExtra("booleanValue",
                                                    "allCreditBoolean");
                                            access$700.write(RatingCompat)
                                                    .IconCompatParcelizer(message);
                                        }
                                    }
                                }
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });

                    forwardImage.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {
                                int presQty = child.getCurrentQuantity() + 1;
                                // The maximum comes from getMaxSelects() when present, and
                                // Integer.parseInt throws on non-numeric text. Otherwise the limit
                                // is an integer resource. Increments stop when the current
                                // quantity reaches the limit, for example 3 with a maximum of 3.
                                if (optionModel.getMaxSelects() != null) {
                                    if (presQty > 0
                                            && child.getCurrentQuantity() < Integer
                                            .parseInt(optionModel
                                                    .getMaxSelects())) {
                                        ageTV.setText(String.valueOf(presQty));
                                        IconCompatParcelizer(groupPosition,
                                                childPosition).setCurrentQuantity(presQty);
                                        if (write_5) {
                                            double paid = IconCompatParcelizer(
                                                    groupPosition, childPosition)
                                                    .getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = paid;
                                                args[0] = read;
                                                total = (Double) ((Class) beforeTextChanged.read(MotionEvent.axisFromString("")
                                                        + 111, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                        Color.green(0) + 16))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            read = total;
                                            Intent message = new Intent("custom-message");
                                            message.putExtra("value", read);
                                            message.putExtra("booleanValue",
                                                    "allOptionCreditBoolean");
                                            access$700.write(RatingCompat)
                                                    .IconCompatParcelizer(message);
                                        } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                            double paid = IconCompatParcelizer(
                                                    groupPosition, childPosition)
                                                    .getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = paid;
                                                args[0] = read;
                                                total = (Double) ((Class) beforeTextChanged.read(TextUtils.indexOf("",
                                                        '0', 0) + 111, (char) Drawable.resolveOpacity(0, 0),
                                                        16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                        .getMethod("read", double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            read = total;
                                            Intent message = new Intent("custom-message");
                                            message.putExtra("value", read);
                                            message.putExtra("optionCreditValue",
                                                    IconCompatParcelizer);
                                            message.putExtra("booleanValue",
                                                    "allCreditBoolean");
                                            access$700.write(RatingCompat)
                                                    .IconCompatParcelizer(message);
                                        }
                                    }
                                } else if (presQty > 0
                                        && child.getCurrentQuantity() < RatingCompat
                                        .getResources().getInteger(
                                                setBitmap.MediaItem.ParcelableVolumeInfo)) {
                                    ageTV.setText(String.valueOf(presQty));
                                    IconCompatParcelizer(groupPosition, childPosition)
                                            .setCurrentQuantity(presQty);
                                    if (write_5) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition).getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            int classKey = 110 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                            char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            total = (Double) ((Class) beforeTextChanged.read(classKey, c1,
                                                    (packedPositionForChild1 < 0L ? -1
                                                    : packedPositionForChild1 == 0L ? 0 : 1) + 17))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition).getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(Color.argb(0, 0, 0,
                                                    0) + 110, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    16 - KeyEvent.keyCodeFromString("")))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                }
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } else {
                    itemQty.setVisibility(View.GONE);
                    childCB.setVisibility(View.VISIBLE);
                    unavailable.setVisibility(child.getAvailability().isAlways() ? View.GONE : View.VISIBLE);

                    childCB.setVisibility(child.getAvailability().isAlways() ? View.VISIBLE : View.GONE);
                    childMain.setVisibility(child.isDisabled() ? View.GONE : View.VISIBLE);
                    viewLine.setVisibility(child.isDisabled() ? View.GONE : View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams;
                    Drawable drawable;
                    // Single-select rows shrink the checkbox by 15 px in each direction and use a
                    // different background.
                    if (!optionModel.isMultiSelect()) {
                        layoutParams = (LinearLayout.LayoutParams) childCB
                                .getLayoutParams();
                        layoutParams.width = MediaBrowserCompat$SearchResultReceiver - 15;
                        layoutParams.height = MediaBrowserCompat$ItemReceiver - 15;
                        childCB.setLayoutParams(layoutParams);
                        drawable = RatingCompat.getDrawable(
                                setBitmap.SearchResultReceiver.ParcelableVolumeInfo);
                        childCB.setBackground(drawable);
                    } else {
                        drawable = RatingCompat.getDrawable(
                                setBitmap.SearchResultReceiver.setForceShowIcon);
                        childCB.setBackground(drawable);
                    }

                    if (child.getAvailability().isAlways()) {
                        // MediaSessionCompat$ResultReceiverWrapper holds one checked array per
                        // group, sized by the child count when first created. A group whose child
                        // count grows afterwards would index past the end.
                        if (MediaSessionCompat$ResultReceiverWrapper
                                .containsKey(groupPosition)) {
                            boolean[] subOptionChildChecked = MediaSessionCompat$ResultReceiverWrapper
                                    .get(groupPosition);
                            IconCompatParcelizer(groupPosition, childPosition).isDefault();
                            childCB.getTag();
                            if (childCB.getTag() != null) {
                                childCB.getTag();
                            }
                            // A default child is checked automatically only while the resource
                            // flag is on and the user has not yet clicked within this group.
                            if (RatingCompat.getResources().getBoolean(
                                    setBitmap.CustomActionResultReceiver.setContentView)
                                    && IconCompatParcelizer(groupPosition, childPosition).isDefault() && !optionModel.isChildClicked()) {
                                subOptionChildChecked[childPosition] = true;
                                childCB.setChecked(true);
                                childCB.setTag(true);
                                child.setChecked(String.valueOf(true));
                            } else {
                                childCB.setChecked(subOptionChildChecked[childPosition]);
                                child.setChecked(String.valueOf(subOptionChildChecked[childPosition]));
                                String key = optionModel.getDescription()
                                        + child.getName();
                                // Only keys that are already present are updated; new keys are
                                // added by the row click handler.
                                if (setExpandedFormat.containsKey(key)) {
                                    setExpandedFormat.put(key,
                                            subOptionChildChecked[childPosition]);
                                }
                                if (childCB.isChecked()) {

                                    String strChildViews = child.getName()
                                            + " "
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.ComponentActivity$5)
                                            + " "
                                            + child.getPrice()
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.PlaybackStateCompat$CustomAction)
                                            + " "
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.MediaSessionCompat$Token);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = childChecked;
                                        args[2] = " ";
                                        args[1] = strChildViews;
                                        args[0] = childMainSelected;
                                        ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
                                                (char) (6423 - (KeyEvent.getMaxKeyCode() >> 16)),
                                                android.os.Process.getGidForName("") + 17))
                                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {

                                    String strChildViews = child.getName()
                                            + " "
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.ComponentActivity$5)
                                            + " "
                                            + child.getPrice()
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.PlaybackStateCompat$CustomAction)
                                            + " "
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.PlaybackStateCompat);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = childChecked;
                                        args[2] = " ";
                                        args[1] = strChildViews;
                                        args[0] = childMainSelected;
                                        ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTapTimeout() >> 16),
                                                (char) (6423 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                                TextUtils.lastIndexOf("", '0') + 17))
                                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            // First bind for a group creates its checked array; all children start
                            // unchecked except a default one.
                            boolean[] subOptionChildChecked = new boolean[getChildrenCount(groupPosition)];
                            MediaSessionCompat$ResultReceiverWrapper.put(groupPosition,
                                    subOptionChildChecked);
                            if (RatingCompat.getResources().getBoolean(
                                    setBitmap.CustomActionResultReceiver.setContentView)
                                    && IconCompatParcelizer(groupPosition, childPosition).isDefault() && !optionModel.isChildClicked()) {
                                subOptionChildChecked[childPosition] = true;
                                childCB.setChecked(true);
                                childCB.setTag(true);
                                child.setChecked(String.valueOf(true));
                            } else {
                                childCB.setChecked(subOptionChildChecked[childPosition]);
                                child.setChecked(String.valueOf(subOptionChildChecked[childPosition]));
                            }
                        }

                        MediaBrowserCompat$CustomActionResultReceiver(groupPosition,
                                childCB, useDoubling);
                        String maxSelects = IconCompatParcelizer(
                                groupPosition).getMaxSelects();
                        IconCompatParcelizer(groupPosition).getDescription();
                        IconCompatParcelizer(groupPosition).isMandatory();

                        final boolean multiSelect;
                        // Mandatory groups, and groups whose maximum parses to 1, act as
                        // single-select. Groups with no maximum, or with the text "null", act as
                        // multi-select.
                        if (!IconCompatParcelizer(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(maxSelects)
                                    && !maxSelects.equalsIgnoreCase("null")) {
                                int maxSelectCount;
                                try {
                                    Object[] args = {maxSelects};
                                    float minVolume = AudioTrack.getMinVolume();
                                    maxSelectCount = (Integer) ((Class) beforeTextChanged.read(110
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) Color.alpha(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 16))
                                            .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (maxSelectCount == 1) {
                                    multiSelect = false;
                                } else {
                                    multiSelect = true;
                                }
                            } else {
                                multiSelect = true;
                            }
                        } else {
                            multiSelect = false;
                        }

                        if (childCB.isChecked()) {
                            String strChildViewChecked = child.getName()
                                    + " "
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.ComponentActivity$5)
                                    + " "
                                    + child.getPrice()
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.PlaybackStateCompat$CustomAction)
                                    + " "
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.MediaSessionCompat$Token);
                            try {
                                Object[] args = new Object[4];
                                args[3] = childChecked;
                                args[2] = " ";
                                args[1] = strChildViewChecked;
                                args[0] = childMainSelected;
                                int classKey = (android.os.Process.myPid() >> 22) + 126;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((Class) beforeTextChanged.read(classKey,
                                        (char) (6424
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String strChildViewUnchecked = child.getName()
                                    + " "
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.ComponentActivity$5)
                                    + " "
                                    + child.getPrice()
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.PlaybackStateCompat$CustomAction)
                                    + " "
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.PlaybackStateCompat);
                            try {
                                Object[] args = new Object[4];
                                args[3] = childChecked;
                                args[2] = " ";
                                args[1] = strChildViewUnchecked;
                                args[0] = childMainSelected;
                                int classKey = 125 - TextUtils.lastIndexOf("", '0');
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class) beforeTextChanged.read(classKey,
                                        (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The row-level click listener is added only when accessibility is on, so
                        // the whole row can act as the checkbox target.
                        AccessibilityManager accessibilityManager = (AccessibilityManager) RatingCompat
                                .getSystemService(Context.ACCESSIBILITY_SERVICE);
                        if (accessibilityManager.isEnabled()) {
                            childMainSelected.setOnClickListener(new subList$1(this, optionModel, childCB, childMainSelected, child, rowView, groupPosition, childPosition, multiSelect, useDoubling));
                        }
                        childCB.setOnClickListener(new subList$3(this, optionModel, rowView, childCB, groupPosition, childPosition, multiSelect, child, useDoubling));
                        useDoubling.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                childLayout.setEnabled(false);
                            }
                        });
                        notSelected.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (optionModel.getDescription().equals("Size")) {
                                    MediaBrowserCompat$MediaItem = "";
                                }
                                optionModel.setChildClicked(true);
                                subList.MediaBrowserCompat$CustomActionResultReceiver(subList.this,
                                        rowView, childCB,
                                        groupPosition, childPosition,
                                        multiSelect);
                                // Posted so the follow-up runs after the click handler has updated
                                // the checkbox's checked state.
                                childCB.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        // In single-select groups, the other options are cleared
                                        // first, before this choice is recorded.
                                        if (!multiSelect) {
                                            subList.this.write(
                                                    groupPosition,
                                                    optionModel.getOptions(),
                                                    optionModel);
                                        }
                                        IconCompatParcelizer(
                                                groupPosition,
                                                child.getName(),
                                                childCB.isChecked(),
                                                optionModel.getDescription());
                                        if (subList.MediaBrowserCompat$SearchResultReceiver(subList.this)) {
                                            child.setChecked(String
                                                    .valueOf(childCB
                                                            .isChecked()));

                                            if (TextUtils.isEmpty(child
                                                    .getSize())) {
                                                setExpandedFormat.put(optionModel
                                                                .getDescription()
                                                                + child.getName(),
                                                        childCB.isChecked());
                                                // This local array is never stored, so it has no
                                                // effect outside this block.
                                                boolean[] subOptionChildChecked = new boolean[getChildrenCount(groupPosition)];
                                                subOptionChildChecked[childPosition] = true;
                                            }

                                        }
                                        if (subList.MediaBrowserCompat$SearchResultReceiver(subList.this)) {
                                            subList.MediaBrowserCompat$CustomActionResultReceiver(subList.this,
                                                    groupPosition,
                                                    childCB,
                                                    useDoubling);
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Unavailable children reset the group's checked array, which drops
                        // earlier selections in that group.
                        boolean[] subOptionChildChecked = new boolean[getChildrenCount(groupPosition)];
                        MediaSessionCompat$ResultReceiverWrapper.put(groupPosition,
                                subOptionChildChecked);
                    }
                    // The tag records the checked state at bind time.
                    rowView.setTag(childCB.isChecked());
                }
            }
            return rowView;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
