/*
 * Turns one order-item JSON object into an OrderProductLine, choosing among three key layouts.
 * Before it reads any key, it invokes a static no-argument method on a class returned by
 * beforeTextChanged.read, then takes the value of a static IconCompatParcelizer method and
 * compares it with ApiProvider.Provider.MM. If that does not match, the same pair of calls is made
 * again, and the new value is compared with ApiProvider.Provider.OPENDINING; anything else takes
 * the third layout. Each layout passes its choice entries one by one to
 * OrderItemChoiceParser.RemoteActionCompatParcelizer. Absent keys fall back to the org.json
 * defaults: empty string, 0, false or NaN.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has only static members, so callers use the parse method directly and never keep an instance.
 */
public class OrderLineParser {

    /**
     * Maps one order-item JSON object into a startsWith. There are three key layouts, chosen by a
     * reflectively fetched type.
     */
    public static OrderProductLine MediaBrowserCompat$CustomActionResultReceiver(JSONObject json) {
        try {
            // Each call builds a fresh line. Fields outside the chosen layout keep their Java
            // defaults: null, 0 or false.
            OrderProductLine orderItem = new OrderProductLine();

            // Invokes a static no-arg method on a reflectively loaded class before the type is
            // read. Keep this order.
            try {
                ((Class) beforeTextChanged.read(39 - (android.os.Process.myPid() >> 22),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (KeyEvent.getMaxKeyCode() >> 16) + 11))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the original failure propagates.
                Throwable cause = e.getCause();
                // A failure with no cause, such as the ClassCastException of a non-Class result,
                // is rethrown as it is.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Holds whatever IconCompatParcelizer returns. A null result, or any object other than
            // MM, falls to the else branch.
            Object itemType;
            try {
                itemType = ((Class) beforeTextChanged.read(39 - KeyEvent.normalizeMetaState(0),
                        (char) (android.os.Process.getGidForName("") + 1), 10 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Compared by reference against the enum constant, so only that exact constant selects
            // this layout.
            if (itemType == ApiProvider.Provider.MM) {
                orderItem.setNote(json.optString("note"));
                // Discounts are read as ints, so fractional JSON values are truncated.
                orderItem.setCouponDiscount(json.optInt("couponDiscount"));
                // In this layout the line id comes from "itemId"; a missing key gives 0.
                orderItem.setId(json.optLong("itemId"));
                orderItem.setName(json.optString("itemName"));
                // Quantity is a long in every layout. A missing or non-numeric value gives 0.
                orderItem.setQuantity(json.optLong("quantity"));
                orderItem.setOrderDiscount(json.optInt("orderDiscount"));
                orderItem.setItemDiscount(json.optInt("itemDiscount"));
                orderItem.setItemDiscountType(json.optInt("itemDiscountType"));
                orderItem.setIsTaxable(json.optBoolean("isTaxable"));

                JSONArray jsonItems = json.optJSONArray("items");

                List<OrderLineChoice> choices = new ArrayList<>();
                // Missing or empty "items" gives an empty choices list, never null.
                if (jsonItems != null  && jsonItems.length() > 0) {
                    for (int i = 0; i < jsonItems.length(); i++) {
                        // optJSONObject returns null for an entry that is not a JSON object, and
                        // that null goes to the choice parser as it is.
                        choices.add(OrderItemChoiceParser.RemoteActionCompatParcelizer(jsonItems.optJSONObject(i)));
                    }
                }
                orderItem.setChoices(choices);
                // The total comes from "itemPrice", kept as a string.
                orderItem.setTotalCost(json.optString("itemPrice"));
            } else {
                try {
                    // The class to load is rebuilt from these values. The other branches use
                    // different expressions for the same read.
                    int classKey = ImageFormat.getBitsPerPixel(0) + 40;
                    char classChar = (char) View.getDefaultSize(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) beforeTextChanged.read(classKey, classChar,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A fresh value from IconCompatParcelizer, independent of itemType, picks between
                // the second and third layouts.
                Object optionType;
                try {
                    int classKey = 38 - android.os.Process.getGidForName("");
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    optionType = ((Class) beforeTextChanged.read(classKey,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            View.resolveSizeAndState(0, 0, 0) + 11)).getMethod("IconCompatParcelizer", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Second layout: the string "id" goes to setItemId. The same key is read again as
                // a long for setId.
                if (optionType == ApiProvider.Provider.OPENDINING) {
                    orderItem.setItemId(json.optString("id"));
                    orderItem.setMenuitem(json.optString("menuitem"));
                    orderItem.setCategory(json.optString("category"));
                    orderItem.setOrder_type(json.optString("order_type"));
                    // A missing "price" stores NaN in the double field.
                    orderItem.setPrice(json.optDouble("price"));
                    // The total price is read as a double and stored as its string form. A missing
                    // key yields "NaN".
                    orderItem.setTotalCost(String.valueOf(json.optDouble("total_price")));
                    // Both option prices are read as ints, so a value such as 1.75 is stored as 1.
                    orderItem.setOpts_price(json.optInt("opts_price"));
                    orderItem.setIncl_options_price(json.optInt("incl_options_price"));
                    orderItem.setSize(json.optString("size"));
                    // The base cost keeps the JSON text, so a "base_price" of 2.5 is stored as
                    // "2.5".
                    orderItem.setBaseCost(json.optString("base_price"));

                    // Choices come from "options" in this layout.
                    JSONArray jsonItems = json.optJSONArray("options");

                    List<OrderLineChoice> choices = new ArrayList<>();
                    if (jsonItems != null  && jsonItems.length() > 0) {
                        for (int i = 0; i < jsonItems.length(); i++) {
                            choices.add(OrderItemChoiceParser.RemoteActionCompatParcelizer(jsonItems.optJSONObject(i)));
                        }
                    }
                    orderItem.setChoices(choices);
                    // From here on the keys match the third layout, except for the instructions
                    // key and the last three fields.
                    orderItem.setCustomData(json.optString("customdata"));
                    orderItem.setId(json.optLong("id"));
                    orderItem.setName(json.optString("name"));
                    orderItem.setProductId(json.optLong("productId"));
                    orderItem.setQuantity(json.optLong("quantity"));
                    orderItem.setRecipient(json.optString("recipient"));
                    // Instructions come from "notes" here, but from "specialinstructions" in the
                    // third layout.
                    orderItem.setSpecialInstructions(json.optString("notes"));
                    orderItem.setAlcoholContent(json.optBoolean("alcohol"));
                    orderItem.setCombo_id(json.optString("combo_id"));
                    orderItem.setSlot_index(json.optString("slot_index"));
                } else {
                    // No price, size, itemId or menuitem is read here, so those fields stay 0 or
                    // null for later users of the line.
                    orderItem.setBaseCost(json.optString("baseCost"));

                    JSONArray jsonChoices = json.optJSONArray("choices");

                    List<OrderLineChoice> choices = new ArrayList<>();
                    if (jsonChoices != null  && jsonChoices.length() > 0) {
                            for (int i = 0; i < jsonChoices.length(); i++) {
                                choices.add(OrderItemChoiceParser.RemoteActionCompatParcelizer(jsonChoices.optJSONObject(i)));
                            }
                    }
                    orderItem.setChoices(choices);
                    orderItem.setCustomData(json.optString("customdata"));
                    orderItem.setId(json.optLong("id"));
                    orderItem.setName(json.optString("name"));
                    orderItem.setProductId(json.optLong("productId"));
                    orderItem.setQuantity(json.optLong("quantity"));
                    orderItem.setRecipient(json.optString("recipient"));
                    orderItem.setSpecialInstructions(json.optString("specialinstructions"));
                    // The total is the raw "totalcost" text. A missing key gives an empty string,
                    // which the adapter treats as no price.
                    orderItem.setTotalCost(json.optString("totalcost"));
                }
            }

            // Reached only when every reflective call has succeeded, so a failure never returns a
            // partly filled line.
            return orderItem;
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Declared to return RuntimeException only so the catch can write throw sneakyThrow(...). The
     * cast to T is erased, so the original Throwable escapes without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
