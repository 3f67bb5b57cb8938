/*
 * Click handler for an alert dialog's email button. It first stores shouldShowAlert as "false"
 * through a helper method looked up at runtime. It then builds an ACTION_SEND intent whose
 * recipient, subject and HTML body come from string resources, and steers it to a Gmail activity
 * when one can handle it. Finally it starts the intent and cancels the dialog. Subject and body
 * strings carrying the three-character prefix go through decode first.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Click handler that records that the alert should not be shown again, then opens an email
 * composer addressed from string resources and cancels the dialog.
 */
public class FeedbackMailClickListener implements View.OnClickListener {
    /**
     * Key used by decode; each decoded byte is XORed with this value.
     */
    private static byte xorKey = -119;
    final Activity activity;
    final AlertDialog dialog;

    public FeedbackMailClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so the click
        // never swallows a failure.
        try {
            // The text/plain type limits queryIntentActivities below to apps that accept
            // plain-text sends.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            Context applicationContext = this.activity.getApplicationContext();
            // uptimeMillis is positive once the device is running, so the first argument is 126.
            // Color.alpha(0) is 0, and any fling velocity under 65536 shifted right by 16 is 0.
            // That gives the same (126, 6423, 16) arguments used elsewhere.
            try {
                // The helper class is resolved at runtime
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) beforeTextChanged.read(127 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (6423 - Color.alpha(0)), 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, applicationContext, "shouldShowAlert", "false");
            } catch (Throwable e) {
                // Rethrow the original failure of the reflective call
                Throwable cause = e.getCause();
                // Reflective invoke wraps the target's exception, so its cause is thrown instead;
                // only a lookup failure without a cause is thrown as is.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // EXTRA_EMAIL takes a String array, even for a single recipient.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.activity.getResources().getString(R.string.setTrackTintMode)});
            String subject = this.activity.getResources().getString(R.string.setTrackResource);
            // Resources starting with the three-character marker are encoded after that prefix;
            // other strings are used as they are.
            if (subject.startsWith("\"&*")) {
                subject = decode(subject.substring(3)).intern();
            }
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            String text = this.activity.getString(R.string.setTrackTintList);
            if (text.startsWith("\"&*")) {
                text = decode(text.substring(3)).intern();
            }
            // The body is HTML, so the extra carries the styled text from Html.fromHtml rather
            // than the raw markup.
            sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text));
            List<ResolveInfo> list = this.activity.getPackageManager().queryIntentActivities(sendIntent, 0);
            ResolveInfo resInfo = null;
            // Prefer the last Gmail activity that can handle the intent
            for (ResolveInfo info : list) {
                // When several activities match, the last one in the list wins, because later
                // matches overwrite earlier ones.
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                    resInfo = info;
                }
            }
            // This holds only when a match was found; with no match the system chooser resolves
            // the intent instead.
            if ((resInfo != null ? '5' : (char) 4) != 4) {
                // '5' (code 53) differs from 4 while (char) 4 does not, so this runs exactly when
                // resInfo is non-null.
                sendIntent.setClassName(resInfo.activityInfo.packageName, resInfo.activityInfo.name);
            }
            // The dialog is cancelled only after startActivity returns, so a failed launch leaves
            // it open.
            this.activity.startActivity(sendIntent);
            this.dialog.cancel();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes the input, reverses the bytes and XORs each with the key
    private String decode(String input) {
        // For example, decoded bytes [b0, b1, b2] become [b2^k, b1^k, b0^k], read as UTF-8.
        // Invalid Base64 makes Base64.decode throw.
        byte[] intermediate, temp;
        // Flag 0 is Base64.DEFAULT.
        intermediate = Base64.decode(input, 0);
        temp = new byte[intermediate.length];
        for(int i = 0; i < intermediate.length; i++) {
            // Index length - i - 1 reads from the end, which reverses the bytes; XOR with the same
            // key is its own inverse, so applying it twice restores a byte.
            temp[i] = (byte)(intermediate[intermediate.length - i - 1] ^ xorKey);
        }
        return new String(temp, StandardCharsets.UTF_8);
    }

    /**
     * Lets a checked Throwable leave onClick without a throws clause; the declared return value is
     * never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
