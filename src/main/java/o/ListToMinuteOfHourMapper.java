/*
 * Wraps a list of HolidayHours in a setMinuteOfHour through its static factory.
 */
package o;

import java.util.List;

public class ListToMinuteOfHourMapper implements getMonths {
    public setMinuteOfHour<HolidayHours> convert(List<HolidayHours> list) {
        return setMinuteOfHour.MediaBrowserCompat$CustomActionResultReceiver(list);
    }

    /**
     * The input must be a List, or the cast throws.
     */
    @Override
    public Object MediaBrowserCompat$CustomActionResultReceiver(Object obj) {
        return convert((List) obj);
    }
}
