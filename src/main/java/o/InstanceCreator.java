/*
 * Callback that creates an instance of T for a given reflective Type.
 */
package o;

import java.lang.reflect.Type;

public interface InstanceCreator<T> {
	/**
	 * The type may be parameterized, not only a plain class.
	 */
	public T MediaBrowserCompat$CustomActionResultReceiver(Type type);
}
