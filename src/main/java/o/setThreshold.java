/*
 * Constant holder that gives two generated dimension ids other names. The outer class's private
 * constructor prevents instances of it.
 */
package o;

import com.jalvivio.client.android.app.R;

/**
 * Resource ids under the names the code gives them (resources with the prefix st_); nested class read:
 * dimensions.
 */
public final class setThreshold {

    private setThreshold() {
    }

    public static final class read {
        public static final int write = R.dimen.st_write;
        public static final int IconCompatParcelizer = R.dimen.st_IconCompatParcelizer;
    }
}
