/*
 * Gives static access to the application Context through BaseAndroidApp, for callers that hold no
 * Context of their own.
 */
package o;

import android.content.Context;

import com.jalvivio.client.android.app.BaseAndroidApp;

/** The application's context, for the other version's parsers (o.ServiceDomainParser) that read settings. */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context IconCompatParcelizer() {
        return BaseAndroidApp.getAppContext();
    }
}
