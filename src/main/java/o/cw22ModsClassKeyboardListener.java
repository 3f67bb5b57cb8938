/*
 * Static holder of three string resource ids from R. The private constructor prevents instances,
 * so callers reach the ids as static fields such as cw22ModsClassKeyboardListener.getValue.
 */
package o;

import com.jalvivio.client.android.app.R;

/**
 * String resources of the date pickers and the text summary watcher, under the names the code
 * gives them (resources with the prefix cw_).
 */
public final class cw22ModsClassKeyboardListener {
    public static final int getValue = R.string.cw_getValue;
    public static final int Network = R.string.cw_Network;
    public static final int getName = R.string.cw_getName;

    private cw22ModsClassKeyboardListener() {
    }
}
