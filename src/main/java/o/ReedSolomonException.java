/*
 * Declares a checked exception whose only state is the message handed to Exception.
 */
package o;

/**
 * Checked exception carrying only a message.
 */
public final class ReedSolomonException extends Exception {

	public ReedSolomonException(String exception) {
		super(exception);
	}

}
