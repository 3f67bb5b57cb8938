package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the code scanner library's status line (not served by a registry): the text under
 * the viewfinder, with the member the scan screen (o.getFuelTransactionResult) calls.
 */
public class getHasOloPass extends TextView {

    public getHasOloPass(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusText(String text) {
        setText(text);
    }
}
