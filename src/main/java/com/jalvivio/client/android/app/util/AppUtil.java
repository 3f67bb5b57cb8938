/*
 * Static helpers shared by the app's screens: building the API object for the chosen server,
 * default SharedPreferences access, toasts and dialogs, the bottom tab bar and home navigation,
 * Google Analytics hits, server error texts, form fields found by resource name, the card number
 * watcher, last known locations and fingerprint KeyStore keys. Process-wide state sits in static
 * fields (sPxAPI, PREF, bottomSheetDialog, the push token) that screens read and replace directly.
 * Form and error helpers resolve ids and strings by name with getIdentifier, so layouts and
 * strings must follow the naming given in the section comments. initCipher succeeds only after
 * generateKey created the keys.
 */
package com.jalvivio.client.android.app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.activity.AddCard;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.Enroll;
import com.jalvivio.client.android.app.activity.LocationsDetails;
import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.activity.LocationsMap;
import com.jalvivio.client.android.app.activity.LoginActivityDesign1;
import com.jalvivio.client.android.app.activity.ResetPassword;
import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DateBottomSheet;
import com.jalvivio.client.android.app.common.PaymentTextWatcherListner;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.util.JalvivioAPIImpl;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import pl.droidsonroids.gif.GifImageView;

public class AppUtil {

    /**
     * The API object shared by all screens; activities keep it in their saved instance state and
     * rebuild it with makeJalvivioAPI when it is missing.
     */
    public static JalvivioAPI sPxAPI;

    /**
     * Asset paths of the fonts of the classic (non design-1) screens: the display font of titles
     * and card numbers, and the text font of the smaller labels.
     */
    public static final String BEBAS_FONT_TYPE = "fonts/header.ttf";
    public static final String CENTURY_GOTHIC_REGULAR_FONT_TYPE = "fonts/secondary.ttf";

    /**
     * Settings tab last opened by a screen that keeps it here (3 for the notification settings, 0
     * again when the recharge screen is left).
     */
    public static int PREF;

    /**
     * The fingerprint sheet opened by showBottomSheetDialogFingerPrint, kept so the sign-in screen
     * can close it.
     */
    public static BottomSheetDialog bottomSheetDialog;

    /**
     * Names of the Android KeyStore keys of the fingerprint sign-in: the first one becomes invalid
     * when a new fingerprint is enrolled, the second one does not.
     */
    private static final String DEFAULT_KEY_NAME = "default_key";
    private static final String KEY_NAME_NOT_INVALIDATED = "key_not_invalidated";

    /**
     * The screens this class opens, named rather than referenced so that this helper does not
     * depend on them.
     */

    /**
     * A cached location older than this is not used (two minutes).
     */
    private static final long LOCATION_MAX_AGE_MS = 2 * 60 * 1000;

    /**
     * Years the date wheels go back beyond the youngest year allowed.
     */
    private static final int DATE_WHEEL_YEARS = 100;

    /**
     * Raw resource of the animated loader; without it the plain progress views are used.
     */
    private static final String GIF_LOADER_NAME = "loader_gif";

    /**
     * Held only in memory, so a new process starts with null until setFCMNotificationToken is
     * called again.
     */
    private static String fcmNotificationToken;

    /**
     * Builds the API for the server chosen by the "server_key" preference, which holds one entry
     * of R.array.server_url (default R.string.server_selection_default); a value that is no longer
     * in the array falls back to the default. Entries are base URLs such as
     * "https://loyalty.example.com" or "http://127.0.0.1:18080". RestClient builds each request URL
     * as url + version + path, so url receives the scheme ("http://") and version the host with
     * its port ("127.0.0.1:18080").
     */
    public static JalvivioAPI makeJalvivioAPI(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String defaultServer = context.getString(R.string.server_selection_default);
        String server = prefs.getString("server_key", defaultServer);
        String[] servers = context.getResources().getStringArray(R.array.server_url);
        // A stored value that is not an entry of R.array.server_url is replaced by the default, so
        // requests only ever go to a listed server.
        if (!Arrays.asList(servers).contains(server)) {
            server = defaultServer;
        }

        int hostStart = server.indexOf("://") + 3;
        String url = server.substring(0, hostStart);
        String version = server.substring(hostStart);

        // Each call builds a new API object; nothing here assigns sPxAPI, so callers store the
        // result themselves.
        return new JalvivioAPIImpl(context.getString(R.string.mid), url, version, context.getString(R.string.client_id),
                context.getString(R.string.client_secret), context.getString(R.string.scope));
    }

    /* ******************************************************************************************
     * Preferences: all values live in the default SharedPreferences of the application.
     * ******************************************************************************************/

