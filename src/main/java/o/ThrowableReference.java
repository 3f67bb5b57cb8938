package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mutable reference to a Throwable with a terminated state.
 */
public final class ThrowableReference
extends AtomicReference<Throwable> {
	/**
	 * This fixes the serialized form, since AtomicReference is Serializable.
	 */
	private static final long serialVersionUID = 3949248817947090603L;

	/**
	 * Adds a throwable to this reference.
	 * 
	 * @param t the throwable to add
	 * @return the result reported by ThrowableState
	 */
	public boolean addThrowable(Throwable t) {
		// The merge and terminated-state rules are left to ThrowableState.
		return ThrowableState.add(this, t);
	}
	/**
	 * Terminates this reference and returns the throwable it held.
	 * 
	 * @return the throwable taken by ThrowableState
	 */
	public Throwable terminate() { 
		return ThrowableState.take(this);
	}
	/**
	 * Returns true if the reference has been set to a terminated state or not.
	 * 
	 * @return true if the reference has been set to a terminated state or not
	 */
	public boolean isTerminated() {
		// This is an identity check against the shared sentinel, so only that exact instance
		// counts as terminated.
		return get() == ThrowableState.TERMINATED;		
	}
}
