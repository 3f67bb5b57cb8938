/*
 * Adds a url and a nullable Boolean default flag to the order-ahead Image model; both are set
 * through setters, as the JSON parser in this package does.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.Image;

/**
 * An image of a product of the other version's menus: the order-ahead Image with the url and the
 * default flag that this version's parser also reads.
 */
public class ProductImage extends Image {
    private String url;
    private Boolean isDefault;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }
}
