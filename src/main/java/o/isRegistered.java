/*
 * Provides one stateless shared callback that hands the given SQLiteDatabase to a static
 * getTierLabel method wherever a getTierLabel.write is expected.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class isRegistered implements getTierLabel.write {
    private static final isRegistered INSTANCE = new isRegistered();

    private isRegistered() {
    }

    public static getTierLabel.write getInstance() {
        return INSTANCE;
    }

    @Override
    public void read(SQLiteDatabase database) {
        getTierLabel.access$2400(database);
    }
}
