/*
 * Serializable holder for one recent-order row: a product, its quantity, when it was placed, a
 * favorite flag and its position in the list. Every accessor reads or writes one field directly
 * with no checks, so nulls and negative numbers are stored as given. The fields have no access
 * modifier, so other classes in package o can also change them without going through the setters.
 */
package o;

import java.io.Serializable;

/**
 * This class is a view representation of the order entity.
 */
public class RecentOrderEntry implements Serializable {
    /**
     * The number of products in the order.
     */
    long productCount;

    /**
     * A product object linked to the order.
     */
    MenuProduct product;

    /**
     * Time the order was placed.
     */
    long timePlaced;
    /**
     * Whether this order's product is a favorite.
     */
    boolean isFavoriteOrder;

    /**
     * Position of this order in the recent orders list.
     */
    long recentOrderPosition;

    /**
     * May return null while no product has been set.
     */
    public MenuProduct getProduct() {
        return product;
    }

    /**
     * Sets the associated product
     */
    public void setProduct(MenuProduct product) {
        // Java serialization writes this product along with the entry, so its class must be
        // serializable whenever it is non-null.
        this.product = product;
    }

    /**
     * Returns the number of products in this order.
     *
     * @return quantity of products
     */
    public long getProductCount() {
        // The field is a primitive long, so it reads 0 until a setter runs; the same holds for the
        // time placed and the position.
        return productCount;
    }

    /**
     * Sets the quantity of this order.
     */
    public void setProductCount(long productCount) {
        this.productCount = productCount;
    }

    /**
     * Returns the stored long unchanged; no time unit or clock conversion is applied.
     */
    public long getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(long timePlaced) {
        this.timePlaced = timePlaced;
    }

    /**
     * Returns the favorite state for this order's product.
     */
    public boolean isFavoriteOrder() {
        return isFavoriteOrder;
    }

    /**
     * Defines the favorite state for this order's product.
     */
    public void setFavoriteOrder(boolean favoriteOrder) {
        // Only the flag is stored here; the product object itself is left unchanged.
        isFavoriteOrder = favoriteOrder;
    }

    /**
     * Returns the position this order has in the recent orders list.
     */
    public long getRecentOrderPosition() {
        return recentOrderPosition;
    }

    /**
     * Sets the position for this instance within the recent orders.
     */
    public void setRecentOrderPosition(long recentOrderPosition) {
        // Any long is accepted; no range or uniqueness check is made here.
        this.recentOrderPosition = recentOrderPosition;
    }
}