    private static SharedPreferences prefs(Context context) {
        // Every helper below uses this one file, so a value written by one screen is seen by all
        // the others.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveStringToPrefs(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The stored text, or null when nothing is stored under the key.
     */
    public static String getStringToPrefs(Context context, String key) {
        // Reading a key that was stored with another type throws ClassCastException, so each key
        // must always be written with the same type.
        return prefs(context).getString(key, null);
    }

    public static void saveBoolToPrefs(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The stored flag, false when nothing is stored under the key.
     */
    public static boolean getBoolToPrefs(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void saveIntegerToPrefs(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * The stored number, 0 when nothing is stored under the key.
     */
    public static int getIntegerToPrefs(Context context, String key) {
        // A stored 0 and a missing key give the same result, so callers cannot tell them apart.
        return prefs(context).getInt(key, 0);
    }

    /**
     * Stores a time as milliseconds since 1970.
     */
    public static void saveDateToPrefs(Context context, String key, long time) {
        prefs(context).edit().putLong(key, time).apply();
    }

    /**
     * The time stored by saveDateToPrefs, 0 when there is none.
     */
    public static long getDateToPrefs(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    /**
     * Keeps the time left on the running check-in countdown ("autoInterValTime"), 0 once it ended.
     */
    public static void saveAutoInterValTime(Context context, long millisLeft) {
        // The key is fixed, so only one countdown can be kept at a time; a new value overwrites
        // the old one.
        prefs(context).edit().putLong("autoInterValTime", millisLeft).apply();
    }

    /**
     * Keeps the access token of the online-ordering (Olo) session ("olo_access_token").
     */
    public static void updateOloAccessToken(Context context, String accessToken) {
        saveStringToPrefs(context, "olo_access_token", accessToken);
    }

    /**
     * Forgets the online-ordering basket (its id and cost) kept by the order-ahead screens.
     */
    public static void clearOloBasket(Context context) {
        // Both keys are removed in one edit, so apply drops them together and never leaves a
        // basket id without its cost.
        prefs(context).edit().remove("BasketID").remove("basketCost").apply();
    }

    /**
     * Forgets the delivery special instructions kept per address for Open Dining orders; they
     * live in their own preferences file, "od_special_instructions", keyed by address id.
     */
    public static void clearODSpecialInstructions(Context context) {
        // clear() empties that whole file, so every address loses its instructions at once; the
        // default preferences are not touched.
        context.getSharedPreferences("od_special_instructions", Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * The push-notification token handed out by Firebase in this process, null until one arrived.
     */
    public static String getFCMNotificationToken() {
        return fcmNotificationToken;
    }

    public static void setFCMNotificationToken(String token) {
        fcmNotificationToken = token;
    }

    /**
     * The printed number of the signed-in card, null when no card is signed in.
     */
    public static String getPrintedNumber() {
        // Also null while sPxAPI is not built yet, for example in a new process before a screen
        // has rebuilt it.
        return sPxAPI != null ? sPxAPI.getCardNumber() : null;
    }

    /**
     * The store group whose stores the location screens list: the entry of
     * R.array.location_store_group_code at the index of the selected server in R.array.server_url
     * (a single entry serves every server).
     */
    public static String getLocationStoreGroupCode(Context context) {
        Resources res = context.getResources();
        String[] codes = res.getStringArray(R.array.location_store_group_code);
        // An empty array yields null, so callers must cope with having no group code.
        if (codes.length == 0) {
            return null;
        }
        // With one entry the server preference is not read at all.
        if (codes.length == 1) {
            return codes[0];
        }
        String server = prefs(context).getString("server_key", context.getString(R.string.server_selection_default));
        // Example: with servers [A, B, C] and codes [x, y], choosing C gives index 2, past the
        // codes, so x is used. Unlike makeJalvivioAPI, an unlisted stored server is not replaced
        // by the default here: indexOf gives -1 and codes[0] is returned.
        int index = Arrays.asList(res.getStringArray(R.array.server_url)).indexOf(server);
        return index >= 0 && index < codes.length ? codes[index] : codes[0];
    }

    /* ******************************************************************************************
     * Messages, dialogs and the keyboard
     * ******************************************************************************************/

    /**
     * Shows a toast, a long one when longDuration is true. It must be called on a thread with a
     * looper (the UI thread).
     */
    public static void showToast(Context context, String message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * The "not connected" toast.
     */
    public static void notConnectedToast(Context context) {
        showToast(context, context.getString(R.string.not_connected), true);
    }

    /**
     * True when the device has a network connection.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo is null when no network is active, for example in airplane mode,
        // and that also counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows an indeterminate progress dialog with the given title and message. Cancelling it (back
     * key) cancels the task.
     */
    public static ProgressDialog showProgressDialog(Context context, int titleId, int messageId, final AsyncTask<?, ?, ?> task) {
        // The fourth argument makes the progress indeterminate and the fifth makes the dialog
        // cancelable; without cancelable true the back key could not close it and the
        // OnCancelListener would never run.
        return ProgressDialog.show(context, context.getString(titleId), context.getString(messageId), true, true,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // A null task is allowed: the dialog still closes, there is just nothing
                        // to stop.
                        if (task != null) {
                            // cancel(true) also interrupts the task's thread if doInBackground is
                            // running, and AsyncTask then calls onCancelled instead of
                            // onPostExecute.
                            task.cancel(true);
                        }
                    }
                });
    }

    /**
     * True when the app carries the animated loader (raw resource "loader_gif").
     */
    public static boolean isGifAvaialble(Context context) {
        // getIdentifier returns 0 when this package has no resource of that name and type, so a
        // build without the loader file gives false.
        return context.getResources().getIdentifier(GIF_LOADER_NAME, "raw", context.getPackageName()) != 0;
    }

    /**
     * Builds, without showing it, the loading dialog of the design-1 screens: the animated loader
     * (or a spinning progress bar without one) on a transparent window that cannot be cancelled.
     */
    public static Dialog showValidSelectionDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature must be called before setContentView, otherwise the window throws
        // when the feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // 80 dp square: at a density of 2.0 that is 160 by 160 pixels.
        int size = dpToPixel(activity, 80);
        View loader;
        int gifId = activity.getResources().getIdentifier(GIF_LOADER_NAME, "raw", activity.getPackageName());
        // Same lookup as isGifAvaialble; the dialog falls back to a ProgressBar, which uses the
        // default indeterminate spinner style when made from code.
        if (gifId != 0) {
            GifImageView gif = new GifImageView(activity);
            gif.setImageResource(gifId);
            loader = gif;
        } else {
            loader = new ProgressBar(activity);
        }
        dialog.setContentView(loader, new ViewGroup.LayoutParams(size, size));
        // Checked before use; the transparent background leaves only the loader visible over the
        // screen.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Alert of the pay-by-mobile screen when there is no check-in code for the store; with
     * finishOnOk the screen closes when it is confirmed.
     */
    public static void payByMobileAlertDialog(final Activity activity, final boolean finishOnOk) {
        CustomDialogModal.newInstance(activity, activity.getString(R.string.pay_by_mobile_title_text),
                activity.getString(R.string.pbm_check_in_required_alert), activity.getString(R.string.ok_button),
                CustomDialogModal.DialogType.ALERTTITLE, new CustomDialogModal.DialogListener() {
                    @Override
                    public void clickedOption1() {
                        // finish() runs from the button callback, so the screen only closes after
                        // the user confirms, not when the alert is built.
                        if (finishOnOk) {
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * Alert of the pay-by-mobile screen when no default payment card is set.
     */
    public static void noDefaultCardAlertDialog(Activity activity) {
        CustomDialogModal.newInstance(activity, activity.getString(R.string.pay_by_mobile_title_text),
                activity.getString(R.string.pbm_no_default_card_alert), activity.getString(R.string.ok_button),
                CustomDialogModal.DialogType.ALERTTITLE, new CustomDialogModal.DialogListener() {
                    // The callback is empty, so confirming runs no code of this class.
                    @Override
                    public void clickedOption1() {
                    }
                });
    }

    /**
     * Alert shown when the store's check for the check-in code has no items yet.
     */
    public static void checkinCodeNotReadyAlert(Activity activity) {
        CustomDialogModal.newInstance(activity, activity.getString(R.string.pay_by_mobile_title_text),
                activity.getString(R.string.pbm_check_not_ready_alert), activity.getString(R.string.ok_button),
                CustomDialogModal.DialogType.ALERTTITLE, new CustomDialogModal.DialogListener() {
                    // As in noDefaultCardAlertDialog, confirming runs nothing here.
                    @Override
                    public void clickedOption1() {
                    }
                });
    }

    /**
     * Bottom sheet of the sign-in screen offering fingerprint sign-in to a user who has not turned
     * it on yet: it is turned on after signing in with email, so its button opens that sign-in.
     * The sheet is kept in bottomSheetDialog.
     */
    public static void showBottomSheetDialogFingerPrint(final Activity activity, int screenWidth, int screenHeight, final String from) {
        // A sheet still on screen is dismissed first, so calling this again never stacks two
        // sheets.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        final BottomSheetDialog sheet = new BottomSheetDialog(activity);
        // Padding is a share of the screen size, and the casts truncate: on a 1080 by 1920 screen,
        // 6 percent gives 64 px on the sides and 2 percent gives 38 px at top and bottom.
        int horizontal = (int) (screenWidth * 0.06);
        int vertical = (int) (screenHeight * 0.02);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(horizontal, vertical, horizontal, vertical);

        TextView title = new TextView(activity);
        title.setText(R.string.finger_print_enable_text);
        // Size in sp, so the title follows the user's font scale.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        content.addView(title);

        TextView message = new TextView(activity);
        message.setText(R.string.fingerprint_content_text);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, vertical, 0, vertical);
        content.addView(message);

        Button signIn = new Button(activity);
        signIn.setText(R.string.signin_button);
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the sign-in screen starts, so it is not still open
                // when the user comes back.
                sheet.dismiss();
                // The caller's "from" value is passed on unchanged as an extra of the sign-in
                // screen.
                activity.startActivity(screen(activity, LoginActivityDesign1.class).putExtra("from", from));
            }
        });
        content.addView(signIn);

        sheet.setContentView(content);
        // Stored before show(), so the sign-in screen can reach this sheet through the static
        // field and close it.
        bottomSheetDialog = sheet;
        sheet.show();
    }

    /**
     * Hides the soft keyboard shown for the given view.
     */
    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a view or an input service this does nothing.
        if (imm != null && view != null) {
            // Flags 0 hide the keyboard whether it was opened implicitly or explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard of the screen, whichever view has the focus.
     */
    public static void SoftKeyboardDown(Activity activity) {
        View focused = activity.getCurrentFocus();
        // Without a focused view the decor view is used; it belongs to the same window, so its
        // token hides the same keyboard.
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView(), activity);
    }

    /**
     * Opens the page in the device's browser.
     */
    public static void openBrowserIntent(Activity activity, String url) {
        try {
            // Uri.parse does not validate the text. When no app can open it,
            // ActivityNotFoundException is only printed, so the user sees nothing happen.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the activity is finishing or already destroyed, so a late task result must not
     * touch it (isDestroyed exists from Android 4.2 on).
     */
    public static boolean doVersionCheck(Activity activity) {
        // isFinishing exists on every version, so it is checked first and the version check only
        // matters for isDestroyed.
        if (activity.isFinishing()) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    /**
     * Sets the date limits and the future-date alert of a date sheet: the latest year is
     * minimumYears before this one (the youngest age allowed), the earliest 100 years before that.
     */
    public static void configureDateBottomSheet(DateBottomSheet dateBottomSheet, int minimumYears, String alertTitle, String alertMessage) {
        // Example: in year Y with minimumYears 13, maxYear is Y-13 and the wheels run from Y-113
        // to Y-13.
        int maxYear = Calendar.getInstance().get(Calendar.YEAR) - minimumYears;
        dateBottomSheet.setMinMaxYears(maxYear - DATE_WHEEL_YEARS, maxYear);
        dateBottomSheet.setAlertTexts(alertTitle, alertMessage);
    }

    /* ******************************************************************************************
     * Navigation and the bottom tab bar
     * ******************************************************************************************/

    private static Intent screen(Context context, Class<?> activity) {
        return new Intent(context, activity);
    }

    /**
     * Goes to the home screen: with the home screen turned on and either the ordering drawer or
     * design 1, the home screen answering the action "<package>.HomeActivity" (asked to clear its
     * cached order state); otherwise the Balance screen.
     */
    public static void navigateHomeScreen(Activity activity) {
        Resources res = activity.getResources();
        Intent home;
        // Both conditions are needed: the home-screen flag alone still leads to Balance unless the
        // ordering drawer or design 1 is also on.
        if (res.getBoolean(R.bool.is_home_screen_enabled)
                && (res.getBoolean(R.bool.order_takeout_navigation_drawer_enable) || res.getBoolean(R.bool.is_design1_enabled))) {
            // An implicit intent by action name, so it reaches whichever activity declares that
            // action; if none does, startActivity throws ActivityNotFoundException.
            home = new Intent(activity.getPackageName() + ".HomeActivity");
            home.putExtra("IsNeedToClearAdapterObject", true);
        } else {
            home = screen(activity, Balance.class);
        }
        // REORDER_TO_FRONT brings an existing instance of the target to the top of the task
        // instead of starting a second one.
        home.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(home);
    }

    /**
     * Sets up the bottom tab bar of a signed-out screen of the sign-in flow (tab "2" add card, "3"
     * enroll, "4" reset password; the social login screen itself is "1"). The tab is remembered in
     * "tab_pref" so the home tab of other screens comes back to it. When the screen has no tabs
     * yet, the bar is inflated into its R.id.bottombar view, or else into the view parentId. The
     * home tab is marked as the current one, the locations tab opens the locations view used last
     * and the account tab is hidden.
     */
    public static void tab_UI(final Activity activity, String tab, int parentId) {
        // Saved before any view lookup, so the tab is remembered even when no bar can be set up.
        saveStringToPrefs(activity, "tab_pref", tab);
        // A homebtn already in the layout means the bar exists; inflating again would add a second
        // bar.
        if (activity.findViewById(R.id.homebtn) == null) {
            View holder = activity.findViewById(R.id.bottombar);
            // instanceof is also false for null, so a missing bottombar view falls through to
            // parentId.
            if (!(holder instanceof ViewGroup)) {
                holder = activity.findViewById(parentId);
            }
            if (!(holder instanceof ViewGroup)) {
                return;
            }
            // attachToRoot true adds the bar to the holder at once, so the findViewById calls
            // below find its buttons.
            LayoutInflater.from(activity).inflate(R.layout.bottombar, (ViewGroup) holder, true);
        }
        View bar = activity.findViewById(R.id.bottombar);
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
        }
        View home = activity.findViewById(R.id.homebtn);
        if (home != null) {
            // Pressed and not clickable marks home as the current tab and makes tapping it do
            // nothing.
            home.setPressed(true);
            home.setClickable(false);
        }
        View locations = activity.findViewById(R.id.locationbtn);
        if (locations != null) {
            locations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the tab is tapped, not when it is set up, so the latest locations
                    // choice is used.
                    String locationsTab = getStringToPrefs(activity, "locations_tab");
                    // "2" opens the map, "3" the details, and anything else, null included, the
                    // list.
                    Class<?> target = "2".equals(locationsTab) ? LocationsMap.class : "3".equals(locationsTab) ? LocationsDetails.class : LocationsList.class;
                    activity.startActivity(screen(activity, target).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        }
        View account = activity.findViewById(R.id.accountbtn);
        if (account != null) {
            // GONE also frees the tab's space in the bar.
            account.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the bottom tab bar for a signed-out user on a screen outside the sign-in flow: the
     * account tab is hidden and the home tab goes back to the sign-in flow screen remembered in
     * "tab_pref" (see tab_UI). With finishOnHome the screen also closes when home is chosen.
     */
    public static void tab_Preferences(final Activity activity, final boolean finishOnHome) {
        // Unlike tab_UI this never inflates a bar; it only wires buttons already in the layout, so
        // a screen without homebtn gets no home action.
        View home = activity.findViewById(R.id.homebtn);
        if (home != null) {
            home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tab = getStringToPrefs(activity, "tab_pref");
                    // "2" opens AddCard, "3" Enroll and "4" ResetPassword; "1", null or any other
                    // value goes to SocialLogin.
                    Class<?> target = "2".equals(tab) ? AddCard.class : "3".equals(tab) ? Enroll.class : "4".equals(tab) ? ResetPassword.class : SocialLogin.class;
                    activity.startActivity(screen(activity, target).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    // finish() runs after startActivity, so the next screen is already on its way
                    // when this one closes.
                    if (finishOnHome) {
                        activity.finish();
                    }
                }
            });
        }
        View account = activity.findViewById(R.id.accountbtn);
        if (account != null) {
            account.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the online-ordering (or third-party sign-in) set-up before its screens are opened:
     * the feature must be enabled, the client id and the redirect URI given and at least one of
     * the two pages a web address. With showMessage a misconfigured set-up is also reported.
     */
    public static boolean validateOloUrl(Activity activity, boolean showMessage, boolean enabled, String loggedInUrl,
                                         String nonLoggedInUrl, String redirectUri, String clientId) {
        // A disabled feature gives false silently, even when showMessage is true.
        if (!enabled) {
            return false;
        }
        boolean valid = !TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(redirectUri)
                && (URLUtil.isNetworkUrl(loggedInUrl) || URLUtil.isNetworkUrl(nonLoggedInUrl));
        if (!valid && showMessage) {
            showToast(activity, activity.getString(R.string.service_misconfigured_text), false);
        }
        return valid;
    }

    /* ******************************************************************************************
     * Google Analytics, through the application's tracker; nothing is sent unless
     * R.bool.is_google_analytics_enabled is set.
     * ******************************************************************************************/

    private static Tracker appTracker(Context context) {
        // The flag is read on every call, so turning it off stops all hits without changes in the
        // callers.
        if (!context.getResources().getBoolean(R.bool.is_google_analytics_enabled)) {
            return null;
        }
        Context app = context.getApplicationContext();
        // Any other Application class yields no tracker, so nothing is sent.
        if (!(app instanceof BaseAndroidApp)) {
            return null;
        }
        return ((BaseAndroidApp) app).getTracker(BaseAndroidApp.TrackerName.APP_TRACKER);
    }

    /**
     * The entry at index of the string array, null when there is none.
     */
    public static String getScreen(Context context, int index, int arrayId) {
        String[] screens = context.getResources().getStringArray(arrayId);
        // Example: index 5 of a 3-entry array, or index -1, gives null.
        return index >= 0 && index < screens.length ? screens[index] : null;
    }

    public static void setGoogleAnalyticsScreenTracking(Context context, String screenName) {
        Tracker tracker = appTracker(context);
        if (tracker == null) {
            return;
        }
        // The screen name stays set on the tracker, so later hits from it carry this screen as
        // well.
        tracker.setScreenName(screenName);
        Map<String, String> hit = new HashMap<String, String>();
        // Keys are Measurement Protocol parameters; "&t" is the hit type.
        hit.put("&t", "screenview");
        tracker.send(hit);
    }

    /**
     * Sends an event; its category is the entry at categoryIndex of
     * R.array.analytics_event_categories (0 sign up, 2 side drawer, 3 ordering, 4 survey, 5
     * rewards).
     */
    public static void setGoogleAnalyticsEventTracking(Context context, int categoryIndex, String action, String label) {
        Tracker tracker = appTracker(context);
        if (tracker == null) {
            return;
        }
        String category = getScreen(context, categoryIndex, R.array.analytics_event_categories);
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("&t", "event");
        // Without an array entry at categoryIndex, the number itself becomes the category, for
        // example "7".
        hit.put("&ec", category != null ? category : String.valueOf(categoryIndex));
        hit.put("&ea", action);
        hit.put("&el", label);
        tracker.send(hit);
    }

    /**
     * Starts a new analytics session.
     */
    public static void setGoogleAnalyticsSessions(Context context) {
        Tracker tracker = appTracker(context);
        if (tracker == null) {
            return;
        }
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("&t", "screenview");
        // "&sc" set to "start" makes this hit begin a new session.
        hit.put("&sc", "start");
        tracker.send(hit);
    }

    /**
     * Sends the install campaign that UtmReceiver kept in the "utm_campaign" preferences.
     */
    public static void setCampaignData(Context context) {
        Tracker tracker = appTracker(context);
        if (tracker == null) {
            return;
        }
        SharedPreferences utm = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
        // Each pair maps a stored campaign key to its Measurement Protocol parameter: &cn name,
        // &cs source, &cm medium, &ck keyword, &cc content.
        String[][] params = {{"utm_campaign", "&cn"}, {"utm_source", "&cs"}, {"utm_medium", "&cm"},
                {"utm_term", "&ck"}, {"utm_content", "&cc"}};
        Map<String, String> hit = new HashMap<String, String>();
        for (String[] param : params) {
            String value = utm.getString(param[0], null);
            // Keys missing from the campaign preferences are left out of the hit.
            if (value != null) {
                hit.put(param[1], value);
            }
        }
        // With no stored campaign value no hit is sent at all.
        if (hit.isEmpty()) {
            return;
        }
        hit.put("&t", "screenview");
        tracker.send(hit);
    }

    /* ******************************************************************************************
     * Text and views
     * ******************************************************************************************/

    /**
     * Cuts the text of the view to maxLength characters followed by "...".
     */
    public static void ellipsizeText(TextView textView, int maxLength) {
        if (textView == null) {
            return;
        }
        String text = textView.getText().toString();
        String cut = ellipsized(text, maxLength);
        // setText only when the text changes: the watcher from ellipsizeTextWatcher calls back
        // into this method from afterTextChanged, so an unconditional setText would loop forever.
        if (!cut.equals(text)) {
            textView.setText(cut);
        }
    }

    private static String ellipsized(String text, int maxLength) {
        // maxLength must not be negative, or substring throws on longer text. Example with
        // maxLength 5: "Hello world" becomes "Hello..." (8 characters), "Hi" stays, and "Hello..."
        // is returned as is.
        if (text.length() <= maxLength || text.equals(text.substring(0, maxLength) + "...")) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }

    /**
     * Keeps the text of each given view (null ones are skipped) cut to maxLength characters, now
     * and whenever it changes.
     */
    public static void ellipsizeTextWatcher(TextView textView, EllipsisTextView ellipsisTextView, Button button, int maxLength) {
        // The array lets one loop treat all three alike; EllipsisTextView and Button are handled
        // purely as TextViews.
        for (TextView view : new TextView[]{textView, ellipsisTextView, button}) {
            if (view != null) {
                ellipsizeText(view, maxLength);
                // Every call adds one more watcher, so calling this twice for a view leaves two
                // watchers on it.
                view.addTextChangedListener(new EllipsizeWatcher(view, maxLength));
            }
        }
    }

    /**
     * Only afterTextChanged acts, once the new text is in place; TextWatcher requires the other
     * two callbacks.
     */
    private static class EllipsizeWatcher implements TextWatcher {
        private final TextView view;
        private final int maxLength;

        EllipsizeWatcher(TextView view, int maxLength) {
            this.view = view;
            this.maxLength = maxLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When the text was too long, setText starts one more pass through here, which finds
            // the text already cut and stops.
            ellipsizeText(view, maxLength);
        }
    }

    /**
     * Sets the font at the given asset path on each of the views; a font that cannot be loaded
     * leaves them as they are.
     */
    public static void convertTextViewFont(Context context, String fontPath, TextView... views) {
        // A null or empty path returns before the assets are touched.
        if (TextUtils.isEmpty(fontPath)) {
            return;
        }
        Typeface typeface;
        try {
            // A missing or unreadable asset makes createFromAsset throw a RuntimeException, caught
            // below; each call loads the font again, since nothing is cached.
            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        for (TextView view : views) {
            if (view != null) {
                view.setTypeface(typeface);
            }
        }
    }

    public static int dpToPixel(Context context, int dp) {
        // The cast rounds toward zero: 5 dp at density 1.5 is 7.5 pixels, giving 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The text read with the date pattern (for example "Mar" with "MMM"), null when it does not
     * match.
     */
    public static Calendar getCalender(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // Locale.US keeps English month names such as "Mar" readable in any device language;
            // fields absent from the pattern get SimpleDateFormat's defaults, not today's values.
            calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(text));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The number in the text, 0 when there is none.
     */
    public static int parseInt(String text) {
        try {
            // trim lets " 42 " parse as 42; null goes through the NullPointerException branch, and
            // it, "4.5" and numbers beyond the int range all give 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static boolean isEmailValid(String email) {
        // The text is trimmed only for matching, so surrounding spaces are accepted, but the
        // caller's string still contains them.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean stringNotEmpty(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * A distance in miles with two decimals ("1.25 mi"), empty when unknown.
     */
    public static String formatDistance(Double distance) {
        // Locale.US forces a dot as decimal separator; 1.256 gives "1.26 mi".
        return distance == null ? "" : String.format(Locale.US, "%.2f mi", distance);
    }

    /**
     * A ten-digit (or 1 and ten digits) North American number as "(555) 123-4567"; other numbers
     * are returned unchanged.
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return null;
        }
        // Example: "+1 (555) 123-4567" strips to "15551234567", 11 digits starting with 1, so the
        // 1 is dropped and the result is "(555) 123-4567".
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            // Other lengths return the text exactly as it came in, not the stripped digits.
            return phone;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /**
     * The text of the location details: address lines, "city, state postal code", then with
     * withContact the phone number (formatted as formatPhone does) and the opening hours, and last
     * the check-in code when one is given.
     */
    public static String formatLocationInformation(Activity activity, Store store, String shortCardNumber, boolean withContact) {
        List<String> lines = new ArrayList<String>();
        // store must not be null; a null address only leaves out the address and phone lines.
        Address address = store.getAddress();
        if (address != null) {
            addLine(lines, address.getAddress1());
            addLine(lines, address.getAddress2());
            String city = address.getCity() != null ? address.getCity().trim() : "";
            // State and postal code joined by a space with blanks left out, so "ST" and an empty
            // postal code give "ST".
            String region = TextUtils.join(" ", nonEmpty(address.getStateProvince(), address.getPostalCode()));
            // The comma appears only when both sides have text: "Town" and "ST 12345" give "Town,
            // ST 12345", and without a city only the region is used.
            addLine(lines, city.length() > 0 && region.length() > 0 ? city + ", " + region : city + region);
            if (withContact && !TextUtils.isEmpty(address.getPhone())) {
                addLine(lines, formatPhone(address.getPhone()));
            }
        }
        if (withContact) {
            addLine(lines, store.getHoursOfOperation());
        }
        if (!TextUtils.isEmpty(shortCardNumber)) {
            // The check-in code is added without trimming, and also when withContact is false.
            lines.add(activity.getString(R.string.checkin_code_text) + shortCardNumber);
        }
        // No lines at all give an empty string.
        return TextUtils.join("\n", lines);
    }

    private static void addLine(List<String> lines, String line) {
        // Null or blank lines are skipped and kept lines are trimmed, so the text never has empty
        // rows.
        if (line != null && line.trim().length() > 0) {
            lines.add(line.trim());
        }
    }

    private static List<String> nonEmpty(String... values) {
        List<String> list = new ArrayList<String>();
        for (String value : values) {
            addLine(list, value);
        }
        return list;
    }

    /**
     * The string arrays named key_0, key_1, … (as many as exist), each opened as a TypedArray the
     * caller recycles.
     */
    public static List<TypedArray> getMultiTypedArray(Context context, String key) {
        List<TypedArray> arrays = new ArrayList<TypedArray>();
        Resources res = context.getResources();
        for (int i = 0; ; i++) {
            // Counting stops at the first missing index: with key_0, key_1 and key_3 defined, only
            // two arrays are returned.
            int id = res.getIdentifier(key + "_" + i, "array", context.getPackageName());
            if (id == 0) {
                break;
            }
            arrays.add(res.obtainTypedArray(id));
        }
        return arrays;
    }

    /* ******************************************************************************************
     * Server errors
     * ******************************************************************************************/

    private static String stringByName(Context context, String name) {
        // A resource name can only hold letters, digits and underscore, so text with spaces or
        // punctuation skips the lookup and gives null.
        if (name == null || !name.matches("[A-Za-z0-9_]+")) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /**
     * The text of the string resource named like the server's error message, the message itself
     * when there is no such resource, R.string.error when there is no message.
     */
    public static String mapError(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return context.getString(R.string.error);
        }
        // Example: "card_not_found" shows R.string.card_not_found when that string exists; "Card
        // not found" has spaces and is shown exactly as sent, untrimmed.
        String mapped = stringByName(context, message.trim());
        return mapped != null ? mapped : message;
    }

    /**
     * The message for a value already used by another account: R.string.uniqueness_<field>, or
     * R.string.uniqueness_other.
     */
    public static String formatUniquenessError(Context context, String field) {
        String text = stringByName(context, "uniqueness_" + field);
        // Example: field "email" looks for R.string.uniqueness_email.
        return text != null ? text : context.getString(R.string.uniqueness_other);
    }

    /**
     * formatUniquenessError for the sign-up screens.
     */
    public static String registerFormatUniquenessError(Context context, String field) {
        return formatUniquenessError(context, field);
    }

    /**
     * formatUniquenessError for the edit account screen.
     */
    public static String editformatUniquenessError(Context context, String field) {
        return formatUniquenessError(context, field);
    }

    /**
     * The messages for the refused fields, one a line: for each error code of a field
     * R.string.<field>_<code>, else R.string.<code>; R.string.invalid_user_input when none is
     * found.
     */
    public static String formatInvalidInputsError(Context context, Map<String, List<String>> errorsByField) {
        List<String> messages = new ArrayList<String>();
        if (errorsByField != null) {
            for (Map.Entry<String, List<String>> entry : errorsByField.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                for (String code : entry.getValue()) {
                    // Example: field "email" with code "invalid" tries email_invalid, then
                    // invalid. A text already listed is skipped, so a shared message shows only
                    // once.
                    String text = stringByName(context, entry.getKey() + "_" + code);
                    if (text == null) {
                        text = stringByName(context, code);
                    }
                    if (text != null && !messages.contains(text)) {
                        messages.add(text);
                    }
                }
            }
        }
        // The line order follows the iteration order of the map passed in.
        return messages.isEmpty() ? context.getString(R.string.invalid_user_input) : TextUtils.join("\n", messages);
    }

    /**
     * formatInvalidInputsError for the edit account screen.
     */
    public static String editformatInvalidInputsError(Context context, Map<String, List<String>> errorsByField) {
        return formatInvalidInputsError(context, errorsByField);
    }

    /* ******************************************************************************************
     * Form fields. The forms name their views after the account fields: the input has the id of
     * the field ("firstName"), the row holding it the id "<field>_lay". Field lists come as
     * comma-separated strings such as R.string.field_order.
     * ******************************************************************************************/

    private static List<String> fieldList(String csv) {
        List<String> fields = new ArrayList<String>();
        if (csv != null) {
            // Example: "firstName, lastName,,email" gives [firstName, lastName, email]; blank
            // items are dropped.
            for (String field : csv.split(",")) {
                if (field.trim().length() > 0) {
                    fields.add(field.trim());
                }
            }
        }
        return fields;
    }

    private static View viewByName(Activity activity, String name) {
        // The name check runs before getIdentifier, so a field name with other characters just
        // finds no view.
        if (name == null || !name.matches("[A-Za-z0-9_]+")) {
            return null;
        }
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        // findViewById searches the activity's current content, so the form layout must already be
        // set.
        return id == 0 ? null : activity.findViewById(id);
    }

    /**
     * The row of the field ("<field>_lay"), or the field's own view when it has no row.
     */
    private static View fieldRow(Activity activity, String field) {
        View row = viewByName(activity, field + "_lay");
        return row != null ? row : viewByName(activity, field);
    }

    private static void showFields(Activity activity, List<String> fields, boolean required) {
        if (fields == null) {
            return;
        }
        for (String field : fields) {
            View row = fieldRow(activity, field);
            if (row == null) {
                continue;
            }
            row.setVisibility(View.VISIBLE);
            View input = viewByName(activity, field);
            // Only TextView inputs get the star; the row is shown either way.
            if (required && input instanceof TextView) {
                markRequired((TextView) input);
            }
        }
    }

    /**
     * Adds " *" to the hint of a required field, once.
     */
    private static void markRequired(TextView input) {
        CharSequence hint = input.getHint();
        // The endsWith check makes repeated calls harmless: "Email" becomes "Email *" once and
        // then stays so.
        if (hint != null && hint.length() > 0 && !hint.toString().trim().endsWith("*")) {
            input.setHint(hint + " *");
        }
    }

    /**
     * Shows the rows of the fields listed in the string resource; required ones get " *" after
     * their hint.
     */
    public static void displayFields(Activity activity, int fieldsId, boolean required) {
        // The field list is read from the string resource each time this is called.
        showFields(activity, fieldList(activity.getString(fieldsId)), required);
    }

    /**
     * Shows the rows of the named fields (null shows nothing).
     */
    public static void displayFields(Activity activity, List<String> fields) {
        showFields(activity, fields, false);
    }

    /**
     * displayFields for a page of the sign-up screens.
     */
    public static void signUpDisplayFields(Activity activity, int fieldsId, boolean required) {
        displayFields(activity, fieldsId, required);
    }

    /**
     * Shows the rows of the fields the server asks for on the sign-up screens.
     */
    public static void signUpdisplayFields(Activity activity, List<String> fields) {
        // Every field the server asks for is marked required.
        showFields(activity, fields, true);
    }

    /**
     * Hides the rows of the fields listed in the string resource (the other page of the sign-up
     * form); with hideErrors their error labels ("tv_<field>") are hidden too.
     */
    public static void hideFieldsInSignUp(Activity activity, int fieldsId, boolean hideErrors) {
        for (String field : fieldList(activity.getString(fieldsId))) {
            View row = fieldRow(activity, field);
            if (row != null) {
                // GONE hides the row and removes its space from the form.
                row.setVisibility(View.GONE);
            }
            View error = hideErrors ? viewByName(activity, "tv_" + field) : null;
            if (error != null) {
                error.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the named fields read-only (null changes nothing).
     */
    public static void displayImmutableFields(Activity activity, List<String> fields) {
        if (fields == null) {
            return;
        }
        for (String field : fields) {
            View input = viewByName(activity, field);
            if (input != null) {
                // The view stays visible; only its input is turned off.
                input.setEnabled(false);
                input.setFocusable(false);
                input.setClickable(false);
            }
        }
    }

    /**
     * Puts the rows of the fields listed in the string resource, in that order, at the top of the
     * container; rows already in another container are moved into it. A date field (listed in
     * dateFields) without a row is moved itself.
     */
    public static void orderFields(Activity activity, int orderId, int containerId, List<String> dateFields) {
        View container = activity.findViewById(containerId);
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) container;
        // position counts the rows placed so far, so each moved row lands right after the previous
        // one, ahead of the container's other children.
        int position = 0;
        for (String field : fieldList(activity.getString(orderId))) {
            View row = viewByName(activity, field + "_lay");
            // A date field without a "_lay" row is moved as the bare view; any other field without
            // a row is skipped.
            if (row == null && dateFields != null && dateFields.contains(field)) {
                row = viewByName(activity, field);
            }
            // The container itself is skipped, as is a view that has no parent.
            if (row == null || row == parent || !(row.getParent() instanceof ViewGroup)) {
                continue;
            }
            ((ViewGroup) row.getParent()).removeView(row);
            // A view must leave its old parent before addView, which otherwise throws
            // IllegalStateException. Math.min keeps the index in range after a row leaves this
            // same container; with order "a,b", a is re-added at 0 and b at 1.
            parent.addView(row, Math.min(position, parent.getChildCount()));
            position++;
        }
    }

    /**
     * orderFields for the sign-up screens.
     */
    public static void signUpOrderFields(Activity activity, int orderId, int containerId, List<String> dateFields) {
        orderFields(activity, orderId, containerId, dateFields);
    }

    /**
     * orderFields for the catering details form.
     */
    public static void neworder(Activity activity, int orderId, int containerId, List<String> dateFields) {
        orderFields(activity, orderId, containerId, dateFields);
    }

    /**
     * True when the field is required on the sign-up form (listed in
     * R.string.signup_required_fields_firstpage or _secondpage).
     */
    public static boolean getRequired(Context context, String field) {
        // List items are trimmed but field is not, so the name must match exactly.
        return fieldList(context.getString(R.string.signup_required_fields_firstpage)).contains(field)
                || fieldList(context.getString(R.string.signup_required_fields_secondpage)).contains(field);
    }

    /**
     * The text typed into the field, null when the view is missing or the text is blank.
     */
    public static String getEditTextValue(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!(view instanceof TextView)) {
            return null;
        }
        String text = ((TextView) view).getText().toString();
        // Blank text gives null, but any other text is returned untrimmed, spaces included.
        return text.trim().length() == 0 ? null : text;
    }

    /**
     * The text shown in a picker or date field, null when it is blank.
     */
    public static String getTextValue(Activity activity, int id) {
        return getEditTextValue(activity, id);
    }

    /**
     * The digits of a phone field, null when it has none.
     */
    public static String getPhoneValue(Activity activity, int id) {
        String text = getEditTextValue(activity, id);
        if (text == null) {
            return null;
        }
        // Example: "(555) 123-4567" gives "5551234567"; the number of digits is not checked.
        String digits = text.replaceAll("[^0-9]", "");
        return digits.length() == 0 ? null : digits;
    }

    /**
     * Fills a spinner with the label as its first ("nothing chosen") entry followed by the string
     * array. A picker shown as a text view gets the label as its hint.
     */
    public static void addDummyFirstEntryToSpinner(Activity activity, int spinnerId, int labelId, int entriesId) {
        addDummyFirstEntry(activity, spinnerId, activity.getString(labelId), entriesId);
    }

    /**
     * addDummyFirstEntryToSpinner for the sign-up form; the label of a required field ends with
     * " *".
     */
    public static void signUpAddDummyFirstEntryToSpinner(Activity activity, int spinnerId, int labelId, int entriesId, String field) {
        String label = activity.getString(labelId);
        addDummyFirstEntry(activity, spinnerId, getRequired(activity, field) ? label + " *" : label, entriesId);
    }

    private static void addDummyFirstEntry(Activity activity, int spinnerId, String label, int entriesId) {
        View view = activity.findViewById(spinnerId);
        if (view instanceof Spinner) {
            List<String> entries = new ArrayList<String>();
            entries.add(label);
            // The label sits at position 0, which getSpinnerEntryWithDummyFirstEntry treats as
            // nothing chosen.
            entries.addAll(Arrays.asList(activity.getResources().getStringArray(entriesId)));
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item_loader, entries);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            ((Spinner) view).setAdapter(adapter);
        } else if (view instanceof TextView) {
            ((TextView) view).setHint(label);
        }
    }

    /**
     * The entry chosen in a spinner filled by addDummyFirstEntryToSpinner, null while the first
     * entry is shown. For a picker shown as a text view, getTextEntryWithDummyFirstEntry.
     */
    public static String getSpinnerEntryWithDummyFirstEntry(Activity activity, int spinnerId) {
        View view = activity.findViewById(spinnerId);
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            // Only positions above 0 count; the label at 0 and -1 for an empty spinner both give
            // null.
            Object item = spinner.getSelectedItemPosition() > 0 ? spinner.getSelectedItem() : null;
            return item != null ? item.toString() : null;
        }
        return getTextEntryWithDummyFirstEntry(activity, spinnerId);
    }

    /**
     * The entry chosen in a picker shown as a text view, null while it shows nothing or its hint.
     */
    public static String getTextEntryWithDummyFirstEntry(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        String text = textView.getText().toString().trim();
        // Comparing with the trimmed hint makes a view that shows its label as text still count as
        // empty.
        if (text.length() == 0 || (textView.getHint() != null && text.equals(textView.getHint().toString().trim()))) {
            return null;
        }
        return text;
    }

    /**
     * How the fields of a form are read: date fields through their picker, check boxes checked,
     * selections through their first ("nothing chosen") entry, phones by their digits, multi-choice
     * lists by their checked rows, text fields by the text shown, and all others as typed text.
     */
    private static class FormFields {
        /**
         * Any of these collections may be null; a null one just skips that kind of check.
         */
        Map<String, DatePickerHelper> dates;
        Map<String, CheckBoxHelper> checkBoxes;
        List<String> selections;
        List<String> phones;
        List<String> multiChoices;
        List<String> texts;

        boolean isFilled(Activity activity, String field, View input) {
            // The first kind that lists the field decides how it is read, so a field in two
            // collections is read the earlier way.
            if (dates != null && dates.containsKey(field)) {
                DatePickerHelper helper = dates.get(field);
                // Filled only when the helper returns a date.
                return helper != null && helper.asDate() != null;
            }
            if (checkBoxes != null && checkBoxes.containsKey(field)) {
                CheckBoxHelper helper = checkBoxes.get(field);
                return helper != null && helper.isChecked();
            }
            if (multiChoices != null && multiChoices.contains(field) && input instanceof ListView) {
                ListView list = (ListView) input;
                // An empty list counts as filled, since there is nothing to choose; otherwise at
                // least one checked row is needed. A field listed here whose input is not a
                // ListView falls through to the checks below.
                return list.getCount() == 0 || list.getCheckedItemCount() > 0;
            }
            if (selections != null && selections.contains(field)) {
                // Lookups go by input.getId(), so a view without an id is never found and counts
                // as empty.
                return getSpinnerEntryWithDummyFirstEntry(activity, input.getId()) != null;
            }
            if (phones != null && phones.contains(field)) {
                return getPhoneValue(activity, input.getId()) != null;
            }
            if (texts != null && texts.contains(field)) {
                return getTextEntryWithDummyFirstEntry(activity, input.getId()) != null;
            }
            // Anything not listed is read as typed text, so an input that is not a TextView counts
            // as empty.
            return getEditTextValue(activity, input.getId()) != null;
        }

        /**
         * The names the user knows the empty fields by (the hint of the field, else the text of
         * its "<field>_label" view, else the field name).
         */
        List<String> missing(Activity activity, List<String> required) {
            List<String> missing = new ArrayList<String>();
            for (String field : required) {
                View input = viewByName(activity, field);
                // A required field with no view on this screen is skipped, not reported.
                if (input == null || isFilled(activity, field, input)) {
                    continue;
                }
                String name = null;
                if (input instanceof TextView && ((TextView) input).getHint() != null) {
                    // The star added by markRequired is stripped, so the user sees "Email", not
                    // "Email *".
                    name = ((TextView) input).getHint().toString().replace("*", "").trim();
                }
                View label = viewByName(activity, field + "_label");
                if (TextUtils.isEmpty(name) && label instanceof TextView) {
                    name = ((TextView) label).getText().toString().replace("*", "").trim();
                }
                // Example: field "birthDate" with hint "Birthday *" is reported as "Birthday";
                // with neither a hint nor a label, as "birthDate".
                missing.add(TextUtils.isEmpty(name) ? field : name);
            }
            return missing;
        }

        /**
         * The fields whose values the server must check against the other accounts: those of
         * the form that have a value, or with includeEmpty every one the form has.
         */
        List<String> unique(Activity activity, List<String> fields, boolean includeEmpty) {
            List<String> unique = new ArrayList<String>();
            for (String field : fields) {
                View input = viewByName(activity, field);
                // With includeEmpty the fill check never runs; a field with no view on the screen
                // is always left out.
                if (input != null && (includeEmpty || isFilled(activity, field, input))) {
                    unique.add(field);
                }
            }
            return unique;
        }
    }

    /**
     * The required fields (listed in the string resource) that are still empty, by the names the
     * user knows them by (see FormFields).
     */
    public static List<String> requiredFields(Activity activity, int requiredId, Map<String, DatePickerHelper> dateFields,
                                              Map<String, CheckBoxHelper> checkBoxFields, List<String> selectionFields,
                                              List<String> phoneFields, List<String> multiChoiceFields) {
        // Resolves the resource to its comma-separated text and hands over; texts stays null, so
        // no field is read as a picker text view.
        return signUpRequiredFields(activity, activity.getString(requiredId), dateFields, checkBoxFields, selectionFields,
                phoneFields, multiChoiceFields);
    }

    /**
     * requiredFields for a comma-separated list of required fields.
     */
    public static List<String> signUpRequiredFields(Activity activity, String required, Map<String, DatePickerHelper> dateFields,
                                                    Map<String, CheckBoxHelper> checkBoxFields, List<String> selectionFields,
                                                    List<String> phoneFields, List<String> multiChoiceFields) {
        FormFields form = new FormFields();
        form.dates = dateFields;
        form.checkBoxes = checkBoxFields;
        form.selections = selectionFields;
        form.phones = phoneFields;
        form.multiChoices = multiChoiceFields;
        // texts is not set, so pickers that are text views must be listed as selections or dates
        // to be read properly.
        return form.missing(activity, fieldList(required));
    }

    /**
     * signUpRequiredFields for the design-1 sign-up forms, whose pickers and dates are text views
     * (textFields).
     */
    public static List<String> oloSignUpRequiredFields(Activity activity, String required, Map<String, CheckBoxHelper> checkBoxFields,
                                                       List<String> phoneFields, List<String> multiChoiceFields, List<String> textFields) {
        // dates and selections stay null, so a date or picker must be listed in textFields or it
        // is read as typed text.
        FormFields form = new FormFields();
        form.checkBoxes = checkBoxFields;
        form.phones = phoneFields;
        form.multiChoices = multiChoiceFields;
        form.texts = textFields;
        return form.missing(activity, fieldList(required));
    }

    /**
     * The fields listed in the string resource whose values the server must check are unique
     * (see FormFields.unique).
     */
    public static List<String> uniqueFields(Activity activity, int uniqueId, Map<String, DatePickerHelper> dateFields,
                                            Map<String, CheckBoxHelper> checkBoxFields, List<String> selectionFields,
                                            List<String> phoneFields, boolean includeEmpty) {
        FormFields form = new FormFields();
        form.dates = dateFields;
        form.checkBoxes = checkBoxFields;
        form.selections = selectionFields;
        form.phones = phoneFields;
        // Multi-choice lists are not passed here, so a ListView field counts as empty and is
        // listed only with includeEmpty.
        return form.unique(activity, fieldList(activity.getString(uniqueId)), includeEmpty);
    }

    /**
     * uniqueFields for the design-1 sign-up forms, whose pickers and dates are text views
     * (textFields).
     */
    public static List<String> oloUniqueFields(Activity activity, int uniqueId, Map<String, CheckBoxHelper> checkBoxFields,
                                               List<String> phoneFields, List<String> textFields, boolean includeEmpty) {
        FormFields form = new FormFields();
        form.checkBoxes = checkBoxFields;
        form.phones = phoneFields;
        form.texts = textFields;
        // As in oloSignUpRequiredFields, dates and pickers are read through textFields.
        return form.unique(activity, fieldList(activity.getString(uniqueId)), includeEmpty);
    }

    /* ******************************************************************************************
     * Payment card form
     * ******************************************************************************************/

    public static EditText[] findPaymentEditFields(int[] ids, View view) {
        EditText[] fields = new EditText[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The cast throws ClassCastException when an id names a view that is not an EditText;
            // an id missing from view leaves null at that index.
            fields[i] = (EditText) view.findViewById(ids[i]);
        }
        return fields;
    }

    public static TextView[] findPaymentEditFieldsText(int[] ids, View view) {
        TextView[] fields = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // An id missing from view leaves null at that index.
            fields[i] = (TextView) view.findViewById(ids[i]);
        }
        return fields;
    }

    /**
     * Watches the card number field (R.id.edtCardNumber) among the fields of the card form: each
     * change reports the card type recognised from its first digits to the listener (VISA,
     * MASTERCARD, AMEX, DISCOVER, DINERS_CLUB, JCB, or null) and shows that card's logo in
     * cardImage.
     */
    public static void addPaymentTextWatcher(final PaymentTextWatcherListner listener, EditText[] fields, View view,
                                             final ImageView cardImage) {
        for (EditText field : fields) {
            // Only the card number field gets a watcher; the other fields are ignored, and with no
            // match nothing is attached.
            if (field == null || field.getId() != R.id.edtCardNumber) {
                continue;
            }
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Non-digits are stripped first, so spaces or dashes between digit groups do
                    // not change the result.
                    String type = cardType(s.toString().replaceAll("[^0-9]", ""));
                    // listener must not be null; it hears every change, including null when the
                    // digits match no brand or the field is emptied.
                    listener.onSelectedCardType(type);
                    if (cardImage != null) {
                        // For an unknown type cardLogo gives 0, and a background resource of 0
                        // removes the logo.
                        cardImage.setBackgroundResource(cardLogo(type));
                    }
                }
            });
        }
    }

    private static String cardType(String digits) {
        if (digits.length() < 2) {
            // With fewer than two digits only a leading 4 can be recognised, so "5" alone is not
            // yet MASTERCARD.
            return digits.startsWith("4") ? "VISA" : null;
        }
        // Only digits reach here, so parseInt cannot fail and two is at most 99.
        int two = Integer.parseInt(digits.substring(0, 2));
        // -1 marks fewer than four digits, so none of the four-digit ranges can match yet.
        int four = digits.length() >= 4 ? Integer.parseInt(digits.substring(0, 4)) : -1;
        if (digits.startsWith("4")) {
            return "VISA";
        }
        // Example: "5412" has two 54 and is MASTERCARD; "2221" matches by its four digits, while
        // "222" stays null until a fourth digit arrives.
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return "MASTERCARD";
        }
        if (two == 34 || two == 37) {
            return "AMEX";
        }
        // Example: "6445" falls in 6440-6499 and is DISCOVER; "6400" matches nothing and gives
        // null.
        if (digits.startsWith("6011") || two == 65 || (four >= 6440 && four <= 6499)) {
            return "DISCOVER";
        }
        // Example: "3012" falls in 3000-3059 and is DINERS_CLUB; "3060" matches nothing and gives
        // null.
        if (two == 36 || two == 38 || two == 39 || (four >= 3000 && four <= 3059)) {
            return "DINERS_CLUB";
        }
        if (four >= 3528 && four <= 3589) {
            return "JCB";
        }
        return null;
    }

    private static int cardLogo(String type) {
        if ("VISA".equals(type)) {
            return R.drawable.visa;
        }
        if ("MASTERCARD".equals(type)) {
            return R.drawable.mastercard;
        }
        if ("AMEX".equals(type)) {
            return R.drawable.americanexpress;
        }
        if ("DISCOVER".equals(type)) {
            return R.drawable.discover;
        }
        if ("DINERS_CLUB".equals(type)) {
            return R.drawable.dinersclub;
        }
        if ("JCB".equals(type)) {
            return R.drawable.jcb;
        }
        // 0 is not a drawable id; setBackgroundResource(0) clears the logo view's background.
        return 0;
    }

    /* ******************************************************************************************
     * Location
     * ******************************************************************************************/

    /**
     * The newest location any enabled provider knows, null without one (or without permission).
     */
    public static Location getMyLastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        // getProviders(true) lists only enabled providers, so a switched-off GPS is never asked.
        for (String provider : manager.getProviders(true)) {
            Location location = lastKnown(manager, provider);
            // The newest fix wins by getTime alone; accuracy is not compared.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /**
     * The last GPS location, or the last network location when it is more than two minutes newer
     * (or there is no GPS one).
     */
    public static Location getBestLocation(Context context, LocationManager manager) {
        Location gps = lastKnown(manager, LocationManager.GPS_PROVIDER);
        Location network = lastKnown(manager, LocationManager.NETWORK_PROVIDER);
        if (gps == null) {
            return network;
        }
        if (network == null) {
            return gps;
        }
        // Example: a network fix 3 minutes newer than the GPS fix is returned; one only 1 minute
        // newer leaves the GPS fix.
        return network.getTime() - gps.getTime() > LOCATION_MAX_AGE_MS ? network : gps;
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * True when there is no location or it is more than two minutes old.
     */
    public static boolean locationTooOld(Location location) {
        // Measured against the device clock, so a changed clock shifts the age. Example: a fix 150
        // seconds old exceeds 120000 ms and is too old.
        return location == null || System.currentTimeMillis() - location.getTime() > LOCATION_MAX_AGE_MS;
    }

    /* ******************************************************************************************
     * Fingerprint sign-in: AES keys of the Android KeyStore that need the user's fingerprint.
     * ******************************************************************************************/

    /**
     * Creates the two fingerprint keys (DEFAULT_KEY_NAME, KEY_NAME_NOT_INVALIDATED), replacing any
     * earlier ones.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void generateKey(Activity activity) {
        // KeyGenParameterSpec needs API 23; on older versions no key is made, and initCipher
        // returns false there as well.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before the AndroidKeyStore is used; it reads no file.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            for (String keyName : new String[]{DEFAULT_KEY_NAME, KEY_NAME_NOT_INVALIDATED}) {
                // Both keys share these settings and differ only in the enrollment flag set below;
                // setUserAuthenticationRequired makes each key usable only after the user
                // authenticates.
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Only the default key is invalidated by a new enrollment; before API 24 the
                    // setter does not exist, so both keys get the platform's own behaviour.
                    builder.setInvalidatedByBiometricEnrollment(DEFAULT_KEY_NAME.equals(keyName));
                }
                // The generator is initialised again for each key, because each spec names its own
                // alias.
                keyGenerator.init(builder.build());
                keyGenerator.generateKey();
            }
        } catch (GeneralSecurityException | IOException e) {
            // Failures are printed and swallowed, so callers only notice when initCipher later
            // returns false.
            e.printStackTrace();
        }
    }

    /**
     * Readies the cipher (AES/CBC/PKCS7) to encrypt with the named key. False when there is no
     * cipher or key, or the key was invalidated by a new fingerprint.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean initCipher(Cipher cipher, String keyName) {
        // The caller must create the cipher with the AES/CBC/PKCS7Padding transformation that
        // matches the keys.
        if (cipher == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
            if (key == null) {
                return false;
            }
            // No IV is passed, so the KeyStore picks a random one; a caller that needs to decrypt
            // later must read it from cipher.getIV().
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
