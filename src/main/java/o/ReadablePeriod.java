/*
 * Period contract giving its period type and size, with field types and values paired by the same
 * index.
 */
package o;

/**
 * Field values looked up by field type through get, or by position through getFieldType and
 * getValue.
 */
public interface ReadablePeriod {
    int get(getAvailableLocalesByType fieldType);

    getAvailableLocalesByType getFieldType(int index);

    getDisplayScript getPeriodType();

    int getValue(int index);

    int size();
}
