package o;

public final class ArcColorProvider implements setCategory {
    private final setCategory firstSource;
    private final setCategory secondSource;
    private final setCategory thirdSource;
    private final setCategory fourthSource;
    @Override
    public final Object IconCompatParcelizer() {
        // A new setArcColor is built on every call. The first and third sources are cast, so a
        // source returning another type throws ClassCastException.
        return new setArcColor((setIsUserUpdatable)firstSource.IconCompatParcelizer(), isFavorite.read(secondSource), (setUseremail)thirdSource.IconCompatParcelizer(), isFavorite.read(fourthSource));
    }
    
    public ArcColorProvider(final setCategory firstSource, final setCategory secondSource, final setCategory thirdSource, final setCategory fourthSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
    }
}
