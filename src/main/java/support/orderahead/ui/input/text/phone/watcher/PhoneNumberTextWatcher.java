/*
 * Text watcher that formats a field's digits as a phone number while they are typed, always by the
 * US region's rules.
 */
package support.orderahead.ui.input.text.phone.watcher;

import android.telephony.PhoneNumberFormattingTextWatcher;

import com.jalvivio.client.android.app.orderahead.activity.PhoneNumberActivity;

/** Formats the phone number screen's number as it is typed, in the US form the screen reads. */
public class PhoneNumberTextWatcher extends PhoneNumberFormattingTextWatcher {

    public PhoneNumberTextWatcher(PhoneNumberActivity activity) {
        super("US");
    }
}
