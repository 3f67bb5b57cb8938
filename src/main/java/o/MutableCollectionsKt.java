/*
 * Static collection helpers. write adds every element of an Iterable to a collection.
 * MediaBrowserCompat$CustomActionResultReceiver keeps only the elements that match a predicate by
 * removing the rest through the private write overload. Both reject null arguments through
 * Intrinsics, and both return whether the collection changed.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public class MutableCollectionsKt extends getEndMillis {
    /**
     * Adds all elements of the given [elements] collection to this MutableCollection.
     */
    public static final <T> boolean write(Collection<? super T> collection, Iterable<? extends T> elements) {
        // Intrinsics throws at once on a null argument, before anything is added.
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection argument goes through addAll in one call; any other Iterable is added
        // element by element.
        if (elements instanceof Collection) {
            // Here the result is whatever the collection's own addAll returns.
            return collection.addAll((Collection) elements);
        }
        boolean added = false;
        // The result is true if at least one add changed the collection, so adding only duplicates
        // to a Set returns false.
        for (T element : elements) {
            if (collection.add(element)) {
                added = true;
            }
        }
        return added;
    }

    /**
     * Retains only the elements of this [MutableIterable] that match the given [predicate].
     */
    public static final <T> boolean MediaBrowserCompat$CustomActionResultReceiver(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Passing false removes every element the predicate rejects, which keeps only the matches.
        return write(iterable, predicate, false);
    }

    /**
     * Removes every element for which the predicate returns the given value.
     */
    private static final <T> boolean write(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate, boolean removeWhen) {
        // Removal goes through the iterator, so the Iterable must support Iterator.remove or this
        // call fails on the first match.
        Iterator<? extends T> it = iterable.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            // Each element is tested exactly once; the flag records whether anything was removed
            // at all.
            if (predicate.invoke(it.next()).booleanValue() == removeWhen) {
                // Example: keeping the even numbers of [1, 2, 3] removes 1 and 3 here and returns
                // true, while an all-even list returns false.
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
