/*
 * Exposes a Wallet<Boolean> and a setExpirations value through two getters. Nothing in the class
 * assigns them, so they stay null unless written by other means.
 */
package o;

final class getQuantity {
    private Wallet<Boolean> enabled;
    private setExpirations<?> expirations;

    public final setExpirations<?> IconCompatParcelizer() {
        return this.expirations;
    }

    public final Wallet<Boolean> MediaBrowserCompat$CustomActionResultReceiver() {
        return this.enabled;
    }
}
