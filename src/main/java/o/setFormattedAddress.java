package o;

/**
 * Provider that builds a new getTypes on each call from five other providers.
 */
public final class setFormattedAddress implements setCategory {
    private final setCategory userUpdatableProvider;
    private final setCategory firstChildProvider;
    private final setCategory secondChildProvider;
    private final setCategory emailProvider;
    private final setCategory interpolatorProvider;

    @Override
    public final Object IconCompatParcelizer() {
        // Three providers are called here; the two child providers are passed to isFavorite.read
        // instead, so getTypes receives whatever that returns.
        return new getTypes((setIsUserUpdatable)userUpdatableProvider.IconCompatParcelizer(), isFavorite.read(firstChildProvider), isFavorite.read(secondChildProvider), (setUseremail)emailProvider.IconCompatParcelizer(), (setInterpolator)interpolatorProvider.IconCompatParcelizer());
    }

    public setFormattedAddress(setCategory setcategory, setCategory setcategory1, setCategory setcategory2, setCategory setcategory3, setCategory setcategory4) {
        userUpdatableProvider = setcategory;
        firstChildProvider = setcategory1;
        secondChildProvider = setcategory2;
        emailProvider = setcategory3;
        interpolatorProvider = setcategory4;
    }
}
