/*
 * Read-only holder for one day's holiday hours. The opening and closing times are boxed Integers,
 * so an absent value stays null instead of becoming 0.
 */
package o;

/**
 * A store's holiday hours on one day ("holiday_hours" of the other version's store, read by Gson):
 * the date (yyyy-MM-dd) and the opening and closing times.
 */
public class HolidayHours {
    private String day;
    private Integer open;
    private Integer close;

    public String getDay() {
        return day;
    }

    public Integer getOpen() {
        return open;
    }

    public Integer getClose() {
        return close;
    }
}
