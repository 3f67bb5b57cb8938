package o;

/**
 * The class that the file helpers o.FilesKt extend; nothing in the build calls a member of it.
 */
public class getUpperLimit {
}
