/*
 * Holds a name, description, image and list of Expiration values, set through the four-argument
 * constructor and read back through getters.
 */
package o;

import com.jalvivio.client.android.api.Expiration;

import android.graphics.Bitmap;

import java.util.List;

public class CaptchaResultCallback$Result {

    private String name;
    private String description;
    private Bitmap image;
    private String code = "0";
    private List<Expiration> countries;
    private boolean flag = false;

    /**
     * Leaves name, description, image and countries null.
     */
    public CaptchaResultCallback$Result() {
    }

    public CaptchaResultCallback$Result(String name, String description, Bitmap image,
                  List<Expiration> countries) {
        super();
        this.name = name;
        this.description = description;
        this.image = image;
        // The list reference is kept as given, not copied, so later changes the caller makes to it
        // show through getCountries.
        this.countries = countries;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<Expiration> getCountries() {
        return countries;
    }
}
