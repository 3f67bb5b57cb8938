package o;

import java.io.Serializable;

/**
 * A choice offered with a product: its name and its price.
 */
public class setPath implements Serializable {
    private final String name;
    private final double price;

    public setPath(String name, double price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
