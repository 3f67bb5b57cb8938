/*
 * Backs an ExpandableListView of option groups (getCommentURL) and their options (MenuOptionItem).
 * Group headers show a selection summary, and each child row uses a pizza-side layout, a quantity
 * counter or a checkbox layout. Checked flags are kept as one boolean array per group position and
 * selected options also as "description:name" keys; the running total is the double field read.
 * Click handlers update these, change the total through static helpers on classes from
 * beforeTextChanged.read, send a "custom-message" Intent and call notifyDataSetChanged to redraw.
 * Dependent groups from setHasDecor follow option conditions, and the "Size" choice filters which
 * rows appear.
 */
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
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import java.util.IllegalFormatConversionException;
import android.graphics.PointF;
import android.os.SystemClock;

public class MenuOptionGroupExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Callback type with one no-argument method. An instance is passed in through
     * MediaBrowserCompat$CustomActionResultReceiver(IconCompatParcelizer) and kept in
     * setBackgroundResource.
     */
    public interface IconCompatParcelizer {
        void IconCompatParcelizer();
    }

    /**
     * Level-name label of the most recently bound checkbox-layout row. The static accessor returns
     * it to the level arrow handlers, which write the new level name into it, so it always refers
     * to whichever row was bound last.
     */
    private TextView Keep;
    /**
     * Index of the last default level found by the level search. It is written only when a default
     * exists, so a level list with no default leaves the earlier index in place.
     */
    private int ParcelableVolumeInfo;
    private IconCompatParcelizer setBackgroundResource;
    /**
     * Handler supplied through read(Handler) and kept by reference.
     */
    private Handler setGroupDividerEnabled;
    /**
     * Shared scratch list of option names for one group header. The summary builder appends to it
     * and getGroupView clears it after each group, so names never carry over from one header to
     * the next.
     */
    List<String> RemoteActionCompatParcelizer = new ArrayList<>();
    /**
     * Both are set once in the constructor from setTitle before setTitle holds the width, so they
     * start at 0.
     */
    int MediaMetadataCompat;
    int MediaDescriptionCompat_2;
    /**
     * Maps a group description to its direction names. write(HashMap) replaces its contents, and
     * before each pizza row is bound the side-name lookup reads it to find that group's own left
     * and right names.
     */
    private HashMap<String, List<String>> setChecked = null;
    /**
     * Current left-side name, compared with an option's stored side while ignoring case. It is
     * reset to "left" before every lookup and then replaced by any direction name that contains
     * "left".
     */
    private String setPadding = "left";
    /**
     * Right-side counterpart of setPadding. It is reset to "right" before every lookup and
     * replaced by a direction name that contains "right" but not "left".
     */
    private String setItemInvoker = "right";
    /**
     * Read from a boolean resource in the constructor. It decides whether dependent groups are
     * toggled in place or inserted and removed, whether cleared options lose their
     * "description:name" keys, whether toggles are tracked, and whether the level row visibility
     * is managed.
     */
    private boolean ImmLeaksCleaner = false;
    /**
     * Current size choice, stored as an option name. Empty means no size is known. Child rows and
     * summary entries that carry a size are shown or counted only when that size equals this
     * value, ignoring case.
     */
    String MediaBrowserCompat$MediaItem = "";
    private boolean PlaybackStateCompat = false;
    /**
     * Keys of the form "description:name" for the options currently selected. Other groups' option
     * conditions are tested against this list, so a dependent group is shown only while one of its
     * condition keys is present.
     */
    private List<String> setCheckable = new ArrayList<>();
    /**
     * Context used for resources and system services. Some paths cast it: write(String,String)
     * needs an Activity, and the options screen, the activity result and several callbacks need an
     * onNext.
     */
    Context RatingCompat;
    /**
     * Live group list shared with the caller. Group positions, the keys of the checked-state map
     * and getGroupId all index into it, so inserting or removing a group shifts every later
     * position.
     */
    private List<getCommentURL> setIcon;
    /**
     * Width and height passed to the constructor. Every spacing and icon size below is derived
     * from them once, at construction.
     */
    private int setTitle;
    private int setContentView;
    /**
     * Icon width and height in pixels, used for the quantity arrows and the doubling row, and
     * halved for the level arrows.
     */
    private int setShortcut;
    private int setForceShowIcon;
    /**
     * Vertical margin of the quantity counter views.
     */
    private int ComponentActivity$3;
    /**
     * Horizontal margin of the quantity counter views.
     */
    private int MediaSessionCompat$Token;
    /**
     * Main horizontal margin used on most rows and layouts. It is doubled for the pizza button
     * padding.
     */
    private int MediaSessionCompat$QueueItem;
    /**
     * Main vertical margin used on most rows. It is halved for the count text and for the pizza
     * button padding.
     */
    private int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    /**
     * Checkbox width and height. Single-select rows subtract 15 from both.
     */
    private int MediaBrowserCompat$SearchResultReceiver;
    /**
     * Top margin of the separator lines.
     */
    private int ActivityResultRegistry$1;
    private int MediaBrowserCompat$ItemReceiver;
    /**
     * One boolean array per group position, with one flag per option. Arrays are created lazily by
     * getChildView or rebuilt by MediaBrowserCompat$CustomActionResultReceiver(), and a missing
     * array is read as nothing checked. Keys are shifted when dependent groups are inserted or
     * removed, so that each array stays with its group.
     */
    private HashMap<Integer, boolean[]> MediaSessionCompat$ResultReceiverWrapper;
    /**
     * When true, child rows in both the pizza and checkbox layouts show calorie text.
     */
    private boolean PlaybackStateCompat$CustomAction;
    private boolean OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
    private boolean ComponentActivity$4;
    /**
     * Read from a boolean resource. When true, options with modifiers are not checked directly,
     * the modifiers of a previously checked sibling are passed on, and quantity-enabled groups
     * count from their checked strings instead of the flag arrays.
     */
    private boolean ComponentActivity$5;

    // for saving checked state internally in adapter
    HashMap<String, Boolean> setExpandedFormat;
    /**
     * Candidate dependent groups, set by IconCompatParcelizer(List). Their option conditions
     * decide which of them follow a given option's selection.
     */
    private List<getCommentURL> setHasDecor;
    /**
     * Level buffer, refilled from the group's level list each time a row with levels is bound. The
     * arrow handlers index into it, so it always holds the levels of the row bound last.
     */
    private List<OptionLevel> AppCompatViewInflater;
    /**
     * Set from the scale argument and sent unchanged as "optionCreditValue" in every message of
     * the second total mode.
     */
    double IconCompatParcelizer;
    /**
     * Running total, first set from the textScale argument. Each price change replaces it with the
     * Double returned by a helper and then sends it as "value".
     */
    double read;
    /**
     * First total mode, set from the compact argument. When true it is always used and the second
     * mode is ignored; its messages carry "allOptionCreditBoolean".
     */
    boolean write_5;
    /**
     * Second total mode, set from the readOnly argument and used only when write_5 is false. Its
     * messages carry "allCreditBoolean" and the "optionCreditValue" extra.
     */
    boolean MediaBrowserCompat$CustomActionResultReceiver;

    /**
     * Static accessors give nested callers access to private members.
     */
    static TextView MediaBrowserCompat$CustomActionResultReceiver(MenuOptionGroupExpandableListAdapter adapter) {
        // Returns the current level label for the arrow handlers, which pass it on as the TextView
        // to update.
        return adapter.Keep;
    }

    static void MediaBrowserCompat$CustomActionResultReceiver(MenuOptionGroupExpandableListAdapter adapter, int position, CheckBox box,
            RelativeLayout layout) {
        // Forwards to the level-row visibility helper, which acts only when ImmLeaksCleaner is
        // set.
        adapter.MediaBrowserCompat$CustomActionResultReceiver(position, box, layout);
    }

    static void MediaBrowserCompat$CustomActionResultReceiver(MenuOptionGroupExpandableListAdapter adapter, View view, CheckBox box,
            int groupPosition, int childPosition, boolean multiSelection) {
        // Forwards a row tap from the notSelected listener to the private tap handler, which may
        // open the options screen or apply the click directly.
        adapter.read(view, box, groupPosition, childPosition, multiSelection);
    }

    static boolean MediaBrowserCompat$SearchResultReceiver(MenuOptionGroupExpandableListAdapter adapter) {
        // Lets the posted runnable in getChildView check the dependent-group mode before it stores
        // the checked state.
        return adapter.ImmLeaksCleaner;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the MenuOptionItem itself. Positions outside setIcon or outside the group's
        // options throw IndexOutOfBoundsException.
        return IconCompatParcelizer(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the getCommentURL at that position in the live list.
        return IconCompatParcelizer(groupPosition);
    }

    /**
     * groups is kept by reference, so inserting or removing dependent groups also changes the
     * caller's list. width and height are turned into pixel sizes through the fixed factors below,
     * and scale and textScale become the fields IconCompatParcelizer and read.
     */
    public MenuOptionGroupExpandableListAdapter(Context context, ArrayList<getCommentURL> groups, boolean highlightGroups, boolean highlightChildren, boolean showDividers, int width, int height, double scale, double textScale, boolean compact, boolean readOnly) {
        // setTitle is still 0 here, so both values stay 0
        MediaDescriptionCompat_2 = MediaMetadataCompat = (int) (this.setTitle * 0.0864);
        this.RatingCompat = context;
        this.setIcon = groups;
        this.setTitle = width;
        this.setContentView = height;

        // Calculate values based on screen width and height
        setShortcut = (int) (0.0864 * width);
        setForceShowIcon = setShortcut;
        // Vertical quantity margin is 1.2% of the height. For example, 1920 gives 23.04, truncated
        // to 23.
        ComponentActivity$3 = (int) (0.012 * height);
        // Horizontal quantity margin is 5% of the width. For example, 1080 gives 54.
        MediaSessionCompat$Token = (int) (0.05 * width);
        // Main horizontal margin is 3.7% of the width. 1080 gives 39.96, which truncates to 39.
        MediaSessionCompat$QueueItem = (int) (0.037 * width);
        // Main vertical margin is 1.49% of the height. 1920 gives 28.608, which truncates to 28.
        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = (int) (0.0149 * height);
        // The checkbox size starts out equal to the icon size.
        MediaBrowserCompat$SearchResultReceiver = setForceShowIcon;
        // Truncation can make small factors 0. For example, 0.0014 times 700 gives 0.
        ActivityResultRegistry$1 = (int) (0.0014 * width);
        MediaBrowserCompat$ItemReceiver = MediaBrowserCompat$SearchResultReceiver;

        // Both maps start empty, so nothing counts as checked until getChildView or a rebuild
        // creates arrays.
        MediaSessionCompat$ResultReceiverWrapper = new HashMap<>();
        setChecked = new HashMap<>();

        // highlightGroups turns on calorie text in child rows.
        this.PlaybackStateCompat$CustomAction = highlightGroups;
        this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = highlightChildren;
        this.ComponentActivity$4 = showDividers;
        // Both flags are read from resources, so they are fixed for the life of the adapter.
        ComponentActivity$5 = context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setHideOnContentScrollEnabled);
        ImmLeaksCleaner = context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
        // These lists are always created empty here. setHasDecor is filled later through
        // IconCompatParcelizer(List).
        setExpandedFormat = new HashMap<>();
        setHasDecor = new ArrayList<>();
        AppCompatViewInflater = new ArrayList<>();
        setCheckable = new ArrayList<>();
        // The two doubles seed the option-credit value and the running total, and the two booleans
        // choose the total mode.
        this.IconCompatParcelizer = scale;
        this.read = textScale;
        this.write_5 = compact;
        this.MediaBrowserCompat$CustomActionResultReceiver = readOnly;
    }

    /**
     * Reports an event through a static IconCompatParcelizer(Activity, int, String, String) on a
     * class returned by beforeTextChanged.read. It passes the activity, the fixed number 3, the
     * action and the label. RatingCompat must be an Activity; otherwise the cast throws
     * ClassCastException, which is rethrown unwrapped.
     */
    public void write(String action, String label) {
        try {
            Activity activity = (Activity) RatingCompat;
            // Null action and label fall back to fixed defaults, so the call never receives null
            // strings.
            String eventAction = action == null ? "clicked" : action;
            try {
                String eventLabel = label == null ? "label" : label;
                // The slots are filled from last to first. Only their positions matter, and they
                // match the method's parameter order.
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
                // Ends the method once the call succeeds; any failure goes to the catch below.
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

    /**
     * Handles a tap on a checkbox row. It logs the tap first. A child with modifiers that is not
     * yet selected then opens the options screen; any other child has the click applied through
     * read(int, int, boolean, boolean).
     */
    private void read(View view, CheckBox box, int groupPosition, int childPosition, boolean multiSelection) {
        // The event label is the checkbox's current text and the action comes from a string
        // resource, so write never falls back to its defaults from this call.
        write(RatingCompat.getResources().getString(setVendorEtxRef.QueueItem.access$400), box.getText().toString());
        // getModifiers is called up to three times and must return the same list each time. A
        // non-null, non-empty list means the child is configured on a separate screen.
        if (IconCompatParcelizer(groupPosition, childPosition).getModifiers() != null
                && !IconCompatParcelizer(groupPosition, childPosition).getModifiers().isEmpty()) {
            // The view tag must be a Boolean. Unboxing a missing tag throws. False means the child
            // is not yet selected.
            if (!(Boolean) view.getTag()) {
                if (RatingCompat instanceof onNext) {
                    // The three values are read first and then written back through the same
                    // activity's write, RemoteActionCompatParcelizer and
                    // MediaBrowserCompat$CustomActionResultReceiver. The int goes back as its
                    // decimal text, so 3 becomes "3".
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
                // Builds the request for the setFuture screen. The screen reads each extra below
                // by its string key.
                Intent intent = new Intent(RatingCompat, setFuture.class);
                // halfdays.write().IconCompatParcelizer converts the modifier list before it
                // becomes an extra.
                intent.putExtra("OptionsGroup",
                        halfdays.write().IconCompatParcelizer(IconCompatParcelizer(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // read(groupPosition, childPosition) also writes checked strings into every option
                // that has a flag array, and forces the tapped option to "true", before the list
                // is converted.
                intent.putExtra("OptionsGroupFullList", halfdays.write().IconCompatParcelizer(read(groupPosition, childPosition)));
                intent.putExtra("MenuName", IconCompatParcelizer(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", multiSelection);
                // The group and child ids come from the models, not from the positions that
                // getGroupId and getChildId return.
                intent.putExtra("SelectedGroupID", IconCompatParcelizer(groupPosition).getId());
                intent.putExtra("SelectedChildID", IconCompatParcelizer(groupPosition, childPosition).getId());
                // is_edit_item is true when either static flag on sameEdgesAs is set at the moment
                // of the tap.
                intent.putExtra("is_edit_item",
                        sameEdgesAs.MediaSessionCompat$Token || sameEdgesAs.MediaSessionCompat$QueueItem);
                // is_buy_now_enabled is always sent as true.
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
            // A child without modifiers is applied directly. multiSelection becomes the toggle
            // argument, so a multi-select group flips only this flag and a single-select group
            // runs the exclusive path.
            read(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), multiSelection);
        }
    }

    /**
     * Rebuilds every group's flag array from the stored states and the option strings, after first
     * re-applying the dependent groups of each stored selection. It ends with
     * notifyDataSetChanged, so callers need not refresh.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver() {
        // Because the map starts empty, a group with no options ends up with no array, and the
        // count methods read that as nothing checked.
        MediaSessionCompat$ResultReceiverWrapper.clear();
        // Iterates over a snapshot of the groups because IconCompatParcelizer(int, String,
        // boolean, String) can insert into or remove from setIcon while this loop runs. The index
        // i is a position in the snapshot, not necessarily in the live list.
        List<getCommentURL> groupsCopy = new ArrayList<>(setIcon);
        for (int i = 0; i < groupsCopy.size(); i++) {
            getCommentURL group = groupsCopy.get(i);
            List<MenuOptionItem> options = group.getOptions();
            for (int j = 0; j < options.size(); j++) {
                // The key is the group description joined directly to the option name with no
                // separator. setCheckable instead uses "description:name", so the two key forms
                // are not interchangeable.
                String key = group.getDescription() + options.get(j).getName();
                if (setExpandedFormat.containsKey(key) && setExpandedFormat.get(key).booleanValue()
                        && !MediaBrowserCompat$CustomActionResultReceiver(options.get(j).getName(), group.getDescription()).isEmpty()) {
                    // Passing true re-selects or re-inserts the dependents of this stored choice
                    // before the arrays are rebuilt below.
                    IconCompatParcelizer(i, options.get(j).getName(), true, group.getDescription());
                }
            }
        }
        // Second pass rebuilds the per-group check arrays from scratch after the dependent groups
        // above were added or removed. The map was cleared first, so only groups with a non-empty
        // option list get an entry.
        for (int i = 0; i < setIcon.size(); i++) {
            getCommentURL group = setIcon.get(i);
            List<MenuOptionItem> options = group.getOptions();
            if (options != null && !options.isEmpty()) {
                boolean[] states = new boolean[options.size()];
                Arrays.fill(states, false);
                // The array is stored before the loop fills it, so the writes to states below go
                // straight into the map's array.
                MediaSessionCompat$ResultReceiverWrapper.put(i, states);
                List<String> selectedNames = new ArrayList<>();
                for (int j = 0; j < options.size(); j++) {
                    MenuOptionItem option = options.get(j);
                    String key = group.getDescription() + option.getName();
                    // A stored state in setExpandedFormat takes priority over the option's own
                    // checked string. An option with no stored state falls back to
                    // Boolean.parseBoolean, which gives false for null or any text other than
                    // "true".
                    if (setExpandedFormat.containsKey(key)) {
                        states[j] = setExpandedFormat.get(key).booleanValue();
                        if (states[j]) {
                            selectedNames.add(option.getName());
                            // The flag passed on is parsed from the option's checked string, not
                            // taken from states[j], so the dependents follow that string.
                            IconCompatParcelizer(i, option.getName(), Boolean.parseBoolean(option.getChecked()),
                                    group.getDescription());
                        }
                    } else {
                        states[j] = Boolean.parseBoolean(option.getChecked());
                        if (Boolean.parseBoolean(option.getChecked())) {
                            // The flag passed here is always true, because this branch runs only
                            // when the parsed string is true.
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
        // A final refresh after both passes. Each dependent-group call above has already refreshed
        // once.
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
        // Counts the live list, which grows and shrinks as dependent groups are inserted or
        // removed.
        return setIcon.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires the group's options to be non-null, and groupPosition must be in range.
        return setIcon.get(groupPosition).getOptions().size();
    }

    public getCommentURL IconCompatParcelizer(int groupPosition) {
        // Has no bounds check of its own; an out-of-range position throws
        // IndexOutOfBoundsException from the list.
        return setIcon.get(groupPosition);
    }

    public MenuOptionItem IconCompatParcelizer(int groupPosition, int childPosition) {
        // Both positions index live lists, and getOptions must be non-null.
        return setIcon.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver (DataSetObserver observer)  {
        // Only delegates to the base class, which holds the observers that notifyDataSetChanged
        // informs.
        super.registerDataSetObserver(observer);
    }


    /**
     * Returns every group from setHasDecor that has a condition naming groupID with value name.
     * The result is empty when setHasDecor is empty. The break exits only the innermost loop, so
     * each group is still added at most once.
     */
    private List<getCommentURL> MediaBrowserCompat$CustomActionResultReceiver(String name,String groupID) {

        // A new list is built on each call, so callers can change it without affecting the
        // adapter.
        List<getCommentURL> groups1=new ArrayList<>();
        boolean condition=false;
        // Each candidate group must return a non-null list of condition lists, and each condition
        // must have a non-null group name, or equals throws NullPointerException.
        for(getCommentURL group : setHasDecor){
            condition=false;
            for(List<OptionGroupCondition> conditionList:group.getOptionConditionsItemList()){
                for(OptionGroupCondition conditioItem:conditionList) {
                    if(conditioItem.getOptionGroup().equals(groupID)) {
                        // Both comparisons are exact and case-sensitive, unlike the
                        // case-insensitive "Size" checks elsewhere.
                        if (conditioItem.getOptionValue().equals(name)) {
                            condition = true;
                            break;
                        }
                    }
                }
            }
            // condition is reset for each group, so a single matching condition anywhere in the
            // group's lists adds it.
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
        // c counts the entries visited, and update stays true once the position-th entry is
        // reached.
        int c=0;boolean update=false;
        // Reads from a copy so the puts below do not change the map being iterated. The counter c
        // counts iterated entries, not keys. From the position-th entry on, each value is also
        // stored under key+1; the original key keeps its old value until the caller overwrites it.
        Map<Integer, boolean[]> tempStates = new HashMap<>(MediaSessionCompat$ResultReceiverWrapper);
        // Entries are visited in HashMap iteration order, not in sorted key order.
        for (Map.Entry<Integer, boolean[]> entry : tempStates.entrySet()) {
            if (c == position || update) {
                // Example, assuming the entries come as keys 0, 1 and 2 and position is 1: key 1's
                // array is copied to key 2 and key 2's to key 3. Key 1 still holds its old array
                // until the caller replaces it.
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

                // Example, assuming entries 0 to 3 and position 2: key 2's array is copied to key
                // 1 and key 3's to key 2, so key 3 keeps a copy of its own array as well.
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
    final void write(int position, List<MenuOptionItem> options, getCommentURL group) {
        // Removes the dependents of every option in the group, not only the checked one. The
        // posted runnable in getChildView calls it before a single-select choice is applied, so
        // the old choice's dependents leave first.
        int index = position;
        int c = 1;
        for (MenuOptionItem option : options) {
            c = 1;
            // index grows by one per option, so option k's first dependent is looked for at
            // position + k + 1. For position 2, the third option uses 5.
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
                        // The state key comes from the computed position, while the group is
                        // removed by identity. The later keys are not shifted down here.
                        MediaSessionCompat$ResultReceiverWrapper.remove(finalIndex);
                        setIcon.remove(newGroup);
                    }

                    c++;
                }
            }
        }
        // Refreshes once, after all options have been processed.
        notifyDataSetChanged();
    }

    /**
     * Applies or undoes the dependents of one option. searchString is the option name, group is
     * the owning group's description, and position is that group's index in setIcon. flag true
     * selects or inserts the dependents, and false deselects or removes them.
     */
    final void IconCompatParcelizer(int position, String searchString,boolean flag,String group) {
        List<getCommentURL> dependencyItems=MediaBrowserCompat$CustomActionResultReceiver(searchString, group);
        // No group in setHasDecor names this option, so nothing changes and the list is not
        // refreshed.
        if (dependencyItems.isEmpty()) {
            return;
        }
        // ImmLeaksCleaner comes from a resource boolean and picks the mode. When true, dependent
        // groups already sit in setIcon and are only marked selected or deselected. When false,
        // they are physically inserted into or removed from setIcon.
        if (ImmLeaksCleaner) {
            // In this mode every live group is compared with every dependency, so the work grows
            // with both list sizes.
            for (int i = 0; i < setIcon.size(); i++) {
                getCommentURL item = setIcon.get(i);
                for(int n = 0; n < dependencyItems.size(); n++) {
                    getCommentURL newGroup=dependencyItems.get(n);

                    // Groups are matched by description, not by identity.
                    if(item.getDescription().equals(newGroup.getDescription())) {

                      // Selecting seeds the check array from each option's default flag.
                      if (flag) {
                            setIcon.get(i).setSelected(true);
                            // The array is sized from newGroup, the group from setHasDecor, not
                            // from the live group at i.
                            boolean[] states = new boolean[newGroup.getOptions().size()];

                          for (int j = 0; j < newGroup.getOptions().size(); j++) {
                              MenuOptionItem option = newGroup.getOptions().get(j);
                              option.getChecked();
                              states[j] = option.isDefault();
                          }

                            // Stored at the live index i, replacing any flags the group already
                            // had.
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
                            // Without an array the group reads as nothing checked until it is
                            // selected again.
                            MediaSessionCompat$ResultReceiverWrapper.remove(i);
                        }
                        // Stops at the first dependency that matches this item and moves on to the
                        // next group.
                        break;
                    } else if (onNext.ComponentActivity$3 != null
                            && !onNext.ComponentActivity$3.contains(item.getDescription())) {
                        // deselect the group when none of its conditions is currently selected
                        boolean conditionSelected = false;
                        // This check runs once for each non-matching dependency, so the same item
                        // can be evaluated several times in one call.
                        for (List<OptionGroupCondition> conditionList : item.getOptionConditionsItemList()) {
                            for (OptionGroupCondition conditionItem : conditionList) {
                                if (setCheckable.contains(conditionItem.getOptionGroup() + ":" + conditionItem.getOptionValue())) {
                                    conditionSelected = true;
                                    break;
                                }
                            }
                        }
                        if (!conditionSelected) {
                            setIcon.get(i).setSelected(false);
                            // Only the flag array is dropped; the options' checked strings are
                            // left as they were.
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
            // index is the position just after the triggering group.
            int index = position + 1;


            for(int i = 0; i < dependencyItems.size(); i++) {
                getCommentURL newGroup=dependencyItems.get(i);
                int finalIndex = c == 1 ? index : index + 1;
                if (flag) {
                    // List.add accepts an index equal to size, so this appends at the end. Only a
                    // larger index falls through to the plain add.
                    if (setIcon.size() >= finalIndex) {
                        // Inserting shifts every later group up one position in setIcon, which is
                        // why the flag arrays are shifted just below.
                        setIcon.add(finalIndex, newGroup);

                    } else {
                        // Reached only when finalIndex is larger than the current size; the group
                        // then goes to the end of the list.
                        setIcon.add(newGroup);

                    }
                    // A group with null or no options gets a zero-length state array.
                    boolean[] states = new boolean[newGroup.getOptions() != null && !newGroup.getOptions().isEmpty() ? newGroup.getOptions().size() : 0];
                    Arrays.fill(states, false);
                    // Shifts the existing states up first so the new group's array does not
                    // overwrite the one already at finalIndex.
                    MediaMetadataCompat(finalIndex);
                    // Example with keys 0 to 5 and finalIndex 4: assuming entries come in key
                    // order, the shift copies keys 4 and 5 to 5 and 6, and this put replaces key 4
                    // with the new all-false array.
                    MediaSessionCompat$ResultReceiverWrapper.put(finalIndex, states);
                } else {
                    // Removes the state first, then shifts the following entries down by one, then
                    // drops the group itself.
                    MediaSessionCompat$ResultReceiverWrapper.remove(finalIndex);
                    MediaBrowserCompat$CustomActionResultReceiver(finalIndex);
                    // Removal is by identity, so a dependency that is not in setIcon removes
                    // nothing here. The key removal and shift above have still run.
                    setIcon.remove(newGroup);
                }
                c++;
            }
        }
        // One refresh for the whole batch of dependents.
        notifyDataSetChanged();
    }


	/**
	 * Renders a group header: the title, a summary of selected options, an expand arrow, and a
	 * layout whose visibility depends on size and option conditions. Any failure is rethrown
	 * through rethrow$.
	 */
	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded,
							 View convertView, final ViewGroup parent) {
		try {
			final getCommentURL group = IconCompatParcelizer(groupPosition);
			group.getDescription();
			group.getOptionConditionsItemList();
			// Passed as the last argument of the prompt helper calls; it stays false throughout.
			Boolean isDisabled = false;
			// Row views are recycled. Every visibility, text and margin below is set on each call,
			// so a reused view never keeps state from another group.
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				// Inflated with the parent so layout params are created, but not attached; the
				// list view attaches the returned row.
				convertView = inflater.inflate(setBitmap.ItemReceiver.setShowingForActionMode,
						parent, false);
			}
			// Views are looked up again on every call, because no holder object caches them.
			View optionCountLayoutView = (View) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);
			TextView textViewSelectedCount = (TextView) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.Keep);
			TextView groupTitle = (TextView) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.AppCompatViewInflater);
			ImageView imgArrow = (ImageView) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.NetworkImageView$1);
			RelativeLayout mainLayout = (RelativeLayout) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
			// The cast requires mainLayout's parent to be a RelativeLayout; any other parent type
			// throws ClassCastException.
			RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mainLayout
					.getLayoutParams();
			// The outer layout gets the configured horizontal and vertical margins on all four
			// sides.
			rlp.setMargins(MediaSessionCompat$QueueItem,
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
					MediaSessionCompat$QueueItem,
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
			mainLayout.setLayoutParams(rlp);

			// Style value and helper class are both resolved reflectively
			int styleClassId = 110 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
			long uptimeMillis = android.os.SystemClock.uptimeMillis();
			long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
			// The field value is passed as the String argument of the styling call, so it must be
			// a String or invoke throws IllegalArgumentException.
			Object styleValue = ((Class) beforeTextChanged.read(styleClassId,
					(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
					17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getField("write")
					.get(null);
			try {
				((Class) beforeTextChanged.read(110 - (ViewConfiguration.getLongPressTimeout() >> 16),
						(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
						16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
						.getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
						.invoke(null, new Object[]{RatingCompat, styleValue, new View[]{groupTitle}});
			} catch (Throwable e) {
				// Method.invoke wraps anything the target throws in InvocationTargetException.
				// Unwrapping the cause lets the target's own exception reach the outer handler at
				// 284. Exceptions with no cause, such as a missing method, are rethrown as they
				// are.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Applied after the styling helper returns, so any text color the helper set is
			// replaced.
			groupTitle.setTextColor(RatingCompat.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));
			groupTitle.setText(group.getDescription());
			String text = group.getDescription();
			// This resource text goes with the title to the helper's
			// RemoteActionCompatParcelizer(View, String, String, boolean), together with true.
			String dietryContent = RatingCompat.getResources().getString(setBitmap.QueueItem.MediaBrowserCompat$ItemReceiver);
			try {
				((Class) beforeTextChanged.read(Color.green(0) + 126, (char) (TextUtils.indexOf("", "") + 6423),
						16 - View.MeasureSpec.getSize(0)))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
								boolean.class)
						.invoke(null, new Object[]{groupTitle, text, dietryContent, true});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			RelativeLayout.LayoutParams mTitleParams = (RelativeLayout.LayoutParams) groupTitle.getLayoutParams();
			// Multiplying by zero sets all of the title's margins to 0, whatever the configured
			// values are.
			mTitleParams.setMargins(MediaSessionCompat$QueueItem * 0,
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver * 0,
					MediaSessionCompat$QueueItem * 0,
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver * 0);
			groupTitle.setLayoutParams(mTitleParams);

			RelativeLayout.LayoutParams mTextParams = (RelativeLayout.LayoutParams) textViewSelectedCount.getLayoutParams();
			// The count text gets half the vertical margin above and below. For example, a margin
			// of 20 gives 10 on each side.
			mTextParams.setMargins(0, MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2,
					0, MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2);
			textViewSelectedCount.setLayoutParams(mTextParams);

	        RelativeLayout.LayoutParams mLeftParams = (RelativeLayout.LayoutParams) imgArrow.getLayoutParams();
	        // Only the top margin is non-zero, a fixed 8 pixels; the other sides are multiplied by
	        // 0.
	        mLeftParams.setMargins(MediaSessionCompat$QueueItem * 0, 8, MediaSessionCompat$QueueItem * 0,
	        		MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver * 0);
			// LayoutParams sizes are in pixels, so the arrow is 60×60 px whatever the screen
			// density.
			mLeftParams.width = 60;
			mLeftParams.height = 60;
			imgArrow.setLayoutParams(mLeftParams);

			// The selection summary, the arrow and the condition-driven visibility apply only when
			// this boolean resource is true. Otherwise the row just gets its title and margins.
			if (RatingCompat.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
				// With no groups there is nothing to summarise, so the styled row is returned as
				// it is.
				if (setIcon.isEmpty()) {
					return convertView;
				}
	             // Builds the summary in the shared name list, which is cleared at the end of this
	             // block. The group's category type picks the rule: a chosen side, a positive
	             // quantity, or a checked string.
	             String textNo = MediaBrowserCompat$CustomActionResultReceiver(setIcon, groupPosition);
	                if(textNo.length() == 0){
	                    // With no summary, both the text and its container are hidden. A collapsed
	                    // group makes them visible again just below.
	                    textViewSelectedCount.setVisibility(View.GONE);
						optionCountLayoutView.setVisibility(View.GONE);
	                }
				if (!ImmLeaksCleaner) {
					// In insert-and-remove mode, each header draw copies every group's flags into
					// its option models. textNo was built before this copy, so new strings appear
					// on the next draw.
					IconCompatParcelizer();
				}
				// A collapsed group shows its selection summary. An expanded group hides it at 220
				// and clears its stored option.
				if (!isExpanded) {
	                textViewSelectedCount.setVisibility(View.VISIBLE);
					optionCountLayoutView.setVisibility(View.VISIBLE);
					// Collapsed groups get this arrow image; expanded groups get the other one.
					imgArrow.setImageResource(setBitmap.SearchResultReceiver.setActionBarVisibilityCallback);
					// When no option names qualify, the group's previously stored selected option
					// is shown instead.
					if (TextUtils.isEmpty(textNo)) {
						// The stored option may be null. setText(null) shows empty text, so the
						// emptiness test below then picks a prompt.
						textNo = group.getSelectedOption();
					}
					textViewSelectedCount.setText(textNo);
					// An empty summary gives a prompt built from the group description. Its
					// wording differs for multi-select and single-select groups.
					if (TextUtils.isEmpty(textViewSelectedCount.getText().toString())) {
						if (group.isMultiSelect()) {
							// The prompt is resource text, a space, the description, a space, then
							// more resource text. Multi-select groups use the ComponentActivity$3
							// resource.
							String enterText = RatingCompat.getResources().getString(setBitmap.QueueItem.setContentView) + " "  + group.getDescription() + " " + RatingCompat.getResources().getString(setBitmap.QueueItem.ComponentActivity$3);
							// The helper receives the title view, the prompt, an empty string and
							// the false isDisabled flag.
							try {
								((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0),
										(char) ((android.os.Process.myPid() >> 22) + 6423),
										16 - KeyEvent.getDeadChar(0, 0)))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
												String.class, boolean.class)
										.invoke(null, new Object[]{groupTitle, enterText, "", isDisabled});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else {
							// Single-select groups use the ComponentActivity$4 resource instead;
							// the rest of the text is the same.
							String enterText = RatingCompat.getResources().getString(setBitmap.QueueItem.setContentView) + " "  + group.getDescription() + " " + RatingCompat.getResources().getString(setBitmap.QueueItem.ComponentActivity$4);
							try {
								((Class) beforeTextChanged.read(Color.rgb(0, 0, 0) + 16777342,
										(char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424),
										16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
												String.class, boolean.class)
										.invoke(null, new Object[]{groupTitle, enterText, "", isDisabled});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
						else if(textViewSelectedCount.getText().toString() != null
								&& textViewSelectedCount.getText().toString().length()>0){
							// A non-empty summary produces text in the form "description ,label
							// names".
							String enterText = group.getDescription() + " ," + RatingCompat.getResources().getString(setBitmap.QueueItem.ParcelableVolumeInfo) + " " + textNo;
							try {
								int helperClassId = 126 - (ViewConfiguration.getScrollBarSize() >> 8);
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								((Class) beforeTextChanged.read(helperClassId,
										(char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
												+ 6423),
										(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
												String.class, boolean.class)
										.invoke(null, new Object[]{groupTitle, enterText, "", isDisabled});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
					}
				} else {
					// An expanded group always uses the multi-select prompt wording and passes
					// true as the last argument.
					String enterText = RatingCompat.getResources().getString(setBitmap.QueueItem.setContentView) + " "  + group.getDescription() + " " + RatingCompat.getResources().getString(setBitmap.QueueItem.ComponentActivity$3);
					try {
						int helperClassId = 126 - TextUtils.getOffsetAfter("", 0);
						char helperKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423);
						long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
						((Class) beforeTextChanged.read(helperClassId, helperKey,
								(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15))
								.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
										String.class, boolean.class)
								.invoke(null, new Object[]{groupTitle, enterText, "", true});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					textViewSelectedCount.setVisibility(View.GONE);
					optionCountLayoutView.setVisibility(View.GONE);
					// Expanding clears the stored selection, so the fallback at 141 will not show
					// a stale value when the group collapses again.
					group.setSelectedOption(null);
					// Expanded groups get the other arrow image.
					imgArrow.setImageResource(setBitmap.SearchResultReceiver.setHasNonEmbeddedTabs);
				}
				// The "Size" group's summary, or its stored option, becomes the current size.
				// Other groups filter against it at 241 and 317. An existing size is replaced only
				// when this group's summary is empty.
				if (group.getDescription().equals("Size")) {
					// Example: the first summary, "Large", becomes the size. A later draw with the
					// summary "Small" leaves it as "Large". A later draw with an empty summary
					// replaces it with the stored option, which may be null.
					if (TextUtils.isEmpty(MediaBrowserCompat$MediaItem)) {
						MediaBrowserCompat$MediaItem = textNo;
					} else {
						if (TextUtils.isEmpty(textNo)) {
							MediaBrowserCompat$MediaItem = group.getSelectedOption();
						}
					}
				}

				// This starts true unless the group is collapsed, a size is known and the group
				// lists size conditions. In that case only the loop below decides it, by a
				// case-insensitive match of the size against any condition.
				boolean sizeConditionsMet = !isExpanded && !TextUtils.isEmpty(MediaBrowserCompat$MediaItem)
						&& (group.getSizeConditions() != null && group.getSizeConditions().size() > 0) ?
						false : true;
				// Each miss sets the row to GONE, but the loop stops at the first match, so a
				// match anywhere in the list wins.
				if ((!isExpanded && !TextUtils.isEmpty(MediaBrowserCompat$MediaItem) && (group.getSizeConditions() != null && group
						.getSizeConditions().size() > 0))) {
					for (int size = 0; size < group.getSizeConditions().size(); size++) {
						if (MediaBrowserCompat$MediaItem.equalsIgnoreCase((String) group.getSizeConditions().get(size))) {
							mainLayout.setVisibility(View.VISIBLE);
							sizeConditionsMet = true;
							break;
						} else {
							sizeConditionsMet = false;
							mainLayout.setVisibility(View.GONE);
						}
					}
				} else if (!isExpanded && !TextUtils.isEmpty(MediaBrowserCompat$MediaItem)) {
					// A known size with no size conditions makes the row visible here, but the
					// next statement sets it back to GONE.
					mainLayout.setVisibility(View.VISIBLE);
				}
				// This forces GONE, so the outcome of the size checks reaches the row only through
				// sizeConditionsMet. The branches below set the final visibility.
				mainLayout.setVisibility(View.GONE);
				// Only selected groups that passed the size rule can be shown.
				if (group.isSelected() && sizeConditionsMet) {
					if (group.getOptionConditionsItemList() != null
							&& !group.getOptionConditionsItemList().isEmpty()) {
						boolean isConditionsMet = false;
						// Each condition is keyed as "group:value", for example "Crust:Thin".
						// setCheckable must hold keys built the same way. The break leaves only
						// the inner list, so the outer lists are still scanned after a match.
						for (List<OptionGroupCondition> conList : group.getOptionConditionsItemList()) {
							for (OptionGroupCondition condition : conList) {
								String key = condition.getOptionGroup() + ":"
										+ condition.getOptionValue();
								if (setCheckable.contains(key)) {
									isConditionsMet = true;
									mainLayout.setVisibility(View.VISIBLE);
									break;
								}
							}
						}
						// If none of the group's conditions are met, the group is deselected in
						// the model while it is being rendered. Later calls therefore take the
						// else branch at 277.
						if (!isConditionsMet) {
							setIcon.get(groupPosition).setSelected(false);
						}
					} else if (sizeConditionsMet) {
						// A selected group with no option conditions is shown.
						mainLayout.setVisibility(View.VISIBLE);
					} else {
						mainLayout.setVisibility(View.GONE);
					}
				} else {
					// Unselected groups, and groups that fail the size rule, stay hidden.
					mainLayout.setVisibility(View.GONE);
				}
	            // The helper at 288 appends to this shared list and never empties it, so it must
	            // be cleared after each group, or the next group's summary would also list this
	            // group's names. The early return at 127 skips the clear, but the helper is never
	            // called on that path.
	            RemoteActionCompatParcelizer.clear();
			}
			// Every path except the empty-list early return reaches this point after the shared
			// name list has been cleared.
			return convertView;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Builds a summary of one group's chosen option names, joined by ", ". For example, options
     * "Ham" and "Olives" give "Ham, Olives". It returns "" when the list is empty or nothing
     * qualifies, and the caller treats "" as "no selection". Which options qualify depends on the
     * category type: a non-empty pizza side, a non-empty name with a quantity above zero, or a
     * checked flag of "true".
     */
    private String MediaBrowserCompat$CustomActionResultReceiver(List<getCommentURL> groups, int groupPosition) {
        String selectedOptions = "";
        // groupPosition must be valid for groups, and every group must have a non-null category
        // type.
        if (groups.size() > 0){
            // In pizzaCustomisation groups, an option counts as soon as any side is stored.
            // getPizzaCustomizationSide must be non-null for every option.
            if (groups.get(groupPosition).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                    if (!(((MenuOptionItem) groups.get(groupPosition).getOptions().get(i)).getPizzaCustomizationSide()
                            .equalsIgnoreCase(""))) {
                        RemoteActionCompatParcelizer.add(((MenuOptionItem) groups.get(groupPosition).getOptions().get(i)).getName());
                    }
                }
                // Names are joined with a comma and a space; with no names the result is "".
                selectedOptions = TextUtils.join(", ", RemoteActionCompatParcelizer);
            } else if (groups.get(groupPosition).getCategoryType()
                    .equalsIgnoreCase("quantityEnabled")) {
                // A quantity above 0 adds the name once, so a quantity of 2 still lists the name
                // once.
                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                    if ((((MenuOptionItem) groups.get(groupPosition).getOptions().get(i)).getName() != null)
                            && (!((MenuOptionItem) groups.get(groupPosition).getOptions().get(i)).getName()
                            .equalsIgnoreCase(""))
                            && (((MenuOptionItem) groups.get(groupPosition).getOptions().get(i)).getCurrentQuantity() > 0)) {

                        RemoteActionCompatParcelizer.add(((MenuOptionItem) groups.get(groupPosition).getOptions().get(i)).getName());
                    }
                }
                selectedOptions = TextUtils.join(", ", RemoteActionCompatParcelizer);
            }else {
                // This branch reads setIcon instead of the groups argument. getGroupView passes
                // setIcon, so in that call both are the same list.
                for (int i = 0; i < setIcon.get(groupPosition).getOptions().size(); i++) {
                    if ("true".equalsIgnoreCase(((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(i))
                            .getChecked())) {
                       // The option's size; empty or null means the option applies to every size.
                       String str =  ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(i)).getSize();
                        if (!TextUtils.isEmpty(str)) {
							// Here an option tied to a size counts only if that size matches the
							// current size choice, ignoring case. Options with no size always
							// count. So the summary depends on the size recorded at 225, which
							// means the "Size" group must be rendered before the groups that
							// depend on it.
							if(!str.equalsIgnoreCase(MediaBrowserCompat$MediaItem)){
								continue;
							}
						}
                        RemoteActionCompatParcelizer.add(((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(i)).getName());
                    }
                }
                selectedOptions = TextUtils.join(", ", RemoteActionCompatParcelizer);
            }
        }
        return selectedOptions;
    }

    /**
     * Builds or reuses one child row. Every visibility and listener is set again on each call,
     * because a recycled convertView still carries the state of whichever row it showed last.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Any Throwable, including the checked causes rethrown from the reflective calls, is
        // passed on unchecked by rethrow$ at the end.
        try {
            // The group's category type and flags decide which of the three row layouts is filled.
            getCommentURL optionTemplateModel = IconCompatParcelizer(
                    groupPosition);

            final MenuOptionItem child = IconCompatParcelizer(groupPosition,
                    childPosition);

            // Stays false for the whole method and is only used as the last argument to the text
            // helper calls.
            Boolean childChecked = false;

            final View rowView;
            // Only inflate when there is no view to recycle. Otherwise the existing row is reused
            // and must be fully reset below.
            if (convertView == null) {
                LayoutInflater infalInflater = LayoutInflater
                        .from(parent.getContext());
                rowView = infalInflater.inflate(
                        setBitmap.ItemReceiver.setOverlayMode, parent, false);
            } else {
                rowView = convertView;
            }

            // childMain holds the checkbox layout. Pizza rows hide it and show sizeLayout instead.
            final setPreventCornerOverlap childMain = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);

            final setPreventCornerOverlap childMainSelected = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setMinWidth);

            final setPreventCornerOverlap childLayout = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setHeaders);

            final RelativeLayout sizeLayout = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setShowShadow);

            final LinearLayout notSelected = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.ImageLoader$2);

            View viewLine = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);

            // line is the separator that pizza rows use; viewLine is the one the other rows use.
            View line = rowView.findViewById(setBitmap.MediaDescriptionCompat.setPool);

            // itemQty holds the quantity counter and is shown only in quantity mode.
            LinearLayout itemQty = rowView
                    .findViewById(setBitmap.MediaDescriptionCompat.setResultCallback);

            // A child with no size, or with a size equal to MediaBrowserCompat$MediaItem (case
            // ignored), is shown. Any other child is hidden and returned early, so none of its
            // listeners or texts are updated.
            if (TextUtils.isEmpty(child.getSize())) {
                // A child without a size is always shown.
                childMain.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(child.getSize())
                    && child.getSize().equalsIgnoreCase(
                    MediaBrowserCompat$MediaItem)) {
                childMain.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            } else {
                childMain.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                // Early return: a hidden row keeps whatever listeners and text it had before it
                // was recycled.
                return rowView;
            }
            // getCategoryType() must not be null here, or equalsIgnoreCase throws and the call is
            // rethrown from the outer catch.
            if (optionTemplateModel.getCategoryType().equalsIgnoreCase(
                    "pizzaCustomisation")) {
                // Pizza rows replace the checkbox layout with the side picker and swap the two
                // separators.
                childMain.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                // The side picker views are looked up in the same inflated row on every bind.
                final TextView itemName = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setShowProgressBackground);
                final TextView itemPrice = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setShadowYOffset);
                final TextView caloriTV = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setTouchEnabled);
                final TextView unavailable = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setShowAnimation);
                final TextView wholePizza = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.drawableStateChanged);
                final TextView doublePizza = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.ReferrerDetails);
                final ImageView leftImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.BasicAsyncNetwork$Builder);
                final ImageView wholeImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setRetryPolicy);
                final ImageView rightImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.zzE);
                final LinearLayout useDoubling = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.ConstraintTrackingWorker);

                // The cast assumes the parent of sizeLayout uses setPreventCornerOverlap.read
                // layout params. A different parent in the layout fails here with
                // ClassCastException.
                setPreventCornerOverlap.read sizeParams = (setPreventCornerOverlap.read) sizeLayout
                        .getLayoutParams();
                // The side picker uses the same main margins as the other layouts.
                sizeParams.setMargins(MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
                sizeLayout.setLayoutParams(sizeParams);

                LinearLayout.LayoutParams paramsss = (LinearLayout.LayoutParams) wholePizza
                        .getLayoutParams();
                // Only the right margin of the whole-pizza button is set.
                paramsss.setMargins(0, 0, MediaSessionCompat$QueueItem, 0);
                wholePizza.setLayoutParams(paramsss);

                // Horizontal padding is twice the base margin and vertical padding is half the
                // vertical margin. With margins 10 and 8, the padding is 20, 4, 20, 4; integer
                // division drops any remainder.
                wholePizza
                        .setPadding(
                                MediaSessionCompat$QueueItem * 2,
                                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2,
                                MediaSessionCompat$QueueItem * 2,
                                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2);
                doublePizza
                        .setPadding(
                                MediaSessionCompat$QueueItem * 2,
                                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2,
                                MediaSessionCompat$QueueItem * 2,
                                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2);

                paramsss = (LinearLayout.LayoutParams) wholeImage
                        .getLayoutParams();
                // The whole image gets horizontal margins only.
                paramsss.setMargins(MediaSessionCompat$QueueItem, 0,
                        MediaSessionCompat$QueueItem, 0);
                wholeImage.setLayoutParams(paramsss);

                // The cast requires useDoubling's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams doublingParams = (RelativeLayout.LayoutParams) useDoubling
                        .getLayoutParams();
                doublingParams.setMargins(
                        0,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        0, 0);
                useDoubling.setLayoutParams(doublingParams);

                setPreventCornerOverlap.read paramss = (setPreventCornerOverlap.read) line
                        .getLayoutParams();
                // The top margin is the thin separator gap derived from the width.
                paramss.setMargins(MediaSessionCompat$QueueItem,
                        ActivityResultRegistry$1, MediaSessionCompat$QueueItem,
                        0);
                line.setLayoutParams(paramss);

                // Styles the labels through a helper resolved at run time
                Context context = RatingCompat;
                // Reads a static field from a class looked up at run time. The result is passed as
                // the String argument of the styling call below.
                Object fieldValue = ((Class) beforeTextChanged.read(TextUtils.getOffsetAfter("", 0) + 110,
                        (char) Color.green(0), 16 - TextUtils.getTrimmedLength("")))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The four labels are passed together as one View array.
                View[] textViews = {itemName, itemPrice, unavailable, caloriTV};
                // Reflective failures arrive wrapped, usually in InvocationTargetException. The
                // catch rethrows the wrapped cause when there is one, so callers see the helper's
                // own exception.
                try {
                    Object[] args = new Object[3];
                    args[2] = textViews;
                    args[1] = fieldValue;
                    args[0] = context;
                    // The sign of the CPU time feeds the class lookup key, so the key depends on
                    // this runtime value.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) beforeTextChanged.read(111 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) ExpandableListView.getPackedPositionType(0L), 16 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The name is set on every bind, so a recycled row never shows another option's
                // name.
                itemName.setText(child.getName());
                // An exact 0.0 price hides the price label. Any other value, including a negative
                // one, is shown with a "+$ " prefix.
                if (child.getPrice() != 0.0) {
                    itemPrice.setVisibility(View.VISIBLE);
                    String formattedPrice;
                    try {
                        // The price is boxed for a static RemoteActionCompatParcelizer(double),
                        // whose return value is cast to String and shown as the price text.
                        Object[] args = {child.getPrice()};
                        formattedPrice = (String) ((Class) beforeTextChanged.read((ViewConfiguration.getFadingEdgeLength() >> 16)
                                + 110, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 16))
                                .getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Example: formatted text "1.50" is shown as "+$ 1.50  ", with two trailing
                    // spaces.
                    itemPrice.setText("+$ " + formattedPrice + "  ");
                } else {
                    itemPrice.setVisibility(View.GONE);
                }

                // Calories are shown only when PlaybackStateCompat$CustomAction is set and at
                // least one of base or max calories is non-empty.
                if (PlaybackStateCompat$CustomAction
                        && (!TextUtils.isEmpty(child.getBaseCalories()) || !TextUtils
                        .isEmpty(child.getMaxCalories()))) {
                    caloriTV.setVisibility(View.VISIBLE);
                    String baseCalories = child.getBaseCalories();
                    String maxCalories = child.getMaxCalories();
                    String seprater = child.getCaloriesSeparator();
                    // Concatenated before the null checks, so a null part becomes the text "null".
                    // This string is only used when both parts are non-empty.
                    String caloriesWithSeprator = baseCalories + seprater
                            + maxCalories;
                    String calories = "";
                    if (baseCalories != null && baseCalories.length() > 0
                            && maxCalories != null && maxCalories.length() > 0) {
                        // When the format resource cannot take a String argument, the code falls
                        // back to the resource text without an argument.
                        try {
                            // Example: base "200", separator "-" and max "400" pass "200-400" to
                            // the upTo resource.
                            calories = RatingCompat.getResources()
                                    .getString(
                                            setBitmap.QueueItem.upTo,
                                            caloriesWithSeprator);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    } else if (baseCalories != null && baseCalories.length() > 0) {
                        // Only the base calories are present, so base alone becomes the argument.
                        try {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo, baseCalories);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    } else if (maxCalories != null && maxCalories.length() > 0) {
                        // Only the max calories are present, so max alone becomes the argument.
                        try {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo, maxCalories);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    }
                    caloriTV.setText(calories);
                } else {
                    caloriTV.setVisibility(View.GONE);
                }

                // Unavailable notice is shown unless the availability is "always";
                // getAvailability() must be non-null.
                unavailable.setVisibility(child.getAvailability().isAlways() ? View.GONE : View.VISIBLE);

                // Resets the side names to this group's own direction names, so the comparisons
                // below match this group.
                MediaBrowserCompat$CustomActionResultReceiver(optionTemplateModel);

                // The saved side decides which icons to show. For left, whole and right, the
                // credit flag is set to true and doubling is offered if the group allows it. Any
                // other value clears the credit and the double flag.
                if (IconCompatParcelizer(groupPosition, childPosition)
                        .getPizzaCustomizationSide().equalsIgnoreCase(setPadding)) {
                    // Left side chosen: the left image shows as selected and the other two as
                    // unselected.
                    leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setTextAppearance);
                    wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                    rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setSupportBackgroundTintMode);
                    // Set during binding, so every row with a chosen side is marked credited each
                    // time it is drawn.
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCreditChecked(true);
                    if (optionTemplateModel.isPizzaAllowDoubling()) {
                        useDoubling.setVisibility(View.VISIBLE);
                    }
                } else if (IconCompatParcelizer(groupPosition, childPosition)
                        .getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                    // Whole chosen: only the whole image shows as selected.
                    leftImage
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setCustomSelectionActionModeCallback);
                    wholeImage
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeWithDefaults);
                    rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setSupportBackgroundTintMode);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCreditChecked(true);
                    if (optionTemplateModel.isPizzaAllowDoubling()) {
                        useDoubling.setVisibility(View.VISIBLE);
                    }
                } else if (IconCompatParcelizer(groupPosition, childPosition)
                        .getPizzaCustomizationSide().equalsIgnoreCase(setItemInvoker)) {
                    // Right side chosen: only the right image shows as selected.
                    leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setCustomSelectionActionModeCallback);
                    wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                    rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithPresetSizes);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCreditChecked(true);
                    if (optionTemplateModel.isPizzaAllowDoubling()) {
                        useDoubling.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No side chosen: all three images show their unselected state.
                    leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setCustomSelectionActionModeCallback);
                    wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                    rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setSupportBackgroundTintMode);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCreditChecked(false);
                    // Doubling is reset together with the side, so a row with no side never keeps
                    // a doubled state.
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCheckedDoubleString("doubleUnChecked");
                    useDoubling.setVisibility(View.GONE);
                }

                // getDoublingOption() must be non-null. Whichever button is selected gets
                // disabled, so only the other one can be tapped.
                if (IconCompatParcelizer(groupPosition, childPosition)
                        .getDoublingOption().equalsIgnoreCase("double")) {
                    // Double selected: the double button gets the selected colour and background.
                    doublePizza.setTextColor(RatingCompat.getResources().getColor(
                            setBitmap.write.read));
                    doublePizza
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                    wholePizza
                            .setTextColor(RatingCompat.getResources().getColor(
                                    setBitmap.write.MediaMetadataCompat));
                    wholePizza
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                    // Only the whole button stays tappable, so the current choice cannot be tapped
                    // again.
                    wholePizza.setEnabled(true);
                    doublePizza.setEnabled(false);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCheckedDoubleString("doubleChecked");
                } else {
                    // Normal selected: the whole button gets the selected look.
                    wholePizza.setTextColor(RatingCompat.getResources().getColor(
                            setBitmap.write.read));
                    wholePizza
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                    doublePizza
                            .setTextColor(RatingCompat.getResources().getColor(
                                    setBitmap.write.MediaMetadataCompat));
                    doublePizza
                            .setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                    wholePizza.setEnabled(false);
                    doublePizza.setEnabled(true);
                    IconCompatParcelizer(groupPosition, childPosition)
                            .setCheckedDoubleString("doubleUnChecked");
                }

                // Left tap toggles the left side. If left was already chosen, the side is cleared
                // and the price (doubled when the double flag is set) is sent back through the
                // helper. If it was not chosen, the price is applied only when no credit is
                // recorded yet, so moving between sides does not count the price twice.
                leftImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // Tapping the side that is already chosen clears it. Doubling goes
                            // back to "normal" and the checked string to "false".
                            if (IconCompatParcelizer(groupPosition, childPosition)
                                    .getPizzaCustomizationSide()
                                    .equalsIgnoreCase(setPadding)) {
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide("");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setDoublingOption("normal");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setChecked("false");
                                // write_5 and MediaBrowserCompat$CustomActionResultReceiver pick
                                // which helper method is called and which extras the message
                                // carries. When both are false, only the model changes and the
                                // total stays as it is.
                                if (write_5) {
                                    // The double string was last set by the bind or by the normal
                                    // and double buttons.
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        // Reads the price before the helper call; args[0] is the
                                        // current total and args[1] is the amount, for example
                                        // total 12.0 with paid 1.5 doubled to 3.0.
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            float minVolume1 = AudioTrack.getMinVolume();
                                            int i = 110 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                                            char c1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                            float minVolume2 = AudioTrack.getMinVolume();
                                            // Calls the static IconCompatParcelizer(double,
                                            // double) of the looked-up class. Its Double result is
                                            // unboxed, so a null result would throw.
                                            total = (Double) ((Class) beforeTextChanged.read(i, c1,
                                                    (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 16))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The total is stored before it is broadcast, so any
                                        // receiver reading the Intent gets the same value this
                                        // adapter now holds.
                                        read = total;
                                        // Each change to the total is followed by a
                                        // "custom-message" Intent that carries the new total under
                                        // "value".
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        // access$700.write(RatingCompat) receives the Intent. This
                                        // mode adds no optionCreditValue extra.
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        // Row without doubling: only the single price is passed.
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            int i = Color.alpha(0) + 110;
                                            char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            // Same helper method as the doubled case, called with
                                            // the single price.
                                            total = (Double) ((Class) beforeTextChanged.read(i, c1,
                                                    17 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            // This mode calls the helper's write(double, double)
                                            // instead.
                                            total = (Double) ((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration()
                                                    >> 16) + 110, (char) (MotionEvent.axisFromString("") + 1),
                                                    TextUtils.indexOf("", "") + 16))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        // optionCreditValue carries the IconCompatParcelizer field
                                        // unchanged.
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        // Single-price removal in the second mode.
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            total = (Double) ((Class) beforeTextChanged.read(111
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                                    (android.os.Process.myPid() >> 22) + 16))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                }
                            } else {
                                // The side is set before the credit check. isCreditChecked() still
                                // reflects the last bind until notifyDataSetChanged rebinds the
                                // row.
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide(setPadding);
                                // if left is clicked and not already selected then
                                // add...
                                if (write_5) {
                                    // The price is added only when no credit is recorded. This
                                    // handler does not set the credit flag; the bind does that.
                                    if (!IconCompatParcelizer(groupPosition,
                                            childPosition).isCreditChecked()) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int i = 110 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1);
                                            char c1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            // Adding in the first mode uses
                                            // RemoteActionCompatParcelizer(double, double).
                                            total = (Double) ((Class) beforeTextChanged.read(i, c1,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 15))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver
                                        && !IconCompatParcelizer(groupPosition,
                                        childPosition).isCreditChecked()) {
                                    // Adding in the second mode uses read(double, double).
                                    double paid = IconCompatParcelizer(
                                            groupPosition, childPosition)
                                            .getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        total = (Double) ((Class) beforeTextChanged.read(110
                                                - (ViewConfiguration.getEdgeSlop() >> 16),
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("optionCreditValue",
                                            IconCompatParcelizer);
                                    message.putExtra("booleanValue",
                                            "allCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            }
                            // Rebinding redraws every row from the updated models, and that sets
                            // the credit flags again.
                            notifyDataSetChanged();
                        } catch (Throwable undeclared$) {
                            // Checked exceptions from the reflective calls leave onClick unwrapped
                            // through rethrow$.
                            throw rethrow$(undeclared$);
                        }
                    }

                    // Sneaky-throw helper: the unchecked generic cast lets any Throwable leave a
                    // method that declares none, without wrapping it.
                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                wholeImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // The same toggle as the left side, but matched against the fixed name
                            // "whole".
                            if (IconCompatParcelizer(groupPosition, childPosition)
                                    .getPizzaCustomizationSide()
                                    .equalsIgnoreCase("whole")) {
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide("");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setDoublingOption("normal");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setChecked("false");
                                // Removing whole in the first mode. The doubled amount applies
                                // when doubleChecked is set.
                                if (write_5) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            // Twice the price for a doubled row, through
                                            // IconCompatParcelizer(double, double).
                                            total = (Double) ((Class) beforeTextChanged.read(110
                                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            // Single-price removal in the first mode.
                                            total = (Double) ((Class) beforeTextChanged.read(111
                                                    - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1),
                                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                    View.combineMeasuredStates(0, 0) + 16))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(110
                                                    - TextUtils.getTrimmedLength(""),
                                                    (char) TextUtils.getOffsetAfter("", 0),
                                                    KeyEvent.getDeadChar(0, 0) + 16))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            total = (Double) ((Class) beforeTextChanged.read((currentThreadTimeMillis
                                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 109,
                                                    (char) (android.os.Process.myPid() >> 22),
                                                    TextUtils.getCapsMode("", 0, 0) + 16))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                }
                            } else {
                                // Chooses whole when another side or no side is set. Switching
                                // from left to whole adds nothing, because the credit flag is
                                // already set.
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide("whole");
                                // if whole is clicked and not already selected then
                                // add...
                                if (write_5) {
                                    if (!IconCompatParcelizer(groupPosition,
                                            childPosition).isCreditChecked()) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            // Adding whole in the first mode uses
                                            // RemoteActionCompatParcelizer(double, double).
                                            total = (Double) ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("",
                                                    '0', 0) + 111,
                                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    16 - ExpandableListView.getPackedPositionGroup(0L)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver
                                        && !IconCompatParcelizer(groupPosition,
                                        childPosition).isCreditChecked()) {
                                    double paid = IconCompatParcelizer(
                                            groupPosition, childPosition)
                                            .getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        // The second mode adds through read(double, double).
                                        total = (Double) ((Class) beforeTextChanged.read(110
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                (char) Color.green(0), 16 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("optionCreditValue",
                                            IconCompatParcelizer);
                                    message.putExtra("booleanValue",
                                            "allCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            }
                            // Rebinding sets the credit flags again from the new side.
                            notifyDataSetChanged();
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        // Same unwrapped rethrow as the left handler's helper.
                        throw (T) thrown;
                    }
                });
                rightImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // Mirror of the left handler, matched against setItemInvoker, the
                            // resolved right-side name.
                            if (IconCompatParcelizer(groupPosition, childPosition)
                                    .getPizzaCustomizationSide()
                                    .equalsIgnoreCase(setItemInvoker)) {
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide("");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setDoublingOption("normal");
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setChecked("false");
                                // Removing right follows the same two modes and double check as
                                // the left side.
                                if (write_5) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            int i = 110 - Gravity.getAbsoluteGravity(0, 0);
                                            char c1 = (char) TextUtils.getOffsetBefore("", 0);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            total = (Double) ((Class) beforeTextChanged.read(i, c1,
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(109
                                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                                    (char) View.resolveSizeAndState(0, 0, 0),
                                                    android.os.Process.getGidForName("") + 17))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                    if (IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString() != null
                                            && IconCompatParcelizer(groupPosition,
                                            childPosition).getCheckedDoubleString()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid + paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read((ViewConfiguration.getWindowTouchSlop()
                                                    >> 8) + 110, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                    android.text.AndroidCharacter.getMirror('0') - 32))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(110
                                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    (char) ExpandableListView.getPackedPositionType(0L),
                                                    TextUtils.indexOf("", '0') + 17))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                }
                            } else {
                                // Stores the resolved right-side name as the option's side.
                                IconCompatParcelizer(groupPosition, childPosition)
                                        .setPizzaCustomizationSide(setItemInvoker);
                                // if right is clicked and not already selected then
                                // add...
                                if (write_5) {
                                    // Price added only when no credit is recorded.
                                    if (!IconCompatParcelizer(groupPosition,
                                            childPosition).isCreditChecked()) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition)
                                                .getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("",
                                                    '0', 0, 0) + 111, (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                                    16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                } else if (MediaBrowserCompat$CustomActionResultReceiver
                                        && !IconCompatParcelizer(groupPosition,
                                        childPosition).isCreditChecked()) {
                                    double paid = IconCompatParcelizer(
                                            groupPosition, childPosition)
                                            .getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        total = (Double) ((Class) beforeTextChanged.read(110
                                                - KeyEvent.keyCodeFromString(""),
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("optionCreditValue",
                                            IconCompatParcelizer);
                                    message.putExtra("booleanValue",
                                            "allCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            }
                            // Rebinding redraws every row from the updated option.
                            notifyDataSetChanged();
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        // Same unwrapped rethrow as the other handlers.
                        throw (T) thrown;
                    }
                });

                // Choosing "normal" moves the price through the helper only while a credit is
                // recorded, so an unselected side never changes the total.
                wholePizza.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // Selects normal doubling and restyles both buttons at once, without
                            // waiting for a rebind.
                            IconCompatParcelizer(groupPosition, childPosition)
                                    .setDoublingOption("normal");
                            wholePizza.setTextColor(RatingCompat.getResources()
                                    .getColor(setBitmap.write.read));
                            wholePizza
                                    .setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                            doublePizza
                                    .setTextColor(RatingCompat.getResources().getColor(
                                            setBitmap.write.MediaMetadataCompat));
                            doublePizza
                                    .setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);

                            IconCompatParcelizer(groupPosition, childPosition)
                                    .setCheckedDoubleString("doubleUnChecked");
                            if (write_5) {
                                // Only a credited option changes the total, and the amount is the
                                // single price, not twice it.
                                if (IconCompatParcelizer(groupPosition, childPosition)
                                        .isCreditChecked()) {
                                    double paid = IconCompatParcelizer(groupPosition,
                                            childPosition).getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        // First mode through IconCompatParcelizer(double, double).
                                        total = (Double) ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("",
                                                '0', 0, 0) + 111,
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("IconCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("booleanValue",
                                            "allOptionCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            } else if (MediaBrowserCompat$CustomActionResultReceiver
                                    && IconCompatParcelizer(groupPosition, childPosition)
                                    .isCreditChecked()) {
                                // Second mode through write(double, double).
                                double paid = IconCompatParcelizer(groupPosition,
                                        childPosition).getPrice();
                                double total;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = paid;
                                    args[0] = read;
                                    int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 110;
                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                    total = (Double) ((Class) beforeTextChanged.read(i,
                                            (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("write", double.class, double.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                read = total;
                                Intent message = new Intent("custom-message");
                                message.putExtra("value", read);
                                message.putExtra("optionCreditValue",
                                        IconCompatParcelizer);
                                message.putExtra("booleanValue",
                                        "allCreditBoolean");
                                access$700.write(RatingCompat)
                                        .IconCompatParcelizer(message);
                            }
                            // After normal is chosen, only the double button stays tappable. No
                            // rebind is requested here.
                            wholePizza.setEnabled(false);
                            doublePizza.setEnabled(true);
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Choosing "double" is the mirror of the normal tap. It uses the second helper
                // method pair and leaves the double button disabled.
                doublePizza.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // Selects double and restyles both buttons. doubleChecked makes a
                            // later side removal take off twice the price.
                            IconCompatParcelizer(groupPosition, childPosition)
                                    .setDoublingOption("double");
                            doublePizza.setTextColor(RatingCompat.getResources()
                                    .getColor(setBitmap.write.read));
                            doublePizza
                                    .setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                            wholePizza
                                    .setTextColor(RatingCompat.getResources().getColor(
                                            setBitmap.write.MediaMetadataCompat));
                            wholePizza
                                    .setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                            IconCompatParcelizer(groupPosition, childPosition)
                                    .setCheckedDoubleString("doubleChecked");
                            if (write_5) {
                                // Only a credited option changes the total, by the single price.
                                if (IconCompatParcelizer(groupPosition, childPosition)
                                        .isCreditChecked()) {
                                    double paid = IconCompatParcelizer(groupPosition,
                                            childPosition).getPrice();
                                    double total;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = paid;
                                        args[0] = read;
                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        // First mode through RemoteActionCompatParcelizer(double,
                                        // double).
                                        total = (Double) ((Class) beforeTextChanged.read((elapsedRealtimeNanos
                                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 109,
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    read = total;
                                    Intent message = new Intent("custom-message");
                                    message.putExtra("value", read);
                                    message.putExtra("booleanValue",
                                            "allOptionCreditBoolean");
                                    access$700.write(RatingCompat)
                                            .IconCompatParcelizer(message);
                                }
                            } else if (MediaBrowserCompat$CustomActionResultReceiver
                                    && IconCompatParcelizer(groupPosition, childPosition)
                                    .isCreditChecked()) {
                                // Second mode through read(double, double).
                                double paid = IconCompatParcelizer(groupPosition,
                                        childPosition).getPrice();
                                double total;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = paid;
                                    args[0] = read;
                                    int i = 110 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    total = (Double) ((Class) beforeTextChanged.read(i,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            16 - (android.os.Process.myTid() >> 22)))
                                            .getMethod("read", double.class, double.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                read = total;
                                Intent message = new Intent("custom-message");
                                message.putExtra("value", read);
                                message.putExtra("optionCreditValue",
                                        IconCompatParcelizer);
                                message.putExtra("booleanValue",
                                        "allCreditBoolean");
                                access$700.write(RatingCompat)
                                        .IconCompatParcelizer(message);
                            }

                            // Leaves only the normal button tappable.
                            wholePizza.setEnabled(true);
                            doublePizza.setEnabled(false);
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Rows that are not pizza rows show the checkbox layout and hide the side picker.
                childMain.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                sizeLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);

                // This layout's labels are looked up by id on every bind.
                final TextView childTV = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.callServiceStopSelfResult);

                final TextView addon = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.zzfl);

                final TextView caloriTV = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setTypeface);

                final TextView unavailable = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setPermissions);
                final CheckBox childCB = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.setTitleTextAppearance);

                final RelativeLayout useDoubling = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.doGet);
                final ImageView imageDecrement = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.UrlRewriter);
                // A final copy of the group for the listeners created below.
                final getCommentURL optionModel = optionTemplateModel;
                final ImageView imageIncrement = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.Threads);
                // Keep is a shared field, so it ends up pointing at the level label of the most
                // recently bound row.
                Keep = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.StringRequest);
                // The checkbox takes the icon-sized width and height; single-select rows shrink it
                // later.
                LinearLayout.LayoutParams paramss = (LinearLayout.LayoutParams) childCB
                        .getLayoutParams();
                paramss.width = MediaBrowserCompat$SearchResultReceiver;
                paramss.height = MediaBrowserCompat$ItemReceiver;
                childCB.setLayoutParams(paramss);

                setPreventCornerOverlap.read params = (setPreventCornerOverlap.read) childMain
                        .getLayoutParams();
                // The row container gets the main margins on all four sides.
                params.setMargins(MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
                childMain.setLayoutParams(params);

                params = (setPreventCornerOverlap.read) viewLine.getLayoutParams();
                // The separator's top margin is the thin gap derived from the width.
                params.setMargins(MediaSessionCompat$QueueItem, ActivityResultRegistry$1,
                        MediaSessionCompat$QueueItem, 0);
                viewLine.setLayoutParams(params);

                // Styles the labels through a helper resolved at run time
                Context context = RatingCompat;
                // The static field is passed as the String argument of the styling call.
                Object fieldValue = ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarSize() >> 8) + 110,
                        (char) (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getMode(0) + 16))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Five labels, including the level label held in Keep, are styled in one call.
                View[] textViews = {childTV, addon, unavailable, caloriTV, Keep};
                try {
                    Object[] args = new Object[3];
                    args[2] = textViews;
                    args[1] = fieldValue;
                    args[0] = context;
                    int classKey = TextUtils.indexOf("", "") + 110;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) beforeTextChanged.read(classKey,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            16 - Color.red(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The name is set again on every bind.
                childTV.setText(child.getName());
                // Uses Java's default double text, so "Cheese" at 1.5 gives "Cheese 1.5".
                String strChildView = child.getName() + " "
                        + child.getPrice();
                try {
                    Object[] args = new Object[4];
                    args[3] = childChecked;
                    args[2] = "";
                    args[1] = strChildView;
                    args[0] = childTV;
                    int classKey = 126 - View.resolveSizeAndState(0, 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) beforeTextChanged.read(classKey,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6424),
                            16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                            boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Quantity counter views: the two arrows and the count text between them.
                final ImageView replayImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.getContent);
                final TextView ageTV = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.zal);
                final ImageView forwardImage = rowView
                        .findViewById(setBitmap.MediaDescriptionCompat.TimeModule);

                paramss = (LinearLayout.LayoutParams) replayImage.getLayoutParams();
                // The arrows use the quantity margins and the icon size.
                paramss.setMargins(MediaSessionCompat$Token,
                        ComponentActivity$3, MediaSessionCompat$Token,
                        ComponentActivity$3);

                paramss.width = setShortcut;
                paramss.height = setForceShowIcon;
                replayImage.setLayoutParams(paramss);

                paramss = (LinearLayout.LayoutParams) ageTV.getLayoutParams();
                // The count text has no left margin.
                paramss.setMargins(0, ComponentActivity$3,
                        MediaSessionCompat$Token, ComponentActivity$3);

                ageTV.setLayoutParams(paramss);

                paramss = (LinearLayout.LayoutParams) forwardImage
                        .getLayoutParams();
                paramss.setMargins(0, ComponentActivity$3, 0, ComponentActivity$3);

                paramss.width = setShortcut;
                paramss.height = setForceShowIcon;
                forwardImage.setLayoutParams(paramss);

                setPreventCornerOverlap.read paramsss = (setPreventCornerOverlap.read) useDoubling
                        .getLayoutParams();

                // The doubling row is as tall as an icon.
                paramsss.height = setForceShowIcon;
                paramsss.setMargins(
                        0,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        0,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
                useDoubling.setLayoutParams(paramsss);

                RelativeLayout.LayoutParams parmas = (RelativeLayout.LayoutParams) imageDecrement
                        .getLayoutParams();
                // The level arrows are half the icon size; 93 gives 46 after integer division.
                parmas.width = setShortcut / 2;
                parmas.height = setForceShowIcon / 2;
                parmas.setMargins(
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);

                imageDecrement.setLayoutParams(parmas);

                parmas = (RelativeLayout.LayoutParams) imageIncrement
                        .getLayoutParams();
                parmas.width = setShortcut / 2;
                // The increment arrow uses the same half size.
                parmas.height = setForceShowIcon / 2;
                parmas.setMargins(
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
                        MediaSessionCompat$QueueItem,
                        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);

                imageIncrement.setLayoutParams(parmas);

                // AppCompatViewInflater is a shared buffer that is refilled for each bound row.
                // The isEmpty check guards against a group whose level list is empty.
                if (optionModel.getOptionLevel() != null
                        && optionModel.getOptionLevel().getLevels() != null) {
                    // Cleared and refilled on every bind, so the buffer holds the levels of the
                    // row bound last.
                    AppCompatViewInflater.clear();
                    AppCompatViewInflater.addAll(optionModel.getOptionLevel()
                            .getLevels());

                    if (AppCompatViewInflater != null
                            && !AppCompatViewInflater.isEmpty()) {
                        int position;
                        // A stored default position of -1 or less means none has been chosen yet.
                        // One is computed and saved, with negative results clamped to 0, so later
                        // binds reuse it.
                        if (child.getOptionLevelDefaultPos() > -1) {
                            position = child.getOptionLevelDefaultPos();
                        } else {
                            // Finds the first level whose isDefault is true, or -1 when there is
                            // none.
                            position = MediaBrowserCompat$CustomActionResultReceiver(AppCompatViewInflater);
                            int pos = position > -1 ? position : 0;
                            child.setOptionLevelDefaultPos(pos);
                        }

                        // Clamps to 0 only. A stored position beyond the list size would still
                        // throw in get().
                        position = position > -1 ? position : 0;
                        Keep.setText(AppCompatViewInflater.get(position)
                                .getName());
                    }
                }

                // Marks this option as level-changed in its group, then steps left through the
                // shared level buffer.
                imageDecrement.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The decrement and increment buttons run the same handler, which is
                        // passed "Left" or "Right", and then the rows rebind.
                        MediaBrowserCompat$CustomActionResultReceiver(
                                groupPosition,
                                childPosition);
                        RemoteActionCompatParcelizer(
                                MenuOptionGroupExpandableListAdapter.MediaBrowserCompat$CustomActionResultReceiver(MenuOptionGroupExpandableListAdapter.this), "Left", child);
                        // Rebinds every row so the labels show the new positions.
                        notifyDataSetChanged();
                    }
                });
                // Same as the decrement arrow, but steps right.
                imageIncrement.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        MediaBrowserCompat$CustomActionResultReceiver(
                                groupPosition,
                                childPosition);
                        RemoteActionCompatParcelizer(
                                MenuOptionGroupExpandableListAdapter.MediaBrowserCompat$CustomActionResultReceiver(MenuOptionGroupExpandableListAdapter.this), "Right", child);
                        notifyDataSetChanged();
                    }
                });

                // The price add-on is shown only for a non-zero price.
                if (child.getPrice() != 0.0) {
                    addon.setVisibility(View.VISIBLE);
                    String formattedPrice;
                    try {
                        Object[] args = {child.getPrice()};
                        int classKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110;
                        char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        // Formatted through a static RemoteActionCompatParcelizer(double), as in
                        // the pizza rows.
                        formattedPrice = (String) ((Class) beforeTextChanged.read(classKey, c,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16))
                                .getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The price label uses the same format as the pizza rows.
                    addon.setText("+$ " + formattedPrice + "  ");
                } else {
                    addon.setVisibility(View.GONE);
                }

                // Same calorie rules as the pizza rows.
                if (PlaybackStateCompat$CustomAction
                        && (!TextUtils.isEmpty(child.getBaseCalories()) || !TextUtils
                        .isEmpty(child.getMaxCalories()))) {
                    caloriTV.setVisibility(View.VISIBLE);
                    String baseCalories = child.getBaseCalories();
                    String maxCalories = child.getMaxCalories();
                    String seprater = child.getCaloriesSeparator();
                    String caloriesWithSeprator = baseCalories + seprater
                            + maxCalories;
                    String calories = "";
                    if (baseCalories != null && baseCalories.length() > 0
                            && maxCalories != null && maxCalories.length() > 0) {
                        try {
                            calories = RatingCompat.getResources()
                                    .getString(
                                            setBitmap.QueueItem.upTo,
                                            caloriesWithSeprator);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    } else if (baseCalories != null && baseCalories.length() > 0) {
                        try {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo, baseCalories);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    } else if (maxCalories != null && maxCalories.length() > 0) {
                        try {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo, maxCalories);
                        } catch (IllegalFormatConversionException e) {
                            calories = RatingCompat.getResources().getString(
                                    setBitmap.QueueItem.upTo);
                        }
                    }
                    caloriTV.setText(calories);
                } else {
                    caloriTV.setVisibility(View.GONE);
                }
                // Quantity mode hides the checkbox and the doubling control and shows the counter.
                if (optionModel.isQuantities()) {
                    itemQty.setVisibility(View.VISIBLE);
                    useDoubling.setVisibility(View.GONE);
                    notSelected.setClickable(false);
                    childCB.setVisibility(View.GONE);
                    // The count shows the stored quantity, or 0 for a quantity of zero or below.
                    if (IconCompatParcelizer(groupPosition, childPosition)
                            .getCurrentQuantity() > 0) {
                        ageTV.setText(String.valueOf(IconCompatParcelizer(
                                groupPosition, childPosition).getCurrentQuantity()));
                    } else {
                        ageTV.setText("0");
                    }

                    // Decrement arrow: lowers the quantity by one and takes the price off through
                    // a helper.
                    replayImage.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {
                                // Quantity never goes below 0; at 0 a tap does nothing.
                                int presQty = child.getCurrentQuantity() - 1;
                                if (presQty >= 0) {
                                    // The count label is updated first, then the model.
                                    ageTV.setText(String.valueOf(presQty));
                                    IconCompatParcelizer(groupPosition, childPosition)
                                            .setCurrentQuantity(presQty);
                                    // Always true once the quantity is set to presQty >= 0, so
                                    // every accepted decrement adjusts the total.
                                    if (child.getCurrentQuantity() >= 0) {
                                        if (write_5) {
                                            // First mode removal through
                                            // IconCompatParcelizer(double, double).
                                            double paid = IconCompatParcelizer(
                                                    groupPosition, childPosition).getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = paid;
                                                args[0] = read;
                                                int classKey = 110 - (ViewConfiguration.getTouchSlop() >> 8);
                                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                total = (Double) ((Class) beforeTextChanged.read(classKey,
                                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                        - 1), 16 - TextUtils.getTrimmedLength("")))
                                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            read = total;
                                            Intent message = new Intent("custom-message");
                                            message.putExtra("value", read);
                                            message.putExtra("booleanValue",
                                                    "allOptionCreditBoolean");
                                            access$700.write(RatingCompat)
                                                    .IconCompatParcelizer(message);
                                        } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                            double paid = IconCompatParcelizer(
                                                    groupPosition, childPosition).getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = paid;
                                                args[0] = read;
                                                int classKey = 109 - TextUtils.indexOf("", '0', 0);
                                                char c1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                                total = (Double) ((Class) beforeTextChanged.read(classKey, c1,
                                                        17 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1)))
                                                        .getMethod("write", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            read = total;
                                            Intent message = new Intent("custom-message");
                                            message.putExtra("value", read);
                                            message.putExtra("optionCreditValue",
                                                    IconCompatParcelizer);
                                            message.putExtra("booleanValue",
                                                    "allCreditBoolean");
                                            access$700.write(RatingCompat)
                                                    .IconCompatParcelizer(message);
                                        }
                                    }
                                }
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });

                    // Increment arrow: raises the quantity by one, within the group's limit, and
                    // adds the price.
                    forwardImage.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {
                                int presQty = child.getCurrentQuantity() + 1;
                                // The maximum comes from getMaxSelects() when present and not
                                // "null", and Integer.parseInt throws on other non-numeric text.
                                // Otherwise the limit is an integer resource. Increments stop when
                                // the current quantity reaches the limit, for example 3 with a
                                // maximum of 3.
                                if (optionModel.getMaxSelects() != null && !optionModel.getMaxSelects().equalsIgnoreCase("null")) {
                                    if (presQty > 0
                                            && child.getCurrentQuantity() < Integer
                                            .parseInt(optionModel
                                                    .getMaxSelects())) {
                                        ageTV.setText(String.valueOf(presQty));
                                        IconCompatParcelizer(groupPosition,
                                                childPosition).setCurrentQuantity(presQty);
                                        // First mode adds through
                                        // RemoteActionCompatParcelizer(double, double).
                                        if (write_5) {
                                            double paid = IconCompatParcelizer(
                                                    groupPosition, childPosition)
                                                    .getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = paid;
                                                args[0] = read;
                                                total = (Double) ((Class) beforeTextChanged.read(MotionEvent.axisFromString("")
                                                        + 111, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                        Color.green(0) + 16))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            read = total;
                                            Intent message = new Intent("custom-message");
                                            message.putExtra("value", read);
                                            message.putExtra("booleanValue",
                                                    "allOptionCreditBoolean");
                                            access$700.write(RatingCompat)
                                                    .IconCompatParcelizer(message);
                                        } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                            double paid = IconCompatParcelizer(
                                                    groupPosition, childPosition)
                                                    .getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = paid;
                                                args[0] = read;
                                                total = (Double) ((Class) beforeTextChanged.read(TextUtils.indexOf("",
                                                        '0', 0) + 111, (char) Drawable.resolveOpacity(0, 0),
                                                        16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                        .getMethod("read", double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            read = total;
                                            Intent message = new Intent("custom-message");
                                            message.putExtra("value", read);
                                            message.putExtra("optionCreditValue",
                                                    IconCompatParcelizer);
                                            message.putExtra("booleanValue",
                                                    "allCreditBoolean");
                                            access$700.write(RatingCompat)
                                                    .IconCompatParcelizer(message);
                                        }
                                    }
                                } else if (presQty > 0
                                        && child.getCurrentQuantity() < RatingCompat
                                        .getResources().getInteger(
                                                setBitmap.MediaItem.ParcelableVolumeInfo)) {
                                    // The integer resource limit applies when the group has no
                                    // usable maximum; the same helpers follow.
                                    ageTV.setText(String.valueOf(presQty));
                                    IconCompatParcelizer(groupPosition, childPosition)
                                            .setCurrentQuantity(presQty);
                                    if (write_5) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition).getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            int classKey = 110 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                            char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            total = (Double) ((Class) beforeTextChanged.read(classKey, c1,
                                                    (packedPositionForChild1 < 0L ? -1
                                                    : packedPositionForChild1 == 0L ? 0 : 1) + 17))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("booleanValue",
                                                "allOptionCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                        double paid = IconCompatParcelizer(
                                                groupPosition, childPosition).getPrice();
                                        double total;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = paid;
                                            args[0] = read;
                                            total = (Double) ((Class) beforeTextChanged.read(Color.argb(0, 0, 0,
                                                    0) + 110, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    16 - KeyEvent.keyCodeFromString("")))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        read = total;
                                        Intent message = new Intent("custom-message");
                                        message.putExtra("value", read);
                                        message.putExtra("optionCreditValue",
                                                IconCompatParcelizer);
                                        message.putExtra("booleanValue",
                                                "allCreditBoolean");
                                        access$700.write(RatingCompat)
                                                .IconCompatParcelizer(message);
                                    }
                                }
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } else {
                    // Checkbox mode: the counter is hidden and the checkbox shown, before
                    // availability decides.
                    itemQty.setVisibility(View.GONE);
                    childCB.setVisibility(View.VISIBLE);
                    // Unavailable children show the notice and hide the checkbox; available ones
                    // do the opposite.
                    unavailable.setVisibility(child.getAvailability().isAlways() ? View.GONE : View.VISIBLE);

                    childCB.setVisibility(child.getAvailability().isAlways() ? View.VISIBLE : View.GONE);
                    // A disabled child hides its whole row, overriding the visibility set at the
                    // top.
                    childMain.setVisibility(child.isDisabled() ? View.GONE : View.VISIBLE);
                    viewLine.setVisibility(child.isDisabled() ? View.GONE : View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams;
                    Drawable drawable;
                    // Single-select rows shrink the checkbox by 15 px in each direction and use a
                    // different background.
                    if (!optionModel.isMultiSelect()) {
                        layoutParams = (LinearLayout.LayoutParams) childCB
                                .getLayoutParams();
                        layoutParams.width = MediaBrowserCompat$SearchResultReceiver - 15;
                        // With an icon size of 93, the checkbox becomes 78 by 78.
                        layoutParams.height = MediaBrowserCompat$ItemReceiver - 15;
                        childCB.setLayoutParams(layoutParams);
                        drawable = RatingCompat.getDrawable(
                                setBitmap.SearchResultReceiver.ParcelableVolumeInfo);
                        childCB.setBackground(drawable);
                    } else {
                        // Multi-select rows keep the full size and use the multi-select
                        // background.
                        drawable = RatingCompat.getDrawable(
                                setBitmap.SearchResultReceiver.setForceShowIcon);
                        childCB.setBackground(drawable);
                    }

                    if (child.getAvailability().isAlways()) {
                        // MediaSessionCompat$ResultReceiverWrapper holds one checked array per
                        // group, sized by the child count when first created. A group whose child
                        // count grows afterwards would index past the end.
                        if (MediaSessionCompat$ResultReceiverWrapper
                                .containsKey(groupPosition)) {
                            // The stored array for the group; childPosition must be below its
                            // length.
                            boolean[] subOptionChildChecked = MediaSessionCompat$ResultReceiverWrapper
                                    .get(groupPosition);
                            IconCompatParcelizer(groupPosition, childPosition).isDefault();
                            childCB.getTag();
                            if (childCB.getTag() != null) {
                                childCB.getTag();
                            }
                            // A default child is checked automatically only while the resource
                            // flag is on and the user has not yet clicked within this group.
                            if (RatingCompat.getResources().getBoolean(
                                    setBitmap.CustomActionResultReceiver.setContentView)
                                    && IconCompatParcelizer(groupPosition, childPosition).isDefault() && !optionModel.isChildClicked()) {
                                // Written into the stored array, so the default stays checked on
                                // later binds as well.
                                subOptionChildChecked[childPosition] = true;
                                childCB.setChecked(true);
                                childCB.setTag(true);
                                child.setChecked(String.valueOf(true));
                            } else {
                                // Otherwise the checkbox and the option's string follow the stored
                                // flag.
                                childCB.setChecked(subOptionChildChecked[childPosition]);
                                child.setChecked(String.valueOf(subOptionChildChecked[childPosition]));
                                String key = optionModel.getDescription()
                                        + child.getName();
                                // Only keys that are already present are updated; new keys are
                                // added by the row click handler.
                                if (setExpandedFormat.containsKey(key)) {
                                    setExpandedFormat.put(key,
                                            subOptionChildChecked[childPosition]);
                                }
                                if (childCB.isChecked()) {

                                    // Description text: name, resource text, price, resource text,
                                    // and finally the checked-state resource.
                                    String strChildViews = child.getName()
                                            + " "
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.ComponentActivity$5)
                                            + " "
                                            + child.getPrice()
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.PlaybackStateCompat$CustomAction)
                                            + " "
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.MediaSessionCompat$Token);
                                    // The description goes to the helper's
                                    // RemoteActionCompatParcelizer(View, String, String, boolean)
                                    // for childMainSelected.
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = childChecked;
                                        args[2] = " ";
                                        args[1] = strChildViews;
                                        args[0] = childMainSelected;
                                        ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
                                                (char) (6423 - (KeyEvent.getMaxKeyCode() >> 16)),
                                                android.os.Process.getGidForName("") + 17))
                                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {

                                    // The unchecked wording differs only in the last resource.
                                    String strChildViews = child.getName()
                                            + " "
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.ComponentActivity$5)
                                            + " "
                                            + child.getPrice()
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.PlaybackStateCompat$CustomAction)
                                            + " "
                                            + RatingCompat
                                            .getResources()
                                            .getString(
                                                    setBitmap.QueueItem.PlaybackStateCompat);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = childChecked;
                                        args[2] = " ";
                                        args[1] = strChildViews;
                                        args[0] = childMainSelected;
                                        ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTapTimeout() >> 16),
                                                (char) (6423 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                                TextUtils.lastIndexOf("", '0') + 17))
                                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            // First bind for a group creates its checked array; all children start
                            // unchecked except a default one.
                            boolean[] subOptionChildChecked = new boolean[getChildrenCount(groupPosition)];
                            MediaSessionCompat$ResultReceiverWrapper.put(groupPosition,
                                    subOptionChildChecked);
                            if (RatingCompat.getResources().getBoolean(
                                    setBitmap.CustomActionResultReceiver.setContentView)
                                    && IconCompatParcelizer(groupPosition, childPosition).isDefault() && !optionModel.isChildClicked()) {
                                // On the first bind, a default option is checked both in the new
                                // array and in the model.
                                subOptionChildChecked[childPosition] = true;
                                childCB.setChecked(true);
                                childCB.setTag(true);
                                child.setChecked(String.valueOf(true));
                            } else {
                                // Other children start unchecked in the new array.
                                childCB.setChecked(subOptionChildChecked[childPosition]);
                                child.setChecked(String.valueOf(subOptionChildChecked[childPosition]));
                            }
                        }

                        // The level row follows the checkbox state just set; this acts only when
                        // ImmLeaksCleaner is set.
                        MediaBrowserCompat$CustomActionResultReceiver(groupPosition,
                                childCB, useDoubling);
                        String maxSelects = IconCompatParcelizer(
                                groupPosition).getMaxSelects();
                        IconCompatParcelizer(groupPosition).getDescription();
                        IconCompatParcelizer(groupPosition).isMandatory();

                        final boolean multiSelect;
                        // Mandatory groups, and groups whose maximum parses to 1, act as
                        // single-select. Groups with no maximum, or with the text "null", act as
                        // multi-select.
                        if (!IconCompatParcelizer(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(maxSelects)
                                    && !maxSelects.equalsIgnoreCase("null")) {
                                int maxSelectCount;
                                try {
                                    Object[] args = {maxSelects};
                                    float minVolume = AudioTrack.getMinVolume();
                                    // The maximum text is parsed by a static
                                    // RemoteActionCompatParcelizer(String) and unboxed from
                                    // Integer.
                                    maxSelectCount = (Integer) ((Class) beforeTextChanged.read(110
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) Color.alpha(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 16))
                                            .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Example: "1" gives single-select and "3" gives multi-select.
                                if (maxSelectCount == 1) {
                                    multiSelect = false;
                                } else {
                                    multiSelect = true;
                                }
                            } else {
                                multiSelect = true;
                            }
                        } else {
                            multiSelect = false;
                        }

                        // The description is built again, this time from the final checkbox state.
                        if (childCB.isChecked()) {
                            String strChildViewChecked = child.getName()
                                    + " "
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.ComponentActivity$5)
                                    + " "
                                    + child.getPrice()
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.PlaybackStateCompat$CustomAction)
                                    + " "
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.MediaSessionCompat$Token);
                            try {
                                Object[] args = new Object[4];
                                args[3] = childChecked;
                                args[2] = " ";
                                args[1] = strChildViewChecked;
                                args[0] = childMainSelected;
                                int classKey = (android.os.Process.myPid() >> 22) + 126;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((Class) beforeTextChanged.read(classKey,
                                        (char) (6424
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String strChildViewUnchecked = child.getName()
                                    + " "
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.ComponentActivity$5)
                                    + " "
                                    + child.getPrice()
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.PlaybackStateCompat$CustomAction)
                                    + " "
                                    + RatingCompat
                                    .getResources()
                                    .getString(
                                            setBitmap.QueueItem.PlaybackStateCompat);
                            try {
                                Object[] args = new Object[4];
                                args[3] = childChecked;
                                args[2] = " ";
                                args[1] = strChildViewUnchecked;
                                args[0] = childMainSelected;
                                int classKey = 125 - TextUtils.lastIndexOf("", '0');
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class) beforeTextChanged.read(classKey,
                                        (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The row-level click listener is added only when accessibility is on, so
                        // the whole row can act as the checkbox target.
                        AccessibilityManager accessibilityManager = (AccessibilityManager) RatingCompat
                                .getSystemService(Context.ACCESSIBILITY_SERVICE);
                        if (accessibilityManager.isEnabled()) {
                            // The row handler receives the adapter and every view and position it
                            // needs.
                            childMainSelected.setOnClickListener(new subList$1(this, optionModel, childCB, childMainSelected, child, rowView, groupPosition, childPosition, multiSelect, useDoubling));
                        }
                        // The checkbox always gets its handler, with the same group and position
                        // data.
                        childCB.setOnClickListener(new subList$3(this, optionModel, rowView, childCB, groupPosition, childPosition, multiSelect, child, useDoubling));
                        // Tapping the doubling row only disables childLayout.
                        useDoubling.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                childLayout.setEnabled(false);
                            }
                        });
                        // A tap on the unselected area applies the click, then updates the
                        // dependents once the checkbox has changed.
                        notSelected.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // A tap in the Size group clears the size. The click handler
                                // records the new name afterwards if the resource flag is set.
                                if (optionModel.getDescription().equals("Size")) {
                                    MediaBrowserCompat$MediaItem = "";
                                }
                                // Marks the group as clicked, which stops default options from
                                // being checked automatically on later binds.
                                optionModel.setChildClicked(true);
                                MenuOptionGroupExpandableListAdapter.MediaBrowserCompat$CustomActionResultReceiver(MenuOptionGroupExpandableListAdapter.this,
                                        rowView, childCB,
                                        groupPosition, childPosition,
                                        multiSelect);
                                // Posted so the follow-up runs after the click handler has updated
                                // the checkbox's checked state.
                                childCB.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        // In single-select groups, the other options are cleared
                                        // first, before this choice is recorded.
                                        if (!multiSelect) {
                                            MenuOptionGroupExpandableListAdapter.this.write(
                                                    groupPosition,
                                                    optionModel.getOptions(),
                                                    optionModel);
                                        }
                                        // The dependents follow the checkbox's state after the
                                        // click.
                                        IconCompatParcelizer(
                                                groupPosition,
                                                child.getName(),
                                                childCB.isChecked(),
                                                optionModel.getDescription());
                                        if (MenuOptionGroupExpandableListAdapter.MediaBrowserCompat$SearchResultReceiver(MenuOptionGroupExpandableListAdapter.this)) {
                                            // Stores the checked state as the text "true" or
                                            // "false".
                                            child.setChecked(String
                                                    .valueOf(childCB
                                                            .isChecked()));

                                            if (TextUtils.isEmpty(child
                                                    .getSize())) {
                                                // Only options without a size store their state
                                                // under the description followed by the name.
                                                setExpandedFormat.put(optionModel
                                                                .getDescription()
                                                                + child.getName(),
                                                        childCB.isChecked());
                                                // This local array is never stored, so it has no
                                                // effect outside this block.
                                                boolean[] subOptionChildChecked = new boolean[getChildrenCount(groupPosition)];
                                                subOptionChildChecked[childPosition] = true;
                                            }

                                        }
                                        if (MenuOptionGroupExpandableListAdapter.MediaBrowserCompat$SearchResultReceiver(MenuOptionGroupExpandableListAdapter.this)) {
                                            // Updates the level row from the new checkbox state.
                                            MenuOptionGroupExpandableListAdapter.MediaBrowserCompat$CustomActionResultReceiver(MenuOptionGroupExpandableListAdapter.this,
                                                    groupPosition,
                                                    childCB,
                                                    useDoubling);
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Unavailable children reset the group's checked array, which drops
                        // earlier selections in that group.
                        boolean[] subOptionChildChecked = new boolean[getChildrenCount(groupPosition)];
                        // A new all-false array replaces any stored one for this group.
                        MediaSessionCompat$ResultReceiverWrapper.put(groupPosition,
                                subOptionChildChecked);
                    }
                    // The tag records the checked state at bind time.
                    rowView.setTag(childCB.isChecked());
                }
            }
            return rowView;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Marks the option at the given position as the one whose level
   * changed and resets all other options of the group to false.
   * 
   * @param childIndex
   * @param pos
   */
  private List<getCommentURL> MediaBrowserCompat$CustomActionResultReceiver(int childIndex, int pos){
    
    // childIndex is used as a group position here.
    getCommentURL groupObj = IconCompatParcelizer(childIndex);
    
    // Only groups that have option levels are marked.
    if(groupObj.getOptionLevel() != null && groupObj.getOptionLevel().getLevels().size() > 0){
      
      // When pos is a valid index, exactly one option of the group ends up "true". Any other pos
      // leaves every option "false".
      for (int i = 0; i < setIcon.get(childIndex).getOptions().size(); i++) {
        // Example: with pos 1 and three options, the flags become "false", "true", "false".
        if (i == pos){
          ((MenuOptionItem) setIcon.get(childIndex).getOptions().get(i)).setIsLevelChanged("true");
        } else {
          ((MenuOptionItem) setIcon.get(childIndex).getOptions().get(i)).setIsLevelChanged("false");
        }
     
      }
    } 
    
    // The whole group list is returned, not only the changed group.
    return setIcon;
  }
  
  /**
   * Changes the level when one of the arrows is pressed.
   * The right arrow moves to the next level, the left arrow
   * to the previous one, staying within the level list.
   * 
   * @param levelName - - - The view that shows the name of the level.
   * @param side - - - "Right" for the right arrow, anything else for the left one.
   * @param option
   */
  private void RemoteActionCompatParcelizer(TextView levelName, String side, MenuOptionItem option){
    
    // For each option anywhere in setIcon whose flag reads "true", the tapped option's level moves
    // once. Marking resets only the tapped group.
    for (int i = 0; i < setIcon.size(); i++) {
      
      for (int j = 0; j < setIcon.get(i).getOptions().size(); j++) {
        
        // The flag is kept as the text "true" or "false", so only an exact lowercase "true" counts
        // as marked.
        if (((MenuOptionItem) setIcon.get(i).getOptions().get(j)).getIsLevelChanged().equals("true")){
          if (side.equals("Right")){
            
            // With no level list the size stays -1, so the check below fails and no level is read
            // from a null list.
            int size = -1;
            if (AppCompatViewInflater != null)
            size = AppCompatViewInflater.size();
            
            // Starts from the option's stored position; level names come from the shared buffer.
            int levelPos = option.getOptionLevelDefaultPos();
            levelPos++;
              
              // Moving right stops at the last level: with 3 levels and position 2, the next
              // position 3 is not below 3, so nothing changes.
              if (levelPos < size){
                option.setOptionLevelDefaultPos(levelPos);
                levelName.setText(AppCompatViewInflater.get(levelPos).getName());
              }
            
          } else {
            // Moving left steps back from the stored position.
            int levelPos = option.getOptionLevelDefaultPos();
            levelPos--;
              // Moving left stops at the first level: from position 0 the next position is -1 and
              // nothing changes.
              if (levelPos > -1){
                option.setOptionLevelDefaultPos(levelPos);
                levelName.setText(AppCompatViewInflater.get(levelPos).getName());
              }
            
          }
        }
      } 
    } 
  }
  
  /**
   * Shows / hides the level row of a child. 
   *
   * @param itemPosition - - - The group position.
   * @param optionsCheckBox - - The checkbox for show or don't show.
   * @param layoutLevelRowWrapper - - The levels arrow row (which is hidden if necessary.)
   */
  private void MediaBrowserCompat$CustomActionResultReceiver(int itemPosition, CheckBox optionsCheckBox, RelativeLayout layoutLevelRowWrapper){
    
    // The group whose levels decide whether the row is shown.
    getCommentURL groupObj = IconCompatParcelizer(itemPosition);
    
    // When this flag is false the row's visibility is left as it was, so a reused view keeps its
    // earlier state.
    if (ImmLeaksCleaner) {
      // getLevels must be non-null whenever getOptionLevel is. The row is shown only for a checked
      // option that has levels.
      if (groupObj.getOptionLevel() != null && groupObj.getOptionLevel().getLevels().size() > 0 && optionsCheckBox.isChecked()){
        layoutLevelRowWrapper.setVisibility(View.VISIBLE);
      } else {
        layoutLevelRowWrapper.setVisibility(View.GONE);
      }
    }
  
    }
  
  /**
   * Looks for the position of the default level and stores it.
   * 
   * @param levs
   * @return the index of the default level, or -1 if there is none
   */
  private int MediaBrowserCompat$CustomActionResultReceiver(List<OptionLevel> levs){
    
    // Counts positions while scanning the levels in order.
    int i = 0;
    for (OptionLevel level : levs){
      // The first default wins; later defaults are ignored.
      if (level.isDefault()){
        // The field is set only when a default is found; returning -1 leaves it unchanged.
        this.ParcelableVolumeInfo = i;
        return i;
      }
      i++;
    }
    
    return -1;
  }
  
  /**
   * Resolves the left and right direction names for the group's description.
   * 
   * @param groupObj
   */
  private void MediaBrowserCompat$CustomActionResultReceiver(getCommentURL groupObj){
    
    
    // Both names are reset before every lookup so that a previous group's names never carry over
    // to a group without its own.
    setPadding = "left";
    setItemInvoker = "right";
    
    // With an empty description, the default names stay.
    if (TextUtils.isEmpty(groupObj.getDescription()))
        return;
    
    if (!setChecked.containsKey(groupObj.getDescription()))
        return;

    // The description has direction names.
    List<String> directions  = setChecked.get(groupObj.getDescription());
    
    // The map can hold a null list for a key, so containsKey alone is not enough.
    if (directions == null)
      return;
    
    // Example: the names "Left half" and "Right half" become setPadding and setItemInvoker.
    for (String direction : directions) {
      // Matching ignores case. A name that contains both words is taken as the left one.
      if (direction.toLowerCase().contains(setPadding)){
        setPadding = direction;
      } else if(direction.toLowerCase().contains(setItemInvoker)){
        setItemInvoker = direction;
      }
    }
    
    
  }

    /**
     * Handles a click on an option of a group: updates the check states, the checked keys
     * ("description:name") and the running total, and broadcasts the new total.
     */
    public void read(int groupPosition, int childPosition, boolean checked, boolean toggle) {
        // Every throwable, including checked ones rethrown from the reflective helpers, ends at
        // the catch at the bottom and leaves through rethrow$.
        try {
            // false takes the exclusive path: the clicked child becomes the only flag set in its
            // group, and prices and keys are updated.
            if (!toggle) {
                // May be null when no row of this group has been bound yet.
                boolean[] checkStates = MediaSessionCompat$ResultReceiverWrapper.get(groupPosition);
                MenuOptionItem option = IconCompatParcelizer(groupPosition, childPosition);
                int priceIndex = 0;
                // This outer loop and the inner loop at 64 are only index scans. The breaks at 441
                // and 443 end them after a single pass.
                while (true) {
                    int size = setIcon.get(groupPosition).getOptions().size();
                    // Stays 0.0 when no option carries a mandatory price.
                    double mandatoryPrice = 0.0;
                    double checkedPrice;
                    // First option of the group that currently carries a non-zero checked price
                    if (priceIndex < size) {
                        // Options whose checked price is null or "0.00" (in any case) count as
                        // unpriced and are skipped.
                        if (((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(priceIndex)).getCheckedPriceString() == null
                                || ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(priceIndex)).getCheckedPriceString()
                                .equalsIgnoreCase("0.00")) {
                            priceIndex++;
                            continue;
                        }
                        // A price string that is not numeric makes parseDouble throw, and the
                        // whole click is aborted before any state changes.
                        checkedPrice = Double.parseDouble(((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(priceIndex))
                                .getCheckedPriceString());
                    } else {
                        // When no option is priced, 0.0 is used.
                        checkedPrice = 0.0;
                    }
                    // Scans for the first option with a non-zero mandatory price.
                    int mandatoryIndex = 0;
                    while (true) {
                        // First option of the group that currently carries a non-zero mandatory price
                        if (mandatoryIndex < setIcon.get(groupPosition).getOptions().size()) {
                            if (((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(mandatoryIndex)).getCheckedPriceMandatoryString()
                                    == null || ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(mandatoryIndex))
                                    .getCheckedPriceMandatoryString().equalsIgnoreCase("0.00")) {
                                mandatoryIndex++;
                                continue;
                            }
                            // Parsed with Double.parseDouble; for example, "1.50" gives 1.5.
                            mandatoryPrice = Double.parseDouble(((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(mandatoryIndex))
                                    .getCheckedPriceMandatoryString());
                        }
                        // With no check array stored for the group, nothing is updated, but
                        // notifyDataSetChanged still runs at 585.
                        if (checkStates != null) {
                            // Remembers a checked sibling for the modifier hand-off below.
                            MenuOptionItem previousOption = null;
                            // One pass sets the clicked child and clears every other child, so the
                            // group keeps at most one checked flag.
                            for (int index = 0; index < checkStates.length; index++) {
                                if (index == childPosition) {
                                    // In this mode the clicked child is checked only if it has no
                                    // modifiers. Otherwise its flag is cleared and no total update
                                    // or key tracking follows.
                                    if (ComponentActivity$5) {
                                        if (IconCompatParcelizer(groupPosition, childPosition).getModifiers() != null
                                                && !IconCompatParcelizer(groupPosition, childPosition).getModifiers().isEmpty()) {
                                            checkStates[index] = false;
                                        } else {
                                            checkStates[index] = true;
                                        }
                                    } else {
                                        // A group counts as mandatory if it is flagged so or its
                                        // minSelects parses to more than 0. A minSelects that is
                                        // not numeric throws here.
                                        boolean mandatory = IconCompatParcelizer(groupPosition).isMandatory();
                                        // getMinSelects may be null or empty; a number above 0
                                        // makes the group mandatory.
                                        String minSelects = IconCompatParcelizer(groupPosition).getMinSelects();
                                        if (mandatory
                                                || !TextUtils.isEmpty(minSelects) && Integer.parseInt(minSelects) > 0) {
                                            // Example: minSelects "1" marks the group mandatory,
                                            // while "0" or an empty value leaves it as flagged.
                                            mandatory = true;
                                        }
                                        // Only in a non-mandatory group does a click on an already
                                        // checked option uncheck it. In a mandatory group a click
                                        // always checks it. getChecked must not be null here.
                                        if (!mandatory
                                                && IconCompatParcelizer(groupPosition, childPosition).getChecked().equalsIgnoreCase("true")) {
                                            checkStates[index] = false;
                                            // Recorded so that the total step below takes the
                                            // unchecking path.
                                            IconCompatParcelizer(groupPosition, childPosition).setCheckedSelectedString("unchecked");
                                        } else {
                                            checkStates[index] = true;
                                            // Recorded so that the total step below takes the
                                            // checking path.
                                            IconCompatParcelizer(groupPosition, childPosition).setCheckedSelectedString("checked");
                                        }
                                        // In a non-mandatory group, each click makes two total
                                        // updates: first with the recorded mandatory price, then
                                        // with the clicked option's price.
                                        if (!mandatory) {
                                            // Groups described "Size" (any case) never change the
                                            // running total.
                                            if (!setIcon.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                                                // Reads back the string set just above, so checking
                                                // and unchecking use different helper pairs.
                                                if (IconCompatParcelizer(groupPosition, childPosition).getCheckedSelectedString()
                                                        .equalsIgnoreCase("checked")) {
                                                    // The running total is updated through helpers loaded at runtime
                                                    if (write_5) {
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = mandatoryPrice;
                                                            args[0] = currentTotal;
                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            float minVolume = AudioTrack.getMinVolume();
                                                            // First step in the first mode:
                                                            // IconCompatParcelizer(double, double) on the total
                                                            // and the recorded mandatory price.
                                                            result = (Double) ((Class) beforeTextChanged.read(111
                                                                    - (zoomControlsTimeout < 0L ? -1
                                                                    : zoomControlsTimeout == 0L ? 0 : 1),
                                                                    (char) (minVolume > 0.0F ? 1
                                                                    : minVolume == 0.0F ? 0 : -1),
                                                                    16 - KeyEvent.normalizeMetaState(0)))
                                                                    .getMethod("IconCompatParcelizer", double.class,
                                                                    double.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            // Reflection wraps the helper's exception in
                                                            // InvocationTargetException. Its cause is rethrown
                                                            // so callers see the helper's own failure.
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        // Each total step broadcasts "custom-message" with
                                                        // the new total under "value". A single click can
                                                        // therefore send two broadcasts.
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        // The "booleanValue" extra tells receivers which of
                                                        // the two modes produced the total.
                                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = mandatoryPrice;
                                                            args[0] = currentTotal;
                                                            // The same step through write(double, double).
                                                            result = (Double) ((Class) beforeTextChanged.read(109
                                                                    - ExpandableListView.getPackedPositionChild(0L),
                                                                    (char) View.resolveSize(0, 0),
                                                                    16 - (android.os.Process.myPid() >> 22)))
                                                                    .getMethod("write", double.class, double.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        // Only this mode also sends the IconCompatParcelizer
                                                        // field, under "optionCreditValue".
                                                        intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    }
                                                    // The second step uses the clicked option's own
                                                    // price and runs after the first, so it starts from
                                                    // the total the first step wrote.
                                                    if (write_5) {
                                                        double price = option.getPrice();
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = currentTotal;
                                                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                            // Second step in the first mode:
                                                            // RemoteActionCompatParcelizer(double, double) with
                                                            // the option's price.
                                                            result = (Double) ((Class) beforeTextChanged.read(111
                                                                    - (uptimeMillis < 0L ? -1
                                                                    : uptimeMillis == 0L ? 0 : 1),
                                                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                                    16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                    double.class, double.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                        double price = option.getPrice();
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = currentTotal;
                                                            // Second step in the second mode: read(double,
                                                            // double).
                                                            result = (Double) ((Class) beforeTextChanged.read(110
                                                                    - Color.red(0),
                                                                    (char) (-1
                                                                    - (byte) KeyEvent.getModifierMetaStateMask()),
                                                                    (ViewConfiguration.getPressedStateDuration() >> 16)
                                                                    + 16)).getMethod("read", double.class, double.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    }
                                                    // Records this option's price as the group's
                                                    // mandatory price. The scan at 66 then finds it on
                                                    // the next click.
                                                    IconCompatParcelizer(groupPosition, childPosition)
                                                            .setCheckedPriceMandatoryString(String.valueOf(option.getPrice()));
                                                } else {
                                                    // Unchecking in a non-mandatory group also runs two
                                                    // helpers, on the total and the option's price, but
                                                    // different methods than the checking path.
                                                    if (write_5) {
                                                        double price = option.getPrice();
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = currentTotal;
                                                            int classIndex = MotionEvent.axisFromString("") + 111;
                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                            float length = PointF.length(0.0F, 0.0F);
                                                            // Unchecking in the first mode:
                                                            // IconCompatParcelizer(double, double) with the
                                                            // option's price.
                                                            result = (Double) ((Class) beforeTextChanged.read(classIndex,
                                                                    (char) (complexToFloat > 0.0F ? 1
                                                                    : complexToFloat == 0.0F ? 0 : -1),
                                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16))
                                                                    .getMethod("IconCompatParcelizer", double.class,
                                                                    double.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                        double price = option.getPrice();
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = currentTotal;
                                                            // Unchecking in the second mode: write(double,
                                                            // double).
                                                            result = (Double) ((Class) beforeTextChanged.read(TextUtils.indexOf("",
                                                                    "", 0) + 110,
                                                                    (char) (-1 - MotionEvent.axisFromString("")),
                                                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16))
                                                                    .getMethod("write", double.class, double.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    }
                                                    // Clears the recorded mandatory price so the next
                                                    // scan at 66 skips this option. Here index equals
                                                    // childPosition.
                                                    IconCompatParcelizer(groupPosition, index).setCheckedPriceMandatoryString("0.00");
                                                }
                                            }
                                        } else {
                                            // In a mandatory group the step order is: helper on
                                            // the previous checkedPrice, then helper on the
                                            // clicked option's price, then record the new price.
                                            if (!setIcon.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                                                // First step in the first mode:
                                                // IconCompatParcelizer(double, double) with the
                                                // previously recorded checked price, or 0.0 when
                                                // there is none.
                                                if (write_5) {
                                                    double currentTotal = read;
                                                    double result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = checkedPrice;
                                                        args[0] = currentTotal;
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        result = (Double) ((Class) beforeTextChanged.read(111
                                                                - (globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                                (char) Color.alpha(0),
                                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                                                                .getMethod("IconCompatParcelizer", double.class,
                                                                double.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    read = result;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", read);
                                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                    access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                    // The same step in the second mode, through
                                                    // write(double, double).
                                                    double currentTotal = read;
                                                    double result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = checkedPrice;
                                                        args[0] = currentTotal;
                                                        result = (Double) ((Class) beforeTextChanged.read(110
                                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                                                                .getMethod("write", double.class, double.class)
                                                                .invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    read = result;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", read);
                                                    intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                }
                                                // This runs after the checkedPrice step above, so it
                                                // works on the total that step already adjusted.
                                                if (write_5) {
                                                    double price = option.getPrice();
                                                    double currentTotal = read;
                                                    double result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = price;
                                                        args[0] = currentTotal;
                                                        // Second step in the first mode:
                                                        // RemoteActionCompatParcelizer(double, double) with
                                                        // the clicked option's price.
                                                        result = (Double) ((Class) beforeTextChanged.read(109
                                                                - TextUtils.indexOf("", '0'),
                                                                (char) (ViewConfiguration.getMaximumFlingVelocity()
                                                                >> 16), 16 - TextUtils.indexOf("", "", 0, 0)))
                                                                .getMethod("RemoteActionCompatParcelizer", double.class,
                                                                double.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    read = result;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", read);
                                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                    access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                    double price = option.getPrice();
                                                    double currentTotal = read;
                                                    double result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = price;
                                                        args[0] = currentTotal;
                                                        int classIndex = 110 - (KeyEvent.getMaxKeyCode() >> 16);
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        // Second step in the second mode: read(double,
                                                        // double).
                                                        result = (Double) ((Class) beforeTextChanged.read(classIndex,
                                                                (char) (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                                15 - (packedPositionForChild < 0L ? -1
                                                                : packedPositionForChild == 0L ? 0 : 1)))
                                                                .getMethod("read", double.class, double.class)
                                                                .invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    read = result;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", read);
                                                    intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                }
                                            }
                                            // Stored even for "Size" groups, so the scan at 51
                                            // sees the current selection on the next click.
                                            IconCompatParcelizer(groupPosition, childPosition)
                                                    .setCheckedPriceString(String.valueOf(option.getPrice()));
                                        }
                                        // The contains check keeps each "description:name" key at
                                        // most once in setCheckable.
                                        if (!setCheckable.contains(setIcon.get(groupPosition).getDescription() + ":"
                                                + ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(index)).getName())) {
                                            // Example: group "Sauce" and option "Mild" add the key
                                            // "Sauce:Mild".
                                            setCheckable.add(setIcon.get(groupPosition).getDescription() + ":"
                                                    + ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(index)).getName());
                                        }
                                    }
                                } else {
                                    // The previously checked sibling is remembered only in the
                                    // modifier mode (ComponentActivity$5), for the hand-off at
                                    // 423.
                                    if (checkStates[index] && ComponentActivity$5) {
                                        // The checked sibling is remembered only in modifier mode.
                                        previousOption = IconCompatParcelizer(groupPosition, index);
                                    }
                                    checkStates[index] = false;
                                    // Unselected siblings lose both recorded prices, so later
                                    // scans find only the clicked option's prices.
                                    IconCompatParcelizer(groupPosition, index).setCheckedPriceString("0.00");
                                    IconCompatParcelizer(groupPosition, index).setCheckedPriceMandatoryString("0.00");
                                    // Keys of cleared siblings are removed only when
                                    // ImmLeaksCleaner is set. Otherwise they stay in setCheckable.
                                    if (ImmLeaksCleaner && setCheckable.contains(setIcon.get(groupPosition).getDescription() + ":"
                                            + ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(index)).getName())) {
                                        setCheckable.remove(setIcon.get(groupPosition).getDescription() + ":"
                                                + ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(index)).getName());
                                    }
                                }
                            }
                            // The modifiers of the option that was deselected are handed to a helper loaded at runtime
                            if (previousOption != null && ComponentActivity$5) {
                                // Only the first previously checked sibling found is handed on,
                                // because each later match at 410 replaces previousOption.
                                List<getCommentURL> modifiers = previousOption.getModifiers();
                                try {
                                    // The modifier list is passed to a static
                                    // RemoteActionCompatParcelizer(List).
                                    Object[] args = {modifiers};
                                    ((Class) beforeTextChanged.read((ViewConfiguration.getTapTimeout() >> 16) + 110,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            KeyEvent.getDeadChar(0, 0) + 16))
                                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Puts the same array back under the same key. The in-place changes
                            // above are already visible through the map.
                            MediaSessionCompat$ResultReceiverWrapper.put(groupPosition, checkStates);
                        }
                        break;
                    }
                    break;
                }
            } else {
                // Toggle path, used for multi-select groups.
                MenuOptionItem option = IconCompatParcelizer(groupPosition, childPosition);
                boolean[] checkStates = MediaSessionCompat$ResultReceiverWrapper.get(groupPosition);
                if (checkStates != null) {
                    // The toggle path flips only the clicked flag and leaves siblings and recorded
                    // prices untouched.
                    checkStates[childPosition] ^= true;
                }
                // The array is put back even when it is null.
                MediaSessionCompat$ResultReceiverWrapper.put(groupPosition, checkStates);
                // Keys are tracked on this path only when ImmLeaksCleaner is set. The key follows
                // the flag's new state.
                boolean trackChecked = ImmLeaksCleaner;
                if (trackChecked) {
                    if (checkStates[childPosition]) {
                        if (!setCheckable.contains(setIcon.get(groupPosition).getDescription() + ":"
                                + ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(childPosition)).getName())) {
                            setCheckable.add(setIcon.get(groupPosition).getDescription() + ":"
                                    + ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(childPosition)).getName());
                        }
                    } else if (trackChecked && setCheckable.contains(setIcon.get(groupPosition).getDescription() + ":"
                            + ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(childPosition)).getName())) {
                        setCheckable.remove(setIcon.get(groupPosition).getDescription() + ":"
                                + ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(childPosition)).getName());
                    }
                }
                // On the toggle path, "Size" groups again skip the total entirely.
                if (!setIcon.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                    // A selected string of "checked" takes the removing path and flips it to
                    // "unchecked". Any other value, null included, takes the adding path and flips
                    // it to "checked".
                    if (IconCompatParcelizer(groupPosition, childPosition).getCheckedSelectedString() != null
                            && IconCompatParcelizer(groupPosition, childPosition).getCheckedSelectedString().equalsIgnoreCase("checked")) {
                        // Only one helper runs here, on the option's price. The total is updated
                        // before the selected string is flipped at 523.
                        if (write_5) {
                            // Removing in the first mode: IconCompatParcelizer(double, double)
                            // with the option's price.
                            double price = option.getPrice();
                            double currentTotal = read;
                            double result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = price;
                                args[0] = currentTotal;
                                int classIndex = 110 - Color.argb(0, 0, 0, 0);
                                char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                result = (Double) ((Class) beforeTextChanged.read(classIndex, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
                                        .getMethod("IconCompatParcelizer", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            read = result;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", read);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            access$700.write(RatingCompat).IconCompatParcelizer(intent);
                        } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                            // Removing in the second mode: write(double, double).
                            double price = option.getPrice();
                            double currentTotal = read;
                            double result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = price;
                                args[0] = currentTotal;
                                int classIndex = 110 - Color.blue(0);
                                char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                result = (Double) ((Class) beforeTextChanged.read(classIndex, classKey,
                                        16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("write", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            read = result;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", read);
                            intent.putExtra("optionCreditValue", IconCompatParcelizer);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            access$700.write(RatingCompat).IconCompatParcelizer(intent);
                        }
                        // Flipped after the total step, so a helper that throws leaves the option
                        // still marked "checked".
                        IconCompatParcelizer(groupPosition, childPosition).setCheckedSelectedString("unchecked");
                    } else {
                        // The adding path uses different helper methods than the removing path
                        // above, again one per mode.
                        if (write_5) {
                            // Adding in the first mode: RemoteActionCompatParcelizer(double,
                            // double).
                            double price = option.getPrice();
                            double currentTotal = read;
                            double result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = price;
                                args[0] = currentTotal;
                                result = (Double) ((Class) beforeTextChanged.read(110
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) KeyEvent.getDeadChar(0, 0),
                                        16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            read = result;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", read);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            access$700.write(RatingCompat).IconCompatParcelizer(intent);
                        } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                            // Adding in the second mode: read(double, double).
                            double price = option.getPrice();
                            double currentTotal = read;
                            double result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = price;
                                args[0] = currentTotal;
                                result = (Double) ((Class) beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 110, (char) (android.os.Process.myPid() >> 22),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 16))
                                        .getMethod("read", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            read = result;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", read);
                            intent.putExtra("optionCreditValue", IconCompatParcelizer);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            access$700.write(RatingCompat).IconCompatParcelizer(intent);
                        }
                        // Flipped only after the total step succeeds.
                        IconCompatParcelizer(groupPosition, childPosition).setCheckedSelectedString("checked");
                    }
                }
            }
            // Only when the resource flag is set and the group is described "Size" is the clicked
            // option's name kept in MediaBrowserCompat$MediaItem.
            if (RatingCompat.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)
                    && setIcon.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                // Recorded whether the click checked or unchecked the option.
                MediaBrowserCompat$MediaItem = ((MenuOptionItem) setIcon.get(groupPosition).getOptions().get(childPosition)).getName();
            }
            // Runs after every click that did not throw, so the list redraws from the updated
            // check arrays and option strings.
            notifyDataSetChanged();
        } catch (Throwable t) {
            // Rethrows any failure, including a NumberFormatException from parsing the price or
            // minSelects.
            throw rethrow$(t);
        }
    }

    // Unchecks the first other checked option of the group and hands its modifiers on.
    private void RemoteActionCompatParcelizer(int groupPosition, int childPosition) {
        try {
            // May be null if the group has not been bound yet; in that case nothing is cleared.
            boolean[] states = MediaSessionCompat$ResultReceiverWrapper.get(groupPosition);
            MenuOptionItem removed = null;

            if (states != null) {
                for (int i = 0; i < states.length; i++) {
                    // The tapped child itself is never cleared.
                    if (i == childPosition) continue;
                    if (states[i]) {
                        removed = IconCompatParcelizer(groupPosition, i);
                        states[i] = false;
                        // Stops at the first other checked option.
                        break;
                    }
                }
                // Puts the same array back under the same key; the change above is already in it.
                MediaSessionCompat$ResultReceiverWrapper.put(groupPosition, states);
            }

            if (removed != null) {
                List<getCommentURL> modifiers = removed.getModifiers();
                try {
                    // The cleared option's modifiers go to a static
                    // RemoteActionCompatParcelizer(List).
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
            // Refreshes even when no other option was checked.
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
                // getMaxSelects may be null, empty or the text "null"; all three mean there is no
                // limit.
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

                // wasChecked true unchecks the flag; false checks it.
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
                    // Read again after the clear. The clear works in place, so this is the same
                    // array.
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
            // Only throwables that are not Exceptions, such as Errors, reach this catch, and they
            // leave unwrapped.
            throw rethrowUnchecked(err);
        }
    }

    /**
     * Clears the flags in place without refreshing the list. A caller that needs the view updated
     * must notify separately.
     */
    public void read(int groupPosition) {
        // With no array there is nothing to clear.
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
        // group must be in range, or setIcon.get throws.
        getCommentURL g = setIcon.get(group);
        int count = 0;
        if (g != null) {
            // Example: three options with the checked strings "true", "false" and "true" give a
            // count of 2.
            if (ComponentActivity$5 && g.isSupportsChoiceQuantities()) {
                for (MenuOptionItem o : g.getOptions()) {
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
        // Checks the same way as the count, but stops at the first checked option.
        getCommentURL g = setIcon.get(group);
        if (g != null) {
            if (ComponentActivity$5 && g.isSupportsChoiceQuantities()) {
                for (MenuOptionItem o : g.getOptions()) {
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
            // Clears first, so descriptions that are not in args lose their direction names.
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
        // Writes the flags of every group, not only group g.
        for (int i = 0; i < this.setIcon.size(); i++) {
            getCommentURL p = this.setIcon.get(i);
            boolean[] states = this.MediaSessionCompat$ResultReceiverWrapper.get(i);

            for (int j = 0; j < p.getOptions().size(); j++) {
                MenuOptionItem cv = p.getOptions().get(j);

                if (states != null) {
                    cv.getName();

                    if (g == i && j == c) {
                        cv.setChecked("true");
                    } else {
                        // Example: flags {true, false} give the strings "true" and "false".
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
        // In insert-and-remove mode, getGroupView calls this on every header draw.
        for (int i = 0; i < this.setIcon.size(); i++) {
            getCommentURL p = this.setIcon.get(i);
            // Null groups are skipped, and so are quantity groups while quantity mode is on.
            if (p == null || (p.isSupportsChoiceQuantities() &&
                this.ComponentActivity$5)) continue;

            boolean[] states = this.MediaSessionCompat$ResultReceiverWrapper.get(i);

            if (states != null) {
                for (int j = 0; j < p.getOptions().size(); j++) {
                    p.getOptions().get(j).setChecked("" + states[j]);
                }
            } else if (!this.RatingCompat.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView)) {
                List<MenuOptionItem> opts = p.getOptions();
                if (opts != null) {
                    for (MenuOptionItem o : opts) {
                        if (o != null) {
                            o.setChecked("false");
                        }
                    }
                }
            } else {
                // With no array and the resource on, default options become "true" and the other
                // options keep their strings.
                List<MenuOptionItem> opts = p.getOptions();
                if (opts != null) {
                    for (MenuOptionItem o : opts) {
                        if (o != null && o.isDefault()) {
                            o.setChecked("true");
                        }
                    }
                }
            }
        }
        // Returns the live list, not a copy.
        return this.setIcon;
    }

    public void read(Handler args) {
        this.setGroupDividerEnabled = args;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(IconCompatParcelizer cb) {
        // Stores the callback, replacing any earlier one.
        this.setBackgroundResource = cb;
    }

    /**
     * Returns the live map, so any change the caller makes alters this adapter's state.
     */
    public HashMap<Integer, boolean[]> write() {
        return this.MediaSessionCompat$ResultReceiverWrapper;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String t) {
        // There is no duplicate check here, unlike the click paths, so a later remove drops only
        // one copy.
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
        // Group ids are positions, so inserting a dependent group changes the id of every group
        // after it.
        return g;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int g, int c) {
        // Every child accepts selection, including hidden and unavailable rows.
        return true;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
