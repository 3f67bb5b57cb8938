/*
 * Adapts a list of withToken items for an Android list view, showing each item's write() text in
 * an inflated row. The list reference is stored, not copied, so getCount and getView always read
 * its current contents.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class withInsideStoreTransactionResult extends BaseAdapter {

    private ArrayList<withToken> tokens;
    private Context context;

    public withInsideStoreTransactionResult(Context context,ArrayList<withToken> tokens){
        this.context = context;
        this.tokens = tokens;
    }

    @Override
    public int getCount() {
        return this.tokens.size();
    }

    @Override
    public Object getItem(int i) {
        return this.tokens.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // Reuses a recycled row when given one and inflates only when none exists.
        if(view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(setVendorEtxRef.ItemReceiver.setDropDownWidth,null);
        }
        // The row layout must contain android.R.id.text1, or setText throws a
        // NullPointerException.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setText(this.tokens.get(i).write());
        return view;
    }
}
