/*
 * Runnable that stores a callback, a start value and an end value; run does no work and leaves
 * them unchanged.
 */
package o;

public final class Scope implements Runnable
{
    public final cancelAvailabilityErrorNotifications.read callback;
    public final long end;
    public final long start;
    
    public Scope(final cancelAvailabilityErrorNotifications.read callback, final long start, final long end) {
        this.callback = callback;
        this.start = start;
        this.end = end;
    }
    
    @Override
    public final void run() {
    }
}
