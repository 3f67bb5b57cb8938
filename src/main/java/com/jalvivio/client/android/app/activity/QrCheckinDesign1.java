/*
 * Shows a scannable QR code or CODE_128 barcode built from the user's printed card number, or from
 * a saved mobile number, together with a check-in code and a countdown until that code expires.
 * onCreate reads intent extras and preferences, sizes and styles the views, draws the code, starts
 * a nearby-store lookup when GPS is on, and then shows an error, the expired state, or a countdown
 * through applytimer. CheckinTask calls the check-in API off the UI thread, saves the returned
 * short code and expiry to preferences, and restarts the countdown; NearbyStoresTask picks a store
 * and may start a silent location check-in. Countdowns live in a static map keyed by group code,
 * or by check-in code when there is none, so a later instance of this screen can reattach to a
 * timer started earlier. Each tick posts a TimerMessage to uiHandler, which redraws the labels.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.jalvivio.client.android.api.CheckinReply;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import shared.core.text.util.TextHelper;

import shared.ui.app.activity.checkin.listeners.CheckinClickListener;
import shared.ui.app.activity.checkin.listeners.HomeClickListener2;
import shared.ui.app.activity.checkin.listeners.LocationUpdateListener2;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class QrCheckinDesign1 extends DrawerActivity {

    /**
     * Intent extra key; when its value is non-empty, onCreate shows that text with the
     * tap-to-check-in link instead of a countdown.
     */
    public static final String ERROR_MESSAGE = "ErrorMessage";
    /**
     * The only Message.what value uiHandler acts on; onTick and onFinish both send it.
     */
    public static final int UPDATE_TIMER = 1;
    /**
     * Intent extra key; when true, onCreate reads the check-in code extras even while a timer
     * runs, and onTick then leaves isCheckInTimerRunning false.
     */
    public static final String IS_STORE_INFO_CHECKIN = "IsStoreInfoCheckin";
    /**
     * Intent extra key whose value becomes groupCode, the key of this screen's entry in
     * stringTimerHashMap.
     */
    public static final String GROUP_CODE = "GroupCode";
    /**
     * Static, so it outlives one activity instance; it holds the code the current countdown
     * belongs to, and applytimer compares it with the "startCode" preference to decide whether the
     * count restarts.
     */
    public static String storedCheckinCode = null;

    /**
     * Set on every tick to the negation of isStoreInfoCheckin and cleared in onFinish; while true,
     * a non-store-info onCreate skips the "checkincode" and "errorhome" extras and recovers the
     * code from the timer map.
     */
    public static boolean isCheckInTimerRunning;
    /**
     * Set in CheckinTask.doInBackground to true unless GPS is on and a store is selected; cleared
     * in onFinish.
     */
    public static boolean isCropCheckInTimerRunning;
    /**
     * Shared by every instance in the process and created lazily in onCreate; each value pairs a
     * timer with the activity and handler that created it. Entries are removed by
     * removeTimerEntry, matched by timer identity.
     */
    public static HashMap<String, TimerUIInfo> stringTimerHashMap;
    public TextView codeValidText, checkinCodeText, checkinTextTwo, checkinTextOne, cardNumberText3;
    public ImageView qrCodeImage;
    public LinearLayout checkinLayout;
    public String errorHomeMessage, errorMessage, checkinCode;
    /**
     * isGifAvailable10 and isDesign1Enabled, both true, make CheckinTask show
     * validSelectionDialog17 instead of a ProgressDialog.
     */
    public boolean toastErrorMessage, isAlreadyCheckedIn, isStoreInfoCheckin, isGifAvailable10, isDesign1Enabled;
    /**
     * pendingTimer is the timer this instance created; activeTimer is the one whose messages
     * uiHandler draws, which can be a timer taken from the shared map.
     */
    public TimerCountDownTimer pendingTimer, activeTimer;
    public int width1 = 0, height1 = 0;
    public String shortCardNumber = null;
    /**
     * True while a code is counting down or a check-in failed; CheckinTask.onPostExecute calls
     * applytimer at its end only when this is false.
     */
    public Boolean isCheckinPending = false;
    public RelativeLayout checkinRootLayout;
    /**
     * The two margins are fixed fractions of the screen size set in onCreate; qrImageWidth and
     * qrImageHeight size the encoded bitmap.
     */
    public int horizontalMargin, verticalMargin, qrImageWidth, qrImageHeight, orientation;
    public Typeface primaryTypeface, secondaryTypeface;
    public String printedCardNumber;
    /**
     * Read from the "storeindex" preference; NearbyStoresTask uses it to index the store list,
     * with null or 0 selecting the first store.
     */
    public Integer storeIndex;
    public Store selectedStore = null;
    /**
     * Countdown length in milliseconds: first the "auto_interval" extra, then shortened by
     * applytimer by the time already elapsed, or replaced by the time to expiry taken from a
     * check-in reply.
     */
    public long autoInterval;
    /**
     * When isCheckinSkipped is true, checkinFunctionality, CheckinTask and NearbyStoresTask leave
     * the labels and the "checkin" preference as they are.
     */
    public boolean isGpsEnabled = false, isCheckinSkipped = false;
    /**
     * locationStoreGroupCode comes from AppUtil in onCreate and is passed to nearbyLocations to
     * filter the store search.
     */
    public String groupCode, locationStoreGroupCode;
    /**
     * Set by NearbyStoresTask only on a non-empty result; CheckinTask uses null versus non-null to
     * choose how an error is shown.
     */
    public List<Store> storeList = null;
    /**
     * Search radius parsed from a string resource and passed to nearbyLocations.
     */
    public double checkinDistance = 0;
    /**
     * Handler given to each timer this instance creates; on first use it is taken from the new map
     * entry, which holds this instance's uiHandler.
     */
    public Handler timerHandler;
    public QRCodeEncoder qrEncoder;
    public Location lastLocation;
    public LocationManager locationManager;
    public LocationListener locationListener;
    public Date checkinTime, currentTime;
    public Calendar nowCalendar, checkinCalendar;
    public List<Store> nearbyStoreList;
    public Location currentLocation;
    public View contextView;
    /**
     * Built in onCreate and only shown or dismissed by CheckinTask as its progress indicator.
     */
    public Dialog validSelectionDialog17;

    /**
     * UI Updater handler to refresh the expiry time label.
     */
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler = new Handler() {
        // Only UPDATE_TIMER messages are handled. The labels are found again by id rather than
        // through the fields, and any message whose timer is not activeTimer is dropped, so a
        // timer from the shared map that belongs to another screen cannot overwrite this one.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case QrCheckinDesign1.UPDATE_TIMER: {
                    runOnUiThread(new Runnable() {
                        @SuppressLint({"SetTextI18n"})
                        public void run() {
                            TextView codevalidText = (TextView) QrCheckinDesign1.this.findViewById(R.id.codevalidtext);
                            TextView checkincodetext = (TextView) QrCheckinDesign1.this.findViewById(R.id.checkincodetext);
                            TextView checkintesttwo = (TextView) QrCheckinDesign1.this.findViewById(R.id.checkintesttwo);
                            TextView checkintextone = (TextView) QrCheckinDesign1.this.findViewById(R.id.checkintextone);

                            // If the label is not in the view tree yet, the message is ignored.
                            if (codevalidText == null) {
                                return;
                            }
                            TimerMessage tm = (TimerMessage) msg.obj;
                            if (tm != null && activeTimer != null) {
                                if (activeTimer == tm.timer) {
                                    // onFinish sends the codeexpired string as the label, so
                                    // matching it here selects the dull expired look with the
                                    // tap-to-check-in link; every other label means the code is
                                    // still valid.
                                    if (tm.label.equalsIgnoreCase(getResources().getString(R.string.codeexpired))) {


                                        checkintesttwo.setVisibility(View.INVISIBLE);
                                        checkintextone.setVisibility(View.INVISIBLE);
                                        checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                                        checkincodetext.setText("" + getResources().getString(R.string.codeexpired));
                                        setspanString();
                                        checkincodetext.setEnabled(true);
                                    } else {

                                        checkintesttwo.setVisibility(View.VISIBLE);
                                        checkintextone.setVisibility(View.VISIBLE);
                                        checkinLayout.setBackgroundResource(R.drawable.activity_bottom_curve);
                                        // remainingMillis holds the whole minutes or seconds left
                                        // from onTick, not milliseconds. For example, with 330000
                                        // ms left onTick sends 5 with the minutes suffix resource,
                                        // so the label reads the codevalidtext string, a space,
                                        // "5", then the suffix with no space added here.
                                        checkincodetext.setText("" + getResources().getString(R.string.checkincodetext) + " " + tm.code);

                                        codevalidText.setText("" + getResources().getString(R.string.codevalidtext) + " " + tm.remainingMillis + tm.label);
                                        checkincodetext.setEnabled(false);
                                        isCheckinPending = true;
                                    }
                                }
                            }
                        }
                    });

                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Starts or reattaches the countdown for storedCheckinCode. After trimming autoInterval, a new
     * one-second timer is created and started if the map holds no live entry for groupCode; with
     * an empty groupCode a new timer is always made and stored under storedCheckinCode, replacing
     * any entry under that key. Otherwise the existing timer is pointed at this instance's
     * uiHandler and activity, and autoInterval is not used.
     */
    public void applytimer() {
        // The "startTime" preference is the start of the code in "startCode": a new code starts
        // its own count. Later calls for the same code measure the time since its start.
        if (AppUtil.getStringToPrefs(QrCheckinDesign1.this, "startTime") == null || !TextUtils.equals(storedCheckinCode, AppUtil.getStringToPrefs(QrCheckinDesign1.this, "startCode"))) {
            AppUtil.saveStringToPrefs(QrCheckinDesign1.this, "startTime", System.currentTimeMillis() + "");
            AppUtil.saveStringToPrefs(QrCheckinDesign1.this, "startCode", storedCheckinCode);
        } else {
            String startTime = AppUtil.getStringToPrefs(QrCheckinDesign1.this, "startTime");
            // Both writers of "startTime", here and in CheckinTask, store
            // System.currentTimeMillis-style numbers as decimal strings.
            long start = Long.parseLong(startTime);
            long end = System.currentTimeMillis();
            long myTime = (end - start);
            // The timer runs for what is left. For example, with autoInterval at 600000 and a
            // start 120000 ms ago, it runs for 480000 ms.
            if (myTime < autoInterval) {
                // autoInterval is changed in place, so after this call it holds the remaining
                // time, not the full length.
                autoInterval -= myTime;
            } else {
                // A zero length makes CountDownTimer.start call onFinish at once, so the screen
                // goes straight to the expired state.
                autoInterval = 0;
            }
        }

        if (TextUtils.isEmpty(groupCode) || !stringTimerHashMap.containsKey(groupCode) || stringTimerHashMap.get(groupCode) == null) {

            this.pendingTimer = new TimerCountDownTimer(autoInterval, 1000, storedCheckinCode, QrCheckinDesign1.this, null);
            activeTimer = this.pendingTimer;

            stringTimerHashMap.put(TextUtils.isEmpty(groupCode) ? storedCheckinCode : groupCode, new TimerUIInfo(pendingTimer, this, null));
            // timerHandler is kept once set, so later timers from this instance report to the same
            // handler.
            if (timerHandler == null) {
                timerHandler = stringTimerHashMap.get(TextUtils.isEmpty(groupCode) ? storedCheckinCode : groupCode).handler;
            }
            pendingTimer.handler = timerHandler;
            pendingTimer.start();
        } else {
            // Reattaching sets the handler and the activity, so later ticks are posted through
            // this screen's UI thread and drawn by its uiHandler.
            activeTimer = stringTimerHashMap.get(groupCode).timer;
            activeTimer.handler = uiHandler;
            activeTimer.activity = this;
        }
    }

    /**
     * Runs a check-in. Without GPS or without a selected store it first writes a local deadline
     * ten minutes ahead to "checkintime"; it then saves the printed card number and starts a
     * CheckinTask with a progress indicator. execute returns at once, so the expiry check and the
     * corporate check-in below run before that task's result arrives.
     */
    public void checkinFunctionality() {
        if (isGpsEnabled && selectedStore != null) {
            // if gps is enabled and selected store is not null then no need for timer stuff
        } else {
            checkinCalendar = Calendar.getInstance();
            nowCalendar = Calendar.getInstance();
            checkinCalendar.add(Calendar.MINUTE, 10);
            checkinTime = checkinCalendar.getTime();
            currentTime = nowCalendar.getTime();
            // The deadline is stored as epoch milliseconds, read back further down through
            // getDateToPrefs.
            AppUtil.saveDateToPrefs(actionBarView.getContext(), "checkintime", checkinTime.getTime());

        }
        AppUtil.saveStringToPrefs(actionBarView.getContext(), "printed_card_number", printedCardNumber);

        CheckinTask c = new CheckinTask(actionBarView, true, null);
        c.execute();

        if (isCheckinSkipped) {
            // nothing more to update when the check-in was skipped

        } else {

            // A zero value, as onCreate writes when GPS is on, skips the expiry check.
            if (AppUtil.getDateToPrefs(actionBarView.getContext(), "checkintime") != 0) {
                checkinTime = new Date(AppUtil.getDateToPrefs(actionBarView.getContext(), "checkintime"));

                // When the deadline was just written above, it lies ten minutes after currentTime,
                // so this clears "checkin" only for a deadline saved earlier and read back when
                // the first branch was skipped.
                if (currentTime.getTime() > checkinTime.getTime()) { // checkin time is expired

                    AppUtil.saveStringToPrefs(actionBarView.getContext(), "checkin", null);
                }
            }

            // For corp checkin
            if (isGpsEnabled && storeList != null) {
                // if gps is enabled and storelist is not null that means corp checkin not required
            } else {
                // The second, silent CheckinTask runs only when "corporate_checkin" is set and GPS
                // is off or no store list was found.
                if (AppUtil.getStringToPrefs(actionBarView.getContext(), "corporate_checkin")
                        != null) {

                    // corp checkin
                    new CheckinTask(actionBarView, false, null).execute();
                }
            }
        }
    }


    /**
     * Steps run in this order: inflate the layout into the drawer frame, restore the API object,
     * read extras and preferences, size and style the views, check GPS and start the store lookup,
     * draw the code, then show an error text, a running countdown or the expired state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        LayoutInflater inflater1 = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater1.inflate(R.layout.activity_qr_checkin_screen, null, false);
        // The inflated view goes in at index 0 of the frameLayout of the base class.
        frameLayout.addView(contentView, 0);


        // Restores the API object saved by onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        // The map is static, so it is created once and shared with later instances.
        if (stringTimerHashMap == null) {
            stringTimerHashMap = new HashMap<>();
        }
        groupCode = getIntent().getStringExtra(GROUP_CODE);
        storeIndex = AppUtil.getIntegerToPrefs(QrCheckinDesign1.this, "storeindex");
        String printedCardNumberCode = "";
        TextHelper.newBuilder("").append(groupCode).toString();
        orientation = Utilz.getOrientation(QrCheckinDesign1.this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = ((WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(displayMetrics);
        width1 = displayMetrics.widthPixels;
        height1 = displayMetrics.heightPixels;
        // Margins are fixed fractions of the base class's width and height; for a width of 1080,
        // (int)(1080 * 0.0153) is 16, and the side margins set below are five times that, 80 px.
        horizontalMargin = (int) (width * 0.0153);
        verticalMargin = (int) (height * 0.0089);
        checkinRootLayout = (RelativeLayout) findViewById(R.id.rllay1110);
        checkinLayout = (LinearLayout) findViewById(R.id.laycheckin);
        qrCodeImage = (ImageView) findViewById(R.id.imgqrcode);
        // Each label is looked up only while its field is still null.
        if (codeValidText == null)
            codeValidText = (TextView) findViewById(R.id.codevalidtext);
        if (checkinCodeText == null)
            checkinCodeText = (TextView) findViewById(R.id.checkincodetext);
        if (checkinTextTwo == null)
            checkinTextTwo = (TextView) findViewById(R.id.checkintesttwo);
        if (checkinTextOne == null)
            checkinTextOne = (TextView) findViewById(R.id.checkintextone);
        if (cardNumberText3 == null)
            cardNumberText3 = (TextView) findViewById(R.id.tvcardnmobinumber);


        // These casts need checkinRootLayout, checkinLayout and codeValidText to sit in a
        // LinearLayout and cardNumberText3 in a RelativeLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkinRootLayout.getLayoutParams();
        params.setMargins(horizontalMargin * 5, 0, horizontalMargin * 5, 0);
        checkinRootLayout.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) checkinLayout.getLayoutParams();
        params1.setMargins(horizontalMargin * 5, 0, horizontalMargin * 5, 0);
        checkinLayout.setLayoutParams(params1);


        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) codeValidText.getLayoutParams();
        params2.setMargins(0, verticalMargin, 0, 0);
        codeValidText.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) cardNumberText3.getLayoutParams();
        params3.setMargins(0, verticalMargin * 2, 0, verticalMargin * 2);
        cardNumberText3.setLayoutParams(params3);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // Sets this window to full brightness while the screen is shown.
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);
        isGifAvailable10 = AppUtil.isGifAvaialble(QrCheckinDesign1.this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Created now and shown later by CheckinTask.onPreExecute.
        validSelectionDialog17 = AppUtil.showValidSelectionDialog(QrCheckinDesign1.this);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager am = getResources().getAssets();


        // An empty font resource keeps the default typeface; any failure in the try block, such as
        // a missing asset, is printed and the views keep whatever typeface they had.
        if (!android.text.TextUtils.isEmpty(primaryFont)) {
            try {

                // Opening the asset first makes a missing font file throw before any view is
                // changed.
                InputStream primaryFontStream = am.open(primaryFont);
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    titleTextView.setTypeface(primaryTypeface);
                    checkinCodeText.setTypeface(primaryTypeface);
                    cardNumberText3.setTypeface(primaryTypeface);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (!android.text.TextUtils.isEmpty(secondaryFont)) {
            try {
                InputStream secondaryFontStream = am.open(secondaryFont);
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                checkinTextOne.setTypeface(secondaryTypeface);
                checkinTextTwo.setTypeface(secondaryTypeface);
                codeValidText.setTypeface(secondaryTypeface);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The drawer is locked closed and its icon hidden, and the home button takes its place.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        Intent intent = getIntent();
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        // A "title" extra replaces the default qrcheckin_title text.
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else titleTextView.setText(getResources().getString(R.string.qrcheckin_title));
        titleTextView.setTextColor(getResources().getColor(R.color.primary_color));
        homeButton.setOnClickListener(new HomeClickListener2(QrCheckinDesign1.this));
        DrawerActivity.btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);

        // getting Printed card number  to display
        if (AppUtil.sPxAPI == null) {
            // Creates the shared API object when neither a previous screen nor the saved state
            // provided one.
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this.getApplicationContext());
        }

        // printedCardNumber stays null when the token carries no printed card number.
        if (AppUtil.sPxAPI.getTokenInfo() != null && AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber() != null) {
            printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
        }

        locationStoreGroupCode = AppUtil.getLocationStoreGroupCode(actionBarView.getContext());
        checkinCalendar = Calendar.getInstance();
        nowCalendar = Calendar.getInstance();
        currentTime = nowCalendar.getTime();
        Intent i = getIntent();
        errorMessage = i.getStringExtra(ERROR_MESSAGE);
        autoInterval = i.getLongExtra("auto_interval", 0);
        toastErrorMessage = i.getBooleanExtra("toastErrorMessage", false);
        isStoreInfoCheckin = i.getBooleanExtra(IS_STORE_INFO_CHECKIN, false);
        // With a running timer and no store-info flag, checkinCode stays null here and is
        // recovered from the timer map further down; storedCheckinCode takes this value, null
        // included.
        if (isStoreInfoCheckin || !isCheckInTimerRunning) {
            checkinCode = i.getStringExtra("checkincode");
            errorHomeMessage = i.getStringExtra("errorhome");
        }
        storedCheckinCode = checkinCode;

        AppUtil.getStringToPrefs(actionBarView.getContext(), "printed_card_number");
        isCheckinPending = true;

        // The check_in_distance resource must parse as a number, or Double.parseDouble throws.
        checkinDistance = Double.parseDouble(getResources().getString(R.string.check_in_distance)); // getting checking distance from string

        codeValidText.setOnClickListener(new CheckinClickListener(QrCheckinDesign1.this));

        if (selectedStore != null) {
            // looks up the short card number of the selected store location
            AppUtil.sPxAPI.getShortCardNumberForLocation(actionBarView.getContext(), selectedStore.getCode());

        }

        // isGpsEnabled still holds its initial false here, as it is read from the LocationManager
        // just below, so the corporate flag is cleared whenever no short card number is stored for
        // "corp".
        if (!isGpsEnabled && AppUtil.sPxAPI.getShortCardNumberForLocation(actionBarView.getContext(), "corp") == null) {
            AppUtil.saveStringToPrefs(actionBarView.getContext(), "corporate_checkin", null);
        }

        lastLocation = null;
        locationManager = (LocationManager) actionBarView.getContext().getSystemService(Context.LOCATION_SERVICE);
        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isGpsEnabled) {
            // GPS mode stores 0 in "checkintime", meaning no local deadline, which
            // checkinFunctionality skips.
            AppUtil.saveDateToPrefs(actionBarView.getContext(), "checkintime", 0);

            try {
                // Without a cached location, the best known one is taken and continuous GPS
                // updates (0 ms, 0 m) are requested through LocationUpdateListener2; onDestroy
                // removes that listener.
                lastLocation = AppUtil.getMyLastLocation(actionBarView.getContext());
                if (lastLocation == null) {
                    locationManager = (LocationManager) actionBarView.getContext().getSystemService(Context.LOCATION_SERVICE);
                    lastLocation = AppUtil.getBestLocation(actionBarView.getContext(), locationManager);
                    // Register the listener with the Location Manager to receive location updates using GPS
                    locationListener = new LocationUpdateListener2(this, actionBarView);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                }

                // AsyncTask to get nearby store location to checkin
                NearbyStoresTask t = new NearbyStoresTask(lastLocation, actionBarView);
                t.execute();

            } catch (Exception e) {
                // Any failure is logged and the screen carries on without a store lookup.
                TextHelper.logException("", e);
            }
        }


        String qrCodePrefix = getResources().getString(R.string.qrcode_prefix);
        String qrCodeSuffix = getResources().getString(R.string.qrcode_suffix);

        if (AppUtil.sPxAPI != null) {
            if (AppUtil.sPxAPI.getTokenInfo() != null) {
                printedCardNumberCode = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
            }
            String cardNumber = printedCardNumberCode;
            // This label may be replaced below with the full encoded contents, and again in
            // onResume with the printed card number.
            cardNumberText3.setText(cardNumber);
        }

        int dimen;
        Display display1 = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display1.getSize(size);
        int width = size.x;
        int height = size.y;

        // The shorter screen side bounds the code image size.
        int smallerDimension = width < height ? width : height;
        String contents;
        // The encoded text is the qrcode_prefix resource, then the saved mobile number when that
        // feature is on and a number is stored, otherwise the printed card number, then the
        // qrcode_suffix resource. For prefix P, card C and suffix S the contents are PCS.
        if (getResources().getBoolean(R.bool.is_mobile_number_enabled)) {
            if (AppUtil.getStringToPrefs(QrCheckinDesign1.this, "mobile_number") == null) {

                contents = qrCodePrefix + printedCardNumberCode + qrCodeSuffix;
                cardNumberText3.setText(printedCardNumberCode);
                // toastErrorMessage from the intent suppresses this toast.
                if (!toastErrorMessage) {
                    Toast.makeText(QrCheckinDesign1.this, "No phone number found", Toast.LENGTH_SHORT).show();
                }
            } else {
                contents = qrCodePrefix + AppUtil.getStringToPrefs(QrCheckinDesign1.this, "mobile_number") + qrCodeSuffix;
                cardNumberText3.setText("" + contents);
            }

        } else {
            contents = qrCodePrefix + printedCardNumberCode + qrCodeSuffix;
            cardNumberText3.setText("" + contents);
        }

        String menu = getResources().getString(R.string.homescreen_button_feature);
        // The homescreen_button_feature resource must name one of these four values, case ignored,
        // since qrEncoder is built only in these two branches.
        if (menu.equalsIgnoreCase("qrcode") || menu.equalsIgnoreCase("qrcheckin")) {

            // A non-zero dimension sets a square code; otherwise the side is three quarters of the
            // shorter screen side, e.g. 3 * 1080 / 4 = 810 px.
            if (getResources().getDimension(R.dimen.qrcheckin_image_width) != 0) {
                this.qrImageWidth = getResources().getDimensionPixelSize(R.dimen.qrcheckin_image_width);
                this.qrImageHeight = getResources().getDimensionPixelSize(R.dimen.qrcheckin_image_width);
            } else {
                /****Change QR code height and width**/
                this.qrImageWidth = 3 * smallerDimension / 4;
                this.qrImageHeight = this.qrImageWidth;
            }
            qrEncoder = new QRCodeEncoder(contents, null, BarcodeFormat.QR_CODE.toString(), qrImageWidth, qrImageHeight);
        } else if (menu.equalsIgnoreCase("barcode") || menu.equalsIgnoreCase("barcheckin")) {
            // With the dimension set, a barcode is three times as wide as tall, e.g. 900 by 300
            // px. Otherwise it is 80 dp tall and the shorter side minus that wide; where 80 dp is
            // 240 px on a 1080 px side, the width is 840 px.
            if (getResources().getDimension(R.dimen.qr_or_barcode_image_width) != 0) {
                this.qrImageWidth = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                this.qrImageHeight = this.qrImageWidth / 3;
            } else {
                dimen = AppUtil.dpToPixel(QrCheckinDesign1.this, 80);
                this.qrImageHeight = dimen;
                this.qrImageWidth = smallerDimension - dimen;
            }
            qrEncoder = new QRCodeEncoder(contents, null, BarcodeFormat.CODE_128.toString(), qrImageWidth, qrImageHeight);
        }
        try {
            Bitmap qrBitmap;
            qrBitmap = qrEncoder.encodeAsBitmap();
            qrCodeImage.setImageBitmap(qrBitmap);
            qrCodeImage.setVisibility(1);
        } catch (WriterException e) {
            e.printStackTrace();
        }

