/*
 * A single shared instance that turns its argument into a database and passes it to a
 * setCameraPreview helper, returning that helper's result.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class setCustomerNumber implements setCameraPreview.write {
    private static final setCustomerNumber INSTANCE = new setCustomerNumber();

    private setCustomerNumber() {
    }

    public static setCameraPreview.write IconCompatParcelizer() {
        return INSTANCE;
    }

    @Override
    public Object write(Object obj) {
        // An argument that is not a SQLiteDatabase throws ClassCastException.
        return setCameraPreview.access$3000((SQLiteDatabase) obj);
    }
}
