/*
 * Partial nSetup base that keeps a list of DataSetObserver objects and has getView return null.
 */
package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class CardIOActivity implements nSetup {

    private List<DataSetObserver> observers;

    @Override
    public void registerDataSetObserver(final DataSetObserver observer) {
        // The list is created on first registration; the same observer can be added twice, and
        // remove drops one occurrence.
        if (observers == null) {
            observers = new LinkedList<>();
        }
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Unregistering before any registration does nothing.
        if (observers != null) observers.remove(observer);
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        return null;
    }


}
