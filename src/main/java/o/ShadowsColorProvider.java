/*
 * Builds a new setShadowsColors on each IconCompatParcelizer call. It uses the first provider's
 * value and the isComboLastChild that isFavorite.read draws from the second, and this class keeps
 * no result between calls.
 */
package o;

public final class ShadowsColorProvider implements DependencyProvider {
    private final DependencyProvider firstProvider;
    private final DependencyProvider childProvider;
    @Override
    public final setShadowsColors IconCompatParcelizer() {
        setIsUserUpdatable setisuserupdatable = (setIsUserUpdatable)firstProvider.IconCompatParcelizer();
        isComboLastChild child = isFavorite.read(childProvider);
        return new setShadowsColors(setisuserupdatable, child);
    }

    public ShadowsColorProvider(DependencyProvider setisuserupdatable, DependencyProvider childProvider) {
        this.firstProvider = setisuserupdatable;
        this.childProvider = childProvider;
    }
}
