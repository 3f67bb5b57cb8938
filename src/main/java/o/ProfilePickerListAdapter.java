/*
 * Adapter for the picker popups of the getMerchantName screen. ArrayAdapter builds each row from
 * the item list. The row is then coloured and given spoken text according to val$Type and the
 * screen's selected-index field for that type, and six types share the same two-branch pattern.
 * The text and the row are passed to a method looked up by reflection on the class that
 * beforeTextChanged.read returns. Each row then gets the typeface named by a string resource, and
 * the screen keeps an open stream for that asset in setExpandedFormat. Any throwable leaves
 * getView unchanged through rethrow.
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
import java.util.List;

/**
 * This adapter backs every picker popup. val$Type picks which selected-index field on the outer
 * screen marks the highlighted row.
 */
class ProfilePickerListAdapter extends ArrayAdapter<String> {
    /**
     * Screen that owns the selected-index fields, the resources for the colours and the
     * setExpandedFormat stream used below.
     */
    final getMerchantName outer;
    final String val$Type;
    /**
     * Entry i gives the spoken text for row i and is read on every getView call.
     */
    final List val$menuDisplaylist;

    /**
     * list feeds the ArrayAdapter rows, while val$menuDisplaylist supplies the announcement text
     * per index. The second list must be at least as long as the first, or get(index) throws.
     */
    ProfilePickerListAdapter(final getMerchantName outer, final Context context, final int n, final List list, final List val$menuDisplaylist, final String val$Type) {
        // n is the row layout resource that ArrayAdapter inflates for each row, and list supplies
        // the row texts.
        super(context, n, (List)list);
        this.outer = outer;
        this.val$menuDisplaylist = val$menuDisplaylist;
        // Kept to choose the index field. The comparisons ignore case, so "country" and "Country"
        // act alike.
        this.val$Type = val$Type;
    }

