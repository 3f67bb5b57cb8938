/*
 * A value holder for nine items: eight text values, one setSideSelected and an int priority. Every
 * field is final, so each is set once by the constructor and then only read.
 */
package o;

public class getSubmitTime {

    /**
     * Field names do not match the parameters. type goes here, name into write, and url and token
     * into the two MediaBrowserCompat fields. subtitle goes into RemoteActionCompatParcelizer and
     * description into read.
     */
    public final String IconCompatParcelizer;
    public final String write;
    public final String MediaBrowserCompat$SearchResultReceiver;
    public final String MediaBrowserCompat$MediaItem;
    public final setSideSelected MediaBrowserCompat$CustomActionResultReceiver;
    public final String MediaMetadataCompat;
    public final String RemoteActionCompatParcelizer;
    public final String read;
    public final int MediaDescriptionCompat;

    /**
     * Stores each argument exactly as given, with no null, empty or range checks.
     */
    public getSubmitTime(
            String type,
            String name,
            String url,
            String token,
            setSideSelected side,
            String title,
            String subtitle,
            String description,
            int priority) {
        this.IconCompatParcelizer = type;
        this.write = name;
        this.MediaBrowserCompat$SearchResultReceiver = url;
        this.MediaBrowserCompat$MediaItem = token;
        this.MediaBrowserCompat$CustomActionResultReceiver = side;
        this.MediaMetadataCompat = title;
        this.RemoteActionCompatParcelizer = subtitle;
        this.read = description;
        this.MediaDescriptionCompat = priority;
    }


}
