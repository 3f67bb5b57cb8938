/*
 * Two write-only flags that stay false until their setters run, since this class has no getters.
 */
package o;

/** A store's menu category groups ("category_groups" of the other version's store): on, and opened at once. */
public class CategoryGroupSettings {
    private boolean autoExpand;
    private boolean enabled;

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
