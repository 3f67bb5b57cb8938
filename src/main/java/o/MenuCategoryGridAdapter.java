/*
 * Shows a list of MenuCategory items as cells whose sizes are fixed fractions of the screen size
 * given to the constructor. The constructor stores its inputs and runs computeSizes, and the inner
 * holder class read applies those sizes as soon as it is built, so that order matters. Binding
 * fills the title and image, tags the container with its row and attaches a click listener. The
 * listener first reports the click through RemoteActionCompatParcelizer(String, String), then
 * opens a product screen, opens a group screen or shows a toast. On click the activity is cast to
 * hasCustomOnError, so it must be one.
 */
package o;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.List;

public class MenuCategoryGridAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {

    /**
     * Prefixed to each item's image path only when the boolean resource setItemInvoker is false,
     * and forwarded unchanged in both click intents.
     */
    String baseImageUrl;
    /**
     * Read only by computeSizes, so changing these after construction does not change any size.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * These sizes are filled once by computeSizes. The holder constructor reads containerWidth,
     * containerHeight, imageWidth, imageHeight and horizontalMargin.
     */
    int topMargin, textTopMargin;
    int textMargin;
    int textPadding;
    int containerHeight;
    int imageHeight;
    int containerWidth;
    int imageWidth;
    int horizontalMargin;
    private Activity activity;
    /**
     * Held by reference, so later changes to the list show up in the count and in later binds; the
     * same positions also index the static hierarchy collection read on click.
     */
    private List<MenuCategory> items;

    /**
     * Passed only to the group screen, as the "storeId" extra.
     */
    private String storeId;

