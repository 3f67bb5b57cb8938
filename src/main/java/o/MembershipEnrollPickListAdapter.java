/*
 * Draws each row of a picker list for the enrolment screen, styling one row as selected and
 * passing every row a label through invokeResolved. The mode in val$temp chooses the block. In
 * each block, text in val$inputbox is matched against val$states and its index written into the
 * screen's setHasDecor; with an empty box, the stored setHasDecor is used instead. Because
 * setHasDecor and the stream field ParcelableVolumeInfo live on the screen, each drawn row can
 * change state that later rows and other adapters read. The last step loads a typeface from an
 * asset named by a string resource.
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

import java.util.List;

/**
 * Adapter for the State, Year and Expiration Month pickers; the current text of val$inputbox
 * decides which row is highlighted.
 */
class MembershipEnrollPickListAdapter extends ArrayAdapter<String> {

    /**
     * The enclosing screen, supplying resources, the shared setHasDecor index and the two flags
     * that can override the empty-box styling.
     */
    final /* synthetic */ MembershipEnrollScreen this$0;
    /**
     * Its text is read afresh on each getView call, so edits show up only when the list redraws
     * its rows.
     */
    final /* synthetic */ TextView val$inputbox;
    /**
     * Indexed by row position for the label and scanned in full for a match; if it is shorter than
     * the adapter's list, get(n) throws IndexOutOfBoundsException.
     */
    final /* synthetic */ List val$states;
    /**
     * Compared ignoring case with "Expiration Month", "Year" and "State"; any other value skips
     * all styling and labels, leaving only the typeface step.
     */
    final /* synthetic */ String val$temp;

