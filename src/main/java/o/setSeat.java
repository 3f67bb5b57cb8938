/*
 * Checks media items through a GoogleApiAvailabilityCache built from the store code, then either
 * posts one failure or delivers each item's mapped value. Items go into two lists: those whose
 * MediaSessionCompat$QueueItem() is true and whose value fails setIsTaxable.write, and all the
 * rest. When the first list has items, every one must return 0; otherwise one success among the
 * rest is enough.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class setSeat extends setAvailableRewards {

    final getStoreCode storeCode;
    private final Map<getShortName.MediaItem, setIsTaxable> items;

    public setSeat(getStoreCode storeCode, Map<getShortName.MediaItem, setIsTaxable> items) {
        super(storeCode, null);
        this.storeCode = storeCode;
        this.items = items;
    }

    @Override
    public final void read() {
        final GoogleApiAvailabilityCache compositeQueueManager = new GoogleApiAvailabilityCache(getStoreCode.RemoteActionCompatParcelizer(storeCode));
        List<getShortName.MediaItem> queueItems = new ArrayList<>();
        List<getShortName.MediaItem> otherItems = new ArrayList<>();
        for (getShortName.MediaItem item : this.items.keySet()) {
            if (item.MediaSessionCompat$QueueItem() && !setIsTaxable.write(this.items.get(item))) {
                queueItems.add(item);
            } else {
                otherItems.add(item);
            }
        }

        // Stays -1 when the chosen list is empty, so an empty map counts as a failure and is
        // reported with status -1.
        int status = -1;
        if (queueItems.isEmpty()) {
            // Any one item reporting success is enough here.
            for (getShortName.MediaItem mediaItem : otherItems) {
                status = compositeQueueManager.read(getStoreCode.MediaBrowserCompat$CustomActionResultReceiver(storeCode), mediaItem);
                if (status == 0) {
                    break;
                }
            }
        } else {
            // Stops at the first nonzero status so that status is the one reported.
            for (getShortName.MediaItem mediaItem : queueItems) {
                status = compositeQueueManager.read(getStoreCode.MediaBrowserCompat$CustomActionResultReceiver(storeCode), mediaItem);
                if (status != 0) {
                    break;
                }
            }
        }

        // Failure goes out as a setQuantity through getStoreCode.write(storeCode), and no item
        // gets its value.
        if (status != 0) {
            final getRequiredFields error = new getRequiredFields(status, null);
            getStoreCode.write(storeCode).write(new setQuantity(this, storeCode, error));
            return;
        }

        if (getStoreCode.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(storeCode) && getStoreCode.MediaBrowserCompat$SearchResultReceiver(storeCode) != null) {
            getStoreCode.MediaBrowserCompat$SearchResultReceiver(storeCode).setForceShowIcon();
        }
        for (final getShortName.MediaItem mediaItem : this.items.keySet()) {
            final setThumbnailImageUrl.IconCompatParcelizer currentSendRequest = this.items.get(mediaItem);

            // Each queue item is checked again; a nonzero result posts a setModifiers with that
            // item's value instead of handing the value to the item.
            if (mediaItem.MediaSessionCompat$QueueItem() && compositeQueueManager.read(getStoreCode.MediaBrowserCompat$CustomActionResultReceiver(storeCode), mediaItem) != 0) {
                getStoreCode.write(storeCode).write(new setModifiers(this, storeCode, currentSendRequest));
            } else {
                mediaItem.RemoteActionCompatParcelizer(currentSendRequest);
            }
        }
    }
}
