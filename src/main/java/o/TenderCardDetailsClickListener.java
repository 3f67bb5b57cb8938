/*
 * Submit handler that checks, in order, the CVV field, a static expiry field on setDetectedCard,
 * and the zip field. For the first empty one, it calls a helper's static two-argument method
 * reflectively, with a context from setDetectedCard and a message. When all are filled, it closes
 * the dialog and takes the first object of the JSON array string held in drainFused. It adds zip,
 * cvv, expiry year and expiry month to that object. It then passes a one-element array, together
 * with another setDetectedCard value, to setDetectedCard.setSubtitle. Failures escape unwrapped
 * through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TenderCardDetailsClickListener implements View.OnClickListener {
    /**
     * The two fields and the dialog are captured when the listener is created and read on every
     * click. The dialog is only ever dismissed here.
     */
    final EditText val$cvvNo;
    final EditText val$postCode;
    final MaterialBottomSheetDialog val$tenderDialog;

    TenderCardDetailsClickListener(EditText editText, EditText editText2, MaterialBottomSheetDialog getdaylightname) {
        this.val$cvvNo = editText;
        this.val$postCode = editText2;
        this.val$tenderDialog = getdaylightname;
    }

    /**
     * Validates the CVV, then the expiry field, then the zip code, in that order. Only the first
     * empty field is reported, and the dialog stays open until all three are filled.
     */
    public void onClick(View view) {
        try {
            // validation messages are shown through a helper class resolved at runtime
            if (this.val$cvvNo.getText().length() == 0) {
                // Each of the three branches repeats this reflective call with its own message,
                // and only one branch runs per click.
                try {
                    ((Class) beforeTextChanged.read(110 + View.MeasureSpec.makeMeasureSpec(0, 0), (char) TextUtils.getOffsetBefore("", 0), 16 - Color.red(0))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke(null, new Object[]{setDetectedCard.ComponentActivity$5, "Cvv number is Required field"});
                } catch (Throwable th) {
                    // A reflective invoke wraps the helper's exception, so that exception's cause
                    // is rethrown. An exception without a cause is rethrown directly.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else if (setDetectedCard.setSplitBackground.getText().length() == 0) {
                // The expiry check reads a static field of setDetectedCard, not a field of this
                // listener, so that static must be set before the button is clicked.
                try {
                    ((Class) beforeTextChanged.read(110 + (KeyEvent.getMaxKeyCode() >> 16), (char) Drawable.resolveOpacity(0, 0), 16 + TextUtils.getOffsetAfter("", 0))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke(null, new Object[]{setDetectedCard.ComponentActivity$5, "Expiry date is Required field"});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else if (this.val$postCode.getText().length() == 0) {
                try {
                    ((Class) beforeTextChanged.read(110 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8), 16 - KeyEvent.normalizeMetaState(0))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke(null, new Object[]{setDetectedCard.ComponentActivity$5, "Zip code is Required field"});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                // The dialog is dismissed before the JSON is built, so it is already closed even
                // if parsing fails.
                this.val$tenderDialog.dismiss();
                try {
                    // Only the first element of the stored tender array is used. If that element
                    // is missing or is not an object, optJSONObject returns null and the put below
                    // throws NullPointerException, which this catch does not handle.
                    JSONObject optJSONObject = new JSONArray(drainFused.MediaBrowserCompat$MediaItem).optJSONObject(0);
                    // put replaces any zip or cvv keys already present in the parsed object.
                    optJSONObject.put("zip", this.val$postCode.getText().toString());
                    optJSONObject.put("cvv", this.val$cvvNo.getText().toString());
                    // Expiry year and month come from static activity fields rather than the edit
                    // texts.
                    optJSONObject.put("expiryyear", setDetectedCard.AppCompatViewInflater);
                    optJSONObject.put("expirymonth", setDetectedCard.setItemInvoker);
                    // A new single-element array holds the enriched tender object.
                    JSONArray jSONArray = new JSONArray();
                    jSONArray.put(optJSONObject);
                    // The enriched array is sent out with
                    // setDetectedCard.MediaBrowserCompat$MediaItem. The string in drainFused is
                    // only parsed, so it stays unchanged.
                    setDetectedCard.setSubtitle.IconCompatParcelizer(jSONArray, setDetectedCard.MediaBrowserCompat$MediaItem);
                } catch (JSONException e) {
                    // Only JSON errors are swallowed. The dialog is already dismissed by then, so
                    // the click ends without setSubtitle being called and without any message.
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            // Everything thrown inside, including the causes rethrown above, leaves onClick here.
            throw sneakyThrow(th);
        }
    }

    /**
     * Lets checked throwables escape onClick unwrapped. The generic cast is unchecked, so nothing
     * wraps the throwable.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
