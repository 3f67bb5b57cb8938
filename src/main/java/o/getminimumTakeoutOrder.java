/*
 * Extends Balance with two string properties, an image and a short name, each a plain field with a
 * getter and setter and null until set.
 */
package o;

import com.jalvivio.client.android.api.Balance;

/**
 * A balance of the other version's account information: api.Balance with the image code and the
 * short name that this version's parsers also read.
 */
public class getminimumTakeoutOrder extends Balance {
    private String image;
    private String shortName;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
