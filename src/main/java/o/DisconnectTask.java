/*
 * Runnable that, when run, writes a message naming the class of an object reached through the
 * item's date field, saying it is disconnecting because it was signed out.
 */
package o;

final class DisconnectTask implements Runnable {
    final setComboMenuItem item;

    DisconnectTask(setComboMenuItem item) {
        this.item = item;
    }

    @Override
    public final void run() {
        getDate date = this.item.RemoteActionCompatParcelizer;
        getDate.IconCompatParcelizer(date).write(String.valueOf(getDate.IconCompatParcelizer(date).getClass().getName()).concat(" disconnecting because it was signed out."));
    }
}
