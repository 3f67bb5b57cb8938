/*
 * Screen that keeps a quantity, an item id and instructions as instance state, each with a getter
 * and a setter, and exposes four static fields shared with other classes. The quantity arrives as
 * text and is parsed to an int by either of two setters. The store is not held here but fetched
 * from the base class on each call.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The other version's item screen (not in the first commit; written from the calls of the upsell sheet
 * o.isFull, which is shown over it, of its option list o.QuickAddOptionListAdapter and of the quick-add dialog o.length):
 * the sheet hands it the suggestion tapped and tells it when it closes; the option list reads and keeps
 * the quantity, item and instructions before it opens the modifier screen, and reads the store. The
 * first commit holds nothing that tells what the screen does with the rest, and nothing starts it.
 */
public class sameEdgesAs extends OrderingBaseActivity {

    /** Whether the item is one of the basket being edited (the option list hands it to the modifier screen). */
    public static boolean MediaSessionCompat$Token;
    /**
     * Static, so one value is shared by every instance of this screen and by any class that sets
     * it.
     */
    public static boolean MediaSessionCompat$QueueItem;
    /** Set by the quick-add dialog o.length when it hands back a quantity. */
    public static boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    /** Descriptions of the option groups that the option list's conditions never deselect. */
    public static List<String> ImmLeaksCleaner = new ArrayList<>();

    /**
     * Starts at 1, so a quantity read before either setter runs is one, not zero.
     */
    private int quantity = 1;
    private String itemId;
    private String instructions;

    /** The upsell sheet o.isFull hands it the suggestion tapped; the first commit holds nothing that tells what the screen does with it. */
    public void write(MenuProduct item) {
    }

    public void setCheckable() {
    }

    public int PlaybackStateCompat() {
        return quantity;
    }

    public String ActivityResultRegistry$1() {
        return itemId;
    }

    public String ComponentActivity$4() {
        return instructions;
    }

    public void MediaBrowserCompat$MediaItem(String quantity) {
        // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text such as
        // "2x", and the old quantity then stays in place.
        this.quantity = Integer.parseInt(quantity);
    }

    public void MediaDescriptionCompat(String itemId) {
        this.itemId = itemId;
    }

    public void MediaBrowserCompat$SearchResultReceiver(String instructions) {
        this.instructions = instructions;
    }

    /** The store the order is for, as the base keeps it. */
    public StoreInfo setBackgroundResource() {
        // Returns whatever the base class's setHasNonEmbeddedTabs gives on each call, and nothing
        // is cached here.
        return setHasNonEmbeddedTabs();
    }

    /** The option list changed the choice of a group; the first commit holds nothing that tells what the screen does then. */
    public void write(int groupPosition, int childPosition) {
    }

    /** The quick-add dialog o.length was closed. */
    public void MediaBrowserCompat$SearchResultReceiver() {
    }

    /** The quick-add dialog o.length hands back the quantity chosen. */
    public void MediaBrowserCompat$CustomActionResultReceiver(String quantity) {
        // Same parsing as the other quantity setter, with the same exception on text that is not a
        // whole number.
        this.quantity = Integer.parseInt(quantity);
    }
}
