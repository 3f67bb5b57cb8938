/*
 * Handles objects that are getCharacterOrientation instances. It copies their field values into an
 * int array that the chronology validates, and it resolves a chronology, preferring the one the
 * caller passes in. One shared INSTANCE is exposed.
 */
package o;

 class ChronologyResolver
        extends attachInterface
        implements getNativeHeapSize {

    static final ChronologyResolver INSTANCE = new ChronologyResolver();

    protected ChronologyResolver() {
        super();
    }

    public Class<?> MediaBrowserCompat$CustomActionResultReceiver() {
        return getCharacterOrientation.class;
    }

    /**
     * values[i] holds the value for fields.getFieldType(i), so the result lines up with fields.
     * The cast throws ClassCastException for other types.
     */
    public int[] IconCompatParcelizer(getCharacterOrientation fields, Object object, getDefaultFractionDigits chrono) {
        getCharacterOrientation partial = (getCharacterOrientation) object;
        int size = fields.size();
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = partial.get(fields.getFieldType(i));
        }
        chrono.validate(fields, values);
        return values;
    }

    public getDefaultFractionDigits read(Object object, getDefaultFractionDigits chrono) {
        // A non-null chrono wins; otherwise the object's own chronology passes through
        // isAvailable.RemoteActionCompatParcelizer.
        return (chrono != null ? chrono :
                isAvailable.RemoteActionCompatParcelizer(((getCharacterOrientation) object).getChronology()));
    }

    @Override
    public getDefaultFractionDigits RemoteActionCompatParcelizer(Object object, createCanonical dateTimeZone) {
        // Passing null forces the object's own chronology, and the zone is applied after that.
        return read(object, null).withZone(dateTimeZone);
    }

}
