/*
 * Returns the argument as a CharSequence: unchanged if it already is one, otherwise its
 * toString().
 */
package o;

import javax.annotation.CheckForNull;

public final class getPaymentMethodType {
    static final CharSequence MediaBrowserCompat$CustomActionResultReceiver(@CheckForNull Object o, String name) {
        { o.getClass(); }
        if (o instanceof CharSequence) {
            return (CharSequence) o;
        } else {
            return o.toString();
        }
    }
}
