/*
 * Implements the recycler click listener interface while storing only its owning offer instance.
 */
package o;

class offer$4 implements RecyclerItemClickListener.RemoteActionCompatParcelizer {
    final offer owner;

    offer$4(offer owner) {
        this.owner = owner;
    }
}
