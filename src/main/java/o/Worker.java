/*
 * Declares one operation that maps a ViewGroup to a WorkDatabase.
 */
package o;

import android.view.ViewGroup;

interface Worker {
    WorkDatabase RemoteActionCompatParcelizer(ViewGroup viewGroup);
}
