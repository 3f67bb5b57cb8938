/*
 * Stores clearWallpaper entries in two places: a linked list that keeps insertion order for
 * iteration and toString, and a map from lowercased name to every entry with that name for lookup.
 * Lookup reads only the map and iteration only the list, so the two must stay in step.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Collection of clearWallpaper items, with an index by lowercase name.
 */
public class MimeHeader implements Iterable<clearWallpaper> {
    private final List<clearWallpaper> items = new LinkedList<>();

    /**
     * Keys are lowercased with Locale.ROOT, so a lookup must lowercase the same way to find them.
     */
    private final Map<String, List<clearWallpaper>> index = new HashMap<>();

    public clearWallpaper MediaBrowserCompat$CustomActionResultReceiver(String name) {
        // A null name is answered with null instead of reaching toLowerCase.
        if (name == null) {
            return null;
        }

        // Keys are matched case-insensitively. Locale.ROOT keeps lowercasing the same on every
        // device locale, for example with Turkish dotted i.
        name = name.toLowerCase(Locale.ROOT);
        List<clearWallpaper> list = index.get(name);

        if (list == null || list.isEmpty()) {
            return null;
        }

        // When several items share a name, the first indexed one is returned.
        return list.get(0);
    }

    @Override
    public Iterator<clearWallpaper> iterator() {
        // Read-only view, so iterator remove() throws instead of changing items.
        return Collections.unmodifiableList(items).iterator();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
