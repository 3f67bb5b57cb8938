/*
 * Wraps FingerprintManager authentication. read(CryptoObject) starts an attempt with a fresh
 * CancellationSignal when a manager, hardware and enrolled prints exist, and write() cancels it.
 * The manager then calls the four AuthenticationCallback methods, which update the icon and status
 * text. Errors and help messages use the error style and schedule resetRunnable to restore the
 * default look after 1600 ms. Final outcomes reach the listener through runnables posted on the
 * icon view, never directly from a callback.
 */
package o;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Drives fingerprint authentication and updates the icon and status text. Outcomes go to the
 * listener: read on error, write on success.
 */
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {
    /**
     * May be null; RemoteActionCompatParcelizer checks for that before read uses it, and write
     * never touches it.
     */
    private final FingerprintManager fingerprintManager;
    private final ImageView icon;
    private final TextView statusText;
    private final CustomActionResultReceiver listener;

    /**
     * Set by read and cleared by write; an attempt that ends on its own leaves it set until write
     * runs.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Read only in onAuthenticationError; the help, failure and success callbacks do not look at
     * it.
     */
    private boolean cancelled;

    public interface CustomActionResultReceiver {
        void read();

        void write();
    }

    FingerprintUiHelper(FingerprintManager mgr, ImageView iconView, TextView status, CustomActionResultReceiver listener) {
        fingerprintManager = mgr;
        this.icon = iconView;
        statusText = status;
        this.listener = listener;
    }

    /**
     * Only true with a manager, detected hardware and at least one enrolled fingerprint.
     */
    public boolean RemoteActionCompatParcelizer() {
        return fingerprintManager != null
                && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public void read(FingerprintManager.CryptoObject crypto) {
        // Without usable hardware, nothing starts and the listener is never called.
        if (!RemoteActionCompatParcelizer()) {
            return;
        }

        // A new signal for each attempt, because a CancellationSignal stays cancelled once
        // cancel() has been called.
        cancellationSignal = new CancellationSignal();
        // Reset so errors from this attempt are shown again.
        cancelled = false;

        // Passes flags 0 and a null Handler; results arrive through this object's callback
        // methods.
        fingerprintManager.authenticate(crypto, cancellationSignal, 0, this, null);
        // The icon is set after authenticate returns, to the same idle image that resetRunnable
        // restores.
        icon.setImageResource(setVendorEtxRef.SearchResultReceiver.setUiOptions);
    }

    /**
     * Sets cancelled before cancel() so the error callback that follows the cancel is ignored.
     */
    public void write() {
        // A second call finds the signal null and does nothing.
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Skips errors caused by our own cancel. Otherwise the error is shown, and the listener is
        // notified 1600 ms later.
        if (!cancelled) {
            showError(errString);
            // Each error posts a new anonymous Runnable that nothing removes, so two errors that
            // are not ignored call listener.read() twice.
            icon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.read();
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages are shown in the error style but do not end the attempt.
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        // A rejected finger does not end the attempt; a fixed string resource is shown in the
        // error style.
        showError(icon.getResources().getString(setVendorEtxRef.QueueItem.isFinished));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Stops a pending reset so it cannot overwrite the success state.
        statusText.removeCallbacks(resetRunnable);
        // Success sets its own image, color and text from resources, replacing whatever an earlier
        // error showed.
        icon.setImageResource(setVendorEtxRef.SearchResultReceiver.setOverlayMode);
        statusText.setTextColor(statusText.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setBackgroundResource, null));
        statusText.setText(statusText.getResources().getString(setVendorEtxRef.QueueItem.Worker));
        // Delays the success callback by 1300 ms so the success state stays visible.
        icon.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.write();
            }
        }, 1300);
    }

    /**
     * Sets the error image, text and color, then restarts the single reset timer on statusText.
     */
    private void showError(CharSequence error) {
        icon.setImageResource(setVendorEtxRef.SearchResultReceiver.setMenuPrepared);
        statusText.setText(error);
        statusText.setTextColor(statusText.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setSubtitle, null));
        // Cancelling any pending reset first means only the latest error's 1600 ms timer restores
        // the default display.
        statusText.removeCallbacks(resetRunnable);
        statusText.postDelayed(resetRunnable, 1600);
    }

    /**
     * Although declared after the methods, it is initialized with the other fields during
     * construction, so it exists before any callback can run.
     */
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            // Restores the default color and text and the idle image that read() also sets.
            statusText.setTextColor(statusText.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver, null));
            statusText.setText(statusText.getResources().getString(setVendorEtxRef.QueueItem.WorkManagerInitializer));
            icon.setImageResource(setVendorEtxRef.SearchResultReceiver.setUiOptions);
        }
    };
}