    public MenuCategoryGridAdapter(Activity activity, List<MenuCategory> items, int screenWidth, int screenHeight, String baseImageUrl, String storeId) {
        this.activity = activity;
        this.items = items;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.baseImageUrl = baseImageUrl;
        this.storeId = storeId;


        // Must come after the screen fields are set, because every size is derived from them and
        // holders built later read the results.
        computeSizes();
    }

    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        // Delegates to the typed read(ViewGroup, int), which inflates and sizes the cell.
        return read(parent, viewType);
    }

    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        // The cast means only holders made by read(ViewGroup, int) may arrive here; any other
        // holder type throws ClassCastException.
        IconCompatParcelizer((read) holder, position);
    }

    public read read(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the parent attaches the view itself; the holder then
        // sizes its views in its constructor.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(setBitmap.ItemReceiver.setAdapter, parent, false);
        return new read(v);
    }

    public void IconCompatParcelizer(final read holder, final int position) {

        // position must be inside items. A null element is allowed and skips the title and image.
        final MenuCategory cat = items.get(position);

        if (cat != null) {
            String name = cat.getName();
            String imageUrl = cat.getImageUrl();


            holder.title.setText(name);
            getActivityCustomAction.MediaBrowserCompat$CustomActionResultReceiver(holder.title, name);

            //check from device or api
            if (!activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {

                //check from api
                if (!TextUtils.isEmpty(baseImageUrl) &&
                        !TextUtils.isEmpty(imageUrl) &&
                        !baseImageUrl.equalsIgnoreCase("null") &&
                        !imageUrl.equalsIgnoreCase("null")) {

                    // The two parts are joined without adding a separator, so one of them must
                    // already carry the slash.
                    String image = baseImageUrl + imageUrl;
                    // Example: a base of "img/" and a path of "a.png" loads "img/a.png" into the
                    // image view through KeyMapping.RemoteActionCompatParcelizer.
                    KeyMapping.RemoteActionCompatParcelizer(activity, image, holder.image);
                } else {
                    // Both empty and "null" values fall back to the fixed drawable, so a reused
                    // holder never keeps the image of the row it showed before.
                    Drawable d = ContextCompat.getDrawable(activity, setBitmap.SearchResultReceiver.setTitle);
                    holder.image.setImageDrawable(d);
                }

            } else {
                //check from device

                if (!TextUtils.isEmpty(imageUrl)) {

                    // In this branch the item path is used alone, without baseImageUrl and without
                    // the "null" text check that the other branch applies.
                    KeyMapping.RemoteActionCompatParcelizer(activity, imageUrl, holder.image);

                } else {
                    Drawable d = ContextCompat.getDrawable(activity, setBitmap.SearchResultReceiver.setTitle);
                    holder.image.setImageDrawable(d);
                }

            }
        }

        // The tag must be set on every bind, including when the item is null, because the click
        // handler reads its row from it.
        holder.container.setTag(position);


        // Runs only for a non-null item when the boolean resource is true. The text is the name
        // followed by a string resource, and a null name is concatenated as the text "null".
        if (cat != null && activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {

            if (!(items.get(position).getOdGroupType() != null && items.get(position).getOdGroupType().equals("group"))) {
                getActivityCustomAction.MediaBrowserCompat$CustomActionResultReceiver(holder.container, cat.getName() + activity.getResources().getString(setBitmap.QueueItem.findFragmentByTag));


            } else {
                getActivityCustomAction.MediaBrowserCompat$CustomActionResultReceiver(holder.container, cat.getName() + activity.getResources().getString(setBitmap.QueueItem.findFragmentByTag));


            }
        }


        // A new listener is attached on every bind. It captures the adapter's fields rather than
        // the bound item, and looks the item up again when clicked.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read back from the view's tag rather than the captured
                // parameter, so a recycled view reports the row it is currently bound to.
                int position = (int) v.getTag();


                // Reports the click with a string resource as the event id. The label is the item
                // name, or "Menu Item" when the item or its name is null.
                RemoteActionCompatParcelizer(
                        activity.getResources().getString(setVendorEtxRef.QueueItem.AsyncRequestQueue$Builder$1),
                        items.get(position) != null && items.get(position).getName() != null ? items.get(position).getName() : "Menu Item");


                // This check comes after the label is sent, so a null item is still reported with
                // the default label.
                if (items.get(position) != null) {
                    String id = items.get(position).getId();
                    String name = items.get(position).getName();

                    // Everything that follows depends on this KeyMapping result: when it is false,
                    // only the toast below is shown and no screen opens.
                    boolean isValidStore = KeyMapping.MediaBrowserCompat$SearchResultReceiver(activity);
                    if (isValidStore) {

                        // A category with products opens the product list, a group opens the next
                        // level of the hierarchy, and anything else only shows a toast.
                        if (items.get(position).getProducts() != null && !items.get(position).getProducts().isEmpty()) {

                            // The first branch wins, so a group that also has products opens this
                            // product screen rather than the group screen.
                            Intent intent = new Intent(activity, requestFusion.class);
                            // The cast requires the item to be Serializable; otherwise it throws
                            // ClassCastException before any screen starts.
                            intent.putExtra("category", (Serializable) items.get(position));
                            intent.putExtra("baseImageUrl", baseImageUrl);
                            // The activity must be a hasCustomOnError; the value of its
                            // MediaMetadataCompat() is sent as "Store".
                            intent.putExtra("Store", ((hasCustomOnError) activity).MediaMetadataCompat());
                            activity.startActivity(intent);
                        } else if ("group".equals(items.get(position).getOdGroupType())) {


                            Intent intent = new Intent(activity, addInner.class);
                            intent.putExtra("category", (Serializable) items.get(position));
                            intent.putExtra("baseImageUrl", baseImageUrl);
                            // The hierarchy entry is fetched from the static
                            // hasCustomOnError.MediaSessionCompat$Token with the same position, so
                            // that collection must stay in step with items.
                            intent.putExtra("hierarchy", hasCustomOnError.MediaSessionCompat$Token.get(position));
                            intent.putExtra("storeId", storeId);
                            // Set to 1 because the screen opened from here is the first level of
                            // the hierarchy.
                            intent.putExtra("activityCount", 1);
                            intent.putExtra("Store", ((hasCustomOnError) activity).MediaMetadataCompat());

                            activity.startActivity(intent);


                        } else {

                            Toast.makeText(activity, activity.getString(setBitmap.QueueItem.createNonBlockingExecutor), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Sends one click event through getActivityCustomAction.IconCompatParcelizer with the activity
     * and the fixed value 3. For example, passing null and null sends "clicked" and "label".
     */
    public void RemoteActionCompatParcelizer(String eventId, String label) {


        // Null arguments are swapped for fixed defaults before the event is sent.
        if (eventId == null)
            eventId = "clicked";

        if (label == null)
            label = "label";


        getActivityCustomAction.IconCompatParcelizer(activity, 3, eventId, label);


    }

    @Override
    public int read() {
        // Throws NullPointerException if the constructor was given a null list.
        return items.size();
    }

    /**
     * Runs once from the constructor, so the view holders always get sizes based on the screen
     * size passed in.
     */
    private void computeSizes() {


        // Sizes scale with the screen: for a width of 1080, the container is 426 by 426 and the
        // image is 426 wide.
        containerWidth = (int) (.3951 * (double) screenWidth);
        containerHeight = containerWidth;

        // The image spans the full container width; only its height is reduced.
        imageWidth = containerWidth;
        imageHeight = containerHeight / 2;
        // The image takes two thirds of the container height: 426 / 2 = 213, then 213 + 71 = 284.
        imageHeight = imageHeight + imageHeight / 3;

        // For width 1080 and height 1920: horizontalMargin 13, topMargin 26, textTopMargin and
        // textMargin 28, textPadding 14, each truncated toward zero.
        horizontalMargin = (int) (.0123 * screenWidth);
        topMargin = (int) (.0247 * (double) screenWidth);
        textTopMargin = (int) (0.0149 * (double) screenHeight);
        textMargin = textTopMargin;

        textPadding = (int) (0.0075 * (double) screenHeight);

    }

    @Override
    public long IconCompatParcelizer(int position) {
        // The position doubles as both the stable id and the view type, so every row gets its own
        // view type.
        return position;
    }

    @Override
    public int read(int position) {
        return position;
    }

    /**
     * An inner, non-static class, so each holder reads the sizes computed by the adapter that
     * created it.
     */
    public class read extends AsyncRequestQueue$Builder$1._1 {
        ImageView image;
        TextView title;
        LinearLayout actionContainer;
        LinearLayout container;


        public read(View itemView) {
            super(itemView);
            // Each id must exist in the inflated layout. A missing one leaves the field null, and
            // the size code below then throws NullPointerException.
            container = (LinearLayout) itemView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            actionContainer = (LinearLayout) itemView.findViewById(setBitmap.MediaDescriptionCompat.from);
            image = (ImageView) itemView.findViewById(setBitmap.MediaDescriptionCompat.FragmentManager$6);
            title = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.applyState);


            // The casts assume the layout's container sits in a FrameLayout and the image and
            // title sit in LinearLayouts; any other parent throws ClassCastException.
            FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
            // Overrides the layout's own size with the computed pixel values, for example 426 by
            // 426 on a 1080-wide screen.
            containerLayoutParams.width = containerWidth;
            containerLayoutParams.height = containerHeight;
            container.setLayoutParams(containerLayoutParams);


            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
            // For width 1080 this gives an image of 426 by 284.
            imageLayoutParams.width = imageWidth;
            imageLayoutParams.height = imageHeight;
            image.setLayoutParams(imageLayoutParams);

            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            // Only the left and right margins are set, 13 each for width 1080; top and bottom are
            // forced to 0.
            titleLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);

            title.setLayoutParams(titleLayoutParams);

            View[] views = {title};
            // Runs once per holder, not on every bind. It passes the title in a one-element array
            // together with the constant KeyMapping.MediaBrowserCompat$CustomActionResultReceiver.
            KeyMapping.IconCompatParcelizer(activity, KeyMapping.MediaBrowserCompat$CustomActionResultReceiver, views);


        }
    }
}
