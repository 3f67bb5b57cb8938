/*
 * Turns menu JSON into option group objects whose individual options are parsed by
 * fromHttp2.write. The write method handles one group in either of two JSON layouts: a flat layout
 * with keys such as min, max and multiselect, or a layout with lowercase string bounds. A boolean
 * returned by a reflective call chooses between them. RemoteActionCompatParcelizer builds a fixed,
 * mandatory, single-choice "Size" group from an array of size entries. sneakyThrow lets the
 * reflective calls pass on their checked exceptions unwrapped.
 */
package o;

import com.google.gson.reflect.TypeToken;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicSuffixDatabase {
    /**
     * Fills a new group from the given object in the layout chosen by the second reflective call.
     * Fields whose keys are absent are left at the group's defaults.
     */
    public static getCommentURL write(JSONObject jSONObject) {
        getCommentURL optionGroup = new getCommentURL();
        // Both calls go through a class resolved at runtime; the second one selects which JSON layout is parsed
        try {
            ((Class<?>) beforeTextChanged.read(38 - ImageFormat.getBitsPerPixel(0),
                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 11 - TextUtils.indexOf("", "", 0)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Throwable e) {
            // A reflective failure arrives wrapped, so its cause is thrown when present, letting
            // the callee's own exception reach the caller. If there is no cause, the throwable
            // itself is rethrown.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        boolean primaryFormat;
        try {
            float length = PointF.length(0.0F, 0.0F);
            // The invoked method's result is unboxed to boolean, so a null return would throw a
            // NullPointerException inside this try. That exception is caught below and rethrown as
            // it is.
            primaryFormat = (Boolean) ((Class<?>) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 39,
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.rgb(0, 0, 0) + 16777227))
                    .getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        if (primaryFormat) {
            JSONArray optJSONArray;
            int i;
            optionGroup.setDescription(JsonUtils.getString(jSONObject, "name"));
            // When quantities is true, the category type is forced to "quantityEnabled" and any
            // categoryType value is ignored.
            if (jSONObject.optBoolean("quantities", false)) {
                optionGroup.setCategoryType("quantityEnabled");
            } else {
                optionGroup.setCategoryType(jSONObject.optString("categoryType"));
            }
            optionGroup.setPizzaAllowDoubling(jSONObject.optBoolean("pizzaAllowDoubling", false));
            optionGroup.setQuantities(jSONObject.optBoolean("quantities", false));
            // A min of zero or less leaves min selects unset.
            if (JsonUtils.getOptInteger(jSONObject, "min") > 0) {
                optionGroup.setMinSelects(String.valueOf(JsonUtils.getOptInteger(jSONObject, "min")));
            }
            // A positive max wins. Otherwise a group that is not multiselect is capped at "1", for
            // example max 0 with multiselect false gives "1", and a multiselect group with no
            // positive max stays unbounded.
            if (JsonUtils.getOptInteger(jSONObject, "max") > 0) {
                optionGroup.setMaxSelects(String.valueOf(JsonUtils.getOptInteger(jSONObject, "max")));
            } else if (!jSONObject.optBoolean("multiselect")) {
                optionGroup.setMaxSelects("1");
            }
            if (jSONObject.has("option_conditions")) {
                // Gson reads the array into a list of condition lists, one inner list per nested
                // JSON array.
                optionGroup.setOptionConditionsItemList((List) new Gson().fromJson(jSONObject.optJSONArray("option_conditions").toString(), new TypeToken<List<List<OptionGroupCondition>>>() {
                }.getType()));
            }
            // When "options" is missing, the array under "comboOption" is parsed in its place.
            optJSONArray = jSONObject.optJSONArray("options");
            if (optJSONArray == null) {
                optJSONArray = jSONObject.optJSONArray("comboOption");
            }
            List<MenuOptionItem> options = new ArrayList<>();
            if (optJSONArray != null) {
                i = 0;
                // The try surrounds the whole loop, so an exception on one entry ends parsing
                // there. Options already added are kept and later entries are dropped.
                try {
                    while (i < optJSONArray.length()) {
                        // Entries with is_disabled set to true are left out. Each entry is parsed
                        // with the group's raw categoryType string, even when the category type
                        // was forced above.
                        if (!optJSONArray.optJSONObject(i).optBoolean("is_disabled")) {
                            options.add(fromHttp2.write(optJSONArray.optJSONObject(i), jSONObject.optString("categoryType")));
                        }
                        i++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            optionGroup.setOptions(options);
            // Option levels are parsed only when the key holds a JSON object.
            if (jSONObject.optJSONObject("option_levels") != null) {
                optionGroup.setOptionLevel(OptionLevelChoiceParser.IconCompatParcelizer(jSONObject.optJSONObject("option_levels")));
            }
            if (jSONObject.has("size_conditions")) {
                ArrayList<String> sizeConditions = new ArrayList<>();
                if (jSONObject.optJSONArray("size_conditions").length() > 0) {
                    i = 0;
                    // Each element is stored as its string form, so a numeric 12 becomes "12". An
                    // element that fails to read is logged and skipped.
                    while (i < jSONObject.optJSONArray("size_conditions").length()) {
                        try {
                            sizeConditions.add(jSONObject.optJSONArray("size_conditions").get(i).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        i++;
                    }
                }
                // The list is set whenever the key exists, so an empty array gives an empty list
                // rather than leaving the field unset.
                optionGroup.setSizeConditions(sizeConditions);
            }
            optionGroup.setMultiSelect(jSONObject.optBoolean("multiselect"));
        } else {
            // In the second layout, id, description, options and parent choice id are always
            // assigned. The bounds are copied only when present.
            optionGroup.setId(JsonUtils.getLong(jSONObject, "id"));
            optionGroup.setDescription(JsonUtils.getString(jSONObject, "description"));
            // Mandatory is assigned only when a boolean value is found, so the group's default is
            // kept otherwise.
            if (JsonUtils.getBoolean(jSONObject, "mandatory") != null) {
                optionGroup.setMandatory(JsonUtils.getBoolean(jSONObject, "mandatory"));
            }
            JSONArray optJSONArray = jSONObject.optJSONArray("options");
            List<MenuOptionItem> options = new ArrayList<>();
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // In this layout, options are parsed with an empty category type and disabled
                    // entries are not filtered.
                    options.add(fromHttp2.write(optJSONArray.optJSONObject(i), ""));
                }
            }
            optionGroup.setOptions(options);
            optionGroup.setParentChoiceId(JsonUtils.getString(jSONObject, "parentchoiceid"));
            // Each min or max value is kept as the string read from JSON and copied only when
            // non-null.
            if (JsonUtils.getString(jSONObject, "minselects") != null) {
                optionGroup.setMinSelects(JsonUtils.getString(jSONObject, "minselects"));
            }
            if (JsonUtils.getString(jSONObject, "maxselects") != null) {
                optionGroup.setMaxSelects(JsonUtils.getString(jSONObject, "maxselects"));
            }
            if (JsonUtils.getString(jSONObject, "minaggregatequantity") != null) {
                optionGroup.setMinAggregateQuantity(JsonUtils.getString(jSONObject, "minaggregatequantity"));
            }
            if (JsonUtils.getString(jSONObject, "maxaggregatequantity") != null) {
                optionGroup.setMaxAggregateQuantity(JsonUtils.getString(jSONObject, "maxaggregatequantity"));
            }
            if (JsonUtils.getString(jSONObject, "minchoicequantity") != null) {
                optionGroup.setMinChoiceQuantity(JsonUtils.getString(jSONObject, "minchoicequantity"));
            }
            if (JsonUtils.getString(jSONObject, "maxchoicequantity") != null) {
                optionGroup.setMaxChoiceQuantity(JsonUtils.getString(jSONObject, "maxchoicequantity"));
            }
            // Presence is checked by reading the key as a string, but the stored value is read as
            // a boolean.
            if (JsonUtils.getString(jSONObject, "supportschoicequantities") != null) {
                optionGroup.setSupportsChoiceQuantities(JsonUtils.getBoolean(jSONObject, "supportschoicequantities"));
            }
            if (JsonUtils.getString(jSONObject, "choicequantityincrement") != null) {
                optionGroup.setChoicequantityincrement(JsonUtils.getString(jSONObject, "choicequantityincrement"));
            }
        }
        return optionGroup;
    }

    /**
     * Builds a fixed, mandatory "Size" group with exactly one choice. Options are set only for a
     * non-null, non-empty array, so null or empty input leaves the options at the group's default.
     */
    public static getCommentURL RemoteActionCompatParcelizer(JSONArray jSONArray) {
        getCommentURL optionGroup = new getCommentURL();
        optionGroup.setDescription("Size");
        optionGroup.setMinSelects("1");
        optionGroup.setMaxSelects("1");
        optionGroup.setMandatory(true);
        if (jSONArray != null && jSONArray.length() > 0) {
            List<MenuOptionItem> options = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                MenuOptionItem option = new MenuOptionItem();
                option.setName(optJSONObject.optString("name"));
                // org.json's optDouble yields NaN when price is missing or not numeric.
                option.setPrice(optJSONObject.optDouble("price"));
                option.setDefault(optJSONObject.optBoolean("is_default"));
                // Every size option gets an availability whose isAlways returns true.
                option.setAvailability(new sha256() {
                    @Override
                    public boolean isAlways() {
                        return true;
                    }
                });
                options.add(option);
            }
            optionGroup.setOptions(options);
        }
        return optionGroup;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the throwable leaves unchecked. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
