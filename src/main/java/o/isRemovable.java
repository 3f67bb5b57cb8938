/*
 * Wraps a DependencyProvider that must be a getAccountId and returns setVendorName.read applied to
 * that object's write result.
 */
package o;

public final class isRemovable implements DependencyProvider {
    private final DependencyProvider delegate;

    public isRemovable(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object IconCompatParcelizer() {
        return setVendorName.read(((getAccountId) this.delegate).write());
    }
}
