package o;

public interface getMemoryInfo extends linkToDeath {
    /**
     * Overload taking getDisplayKeywordValue first returns nothing; the other returns a boolean.
     */
    void IconCompatParcelizer(getDisplayKeywordValue displayKeywordValue, Object obj, getDefaultFractionDigits defaultFractionDigits);

    boolean IconCompatParcelizer(Object obj, getDefaultFractionDigits defaultFractionDigits);
}
