/*
 * Multipart body variant that keeps a caller-supplied list of parts and hands charset and boundary
 * to the parent. For each part it writes only the Content-Disposition header, plus Content-Type
 * when the part's write() result has a non-null IconCompatParcelizer().
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

class HttpBrowserCompatibleMultipart extends deleteDatabase {
    private final List<getWallpaper> parts;
    
    /**
     * The parts list is kept as given, not copied.
     */
    public HttpBrowserCompatibleMultipart(Charset charset, String boundary,
                            List<getWallpaper> parts)
    {
        super(charset, boundary);
        // Changes the caller makes to this list later show up in RemoteActionCompatParcelizer.
        this.parts = parts;
    }
    
    @Override
    public List<getWallpaper> RemoteActionCompatParcelizer() {
        return parts;
    }
    
    @Override
    protected void read(getWallpaper part, OutputStream out)
            throws IOException
    {
        // Writes Content-Disposition for every part, and Content-Type only when
        // part.write().IconCompatParcelizer() is non-null.
        MimeHeader headers = part.read();
        // Headers are looked up by exact name in the part's MimeHeader, and the inherited write
        // field is the second argument of both calls. Any other header the part carries is never
        // written here.
        MediaBrowserCompat$CustomActionResultReceiver(headers.MediaBrowserCompat$CustomActionResultReceiver(
                        "Content-Disposition"), write,
                out);
        if (part.write().IconCompatParcelizer() != null) {
            MediaBrowserCompat$CustomActionResultReceiver(headers.MediaBrowserCompat$CustomActionResultReceiver(
                            "Content-Type"), write,
                    out);
        }
    }
}
