/*
 * Click listener that starts or queues a RemoteActionCompatParcelizer task on the outer screen. It
 * proceeds when MediaBrowserCompat$CustomActionResultReceiver is null or not 8, or when it is 8
 * and MediaBrowserCompat$MediaItem returns true. In either case it does so only if
 * MediaBrowserCompat$ItemReceiver returns false.
 */
package o;

import android.view.View;

class setReceipt$5 implements View.OnClickListener {
    final setReceipt outer;

    setReceipt$5(setReceipt receipt) {
        this.outer = receipt;
    }

    public void onClick(View v) {
        if (setReceipt.MediaBrowserCompat$CustomActionResultReceiver(this.outer) == null || setReceipt.MediaBrowserCompat$CustomActionResultReceiver(this.outer).intValue() != 8) {
            if (!setReceipt.MediaBrowserCompat$ItemReceiver(this.outer)) {
                // With no task held, setSplitBackground runs first. If setSuggestionsAdapter is
                // still null afterwards, a new task is executed and stored; otherwise the new task
                // waits in setSplitTrack.
                if (this.outer.setSuggestionsAdapter == null) {
                    this.outer.setSplitBackground();
                    if (this.outer.setSuggestionsAdapter == null) {
                        this.outer.setSuggestionsAdapter = this.outer.new RemoteActionCompatParcelizer().execute(new Void[0]);
                    } else {
                        this.outer.setSplitTrack.add(this.outer.new RemoteActionCompatParcelizer());
                    }
                } else {
                    // A task is already held, so this one is queued instead of running alongside
                    // it.
                    this.outer.setSplitTrack.add(this.outer.new RemoteActionCompatParcelizer());
                }
            }
        } else if (setReceipt.MediaBrowserCompat$MediaItem(this.outer)) {
            if (!setReceipt.MediaBrowserCompat$ItemReceiver(this.outer)) {
                if (this.outer.setSuggestionsAdapter == null) {
                    this.outer.setSplitBackground();
                    if (this.outer.setSuggestionsAdapter == null) {
                        this.outer.setSuggestionsAdapter = this.outer.new RemoteActionCompatParcelizer().execute(new Void[0]);
                    } else {
                        this.outer.setSplitTrack.add(this.outer.new RemoteActionCompatParcelizer());
                    }
                } else {
                    this.outer.setSplitTrack.add(this.outer.new RemoteActionCompatParcelizer());
                }
            }
        }
    }
}
