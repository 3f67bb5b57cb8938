/*
 * Immutable pair of a boolean and an optional getRecommendationId, both fixed at construction and
 * returned unchanged by the two getters.
 */
package o;

final class isCrossSellAvailable {
    private final boolean flag;
    private final getRecommendationId recommendationId;

    /**
     * Leaves the reference null, so its getter can return null.
     */
    isCrossSellAvailable(boolean flag) {
        this(null, flag);
    }

    isCrossSellAvailable(getRecommendationId recommendationId, boolean flag) {
        this.flag = flag;
        this.recommendationId = recommendationId;
    }

    getRecommendationId MediaBrowserCompat$CustomActionResultReceiver() {
        return this.recommendationId;
    }

    boolean read() {
        return this.flag;
    }
}
