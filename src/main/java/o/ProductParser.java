/*
 * Turns menu JSON into MenuProduct objects in one of three layouts, chosen by values that readFlag
 * fetches reflectively. The first layout nests selectable items and parent groups sorted by
 * sequence. The second carries option groups, item slots, priced choices and ordering switches.
 * The third carries calorie text, quantity limits, hours, images and menu item labels. Delegate
 * parsers build the nested objects. The file also flattens category product lists and maps a
 * smaller Product record.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductParser {
    /**
     * Only the first branch whose flag test passes fills the product. imageGroupName is used only
     * in the third branch to pick an image, and categoryName only in the second; each flag test
     * runs the flags initializer again before its getter.
     */
    public static MenuProduct parseProduct(JSONObject productObject, String imageGroupName, String categoryName) {
        MenuProduct product = new MenuProduct();

        // Uses == on the reflected value, so the getter must return that exact
        // isSuspend.RemoteActionCompatParcelizer.MM instance for this branch to run.
        if (readFlag("IconCompatParcelizer") == isSuspend.RemoteActionCompatParcelizer.MM) {
            product.setId(productObject.optInt("id"));
            product.setName(productObject.optString("name"));
            product.setDescription(productObject.optString("description"));
            product.setActive(productObject.optBoolean("isActive"));
            product.setImageFileName(productObject.optString("image"));
            product.setAbbreviation(productObject.optString("abbreviation"));
            product.setAlias(productObject.optString("alias"));
            product.setSequence(productObject.optInt("sequence"));

            JSONObject productItemJson = productObject.optJSONObject("items");
            if (productItemJson != null) {
                List items = new ArrayList<>();
                JSONArray itemJson = productItemJson.optJSONArray("item");
                if (itemJson != null) {
                    for (int itemIndex = 0; itemIndex < itemJson.length(); itemIndex++) {
                        // Items whose availableOnline is false or missing are dropped, since
                        // optBoolean falls back to false.
                        if (itemJson.optJSONObject(itemIndex).optBoolean("availableOnline")) {
                            items.add(SelectionGroupItemParser.RemoteActionCompatParcelizer(itemJson.optJSONObject(itemIndex), "item"));
                        }
                    }
                }
                JSONArray parentJson = productItemJson.optJSONArray("parent");
                if (parentJson != null) {
                    for (int parentIndex = 0; parentIndex < parentJson.length(); parentIndex++) {
                        // A parent group is kept only when it parses to a non-empty item list. A
                        // kept group is parsed three times, twice for the tests and once more for
                        // the object that is added.
                        if (SelectionGroupItemParser.RemoteActionCompatParcelizer(parentJson.optJSONObject(parentIndex), "parent").getItems() != null && SelectionGroupItemParser.RemoteActionCompatParcelizer(parentJson.optJSONObject(parentIndex), "parent").getItems().size() > 0) {
                            items.add(SelectionGroupItemParser.RemoteActionCompatParcelizer(parentJson.optJSONObject(parentIndex), "parent"));
                        }
                    }
                }

                // Sorts items and parents together in ascending sequence, e.g. sequences 3, 1, 2
                // become 1, 2, 3; every element must be a SelectionGroupItem or the cast in
                // compare throws ClassCastException.
                Collections.sort(items, new SequenceComparator());

                product.setItemList(items);
            }
        } else if ((Boolean) readFlag("RemoteActionCompatParcelizer")) {
            product.setOdId(productObject.optString("id"));
            product.setName(productObject.optString("name"));
            product.setDescription(productObject.optString("description"));
            // isNull is true both for a missing key and for JSON null, so the image list is set
            // only when the key holds a value.
            if (!productObject.isNull("images")) {
                JSONArray imagesArray = productObject.optJSONArray("images");
                List<String> images = new ArrayList<String>();
                for (int j = 0; j < imagesArray.length(); j++) {
                    images.add(imagesArray.optString(j));
                }
                product.setImages(images);
            }
            if (productObject.has("option_groups")) {
                JSONArray option_groupsJson = productObject.optJSONArray("option_groups");
                // An option group that fails to parse is logged and skipped, so the list may be
                // shorter than the array; the list is set only when the array has entries.
                if (option_groupsJson != null && option_groupsJson.length() > 0) {
                    List<ComboOptionGroup> optionGrpList = new ArrayList<>();
                    for (int j = 0; j < option_groupsJson.length(); j++) {
                        try {
                            optionGrpList.add(ComboOptionGroupParser.read(option_groupsJson.getJSONObject(j)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    product.setOptiongroup(optionGrpList);
                }
            }
            if (productObject.has("alcohol"))
                product.setAlcoholContent(productObject.optBoolean("alcohol"));
            if (productObject.has("is_sold_out")) {
                product.setSoldOut(productObject.optBoolean("is_sold_out"));
            }
            if (productObject.has("can_order")) {
                product.setCanOrder(productObject.optBoolean("can_order"));
            }
            if (productObject.has("active")) {
                // Only the integer 1 marks the product active, and any other value marks it
                // inactive. A missing key leaves the product's flag untouched.
                product.setActive(productObject.optInt("active") == 1);
            }
            JSONArray item_slots_json = productObject.optJSONArray("item_slots");
            if (item_slots_json != null && item_slots_json.length() > 0) {
                List<ComboItemSlot> item_slots = new ArrayList<>();
                for (int j = 0; j < item_slots_json.length(); j++) {
                    // Each slot object is handed to getFlags.IconCompatParcelizer; the list is set
                    // only when the array exists and is non-empty.
                    item_slots.add(getFlags.IconCompatParcelizer(item_slots_json.optJSONObject(j)));
                }
                product.setItemSlot(item_slots);
            }
            if (productObject.has("prices")) {
                JSONArray prices_json = productObject.optJSONArray("prices");
                if (prices_json == null || prices_json.length() < 1) {
                    for (int i = 0; prices_json != null && i < prices_json.length(); i++) {
                        try {
                            JSONObject jsonObject = (JSONObject) prices_json.get(i);
                            product.setPrice(jsonObject.optDouble("price") > 0 ? "$ " + jsonObject.optDouble("price") : "");
                            product.setRecommendedItemCost(jsonObject.optDouble("price") > 0 ? (jsonObject.optDouble("price")) : 0.0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ArrayList<ProductChoice> list = new ArrayList<>();
                    // Entries whose price is zero, negative or missing are skipped, because a
                    // missing price reads as NaN and NaN > 0 is false.
                    for (int i = 0; i < prices_json.length(); i++) {
                        JSONObject jsonObject1 = prices_json.optJSONObject(i);
                        if (jsonObject1.optDouble("price") > 0) {
                            // Rounds to two decimals through US-formatted text, so the decimal
                            // point is a dot on any device locale; e.g. 7.456 formats as "7.46"
                            // and parses back to 7.46.
                            String price = String.format(Locale.US, "%.2f", jsonObject1.optDouble("price"));
                            double roundoff_price = Double.parseDouble(price);
                            list.add(new ProductChoice(jsonObject1.optString("name"), roundoff_price));
                            // Only the first positive-priced entry sets the item price.
                            if (list.size() == 1) {
                                product.setItemPrice(roundoff_price);
                            }
                        }
                    }
                    // The choice list is set even when every entry was skipped, leaving it empty.
                    product.setArrayList(list);
                }
            }
            if (productObject.has("combo_only"))
                product.setComboOnly(productObject.optBoolean("combo_only"));
            else
                product.setComboOnly(false);
            if (productObject.has("skip_steps"))
                product.setSkipSteps(productObject.optBoolean("skip_steps"));
            else
                product.setSkipSteps(false);

            if (productObject.has("skip_popup"))
                product.setSkip_popup(productObject.optBoolean("skip_popup"));
            else
                product.setSkip_popup(false);

            if (productObject.has("use_step_description"))
                product.setUseStepDescription(productObject.optBoolean("use_step_description"));
            else
                product.setUseStepDescription(false);
            // Only this branch records the category name passed in by the caller.
            product.setCategoryName(categoryName);
        } else {
            // This layout reads id as a long, unlike the int and string ids of the other two
            // layouts.
            product.setId(productObject.optLong("id"));
            product.setName(productObject.optString("name"));
            product.setDescription(productObject.optString("description"));

            if (productObject.optString("basecalories") != null) {
                product.setBaseCalories(productObject.optString("basecalories"));
            } else {
                product.setBaseCalories("");
            }
            if (productObject.optString("caloriesseparator") != null) {
                product.setCaloriesSeparator(productObject.optString("caloriesseparator"));
            } else {
                product.setCaloriesSeparator("");
            }
            product.setChainProductId(productObject.optLong("chainproductid"));
            product.setCost(productObject.optDouble("cost"));
            if (productObject.optString("displayid") != null) {
                product.setDisplayId(productObject.optString("displayid"));
            } else {
                product.setDisplayId("");
            }
            product.setEndHour(productObject.optLong("endhour"));
            product.setImageFileName(productObject.optString("imagefilename"));

            if (productObject.optString("maxcalories") != null) {
                product.setMaxCalories(productObject.optString("maxcalories"));
            } else {
                product.setMaxCalories("");
            }

            product.setMaximumQuantity(productObject.optLong("maximumquantity"));
            product.setMinimumQuantity(productObject.optLong("minimumquantity"));
            product.setStartHour(productObject.optLong("starthour"));
            // Every images entry is parsed into the list, and the list is set even when the array
            // is missing, leaving it empty.
            List<ProductImage> imgList = new ArrayList<>();
            JSONArray imgArray = productObject.optJSONArray("images");
            if (imgArray != null) {
                for (int i = 0; i < imgArray.length(); i++) {
                    imgList.add(ProductImageParser.IconCompatParcelizer(imgArray.optJSONObject(i)));
                }
            }

            product.setImageList(imgList);
            ProductImage image = null;
            if (imgArray != null) {
                for (int j = 0; j < imgArray.length(); j++) {
                    ProductImage candidate = ProductImageParser.IconCompatParcelizer(imgArray.optJSONObject(j));
                    // The first image whose group name equals imageGroupName, ignoring case, wins;
                    // an empty imageGroupName or an empty group name on the candidate never
                    // matches.
                    if (!TextUtils.isEmpty(imageGroupName) && (!TextUtils.isEmpty(candidate.getGroupName()))) {
                        if (imageGroupName.equalsIgnoreCase(candidate.getGroupName())) {
                            image = candidate;
                            break;
                        }
                    }

                }
                // With no match, the suffix falls back to the product's imagefilename. The suffix
                // is set only when an images array exists, so a product without one keeps its
                // default suffix.
                product.setImageUrlSuffix(image != null ? image.getFileName() : product.getImageFileName());

            }

            List<MenuItemLabelWithImages> menuItemLabels = new ArrayList<>();

            JSONArray menuItemLabelJson = productObject.optJSONArray("menuitemlabels");

            // Each label object is parsed by MenuItemLabelParser; a missing or empty array leaves
            // an empty list, which is still set on the product.
            if (menuItemLabelJson != null && menuItemLabelJson.length() > 0) {
                for (int i = 0; i < menuItemLabelJson.length(); i++) {
                    menuItemLabels.add(MenuItemLabelParser.IconCompatParcelizer(menuItemLabelJson.optJSONObject(i)));
                }
            }

            product.setMenuItemLabels(menuItemLabels);
        }
        return product;
    }

    // Runs the initializer of the class resolved at runtime, then returns the result of the given static getter.
    private static Object readFlag(String getterName) {
        invokeFlagsMethod("MediaBrowserCompat$CustomActionResultReceiver");
        return invokeFlagsMethod(getterName);
    }

    /**
     * Looks up a public no-argument method by name on the class returned by
     * beforeTextChanged.read(39, (char) 0, 11) and invokes it statically. A reflection failure is
     * unwrapped to its cause and rethrown unchecked.
     */
    private static Object invokeFlagsMethod(String methodName) {
        try {
            return ((Class<?>) beforeTextChanged.read(39, (char) 0, 11)).getMethod(methodName).invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The erased cast lets checked exceptions escape undeclared; callers write throw rethrow(e) so
     * the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Raw Comparator that casts both arguments to SelectionGroupItem and orders them by ascending
     * sequence.
     */
    static class SequenceComparator implements Comparator {
        public int compare(Object o1, Object o2) {


            SelectionGroupItem b1 = (SelectionGroupItem) o1;
            SelectionGroupItem b2 = (SelectionGroupItem) o2;
            return compareSequence(b1, b2);
        }

        public int compareSequence(SelectionGroupItem p1, SelectionGroupItem p2) {
            // The sign of the difference sets the order; e.g. sequences 5 and 2 give 3, so the
            // item with sequence 2 sorts first, and equal sequences give 0.
            return p1.getSequence() - p2.getSequence();
        }
    }

    /**
     * Concatenates products in category order, keeping each category's own order and any
     * duplicates; a category with an empty list adds nothing, and a null list throws
     * NullPointerException.
     */
    public static List<MenuProduct> flattenProducts(List<MenuCategory> categories) {
        List<MenuProduct> products = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            List<MenuProduct> productList = categories.get(i).getProducts();
            for (int k = 0; k < productList.size(); k++) {
                products.add(productList.get(k));
            }
        }
        return products;
    }

    /**
     * Copies six fields into a new Product through the JsonUtils getters, so missing keys are
     * handled however those helpers handle them.
     */
    public static Product parse(JSONObject object) {
        Product result = new Product();

        result.setId(JsonUtils.getLong(object, "id"));
        result.setName(JsonUtils.getString(object, "name"));
        result.setVendorId(JsonUtils.getLong(object, "vendorid"));
        result.setVendorName(JsonUtils.getString(object, "vendorname"));
        result.setDisabled(JsonUtils.getBoolean(object, "disabled"));
        result.setOnline(JsonUtils.getBoolean(object, "online"));

        return result;
    }
}
