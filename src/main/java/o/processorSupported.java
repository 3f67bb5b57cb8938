/*
 * Callback receiving a WheelView together with a width and height.
 */
package o;

import com.jalvivio.client.android.app.bottomsheet.WheelView;

public interface processorSupported {
    void RemoteActionCompatParcelizer(WheelView context, int width, int height);
}
