/*
 * Mutable holder for one label string, which stays null until setLabel is called;
 * LoyaltySchemeParser fills it that way.
 */
package o;

/**
 * A loyalty scheme of the other version's reward screens (o.BasketActivity, o.poll): the scheme that
 * the basket's rewards belong to, by its label.
 */
public class LoyaltyScheme {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
