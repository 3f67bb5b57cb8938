/*
 * ListView adapter for a multi-select survey question. Rows come live from the Questions
 * provider's items list, cast to SelectableChoiceItem. Each bind sets the checkbox, text, typeface
 * and background from the item's selected flag. A checkbox click writes the new flag back to the
 * item, requests a refresh with notifyDataSetChanged and, when a callback is set, reports whether
 * any item is still selected. Fonts are resolved once in the constructor, and
 * MediaBrowserCompat$CustomActionResultReceiver returns the selected subset on demand.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that shows each item from the provider as a text row with a checkbox, and keeps the
 * item's selected flag in step with the checkbox.
 */
public class CheckableItemListAdapter extends BaseAdapter {

    /**
     * Source of the inflater service, string resources and assets, so every row view and font
     * comes through it.
     */
    Context context;
    private com.jalvivio.client.android.api.Questions itemProvider;
    private MultiSelectSurveyFragment.Callback listener;
    InputStream titleFontStream, itemFontStream, customFontStream;
    /**
     * Null when the matching font name is empty or fails to load; setTypeface(null) then uses the
     * default typeface.
     */
    private Typeface titleTypeface, itemTypeface, customTypeface;
    private boolean useCustomFont;
    private CheckBox checkBox=null;
    private RelativeLayout layout=null;

    /**
     * Fonts are loaded once here; useCustomFont is still false at this point, so the custom font
     * is never loaded by this constructor.
     */
    public CheckableItemListAdapter(Context context, com.jalvivio.client.android.api.Questions itemProvider, MultiSelectSurveyFragment.Callback listener) {
        this.context = context;
        this.itemProvider = itemProvider;
        this.listener = listener;
        // Must run after context is assigned, because loadFonts reads resources and assets through
        // it.
        loadFonts();
    }

