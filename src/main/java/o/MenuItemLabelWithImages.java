/*
 * Adds an image list to MenuItemLabel; setImages keeps the given list by reference.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.MenuItemLabel;

import java.util.List;

/**
 * A menu item label of the other version: the order-ahead MenuItemLabel with the images that this
 * version's parser also reads.
 */
public class MenuItemLabelWithImages extends MenuItemLabel {
    private List<ProductImage> images;

    public void setImages(List<ProductImage> images) {
        this.images = images;
    }
}
