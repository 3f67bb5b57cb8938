/*
 * Implementations own the compiled statement; callers choose the result they need by calling the
 * int method or the long method.
 */
package o;

/**
 * A compiled statement that runs as an update or delete (rows changed) or as an insert (row id), as
 * o.FrameworkSQLiteStatement implements it.
 */
public interface SupportSQLiteStatement {
    int MediaBrowserCompat$CustomActionResultReceiver();

    long read();
}
