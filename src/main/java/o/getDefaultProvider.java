/*
 * Registers a listener on construction and later hands that same listener to a second
 * toStandardMinutes call in read().
 */
package o;

class getDefaultProvider {
    private final toStandardHours tag = toStandardHours.write("a");
    private toStandardMinutes.CustomActionResultReceiver listener;

    public getDefaultProvider(){
        // The one listener is kept in a field so read() can pass the same instance.
        listener = new toStandardMinutes.CustomActionResultReceiver() {
            @Override
            public void RemoteActionCompatParcelizer() {
                toTimeZone.RemoteActionCompatParcelizer();
                getMillisKeepLocal.RemoteActionCompatParcelizer().Keep();
                getMillisKeepLocal.RemoteActionCompatParcelizer().read();
            }

            @Override
            public void write() {
                // previousTransition is built on a separate thread, so write() returns without
                // waiting, and only the constructor's effects matter because the object is
                // discarded.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new previousTransition(previousTransition.CustomActionResultReceiver.FOREGROUND);
                    }
                });
                thread.start();
            }
        };
        // Registration happens once per instance.
        toStandardMinutes.write(getMillisKeepLocal.RemoteActionCompatParcelizer().RatingCompat())
                .IconCompatParcelizer(listener);
    }

    public void read() {
        // The lock on this instance keeps concurrent read() calls on it from running this step at
        // the same time.
        synchronized (this) {
            toStandardMinutes.MediaBrowserCompat$CustomActionResultReceiver()
                    .MediaBrowserCompat$CustomActionResultReceiver(listener);
        }
    }
}
