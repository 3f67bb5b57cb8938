/*
 * Binds a list of combo slots to an expandable list: each slot is a group, and the items in its
 * getComboItem list are the children. A child is either a product row or a special instruction
 * row. A product row shows a name, an up-charge, a choice stepper, an option stepper and a radio
 * button. A special instruction row shows an editable text whose content is kept across rebinds.
 * Selection state lives in static maps on R$drawable, keyed by group position or by strings built
 * from it: the chosen child, the chosen name, the price text, the last arrow direction and the
 * click position. Arrow and radio taps write these maps and often call notifyDataSetChanged, and
 * getChildView and the group header's updateSelectionText read them back. Pixel sizes are
 * fractions of the width and height given to the constructor, and several labelling and formatting
 * steps call static methods, by reflection, on classes obtained from beforeTextChanged.read.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ComboItemsExpandableListAdapter extends BaseExpandableListAdapter {
    int iconSizeCopy;
    int iconSize;
    /**
     * Row height for the choice and option rows; each arrow image in those rows gets half of it.
     * It always equals thumbSize.
     */
    private final int controlHeight;
    /**
     * Equal to buttonWidth. The radio button is sized to half of each, so a width of 1080 gives
     * 140 and a 70 by 70 radio.
     */
    private final int buttonHeight;
    private final int buttonWidth;
    /**
     * Horizontal margin used around product rows and group headers, a truncated fraction of the
     * width.
     */
    private final int horizontalPadding;
    private final int thumbSize;
    private final int verticalPadding;
    /**
     * Fixed at construction; in special instruction rows it chooses which of two containers is
     * visible.
     */
    boolean showNote;

    public interface SelectionCallback {
        void onCleared();

        void onSelected();
    }

    /**
     * Ids are raw positions, so a child's id depends only on its index within its group and
     * repeats across groups.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    /**
     * A group's id is its index in groups.
     */
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    /**
     * Every child row accepts selection, including special instruction rows.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private Context appContext;
    private int height;
    /**
     * Held by reference as passed in, not copied, so later changes the caller makes to the list
     * are seen on the next bind; each element's getComboItem list gives that group's children.
     */
    private ArrayList<ComboItemSlot> groups;
    private int width;

    /**
     * Sizes are derived once as fractions of w and h, truncated toward zero. For w = 1080 and h =
     * 1920: horizontalPadding = 27, verticalPadding = 28 (from 28.608), buttonWidth = buttonHeight
     * = 140 (from 140.4), thumbSize = controlHeight = 93 (from 93.312). Every later view resize in
     * this class works from these stored values.
     */
    public ComboItemsExpandableListAdapter(Context initContext, ArrayList<ComboItemSlot> aGroups, int w, int h, boolean shownote) {
        this.iconSize = (int) (((double) this.width) * 0.0864d);
        this.iconSizeCopy = this.iconSize;
        this.appContext = initContext;
        this.groups = aGroups;
        this.width = w;
        this.height = h;
        this.horizontalPadding = (int) (((double) this.width) * 0.025d);
        this.verticalPadding = (int) (((double) this.height) * 0.0149d);
        this.buttonWidth = (int) (((double) this.width) * 0.13d);
        this.buttonHeight = this.buttonWidth;
        this.thumbSize = (int) (((double) this.width) * 0.0864d);
        this.controlHeight = this.thumbSize;
        this.showNote = shownote;
    }

    /**
     * Children are the elements of the slot's getComboItem list, which getChildView casts to
     * segment; out-of-range positions throw from ArrayList.get.
     */
    public Object getChild(int groupPosition, int childPosition) {
        return ((ComboItemSlot) this.groups.get(groupPosition)).getComboItem().get(childPosition);
    }

    /**
     * Both branches inflate a new row and ignore convertView, so the listeners and text watcher
     * attached here belong only to that row. Anything that must survive a rebind is therefore kept
     * in the static maps on R$drawable, not in the views. Any throwable from the steps below,
     * including checked ones from reflective calls, leaves through rethrow$ unchanged.
     */
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            // The child must be a segment; any other element type fails this cast before any view
            // is built.
            final segment selected = (segment) getChild(groupPosition, childPosition);
            // Boxed zero used as the lookup value for indexOf and as the initial click position
            Integer defaultIndex = 0;
            // Items whose isSpecialIns is true get the special instruction layout in the else
            // branch; all others get the product row built here.
            if (!selected.isSpecialIns()) {
                // The "layout_inflater" service name returns the LayoutInflater; the row is
                // inflated with no parent, and the list view attaches it after it is returned.
                LayoutInflater lys = (LayoutInflater) this.appContext.getSystemService("layout_inflater");
                convertView = lys.inflate(setBitmap.ItemReceiver.setTitleOptional, null);
                TextView productName = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.callServiceStopSelfResult);
                TextView price = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.Lifecycling$1);
                setPreventCornerOverlap product = (setPreventCornerOverlap) convertView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
                RadioButton radioButton = (RadioButton) convertView.findViewById(setBitmap.MediaDescriptionCompat.values);
                RelativeLayout productline = (RelativeLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.doGet);
                ImageView previousControl = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.UrlRewriter);
                ImageView nextControl = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.Threads);
                TextView productName1 = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.StringRequest);
                TextView productName2 = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.throwIfNotOnMainThread);
                RelativeLayout optionMenuRow = (RelativeLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.setSmoothScrollingEnabled);
                ImageView leftMenuArr = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setNestedScrollingEnabled);
                ImageView rightMenuArr = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setDrawerListener);
                TextView optionMenu = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setDrawerLockMode);
                TextView note = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setDrawerShadow);
                TextView descTxt = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.zzcv);
                EditText noteEditText = (EditText) convertView.findViewById(setBitmap.MediaDescriptionCompat.zzdj);
                View productDesc = convertView.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);
                productName.setText(selected.getComboProduct().getName());
                // Only a positive up-charge is shown. Zero or a negative value hides the price
                // view with GONE, so it takes no space.
                if (selected.getUpCharge() > 0.0d) {
                    StringBuilder upChargeText = new StringBuilder().append("($ ");
                    double upCharge = selected.getUpCharge();
                    String formattedUpCharge;
                    try {
                        Object[] args = new Object[1];
                        args[0] = upCharge;
                        // The formatter is a static method named RemoteActionCompatParcelizer that
                        // takes a double. It sits on a class returned by beforeTextChanged.read
                        // for three values computed from platform calls, and its Object result is
                        // cast to String.
                        int classKey = Drawable.resolveOpacity(0, 0) + 110;
                        char classSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        formattedUpCharge = (String) ((Class) beforeTextChanged.read(classKey, classSeed,
                                17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the called method throws, so rethrowing the
                        // cause surfaces the method's own exception, and the outer catch passes it
                        // on through rethrow$; a failure with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A formatter result X is shown as "($ X)", with a space after the dollar
                    // sign.
                    price.setText(upChargeText.append(formattedUpCharge).append(")").toString());
                    price.setVisibility(View.VISIBLE);
                } else {
                    price.setVisibility(View.GONE);
                }
                // A String read from a static field of a class obtained from
                // beforeTextChanged.read. It is handed on, together with the context and this
                // row's text views, to the static method called below.
                Object fontKey = ((Class) beforeTextChanged.read(110 - Color.argb(0, 0, 0, 0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0')), KeyEvent.normalizeMetaState(0) + 16))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The seven views passed on are the name, the price, the two choice labels, the
                // single-choice description, the option label and the note label.
                View[] fontViews = {productName, price, productName1, productName2, descTxt, optionMenu, note};
                try {
                    Object[] args = new Object[3];
                    args[2] = fontViews;
                    args[1] = fontKey;
                    // Invokes the static method IconCompatParcelizer(Context, String, View[]) on a
                    // class from beforeTextChanged.read with the context, the key and the views;
                    // any return value is ignored.
                    args[0] = this.appContext;
                    ((Class) beforeTextChanged.read(110 - TextUtils.getOffsetBefore("", 0),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The cast requires the product view's layout params to be of type
                // setPreventCornerOverlap.read, or it throws ClassCastException. The margins are
                // the scaled paddings, for example 27 left and right and 28 top and bottom at 1080
                // by 1920.
                setPreventCornerOverlap.read paddingFrame = (setPreventCornerOverlap.read) product.getLayoutParams();
                paddingFrame.setMargins(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
                product.setLayoutParams(paddingFrame);
                // The radio button is half the button size each way, for example 140 / 2 = 70
                // pixels square at width 1080.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                params.width = this.buttonWidth / 2;
                params.height = this.buttonHeight / 2;
                radioButton.setLayoutParams(params);
                // The choice row gets the full control height and doubled vertical margins, for
                // example 93 pixels tall with 56 pixels above and below.
                paddingFrame = (setPreventCornerOverlap.read) productline.getLayoutParams();
                paddingFrame.height = this.controlHeight;
                paddingFrame.setMargins(0, this.verticalPadding * 2, 0, this.verticalPadding * 2);
                productline.setLayoutParams(paddingFrame);
                // Both choice arrows get half the control height, using integer division, so 93 /
                // 2 = 46.
                RelativeLayout.LayoutParams paramsRL = (RelativeLayout.LayoutParams) previousControl.getLayoutParams();
                paramsRL.height = this.controlHeight / 2;
                previousControl.setLayoutParams(paramsRL);
                paramsRL = (RelativeLayout.LayoutParams) nextControl.getLayoutParams();
                paramsRL.height = this.controlHeight / 2;
                nextControl.setLayoutParams(paramsRL);
                // The option row has the same height as the choice row but single vertical
                // margins.
                paddingFrame = (setPreventCornerOverlap.read) optionMenuRow.getLayoutParams();
                paddingFrame.height = this.controlHeight;

                paddingFrame.setMargins(0, this.verticalPadding, 0, this.verticalPadding);

                optionMenuRow.setLayoutParams(paddingFrame);
                // The option arrows are sized like the choice arrows, at half the control height.
                RelativeLayout.LayoutParams paramsRLArrow = (RelativeLayout.LayoutParams) leftMenuArr.getLayoutParams();
                paramsRLArrow.height = this.controlHeight / 2;
                leftMenuArr.setLayoutParams(paramsRLArrow);
                paramsRLArrow = (RelativeLayout.LayoutParams) rightMenuArr.getLayoutParams();
                paramsRLArrow.height = this.controlHeight / 2;
                rightMenuArr.setLayoutParams(paramsRLArrow);
                // isShown checks the visibility of the field and of every ancestor up its parent
                // chain, not just the field's own visibility flag.
                if (noteEditText.isShown()) {
                    paddingFrame = (setPreventCornerOverlap.read) productDesc.getLayoutParams();
                    paddingFrame.width = this.thumbSize / 2;
                    paddingFrame.height = this.controlHeight / 2;
                    paddingFrame.setMargins(0, this.verticalPadding, 0, 0);
                    productDesc.setLayoutParams(paddingFrame);
                }
                // The tag carries this child's position to the radio's click listener, which
                // stores it as the group's chosen child.
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setTag(childPosition);
                String comboName = selected.getComboProduct().getName();
                try {
                    // Invokes MediaBrowserCompat$CustomActionResultReceiver(View, String) on a
                    // class from beforeTextChanged.read, passing the name view and the product
                    // name.
                    Object[] args = new Object[2];
                    args[1] = comboName;
                    args[0] = productName;
                    ((Class) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (6422 - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.indexOf("", '0') + 17))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For a product named Fries, in any letter case, the same static method is called
                // again on the name view with a longer string. Its parts are joined without
                // spaces, so name Fries at 2.5 with a first choice Large at 0.5 gives
                // "Friesis2.5Dollars,Largesize is0.5dollar".
                if (selected.getComboProduct().getName().equalsIgnoreCase("Fries")) {
                    String friesText = selected.getComboProduct().getName() + "is" + selected.getComboProduct().getPrice() + "Dollars," + ((ProductChoice) selected.getComboProduct().getArrayList().get(0)).getName() + "size is" + ((ProductChoice) selected.getComboProduct().getArrayList().get(0)).getPrice() + "dollar";
                    try {
                        Object[] args = new Object[2];
                        args[1] = friesText;
                        args[0] = productName;
                        int classKey = 126 - Color.argb(0, 0, 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) beforeTextChanged.read(classKey,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6424),
                                View.resolveSizeAndState(0, 0, 0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The choices this row can step through with the arrows; it also decides whether a
                // fixed description or the stepper is shown.
                ArrayList<ProductChoice> selectedItems = new ArrayList();
                // With a non-empty size list, only choices whose names appear in it are kept, in
                // choice order: choices Small, Medium, Large and sizes Medium, Large give Medium,
                // Large. With no size list, all choices are kept, and with no product or no choice
                // list the list stays empty.
                if (!(selected.getSize() == null || selected.getSize().isEmpty() || selected.getComboProduct() == null || selected.getComboProduct().getArrayList() == null)) {
                    selectedItems.addAll(filterSelected(selected.getComboProduct().getArrayList(), selected.getSize()));
                } else if (!(selected.getComboProduct() == null || selected.getComboProduct().getArrayList() == null)) {
                    selectedItems.addAll(selected.getComboProduct().getArrayList());
                }
                // Exactly one choice shows as a fixed description, and the stepper row is hidden.
                if (selectedItems.size() == 1) {

                    String desc = (String) selectedItems.get(0).getName();
                    double cprice = ((ProductChoice) selectedItems.get(0)).getPrice();

                    // descp uses the default string form of the double, so Large at 1.5 gives
                    // "Large ($1.5)". A price of exactly 0.0 shows only the name.
                    String descp = (desc + " ($" + cprice + ")");
                    if (cprice == 0.0d) {
                        descTxt.setText(desc);
                    } else {
                        descTxt.setText(descp);
                    }

                    // A NaN price prints as "NaN" inside descp, which hides the description; a
                    // name containing NaN hides it as well.
                    if (descp.contains("NaN")) {
                        descTxt.setVisibility(View.GONE);
                    } else {
                        descTxt.setVisibility(View.VISIBLE);
                    }

                    productline.setVisibility(View.GONE);
                } else if (selectedItems.size() > 1) {
                    descTxt.setVisibility(View.GONE);
                    productline.setVisibility(View.VISIBLE);
                } else {
                    descTxt.setVisibility(View.GONE);
                    productline.setVisibility(View.GONE);
                }
                // Both arrow strings are "Toggle to" followed directly by the first choice's name,
                // for example "Toggle toSmall". They go to the same static method used for the
                // name view.
                if (!(selected.getComboProduct() == null || selected.getComboProduct().getArrayList() == null || selected.getComboProduct().getArrayList().isEmpty())) {
                    String previousDescription = "Toggle to" + ((ProductChoice) selected.getComboProduct().getArrayList().get(0)).getName();
                    try {
                        // The same reflective call as for the product name, here applied to the
                        // previous arrow view.
                        Object[] args = new Object[2];
                        args[1] = previousDescription;
                        args[0] = previousControl;
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) beforeTextChanged.read(126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (ImageFormat.getBitsPerPixel(0) + 6424), 15 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String nextDescription = "Toggle to" + ((ProductChoice) selected.getComboProduct().getArrayList().get(0)).getName();
                    try {
                        // The same reflective call again, applied to the next arrow view with its
                        // own string.
                        Object[] args = new Object[2];
                        args[1] = nextDescription;
                        args[0] = nextControl;
                        ((Class) beforeTextChanged.read(126 - TextUtils.getTrimmedLength(""),
                                (char) (6422 - ImageFormat.getBitsPerPixel(0)), Gravity.getAbsoluteGravity(0, 0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The choice labels are filled only when there is a product with a choice list and
                // at least one steppable choice.
                if (!(selected.getComboProduct() == null || selected.getComboProduct().getArrayList() == null || selectedItems.isEmpty())) {
                    int optLevelDefaultPos = -1;
                    // indexOf compares each choice with the boxed zero through equals. The default
                    // position becomes 0 only if some choice reports equality with Integer 0;
                    // otherwise the row's stored position is reset to -1 and index 0 is displayed
                    // anyway.
                    if (selected.getComboProduct().getArrayList().indexOf(defaultIndex) > -1) {
                        optLevelDefaultPos = 0;
                    } else {
                        selected.setOptionLevelDefaultPos(-1);
                    }
                    // When either shared map is null or empty, the labels show the default choice
                    // and nothing is written to the maps.
                    if (R$drawable.MediaSessionCompat$Token == null || R$drawable.MediaSessionCompat$QueueItem == null || R$drawable.MediaSessionCompat$Token.isEmpty() || R$drawable.MediaSessionCompat$QueueItem.isEmpty()) {
                        productName1.setText(((ProductChoice) selectedItems.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getName());
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("($ ");
                        // String.valueOf on the builder gives, for example, "($ 1.5)" for a price
                        // of 1.5.
                        productName2.setText(String.valueOf(stringBuilder.append(((ProductChoice) selectedItems.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getPrice()).append(")")));
                    } else if (R$drawable.MediaSessionCompat$Token.get(Integer.valueOf(groupPosition)) == null || R$drawable.MediaSessionCompat$QueueItem.get(Integer.valueOf(groupPosition)) == null) {
                        R$drawable.MediaSessionCompat$Token.put(groupPosition, ((ProductChoice) selectedItems.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getName());
                        productName1.setText(((ProductChoice) selectedItems.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getName());
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("($ ");
                        productName2.setText(String.valueOf(stringBuilder2.append(((ProductChoice) selectedItems.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getPrice()).append(")")));
                    } else {
                        productName1.setText(R$drawable.MediaSessionCompat$Token.get(Integer.valueOf(groupPosition)));
                        productName2.setText(R$drawable.MediaSessionCompat$QueueItem.get(Integer.valueOf(groupPosition)));
                    }
                }
                // A final alias so the anonymous listeners can capture this bind's choice list.
                final ArrayList<ProductChoice> arrayList = selectedItems;
                // Stepping back lowers the row's stored position by one and stops at 0: from 2 it
                // moves to 1, and from 0 nothing happens. It updates the labels and both maps
                // directly and does not call notifyDataSetChanged.
                previousControl.setOnClickListener(new View.OnClickListener() {
                    // The group position is copied into a listener field here; the next listener
                    // reads the effectively final parameter directly, which captures the same
                    // value.
                    final int position = groupPosition;

                    public void onClick(View v) {
                        int prev = selected.getOptionLevelDefaultPos() - 1;
                        if (prev > -1) {
                            selected.setOptionLevelDefaultPos(prev);
                            productName1.setText(((ProductChoice) arrayList.get(prev)).getName());
                            R$drawable.MediaSessionCompat$Token.put(this.position, ((ProductChoice) arrayList.get(prev)).getName());
                            // Name and price text are stored under the group, so a later rebind
                            // that reaches the both-entries-present branch above shows the same
                            // choice.
                            String price = String.valueOf("($ " + ((ProductChoice) arrayList.get(prev)).getPrice() + ")");
                            R$drawable.MediaSessionCompat$QueueItem.put(this.position, String.valueOf("($ " + ((ProductChoice) arrayList.get(prev)).getPrice() + ")"));
                            productName2.setText(price);
                        }
                    }
                });
                // Stepping forward stops before the list size: with 3 choices, position 1 moves to
                // 2 and position 2 stays. A null list would give a count of -1, so no step is
                // taken.
                nextControl.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        int count = arrayList != null ? arrayList.size() : -1;
                        int next = selected.getOptionLevelDefaultPos() + 1;
                        if (next < count) {
                            selected.setOptionLevelDefaultPos(next);
                            productName1.setText(((ProductChoice) arrayList.get(next)).getName());
                            R$drawable.MediaSessionCompat$Token.put(groupPosition, ((ProductChoice) arrayList.get(next)).getName());
                            String price = String.valueOf("($ " + ((ProductChoice) arrayList.get(next)).getPrice() + ")");
                            R$drawable.MediaSessionCompat$QueueItem.put(groupPosition, String.valueOf("($ " + ((ProductChoice) arrayList.get(next)).getPrice() + ")"));
                            productName2.setText(price);
                        }
                    }
                });

                // Options come only from the product's first option group. An empty option-group
                // list gives no options.
                final ArrayList<MenuOptionVariant> arrayList3 = new ArrayList();
                // This guard is the exact negation of the visibility check below, so the option
                // label is filled only when the option row is made visible.
                if (!(selected.getComboProduct() == null || selected.getComboProduct().getOptiongroup() == null || selected.getComboProduct().getOptiongroup().isEmpty() || ((ComboOptionGroup) selected.getComboProduct().getOptiongroup().get(0)).getComboOption() == null || ((ComboOptionGroup) selected.getComboProduct().getOptiongroup().get(0)).getComboOption().size() <= 0)) {
                    arrayList3.clear();
                    arrayList3.addAll(((ComboOptionGroup) selected.getComboProduct().getOptiongroup().get(0)).getComboOption());
                    if (!arrayList3.isEmpty()) {
                        int optLevelDefaultPos = -1;
                        // The same equals-based lookup of the boxed zero as for choices, here over
                        // the option list; a hit uses the index found.
                        if (((ComboOptionGroup) selected.getComboProduct().getOptiongroup().get(0)).getComboOption().indexOf(defaultIndex) > -1) {
                            optLevelDefaultPos = ((ComboOptionGroup) selected.getComboProduct().getOptiongroup().get(0)).getComboOption().indexOf(defaultIndex);
                        } else {
                            selected.setOptionLevelDefaultPos(-1);
                        }
                        // When no name is stored for any group, the default option's name is
                        // stored for this group, and a missing default moves the row's position to
                        // 0.
                        if (R$drawable.MediaSessionCompat$Token == null || R$drawable.MediaSessionCompat$Token.isEmpty()) {

                            R$drawable.MediaSessionCompat$Token.put(groupPosition, ((MenuOptionVariant) arrayList3.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getName());
                            if (optLevelDefaultPos == -1) {
                                selected.setOptionLevelDefaultPos(0);
                            }
                            String description = ((MenuOptionVariant) arrayList3.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getName();
                            String p = ((MenuOptionVariant) arrayList3.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getPrice();
                            // The price is appended only when it is non-empty text other than "0":
                            // Ranch with "0.5" gives "Ranch($ 0.5)", and with "0" it gives just
                            // "Ranch".
                            if (!(p == null || TextUtils.isEmpty(p) || p.equals("0"))) {
                                optionMenu.setText(description + "($ " + p + ")");
                            } else {
                                optionMenu.setText(description);
                            }
                        } else if (R$drawable.MediaSessionCompat$Token.get(Integer.valueOf(groupPosition)) == null) {

                            // Other groups have stored names but this one has none, so the same
                            // default storing and labelling applies as in the branch above.
                            R$drawable.MediaSessionCompat$Token.put(groupPosition, ((MenuOptionVariant) arrayList3.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getName());
                            if (optLevelDefaultPos == -1) {
                                selected.setOptionLevelDefaultPos(0);
                            }
                            String description2 = ((MenuOptionVariant) arrayList3.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getName();
                            String p2 = ((MenuOptionVariant) arrayList3.get(optLevelDefaultPos > -1 ? optLevelDefaultPos : 0)).getPrice();
                            if (!(p2 == null || TextUtils.isEmpty(p2) || p2.equals("0"))) {
                                optionMenu.setText(description2 + "($ " + p2 + ")");
                            } else {
                                optionMenu.setText(description2);
                            }
                        } else {
                            // This group already has a stored name. The label shows the first
                            // option's name here, and the arrow state handled below may replace
                            // it.
                            optionMenu.setText(((MenuOptionVariant) arrayList3.get(0)).getName());
                        }
                    }
                }
                // Hidden when the product has no first option group with options. Otherwise the
                // arrow direction stored for this group decides which option the label ends up
                // showing.
                if (selected.getComboProduct() == null || selected.getComboProduct().getOptiongroup() == null ||
                        selected.getComboProduct().getOptiongroup().isEmpty() ||
                        ((ComboOptionGroup) selected.getComboProduct().getOptiongroup().get(0)).getComboOption() == null ||
                        ((ComboOptionGroup) selected.getComboProduct().getOptiongroup().get(0)).getComboOption().size() <= 0) {
                    optionMenuRow.setVisibility(View.GONE);
                } else {
                    optionMenuRow.setVisibility(View.VISIBLE);

                    // "arrowPosition" and "clickPosition" are kept per group, so a tap on an
                    // option arrow changes only what the rows of its own group rebind to.
                    if (R$drawable.ComponentActivity$3.get("arrowPosition" + groupPosition) == null) {
                        // No arrow has been tapped in this group yet, so the row's position and
                        // the group's click position both start at 0, and the label shows the
                        // first option.
                        selected.setOptionLevelDefaultPos(0);
                        R$drawable.ParcelableVolumeInfo.put("clickPosition" + groupPosition, defaultIndex);
                        // A null, "0" or empty price shows only the name. Any other price must
                        // parse as a double, or parseDouble throws NumberFormatException and the
                        // whole bind fails through rethrow$.
                        if (arrayList3.get(0).getPrice() == null || arrayList3.get(0).getPrice().equals("0") || arrayList3.get(0).getPrice().equals("")) {
                            optionMenu.setText(((MenuOptionVariant) arrayList3.get(0)).getName());
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(((MenuOptionVariant) arrayList3.get(0)).getName());
                            stringBuilder.append("(");
                            // The parsed Double goes to a static method read(Object) on a class
                            // from beforeTextChanged.read. Its String result sits inside the
                            // parentheses with no "$" and no space, unlike the choice labels.
                            Double optionPrice = Double.parseDouble(((MenuOptionVariant) arrayList3.get(0)).getPrice());
                            String formattedPrice;
                            try {
                                Object[] args = {optionPrice};
                                int classKey = 109 - TextUtils.indexOf("", '0');
                                char classSeed = (char) (TextUtils.indexOf("", '0') + 1);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                formattedPrice = (String) ((Class) beforeTextChanged.read(classKey, classSeed,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
                                        .getMethod("read", Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            stringBuilder.append(formattedPrice);
                            stringBuilder.append(")");
                            optionMenu.setText(stringBuilder.toString());
                        }
                        // The group's stored name becomes the first option's name only when the
                        // first choice's name is the empty string; otherwise it is the first
                        // choice's name. This runs on every bind until an arrow in the group is
                        // tapped.
                        if (arrayList.get(0).getName().equals("")) {
                            R$drawable.MediaSessionCompat$Token.put(groupPosition, ((MenuOptionVariant) arrayList3.get(0)).getName());
                        } else {
                            R$drawable.MediaSessionCompat$Token.put(groupPosition, ((ProductChoice) selectedItems.get(0)).getName());
                        }
                    } else if (R$drawable.ComponentActivity$3.get("arrowPosition" + groupPosition).equals("right")) {
                        // After a right arrow, the stored click position is reapplied only if this
                        // row has more options than that position. For example, click position 2
                        // with 2 options leaves the label as the earlier code set it.
                        int size = arrayList3.size();
                        // The cast needs an Integer under the key; the first-bind branch and both
                        // arrow listeners always store one.
                        int pt = ((Integer) R$drawable.ParcelableVolumeInfo.get("clickPosition" + groupPosition)).intValue();

                        if (pt < size) {
                            selected.setOptionLevelDefaultPos(pt);
                            if (arrayList3.get(pt).getPrice() == null || arrayList3.get(pt).getPrice().equals("0") || arrayList3.get(pt).getPrice().equals("")) {
                                optionMenu.setText(((MenuOptionVariant) arrayList3.get(pt)).getName());
                            } else {
                                StringBuilder stringBuilder2 = new StringBuilder();
                                stringBuilder2.append(((MenuOptionVariant) arrayList3.get(pt)).getName());
                                stringBuilder2.append("(");
                                Double optionPrice = Double.parseDouble(((MenuOptionVariant) arrayList3.get(pt)).getPrice());
                                String formattedPrice;
                                try {
                                    Object[] args = {optionPrice};
                                    int classKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 110;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    formattedPrice = (String) ((Class) beforeTextChanged.read(classKey,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                            16 - (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("read", Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                stringBuilder2.append(formattedPrice);
                                stringBuilder2.append(")");
                                optionMenu.setText(stringBuilder2.toString());
                            }
                            // Rewriting the stored name keeps the collapsed header's selection
                            // text in line with the option shown.
                            R$drawable.MediaSessionCompat$Token.put(groupPosition, ((MenuOptionVariant) arrayList3.get(pt)).getName());
                        }
                    } else if (R$drawable.ComponentActivity$3.get("arrowPosition" + groupPosition).equals("left")) {

                        // After a left arrow, the group's non-negative position is reapplied. It is
                        // not checked against this row's option count, so get(pt2) can throw.
                        int pt2 = ((Integer) R$drawable.ParcelableVolumeInfo.get("clickPosition" + groupPosition)).intValue();
                        // Label formatting and the stored name follow the same rules as in the
                        // right-arrow branch.
                        if (pt2 > -1) {
                            selected.setOptionLevelDefaultPos(pt2);
                            if (arrayList3.get(pt2).getPrice() == null || arrayList3.get(pt2).getPrice().equals("0") || arrayList3.get(pt2).getPrice().equals("")) {
                                optionMenu.setText(((MenuOptionVariant) arrayList3.get(pt2)).getName());
                            } else {
                                StringBuilder stringBuilder3 = new StringBuilder();
                                stringBuilder3.append(((MenuOptionVariant) arrayList3.get(pt2)).getName());
                                stringBuilder3.append("(");
                                Double optionPrice = Double.parseDouble(((MenuOptionVariant) arrayList3.get(pt2)).getPrice());
                                String formattedPrice;
                                try {
                                    Object[] args = {optionPrice};
                                    // The same read(Object) formatter call, obtained through
                                    // beforeTextChanged.read with different computed values.
                                    formattedPrice = (String) ((Class) beforeTextChanged.read(110 - TextUtils.indexOf("", "", 0, 0),
                                            (char) (TextUtils.lastIndexOf("", '0') + 1),
                                            16 - (android.os.Process.myTid() >> 22))).getMethod("read", Object.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                stringBuilder3.append(formattedPrice);
                                stringBuilder3.append(")");
                                optionMenu.setText(stringBuilder3.toString());
                            }
                            R$drawable.MediaSessionCompat$Token.put(groupPosition, ((MenuOptionVariant) arrayList3.get(pt2)).getName());
                        }
                    }
                }

                // Final aliases so the arrow listeners refer to this bind's option list and label.
                final ArrayList<MenuOptionVariant> arrayList4 = arrayList3;
                final TextView optionTextView = optionMenu;

                // The left arrow steps from the group's stored click position, not from the row's
                // own position: position 2 gives 1, and 0 does nothing. The key is present by the
                // time of a tap, because binding writes it when the group has no direction yet,
                // and every arrow tap writes both keys together.
                leftMenuArr.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {
                            int prev = ((Integer) R$drawable.ParcelableVolumeInfo.get("clickPosition" + groupPosition)).intValue() - 1;
                            if (prev > -1) {
                                selected.setOptionLevelDefaultPos(prev);
                                if (arrayList4.get(prev).getPrice() == null || arrayList4.get(prev).getPrice().equals("0") || arrayList4.get(prev).getPrice().equals("")) {
                                    optionTextView.setText(((MenuOptionVariant) arrayList4.get(prev)).getName());
                                } else {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append(((MenuOptionVariant) arrayList4.get(prev)).getName());
                                    stringBuilder.append("(");
                                    Double optionPrice = Double.parseDouble(((MenuOptionVariant) arrayList4.get(prev)).getPrice());
                                    String formattedPrice;
                                    try {
                                        Object[] args = {optionPrice};
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        formattedPrice = (String) ((Class) beforeTextChanged.read(111
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (char) (-1 - android.os.Process.getGidForName("")),
                                                16 - TextUtils.getOffsetAfter("", 0))).getMethod("read", Object.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    stringBuilder.append(formattedPrice);
                                    stringBuilder.append(")");
                                    optionTextView.setText(stringBuilder.toString());
                                }
                                // Direction, click position, option name and this child as the
                                // group's chosen child are all stored under the group, so a tap on
                                // an option arrow also selects its row. notifyDataSetChanged then
                                // rebinds every row and header from the new state.
                                R$drawable.ComponentActivity$3.put("arrowPosition" + groupPosition, "left");
                                R$drawable.ParcelableVolumeInfo.put("clickPosition" + groupPosition, Integer.valueOf(prev));
                                R$drawable.MediaSessionCompat$Token.put(groupPosition, ((MenuOptionVariant) arrayList4.get(prev)).getName());
                                R$drawable.MediaBrowserCompat$MediaItem.put(groupPosition, Integer.valueOf(childPosition));
                                notifyDataSetChanged();
                            }
                        } catch (Throwable thrown) {
                            // Any failure, including NumberFormatException from the price, leaves
                            // the click handler unchecked through rethrow$.
                            throw rethrow$(thrown);
                        }
                    }
                });
                // Mirrors the left arrow but is bounded by this row's option count: with 3
                // options, click position 1 gives 2, and position 2 does nothing.
                rightMenuArr.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {
                            int count = arrayList4 != null ? arrayList4.size() : -1;
                            int n = ((Integer) R$drawable.ParcelableVolumeInfo.get("clickPosition" + groupPosition)).intValue() + 1;
                            if (n < count) {
                                selected.setOptionLevelDefaultPos(n);
                                if (((MenuOptionVariant) arrayList4.get(n)).getPrice() == null || ((MenuOptionVariant) arrayList4.get(n)).getPrice().equals("0") || ((MenuOptionVariant) arrayList4.get(n)).getPrice().equals("")) {
                                    optionTextView.setText(((MenuOptionVariant) arrayList4.get(n)).getName());
                                } else {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append(((MenuOptionVariant) arrayList4.get(n)).getName());
                                    stringBuilder.append("(");
                                    Double optionPrice = Double.parseDouble(((MenuOptionVariant) arrayList4.get(n)).getPrice());
                                    String formattedPrice;
                                    try {
                                        Object[] args = {optionPrice};
                                        int classKey = Color.argb(0, 0, 0, 0) + 110;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        formattedPrice = (String) ((Class) beforeTextChanged.read(classKey,
                                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("read", Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    stringBuilder.append(formattedPrice);
                                    stringBuilder.append(")");
                                    optionTextView.setText(stringBuilder.toString());
                                }
                                // The right-arrow branch of the bind reads this "right" marker to
                                // reapply the click position, but only within the bounds of the
                                // option list.
                                R$drawable.ComponentActivity$3.put("arrowPosition" + groupPosition, "right");
                                R$drawable.ParcelableVolumeInfo.put("clickPosition" + groupPosition, Integer.valueOf(n));
                                R$drawable.MediaSessionCompat$Token.put(groupPosition, ((MenuOptionVariant) arrayList4.get(n)).getName());
                                R$drawable.MediaBrowserCompat$MediaItem.put(groupPosition, Integer.valueOf(childPosition));
                                notifyDataSetChanged();
                            }
                        } catch (Throwable thrown) {
                            throw rethrow$(thrown);
                        }
                    }
                });
                // The radio is checked only for the child stored as the group's chosen child. With
                // an empty map, its inflated checked state is kept. Any exception here, such as a
                // stored value that is not an Integer, is printed and swallowed, so the row is
                // still returned.
                try {
                    if (R$drawable.MediaBrowserCompat$MediaItem != null && R$drawable.MediaBrowserCompat$MediaItem.size() > 0) {
                        if (R$drawable.MediaBrowserCompat$MediaItem.get(groupPosition) != null) {
                            radioButton.setChecked(childPosition == ((Integer) R$drawable.MediaBrowserCompat$MediaItem.get(Integer.valueOf(groupPosition))).intValue());
                        } else {
                            radioButton.setChecked(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final ArrayList<ProductChoice> arrayList7 = selectedItems;
                // Tapping the radio stores this row, read from its tag, as the group's chosen
                // child. It then advances the row's position by one if that stays inside the
                // choice list, storing that choice's name, and rebinds everything. From the reset
                // position -1, the first tap picks index 0.
                radioButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        R$drawable.MediaBrowserCompat$MediaItem.put(groupPosition, (Integer) v.getTag());
                        int count = arrayList7 != null ? arrayList7.size() : -1;
                        int n = selected.getOptionLevelDefaultPos() + 1;
                        if (n < count) {
                            selected.setOptionLevelDefaultPos(n);
                            R$drawable.MediaSessionCompat$Token.put(groupPosition, ((ProductChoice) arrayList7.get(n)).getName());
                        }
                        ComboItemsExpandableListAdapter.this.notifyDataSetChanged();
                    }
                });
            } else {
                // Special instruction rows get their own layout, with one editable field and two
                // containers.
                LayoutInflater inflater = (LayoutInflater) this.appContext.getSystemService("layout_inflater");
                convertView = inflater.inflate(setBitmap.ItemReceiver.setMeasureWithLargestChildEnabled, null);
                EditText specialInstruction = (EditText) convertView.findViewById(setBitmap.MediaDescriptionCompat.getView);
                View pre_container = convertView.findViewById(setBitmap.MediaDescriptionCompat.zzbx);
                LinearLayout container = (LinearLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.zzdh);
                // The same kind of key lookup as in product rows; here it is applied only to the
                // instruction field.
                Object fontKey = ((Class) beforeTextChanged.read(MotionEvent.axisFromString("") + 111,
                        (char) View.MeasureSpec.getSize(0), 16 - TextUtils.indexOf("", "")))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] fontViews = {specialInstruction};
                try {
                    Object[] args = new Object[3];
                    args[2] = fontViews;
                    args[1] = fontKey;
                    args[0] = this.appContext;
                    ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) TextUtils.getOffsetAfter("", 0), -16777200 - Color.rgb(0, 0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is the string form of the item's special group tag, so rows with equal
                // tags share one saved text.
                final String tag = String.valueOf(selected.getSpGroupTag());
                // Text is restored before the watcher is attached, so restoring it does not write
                // back into the map.
                if (R$drawable.ComponentActivity$5.containsKey(tag)) {
                    specialInstruction.setText((CharSequence) R$drawable.ComponentActivity$5.get(tag));
                }
                specialInstruction.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable editable) {
                    }

                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    // Every change stores the full current text under the tag; the other two
                    // callbacks do nothing.
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        R$drawable.ComponentActivity$5.put(tag, s.toString());
                    }
                });
                // showNote picks between the two containers, and exactly one of them is visible.
                if (this.showNote) {
                    pre_container.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                } else {
                    container.setVisibility(View.GONE);
                    pre_container.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The child count is the size of the slot's item list; an out-of-range group throws from
     * ArrayList.get.
     */
    public int getChildrenCount(int groupPosition) {
        return ((ComboItemSlot) this.groups.get(groupPosition)).getComboItem().size();
    }

    /**
     * Groups are the slot objects themselves, in list order.
     */
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    public int getGroupCount() {
        return this.groups.size();
    }

    /**
     * Unlike child rows, group headers reuse convertView when one is passed and inflate only when
     * it is null.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            ComboItemSlot group = (ComboItemSlot) getGroup(groupPosition);
            if (convertView == null) {
                convertView = ((LayoutInflater) this.appContext.getSystemService("layout_inflater")).inflate(setBitmap.ItemReceiver.setHasNonEmbeddedTabs, null);
            }
            RelativeLayout accordionRow = (RelativeLayout) convertView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            TextView title = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.AppCompatViewInflater);
            TextView selectionState = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.setStatusBarBackground);
            TextView desc = (TextView) convertView.findViewById(setBitmap.MediaDescriptionCompat.Keep);
            ImageView arrow = (ImageView) convertView.findViewById(setBitmap.MediaDescriptionCompat.NetworkImageView$1);
            View viewDiv = convertView.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);
            title.setText(group.getName());
            desc.setText(group.getDescription());
            // The selection line appears only for collapsed groups; expanded ones hide it.
            updateSelectionText(!isExpanded, selectionState, groupPosition);
            // Collapsed headers show the description and the divider with one arrow image;
            // expanded headers hide the divider and use the other image.
            if (!isExpanded) {
                desc.setVisibility(View.VISIBLE);
                viewDiv.setVisibility(View.VISIBLE);
                arrow.setImageResource(setBitmap.SearchResultReceiver.setActionBarVisibilityCallback);
                title.setText(group.getName());
                desc.setText(group.getDescription());
            } else {
                viewDiv.setVisibility(View.GONE);
                arrow.setImageResource(setBitmap.SearchResultReceiver.setHasNonEmbeddedTabs);
            }
            RelativeLayout.LayoutParams frame = (RelativeLayout.LayoutParams) accordionRow.getLayoutParams();
            frame.setMargins(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
            accordionRow.setLayoutParams(frame);
            // The title key comes from a static field named write. The title, description and
            // selection views are passed with it to the same static IconCompatParcelizer method
            // used in child rows.
            Object titleFontKey = ((Class) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 110,
                    (char) (android.os.Process.myTid() >> 22), Color.alpha(0) + 16)).getField("write").get(null);
            View[] titleViews = {title, desc, selectionState};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleFontKey;
                args[0] = this.appContext;
                float maxVolume = AudioTrack.getMaxVolume();
                float maxVolume1 = AudioTrack.getMaxVolume();
                ((Class) beforeTextChanged.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 109,
                        (char) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)),
                        View.getDefaultSize(0, 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float minVolume = AudioTrack.getMinVolume();
            // A second key is applied to the description and selection views after the title call,
            // so for those two views this call runs last.
            Object descFontKey = ((Class) beforeTextChanged.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 110,
                    (char) (ViewConfiguration.getEdgeSlop() >> 16), 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] descViews = {desc, selectionState};
            try {
                Object[] args = new Object[3];
                args[2] = descViews;
                args[1] = descFontKey;
                args[0] = this.appContext;
                ((Class) beforeTextChanged.read(110 - Color.argb(0, 0, 0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The title color comes from the color resource setBitmap.write.MediaMetadataCompat
            // through Resources.getColor.
            title.setTextColor(this.appContext.getResources().getColor(setBitmap.write.MediaMetadataCompat));
            frame = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // Multiplying by 0 gives the title zero margins on every side.
            frame.setMargins(this.horizontalPadding * 0, this.verticalPadding * 0, this.horizontalPadding * 0, this.verticalPadding * 0);
            title.setLayoutParams(frame);
            frame = (RelativeLayout.LayoutParams) desc.getLayoutParams();
            frame.setMargins(0, this.verticalPadding / 2, 0, this.verticalPadding / 2);
            desc.setLayoutParams(frame);
            frame = (RelativeLayout.LayoutParams) selectionState.getLayoutParams();
            frame.setMargins(0, this.verticalPadding / 2, 0, this.verticalPadding * 2);
            selectionState.setLayoutParams(frame);
            frame = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
            // The arrow is fixed at 50 by 50 pixels with an 8-pixel top margin, rather than scaled
            // with the width like the other sizes.
            frame.setMargins(this.horizontalPadding * 0, 8, this.horizontalPadding * 0, this.verticalPadding * 0);
            frame.width = 50;
            frame.height = 50;
            arrow.setLayoutParams(frame);
            // The description is followed by "item" with no space, so "Pick a drink" gives "Pick a
            // drinkitem". It is passed with the header row to the same static method used for
            // child labels.
            String rowDescription = group.getDescription() + "item";
            try {
                Object[] args = new Object[2];
                args[1] = rowDescription;
                args[0] = accordionRow;
                ((Class) beforeTextChanged.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 126,
                        (char) (6423 - (ViewConfiguration.getTapTimeout() >> 16)),
                        16 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return convertView;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Shows the chosen child, and its chosen option if any, in a collapsed group header
    void updateSelectionText(boolean isCollapsed, TextView textView, final int groupPosition) {

        // An expanded group hides the text. A collapsed one whose chosen-child map is null or
        // empty leaves the view's current text and visibility as they are.
        try {
            if (!isCollapsed) {
                textView.setVisibility(View.GONE);
            } else if (R$drawable.MediaBrowserCompat$MediaItem != null && R$drawable.MediaBrowserCompat$MediaItem.size() > 0) {
                // The group's chosen child, stored by the radio and arrow listeners, supplies the
                // product name.
                if (R$drawable.MediaBrowserCompat$MediaItem.containsKey(groupPosition)) {
                    int childPosition = ((Integer) R$drawable.MediaBrowserCompat$MediaItem.get(groupPosition)).intValue();
                    String productName = ((segment) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getName();
                    String choiceStr = "";
                    // The stored choice name is appended only if the product has choices or option
                    // groups. For example, product "Cola " with choice "Large" gives "Cola -
                    // Large" after trimming, and a null or empty choice shows the trimmed name
                    // alone.
                    if (((segment) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getArrayList() != null && ((segment) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getArrayList().size() > 0 || ((segment) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getOptiongroup() != null && ((segment) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getOptiongroup().size() > 0) {
                        choiceStr = R$drawable.MediaSessionCompat$Token.get(groupPosition);
                    }
                    if (choiceStr == null || TextUtils.isEmpty(choiceStr)) {
                        textView.setText(productName.trim());
                    } else {
                        textView.setText(productName.trim() + " - " + choiceStr.trim());
                    }
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a stored child position beyond the group's items, hides the
            // text instead of failing the header bind.
            e.printStackTrace();
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list, never null: the choices whose names are contained in size, in choice
     * order, with duplicates kept. It is empty when either input is null or empty, and matching
     * uses exact String equality through List.contains.
     */
    private ArrayList<ProductChoice> filterSelected(ArrayList<ProductChoice> comboOption, List<String> size) {
        ArrayList<ProductChoice> filterList = new ArrayList<>();
        if (!(comboOption == null || comboOption.size() <= 0 || size == null || size.size() <= 0)) {
            for (int i = 0; i < comboOption.size(); i++) {
                if (size.contains(comboOption.get(i).getName())) {
                    filterList.add(comboOption.get(i));
                }
            }
        }
        return filterList;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. At call
     * sites T is inferred as an unchecked type, which lets checked exceptions leave methods that
     * declare none. The RuntimeException return type only lets callers write throw rethrow$(...),
     * which the compiler treats as ending the path; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
