/*
 * Feeds a list of IconOptionItem entries into a RecyclerView and builds one of two row kinds,
 * chosen once by the checkable flag: an icon tile with a label, or a card with a disabled checkbox
 * whose look follows a three-way state read from each item. All pixel sizes come from the
 * container width and height in predefinedSizes, which the constructor runs before any holder
 * exists, so holder constructors and binding can read them. Several view adjustments go through
 * static methods of a helper class looked up at runtime and reached by reflection through
 * invokeHelper and readHelperField. Row clicks go to the ItemClickListener, which must be set
 * before the first click or onClick throws NullPointerException.
 */
package o;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Pixel sizes set by predefinedSizes. In non-checkable mode the checkbox and list sizes stay
     * 0.
     */
    int titleHeight;
    int titleWidth;
    int imageWidth;
    int imageHeight;
    int margin;
    int listMargin;
    int listPadding;
    int lastPadding;
    int checkWidth;
    int checkHeight;
    int containerWidth = 0;
    int containerHeight = 0;
    /**
     * Kept as passed in, so getItemCount and binding see any later changes the caller makes to
     * this list.
     */
    private List<IconOptionItem> items;
    private Activity activity;
    private ItemClickListener itemClickListener;
    private boolean checkable;

    /**
     * checkable is unboxed at assignment, so a null Boolean throws NullPointerException. The
     * fields must be set before predefinedSizes runs, because it reads containerWidth,
     * containerHeight and checkable.
     */
    public ItemAdapter(Activity activity, int containerWidth, int containerHeight,
                       List<IconOptionItem> itemArrayList, Boolean checkable) {
        this.activity = activity;
        this.containerHeight = containerHeight;
        this.containerWidth = containerWidth;
        items = itemArrayList;
        this.checkable = checkable;
        predefinedSizes();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast selects the BaseViewHolder overload rather than recursing. It always succeeds
        // because onCreateViewHolder only returns BaseViewHolder subclasses.
        onBindViewHolder((BaseViewHolder) holder,position);
    }

    /**
     * viewType is ignored, so every row uses the same layout, picked by checkable. Both layouts
     * share the view ids the holders look up.
     */
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (checkable){
            view = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setLineHeight, parent, false);
            return new CheckBoxViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setSupportCompoundDrawablesTintList, parent, false);
        return new ItemViewHolder(view);
    }

    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        IconOptionItem item = items.get(position);

        if (holder instanceof ItemViewHolder) {
            // load item
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final String text = item.read();
            final long resId = item.IconCompatParcelizer();
            itemViewHolder.title.setText(text);
            // The long from IconCompatParcelizer is narrowed to int to serve as the drawable
            // resource id.
            itemViewHolder.icon.setImageDrawable(activity.getResources().getDrawable((int)resId));
            
            // setTag keeps only the last value, so the tag read back from topLayout is the item,
            // not the position.
            itemViewHolder.topLayout.setTag(position);
            itemViewHolder.topLayout.setTag(item);
            final String labelText;

            // The match is case-sensitive: "CREDIT Card" gets the fixed label and "credit" does
            // not. The chosen label goes, with the title view, to the helper method
            // MediaBrowserCompat$CustomActionResultReceiver.
            if (text.contains("CREDIT")){
                labelText = "Credit or Debit card";
            } else {
                labelText = text;
            }
            // the view helper class is resolved at runtime
            invokeHelper((Class<?>) beforeTextChanged.read(126, (char) 6423, 16),
                    "MediaBrowserCompat$CustomActionResultReceiver",
                    new Class<?>[]{View.class, String.class}, itemViewHolder.title, labelText);
            // Reports the position captured at bind time.
            itemViewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });

        } else if (holder instanceof CheckBoxViewHolder) {
            // load checkbox
            CheckBoxViewHolder checkBoxViewHolder = (CheckBoxViewHolder) holder;
            // item.read() must not be null, since equalsIgnoreCase is called on it next.
            String text = item.read();
            long resId = 0;
            if (text.equalsIgnoreCase("gp")){
                text = activity.getResources().getString(setBitmap.QueueItem.setColorSchemeColors);
            }
            // Runs after the "gp" replacement, so the resource string is capitalized too.
            text = capitalize(text);
            resId = item.IconCompatParcelizer();

            // The checkbox never takes touches itself. Its checked state is driven only by the
            // item state below, and taps reach the container instead.
            checkBoxViewHolder.checkBox.setEnabled(false);
            // State 1 is checked and enabled, -1 is unchecked with container and title disabled,
            // and any other value is unchecked but enabled. Each branch sets the same properties,
            // so a reused holder keeps nothing from its last bind.
            if (item.MediaBrowserCompat$CustomActionResultReceiver() == 1) {
                checkBoxViewHolder.title.setText(text);
                checkBoxViewHolder.checkBox.setChecked(true);
                checkBoxViewHolder.container.setEnabled(true);
                checkBoxViewHolder.title.setEnabled(true);
                checkBoxViewHolder.cardLayout.setElevation(8f);
                checkBoxViewHolder.title.setTextColor(activity.getResources().getColor(setBitmap.write.MediaMetadataCompat));
                checkBoxViewHolder.checkBox.setBackground(activity.getResources().getDrawable(setBitmap.SearchResultReceiver.MediaSessionCompat$Token));
                checkBoxViewHolder.container.setBackground(ContextCompat.getDrawable(activity,setBitmap.SearchResultReceiver.setExpandActivityOverflowButtonContentDescription));
            } else if (item.MediaBrowserCompat$CustomActionResultReceiver() == -1) {
                checkBoxViewHolder.title.setText(text);
                checkBoxViewHolder.checkBox.setBackground(activity.getResources().getDrawable(setBitmap.SearchResultReceiver.MediaSessionCompat$QueueItem));
                checkBoxViewHolder.checkBox.setChecked(false);
                checkBoxViewHolder.container.setEnabled(false);
                checkBoxViewHolder.title.setEnabled(false);
                checkBoxViewHolder.cardLayout.setElevation(3f);
                checkBoxViewHolder.title.setTextColor(activity.getResources().getColor(setBitmap.write.IconCompatParcelizer));
                checkBoxViewHolder.container.setBackgroundColor(activity.getResources().getColor(setBitmap.write.read));
            } else {
                checkBoxViewHolder.title.setText(text);
                checkBoxViewHolder.checkBox.setChecked(false);
                checkBoxViewHolder.container.setEnabled(true);
                checkBoxViewHolder.title.setEnabled(true);
                checkBoxViewHolder.cardLayout.setElevation(8f);
                checkBoxViewHolder.checkBox.setBackground(activity.getResources().getDrawable(setBitmap.SearchResultReceiver.MediaSessionCompat$Token));
                checkBoxViewHolder.title.setTextColor(activity.getResources().getColor(setBitmap.write.MediaMetadataCompat));
                checkBoxViewHolder.container.setBackgroundColor(activity.getResources().getColor(setBitmap.write.read));
            }
            // Applied on every bind, because the checkbox layout params are reset here rather than
            // in the holder constructor.
            adjustCheckBox(checkBoxViewHolder);
            checkBoxViewHolder.icon.setImageDrawable(activity.getResources().getDrawable((int)resId));
            // Tests the raw item.read() instead of text, because text may already hold the
            // replaced resource string. Only "gp" icons keep their own colors.
            if (!item.read().equalsIgnoreCase("gp")){
                checkBoxViewHolder.icon.setColorFilter(activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));
            } else {
                checkBoxViewHolder.icon.clearColorFilter();
            }

            // As in the other branch, the second setTag replaces the first, leaving the item as
            // the tag.
            checkBoxViewHolder.container.setTag(position);
            checkBoxViewHolder.container.setTag(item);
            invokeHelper((Class<?>) beforeTextChanged.read(126, (char) 6423, 16), "IconCompatParcelizer",
                    new Class<?>[]{TextView.class, int.class}, checkBoxViewHolder.title, 24);

            // The formatted resource depends on the state (0, 1 or -1). With any other state
            // value, or empty text, no helper call is made.
            if (!TextUtils.isEmpty(text)){
                Class<?>[] describeTypes = {View.class, String.class, String.class, boolean.class};
                if (item.MediaBrowserCompat$CustomActionResultReceiver() == 0){
                    invokeHelper((Class<?>) beforeTextChanged.read(126, (char) 6423, 16), "RemoteActionCompatParcelizer", describeTypes,
                            checkBoxViewHolder.cardLayout, activity.getResources().getString(setBitmap.QueueItem.setPadding, text), "",false);
                } else if (item.MediaBrowserCompat$CustomActionResultReceiver() == 1){
                    invokeHelper((Class<?>) beforeTextChanged.read(126, (char) 6423, 16), "RemoteActionCompatParcelizer", describeTypes,
                            checkBoxViewHolder.cardLayout,activity.getResources().getString(setBitmap.QueueItem.AppCompatViewInflater, text), "",false);
                } else if (item.MediaBrowserCompat$CustomActionResultReceiver() == -1) {
                    invokeHelper((Class<?>) beforeTextChanged.read(126, (char) 6423, 16), "RemoteActionCompatParcelizer", describeTypes,
                            checkBoxViewHolder.cardLayout,activity.getResources().getString(setBitmap.QueueItem.setCheckable, text), "",false);
                }
            }

            checkBoxViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });

            // Forwards title taps to the container so they reach itemClickListener with the same
            // position.
            checkBoxViewHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBoxViewHolder.container.performClick();
                }
            });

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) checkBoxViewHolder.icon.getLayoutParams();
            if (items.get(position).RemoteActionCompatParcelizer().equalsIgnoreCase("gp")){
                // With containerWidth 1080 in checkable mode, margin is 59 and imageWidth 159.
                // This gives margins 59, 31, 29, 31 and an icon of 159 by 71.
                lp.setMargins(margin,(int)(margin*0.53),margin/2,(int)(margin*0.53));
                lp.width = imageWidth;
                lp.height = (int)(imageHeight*0.45);
            } else {
                // With the same 1080 width, the margins are 59, 5, 5, 5 and the icon is 206 by
                // 127.
                lp.setMargins(margin,(int)(margin*0.1),(int)(margin*0.1),(int)(margin*0.1));
                lp.width = (int)(imageWidth*1.3);
                lp.height = (int)(imageHeight*0.8);
            }
            checkBoxViewHolder.icon.setLayoutParams(lp);
        }
    }

    /**
     * With containerWidth 1080, checkWidth is 86 and margin 59. The checkbox becomes 43 by 47,
     * with a left margin of 49 and a right margin of 29.
     */
    private void adjustCheckBox(CheckBoxViewHolder viewHolder){
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.checkBox.getLayoutParams();
        lp.width = checkWidth/2;
        lp.height = (int)(checkHeight*0.55);
        lp.setMargins((int)(margin/1.2),0,margin/2,0);
        viewHolder.checkBox.setLayoutParams(lp);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Common type that lets the typed onBindViewHolder accept both row kinds.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner (non-static) class, so it reads the adapter's size fields and activity. This works
     * because the adapter constructor has already run predefinedSizes.
     */
    public class ItemViewHolder extends BaseViewHolder {
        View itemView;
        TextView title = null;
        ImageView icon = null;
        LinearLayout topLayout = null;
        LinearLayout bottomLayout = null;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            topLayout = this.itemView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            bottomLayout = this.itemView.findViewById(setBitmap.MediaDescriptionCompat.from);
            icon = this.itemView.findViewById(setBitmap.MediaDescriptionCompat.getMinVersion);
            title = this.itemView.findViewById(setBitmap.MediaDescriptionCompat.setButtonSize);

            // topLayout's parent must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, margin * 3);
            layoutParams.width = titleWidth;
            layoutParams.height = titleHeight;
            topLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) icon.getLayoutParams();
            imageParam.setMargins(margin / 2, 0, margin / 2, 0);
            imageParam.width = imageWidth;
            imageParam.height = imageHeight;
            icon.setLayoutParams(imageParam);
            // The public static field "read" of the helper class becomes the String argument of
            // the helper call for the title.
            Object value = readHelperField((Class<?>) beforeTextChanged.read(110, (char) 0, 16), "read");
            invokeHelper((Class<?>) beforeTextChanged.read(110, (char) 0, 16), "IconCompatParcelizer",
                    new Class<?>[]{Context.class, String.class, View[].class}, activity, value, new View[]{title});
        }
    }

    /**
     * Image height is computed from the width, so icons are square. With 1080 by 1920,
     * non-checkable mode gives a title of 306 by 257 and a margin of 26, while checkable mode
     * gives a title height of 134 and a margin of 59.
     */
    private void predefinedSizes() {
        if (!checkable) {
            titleWidth = (int) (containerWidth * 0.284);
            titleHeight = (int) (containerHeight * 0.1343);
            imageWidth = (int) (containerWidth * 0.1481);
            imageHeight = (int) (containerWidth * 0.1481);
            margin = (int) (containerWidth * 0.0247);
        } else {
            titleWidth = (int) (containerWidth * 0.284);
            titleHeight = (int) (containerHeight * 0.07);// 7% of screen
            imageWidth = (int) (containerWidth * 0.1481);
            imageHeight = (int) (containerWidth * 0.1481);
            margin = (int) (containerWidth * 0.0547);
            checkWidth = (int) (containerWidth * 0.08);
            checkHeight = (int) (containerWidth * 0.08);
            listMargin = (int) (containerWidth * 0.0417);
            listPadding = (int) (containerWidth * 0.0417);
            lastPadding = (int) (containerWidth * 0.0347);
        }
    }


    /**
     * Row holder for checkable mode, looked up from the checkbox layout.
     */
    public class CheckBoxViewHolder extends BaseViewHolder {
        View itemView;
        TextView title = null;
        ImageView icon = null;
        RelativeLayout container = null;
        RelativeLayout cardLayout = null;
        CheckBox checkBox;


        public CheckBoxViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            container = this.itemView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            cardLayout = this.itemView.findViewById(setBitmap.MediaDescriptionCompat.onRequestSucceeded);
            icon = this.itemView.findViewById(setBitmap.MediaDescriptionCompat.getMinVersion);
            title = this.itemView.findViewById(setBitmap.MediaDescriptionCompat.setButtonSize);
            checkBox = this.itemView.findViewById(setBitmap.MediaDescriptionCompat.getAction);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            container.setLayoutParams(layoutParams);
            // Same as ItemViewHolder, but the String comes from the field
            // MediaBrowserCompat$CustomActionResultReceiver.
            Object value = readHelperField((Class<?>) beforeTextChanged.read(110, (char) 0, 16),
                    "MediaBrowserCompat$CustomActionResultReceiver");
            invokeHelper((Class<?>) beforeTextChanged.read(110, (char) 0, 16), "IconCompatParcelizer",
                    new Class<?>[]{Context.class, String.class, View[].class}, activity, value, new View[]{title});
        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Title-cases each run of ASCII letters and leaves other characters in place, so "VISA card-x"
     * becomes "Visa Card-X".
     */
    private String capitalize(final String line) {
        StringBuffer buffer = new StringBuffer();

        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(line);
        while (matcher.find()) {
            // appendReplacement treats $ and \ specially, but the groups contain only letters, so
            // the replacement passes through literally.
            matcher.appendReplacement(buffer, matcher.group(1).toUpperCase()
                    + matcher.group(2).toLowerCase());
        }

        // appendTail adds whatever follows the last match. Input with no letters comes back
        // unchanged.
        return matcher.appendTail(buffer).toString();
    }

    // calls a static helper method, rethrowing the underlying cause of any failure
    private static Object invokeHelper(Class<?> helperClass, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            // getMethod finds only public methods, and a null receiver means the method must be
            // static.
            return helperClass.getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the helper's own exception in InvocationTargetException, so its
            // cause is rethrown. When there is no cause, as with NoSuchMethodException, the caught
            // exception itself is rethrown.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Reads a public static field; getField and the null receiver both require that.
     */
    private static Object readHelperField(Class<?> helperClass, String fieldName) {
        try {
            return helperClass.getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T is erased, so checked exceptions are rethrown without being
     * declared. The method never returns; the RuntimeException return type lets callers write
     * throw sneakyThrow(...) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the clicked view and the adapter position of its row.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

}