    /**
     * list sets which rows the adapter counts and inflates, while val$states supplies the matching
     * text and labels; the two references are kept apart and need not be the same list.
     */
    MembershipEnrollPickListAdapter(final MembershipEnrollScreen this$0, final Context context, final int n, final List list, final List val$states, final String val$temp, final TextView val$inputbox) {
        super(context, n, (List)list);
        this.this$0 = this$0;
        this.val$states = val$states;
        this.val$temp = val$temp;
        this.val$inputbox = val$inputbox;
    }

    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        // Rows are never recycled, so a row that is not highlighted keeps the colours the base
        // adapter inflates it with.
        final View view2 = super.getView(n, (View)null, viewGroup);
        // The row root itself is the TextView, so the background and text colours are set on the
        // same object.
        final TextView textView = (TextView)view2;
        final String str = (String)this.val$states.get(n);
        // The three mode literals differ, so although the checks are separate ifs rather than
        // else-ifs, at most one block runs for a row.
        if (this.val$temp.equalsIgnoreCase("Expiration Month")) {
            final String s = "";
            // When the input box holds text, the row index is found by exact, case-sensitive
            // equality with each entry; the shared selected index is moved there even while a
            // different row is being drawn.
            if (!this.val$inputbox.getText().toString().equals(s)) {
                // All entries are scanned with no break, so if the list has duplicates the last
                // match becomes the selected index.
                for (int i = 0; i < this.val$states.size(); ++i) {
                    // The box text is read again on every pass; a null entry never matches, since
                    // String.equals(null) returns false.
                    if (this.val$inputbox.getText().toString().equals(this.val$states.get(i))) {
                        final MembershipEnrollScreen this$0 = this.this$0;
                        this$0.setHasDecor = i;
                        // Only the matching row is styled here; rows that don't match get neither
                        // the "Double-tap to select" text nor the unselected colours in this
                        // branch.
                        if (n == this$0.setHasDecor) {
                            final TextView textView2 = textView;
                            view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                            textView2.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                            final StringBuilder sb = new StringBuilder();
                            sb.append(str);
                            // No separator is added, so an entry "05" gives the label "05is
                            // selected".
                            sb.append("is selected");
                            final String string = sb.toString();
                            // A failure inside the reflective call propagates out of getView,
                            // skipping the typeface step for this row.
                            invokeResolved(textView2, string);
                        }
                    }
                }
            }
            else {
                // When the input box is empty, the last stored setHasDecor decides the highlight,
                // so an earlier choice stays marked.
                if (n == this.this$0.setHasDecor) {
                    final TextView textView3 = textView;
                    view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView3.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(str);
                    sb2.append("is selected");
                    final String string2 = sb2.toString();
                    invokeResolved(textView3, string2);
                }
                else {
                    final TextView textView4 = textView;
                    // The unselected row swaps roles: the selected text colour becomes the
                    // background, and Keep becomes the text colour.
                    view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView4.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append("Double-tap to select");
                    // Here the prefix comes first, so entry "05" gives "Double-tap to select05".
                    sb3.append(str);
                    final String string3 = sb3.toString();
                    invokeResolved(textView4, string3);
                }
                final MembershipEnrollScreen this$2 = this.this$0;
                // When this flag is set, it overrides the colours chosen above with a white
                // background (-1 is opaque white ARGB) and the unselected text colour, though the
                // "is selected" text is kept.
                if (this$2.AppCompatViewInflater) {
                    view2.setBackgroundColor(-1);
                    textView.setTextColor(this$2.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }
            }
        }
        // Year repeats the Expiration Month logic, but its reset depends on setSplitBackground
        // instead of AppCompatViewInflater.
        if (this.val$temp.equalsIgnoreCase("Year")) {
            if (!this.val$inputbox.getText().toString().equals("")) {
                // If the box text matches no entry, setHasDecor keeps its old value and no row is
                // styled or labelled in this branch.
                for (int j = 0; j < this.val$states.size(); ++j) {
                    if (this.val$inputbox.getText().toString().equals(this.val$states.get(j))) {
                        final MembershipEnrollScreen this$3 = this.this$0;
                        // Year writes the same setHasDecor as Expiration Month, so an index stored
                        // by one is the one the other highlights when its box is empty.
                        this$3.setHasDecor = j;
                        if (n == this$3.setHasDecor) {
                            final TextView textView5 = textView;
                            view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                            textView5.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                            final StringBuilder sb4 = new StringBuilder();
                            sb4.append(str);
                            sb4.append("is selected");
                            final String string4 = sb4.toString();
                            invokeResolved(textView5, string4);
                        }
                    }
                }
            }
            else {
                if (n == this.this$0.setHasDecor) {
                    final TextView textView6 = textView;
                    view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView6.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    final StringBuilder sb5 = new StringBuilder();
                    sb5.append(str);
                    sb5.append("is selected");
                    final String string5 = sb5.toString();
                    invokeResolved(textView6, string5);
                }
                else {
                    final TextView textView7 = textView;
                    view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView7.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    final StringBuilder sb6 = new StringBuilder();
                    sb6.append("Double-tap to select");
                    sb6.append(str);
                    final String string6 = sb6.toString();
                    invokeResolved(textView7, string6);
                }
                final MembershipEnrollScreen this$4 = this.this$0;
                // Read for every row after the branch above, so when it is set no row in Year's
                // empty-box case keeps the highlight colours.
                if (this$4.setSplitBackground) {
                    view2.setBackgroundColor(-1);
                    textView.setTextColor(this$4.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }
            }
        }
        // State has no flag to reset the colours, so its empty-box branch keeps whatever highlight
        // the stored index gives.
        if (this.val$temp.equalsIgnoreCase("State")) {
            if (!this.val$inputbox.getText().toString().equals("")) {
                // Matching uses equals as in the other modes, so box text "abc" does not match an
                // entry "ABC", although val$temp itself is compared ignoring case.
                for (int k = 0; k < this.val$states.size(); ++k) {
                    if (this.val$inputbox.getText().toString().equals(this.val$states.get(k))) {
                        final MembershipEnrollScreen this$5 = this.this$0;
                        // State shares setHasDecor with the other two modes, so each of the three
                        // pickers overwrites the index the others read.
                        this$5.setHasDecor = k;
                        if (n == this$5.setHasDecor) {
                            final TextView textView8 = textView;
                            view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                            textView8.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                            final StringBuilder sb7 = new StringBuilder();
                            sb7.append(str);
                            sb7.append("is selected");
                            final String string7 = sb7.toString();
                            invokeResolved(textView8, string7);
                        }
                    }
                }
            }
            else if (n == this.this$0.setHasDecor) {
                final TextView textView9 = textView;
                view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                textView9.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                final StringBuilder sb8 = new StringBuilder();
                sb8.append(str);
                sb8.append("is selected");
                final String string8 = sb8.toString();
                invokeResolved(textView9, string8);
            }
            else {
                final TextView textView10 = textView;
                view2.setBackgroundColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                textView10.setTextColor(this.this$0.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                final StringBuilder sb9 = new StringBuilder();
                sb9.append("Double-tap to select");
                sb9.append(str);
                final String string9 = sb9.toString();
                invokeResolved(textView10, string9);
            }
        }
        final AssetManager assets = this.getContext().getResources().getAssets();
        // An empty resource string skips the font step, leaving the inflated typeface.
        final String string10 = this.getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        if (!TextUtils.isEmpty((CharSequence)string10)) {
            try {
                final MembershipEnrollScreen this$6 = this.this$0;
                // AssetManager.open throws IOException for a missing asset rather than returning
                // null, so a bad name reaches the catch and the row keeps its default typeface.
                this$6.ParcelableVolumeInfo = assets.open(string10);
                // The typeface is only applied after open returns a stream; the stream is stored
                // on the activity and never closed here.
                if (this$6.ParcelableVolumeInfo != null) {
                    // createFromAsset reads the asset by name itself and does not use the stream
                    // opened above.
                    textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string10));
                }
            }
            catch (Exception ex) {
                // Any exception here is printed and swallowed, and the styled row is still
                // returned.
                ex.printStackTrace();
            }
        }
        return view2;
    }

    // Passes the view and its text to a method on a class resolved at runtime; the target's own exception is rethrown unwrapped.
    private static void invokeResolved(final View target, final String text) {
        // The class and method are looked up anew on every call, once per label, and null is
        // passed as the receiver, which works only for a static target.
        try {
            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, target, text);
        }
        catch (Throwable e) {
            // A failure inside the target arrives as InvocationTargetException with the real
            // exception as its cause; lookup failures such as NoSuchMethodException normally carry
            // no cause and are rethrown as they are.
            final Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable leaves without a
     * throws clause; the method never returns, and its return type only lets callers write throw
     * so the compiler treats the path as ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
