/*
 * Runs two server checks for one activity and turns each into a single true or false for a
 * P97SignInListener. read sends credentials through P97LoginViewModel, stores both returned tokens
 * with LocalDatabase and reports success, while write asks WalletFundingRequester for the funding
 * wallets and reduces their providers and cards to one answer. Both keep the same order: a
 * reflective boolean check held in hasInternet, then showLoading, the request, and hideLoading
 * first in each callback. The constructor sets the labels, dialog flags and customDialog they rely
 * on, and every message dialog comes from one reflectively found static method whose dismissal
 * callback delivers the answer.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingRequest;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingResponse;
import com.jalvivio.client.android.app.P97.model.funding.funding.Wallet;
import com.jalvivio.client.android.app.P97.model.funding.funding.WalletsItem;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;

import java.nio.charset.StandardCharsets;

/**
 * Signs the user in with P97 and checks the funding wallets, showing a loading dialog meanwhile.
 */
public class P97SignInHelper {

    /**
     * Also cast to LegacyFragmentActivity in read, both as the ViewModel store and as the LiveData
     * lifecycle owner, so read throws ClassCastException for any other Activity type.
     */
    private Activity activity;
    /**
     * Set only on the non-custom branch of showLoading and reset to null by hideLoading, so it is
     * non-null only while a progress dialog from this helper may be on screen.
     */
    private ProgressDialog progressDialog;
    /**
     * Set once in the constructor and passed unchanged to WalletFundingRequester on every write
     * call; read never uses them.
     */
    private String labelOne, labelTwo;
    /**
     * Comes from a reflective factory and may be null, so showLoading and hideLoading test for
     * null before touching it. It is built once and reused across calls.
     */
    private Dialog customDialog;
    /**
     * The custom dialog is used only when this flag and keepDialog are both true; either one false
     * makes showLoading build a fresh ProgressDialog.
     */
    private boolean useNewDialog;
    private boolean keepDialog;
    /**
     * Static, so every instance decodes with the same single-byte key.
     */
    private static byte xorKey = -119;
    /**
     * Static counters shared by all instances and written only in the constructor, where each one
     * feeds the other's next value.
     */
    private static int counterA = 1;
    private static int counterB;

