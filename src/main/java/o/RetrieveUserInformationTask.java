/*
 * Runs a user lookup as an AsyncTask in three stages across two threads. onPreExecute runs on the
 * UI thread: it calls reflective helpers to compute availability, build a dialog and decide
 * whether to proceed, then either shows a dialog or cancels the task. retrieveUserInformation runs
 * on the worker thread and returns the lookup result or a caught exception. onPostExecute closes
 * the dialog and then shows the error text or passes the result to the callback. The flags
 * isAvailable and useNativeDialog are set once in onPreExecute and read again by onCancelled and
 * onPostExecute, so they close the same dialog that was opened.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.Serializable;

/**
 * Runs the user-information lookup off the UI thread. Failures come back as the result object
 * rather than being thrown, so onPostExecute can report them on the UI thread.
 */
public class RetrieveUserInformationTask extends AsyncTask<Void, Void, Object> {
    private final String taskName;
    /**
     * Used for resources and as the first argument to every reflective helper. The task keeps this
     * reference until the task object itself is released.
     */
    private Activity activity;
    /**
     * Receives the successful result on the UI thread from onPostExecute. It is set only in the
     * constructor.
     */
    private RemoteActionCompatParcelizer callback;
    /**
     * Boolean returned by the first helper in onPreExecute. Together with useNativeDialog it
     * selects which dialog is used. It keeps its default of false if onPreExecute throws before
     * setting it.
     */
    boolean isAvailable;
    /**
     * Created in onPreExecute by a static helper that takes a Context. This is the dialog shown
     * and dismissed when both useNativeDialog and isAvailable are true.
     */
    Dialog dialog;
    /**
     * When false, onPreExecute shows neither dialog, but the dismissal branches in onCancelled and
     * onPostExecute still run.
     */
    private boolean showProgress;
    /**
     * Read from a boolean resource in onPreExecute before any early return, so it is already set
     * when onCancelled reads it.
     */
    boolean useNativeDialog;
    /**
     * Stays null unless the plain branch of onPreExecute runs. It is set back to null after each
     * dismissal, so a later dismissal path skips it.
     */
    private ProgressDialog progressDialog;

    /**
     * Only stores its arguments. Nothing is shown or looked up until execute calls onPreExecute.
     */
    public RetrieveUserInformationTask(Activity activity, RemoteActionCompatParcelizer callback, boolean showProgress) {
        this.taskName = "RetrieveUserInformation";
        this.activity = activity;
        this.callback = callback;
        this.showProgress = showProgress;
    }

    @Override
    protected Object doInBackground(Void... params) {
        // Whatever is returned here, whether a result, a caught exception or null, is exactly what
        // onPostExecute receives.
        return retrieveUserInformation(params);
    }

