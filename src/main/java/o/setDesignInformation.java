/*
 * Constant holder that gives one generated view id a second name, and its private constructor
 * prevents instances.
 */
package o;

import com.jalvivio.client.android.app.R;

/**
 * Resource ids under the names the code gives them (resources with the prefix ds_); nested class
 * CustomActionResultReceiver: ids.
 */
public final class setDesignInformation {

    private setDesignInformation() {
    }

    public static final class CustomActionResultReceiver {
        public static final int setSplitBackground = R.id.ds_setSplitBackground;
    }
}