    /**
     * Setup runs in a fixed order: labels from resources, then useNewDialog, keepDialog and
     * customDialog, then the counter step. Resources.getString and getBoolean throw if an id is
     * missing, which also stops construction.
     */
    public P97SignInHelper(Activity activity){
        this.activity = activity;
        // The resource id comes from setVendorEtxRef.QueueItem, and the string read here may still
        // carry the marker checked next.
        String vendorLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.getPostBody);
        // Only resource strings that start with the three-character marker are decoded. The marker
        // is cut off first, and any other string is used as it is.
        if (vendorLabel.startsWith("\"&*")) {
            // intern returns the pooled copy, so equal decoded text shares one String object
            // across instances.
            vendorLabel = decode(vendorLabel.substring(3)).intern();
            // Only decoding labelOne moves counterA. With counterB still at 0, counterA becomes
            // 67; if an earlier construction left counterB at 6, it becomes 73.
            counterA = (counterB + 67) % 128;
        }
        this.labelOne = vendorLabel;
        final String secondLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.getBody);
        // Same marker rule as labelOne, but it leaves the counters alone.
        this.labelTwo = secondLabel.startsWith("\"&*") ? decode(secondLabel.substring(3)).intern() : secondLabel;

        try {
            // beforeTextChanged.read receives three numbers built from platform calls; for example
            // TextUtils.getTrimmedLength("") is 0, so the char argument is 6423. The returned
            // object is cast to Class, its static method taking an Activity is invoked with a null
            // receiver, and the result is unboxed into useNewDialog. A null result would fail that
            // unboxing inside the try, and rethrowCause would rethrow the NullPointerException
            // itself.
            this.useNewDialog = (Boolean) ((Class) beforeTextChanged
                    .read(126 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (6423 - TextUtils.getTrimmedLength("")),
                            16 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("MediaSessionCompat$QueueItem", Activity.class)
                    .invoke(null, activity);
        } catch (Throwable e) {
            // Any failure in the reflective call escapes from the constructor, so the object is
            // never built half-configured.
            throw rethrowCause(e);
        }

        // A plain boolean resource, read before customDialog is built; unlike useNewDialog it
        // needs no reflection.
        this.keepDialog = activity.getResources().getBoolean(setVendorEtxRef.write.Keep);
        try {
            // The static factory receives the activity as a Context. The Dialog it returns is kept
            // even when the flags never enable it, in which case showLoading never shows it.
            this.customDialog = (Dialog) ((Class) beforeTextChanged
                    .read(126 - TextUtils.getTrimmedLength(""),
                            (char) (6423 - (android.os.Process.myTid() >> 22)),
                            ExpandableListView.getPackedPositionGroup(0L) + 16)).getMethod("PlaybackStateCompat", Context.class)
                    .invoke(null, activity);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }

        // counterB is always kept in the range 0 to 127 by the modulo. With counterA at its
        // initial 1, next is 6 and counterB becomes 6.
        int next = counterA + 5;
        counterB = next % 128;
        // counterA always stays odd, so this branch never runs
        if (next % 2 != 0) {
            ((P97SignInHelper) null).superHashCode();
        }
    }


    /**
     * Signs in with the given credentials. The listener gets true only when both an access token
     * and a refresh token arrive non-empty and have been handed to LocalDatabase. Every other outcome
     * reports false, either directly or after a dialog is dismissed.
     */
    public void read(LegacyGuestAuthenticationFields credentials,
                     final boolean displayMessages,
                     final P97SignInListener listener){
        // Holds the reflective boolean result that decides between sending the sign-in request and
        // showing the Header resource message.
        boolean hasInternet;
        try {
            hasInternet = (Boolean) ((Class) beforeTextChanged
                    .read(126 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (6423 - KeyEvent.getDeadChar(0, 0)),
                            16 - TextUtils.indexOf("", "", 0))).getMethod("ParcelableVolumeInfo", Context.class)
                    .invoke(null, activity);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }

        // When the reflective check returns false, no request is sent, and the listener hears
        // false only after the user dismisses the resource message.
        if(hasInternet){
            // The loading dialog is shown before the request starts. Every callback path below
            // begins with hideLoading so the dialog cannot outlive the response.
            showLoading();
            // A new request object is built on every call, with the username and password copied
            // from the LegacyGuestAuthenticationFields passed in.
            final P97AuthRequest request = new P97AuthRequest();
            request.setUsername(credentials.getUsername());
            request.setPassword(credentials.getPassword());
            // The version sent with the request comes from resources, not from code.
            request.setVersion(activity.getResources().getString(setVendorEtxRef.QueueItem.compareTo));

            // ViewModelProvider scoped to the activity returns the same P97LoginViewModel across
            // calls, and write starts the sign-in and returns LiveData. Observing with the
            // activity as owner means onChanged runs only while the activity is at least started
            // and stops once it is destroyed.
            new ViewModelProvider((LegacyFragmentActivity) activity)
                    .get(P97LoginViewModel.class)
                    .write(activity, request)
                    .observe((LegacyFragmentActivity) activity, new Observer<P97CallResult<P97AuthResponse>>() {
                        @Override
                        public void onChanged(P97CallResult<P97AuthResponse> result) {
                            // Runs before any branch, so every outcome below closes the loading
                            // dialog first, including the paths that later throw.
                            hideLoading();
                            // A null result, or one with no body, is handled by the error branch
                            // further down.
                            if (result != null && result.RemoteActionCompatParcelizer() != null) {
                                // getSuccess chooses between the token path and the error path;
                                // the body is already known to be non-null here.
                                if (result.RemoteActionCompatParcelizer().getSuccess()) {
                                    // A successful body without a response object goes to the
                                    // generic message, the same as a missing token.
                                    if (result.RemoteActionCompatParcelizer().getResponse() != null) {
                                        // Both tokens must be non-null and non-empty. A response
                                        // with only one of them is treated like a failed sign-in.
                                        if (result.RemoteActionCompatParcelizer().getResponse().getRefreshToken() != null &&
                                                !result.RemoteActionCompatParcelizer().getResponse().getRefreshToken().equals("") &&
                                                result.RemoteActionCompatParcelizer().getResponse().getAccessToken() != null &&
                                                !result.RemoteActionCompatParcelizer().getResponse().getAccessToken().equals("")) {
                                            // Only the reflective field lookup can throw here. Its
                                            // checked exceptions are rethrown unchecked so the
                                            // callback signature stays unchanged.
                                            try {
                                                // A new LocalDatabase is built for each sign-in.
                                                // Arguments go in a fixed order: access token, its
                                                // expiry, refresh token, its expiry, then the card
                                                // number taken from the object in the static
                                                // setActionBarHideOffset field of a reflectively
                                                // loaded class.
                                                new LocalDatabase(activity)
                                                        .saveP97Identity(result.RemoteActionCompatParcelizer().getResponse().getAccessToken(),
                                                                result.RemoteActionCompatParcelizer().getResponse().getAccessTokenExpiresOn(),
                                                                result.RemoteActionCompatParcelizer().getResponse().getRefreshToken(),
                                                                result.RemoteActionCompatParcelizer().getResponse().getRefreshTokenExpiresOn(),
                                                                ((getMaximumLimit) ((Class) beforeTextChanged
                                                                        .read(125 - MotionEvent.axisFromString(""),
                                                                                (char) (6422 - TextUtils.lastIndexOf("", '0', 0)),
                                                                                16 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                                        .getField("setActionBarHideOffset").get(null)).getCardNumber()
                                                        );
                                            } catch (NoSuchFieldException | IllegalAccessException e) {
                                                throw sneakyThrow(e);
                                            }
                                            // Success is reported only after the tokens have been
                                            // passed on. If storing them throws, the listener is
                                            // never called.
                                            listener.IconCompatParcelizer(true);
                                        } else {
                                            // Tokens are present but one is null or empty: the
                                            // generic message is shown, then false.
                                            showMessage(displayMessages, listener);
                                        }
                                    } else {
                                        showMessage(displayMessages, listener);
                                    }
                                } else {
                                    // The first null check repeats the outer one and always holds
                                    // here. The real split is whether an error object is present.
                                    if (result.RemoteActionCompatParcelizer() != null && result.RemoteActionCompatParcelizer().getError() != null) {
                                        // The partner's own message is preferred. Without one, the
                                        // generic resource message is shown through showMessage.
                                        if (result.RemoteActionCompatParcelizer().getError().getPartnerApiMessage() != null) {
                                            if (displayMessages) {
                                                // AudioTrack.getMinVolume() returns 0.0, so the sign
                                                // expression below is 0 and the third argument is
                                                // 16, the same value the other dialog lookups pass.
                                                float minVolume = AudioTrack.getMinVolume();
                                                // The reflective method takes the activity, the text
                                                // and a MessageDialogClosedListener. Its read
                                                // callback is where the answer is delivered, so the
                                                // listener hears false only once the dialog closes.
                                                try {
                                                    ((Class) beforeTextChanged.
                                                            read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 126,
                                                                    (char) (6423 - Color.red(0)),
                                                                    16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).
                                                            getMethod("RemoteActionCompatParcelizer", Activity.class, String.class, MessageDialogClosedListener.class).
                                                            invoke(null, activity, result.RemoteActionCompatParcelizer().getError().getPartnerApiMessage(), new MessageDialogClosedListener() {
                                                                @Override
                                                                public void read() {
                                                                    listener.IconCompatParcelizer(false);
                                                                }
                                                            });
                                                } catch (Throwable e) {
                                                    throw rethrowCause(e);
                                                }
                                            } else {
                                                // With messages turned off, failure is reported at
                                                // once instead of waiting for a dialog.
                                                listener.IconCompatParcelizer(false);
                                            }
                                        } else {
                                            showMessage(displayMessages, listener);
                                        }
                                    } else {
                                        // An unsuccessful response with no error object fails
                                        // silently, whatever displayMessages says.
                                        listener.IconCompatParcelizer(false);
                                    }
                                }
                            } else {
                                // This branch covers a null result, or a result whose body is
                                // null. Only a non-null result that carries an error object shows
                                // that error's text.
                                if (result != null &&
                                        result.MediaBrowserCompat$CustomActionResultReceiver() != null) {
                                    // Reached only for a result with a null body but an error
                                    // object. With displayMessages false the listener hears false
                                    // at once.
                                    if (displayMessages) {
                                        // An error object with a non-empty message shows that
                                        // message as it is.
                                        if (result.MediaBrowserCompat$CustomActionResultReceiver().getMessage() != null && !result.MediaBrowserCompat$CustomActionResultReceiver().getMessage().equals("")) {
                                            try {
                                                ((Class) beforeTextChanged
                                                        .read(Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 126,
                                                                (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                                                View.combineMeasuredStates(0, 0) + 16)).
                                                        getMethod("RemoteActionCompatParcelizer", Activity.class, String.class, MessageDialogClosedListener.class).
                                                        invoke(null, activity, result.MediaBrowserCompat$CustomActionResultReceiver().getMessage(), new MessageDialogClosedListener() {
                                                            @Override
                                                            public void read() {
                                                                listener.IconCompatParcelizer(false);
                                                            }
                                                        });
                                            } catch (Throwable e) {
                                                throw rethrowCause(e);
                                            }
                                        } else {
                                            // The message is empty or null, so the error object's
                                            // toString is shown instead and the dialog never opens
                                            // without text.
                                            try {
                                                ((Class) beforeTextChanged.
                                                        read(TextUtils.getTrimmedLength("") + 126,
                                                                (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                                KeyEvent.normalizeMetaState(0) + 16)).
                                                        getMethod("RemoteActionCompatParcelizer", Activity.class, String.class, MessageDialogClosedListener.class).
                                                        invoke(null, activity, result.MediaBrowserCompat$CustomActionResultReceiver().toString(), new MessageDialogClosedListener() {
                                                            @Override
                                                            public void read() {
                                                                listener.IconCompatParcelizer(false);
                                                            }
                                                        });
                                            } catch (Throwable e) {
                                                throw rethrowCause(e);
                                            }
                                        }
                                    } else {
                                        listener.IconCompatParcelizer(false);
                                    }
                                } else {
                                    // A null result, or one with neither body nor error, falls
                                    // back to the generic message.
                                    showMessage(displayMessages, listener);
                                }
                            }
                        }
                    });
        }else{
            // No request is made and showLoading never ran, so there is no dialog to close. The
            // text comes from the Header resource string.
            try {
                ((Class) beforeTextChanged.
                        read(126 - View.MeasureSpec.getSize(0),
                                (char) (6423 - (KeyEvent.getMaxKeyCode() >> 16)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 16)).
                        getMethod("RemoteActionCompatParcelizer", Activity.class, String.class, MessageDialogClosedListener.class).
                        invoke(null, activity, activity.getResources().getString(setVendorEtxRef.QueueItem.Header), new MessageDialogClosedListener() {
                            @Override
                            public void read() {
                                listener.IconCompatParcelizer(false);
                            }
                        });
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        }
    }

    /**
     * When a dialog is shown, the listener is told false only after it is dismissed. With
     * displayMessages false, the listener is told false at once.
     */
    private void showMessage(boolean displayMessages, final P97SignInListener listener){
        // This generic message uses the getMethod resource string, unlike the Header string shown
        // when the reflective check returns false.
        if(displayMessages){
            // AndroidCharacter.getMirror('0') returns '0' unchanged because digits have no mirror,
            // so 48 + 78 gives 126. TextUtils.lastIndexOf("", '0', 0) is -1, so 6422 + 1 gives
            // 6423. Both match the first two arguments of the other dialog calls.
            try {
                ((Class) beforeTextChanged.
                        read(android.text.AndroidCharacter.getMirror('0') + 78,
                                (char) (6422 - TextUtils.lastIndexOf("", '0', 0)),
                                Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 15)).
                        getMethod("RemoteActionCompatParcelizer", Activity.class, String.class, MessageDialogClosedListener.class).
                        invoke(null, activity, activity.getResources().getString(setVendorEtxRef.QueueItem.getMethod), new MessageDialogClosedListener() {
                            @Override
                            public void read() {
                                listener.IconCompatParcelizer(false);
                            }
                        });
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        } else {
            listener.IconCompatParcelizer(false);
        }
    }

    /**
     * Checks which funding wallets the user has. The listener gets false only in the specific
     * "supported but no cards" cases computed below. Null, failed, empty or error responses all
     * report true.
     */
    public void write(final boolean displayError, final P97SignInListener listener){
        // Set by the same reflective lookup pattern as in read; its value chooses between the
        // funding request and the Header message.
        boolean hasInternet;
        try {
            hasInternet = (Boolean) ((Class) beforeTextChanged.
                    read(126 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6423),
                            Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 15)).
                    getMethod("ParcelableVolumeInfo", Context.class).
                    invoke(null, activity);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        // Offline is also reported as true, but only after the user dismisses the message.
        if(hasInternet){
            // Loading is shown before the request, and both the success and the error callback
            // call hideLoading first.
            showLoading();
            FundingRequest request = new FundingRequest();
            // An empty store id is sent on purpose, so the request is not tied to any store.
            request.setStoreId("");
            // Takes the activity, the request, both labels set by the constructor and the value
            // from P97RequestHelper.write(activity), followed by the success and error callbacks.
            new WalletFundingRequester().read(activity,
                    request,
                    labelOne,
                    labelTwo,
                    P97RequestHelper.write(activity),
                    new Response.Listener<FundingResponse>() {
                        @Override
                        public void onResponse(FundingResponse response) {
                            hideLoading();
                            // Each missing layer (null response, failed flag, null body, empty
                            // list) ends in true at the matching else further down, so only a
                            // populated wallet list can produce false.
                            if(response != null){
                                if(response.isSuccess()){
                                    if(response.getResponse() != null){
                                        // A null or empty wallet list counts as success (true),
                                        // not as a missing card.
                                        if(response.getResponse().getWallets() != null && response.getResponse().getWallets().size() > 0){

                                            // All four flags start false, so a provider absent
                                            // from the list counts as unsupported with no cards.
                                            boolean jalvivioSupported = false;
                                            boolean mercuryPlusSupported = false;
                                            boolean hasJalvivioCards = false;
                                            boolean hasMercuryPlusCards = false;

                                            // Only the "p97token" and "zip_line" provider names
                                            // are looked at, and any other provider is ignored. If
                                            // a name appears more than once, the last entry's
                                            // isSupported value wins.
                                            for(WalletsItem walletsItem : response.getResponse().getWallets()){
                                                if(walletsItem.getFundingProviderName() != null && walletsItem.getFundingProviderName().equals("p97token")){
                                                    jalvivioSupported = walletsItem.isIsSupported();
                                                    // The card test below also requires the supported
                                                    // flag just read, so an unsupported p97token entry
                                                    // never sets hasJalvivioCards. A true left by an
                                                    // earlier p97token entry is not reset by a later
                                                    // one.
                                                    if(walletsItem.getWallets() != null && walletsItem.getWallets().size() > 0){
                                                        for(Wallet wallet : walletsItem.getWallets()){
                                                            // A p97token wallet counts as a card only when
                                                            // issuer id, first six and last four are all
                                                            // non-empty. One such wallet is enough, hence the
                                                            // break.
                                                            if(jalvivioSupported && !TextUtils.isEmpty(wallet.getCardIssuerId()) && !TextUtils.isEmpty(wallet.getFirstSix()) && !TextUtils.isEmpty(wallet.getLastFour())){
                                                                hasJalvivioCards = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }else if(walletsItem.getFundingProviderName() != null && walletsItem.getFundingProviderName().equals("zip_line")){
                                                    // As with p97token, a later zip_line entry replaces
                                                    // mercuryPlusSupported, but hasMercuryPlusCards is
                                                    // never set back to false once true.
                                                    mercuryPlusSupported = walletsItem.isIsSupported();
                                                    // For zip_line, any non-empty wallet list counts as
                                                    // having cards, with no per-field check.
                                                    if(mercuryPlusSupported && walletsItem.getWallets() != null && walletsItem.getWallets().size() > 0){
                                                        hasMercuryPlusCards = true;
                                                    }
                                                }
                                            }

                                            // Outcome table with displayError set. If neither
                                            // provider is supported, the result is true. If both
                                            // are supported, it is true when either provider has
                                            // cards. If only one is supported, it is true only
                                            // when that one has cards. Example: p97token supported
                                            // with no valid card and zip_line unsupported gives
                                            // false.
                                            if(displayError){
                                                if(!jalvivioSupported && !mercuryPlusSupported){
                                                    listener.IconCompatParcelizer(true);
                                                }else if(jalvivioSupported && mercuryPlusSupported){
                                                    // Example: both providers supported, p97token with
                                                    // no complete wallet and zip_line with one wallet
                                                    // gives hasMercuryPlusCards true, so the answer is
                                                    // true.
                                                    if(hasJalvivioCards || hasMercuryPlusCards){
                                                        listener.IconCompatParcelizer(true);
                                                    }else{
                                                        listener.IconCompatParcelizer(false);
                                                    }
                                                }else if(jalvivioSupported && hasJalvivioCards){
                                                    listener.IconCompatParcelizer(true);
                                                }else if(mercuryPlusSupported && hasMercuryPlusCards){
                                                    listener.IconCompatParcelizer(true);
                                                }else{
                                                    // One supported provider without cards, for example
                                                    // zip_line supported with an empty wallet list,
                                                    // yields false.
                                                    listener.IconCompatParcelizer(false);
                                                }
                                            }else{
                                                // Without displayError, card presence is ignored.
                                                // The result is false exactly when p97token is
                                                // supported.
                                                if(jalvivioSupported){
                                                    listener.IconCompatParcelizer(false);
                                                }else{
                                                    listener.IconCompatParcelizer(true);
                                                }
                                            }
                                        }else{
                                            listener.IconCompatParcelizer(true);
                                        }
                                    }else{
                                        // A successful response with no body object reports true.
                                        listener.IconCompatParcelizer(true);
                                    }
                                }else{
                                    // An isSuccess of false reports true as well.
                                    listener.IconCompatParcelizer(true);
                                }
                            }else{
                                // A null FundingResponse also reports true.
                                listener.IconCompatParcelizer(true);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            hideLoading();
                            // Every error path reports true, so a network failure never blocks the
                            // caller.
                            if(error != null){
                                // The message is tested for the Refresh token text, but both
                                // branches report true, so its content does not change the answer.
                                if(error.getMessage() != null && !error.getMessage().equals("") && error.getMessage().contains("Refresh token")){
                                    listener.IconCompatParcelizer(true);
                                }else{
                                    listener.IconCompatParcelizer(true);
                                }
                            }else{
                                listener.IconCompatParcelizer(true);
                            }
                        }
                    });
        }else{
            // The same Header message as in read, but here dismissing it reports true instead of
            // false.
            try {
                ((Class) beforeTextChanged.
                        read(126 + Color.green(0),
                                (char) (6423 + View.resolveSizeAndState(0,0,0)),
                                16 + Gravity.getAbsoluteGravity(0,0))).
                        getMethod("RemoteActionCompatParcelizer", Activity.class, String.class, MessageDialogClosedListener.class).
                        invoke(null, activity, activity.getResources().getString(setVendorEtxRef.QueueItem.Header), new MessageDialogClosedListener() {
                            @Override
                            public void read() {
                                listener.IconCompatParcelizer(true);
                            }
                        });
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        }
    }

    /**
     * When both keepDialog and useNewDialog are set, the single customDialog instance is reused.
     * Otherwise a new ProgressDialog is built on every call.
     */
    private void showLoading() {
        // Only RuntimeExceptions are caught and printed. When one is swallowed, the caller still
        // sends its request, with no loading dialog on screen.
        try {
            if (keepDialog && useNewDialog) {
                // Showing a dialog on a destroyed activity throws, so that case is skipped.
                if (customDialog != null && !activity.isDestroyed()) {
                    customDialog.show();
                }
            } else {
                // getMinVolume() is 0.0, so the sign expression in the char argument is 0 and the
                // argument is 6423. MotionEvent.axisFromString("") returns -1, so the third
                // argument is 16.
                float minVolume = AudioTrack.getMinVolume();
                try {
                    // The factory receives the activity, the finishRequest resource id twice and a
                    // null AsyncTask, and its result is cast to ProgressDialog. Each call replaces
                    // any earlier reference with a new dialog.
                    progressDialog = (ProgressDialog) ((Class) beforeTextChanged
                            .read(126 - KeyEvent.getDeadChar(0, 0),
                                    (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    MotionEvent.axisFromString("") + 17))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                            .invoke(null, new Object[]{activity, setVendorEtxRef.QueueItem.finishRequest, setVendorEtxRef.QueueItem.finishRequest, null});
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                // The user cannot dismiss the dialog by back press or outside touch. Only
                // hideLoading closes it.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same keepDialog && useNewDialog test as showLoading picks which dialog to close.
     * Changing either flag between the two calls would leave the other dialog open.
     */
    private void hideLoading() {
        try {
            if (keepDialog && useNewDialog) {
                // isShowing keeps this from dismissing a dialog that never opened. customDialog
                // itself is kept, unlike progressDialog, so the next showLoading reuses it.
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // The reference is cleared so that a later hide without a new show does
                    // nothing, and showLoading builds a fresh dialog.
                    progressDialog = null;
                }
            }
        } catch (RuntimeException e) {
            // As in showLoading, a failing dismiss is only printed, so the callback goes on to
            // report its answer.
            e.printStackTrace();
        }
    }

    /**
     * Base64-decodes with default flags, then walks the bytes back to front and XORs each one with
     * xorKey. For a 3-byte input, output[0] comes from input[2], output[1] from input[1] and
     * output[2] from input[0]. Empty input gives an empty string.
     */
    private static String decode(final String encoded){
        // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException, which escapes from the constructor.
        final byte[] input = Base64.decode(encoded, 0);
        // The output has the same length as the decoded input, because XOR maps each byte to
        // exactly one byte.
        final byte[] output = new byte[input.length];
        int index = 0;
        while (index < input.length){
            // The index mirrors from the end, so the output is the reversed input, not the input
            // in order.
            output[index] = (byte) (input[input.length - index - 1] ^ xorKey);
            index++;
        }
        // The bytes are read as UTF-8. Any byte sequence that is not valid UTF-8 becomes
        // replacement characters instead of throwing.
        return new String(output, StandardCharsets.UTF_8);
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none
    private static RuntimeException rethrowCause(Throwable e) {
        // Method.invoke wraps a failure inside the invoked method in InvocationTargetException, so
        // the cause is that method's own exception. Lookup failures such as NoSuchMethodException
        // carry no cause and are rethrown as they are.
        Throwable cause = e.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        // The declared RuntimeException is never returned. It lets callers write throw
        // rethrowCause(e), which the compiler treats as ending the catch block, so values such as
        // hasInternet count as definitely assigned afterward.
        throw sneakyThrow(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast has no effect at run time. The original Throwable, checked or
        // not, is thrown without the method declaring it.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash code and skips any override. Its only caller is the parity
     * branch at the end of the constructor.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
