package o;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable-list adapter that keeps each group's checked options as a boolean array keyed by
 * group position. Index j of an array matches option j of that group's options list.
 */
public class subList extends BaseExpandableListAdapter {
    private IconCompatParcelizer setBackgroundResource;
    private Handler setGroupDividerEnabled;
    List<String> RemoteActionCompatParcelizer = new ArrayList<>();
    private HashMap<String, List<String>> setChecked;
    private List<String> setCheckable;
    Context RatingCompat;
    private List<getCommentURL> setIcon;
    /**
     * Group position to checked flags. Every method here changes the stored arrays in place, so
     * putting an array back into the map only rebinds the same object.
     */
    private HashMap<Integer, boolean[]> MediaSessionCompat$ResultReceiverWrapper;
    private boolean ComponentActivity$5;
    double IconCompatParcelizer;
    double read;
    boolean MediaBrowserCompat$CustomActionResultReceiver;

    // Unchecks the first other checked option of the group and hands its modifiers on.
    private void RemoteActionCompatParcelizer(int groupPosition, int childPosition) {
        try {
            boolean[] states = MediaSessionCompat$ResultReceiverWrapper.get(groupPosition);
            getCookies removed = null;

            if (states != null) {
                for (int i = 0; i < states.length; i++) {
                    if (i == childPosition) continue;
                    if (states[i]) {
                        removed = IconCompatParcelizer(groupPosition, i);
                        states[i] = false;
                        break;
                    }
                }
                MediaSessionCompat$ResultReceiverWrapper.put(groupPosition, states);
            }

            if (removed != null) {
                List<getCommentURL> modifiers = removed.getModifiers();
                try {
                    Object[] args = {modifiers};
                    int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 110;
                    char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The target class is resolved at runtime.
                    ((Class) beforeTextChanged.read(classId, classKey,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15))
                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException. Throwing the cause
                    // lets callers see the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            notifyDataSetChanged();
        } catch (Throwable err) {
            // Rethrows the throwable as it is, checked or not, without wrapping it.
            throw rethrowUnchecked(err);
        }
    }

    /**
     * Toggles one option. Whether the group is single-select is decided before the flag changes,
     * so picking a new option can clear the old one first.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(int groupPosition, int childPosition, boolean wasChecked) {
        try {
            try {
                String max = IconCompatParcelizer(groupPosition).getMaxSelects();
                boolean single;
                // Mandatory groups count as single-select whatever their max value is.
                if (IconCompatParcelizer(groupPosition).isMandatory()) {
                    single = true;
                } else if (!TextUtils.isEmpty(max) && !max.equalsIgnoreCase("null")) {
                    int maxValue;
                    try {
                        Object[] args = {max};
                        float maxVolume = AudioTrack.getMaxVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The parser class is resolved at runtime.
                        maxValue = (Integer) ((Class) beforeTextChanged.read(111
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), 16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only a limit of exactly 1 makes the group single-select. A limit of 2 or
                    // more still allows several checks at once.
                    single = maxValue == 1;
                } else {
                    single = false;
                }

                if (wasChecked) {
                    boolean[] states = MediaSessionCompat$ResultReceiverWrapper.get(groupPosition);
                    // If the group has no array, nothing is set, and put stores null for that
                    // group.
                    if (states != null) states[childPosition] = false;
                    MediaSessionCompat$ResultReceiverWrapper.put(groupPosition, states);
                } else {
                    if (single) {
                        // Single-select groups clear every flag first, so exactly the tapped
                        // option ends up checked.
                        read(groupPosition);
                    }
                    boolean[] states = MediaSessionCompat$ResultReceiverWrapper.get(groupPosition);
                    if (states != null) states[childPosition] = true;
                    MediaSessionCompat$ResultReceiverWrapper.put(groupPosition, states);
                }
                // Any Exception raised above ends the call quietly. Flags set before it stay set
                // and no refresh happens.
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        } catch (Throwable err) {
            throw rethrowUnchecked(err);
        }
    }

    /**
     * Clears the flags in place without refreshing the list. A caller that needs the view updated
     * must notify separately.
     */
    public void read(int groupPosition) {
        boolean[] states = MediaSessionCompat$ResultReceiverWrapper.get(groupPosition);
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                states[i] = false;
            }
        }
    }

