/*
 * Static helpers shared by the order-ahead screens, with no state of their own beyond the
 * menuLocalResponse cache. Most saved values go through a fresh PreferencesManager on the app's
 * default preferences, stored under fixed keys as strings, ints or booleans. Baskets and addresses
 * are stored as Gson JSON, which reads back as null when nothing was saved. The option checks walk
 * option groups recursively, descending only into checked options, and the choice builders walk
 * them the same way. The store-screen helpers write straight into StoreInfoActivity's fields.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.StoreInfoActivity;
import com.jalvivio.client.android.app.orderahead.api.Choice;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.MenuResponseDatabase;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.SaveMmBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The order-ahead screens' shared helpers: fonts, messages and dialogs, number formats, the
 * basket's saved state (count, cached basket, MM address), the menu cache, and the option-group
 * checks the item screens make before an item goes into the basket.
 */
public class Utils {

    /**
     * Several names point at the same font file: the headline and Savoye names share one, and the
     * bold sub-headline and primary names share another.
     */
    public static final String HEADLINES_FONT_TYPE = "fonts/header.ttf";
    public static final String SUB_HEADLINES_REGULAR_FONT_TYPE = "fonts/secondary.ttf";
    public static final String SUB_HEADLINES_BOLD_FONT_TYPE = "fonts/primary.ttf";
    public static final String PRIMARY_FONT_TYPE = "fonts/primary.ttf";
    public static final String SAVOYE_FONT_TYPE = "fonts/header.ttf";

    /** The button of an app dialog (showAppDialog) was pressed. */
    public interface OnAppDialogClickListener {
        void onDialogClick(View view);
    }

    /** The menus of the store last opened, by provider, so the menu screen need not ask again; null until one is saved. */
    public static MenuResponseDatabase menuLocalResponse;

    /**
     * A new manager per call over the app context reads the same default preferences as the
     * methods that take a context.
     */
    private static PreferencesManager preferences() {
        return new PreferencesManager(BaseAndroidApp.getAppContext());
    }

    // ---- views and messages -----------------------------------------------------------------

    public static void convertTextViewFont(Context context, String fontType, TextView... views) {
        AppUtil.convertTextViewFont(context, fontType, views);
    }

    /** Whether the home screen stays open under the screen the user goes to (the drawer reads it). */
    public static void saveIsHomeScreenAvailable(boolean available) {
        AppUtil.saveBoolToPrefs(BaseAndroidApp.getAppContext(), "IsHomeScreenAvailable", available);
    }

