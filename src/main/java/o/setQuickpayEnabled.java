/*
 * Shows an order summary screen: order number, a list of purchased items and promotions, the
 * billing contact and address, and the subtotal and total. onCreate first runs several cached
 * consistency checks, then calls super.onCreate, inflates the layout and locks the drawer closed.
 * After that it calls bindViews, applyViewStyles, adjustAddressMargins and readIntentExtras, in
 * that order. readIntentExtras parses Gson JSON extras into the three list fields, hands the item
 * lists to the RecyclerView adapter and fills the text views through fillDetails. Most view
 * styling goes through static methods reached by reflection on classes returned by
 * beforeTextChanged.read. The close view clears the lists and finishes the activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer-based activity that registers itself as click listener only for closeView, so onClick
 * reacts to that one view.
 */
public class setQuickpayEnabled extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Byte table read by encodeSecond as a chain of deltas; entry 1 also seeds every call to
     * encodeSecond in onCreate and attachBaseContext, so editing any entry changes every class and
     * method name those calls resolve.
     */
    public static final byte[] setPopupCallback = {107, 1, -69, 107, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int setGroupDividerEnabled;
    /**
     * Delta table for decodeFirst, assigned in the static block; entry 8 seeds each decodeFirst
     * call, so its value fixes the length and start point of every name built from it.
     */
    public static final byte[] setForceShowIcon;
    public static final int setTitle;
    /**
     * The three list fields start empty in bindViews and are replaced by Gson output in
     * readIntentExtras; onClick clears all three.
     */
    List<EGiftSaleGroup> paymentList;
    List<EGiftPromotionItem> promotionList;
    List<SavedPaymentMethod> billingList;
    TextView address2View;
    LinearLayout addressContainer;
    TextView cityStateZipView;
    TextView closeView;
    TextView countryView;
    TextView detailView;
    TextView emailView;
    TextView firstRowView;
    ImageView iconView;
    TextView labelView;
    TextView lastRowView;
    TextView nameView;
    /**
     * Boxed from getIntExtra with a default of -1, so after readIntentExtras it holds -1 rather
     * than null when the extra is absent.
     */
    Integer orderNumber;
    TextView orderLabelView;
    TextView phoneView;
    RecyclerView recyclerView;
    TextView shortcutView;
    String subTotal;
    TextView subTotalView;
    String totalPrice;
    TextView totalPriceView;
    /**
     * Adapter for recyclerView, rebuilt on each setupRecycler call and kept so it can be notified
     * of data changes.
     */
    public onDestroy RatingCompat;
    /**
     * Set from a reflective static call in onCreate that takes this activity and returns a
     * Boolean, which is unboxed here.
     */
    boolean featureEnabled;
    /**
     * Raw string extra; readIntentExtras parses it with Integer.valueOf, which throws
     * NumberFormatException if it is missing or not a whole number.
     */
    String promotionCount;

    static {
        setGroupDividerEnabled = 136;
        setForceShowIcon = new byte[]{100, 96, -22, 121, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24,
                4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
                -26, 4, -13, -6};
        setTitle = 48;
    }

    /**
     * Must run after setContentView, since findViewById returns null before the layout is
     * inflated. It also resets the three lists to empty, so onClick can clear them even when the
     * intent carries no extras.
     */
    private void bindViews() {
        paymentList = new ArrayList<>();
        promotionList = new ArrayList<>();
        billingList = new ArrayList<>();
        shortcutView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzca);
        orderLabelView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbo);
        firstRowView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.OverwritingInputMerger);
        lastRowView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.addContainer);
        detailView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzax);
        subTotalView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzaz);
        labelView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.ImageLoader$3);
        totalPriceView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setError);
        closeView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.doGet);
        addressContainer = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.getRequestUrl);
        recyclerView = (RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.ClientError);
        iconView = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzv);
        nameView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setConnectionParametersForRequest);
        address2View = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.inputStreamFromConnection);
        cityStateZipView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.HurlStack$UrlConnectionInputStream);
        countryView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.HurlStack$UrlRewriter);
        phoneView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.close);
        emailView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.ImageLoader);
        closeView.setOnClickListener(this);
    }

    /**
     * Margin is 1.53 percent of the inherited setVerticalGravity value, cut to an int; for 1080
     * that gives 16, and the doubled 32 goes on the left and right. The cast needs
     * addressContainer's parent to be a FrameLayout; any other parent's params throw
     * ClassCastException.
     */
    private void adjustAddressMargins() {
        int margin = (int) (setVerticalGravity * 0.0153);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) addressContainer.getLayoutParams();
        params.setMargins(margin * 2, 0, margin * 2, 0);
        addressContainer.setLayoutParams(params);
    }

    /**
     * Makes two reflective calls, each passing this activity, a static field value and an array of
     * views to a static read method. The first array holds the heading and label views, the second
     * the address and contact views, so the two groups get different field values.
     */
    private void applyViewStyles() {
        try {
            // The three arguments to beforeTextChanged.read are arithmetic on platform calls that
            // give the same result on each run; for example Color.blue(0) is 0, so the third
            // argument is 16.
            Object styleType = ((Class) beforeTextChanged.read(ImageFormat.getBitsPerPixel(0) + 127,
                    (char) (6423 - View.MeasureSpec.getMode(0)), 16 - Color.blue(0)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // setOrientation is an inherited view and is styled together with this class's own
            // labels; every entry must already be bound or the helper receives null.
            View[] styleViews = {setOrientation, detailView, subTotalView, labelView, totalPriceView,
                    orderLabelView, closeView, lastRowView, shortcutView};
            try {
                Object[] args = new Object[3];
                args[2] = styleViews;
                args[1] = styleType;
                args[0] = this;
                int classIndex = Drawable.resolveOpacity(0, 0) + 126;
                char classKey = (char) (TextUtils.indexOf("", "") + 6423);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) beforeTextChanged.read(classIndex, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps exceptions thrown by the target in an exception whose cause
                // is the real one; unwrapping rethrows that original, and an exception without a
                // cause, such as a failed lookup, is rethrown as is.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            Object bolType = ((Class) beforeTextChanged.read(android.text.AndroidCharacter.getMirror('0') + 78,
                    (char) (6423 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                    15 - TextUtils.indexOf("", '0', 0))).getField("MediaMetadataCompat").get(null);
            // Address and contact views share one style value, read from a different static field
            // than the first group.
            View[] textViews = {firstRowView, nameView, address2View, cityStateZipView, countryView, phoneView, emailView};
            try {
                Object[] args = new Object[3];
                args[2] = textViews;
                args[1] = bolType;
                args[0] = this;
                int classIndex = 126 - (android.os.Process.myTid() >> 22);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) beforeTextChanged.read(classIndex,
                        (char) (6423 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th) {
            // Passes any Throwable, checked ones included, straight to the caller unchanged while
            // the method declares nothing.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Does nothing unless the intent has extras, so the empty lists from bindViews stay and the
     * labels keep their layout text. setupRecycler runs before fillDetails, and both need the
     * views bound earlier.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            Gson formHelper = new Gson();
            // Each TypeToken subclass keeps the generic element type so Gson builds objects of
            // that class rather than maps; a missing extra makes Gson return null for that list.
            paymentList = (List) formHelper.fromJson(getIntent().getStringExtra("paymentData"), new TypeToken<List<EGiftSaleGroup>>() {
            }.getType());
            promotionList = (List) formHelper.fromJson(getIntent().getStringExtra("paymentpromationdata"), new TypeToken<List<EGiftPromotionItem>>() {
            }.getType());
            billingList = (List) formHelper.fromJson(getIntent().getStringExtra("billingInfo"), new TypeToken<List<SavedPaymentMethod>>() {
            }.getType());
            promotionCount = getIntent().getStringExtra("paymentpromationCount");
            // Integer.valueOf(null) throws NumberFormatException, so an extras bundle without this
            // key fails here before any totals are shown.
            setupRecycler(paymentList, promotionList, Integer.valueOf(promotionCount));
            subTotal = getIntent().getStringExtra("subTotal");
            totalPrice = getIntent().getStringExtra("totalprice");
            orderNumber = getIntent().getIntExtra("ordernumber", -1);
            // The order number fills a format argument of a string resource; missing extra gives
            // -1, so the label shows "-1".
            orderLabelView.setText(getResources().getString(setVendorEtxRef.QueueItem.setChildDrawingOrderCallback, new Object[]{orderNumber != null ? String.valueOf(orderNumber) : ""}));
            fillDetails(billingList, subTotal, totalPrice);
        }
    }

    /**
     * Fills the contact and money views, then calls a reflective (View, String) helper on the
     * icon, the shortcut view and each label that has text. Any failure is rethrown unchecked
     * through rethrowUnchecked.
     */
    private void fillDetails(List<SavedPaymentMethod> billingInfo, String subTotalAmount, String totalAmount) {
        try {
            // The size test uses the field while the loop walks the parameter; readIntentExtras
            // passes the field, so both are one list there. Each pass overwrites the same views,
            // so only the last entry stays visible.
            if (billingList.size() > 0) {
                for (SavedPaymentMethod billingInfomain : billingInfo) {
                    nameView.setText(String.valueOf(billingInfomain.getFullName()));
                    // The variable holds the second address line despite its name, and it goes to
                    // address2View.
                    String address1 = billingInfomain.getAddress2();
                    address2View.setText(address1);
                    // City, state and zip join as "city, state zip"; for city "A", state "B" and
                    // zip "123" this gives "A, B 123", and a null part shows as "null".
                    String cityName = billingInfomain.getCity() + ", " + billingInfomain.getState() + " " + billingInfomain.getZip();
                    cityStateZipView.setText(cityName);
                    countryView.setText(billingInfomain.getCountry());
                    // Formats using the entry's country code as the default region; the platform
                    // returns null when it cannot format, which leaves phoneView empty.
                    String phoneNumber = PhoneNumberUtils.formatNumber(billingInfomain.getPhoneNumber(), billingInfomain.getCountryCode());
                    phoneView.setText(phoneNumber);
                    emailView.setText(billingInfomain.getEmail());
                }
            }
            // Amounts are shown as given with a "$" prefix and no parsing: "12.50" becomes
            // "$12.50", and a missing extra gives "$null".
            String subtotal = "$" + subTotalAmount;
            subTotalView.setText(subtotal);
            String total = "$" + totalAmount;
            totalPriceView.setText(total);
            // The icon and shortcut views get resource strings, not their own text, and are styled
            // without the empty-text check used for the later labels.
            String iconText = getResources().getString(setVendorEtxRef.QueueItem.ImageLoader);
            try {
                Object[] args = new Object[2];
                args[1] = iconText;
                args[0] = iconView;
                int classIndex = 126 - KeyEvent.keyCodeFromString("");
                char classKey = (char) (6423 - ExpandableListView.getPackedPositionGroup(0L));
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) beforeTextChanged.read(classIndex, classKey,
                        17 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            String shortcutText = getResources().getString(setVendorEtxRef.QueueItem.setClipToPadding);
            try {
                Object[] args = new Object[2];
                args[1] = shortcutText;
                args[0] = shortcutView;
                int classIndex = 126 - ExpandableListView.getPackedPositionType(0L);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(classIndex, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6423),
                        16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            // Apply the font helper to each label that has text
            if (!orderLabelView.getText().toString().equals("")) {
                try {
                    Object[] args = new Object[2];
                    // Each guarded call passes the view's current text back to the helper, so the
                    // text set above must already be in place when this runs.
                    args[1] = orderLabelView.getText().toString();
                    args[0] = orderLabelView;
                    ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
                            (char) (6422 - ImageFormat.getBitsPerPixel(0)),
                            16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            if (!firstRowView.getText().toString().equals("")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = firstRowView.getText().toString();
                    args[0] = firstRowView;
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 126,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423),
                            android.text.AndroidCharacter.getMirror('0') - 32))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            if (!nameView.getText().toString().equals("")) {
                try {
                    Object[] args = new Object[2];
                    // The literal is joined with no separator, so a name of "X" reaches the helper
                    // as "Sender's nameX"; the view's own text is not changed here.
                    args[1] = "Sender's name" + nameView.getText().toString();
                    args[0] = nameView;
                    int classIndex = 126 - TextUtils.getOffsetBefore("", 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    ((Class) beforeTextChanged.read(classIndex,
                            (char) (6424 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            64 - android.text.AndroidCharacter.getMirror('0')))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            if (!address2View.getText().toString().equals("")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = address2View.getText().toString();
                    args[0] = address2View;
                    int classIndex = Color.rgb(0, 0, 0) + 16777342;
                    long uptime = SystemClock.uptimeMillis();
                    ((Class) beforeTextChanged.read(classIndex,
                            (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 6422),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            if (!cityStateZipView.getText().toString().equals("")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = cityStateZipView.getText().toString();
                    args[0] = cityStateZipView;
                    ((Class) beforeTextChanged.read(TextUtils.indexOf("", "", 0, 0) + 126,
                            (char) (Drawable.resolveOpacity(0, 0) + 6423), 15 - TextUtils.indexOf("", '0')))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            if (!countryView.getText().toString().equals("")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = countryView.getText().toString();
                    args[0] = countryView;
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long threadTime2 = SystemClock.currentThreadTimeMillis();
                    ((Class) beforeTextChanged.read(127
                            - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                            (char) (6424 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1) + 15))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            if (!closeView.getText().toString().equals("")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = closeView.getText().toString();
                    args[0] = closeView;
                    ((Class) beforeTextChanged.read(126 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (android.os.Process.getGidForName("") + 6424),
                            (ViewConfiguration.getTouchSlop() >> 8) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            if (!phoneView.getText().toString().equals("")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = phoneView.getText().toString();
                    args[0] = phoneView;
                    ((Class) beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 126,
                            (char) (ExpandableListView.getPackedPositionType(0L) + 6423),
                            16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            if (!emailView.getText().toString().equals("")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = emailView.getText().toString();
                    args[0] = emailView;
                    ((Class) beforeTextChanged.read(126 - TextUtils.indexOf("", "", 0),
                            (char) (-16770793 - Color.rgb(0, 0, 0)), 16 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            if (!lastRowView.getText().toString().equals("")) {
                // Only the text check uses lastRowView's own text; the helper receives a resource
                // string instead.
                String lastRowText = getResources().getString(setVendorEtxRef.QueueItem.setShowingForActionMode);
                try {
                    Object[] args = new Object[2];
                    args[1] = lastRowText;
                    args[0] = lastRowView;
                    ((Class) beforeTextChanged.read((ViewConfiguration.getEdgeSlop() >> 16) + 126,
                            (char) (View.resolveSizeAndState(0, 0, 0) + 6423), TextUtils.getOffsetBefore("", 0) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Uses a vertical LinearLayoutManager and builds a new adapter from inherited size fields and
     * both lists. The adapter gets the promotion list's size as its count; the cartCount argument
     * is not passed on. A null promotion list throws NullPointerException at size().
     */
    private void setupRecycler(List<EGiftSaleGroup> cartItemList, List<EGiftPromotionItem> cartOrderListData, Integer cartCount) {
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RatingCompat = new onDestroy(this, setVerticalGravity, setSupportAllCaps, cartItemList, cartOrderListData, cartOrderListData.size(), setCompoundDrawables, setTextMetricsParamsCompat, true);
        recyclerView.setAdapter(RatingCompat);
        // Asks the adapter to redraw from the lists it was just given.
        RatingCompat.notifyDataSetChanged();
    }

    /**
     * The platform back handling runs first; then the shared setMenuPrepared flag is reset to -1
     * and a reflective static method receives this activity.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            setMenuPrepared = -1;
            try {
                int classIndex = 125 - ExpandableListView.getPackedPositionChild(0L);
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class) beforeTextChanged.read(classIndex,
                        (char) (6424 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        16 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                        Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    @Override
    public void onClick(View v) {
        // Any other view is ignored. The lists are emptied before finishing, so the adapter and
        // any other holder of these list objects see them empty.
        if (v == closeView) {
            promotionList.clear();
            paymentList.clear();
            billingList.clear();
            // A launch from the drawer or dashboard goes back to the home screen (the first
            // commit names a screen it does not hold; Balance is this version's home). In every
            // case this activity then finishes.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
                startActivity(new Intent(this, com.jalvivio.client.android.app.activity.Balance.class));
            }
            finish();
        }
    }

    /**
     * All checks run before super.onCreate, so a failed check stops the activity before any layout
     * work. Each labelled block can be left by break when no application context is found, which
     * skips only that block's comparison.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; a mismatch deliberately crashes the activity
            long comboCachedAt = setComboOnly.write;
            comboCheck:
            {
                getProduct comboResult;
                // A cached result is reused while fewer than 2017 ms have passed since it was
                // stored; -1 marks an empty cache. Stored at 10000 ms, it is reused at 11500 and
                // rebuilt at 12100.
                if (comboCachedAt != -1L && comboCachedAt + 2017L >= SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    // When getBaseContext gives null, a holder class and a no-argument static
                    // method are looked up by names from decodeFirst, and their return value is
                    // used as the context instead.
                    if (baseContext == null) {
                        byte classSeed = (byte) (setForceShowIcon[8] + 1);
                        byte classLength = (byte) -setForceShowIcon[8];
                        Class<?> holderClass = Class.forName(decodeFirst(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) -setForceShowIcon[8];
                        baseContext = (Context) holderClass.getMethod(decodeFirst(methodSeed, (byte) (methodSeed - 1), (byte) -setForceShowIcon[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (setPopupCallback[1] - 1);
                        byte classLength = (byte) setPopupCallback[1];
                        // The class and method names come from encodeSecond; the method takes this
                        // activity as an Object and returns an Integer that seeds the check.
                        Class<?> helperClass = Class.forName(encodeSecond(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) (setPopupCallback[1] - 1);
                        checkValue = (Integer) helperClass.getMethod(encodeSecond(methodSeed, methodSeed, setPopupCallback[1]), Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // The result and its timestamp go into static fields, so later instances and
                    // repeated calls within the window reuse it without another reflective lookup.
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
                    setComboOnly.read = comboResult;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes only when the two values reported by the result are equal.
                int expected = comboResult.write();
                int actual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    // A report object is built from both values, a category constant and the two
                    // detail strings before the failure path continues.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // Unboxing the null Integer throws NullPointerException before makeText runs,
                    // so nothing is shown.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long imageListCachedAt = setImageList.write;
            setSoldOut imageListResult;
            // Same caching rule with a 1929 ms window; this check needs no context and always
            // runs.
            if (imageListCachedAt != -1L && imageListCachedAt + 1929L >= SystemClock.elapsedRealtime()) {
                imageListResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (setPopupCallback[1] - 1);
                    byte classLength = (byte) setPopupCallback[1];
                    Class<?> helperClass = Class.forName(encodeSecond(classSeed, classLength, (byte) (classLength - 1)));
                    byte methodSeed = (byte) (setPopupCallback[1] - 1);
                    checkValue = (Integer) helperClass.getMethod(encodeSecond(methodSeed, methodSeed, setPopupCallback[1]), Object.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                imageListResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = imageListResult;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int expectedImage = imageListResult.IconCompatParcelizer();
            int actualImage = imageListResult.write();
            if (actualImage != expectedImage) {
                List<String> details = new ArrayList<>();
                details.add(imageListResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actualImage, expectedImage, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // (n - 1) * n is a product of two consecutive ints and so is even even after
                // overflow, making the remainder 0; for n = 5, 4 * 5 = 20, 20 % 2 = 0, and the
                // division throws ArithmeticException.
                Toast.makeText(null, actualImage / ((actualImage - 1) * actualImage % 2), 0).show();
            }
            long categoryCachedAt = setImageList.IconCompatParcelizer;
            categoryCheck:
            {
                setSoldOut categoryResult;
                // 1872 ms window; on mismatch this block throws a RuntimeException whose message
                // is the actual value.
                if (categoryCachedAt != -1L && categoryCachedAt + 1872L >= SystemClock.elapsedRealtime()) {
                    categoryResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (setForceShowIcon[8] + 1);
                        byte classLength = (byte) -setForceShowIcon[8];
                        Class<?> holderClass = Class.forName(decodeFirst(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) -setForceShowIcon[8];
                        baseContext = (Context) holderClass.getMethod(decodeFirst(methodSeed, (byte) (methodSeed - 1), (byte) -setForceShowIcon[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break categoryCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (setPopupCallback[1] - 1);
                        byte classLength = (byte) setPopupCallback[1];
                        Class<?> helperClass = Class.forName(encodeSecond(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) (setPopupCallback[1] - 1);
                        checkValue = (Integer) helperClass.getMethod(encodeSecond(methodSeed, methodSeed, setPopupCallback[1]), Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    categoryResult = setImageList.write(baseContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = categoryResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = categoryResult.IconCompatParcelizer();
                int actual = categoryResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long messageCachedAt = setImageList.RemoteActionCompatParcelizer;
            messageCheck:
            {
                setSoldOut messageResult;
                // 2046 ms window, cached in its own pair of static fields; a mismatch ends in the
                // same divide-by-zero as the image check.
                if (messageCachedAt != -1L && messageCachedAt + 2046L >= SystemClock.elapsedRealtime()) {
                    messageResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (setForceShowIcon[8] + 1);
                        byte classLength = (byte) -setForceShowIcon[8];
                        Class<?> holderClass = Class.forName(decodeFirst(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) -setForceShowIcon[8];
                        baseContext = (Context) holderClass.getMethod(decodeFirst(methodSeed, (byte) (methodSeed - 1), (byte) -setForceShowIcon[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break messageCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (setPopupCallback[1] - 1);
                        byte classLength = (byte) setPopupCallback[1];
                        Class<?> helperClass = Class.forName(encodeSecond(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) (setPopupCallback[1] - 1);
                        checkValue = (Integer) helperClass.getMethod(encodeSecond(methodSeed, methodSeed, setPopupCallback[1]), Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    messageResult = setImageList.read(baseContext, checkValue);
                    setImageList.read = messageResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = messageResult.IconCompatParcelizer();
                int actual = messageResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            long countCachedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countResult;
                // Shares its cache fields with attachBaseContext, so a result stored there within
                // the last 2026 ms is reused here even though each path builds it with a different
                // setImageFileName argument.
                if (countCachedAt != -1L && countCachedAt + 2026L >= SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (setForceShowIcon[8] + 1);
                        byte classLength = (byte) -setForceShowIcon[8];
                        Class<?> holderClass = Class.forName(decodeFirst(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) -setForceShowIcon[8];
                        baseContext = (Context) holderClass.getMethod(decodeFirst(methodSeed, (byte) (methodSeed - 1), (byte) -setForceShowIcon[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (setPopupCallback[1] - 1);
                        byte classLength = (byte) setPopupCallback[1];
                        Class<?> helperClass = Class.forName(encodeSecond(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) (setPopupCallback[1] - 1);
                        checkValue = (Integer) helperClass.getMethod(encodeSecond(methodSeed, methodSeed, setPopupCallback[1]), Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    countResult = a.IconCompatParcelizer(baseContext, checkValue, 544, new setImageFileName(1002393342));
                    a.write = countResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = countResult.write();
                int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Runs only after every check above passes or is skipped.
            super.onCreate(savedInstanceState);
            setContentView(setVendorEtxRef.ItemReceiver.MediaSessionCompat$Token);
            // The overlay is hidden and the drawer is locked closed so it cannot be swiped open;
            // the image view is shown and given its own click handler.
            setOverlayMode.setVisibility(View.GONE);
            setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            setImageResource.setVisibility(View.VISIBLE);
            setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same reset of the shared flag and the same reflective call as
                        // onBackPressed, triggered by the image view.
                        BaseDrawerActivity.setMenuPrepared = -1;
                        try {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long threadTime2 = SystemClock.currentThreadTimeMillis();
                            ((Class) beforeTextChanged.read((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 125,
                                    (char) (6424
                                    - (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1)),
                                    15 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, new Object[]{setQuickpayEnabled.this});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    } catch (Throwable th2) {
                        throw rethrowUnchecked(th2);
                    }
                }

                // Same unchecked rethrow as the outer helper, declared inside the listener so its
                // handler can use it directly.
                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
                    throw (T) e;
                }
            });
            // getActionBar is null when the theme has no platform action bar, so the background is
            // only set when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }
            setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.setAccessibilityDelegateCompat));
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int classIndex = 127 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                char classKey = (char) (6423 - Color.green(0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A null return from the reflective method throws NullPointerException at the
                // Boolean unboxing.
                featureEnabled = (Boolean) ((Class) beforeTextChanged.read(classIndex, classKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable th3) {
                Throwable cause5 = th3.getCause();
                if (cause5 == null) {
                    throw th3;
                }
                throw cause5;
            }
            // Order matters: bindViews fills the view fields that applyViewStyles puts in its
            // arrays, adjustAddressMargins needs addressContainer, and readIntentExtras needs
            // recyclerView and the text views.
            bindViews();
            applyViewStyles();
            adjustAddressMargins();
            readIntentExtras();
        } catch (Throwable th32) {
            throw rethrowUnchecked(th32);
        }
    }

    /**
     * Builds a byte string of lengthSeed * 8 + 18 bytes; for lengthSeed 2 that is 34. The first
     * byte is valueSeed * 2 + 97, and each next byte is the previous one minus table[index] minus
     * 7, with index starting at seed * 25 + 4 and advancing once per byte. new String(bytes, 0)
     * maps each byte to the char with that low byte and a zero high byte.
     */
    private static String decodeFirst(byte seed, short lengthSeed, int valueSeed) {
        int value = valueSeed * 2 + 97;
        int index = seed * 25 + 4;
        byte[] table = setForceShowIcon;
        int length = lengthSeed * 8 + 18;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int current = index;
            index++;
            value = current + -last - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            // The loop returns as soon as the last slot is written, so only length - 1 table
            // entries are read.
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = table[index];
            position++;
            index++;
            value = value + -delta - 7;
        }
    }

    /**
     * Builds a string of lengthSeed * 3 + 16 chars; for lengthSeed 1 that is 19. The first char is
     * valueSeed + 105, and each next one is the previous minus table[index] plus 2. index starts
     * at 18 - indexSeed * 15 and is incremented before each read, so indexSeed 1 starts at 3 and
     * the first delta comes from entry 4.
     */
    private static String encodeSecond(int lengthSeed, int valueSeed, byte indexSeed) {
        int length = lengthSeed * 3 + 16;
        int value = valueSeed + 105;
        byte[] table = setPopupCallback;
        int index = 18 - indexSeed * 15;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = value + -index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            index++;
            if (next == length) {
                return new String(out, 0);
            }
            value = value + -table[index] + 2;
            position = next;
        }
    }

    /**
     * Runs the count check before the base context is attached, using the application context of
     * newBase. When newBase or its application context is null, the check is skipped and the
     * context is attached directly. The 1967 ms window and cache fields are shared with onCreate's
     * count check.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long cachedAt = a.IconCompatParcelizer;
            getProductCount penalty;
            if (cachedAt != -1L && cachedAt + 1967L >= SystemClock.elapsedRealtime()) {
                penalty = a.write;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    // Returns at once so the check's comparison never runs without a context to
                    // seed it.
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (setPopupCallback[1] - 1);
                    byte classLength = (byte) setPopupCallback[1];
                    Class<?> helperClass = Class.forName(encodeSecond(classSeed, classLength, (byte) (classLength - 1)));
                    byte methodSeed = (byte) (setPopupCallback[1] - 1);
                    checkValue = (Integer) helperClass.getMethod(encodeSecond(methodSeed, methodSeed, setPopupCallback[1]), Object.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                penalty = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(39989578));
                a.write = penalty;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = penalty.write();
            int actual = penalty.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Only reached when the values match; a mismatch throws above, so the activity never
            // gets a base context.
            super.attachBaseContext(newBase);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * These overrides only delegate to the superclass and change no behaviour.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
     * declared return type lets callers write throw rethrowUnchecked(...) so the compiler treats
     * that path as ending, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
