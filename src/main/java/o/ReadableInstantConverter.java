/*
 * Converts objects of type acceptLanguage by reading their own chronology and millisecond value,
 * and is shared through one INSTANCE. Every method casts its Object argument to acceptLanguage, so
 * any other type throws a ClassCastException. The no-argument method reports the type this
 * converter handles.
 */
package o;

class ReadableInstantConverter extends attachInterface implements getNativeHeapAllocatedSize, getNativeHeapSize {
    static final ReadableInstantConverter INSTANCE = new ReadableInstantConverter();

    /**
     * Protected, so subclasses can be made besides INSTANCE.
     */
    protected ReadableInstantConverter() {
    }

    /**
     * Returns the object's chronology in the given zone, or the zone's default when there is none
     * or withZone gives null.
     */
    public getDefaultFractionDigits RemoteActionCompatParcelizer(Object obj, createCanonical zone) {
        getDefaultFractionDigits chronology = ((acceptLanguage) obj).getChronology();
        if (chronology == null) {
            return flushPendingCommands.getInstance(zone);
        }
        // Same zone object already, so withZone is skipped.
        if (chronology.getZone() == zone) {
            return chronology;
        }
        chronology = chronology.withZone(zone);
        if (chronology == null) {
            return flushPendingCommands.getInstance(zone);
        }
        return chronology;
    }

    /**
     * A non-null chronology passed in takes precedence over the object's own.
     */
    public getDefaultFractionDigits read(Object obj, getDefaultFractionDigits chronology) {
        // isAvailable.RemoteActionCompatParcelizer is applied only to the object's own chronology,
        // never to a chronology that was passed in.
        return chronology == null ? isAvailable.RemoteActionCompatParcelizer(((acceptLanguage) obj).getChronology()) : chronology;
    }

    public long MediaBrowserCompat$CustomActionResultReceiver(Object obj, getDefaultFractionDigits chronology) {
        // The chronology argument is ignored; the result comes from the object alone.
        return ((acceptLanguage) obj).getMillis();
    }

    public Class<?> MediaBrowserCompat$CustomActionResultReceiver() {
        return acceptLanguage.class;
    }
}
