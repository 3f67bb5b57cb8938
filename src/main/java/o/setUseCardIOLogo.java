/*
 * Screen whose static fields hold state shared with other classes: a long, a list of combo item
 * selections and two flags. Its four public callbacks receive a menu product, a quantity text with
 * a validity flag, or nothing.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The other version's combo screen (not in the first commit; written from the callers of its
 * static members): the screens of a combo's item slots share through it the items chosen per slot,
 * the slot being chosen, and whether the combo screen closes when they return to it.
 */
public class setUseCardIOLogo extends OrderingBaseActivity {

    /**
     * A static long that defaults to 0 until something assigns it.
     */
    public static long MediaSessionCompat$QueueItem;
    /**
     * One list shared by every instance and caller. It is created once and not reassigned in this
     * class, so callers change its contents in place and those changes outlive any one screen
     * instance.
     */
    public static List<ComboItemSelection> MediaBrowserCompat$MediaItem = new ArrayList<>();
    public static boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    /** Set by the quick-add dialog o.length when it hands back a quantity. */
    public static boolean ComponentActivity$3;

    /**
     * The upsell sheet o.isFull, shown over this screen, hands it the suggestion tapped; the first
     * commit holds nothing that tells what the screen does with it (nothing starts the screen).
     */
    public void write(MenuProduct item) {
    }

    /** The upsell sheet o.isFull was closed. */
    public void ComponentActivity$4() {
    }

    /** The quick-add dialog o.length was closed. */
    public void MediaMetadataCompat() {
    }

    /**
     * The quick-add dialog o.length hands back the quantity chosen and whether its options are valid;
     * the first commit holds nothing that tells what the screen does with them.
     */
    public void read(String quantity, boolean valid) {
    }
}
