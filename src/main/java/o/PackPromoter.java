package o;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Executes promote logic.
 * 1) Resolves the pack directories for the source and the target location.
 * 2) Renames the source directory to the target directory.
 * 3) Removes files for the source location in the executor.
 * 4) Registers the pack at the target location.
 * 5) Marks the pack as promoted in the pack store.
 * 6) Notifies the promotion listener.
 * Error propagation:
 * Throws PackException if the source directory is missing or the rename fails.
 */
final class PackPromoter {
    private final PathResolver pathResolver;
    private final Provider<PromotionListener> listenerProvider;
    private final PackRegistry packRegistry;
    private final Provider<Executor> executorProvider;
    private final PackStore packStore;

    PackPromoter(PathResolver pathResolver,
                 Provider<PromotionListener> listenerProvider,
                 PackRegistry packRegistry,
                 Provider<Executor> executorProvider,
                 PackStore packStore) {
        this.pathResolver = pathResolver;
        this.listenerProvider = listenerProvider;
        this.packRegistry = packRegistry;
        this.executorProvider = executorProvider;
        this.packStore = packStore;
    }

    public final void promote(final PromoteRequest promoteRequest) {
        // Source and target are resolved from the same pack name and storage; only the location
        // differs.
        File fromDir = pathResolver.resolve(promoteRequest.packName, promoteRequest.sourceLocation, promoteRequest.storage);

        if (fromDir.exists()) {

            File toDir = pathResolver.resolve(promoteRequest.packName, promoteRequest.targetLocation, promoteRequest.storage);

            // create all directories of toDir path
            toDir.mkdirs();

            // The mkdirs result is not checked; if the target cannot be prepared, the rename fails
            // here and a PackException follows.
            if (fromDir.renameTo(toDir)) {
                // clean up only after the rename has succeeded
                executorProvider.get().execute(tempLocationCleaner(promoteRequest));

                // Cleanup runs later on the executor, so registration, marking and the listener
                // may run before or after it.
                packRegistry.register(promoteRequest.packName, promoteRequest.targetLocation, promoteRequest.storage);
                packStore.markPromoted(promoteRequest.packName);
                // Providers are read on each promotion, so the listener and executor are looked up
                // at call time.
                listenerProvider.get().onPromoted(promoteRequest.requestId, promoteRequest.packName);
            } else {
                throw new PackException(
                        String.format(
                                "Cannot promote pack %s from %s to %s",
                                promoteRequest.packName,
                                fromDir.getAbsolutePath(),
                                toDir.getAbsolutePath()
                        ),
                        promoteRequest.requestId
                );
            }
        } else {
            throw new PackException(
                    String.format(
                            "Cannot find pack files to promote for pack %s at %s",
                            promoteRequest.packName,
                            fromDir.getAbsolutePath()
                    ),
                    promoteRequest.requestId
            );
        }
    }

    private Runnable tempLocationCleaner(final PromoteRequest promoteRequest) {
        return new Runnable() {
            @Override
            public void run() {
                // Removes files for the request's source location, with the same name and storage.
                pathResolver.removeFiles(promoteRequest.packName, promoteRequest.sourceLocation, promoteRequest.storage);
            }
        };
    }
}
