/*
 * Filter that hands all cursor work to a client. performFiltering asks the client for a cursor
 * matching the constraint, publishResults passes that cursor back to the client to swap in, and
 * convertResultToString asks the client for a row's text. The client given to the constructor sits
 * in a package-visible field and is used by all three.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

/**
 * Hands cursor queries and swaps to a client. Filtering runs off the UI thread; publishing runs on
 * it.
 */
class CursorFilter extends Filter {
    RemoteActionCompatParcelizer RemoteActionCompatParcelizer;

    interface RemoteActionCompatParcelizer {
        /**
         * Returns the cursor currently shown; it is compared against new results before any swap.
         */
        Cursor RemoteActionCompatParcelizer();

        /**
         * Receives the new cursor to show.
         */
        void RemoteActionCompatParcelizer(Cursor cursor);

        /**
         * Runs the query for a constraint and may return null.
         */
        Cursor read(CharSequence constraint);

        /**
         * Gives the text for a selected row.
         */
        CharSequence read(Cursor cursor);
    }

    CursorFilter(RemoteActionCompatParcelizer client) {
        this.RemoteActionCompatParcelizer = client;
    }

    public CharSequence convertResultToString(Object resultValue) {
        // The result value must be a Cursor, or the cast fails.
        return this.RemoteActionCompatParcelizer.read((Cursor) resultValue);
    }

    protected Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = this.RemoteActionCompatParcelizer.read(constraint);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // A null cursor is reported as zero matches with no values.
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    protected void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
        Cursor current = this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
        // Null results and the cursor already shown are skipped, so the current cursor is never
        // cleared or set to itself.
        if (filterResults.values != null && filterResults.values != current) {
            this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((Cursor) filterResults.values);
        }
    }
}
