/*
 * Turns each service connection into a setTextOn object built from the wrapped binder and the
 * component name, handed to bindService; onServiceConnected is final, so subclasses react only
 * there.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class ServiceConnectionAdapter implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        bindService(componentName, new setTextOn(read.read_2.write(service), componentName) {});
    }

    public abstract void bindService(ComponentName componentName, setTextOn session);
}
