/*
 * Subclass of ReceiptDetailLineItemsItem that adds no behavior. The Context-only constructor
 * forwards null attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class setFormattedTotal extends ReceiptDetailLineItemsItem {

	public setFormattedTotal(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public setFormattedTotal(Context context) {
		this(context, null);
	}


}
