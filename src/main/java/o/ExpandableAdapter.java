/*
 * Supplies rows for an expandable list from a list of GroupItem objects, each holding child
 * entries whose text has the form label:value. The list view calls getGroupCount and
 * getChildrenCount to size itself, then getGroupView and getChildView to fill rows that are either
 * reused or newly inflated. Each group row chooses its icon, accessibility description and
 * background from three things: the group's state string, whether it has children and whether it
 * is expanded. It may also announce the first child's label and value. Styling, icon sizing and
 * view descriptions are handed through invokeViewHelper to static methods of a class resolved at
 * runtime.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * An expandable adapter class that renders grouped items.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * A reference to the android context for the adapter.
     */
    private Context context;

    /**
     * Contains the group items.
     */
    private List<GroupItem> groups;

    /**
     * Initializes adapter
     * @param context android context
     * @param groups the grouped items
     */
    public ExpandableAdapter(
        Context context,
        List<GroupItem> groups) {

        // The list is kept by reference, not copied, so later changes to it show only when the
        // list view asks for rows again.
        this.context = context;
        this.groups = groups;
    }

    /**
     * Gets the group item at the specified position.
     * @param position ordinal position of the group item
     * @return a GroupItem
     */
    public GroupItem getGroupItem(int position) {
        return groups.get(position);
    }

    /**
     * Gets the text of a child item.
     * @param groupIndex the group item the child item belongs to
     * @param childIndex the ordinal position of the child
     * @return a string containing the child text
     */
    public String getChildText(int groupIndex, int childIndex) {
        // Goes through the group's child list to one entry and returns its raw label:value text;
        // an index outside either list raises IndexOutOfBoundsException.
        return groups.get(groupIndex).getChildren().get(childIndex).getText();
    }

    @Override
    public int getGroupCount() {

        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return this.groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return this.getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        // Returns the raw label:value String rather than a model object, so callers of getChild
        // receive text.
        return getChildText(groupPosition, childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {

        // Ids are plain positions, so they shift when groups are inserted or removed; hasStableIds
        // returning false tells the list view not to rely on them across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Child ids repeat across groups: the first child of every group has id 0, so an id is
        // unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public View getGroupView(
        int groupPosition,
        boolean isExpanded,
        View convertView,
        ViewGroup parent) {

        GroupItem group = this.getGroupItem(groupPosition);
        boolean hasChildren = this.getChildrenCount(groupPosition) > 0;

        // A new row is inflated with no parent only when there is no recycled row. A recycled row
        // keeps its earlier icon, texts and description, which is why every branch below sets the
        // icon visibility again.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(AppResources.Layouts.groupLayout, null);
        }

        TextView label =
            (TextView) convertView.findViewById(AppResources.Ids.groupLabelId);

        TextView valueView =
            (TextView) convertView.findViewById(AppResources.Ids.groupValueId);

        LinearLayout container = (LinearLayout) convertView
            .findViewById(AppResources.Ids.groupContainerId);
        LinearLayout extraContainer = (LinearLayout) convertView
            .findViewById(AppResources.Ids.groupExtraId);

        ImageView icon =
            (ImageView) convertView.findViewById(AppResources.Ids.groupIconId);

        label.setText(group.getTitle());
        valueView.setText(group.getCountText());

        // The font is loaded on every bind. Any exception leaves the current typeface, which on a
        // recycled row is the one set earlier.
        try {
            Typeface face = Typeface.createFromAsset(this.context.getAssets(),
                this.context.getResources().getString(AppResources.Strings.fontPath));

            valueView.setTypeface(face);
            label.setTypeface(face);
        } catch(Exception ex) {
            // the asset could not be found, ignore
        }
        
        // The primary views go to the helper's IconCompatParcelizer method and the extra container
        // to its write(View[]) method; what these do is decided by that class.
        applyPrimaryStyle(new View[] { label, valueView, icon, container });
        applySecondaryStyle(new View[] { extraContainer });

        // Both sizes come from the helper's write(Context, String) overload and are used as pixel
        // counts.
        int widthInPixels = readDimension(context, "width");

        int heightInPixels = readDimension(context, "height");

        ViewGroup.LayoutParams params = icon.getLayoutParams();
        // The icon's parent must give it LinearLayout.LayoutParams, or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams)params;

        // The icon gets 3% of the width and 2% of the height, truncated and then doubled, so both
        // sizes are even. A width of 1080 gives (int)32.4 = 32, times 2 = 64; a height of 1920
        // gives 38, then 76.
        l.width = (int)(widthInPixels * 0.03) * 2;
        l.height = (int)(heightInPixels * 0.02) * 2;

        icon.setLayoutParams(l);

        // With showRawCount the count text is shown as given. Otherwise it must parse as a number
        // and is truncated toward zero: "4.0" shows 4, "2.9" shows 2, "-1.5" shows -1, and 1e12 is
        // clamped to 2147483647. Text that is not a number throws NumberFormatException.
        if (this.context.getResources().getBoolean(AppResources.Bools.showRawCount)) {
            valueView.setText(group.getCountText());
        } else {
            valueView.setText(
                Integer.toString(
                    Double.valueOf(Double.parseDouble(group.getCountText())).intValue()));
        }

        // The group's state is compared with the expandedState string, ignoring case; a null state
        // matches nothing and takes the else branch. The two branches differ for childless groups:
        // here the icon is hidden with GONE, and the else branch also requires isExpandable before
        // showing the empty action.
        if(this.context.getResources().getString(AppResources.Strings.expandedState)
            .equalsIgnoreCase(group.getState())){

            if (hasChildren) {
                if (isExpanded) {
                    icon.setImageDrawable(
                        this.context.getResources().getDrawable(AppResources.Drawables.expandedIcon));

                    icon.setVisibility(View.VISIBLE);

                    // The first child's text must contain ':' with text after it. "Size: Large"
                    // splits into "Size" and " Large", which are trimmed. Text with no colon, or
                    // ending in one such as "Size:", gives a one-element array, and index 1 throws
                    // ArrayIndexOutOfBoundsException.
                    String childText = this.getChildText(groupPosition, 0);
                    String[] childComponents = childText.split(":");

                    // The description joins title, count, the childPrefix string and the first
                    // child's label and value. childPrefix is added with no space after it, so any
                    // spacing must be inside the resource.
                    String expandedAction = group.getTitle() + " " +
                        group.getCountText() + " " +
                        this.context.getResources().getString(AppResources.Strings.childPrefix) +
                        childComponents[0].trim() + " " +
                        childComponents[1].trim();

                    // The text, the role "button" and false go to the helper's
                    // RemoteActionCompatParcelizer method on the extra container; rows without an
                    // action pass an empty role instead.
                    setViewDescription(
                        extraContainer, expandedAction, "button", false);

                    AccessibilityManager manager = (AccessibilityManager)this.context
                        .getSystemService(Context.ACCESSIBILITY_SERVICE);

                    // The announcement is sent only when the accessibility service exists and is
                    // enabled. Because it runs each time an expanded group with children is bound,
                    // binding the row again repeats it.
                    if (manager != null && manager.isEnabled()) {
                        AccessibilityEvent event = AccessibilityEvent.obtain();

                        event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        event.setClassName(this.getClass().getName());
                        event.setPackageName(this.context.getPackageName());
                        // The announced text is the description above with " button" added at the
                        // end.
                        event.getText().add(
                            group.getTitle() + " " + group.getCountText() + " " +
                            this.context.getResources().getString(AppResources.Strings.childPrefix) +
                            childComponents[0].trim() + " " +
                            childComponents[1].trim() + " button");

                        manager.sendAccessibilityEvent(event);
                    }
                } else {
                    icon.setImageDrawable(
                        this.context.getResources().getDrawable(AppResources.Drawables.collapsedIcon));

                    icon.setVisibility(View.VISIBLE);

                    // A collapsed group with children is described by title, count and the
                    // collapsedHint string, and no announcement is sent on this path.
                    String collapsedAction = group.getTitle() + " " +
                        group.getCountText() + " " +
                        this.context.getResources().getString(AppResources.Strings.collapsedHint);

                    setViewDescription(
                        extraContainer, collapsedAction, "button", false);
                }
            } else {
                // A childless group in the expanded state shows noChildrenIcon and expandedHint
                // only when showEmptyAction is true. Otherwise GONE removes the icon from the
                // layout, and the description has an empty role.
                if (this.context.getResources().getBoolean(AppResources.Bools.showEmptyAction)) {
                    icon.setVisibility(View.VISIBLE);

                    icon.setImageDrawable(
                        this.context.getResources().getDrawable(AppResources.Drawables.noChildrenIcon));

                    String expandedAction = group.getTitle() + " " +
                        group.getCountText() + " " +
                        this.context.getResources().getString(AppResources.Strings.expandedHint);

                    setViewDescription(
                        extraContainer, expandedAction, "button", false);
                }
                else {
                    setViewDescription(extraContainer,
                        group.getTitle() + " " + group.getCountText(), "", false);

                    icon.setVisibility(View.GONE);
                }
            }
        }
        else {
            if (hasChildren) {
                if (isExpanded) {
                    icon.setImageDrawable(
                        this.context.getResources().getDrawable(AppResources.Drawables.expandedIcon));

                    String childText = this.getChildText(groupPosition, 0);
                    String[] childComponents = childText.split(":");

                    String expandedAction = group.getTitle() + " " +
                        group.getCountText() + " " +
                        this.context.getResources().getString(AppResources.Strings.childPrefix) +
                        childComponents[0].trim() + " " +
                        childComponents[1].trim();

                    setViewDescription(
                        extraContainer, expandedAction, "button", false);

                    AccessibilityManager manager = (AccessibilityManager)this.context
                        .getSystemService(Context.ACCESSIBILITY_SERVICE);

                    if (manager != null && manager.isEnabled()) {
                        AccessibilityEvent event = AccessibilityEvent.obtain();

                        event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        event.setClassName(this.getClass().getName());
                        event.setPackageName(this.context.getPackageName());
                        event.getText().add(
                            group.getTitle() + " " + group.getCountText() + " " +
                            this.context.getResources().getString(AppResources.Strings.childPrefix) +
                            childComponents[0].trim() + " " +
                            childComponents[1].trim() + " button");

                        manager.sendAccessibilityEvent(event);
                    }
                } else {
                    icon.setImageDrawable(
                        this.context.getResources().getDrawable(AppResources.Drawables.collapsedIcon));

                    String collapsedAction = group.getTitle() + " " +
                        group.getCountText() + " " +
                        this.context.getResources().getString(AppResources.Strings.collapsedHint);

                    setViewDescription(
                        extraContainer, collapsedAction, "button", false);
                }

                // Visibility is set once here for both child cases, while the expanded-state
                // branch above sets it inside each case.
                icon.setVisibility(View.VISIBLE);
            } else {
                // The empty action needs both the showExpandableAction flag and the group's own
                // isExpandable.
                if (this.context.getResources().getBoolean(AppResources.Bools.showExpandableAction) && group.isExpandable()) {
                    icon.setVisibility(View.VISIBLE);

                    icon.setImageDrawable(
                        this.context.getResources().getDrawable(AppResources.Drawables.noChildrenIcon));

                    String expandedAction = group.getTitle() + " " +
                        group.getCountText() + " " +
                        this.context.getResources().getString(AppResources.Strings.expandedHint);

                    setViewDescription(
                        extraContainer, expandedAction, "button", false);
                }
                else {
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE in the
                    // expanded-state branch.
                    icon.setVisibility(View.INVISIBLE);

                    setViewDescription(extraContainer,
                        group.getTitle() + " " + group.getCountText(), "", false);
                }
            }
        }

        // Only an expanded group with children gets expandedBackground; a childless group always
        // shows collapsedBackground, even if the list reports it expanded.
        if(hasChildren) {
            container.setBackgroundResource(
                isExpanded ?
                    AppResources.Drawables.expandedBackground :
                    AppResources.Drawables.collapsedBackground);
        } else {
            container.setBackgroundResource(AppResources.Drawables.collapsedBackground);
        }

        return convertView;
    }

    @Override
    public View getChildView(
        int groupPosition,
        int childPosition,
        boolean isLastChild,
        View convertView,
        ViewGroup parent) {

        String childText = this.getChildText(groupPosition, childPosition);
        // The colon rule from the group row applies here too. "Size: Large" gives label Size and
        // value Large. With more colons, as in "Time: 10:30", only the first two pieces are shown,
        // so the value is 10.
        String[] childComponents = childText.split(":");

        if (convertView == null) {
            convertView = ((LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(AppResources.Layouts.childLayout, null);
        }

        TextView valueText =
            (TextView) convertView.findViewById(AppResources.Ids.childValueId);

        TextView label =
            (TextView) convertView.findViewById(AppResources.Ids.childLabelId);

        RelativeLayout container =
            (RelativeLayout) convertView.findViewById(AppResources.Ids.childContainerId);

        LinearLayout extraContainer =
            (LinearLayout) convertView.findViewById(AppResources.Ids.childExtraId);

        try {
            Typeface face = Typeface.createFromAsset(this.context.getAssets(),
                this.context.getResources().getString(AppResources.Strings.fontPath));

            valueText.setTypeface(face);
            label.setTypeface(face);
        } catch(Exception ex) {
            // the asset could not be found, ignore
        }

        // Child rows get only the IconCompatParcelizer styling, applied to all four views
        // including the extra container; group rows style their extra container with write
        // instead.
        applyPrimaryStyle(new View[] { valueText, label, container, extraContainer });

        label.setText(childComponents[0].trim());
        valueText.setText(childComponents[1].trim());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Every child is selectable, so the list view reports clicks on each child row.
        return true;
    }

    private static void applyPrimaryStyle(View[] views) {
        invokeViewHelper("IconCompatParcelizer", new Class<?>[] { View[].class },
            new Object[] { views });
    }

    /**
     * This and readDimension both call a helper method named write. getMethod picks the overload
     * by parameter types: View[] here, Context and String there.
     */
    private static void applySecondaryStyle(View[] views) {
        invokeViewHelper("write", new Class<?>[] { View[].class },
            new Object[] { views });
    }

    private static int readDimension(Context context, String name) {
        // The helper's Integer result is unboxed; getGroupView passes "width" or "height" as the
        // name.
        return (Integer) invokeViewHelper("write", new Class<?>[] { Context.class, String.class },
            new Object[] { context, name });
    }

    private static void setViewDescription(View view, String text, String role, boolean flag) {
        // Every call in this class passes false for flag.
        invokeViewHelper("RemoteActionCompatParcelizer",
            new Class<?>[] { View.class, String.class, String.class, boolean.class },
            new Object[] { view, text, role, flag });
    }

    /**
     * Calls a static method of the view helper class, whose name is resolved
     * at runtime; the original exception of the call is rethrown unchanged.
     */
    private static Object invokeViewHelper(String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            // The helper class is resolved through StringDecoder.read on every call and cast to
            // Class. getMethod finds only public methods, and the static method is invoked with a
            // null receiver.
            return ((Class<?>) StringDecoder.read(126, (char) 6423, 16))
                .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the helper in InvocationTargetException, and
            // its cause is taken out here. Lookup failures such as NoSuchMethodException have no
            // cause and are thrown as they are.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to a type parameter that erases to Throwable, so checked exceptions leave
        // without a throws clause. The RuntimeException return type only lets callers write throw;
        // the method never returns normally.
        throw (T) thrown;
    }
}
