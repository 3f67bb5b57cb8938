/*
 * Handles ReadableInterval objects. It reports their length through toDurationMillis, fills field
 * values from their start and end instants, and copies the interval and its chronology into a
 * writable target.
 */
package o;

class IntervalConverter
        extends attachInterface
        implements JodaIntervalConverter, transact, IntervalFiller {

    static final IntervalConverter INSTANCE = new IntervalConverter();


    protected IntervalConverter() {
        super();
    }

    public Class<?> MediaBrowserCompat$CustomActionResultReceiver() {
        return ReadableInterval.class;
    }

    /**
     * Returns true whatever the object and chronology are.
     */
    public boolean IconCompatParcelizer(Object object, getDefaultFractionDigits chrono) {
        return true;
    }

    public long RemoteActionCompatParcelizer(Object object) {
        ReadableInterval interval = (ReadableInterval) object;
        return interval.toDurationMillis();
    }

    @Override
    public void fill(getDisplayKeyword field, Object object, getDefaultFractionDigits chrono) {
        ReadableInterval interval = (ReadableInterval) object;
        // When no chronology is given, one is derived from the interval itself.
        chrono = (chrono != null ? chrono : isAvailable.RemoteActionCompatParcelizer(interval));
        // The values span from start to end, so they depend on the interval's position and not
        // only on its length.
        int[] values = chrono.get(
                field,
                interval.getStartMillis(),
                interval.getEndMillis()
        );
        for (int i = 0; i < values.length; i++) {
            field.setValue(i, values[i]);
        }
    }

    @Override
    public void IconCompatParcelizer(getDisplayKeywordValue writablePartial, Object object, getDefaultFractionDigits chrono) {
        ReadableInterval interval = (ReadableInterval) object;
        writablePartial.setInterval(interval);
        // A caller-supplied chronology overrides the interval's own one; the interval is set first
        // in either case.
        if (chrono != null) {
            writablePartial.setChronology(chrono);
        } else {
            writablePartial.setChronology(interval.getChronology());
        }
    }

}
