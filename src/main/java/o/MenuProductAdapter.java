/*
 * Shows a list of MenuProduct items as rows. The overridden create method inflates one row layout
 * and builds a CustomActionResultReceiver. Its constructor looks up the views and sizes them from
 * the pixel values computeSizes() derived from the screen size at construction. The overridden
 * bind method goes through read(), which copies that holder's views into adapter fields and then
 * fills name, price, calories, image, sold-out state and view descriptions, with resource flags
 * choosing between cases. Several steps, including click reporting through
 * IconCompatParcelizer(String, String), call static methods of runtime-resolved classes through
 * callStatic.
 */
package o;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.IllegalFormatConversionException;
import java.util.List;

public class MenuProductAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {
    /**
     * Kept by reference, not copied, so changes the caller makes to the list show up on the next
     * count or bind. Both read() and the click listener index into it.
     */
    private List<MenuProduct> items;
    private Activity activity;
    LazyImageLoader helper;
    /**
     * Prefix joined to each item's image suffix. An empty value, or the text "null" in any letter
     * case, makes every row fall back to the item's image list or the default drawable.
     */
    String imageBaseUrl = "";
    /**
     * Screen width and height from the constructor, turned into the pixel sizes below by
     * computeSizes().
     */
    int baseWidth = 0;
    int baseHeight = 0;

    /**
     * Pixel sizes set once in the constructor and applied by every holder constructor to its
     * views' layout params.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;
    int innerMargin = 0;
    int verticalMargin = 0;
    int smallMargin = 0;
    int labelWidth = 0;
    int labelHeight = 0;
    /**
     * Comes from the constructor's restaurantInfo argument. When false, the calorie view is
     * hidden, but only while the multi-price resource flag is off.
     */
    private boolean showCaloriesRange;
    /**
     * Views of the holder currently being bound. read() overwrites them on every call, so after
     * binding they point at the last bound row. The click listener does not rely on them.
     */
    LinearLayout clickLayout;
    LinearLayout itemLayout;
    TextView soldOutView;
    LinearLayout containerLayout;
    RelativeLayout rootLayout;
    private LayoutInflater inflater = null;
    TextView nameView;
    TextView priceView;
    TextView calorieView;
    ImageView imageView;

    /**
     * width and height are the base screen sizes for computeSizes(), url is the image base, and
     * restaurantInfo decides whether calorie ranges may show.
     */
    public MenuProductAdapter(Activity activity, List<MenuProduct> list, boolean restaurantInfo, int width, int height, String url) {
        this.activity = activity;
        this.items = list;
        this.baseHeight = height;
        this.baseWidth = width;
        this.imageBaseUrl = url;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        helper = new LazyImageLoader(this.activity.getApplicationContext());
        this.showCaloriesRange = restaurantInfo;
        // Sizes must be computed before any holder is created, because the holder constructor
        // applies them to the views.
        computeSizes();
    }

