/*
 * Shows the stores passed in its starting intent as a plain text list, one row per store. The
 * store name is on the first line and the street, city and state follow on the second.
 */
package o;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores of the pump screen's search (a screen of the other version that the first commit does not hold, written
 * from what o.onDisposed hands it, on its base): the list under the extra "storeData", one row a store.
 */
public class isDisposed extends OrderingBaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked, and a missing extra gives null, which the guard below turns into
        // an empty list instead of a crash.
        List<StoreListItem> stores = (List<StoreListItem>) getIntent().getSerializableExtra("storeData");
        List<String> rows = new ArrayList<>();
        if (stores != null) {
            for (StoreListItem store : stores) {
                // A null field prints as the text null, for example a store with no city shows
                // "Oak Ave, null, IL" on its second line.
                rows.add(store.getStoreName() + "\n" + store.getStreet() + ", " + store.getCity() + ", " + store.getState());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
