/*
 * Holds one public Cursor that neither constructor sets.
 */
package o;

import android.database.Cursor;

final class getCategoryId {
    public Cursor IconCompatParcelizer;

    private getCategoryId() {
    }

    getCategoryId(getPosOrableItems items) {
    }
}
