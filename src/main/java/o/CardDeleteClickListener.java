/*
 * Handles a tap on a card's delete icon. It first runs the helper's click hook with the view. If
 * the adapter holds at least one card, it shows a YES/NO delete alert whose message comes from a
 * string resource, decoded first when it carries the encoded prefix. The alert's buttons go to a
 * CardDeleteDialogListener that keeps a reference back to this listener, so it can reach the same
 * adapter and row holder.
 */
package o;

import android.app.Activity;
import android.util.Base64;
import android.view.View;

import com.jalvivio.client.android.app.R;

import java.nio.charset.StandardCharsets;

class CardDeleteClickListener implements View.OnClickListener {
    /**
     * A single-byte key that decode XORs into every byte.
     */
    private static byte key = -119;
    final SavedPaymentCardAdapter adapter;
    final SavedPaymentCardAdapter.CustomActionResultReceiver holder;

    CardDeleteClickListener(SavedPaymentCardAdapter adapter, SavedPaymentCardAdapter.CustomActionResultReceiver holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SavedPaymentCardAdapter.invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class}, view);
        // With an empty card list, no alert is shown and the tap only reaches the helper hook.
        if (SavedPaymentCardAdapter.getCards(adapter).size() >= 1) {
            Activity activity = (Activity) adapter.context;
            String message = adapter.context.getString(R.string.delete_Alert_msg);
            // Strings carrying this prefix are stored encoded
            if (message.startsWith("\"&*")) {
                message = decode(message.substring(3)).intern();
            }

            AppAlertDialogFragment.IconCompatParcelizer(activity, "", message, "YES", "NO",
                    AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new CardDeleteDialogListener(this));
        }

    }

    // Base64-decodes, reverses the bytes and XORs each with the key.
    private String decode(String encoded) {
        byte[] input = Base64.decode(encoded, 0);
        byte[] output = new byte[input.length];

        for (int i = 0; i < input.length; ++i) {
            // Output index i takes input index length-1-i. For a 3-byte input, output[0] comes
            // from input[2] and output[2] from input[0], each XORed with key.
            output[i] = (byte) (input[input.length - i - 1] ^ key);
        }

        return new String(output, StandardCharsets.UTF_8);
    }
}
