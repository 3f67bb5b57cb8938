/*
 * Supplies one shared Comparator that casts both arguments to setRestaurant.IconCompatParcelizer
 * and leaves the ordering to setOptionPrice.access$2300.
 */
package o;

import java.util.Comparator;

final class setOptionKey implements Comparator {
    private static final setOptionKey INSTANCE = new setOptionKey();

    private setOptionKey() {
    }

    public static Comparator MediaBrowserCompat$CustomActionResultReceiver() {
        return INSTANCE;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // An argument of any other type makes the cast throw ClassCastException.
        int i = setOptionPrice.access$2300((setRestaurant.IconCompatParcelizer) obj1, (setRestaurant.IconCompatParcelizer) obj2);
        return i;
    }
}
