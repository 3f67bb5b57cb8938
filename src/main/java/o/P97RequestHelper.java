/*
 * The Activity overload of MediaBrowserCompat$CustomActionResultReceiver must run first: it sets
 * the mode flags that read(Activity) and read() both test to choose between the reusable
 * loadingDialog and a ProgressDialog built for each call. read(Activity, Location) fills the
 * pending header map, and read(Map) drains it into a caller's request. Token refresh looks up a
 * refresh token, sends it through P97AuthRefreshApi, and routes the outcome to the caller's
 * listeners. A dismissal of the dialog on error depends on showSpinner. Throwables from the
 * reflective calls are unwrapped and passed back out unchecked through rethrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.location.Location;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.CommonError;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRefreshRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helper for a payment/auth client: fills request headers, shows and hides one shared
 * loading dialog, and starts token refresh. All state is static, so every caller shares one dialog
 * and one pending header set.
 */
public class P97RequestHelper {

    /**
     * Headers gathered by read(Activity, Location) wait here until read(Map) merges them into the
     * next request and clears them, so each batch goes out once.
     */
    private static final Map<String, String> headers = new HashMap<>();
    /**
     * Built during setup and never nulled here, so the same dialog object is shown and hidden
     * again and again while both mode flags are true.
     */
    static Dialog loadingDialog;
    /**
     * Holds the Boolean returned by the first reflective call during setup.
     */
    static boolean useDialog;
    /**
     * Read from a boolean resource during setup; it is combined with useDialog to pick the dialog
     * mode.
     */
    static boolean keepDialogs;
    /**
     * Refers to the spinner currently in use in the other mode. It is replaced on each show and
     * nulled after a successful hide, so read() can reach at most one spinner.
     */
    private static ProgressDialog progressDialog;

    /**
     * Only one instance exists; the Activity overload returns it after setting up the static
     * dialog state.
     */
    private static final P97RequestHelper instance = new P97RequestHelper();

