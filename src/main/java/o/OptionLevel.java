/*
 * Serializable value read only through its getters; the class itself never assigns its fields, so
 * a plain new instance reports a null name and false.
 */
package o;

import java.io.Serializable;

/**
 * One level of an option group's level choice in the other version (not in the first commit;
 * written from its callers, the option list o.QuickAddOptionListAdapter): its name and whether it is the default.
 */
public class OptionLevel implements Serializable {

    private String name;
    private boolean isDefault;

    public String getName() {
        return name;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