    @Override
    protected void onPreExecute() {
        // Checked throwables raised by the reflective calls are caught at the end and rethrown
        // undeclared through rethrow.
        try {
            super.onPreExecute();
            // Helper classes are resolved at runtime; a failed call rethrows its underlying cause.
            try {
                // The helper's return value is cast to Boolean and unboxed into the field. A null
                // return therefore throws NullPointerException, which the outer catch rethrows
                // unchanged.
                Object[] args = {this.activity};
                this.isAvailable = (Boolean) ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0),
                        (char) (6422 - TextUtils.indexOf("", '0', 0)),
                        16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps failures, so the underlying cause is rethrown when
                // present; otherwise the lookup failure itself propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Read from the activity's resources. A missing resource throws
            // Resources.NotFoundException out of onPreExecute.
            this.useNativeDialog = this.activity.getResources().getBoolean(setVendorEtxRef.write.Keep);
            try {
                Object[] args = {this.activity};
                // The dialog is created even when the progress dialog is used later, so the native
                // branch in onCancelled never dismisses a null field.
                this.dialog = (Dialog) ((Class) beforeTextChanged.read(126 - TextUtils.getOffsetAfter("", 0),
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6423),
                        16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Result of a third helper called with the activity. False takes the early-exit path
            // below, so the lookup result never reaches the callback.
            boolean canProceed;
            try {
                Object[] args = {this.activity};
                canProceed = (Boolean) ((Class) beforeTextChanged.read(126
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (-16770793 - Color.rgb(0, 0, 0)),
                        16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the check fails, a message is shown and the task is cancelled. doInBackground
            // still runs, but it returns null without a lookup, and onCancelled runs instead of
            // onPostExecute.
            if (!canProceed) {
                // The message is a resource string. It is passed, with true as the third argument,
                // to the same message helper that onPostExecute uses for errors.
                String message = this.activity.getResources().getString(setVendorEtxRef.QueueItem.Header);
                try {
                    Object[] args = {this.activity, message, true};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 126,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6423),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                            boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cancel(true);
                // Returning here leaves both dialogs unshown.
                return;
            }
            if (this.showProgress) {
                // The plain ProgressDialog is used unless both the resource flag and the
                // availability check are true. This condition must match onCancelled and
                // onPostExecute.
                if (!this.useNativeDialog || !this.isAvailable) {
                    // This local named dialog hides the Dialog field of the same name until the
                    // block ends. The field itself is not touched here.
                    ProgressDialog dialog;
                    try {
                        // The task itself is passed along with the activity and two resource ids.
                        Object[] args = {this.activity, setVendorEtxRef.QueueItem.finishRequest,
                                setVendorEtxRef.QueueItem.finishRequest, this};
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(TextUtils.getOffsetBefore("", 0) + 126,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6422),
                                ImageFormat.getBitsPerPixel(0) + 17))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored before show, so onCancelled and onPostExecute can find the dialog and
                    // dismiss it.
                    this.progressDialog = dialog;
                    this.progressDialog.show();
                    // Set after show(), so the user cannot dismiss the dialog while the lookup
                    // runs.
                    this.progressDialog.setCancelable(false);
                } else {
                    // The native branch shows the Dialog field created earlier in this method, so
                    // nothing new is built here.
                    this.dialog.show();
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from the block, including causes rethrown from the helpers, leaves
            // onPreExecute as it is, without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onCancelled() {
        // Called on the UI thread in place of onPostExecute, so the dialog opened in onPreExecute
        // must be closed here as well.
        super.onCancelled();
        // Cancellation can occur before the progress dialog exists, for example when showProgress
        // is false, hence the null check.
        if (!this.useNativeDialog || !this.isAvailable) {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } else {
            // In this branch the dialog field is always set in onPreExecute before any cancel, so
            // it is not null here.
            this.dialog.dismiss();
        }
    }

    /**
     * Called from doInBackground on the worker thread. It yields null when cancelled, the
     * getUserInformation result on success, or one of three exception types returned as a value.
     * Any other throwable is rethrown out of doInBackground.
     */
    protected Object retrieveUserInformation(Void... params) {
        try {
            try {
                Object obj = null;
                // Cancelled tasks skip the lookup and return null, which only onCancelled would
                // see.
                if (!(isCancelled())) {
                    // The lookup object is held in a static field, so get is called with null as
                    // the target. The same field is read again below to reach the token info.
                    getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(125
                            - android.os.Process.getGidForName(""), (char) (6423 - TextUtils.getTrimmedLength("")),
                            16 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("setActionBarHideOffset")
                            .get(null);
                    Activity activity = this.activity;
                    // The username is read reflectively from the token info of the same static
                    // instance used for the lookup.
                    Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(TextUtils.indexOf("",
                            "", 0) + 126, (char) (6422 - TextUtils.indexOf("", '0')),
                            KeyEvent.normalizeMetaState(0) + 16)).getField("setActionBarHideOffset").get(null))
                            .getTokenInfo$4544fe86();
                    // getUsername is looked up by name with no parameters and invoked on
                    // tokenInfo. A null tokenInfo makes invoke throw NullPointerException, which
                    // has no cause and is rethrown as it is.
                    String username;
                    try {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        username = (String) ((Class) access$1600.RemoteActionCompatParcelizer((elapsedRealtimeNanos < 0L
                                ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                View.resolveSizeAndState(0, 0, 0) + 30)).getMethod("getUsername", (Class[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Any result of getUserInformation, including null, is later forwarded to the
                    // callback.
                    obj = limit.getUserInformation(activity, username);
                }
                // Still null here when the task was cancelled before the check above.
                return obj;
            } catch (IOException e) {
                e.getMessage();
                // Each caught exception becomes the result, so onPostExecute tells the three
                // failure kinds apart with instanceof.
                return e;
            } catch (setMaxQuanity e2) {
                e2.getMessage();
                return e2;
            } catch (getDistributionTypes e3) {
                e3.getMessage();
                return e3;
            }
        } catch (Throwable undeclared) {
            // Anything outside the three caught types leaves doInBackground without being wrapped.
            // This includes runtime exceptions from the reflective calls.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            // The dialog is dismissed before any message is shown, so the two never appear on
            // screen together.
            super.onPostExecute(result);
            // Dismissal mirrors the dialog choice made in onPreExecute. isShowing guards against
            // dismissing a dialog that is already gone.
            if (!this.useNativeDialog || !this.isAvailable) {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } else {
                this.dialog.dismiss();
            }
            // IOException and setMaxQuanity both show their message in the same reflective message
            // call with true as the third argument.
            if (result instanceof IOException) {
                try {
                    // Boolean.TRUE fills the boolean parameter declared in getMethod, and invoke
                    // unboxes it.
                    Object[] args = {this.activity, ((IOException) result).getMessage(), Boolean.TRUE};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) beforeTextChanged.read(127
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (6424 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            16 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                            boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (result instanceof setMaxQuanity) {
                try {
                    Object[] args = {this.activity, ((setMaxQuanity) result).getMessage(), Boolean.TRUE};
                    ((Class) beforeTextChanged.read(Color.alpha(0) + 126, (char) (TextUtils.indexOf("", "") + 6423),
                            android.text.AndroidCharacter.getMirror('0') - 32))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                            boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!(result instanceof getDistributionTypes)) {
                // The cast accepts null, so a null lookup result also reaches the callback. A
                // result of any other unexpected type throws ClassCastException here.
                getDisallowFrontEnd end = (getDisallowFrontEnd) result;
                // The callback is optional; without one, a successful result is discarded.
                if (this.callback != null) {
                    this.callback.write(end);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw rethrow(e)" to satisfy flow
        // analysis; the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Single-method callback for a successful lookup. onPostExecute invokes it on the UI thread.
     */
    public interface RemoteActionCompatParcelizer {
        void write(getDisallowFrontEnd p0);
    }
}
