/*
 * Holds a separate value for each thread, starting as a boxed Long zero.
 */
package o;

final class setMessageType extends ThreadLocal {
	@Override protected final Object initialValue() {
		return 0L;
	}
}
