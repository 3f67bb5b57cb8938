/*
 * Mutable bean for one menu category: display strings, two flags, ordering values, ids and a list
 * of MenuProduct entries. Every property is a private field with an unvalidated getter and setter,
 * so reads return exactly what was last set, nulls included. Nothing links the numeric id to the
 * string ids odId and menuId, so each must be set on its own.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but serializing throws NotSerializableException if products holds elements that
 * are not serializable.
 */
public class MenuCategory implements Serializable {
    
    /**
     * A primitive that reads 0 until set, unlike the nullable String ids odId and menuId.
     */
    private long id;
    private String name;
    private String description;
    private String imageUrl;
    /**
     * JavaBeans introspection pairs isActive with setActive as a boolean property named active.
     */
    private boolean isActive;
    /**
     * Independent of isActive; nothing here combines the two flags.
     */
    private boolean availableOnline;
    private String odGroupName;
    private String odGroupType;
    private String odGroupImage;
    private String abbreviation;
    private String alias;
    /**
     * May be null, and isSequence returns it as is. Unboxing it to int would then throw
     * NullPointerException.
     */
    private Integer sequence;
    private List<MenuProduct> products;
    /**
     * Set separately from the numeric id and menuId; nothing here keeps them consistent.
     */
    private String odId;

    private String menuId;
    
    /**
     * A primitive that reads 0 until setPosition is called.
     */
    private long position;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    /**
     * Bean introspection counts an is-prefixed getter only when it returns boolean, so neither
     * this String getter nor isSequence is seen as a reader; tools following that rule treat alias
     * and sequence as write-only.
     */
    public String isAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the boxed value, so comparing two results with == compares references; equals
     * compares the numbers.
     */
    public Integer isSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * Returns the stored list itself, so changes made by the caller show up here.
     */
    public List<MenuProduct> getProducts() {
        return products;
    }
    
    /**
     * Keeps the caller's reference without copying. A null list is stored as null.
     */
    public void setProducts(List<MenuProduct> products) {
        this.products = products;
    }
    
    public String getImageUrl() {
        return imageUrl;
    }
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    public String getOdId() {
        return odId;
    }
    
    public void setOdId(String odId) {
        this.odId = odId;
    }
    
    public String getMenuId() {
        return menuId;
    }
    
    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }
    
    public String getOdGroupName() {
        return odGroupName;
    }
    
    public void setOdGroupName(String odGroupName) {
        this.odGroupName = odGroupName;
    }
    
    public String getOdGroupType() {
        return odGroupType;
    }
    
    public void setOdGroupType(String odGroupType) {
        this.odGroupType = odGroupType;
    }
    
    public String getOdGroupImage() {
        return odGroupImage;
    }
    
    public void setOdGroupImage(String odGroupImage) {
        this.odGroupImage = odGroupImage;
    }
    
    public long getPosition() {
        return position;
    }
    
    /**
     * Any long is accepted, negative included; nothing relates position to sequence.
     */
    public void setPosition(long position) {
        this.position = position;
    }
}
