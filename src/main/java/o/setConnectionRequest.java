package o;

import com.jalvivio.client.android.app.orderahead.api.model.MenuItemLabel;

import java.util.List;

/**
 * A menu item label of the other version: the order-ahead MenuItemLabel with the images that this
 * version's parser also reads.
 */
public class setConnectionRequest extends MenuItemLabel {
    private List<lessEquals> images;

    public void setImages(List<lessEquals> images) {
        this.images = images;
    }
}
