/*
 * Plain mutable bean filled by OrderableCategoryParser, which sets the items only when the JSON
 * carries an items array.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable category with its orderable items. The setter stores the caller's list as given and
 * the getter returns that same list, so changes show up on both sides.
 */
public class OrderableCategory implements Serializable {

    /**
     * The fixed id lets serialized copies stay readable after compatible changes such as added
     * fields, instead of depending on an id computed from the class shape.
     */
    private static final long serialVersionUID = -8469211385147811239L;
    private String categoryId;
    private boolean isCheckBased;
    private String name;
    /**
     * Left null until setPosOrableItems runs, so callers must check for null before iterating.
     */
    private List<OrderableItem> posOrableItems;

    public String getCategoryId() {
        return categoryId;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public boolean isCheckBased() {
        return isCheckBased;
    }
    public void setCheckBased(boolean isCheckBased) {
        this.isCheckBased = isCheckBased;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public List<OrderableItem> getPosOrableItems() {
        return posOrableItems;
    }
    public void setPosOrableItems(List<OrderableItem> posOrableItems) {
        this.posOrableItems = posOrableItems;
    }
}
