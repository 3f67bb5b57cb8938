/*
 * Mutable holder for a value string, a title string and a getComment list, each with a getter and
 * setter.
 */
package o;

import java.util.List;

public class getAttribute {


    private String value = "";
    /**
     * Stays null until write(List) is called, while the two strings start empty.
     */
    private List<getComment> comments;
    private String title = "";

    public String write() {
        return value;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String value) {
        this.value = value;
    }

    public List<getComment> RemoteActionCompatParcelizer() {
        return comments;
    }

    public void write(List<getComment> comments) {
        this.comments = comments;
    }

    public String IconCompatParcelizer() {
        return title;
    }

    public void read(String title) {
        this.title = title;
    }
}
