/*
 * Wraps one Drawable as a resource. The constructor passes the drawable through
 * setIndeterminate.MediaBrowserCompat$CustomActionResultReceiver, the getters hand out fresh
 * copies from its constant state, and a prepare step readies bitmap-backed drawables for drawing.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements makeImageRequest, HurlStack$UrlConnectionInputStream {
	protected final T read;

	public DrawableResource(T drawable)
	{
		// The cast to T is unchecked, so the helper's result has to be a T.
		read = (T) setIndeterminate.MediaBrowserCompat$CustomActionResultReceiver(drawable);
	}
	
	/**
	 * Hands out a new drawable from the constant state so callers do not share state with the held
	 * one. Without a constant state, the held instance itself is returned.
	 */
	public final T IconCompatParcelizer()
	{
		Drawable.ConstantState constantState = read.getConstantState();
		if (constantState == null)
		{
			return read;
		}
		return (T) constantState.newDrawable();
	}
	
	

	@Override
	public void RemoteActionCompatParcelizer()
	{
		// Only bitmap-backed drawables are prepared; other types do nothing.
		if (read instanceof BitmapDrawable)
		{
			Bitmap bitmap = ((BitmapDrawable)read).getBitmap();
			// prepareToDraw lets the bitmap build its drawing cache ahead of time, so the first
			// draw does less work.
			bitmap.prepareToDraw();
		}
		else if (read instanceof getGraphResponse)
		{
			((getGraphResponse)read).RemoteActionCompatParcelizer().prepareToDraw();
		}
	}

	@Override
	public Object MediaBrowserCompat$CustomActionResultReceiver()
	{
		// The untyped accessor goes through IconCompatParcelizer, so it also returns a copy
		// whenever one can be made.
		return IconCompatParcelizer();
	}
	
}
