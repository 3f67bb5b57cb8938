/*
 * Supplies a single-thread executor built with the AssetPackThreadFactory field's thread factory,
 * and passes it to setChoices before returning it.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class setVendorId implements DependencyProvider {
    @Override
    public final Object IconCompatParcelizer() {
        ExecutorService executorService = Executors.newSingleThreadExecutor(AssetPackThreadFactory.MediaBrowserCompat$CustomActionResultReceiver);
        setChoices.MediaBrowserCompat$CustomActionResultReceiver(executorService);
        return executorService;
    }
}
