/*
 * Predicate that matches HolidayHours whose day equals the given day ignoring case; for example,
 * "monday" matches "Monday".
 */
package o;

public class DayMatcher implements RxPredicate {
    final String day;

    @Override
    public boolean MediaBrowserCompat$CustomActionResultReceiver(Object o) {
        return matches((HolidayHours) o);
    }

    public DayMatcher(String day) {
        this.day = day;
    }

    public boolean matches(HolidayHours item) {
        return day.equalsIgnoreCase(item.getDay());
    }
}
