/*
 * Sets the comment URL on a viewable only when it is a getExternalCacheDirs and ignores other
 * types; the request/response hook does nothing and the write check always returns true.
 */
package o;

public class CommentUrlSetter implements getDataDir {

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(getExternalCacheDir viewable, String url) {
        if (viewable instanceof getExternalCacheDirs) {
            ((getExternalCacheDirs)viewable).setCommentURL(url);
        }
    }

    @Override
    public void IconCompatParcelizer(openFileOutput request, openFileInput response) {
    }

    @Override
    public boolean write(openFileOutput request, openFileInput response) {
        return true;
    }
}
