/*
 * Holds one shared list of withLocalMillis<toDateTimeAtStartOfDay> instances. It is filled with 27
 * entries in a fixed order when the class is first initialized.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class minutesIn {
    /**
     * The reference is final, but the ArrayList itself can be changed. Any caller that adds or
     * removes entries changes what every other user of this field sees.
     */
    public static final List<withLocalMillis<toDateTimeAtStartOfDay>> IconCompatParcelizer;

    static {
        // Runs once at class initialization, so the list is fully populated before any code can
        // read it through minutesIn.
        IconCompatParcelizer = new ArrayList<>();

        // Insertion order is kept, so this entry is index 0 and addYears is index 26. Code that
        // iterates or indexes the list depends on this order.
        IconCompatParcelizer.add(new getMillisOfDay());

        IconCompatParcelizer.add(new getHourOfDay());

        IconCompatParcelizer.add(new getMillisOfSecond());

        IconCompatParcelizer.add(new correctDstTransition());

        IconCompatParcelizer.add(new getLocalDate());

        IconCompatParcelizer.add(new fromMillisOfDay());

        IconCompatParcelizer.add(new getLocalDateTime());

        IconCompatParcelizer.add(new toDateTimeToday());

        IconCompatParcelizer.add(new getMinuteOfHour());

        IconCompatParcelizer.add(new getSecondOfMinute());

        IconCompatParcelizer.add(new addCopy());

        IconCompatParcelizer.add(new addNoWrapToCopy());

        IconCompatParcelizer.add(new getLocalTime());

        IconCompatParcelizer.add(new minutesBetween());

        IconCompatParcelizer.add(new addHours());

        IconCompatParcelizer.add(new getMinutes());

        IconCompatParcelizer.add(new parseMinutes());

        IconCompatParcelizer.add(new standardMinutesIn());

        IconCompatParcelizer.add(new addDays());

        IconCompatParcelizer.add(new addMinutes());

        IconCompatParcelizer.add(new addSeconds());

        IconCompatParcelizer.add(new addMonths());

        IconCompatParcelizer.add(new addMillis());

        IconCompatParcelizer.add(new addWeeks());

        IconCompatParcelizer.add(new addWeekyears());

        IconCompatParcelizer.add(new getRoundingField());

        // The last of the 27 entries. Adding one after it gives it index 27.
        IconCompatParcelizer.add(new addYears());
    }
}
