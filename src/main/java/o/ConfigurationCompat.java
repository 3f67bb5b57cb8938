/*
 * Reads a Configuration's locale preference list as a LocaleListCompat on every API level.
 */
package o;

import androidx.core.os.LocaleListCompat;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class ConfigurationCompat {
    public static LocaleListCompat write(Configuration configuration) {
        // From API 24 every configured locale is used; older releases expose only the single
        // primary locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleListCompat.wrap(configuration.getLocales());
        }
        // Below API 24 the result always has exactly one element, configuration.locale.
        return LocaleListCompat.create(new Locale[]{configuration.locale});
    }
}
