package o;

import android.content.Context;
import android.util.AttributeSet;

public class addTrafficStatsTag extends getErrorListener {
    public addTrafficStatsTag() {
        init();
    }

    public addTrafficStatsTag(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    /**
     * Sets mode 1 and chains three children in order: a Request with 2, a NoConnectionError, then
     * a Request with 1.
     */
    private void init() {
        MediaBrowserCompat$CustomActionResultReceiver(1);
        write(new Request(2)).write(new NoConnectionError()).write(new Request(1));
    }
}