    /** The id of the app's drawable with this name, or 0 when there is none. */
    public static int getDrawableResourceID(Context context, String name) {
        // getIdentifier yields 0 for an unknown name, so an empty name and a missing drawable give
        // the same answer.
        return TextUtils.isEmpty(name) ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static boolean isNetworkAvailable(Context context) {
        return com.jalvivio.client.android.app.orderahead.api.helper.Utils.isNetworkAvailable(context);
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The server's message of an error answer (JSON with "message"), or the text itself. */
    public static void showServiceErrorMessage(Context context, Object error) {
        // A null error becomes the empty string, which fails JSON parsing and so ends in the
        // generic error text.
        String message = error == null ? "" : error.toString();
        try {
            // An error that is already a JSONObject is read directly; otherwise its text is
            // parsed, so {"message":"Closed"} shows Closed while plain timeout shows as it is.
            JSONObject json = error instanceof JSONObject ? (JSONObject) error : new JSONObject(message);
            // optString keeps the whole text when the JSON has no message key.
            message = json.optString("message", message);
        } catch (JSONException e) {
            // not JSON: the text as it came
        }
        showToastMessage(context, TextUtils.isEmpty(message) ? context.getString(R.string.error_text) : message);
    }

    public static void showValidSelectionDialog(Activity activity, String message) {
        // A null button listener only closes the dialog.
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** A dialog with an optional title, the message and an OK button that calls the listener. */
    public static void showAppDialog(Activity activity, String title, String message, int screenHeight, int screenWidth,
                                     boolean cancelable, final OnAppDialogClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setPositiveButton(android.R.string.ok, null).create();
        // getButton gives null before the dialog is shown, so the click handler is set in the show
        // listener. Replacing the default handler means the dialog must be dismissed here before
        // the listener runs.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDialogClick(view);
            }
        }));
        dialog.show();
    }

    public static void showInternetConnectionAlertMsg(Activity activity) {
        showValidSelectionDialog(activity, activity.getString(R.string.no_internet_text));
    }

    public static void showLocationDisabledAlertMsg(Activity activity) {
        showValidSelectionDialog(activity, activity.getString(R.string.locations_disabled_error_text));
    }

    /** The notice that an item holds alcohol; once closed, the screen shows its note (AlcoholAlertCall). */
    public static void showAlcoholContentdialog(final Activity activity) {
        new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.alcohol_content_alert_text))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    // The dismiss listener fires whether the notice is closed by OK or cancelled,
                    // and only screens implementing AlcoholAlertCall are told.
                    if (activity instanceof AlcoholAlertCall) {
                        ((AlcoholAlertCall) activity).ShowAlcoholAlert();
                    }
                }).show();
    }

    public static ProgressDialog showProgressDialog(Context context, int title, int message) {
        // Returns the dialog unshown, so the caller must show and dismiss it. Both arguments are
        // string resource ids.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(context.getString(title));
        dialog.setMessage(context.getString(message));
        return dialog;
    }

    /** Marks the screen's step in the order progress bar (the child tagged with its name). */
    public static void showOrderProgressBar(Activity activity, LinearLayout layout, String screen) {
        if (layout == null) {
            return;
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            View step = layout.getChildAt(i);
            // Every call reselects from scratch: only children whose tag equals the screen name
            // end up selected, and untagged ones are cleared.
            step.setSelected(screen.equals(step.getTag()));
        }
    }

    public static void updateEditTextLenght(EditText editText, int maxLength) {
        // Zero or a negative length keeps the current filters; otherwise a single length filter
        // replaces any set before.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public static void loadImage(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        // A missing URL, whether empty or the literal text null in any case, never reaches Glide.
        // The view gets the placeholder if one was given and otherwise keeps its old image.
        if (TextUtils.isEmpty(url) || "null".equalsIgnoreCase(url)) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).into(view);
    }

    /** The typed arrays named name0, name1, … of res/values (each an entry of a configured list). */
    public static List<TypedArray> getMultiTypedArray(Context context, String name) {
        List<TypedArray> arrays = new ArrayList<>();
        // The search stops at the first missing index: with arrays stores0 and stores1 it returns
        // two, and a gap at stores1 would hide stores2. The arrays are obtained but not recycled,
        // so the caller should recycle each one when done.
        for (int i = 0; ; i++) {
            int id = context.getResources().getIdentifier(name + i, "array", context.getPackageName());
            if (id == 0) {
                return arrays;
            }
            arrays.add(context.getResources().obtainTypedArray(id));
        }
    }

    // ---- navigation ---------------------------------------------------------------------------

    public static void showHomeScreen(Activity activity) {
        AppUtil.navigateHomeScreen(activity);
    }

    public static boolean isHomeScreenAvailable() {
        // Read from a build resource, not from the value saveIsHomeScreenAvailable stores.
        return BaseAndroidApp.getAppContext().getResources().getBoolean(R.bool.is_home_screen_enabled);
    }

    public static void saveDoesShowStoreInfoScreen(boolean show) {
        preferences().setBooleanValue("DoesShowStoreInfoScreen", show);
    }

    public static boolean doesShowStoreInfoScreen() {
        // False until saveDoesShowStoreInfoScreen has run.
        return preferences().getBooleanValue("DoesShowStoreInfoScreen");
    }

    public static void setIsShowBackScreen(boolean show) {
        preferences().setBooleanValue("IsShowBackScreen", show);
    }

    // ---- numbers and dates --------------------------------------------------------------------

    public static String convertToTwoDecimal(double value) {
        // Locale.US keeps a dot as the separator whatever the device language, so 3.456 gives 3.46
        // and 2 gives 2.00.
        return String.format(Locale.US, "%.2f", value);
    }

    public static int parseInt(String value) {
        try {
            // Surrounding spaces are trimmed; null, empty or non-integer text such as 12.5 gives
            // 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The number, or -1 (no limit) when there is none. */
    public static int defaultNegativeValueParseInt(String value) {
        try {
            // Same parsing, but a failure gives -1; an explicit 0 still comes back as 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    public static String changeDateFormat(String date, String from, String to) {
        try {
            // Both patterns use Locale.US. Text that does not match from, or a null argument,
            // comes back as given.
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    // ---- options ------------------------------------------------------------------------------

    private static boolean isChecked(Option option) {
        // Checked state is kept as text: only true, in any case, counts, and null counts as
        // unchecked.
        return "true".equalsIgnoreCase(option.getChecked());
    }

    /**
     * Counts only this group's options, not those in nested groups.
     */
    public static int getSelectedItemCount(Context context, List<Option> options) {
        int count = 0;
        for (Option option : options) {
            if (isChecked(option)) {
                count++;
            }
        }
        return count;
    }

    /** A group with a minimum needs at least that many of its options chosen (a mandatory one, one). */
    public static boolean isValidMiniSelectionOptions(Context context, OptionGroup group, long unused) {
        // A missing or unparsable minimum reads as 0.
        int min = parseInt(group.getMinSelects());
        // Mandatory groups need at least one option even with minimum 0; a group with minimum 2
        // and one checked option fails here.
        if (group.isMandatory() && min < 1) {
            min = 1;
        }
        if (getSelectedItemCount(context, group.getOptions()) < min) {
            return false;
        }
        // Only when this group passes are the groups under its checked options tested, each by the
        // same rule.
        return nested(context, group, true);
    }

    /** A group with a maximum allows at most that many of its options. */
    public static boolean isValidMaxSelectionOptions(Context context, OptionGroup group, long unused) {
        // A maximum of 0, a negative one or none at all sets no limit; with maximum 2, three
        // checked options fail.
        int max = defaultNegativeValueParseInt(group.getMaxSelects());
        if (max > 0 && getSelectedItemCount(context, group.getOptions()) > max) {
            return false;
        }
        return nested(context, group, false);
    }

    /** The option groups under each chosen option are held to their limits too. */
    private static boolean nested(Context context, OptionGroup group, boolean minimum) {
        for (Option option : group.getOptions()) {
            if (isChecked(option) && option.getModifiers() != null) {
                for (OptionGroup inner : option.getModifiers()) {
                    // Each nested group runs through the same public check, so the recursion goes
                    // as deep as the modifiers do.
                    if (minimum ? !isValidMiniSelectionOptions(context, inner, -1L) : !isValidMaxSelectionOptions(context, inner, -1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** The chosen options of the groups (and of the groups under them), as basket choices. */
    public static void findSelectedAndDefaultChoices(List<OptionGroup> groups, List<Choice> choices) {
        // Null groups end the recursion, so options without modifiers need no check.
        if (groups == null) {
            return;
        }
        for (OptionGroup group : groups) {
            for (Option option : group.getOptions()) {
                // Unchecked options are skipped along with everything under them.
                if (isChecked(option)) {
                    Choice choice = new Choice();
                    choice.setId(String.valueOf(option.getId()));
                    choice.setName(option.getName());
                    // A quantity below 1 is sent as 1, so a checked option with quantity 0 becomes
                    // 1.
                    choice.setQuantity(String.valueOf(Math.max(1, option.getCurrentQuantity())));
                    // Choices are appended in depth-first order, each option before its own nested
                    // choices, and the list is not cleared first.
                    choices.add(choice);
                    findSelectedAndDefaultChoices(option.getModifiers(), choices);
                }
            }
        }
    }

    public static void clearSelectedItem(List<OptionGroup> groups) {
        if (groups == null) {
            return;
        }
        for (OptionGroup group : groups) {
            for (Option option : group.getOptions()) {
                // Unchecks every option at every depth, including options in groups under
                // unchecked ones.
                option.setChecked("false");
                clearSelectedItem(option.getModifiers());
            }
        }
    }

    // ---- views that open and close ----------------------------------------------------------------

    public static void expand(View view) {
        // Visibility changes at once, without animation.
        view.setVisibility(View.VISIBLE);
    }

    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }

    // ---- pay by mobile on the store screen ----------------------------------------------------------

    /** Counts the check-in down on the store screen, which keeps pay by mobile open meanwhile. */
    public static void applyTimer(long durationMs, StoreInfoActivity activity, Store store) {
        // Only forwards the duration to the activity, which runs the countdown.
        activity.applyTimer(durationMs);
    }

    /** The pay-by-mobile button shows while a check-in at a store that takes mobile payments lasts. */
    public static void enableDisablePBMButton(StoreInfoActivity activity, Store store) {
        // The button shows only when all four hold: the check-in flag is saved as true, a store is
        // known, that store takes mobile payments, and the build enables the feature. Any false
        // hides the button with GONE.
        boolean open = AppUtil.getBoolToPrefs(activity, "PBMCheckinEnable") && store != null && store.getIsPayByMobileActive()
                && activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled);
        activity.payMobileButton.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** The store looked up after a check-in becomes the screen's store; its pay-by-mobile button follows. */
    public static void enableUpdateUIForPBM(StoreInfoActivity activity, Store store) {
        // A null lookup keeps the current store, yet the button is still re-evaluated against it.
        if (store != null) {
            activity.store = store;
        }
        enableDisablePBMButton(activity, activity.store);
    }

    // ---- values kept for the checkout screens -----------------------------------------------------

    public static void saveODSpecialInstructions(Context context, String addressId, String instructions) {
        // Instructions are kept per address under ODSpecialInstructions_ followed by the id, so
        // address 42 uses ODSpecialInstructions_42.
        new PreferencesManager(context).setStringValue("ODSpecialInstructions_" + addressId, instructions);
    }

    public static String getODSpecialInstructions(Context context, String addressId) {
        // An address with nothing saved gives the empty string.
        return new PreferencesManager(context).getStringValue("ODSpecialInstructions_" + addressId);
    }

    public static void saveVehicleMake(String make) {
        preferences().setStringValue("VehicleMake", make);
    }

    public static void saveVehicleModel(String model) {
        preferences().setStringValue("VehicleModel", model);
    }

    public static void saveVehicleColor(String color) {
        preferences().setStringValue("VehicleColor", color);
    }

    public static void saveVehicleLicence(String licence) {
        preferences().setStringValue("VehicleLicence", licence);
    }

    public static void savePayableValue(String value) {
        preferences().setStringValue("BalancePayable", value);
    }

    // ---- the basket's saved state ---------------------------------------------------------------

    public static int getBasketProductListCount(Context context) {
        // 0 when no count was ever saved.
        return new PreferencesManager(context).getIntValue("BasketProductListCount");
    }

    public static void saveBasketProductListCount(Context context, int count) {
        new PreferencesManager(context).setIntValue("BasketProductListCount", count);
    }

    public static void clearBasketProductListCount(Context context) {
        // Writes 0 rather than removing the key, and reads give 0 either way.
        new PreferencesManager(context).setIntValue("BasketProductListCount", 0);
    }

    public static void saveIsFirstTimeBasketScreen(boolean first) {
        preferences().setBooleanValue("IsFirstTimeBasketScreen", first);
    }

    /** The ordering user's token: the one the sign-in's ordering (Olo) token task keeps (AppUtil.updateOloAccessToken). */
    public static String getAuthToken(Context context) {
        // The empty string when no token is saved.
        return new PreferencesManager(context).getStringValue("olo_access_token");
    }

    public static String getRecentOrdersList() {
        return preferences().getStringValue("RecentOrdersList");
    }

    public static void saveMenuResponse(String storeCode, String type, String menu) {
        // A different store code drops the cached menus of the previous store. The same store
        // keeps its other menu types, and only the given one is replaced.
        if (menuLocalResponse == null || !TextUtils.equals(storeCode, menuLocalResponse.getStoreid())) {
            menuLocalResponse = new MenuResponseDatabase();
        }
        menuLocalResponse.setStoreid(storeCode);
        if ("Catering".equals(type)) {
            menuLocalResponse.setCateringMenuItems(menu);
        } else if ("ODMenuItems".equals(type)) {
            menuLocalResponse.setOpenDiningMenuItems(menu);
        } else {
            // Any other type, null included, is stored as the takeout menu.
            menuLocalResponse.setTakeoutMenuItems(menu);
        }
    }

    public static void saveMmCreateBasketResponse(Context context, CreateBasket basket) {
        // The basket is kept as Gson JSON under one key, and each save replaces the last.
        new PreferencesManager(context).setStringValue("MmCreateBasket", new Gson().toJson(basket));
    }

    public static CreateBasket retriveMnCreateBasket() {
        // Gson returns null for the empty string, so this is null until a basket has been saved.
        return new Gson().fromJson(preferences().getStringValue("MmCreateBasket"), CreateBasket.class);
    }

    public static CreateBasket retriveOpenDiningCreateBasket() {
        // Reads a different key from the one saveMmCreateBasketResponse writes, and gives null
        // when that key is empty.
        return new Gson().fromJson(preferences().getStringValue("OpenDiningCreateBasket"), CreateBasket.class);
    }

    public static void saveMmBasketAddress(Context context, SaveMmBasket basket) {
        new PreferencesManager(context).setStringValue("MmBasketAddress", new Gson().toJson(basket));
    }

    public static SaveMmBasket retriveMmAddress() {
        // Null until saveMmBasketAddress has run.
        return new Gson().fromJson(preferences().getStringValue("MmBasketAddress"), SaveMmBasket.class);
    }

    /** Forgets the guest's details of an earlier order. */
    public static void clearGuestinfo() {
        // Each key is removed with its own commit.
        for (String key : new String[]{"guest_first_name", "guest_last_name", "guest_email", "guest_phone"}) {
            preferences().remove(key);
        }
    }

    public static void clearBasketCoupon() {
        preferences().remove("BasketCoupon");
    }

    public static void clearBalancePayable() {
        preferences().remove("BalancePayable");
    }

    public static void clearGetSubTotal() {
        preferences().remove("SubTotal");
    }

    public static void clearGiftCardDetails() {
        preferences().remove("GiftCardDetails");
    }

    public static void clearSelectedGiftCardAmount() {
        preferences().remove("SelectedGiftCardAmount");
    }

    // ---- checkout and payment --------------------------------------------------------------------

    public static String convertToTwoDecimalWithDollarSymbol(double value) {
        // The sign is left to convertToTwoDecimal, so 5 gives $5.00 and -3 gives $-3.00.
        return "$" + convertToTwoDecimal(value);
    }

    /** A discount's amount, shown as taken off. */
    public static String convertToTwoDecimalWithDollarSymbolWithDiscount(double value) {
        // The absolute value makes 2.5 and -2.5 both show as -$2.50.
        return "-$" + convertToTwoDecimal(Math.abs(value));
    }

    /** What is left to pay, as savePayableValue kept it. */
    public static String getBalancePayable() {
        // Same key as getPayableValue; empty when nothing was saved or after clearBalancePayable.
        return preferences().getStringValue("BalancePayable");
    }

    /** The basket's subtotal, under the name clearGetSubTotal removes. */
    public static String getSubTotalValue() {
        return preferences().getStringValue("SubTotal");
    }

    public static String getPayableValue() {
        return preferences().getStringValue("BalancePayable");
    }

    public static void saveSelectedGiftCardAmount(String amount) {
        preferences().setStringValue("SelectedGiftCardAmount", amount);
    }

    /** The amount paid by gift card. */
    public static String getGiftBalance() {
        return preferences().getStringValue("SelectedGiftCardAmount");
    }

    public static void saveGiftCardDetails(String details) {
        preferences().setStringValue("GiftCardDetails", details);
    }

    public static void saveRecentOrdersList(String orders) {
        preferences().setStringValue("RecentOrdersList", orders);
    }

    public static String getLastFourNumber(String cardNumber) {
        // Numbers of four or fewer characters come back whole, and 123456789 gives 6789.
        return cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : cardNumber;
    }

    /** The order's fees as a list row, when it has any. */
    public static List<Tax> getFeesBasedOnConfiguration(String totalFees, Context context) {
        List<Tax> fees = new ArrayList<>();
        try {
            // Null, zero or negative fees give an empty list, while 2.5 gives one row with amount
            // 2.50.
            if (totalFees != null && Double.parseDouble(totalFees) > 0) {
                Tax fee = new Tax();
                fee.setName(context.getString(R.string.od_fees_text));
                fee.setAmount(convertToTwoDecimal(Double.parseDouble(totalFees)));
                fees.add(fee);
            }
        } catch (NumberFormatException e) {
            // Unparsable text is logged and also gives an empty list.
            e.printStackTrace();
        }
        return fees;
    }
}
