package o;

import java.util.Collection;

/**
 * A Collection whose elements are getLoaderManager values.
 */
public abstract interface LoaderManagerCollection
  extends Collection<getLoaderManager> {}
