/*
 * Declares a per-position view contract, with a count, a view and a drop-down view, plus
 * registration of data-set observers.
 */
package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface nSetup {
    public View getView(View view, ViewGroup parent);
    int getCount();
    View getDropDownView(int position, View convertView, ViewGroup parent);
    void registerDataSetObserver(DataSetObserver observer);
    void unregisterDataSetObserver(DataSetObserver observer);

}
