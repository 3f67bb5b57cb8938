/*
 * Backs a list of single-choice rows, each showing an item's text beside a radio button whose
 * checked state and row background follow that item's own selected flag. Selection lives in the
 * SelectableChoiceItem objects of the list passed in, not in the views. A tap that leaves a radio
 * checked clears every flag, sets the tapped item's flag, redraws the list and calls the listener
 * with true. getSelectedCard reads the choice back, and fonts are loaded once at construction from
 * asset paths named in string resources.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class CardsAdapter extends BaseAdapter{
    Context context;
    private Typeface secondaryTypeface;
    /**
     * The constructor stores this reference as given, so the flag changes made here are made on
     * the caller's item objects.
     */
    private List<SelectableChoiceItem> cards;
    private CardRowSelection.IconCompatParcelizer listener;
    private SparseBooleanArray selectedItems;
    private boolean useTertiaryFont;
    private Typeface tertiaryTypeface;
    private RadioButton selectedRadio = null;
    private RelativeLayout selectedLayout = null;
    private Typeface primaryTypeface;
    /**
     * Caches a row's three child views in the row's tag, so findViewById runs only when a row is
     * first inflated.
     */
    private class ViewHolder {
        private RelativeLayout layout;
        private RadioButton radioButton;
        private TextView title;
    }

    public CardsAdapter(Context context, List<SelectableChoiceItem> cards,
                        CardRowSelection.IconCompatParcelizer listener) {
        this.context = context;
        this.cards = cards;
        this.listener = listener;
        loadFonts();
    }
    public void setSelectedItems(SparseBooleanArray selectedItems) {
        this.selectedItems = selectedItems;

        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Rows are recycled, so every call resets text, typeface, check state, background and click
     * listener; a reused view would otherwise still show the previous item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final SelectableChoiceItem item = cards.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(setVendorEtxRef.ItemReceiver.setThumbTextPadding, null);
            holder.radioButton = (RadioButton) convertView.findViewById(setVendorEtxRef.MediaMetadataCompat.UserAddress);
            holder.title = (TextView) convertView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzad);
            holder.layout = (RelativeLayout) convertView.findViewById(setVendorEtxRef.MediaMetadataCompat.create);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(item.getValue());
        holder.title.setTypeface(secondaryTypeface);
        // Both branches are needed: a recycled row that was checked for another item must be
        // unchecked and given the other background here.
        if (item.isItemSelected()) {
            holder.radioButton.setChecked(true);
            holder.layout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
        } else {
            holder.radioButton.setChecked(false);
            holder.layout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
        }

        // The listener is replaced on each bind so it captures the current position; a view first
        // bound at position 0 and later reused for position 5 must select item 5.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a RadioButton leaves it checked, so this guard passes on a normal tap.
                if (holder.radioButton.isChecked()) {

                    // Clearing before selecting keeps at most one flagged item; with item 1
                    // flagged and row 3 tapped, item 1 becomes false, item 3 true, and the redraw
                    // in selectItem unchecks row 1.
                    clearSelection();
                    selectItem(position);

                    if (listener != null)
                        listener.MediaBrowserCompat$CustomActionResultReceiver(true);
                }
                // Reads a boolean resource into useTertiaryFont on every click, whether or not the
                // guard above passed.
                useTertiaryFont = context.getResources().getBoolean(setVendorEtxRef.write.setInitialActivityCount);
            }
        });
        return convertView;
    }
    InputStream primaryStream;
    InputStream tertiaryStream;
    InputStream secondaryStream;
    /**
     * Changes flags only and does not redraw; the redraw comes from selectItem, which the click
     * handler always calls next.
     */
    private void clearSelection() {
        for (int i = 0; i < cards.size(); i++) {
            SelectableChoiceItem card = cards.get(i);
            if (card.isItemSelected()) {
                card.setItemSelected(false);
            }
        }
    }
    private void selectItem(int position) {
        SelectableChoiceItem card = cards.get(position);
        card.setItemSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Returns the first flagged item in list order, or null when none is flagged or the list is
     * empty.
     */
    public SelectableChoiceItem getSelectedCard() {
        for (int i = 0; i < cards.size(); i++) {
            SelectableChoiceItem card = cards.get(i);
            if (card.isItemSelected()) {
                return card;
            }
        }
        return null;
    }
    // Loads the typefaces whose asset paths are given in string resources.
    private void loadFonts() {
        String tertiaryFont = context.getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String primaryFont = context.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String secondaryFont = context.getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

        AssetManager am = context.getResources().getAssets();
        // Each font is loaded only when its path string is non-empty; on any exception the stack
        // trace is printed and the typeface stays null, and setTypeface(null) then falls back to
        // the default typeface.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                // Opening the asset first means a missing file throws here, before createFromAsset
                // is reached.
                primaryStream = am.open(primaryFont);
                if(primaryStream!=null) {
                    primaryTypeface = Typeface.createFromAsset(context.getAssets(), primaryFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                secondaryStream = am.open(secondaryFont);
                if(secondaryStream!=null) {
                    secondaryTypeface = Typeface.createFromAsset(context.getAssets(), secondaryFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The tertiary font also needs useTertiaryFont to be true at the moment this method runs.
        if (useTertiaryFont && !TextUtils.isEmpty(tertiaryFont)) {
            try {
                tertiaryStream = am.open(tertiaryFont);
                if(tertiaryStream!=null) {
                    tertiaryTypeface = Typeface.createFromAsset(context.getAssets(), tertiaryFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
