/*
 * Runs a remote request for one chunk's file descriptor, identified by session, id, token and
 * chunk number. It reaches the remote interface through the held getWeight and passes a
 * UserRequest holding that getWeight and errorCallback as the last argument. If the call throws
 * RemoteException, it logs the request and passes the failure, wrapped in a RuntimeException, to
 * errorCallback.
 */
package o;

import android.os.RemoteException;

final class ChunkFileDescriptorCommand extends getCategory
{
	final getWeight weight;
	final int session;
	final String id;
	final String token;
	final int chunk;
	final getAbbreviation errorCallback;
	
	ChunkFileDescriptorCommand(getWeight weight, getAbbreviation callback, int session, String id, String token, int chunk, getAbbreviation errorCallback)
	{
		// The first callback goes to getCategory; errorCallback is kept apart for failures.
		super(callback);
		this.weight = weight;
		this.session = session;
		this.id = id;
		this.token = token;
		this.chunk = chunk;
		this.errorCallback = errorCallback;
	}

	@Override
	public final void IconCompatParcelizer()
	{
	try
	{
		((setCouponDiscount) getWeight.RemoteActionCompatParcelizer(this.weight).write()).RemoteActionCompatParcelizer(getWeight.MediaBrowserCompat$CustomActionResultReceiver(this.weight), getWeight.MediaBrowserCompat$CustomActionResultReceiver(this.session, this.id, this.token, this.chunk), getWeight.MediaBrowserCompat$CustomActionResultReceiver(), new UserRequest(this.weight, this.errorCallback));
		
		return;
	}
	catch (RemoteException e)
	{
		// The arguments follow the format's placeholder order: id, token, chunk, then session.
		getWeight.IconCompatParcelizer().IconCompatParcelizer("getChunkFileDescriptor(%s, %s, %d, session=%d)", this.id, this.token, this.chunk, this.session);
		this.errorCallback.IconCompatParcelizer(new RuntimeException(e));
		return;
	}
	
	}
}