// condition to check error message
        if (!TextUtils.isEmpty(errorMessage)) {
            // Long messages get a smaller size: a 25-character message is set at 12, a
            // 20-character one at 18.
            if (errorMessage.length() > 20) {
                checkinCodeText.setTextSize(12);
            } else {
                checkinCodeText.setTextSize(18);
            }
            checkinCodeText.setText("" + errorMessage);

            checkinTextOne.setVisibility(View.INVISIBLE);
            checkinTextTwo.setVisibility(View.INVISIBLE);
            codeValidText.setText(getResources().getString(R.string.taptocheckin));
            checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
            setspanString();
        } else {

            String dispTextString;
            checkinCodeText.setTextSize(18);
            // Without a code from the intent, the first map key of at most five characters is
            // taken as both the check-in code and the group code. HashMap iteration order is
            // unspecified, so with several such keys any of them may be chosen.
            if (TextUtils.isEmpty(checkinCode) && stringTimerHashMap != null) {
                for (Map.Entry<String, TimerUIInfo> entry : stringTimerHashMap.entrySet()) {
                    String key = entry.getKey();
                    if (!TextUtils.isEmpty(key) && key.length() <= 5) {
                        checkinCode = key;
                        groupCode = key;
                        break;
                    }
                }
            }
            // An "errorhome" message takes precedence over a check-in code.
            if (!TextUtils.isEmpty(errorHomeMessage)) {

                dispTextString = errorHomeMessage;
                errorHomeMessage.length();
                checkinCodeText.setText("" + dispTextString);

                checkinTextOne.setVisibility(View.INVISIBLE);
                checkinTextTwo.setVisibility(View.INVISIBLE);
                codeValidText.setText(getResources().getString(R.string.taptocheckin));
                checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                setspanString();

            } else if (!TextUtils.isEmpty(checkinCode)) {

                // A known code starts or reattaches the countdown, which from then on owns the
                // labels.
                applytimer();
                return;
            } else {
                // With neither message nor code the screen shows the expired state with the
                // tap-to-check-in link.
                checkinTextTwo.setVisibility(View.INVISIBLE);
                checkinTextOne.setVisibility(View.INVISIBLE);
                checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                checkinCodeText.setText("" + getResources().getString(R.string.codeexpired));
                setspanString();
                checkinCodeText.setEnabled(true);

            }
        }

    }

    /**
     * Falls back to the static code when this instance has none of its own.
     */
    public String getCheckincode() {
        return !TextUtils.isEmpty(checkinCode) ? checkinCode : storedCheckinCode;
    }

    public long getAutoInterval() {
        return autoInterval;
    }

    /**
     * Lets CheckinTask read the LocationManager this activity set up in onCreate, which can still
     * be null if onCreate did not get that far.
     */
    public static LocationManager getLocationManager(QrCheckinDesign1 checkinActivity) {
        return checkinActivity.locationManager;
    }

    /*** ApiAyncTask of Qr code*
     * Asynctask to do the checkin
     **/
    @SuppressLint("StaticFieldLeak")
    public class CheckinTask extends AsyncTask<Void, Void, Object> {
        /**
         * hasError is set only for general exceptions; showProgress controls both the progress
         * indicator and whether error text is written to the labels.
         */
        public boolean hasError = false, showProgress;
        public ProgressDialog progressDialog;
        public View view;

        /**
         * view supplies the Context for the API call and for the preference writes.
         */
        public CheckinTask(View view, boolean showProgress, CheckinClickListener checkinClickListener2) {
            this.view = view;
            this.showProgress = showProgress;
        }

        /**
         * GPS state is read again from the LocationManager rather than from isGpsEnabled. With GPS
         * on the check-in goes to selectedStore, which may still be null; otherwise no store is
         * passed. Any exception is returned as the result so onPostExecute can branch on its type.
         */
        @Override
        public Object doInBackground(Void... params) {

            try {
                boolean isGPSEnabled = QrCheckinDesign1.getLocationManager(QrCheckinDesign1.this) != null && QrCheckinDesign1.getLocationManager(QrCheckinDesign1.this).isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (!isGPSEnabled || selectedStore == null) {

                    isCropCheckInTimerRunning = true;
                } else {

                    isCropCheckInTimerRunning = false;
                }
                return isGPSEnabled ? AppUtil.sPxAPI.checkIn(view.getContext(), selectedStore)
                        : AppUtil.sPxAPI.checkIn(view.getContext(), null);
            } catch (Exception e) {
                String message1 = e.getMessage();
                return e;
            }
        }

        /**
         * Shows one of the two progress indicators, then cancels the task when there is no
         * network; a task cancelled here never runs doInBackground, and onCancelled takes the
         * place of onPostExecute.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (showProgress) {
                if (isDesign1Enabled && isGifAvailable10) {
                    validSelectionDialog17.show();
                } else {
                    // show progress dialog - like 'loading' ... with a tyring to check in message if appropriate
                    progressDialog = AppUtil.showProgressDialog(view.getContext(), R.string.checkin_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                }
            }

            if (!AppUtil.isConnected(getApplicationContext())) {
                AppUtil.showToast(QrCheckinDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);

            }
        }

        /**
         * Dismisses whichever indicator onPreExecute chose, using the same flags.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (showProgress) {
                if (isDesign1Enabled && isGifAvailable10) {
                    validSelectionDialog17.dismiss();
                } else {
                    // dismiss progress dialog
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }
        }

        /**
         * Handles three result kinds: a CheckinReply, a PxAlreadyCheckedInException, or any other
         * exception. Each updates the labels, the check-in preferences and autoInterval, and the
         * tail decides the final look and whether the countdown restarts.
         */
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // dismiss progress dialog
            if (showProgress) {
                // dismiss progress dialog
                if (isDesign1Enabled && isGifAvailable10) {
                    validSelectionDialog17.dismiss();
                } else {
                    // dismiss progress dialog
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            // When the shortcode_in_header resource is anything but "0", the code itself is left
            // out of the summary text built in sb.
            boolean shortcode = !getApplicationContext().getString(R.string.shortcode_in_header).equalsIgnoreCase("0");

            // check result type
            if (result instanceof CheckinReply) {
                CheckinReply checkinReply = (CheckinReply) result;
                String expiryTime = " ";
                // A reply with a short code ends the pending state; without GPS that code becomes
                // this screen's check-in code.
                if (checkinReply.getShortCardNumber() != null && checkinReply.getShortCardNumber().length() > 0) {

                    isCheckinPending = false;
                    if (!isGpsEnabled) {
                        shortCardNumber = checkinReply.getShortCardNumber();
                        checkinCode = shortCardNumber;
                        storedCheckinCode = checkinCode;
                    }

                    if (checkinReply.getExpirationTime() != null && !checkinReply.getExpirationTime().equals("")) {
                        try {

                            // The expiry must match "yyyy-MM-dd HH:mm:ss Z". For an expiry at
                            // 10:30:00 read at 10:20:30, ms is 570000, expiryTime becomes "9" by
                            // integer division, and autoInterval becomes 570000.
                            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
                            Date expiryDate = parseFormat.parse(checkinReply.getExpirationTime());
                            Date now = new Date();
                            long ms = expiryDate.getTime() - now.getTime();
                            expiryTime = "" + (ms / 1000L / 60L);
                            autoInterval = ms;
                            // The time left counts from now, so applytimer takes now as the
                            // code's start.
                            AppUtil.saveStringToPrefs(QrCheckinDesign1.this, "startTime", now.getTime() + "");
                            AppUtil.saveStringToPrefs(QrCheckinDesign1.this, "startCode", checkinReply.getShortCardNumber());
                        } catch (Exception e) {
                            // A parse failure leaves expiryTime as a single space and autoInterval
                            // unchanged.
                            String message = "Unable to get checkin duration: " + e.getMessage();

                        }
                    }

                }

                storedCheckinCode = checkinReply.getShortCardNumber();
                checkinCode = storedCheckinCode;

                // sb holds the code (unless shortcode is set), the prefix resource, the minutes
                // and the suffix resource; the tail saves it as the "checkin" preference when
                // there was no error.
                sb.append(shortcode ? "" : checkinReply.getShortCardNumber()).append(getApplicationContext().getString(R.string.checkin_expiration_label_prefix)).append(expiryTime).append(getApplicationContext().getString(R.string.checkin_expiration_label_suffix));
                if (checkinReply.getShortCardNumber() != null) {
                    storedCheckinCode = checkinReply.getShortCardNumber();
                    checkinCode = storedCheckinCode;
                    // The store code becomes groupCode, so applytimer keys the timer under it; if
                    // the map already holds a timer for that store code, that timer is reused and
                    // the new autoInterval is not applied.
                    groupCode = checkinReply.getStoreCode();

                    AppUtil.saveStringToPrefs(view.getContext(), "loc_short_card_number", null);
                    AppUtil.saveStringToPrefs(view.getContext(), "short_card_number", checkinReply.getShortCardNumber());
                    AppUtil.saveStringToPrefs(view.getContext(), "printed_card_number", checkinReply.getPrintedCardNumber());
                    AppUtil.saveStringToPrefs(view.getContext(), "loc_printed_card_number", null);

                    if (!isGpsEnabled) {
                        AppUtil.saveStringToPrefs(view.getContext(), "corporate_checkin", "true");
                    }
                    applytimer();
                }

            } else if (result != null && result instanceof PxAlreadyCheckedInException) {
                PxAlreadyCheckedInException pxAlreadyCheckedInException = (PxAlreadyCheckedInException) result;
                // already checked in
                if (pxAlreadyCheckedInException.getShortCardNumber() != null && pxAlreadyCheckedInException.getShortCardNumber().length() > 0) {
                    // The pending state ends only when this instance has no timer of its own.
                    if (pendingTimer == null) {
                        isCheckinPending = false;
                    }
                    // Without an expiration the minutes part of the label stays a single space.
                    String minute = pxAlreadyCheckedInException.getExpiration() != null ? pxAlreadyCheckedInException.getExpiration().toString() : " ";

                    // Example: an expiration 300000 ms after now gives minute "5" and autoInterval
                    // 300000.
                    if (pxAlreadyCheckedInException.getExpiration() != null && pxAlreadyCheckedInException.getExpiration() instanceof Date) {
                        long now = new Date().getTime();
                        long ms = pxAlreadyCheckedInException.getExpiration().getTime() - now;
                        minute = TextHelper.newBuilder("").append(ms / 1000L / 60L).toString();

                        autoInterval = ms;
                        // The time left counts from now, so applytimer takes now as the code's
                        // start.
                        AppUtil.saveStringToPrefs(QrCheckinDesign1.this, "startTime", now + "");
                        AppUtil.saveStringToPrefs(QrCheckinDesign1.this, "startCode", pxAlreadyCheckedInException.getShortCardNumber());

                    }

                    if (isGpsEnabled) {
                        AppUtil.saveStringToPrefs(view.getContext(), "printed_card_number", printedCardNumber);
                    }

                    if (!isGpsEnabled) {
                        AppUtil.saveStringToPrefs(view.getContext(), "corporate_checkin", "true");
                    }

                    sb.append(shortcode ? "" : pxAlreadyCheckedInException.getShortCardNumber()).append(getApplicationContext().getString(R.string.checkin_expiration_label_prefix) + minute + getApplicationContext().getString(R.string.checkin_expiration_label_suffix));

                    AppUtil.saveStringToPrefs(view.getContext(), "loc_short_card_number", null);
                    AppUtil.saveStringToPrefs(view.getContext(), "short_card_number", pxAlreadyCheckedInException.getShortCardNumber());
                    // Only the static code is updated here; checkinCode and groupCode keep their
                    // values for the applytimer call at the end.
                    storedCheckinCode = pxAlreadyCheckedInException.getShortCardNumber();

                } else {
                    // Without a short code the reply counts as a failure: only a task shown with
                    // progress writes its message to the labels, and a message containing "Already
                    // checked in" shows the max_limit_exceed_title text instead.
                    isCheckinPending = true;
                    if (showProgress) {
                        if (pxAlreadyCheckedInException.getMessage().contains("Already checked in")) {
                            isAlreadyCheckedIn = false;
                            if (!TextUtils.isEmpty(getResources().getString(R.string.max_limit_exceed_title))) {
                                String checkinText = getResources().getString(R.string.max_limit_exceed_title);
                                checkinText.length();
                                checkinCodeText.setText("" + checkinText);
                                checkinTextOne.setVisibility(View.INVISIBLE);
                                checkinTextTwo.setVisibility(View.INVISIBLE);
                                setspanString();
                                checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                            }

                        } else if (!TextUtils.isEmpty(pxAlreadyCheckedInException.getMessage())) {
                            String disptext = pxAlreadyCheckedInException.getMessage();
                            disptext.length();
                            checkinCodeText.setText("" + disptext);

                            checkinTextOne.setVisibility(View.INVISIBLE);
                            checkinTextTwo.setVisibility(View.INVISIBLE);
                            codeValidText.setText(getResources().getString(R.string.taptocheckin));
                            checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                        }

                    }

                    if (!isGpsEnabled) {
                        AppUtil.saveStringToPrefs(view.getContext(), "corporate_checkin", null);
                    }

                }
            } else if (result != null && result instanceof Exception) {
                Exception exception = (Exception) result;
                // other error - simply show try again message
                isCheckinPending = true;
                hasError = true;
                if (showProgress) {

                    String message;
                    // A NullPointerException result is shown with the already_checked_in_title
                    // text when that resource is non-empty; any other exception shows its own
                    // message when it has one.
                    if (result instanceof NullPointerException) {

                        isAlreadyCheckedIn = false;
                        if (TextUtils.isEmpty(getResources().getString(R.string.already_checked_in_title))) {
                            message = null;
                        } else {
                            message = getResources().getString(R.string.already_checked_in_title);
                            message.length();
                            checkinCodeText.setText("" + message);

                            checkinTextOne.setVisibility(View.INVISIBLE);
                            checkinTextTwo.setVisibility(View.INVISIBLE);
                            codeValidText.setText(getResources().getString(R.string.taptocheckin));
                            checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                        }
                    } else if (!TextUtils.isEmpty(exception.getMessage())) {
                        message = exception.getMessage();
                        message.length();
                        checkinCodeText.setText("" + message);
                        checkinTextOne.setVisibility(View.INVISIBLE);
                        checkinTextTwo.setVisibility(View.INVISIBLE);
                        codeValidText.setText(getResources().getString(R.string.taptocheckin));
                        checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                    }

                }
                // Without GPS, any failure clears the corporate flag, so checkinFunctionality
                // skips the corporate check-in next time.
                if (!isGpsEnabled) {
                    AppUtil.saveStringToPrefs(view.getContext(), "corporate_checkin", null);
                }

            }

            // Final state. The literal word "minutes" in checkinCodeText is taken as a sign that a
            // valid code is on screen, so text without it is treated as having no active code.
            if (!isCheckinSkipped) {
                if (hasError) {
                    if (storeList == null) {
                        if (!checkinCodeText.getText().toString().contains("minutes")) {
                            codeValidText.setText(getResources().getString(R.string.taptocheckin));
                            AppUtil.saveStringToPrefs(view.getContext(), "checkin", null);
                        }
                        codeValidText.setEnabled(true);
                    } else {
                        // With a store list and a code still shown, the saved "checkin" text is
                        // put back in the label.
                        if (checkinCodeText.getText().toString().contains("minutes")) {
                            if (AppUtil.getStringToPrefs(actionBarView.getContext(), "checkin") != null) {
                                checkinCodeText.setText("" + AppUtil.getStringToPrefs(actionBarView.getContext(), "checkin"));
                                checkinCodeText.setEnabled(false);
                            }
                        } else {
                            checkinTextTwo.setVisibility(View.INVISIBLE);
                            checkinTextOne.setVisibility(View.INVISIBLE);
                            codeValidText.setText(getResources().getString(R.string.taptocheckin));
                            checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                            AppUtil.saveStringToPrefs(view.getContext(), "checkin", null);
                            checkinCodeText.setEnabled(true);
                        }
                    }

                } else {
                    sb.toString();
                    // sb stays empty only when no reply text was built, as for an
                    // already-checked-in reply without a short code; that case ends in the expired
                    // look with "checkin" cleared.
                    if (!sb.toString().equals("")) {
                        AppUtil.saveStringToPrefs(view.getContext(), "checkin", sb.toString());
                    } else {
                        TextView checkintextone2 = storeList != null ? checkinTextTwo : checkinTextTwo;
                        checkintextone2.setVisibility(View.INVISIBLE);
                        checkinTextOne.setVisibility(View.INVISIBLE);
                        setspanString();
                        checkinLayout.setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                        AppUtil.saveStringToPrefs(view.getContext(), "checkin", null);
                        checkinCodeText.setEnabled(true);
                    }

                }
            }
            // After a successful reply applytimer has already run above, so with a non-empty
            // groupCode this call finds the map entry and only reattaches.
            if (!isCheckinPending) {
                applytimer();
            }
        }
    }

    /**
     * Runs the normal back handling, then sets the inherited currentPosition to -1.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        currentPosition = -1;
    }


    /**
     * NearbyStoresTask (ApiAsyncTask) is task to do the API call to get Close Stores
     **/
    /*** ApiAyncTask of Qr code*
     * Asynctask to do fetch neraby stores according to current location
     **/
    @SuppressLint("StaticFieldLeak")
    public class NearbyStoresTask extends AsyncTask<Location, Void, Object> {
        /**
         * Filled by fetchStores; null until the call succeeds.
         */
        public List<Store> nearbyStores = null;

        /**
         * Writes the activity's currentLocation and contextView, which fetchStores and
         * onPostExecute read later, so a second task would overwrite the first one's location.
         */
        public NearbyStoresTask(Location currentLocation, View view) {
            QrCheckinDesign1.this.currentLocation = currentLocation;
            contextView = view;
        }

        /**
         * Searches within checkinDistance of currentLocation, filtered by locationStoreGroupCode.
         * It returns null on success, with the list left in nearbyStores, and returns the
         * exception on failure.
         */
        public Object fetchStores() {
            try {
                nearbyStores = AppUtil.sPxAPI.nearbyLocations(contextView.getContext(), currentLocation.getLatitude(), currentLocation.getLongitude(), checkinDistance, null, locationStoreGroupCode);
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        public Object doInBackground(Location... params) {
            return fetchStores();
        }

        @Override
        public void onPostExecute(final Object result) {
            super.onPostExecute(result);
            // A failed or empty lookup changes nothing, leaving storeList and selectedStore as
            // they were.
            if (result instanceof Exception) {
                return;
            }
            if (nearbyStores == null || nearbyStores.size() == 0) {

                return;
            }
            storeList = nearbyStores;

            if (isGpsEnabled && !isCheckinSkipped) {
                checkinCodeText.getText().toString().contains("minutes");
            }

            // onPostExecute already runs on the UI thread, so runOnUiThread runs this Runnable at
            // once and selectedStore is set before the check below. An index past the end of the
            // list is printed and leaves selectedStore unchanged.
            if (storeIndex == null || storeIndex == 0) {
                // no stored index, take the first store
                selectedStore = storeList.get(0);
            } else {
                // use the store index saved in the preferences
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            selectedStore = storeList.get(storeIndex);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
            if (selectedStore != null) {
                // The chosen store's code is saved under "store" and its short card number is
                // looked up for the location check-in decision below.
                AppUtil.saveStringToPrefs(contextView.getContext(), "store", selectedStore.getCode()); // adding selected store to prefs
                if (AppUtil.sPxAPI != null) {
                    // getting short card number of selected store location
                    shortCardNumber = AppUtil.sPxAPI.getShortCardNumberForLocation(contextView.getContext(), selectedStore.getCode());
                }
            }
            if (isCheckinSkipped) {
                // nothing more to update when the check-in was skipped

            } else {

                // A short number plus a saved "loc_short_card_number" marks the user as already
                // checked in there. If the printed card number also matches
                // "loc_printed_card_number", this instance's own timer is cancelled and removed
                // from the map before a silent location check-in starts.
                if (shortCardNumber != null) {
                    if (AppUtil.getStringToPrefs(actionBarView.getContext(), "loc_short_card_number") != null) {
                        if (pendingTimer == null) {
                            isCheckinPending = false;
                        }
                        isAlreadyCheckedIn = true;

                        // printedCardNumber is null when the token had no printed card number,
                        // and then no location check-in is made.
                        if (printedCardNumber != null && printedCardNumber.equals(AppUtil.getStringToPrefs(actionBarView.getContext(), "loc_printed_card_number"))) {
                            if (pendingTimer != null) {
                                pendingTimer.cancel();
                                removeTimerEntry(pendingTimer);
                                pendingTimer = null;
                            }

                            // checkin into location locale
                            CheckinTask c = new CheckinTask(contextView, false, null);
                            c.execute();

                        }
                    }

                } else {
                    // With no short card number for the store, the saved check-in text is cleared.
                    AppUtil.saveStringToPrefs(actionBarView.getContext(), "checkin", null);
                    isAlreadyCheckedIn = false;

                }


            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Message payload from a timer to uiHandler: the code, the unit label, the count left (whole
     * minutes or seconds from onTick, 0 from onFinish) and the sending timer, which uiHandler
     * compares with activeTimer.
     */
    public class TimerMessage {
        public String code;
        public String label;
        public long remainingMillis;

        public TimerMessage(String code, String label, long remainingMillis, TimerCountDownTimer timerCountDownTimer2, CheckinClickListener checkinClickListener2) {
            this.code = code;
            this.label = label;
            this.remainingMillis = remainingMillis;
            this.timer = timerCountDownTimer2;
        }

        public TimerCountDownTimer timer;
    }


    /**
     * Map value that ties a timer to the activity that created it and to that activity's
     * uiHandler; applytimer copies the handler into timerHandler.
     */
    public class TimerUIInfo {
        public Activity activity;
        public TimerCountDownTimer timer;
        public Handler handler;

        public TimerUIInfo(TimerCountDownTimer timerCountDownTimer2, Activity activity2, CheckinClickListener checkinClickListener2) {
            this.timer = timerCountDownTimer2;
            this.activity = activity2;
            this.handler = uiHandler;
        }

        public Activity getActivity() {
            return activity;
        }

        public TimerCountDownTimer getCountDownTimer() {
            return timer;
        }

        public Handler getH() {
            return handler;
        }
    }


    /**
     * Puts the printed card number back in the label, replacing any prefix, suffix or mobile
     * number text set in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();

        // refreshing the printed card number
        if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.getTokenInfo() != null) {
            if (AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber() != null) {
                printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
                cardNumberText3.setText(printedCardNumber);
            }
        }
    }

    /**
     * Saves the shared API object as a Serializable so onCreate can restore it.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
    }

    /**
     * Stops the GPS updates requested in onCreate, if a listener was registered.
     */
    @Override
    public void onDestroy() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Removes every map entry whose timer is this exact instance, compared by reference; removing
     * through the iterator avoids a ConcurrentModificationException during the loop.
     */
    private void removeTimerEntry(TimerCountDownTimer timer) {
        Iterator<Map.Entry<String, TimerUIInfo>> it = stringTimerHashMap.entrySet().iterator();
        while (it.hasNext()) {
            TimerUIInfo info = it.next().getValue();
            if (info != null && info.timer == timer) {
                it.remove();
            }
        }
    }


    /**
     * One-second countdown whose ticks are turned into TimerMessages. handler is where they go,
     * suffix holds the check-in code, activity is the screen whose UI thread posts them, and unit
     * is the label chosen on each tick.
     */
    public class TimerCountDownTimer extends CountDownTimer {

        public Handler handler;
        public String suffix;
        public Activity activity;
        public String unit;
        public boolean isRunning;


        /**
         * The code is kept in suffix and sent with every message.
         */
        public TimerCountDownTimer(long millisInFuture, int countDownInterval, String code, Activity activity2, CheckinClickListener checkinClickListener2) {
            super(millisInFuture, countDownInterval);
            suffix = code;
            activity = activity2;
        }

        /**
         * Runs once when time is up, or straight from start when the length is zero or less.
         */
        @Override
        public void onFinish() {
            isRunning = false;
            // Clears the global flags and the saved remaining time, and removes the map entry
            // that holds this timer, whatever its key.
            isCheckInTimerRunning = false;
            isCropCheckInTimerRunning = false;
            AppUtil.saveAutoInterValTime(QrCheckinDesign1.this, 0L);
            removeTimerEntry(this);
            // The codeexpired label with a count of 0 sends uiHandler into its expired branch.
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = UPDATE_TIMER;
                QrCheckinDesign1 checkinActivity = QrCheckinDesign1.this;
                msg.obj = checkinActivity.new TimerMessage(suffix, checkinActivity.getResources().getString(R.string.codeexpired), 0, this, null);
                msg.arg1 = 0;
                handler.sendMessage(msg);
            }
        }

        /**
         * True from the first tick onward and reset only by onFinish.
         */
        public boolean isCheckInRunning() {
            return isRunning;
        }


        /**
         * Saves the milliseconds left, then picks a whole count and unit: the suffix resource for
         * minutes, "minute" for exactly one, and under a minute seconds with "second" for one or
         * the seconds suffix resource otherwise. For example, 90000 ms gives 1 "minute", 45000 ms
         * gives 45 with the seconds suffix, and 1500 ms gives 1 "second".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // updating timer duration
            AppUtil.saveAutoInterValTime(QrCheckinDesign1.this, millisUntilFinished);
            isCheckInTimerRunning = !isStoreInfoCheckin;
            isRunning = true;
            boolean isShortCodeEnabled = !getApplicationContext().getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
            long inms = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

            String.valueOf(inms).toString().trim().length();

            if (String.valueOf(inms).equals(1)) {
                unit = "minute";
            }

            unit = getApplicationContext().getString(R.string.checkin_expiration_label_suffix);
            if (inms == 1) {
                unit = "minute";
            }

            if (inms < 1) {
                inms = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                if (String.valueOf(inms).toString().trim().length() > 1) {
                    unit = "minutes";
                }

                unit = inms == 1 ? "second" : getApplicationContext().getString(R.string.checkin_expiration_label_suffix_seconds);
            }

            String message = "Qrchecking timer running : " + inms;

            // activity may have been replaced by applytimer with a later screen; without a handler
            // the tick is not shown.
            if (activity != null) {
                final long remainingValue = inms;
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (handler != null) {
                            Message msg = handler.obtainMessage();
                            msg.what = UPDATE_TIMER;
                            msg.obj = getCheckinActivity().new TimerMessage(suffix, unit, remainingValue, TimerCountDownTimer.this, null);
                            msg.arg1 = 0;
                            handler.sendMessage(msg);
                        }
                    }
                });
            }
        }

        /**
         * Returns the activity that created this timer, which can differ from the one held in the
         * activity field.
         */
        final QrCheckinDesign1 getCheckinActivity() {
            return QrCheckinDesign1.this;
        }
    }

    /**
     * Shows the taptocheckin text in codeValidText, underlined and in high_contrast_color over
     * characters 1 to 13 (the span ends before index 14). The string must be at least 14
     * characters long, or setSpan throws. The span's onClick does nothing.
     */
    public void setspanString() {
        String str = getResources().getString(R.string.taptocheckin);
        SpannableString ss = new SpannableString(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.high_contrast_color));
            }

            @Override
            public void onClick(@NonNull View widget) {
            }

        };
        ss.setSpan(clickableSpan, 1, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        codeValidText.setText(ss);
        codeValidText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tap on the span from flashing a color.
        codeValidText.setHighlightColor(Color.TRANSPARENT);
        codeValidText.setEnabled(true);
    }
}
