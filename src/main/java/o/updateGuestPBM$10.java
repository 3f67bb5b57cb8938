/*
 * Handles a tap on a two-item choice list. Position 0 records a "pressed" flag through a class
 * resolved at runtime and then calls access$2400 on the activity. Position 1 opens an email
 * dialog. Unless a reflective call throws, the activity's setHasDecor sheet is dismissed
 * afterwards. In the dialog, a valid trimmed address is added to the activity's
 * ComponentActivity$3 collection, and that whole collection is saved to shared preferences under
 * "emails"; an invalid address shows an error message instead.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

class updateGuestPBM$10 implements ChoiceListBottomSheet.IconCompatParcelizer {
    final updateGuestPBM this$0;

    updateGuestPBM$10(updateGuestPBM this$0) {
        this.this$0 = this$0;
    }

    /**
     * Any position other than 0 or 1 skips both branches but still dismisses the sheet.
     */
    public void IconCompatParcelizer(View view, String text, int pos) {
        if (pos == 0) {
            Context applicationContext = this.this$0.getApplicationContext();
            // hands the choice to a class resolved at runtime
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("read", Context.class, String.class, Boolean.class)
                        .invoke(null, applicationContext, "pressed", Boolean.FALSE);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException, so its cause is rethrown to surface the original
                // exception; e itself is used when there is no cause.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            updateGuestPBM.access$2400(this.this$0, this.this$0);
        } else if (pos == 1) {
            showEmailDialog();
        }
        this.this$0.setHasDecor.dismiss();
    }

    private void showEmailDialog() {
        View view = LayoutInflater.from(this.this$0).inflate(setVendorEtxRef.ItemReceiver.setImageURI, null);
        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only the save and dismiss click handlers do.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this.this$0, android.R.style.Theme_DeviceDefault));
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The field is kept on the activity so the save handler reads the text from it later; each
        // new dialog replaces it.
        this.this$0.setContentView = (EditText) view.findViewById(setVendorEtxRef.MediaMetadataCompat.setSubtitle);
        final Button button = (Button) view.findViewById(setVendorEtxRef.MediaMetadataCompat.setTextOn);
        // The button starts disabled; the attached EmailDialogSaveButtonWatcher receives the
        // button it would change.
        button.setEnabled(false);
        this.this$0.setContentView.addTextChangedListener(new EmailDialogSaveButtonWatcher(this, button));
        button.setOnClickListener(new View.OnClickListener() {
            // Each decoded byte is XORed with this key.
            private static final byte STRING_KEY = -119;
            final updateGuestPBM$10 this$1 = updateGuestPBM$10.this;

            public void onClick(View view) {
                // hands the click to a class resolved at runtime
                try {
                    ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, view);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                String strEmail = this.this$1.this$0.setContentView.getText().toString().trim();
                // Success saves the address, calls the activity's
                // MediaBrowserCompat$SearchResultReceiver and closes the dialog; the return skips
                // the error path below.
                if (updateGuestPBM.MediaBrowserCompat$CustomActionResultReceiver(this.this$1.this$0, strEmail)) {
                    saveEmail(this.this$1.this$0.setContentView.getText().toString().trim());
                    updateGuestPBM.MediaBrowserCompat$SearchResultReceiver(this.this$1.this$0);
                    dialog.cancel();
                    return;
                }
                updateGuestPBM activity = this.this$1.this$0;
                String message = activity.getResources().getString(setVendorEtxRef.QueueItem.getPivotY);
                // resource strings with this prefix are stored encoded
                if (message.startsWith("\"&*")) {
                    message = decode(message.substring(3)).intern();
                }
                try {
                    ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                    String.class, boolean.class)
                            .invoke(null, activity, message, false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }

            private void saveEmail(String email) {
                // The address is added to the activity's collection first, then the collection is
                // copied into a new HashSet, so preferences receive a separate set. commit writes
                // synchronously before the contains check below.
                this.this$1.this$0.ComponentActivity$3.add(email);
                SharedPreferences.Editor emailPref = updateGuestPBM.MediaBrowserCompat$SearchResultReceiver().edit();
                Set<String> stringSet = new HashSet<>();
                stringSet.addAll(this.this$1.this$0.ComponentActivity$3);
                emailPref.putStringSet("emails", stringSet);
                emailPref.commit();
                if (updateGuestPBM.MediaBrowserCompat$SearchResultReceiver().contains("emails")) {
                    this.this$1.this$0.setTitle();
                } else {
                    this.this$1.this$0.setPopupCallback();
                }
                updateGuestPBM.MediaBrowserCompat$SearchResultReceiver().getStringSet("emails", null);
            }

            // The string is Base64-decoded, the bytes are reversed and each is XORed with
            // STRING_KEY, then the result is read as UTF-8. For example, bytes 0x01,0x02 become
            // 0x02^0x89, 0x01^0x89, which is 0x8B, 0x88.
            private String decode(String strData) {
                byte[] data = Base64.decode(strData, 0);
                byte[] text = new byte[data.length];
                for (int i = 0; i < data.length; i++) {
                    text[i] = (byte) (data[(data.length - i) - 1] ^ STRING_KEY);
                }
                return new String(text, StandardCharsets.UTF_8);
            }
        });
        ((Button) view.findViewById(setVendorEtxRef.MediaMetadataCompat.setSuggestionsAdapter)).setOnClickListener(new EmailDialogDismissClickListener(this, dialog));
    }

    public void write(TextView title, int pos, SpannableString sspanStr) {
        // The span runs from 0 to the full length, so the whole title takes the resource color.
        sspanStr.setSpan(new ForegroundColorSpan(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ComponentActivity$4)), 0, sspanStr.length(), 0);
        title.setText(sspanStr);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so checked exceptions pass through too. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
