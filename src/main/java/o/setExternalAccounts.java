/*
 * Wraps a preview and an owner context into a setCameraPreview.write callback that, once handed a
 * database, passes all three to setCameraPreview.access$2900 and returns its result.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class setExternalAccounts implements setCameraPreview.write
{
    private final setCameraPreview preview;
    private final DataTransportContext ownerType;
    
    private setExternalAccounts(final setCameraPreview preview, final DataTransportContext ownerType) {
        this.preview = preview;
        this.ownerType = ownerType;
    }
    
    public static setCameraPreview.write RemoteActionCompatParcelizer(final setCameraPreview preview, final DataTransportContext ownerType) {
        return new setExternalAccounts(preview, ownerType);
    }
    
    @Override
    public final Object write(final Object o) {
        // The argument must be an SQLiteDatabase, or the cast throws ClassCastException before any
        // delegation happens.
        return setCameraPreview.access$2900(this.preview, this.ownerType, (SQLiteDatabase)o);
    }
}
