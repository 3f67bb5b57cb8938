/*
 * Plain holder for a pickup order's int id and end-time string, each with a paired getter and
 * setter; nothing here checks the id's range or parses the time text.
 */
package o;

/**
 * A curbside order that the FlyBuy worker keeps (the other version's model): its id and the end time of its pickup
 * window ("yyyyMMdd HH:mm").
 */
public class CurbsidePickupOrder {
    private int id;
    private String endTime;

    public int IconCompatParcelizer() {
        return id;
    }

    public void RemoteActionCompatParcelizer(int id) {
        this.id = id;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return endTime;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String endTime) {
        this.endTime = endTime;
    }
}
