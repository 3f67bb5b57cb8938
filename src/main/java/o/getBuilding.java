/*
 * Wraps another DependencyProvider and adapts what it supplies.
 */
package o;

public final class getBuilding implements DependencyProvider
{
    private final DependencyProvider delegate;
    
    public getBuilding(final DependencyProvider delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object IconCompatParcelizer() {
        final Object iconCompatParcelizer = this.delegate.IconCompatParcelizer();
        // The cast throws ClassCastException if the delegate supplies anything other than a
        // setIsUserUpdatable; otherwise the result is wrapped in setBasketCustomFields.
        return new setBasketCustomFields((setIsUserUpdatable)iconCompatParcelizer);
    }
}
