/*
 * Registers an activity lifecycle listener on the application at most once per process; the
 * listener passes each newly created activity to setNonBlockingExecutor.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

class initialize
{

    private static AtomicBoolean registered = new AtomicBoolean(false);

    static void RemoteActionCompatParcelizer(Context context)
    {
        // getAndSet flips the flag atomically, so only the first call from any thread registers;
        // every later call returns at once.
        if (registered.getAndSet(true))
        {
            return;
        }

        // Going through the application context lets any Context, such as an Activity, reach the
        // Application.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    static class LifecycleCallbacks extends InstallReferrerStateListener
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
            setNonBlockingExecutor.MediaBrowserCompat$CustomActionResultReceiver(activity);
        }

        @Override
        public void onActivityStopped(Activity activity)
        {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {
        }
    }
}
