/*
 * Runnable that, while holding the getEcd instance's lock, calls getEcd.access$2300 with false.
 * Then, only if setCheckable() on its IconCompatParcelizer returns false, it logs a connected
 * message and passes the captured configuration to read.
 */
package o;

final class CardRegisterResponse implements Runnable {
    private final getEcd ecd;
    private final PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration configuration;

    CardRegisterResponse(getEcd ecd, PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration configuration) {
        this.ecd = ecd;
        this.configuration = configuration;
    }

    @Override
    public final void run() {
        // Locking ecd serializes the flag change and the check with any other block that
        // synchronizes on the same object.
        synchronized (ecd) {
            getEcd.access$2300(ecd, false);
            if (!ecd.IconCompatParcelizer.setCheckable()) {
                ecd.IconCompatParcelizer.RatingCompat().OnBackPressedDispatcher$LifecycleOnBackPressedCancellable()
                        .IconCompatParcelizer("Connected to service");
                ecd.IconCompatParcelizer.read(configuration);
            }
        }
    }
}
