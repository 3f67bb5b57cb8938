/*
 * Handles ReadableDuration objects. It reports their length in milliseconds and splits that length
 * into the values of a period-like field, using the resolved chronology.
 */
package o;

 class DurationConverter
        extends attachInterface
        implements transact, IntervalFiller {

    static final DurationConverter INSTANCE = new DurationConverter();

    protected DurationConverter() {
        super();
    }

    public Class<?> MediaBrowserCompat$CustomActionResultReceiver() {
        return ReadableDuration.class;
    }

    public long RemoteActionCompatParcelizer(Object object) {
        ReadableDuration duration = (ReadableDuration) object;
        return duration.getMillis();
    }

    @Override
    public void fill(getDisplayKeyword field, Object object, getDefaultFractionDigits chrono) {
        ReadableDuration duration = (ReadableDuration) object;
        int[] values = isAvailable.RemoteActionCompatParcelizer(chrono).get(field, duration.getMillis());
        for (int i = 0; i < values.length; i++) {
            field.setValue(i, values[i]);
        }
    }

}
