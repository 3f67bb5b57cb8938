package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class subList extends BaseExpandableListAdapter {

    public interface IconCompatParcelizer {
        void IconCompatParcelizer();
    }

    private TextView Keep;
    private int ParcelableVolumeInfo;
    private IconCompatParcelizer setBackgroundResource;
    private Handler setGroupDividerEnabled;
    List<String> RemoteActionCompatParcelizer = new ArrayList<>();
    int MediaMetadataCompat;
    int MediaDescriptionCompat_2;
    private HashMap<String, List<String>> setChecked = null;
    private String setPadding = "left";
    private String setItemInvoker = "right";
    private boolean ImmLeaksCleaner = false;
    String MediaBrowserCompat$MediaItem = "";
    private boolean PlaybackStateCompat = false;
    private List<String> setCheckable = new ArrayList<>();
    Context RatingCompat;
    private List<getCommentURL> setIcon;
    private int setTitle;
    private int setContentView;
    private int setShortcut;
    private int setForceShowIcon;
    private int ComponentActivity$3;
    private int MediaSessionCompat$Token;
    private int MediaSessionCompat$QueueItem;
    private int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    private int MediaBrowserCompat$SearchResultReceiver;
    private int ActivityResultRegistry$1;
    private int MediaBrowserCompat$ItemReceiver;
    private HashMap<Integer, boolean[]> MediaSessionCompat$ResultReceiverWrapper;
    private boolean PlaybackStateCompat$CustomAction;
    private boolean OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
    private boolean ComponentActivity$4;
    private boolean ComponentActivity$5;

    // for saving checked state internally in adapter
    HashMap<String, Boolean> setExpandedFormat;
    private List<getCommentURL> setHasDecor;
    private List<expectContinue> AppCompatViewInflater;
    double IconCompatParcelizer;
    double read;
    boolean write_5;
    boolean MediaBrowserCompat$CustomActionResultReceiver;

    /**
     * Static accessors give nested callers access to private members.
     */
    static TextView MediaBrowserCompat$CustomActionResultReceiver(subList adapter) {
        return adapter.Keep;
    }

    static void MediaBrowserCompat$CustomActionResultReceiver(subList adapter, int position, CheckBox box,
            RelativeLayout layout) {
        adapter.MediaBrowserCompat$CustomActionResultReceiver(position, box, layout);
    }

    static void MediaBrowserCompat$CustomActionResultReceiver(subList adapter, View view, CheckBox box,
            int groupPosition, int childPosition, boolean multiSelection) {
        adapter.read(view, box, groupPosition, childPosition, multiSelection);
    }

    static boolean MediaBrowserCompat$SearchResultReceiver(subList adapter) {
        return adapter.ImmLeaksCleaner;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return IconCompatParcelizer(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return IconCompatParcelizer(groupPosition);
    }

    public subList(Context context, ArrayList<getCommentURL> groups, boolean highlightGroups, boolean highlightChildren, boolean showDividers, int width, int height, double scale, double textScale, boolean compact, boolean readOnly) {
        // setTitle is still 0 here, so both values stay 0
        MediaDescriptionCompat_2 = MediaMetadataCompat = (int) (this.setTitle * 0.0864);
        this.RatingCompat = context;
        this.setIcon = groups;
        this.setTitle = width;
        this.setContentView = height;

        // Calculate values based on screen width and height
        setShortcut = (int) (0.0864 * width);
        setForceShowIcon = setShortcut;
        ComponentActivity$3 = (int) (0.012 * height);
        MediaSessionCompat$Token = (int) (0.05 * width);
        MediaSessionCompat$QueueItem = (int) (0.037 * width);
        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = (int) (0.0149 * height);
        MediaBrowserCompat$SearchResultReceiver = setForceShowIcon;
        // Truncation can make small factors 0. For example, 0.0014 times 700 gives 0.
        ActivityResultRegistry$1 = (int) (0.0014 * width);
        MediaBrowserCompat$ItemReceiver = MediaBrowserCompat$SearchResultReceiver;

        MediaSessionCompat$ResultReceiverWrapper = new HashMap<>();
        setChecked = new HashMap<>();

        this.PlaybackStateCompat$CustomAction = highlightGroups;
        this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = highlightChildren;
        this.ComponentActivity$4 = showDividers;
        // Both flags are read from resources, so they are fixed for the life of the adapter.
        ComponentActivity$5 = context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setHideOnContentScrollEnabled);
        ImmLeaksCleaner = context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
        setExpandedFormat = new HashMap<>();
        setHasDecor = new ArrayList<>();
        AppCompatViewInflater = new ArrayList<>();
        setCheckable = new ArrayList<>();
        this.IconCompatParcelizer = scale;
        this.read = textScale;
        this.write_5 = compact;
        this.MediaBrowserCompat$CustomActionResultReceiver = readOnly;
    }

    public void write(String action, String label) {
        try {
            Activity activity = (Activity) RatingCompat;
            // Null action and label fall back to fixed defaults, so the call never receives null
            // strings.
            String eventAction = action == null ? "clicked" : action;
            try {
                String eventLabel = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = eventLabel;
                args[2] = eventAction;
                args[1] = 3;
                args[0] = activity;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) beforeTextChanged.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 125,
                        (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        android.os.Process.getGidForName("") + 17))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                // Unwraps the reflection wrapper so the exception thrown inside the invoked method
                // is the one that propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable, including checked ones, without declaring it on this method.
            throw rethrow$(undeclared$);
        }
    }

    private void read(View view, CheckBox box, int groupPosition, int childPosition, boolean multiSelection) {
        write(RatingCompat.getResources().getString(setVendorEtxRef.QueueItem.access$400), box.getText().toString());
        if (IconCompatParcelizer(groupPosition, childPosition).getModifiers() != null
                && !IconCompatParcelizer(groupPosition, childPosition).getModifiers().isEmpty()) {
            // The view tag must be a Boolean. Unboxing a missing tag throws. False means the child
            // is not yet selected.
            if (!(Boolean) view.getTag()) {
                if (RatingCompat instanceof onNext) {
                    onNext activity = (onNext) RatingCompat;
                    int value = activity.PlaybackStateCompat();
                    String first = activity.ComponentActivity$3();
                    String second = activity.ComponentActivity$5();
                    activity.write("" + value);
                    activity.RemoteActionCompatParcelizer(first);
                    activity.MediaBrowserCompat$CustomActionResultReceiver(second);
                }
                // For single selection the other choices are cleared before the options screen
                // opens.
                if (!multiSelection) {
                    RemoteActionCompatParcelizer(groupPosition, childPosition);
                }
                Intent intent = new Intent(RatingCompat, setFuture.class);
                intent.putExtra("OptionsGroup",
                        halfdays.write().IconCompatParcelizer(IconCompatParcelizer(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                intent.putExtra("OptionsGroupFullList", halfdays.write().IconCompatParcelizer(read(groupPosition, childPosition)));
                intent.putExtra("MenuName", IconCompatParcelizer(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", multiSelection);
                intent.putExtra("SelectedGroupID", IconCompatParcelizer(groupPosition).getId());
                intent.putExtra("SelectedChildID", IconCompatParcelizer(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item",
                        sameEdgesAs.MediaSessionCompat$Token || sameEdgesAs.MediaSessionCompat$QueueItem);
                intent.putExtra("is_buy_now_enabled", true);
                if (RatingCompat instanceof onNext) {
                    onNext activity = (onNext) RatingCompat;
                    intent.putExtra("Store", activity.ActivityResultRegistry$1());
                    // The screen only opens when the context is an onNext. Request code 1
                    // identifies the result.
                    activity.startActivityForResult(intent, 1);
                }
                // The box stays unchecked here; the actual selection comes back through the
                // activity result.
                box.setChecked(false);
            } else {
                // An already-selected child with options is toggled directly and the activity is
                // told which position changed.
                read(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), multiSelection);
                ((onNext) RatingCompat).RemoteActionCompatParcelizer(groupPosition, childPosition);
            }
        } else {
            read(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), multiSelection);
        }
    }

    public void MediaBrowserCompat$CustomActionResultReceiver() {
        MediaSessionCompat$ResultReceiverWrapper.clear();
        // Iterates over a snapshot of the groups because IconCompatParcelizer(int, String,
        // boolean, String) can insert into or remove from setIcon while this loop runs. The index
        // i is a position in the snapshot, not necessarily in the live list.
        List<getCommentURL> groupsCopy = new ArrayList<>(setIcon);
        for (int i = 0; i < groupsCopy.size(); i++) {
            getCommentURL group = groupsCopy.get(i);
            List<getCookies> options = group.getOptions();
            for (int j = 0; j < options.size(); j++) {
                // The key is the group description joined directly to the option name with no
                // separator. setCheckable instead uses "description:name", so the two key forms
                // are not interchangeable.
                String key = group.getDescription() + options.get(j).getName();
                if (setExpandedFormat.containsKey(key) && setExpandedFormat.get(key).booleanValue()
                        && !MediaBrowserCompat$CustomActionResultReceiver(options.get(j).getName(), group.getDescription()).isEmpty()) {
                    IconCompatParcelizer(i, options.get(j).getName(), true, group.getDescription());
                }
            }
        }
        // Second pass rebuilds the per-group check arrays from scratch after the dependent groups
        // above were added or removed. The map was cleared first, so only groups with a non-empty
        // option list get an entry.
        for (int i = 0; i < setIcon.size(); i++) {
            getCommentURL group = setIcon.get(i);
            List<getCookies> options = group.getOptions();
            if (options != null && !options.isEmpty()) {
                boolean[] states = new boolean[options.size()];
                Arrays.fill(states, false);
                MediaSessionCompat$ResultReceiverWrapper.put(i, states);
                List<String> selectedNames = new ArrayList<>();
                for (int j = 0; j < options.size(); j++) {
                    getCookies option = options.get(j);
                    String key = group.getDescription() + option.getName();
                    // A stored state in setExpandedFormat takes priority over the option's own
                    // checked string. An option with no stored state falls back to
                    // Boolean.parseBoolean, which gives false for null or any text other than
                    // "true".
                    if (setExpandedFormat.containsKey(key)) {
                        states[j] = setExpandedFormat.get(key).booleanValue();
                        if (states[j]) {
                            selectedNames.add(option.getName());
                            IconCompatParcelizer(i, option.getName(), Boolean.parseBoolean(option.getChecked()),
                                    group.getDescription());
                        }
                    } else {
                        states[j] = Boolean.parseBoolean(option.getChecked());
                        if (Boolean.parseBoolean(option.getChecked())) {
                            IconCompatParcelizer(i, option.getName(), Boolean.parseBoolean(option.getChecked()),
                                    group.getDescription());
                        }
                    }
                }
                // The selected names are only the ones taken from setExpandedFormat. Options
                // checked only through their own flag are not added, so the summary can be an
                // empty string.
                group.setSelectedOption(TextUtils.join(",", selectedNames));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The filtered list is kept by reference and is the only source searched for dependent groups.
     */
    public void IconCompatParcelizer(List<getCommentURL> filteredGroups) {
        this.setHasDecor = filteredGroups;
    }

    @Override
    public int getGroupCount() {
        return setIcon.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires the group's options to be non-null, and groupPosition must be in range.
        return setIcon.get(groupPosition).getOptions().size();
    }

    public getCommentURL IconCompatParcelizer(int groupPosition) {
        return setIcon.get(groupPosition);
    }

    public getCookies IconCompatParcelizer(int groupPosition, int childPosition) {
        return setIcon.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver (DataSetObserver observer)  {
        super.registerDataSetObserver(observer);
    }


    /**
     * Returns every group from setHasDecor that has a condition naming groupID with value name.
     * The result is empty when setHasDecor is empty. The break exits only the innermost loop, so
     * each group is still added at most once.
     */
    private List<getCommentURL> MediaBrowserCompat$CustomActionResultReceiver(String name,String groupID) {

        List<getCommentURL> groups1=new ArrayList<>();
        boolean condition=false;
        for(getCommentURL group : setHasDecor){
            condition=false;
            for(List<clearExpired> conditionList:group.getOptionConditionsItemList()){
                for(clearExpired conditioItem:conditionList) {
                    if(conditioItem.getOptionGroup().equals(groupID)) {
                        if (conditioItem.getOptionValue().equals(name)) {
                            condition = true;
                            break;
                        }
                    }
                }
            }
            if(condition){
                groups1.add(group);
            }
        }
        return groups1;
    }

    /**
     * Makes room at position by moving state arrays one key higher.
     */
    private void MediaMetadataCompat(int position ) {
        int c=0;boolean update=false;
        // Reads from a copy so the puts below do not change the map being iterated. The counter c
        // counts iterated entries, not keys. From the position-th entry on, each value is also
        // stored under key+1; the original key keeps its old value until the caller overwrites it.
        Map<Integer, boolean[]> tempStates = new HashMap<>(MediaSessionCompat$ResultReceiverWrapper);
        for (Map.Entry<Integer, boolean[]> entry : tempStates.entrySet()) {
            if (c == position || update) {
                MediaSessionCompat$ResultReceiverWrapper.put(entry.getKey()+1, entry.getValue());

                update=true;
            }
            c++;
        }
    }

    /**
     * Mirror of the shift above. From the position-th iterated entry on, each value is copied to
     * key-1, and the highest key keeps its value as well.
     */
    private void MediaBrowserCompat$CustomActionResultReceiver(int position) {
        int c=0;boolean update=false;
        Map<Integer, boolean[]> tempStates = new HashMap<>(MediaSessionCompat$ResultReceiverWrapper);
        for (Map.Entry<Integer, boolean[]> entry : tempStates.entrySet()) {
            if (c == position || update) {

                MediaSessionCompat$ResultReceiverWrapper.put(entry.getKey()-1, entry.getValue());

                update = true;
            }
            c++;
        }
    }

    /**
     * Removes every dependent group of each option, starting just after position, together with
     * its state entry.
     */
    final void write(int position, List<getCookies> options, getCommentURL group) {
        int index = position;
        int c = 1;
        for (getCookies option : options) {
            c = 1;
            index++;
            List<getCommentURL> dependencyItems=MediaBrowserCompat$CustomActionResultReceiver(option.getName(), group.getDescription());
            if (!dependencyItems.isEmpty()) {
                for (int n = 0; n < dependencyItems.size(); n++) {
                    getCommentURL newGroup = dependencyItems.get(n);
                    // The first dependent group of an option uses index. Every later dependent
                    // group uses index+1, because c only resets per option.
                    int finalIndex = c == 1 ? index : index + 1;
                    // Only groups still present in the adapter are removed, so a dependency that
                    // was never inserted is skipped.
                    if (setIcon.contains(newGroup)) {
                        MediaSessionCompat$ResultReceiverWrapper.remove(finalIndex);
                        setIcon.remove(newGroup);
                    }

                    c++;
                }
            }
        }
        notifyDataSetChanged();
    }

    final void IconCompatParcelizer(int position, String searchString,boolean flag,String group) {
        List<getCommentURL> dependencyItems=MediaBrowserCompat$CustomActionResultReceiver(searchString, group);
        if (dependencyItems.isEmpty()) {
            return;
        }
        // ImmLeaksCleaner comes from a resource boolean and picks the mode. When true, dependent
        // groups already sit in setIcon and are only marked selected or deselected. When false,
        // they are physically inserted into or removed from setIcon.
        if (ImmLeaksCleaner) {
            for (int i = 0; i < setIcon.size(); i++) {
                getCommentURL item = setIcon.get(i);
                for(int n = 0; n < dependencyItems.size(); n++) {
                    getCommentURL newGroup=dependencyItems.get(n);

                    // Groups are matched by description, not by identity.
                    if(item.getDescription().equals(newGroup.getDescription())) {

                      // Selecting seeds the check array from each option's default flag.
                      if (flag) {
                            setIcon.get(i).setSelected(true);
                            boolean[] states = new boolean[newGroup.getOptions().size()];

                          for (int j = 0; j < newGroup.getOptions().size(); j++) {
                              getCookies option = newGroup.getOptions().get(j);
                              option.getChecked();
                              states[j] = option.isDefault();
                          }

                            MediaSessionCompat$ResultReceiverWrapper.put(i, states);

                        } else {
                            // Deselecting resets every option to its default as the text
                            // "true"/"false" and forgets its "description:name" entries. This
                            // assumes the live group has at least as many options as newGroup.
                            setIcon.get(i).setSelected(false);

                            for (int j = 0; j < newGroup.getOptions().size(); j++) {
                                setIcon.get(i).getOptions().get(j).setChecked(newGroup.getOptions().get(j).isDefault()+"");

                                if(setCheckable.contains(newGroup.getDescription()+":"+newGroup.getOptions().get(j).getName())){
                                    setCheckable.remove(newGroup.getDescription()+":"+newGroup.getOptions().get(j).getName());
                                }
                            }
                            MediaSessionCompat$ResultReceiverWrapper.remove(i);
                        }
                        // Stops at the first dependency that matches this item and moves on to the
                        // next group.
                        break;
                    } else if (onNext.ComponentActivity$3 != null
                            && !onNext.ComponentActivity$3.contains(item.getDescription())) {
                        // deselect the group when none of its conditions is currently selected
                        boolean conditionSelected = false;
                        for (List<clearExpired> conditionList : item.getOptionConditionsItemList()) {
                            for (clearExpired conditionItem : conditionList) {
                                if (setCheckable.contains(conditionItem.getOptionGroup() + ":" + conditionItem.getOptionValue())) {
                                    conditionSelected = true;
                                    break;
                                }
                            }
                        }
                        if (!conditionSelected) {
                            setIcon.get(i).setSelected(false);
                            MediaSessionCompat$ResultReceiverWrapper.remove(i);
                        }
                    }
                }
            }
        } else {
            // Insert mode places dependents right after the triggering group: the first at
            // position+1, the rest at position+2. For position 3 that gives 4, then 5, 5, and so
            // on.
            int c = 1;
            int index = position + 1;


            for(int i = 0; i < dependencyItems.size(); i++) {
                getCommentURL newGroup=dependencyItems.get(i);
                int finalIndex = c == 1 ? index : index + 1;
                if (flag) {
                    // List.add accepts an index equal to size, so this appends at the end. Only a
                    // larger index falls through to the plain add.
                    if (setIcon.size() >= finalIndex) {
                        setIcon.add(finalIndex, newGroup);

                    } else {
                        setIcon.add(newGroup);

                    }
                    // A group with null or no options gets a zero-length state array.
                    boolean[] states = new boolean[newGroup.getOptions() != null && !newGroup.getOptions().isEmpty() ? newGroup.getOptions().size() : 0];
                    Arrays.fill(states, false);
                    // Shifts the existing states up first so the new group's array does not
                    // overwrite the one already at finalIndex.
                    MediaMetadataCompat(finalIndex);
                    MediaSessionCompat$ResultReceiverWrapper.put(finalIndex, states);
                } else {
                    // Removes the state first, then shifts the following entries down by one, then
                    // drops the group itself.
                    MediaSessionCompat$ResultReceiverWrapper.remove(finalIndex);
                    MediaBrowserCompat$CustomActionResultReceiver(finalIndex);
                    setIcon.remove(newGroup);
                }
                c++;
            }
        }
        notifyDataSetChanged();
    }


}
