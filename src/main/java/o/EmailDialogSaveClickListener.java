/*
 * Handles the save button of an email dialog whose field belongs to the outer updateGuestPBM
 * activity. After passing the View to a reflectively found static method, it trims the field's
 * text and checks it with a static updateGuestPBM method. A passing address is added to the
 * activity's collection and written to preferences as the "emails" string set, and then the dialog
 * is cancelled. For a failing address, it reads a string resource, decodes it when it carries a
 * marker prefix, and passes it with false to another reflectively found static method.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Save handler for an email field owned by the outer activity; it mirrors the handler built inside
 * updateGuestPBM$10.
 */
class EmailDialogSaveClickListener implements View.OnClickListener {
    /**
     * XOR key used by decode; encoded resource strings must use the same key and byte order.
     */
    private static byte stringKey = ((byte) -119);
    /**
     * This is the outer updateGuestPBM$3 instance; its this$0 is the activity whose field,
     * collection and methods are used here.
     */
    final updateGuestPBM$3 this$1;
    final AlertDialog val$dialog;

    EmailDialogSaveClickListener(updateGuestPBM$3 this$1, AlertDialog alertDialog) {
        this.this$1 = this$1;
        this.val$dialog = alertDialog;
    }

    public void onClick(View v) {
        // hands the click to a class resolved at runtime
        try {
            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, v);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // The activity's field is read here because this handler holds no reference to the
        // EditText itself.
        String strEmail = this.this$1.this$0.setContentView.getText().toString().trim();
        // Only a passing address is saved and closes the dialog; otherwise the dialog stays open
        // with a message.
        if (updateGuestPBM.MediaBrowserCompat$CustomActionResultReceiver(this.this$1.this$0, strEmail)) {
            // The field is read and trimmed again instead of reusing strEmail; the two match
            // unless the text changes in between.
            saveEmail(this.this$1.this$0.setContentView.getText().toString().trim());
            updateGuestPBM.MediaBrowserCompat$SearchResultReceiver(this.this$1.this$0);
            this.val$dialog.cancel();
            return;
        }
        updateGuestPBM activity = this.this$1.this$0;
        String message = this.this$1.this$0.getResources().getString(setVendorEtxRef.QueueItem.getPivotY);
        // resource strings with this prefix are stored encoded
        if (message.startsWith("\"&*")) {
            // substring(3) drops the three-character marker before decoding, and intern returns
            // the pooled copy of the decoded text.
            message = decode(message.substring(3)).intern();
        }
        try {
            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                            boolean.class)
                    .invoke(null, activity, message, false);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Called only after the address passed the check. It ends by calling setTitle or
     * setPopupCallback on the activity, depending on whether "emails" is present after the commit.
     */
    private void saveEmail(String email) {
        // The address is added to the activity's in-memory collection first, so the write below
        // keeps every earlier address.
        this.this$1.this$0.ComponentActivity$3.add(email);
        SharedPreferences.Editor emailPref = updateGuestPBM.MediaBrowserCompat$SearchResultReceiver().edit();
        // A new set is passed because SharedPreferences must not receive a set that is modified
        // later.
        Set<String> stringSet = new HashSet<>();
        stringSet.addAll(this.this$1.this$0.ComponentActivity$3);
        emailPref.putStringSet("emails", stringSet);
        // commit is synchronous, so the contains check that follows sees this write.
        emailPref.commit();
        if (updateGuestPBM.MediaBrowserCompat$SearchResultReceiver().contains("emails")) {
            this.this$1.this$0.setTitle();
        } else {
            this.this$1.this$0.setPopupCallback();
        }
        updateGuestPBM.MediaBrowserCompat$SearchResultReceiver().getStringSet("emails", null);
    }

    /**
     * Reverses the Base64-decoded bytes and XORs each with stringKey; for example, decoded bytes
     * [a, b] become [b^key, a^key].
     */
    private String decode(String strData) {
        // Flag 0 is Base64.DEFAULT.
        byte[] data = Base64.decode(strData, 0);
        byte[] text = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // data.length - i - 1 walks backwards: for three bytes, i = 0, 1, 2 reads indexes 2,
            // 1, 0.
            text[i] = (byte) (data[(data.length - i) - 1] ^ stringKey);
        }
        // The text comes out right only if the XORed bytes form valid UTF-8; invalid sequences
        // become replacement characters.
        return new String(text, StandardCharsets.UTF_8);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
