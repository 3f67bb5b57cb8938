package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class CardIOActivity implements nSetup {

    private List<DataSetObserver> observers;

    @Override
    public void write(final DataSetObserver observer) {
        if (observers == null) {
            observers = new LinkedList<>();
        }
        observers.add(observer);
    }

    @Override
    public void IconCompatParcelizer(DataSetObserver observer) {
        if (observers != null) observers.remove(observer);
    }

    @Override
    public View IconCompatParcelizer(View convertView, ViewGroup parent) {
        return null;
    }


}
