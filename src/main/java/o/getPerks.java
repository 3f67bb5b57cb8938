/*
 * Captures a row id and applies it to a database.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class getPerks implements setCameraPreview.write {
    private final long id;

    private getPerks(long id) {
        this.id = id;
    }

    public static setCameraPreview.write write(long id) {
        return new getPerks(id);
    }

    @Override
    public Object write(Object db) {
        return setCameraPreview.access$3100(this.id, (SQLiteDatabase) db);
    }
}
