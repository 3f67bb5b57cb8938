/*
 * Builds each row of a string ArrayAdapter and styles it against selection state held on the
 * owning setCreditCardNumber. For "State" rows the position is compared with
 * owner.setPopupCallback, and for "Country" rows with owner.setShortcut. The flags
 * owner.setCustomView and owner.RatingCompat switch the highlight off. Every row then gets the
 * typeface named by a string resource, opened from assets each time. The owner's fields are read
 * on every getView, so after they change, redrawing the list updates the highlight.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter for "State" or "Country" lists that highlights the selected row and applies a font named
 * in resources. Other list types keep the default colors.
 */
class StateCountryListAdapter extends ArrayAdapter<String> {

	final setCreditCardNumber owner;
	/**
	 * Compared ignoring case, so "state" and "STATE" are styled alike. Any other value leaves the
	 * row colors as ArrayAdapter produced them, and only the font is applied.
	 */
	final String type;

	StateCountryListAdapter(setCreditCardNumber outer, Context context, int resource, List objects, String kind) {
		super(context, resource, objects);
		owner = outer;
		type = kind;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is always replaced with null, so each row is rebuilt and never keeps a
		// highlight from a recycled row.
		View view = super.getView(position, null, parent);
		// The cast requires the root of the row layout to be a TextView; anything else throws
		// ClassCastException.
		TextView tv = (TextView) view;
		if (type.equalsIgnoreCase("State")) {
			// Position is the zero-based row index, so a stored selection of 2 highlights the
			// third row.
			if (position == owner.setPopupCallback) {
				view.setBackgroundColor(owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
				tv.setTextColor(owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
			} else {
				view.setBackgroundColor(Color.WHITE);
				tv.setTextColor(owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
			}
			// When this flag is set, the plain white style overrides the highlight, even on the
			// selected row.
			if (owner.setCustomView) {
				view.setBackgroundColor(Color.WHITE);
				tv.setTextColor(owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
			}
		}
		if (type.equalsIgnoreCase("Country")) {
			if (position == owner.setShortcut) {
				view.setBackgroundColor(owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
				tv.setTextColor(owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
			} else {
				view.setBackgroundColor(Color.WHITE);
				tv.setTextColor(owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
			}
			// Same override as for State: when this flag is set, no country row is highlighted.
			if (owner.RatingCompat) {
				view.setBackgroundColor(Color.WHITE);
				tv.setTextColor(owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
			}
		}

		// Custom font
		AssetManager am = getContext().getResources().getAssets();
		String fontname = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
		// An empty font name leaves the default typeface. A missing asset throws, is logged, and
		// the row still returns.
		if (!TextUtils.isEmpty(fontname)) {
			try {
				// The stream is assigned to owner.setCheckable, so that field holds the stream
				// from whichever row was drawn last.
				owner.setCheckable = am.open(fontname);
				if (owner.setCheckable != null) {
					// A new Typeface is created for every row drawn, and the font name is read
					// from resources again each time.
					tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontname));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return view;
	}
}
