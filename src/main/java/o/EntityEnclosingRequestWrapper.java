/*
 * Tracks whether a request's entity body has been consumed by replacing the entity with an inner
 * subclass. That subclass's two write methods raise the outer wrote flag before delegating. The
 * constructor installs the request's entity through the same public setter callers use, and read()
 * combines the flag with the entity's own state.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps a request so the server side can tell whether its entity body was consumed. The wrapped
 * entity is reset on construction.
 */
public class EntityEnclosingRequestWrapper
  extends createPackageContext
  implements isChangingConfigurations
{
  /**
   * Holds only a WrappedEntity or null, so getEntity hands out the tracked copy.
   */
  private finishFromChild entity;
  private boolean wrote;
  
  public EntityEnclosingRequestWrapper(isChangingConfigurations request)
  {
    super(request);
    // Runs after super, so the entity is wrapped and wrote is cleared from the start.
    MediaBrowserCompat$CustomActionResultReceiver(request.getEntity());
  }
  
  public finishFromChild getEntity()
  {
    return this.entity;
  }
  
  public boolean expectContinue()
  {
    HttpHeader expect = getFirstHeader("Expect");
    // A missing Expect header yields false. The value is compared without regard to case.
    return (expect != null) && ("100-continue".equalsIgnoreCase(expect.getValue()));
  }
  
  public void MediaBrowserCompat$CustomActionResultReceiver(finishFromChild entity)
  {
    // Any new entity starts as unread. Wrapping it lets reads flip the flag.
    this.entity = entity != null ? new WrappedEntity(entity) : null;
    this.wrote = false;
  }
  
  /**
   * Example: with a non-null entity whose MediaBrowserCompat$MediaItem() is false, this gives true
   * before either write method runs and false after.
   */
  public boolean read()
  {
    // True when there is no entity, when the entity answers true to MediaBrowserCompat$MediaItem,
    // or when its content has not yet been taken.
    return (this.entity == null) || (this.entity.MediaBrowserCompat$MediaItem()) || (!this.wrote);
  }
  
  // Records that the wrapped entity's content has been consumed.
  class WrappedEntity
    extends openOrCreateDatabase
  {
    WrappedEntity(finishFromChild entity)
    {
      super(entity);
    }
    
    public InputStream write()
    {
      // The flag is set before delegating, so a failing read still counts as consumed.
      EntityEnclosingRequestWrapper.this.wrote = true;
      return super.write();
    }
    
    public void write(OutputStream stream)
      throws IOException
    {
      EntityEnclosingRequestWrapper.this.wrote = true;
      super.write(stream);
    }
  }
}
