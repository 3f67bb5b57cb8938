package o;

import com.jalvivio.client.android.database.FingerPrintAuthetication;

/**
 * The other version's model of the stored fingerprint sign-in: FingerPrintAuthetication under the name that version's code uses.
 */
public class LegacyFingerprintAuthentication extends FingerPrintAuthetication {
}
