/*
 * Handles a tap on a view for its owning isQuickpayEnabled object, taking one of two flows
 * depending on the owner's setFirstBaselineToTopHeight flag. When that flag is set, a boolean
 * resource may gate the tap: the code either shows a blocking progress dialog or checks a
 * mobile_number value through a static method resolved at runtime. It then opens getIdentity on
 * SDK 11 and later, or shows an alert on older versions. When the flag is clear, it passes the
 * owner's setSupportButtonTintMode value under printed_card_number to another resolved method and
 * starts the owner's write task. The owner's setHasNonEmbeddedTabs view is disabled at the start
 * and re-enabled only on the missing-number and alert paths.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Holds no state of its own; every decision reads or writes fields of owner.
 */
class QuickpayClickListener implements View.OnClickListener {
    final isQuickpayEnabled owner;

    QuickpayClickListener(isQuickpayEnabled owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // This reading only feeds Long.signum, so the argument depends on the clock's sign,
            // not its size.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Runs with the tapped view before anything else; if it throws, the rest of the tap is
            // skipped and the failure propagates.
            invokeHidden(125 - ImageFormat.getBitsPerPixel(0),
                    (char) (6423 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    Long.signum(elapsedRealtimeNanos) + 15,
                    "MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class}, v);
            // Disabling the view blocks repeat taps while a flow runs.
            this.owner.setHasNonEmbeddedTabs.setEnabled(false);
            if (this.owner.setFirstBaselineToTopHeight) {
                // When this resource is false, execution goes straight to the version check with
                // no number gate.
                if (this.owner.setPadding().getBoolean(setVendorEtxRef.write.setContentHeight)) {
                    // Until MenuView is set, only a non-cancelable
                    // progress dialog is shown and the view stays disabled.
                    if (!this.owner.setCustomSelectionActionModeCallback) {
                        // The dialog is stored in the owner's setTypeface field before it is
                        // configured and shown.
                        this.owner.setTypeface = new ProgressDialog(this.owner.MediaSessionCompat$Token());
                        isQuickpayEnabled.MediaBrowserCompat$MediaItem(this.owner).setMessage(this.owner.setPadding().getString(setVendorEtxRef.QueueItem.finishRequest));
                        isQuickpayEnabled.MediaBrowserCompat$MediaItem(this.owner).setCancelable(false);
                        isQuickpayEnabled.MediaBrowserCompat$MediaItem(this.owner).setCanceledOnTouchOutside(false);
                        isQuickpayEnabled.MediaBrowserCompat$MediaItem(this.owner).show();
                        return;
                    }
                    // Passes the owner's context and the key mobile_number; only a null result
                    // changes the flow.
                    Object mobileNumber = invokeHidden((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 126,
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6423),
                            16 - (ViewConfiguration.getEdgeSlop() >> 16),
                            "MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, String.class},
                            this.owner.MediaSessionCompat$Token(), "mobile_number");
                    if (mobileNumber == null) {
                        // With no value, the activity, a string resource and false go to the
                        // resolved method, and the view is re-enabled so the user can tap again.
                        invokeHidden(View.MeasureSpec.getMode(0) + 126,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 6424),
                                16 - TextUtils.indexOf("", "", 0),
                                "MediaBrowserCompat$CustomActionResultReceiver",
                                new Class[]{Activity.class, String.class, boolean.class},
                                this.owner.MediaSessionCompat$Token(),
                                this.owner.setPadding().getString(setVendorEtxRef.QueueItem.AsyncRequestQueue$CacheTask$1),
                                false);
                        this.owner.setHasNonEmbeddedTabs.setEnabled(true);
                        return;
                    }
                }
                // The OK button's empty listener still closes the dialog, since AlertDialog
                // buttons dismiss it by default.
                if (Build.VERSION.SDK_INT >= 11) {
                    this.owner.write(new Intent(this.owner.MediaSessionCompat$Token(), getIdentity.class));
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(v.getContext());
                    alertDialog.setMessage(this.owner.setPadding().getString(setVendorEtxRef.QueueItem.setNavigationOnClickListener));
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                    this.owner.setHasNonEmbeddedTabs.setEnabled(true);
                }
            } else {
                // PlaybackStateCompat$CustomAction is skipped only when
                // setCompoundDrawablesWithIntrinsicBounds is true and the accessor returns
                // non-null.
                if (!this.owner.setCompoundDrawablesWithIntrinsicBounds
                        || isQuickpayEnabled.MediaSessionCompat$ResultReceiverWrapper(this.owner) == null) {
                    isQuickpayEnabled.PlaybackStateCompat$CustomAction(this.owner);
                }
                // Set on every pass through this branch, after the check above has read the other
                // flag.
                this.owner.setCompoundDrawablesRelative = true;
                Context context = v.getContext();
                String cardNumber = this.owner.setSupportButtonTintMode;
                // PointF.length(0, 0) is 0, so the sign expression below gives 0 and the first
                // argument stays 126.
                float length = PointF.length(0.0F, 0.0F);
                invokeHidden(126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424),
                        16 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        "RemoteActionCompatParcelizer", new Class[]{Context.class, String.class, String.class},
                        context, "printed_card_number", cardNumber);
                // Starts an inner write task bound to the owner, with the view and true, and no
                // execute arguments.
                this.owner.new write(v, true).execute(new Void[0]);
            }
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so any failure is rethrown as is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Calls a static method of a class resolved at runtime and rethrows the underlying cause of any failure.
    private static Object invokeHidden(int first, char second, int third, String methodName,
            Class<?>[] parameterTypes, Object... arguments) throws Throwable {
        // The null receiver passed to invoke requires the named method to be public and static.
        try {
            return ((Class<?>) beforeTextChanged.read(first, second, third))
                    .getMethod(methodName, parameterTypes).invoke(null, arguments);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the target in InvocationTargetException, and
            // unwrapping it shows the caller the original error. Failures with no cause, such as
            // NoSuchMethodException, are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable escapes unchanged; the RuntimeException
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
