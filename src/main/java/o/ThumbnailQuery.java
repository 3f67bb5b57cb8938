/*
 * Declares one call that maps a content Uri to a Cursor.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

/**
 * Single-method lookup that returns a Cursor for a given content Uri.
 */
interface ThumbnailQuery {
   Cursor MediaBrowserCompat$CustomActionResultReceiver(Uri uri);
}
