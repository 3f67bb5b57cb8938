/*
 * Package-private interface whose implementers receive IOException failures, sometimes with a
 * getDefaultNameProvider, plus a separate SdkResponseHandler array.
 */
package o;

import java.io.IOException;

abstract interface convertLocalToUTC
{
  public abstract void IconCompatParcelizer(IOException exception);
  
  public abstract void IconCompatParcelizer(IOException exception, getDefaultNameProvider provider);
  
  public abstract void MediaBrowserCompat$CustomActionResultReceiver(SdkResponseHandler[] providers);
  
  /**
   * Has the same parameter list as the two-argument IconCompatParcelizer overload.
   */
  public abstract void write(IOException exception, getDefaultNameProvider provider);
}
