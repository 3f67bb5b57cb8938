package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The other version's combo screen (not in the first commit; written from the callers of its
 * static members): the screens of a combo's item slots share through it the items chosen per slot,
 * the slot being chosen, and whether the combo screen closes when they return to it.
 */
public class setUseCardIOLogo extends ensureCapacity {

    public static long MediaSessionCompat$QueueItem;
    public static List<setScrubberColor> MediaBrowserCompat$MediaItem = new ArrayList<>();
    public static boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
}
