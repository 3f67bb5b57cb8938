/*
 * Draws each row of a list for the enrolment screen in one of three modes, favoriteStore, Year or
 * Expiration Month. It reads the selected index from the screen's ComponentActivity$4 or
 * setHasDecor and never writes it. Every row first gets an unselected label through
 * invokeResolved, which the matching mode may replace with a selected one and highlight colours.
 * Each row then reopens a font asset, closing the stream the previous row left in the screen's
 * ParcelableVolumeInfo, and applies the typeface.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a selectable list whose highlighted row depends on val$temp; each row also gets a
 * spoken text and an optional asset typeface.
 */
class MembershipEnrollStoreListAdapter extends ArrayAdapter<StoreInfo> {
    /**
     * Supplies resources, the two selected indexes and the shared stream field; nothing in this
     * adapter writes the indexes.
     */
    final /* synthetic */ MembershipEnrollScreen this$0;

    /**
     * Indexed by row position for labels; String.valueOf turns a null element into "null", but a
     * list shorter than the adapter's throws IndexOutOfBoundsException.
     */
    final /* synthetic */ ArrayList val$storelistsearch;
    /**
     * A null value throws NullPointerException at the first mode check, after the initial label
     * has already been sent.
     */
    final /* synthetic */ String val$temp;

    /**
     * list sets which rows exist, while val$storelistsearch supplies their labels; the two are
     * kept as separate references.
     */
    MembershipEnrollStoreListAdapter(final MembershipEnrollScreen this$0, final Context context, final int n, final List list, final ArrayList val$storelistsearch, final String val$temp) {
        super(context, n, (List)list);
        this.this$0 = this$0;
        this.val$storelistsearch = val$storelistsearch;
        this.val$temp = val$temp;
    }

    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        // A null convertView is passed, so every row is inflated fresh; recycled rows never carry
        // over colours or text from an earlier position.
        final View view2 = super.getView(n, (View)null, viewGroup);
        // The cast requires the row layout's root to be a TextView, and that one view takes both
        // colours.
        final TextView textView = (TextView)view2;
        final StringBuilder sb = new StringBuilder();
        sb.append("Double-tap to select");
        // No separator is added, so item "Main" gives "Double-tap to selectMain".
        sb.append(String.valueOf(this.val$storelistsearch.get(n)));
        final String string = sb.toString();
        // Rows in a matching mode get a second call for the same view below, carrying that mode's
        // label.
        invokeResolved(textView, string);
        // The val$temp checks are separate ifs, compared ignoring case; a value matching none of
        // them leaves the row with the default colours and the first text only.
        if (this.val$temp.equalsIgnoreCase("favoriteStore")) {
            // favoriteStore compares against ComponentActivity$4, while Year and Expiration Month
            // both compare against setHasDecor, so these two modes share one selected index.
            if (n == this.this$0.ComponentActivity$4) {
                final TextView textView2 = textView;
                view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                textView2.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(String.valueOf(this.val$storelistsearch.get(n)));
                // "Store is selected" is appended with no space, so item "Main" gives "MainStore
                // is selected".
                sb2.append("Store is selected");
                final String string2 = sb2.toString();
                invokeResolved(textView2, string2);
            }
            else {
                // Unselected rows take the selected text colour as background and Keep as text
                // colour.
                view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                textView.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                final StringBuilder sb3 = new StringBuilder();
                sb3.append("Double-tap to select");
                sb3.append(String.valueOf(this.val$storelistsearch.get(n)));
                final String string3 = sb3.toString();
                invokeResolved(textView, string3);
            }
        }
        if (this.val$temp.equalsIgnoreCase("Year")) {
            if (n == this.this$0.setHasDecor) {
                view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                textView.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                final StringBuilder sb4 = new StringBuilder();
                sb4.append(String.valueOf(this.val$storelistsearch.get(n)));
                // Only favoriteStore adds "Store"; here item "09" gives "09is selected".
                sb4.append("is selected");
                final String string4 = sb4.toString();
                invokeResolved(textView, string4);
            }
            else {
                view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                textView.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                final StringBuilder sb5 = new StringBuilder();
                sb5.append("Double-tap to select");
                sb5.append(String.valueOf(this.val$storelistsearch.get(n)));
                final String string5 = sb5.toString();
                invokeResolved(textView, string5);
            }
        }
        // Same code as the Year block; because the index is shared, a row selected in one mode
        // shows as selected in the other.
        if (this.val$temp.equalsIgnoreCase("Expiration Month")) {
            if (n == this.this$0.setHasDecor) {
                view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                textView.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                final StringBuilder sb6 = new StringBuilder();
                sb6.append(String.valueOf(this.val$storelistsearch.get(n)));
                sb6.append("is selected");
                final String string6 = sb6.toString();
                invokeResolved(textView, string6);
            }
            else {
                view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                textView.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                final StringBuilder sb7 = new StringBuilder();
                sb7.append("Double-tap to select");
                sb7.append(String.valueOf(this.val$storelistsearch.get(n)));
                final String string7 = sb7.toString();
                invokeResolved(textView, string7);
            }
        }
        final AssetManager assets = this.getContext().getResources().getAssets();
        // An empty resource string skips the font entirely, and the row keeps the default
        // typeface.
        final String string8 = this.getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        if (!TextUtils.isEmpty((CharSequence)string8)) {
            try {
                // The opened stream is stored on the activity and replaced on every row; the
                // previous one is closed, so only the most recent one stays open.
                final Closeable previous = (Closeable)this.this$0.ParcelableVolumeInfo;
                if (previous != null) {
                    // If close throws, the catch below returns early and the old stream stays in
                    // the field, so the next row tries to close it again.
                    previous.close();
                }
                // A missing asset makes open throw IOException after the old stream is already
                // closed, leaving a closed stream in the field.
                this.this$0.ParcelableVolumeInfo = assets.open(string8);
                textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string8));
            }
            catch (Exception ex) {
                ex.printStackTrace();
                // The early return hands back the same view as the normal path, with its colours
                // and labels already set but no typeface.
                return view2;
            }
        }
        return view2;
    }

    // Passes the view and its text to a method on a class resolved at runtime; the target's own exception is rethrown unwrapped.
    private static void invokeResolved(final View target, final String text) {
        // Class and method are resolved on every call, so a row in a matching mode does the lookup
        // twice.
        try {
            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, target, text);
        }
        catch (Throwable e) {
            final Throwable cause = e.getCause();
            // Same unwrapping as elsewhere: the target's cause is rethrown when there is one,
            // otherwise the reflection error itself.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * T is inferred as RuntimeException where it is called, letting a checked Throwable escape
     * without a throws clause; the return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
