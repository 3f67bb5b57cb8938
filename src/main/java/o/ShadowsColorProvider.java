package o;

/**
 * Factory that builds setShadowsColors from a setIsUserUpdatable and a child resolved through
 * isFavorite.
 */
public final class ShadowsColorProvider implements setCategory {
    private final setCategory firstProvider;
    private final setCategory childProvider;
    @Override
    public final setShadowsColors IconCompatParcelizer() {
        setIsUserUpdatable setisuserupdatable = (setIsUserUpdatable)firstProvider.IconCompatParcelizer();
        isComboLastChild child = isFavorite.read(childProvider);
        return new setShadowsColors(setisuserupdatable, child);
    }

    public ShadowsColorProvider(setCategory setisuserupdatable, setCategory childProvider) {
        this.firstProvider = setisuserupdatable;
        this.childProvider = childProvider;
    }
}
