/*
 * Only holds the code given at construction.
 */
package o;

/**
 * Stand-in for the code scanner library's scan result (not served by a registry): the scanned code,
 * null when the scan was cancelled.
 */
public class setCaloriesSeparator {
    private final String code;

    setCaloriesSeparator(String code) {
        this.code = code;
    }

    public String write() {
        return code;
    }
}
