package o;

import java.util.Collection;

/**
 * A Collection whose elements are RegexMatchGroup values.
 */
public abstract interface LoaderManagerCollection
  extends Collection<RegexMatchGroup> {}
