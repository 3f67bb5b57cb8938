/*
 * A Binder-style interface with two methods, each taking one Bundle and returning nothing.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface setFavorite extends IInterface
{
    void MediaBrowserCompat$CustomActionResultReceiver(final Bundle p0);
    
    void write(final Bundle p0);
}
