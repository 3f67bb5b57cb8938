/*
 * Immutable, serializable pair of a choice name and a double price; the constructor fixes both,
 * and they are only read afterwards.
 */
package o;

import java.io.Serializable;

/**
 * A choice offered with a product: its name and its price.
 */
public class ProductChoice implements Serializable {
    private final String name;
    private final double price;

    public ProductChoice(String name, double price) {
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
