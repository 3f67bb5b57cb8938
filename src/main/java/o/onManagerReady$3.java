/*
 * Implements TimeModule callbacks for an onManagerReady activity and reports outcomes in alert
 * dialogs over that activity. A result whose read() text is non-null is shown inside a formatted
 * string resource, while an EventStoreModule error shows its own message under a separate title.
 * Both paths go through showDialog, which attaches onManagerReady$3$4 to handle the OK button.
 */
package o;

class onManagerReady$3 implements TimeModule {

    final onManagerReady activity;

    onManagerReady$3(onManagerReady activity) {
        super();
        this.activity = activity;
    }

    public void IconCompatParcelizer(final Object data) {
        // The untyped payload is cast directly, so a payload of any other type throws
        // ClassCastException.
        write((setCompatHoveredFocusedTranslationZResource.CustomActionResultReceiver) data);
    }

    public void RemoteActionCompatParcelizer() {
    }

    public void write(final EventStoreModule exception) {
        showDialog(activity.getString(setVendorEtxRef.QueueItem.setScaleX), exception.getMessage());
    }

    public void write(final setCompatHoveredFocusedTranslationZResource.CustomActionResultReceiver result) {
        // A null read() means there is nothing to report, so no dialog is shown.
        if (result.read() != null) {
            final String title = activity.getString(setVendorEtxRef.QueueItem.removeEntry);
            final String alertMessageBody = result.read();
            showDialog(title, activity.getString(setVendorEtxRef.QueueItem.writeString, alertMessageBody));
        }
    }

    private void showDialog(final String title, final String message) {
        AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(activity, title, message, "OK", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE, new onManagerReady$3$4(this));
    }
}
