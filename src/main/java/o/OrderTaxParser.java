/*
 * Builds one OrderTaxLine from a JSON object. Two reflectively found static no-argument methods
 * run first: the first one's result is discarded, and the second one's result is the order type
 * that chooses which keys are read. optString and optInt do not throw on missing keys, so absent
 * values become empty strings or 0. Any throwable, including the unwrapped cause of a reflective
 * failure, leaves through sneakyThrow without a throws clause.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONObject;

public class OrderTaxParser
{
    /**
     * Fills a header from JSON, and which keys are read depends on the order type returned by a
     * reflective call.
     */
    public static OrderTaxLine IconCompatParcelizer(final JSONObject jsonObject) {
        try {
            // jsonObject is dereferenced only after both reflective calls, so they run even when
            // it is null.
            final OrderTaxLine header = new OrderTaxLine();
            // Reflective calls rethrow the underlying cause instead of the invocation wrapper
            try {
                ((Class)beforeTextChanged.read(39 - TextUtils.getTrimmedLength(""), (char)TextUtils.indexOf("", "", 0, 0), 12 + TextUtils.indexOf("", '0'))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[])null).invoke(null, (Object[])null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                // A throwable without a cause, such as a failed lookup, is rethrown unchanged.
                throw t;
            }
            final Object orderType;
            try {
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The char argument is -1 when the CPU time is negative, 0 when it is zero and 1
                // when it is positive, before the final subtraction.
                orderType = ((Class)beforeTextChanged.read(39 - Color.alpha(0), (char)(((elapsedCpuTime < 0L) ? -1 : ((elapsedCpuTime == 0L) ? 0 : 1)) - 1), 12 + TextUtils.lastIndexOf("", '0'))).getMethod("IconCompatParcelizer", (Class<?>[])null).invoke(null, (Object[])null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Compared by reference, so only the exact OPENDINING constant selects the full field
            // set.
            if (orderType == ApiProvider.Provider.OPENDINING) {
                header.setId(jsonObject.optString("id"));
                header.setName(jsonObject.optString("name"));
                header.setTaxId(jsonObject.optString("tax_id"));
                // The JSON type key fills orderType. It is separate from the reflective order type
                // that chose this branch.
                header.setOrderType(jsonObject.optString("type"));
                header.setRate(jsonObject.optString("rate"));
                // setName and setAmount are inherited from Tax.
                header.setAmount(jsonObject.optString("amount"));
                // Tax is read as an int here, so a missing or non-numeric value becomes "0", while
                // the other branch keeps the raw string.
                header.setTax(String.valueOf(jsonObject.optInt("tax")));
            }
            else {
                // The other order types set only label and tax, and leave id, name and amount
                // unset.
                header.setLabel(jsonObject.optString("label"));
                header.setTax(jsonObject.optString("tax"));
            }
            // Always a new object, never null; failures leave by throwing instead.
            return header;
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased and T is inferred as unchecked at the call, so the original
        // throwable is thrown as is.
        throw (T)thrown;
    }
}
