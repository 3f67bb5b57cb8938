/*
 * Declares two nested-scrolling calls: a query for whether nested scrolling is enabled and a
 * request to stop it.
 */
package o;

public interface setRecyclerListener {
    boolean isNestedScrollingEnabled();

    void stopNestedScroll();
}
