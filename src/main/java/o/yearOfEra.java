/*
 * ImageView subclass with no added behaviour. The one-argument constructor serves code and the
 * two-argument one serves layout inflation.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of an e-gift card on the other version's screens (a view of a library copy whose
 * members none of them calls): an image view that layouts inflate.
 */
public class yearOfEra extends ImageView {
    public yearOfEra(Context context) {
        super(context);
    }

    public yearOfEra(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