    /**
     * Sets useDialog, keepDialogs and loadingDialog from the given activity. Call this before
     * read(Activity) or read(), which rely on those flags.
     */
    public static P97RequestHelper MediaBrowserCompat$CustomActionResultReceiver(Activity activity) {
        // This outer try sends every throwable from the two reflective steps through rethrow, so
        // checked exceptions leave this method unchanged without a throws clause.
        try {
            boolean dialogEnabled;
            try {
                Object[] args = {activity};
                // A static method found by reflection is called with the activity as its only
                // argument, and its Boolean result becomes useDialog.
                dialogEnabled = (Boolean) ((Class) beforeTextChanged.read(126
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (TextUtils.indexOf("", "", 0) + 6423), View.resolveSize(0, 0) + 16))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwrap the exception thrown by the reflectively called method
                Throwable cause = e.getCause();
                // The invoked method's own exception is rethrown, so callers see it rather than
                // the reflection wrapper.
                if (cause != null) {
                    throw cause;
                }
                // A throwable with no cause, such as a failed class or method lookup, is rethrown
                // as it is.
                throw e;
            }
            useDialog = dialogEnabled;
            // The custom loadingDialog path is used only when this resource flag and useDialog are
            // both true; otherwise a ProgressDialog is built per call.
            keepDialogs = activity.getResources().getBoolean(setVendorEtxRef.write.Keep);
            Dialog dialog;
            try {
                Object[] args = {activity};
                // A second reflective static call builds the Dialog from the activity, passed as a
                // Context; here it is only stored, not shown.
                dialog = (Dialog) ((Class) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 126,
                        (char) (TextUtils.indexOf("", "") + 6423), 16 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigned last: if the second reflective call throws, useDialog and keepDialogs are
            // already updated while loadingDialog keeps its earlier value.
            loadingDialog = dialog;
            // Every call returns this same instance.
            return instance;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when the JSON "Message" field contains the denial text. Bad JSON or a
     * missing field yields false and is logged.
     */
    public static boolean MediaBrowserCompat$CustomActionResultReceiver(String message) {
        // Expects a JSON object string. For example, {"Message":"Authorization has been denied for
        // this request."} gives true, and {"Message":"Not found"} gives false.
        try {
            JSONObject json = new JSONObject(message);
            // contains is case-sensitive, so the same words in different case give false.
            if (json.getString("Message").contains("Authorization has been denied")) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the Authorization header value, e.g. "Bearer " followed by the token read for the
     * current card.
     */
    public static String write(Activity activity) {
        try {
        // The card number comes from a static field of a class looked up at run time; its
        // getCardNumber value chooses which stored access token LocalDatabase returns.
        return "Bearer " +
                new LocalDatabase(activity).getP97AccessToken(((getMaximumLimit) ((Class) beforeTextChanged.read(android.os.Process.getGidForName("") + 127,
                        (char) (View.MeasureSpec.getMode(0) + 6423),
                        16 - KeyEvent.normalizeMetaState(0))).getField("setActionBarHideOffset").get(null)).getCardNumber());
        } catch (ReflectiveOperationException e) {
            // Failures of the class lookup, field lookup or field access leave unchecked through
            // rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Queues client-info headers for the next request. Location from the helper is preferred when
     * it reports availability; networkLocation is the fallback and may be null.
     */
    public static void read(Activity activity, Location networkLocation) {
        Location gpsLocation = null;
        LastKnownLocationProvider provider1 = new LastKnownLocationProvider(activity);
        // The provider's location is used only when its availability check passes and it returns a
        // fix; otherwise networkLocation is used.
        if (provider1.RemoteActionCompatParcelizer()) {
            gpsLocation = provider1.IconCompatParcelizer();
        }
        // For example, with no provider fix and a networkLocation of 52.1, 4.3, the network fix is
        // used. With both missing, location is null.
        Location location = gpsLocation != null ? gpsLocation : networkLocation;

        try {
            // A missing package name is logged and the app-version header is left out; the
            // remaining headers are still set.
            headers.put("x-p97-appversionnumber", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // These headers are set on every call and overwrite any values still queued from an
        // earlier call that read(Map) has not drained yet.
        headers.put("x-p97-clientosversion", Build.VERSION.RELEASE);
        headers.put("x-p97-appbundleid", activity.getPackageName());
        headers.put("x-p97-os", "android");
        try {
            // Hashing ANDROID_ID into a name-based UUID gives a stable device id without sending
            // the raw value. UTF-8 is always supported, so the catch is not expected to run.
            headers.put("x-p97-deviceid", UUID.nameUUIDFromBytes(Settings.Secure.getString(
                    activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID).getBytes("utf-8")).toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // With no location, no coordinate headers are queued; coordinates queued by an earlier,
        // undrained call stay until read(Map) clears them.
        if (location != null) {
            // A 0,0 fix is treated as no location, so neither coordinate header is sent.
            if (location.getLatitude() != 0 || location.getLongitude() != 0) {
                // String.valueOf writes the double in plain form; for example, 47.5 becomes
                // "47.5".
                headers.put("x-p97-latitude", String.valueOf(location.getLatitude()));
                headers.put("x-p97-longitude", String.valueOf(location.getLongitude()));
            }
        }
    }

    /**
     * Hides whichever dialog the current mode uses. The ProgressDialog is nulled so a fresh one is
     * made on the next show; the shared loadingDialog is kept for reuse.
     */
    public static void read() {
        // Every Exception is logged here, so hiding the dialog never throws to the caller.
        try {
            // Uses the same mode test as read(Activity), so the dialog hidden is the kind that was
            // shown, provided the flags have not changed in between.
            if (keepDialogs && useDialog) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    return;
                }
            } else {
                try {
                    // The guard covers a spinner that was never shown or is already hidden. If
                    // dismiss throws, the error is logged and progressDialog keeps its reference.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the indicator for the current mode. It shows the shared loadingDialog, or builds a new
     * ProgressDialog by reflection that replaces any spinner still showing. RuntimeExceptions are
     * logged; other throwables from the reflective call leave through rethrow.
     */
    public static void read(Activity activity) {
        try {
            try {
                if (keepDialogs && useDialog) {
                    if (loadingDialog != null) {
                        // Showing a dialog on a destroyed activity throws, so that case is
                        // skipped.
                        if(!activity.isDestroyed()) {
                            loadingDialog.show();
                        }
                    }
                } else {
                    // The same resource id fills both int parameters of the reflective factory.
                    int firstResId = setVendorEtxRef.QueueItem.finishRequest;
                    int secondResId = setVendorEtxRef.QueueItem.finishRequest;

                    ProgressDialog dialog;
                    try {
                        // The arguments match the looked-up signature (Context, int, int,
                        // AsyncTask): the activity, the two ids and a null task.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = secondResId;
                        args[1] = firstResId;
                        args[0] = activity;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(126
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) (6423 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The old spinner is dismissed before its reference is overwritten; otherwise
                    // it would stay on screen where read() could no longer reach it.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        try {
                            progressDialog.dismiss();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                    progressDialog = dialog;

                    // The spinner cannot be dismissed by the user; it closes only through read().
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Checked throwables from the reflective factory leave here unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Adds the queued headers to the caller's map and clears the queue, so the headers go out with
     * one request only. If nothing is queued, the map is returned unchanged.
     */
    public static Map<String, String> read(Map<String, String> mapHeaders) {
        // When nothing is queued, the caller's map is left alone. On a key clash, putAll lets the
        // queued value win; for example, a caller's x-p97-os is replaced by "android".
        if (!headers.isEmpty()) {
            mapHeaders.putAll(headers);
            // Clearing right after the copy is what makes each batch go out with one request; a
            // second call without a new read(Activity, Location) adds nothing.
            headers.clear();
        }
        return mapHeaders;
    }

    /**
     * Refreshes the access token when a refresh token is available. Otherwise it shows an error
     * message, and no listener is called on that path.
     */
    public static void read(final boolean showSpinner, final Activity activity, String url,
                            String tag,
                            Response.Listener<P97AuthResponse> listener,
                            final Response.ErrorListener errorListener) {
        try {
            boolean canRefresh;
            try {
                Object[] args = {activity};
                int classId = View.MeasureSpec.getMode(0) + 126;
                float minVolume = AudioTrack.getMinVolume();
                // A reflective static call taking the activity decides whether a refresh is tried
                // at all.
                canRefresh = (Boolean) ((Class) beforeTextChanged.read(classId,
                        (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (canRefresh) {
                // This single LocalDatabase instance supplies the refresh token and is also passed
                // to the success listener.
                final LocalDatabase wE = new LocalDatabase(activity);
                //Login Request for refresh access token
                P97AuthRefreshRequest refreshReq = new P97AuthRefreshRequest();
                // The token is looked up by getDefaultCardNumber(activity) on the reflectively
                // read static object, unlike write(Activity), which uses getCardNumber().
                refreshReq.setRefreshToken(wE.getP97RefreshToken(((getMaximumLimit) ((Class) beforeTextChanged.read(126 + (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (6423 + KeyEvent.getDeadChar(0, 0)),
                        17 + TextUtils.indexOf("", '0'))).getField("setActionBarHideOffset").get(null)).getDefaultCardNumber(activity)));
                // The version sent with the refresh comes from a string resource, not from the
                // package info used for the header.
                refreshReq.setVersion(activity.getResources().getString(setVendorEtxRef.QueueItem.compareTo));
                // Success goes through P97TokenRefreshSpinnerListener, built with showSpinner, wE
                // and listener; the caller's listener is not called directly here.
                new P97AuthRefreshApi().RemoteActionCompatParcelizer(activity, refreshReq, url, tag, "",
                        new P97TokenRefreshSpinnerListener(showSpinner, wE, listener),
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // When showSpinner is false the dialog is dismissed here before
                                // the caller's error listener runs.
                                if (!showSpinner)
                                    P97RequestHelper.read();
                                // The error is always forwarded, after the optional dismissal.
                                errorListener.onErrorResponse(error);
                            }
                        });
            } else {
                //Show error since refreshToken is not there
                String message = activity.getResources().getString(setVendorEtxRef.QueueItem.Header);
                try {
                    // The listener argument is null, so closing this message triggers no callback.
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = message;
                    args[0] = activity;
                    ((Class) beforeTextChanged.read(125 - ExpandableListView.getPackedPositionChild(0L),
                            (char) (6422 - ImageFormat.getBitsPerPixel(0)), 16 - KeyEvent.keyCodeFromString("")))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class, String.class, MessageDialogClosedListener.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Throwables from the refresh path, including unwrapped causes from the reflective
            // calls, are rethrown unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the partner API message with onCloseListener when there is one. The loading dialog is
     * dismissed in every case, including a null error.
     */
    public static void IconCompatParcelizer(Activity activity, CommonError error, MessageDialogClosedListener onCloseListener) {
        try {
            // A null error and an empty message both skip the dialog; TextUtils.isEmpty also
            // treats a null message as empty.
            if (error != null && !TextUtils.isEmpty(error.getPartnerApiMessage())) {
                String partnerApiMessage = error.getPartnerApiMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = onCloseListener;
                    args[1] = partnerApiMessage;
                    args[0] = activity;
                    ((Class) beforeTextChanged.read(126 - TextUtils.getOffsetBefore("", 0),
                            (char) (6423 + TextUtils.getOffsetAfter("", 0)),
                            16 + Color.green(0)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class, String.class, MessageDialogClosedListener.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs after the message call returns. If the reflective call throws, rethrow exits
            // first and no dismissal happens.
            P97RequestHelper.read();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable keeps its type. The
        // declared RuntimeException return type lets callers write "throw rethrow(e)", which the
        // compiler accepts as ending the branch.
        throw (T) thrown;
    }
}
