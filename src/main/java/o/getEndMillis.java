package o;

/**
 * The class that the collection helpers o.MutableCollectionsKt extend; they call nothing on it.
 */
public class getEndMillis {
}
