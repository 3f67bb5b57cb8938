package o;

import java.util.Iterator;

/**
* An object that creates iterators on demand.
*/
public interface Sequence<T> {
    /**
     * Returns an iterator for the data elements of this object.
     */
    Iterator<T> RemoteActionCompatParcelizer();
}
