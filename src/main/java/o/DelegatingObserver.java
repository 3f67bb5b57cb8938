/*
 * Forwards each lifecycle event unchanged to the wrapped observer, which must be assigned before
 * the first event.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class DelegatingObserver implements LifecycleEventObserver {

    LifecycleEventObserver observer;

    @Override
    public void onStateChanged(LifecycleOwner source,
            Lifecycle.Event event) {
        observer.onStateChanged(source, event);
    }
}
