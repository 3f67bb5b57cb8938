/*
 * Holds a per-thread boolean flag that starts false on each thread; read() returns the calling
 * thread's value.
 */
package o;

public class intBitsToHalf {
	static ThreadLocal<Boolean> IconCompatParcelizer = new ThreadLocal<Boolean>() {
		@Override
		protected Boolean initialValue() {
			return initialFlag();
		}

		protected Boolean initialFlag() {
			return false;
		}
	};

	public static boolean read() {
		return IconCompatParcelizer.get().booleanValue();
	}
}
