/*
 * Stateless singleton that adapts a static setStoreDiscount method to the setStoreDiscount.read
 * interface, handing it the JsonReader unchanged.
 */
package o;

import android.util.JsonReader;

import java.io.IOException;

final class getAsapSubmitDatetimeIso implements setStoreDiscount.read {
    private static final getAsapSubmitDatetimeIso INSTANCE = new getAsapSubmitDatetimeIso();

    private getAsapSubmitDatetimeIso() {}

    public static setStoreDiscount.read write() {
        return INSTANCE;
    }

    /**
     * Exceptions from the delegate propagate unchanged.
     */
    @Override public Object write(JsonReader in) throws IOException {
        return setStoreDiscount.PlaybackStateCompat$CustomAction(in);
    }
}