    /**
     * Creation hook that delegates to IconCompatParcelizer(ViewGroup, int). That method always
     * returns a CustomActionResultReceiver, so the cast in the bind hook holds.
     */
    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        return IconCompatParcelizer(parent, viewType);
    }

    /**
     * Bind hook. The cast assumes the holder came from the creation hook; any other holder type
     * throws ClassCastException before read() runs.
     */
    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        read((MenuProductAdapter.CustomActionResultReceiver) holder, position);
    }

    public MenuProductAdapter.CustomActionResultReceiver IconCompatParcelizer(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the returned view is not yet added to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setDropDownHorizontalOffset, parent, false);
        return new MenuProductAdapter.CustomActionResultReceiver(view);
    }

    public void read(MenuProductAdapter.CustomActionResultReceiver holder, int position) {
        try {
            rootLayout = holder.rootLayout;
            clickLayout = holder.clickLayout;
            nameView = holder.nameView;
            priceView = holder.priceView;
            calorieView = holder.calorieView;
            imageView = holder.imageView;
            soldOutView = holder.soldOutView;
            // position must lie in 0 to items.size()-1. Otherwise get throws
            // IndexOutOfBoundsException, which the catch below rethrows unchanged.
            MenuProduct attribute = items.get(position);
            // A null item skips every content update, so the row keeps the texts, image and
            // visibilities of whatever it showed before. Only the click tag and listener are
            // refreshed.
            if (attribute != null) {
                String name = attribute.getName();
                double itemPrice = attribute.getCost();
                String price = attribute.getPrice();
                String url = attribute.getImageUrlSuffix();
                List<String> images = attribute.getImages();
                //region Calories
                String baseCalories = "";
                // A value containing the text "null" is treated as absent, so a serialized null is
                // never shown as a calorie value.
                if (attribute.getBaseCalories() != null && !attribute.getBaseCalories().contains("null")) {
                    // The trailing space lets a separator or max value follow with no extra
                    // joining.
                    baseCalories = attribute.getBaseCalories() + " ";
                }
                String maxCalories = "";
                if (attribute.getMaxCalories() != null && !attribute.getMaxCalories().contains("null")) {
                    maxCalories = attribute.getMaxCalories() + " ";
                }

                // The separator is added only when both a base and a max value exist; with only
                // one, the range is that value alone, with a trailing space.
                String separator = "";
                // Examples: base "200" with no max gives "200 ", and no base with max "400" gives
                // "400 ". No base and no max give "", which the calorie branch treats as nothing
                // to show.
                if (!TextUtils.isEmpty(baseCalories)) {
                    if (!TextUtils.isEmpty(maxCalories)
                            && attribute.getCaloriesSeparator() != null && !attribute.getCaloriesSeparator().contains("null")
                    ) {

                        separator = attribute.getCaloriesSeparator() + " ";
                    }
                }
                // Example: base "200", separator "-", max "400" give "200 - 400 ".
                String caloriesRange = baseCalories + separator + maxCalories;
                //endregion
                nameView.setText(name);
                // When this resource flag is set, a hint made of two resource strings around the
                // name goes with the click layout to a static method of a runtime-resolved class,
                // with "" and false as fixed last arguments.
                if (activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.ComponentActivity$5)) {
                    String hint = activity.getResources().getString(setBitmap.QueueItem.ImmLeaksCleaner) + " " + name + " " + activity.getResources().getString(setBitmap.QueueItem.ActivityResultRegistry$1);
                    callStatic(beforeTextChanged.read(126, (char) 6423, 16), "RemoteActionCompatParcelizer",
                            new Class<?>[]{View.class, String.class, String.class, boolean.class},
                            clickLayout, hint, "", false);
                }

                // A positive cost is shown first; a non-empty price string below then replaces
                // that text. With neither, the price view is hidden.
                priceView.setVisibility(View.GONE);
                if (itemPrice > 0.0) {
                    priceView.setVisibility(View.VISIBLE);
                    // The cost is formatted by a runtime-resolved static method, and the result is
                    // wrapped as "($ " + result + ")".
                    String formattedPrice = (String) callStatic(beforeTextChanged.read(110, (char) 0, 16),
                            "RemoteActionCompatParcelizer", new Class<?>[]{double.class}, itemPrice);
                    String cost = "($ " + formattedPrice + ")";
                    priceView.setText(cost);
                }
                if (price != null && !TextUtils.isEmpty(price)) {
                    priceView.setVisibility(View.VISIBLE);
                    // Read from resources on each bind. The same flag also decides below whether
                    // the calorie view is updated and whether the item's image list is used.
                    boolean multiItemPrice = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
                    if (multiItemPrice) {
                        // With the multi-price flag on, each comma-separated price goes onto its
                        // own line through an HTML line break.
                        String pricee = price.replace(",", "<br>");
                        // Example: "1.99,2.99" becomes "1.99<br>2.99" and shows as two lines.
                        // Html.fromHtml also renders any markup already in the price.
                        priceView.setText(Html.fromHtml(pricee));
                    } else {
                        priceView.setText(Html.fromHtml(price));
                    }
                }

                // The calorie view is touched only when the multi-price flag is off; otherwise its
                // visibility stays as inflated or as the last bind left it.
                if (!activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                    if (showCaloriesRange && !caloriesRange.isEmpty()) {
                        calorieView.setVisibility(View.VISIBLE);
                        try {
                            // The resource string is a format that takes caloriesRange, for
                            // example "200 - 400 ". If its specifier does not accept a String, the
                            // IllegalFormatConversionException is caught and the resource string
                            // is shown unformatted.
                            calorieView.setText(activity.getResources().getString(setBitmap.QueueItem.downTo, caloriesRange));
                        } catch (IllegalFormatConversionException exc) {
                            calorieView.setText(activity.getResources().getString(setBitmap.QueueItem.downTo));
                        }
                    } else {
                        // Hidden when ranges are off for this adapter or when the item has no
                        // calorie values.
                        calorieView.setVisibility(View.GONE);
                    }
                }

                // A usable image needs both a base URL and a suffix, neither empty nor the text
                // "null".
                if (!TextUtils.isEmpty(imageBaseUrl) && !TextUtils.isEmpty(url) && !imageBaseUrl.equalsIgnoreCase("null") && !url.equalsIgnoreCase("null")) {
                    // Example: base "img/" and suffix "a.png" give "img/a.png", which a
                    // runtime-resolved static method loads into the image view with the activity
                    // as context.
                    String imageUrl = imageBaseUrl + url;
                    callStatic(beforeTextChanged.read(110, (char) 0, 16), "RemoteActionCompatParcelizer",
                            new Class<?>[]{Context.class, String.class, ImageView.class}, activity, imageUrl, imageView);
                } else {
                    // With no usable URL, the item's image list is used only under the multi-price
                    // flag. An empty list loads nothing and leaves the previous image in place.
                    if (activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker) && images != null) {
                        // Each image loads into the same view, so the last one in the list is the
                        // one that remains.
                        for (String item : images) {
                            callStatic(beforeTextChanged.read(110, (char) 0, 16), "RemoteActionCompatParcelizer",
                                    new Class<?>[]{Context.class, String.class, ImageView.class}, activity, item, imageView);
                        }
                    } else {
                        // Sets the default drawable, which replaces any image the reused row
                        // showed before.
                        imageView.setImageDrawable(ContextCompat.getDrawable(activity, setBitmap.SearchResultReceiver.setTitle));
                    }
                }

                // The sold-out view is made visible here, and hidden otherwise.
                if (activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setStackedBackground) && attribute.isSoldOut) {
                    soldOutView.setVisibility(View.VISIBLE);
                    // Text built from the name, the price string and fixed words, passed with the
                    // click layout to a runtime-resolved static method.
                    String description = name + "are" + attribute.getPrice() + "Item is sold out";
                    callStatic(beforeTextChanged.read(126, (char) 6423, 16), "MediaBrowserCompat$CustomActionResultReceiver",
                            new Class<?>[]{View.class, String.class}, clickLayout, description);
                } else {
                    soldOutView.setVisibility(View.GONE);
                }

                // Runs for every non-null item whatever the flags: the root layout gets a
                // description of two resource strings around the name.
                String description = activity.getResources().getString(setBitmap.QueueItem.ImmLeaksCleaner) + " " + name + " " + activity.getResources().getString(setBitmap.QueueItem.RatingCompat);
                callStatic(beforeTextChanged.read(126, (char) 6423, 16), "RemoteActionCompatParcelizer",
                        new Class<?>[]{View.class, String.class, String.class, boolean.class},
                        rootLayout, description, "", false);

                if (attribute.getPrice() != null && !TextUtils.isEmpty(attribute.getPrice())) {
                    RelativeLayout layout = this.rootLayout;
                    // Concatenation turns the Spanned from Html.fromHtml into plain text, dropping
                    // markup; a price of "<b>3</b>" contributes "3".
                    String priceDescription = name + "is" + Html.fromHtml(attribute.getPrice());
                    callStatic(beforeTextChanged.read(126, (char) 6423, 16), "MediaBrowserCompat$CustomActionResultReceiver",
                            new Class<?>[]{View.class, String.class}, layout, priceDescription);
                }
            }
            // The position is stored as a tag so the click listener reads the position at click
            // time instead of capturing it.
            clickLayout.setTag(position);
            // A new listener is set on every bind and replaces the one set earlier on the same
            // view.
            clickLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    // Reports the click with a resource category and the item's name, or "Sub menu
                    // Item" when the item or its name is null. The item is fetched at click time,
                    // so a list changed since binding is indexed at the stored position.
                    IconCompatParcelizer(getActivity(MenuProductAdapter.this).getResources().getString(setVendorEtxRef.QueueItem.onRequestSucceeded),
                            items.get(position) != null && items.get(position).getName() != null ? items.get(position).getName() : "Sub menu Item"
                    );
                    if (items.get(position) != null)
                        items.get(position).getId();
                }
            });
        } catch (Throwable throwable) {
            // Any failure while binding, including reflective ones, propagates unchanged to the
            // caller.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes the activity, the fixed int 3 and the two strings to a static method of a
     * runtime-resolved class. Any failure leaves unchanged through sneakyThrow.
     */
    public void IconCompatParcelizer(String category, String action) {
        try {
            // Null category or action are replaced by fixed defaults before being passed on.
            callStatic(beforeTextChanged.read(126, (char) 6423, 16), "IconCompatParcelizer",
                    new Class<?>[]{Activity.class, int.class, String.class, String.class},
                    this.activity, 3, category == null ? "clicked" : category, action == null ? "label" : action);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Item count, taken from the list on each call; a null list would throw NullPointerException
     * here.
     */
    @Override
    public int read() {
        return items.size();
    }

    @Override
    public int read(int position) {
        // The item id is the position itself, so ids are stable only while the list order does not
        // change.
        return position;
    }

    /**
     * Holder for one inflated row. Its constructor finds the views, sizes them from the enclosing
     * adapter's computed fields and styles the texts, so computeSizes() must already have run.
     */
    public class CustomActionResultReceiver extends AsyncRequestQueue$Builder$1._1 {
        ImageView secondaryImage;
        RelativeLayout rootLayout;
        LinearLayout clickLayout, itemLayout, containerLayout;
        TextView nameView, priceView, calorieView, soldOutView;
        ImageView imageView;

        public CustomActionResultReceiver(View view) {
            // The holder keeps the found views in its own fields; read() copies them from the
            // holder argument into the adapter's fields before binding.
            super(view);
            try {
                // findViewById returns null for an id missing from the layout. The first use below
                // then throws NullPointerException, which the catch rethrows.
                rootLayout = (RelativeLayout) view.findViewById(setBitmap.MediaDescriptionCompat.setHeaders);
                // The root can take focus, including in touch mode.
                rootLayout.setFocusable(true);
                rootLayout.setFocusableInTouchMode(true);
                clickLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
                itemLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.rewriteUrl);
                nameView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.logCurlCommand);
                calorieView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.setTypeface);
                priceView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$CurlLoggedRequestParameters);
                imageView = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$Builder$1);
                containerLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.setCurlLoggingEnabled);
                // Only sized here and never bound in read(), so its content comes from the layout
                // itself.
                this.secondaryImage = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.zzH);
                soldOutView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$RequestListener);

                // Layout params are cast to LinearLayout or RelativeLayout types, so the inflated
                // layout must place each view in a parent of that type or a ClassCastException is
                // rethrown.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                // Equal top and bottom margins, for example 22 px each at a base height of 1000.
                layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
                itemLayout.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParamss = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // At a base of 1000 by 1000 the image is 296 by 137 px.
                layoutParamss.width = imageWidth;
                layoutParamss.height = imageHeight;
                imageView.setLayoutParams(layoutParamss);

                LinearLayout.LayoutParams layoutParamssl = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
                // Horizontal margins only, for example 39 px on each side at width 1080.
                layoutParamssl.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                containerLayout.setLayoutParams(layoutParamssl);

                LinearLayout.LayoutParams paramm = (LinearLayout.LayoutParams) priceView.getLayoutParams();
                // Small top margin and inner right margin, for example 14 px and 21 px at 1920
                // high and 1080 wide.
                paramm.setMargins(0, smallMargin, innerMargin, 0);
                priceView.setLayoutParams(paramm);

                LinearLayout.LayoutParams paramss = (LinearLayout.LayoutParams) calorieView.getLayoutParams();
                paramss.setMargins(0, smallMargin, 0, 0);
                calorieView.setLayoutParams(paramss);

                // This view's parent must be a RelativeLayout. Width and height get the same label
                // value, so the label is square.
                RelativeLayout.LayoutParams paramsss = (RelativeLayout.LayoutParams) this.secondaryImage.getLayoutParams();
                paramsss.height = labelHeight;
                paramsss.width = labelWidth;
                this.secondaryImage.setLayoutParams(paramsss);

                // The style values are read from static fields of the class resolved at runtime
                // and passed by name to its styling method together with the views to style.
                Object primaryStyle = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getField("write").get(null);
                // The name and sold-out views get the first style, and the next call gives the
                // price and calorie views the second.
                callStatic(beforeTextChanged.read(110, (char) 0, 16), "IconCompatParcelizer",
                        new Class<?>[]{Context.class, String.class, View[].class},
                        getActivity(MenuProductAdapter.this), primaryStyle, new View[]{nameView, soldOutView});
                Object secondaryStyle = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                callStatic(beforeTextChanged.read(110, (char) 0, 16), "IconCompatParcelizer",
                        new Class<?>[]{Context.class, String.class, View[].class},
                        getActivity(MenuProductAdapter.this), secondaryStyle, new View[]{priceView, calorieView});
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

    }

    // Sizes are fractions of the screen width and height passed to the constructor.
    private void computeSizes() {
        // Sizes come from screen fractions and are truncated toward zero by the int cast; for
        // example a width of 1080 gives an image width of 319 and a label size of 66, while a
        // height of 1920 gives an image height of 263 and a vertical margin of 43. A zero base
        // width or height yields zero sizes.
        this.imageWidth = (int) ((double) this.baseWidth * 0.2963);
        this.imageHeight = (int) ((double) this.baseHeight * 0.1374);
        this.horizontalMargin = (int) ((double) this.baseWidth * 0.037);
        this.innerMargin = (int) ((double) this.baseWidth * 0.02);
        this.verticalMargin = (int) ((double) this.baseHeight * 0.0224);
        this.smallMargin = (int) ((double) this.baseHeight * 0.0075);
        // The chained assignment gives width and height one value, taken from the base width; for
        // example, 61 px at width 1000.
        this.labelWidth = this.labelHeight = (int) ((double) this.baseWidth * 0.0617);
    }

    /**
     * Static accessor that the holder and the click listener use to reach the adapter's activity.
     */
    static Activity getActivity(MenuProductAdapter adapter) {
        return adapter.activity;
    }

    // Invokes a static method of a class resolved at runtime, rethrowing the original failure.
    private static Object callStatic(Object type, String method, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // getMethod finds only public methods, and a null receiver works only for static ones.
            // An instance method would throw NullPointerException, which has no cause and is
            // rethrown as is.
            return ((Class<?>) type).getMethod(method, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the target's exception in InvocationTargetException, and its
            // cause is rethrown so callers see the original. Any other throwable that has a cause
            // is unwrapped the same way.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any throwable, checked or not, leaves with no
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
