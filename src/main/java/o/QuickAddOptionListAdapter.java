/*
 * Binds menu option groups to an expandable list. Each header shows the group name and a summary
 * of its chosen options. Each child is a pizza side picker, a quantity stepper, or a check box
 * with an optional level picker. Selections live in selectionMap (per-group flags by position),
 * setItemInvoker (stored states by description plus name) and selectedKeys ("group:option"). Taps
 * flow through the row listeners into the click handler and the selection update, which change
 * these and call notifyDataSetChanged so rows are rebound. Groups conditioned on an option are
 * found in filteredGroups and removed from groups, with selectionMap keys shifted to match.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Map;

public class QuickAddOptionListAdapter extends BaseExpandableListAdapter {

    /**
     * Plain side labels. loadDecorLabels resets leftLabel and rightLabel to these before looking
     * for decor strings for the current group.
     */
    private static final String TYPE_LEFT = "left";
    private static final String TYPE_RIGHT = "right";
    /**
     * The whole side has no decor label, so a whole placement is always stored and matched as this
     * word, ignoring case.
     */
    private static final String TYPE_WHOLE = "whole";
    /**
     * Doubling values kept on an option. Normal is written whenever a chosen side is cleared.
     * Double, matched ignoring case, styles the double button as chosen.
     */
    private static final String TYPE_NORMAL = "normal";
    private static final String DOUBLE = "double";

    /**
     * Called after each header bound with the resource flag on; null means no one is told.
     */
    private IconCompatParcelizer listener;
    private int selectedLevelIndex;
    /**
     * Clickable area of the child row bound most recently. It is replaced on every child bind, and
     * both the calls that take the row text and the whole-row listener use it.
     */
    ConstraintLayout RemoteActionCompatParcelizer;
    /**
     * Level label of the row bound most recently. The level arrow listeners read this field when
     * tapped, not the label from their own bind.
     */
    private TextView levelLabel;
    private Handler handler;
    // names collected for the summary line of a group header
    List<String> IconCompatParcelizer = new ArrayList<>();
    int write_5;
    int MediaBrowserCompat$CustomActionResultReceiver;
    /**
     * Decor strings keyed by group description. The constructor replaces it with an empty map, and
     * only write(HashMap) fills it, so it is never null after construction.
     */
    private HashMap<String, List<String>> decorMap;
    private String leftLabel;
    private String rightLabel;
    /**
     * Read from a resource in the constructor. When true, applyOptionState shows and hides
     * conditioned groups, the selection update keeps selectedKeys in step, and the level picker
     * follows the check box.
     */
    private boolean singleChoice;
    // currently selected size
    String read;
    private boolean unusedFlag;
    // "group:option" keys of the selected options
    private List<String> selectedKeys;
    private Activity activity;
    /**
     * The caller's list, changed in place when conditioned groups are removed. Positions in it are
     * the keys of selectionMap and must stay aligned with them.
     */
    private List<getCommentURL> groups;
    /**
     * Width basis for all scaled widths; maxHeight is the basis for heights.
     */
    private int padding;
    private int maxHeight;
    private int itemWidth;
    private int itemHeight;
    private int smallSpacing;
    private int itemSpacing;
    private int horizontalMargin;
    private int verticalMargin;
    private int checkBoxWidth;
    private int checkBoxHeight;
    /**
     * Per-group flags keyed by group position, one slot per option. Entries come from
     * getChildView, the rebuild and applyOptionState. removeSelectionEntry renumbers the keys when
     * a group is removed.
     */
    private HashMap<Integer, boolean[]> selectionMap;
    /**
     * Gates the calorie line in both row layouts.
     */
    private boolean showCalories;
    private boolean showPrice;
    private boolean extraFlag;
    /**
     * Read from a resource in the constructor. When true, a normal tap never selects an option
     * with modifiers, and choice-quantity groups count and store selections as checked strings
     * rather than selectionMap flags.
     */
    private boolean multiSelectEnabled;
    // option states keyed by group description + option name
    HashMap<String, Boolean> setItemInvoker;
    /**
     * Searched by findGroupsByCondition. The setter replaces the list itself, so later changes the
     * caller makes to it are seen.
     */
    private List<getCommentURL> filteredGroups;
    /**
     * Levels of the group whose child row was bound last. getChildView clears and refills it, and
     * changeLevel bounds its moves by its size.
     */
    private List<OptionLevel> levels;

    /**
     * Lets the check box listener reach the private applyOptionState with the tapped option's name
     * and state.
     */
    static void access$2400(QuickAddOptionListAdapter adapter, int groupPosition, String subName, boolean selected, String parentName) {
        adapter.applyOptionState(groupPosition, subName, selected, parentName);
    }

    /**
     * Gives listeners in this package the activity that hosts the list.
     */
    static Activity MediaBrowserCompat$CustomActionResultReceiver(QuickAddOptionListAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Gives listeners in this package the singleChoice resource flag, which gates their state
     * updates.
     */
    static boolean MediaBrowserCompat$ItemReceiver(QuickAddOptionListAdapter adapter) {
        return adapter.singleChoice;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Delegates to the option lookup, so a position outside the group or option lists makes
        // the list's get throw.
        return MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return IconCompatParcelizer(groupPosition);
    }

    /**
     * Builds the adapter over the given groups. All pixel sizes are fractions of padding (widths)
     * or maxHeight (heights), truncated to int. With padding 1080 and maxHeight 1920: itemWidth
     * and itemHeight are 93, itemSpacing 54, horizontalMargin 39, smallSpacing 23, verticalMargin
     * 28.
     */
    public QuickAddOptionListAdapter(Activity activity,
                   ArrayList<getCommentURL> groups,
                   boolean showCalories,
                   boolean showPrice,
                   boolean extraFlag, int padding, int maxHeight) {
        MediaBrowserCompat$CustomActionResultReceiver = write_5 = (int) (this.padding * 0.0864);
        decorMap = null;
        // Side labels start as the plain words; loadDecorLabels replaces them for each pizza
        // group.
        leftLabel = TYPE_LEFT;
        rightLabel = TYPE_RIGHT;
        singleChoice = false;
        // No size is chosen at start. A Size header bind or a tap in the Size group sets it, and
        // buildSelectedSummary uses it to filter size-bound options.
        read = "";
        unusedFlag = false;
        selectedKeys = new ArrayList<>();
        // The groups list is kept by reference, not copied. Removals in
        // RemoteActionCompatParcelizer(int, List, getCommentURL) change the caller's list too.
        this.activity = activity;
        this.groups = groups;

        this.padding = padding;
        this.maxHeight = maxHeight;

        this.itemWidth = (int) (padding * 0.0864);
        this.itemHeight = itemWidth;
        // Heights scale with maxHeight and widths with padding, so vertical and horizontal spacing
        // follow different bases.
        this.smallSpacing = (int) (maxHeight * 0.012);
        this.itemSpacing = (int) (padding * 0.05);
        this.horizontalMargin = (int) (padding * 0.037);
        this.verticalMargin = (int) (maxHeight * 0.0149);

        // Check boxes are square and the same size as the plus and minus buttons.
        checkBoxWidth = itemHeight;
        checkBoxHeight = checkBoxWidth;

        // Starts empty, so every group gets its entry on its first child bind or in the rebuild.
        selectionMap = new HashMap<>();

        // Because decorMap is never null from here on, loadDecorLabels can call containsKey
        // without a check.
        this.decorMap = new HashMap<>();
        this.showCalories = showCalories;
        this.showPrice = showPrice;
        this.extraFlag = extraFlag;
        // Both flags come from boolean resources, so each build variant fixes them once for the
        // adapter's lifetime.
        multiSelectEnabled = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setHideOnContentScrollEnabled);
        singleChoice = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
        // Stored states start empty. The check box listener adds entries, and getChildView only
        // updates entries that already exist.
        setItemInvoker = new HashMap<>();
        filteredGroups = new ArrayList<>();

        levels = new ArrayList<>();
        // Assigning this again replaces the list created above with a second empty one. No keys
        // survive construction.
        selectedKeys = new ArrayList<>();
    }

    /**
     * Passes an event name and a label, with the activity, to a method found by reflection. A null
     * event becomes "clicked" and a null label becomes "label", so the invoked method never
     * receives null for either.
     */
    public void read(String event, String label) {
        try {
            String eventName = event == null ? "clicked" : event;
            try {
                String labelName = label == null ? "label" : label;
                // The array must match the parameter types named in getMethod, in order: Activity,
                // int, String, String. invoke gets a null receiver, so the found method must be
                // static or invoke throws NullPointerException.
                Object[] args = {activity, 3, eventName, labelName};
                ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (6422 - TextUtils.indexOf("", '0')), android.os.Process.getGidForName("") + 17))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception as the cause, so the cause is thrown
                // when present. Callers then see the original exception rather than the reflection
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // With no cause, the reflection error itself is thrown. For example,
                // NoSuchMethodException is thrown when no public method has that name and those
                // parameter types.
                throw e;
            }
        } catch (Throwable t) {
            // Rethrows any Throwable, checked or not, without declaring it. The method signature
            // stays free of throws clauses.
            throw rethrow(t);
        }
    }

    /**
     * Handles a tap on a child row. If the option has modifiers and the row's tag is false, it
     * opens the modifier screen instead of toggling. Otherwise it toggles the selection directly.
     * The row's tag must hold a Boolean, set at the end of getChildView; a missing tag throws on
     * unboxing.
     */
    final void MediaBrowserCompat$CustomActionResultReceiver(View v, CheckBox checkBox, int groupPosition, int childPosition,
                                                             boolean isMultiSelectionEnable) {
        // Every tap is reported first, with an event text from resources and the check box label,
        // before any branch below runs.
        read(activity.getResources().getString(setVendorEtxRef.QueueItem.access$400), checkBox.getText().toString());

        // A null or empty modifier list means the option toggles directly and never opens the
        // modifier screen.
        if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getModifiers() != null
                && !MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getModifiers().isEmpty()) {
            // A false tag means the row was not checked, so this tap starts a new selection that
            // needs its modifiers chosen first.
            if (!(Boolean) v.getTag()) {
                // The host's quantity, item id and store are read, then handed to three other host
                // methods before the modifier screen opens. None of this happens when the activity
                // is not a sameEdgesAs.
                if (activity instanceof sameEdgesAs) {
                    sameEdgesAs host = (sameEdgesAs) activity;
                    int quantity = host.PlaybackStateCompat();
                    String itemId = host.ActivityResultRegistry$1();
                    String store = host.ComponentActivity$4();
                    // Quantity is passed on as a string. For example, 2 becomes "2".
                    host.MediaBrowserCompat$MediaItem("" + quantity);
                    host.MediaDescriptionCompat(itemId);
                    host.MediaBrowserCompat$SearchResultReceiver(store);
                }
                // In single-select groups any earlier pick is cleared before the modifier screen
                // opens, so at most one option stays selected.
                if (!isMultiSelectionEnable) {
                    clearOtherSelections(groupPosition, childPosition);
                }
                // Each list goes through LargeDataHandler.setLargeData, and its result, not the
                // list, is put in the intent.
                Intent intent = new Intent(activity, setFuture.class);
                intent.putExtra("OptionsGroup", LargeDataHandler.get()
                        .setLargeData(MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getModifiers()));
                // Group and child positions let the result be matched to this row.
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // updateChildChecked writes the current selections into every option's checked
                // flag before the list is serialised. It also forces this child to "true".
                intent.putExtra("OptionsGroupFullList", LargeDataHandler.get()
                        .setLargeData(updateChildChecked(groupPosition, childPosition)));
                intent.putExtra("MenuName", MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", isMultiSelectionEnable);
                // The group and option ids travel as well, so the row can also be identified by
                // id.
                intent.putExtra("SelectedGroupID", IconCompatParcelizer(groupPosition).getId());
                intent.putExtra("SelectedChildID", MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getId());
                // True when either static flag on sameEdgesAs is set.
                intent.putExtra("is_edit_item", sameEdgesAs.MediaSessionCompat$Token || sameEdgesAs.MediaSessionCompat$QueueItem);
                intent.putExtra("is_buy_now_enabled", true);
                if (activity instanceof sameEdgesAs) {
                    sameEdgesAs host = (sameEdgesAs) activity;
                    intent.putExtra("Store", host.setBackgroundResource());
                    // Request code 1 identifies this screen's result to the host activity. The
                    // intent is only started when the activity is a sameEdgesAs.
                    host.startActivityForResult(intent, 1);
                }
                // The box is unchecked here because the selection becomes final only after the
                // modifier screen returns.
                checkBox.setChecked(false);
            } else {
                // The multi-select flag goes in as the last argument. Multi-select groups
                // therefore take the branch that toggles only this child, and other groups take
                // the branch that clears the siblings. The row's tag goes in as isChecked. After
                // this the activity must be a sameEdgesAs, or the cast on the next call throws
                // ClassCastException once the selection has already changed.
                RemoteActionCompatParcelizer(groupPosition, childPosition, (Boolean) v.getTag(), isMultiSelectionEnable);
                ((sameEdgesAs) activity).write(groupPosition, childPosition);
            }
        } else {
            // Options without modifiers take the same update, with the same meaning for the last
            // argument, and the host is not told.
            RemoteActionCompatParcelizer(groupPosition, childPosition, (Boolean) v.getTag(), isMultiSelectionEnable);
        }
    }

    /**
     * Rebuilds selectionMap from the stored option states in setItemInvoker, falling back to each
     * option's own checked flag. Each group's selected names are written back as a comma-joined
     * summary. The old map is cleared first, so groups without options end up with no entry.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver() {
        selectionMap.clear();
        // This iterates over a copy because applyOptionState can change groups while the loop
        // runs.
        List<getCommentURL> optList = new ArrayList<>(groups);
        // The first pass only replays stored true states to show conditioned groups. The second
        // pass fills selectionMap and overwrites any entry applyOptionState put for a group that
        // has options.
        for (int i = 0; i < optList.size(); i++) {
            getCommentURL mainOpt = optList.get(i);
            List<MenuOptionItem> subOpts = mainOpt.getOptions();
            // A group with null options throws NullPointerException here, as in getChildrenCount.
            for (int j = 0; j < subOpts.size(); j++) {
                // A stored state is reapplied only if it is true and at least one filtered group
                // has a condition on this option. Otherwise applyOptionState would return early
                // anyway.
                if (setItemInvoker.containsKey(mainOpt.getDescription() + subOpts.get(j).getName())
                        && setItemInvoker.get(mainOpt.getDescription() + subOpts.get(j).getName()).booleanValue()
                        && !findGroupsByCondition(subOpts.get(j).getName(), mainOpt.getDescription()).isEmpty()) {
                    // applyOptionState refreshes the list on each call that passes its early
                    // return, so every replayed state triggers its own notifyDataSetChanged.
                    applyOptionState(i, subOpts.get(j).getName(), true, mainOpt.getDescription());
                }
            }
        }
        for (int i = 0; i < groups.size(); i++) {
            getCommentURL group = groups.get(i);
            List<MenuOptionItem> options = group.getOptions();
            // Groups with null or empty options get no entry, so getChildView creates one for them
            // on their first child bind.
            if (options != null && !options.isEmpty()) {
                // Java already fills new boolean arrays with false; the explicit fill keeps that
                // visible.
                boolean[] groupSelections = new boolean[options.size()];
                Arrays.fill(groupSelections, false);
                selectionMap.put(i, groupSelections);
                List<String> selectedNamesForGroup = new ArrayList<>();
                for (int j = 0; j < options.size(); j++) {
                    // The key is the group description joined directly to the option name, with no
                    // separator. For example, "Size" + "Large" gives "SizeLarge".
                    if (setItemInvoker.containsKey(group.getDescription() + options.get(j).getName())) {
                        // A stored state wins over the option's checked text, so a stored false
                        // keeps the slot false even when the option says "true".
                        groupSelections[j] = setItemInvoker.get(group.getDescription() + options.get(j).getName())
                                .booleanValue();
                        if (groupSelections[j]) {
                            // Only options with a stored true enter the stored summary, joined
                            // with a bare comma, for example "Large,Extra". Options checked only
                            // by their own text are not listed.
                            selectedNamesForGroup.add(options.get(j).getName());
                            // The option's checked text, not the stored true, decides here whether
                            // conditioned groups are shown or hidden.
                            applyOptionState(i, options.get(j).getName(),
                                    Boolean.parseBoolean(options.get(j).getChecked()), group.getDescription());
                        }
                    } else {
                        // Checked flags are strings, so anything other than "true" (ignoring
                        // case), including null, counts as unchecked.
                        groupSelections[j] = Boolean.parseBoolean(options.get(j).getChecked());
                        if (Boolean.parseBoolean(options.get(j).getChecked())) {
                            applyOptionState(i, options.get(j).getName(),
                                    Boolean.parseBoolean(options.get(j).getChecked()), group.getDescription());
                        }
                    }
                }
                // Groups with no selected options get an empty summary string.
                group.setSelectedOption(TextUtils.join(",", selectedNamesForGroup));
            }
        }
        // One refresh ends the rebuild, after the refreshes applyOptionState made on each of its
        // calls.
        notifyDataSetChanged();
    }

    /**
     * Holds the list searched by findGroupsByCondition. Until this is called that list is empty,
     * so no group ever matches a condition.
     */
    public void RemoteActionCompatParcelizer(List<getCommentURL> filteredGroups) {
        this.filteredGroups = filteredGroups;
    }

    @Override
    public int getGroupCount() {
        // Reads the live list, so removed groups drop out of the count at once.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws NullPointerException if a group's option list is null; every group needs at least
        // an empty list.
        return groups.get(groupPosition).getOptions().size();
    }

    public getCommentURL IconCompatParcelizer(int groupPosition) {
        return groups.get(groupPosition);
    }

    public MenuOptionItem MediaBrowserCompat$CustomActionResultReceiver(int groupPosition, int childPosition) {
        // A position outside the lists throws. A group whose option list is null throws
        // NullPointerException.
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Adds nothing to the base behaviour.
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns the filtered groups that have at least one condition naming this option value within
     * this option group. Both parts must match exactly, with case. Each group appears at most
     * once, in filteredGroups order.
     */
    private List<getCommentURL> findGroupsByCondition(String optionValue, String optionGroup) {
        // For example, a group with condition "Size"/"Large" matches optionGroup "Size" with
        // optionValue "Large", but not with "large".
        List<getCommentURL> matchedGroups = new ArrayList<>();
        for (getCommentURL group : filteredGroups) {
            boolean matched = false;
            // Each filtered group must have a non-null condition list, and each condition a
            // non-null group and value, or the loops throw NullPointerException.
            for (List<OptionGroupCondition> conditionGroup : group.getOptionConditionsItemList()) {
                for (OptionGroupCondition condition : conditionGroup) {
                    if (condition.getOptionGroup().equals(optionGroup) && condition.getOptionValue().equals(optionValue)) {
                        matched = true;
                        // This break leaves only the inner loop, so the remaining condition lists
                        // are still scanned. The result is the same either way because matched
                        // stays true.
                        break;
                    }
                }
            }
            if (matched) {
                matchedGroups.add(group);
            }
        }
        return matchedGroups;
    }

    /**
     * For each highlighted option, removes the groups conditioned on it from groups and drops
     * their selectionMap entries. groupIndex moves up by one per option. Each removed group's entry
     * is found by its position in groups, and later entries move down to stay aligned.
     */
    final void RemoteActionCompatParcelizer(int groupIndex, List<MenuOptionItem> highlightedOptions, getCommentURL group) {
        // The check box listener passes every option of the group here, so groups conditioned on
        // any of them are removed, selected or not.
        for (MenuOptionItem option : highlightedOptions) {
            boolean first = true;
            groupIndex++;
            List<getCommentURL> matchedGroups = findGroupsByCondition(option.getName(), group.getDescription());
            if (!matchedGroups.isEmpty()) {
                for (int i = 0; i < matchedGroups.size(); i++) {
                    getCommentURL matched = matchedGroups.get(i);
                    // The index is taken before removal. For a group already gone it is -1, and
                    // the contains check below skips it.
                    int index = groups.indexOf(matched);
                    // A group already removed by an earlier option is skipped, so removing the
                    // same group twice is harmless.
                    if (groups.contains(matched)) {
                        // The entry must be dropped while index still names the group's old
                        // position, so the keys above it shift down in step with the list.
                        removeSelectionEntry(index);
                        groups.remove(matched);
                    }
                    first = false;
                }
            }
        }
        // The list refreshes even when nothing was removed.
        notifyDataSetChanged();
    }

    /**
     * Removes the entry at index and moves higher keys down by one, as List.remove moves later
     * groups. For example, keys 0, 1, 2 with index 1 become 0, 1, and keys 0, 2, 3 with index 1
     * become 0, 1, 2.
     */
    private void removeSelectionEntry(int index) {
        selectionMap.remove(Integer.valueOf(index));
        // A second map collects the moved keys, so renumbering never overwrites an entry that has
        // not been moved yet.
        HashMap<Integer, boolean[]> shifted = new HashMap<>();
        for (Map.Entry<Integer, boolean[]> entry : selectionMap.entrySet()) {
            int key = entry.getKey();
            shifted.put(key > index ? key - 1 : key, entry.getValue());
        }
        selectionMap.clear();
        selectionMap.putAll(shifted);
    }

    /**
     * Shows or hides groups that depend on the given option. It does nothing unless some filtered
     * group has a condition on subName within parentName, and it only changes state when
     * singleChoice is on. It ends by refreshing the list even when no state changed.
     */
    private void applyOptionState(int groupPosition, String subName, boolean selected, String parentName) {
        List<getCommentURL> matchedItems = findGroupsByCondition(subName, parentName);
        // This early return skips the refresh that every other path ends with.
        if (matchedItems.isEmpty()) {
            return;
        }

        // With singleChoice off, the method only refreshes.
        if (singleChoice) {
            // Every group is compared with each matched group by description, not by identity, so
            // groups that share a description are treated alike.
            for (int i = 0; i < groups.size(); i++) {
                getCommentURL mainItem = groups.get(i);
                // j advances only on a mismatch. A match applies the state, and the break below
                // ends the inner loop.
                int j = 0;
                while (j < matchedItems.size()) {
                    getCommentURL matchedItem = matchedItems.get(j);
                    // Groups other than the matched one are deselected unless some condition of
                    // theirs is still among the selected "group:option" keys. Groups listed in
                    // sameEdgesAs.ImmLeaksCleaner are never touched here.
                    if (!mainItem.getDescription().equals(matchedItem.getDescription())) {
                        // deselect groups whose conditions no longer match any selected option
                        if (!sameEdgesAs.ImmLeaksCleaner.contains(mainItem.getDescription())) {
                            // A group is kept when any of its conditions names a selected option.
                            // A group without conditions is always deselected here.
                            boolean hasCondition = false;
                            if (mainItem != null && mainItem.getOptionConditionsItemList() != null) {
                                for (List<OptionGroupCondition> conditions : mainItem.getOptionConditionsItemList()) {
                                    for (OptionGroupCondition condition : conditions) {
                                        // For example, a condition with group "Size" and value
                                        // "Large" is looked up as "Size:Large".
                                        if (selectedKeys.contains(condition.getOptionGroup() + ":"
                                                + condition.getOptionValue())) {
                                            hasCondition = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!hasCondition) {
                                groups.get(i).setSelected(false);
                                // Dropping the entry makes the group's next child bind create a
                                // fresh all-false entry.
                                selectionMap.remove(Integer.valueOf(i));
                            }
                        }
                        j++;
                        continue;
                    }
                    // On select, the group is marked selected and its options start at their
                    // default flags.
                    if (selected) {
                        // Selecting a group makes it eligible for display. getGroupView still
                        // checks its conditions against selectedKeys before showing it.
                        groups.get(i).setSelected(true);

                        // selection states start from the options' defaults
                        boolean[] optionStates = new boolean[matchedItem.getOptions().size()];
                        for (int k = 0; k < matchedItem.getOptions().size(); k++) {
                            matchedItem.getOptions().get(k).getChecked();
                            optionStates[k] = matchedItem.getOptions().get(k).isDefault();
                        }
                        selectionMap.put(i, optionStates);
                    } else {
                        // On deselect, each option's checked flag is reset to its default and its
                        // "group:option" key is dropped from the selected keys. The option index l
                        // is used for both lists, so the matched group must have no more options
                        // than groups.get(i).
                        groups.get(i).setSelected(false);

                        for (int l = 0; l < matchedItem.getOptions().size(); l++) {
                            // The new checked text is "true" or "false", taken from the matched
                            // option's default flag.
                            groups.get(i).getOptions().get(l)
                                    .setChecked("" + matchedItem.getOptions().get(l).isDefault());
                            if (selectedKeys.contains(matchedItem.getDescription() + ":"
                                    + matchedItem.getOptions().get(l).getName())) {
                                selectedKeys.remove(matchedItem.getDescription() + ":"
                                        + matchedItem.getOptions().get(l).getName());
                            }
                        }
                        selectionMap.remove(Integer.valueOf(i));
                    }
                    // Only the first matched item equal to this group is applied; the rest of the
                    // matched list is skipped for this group.
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Every Throwable, including causes rethrown by the reflective calls, leaves through
        // rethrow at the end.
        try {
            getCommentURL group = IconCompatParcelizer(groupPosition);
            group.getDescription();
            group.getOptionConditionsItemList();
            View view;
            // A recycled header keeps the text and visibility of the group it showed before until
            // they are set again below.
            if (convertView == null) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(setBitmap.ItemReceiver.setShowingForActionMode, parent, false);
            } else {
                view = convertView;
            }
            // Views are looked up by id on every bind. An id missing from the layout gives null,
            // and the first use below throws.
            View divider = view.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);
            TextView selectedText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.Keep);
            TextView groupName = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.AppCompatViewInflater);
            ImageView indicator = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.NetworkImageView$1);
            RelativeLayout layout = (RelativeLayout) view.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // Header margins use the scaled horizontal and vertical values. For example, 39 and 28
            // px at padding 1080 and maxHeight 1920.
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            layout.setLayoutParams(layoutParams);

            // A static field is read by name from the class that beforeTextChanged.read returns.
            // Its value goes in as the String argument of the next call.
            Object fontKey = ((Class<?>) beforeTextChanged.read(View.getDefaultSize(0, 0) + 110,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 15 - ImageFormat.getBitsPerPixel(0)))
                    .getField("write").get(null);
            try {
                // The arguments must match Context, String and View[] in that order; the views
                // travel as one array.
                Object[] args = {activity, fontKey, new View[]{groupName}};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Compares the value with 0 and gives -1, 0 or 1, then subtracts that from 111 to
                // form the first lookup argument.
                int classIndex = 111 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class<?>) beforeTextChanged.read(classIndex, classKey,
                        17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The name colour is set on every bind, so a recycled header never keeps another
            // colour.
            groupName.setTextColor(activity.getResources().getColor(setBitmap.write.MediaMetadataCompat));
            groupName.setText(group.getDescription());

            try {
                // The name and the summary go in one array to the method with a single View[]
                // parameter.
                Object[] args = {new View[]{groupName, selectedText}};
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) beforeTextChanged.read(127
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (6424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                // Only the header layout is passed to this call.
                Object[] args = {new View[]{layout}};
                ((Class<?>) beforeTextChanged.read(126 - KeyEvent.keyCodeFromString(""), (char) (Color.blue(0) + 6423),
                        KeyEvent.getDeadChar(0, 0) + 16)).getMethod("write", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) groupName.getLayoutParams();
            // Multiplying by zero sets all four margins to 0.
            nameParams.setMargins(horizontalMargin * 0, verticalMargin * 0, horizontalMargin * 0, verticalMargin * 0);
            groupName.setLayoutParams(nameParams);

            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) selectedText.getLayoutParams();
            // For example, verticalMargin 28 gives the summary 14 px above and below, with no side
            // margins.
            textParams.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            selectedText.setLayoutParams(textParams);

            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            // The indicator keeps an 8 px top margin and no side or bottom margin.
            arrowParams.setMargins(horizontalMargin * 0, 8, horizontalMargin * 0, verticalMargin * 0);
            // The indicator is fixed at 60 by 60 px regardless of screen size.
            arrowParams.width = 60;
            arrowParams.height = 60;
            indicator.setLayoutParams(arrowParams);

            // All summary, visibility and accessibility logic below runs only when this resource
            // flag is set. Otherwise the header shows just the name.
            if (activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                if (groups.isEmpty()) {
                    return view;
                }
                // The summary is built into the shared name list, which is cleared again near the
                // end of this method. The order matters: the list must be empty when
                // buildSelectedSummary starts.
                String summary = buildSelectedSummary(groups, groupPosition);
                // An empty summary hides the text and divider. A collapsed header shows them again
                // just below.
                if (summary.length() == 0) {
                    selectedText.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }

                // When not single-choice, selectionMap is written back into the option checked
                // flags before display.
                if (!singleChoice) {
                    // The rewrite runs after the summary was built, so the summary reads the
                    // checked texts as they were before this bind's rewrite. The rewrite touches
                    // every group, not only this header's.
                    IconCompatParcelizer();
                }

                // Collapsed headers show the summary and one indicator image. Expanded headers
                // hide the summary, clear the stored one and show the other image.
                if (!isExpanded) {
                    selectedText.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    indicator.setImageResource(setBitmap.SearchResultReceiver.setActionBarVisibilityCallback);
                    // With no summary computed, this falls back to the summary stored on the group
                    // by the rebuild method.
                    if (TextUtils.isEmpty(summary)) {
                        // The stored summary joins names with a bare comma, so it reads "a,b"
                        // where a fresh summary reads "a, b".
                        summary = group.getSelectedOption();
                    }
                    selectedText.setText(summary);

                    // The text handed to the call below depends on whether any summary is shown.
                    // An empty one invites customising; a non-empty one names the current choice.
                    if (TextUtils.isEmpty(selectedText.getText().toString())) {
                        // For example, group "Sauce" gives "Sauce double tap to customize ".
                        String text = group.getDescription() + " double tap to customize ";
                        try {
                            Object[] args = {layout, text, "", true};
                            ((Class<?>) beforeTextChanged.read(126 - View.resolveSize(0, 0),
                                    (char) (TextUtils.indexOf("", '0', 0) + 6424), 15 - TextUtils.indexOf("", '0', 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                            boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (selectedText.getText().toString() != null
                            && selectedText.getText().toString().length() > 0) {
                        // For example, group "Sauce" with summary "Ranch" gives "Sauce Ranch
                        // double tap to customize again  ".
                        String text = group.getDescription() + " " + selectedText.getText().toString()
                                + " double tap to customize again  ";
                        try {
                            Object[] args = {layout, text, "", true};
                            ((Class<?>) beforeTextChanged.read((ViewConfiguration.getWindowTouchSlop() >> 8) + 126,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 6424),
                                    TextUtils.getOffsetBefore("", 0) + 16))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                            boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Expanded headers always pass the close text, whatever is selected.
                    String text = group.getDescription() + " Double tap again to close customization ";
                    try {
                        Object[] args = {layout, text, "", true};
                        int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 126;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class<?>) beforeTextChanged.read(classIndex,
                                (char) (6424 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.indexOf("", "", 0) + 16))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Hidden on expand, so an open header shows only its name and indicator.
                    selectedText.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    // Expanding clears the stored summary, so a later collapse recomputes it from
                    // the current selections.
                    group.setSelectedOption(null);
                    indicator.setImageResource(setBitmap.SearchResultReceiver.setHasNonEmbeddedTabs);
                }

                // Only the group described exactly "Size" sets the current size. It is taken once
                // from the summary, or from the stored summary when the fresh one is empty.
                if (group.getDescription().equals("Size")) {
                    // The match here is exact, while the selection update matches "Size" ignoring
                    // case. A size already held is replaced only when this bind's summary is
                    // empty. It is then replaced by the stored summary, which is null after an
                    // expanded bind.
                    if (TextUtils.isEmpty(read)) {
                        read = summary;
                    } else if (TextUtils.isEmpty(summary)) {
                        read = group.getSelectedOption();
                    }
                }

                // Starts true, so expanded headers and headers bound while no size is held skip
                // the size check.
                boolean isSizeReached = true;
                // When collapsed with a size chosen, the group stays visible only if one of its
                // size conditions equals the current size, ignoring case. Groups without size
                // conditions always pass.
                if (!isExpanded && !TextUtils.isEmpty(read)) {
                    if (group.getSizeConditions() != null && group.getSizeConditions().size() > 0) {
                        // Only isSizeReached carries this loop's result forward. For example, with
                        // size "Large" and conditions ["Small", "LARGE"], the first pass sets it
                        // false, and the second sets it true and stops.
                        for (int i = 0; i < group.getSizeConditions().size(); i++) {
                            if (read.equalsIgnoreCase(group.getSizeConditions().get(i))) {
                                layout.setVisibility(View.VISIBLE);
                                isSizeReached = true;
                                break;
                            }
                            layout.setVisibility(View.GONE);
                            isSizeReached = false;
                        }
                    } else {
                        layout.setVisibility(View.VISIBLE);
                        isSizeReached = true;
                    }
                }
                // The layout is hidden before the checks below and shown again only when the group
                // is selected and all conditions pass.
                layout.setVisibility(View.GONE);
                // Unselected groups stay hidden whatever their conditions; applyOptionState is
                // what marks conditioned groups selected.
                if (group.isSelected() && isSizeReached) {
                    // Groups with conditions show only while one of their keys is selected. Groups
                    // without conditions show whenever they are selected and the size check
                    // passed.
                    if (group.getOptionConditionsItemList() != null && !group.getOptionConditionsItemList().isEmpty()) {
                        boolean hasCondition = false;
                        for (List<OptionGroupCondition> conditions : group.getOptionConditionsItemList()) {
                            for (OptionGroupCondition condition : conditions) {
                                // A conditioned group is visible only while one of its condition
                                // keys ("group:option") is selected. Otherwise it is marked
                                // unselected so later passes treat it as inactive.
                                if (selectedKeys.contains(condition.getOptionGroup() + ":" + condition.getOptionValue())) {
                                    layout.setVisibility(View.VISIBLE);
                                    hasCondition = true;
                                    break;
                                }
                            }
                        }
                        if (!hasCondition) {
                            // The group stays unselected on later binds too, until
                            // applyOptionState selects it again.
                            groups.get(groupPosition).setSelected(false);
                        }
                    } else if (isSizeReached) {
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        layout.setVisibility(View.GONE);
                    }
                } else {
                    layout.setVisibility(View.GONE);
                }
                // Clears the names gathered for this header so the next header starts from an
                // empty list.
                this.IconCompatParcelizer.clear();

                // Copied to a local, so the null check and the call see the same listener.
                IconCompatParcelizer changeListener = listener;
                if (changeListener != null) {
                    // The listener is told after every header is bound, not only when something
                    // changed.
                    changeListener.read();
                }
            }
            return view;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Joins with ", " the names of the selected options in the given group. For pizzaCustomisation
     * groups an option counts when its side is set. For quantityEnabled groups it counts when
     * selected, or when its selection is null and it is a default. For other groups it counts when
     * checked is "true". Options bound to a size appear only if that size equals the current size,
     * ignoring case. Names are appended to the shared list, so the caller must clear it between
     * groups. An empty list returns "".
     */
    private String buildSelectedSummary(List<getCommentURL> list, int groupPosition) {
        if (list.size() > 0) {
            // The pizza branch reads the list argument and the rest reads groups. The only caller
            // passes groups, so both agree.
            if (list.get(groupPosition).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < list.get(groupPosition).getOptions().size(); i++) {
                    // getPizzaCustomizationSide must not be null. An empty side means the option
                    // is not placed, and pizza sides are never filtered by size.
                    if (!list.get(groupPosition).getOptions().get(i).getPizzaCustomizationSide().equalsIgnoreCase("")) {
                        this.IconCompatParcelizer.add(list.get(groupPosition).getOptions().get(i).getName());
                    }
                }
                // For example, sides set on "Pepperoni" and "Olives" give "Pepperoni, Olives".
                return TextUtils.join(", ", this.IconCompatParcelizer);
            }
            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                MenuOptionItem option = groups.get(groupPosition).getOptions().get(i);
                // For example, option A selected and option B untouched but default, both without
                // a size, give "A, B". An untouched option that is not a default is left out.
                if (groups.get(groupPosition).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                    // A null selection means the user never touched the option, so its default
                    // decides.
                    if (option.isSelected() == null && option.isDefault()
                            || option.isSelected() != null && option.isSelected()) {
                        String sizeCondition = option.getSize();
                        // For example, with size "Large" held, an option tied to "large" is
                        // listed, one tied to "Small" is not, and one with no size always is.
                        if (TextUtils.isEmpty(sizeCondition) || sizeCondition.equalsIgnoreCase(read)) {
                            this.IconCompatParcelizer.add(option.getName());
                        }
                    }
                } else if ("true".equalsIgnoreCase(option.getChecked())) {
                    String sizeCondition = option.getSize();
                    if (TextUtils.isEmpty(sizeCondition) || sizeCondition.equalsIgnoreCase(read)) {
                        this.IconCompatParcelizer.add(option.getName());
                    }
                }
            }
            return TextUtils.join(", ", this.IconCompatParcelizer);
        }
        return "";
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertViews,
                             ViewGroup parent) {
        try {
            getCommentURL mainOption = IconCompatParcelizer(groupPosition);
            MenuOptionItem subOption = MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition);
            View convertView;
            // A recycled row keeps the listeners, texts and visibility of the option it showed
            // before until they are set again below.
            if (convertViews == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(setBitmap.ItemReceiver.setOverlayMode, parent, false);
            } else {
                convertView = convertViews;
            }
            ConstraintLayout mainLayout = (ConstraintLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            ConstraintLayout topView = (ConstraintLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.setHeaders);
            LinearLayout topLayout = (LinearLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.ImageLoader$2);
            // topView is shown and set to wrap its content on every bind. This undoes a height of
            // 0 left by a row that was hidden for its size.
            topView.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) topView.getLayoutParams();
            topParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            topView.setLayoutParams(topParams);
            // Keeps the most recently bound row's clickable area in a field. The accessibility
            // labels below are set on that view.
            this.RemoteActionCompatParcelizer = (ConstraintLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.setMinWidth);
            RelativeLayout pizzaLayout = (RelativeLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.setShowShadow);
            View divider = convertView.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);
            View pizzaNoView = convertView.findViewById(setBitmap.MediaDescriptionCompat.setPool);
            LinearLayout quantityView = (LinearLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.setResultCallback);

            // Without this resource flag, the row is returned as inflated or recycled, with
            // nothing bound to this option.
            if (activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                // Pizza groups get the side picker; every other group gets the check box or the
                // quantity layout.
                if (mainOption.getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                    mainLayout.setVisibility(View.GONE);
                    pizzaLayout.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                    pizzaNoView.setVisibility(View.VISIBLE);
                    TextView nameText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setShowProgressBackground);
                    TextView priceText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setShadowYOffset);
                    TextView caloriesText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setTouchEnabled);
                    TextView unavailableText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setShowAnimation);
                    TextView normalText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.drawableStateChanged);
                    TextView doubleText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.ReferrerDetails);
                    ImageView leftImage = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.BasicAsyncNetwork$Builder);
                    ImageView wholeImage = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setRetryPolicy);
                    ImageView rightImage = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.zzE);
                    LinearLayout pizzaSubLayout = (LinearLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.ConstraintTrackingWorker);

                    ConstraintLayout.LayoutParams pizzaParams = (ConstraintLayout.LayoutParams) pizzaLayout.getLayoutParams();
                    // Pizza rows use the same outer margins as headers and plain rows.
                    pizzaParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    pizzaLayout.setLayoutParams(pizzaParams);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalText.getLayoutParams();
                    params.setMargins(0, 0, horizontalMargin, 0);
                    normalText.setLayoutParams(params);

                    // For example, horizontalMargin 39 and verticalMargin 28 give both doubling
                    // buttons 78 px side padding and 14 px top and bottom.
                    normalText.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
                    doubleText.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);

                    params = (LinearLayout.LayoutParams) wholeImage.getLayoutParams();
                    params.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                    wholeImage.setLayoutParams(params);

                    RelativeLayout.LayoutParams subParams = (RelativeLayout.LayoutParams) pizzaSubLayout.getLayoutParams();
                    // The doubling toggle sits one vertical margin below the side images.
                    subParams.setMargins(0, verticalMargin, 0, 0);
                    pizzaSubLayout.setLayoutParams(subParams);

                    ConstraintLayout.LayoutParams noViewParams = (ConstraintLayout.LayoutParams) pizzaNoView.getLayoutParams();
                    noViewParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                    pizzaNoView.setLayoutParams(noViewParams);

                    // Another static field is read by name and passed as the String argument of
                    // the call below, in the same way as in getGroupView.
                    Object fontKey = ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (-16777216 - Color.rgb(0, 0, 0)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    try {
                        // Four text views go in one array, in this order.
                        Object[] args = {activity, fontKey, new View[]{nameText, priceText, unavailableText, caloriesText}};
                        ((Class<?>) beforeTextChanged.read(ExpandableListView.getPackedPositionType(0L) + 110,
                                (char) TextUtils.indexOf("", "", 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 16))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    nameText.setText(subOption.getName());

                    // A price of exactly 0.0 hides the price. Anything else is shown as "+$"
                    // followed by the formatted value and two spaces.
                    if (subOption.getPrice() != 0.0) {
                        priceText.setVisibility(View.VISIBLE);
                        StringBuilder sb = new StringBuilder().append("+$");
                        double price = subOption.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            int classIndex = 110 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The call must return a String, or the cast throws
                            // ClassCastException.
                            formattedPrice = (String) ((Class<?>) beforeTextChanged.read(classIndex,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        priceText.setText(sb.append(formattedPrice).append("  ").toString());
                    } else {
                        priceText.setVisibility(View.GONE);
                    }

                    String calories = "";
                    if (showCalories && (!TextUtils.isEmpty(subOption.getBaseCalories())
                            || !TextUtils.isEmpty(subOption.getMaxCalories()))) {
                        caloriesText.setVisibility(View.VISIBLE);
                        String baseCalories = subOption.getBaseCalories();
                        String maxCalories = subOption.getMaxCalories();
                        // Joins base and max with the separator. For example, "200", "-" and "400"
                        // give "200-400".
                        String fullCaloriesDescription = baseCalories + subOption.getCaloriesSeparator() + maxCalories;
                        // When both parts are present, the joined text is used. When only one part
                        // is present, it is passed alone without the separator.
                        if (!TextUtils.isEmpty(baseCalories) && !TextUtils.isEmpty(maxCalories)) {
                            try {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo, fullCaloriesDescription);
                            } catch (IllegalFormatConversionException e) {
                                // If the resource's format cannot take this text, for example
                                // because of a numeric specifier, the resource is shown without an
                                // argument.
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo);
                            }
                        } else if (!TextUtils.isEmpty(baseCalories)) {
                            try {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo, baseCalories);
                            } catch (IllegalFormatConversionException e) {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo);
                            }
                        } else if (!TextUtils.isEmpty(maxCalories)) {
                            try {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo, maxCalories);
                            } catch (IllegalFormatConversionException e) {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo);
                            }
                        }
                        caloriesText.setText(calories);
                    } else {
                        caloriesText.setVisibility(View.GONE);
                    }
                    // Options not always available show the unavailable label.
                    unavailableText.setVisibility(subOption.getAvailability().isAlways() ? View.GONE : View.VISIBLE);

                    // sets the 'left' and 'right' labels for this group
                    loadDecorLabels(mainOption);
                    // Taps store the current label itself as the side, so a stored side matches
                    // only while the group's decor labels stay the same.
                    if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getPizzaCustomizationSide()
                            .equalsIgnoreCase(leftLabel)) {
                        // Each case sets all three images, so a recycled row never shows another
                        // option's side.
                        leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setTextAppearance);
                        wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                        rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setSupportBackgroundTintMode);
                        // The normal/double toggle appears only when the group allows doubling and
                        // a side is chosen.
                        if (mainOption.isPizzaAllowDoubling()) {
                            pizzaSubLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getPizzaCustomizationSide()
                            .equalsIgnoreCase(TYPE_WHOLE)) {
                        leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setCustomSelectionActionModeCallback);
                        wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeWithDefaults);
                        rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setSupportBackgroundTintMode);
                        if (mainOption.isPizzaAllowDoubling()) {
                            pizzaSubLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getPizzaCustomizationSide()
                            .equalsIgnoreCase(rightLabel)) {
                        leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setCustomSelectionActionModeCallback);
                        wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                        rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithPresetSizes);
                        if (mainOption.isPizzaAllowDoubling()) {
                            pizzaSubLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        leftImage.setBackgroundResource(setBitmap.SearchResultReceiver.setCustomSelectionActionModeCallback);
                        wholeImage.setBackgroundResource(setBitmap.SearchResultReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                        rightImage.setBackgroundResource(setBitmap.SearchResultReceiver.setSupportBackgroundTintMode);
                        // With no side chosen, the doubling toggle is hidden even in groups that
                        // allow doubling.
                        pizzaSubLayout.setVisibility(View.GONE);
                    }
                    // getDoublingOption must not be null. Any value other than "double", ignoring
                    // case, styles the row as normal.
                    if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getDoublingOption()
                            .equalsIgnoreCase(DOUBLE)) {
                        doubleText.setTextColor(activity.getResources().getColor(setBitmap.write.read));
                        doubleText.setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                        normalText.setTextColor(activity.getResources().getColor(setBitmap.write.MediaMetadataCompat));
                        normalText.setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                    } else {
                        normalText.setTextColor(activity.getResources().getColor(setBitmap.write.read));
                        normalText.setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                        doubleText.setTextColor(activity.getResources().getColor(setBitmap.write.MediaMetadataCompat));
                        doubleText.setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                    }

                    // Positions are captured at bind time, and the option is looked up again on
                    // each tap.
                    leftImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the side that is already chosen clears it and resets
                            // doubling to normal. Tapping another side only moves the side and
                            // keeps the doubling choice.
                            if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition)
                                    .getPizzaCustomizationSide().equalsIgnoreCase(leftLabel)) {
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setPizzaCustomizationSide("");
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setDoublingOption(TYPE_NORMAL);
                            } else {
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition)
                                        .setPizzaCustomizationSide(leftLabel);
                            }
                            // Refreshing rebinds the row, so the three images follow the new side.
                            notifyDataSetChanged();
                        }
                    });

                    wholeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition)
                                    .getPizzaCustomizationSide().equalsIgnoreCase(TYPE_WHOLE)) {
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setPizzaCustomizationSide("");
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setDoublingOption(TYPE_NORMAL);
                            } else {
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition)
                                        .setPizzaCustomizationSide(TYPE_WHOLE);
                            }
                            notifyDataSetChanged();
                        }
                    });

                    rightImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition)
                                    .getPizzaCustomizationSide().equalsIgnoreCase(rightLabel)) {
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setPizzaCustomizationSide("");
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setDoublingOption(TYPE_NORMAL);
                            } else {
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition)
                                        .setPizzaCustomizationSide(rightLabel);
                            }
                            notifyDataSetChanged();
                        }
                    });

                    normalText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches doubling and restyles the two buttons directly without
                            // refreshing the list, so the row updates at once.
                            MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setDoublingOption(TYPE_NORMAL);
                            normalText.setTextColor(activity.getResources().getColor(setBitmap.write.read));
                            normalText.setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                            doubleText.setTextColor(activity.getResources().getColor(setBitmap.write.MediaMetadataCompat));
                            doubleText.setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                        }
                    });

                    doubleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setDoublingOption(DOUBLE);
                            doubleText.setTextColor(activity.getResources().getColor(setBitmap.write.read));
                            doubleText.setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
                            normalText.setTextColor(activity.getResources().getColor(setBitmap.write.MediaMetadataCompat));
                            normalText.setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
                        }
                    });
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    pizzaLayout.setVisibility(View.GONE);
                    pizzaNoView.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                    TextView nameText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.callServiceStopSelfResult);
                    TextView priceText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.zzfl);
                    TextView caloriesText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setTypeface);
                    TextView unavailableText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setPermissions);
                    CheckBox checkBox = (CheckBox) convertView.findViewById(setBitmap.MediaDescriptionCompat.setTitleTextAppearance);

                    // The accessibility text reflects the box's state as left from the view's
                    // previous binding. It is set again below once the real state is known.
                    if (checkBox.isChecked()) {
                        // The price is appended as Java prints a double, so 0.5 reads "0.5" and 1
                        // reads "1.0", with no space before the next resource string.
                        String buttonText = subOption.getName() + " "
                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                + subOption.getPrice()
                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                + activity.getResources().getString(setBitmap.QueueItem.MediaSessionCompat$Token);
                        try {
                            // The last argument is false here, while the header's calls pass true.
                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                            int classIndex = 126 - ExpandableListView.getPackedPositionGroup(0L);
                            char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6423);
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class<?>) beforeTextChanged.read(classIndex, classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                            boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String buttonText = subOption.getName() + " "
                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                + subOption.getPrice()
                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat);
                        try {
                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                            int classIndex = 126 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char classKey = (char) (6423 - Color.alpha(0));
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class<?>) beforeTextChanged.read(classIndex, classKey,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                            boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    RelativeLayout levelLayout = (RelativeLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.doGet);
                    ImageView levelLeftImage = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.UrlRewriter);
                    ImageView levelRightImage = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.Threads);
                    // The shared levelLabel field now points at this row's label.
                    levelLabel = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.StringRequest);

                    LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    // For example, padding 1080 makes the check box 93 by 93 px.
                    checkBoxParams.width = checkBoxWidth;
                    checkBoxParams.height = checkBoxHeight;
                    checkBox.setLayoutParams(checkBoxParams);

                    ConstraintLayout.LayoutParams mainParams = (ConstraintLayout.LayoutParams) mainLayout.getLayoutParams();
                    mainParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    mainLayout.setLayoutParams(mainParams);

                    ConstraintLayout.LayoutParams dividerParams = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
                    dividerParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                    divider.setLayoutParams(dividerParams);

                    Object fontKey = ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    try {
                        Object[] args = {activity, fontKey,
                                new View[]{nameText, priceText, unavailableText, caloriesText, levelLabel}};
                        ((Class<?>) beforeTextChanged.read(109 - ExpandableListView.getPackedPositionChild(0L),
                                (char) Color.green(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    nameText.setText(subOption.getName());

                    ImageView minusImage = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.getContent);
                    TextView quantityText = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.zal);
                    ImageView plusImage = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.TimeModule);

                    LinearLayout.LayoutParams minusParams = (LinearLayout.LayoutParams) minusImage.getLayoutParams();
                    // For example, with padding 1080 and maxHeight 1920, the minus button gets 54
                    // px side margins and 23 px above and below.
                    minusParams.setMargins(itemSpacing, smallSpacing, itemSpacing, smallSpacing);
                    minusParams.width = itemWidth;
                    minusParams.height = itemHeight;
                    minusImage.setLayoutParams(minusParams);

                    LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantityText.getLayoutParams();
                    quantityParams.setMargins(0, smallSpacing, itemSpacing, smallSpacing);
                    quantityText.setLayoutParams(quantityParams);

                    // The plus button has no side margins; the quantity text's right margin
                    // separates it from the count.
                    LinearLayout.LayoutParams plusParams = (LinearLayout.LayoutParams) plusImage.getLayoutParams();
                    plusParams.setMargins(0, smallSpacing, 0, smallSpacing);
                    plusParams.width = itemWidth;
                    plusParams.height = itemHeight;
                    plusImage.setLayoutParams(plusParams);

                    // The level row is as tall as the buttons, for example 93 px at padding 1080.
                    ConstraintLayout.LayoutParams levelParams = (ConstraintLayout.LayoutParams) levelLayout.getLayoutParams();
                    levelParams.height = itemHeight;
                    levelParams.setMargins(0, verticalMargin, 0, verticalMargin);
                    levelLayout.setLayoutParams(levelParams);

                    RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) levelLeftImage.getLayoutParams();
                    // Level arrows are half the button size, for example 46 px when itemWidth is
                    // 93.
                    leftParams.width = itemWidth / 2;
                    leftParams.height = itemHeight / 2;
                    leftParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    levelLeftImage.setLayoutParams(leftParams);

                    RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) levelRightImage.getLayoutParams();
                    rightParams.width = itemWidth / 2;
                    rightParams.height = itemHeight / 2;
                    rightParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    levelRightImage.setLayoutParams(rightParams);

                    // Copies the group's levels into the shared field, so the level buttons always
                    // act on the levels of the row bound most recently.
                    if (mainOption.getOptionLevel() != null && mainOption.getOptionLevel().getLevels() != null) {
                        // The list is cleared and refilled only for groups with levels. Rows of
                        // other groups leave it holding the levels of the last such group bound.
                        levels.clear();
                        levels.addAll(mainOption.getOptionLevel().getLevels());
                        if (levels != null && !levels.isEmpty()) {
                            int defaultPos;
                            // A stored position of -1 or less means none was chosen yet. In that
                            // case the level flagged as default is used and stored, or 0 when no
                            // level is flagged.
                            if (subOption.getOptionLevelDefaultPos() > -1) {
                                // A stored position is used as it is, so it must be below the
                                // level count or the name lookup below throws.
                                defaultPos = subOption.getOptionLevelDefaultPos();
                            } else {
                                // For example, levels Light, Regular and Extra with Regular
                                // flagged as default give 1, which is stored on the option.
                                defaultPos = findDefaultLevel(levels);
                                subOption.setOptionLevelDefaultPos(defaultPos > -1 ? defaultPos : 0);
                            }
                            // With no default level, -1 comes back and the first level's name is
                            // shown.
                            levelLabel.setText(levels.get(defaultPos <= -1 ? 0 : defaultPos).getName());
                        }
                    }

                    levelLeftImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The changed option is marked first because changeLevel only moves
                            // options flagged as changed.
                            markLevelChanged(groupPosition, childPosition);
                            changeLevel(levelLabel, "Left", subOption);
                            notifyDataSetChanged();
                        }
                    });

                    levelRightImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            markLevelChanged(groupPosition, childPosition);
                            changeLevel(levelLabel, "Right", subOption);
                            notifyDataSetChanged();
                        }
                    });

                    if (subOption.getPrice() != 0.0) {
                        priceText.setVisibility(View.VISIBLE);
                        StringBuilder sb = new StringBuilder().append("+$");
                        double price = subOption.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            // The price text is built the same way as in the pizza branch.
                            formattedPrice = (String) ((Class<?>) beforeTextChanged.read((android.os.Process.getThreadPriority(0) + 20
                                    >> 6) + 110, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    (android.os.Process.myTid() >> 22) + 16))
                                    .getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        priceText.setText(sb.append(formattedPrice).append("  ").toString());
                    } else {
                        priceText.setVisibility(View.GONE);
                    }

                    if (showCalories && (!TextUtils.isEmpty(subOption.getBaseCalories())
                            || !TextUtils.isEmpty(subOption.getMaxCalories()))) {
                        caloriesText.setVisibility(View.VISIBLE);
                        String baseCalories = subOption.getBaseCalories();
                        String maxCalories = subOption.getMaxCalories();
                        String fullCaloriesDescription = baseCalories + subOption.getCaloriesSeparator() + maxCalories;
                        String calories;
                        if (!TextUtils.isEmpty(baseCalories) && !TextUtils.isEmpty(maxCalories)) {
                            try {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo, fullCaloriesDescription);
                            } catch (IllegalFormatConversionException e) {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo);
                            }
                        } else if (!TextUtils.isEmpty(baseCalories)) {
                            try {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo, baseCalories);
                            } catch (IllegalFormatConversionException e) {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo);
                            }
                        } else if (!TextUtils.isEmpty(maxCalories)) {
                            try {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo, maxCalories);
                            } catch (IllegalFormatConversionException e) {
                                calories = activity.getResources().getString(setBitmap.QueueItem.upTo);
                            }
                        } else {
                            calories = "";
                        }
                        caloriesText.setText(calories);
                    } else {
                        caloriesText.setVisibility(View.GONE);
                    }

                    // Quantity groups replace the check box with minus and plus buttons.
                    if (mainOption.isQuantities()) {
                        // Quantity groups hide the level picker and the check box, and the top
                        // layout stops taking clicks.
                        quantityView.setVisibility(View.VISIBLE);
                        levelLayout.setVisibility(View.GONE);
                        topLayout.setClickable(false);
                        checkBox.setVisibility(View.GONE);
                        // The text set here is set again after the listeners are attached, and
                        // that later value is the one shown.
                        if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getCurrentQuantity() > 0) {
                            quantityText.setText(String.valueOf(MediaBrowserCompat$CustomActionResultReceiver(groupPosition,
                                    childPosition).getCurrentQuantity()));
                        } else {
                            quantityText.setText("0");
                        }

                        minusImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The count is read from the option captured at bind time, while
                                // the new value is written through a fresh lookup by position.
                                int quantities = subOption.getCurrentQuantity() - 1;
                                // The quantity never goes below 0. Reaching 0 marks the option
                                // unselected.
                                if (quantities >= 0) {
                                    // For example, quantity 1 becomes 0 and the option becomes
                                    // unselected; at quantity 0 the tap changes nothing.
                                    quantityText.setText(String.valueOf(quantities));
                                    MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setCurrentQuantity(quantities);
                                    if (quantities <= 0) {
                                        MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setSelected(false);
                                    } else {
                                        MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setSelected(true);
                                    }
                                }
                            }
                        });

                        plusImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For example, maxSelects "3" with quantity 3 gives 4 here, which
                                // is refused, so the text and count stay at 3.
                                int quantities = subOption.getCurrentQuantity() + 1;
                                if (mainOption.getMaxSelects() != null && !mainOption.getMaxSelects().equalsIgnoreCase("null")) {
                                    // The count may rise only while it is below the group's
                                    // maxSelects, or below the resource limit when maxSelects is
                                    // null or "null". maxSelects must parse as an integer or this throws
                                    // NumberFormatException. The option is marked selected even
                                    // when the limit blocks the increase.
                                    if (quantities > 0 && subOption.getCurrentQuantity() < Integer.parseInt(mainOption.getMaxSelects())) {
                                        quantityText.setText(String.valueOf(quantities));
                                        MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setCurrentQuantity(quantities);
                                    }
                                } else if (quantities > 0 && subOption.getCurrentQuantity()
                                        < activity.getResources().getInteger(setBitmap.MediaItem.ParcelableVolumeInfo)) {
                                    quantityText.setText(String.valueOf(quantities));
                                    MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setCurrentQuantity(quantities);
                                }
                                if (quantities <= 0) {
                                    MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setSelected(false);
                                } else {
                                    MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setSelected(true);
                                }
                            }
                        });

                        // A default option that was never touched starts at quantity 1 and
                        // selected. This happens on first bind only, because selection is no
                        // longer null afterwards.
                        if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).isSelected() == null
                                && MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getCurrentQuantity() == 0
                                && subOption.isDefault()) {
                            // For example, an untouched default option at 0 becomes 1, and the
                            // text shows "1".
                            int currentQuantity = subOption.getCurrentQuantity();
                            MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setCurrentQuantity(currentQuantity + 1);
                            MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setSelected(true);
                            quantityText.setText(String.valueOf(subOption.getCurrentQuantity()));
                        } else {
                            quantityText.setText(String.valueOf(subOption.getCurrentQuantity()));
                        }
                    } else {
                        quantityView.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        // Availability decides both views here: the check box shows only for
                        // options that are always available.
                        boolean always = subOption.getAvailability().isAlways();
                        unavailableText.setVisibility(always ? View.GONE : View.VISIBLE);
                        checkBox.setVisibility(always ? View.VISIBLE : View.GONE);
                        // Only always-available options get the stored state, the listeners and
                        // the size filter below.
                        if (always) {
                            // The row state comes from selectionMap when the group has an entry.
                            // Otherwise a fresh all-false entry is created for the group.
                            if (selectionMap.containsKey(groupPosition)) {
                                // The existing entry is changed in place, so the check box
                                // listener and later binds see the same array.
                                boolean[] groupSelections = selectionMap.get(groupPosition);
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).isDefault();
                                checkBox.getTag();
                                if (checkBox.getTag() != null) {
                                    checkBox.getTag();
                                }
                                // With the defaults flag on, default options are pre-checked until
                                // the user has clicked a child in this group.
                                if (activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView)
                                        && MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).isDefault()
                                        && !mainOption.isChildClicked()) {
                                    // The slot, check box, tag and checked text are set together,
                                    // so later binds and taps see one state.
                                    groupSelections[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.valueOf(true));
                                    subOption.setChecked(String.valueOf(true));
                                    if (checkBox.isChecked()) {
                                        String buttonText = subOption.getName() + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                                + subOption.getPrice()
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.MediaSessionCompat$Token);
                                        try {
                                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                                            int classIndex = TextUtils.lastIndexOf("", '0', 0) + 127;
                                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                            ((Class<?>) beforeTextChanged.read(classIndex,
                                                    (char) (6424 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                    16 - View.combineMeasuredStates(0, 0)))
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
                                        String buttonText = subOption.getName() + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                                + subOption.getPrice()
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat);
                                        try {
                                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                                            ((Class<?>) beforeTextChanged.read(126 - (KeyEvent.getMaxKeyCode() >> 16),
                                                    (char) (6423 - TextUtils.getTrimmedLength("")),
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
                                } else {
                                    // Without the defaults flag, or after a child of the group was
                                    // clicked, the row follows the group's stored slot for this
                                    // child.
                                    checkBox.setChecked(groupSelections[childPosition]);
                                    // The checked text is kept in step with the slot, so summaries
                                    // and rebuilds read the same state.
                                    subOption.setChecked(String.valueOf(groupSelections[childPosition]));
                                    String key = mainOption.getDescription() + subOption.getName();
                                    // Updates the stored state only for keys that already exist;
                                    // new keys are not added here.
                                    if (setItemInvoker.containsKey(key)) {
                                        setItemInvoker.put(key, groupSelections[childPosition]);
                                    }
                                    if (checkBox.isChecked()) {
                                        String buttonText = subOption.getName() + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                                + subOption.getPrice()
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.MediaSessionCompat$Token);
                                        try {
                                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                                            ((Class<?>) beforeTextChanged.read(126 - View.MeasureSpec.getMode(0),
                                                    (char) (6423 - (android.os.Process.myPid() >> 22)),
                                                    16 - View.MeasureSpec.getSize(0)))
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
                                        String buttonText = subOption.getName() + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                                + subOption.getPrice()
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat);
                                        try {
                                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            ((Class<?>) beforeTextChanged.read((scrollFriction > 0.0F ? 1
                                                    : scrollFriction == 0.0F ? 0 : -1) + 125,
                                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 6424),
                                                    ExpandableListView.getPackedPositionChild(0L) + 17))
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
                                // A fresh entry holds one false slot per option of the group.
                                boolean[] groupSelections = new boolean[getChildrenCount(groupPosition)];
                                selectionMap.put(groupPosition, groupSelections);
                                if (activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView)
                                        && MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).isDefault()
                                        && !mainOption.isChildClicked()) {
                                    groupSelections[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.valueOf(true));
                                    subOption.setChecked(String.valueOf(true));
                                    if (checkBox.isChecked()) {
                                        String buttonText = subOption.getName() + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                                + subOption.getPrice()
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.MediaSessionCompat$Token);
                                        try {
                                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                                            ((Class<?>) beforeTextChanged.read(125 - android.os.Process.getGidForName(""),
                                                    (char) (Color.rgb(0, 0, 0) + 16783639),
                                                    TextUtils.getCapsMode("", 0, 0) + 16))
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
                                        String buttonText = subOption.getName() + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                                + subOption.getPrice()
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat);
                                        try {
                                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            ((Class<?>) beforeTextChanged.read((elapsedCpuTime < 0L ? -1
                                                    : elapsedCpuTime == 0L ? 0 : 1) + 125, (char) (6423 - Color.red(0)),
                                                    16 - View.MeasureSpec.getSize(0)))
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
                                } else {
                                    // The new entry is all false, so this row starts unchecked.
                                    checkBox.setChecked(groupSelections[childPosition]);
                                    subOption.setChecked(String.valueOf(groupSelections[childPosition]));
                                    if (checkBox.isChecked()) {
                                        String buttonText = subOption.getName() + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                                + subOption.getPrice()
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.MediaSessionCompat$Token);
                                        try {
                                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                                            int classIndex = Color.green(0) + 126;
                                            char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6423);
                                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                            ((Class<?>) beforeTextChanged.read(classIndex, classKey,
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
                                        String buttonText = subOption.getName() + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.ComponentActivity$5) + " "
                                                + subOption.getPrice()
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat$CustomAction) + " "
                                                + activity.getResources().getString(setBitmap.QueueItem.PlaybackStateCompat);
                                        try {
                                            Object[] args = {this.RemoteActionCompatParcelizer, buttonText, " ", false};
                                            int classIndex = View.resolveSizeAndState(0, 0, 0) + 126;
                                            char classKey = (char) (6423 - View.MeasureSpec.getSize(0));
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            ((Class<?>) beforeTextChanged.read(classIndex, classKey,
                                                    16 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1)))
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
                            }

                            // Shows the level picker only in single-choice mode, when the group
                            // has levels and the box is checked.
                            read(groupPosition, checkBox, levelLayout);
                            // maxSelects is read before the mandatory check but used only for
                            // optional groups.
                            String maxSelects = IconCompatParcelizer(groupPosition).getMaxSelects();
                            IconCompatParcelizer(groupPosition).getDescription();
                            IconCompatParcelizer(groupPosition).isMandatory();
                            // whether more than one option of this group may be selected
                            boolean allowMultiple;
                            // Mandatory groups are single-select. Optional groups allow multiple
                            // picks unless maxSelects parses to exactly 1. A blank maxSelects or
                            // the literal "null" means no limit.
                            if (!IconCompatParcelizer(groupPosition).isMandatory()) {
                                if (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null")) {
                                    int maxSelection;
                                    try {
                                        Object[] args = {maxSelects};
                                        int classIndex = 110 - (ViewConfiguration.getTapTimeout() >> 16);
                                        float minVolume = AudioTrack.getMinVolume();
                                        // The call must turn maxSelects into an Integer. A result
                                        // of 1 makes the group single-select; any other, such as
                                        // 3, allows several picks.
                                        maxSelection = (Integer) ((Class<?>) beforeTextChanged.read(classIndex,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("RemoteActionCompatParcelizer", String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    allowMultiple = maxSelection != 1;
                                } else {
                                    allowMultiple = true;
                                }
                            } else {
                                // Mandatory groups never allow more than one pick, whatever
                                // maxSelects says.
                                allowMultiple = false;
                            }

                            // The manager is looked up on every bind, so turning accessibility on
                            // or off takes effect at the next bind.
                            AccessibilityManager accessibilityManager = (AccessibilityManager) activity
                                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
                            // The whole-row click handler is attached only while accessibility is
                            // on, so touch users must tap the check box or the top layout.
                            if (accessibilityManager.isEnabled()) {
                                // The row listener gets the same captured values as the check box
                                // and top layout listeners.
                                this.RemoteActionCompatParcelizer.setOnClickListener(new QuickAddOptionRowClickListener(this, mainOption,
                                        convertView, checkBox, groupPosition, childPosition, allowMultiple, subOption,
                                        levelLayout));
                            }

                            // Replaced on every bind, so the listener always carries this bind's
                            // positions and option.
                            checkBox.setOnClickListener(new QuickAddOptionCheckBoxClickListener(this, mainOption, convertView, checkBox,
                                    groupPosition, childPosition, allowMultiple, subOption, levelLayout));

                            levelLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tap on the level area disables the row's top view, so a
                                    // level tap does not also toggle the option.
                                    topView.setEnabled(false);
                                }
                            });

                            // The top layout gets the same captured values through its own
                            // listener type.
                            topLayout.setOnClickListener(new QuickAddOptionTopLayoutClickListener(this, mainOption, convertView, checkBox,
                                    groupPosition, childPosition, allowMultiple, subOption, levelLayout));

                            // hide options that belong to a size other than the selected one
                            if (!TextUtils.isEmpty(subOption.getSize())) {
                                // Group 0 is taken as the size group. An option bound to a size is
                                // hidden, and its height set to 0, when a different size in group
                                // 0 is checked.
                                getCommentURL sizeGroup = IconCompatParcelizer(0);
                                if (sizeGroup != null) {
                                    for (MenuOptionItem option : sizeGroup.getOptions()) {
                                        // Checked text counts when it contains "true". For
                                        // example, with "Small" checked in group 0, an option tied
                                        // to "Large" is hidden and one tied to "Small" is shown.
                                        // If several are checked, the last one decides.
                                        if (option.getChecked() != null && option.getChecked().contains("true")) {
                                            if (option.getName().equals(subOption.getSize())) {
                                                topView.setVisibility(View.VISIBLE);
                                            } else {
                                                topView.setVisibility(View.GONE);
                                                // A height of 0 keeps the hidden row from taking
                                                // space; the next bind resets it to wrap content.
                                                topParams.height = 0;
                                                topView.setLayoutParams(topParams);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Options that are not always available get an all-false selection
                            // entry for their group only if it has none, which keeps the
                            // selections of their siblings; the option itself is not selected.
                            boolean[] groupSelections = selectionMap.get(groupPosition);
                            if (groupSelections == null) {
                                groupSelections = new boolean[getChildrenCount(groupPosition)];
                                selectionMap.put(groupPosition, groupSelections);
                            }
                            // The slot is set false on every bind of an unavailable option, so
                            // such an option never counts as selected.
                            groupSelections[childPosition] = false;
                        }
                        // The row's tag records whether its box is checked. The click handler
                        // reads it to decide between the first selection and a toggle.
                        convertView.setTag(Boolean.valueOf(checkBox.isChecked()));
                    }
                }
            }
            return convertView;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Flags only the given child of the group as the one whose level is changing and clears the
     * flag on its siblings. It does nothing for groups without levels.
     */
    private List<getCommentURL> markLevelChanged(int groupPosition, int childPosition) {
        getCommentURL group = IconCompatParcelizer(groupPosition);
        // getLevels must not be null when getOptionLevel is set, or size() throws.
        if (group.getOptionLevel() != null && group.getOptionLevel().getLevels().size() > 0) {
            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                if (i == childPosition) {
                    // Flags are the strings "true" and "false", compared with equals by
                    // changeLevel.
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("true");
                } else {
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("false");
                }
            }
        }
        // Returns the groups list itself; the callers in this class ignore it.
        return groups;
    }

    /**
     * Moves the option's level position one step within the current levels and stops at both ends.
     * For example, with 3 levels, position 2 stays 2 on "Right" and position 0 stays 0 on "Left".
     * It moves at most one step per call, even when options in several groups are flagged.
     */
    private void changeLevel(TextView levelLabel, String side, MenuOptionItem option) {
        // Groups are searched in order, and the first flagged option ends the search. The move is
        // applied to the option argument, whichever option is flagged.
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                // getIsLevelChanged must not be null for any option visited before the flagged
                // one.
                if (groups.get(i).getOptions().get(j).getIsLevelChanged().equals("true")) {
                    if (side.equals("Right")) {
                        // levels is the shared list, so the upper bound is the level count of the
                        // group whose row was bound last.
                        int totalLevels = levels != null ? levels.size() : -1;
                        int currentPos = option.getOptionLevelDefaultPos() + 1;
                        if (currentPos < totalLevels) {
                            option.setOptionLevelDefaultPos(currentPos);
                            levelLabel.setText(levels.get(currentPos).getName());
                        }
                    } else {
                        int currentPos = option.getOptionLevelDefaultPos() - 1;
                        if (currentPos > -1) {
                            option.setOptionLevelDefaultPos(currentPos);
                            levelLabel.setText(levels.get(currentPos).getName());
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * With singleChoice off, the level picker keeps whatever visibility it had. With it on, the
     * picker shows only for a checked box in a group with at least one level, and is hidden
     * otherwise. getLevels must not be null when getOptionLevel is set.
     */
    final void read(int groupPosition, CheckBox checkBox, RelativeLayout levelLayout) {
        getCommentURL mainOption = IconCompatParcelizer(groupPosition);
        if (singleChoice) {
            if (mainOption.getOptionLevel() != null && mainOption.getOptionLevel().getLevels().size() > 0
                    && checkBox.isChecked()) {
                levelLayout.setVisibility(View.VISIBLE);
            } else {
                levelLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the index of the first level marked default, or -1 when there is none.
     */
    private int findDefaultLevel(List<OptionLevel> levels) {
        int i = 0;
        for (OptionLevel level : levels) {
            if (level.isDefault()) {
                // The index is also kept in selectedLevelIndex, which keeps its old value when no
                // level is default.
                selectedLevelIndex = i;
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Resets the side labels to "left" and "right", then replaces each with the first decor string
     * for this group that contains that word, ignoring case. The reset matters because the fields
     * are shared by all rows.
     */
    private void loadDecorLabels(getCommentURL mainOption) {
        leftLabel = TYPE_LEFT;
        rightLabel = TYPE_RIGHT;

        String optionName = mainOption.getDescription();
        // The map is looked up by the group's description; groups without an entry keep the plain
        // words.
        if (!TextUtils.isEmpty(optionName) && decorMap.containsKey(optionName)) {
            List<String> customStrings = decorMap.get(mainOption.getDescription());
            if (customStrings != null) {
                // For example, decor strings "Left Half" and "Right Half" give leftLabel "Left
                // Half" and rightLabel "Right Half".
                for (String label : customStrings) {
                    // The continue stops one label from becoming both left and right.
                    if (label.toLowerCase().contains(leftLabel)) {
                        leftLabel = label;
                        continue;
                    }
                    if (label.toLowerCase().contains(rightLabel)) {
                        rightLabel = label;
                    }
                }
            }
        }
    }

    /**
     * Updates selectionMap for a tap, then refreshes the list. A normal tap toggles optional
     * groups, or groups with a minimum of none or "0", and forces the selection on in other
     * groups. Every sibling is deselected. A tap that comes back from the modifier sheet toggles
     * only this child and leaves siblings alone. Choosing an option in the "Size" group also sets
     * the current size.
     */
    public void RemoteActionCompatParcelizer(int groupPosition, int childPosition, boolean isChecked,
                                             boolean isFromBottomSheet) {
        try {
            // Callers in this class pass the group's allow-multiple flag as the last argument, so
            // that flag picks the branch.
            if (!isFromBottomSheet) {
                boolean[] groupSelections = selectionMap.get(groupPosition);
                // With no entry for the group, this branch changes nothing but the Size check and
                // the refresh below.
                if (groupSelections != null) {
                    MenuOptionItem selectedOption = null;
                    // Every slot is visited. The tapped one is set or flipped and all others are
                    // cleared, so at most the tapped option stays selected.
                    for (int i = 0; i < groupSelections.length; i++) {
                        if (i == childPosition) {
                            if (multiSelectEnabled) {
                                if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getModifiers() != null
                                        && !MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getModifiers().isEmpty()) {
                                    // With multi-select on, an option with modifiers is not
                                    // selected by the tap itself; its selection comes from the
                                    // modifier screen.
                                    groupSelections[i] = false;
                                } else if (!IconCompatParcelizer(groupPosition).isMandatory()
                                        && (IconCompatParcelizer(groupPosition).getMinSelects() == null
                                        || IconCompatParcelizer(groupPosition).getMinSelects().equalsIgnoreCase("null")
                                        || IconCompatParcelizer(groupPosition).getMinSelects().equals("0"))) {
                                    // For example, in an optional group with minimum "0" a second
                                    // tap deselects; in a mandatory group the slot stays true.
                                    groupSelections[i] ^= true;
                                } else {
                                    groupSelections[i] = true;
                                }
                            } else {
                                if (!IconCompatParcelizer(groupPosition).isMandatory()
                                        && (IconCompatParcelizer(groupPosition).getMinSelects() == null
                                        || IconCompatParcelizer(groupPosition).getMinSelects().equalsIgnoreCase("null")
                                        || IconCompatParcelizer(groupPosition).getMinSelects().equals("0"))) {
                                    groupSelections[i] ^= true;
                                } else {
                                    groupSelections[i] = true;
                                }
                                if (!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":"
                                        + groups.get(groupPosition).getOptions().get(i).getName())) {
                                    selectedKeys.add(groups.get(groupPosition).getDescription() + ":"
                                            + groups.get(groupPosition).getOptions().get(i).getName());
                                }
                            }
                        } else {
                            // Remembers the last sibling that was selected, so its modifiers can
                            // be handed to the reflective call below.
                            if (groupSelections[i] && multiSelectEnabled) {
                                selectedOption = MediaBrowserCompat$CustomActionResultReceiver(groupPosition, i);
                            }
                            groupSelections[i] = false;
                            // Sibling keys leave selectedKeys only in single-choice mode.
                            // Otherwise they stay, though their slots are cleared.
                            if (singleChoice && selectedKeys.contains(groups.get(groupPosition).getDescription() + ":"
                                    + groups.get(groupPosition).getOptions().get(i).getName())) {
                                selectedKeys.remove(groups.get(groupPosition).getDescription() + ":"
                                        + groups.get(groupPosition).getOptions().get(i).getName());
                            }
                        }
                    }
                    if (selectedOption != null && multiSelectEnabled) {
                        List<getCommentURL> modifiers = selectedOption.getModifiers();
                        try {
                            Object[] args = {modifiers};
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class<?>) beforeTextChanged.read(111 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    16 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    selectionMap.put(groupPosition, groupSelections);
                }
            } else {
                boolean[] groupSelections = selectionMap.get(groupPosition);
                if (groupSelections != null) {
                    if (multiSelectEnabled) {
                        // Choice-quantity groups keep the state in the checked text as well as in
                        // the slot, and they limit how many options can be checked.
                        if (IconCompatParcelizer(groupPosition).isSupportsChoiceQuantities()) {
                            // getChecked must not be null here. Only the text "false", ignoring
                            // case, counts as unchecked.
                            if (MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).getChecked()
                                    .equalsIgnoreCase("false")) {
                                // With choice quantities, an unchecked option is checked only
                                // while the group's total quantity stays below maxChoiceQuantity.
                                // Otherwise a message naming the limit is shown. maxChoiceQuantity
                                // must parse as an integer.
                                if (Integer.parseInt(IconCompatParcelizer(groupPosition).getMaxChoiceQuantity())
                                        > IconCompatParcelizer(groupPosition).getCurrentSeekBarOptionGroupQuantity()) {
                                    // For example, maxChoiceQuantity "4" with a group total of 3
                                    // allows the check; a total of 4 refuses it and shows the
                                    // message.
                                    groupSelections[childPosition] = true;
                                    MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setChecked("true");
                                } else {
                                    // The message is a resource text, the limit and the group
                                    // name, for example ending in " 4 for Sauces".
                                    String msg = activity.getResources()
                                            .getString(setBitmap.QueueItem.LiveData$LifecycleBoundObserver) + " "
                                            + IconCompatParcelizer(groupPosition).getMaxChoiceQuantity() + " for "
                                            + IconCompatParcelizer(groupPosition).getDescription();
                                    try {
                                        Object[] args = {activity, msg};
                                        ((Class<?>) beforeTextChanged.read((ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16) + 110, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                16 - TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                        String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                // A checked option is unchecked whatever the total.
                                groupSelections[childPosition] = false;
                                MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition).setChecked("false");
                            }
                        } else {
                            // Stores the new selection in checked: a selection that becomes true
                            // writes "true".
                            groupSelections[childPosition] ^= true;
                            MediaBrowserCompat$CustomActionResultReceiver(groupPosition, childPosition)
                                    .setChecked("" + groupSelections[childPosition]);
                        }
                    } else {
                        // The checked text is not changed here; IconCompatParcelizer() copies the
                        // flags into it later.
                        groupSelections[childPosition] ^= true;
                    }
                }
                // When the group has no entry this puts null, and the singleChoice check right
                // after then throws NullPointerException on the array access.
                selectionMap.put(groupPosition, groupSelections);
                // In single-choice mode, selectedKeys follows the slot's new value: the key is
                // added when true and removed when false.
                if (singleChoice) {
                    if (groupSelections[childPosition]) {
                        if (!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":"
                                + groups.get(groupPosition).getOptions().get(childPosition).getName())) {
                            selectedKeys.add(groups.get(groupPosition).getDescription() + ":"
                                    + groups.get(groupPosition).getOptions().get(childPosition).getName());
                        }
                    } else if (singleChoice && selectedKeys.contains(groups.get(groupPosition).getDescription() + ":"
                            + groups.get(groupPosition).getOptions().get(childPosition).getName())) {
                        selectedKeys.remove(groups.get(groupPosition).getDescription() + ":"
                                + groups.get(groupPosition).getOptions().get(childPosition).getName());
                    }
                }
            }
            // Any tap in a group described "Size", ignoring case, makes the tapped option the
            // current size, even when the tap cleared it.
            if (activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)
                    && groups.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                read = groups.get(groupPosition).getOptions().get(childPosition).getName();
            }
            notifyDataSetChanged();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Deselects the first other selected child of the group, passes its modifiers to a reflective
     * call, and refreshes. At most one sibling is cleared per call.
     */
    private void clearOtherSelections(int groupPosition, int childPosition) {
        try {
            boolean[] groupSelections = selectionMap.get(groupPosition);
            MenuOptionItem selectedOption = null;
            if (groupSelections != null) {
                for (int i = 0; i < groupSelections.length; i++) {
                    // For example, slots [true, false, true] with childPosition 1 clear only slot
                    // 0, leaving [false, false, true].
                    if (i != childPosition && groupSelections[i]) {
                        selectedOption = MediaBrowserCompat$CustomActionResultReceiver(groupPosition, i);
                        groupSelections[i] = false;
                        break;
                    }
                }
                // The array was changed in place, so putting it back keeps the same entry.
                selectionMap.put(groupPosition, groupSelections);
            }

            // With no other selected child, no reflective call is made, but the list still
            // refreshes.
            if (selectedOption != null) {
                List<getCommentURL> modifiers = selectedOption.getModifiers();
                try {
                    Object[] args = {modifiers};
                    ((Class<?>) beforeTextChanged.read(110 - View.resolveSize(0, 0), (char) View.MeasureSpec.getSize(0),
                            Drawable.resolveOpacity(0, 0) + 16)).getMethod("RemoteActionCompatParcelizer", List.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            notifyDataSetChanged();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Counts the selected options in a group. Groups with choice quantities under multi-select
     * count options whose checked text contains "true". Other groups count true entries in
     * selectionMap, or 0 when there is no entry.
     */
    public int write(int groupPosition) {
        getCommentURL group = groups.get(groupPosition);
        int count = 0;
        if (group != null) {
            // For example, three options checked "true", "false" and "true" count 2.
            if (multiSelectEnabled && group.isSupportsChoiceQuantities()) {
                for (MenuOptionItem option : group.getOptions()) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            count++;
                        }
                    }
                }
            } else {
                boolean[] selections = selectionMap.get(groupPosition);
                if (selections != null) {
                    for (int i = 0; i < selections.length; i++) {
                        if (selections[i]) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * True when at least one option in the group is selected, by the same rules as the counting
     * method above.
     */
    public boolean read(int groupPosition) {
        getCommentURL group = groups.get(groupPosition);
        if (group != null) {
            // Stops at the first selected option instead of counting them all.
            if (multiSelectEnabled && group.isSupportsChoiceQuantities()) {
                for (MenuOptionItem option : group.getOptions()) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] selections = selectionMap.get(groupPosition);
                if (selections != null) {
                    for (int i = 0; i < selections.length; i++) {
                        if (selections[i]) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Replaces the decor label map with the given one. A null map is ignored and the current
     * labels are kept.
     */
    public void write(HashMap<String, List<String>> decorMap) {
        if (decorMap != null) {
            // The mappings are copied, so later changes to the caller's map do not reach the
            // adapter, though the lists inside are shared.
            this.decorMap.clear();
            this.decorMap.putAll(decorMap);
        }
    }

    /**
     * Writes selectionMap into every option's checked flag for groups that have an entry and
     * forces the given child to "true". It returns the same groups list, not a copy.
     */
    private List<getCommentURL> updateChildChecked(int groupPosition, int childPosition) {
        for (int i = 0; i < groups.size(); i++) {
            getCommentURL group = groups.get(i);
            boolean[] groupSelections = selectionMap.get(i);
            for (int j = 0; j < group.getOptions().size(); j++) {
                MenuOptionItem option = group.getOptions().get(j);
                // Groups without an entry keep their checked text, even the tapped group when it
                // has none.
                if (groupSelections != null) {
                    option.getName();
                    if (groupPosition == i && j == childPosition) {
                        option.setChecked("true");
                    } else {
                        // Assumes the entry has at least as many slots as the group has options.
                        option.setChecked("" + groupSelections[j]);
                    }
                }
            }
        }
        return groups;
    }

    /**
     * Copies selections into the option checked flags, skipping choice-quantity groups under
     * multi-select. Groups with no entry become all "false" when the defaults flag is off. When it
     * is on, their default options become "true" and the others are left as they are.
     */
    public List<getCommentURL> IconCompatParcelizer() {
        for (int i = 0; i < groups.size(); i++) {
            getCommentURL group = groups.get(i);
            // Choice-quantity groups under multi-select keep their checked text, because the
            // selection update writes it directly for them.
            if (group != null && (!group.isSupportsChoiceQuantities() || !multiSelectEnabled)) {
                boolean[] groupSelections = selectionMap.get(i);
                if (groupSelections != null) {
                    for (int j = 0; j < group.getOptions().size(); j++) {
                        // For example, an entry [true, false] writes "true" and "false" to the two
                        // options. The entry must have a slot for every option.
                        group.getOptions().get(j).setChecked("" + groupSelections[j]);
                    }
                } else if (!activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setContentView)) {
                    List<MenuOptionItem> options = group.getOptions();
                    if (options != null) {
                        for (MenuOptionItem option : options) {
                            if (option != null) {
                                option.setChecked("false");
                            }
                        }
                    }
                } else {
                    List<MenuOptionItem> options = group.getOptions();
                    if (options != null) {
                        for (MenuOptionItem option : options) {
                            if (option != null && option.isDefault()) {
                                option.setChecked("true");
                            }
                        }
                    }
                }
            }
        }
        return groups;
    }

    public void IconCompatParcelizer(Handler handler) {
        this.handler = handler;
    }

    /**
     * Passing null stops the calls made after each header bind.
     */
    public void IconCompatParcelizer(IconCompatParcelizer listener) {
        this.listener = listener;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions, so after groups are removed the same id can refer to a different
        // row.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, including unavailable options.
        return true;
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable escapes without a throws clause.
     * The return type only lets callers write "throw rethrow(t)"; the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called after each group header is bound.
     */
    public interface IconCompatParcelizer {
        /**
         * Takes no arguments, so the listener must read any state it needs from the adapter.
         */
        void read();
    }
}
