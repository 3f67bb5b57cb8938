/*
 * Builds a getRequestLine from one JSON menu object in one of three layouts. The layout is chosen
 * by two Boolean results of static methods called through reflection on classes returned by
 * beforeTextChanged.read. Before each flag is read, a static no-argument method on another
 * looked-up class is called, so these calls run in a fixed order and a failure in any of them ends
 * the parse. Categories are built by nextBytes$default with defaultLangString, and in the "menu"
 * layout also with the parent menu's id and image. Every Throwable, checked or not, leaves
 * unchanged through rethrow.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuLineParser {
    /**
     * Returns a new getRequestLine on every path that does not throw. Fields the chosen layout
     * never sets keep whatever getRequestLine starts with. subtreeObjectMenuLine is read in every
     * layout, so a null argument throws NullPointerException, and rethrow passes it on unwrapped.
     */
    public static getRequestLine MediaBrowserCompat$CustomActionResultReceiver(JSONObject subtreeObjectMenuLine, String defaultLangString) {
        try {
            getRequestLine menuLine = new getRequestLine();
            // Each layout assigns this separately before passing it to setCategories, so no list
            // is shared between calls or between menu entries.
            List<MenuCategory> categories;
            // The menu format flags are resolved reflectively.
            try {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 39, (char) Color.blue(0), Color.argb(0, 0, 0, 0) + 11)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                // Reflective invoke wraps failures, so the underlying cause is rethrown when
                // present and the wrapper only when it has none.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Filled from the Boolean returned by a static method named "write". Assigning it to a
            // primitive unboxes it, so a null result throws NullPointerException, which the outer
            // catch rethrows.
            boolean isSubnetMenu;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                isSubnetMenu = (Boolean) ((Class) beforeTextChanged.read(40 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 11 - Color.alpha(0))).getMethod("write", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Three layouts are handled: a "menus" array, a "menu" array, or categories directly
            // on the subtree object; the first flag checked wins.
            if (isSubnetMenu) {
                JSONArray jSONArrayMenus = subtreeObjectMenuLine.optJSONArray("menus");
                // When "menus" is missing or empty, no field of menuLine is set, so the caller
                // gets an object with no name and no categories.
                if (jSONArrayMenus != null && jSONArrayMenus.length() > 0) {
                    for (int menu = 0; menu < jSONArrayMenus.length(); menu++) {
                        try {
                            JSONObject palyloadObjectMenu = jSONArrayMenus.getJSONObject(menu);
                            // Each entry overwrites the same fields, so with several menus only
                            // the last parsed entry's values remain.
                            menuLine.setIsActive(JsonUtils.getBoolean(palyloadObjectMenu, "isActive"));
                            menuLine.setId(JsonUtils.getOptInteger(palyloadObjectMenu, "id"));
                            menuLine.setName(JsonUtils.getString(palyloadObjectMenu, "name"));
                            int classIndex = ExpandableListView.getPackedPositionType(0L) + 31;
                            float length = PointF.length(0.0F, 0.0F);
                            // The image path here comes from a static field read reflectively, not
                            // from the JSON.
                            menuLine.setImagePath((String) ((Class) beforeTextChanged.read(classIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 8 - Color.alpha(0))).getField("setInitialActivityCount").get(null));
                            JSONArray categoryArray = palyloadObjectMenu.optJSONArray("categories");
                            // A new list is made for each menu entry, so the setCategories call at
                            // the end of the iteration replaces the previous entry's list instead
                            // of adding to it. For example, two menus with 3 and 2 online
                            // categories end with a list of 2.
                            categories = new ArrayList<>();
                            if (categoryArray != null) {
                                for (int i = 0; i < categoryArray.length(); i++) {
                                    // Only categories whose "availableOnline" is true are kept; a
                                    // null element throws NullPointerException, which escapes the
                                    // JSONException handler.
                                    if (categoryArray.optJSONObject(i).optBoolean("availableOnline")) {
                                        categories.add(nextBytes$default.MediaBrowserCompat$CustomActionResultReceiver(categoryArray.optJSONObject(i), defaultLangString, "", ""));
                                    }
                                }
                            }
                            menuLine.setCategories(categories);
                        } catch (JSONException e2) {
                            // A JSONException from one entry skips only the rest of that entry.
                            // Fields already set from it stay set, and the loop moves on to the
                            // next menu.
                            e2.printStackTrace();
                        }
                    }
                }
            } else {
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class) beforeTextChanged.read((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 38, (char) (TextUtils.indexOf("", '0', 0) + 1), Process.getGidForName("") + 12)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Read only when the first flag is false, this time from a static method named
                // RemoteActionCompatParcelizer. As above, a null result cannot be unboxed and
                // throws.
                boolean isSubnetMenu2;
                try {
                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 40;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    isSubnetMenu2 = (Boolean) ((Class) beforeTextChanged.read(classIndex, (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), Color.argb(0, 0, 0, 0) + 11)).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isSubnetMenu2) {
                    JSONArray mainMenuArray = subtreeObjectMenuLine.optJSONArray("menu");
                    // One list collects items from every main menu, each tagged with its menu's id
                    // and image.
                    categories = new ArrayList<>();
                    try {
                        if (mainMenuArray != null && mainMenuArray.length() > 0) {
                            for (int i2 = 0; i2 < mainMenuArray.length(); i2++) {
                                if (mainMenuArray.optJSONObject(i2) != null) {
                                    JSONObject mainMenuObject = mainMenuArray.optJSONObject(i2);
                                    // A missing "id" object throws NullPointerException, caught
                                    // below, which aborts the loop and skips setCategories,
                                    // leaving categories unset.
                                    String mainMenuId = mainMenuObject.optJSONObject("id").optString("$id");
                                    // optString returns an empty string for a missing "image" key,
                                    // so every item of that menu is passed "" as its image.
                                    String mainMenuImage = mainMenuObject.optString("image");
                                    // A main menu without "items" contributes no entries.
                                    JSONArray categoryArray2 = mainMenuObject.optJSONArray("items");
                                    if (categoryArray2 != null && categoryArray2.length() > 0) {
                                        for (int j = 0; j < categoryArray2.length(); j++) {
                                            // optJSONObject returns null for an entry that is not
                                            // an object, and that null goes to the category parser
                                            // unchanged.
                                            categories.add(nextBytes$default.MediaBrowserCompat$CustomActionResultReceiver(categoryArray2.optJSONObject(j), defaultLangString, mainMenuId, mainMenuImage));
                                        }
                                    }
                                }
                            }
                        }
                        menuLine.setCategories(categories);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only this layout reads the image path from the JSON itself, under the
                    // all-lowercase key "imagepath".
                    menuLine.setImagePath(JsonUtils.getString(subtreeObjectMenuLine, "imagepath"));
                    JSONArray categoryArray4 = subtreeObjectMenuLine.optJSONArray("categories");
                    categories = new ArrayList<>();
                    // Without a "categories" array an empty list is still set; null elements are
                    // passed through to the category parser.
                    if (categoryArray4 != null) {
                        // i5 copies i4 so that the bound check and the add use the same index, and
                        // i4 moves on only after the add.
                        int i4 = 0;
                        while (true) {
                            int i5 = i4;
                            if (i5 >= categoryArray4.length()) {
                                break;
                            }
                            categories.add(nextBytes$default.MediaBrowserCompat$CustomActionResultReceiver(categoryArray4.optJSONObject(i5), defaultLangString, "", ""));
                            i4 = i5 + 1;
                        }
                    }
                    menuLine.setCategories(categories);
                }
            }
            // Every layout reaches this point, including those where a JSONException or another
            // Exception was logged and swallowed, so the object may be only partly filled.
            return menuLine;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Lets a checked Throwable leave a method that declares none; the unchecked cast is erased, so
     * the original exception propagates unchanged and the return type only satisfies the throw
     * expression.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