    @Override
    public int getCount() {
        // Reads the provider's list on every call, so changes to that list show after
        // notifyDataSetChanged without copying anything.
        return items().size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the provider list throws IndexOutOfBoundsException; ListView only
        // asks for positions below getCount.
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The model item is final so the click listener below can capture the row's own item; a
        // recycled view gets a new listener on each bind.
        final SelectableChoiceItem item = items().get(position);
        // Final so the anonymous click listener can still reach this row's holder after getView
        // returns.
        final ViewHolder viewHolder;
        final View selectionView;
        // Recycled rows reuse the holder stored in the view tag, which avoids repeated
        // findViewById calls; the tag must always be set on inflate for this cast to hold.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the row root's layout params, so ListView
            // supplies default ones.
            selectionView = inflater.inflate(setVendorEtxRef.ItemReceiver.setThumbTintList, null);
            viewHolder.checkBox = (CheckBox) selectionView.findViewById(setVendorEtxRef.MediaMetadataCompat.DiskBasedCache$FileSupplier);
            viewHolder.textView =(TextView) selectionView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzad);
            viewHolder.container = (RelativeLayout) selectionView.findViewById(setVendorEtxRef.MediaMetadataCompat.create);
            selectionView.setTag(viewHolder);
        } else {
            selectionView = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Text is rebound every time, so a recycled row never keeps its previous item's label.
        viewHolder.textView.setText(item.getValue());
        viewHolder.textView.setTypeface(itemTypeface);

        // Both branches set the checkbox and background explicitly, because a recycled view still
        // carries the state of the row it showed before.
        if (item.isItemSelected()) {
            viewHolder.checkBox.setChecked(true);

            viewHolder.getContainer().setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.getContainer().setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
        }
        // Replaces any listener left on a recycled checkbox, so a click always acts on the item
        // now bound to this row.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs after the click has already toggled the box, so checked here
                // means the item was unselected before the click.
                if (viewHolder.checkBox.isChecked()) {
                    // notifyDataSetChanged only requests a refresh, so the checkbox read just
                    // below still reflects the click. Example: clicking an unselected row checks
                    // the box, this branch briefly stores false, and the write of flag below then
                    // stores true.
                    item.setItemSelected(false);
                    notifyDataSetChanged();

                } else {
                    item.setItemSelected(true);
                    notifyDataSetChanged();
                }

                // The flag is read again and written back to the item, so the item's final state
                // always matches the checkbox.
                boolean flag= viewHolder.checkBox.isChecked();
                List<String> listIsSelected=new ArrayList<>();
                item.setItemSelected(flag);
                if (listener != null) {
                    // Builds one "true" or "false" string per item; only whether "true" appears is
                    // used below.
                    for(int i=0;i<items().size();i++){
                    if( items().get(i).isItemSelected())
                    {

                        listIsSelected.add(""+items().get(i).isItemSelected());
                    }
                    else
                    {
                        listIsSelected.add(""+items().get(i).isItemSelected());
                    }

                    }

                }
                // With an empty provider list, no "true" is found and the listener gets false.
                if (listener != null) {
                    // tell the listener whether any item is still selected
                    if (listIsSelected.contains("true")) {
                        // Reports true as soon as any item, on any row, is selected. Example:
                        // deselecting one of two selected items still reports true.
                        listener.onAnswerChanged(true);
                    }
                    else
                    {
                        // Reached when every item is now unselected, for example after clearing
                        // the last checked box.
                        listener.onAnswerChanged(false);
                    }
                }
            }
        });

        // Returns the new or recycled row, with its holder tag attached for the next bind.
        return selectionView;
    }

    // The question's items are the survey's checkable items.
    @SuppressWarnings("unchecked")
    private List<SelectableChoiceItem> items() {
        // The raw cast trusts that every element of getItems() is a SelectableChoiceItem. A
        // different element type fails with ClassCastException only where that element is used as
        // one.
        return (List) itemProvider.getItems();
    }

    /**
     * Inner non-static class, so each holder keeps a reference to its adapter; its fields are
     * filled only when a row is inflated.
     */
    class ViewHolder {

        private CheckBox checkBox;
        private TextView textView;
        private RelativeLayout container;

        public RelativeLayout getContainer() {
            return container;
        }
    }

    /**
     * Returns a new list holding only the selected items, in provider order; the provider's list
     * is left unchanged.
     */
    public List<SelectableChoiceItem> MediaBrowserCompat$CustomActionResultReceiver() {
        // Example: items A selected, B not and C selected give the list A, C; with nothing
        // selected the list is empty, never null.
        List<SelectableChoiceItem> items = new ArrayList<>();

        for (SelectableChoiceItem item : items()) {
            if (item.isItemSelected()) {
                items.add(item);
            }
        }

        return items;
    }
    /**
     * Each font loads only when its resource name is non-empty; a missing or unreadable asset is
     * logged and leaves that typeface null, so the system default is used.
     */
    private void loadFonts() {

        String customFontName, titleFontName, itemFontName;
        customFontName = context.getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
        titleFontName = context.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        itemFontName = context.getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

        // Opening a missing asset through the manager throws IOException, which the catch blocks
        // below turn into a printed stack trace.
        AssetManager assetManager = context.getResources().getAssets();

        //load title font
        if (!TextUtils.isEmpty(titleFontName)) {
            try {
                // The opened stream only serves as an existence check and stays open in its field
                // after the typeface is created from the asset path.
                titleFontStream = assetManager.open(titleFontName);

                if (titleFontStream != null) {
                    // createFromAsset reads the asset again by name. A file that opens but is not
                    // a usable font makes it throw RuntimeException, which the catch below also
                    // handles.
                    titleTypeface = Typeface.createFromAsset(context.getAssets(), titleFontName);
                }
            } catch (Exception e) {
                // Catching Exception lets construction continue, so a broken font never stops the
                // adapter from being built.
                e.printStackTrace();
            }
        }

        //load item font
        if (!TextUtils.isEmpty(itemFontName)) {
            try {
                itemFontStream = assetManager.open(itemFontName);

                if (itemFontStream != null) {
                    // Same two-step load as the title font; this typeface is the one getView
                    // applies to every row's text.
                    itemTypeface = Typeface.createFromAsset(context.getAssets(), itemFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //load custom font
        if (useCustomFont && !TextUtils.isEmpty(customFontName)) {
            try {
                customFontStream = assetManager.open(customFontName);

                if (customFontStream != null) {
                    customTypeface = Typeface.createFromAsset(context.getAssets(), customFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
