package o;

import java.io.Serializable;

/**
 * A chosen option of an order line of the other version (o.startsWith), as
 * o.access$getDefaultRandom$cp reads it.
 */
public class toByteString implements Serializable {
    String id;
    String name;
    String quantity;
    String cost;
}
