/*
 * Mutable holder filled through one setter per JSON field. It has no getters, so its values cannot
 * be read back through this class.
 */
package o;

/**
 * A cross-sell recommendation, as o.CrossSellRecommendationParser reads it from JSON; written with only the
 * members that parser sets.
 */
public class CrossSellRecommendation {
    /**
     * Stays false, and the three strings stay null, until the matching setter runs.
     */
    private boolean crossSellAvailable;
    private String itemId;
    private String recommendationId;
    private String requestId;

    public void setCrossSellAvailable(boolean crossSellAvailable) {
        this.crossSellAvailable = crossSellAvailable;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setRecommendationId(String recommendationId) {
        this.recommendationId = recommendationId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