    /**
     * When the quantities mode is on and the group supports quantities, the count comes from the
     * options' checked text. Otherwise it comes from the flag array. A missing group object or
     * array gives 0.
     */
    public int RemoteActionCompatParcelizer(int group) {
        getCommentURL g = setIcon.get(group);
        int count = 0;
        if (g != null) {
            if (ComponentActivity$5 && g.isSupportsChoiceQuantities()) {
                for (getCookies o : g.getOptions()) {
                    if (o != null) {
                        String checked = o.getChecked();
                        // Uses contains rather than equals, so any text holding "true" counts as
                        // checked.
                        if (checked != null && checked.contains("true")) {
                            count++;
                        }
                    }
                }
            } else {
                boolean[] states = MediaSessionCompat$ResultReceiverWrapper.get(group);
                if (states != null) {
                    for (boolean b : states) {
                        if (b) count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Same rules as the count above, but returns as soon as one checked option is found.
     */
    public boolean write(int group) {
        getCommentURL g = setIcon.get(group);
        if (g != null) {
            if (ComponentActivity$5 && g.isSupportsChoiceQuantities()) {
                for (getCookies o : g.getOptions()) {
                    if (o != null) {
                        String checked = o.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] states = MediaSessionCompat$ResultReceiverWrapper.get(group);
                if (states != null) {
                    for (boolean b : states) {
                        if (b) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null map leaves the current contents unchanged. Otherwise the entries are replaced, and
     * the value lists are shared with the caller.
     */
    public void write(HashMap<String, List<String>> args) {
        if (args != null) {
            this.setChecked.clear();
            this.setChecked.putAll(args);
        }
    }

    /**
     * Writes the flags into the option models and forces option c of group g to "true". Groups
     * without an array are left as they are. Each array must be at least as long as its options
     * list.
     */
    private List<getCommentURL> read(int g, int c) {
        for (int i = 0; i < this.setIcon.size(); i++) {
            getCommentURL p = this.setIcon.get(i);
            boolean[] states = this.MediaSessionCompat$ResultReceiverWrapper.get(i);

            for (int j = 0; j < p.getOptions().size(); j++) {
                getCookies cv = p.getOptions().get(j);

                if (states != null) {
                    cv.getName();

                    if (g == i && j == c) {
                        cv.setChecked("true");
                    } else {
                        cv.setChecked("" + states[j]);
                    }
                }
            }
        }
        return this.setIcon;
    }

    /**
     * Copies the flags into the option models. Groups that use quantities in quantities mode are
     * skipped.
     */
    public List<getCommentURL> IconCompatParcelizer() {
        for (int i = 0; i < this.setIcon.size(); i++) {
            getCommentURL p = this.setIcon.get(i);
            if (p == null || (p.isSupportsChoiceQuantities() &&
                this.ComponentActivity$5)) continue;

            boolean[] states = this.MediaSessionCompat$ResultReceiverWrapper.get(i);

            if (states != null) {
                for (int j = 0; j < p.getOptions().size(); j++) {
                    p.getOptions().get(j).setChecked("" + states[j]);
                }
            } else if (!this.RatingCompat.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView)) {
                List<getCookies> opts = p.getOptions();
                if (opts != null) {
                    for (getCookies o : opts) {
                        if (o != null) {
                            o.setChecked("false");
                        }
                    }
                }
            } else {
                List<getCookies> opts = p.getOptions();
                if (opts != null) {
                    for (getCookies o : opts) {
                        if (o != null && o.isDefault()) {
                            o.setChecked("true");
                        }
                    }
                }
            }
        }
        return this.setIcon;
    }

    public void read(Handler args) {
        this.setGroupDividerEnabled = args;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(IconCompatParcelizer cb) {
        this.setBackgroundResource = cb;
    }

    /**
     * Returns the live map, so any change the caller makes alters this adapter's state.
     */
    public HashMap<Integer, boolean[]> write() {
        return this.MediaSessionCompat$ResultReceiverWrapper;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String t) {
        this.setCheckable.add(t);
    }

    /**
     * Child ids are just positions, so the same id repeats across groups. The ids stay stable only
     * while option order does not change.
     */
    @Override
    public long getChildId(int g, int c) {
        return c;
    }

    @Override
    public long getGroupId(int g) {
        return g;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int g, int c) {
        return true;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface IconCompatParcelizer {
        void IconCompatParcelizer();
    }
}
