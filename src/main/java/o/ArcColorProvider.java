/*
 * Supplies a new setArcColor each time it is requested, built from four injected
 * DependencyProvider sources. The constructor stores the sources and they are read only when the
 * object is requested.
 */
package o;

public final class ArcColorProvider implements DependencyProvider {
    private final DependencyProvider firstSource;
    private final DependencyProvider secondSource;
    private final DependencyProvider thirdSource;
    private final DependencyProvider fourthSource;
    @Override
    public final Object IconCompatParcelizer() {
        // The first and third sources are invoked and their results cast to the expected types.
        // The second and fourth are handed to isFavorite.read rather than being invoked here.
        return new setArcColor((setIsUserUpdatable)firstSource.IconCompatParcelizer(), isFavorite.read(secondSource), (setUseremail)thirdSource.IconCompatParcelizer(), isFavorite.read(fourthSource));
    }
    
    public ArcColorProvider(final DependencyProvider firstSource, final DependencyProvider secondSource, final DependencyProvider thirdSource, final DependencyProvider fourthSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
    }
}
