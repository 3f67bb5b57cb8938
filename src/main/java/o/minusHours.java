/*
 * Builds a setHolidayHoursArrayList from JSON. It returns null for null input and otherwise fills
 * its discount item through DiscountItemParser.write.
 */
package o;

import org.json.JSONObject;

public class minusHours {
    public static setHolidayHoursArrayList read(JSONObject json) {
        if (json == null) {
            return null;
        }

        setHolidayHoursArrayList holidayHours = new setHolidayHoursArrayList();
        holidayHours.setDiscountItem(DiscountItemParser.write(json));
        return holidayHours;
    }
}
