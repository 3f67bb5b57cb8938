/*
 * Backs a list of registered card numbers. Each row shows a card number and the account label, the
 * active card is highlighted, and tapping a row in a list of more than one card switches to that
 * card. All account work goes through one getMaximumLimit instance held in a static field of a
 * helper class reached by reflection; other helpers are called by method name through callHelper.
 * Creating the adapter starts InitTask, which loads the account label. A tap runs the read task,
 * whose onPostExecute signs in, builds the WebView and, depending on resource flags, starts
 * TokenTask, GrantTask, SignInTask and CustomActionResultReceiver. loadTask tracks the task
 * started last, and each dialog is shown and dismissed under the condition useDialog &&
 * isLargeScreen.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List adapter that shows one row per entry in cardNumbers. Tapping a row signs in with that card
 * and then runs a chain of tasks: fetching tokens, loading web views, and fetching user
 * information.
 */
public class RegisteredCardNumberAdapter
        extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer
        implements View.OnClickListener {
    // one-byte XOR key of resource values stored with the "\"&*" prefix
    private static final byte DECODE_KEY = -119;
    /**
     * Static, so every adapter instance shares it. InitTask compares it with the current time to
     * limit how often account fetches run.
     */
    private static Calendar lastCheckTime;
    /**
     * Read only for the stored "emailaddress" fallback when the active row is bound.
     */
    private DefaultPreferenceStrings preferences;
    /**
     * Card chosen by the latest tap. CustomActionResultReceiver later passes it to the activity
     * together with the email.
     */
    private String pendingCardNumber;
    /**
     * Set to null when a task fails, finishes or is cancelled, and replaced whenever a new task
     * starts.
     */
    private AsyncTask<?, ?, ?> loadTask;
    Context context;
    Activity activity;
    /**
     * Used by InitTask. Inside the read task and the classes nested in it, read's own
     * progressDialog field hides this one.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced by every onPreExecute that builds one, so a dismiss always acts on the dialog built
     * most recently.
     */
    Dialog largeDialog;
    /**
     * Read when a row holder is created, to size the delete icon.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Set from InitTask's result. Its tier label makes up accountLabel.
     */
    private getSupportsSpecialInstructions accountInfo;
    /**
     * Raw list. The toString of each element is both the text shown in a row and the value
     * compared with the selected card.
     */
    ArrayList cardNumbers;
    String accountLabel;
    /**
     * True highlights the last registered card, false highlights the current card.
     */
    boolean altFlow;
    private boolean pendingFlag;
    /**
     * Together with useDialog, selects largeDialog over the progress dialog. Both default to false
     * until an onPreExecute sets them.
     */
    boolean isLargeScreen;
    boolean useDialog;
    boolean isVisible = true;
    /**
     * Limits the setupWebView handoff to the first page that finishes loading.
     */
    boolean pageLoaded = false;
    /**
     * Starts true and is checked before InitTask shows any dialog.
     */
    private boolean canShowDialog = true;
    /**
     * Dismissed by TokenTask, only when it is not null.
     */
    ProgressDialog tokenDialog;
    /**
     * Signed-in user from the read task. It decides whether the receipt screen is shown.
     */
    getSupportsSpecialInstructions userInfo;
    /**
     * Built in read.onPostExecute and handed to SignInTask.
     */
    LegacyGuestAuthenticationFields cardRequest;
    WebView webView;
    /**
     * Filled by WebView.saveState in the setupWebView handoff and sent as the "loadWebview" extra.
     */
    Bundle webViewState;
    /**
     * Sent with the refresh token whenever the fingerprint entry is updated.
     */
    String androidId;
    /**
     * Recomputed on every row bind from altFlow and the shared instance.
     */
    String selectedCardNumber = null;
    /**
     * Cleared on every row tap. While it is true, CustomActionResultReceiver does not pass the
     * email on.
     */
    boolean isRequesting = false;

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it.
        // Callers write "throw sneakyThrow(e)" only so that the compiler sees the branch end; the
        // method itself never returns.
        throw (T) thrown;
    }

    // Helper class whose name is stored encrypted; it holds the shared getMaximumLimit instance
    private static Class<?> helperClass() {
        // Called again for each reflective access in this class instead of being kept in a field.
        return (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
    }

    /**
     * Returns null until the read task or CustomActionResultReceiver stores an instance made by
     * the helper's setContentView.
     */
    private static Object sharedInstance() {
        try {
            // The static field is read with a null receiver, so it must be a public static field
            // of the helper class.
            return helperClass().getField("setActionBarHideOffset").get(null);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes a static field, so the new instance is seen by every adapter and task at once.
     */
    private static void setSharedInstance(Object value) {
        try {
            helperClass().getField("setActionBarHideOffset").set(null, value);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * This cast fails with ClassCastException if the shared field holds a value of another type. A
     * null field gives null, and the caller's next dereference then throws.
     */
    private static getMaximumLimit sharedLimit() {
        return (getMaximumLimit) sharedInstance();
    }

    // Calls a static method of the helper class, throwing the target's own exception
    private static Object callHelper(String name, Class<?>[] types, Object... args) {
        try {
            // Only public static methods can be found through getMethod. The exact parameter types
            // given in "types" must match the target's signature, or NoSuchMethodException is
            // thrown and rethrown unchecked.
            return helperClass().getMethod(name, types).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps any exception thrown by the target in InvocationTargetException.
            // Rethrowing the cause lets callers see the target's own exception rather than the
            // wrapper.
            Throwable cause = e.getCause();
            // A reflection failure with no cause, such as NoSuchMethodException, is rethrown as
            // itself below.
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Calls a method on the token info object, whose class name is stored encrypted
    private static Object callTokenInfo(Object tokenInfo, String name, Class<?>[] types, Object... args) {
        try {
            // Unlike callHelper, the method is looked up on the token info's class, not the helper
            // class, and is invoked on the tokenInfo instance passed in.
            return ((Class<?>) access$1600.RemoteActionCompatParcelizer(13, (char) 0, 30))
                    .getMethod(name, types).invoke(tokenInfo, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Base64 text, stored reversed and XOR-ed with DECODE_KEY
    private static String decode(String s) {
        // Base64.DEFAULT accepts line breaks in the input. Text that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException, which is not caught here.
        byte[] bytes = Base64.decode(s, Base64.DEFAULT);
        // The output is as long as the Base64-decoded bytes. For bytes {b0, b1, b2} it is {b2^key,
        // b1^key, b0^key}.
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Bytes are read back to front and each is XOR-ed with DECODE_KEY, so the first output
            // byte comes from the last Base64 byte. The result is read as UTF-8.
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ DECODE_KEY);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Fetches account information when the adapter is created. onPreExecute cancels the task when
     * the device is offline, or when the last check was less than ten minutes ago.
     */
    class InitTask extends AsyncTask<Void, Void, Object> {

        /**
         * Private, and created only in the adapter constructor.
         */
        private InitTask() {

        }

        //Runs on Background Thread
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                // The availability check is repeated here on the background thread, because
                // onPreExecute may have passed only moments before.
                boolean isOnline = (Boolean) callHelper("ParcelableVolumeInfo", new Class[]{Context.class}, activity);
                // The fetch is skipped if the throttle in onPreExecute has cancelled the task by
                // now.
                if (!isCancelled() && isOnline) {
                    // Only IOException, setMaxQuanity and getDistributionTypes become results. Any
                    // other exception, including one from a null shared instance, leaves
                    // doInBackground.
                    return sharedLimit().getAccountInformation(activity);
                }
            }
            catch (IOException e) {
                // Each failure is returned as the result instead of being thrown, so that
                // onPostExecute can branch on its type on the UI thread.
                return e;
            } catch (setMaxQuanity e) {
                return e;
            } catch (getDistributionTypes e) {
                return e;
            }
            // Null means the device was offline here or the task was cancelled.
            return null;
        }

        //runs on UI thread
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
                // On a new adapter this return leaves useDialog and isLargeScreen false, so
                // onCancelled takes the progressDialog branch, finds it null and dismisses
                // nothing.
                if(!(Boolean) callHelper("ParcelableVolumeInfo", new Class[]{Context.class}, activity)) {
                    callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, context.getResources().getString(setVendorEtxRef.QueueItem.Header), true);
                    this.cancel(true);
                    return;
                }

                // 1 * 10 * 60 * 1000 ms is 600,000 ms, which is ten minutes.
                Long minRefresh = 1 * 10 * 60 * 1000l;
                // lastCheckTime is static and is never assigned in the code shown, so while it
                // stays null this throttle never cancels the task.
                if(lastCheckTime != null){
                    // Example: a check 4 minutes ago gives 240,000 < 600,000 and cancels the task.
                    // The method does not return, so a dialog is still shown below, and
                    // onCancelled later dismisses it.
                    if(Calendar.getInstance().getTimeInMillis() - lastCheckTime.getTimeInMillis() < minRefresh)
                        this.cancel(true);
                }

                // These flags are set only after the offline check, so the early cancel path above
                // never refreshes them.
                isLargeScreen = (Boolean) callHelper("MediaSessionCompat$QueueItem", new Class[]{Activity.class}, activity);
                useDialog = context.getResources().getBoolean(setVendorEtxRef.write.Keep);
                largeDialog = (Dialog) callHelper("PlaybackStateCompat", new Class[]{Context.class}, activity);
                // The progress dialog is built even when largeDialog will be shown instead, but
                // only one of the two is shown.
                progressDialog = (ProgressDialog) callHelper("read", new Class[]{Context.class, int.class, int.class, AsyncTask.class}, activity, setVendorEtxRef.QueueItem.finishRequest, setVendorEtxRef.QueueItem.finishRequest, this);
                // When the activity is already destroyed, both dialogs are still assigned but
                // neither is shown.
                if (!activity.isDestroyed()){
                    // The large dialog is used only when both the resource flag and the
                    // large-screen check are true. Every dismiss call must use the same condition,
                    // or the dialog that was shown stays open.
                    if (canShowDialog) {
                        if(useDialog && isLargeScreen)
                            largeDialog.show();
                        else {
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                        }
                    }
                }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            //dismiss progress dialog
            if(useDialog && isLargeScreen)
                largeDialog.dismiss();
            else if(progressDialog != null){
                progressDialog.dismiss();
                // Clearing the reference turns any later dismiss through onPostExecute into a
                // no-op.
                progressDialog = null;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // This condition must match the one in onPreExecute, so that the dialog that was
            // actually shown is the one dismissed.
            if(useDialog && isLargeScreen)
                largeDialog.dismiss();
            else
                try{
                    if(progressDialog != null) {
                        // Dismissing after the activity is destroyed can throw. The finally block
                        // still clears the reference, so the dialog is never dismissed twice.
                        if (!activity.isDestroyed()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                }catch (Exception e){
                    //do nothing.
                }finally {
                    progressDialog = null;
                }

            //get status
            String accountStatus = "";
            try {
                // The status is read even when the result is an exception. A JSON parse failure
                // leaves accountStatus as the "" literal.
                JSONObject json = new JSONObject(sharedLimit().returnAccountStatus());

                accountStatus = json.optString("accountStatus");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(result instanceof IOException){
                // A network failure shows its own message and returns, so the account label is
                // left as it was.
                callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, ((IOException)result).getMessage(), true);
                return;
            }else if(result instanceof setMaxQuanity){
                // The != comparison checks identity, not content. It only excludes the "" literal
                // that was assigned above, and not an empty string that came from optString.
                if(accountStatus != ""){
                    // The status is upper-cased first, so "terminated" in any letter case matches.
                    if(accountStatus.toUpperCase().equals("TERMINATED"))
                        callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, "Your account has been terminated", false);
                    else if(accountStatus.toUpperCase().equals("SUSPENDED"))
                        callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, "Your account has been suspended", false);
                    else
                        callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, ((setMaxQuanity)result).getMessage(), true);
                }

                // Every setMaxQuanity result ends the method here, whether or not a message was
                // shown.
                return;
            }else if(result instanceof getDistributionTypes){
                // getDistributionTypes failures end here with no message and no label update.
                return;
            }else if(accountStatus != ""){
                if(accountStatus.toUpperCase().equals("TERMINATED"))
                    callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, "Your account has been terminated", false);
                else if(accountStatus.toUpperCase().equals("SUSPENDED"))
                    callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, "Your account has been suspended", false);
            }

            // A null result, for example when the device was offline, leaves the label unset.
            accountInfo =(getSupportsSpecialInstructions)result;
            // Example: a tier label "Gold" gives the resource string, a space, then "Gold".
            if(accountInfo != null && accountInfo.getTierLabel() != null)
                accountLabel = context.getResources().getString(setVendorEtxRef.QueueItem.getImageListener) + " " +  accountInfo.getTierLabel();

            // Reached only for a null or account result, because every exception branch above has
            // returned.
            MediaBrowserCompat$CustomActionResultReceiver();

        }
    }

    /**
     * Signs in with the chosen card number. On success it updates the stored identity and starts
     * the follow-up tasks.
     */
    public class read extends AsyncTask<String, Void, Object> {

        private final String cardNumber;
        private String storedCardNumber;
        /**
         * Hides the adapter's progressDialog inside read and inside every class nested in read.
         */
        private ProgressDialog progressDialog;
        private String serverName;

        public read(String cardNumber) {
            // The shared instance is created here on first use, so that sharedLimit() is not null
            // in onPreExecute.
            if (sharedInstance() == null) {
                Object created = callHelper("setContentView", new Class[]{Context.class}, context);
                setSharedInstance(created);
            }
            this.cardNumber = cardNumber;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Keeps the card that was active before the switch.
            storedCardNumber = sharedLimit().getCardNumber();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String defaultValue = context.getString(setVendorEtxRef.QueueItem.setCurlLoggingEnabled);
            // Values that start with the three-character prefix are decoded first; all other
            // values are used as they are. intern() makes equal decoded strings share one
            // instance.
            String enc = defaultValue.startsWith("\"&*")?decode(defaultValue.substring(3)).intern():defaultValue;
            // The saved choice wins, and the resource default applies only when no "server_key"
            // has been saved.
            String server_key = prefs.getString("server_key", enc);
            String[] serverValues = context.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.write);
            String[] serverKeyValues = context.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.ActivityResultRegistry$1);
            // read refreshes the dialog flags itself, because InitTask may have cancelled before
            // it set them.
            isLargeScreen = (Boolean) callHelper("MediaSessionCompat$QueueItem", new Class[]{Activity.class}, activity);
            useDialog = context.getResources().getBoolean(setVendorEtxRef.write.Keep);
            largeDialog = (Dialog) callHelper("PlaybackStateCompat", new Class[]{Context.class}, activity);

            // The two resource arrays are parallel, so index i of the key array selects index i of
            // the value array. Both arrays need at least three entries. If the key matches none of
            // them, serverName stays null.
            if (server_key.equals(serverKeyValues[0])) {
                serverName = serverValues[0];
            } else if (server_key.equals(serverKeyValues[1])) {
                serverName = serverValues[1];
            } else if (server_key.equals(serverKeyValues[2])) {
                serverName = serverValues[2];
            }

            if(useDialog && isLargeScreen)
                largeDialog.show();
            else {
                // Built with the adapter's context, whereas InitTask passes the activity.
                progressDialog = (ProgressDialog) callHelper("read", new Class[]{Context.class, int.class, int.class, AsyncTask.class}, context, setVendorEtxRef.QueueItem.finishRequest, setVendorEtxRef.QueueItem.finishRequest, this);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        //Runs on Background Thread
        @Override
        protected Object doInBackground(String... params) {
            try {
                getSupportsSpecialInstructions result = null;
                if (!isCancelled()) {
                    if ((Boolean) callHelper("ParcelableVolumeInfo", new Class[]{Context.class}, context)) {
                        result = sharedLimit().signInWithExistingCard(context, cardNumber);
                    } else {
                        callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, context.getResources().getString(setVendorEtxRef.QueueItem.Header), true);
                    }
                }
                // The result is null when the task is cancelled or the device is offline.
                return result;
            } catch (Exception e) {
                // Every exception becomes the result, so onPostExecute detects failure with
                // instanceof Exception.
                return e;
            }
        }

        //runs on UI thread
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The same condition as onPreExecute, so the dialog that was shown is the one closed.
            if (useDialog && isLargeScreen)
                largeDialog.dismiss();
            else
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (Exception e) {
                // If dismissing the dialog fails, all of the sign-in follow-up work is skipped.
                return;
            }
            // On failure, loadTask is cleared so that a later tap can start a new sign-in.
            if (result instanceof Exception) {
                loadTask = null;
                return;
            }
            // Connectivity is checked again on the UI thread. The offline branch only shows a
            // message and calls the refresh, and the WebView setup below still runs afterwards.
            if ((Boolean) callHelper("ParcelableVolumeInfo", new Class[]{Context.class}, context)) {

                // If the result is null (offline inside doInBackground), this line casts fine but
                // getUsername throws.
                userInfo = (getSupportsSpecialInstructions) result;
                cardRequest = new LegacyGuestAuthenticationFields();
                cardRequest.setUsername(userInfo.getUsername());//setting the username
                cardRequest.setPrintedCardNumber(cardNumber);
                // The token info is a Serializable whose methods are reached only through
                // callTokenInfo.
                Serializable tokenInfo = sharedLimit().getTokenInfo$4544fe86();
                if (tokenInfo != null) {
                    // Keeps the token info's printed card number matched to the card that was just
                    // signed in.
                    callTokenInfo(tokenInfo, "setPrintedCardNumber", new Class[]{String.class}, cardNumber);
                }
                userInfo.getUsername();
                sharedLimit().updateDefaultIdentity(context);
                MediaBrowserCompat$CustomActionResultReceiver();


            } else {
                callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, context.getResources().getString(setVendorEtxRef.QueueItem.Header), true);
                MediaBrowserCompat$CustomActionResultReceiver();
            }

            //load webview
            Resources resources = context.getResources();

            // Created before any follow-up task starts, so TokenTask can load a page into it. It
            // uses the application context.
            webView = new WebView(context.getApplicationContext());
            webViewState = new Bundle();
            androidId = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            LegacyFingerprintAuthentication fingerprintAuthenticate = sharedLimit().getFingerprintAutheticate(activity);

            // The braceless if applies to the whole if/else below, so none of the
            // "switchaccountenable" updates run when there is no stored fingerprint entry.
            if(fingerprintAuthenticate!=null)
            if (fingerprintAuthenticate.getCardNum().equals(sharedLimit().getCardNumber())) {
                // The fingerprint entry belongs to the card now signed in: the switch flag is set
                // to true, and the entry gets the new refresh token.
                callHelper("read", new Class[]{Context.class, String.class, Boolean.class}, activity, "switchaccountenable", true);
                sharedLimit()
                        .updateFingerPrintAutheticate(activity, (String) callTokenInfo(sharedLimit().getTokenInfo$4544fe86(), "getRefreshToken", new Class[0]), androidId);

            } else {
                // Otherwise the flag stays true only if it was already true, and only then is the
                // entry updated with the new refresh token.
                if((Boolean) callHelper("IconCompatParcelizer", new Class[]{Context.class, String.class}, activity, "switchaccountenable")) {
                    callHelper("read", new Class[]{Context.class, String.class, Boolean.class}, activity, "switchaccountenable", true);
                    sharedLimit().updateFingerPrintAutheticate(activity, (String) callTokenInfo(sharedLimit().getTokenInfo$4544fe86(), "getRefreshToken", new Class[0]), androidId);
                }else
                    callHelper("read", new Class[]{Context.class, String.class, Boolean.class}, activity, "switchaccountenable", false);
            }
// The same setWindowTitle resource is tested twice, so only it and setOverflowIcon decide this
// branch.
if (resources.getBoolean(setVendorEtxRef.write.setWindowTitle) && activity.getResources().getBoolean(setVendorEtxRef.write.setOverflowIcon) && resources.getBoolean(setVendorEtxRef.write.setWindowTitle)) {
    if (!onPreviewFrame.read().RemoteActionCompatParcelizer().isEmpty()) {
        for (triggerAutoFocus receipts : onPreviewFrame.read().RemoteActionCompatParcelizer()) {
            String description = "";
            // A non-empty write() value is preferred as the description, and read() is used as the
            // fallback.
            if (!TextUtils.isEmpty(receipts.write())) {
                description = receipts.write();
            } else {
                description = receipts.read();
            }
            // Each entry is written back with its two identifiers, the chosen description and
            // surfaceChanged.PROGRESS.
            onPreviewFrame.read().write(receipts.MediaBrowserCompat$CustomActionResultReceiver(),
                    receipts.RemoteActionCompatParcelizer(),
                    description,
                    surfaceChanged.PROGRESS);
        }
        // One GrantTask starts for each entry, and each runs independently on the default serial
        // executor.
        for (triggerAutoFocus receipts : onPreviewFrame.read().IconCompatParcelizer()) {
            final String clientId = receipts.MediaBrowserCompat$CustomActionResultReceiver();
            final String clientSecret = receipts.RemoteActionCompatParcelizer();
            final String urlTemplate = receipts.write();
            // The entry's identifier, secret and URL template become GrantTask's clientId,
            // clientSecret and urlTemplate.
            GrantTask grantTask = new GrantTask(clientId, clientSecret, urlTemplate);
            grantTask.execute();
        }
    }
}
// TokenTask starts only when setTabContainer is set and this read task was not cancelled.
if (resources.getBoolean(setVendorEtxRef.write.setTabContainer) ) {
    if (!isCancelled()) {

        // loadTask holds only the most recently started task. When several start in this method,
        // each later one replaces the earlier reference.
        loadTask = new TokenTask().execute();
    } else {
        // A cancelled read leaves loadTask null, so a later tap can start a new one.
        loadTask = null;
    }

}

// SignInTask runs on the thread pool, so it is not queued behind the serial tasks started above.
if(resources.getBoolean(setVendorEtxRef.write.setOnMenuItemClickListener) && new LocalDatabase(context).MediaBrowserCompat$SearchResultReceiver(cardNumber) == null){
        // The condition above admits only cards with no LocalDatabase entry. cardRequest is the
        // one built above, and it is null when only the offline branch has run.
        if (!isCancelled())
            loadTask = new SignInTask(cardRequest).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            loadTask = null;
}
            // In the offline branch userInfo is not reassigned, so it keeps the value from any
            // earlier sign-in.
            if(userInfo != null){
                // Unregistered users are sent to the receipt screen. The return also skips
                // clearing the printed card preferences and the geofence check below.
                if(userInfo.isRegistered() == false){
                    Intent recieptScreen = new Intent(context, setReceipt.class);
                    recieptScreen.putExtra("from_signin",true);
                    context.startActivity(recieptScreen);
                    return;
                }
            }
// These three stored values are cleared after every sign-in that gets this far.
callHelper("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class, String.class}, context, "loc_printed_card_number", null);
callHelper("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class, String.class}, context, "printed_card_number", null);
callHelper("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class, String.class}, context, "corporate_checkin", null);
context.getResources().getBoolean(setVendorEtxRef.write.setWindowTitle);
            // Runs only for registered users or when userInfo is null, since the receipt branch
            // returns first.
            checkLocationGeofence();
            // Cleared after the follow-up tasks start, so loadTask no longer refers to them even
            // while they run.
            loadTask = null;
            // User information is fetched when either resource flag is set.
            if (context.getResources().getBoolean(setVendorEtxRef.write.setInitialActivityCount) || context.getResources().getBoolean(setVendorEtxRef.write.Keep)) {
                new CustomActionResultReceiver().execute();
            }

        }

        /**
         * Builds a fresh WebView that, after its first page finishes, saves its state and hands
         * that state to the next screen.
         */
        @SuppressLint("SetJavaScriptEnabled")
        private void setupWebView() {

            // Replaces any WebView held in the field. The handoff below saves the state of this
            // new view.
            webView = new WebView(context.getApplicationContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Reset for each new view, so that view's first finished page starts the handoff.
            pageLoaded = false;
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // pageLoaded ensures that only the first finished page triggers the handoff;
                    // redirects would call onPageFinished again.
                    if (!pageLoaded) {
                        pageLoaded = true;
                        // The handoff runs 2,500 ms after the page finishes. new Handler() binds
                        // to the calling thread's looper, which for WebView callbacks is the UI
                        // thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Inside read, progressDialog here refers to read's own field, not
                                // the adapter's.
                                if(useDialog && isLargeScreen)
                                    largeDialog.dismiss();
                                else if(progressDialog!=null){
                                    progressDialog.dismiss();
                                    progressDialog=null;
                                }
                                // Writes into the Bundle created in read.onPostExecute, which is
                                // then sent as the "loadWebview" extra.
                                webView.saveState(webViewState);
                                // When setForceShowIcon is set, the state is saved but no screen
                                // is started.
                                if(!context.getResources().getBoolean(setVendorEtxRef.write.setForceShowIcon)) {
                                    Intent tracking = new Intent(context, setTaxId.class);
                                    tracking.putExtra("loadWebview", webViewState);
                                    // CLEAR_TASK takes effect only together with NEW_TASK. Here
                                    // the existing task is finished before the tracking screen
                                    // starts.
                                    context.startActivity(tracking.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                }

                            }
                        }, 2500);
                    }
                }
            });
        }

        /**
         * Fetches an SSO access token for the selected server and loads the resource page in
         * webView, sending the token as a header.
         */
        class TokenTask extends AsyncTask<Void, Void, Object> {
            /**
             * Chosen in onPreExecute from the same parallel key and value arrays as read. It stays
             * null when no key matches.
             */
            private String serverUrl;
            /**
             * Kept as a field because onPostExecute tests it rather than the result for the
             * success branch.
             */
            private String token;

            public TokenTask() {
                //do nothing, call execute() to run asynchronously
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                //dismiss Loading Token Popup
                if (useDialog && isLargeScreen)
                    largeDialog.dismiss();
                else if (tokenDialog != null) {
                    tokenDialog.dismiss();
                    tokenDialog = null;
                }
                // Clears the reference so that a later task can be tracked from scratch.
                loadTask = null;
            }

            //runs before doInBackground()
            //runs on UI thread
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // When offline, the task is cancelled, onCancelled clears loadTask, and serverUrl
                // stays null.
                if (!(Boolean) callHelper("ParcelableVolumeInfo", new Class[]{Context.class}, context))
                    this.cancel(true);
                else {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    String defaultValue = context.getString(setVendorEtxRef.QueueItem.setCurlLoggingEnabled);
                    String enc = defaultValue.startsWith("\"&*") ? decode(defaultValue.substring(3)).intern() : defaultValue;
                    String server_key = prefs.getString("server_key", enc);
                    String[] serverValues = context.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.write);
                    String[] serverKeyValues = context.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.ActivityResultRegistry$1);
                    if (server_key.equals(serverKeyValues[0]))
                        serverUrl = serverValues[0];
                    else if (server_key.equals(serverKeyValues[1]))
                        serverUrl = serverValues[1];
                    else if (server_key.equals(serverKeyValues[2]))
                        serverUrl = serverValues[2];
                }
            }

            //Runs on Background Thread
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    // Runs even when serverUrl stayed null because no server key matched.
                    token = sharedLimit().oloSSoAccessTokenNewFlow(context, serverUrl);
                } catch (setMaxQuanity setMaxQuanity) {
                    return setMaxQuanity;
                } catch (Exception e) {
                    //do nothing
                }
                // Any exception other than setMaxQuanity is dropped here, so token may stay null
                // and the null branch of onPostExecute runs.
                return token;
            }

            //runs on UI thread AFTER doInBackground()
            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                // Cleared first, whatever the outcome.
                loadTask = null;
                if(result instanceof setMaxQuanity) {
                    //dismiss Loading Token Popup
                    if(useDialog && isLargeScreen)
                        largeDialog.dismiss();
                    else if(tokenDialog != null) {
                        tokenDialog.dismiss();
                        tokenDialog = null;
                    }
                }else if(token != null){
                    // The token is handed to the helper before the page is requested with it.
                    callHelper("MediaBrowserCompat$MediaItem", new Class[]{Context.class, String.class}, context, token);

                    //load webview
                    final HashMap<String, String> headers = new HashMap<>();
                    headers.put("X-Olo-ExternalToken", token);
                    // webView must already exist. In this class it is created in
                    // read.onPostExecute before this task starts.
                    webView.loadUrl(context.getResources().getString(setVendorEtxRef.QueueItem.NetworkResponse), headers);
                }else//TOKEN WAS NULL
                {
                    if(useDialog && isLargeScreen)
                        largeDialog.dismiss();
                    else if(tokenDialog != null) {
                        tokenDialog.dismiss();
                        tokenDialog = null;
                    }
                }
            }
        }

        /**
         * Requests an authorization grant for one client and loads the URL built from the template
         * with the grant filled in.
         */
        class GrantTask extends AsyncTask<Void, Void, Object>{
            /**
             * Filled in doInBackground and read in onPostExecute. After a setMaxQuanity result it
             * is still null.
             */
            JSONObject authJson = null;
            String clientId;
            String clientSecret;
            String urlTemplate;
            GrantTask(String clientId, String clientSecret, String urlTemplate){
                this.clientId = clientId;
                this.clientSecret = clientSecret;
                this.urlTemplate = urlTemplate;
            }

            //runs on UI thread
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Offline: the message is shown, and the task is cancelled so onCancelled clears
                // loadTask.
                if (!(Boolean) callHelper("ParcelableVolumeInfo", new Class[]{Context.class}, activity)) {
                    callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, activity.getResources().getString(setVendorEtxRef.QueueItem.Header), true);
                    this.cancel(true);
                    return;
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                loadTask = null;
            }


            //Runs on Background Thread
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    // A resource lookup failure or any other exception leaves authJson null. A
                    // setMaxQuanity failure is returned instead, so onPostExecute can show its
                    // message.
                    authJson = sharedLimit().requestAuthGrant(activity.getApplicationContext(), clientId, clientSecret);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (setMaxQuanity e) {
                    return e;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return authJson;
            }

            //runs on UI thread AFTER doInBackground()
            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                String originalUrl = null;
                loadTask =null;
                if(result instanceof  setMaxQuanity){
                    //dismiss Loading Token Popup
                    if(useDialog && isLargeScreen)
                        largeDialog.dismiss();
                    else if(progressDialog != null){
                        progressDialog.dismiss();
                        progressDialog = null;
                    }

                    callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, ((setMaxQuanity)result).getMessage(), false);
                }

                // A setMaxQuanity result is not null, so after the error message is shown this
                // block still runs; authJson is still null in that case.
                if (result != null && activity.getResources().getBoolean(setVendorEtxRef.write.setWindowTitle)) {
                    new LocalDatabase(activity.getApplicationContext())
                            .MediaBrowserCompat$SearchResultReceiver(sharedLimit().getCardNumber());
                    // The registry is searched by the template with its placeholder, before the
                    // placeholder is replaced.
                    surfaceCreated request = onPreviewFrame.read().read(urlTemplate);
                    String template = urlTemplate;
                    if (template != null && authJson != null) {
                        try {
                            // "(?i)" makes the match case-insensitive. A template "path?g=xxx"
                            // with grant G1 becomes "path?g=G1", and from here on the urlTemplate
                            // field holds the filled URL.
                            urlTemplate = template.replaceAll("(?i)" + "XXX", authJson.getString("authorizationGrant"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // originalUrl keeps the template with the placeholder, so that the
                        // registry can be keyed by it.
                        originalUrl = template;
                    }
                    if (request != null) {
                        // The entry found above is told the filled URL.
                        onPreviewFrame.read().write(request, urlTemplate);
                    }

                    webView = new WebView(activity.getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    // Keeps every link followed by this view inside this view.
                    webView.setWebViewClient(new IconCompatParcelizer());
                    webView.loadUrl(urlTemplate);
                    // Registered under clientId with the placeholder URL. originalUrl is null when
                    // the template or the grant was missing.
                    onPreviewFrame.read().read(clientId, originalUrl, webView);
                    // setupWebView replaces the webView field, so the view that was just
                    // registered is no longer referenced by this field.
                    setupWebView();
                }

            }
        }

        /**
         * Loads user information for the signed-in username and passes the email to the hosting
         * activity.
         */
        public class CustomActionResultReceiver extends AsyncTask<Void, Void, Object> {

            //Runs on Background Thread
            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    getDisallowFrontEnd result = null;
                    if (!isCancelled()) {
                        getMaximumLimit function = sharedLimit();
                        Serializable tokenInfo = sharedLimit().getTokenInfo$4544fe86();
                        // The username comes from the stored token info, not from the userInfo
                        // field.
                        String username = (String) callTokenInfo(tokenInfo, "getUsername", new Class[0]);
                        result = function.getUserInformation(context, username);
                    }
                    // Null when the task was cancelled before the fetch.
                    return result;
                }
                catch (IOException e) {
                    return e;
                } catch (setMaxQuanity e) {
                    return e;
                } catch (getDistributionTypes e) {
                    return e;
                }
            }

            //runs on UI thread
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The shared instance is created here too, because this task can run before any
                // other task has created it.
                if (sharedInstance() == null) {
                    Object created = callHelper("setContentView", new Class[]{Context.class}, context);
                    setSharedInstance(created);
                }

                // Offline only cancels the task here. Unlike the other tasks, no message is shown.
                if (!(Boolean) callHelper("ParcelableVolumeInfo", new Class[]{Context.class}, context)) {
                    this.cancel(true);
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                // progressDialog here is read's field, as for the other nested tasks.
                if (useDialog && isLargeScreen)
                    largeDialog.dismiss();
                else if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }


                getDisallowFrontEnd userInfo = null;
                try {
                    // A non-null result of another type, such as an exception returned from
                    // doInBackground, throws ClassCastException here. It is caught, and userInfo
                    // stays null.
                    userInfo = (getDisallowFrontEnd) result;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stays empty when the load failed, and the activity is still given this empty
                // value below.
                String emailAddress = "";

                // After this check, the activity's previous email and card move into its
                // setChecked and setIcon fields, and emailAddress becomes its current email.
                if (userInfo != null) {
                    // getFields() is dereferenced without a null check.
                    emailAddress = userInfo.getFields().getEmail();
                }

                ((enforce) activity).setChecked = ((enforce) activity).ComponentActivity$3;
                ((enforce) activity).setIcon = ((enforce) activity).setContentView;
                ((enforce) activity).ComponentActivity$3 = emailAddress;

                // The email is passed on only when the resource flag is set and no request is in
                // progress.
                if (activity.getResources().getBoolean(setVendorEtxRef.write.setPresenter) && !isRequesting) {
                    ((enforce) activity).ComponentActivity$5 = false;
                    ((enforce) activity).OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = true;
                    ((enforce) activity).read(emailAddress, pendingCardNumber);
                }
            }
        }

        /**
         * Performs the SSO sign-in for the card request. Its result is ignored, and only the
         * dialog and loadTask are cleaned up afterwards.
         */
        class SignInTask extends AsyncTask<Void, Void, Void> {

            /**
             * The cardRequest from read.onPostExecute, which may be null.
             */
            private LegacyGuestAuthenticationFields request;
            /**
             * Chosen in onPreExecute with the same key-to-value rule as TokenTask.
             */
            private String serverUrl;

            public SignInTask(LegacyGuestAuthenticationFields request) {
                this.request = request;
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                if(useDialog && isLargeScreen)
                    largeDialog.dismiss();
                else if(progressDialog != null){
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // Cleared on cancel so that a later task can be tracked.
                loadTask = null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Offline: the message is shown and the task is cancelled before any server
                // lookup.
                if(!(Boolean) callHelper("ParcelableVolumeInfo", new Class[]{Context.class}, activity)) {
                    callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, activity.getResources().getString(setVendorEtxRef.QueueItem.Header), true);
                    this.cancel(true);
                    return;
                }

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                String defaultValue = activity.getString(setVendorEtxRef.QueueItem.setCurlLoggingEnabled);
                String enc = defaultValue.startsWith("\"&*")?decode(defaultValue.substring(3)).intern():defaultValue;
                String server_key = prefs.getString("server_key", enc);
                String[] serverValues = activity.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.write);
                String[] serverKeyValues = activity.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.ActivityResultRegistry$1);
                if(server_key.equals(serverKeyValues[0]))
                    serverUrl = serverValues[0];
                else if(server_key.equals(serverKeyValues[1]))
                    serverUrl = serverValues[1];
                else if(server_key.equals(serverKeyValues[2]))
                    serverUrl = serverValues[2];

            }

            //Runs on Background Thread
            @Override
            protected Void doInBackground(Void... voids) {
                try {

                    // The fields are copied into locals before the call.
                    getMaximumLimit function = sharedLimit();

                    Activity activitySignIn = activity;
                    String serverUrlSignIn = serverUrl;
                    LegacyGuestAuthenticationFields request1 = request;
                    // Both values are decoded with the same prefix rule as the server key default.
                    String defaultValue = activity.getString(setVendorEtxRef.QueueItem.BaseHttpStack);
                    String BaseHttpStack = defaultValue.startsWith("\"&*")?decode(defaultValue.substring(3)).intern():defaultValue ;
                    defaultValue = activity.getString(setVendorEtxRef.QueueItem.Authenticator);
                    String Authenticator = defaultValue.startsWith("\"&*")?decode(defaultValue.substring(3)).intern():defaultValue ;
                    // The requested scope is fixed at account and user read access.
                    String scope = "account_read user_read";
                    // Any exception from this call is swallowed, so onPostExecute always runs with
                    // a null result.
                    function.signInSSO$1e080221(activitySignIn, serverUrlSignIn, request1, BaseHttpStack, Authenticator, scope);


                } catch (Exception e) {
                    //do nothing
                }
                return null;
            }


            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Dismisses the dialog and clears loadTask in every case, because success and
                // failure are not told apart.
                if(useDialog && isLargeScreen)
                    largeDialog.dismiss();
                else if(progressDialog != null){
                    progressDialog.dismiss();
                    progressDialog = null;
                }loadTask = null;

            }
        }

        /**
         * Client for the WebViews built in GrantTask, so that link navigation stays in the view
         * that loaded the grant URL.
         */
        public class IconCompatParcelizer extends WebViewClient {
            //Override method when webview loads a new url
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The WebView loads every link itself, and returning true stops the system from
                // opening another app.
                view.loadUrl(url);
                return true;
            }

            //Override method when webview starts loading a url
            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                super.onPageStarted(view, url, facIcon);
            }

            //Override method when webview finished finished loading a url
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        }
    }

    /**
     * The context is later cast to Activity and enforce when rows are bound, so it has to be the
     * hosting activity.
     */
    public RegisteredCardNumberAdapter(Context context, ArrayList cardNumbers, Activity activity, boolean altFlow) {
        this.context = context;
        this.cardNumbers = cardNumbers;
        this.activity = activity;
        // This assignment changes nothing; accountLabel stays null until InitTask sets it.
        this.accountLabel = this.accountLabel;
        this.altFlow = altFlow;
        // Used only for the "emailaddress" fallback of the active row.
        this.preferences = new DefaultPreferenceStrings(context);
        // The task starts before readScreenSize() runs, but screenWidth is read only later, when
        // rows are created.
        this.loadTask = new InitTask().execute();
        readScreenSize();
    }

    /**
     * Runs only from the constructor, so later size changes are not picked up.
     */
    private void readScreenSize() {
        WindowManager wm = this.activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = getDisplaySize(display);
        screenWidth = size.x;
        screenHeight = size.y;
    }

    @SuppressWarnings("deprecation")
    private Point getDisplaySize(Display display) {
        Point size = new Point();
        // Display.getSize is missing only on very old platform versions. On those, the deprecated
        // width and height getters are used instead.
        try {
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError error) {
            // On those versions the deprecated getters give the same width and height in pixels.
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        // Base-class hook that hands row creation to the typed read method below.
        return read(parent, viewType);
    }

    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        // The cast holds because read creates only IconCompatParcelizer holders.
        MediaBrowserCompat$CustomActionResultReceiver((IconCompatParcelizer) holder, position);
    }

    @Override
    public int read() {
        // One row per entry in cardNumbers, so an empty list shows no rows.
        return this.cardNumbers.size();
    }

    public IconCompatParcelizer read(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int cardLayout = setVendorEtxRef.ItemReceiver.setOnQueryTextListener;
        View v = inflater.inflate(cardLayout, parent, false);
        return new IconCompatParcelizer(v);
    }

    /**
     * Runs on every bind, so the shared instance and the selected card are read fresh each time.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(IconCompatParcelizer holder, final int position) {
        // An empty font path skips the custom typeface. An asset that cannot be opened is logged
        // and the default font is kept.
        String fontPath = context.getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        Context activityContext = context;
        // A context that is not an Activity throws ClassCastException here.
        final Activity activity = ((Activity)activityContext);
        AssetManager assetManager = context.getResources().getAssets();
        InputStream islogo = null;
        // Applying font
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // The stream only tests that the asset opens. createFromAsset opens it again by
                // its path.
                islogo = assetManager.open(fontPath);
                if (islogo != null) {
                    Typeface tfLogo = Typeface.createFromAsset(context.getAssets(), fontPath);
                    holder.ParcelableVolumeInfo.setTypeface(tfLogo);
                    holder.ComponentActivity$4.setTypeface(tfLogo);
                    islogo.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // In the alternative flow the last registered card is highlighted, but only if the shared
        // instance exists. Otherwise the current card is used, which throws if the shared instance
        // is null.
        if(altFlow){
            if (sharedInstance() != null) {
                // Without a shared instance selectedCardNumber keeps the value from the previous
                // bind.
                selectedCardNumber = sharedLimit().getLastRegCardnumber();
            }
        }
        else
        selectedCardNumber = sharedLimit().getCardNumber();

        //set active card
        if (selectedCardNumber != null) {
            // Only the row that matches the selected card gets the active background and colours.
            // If no card is selected, rows keep whatever styling they were bound with before.
            if (selectedCardNumber.equals(this.cardNumbers.get(position).toString())) {
                final enforce registrationActivity = (enforce) activity;
                // An empty email on the activity is filled from the stored "emailaddress"
                // preference.
                if(TextUtils.isEmpty(registrationActivity.ComponentActivity$3))
                    registrationActivity.ComponentActivity$3 = this.preferences.read("emailaddress");
                // The activity's setContentView field records the card that is highlighted.
                registrationActivity.setContentView = this.selectedCardNumber;
                holder.cardLayout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.PlaybackStateCompat);
                holder.ComponentActivity$4.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                holder.ParcelableVolumeInfo.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            } else {
                // Every other row gets the inactive background and text colour.
                holder.cardLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat);
                holder.ComponentActivity$4.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                holder.ParcelableVolumeInfo.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
            }
        }

        // Set on every bind. accountLabel may still be null until InitTask finishes.
        holder.ParcelableVolumeInfo.setText(this.cardNumbers.get(position).toString());
        holder.ComponentActivity$4.setText(this.accountLabel);

        holder.cardLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Passes the tapped view to the helper first, before the size check.
                callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class}, view);


                // A single card cannot be switched, so taps are ignored when the list has one
                // entry.
                if (cardNumbers.size() > 1){
                    // When offline, the message is shown and no task starts.
                    if((Boolean) callHelper("ParcelableVolumeInfo", new Class[]{Context.class}, context)){

                        String selectedCard = cardNumbers.get(position).toString();
                        // Saved so that CustomActionResultReceiver can pass this card to the
                        // activity after the sign-in.
                        pendingCardNumber = selectedCard;
                        // isRequesting is cleared, so the next user information load may pass the
                        // email to the activity.
                        isRequesting = false;

                        //Login to new card
                        loadTask = new read(selectedCard).execute();

                        //reload cardlist
                        MediaBrowserCompat$CustomActionResultReceiver();
                    }else {
                        callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class}, activity, context.getResources().getString(setVendorEtxRef.QueueItem.Header), true);
                    }
                }
            }
        });

        //handle delete click events

        callHelper("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, boolean.class}, holder.deleteView, "delete card number " + this.cardNumbers.get(position).toString(), "", false);

        // Delete taps go to getTorchRect$2 with this adapter, the activity and the row position.
        holder.deleteView.setOnClickListener(new getTorchRect$2(this, activity, position));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Row holder. The views it finds are the ones styled and filled in each bind.
     */
    public class IconCompatParcelizer extends AsyncRequestQueue$Builder$1._1 {
        // card number
        public TextView ParcelableVolumeInfo;
        // account label
        public TextView ComponentActivity$4;
        /**
         * Resized in the constructor to a square based on screenWidth.
         */
        ImageView deleteView;
        RelativeLayout cardLayout;

        public IconCompatParcelizer(View v) {
            super(v);
            ParcelableVolumeInfo = (TextView) v.findViewById(setVendorEtxRef.MediaMetadataCompat.HttpClientStack$HttpPatch);
            ComponentActivity$4 = (TextView) v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzV);
            deleteView = (ImageView) v.findViewById(setVendorEtxRef.MediaMetadataCompat.setLayoutFrozen);
            cardLayout = (RelativeLayout) v.findViewById(setVendorEtxRef.MediaMetadataCompat.setLabelTextColor);

            // The delete icon is square and 6.5% of the screen width; on a 1080 px wide screen
            // that is (int) 70.2 = 70 px.
            int buttonSize = (int) (screenWidth * 0.065);

            //resize trash can
            RelativeLayout.LayoutParams rparams = (RelativeLayout.LayoutParams) deleteView.getLayoutParams();
            rparams.width = buttonSize;
            rparams.height = buttonSize;
            deleteView.setLayoutParams(rparams);

            pendingFlag = context.getResources().getBoolean(setVendorEtxRef.write.setPresenter);
        }
    }

    /**
     * Geofencing is enabled unless a stored "location_geofence" value exists and is not exactly
     * "true".
     */
    private void checkLocationGeofence(){
        Object flag = callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, String.class}, context, "location_geofence");
        // Enabled is the default when nothing is stored.
        boolean locationgeoenabled = true;
        if(flag != null){
          // The same key is read a second time, now cast to String. A stored value of another type
          // throws ClassCastException.
          String locationgeofencevalue = (String) callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, String.class}, context, "location_geofence");
          if (!locationgeofencevalue.equals("true")){
              // The comparison is exact and case-sensitive, so a stored "false" or "TRUE" both
              // disable geofencing.
              locationgeoenabled = false;
            }

        }

            // The registrar is built with the result, whether enabled or not.
            new GeofenceRegistrar(context, locationgeoenabled).read();

    }

}
