/*
 * Runs a remote keep-alive call through the held getWeight, passing a getDataOrigin built from
 * that getWeight and errorCallback.
 */
package o;

import android.os.RemoteException;

final class KeepAliveCommand extends getCategory
{
	final getWeight weight;
	final getAbbreviation errorCallback;
	
	KeepAliveCommand(getWeight weight, getAbbreviation callback, getAbbreviation errorCallback)
	{
		super(callback);
		this.weight = weight;
		this.errorCallback = errorCallback;
	}

	@Override
	public final void IconCompatParcelizer()
	{
	try
	{
		((setCouponDiscount) getWeight.read(this.weight).write()).MediaBrowserCompat$CustomActionResultReceiver(getWeight.MediaBrowserCompat$CustomActionResultReceiver(this.weight), getWeight.MediaBrowserCompat$CustomActionResultReceiver(), new getDataOrigin(this.weight, this.errorCallback));
		
		return;
	}
	catch (RemoteException e)
	{
		// A RemoteException here is only logged under the name keepAlive, and errorCallback is not
		// called on this path.
		getWeight.IconCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver(e, "keepAlive");
		return;
	}
	
	}
}
