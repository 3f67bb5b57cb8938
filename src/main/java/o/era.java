/*
 * Declares one no-argument, no-result operation whose implementations may fail with reflection
 * errors.
 */
package o;

public interface era {
	/**
	 * Callers must catch or declare both checked exceptions.
	 */
	void MediaSessionCompat$QueueItem() throws IllegalAccessException, NoSuchFieldException;
}
