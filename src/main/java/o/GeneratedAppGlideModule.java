/*
 * Abstract Glide module base whose subclasses supply a set of classes through write() and may
 * supply a RequestManagerFactory; the base supplies none.
 */
package o;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Set;

public abstract class GeneratedAppGlideModule extends AppGlideModule {
  /**
   * Package-private, so only classes in package o can subclass it.
   */
  GeneratedAppGlideModule() {}
  
  public abstract Set<Class<?>> write();
  
  /**
   * Returns null unless overridden. Callers must accept null.
   */
  public RequestManagerRetriever.RequestManagerFactory RemoteActionCompatParcelizer() {
    return null;
  }
}
