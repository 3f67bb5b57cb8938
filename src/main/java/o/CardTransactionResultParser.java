/*
 * Builds a CardVaultStoreResponse from a JSON object. It always reads the status, and when a
 * transaction object is present it fills a CardVaultTransaction and its nested getCategoryList
 * payment method key by key. Nested objects are attached bottom-up, the payment method into the
 * transaction and the transaction into the result. Only a missing payment_method object raises
 * JSONException, and every other key falls back to a default.
 */
package o;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CardTransactionResultParser implements Serializable {
    /**
     * A fixed serial version keeps serialized forms compatible when the class changes.
     */
    private static final long serialVersionUID = 8879651335542544520L;

    /**
     * A null object gives null rather than an empty result, so callers must check for null.
     */
    public static CardVaultStoreResponse fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        // Created before any key is read, but returned only if the whole parse succeeds.
        CardVaultStoreResponse offline = new CardVaultStoreResponse();
        // optInt yields 0 when "status" is absent or not numeric.
        offline.MediaBrowserCompat$CustomActionResultReceiver(json.optInt("status"));
        // optJSONObject returns null, rather than throwing, when the key is missing or not an
        // object.
        JSONObject transaction = json.optJSONObject("transaction");
        // Without a "transaction" object the result carries only the status and no membership is
        // attached.
        if (transaction != null) {
            CardVaultTransaction memberShips = new CardVaultTransaction();
            memberShips.setToken(transaction.optString("token"));
            memberShips.setCreated_at(transaction.optString("created_at"));
            memberShips.setUpdated_at(transaction.optString("updated_at"));
            // Absent boolean fields read as false and absent string fields as empty strings, never
            // null.
            memberShips.isSucceeded(transaction.optBoolean("succeeded"));
            memberShips.setTransaction_type(transaction.optString("transaction_type"));
            memberShips.isRetained(transaction.optBoolean("retained"));
            memberShips.setMessage(transaction.optString("message"));
            memberShips.setMessage_key(transaction.optString("message_key"));
            // Setter names do not follow key names, so each following line is what pairs a JSON
            // key with its setter.
            getCategoryList paymentMethod = new getCategoryList();
            // Unlike every other field this uses getJSONObject, so a transaction lacking
            // "payment_method" throws JSONException and no partial result is returned.
            JSONObject paymentJson = transaction.getJSONObject("payment_method");
            paymentMethod.setHasDecor(paymentJson.optString("token"));
            paymentMethod.MediaBrowserCompat$SearchResultReceiver(paymentJson.optString(""));
            paymentMethod.setContentView(paymentJson.optString(""));
            paymentMethod.AppCompatViewInflater(paymentJson.optString("storage_state"));
            paymentMethod.MediaDescriptionCompat(paymentJson.optString("email"));
            paymentMethod.MediaMetadataCompat(paymentJson.optString("created_at"));
            paymentMethod.setBackgroundResource(paymentJson.optString("updated_at"));
            paymentMethod.ComponentActivity$3(paymentJson.optString("payment_method_type"));
            paymentMethod.MediaSessionCompat$ResultReceiverWrapper(paymentJson.optString("first_name"));
            paymentMethod.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(paymentJson.optString("last_name"));
            paymentMethod.MediaSessionCompat$Token(paymentJson.optString("full_name"));
            paymentMethod.read(paymentJson.optString("card_type"));
            paymentMethod.RatingCompat(paymentJson.optString("last_four_digits"));
            paymentMethod.MediaSessionCompat$QueueItem(paymentJson.optString("first_six_digits"));
            // Missing month or year read as 0, so 0 cannot be told apart from an absent value.
            paymentMethod.IconCompatParcelizer(paymentJson.optInt("month"));
            paymentMethod.write(paymentJson.optInt("year"));
            paymentMethod.MediaBrowserCompat$CustomActionResultReceiver(paymentJson.optString("address1"));
            // This write overload takes a String, separate from the int write used for the year
            // just above.
            paymentMethod.write(paymentJson.optString("address2"));
            paymentMethod.RemoteActionCompatParcelizer(paymentJson.optString("city"));
            paymentMethod.Keep(paymentJson.optString("state"));
            paymentMethod.setIcon(paymentJson.optString("zip"));
            paymentMethod.MediaBrowserCompat$MediaItem(paymentJson.optString("country"));
            paymentMethod.ParcelableVolumeInfo(paymentJson.optString("phone_number"));
            // This overload takes a boolean, distinct from the String overload used for the city.
            paymentMethod.RemoteActionCompatParcelizer(paymentJson.optBoolean("eligible_for_card_updater"));
            // The shipping fields follow the billing ones, each under a shipping_ prefixed key.
            paymentMethod.PlaybackStateCompat(paymentJson.optString("shipping_address1"));
            paymentMethod.ComponentActivity$5(paymentJson.optString("shipping_address2"));
            paymentMethod.ActivityResultRegistry$1(paymentJson.optString("shipping_city"));
            paymentMethod.ImmLeaksCleaner(paymentJson.optString("shipping_state"));
            paymentMethod.setCheckable(paymentJson.optString("shipping_zip"));
            paymentMethod.ComponentActivity$4(paymentJson.optString("shipping_country"));
            paymentMethod.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(paymentJson.optString("shipping_phone_number"));
            paymentMethod.IconCompatParcelizer(paymentJson.optString("company"));
            // The verification value and full number are copied whenever they are present.
            paymentMethod.setChecked(paymentJson.optString("verification_value"));
            paymentMethod.PlaybackStateCompat$CustomAction(paymentJson.optString("number"));
            paymentMethod.MediaBrowserCompat$ItemReceiver(paymentJson.optString("fingerprint"));
            // The payment method is attached only after all of its fields are filled in.
            memberShips.setPayment_method(paymentMethod);
            // The membership is stored on the result last, after it has been fully populated.
            offline.MediaBrowserCompat$CustomActionResultReceiver(memberShips);
        }
        return offline;
    }
}
