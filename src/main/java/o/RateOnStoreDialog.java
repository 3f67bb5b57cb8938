/*
 * Builds a non-cancelable alert from an inflated layout with two buttons and shows it. The first
 * button gets a Uri from a reflective static call whose class and method names decode builds from
 * the byte table. It opens that Uri with a VIEW intent, or shows a toast when no activity can
 * handle it. The second button dismisses the dialog, then reflectively invokes a static method on
 * the class that beforeTextChanged.read returns, passing the context, "shouldShowAlert" and
 * "false". Any failure in either handler is rethrown unchecked, and the static packageName links
 * read to the first button's handler.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Shows a dialog that cannot be cancelled, with one button that opens the store page for this app
 * and one that dismisses the dialog.
 */
public class RateOnStoreDialog {
    /**
     * Set each time the dialog is shown, and read later when the store button is clicked.
     */
    static String packageName;

    /**
     * The context is captured by both listeners and is used again after this method returns, when
     * a button is clicked.
     */
    public static void read(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        View inflate = LayoutInflater.from(context).inflate(setVendorEtxRef.ItemReceiver.setShowDividers, null);
        Button button = (Button) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.SearchView);
        Button button2 = (Button) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.setDividerDrawable);
        // The dialog must be closed through one of its two buttons, because it cannot be
        // cancelled.
        builder.setCancelable(false).setView(inflate).create();
        // This is the dialog the second button dismisses and the last line shows.
        final AlertDialog create = builder.create();
        packageName = context.getApplicationContext().getPackageName();
        button.setOnClickListener(new View.OnClickListener() {
            // Table of deltas read by decode; its entry at index 7 also supplies the seed for the
            // method name.
            public static final byte[] ENCODED = {24, -74, -126, 60, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32,
                    -6, -12, 20, 4, -11};
            public static final int SEED;

            static {
                SEED = 37;
            }

            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The store link is built from the application package name captured when the
                    // dialog was shown.
                    String str = "market://details?id=" + RateOnStoreDialog.packageName;
                    Uri uri;
                    try {
                        Object[] args = {str};
                        // With SEED 37 the mask keeps the low two bits and gives 1, used for all
                        // three decode arguments.
                        byte classSeed = (byte) (SEED & 3);
                        Class<?> uriClass = Class.forName(decode(classSeed, classSeed, classSeed));
                        // ENCODED[7] is 0, so decode is asked for 5 bytes with deltas read from
                        // index 18 onward, ending at the table's last entry.
                        byte methodSeed = ENCODED[7];
                        // The method is looked up with one String parameter and invoked with a
                        // null receiver, so it must be static, and its result is cast to Uri.
                        uri = (Uri) uriClass.getMethod(decode(methodSeed, methodSeed, methodSeed), String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // unwrap exceptions thrown by the reflective call
                        Throwable cause = e.getCause();
                        // Reflective invocation wraps the real exception, so the cause is thrown
                        // in its place when one exists.
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    intent.setData(uri);
                    // Checks that an activity can handle the link, so a device without a matching
                    // app shows a toast and does not crash.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        // This button never dismisses the dialog, so after the toast the dialog
                        // stays open.
                        Toast.makeText(context, "Play store is not enabled.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable thrown) {
                    // Checked exceptions are rethrown unchanged, without being declared or
                    // wrapped.
                    throw rethrow(thrown);
                }
            }

            // builds a string from running sums over the encoded table
            private static String decode(int lengthSeed, int startSeed, int offsetSeed) {
                // Each output byte is the previous byte plus the next table entry minus 3,
                // starting from the derived start value; the output length is lengthSeed * 10 + 5.
                int start = 112 - startSeed * 15;
                int index = 18 - offsetSeed * 14;
                int length = lengthSeed * 10 + 5;
                byte[] table = ENCODED;
                byte[] out = new byte[length];
                // Holds the last valid index until the first byte is written, then is reused as
                // the running byte value.
                int current = length - 1;
                fill: {
                    int delta;
                    int position;
                    int last;
                    // ENCODED is a static final array set at its declaration, so the table is
                    // never null here and only the else branch runs.
                    if (table == null) {
                        delta = start;
                        position = 0;
                        last = current;
                    } else {
                        int first = 0;
                        out[first] = (byte) start;
                        position = first + 1;
                        // A length of 1 stops after the first byte.
                        if (first == current) {
                            break fill;
                        }
                        delta = table[index];
                        last = current;
                        current = start;
                    }
                    while (true) {
                        index++;
                        int slot = position;
                        current = current + delta - 3;
                        out[slot] = (byte) current;
                        position = slot + 1;
                        // Stops once the last slot has been written, so the table is read for
                        // exactly length - 1 deltas.
                        if (slot == last) {
                            break;
                        }
                        // The index was already advanced at the top of the loop, so this reads the
                        // delta for the next slot.
                        delta = table[index];
                    }
                }
                // This constructor builds each char from one byte with a high byte of 0, so every
                // output char lies in the 0 to 255 range.
                return new String(out, 0);
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The unchecked cast lets any Throwable leave without a throws clause; the
                // RuntimeException return type only allows callers to write throw rethrow(...).
                throw (T) thrown;
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The dialog is closed before the reflective call, so a failure in that call
                    // leaves it closed.
                    create.dismiss();
                    try {
                        // Arguments for the reflective call, in order: the context, the key and
                        // the value.
                        Object[] objArr = new Object[3];
                        objArr[2] = "false";
                        objArr[1] = "shouldShowAlert";
                        objArr[0] = context;
                        // TextUtils.indexOf on an empty range returns -1, so classKey is 126.
                        int classKey = 125 - TextUtils.indexOf("", '0', 0, 0);
                        // complexToFraction with a zero value gives 0.0, so the sign term is 0 and
                        // the char argument is 6423. keyCodeFromString on an empty string gives 0,
                        // so the last argument is 16.
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) beforeTextChanged.read(classKey,
                                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 6423),
                                KeyEvent.keyCodeFromString("") + 16))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, objArr);
                        // Returns only after a successful invoke; the catch below handles failures
                        // from this block alone.
                        return;
                    } catch (Throwable e) {
                        // unwrap exceptions thrown by the reflective call
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Shown only after both listeners are attached, so every button already has its handler
        // when the dialog appears.
        create.show();
    }
}
