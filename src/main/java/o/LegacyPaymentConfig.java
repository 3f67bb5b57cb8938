package o;

import com.jalvivio.client.android.api.PaymentConfig;

/**
 * The other version's model of the payment configuration of a store: PaymentConfig under the name that version's code uses.
 */
public class LegacyPaymentConfig extends PaymentConfig {
}
