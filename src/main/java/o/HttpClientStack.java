/*
 * Loads a ParcelFileDescriptor for a content Uri through a ContentResolver, as a LocalUriFetcher.
 * loadResource opens the Uri read-only as an asset file descriptor and returns the
 * ParcelFileDescriptor underneath it. Both close and read release that descriptor.
 */
package o;

import com.bumptech.glide.load.data.LocalUriFetcher;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class HttpClientStack
extends LocalUriFetcher<ParcelFileDescriptor> {
    public HttpClientStack(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    protected ParcelFileDescriptor openParcelFileDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null. That case becomes a FileNotFoundException
        // naming the Uri instead of a null result.
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return assetFileDescriptor.getParcelFileDescriptor();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        // Tells the fetcher base class what type of resource it delivers.
        return ParcelFileDescriptor.class;
    }

    @Override
    protected void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return this.openParcelFileDescriptor(uri, contentResolver);
    }

    /**
     * The argument is cast, so anything that is not a ParcelFileDescriptor fails with a
     * ClassCastException.
     */
    protected void read(Object object) throws IOException {
        this.close((ParcelFileDescriptor)object);
    }
}
