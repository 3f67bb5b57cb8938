/*
 * Runnable that compares a previous and a current isSaveOnFile record and, when they differ,
 * reports the change through owner.MediaSessionCompat$QueueItem(), then makes the current record
 * the owner's stored one. run may first pass the owner's old stored record to
 * getExpiryMonth.access$2300, then builds and sends a Bundle, and finally overwrites the owner's
 * field and hands current to setContentView(). The field is overwritten last, so the earlier steps
 * still see the record stored before this run.
 */
package o;

import android.os.Bundle;

final class CardInfo implements Runnable {
    private final getExpiryMonth owner;
    private final boolean update;
    private final isSaveOnFile previous;
    private final isSaveOnFile current;

    CardInfo(getExpiryMonth month, boolean z, isSaveOnFile file, isSaveOnFile file1) {
        owner = month;
        update = z;
        previous = file;
        current = file1;
    }

    @Override
    public final void run() {
        boolean enabled = owner.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver()
                .IconCompatParcelizer(setWalletName.AppCompatViewInflater);
        int zero = 0;

        int flag;
        // flag ends as 1 only when the setting is on, update is true and the owner already holds a
        // record. In every other case it is 0, although access$2300 still runs whenever update and
        // a stored record are both present.
        if (enabled) {
            if (update && owner.MediaBrowserCompat$CustomActionResultReceiver != null) {
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                getExpiryMonth month = owner;
                getExpiryMonth.access$2300(month, month.MediaBrowserCompat$CustomActionResultReceiver, true);
            }
        } else {
            if (update && owner.MediaBrowserCompat$CustomActionResultReceiver != null) {
                getExpiryMonth month = owner;
                getExpiryMonth.access$2300(month, month.MediaBrowserCompat$CustomActionResultReceiver, true);
            }
            flag = 0;
        }

        isSaveOnFile previous = this.previous;
        // A change is detected when there is no previous record, the long ids differ, or
        // CardData.read reports either string pair unequal. For example, an equal id and equal
        // strings skip the Bundle, and the run only stores current.
        if ((previous == null || previous.IconCompatParcelizer != current.IconCompatParcelizer
                || !CardData.read(this.previous.write, current.write)
                || !CardData.read(this.previous.RemoteActionCompatParcelizer,
                current.RemoteActionCompatParcelizer) ? 1 : zero) != 0) {
            Bundle bundle = new Bundle();
            getExpiryMonth.IconCompatParcelizer(current, bundle, true);
            isSaveOnFile previousInfo = this.previous;
            // The previous record's values go under _pn, _pc and _pi; _pn is added only when that
            // string is non-null.
            if (previousInfo != null) {
                if (previousInfo.RemoteActionCompatParcelizer != null) {
                    bundle.putString("_pn", this.previous.RemoteActionCompatParcelizer);
                }
                bundle.putString("_pc", this.previous.write);
                bundle.putLong("_pi", this.previous.IconCompatParcelizer);
            }
            // The setting is read again here. The elapsed value is added only when it is positive,
            // so 0 or a negative value leaves the Bundle unchanged.
            if (owner.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver()
                    .IconCompatParcelizer(setWalletName.AppCompatViewInflater) && flag != 0) {
                long elapsed = owner.ComponentActivity$3().read
                        .MediaBrowserCompat$CustomActionResultReceiver();
                if (elapsed > 0L) {
                    owner.MediaBrowserCompat$SearchResultReceiver()
                            .IconCompatParcelizer(bundle, elapsed);
                }
            }
            owner.MediaSessionCompat$QueueItem().IconCompatParcelizer("auto", "_vs", bundle);
        }

        owner.MediaBrowserCompat$CustomActionResultReceiver = current;
        owner.setContentView().IconCompatParcelizer(current);
    }
}
