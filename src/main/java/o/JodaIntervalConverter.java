/*
 * Adds to linkToDeath two IconCompatParcelizer overloads, both taking an object and a
 * getDefaultFractionDigits, so an implementer must provide both.
 */
package o;

public interface JodaIntervalConverter extends linkToDeath {
    /**
     * Overload taking getDisplayKeywordValue first returns nothing; the other returns a boolean.
     */
    void IconCompatParcelizer(getDisplayKeywordValue displayKeywordValue, Object obj, getDefaultFractionDigits defaultFractionDigits);

    boolean IconCompatParcelizer(Object obj, getDefaultFractionDigits defaultFractionDigits);
}
