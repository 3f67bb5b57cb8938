/*
 * Limits a stack trace to maxDepth frames by keeping frames from both ends and dropping the
 * middle. Traces no longer than the limit pass through untouched.
 */
package o;

public class MiddleOutStrategy implements getTip {
    private final int maxDepth;

    public MiddleOutStrategy(int stackTraceDepth) {
        this.maxDepth = stackTraceDepth;
    }

    // Keeps the first and last parts of an overly long stack trace, up to maxDepth elements in total.
    @Override
    public StackTraceElement[] MediaBrowserCompat$CustomActionResultReceiver(StackTraceElement[] stackTrace) {
        // Traces within the limit are returned as the same array, with no copy made.
        if (stackTrace.length <= this.maxDepth) {
            return stackTrace;
        }
        int limit = this.maxDepth;
        // Example: maxDepth 5 with a trace of 10 gives tail 2 and head 3, so frames 0 to 2 and 8
        // to 9 are kept. An odd limit gives the extra frame to the head.
        int tail = limit / 2;
        int head = limit - tail;
        // A maxDepth of 0 gives an empty array, and a negative maxDepth throws
        // NegativeArraySizeException here.
        StackTraceElement[] buf = new StackTraceElement[limit];
        System.arraycopy(stackTrace, 0, buf, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, buf, head, tail);
        return buf;
    }
}
