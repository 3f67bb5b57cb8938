/*
 * Serializable holder whose getLevels hands back the stored list itself; the class never assigns
 * it, so a plain new instance returns null.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * The level choice of an option group in the other version (not in the first commit; written from
 * its callers): the option group getCommentURL holds it, the option list o.QuickAddOptionListAdapter shows its levels.
 */
public class OptionLevelChoice implements Serializable {

    private List<OptionLevel> levels;

    public List<OptionLevel> getLevels() {
        return levels;
    }
}
