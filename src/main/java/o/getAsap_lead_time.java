/*
 * Stateless singleton exposing setStoreDiscount.ComponentActivity$4 as a setStoreDiscount.read, so
 * callers can pass that method around as an object.
 */
package o;

import android.util.JsonReader;

import java.io.IOException;

final class getAsap_lead_time implements setStoreDiscount.read {
    private static final getAsap_lead_time INSTANCE = new getAsap_lead_time();

    /**
     * Private constructor keeps INSTANCE the only object.
     */
    private getAsap_lead_time() {}

    public static setStoreDiscount.read RemoteActionCompatParcelizer() { return INSTANCE; }

    @Override
    public Object write(JsonReader in) throws IOException {
        return setStoreDiscount.ComponentActivity$4(in);
    }
}
