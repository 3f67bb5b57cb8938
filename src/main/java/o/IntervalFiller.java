package o;

public interface IntervalFiller extends linkToDeath {

    /**
     * Writes the values derived from object into field, using chrono.
     */
    public void fill(getDisplayKeyword field, Object object, getDefaultFractionDigits chrono);

    // Implemented by attachInterface in the converters.
    public getDisplayScript write(Object obj);

}
