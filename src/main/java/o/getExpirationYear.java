/*
 * Package-private immutable record of a MethodInvocation, an int index, a long timestamp and int
 * flags; the constructor takes timestamp before flags.
 */
package o;

final class getExpirationYear {
    final int index;
    final MethodInvocation pattern;
    final int flags;
    final long timestamp;
    
    getExpirationYear(MethodInvocation pattern, int index, long timestamp, int flags) {
        super();
        this.pattern = pattern;
        this.index = index;
        this.timestamp = timestamp;
        this.flags = flags;
    }
}
