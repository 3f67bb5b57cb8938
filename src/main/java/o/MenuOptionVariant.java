/*
 * Plain holder for one option variant's name, price, size and default and disabled flags, filled
 * through its setters; the price is kept as a String, and isDefault and size have setters but no
 * getters, so no other class can read them back.
 */
package o;

/**
 * A variant of a menu option (name, price, size), as o.OptionVariantParser reads it from JSON and the option
 * adapters show it; written with only the members they call.
 */
public class MenuOptionVariant {
    private String name;
    private boolean isDefault;
    private boolean disabled;
    private String price;
    private String size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
