/*
 * Wraps a DependencyProvider and turns what isFavorite.read gets from it into a setPhoneStatus.
 */
package o;

public final class getVerificationCode implements DependencyProvider
{
    private final DependencyProvider delegate;

    @Override
    public final Object IconCompatParcelizer() {
        // Each call reads the delegate again and builds a new object, so results are not cached.
        return new setPhoneStatus(isFavorite.read(this.delegate));
    }

    public getVerificationCode(final DependencyProvider delegate) {
        this.delegate = delegate;
    }
}
