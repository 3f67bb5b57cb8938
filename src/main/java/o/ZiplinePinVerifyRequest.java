/*
 * Provider that, on each request, reads a Context from a getAccountId provider and returns a new
 * getzipPin built from it.
 */
package o;

import android.content.Context;

public final class ZiplinePinVerifyRequest implements DependencyProvider {
    private final DependencyProvider contextProvider;

    @Override
    public final Object IconCompatParcelizer() {
        // The cast throws ClassCastException unless the constructor was given a getAccountId.
        Context context = ((getAccountId) this.contextProvider).write();
        return new getzipPin(context);
    }

    public ZiplinePinVerifyRequest(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
