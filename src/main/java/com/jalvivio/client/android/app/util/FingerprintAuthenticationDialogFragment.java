/*
 * Shows a small dialog built in code and, from onResume to onPause, runs one FingerprintManager
 * authentication with the crypto object given by setCryptoObject. setStage supplies the purpose
 * string and the listener, and both are passed back unchanged on success or Cancel. Both setters
 * should run before the dialog is shown, because onResume and the callbacks read these fields. The
 * cancellationSignal field ties a running authentication to stopListening, and clearing it marks
 * that authentication as finished, so later pauses and error callbacks leave it alone.
 */
package com.jalvivio.client.android.app.util;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog that asks for a fingerprint while it is shown. A recognised finger closes it and reports
 * success to the screen; Cancel closes it and reports the cancellation.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

    /**
     * Only one stage exists, and it is also the field's default, so onResume always starts
     * listening.
     */
    public enum Stage {
        FINGERPRINT
    }

    /**
     * Implemented by the screen that shows the dialog. forPurpose is the value given to setStage.
     */
    public interface FingerPrintSuccess {
        void onFingerPrintSuccess(FingerprintManager.CryptoObject cryptoObject, String forPurpose);

        void onCancel(FingerprintManager.CryptoObject cryptoObject, String forPurpose);
    }

    private FingerprintManager.CryptoObject cryptoObject;
    private Stage stage = Stage.FINGERPRINT;
    private String forPurpose;
    private FingerPrintSuccess listener;
    /**
     * Non-null only while an authentication started by startListening is still running; success
     * and stopListening set it back to null.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Created in onCreateView; the authentication callbacks write progress and error text into it.
     */
    private TextView statusText;

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setStage(Stage stage, String forPurpose, FingerPrintSuccess listener) {
        this.stage = stage;
        this.forPurpose = forPurpose;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        if (getDialog() != null) {
            getDialog().setTitle("Sign in");
        }
        // Converts 16 dp to pixels for the current screen, e.g. 32 px at density 2.0, and uses it
        // both as the outer padding and as the spacing above and below the status line.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView description = new TextView(activity);
        description.setText("Confirm fingerprint to continue");
        description.setTextColor(Color.BLACK);
        layout.addView(description);

        statusText = new TextView(activity);
        statusText.setText("Touch sensor");
        statusText.setPadding(0, padding, 0, padding);
        layout.addView(statusText);

        Button cancelButton = new Button(activity);
        cancelButton.setText("Cancel");
        cancelButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing leads to onPause, which cancels the running authentication; the
                // listener then gets the crypto object and purpose stored by the setters.
                dismiss();
                if (listener != null) {
                    listener.onCancel(cryptoObject, forPurpose);
                }
            }
        });
        layout.addView(cancelButton);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stage == Stage.FINGERPRINT) {
            // Listening restarts on every resume, so coming back to the screen begins a fresh
            // authentication with a new signal.
            startListening();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on every pause releases the sensor while the dialog is not in front.
        stopListening();
    }

    private void startListening() {
        FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        // Without a manager or sensor nothing starts and cancellationSignal stays null, so the
        // dialog only waits for Cancel.
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        // Each call starts a new authentication bound to a new signal, so a later stopListening
        // cancels only this one.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Cleared first so that the onPause caused by the dismiss does not cancel an
                // authentication that has already finished.
                cancellationSignal = null;
                // Allows state loss because the result can arrive after the activity has saved its
                // state, when a plain dismiss would throw.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onFingerPrintSuccess(cryptoObject, forPurpose);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match only changes the text; the authentication keeps
                // running.
                statusText.setText("Fingerprint not recognized. Try again");
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                statusText.setText(helpString);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // stopListening clears the field before cancelling, so the error that the
                // cancellation itself reports is not shown; other errors are shown.
                if (cancellationSignal != null) {
                    statusText.setText(errString);
                }
            }
        }, null);
    }

    private void stopListening() {
        if (cancellationSignal != null) {
            // Copied and cleared before cancel so that the error callback triggered by the cancel
            // sees null.
            CancellationSignal signal = cancellationSignal;
            cancellationSignal = null;
            signal.cancel();
        }
    }
}