    /**
     * convertView is ignored and null is passed, so every row is inflated again. This means stale
     * colours from recycled rows cannot carry over.
     */
    public View getView(final int index, final View view, final ViewGroup viewGroup) {
        // Everything below, the typeface step included, sits inside this try so that any throwable
        // reaches rethrow unchanged.
        try {
            // ArrayAdapter inflates layout n and puts the item's text into it.
            final View itemView = super.getView(index, (View)null, viewGroup);
            // The cast assumes the row layout's root is a TextView. Any other root throws
            // ClassCastException.
            final TextView textView = (TextView)itemView;
            // Read before any type check, so a display list shorter than the item list throws even
            // for a type that matches none of the names.
            final String textToBeAnnounced = (String)this.val$menuDisplaylist.get(index);
            // The type checks are independent ifs rather than else-ifs, and each ignores case. A
            // type that matches none leaves the default row colours and adds no announcement.
            if (this.val$Type.equalsIgnoreCase("Salutation")) {
                // setCustomView holds the selected salutation index. A matching row gets the
                // highlight colours and an "is selected" announcement.
                if (index == this.outer.setCustomView) {
                    // Selected rows take ImmLeaksCleaner as background and MediaMetadataCompat as
                    // text colour.
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    // MediaMetadataCompat is also the background of unselected rows, so the
                    // highlight moves that colour from the background to the text.
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    // No space is inserted, so the item "Mr" is announced as "Mris selected".
                    final String announcement = textToBeAnnounced + "is selected";
                    // The reflective static helper takes the view and the text. Its unwrapped
                    // cause is rethrown unchecked through rethrow.
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        // Propagate the original exception instead of the reflection wrapper
                        final Throwable cause = t.getCause();
                        // A caught throwable that has a cause is replaced by that cause, whether
                        // it came from the invoked method or from the lookup before it.
                        if (cause != null) {
                            throw cause;
                        }
                        // Reached only when getCause is null; the throwable then goes unchanged to
                        // the outer catch, like the cause above.
                        throw t;
                    }
                }
                else {
                    // Rows that are not selected get the plain colours and a double-tap hint.
                    // Again there is no space: "Double-tap to selectMr".
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    // Keep is the text colour of unselected rows for every type.
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    final String announcement = "Double-tap to select" + textToBeAnnounced;
                    // The class and the method are looked up again on every call and for every
                    // row; nothing is cached between rows.
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // Tested even after the Salutation block has run. Because the six names differ,
            // equalsIgnoreCase lets at most one of them match a given type.
            if (this.val$Type.equalsIgnoreCase("isBirthMonth")) {
                // setStackedBackground holds the selected birth month index.
                if (index == this.outer.setStackedBackground) {
                    // With setStackedBackground at 3, only row 3 takes this branch; rows 0 to 2
                    // and rows from 4 on take the else branch.
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    final String announcement = textToBeAnnounced + "is selected";
                    // invoke is given a null receiver, so the method it finds must be static. An
                    // instance method would make invoke throw NullPointerException, which the
                    // catch below passes on.
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        // Same unwrapping as above: when a cause is present, it is thrown instead
                        // of t.
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                else {
                    // Unselected birth month rows. The hint text and the selected text both come
                    // from the same display list entry.
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    final String announcement = "Double-tap to select" + textToBeAnnounced;
                    // textView and itemView are one object; the cast only supplies the TextView
                    // type that the looked-up method's signature requires.
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            if (this.val$Type.equalsIgnoreCase("State")) {
                // setTabContainer holds the selected state index.
                if (index == this.outer.setTabContainer) {
                    // With setTabContainer at 0, only the first state row is highlighted.
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    final String announcement = textToBeAnnounced + "is selected";
                    // Because the whole call sits in this try, a failure of beforeTextChanged.read
                    // or of the Class cast is handled by the same catch.
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        // For an InvocationTargetException, getCause gives the exception thrown
                        // inside the invoked method.
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                else {
                    // Unselected state rows use the same colour pair as the unselected rows of
                    // every other type.
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    final String announcement = "Double-tap to select" + textToBeAnnounced;
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            if (this.val$Type.equalsIgnoreCase("Country")) {
                // setSplitBackground holds the selected country index.
                if (index == this.outer.setSplitBackground) {
                    // The index is read each time a row is drawn, so a changed selection appears
                    // only when rows are drawn again, for example after notifyDataSetChanged.
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    final String announcement = textToBeAnnounced + "is selected";
                    // Same reflective call as in the other types; the two branches differ only in
                    // the text they pass.
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                else {
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    final String announcement = "Double-tap to select" + textToBeAnnounced;
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            if (this.val$Type.equalsIgnoreCase("favoriteStore")) {
                // setTitleOptional holds the selected favourite store index.
                if (index == this.outer.setTitleOptional) {
                    // An index that matches no row, such as -1, leaves every favourite store row
                    // in the unselected style.
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    final String announcement = textToBeAnnounced + "is selected";
                    // When the call succeeds, the invoke result is discarded.
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                else {
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    final String announcement = "Double-tap to select" + textToBeAnnounced;
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            if (this.val$Type.equalsIgnoreCase("hintQuestion")) {
                // setSubtitle holds the selected hint question index. It is a field, separate from
                // the setSubtitle() method.
                if (index == this.outer.setSubtitle) {
                    // With the setSubtitle field at 2, the third hint question row gets the
                    // highlight.
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    final String announcement = textToBeAnnounced + "is selected";
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                else {
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    final String announcement = "Double-tap to select" + textToBeAnnounced;
                    // A throwable from this call leaves getView, so the row is not returned when
                    // the call fails.
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // Last of the six type blocks. After it, every row, matched or not, goes on to the
            // font step.
            if (this.val$Type.equalsIgnoreCase("customQuestions")) {
                // setTransitioning holds the selected custom question index.
                if (index == this.outer.setTransitioning) {
                    // With setTransitioning at 0, the first custom question row is highlighted and
                    // its spoken text ends in "is selected".
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    final String announcement = textToBeAnnounced + "is selected";
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                else {
                    // Every branch sets both colours explicitly, so for a matching type each newly
                    // inflated row ends up in one of the two styles.
                    itemView.setBackgroundColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    final String announcement = "Double-tap to select" + textToBeAnnounced;
                    try {
                        ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, announcement);
                    }
                    catch (Throwable t) {
                        // A failure here ends getView for this row before the font step.
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // The font asset is named by a string resource. When that name is empty, the default
            // typeface stays.
            final AssetManager assets = this.getContext().getResources().getAssets();
            // This getString runs outside the inner try, so a missing resource goes to the outer
            // catch and no row is returned.
            final String asset = this.getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
            if (!TextUtils.isEmpty((CharSequence)asset)) {
                // The inner catch takes Exception only, so an Error thrown here still reaches the
                // outer catch.
                try {
                    // The opened stream is stored on the outer screen, closing the previous one,
                    // and the typeface is built from the same asset name. Any failure is only
                    // printed, so the row still renders.
                    final Closeable previous = (Closeable)this.outer.setExpandedFormat;
                    // Null on the first row. On later rows, the stream kept from the previous row
                    // is closed first, so this adapter leaves at most one stream open on the
                    // screen.
                    if (previous != null) {
                        previous.close();
                    }
                    // Typeface.createFromAsset opens the asset on its own, separately from this
                    // stream.
                    this.outer.setExpandedFormat = assets.open(asset);
                    // If open fails above, this line is skipped and the row keeps its default
                    // font.
                    textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), asset));
                }
                catch (Exception ex) {
                    // The trace is printed and the row is still returned.
                    ex.printStackTrace();
                }
            }
            // The view that ArrayAdapter built is returned after styling.
            return itemView;
        }
        catch (Throwable thrown) {
            // Every checked exception from the reflective calls leaves getView undeclared, through
            // this helper.
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler treats this as an unchecked
        // throw, while the original object, checked or not, is thrown as it is.
        throw (T)thrown;
    }
}
