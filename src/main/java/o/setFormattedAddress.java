/*
 * Builds getTypes objects from five providers supplied at construction. Each call to
 * IconCompatParcelizer makes a new getTypes: the first, fourth and fifth providers are asked for
 * an instance and cast, while the second and third are passed through isFavorite.read instead. The
 * object keeps only the five final provider references, which are set once and never change.
 */
package o;

public final class setFormattedAddress implements DependencyProvider {
    private final DependencyProvider userUpdatableProvider;
    private final DependencyProvider firstChildProvider;
    private final DependencyProvider secondChildProvider;
    private final DependencyProvider emailProvider;
    private final DependencyProvider interpolatorProvider;

    @Override
    public final Object IconCompatParcelizer() {
        // The getTypes arguments follow the constructor order. A provider that returns an object
        // of the wrong type fails here with a ClassCastException.
        return new getTypes((setIsUserUpdatable)userUpdatableProvider.IconCompatParcelizer(), isFavorite.read(firstChildProvider), isFavorite.read(secondChildProvider), (setUseremail)emailProvider.IconCompatParcelizer(), (setInterpolator)interpolatorProvider.IconCompatParcelizer());
    }

    public setFormattedAddress(DependencyProvider setcategory, DependencyProvider setcategory1, DependencyProvider setcategory2, DependencyProvider setcategory3, DependencyProvider setcategory4) {
        userUpdatableProvider = setcategory;
        firstChildProvider = setcategory1;
        secondChildProvider = setcategory2;
        emailProvider = setcategory3;
        interpolatorProvider = setcategory4;
    }
}
