/*
 * Holds setToolTipStyle objects in a set with weak keys, so objects that nothing else references
 * can drop out on their own. Each of the three GamingServices callbacks is relayed to every
 * tracked object. Iteration runs over the list that setLabelColors builds from the set, not over
 * the set itself.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a weakly referenced set of styles and forwards the callbacks to each of them.
 */
public final class TargetTracker implements GamingServices {
  /**
   * Backed by a WeakHashMap, so being in the set does not keep an object alive. Adding the same
   * object twice keeps one entry.
   */
  private final Set<setToolTipStyle<?>> styles = Collections.newSetFromMap(new WeakHashMap<>());

  /**
   * Adds the given style to the tracked set.
   *
   * @param request The style to track.
   */
  public void write(setToolTipStyle<?> request) {
    styles.add(request);
  }

  /**
   * Removes the given style from the tracked set.
   *
   * @param request The style to remove.
   */
  public void RemoteActionCompatParcelizer(setToolTipStyle<?> request) {
    styles.remove(request);
  }

  @Override
  public void MediaBrowserCompat$SearchResultReceiver() {
    // The same list-from-set step is used in all three callbacks and in IconCompatParcelizer().
    for (setToolTipStyle<?> request : setLabelColors.RemoteActionCompatParcelizer(styles)) {
      request.MediaBrowserCompat$SearchResultReceiver();
    }
  }

  @Override
  public void MediaMetadataCompat() {
    for (setToolTipStyle<?> request : setLabelColors.RemoteActionCompatParcelizer(styles)) {
      request.MediaMetadataCompat();
    }
  }

  @Override
  public void MediaBrowserCompat$CustomActionResultReceiver() {
    for (setToolTipStyle<?> request : setLabelColors.RemoteActionCompatParcelizer(styles)) {
      request.MediaBrowserCompat$CustomActionResultReceiver();
    }
  }

  public List<setToolTipStyle<?>> IconCompatParcelizer() {
    return setLabelColors.RemoteActionCompatParcelizer(styles);
  }

  /**
   * The no-argument write drops every tracked object at once, unlike write(request), which adds
   * one.
   */
  public void write() {
    styles.clear();
  }

}
