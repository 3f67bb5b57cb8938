/*
 * Serializable holder of three strings with plain getters and setters and no validation, so each
 * field stays null until its setter is called and any value is stored as given.
 */
package o;

import java.io.Serializable;

/**
 * A category of a check's line item: its type, id and name, as CategoryJsonParser reads them.
 */
public class LineItemCategory implements Serializable {
    private String categoryType;
    private String id;
    private String name;

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
