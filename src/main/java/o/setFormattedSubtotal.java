/*
 * Subclass of setStandardName that adds no behavior. The Context-only constructor forwards null
 * attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class setFormattedSubtotal extends setStandardName {

	public setFormattedSubtotal(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public setFormattedSubtotal(Context context) {
		this(context, null);
	}


}
