/*
 * Abstract getMinChoiceQuantity subclass whose overridden int method always returns the constant
 * 9.
 */
package o;

public abstract class getParentChoiceId extends getMinChoiceQuantity
{

	
	@Override
	public int MediaBrowserCompat$CustomActionResultReceiver()
	{
		
		return 9;
	}


}
