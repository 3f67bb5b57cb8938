/*
 * Checked exception built either from a message or around a cause.
 */
package o;

final class RefundException extends Exception
{
	RefundException(String message)
	{
		super(message);
	}

	RefundException(Exception e)
	{
		super(e);
	}
}
