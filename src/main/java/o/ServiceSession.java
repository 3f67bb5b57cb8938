/*
 * Wraps a custom tabs service binder together with the client callback and the service's component
 * name, so calls to the service always carry that callback.
 */
package o;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

public final class ServiceSession {

    private final Object          lock = new Object();

    private final ICustomTabsService service;
    private final ICustomTabsCallback callback;
    private final ComponentName   componentName;

    ServiceSession(ICustomTabsService service,
                      ICustomTabsCallback callback,
                      ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    public boolean send(Uri data, Bundle extras, List<Bundle> attachments) {
        try {
            // A RemoteException, such as from a dead service process, is reported as false, the
            // same as a refused request.
            return service.mayLaunchUrl(callback, data, extras, attachments);
        } catch (RemoteException unused) {
            return false;
        }
    }

    /**
     * Returns the callback's binder, not the service's, which identifies this session's client
     * side.
     */
    IBinder asBinder() {
        return callback.asBinder();
    }

    ComponentName getComponentName() {
        return componentName;
    }

}
