/*
 * Builds the rows of an expandable list of combo slots, with one group per entry in the supplied
 * list and never any children. getGroupView inflates a fresh row and wraps it in GroupViewHolder.
 * It fills the name, the description and a summary built from the static selection list on
 * setUseCardIOLogo, then passes text and views to static helper methods of classes obtained
 * through beforeTextChanged.read. A click on a row either lets the hosting activity handle the
 * slot or, for a single combo product with option groups or several choices, stores the product's
 * JSON under "SelectedItem" and passes its name and description on. The constructor writes the
 * static screenWidth that both the adapter and GroupViewHolder use for sizing, so the most
 * recently built adapter sets sizes for every row.
 */
package o;

import com.google.gson.Gson;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpandableProductAdapter extends BaseExpandableListAdapter {

    /**
     * Slots shown as groups; an index into this list is the group position used by every lookup
     * here and matched against the static selection list.
     */
    private List<ComboItemSlot> items;
    Activity context;
    /**
     * Static, so the constructor's write is seen by every adapter instance and by GroupViewHolder;
     * sizes follow whichever value was written last.
     */
    static int screenWidth;
    /**
     * On click, decides whether the description passed on comes from the slot or from the product
     * JSON, and is also forwarded to the activity's three-argument IconCompatParcelizer.
     */
    private boolean showDescription;
    /**
     * When set, rows describe the first combo product and its first choice, and the content layout
     * is disabled.
     */
    private boolean readOnly;
    /**
     * Receives the chosen product's JSON under the key "SelectedItem" when a qualifying row is
     * clicked.
     */
    private SharedPreferenceStore itemListener;

    public ExpandableProductAdapter(Activity context, List<ComboItemSlot> items,
                                    int screenWidth, SharedPreferenceStore itemListener, boolean readOnly, boolean showDescription) {
        this.items = items;
        this.context = context;
        // Writes the static field through an instance reference, so it changes sizing for all
        // existing adapters too.
        this.screenWidth = screenWidth;
        this.itemListener = itemListener;
        this.readOnly = readOnly;
        this.showDescription = showDescription;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No slot ever has children, so expanding a group shows nothing below it.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group reports id 0 and hasStableIds returns false, so ids cannot be used to match
        // rows across data changes.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Everything is wrapped so any Throwable, including checked ones from the reflective
        // calls, leaves through sneakyThrow unchanged.
        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // A new row is inflated on every call rather than reusing convertView, so no text or
            // visibility from an earlier row carries over.
            convertView = inflater.inflate(setBitmap.ItemReceiver.setLogo, parent, false);
            GroupViewHolder viewHolder = new GroupViewHolder(convertView);
            ComboItemSlot item = items.get(groupPosition);
            if (items != null) {
                // A quantity above zero is prefixed: quantity 2 and name Pizza give "2 x Pizza";
                // zero shows the name alone.
                if (items.get(groupPosition).getQuantity() > 0) {
                    viewHolder.nameView.setText(items.get(groupPosition).getQuantity() + " x " + items.get(groupPosition).getName());
                } else {
                    viewHolder.nameView.setText(items.get(groupPosition).getName());
                }
            }
            viewHolder.descriptionView.setText(items.get(groupPosition).getDescription());
            // Hidden by default and shown only when a matching selection is found below.
            viewHolder.sizeView.setVisibility(View.GONE);
            boolean showSize = false;
            String sizeDesc = "";
            // Scans the static selection list for entries recorded for this group position. Each
            // match restarts sizeDesc from its item name, so if several match only the last one's
            // text survives, while showSize stays true once any entry has matched.
            for (int i = 0; i < setUseCardIOLogo.MediaBrowserCompat$MediaItem.size(); i++) {
                if (setUseCardIOLogo.MediaBrowserCompat$MediaItem.get(i).getGroupPosition() == groupPosition) {
                    showSize = true;
                    ComboItemSelection selectedItem = setUseCardIOLogo.MediaBrowserCompat$MediaItem.get(i);
                    List<ComboItemSelection.write> selectedOptions = selectedItem.getSelectedOptions();
                    sizeDesc = setUseCardIOLogo.MediaBrowserCompat$MediaItem.get(i).getItemName();
                    // Adds a size line only for a non-empty size: item Margherita with size Large
                    // gives "Margherita\n+ Size: Large".
                    sizeDesc += TextUtils.isEmpty(setUseCardIOLogo.MediaBrowserCompat$MediaItem.get(i).getSize()) ? "" : "\n+ Size: " + setUseCardIOLogo.MediaBrowserCompat$MediaItem.get(i).getSize();
                    if (selectedOptions != null && !selectedOptions.isEmpty()) {
                        for (ComboItemSelection.write option : selectedOptions) {
                            String optKey = option.getOptionKey();
                            // The key "Extra Toppings", matched ignoring case, gets " - Whole"
                            // appended to its label.
                            if (optKey.equalsIgnoreCase("Extra Toppings")) {
                                optKey += " - Whole";
                            }
                            // Quantity-enabled categories prefix the value with its quantity key,
                            // as in "2 x Olives"; other categories show the value alone.
                            String keyName = option.getCategoryType().equalsIgnoreCase("quantityEnabled") ? option.getOptionQuantityKey() + " x " + option.getOptionValue() : option.getOptionValue();
                            String doublePizzaSelected = option.getPizzaDoublingValue();
                            String level = option.getLevel();
                            // Each option adds one line: key Extra Toppings, level Light, value
                            // Olives and doubling value single add "\n+ Extra Toppings - Whole:
                            // Light Olives"; a doubling value of double also appends " - double".
                            sizeDesc = sizeDesc + ((TextUtils.isEmpty(sizeDesc)) ? "" : "\n") + "+ " + optKey + ": " + level + " " + keyName + (doublePizzaSelected.equalsIgnoreCase("double") ? " - " + doublePizzaSelected : "");
                        }
                    }
                }
            }
            // Spacing scales with screen width: for 1080 the int casts give padding 39 (from
            // 39.96) and imageWidth 53 (from 53.352).
            int padding = (int) (screenWidth * 0.037);
            int imageWidth = (int) (screenWidth * 0.0494);

            if (!items.get(groupPosition).isDividerEnabled()) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }

            // Duplicate slots hide the name and pin a small square image to the top with no
            // margins; the readOnly block below can overwrite these params.
            if (items.get(groupPosition).isDuplicateValue()) {
                viewHolder.nameView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
                layoutParams.width = imageWidth;
                layoutParams.height = imageWidth;
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                viewHolder.imageView.setLayoutParams(layoutParams);
            } else {
                viewHolder.nameView.setVisibility(View.VISIBLE);
            }

            // the helper classes below are resolved at runtime through beforeTextChanged.read
            if (showSize) {
                viewHolder.sizeView.setText(sizeDesc);
                // The class comes from beforeTextChanged.read with arguments computed from
                // platform calls; its static method taking a View and a String receives
                // contentLayout and this text, which joins the slot name, a string resource and
                // the summary.
                String contentDescription = items.get(groupPosition).getName() + context.getResources().getString(setBitmap.QueueItem.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable) + sizeDesc;
                float maxVolume = AudioTrack.getMaxVolume();
                float length = PointF.length(0.0F, 0.0F);
                try {
                    ((Class) beforeTextChanged.read(127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).
                    getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                          new Class[] { View.class, String.class }).invoke(null,
                          new Object[] { viewHolder.contentLayout, contentDescription });
                } catch (Throwable t) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // so rethrowing the cause passes on the target's own exception; lookup
                    // failures have no cause and are rethrown as they are.
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.sizeView.getLayoutParams();
                // A fixed 20-pixel right margin, unlike the other spacing, which scales with
                // screenWidth.
                params.setMargins(0, 0, 20, 0);

                viewHolder.sizeView.setLayoutParams(params);
                // With a summary shown, the plain description is hidden and the image uses the
                // same drawable as the readOnly branch.
                viewHolder.descriptionView.setVisibility(View.GONE);
                viewHolder.sizeView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setImageDrawable(context.getResources().getDrawable(setBitmap.SearchResultReceiver.PlaybackStateCompat$CustomAction));
            } else {
                viewHolder.descriptionView.setVisibility(View.VISIBLE);
                // Without a matching selection the helper receives quantity, a string resource and
                // name, with a zero quantity still printed as "0".
                String contentDescription = String.valueOf(items.get(groupPosition).getQuantity()) + " " + context.getResources().getString(setBitmap.QueueItem.MediaMetadataCompat) + " " + items.get(groupPosition).getName();
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexValue = TypedValue.complexToFloat(0);
                try {
                    ((Class) beforeTextChanged.read(127 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                            (char) (6423 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).
                    getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                          new Class[] { View.class, String.class }).invoke(null,
                          new Object[] { viewHolder.contentLayout, contentDescription });
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
            }

            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Reads the static field named write from a class obtained the same way; its value
            // later goes in as the String argument for nameView.
            Object nameFont = ((Class) beforeTextChanged.read((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 111,
                    (char) (-1 - TextUtils.indexOf("", '0', 0)), TextUtils.lastIndexOf("", '0') + 17)).
            getField("write").get(null);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String itemDesc = "";
                    // The first branch runs unless there is exactly one combo item whose product
                    // has a non-empty option group or more than one entry in getArrayList.
                    if (!(items.get(groupPosition).getComboItem() != null && items.get(groupPosition).getComboItem().size() == 1 &&
                            ((((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getOptiongroup() != null &&
                                    ((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getOptiongroup().size() > 0) ||
                                    (((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getArrayList() != null &&
                                            ((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getArrayList().size() > 1)))) {
                        // Only a setUseCardIOLogo activity is notified, but the static position
                        // fields below are written in either case.
                        if (context instanceof setUseCardIOLogo) {
                            ((setUseCardIOLogo) context).IconCompatParcelizer(items.get(groupPosition), showDescription,
                                    groupPosition);
                        }
                        // Both branches record the clicked group and its slot position in static
                        // fields on setUseCardIOLogo.
                        setUseCardIOLogo.RatingCompat = groupPosition;
                        setUseCardIOLogo.MediaSessionCompat$QueueItem = items.get(groupPosition).getSlotPosition();
                    } else {
                        // Serialises the single combo product with Gson, stores that JSON, then
                        // parses the same text back to read its name and description.
                        String comboJson = new Gson().toJson(((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct());
                        itemListener.RemoteActionCompatParcelizer("SelectedItem", comboJson);
                        String itemName = "";
                        try {
                            JSONObject jsonObject = new JSONObject(comboJson);
                            // getString throws JSONException when a key is missing; the catch only
                            // logs, leaving itemName or itemDesc empty.
                            itemName = jsonObject.getString("name");
                            itemDesc = showDescription ? items.get(groupPosition).getDescription() : jsonObject.getString("description");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (context instanceof setUseCardIOLogo) {
                            ((setUseCardIOLogo) context).IconCompatParcelizer(items.get(groupPosition), groupPosition, itemName, itemDesc);
                        }
                        setUseCardIOLogo.RatingCompat = groupPosition;
                        setUseCardIOLogo.MediaSessionCompat$QueueItem = items.get(groupPosition).getSlotPosition();
                    }
                }
            };
            // Passes the value read into nameFont, with nameView, to the static
            // IconCompatParcelizer(Context, String, View[]) of a class from
            // beforeTextChanged.read.
            try {
                ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 111,
                        (char) TextUtils.getOffsetBefore("", 0), 15 - android.os.Process.getGidForName(""))).
                 getMethod("IconCompatParcelizer",
                      new Class[] { Context.class,
                         String.class, View[].class }).invoke(null,
                      new Object[] { context, nameFont,
                         new View[] { viewHolder.nameView } });
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw cause != null ? cause : t;
            }
            Object descriptionFont = ((Class) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 110,
                    (char) ExpandableListView.getPackedPositionType(0L), TextUtils.lastIndexOf("", '0') + 17)).
            getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Same helper applied to both descriptionView and sizeView, with the static field
            // value read just before.
            try {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) beforeTextChanged.read(Color.rgb(0, 0, 0) + 16777326,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 15)).
                  getMethod("IconCompatParcelizer",
                      new Class[] { Context.class, String.class,
                               View[].class }).invoke(null,
                      new Object[] { context, descriptionFont,
                         new View[] { viewHolder.descriptionView,
                               viewHolder.sizeView } });
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw cause != null ? cause : t;
            }
            // The name text is handed to the helper once more: quantity 2 and name Pizza give
            // "choose 2 Pizza", and otherwise just the name.
            if (items.get(groupPosition).getQuantity() > 0) {
                String tempName = "choose " + items.get(groupPosition).getQuantity() + " " + items.get(groupPosition).getName();
                try {
                    ((Class) beforeTextChanged.read(TextUtils.indexOf("", "") + 126,
                            (char) (TextUtils.getOffsetAfter("", 0) + 6423),
                            16 - (ViewConfiguration.getTapTimeout() >> 16))).
                    getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                          new Class[] { View.class, String.class }).invoke(null,
                          new Object[] { viewHolder.nameView, tempName });
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
            } else {
                String tempName = items.get(groupPosition).getName();
                try {
                    ((Class) beforeTextChanged.read(126 - TextUtils.getCapsMode("", 0, 0),
                            (char) (6423 - TextUtils.indexOf("", "", 0, 0)),
                            (android.os.Process.myTid() >> 22) + 16)).
                      getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                          new Class[] { View.class, String.class }).invoke(null,
                          new Object[] { viewHolder.nameView, tempName });
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
            }
            // Read-only rows recentre the image with vertical margins equal to padding and
            // describe the first combo product instead of a selection.
            if (readOnly) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
                layoutParams.width = imageWidth;
                layoutParams.height = imageWidth;
                layoutParams.setMargins(0, padding, 0, padding);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                viewHolder.imageView.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.sizeView.getLayoutParams();
                params.setMargins(0, 0, 20, 0);
                viewHolder.sizeView.setLayoutParams(params);
                viewHolder.descriptionView.setVisibility(View.VISIBLE);
                viewHolder.sizeView.setVisibility(View.VISIBLE);
                // Without combo items, the description and size keep the text set earlier.
                if (items.get(groupPosition).getComboItem() != null && items.get(groupPosition).getComboItem().size() > 0) {
                    if ((((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getName() != null)) {
                        viewHolder.descriptionView.setText(((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getName());
                    }
                    if ((((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getArrayList() != null) && (((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getArrayList().size() > 0)) {
                        // Shows the first choice's name, as in "+ Size: Large", and hides sizeView
                        // for a null or empty name; a null or empty choice list leaves the earlier
                        // text visible.
                        if (((ProductChoice) ((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getArrayList().get(0)).getName() != null && !((ProductChoice) ((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getArrayList().get(0)).getName().isEmpty()) {
                            viewHolder.sizeView.setText("+ Size: " + ((ProductChoice) ((segment) items.get(groupPosition).getComboItem().get(0)).getComboProduct().getArrayList().get(0)).getName());
                        } else {
                            viewHolder.sizeView.setVisibility(View.GONE);
                        }
                    }
                }
                viewHolder.imageView.setImageDrawable(context.getResources().getDrawable(setBitmap.SearchResultReceiver.PlaybackStateCompat$CustomAction));
                // A disabled view does not deliver clicks, so the listener attached below has no
                // effect on read-only rows.
                viewHolder.contentLayout.setEnabled(false);
            } else {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.contentLayout.setEnabled(true);
            }
            // The listener is attached in every case; only the enabled state decides whether it
            // fires.
            viewHolder.contentLayout.setOnClickListener(onClickListener);

            return viewHolder.RemoteActionCompatParcelizer_4;
        } catch (Throwable t) {
            // Lets checked Throwables escape a method whose signature cannot declare them.
            throw sneakyThrow(t);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Not requested while getChildrenCount returns zero.
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    // rethrows checked exceptions from the reflective calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Looks up the row's six views once and applies the width-based spacing that every row shares.
     */
    public static class GroupViewHolder extends AsyncRequestQueue$Builder$1._1 {
        private TextView nameView;
        private TextView descriptionView;
        private TextView sizeView;
        private RelativeLayout contentLayout;
        private ImageView imageView;
        private View divider;

        public GroupViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.AppCompatViewInflater);
            descriptionView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.Keep);
            sizeView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.setDrawerTitle);
            contentLayout = (RelativeLayout) itemView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            imageView = (ImageView) itemView.findViewById(setBitmap.MediaDescriptionCompat.NetworkImageView$1);
            divider = itemView.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);
            // Reads the static screenWidth, so an adapter must have been constructed first; with a
            // width of 0 every size here is 0.
            int padding = (int) (screenWidth * 0.037);
            int imageWidth = (int) (screenWidth * 0.0494);
            // Padding goes on the left, right and bottom only; the top stays 0.
            contentLayout.setPadding(padding, 0, padding, padding);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth;
            layoutParams.setMargins(0, 0, 0, padding);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            imageView.setLayoutParams(layoutParams);
            // The divider gets a top margin equal to padding.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            params.setMargins(0, padding, 0, 0);
            divider.setLayoutParams(params);
        }
    }
}
