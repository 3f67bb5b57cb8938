/*
 * Handles the three outcomes of a login attempt for its onManagerReady activity: a call with no
 * argument, a success carrying a FacebookLoginResult, and an error. Every path clears the
 * activity's pending state setTextOff once the alert dialog has been shown, runs the activity's
 * MediaBrowserCompat$MediaItem step and re-enables setChecked. On success it builds a profile
 * request from the access token whose callback stores JSON fields on the activity, passes email
 * and id to a helper class looked up at runtime, and starts a MediaMetadataCompat task.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Callback for the login request made by onManagerReady. Every path re-enables setChecked and
 * calls MediaBrowserCompat$MediaItem on the activity.
 */
class FacebookLoginResultCallback implements TimeModule {

    /**
     * The owning activity; every handler reads and writes its fields directly.
     */
    final onManagerReady ready;

    FacebookLoginResultCallback(onManagerReady ready) {
        super();
        this.ready = ready;
    }

    /**
     * Handler with no argument: shows the dialog only while some state is pending, then restores
     * the UI.
     */
    public void RemoteActionCompatParcelizer() {
        // The pending state is reset to NONE after the dialog, so one pending state produces at
        // most one dialog.
        if (onManagerReady.MediaBrowserCompat$ItemReceiver(ready) != onManagerReady.RemoteActionCompatParcelizer.NONE) {
            showDialog();
            ready.setTextOff = onManagerReady.RemoteActionCompatParcelizer.NONE;
        }
        onManagerReady.MediaBrowserCompat$MediaItem(ready);
        ready.setChecked.setEnabled(true);
    }

    public void IconCompatParcelizer(final Object response) {
        // The cast throws ClassCastException for any other response type, while a null response
        // passes the cast.
        MediaBrowserCompat$CustomActionResultReceiver((FacebookLoginResult) response);
    }

    public void write(final EventStoreModule exception) {
        // An error shows the dialog only when it is a SchedulingConfigModule and some state is
        // still pending. Other errors only restore the UI.
        if (onManagerReady.MediaBrowserCompat$ItemReceiver(ready) != onManagerReady.RemoteActionCompatParcelizer.NONE
                && (exception instanceof SchedulingConfigModule)) {
            showDialog();
            ready.setTextOff = onManagerReady.RemoteActionCompatParcelizer.NONE;
        }
        onManagerReady.MediaBrowserCompat$MediaItem(ready);
        ready.setChecked.setEnabled(true);
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(final FacebookLoginResult response) {
        if (response != null) {
            if (response.write() != null) {
                if (response.write().MediaSessionCompat$ResultReceiverWrapper() != null) {
                    // Stored only when every level of the response chain is non-null.
                    ready.setTransitioning = response.write().MediaSessionCompat$ResultReceiverWrapper();
                }
            }
        }
        // Builds the profile request from the access token; the anonymous callback runs later,
        // when the profile JSON arrives.
        final cancelAvailabilityErrorNotifications request = cancelAvailabilityErrorNotifications.RemoteActionCompatParcelizer(response.write(), new cancelAvailabilityErrorNotifications.CustomActionResultReceiver() {
            final FacebookLoginResultCallback outer;

            {
                outer = FacebookLoginResultCallback.this;
            }

            @Override
            public void MediaBrowserCompat$CustomActionResultReceiver(final JSONObject mMeResponse, final isPlayServicesPossiblyUpdating jsonException) {
                try {
                    // optString returns an empty string for a missing key, so an absent field is
                    // stored as empty, not null.
                    final String userEmail = mMeResponse.optString("email");
                    final Context applicationContext = outer.ready.getApplicationContext();
                    // The same runtime lookup gives a class whose static method takes a context, a
                    // key and a value; it runs here for the email and below for the id, and a
                    // one-argument setContentView is called on the activity.
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, applicationContext, "user_Email", userEmail);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the helper's own exception reaches
                        // the outer rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The id is written to setCustomView and read back, so the helper call below
                    // stores that same value.
                    outer.ready.setCustomView = mMeResponse.optString("id");
                    final Context context = outer.ready;
                    final String userId = outer.ready.setCustomView;
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, context, "user_ID", userId);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    outer.ready.setTabContainer = mMeResponse.optString("birthday");
                    outer.ready.setHasNonEmbeddedTabs = mMeResponse.optString("hometown");
                    outer.ready.setTitleOptional = mMeResponse.optString("address");
                    // Read before setContentView runs, and then handed to the async task.
                    final LegacyGuestAuthenticationFields tag = outer.ready.setShortcut();
                    final onManagerReady activity = outer.ready;
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("setContentView", Activity.class)
                                .invoke(null, activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Starts the MediaMetadataCompat task with the tag and keeps what execute
                    // returns in setIcon.
                    outer.ready.setIcon = outer.ready.new MediaMetadataCompat(tag).execute(new Void[0]);
                } catch (Throwable tr) {
                    // rethrow lets checked Throwables from the helper calls leave a method with no
                    // throws clause; its return value is never produced.
                    throw rethrow(tr);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Set before the request is sent; nothing in this class clears it.
        ready.AppCompatViewInflater = true;
        final Bundle params = new Bundle();
        // Names the profile fields the request asks for. The callback reads email, id, birthday,
        // hometown and address.
        params.putString("fields", "id,name,email,gender,birthday,picture");
        // The parameters must be attached before MediaDescriptionCompat() sends the request.
        request.read(params);
        // Sends the request. The state after it is reset right away, before the profile callback
        // arrives.
        request.MediaDescriptionCompat();
        onManagerReady.MediaBrowserCompat$MediaItem(ready);
        ready.setTextOff = onManagerReady.RemoteActionCompatParcelizer.NONE;
        ready.setChecked.setEnabled(true);
    }

    private void showDialog() {
        // Title and message come from two string resources, with an OK button and the ALERTTITLE
        // style; the onManagerReady$7$1 listener receives this callback.
        AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(ready, ready.getResources().getString(setVendorEtxRef.QueueItem.setPaddingRelative), ready.getResources().getString(setVendorEtxRef.QueueItem.setShouldRetryServerErrors), "OK", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE, new onManagerReady$7$1(this));
    }
}
