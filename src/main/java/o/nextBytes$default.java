/*
 * Builds a MenuCategory from one menu-category JSON object, choosing among three field layouts.
 * Two booleans pick the layout, each read from a static no-arg method on a class obtained through
 * beforeTextChanged.read. Before each read, another static method on a class from the same helper
 * is invoked and its result dropped. The first flag selects a layout with a "groups" product
 * array. Otherwise the second flag selects either a single-product layout that takes its menu id
 * and image from the arguments, or a layout with a "products" array and an image picked from
 * "images". Every failure leaves through sneakyThrow unwrapped.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps one menu-category JSON object into a MenuCategory. Which field layout is read depends on two
 * flags fetched by reflection.
 */
public class nextBytes$default {

    /**
     * The category argument is passed to every product parse and, in the last layout, matched
     * against image group names; odnum and locIdPrefix are read only in the single-product layout.
     */
    public static MenuCategory MediaBrowserCompat$CustomActionResultReceiver(JSONObject json, String category, String odnum, String locIdPrefix) {
        try {
            MenuCategory menuCategory = new MenuCategory();

            try {
                Class flavorClass = (Class) beforeTextChanged.read((byte) KeyEvent.getModifierMetaStateMask() + 40,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) + 12);
                flavorClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so its cause is rethrown to surface the original;
                // failures with no cause, such as a missing method, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean useGroups;
            try {
                // The Boolean result is unboxed, so a null return would throw NullPointerException
                // here.
                useGroups = (Boolean) ((Class) beforeTextChanged.read(39 - KeyEvent.getDeadChar(0, 0),
                        (char) KeyEvent.keyCodeFromString(""),
                        11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("write", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (useGroups) {
                menuCategory.setId(json.optLong("id"));
                menuCategory.setName(json.optString("name"));
                menuCategory.setAbbreviation(json.optString("abbreviation"));
                menuCategory.setActive(json.optBoolean("isActive"));
                menuCategory.setAvailableOnline(json.optBoolean("availableOnline"));
                menuCategory.setAlias(json.optString("alias"));
                menuCategory.setSequence(json.optInt("sequence"));
                menuCategory.setImageUrl(json.optString("image"));

                // Each entry becomes one product with an empty third argument; a missing "groups"
                // array leaves the product list empty rather than null.
                JSONArray jsonGroups = json.optJSONArray("groups");

                List<MenuProduct> products = new ArrayList<>();
                if (jsonGroups != null) {
                    for (int i = 0; i < jsonGroups.length(); i++) {
                        // optJSONObject yields null for an entry that is not an object, and that
                        // null goes to parseProduct unchanged.
                        MenuProduct menuProduct = (ProductParser.parseProduct(jsonGroups.optJSONObject(i), category, ""));
                        products.add(menuProduct);
                    }
                }

                menuCategory.setProducts(products);
            } else {
                try {
                    ((Class) beforeTextChanged.read(Color.alpha(0) + 39,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 11))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean useOutsourced;
                try {
                    useOutsourced = (Boolean) ((Class) beforeTextChanged.read(39 - View.MeasureSpec.getMode(0),
                            (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "", 0) + 11))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (useOutsourced) {
                    // In this layout the id is kept as a string through setOdId, and setId is not
                    // called.
                    menuCategory.setOdId(json.optString("id"));
                    menuCategory.setName(json.optString("category"));
                    menuCategory.setDescription(json.optString("description"));
                    menuCategory.setMenuId(odnum);
                    menuCategory.setImageUrl(locIdPrefix);


                    List<MenuProduct> products = new ArrayList<>();
                    // The category object itself is parsed as the only product, with its
                    // "category" text as the third argument.
                    MenuProduct menuProduct = (ProductParser.parseProduct(json, category, json.optString("category")));
                    products.add(menuProduct);
                    menuCategory.setProducts(products);
                } else {
                    menuCategory.setId(json.optLong("id"));
                    menuCategory.setName(json.optString("name"));
                    menuCategory.setDescription(json.optString("description"));

                    // Despite the variable name, this holds the "products" array.
                    JSONArray jsonGroups = json.optJSONArray("products");
                    JSONArray jsonImages = json.optJSONArray("images");

                    String imageUrl = "";
                    ProductImage imageInfo = null;
                    List<ProductImage> imageList = new ArrayList<>();
                    if (jsonImages != null) {
                        for (int i = 0; i < jsonImages.length(); i++) {
                            ProductImage newImageInfo = (ProductImageParser.IconCompatParcelizer(jsonImages.optJSONObject(i)));
                            // The first image whose group name equals the non-empty category,
                            // ignoring case, wins; for category "Lunch" and group names
                            // "breakfast" then "LUNCH", the second image is taken.
                            if (!TextUtils.isEmpty(category)
                                    && !TextUtils.isEmpty(newImageInfo.getGroupName())
                                    && newImageInfo.getGroupName().equalsIgnoreCase(category)){
                                imageInfo = newImageInfo;
                                break;
                            }
                        }

                        // With no match, the last image is used. An empty "images" array gives
                        // index -1, so optJSONObject returns null, which goes to ProductImageParser.
                        if (imageInfo == null) imageInfo = (ProductImageParser.IconCompatParcelizer(jsonImages.optJSONObject(jsonImages.length() - 1)));
                        // The list holds exactly this one image, so the URL is its file name.
                        imageList.add(imageInfo);
                        imageUrl = imageList.get(0).getFileName();
                    }
                    // Without an "images" array the URL stays the empty string.
                    menuCategory.setImageUrl(imageUrl);

                    List<MenuProduct> products = new ArrayList<>();
                    if (jsonGroups != null) {
                        for (int i = 0; i < jsonGroups.length(); i++) {
                            MenuProduct menuProduct = (ProductParser.parseProduct(jsonGroups.optJSONObject(i), category, ""));
                            products.add(menuProduct);
                        }
                    }

                    menuCategory.setProducts(products);
                }
            }

            return menuCategory;
        } catch (Throwable undeclared) {
            // Any Throwable, including checked reflection exceptions, is rethrown unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked exception escapes without a throws clause;
     * the RuntimeException return type only lets callers write throw, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
