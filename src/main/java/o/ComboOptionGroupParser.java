/*
 * Turns one JSON object into a ComboOptionGroup: the scalar keys are copied with opt* defaults,
 * then each object in "options" is parsed by OptionVariantParser.write and kept only if it is not
 * disabled. Nothing here throws for a missing key.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComboOptionGroupParser {
	/**
	 * Builds an option group. A missing or empty "options" array leaves the combo options unset
	 * rather than empty.
	 */
	public static ComboOptionGroup read(JSONObject jsonObject) {
		ComboOptionGroup group = new ComboOptionGroup();
		// A missing key yields the opt* default for its type instead of an exception.
		group.setName(jsonObject.optString("name"));
		group.setCanOrder(jsonObject.optBoolean("can_order"));
		group.setCategory(jsonObject.optString("category"));
		group.setMultiSelect(jsonObject.optBoolean("multiselect"));
		group.setTz(jsonObject.optString("tz"));
		JSONArray optionArray = jsonObject.optJSONArray("options");

		if (optionArray != null  && optionArray.length() > 0) {
			List<MenuOptionVariant> choices = new ArrayList<MenuOptionVariant>();
			for (int i = 0; i < optionArray.length(); i++) {
				try {
					// getJSONObject throws on a non-object entry. That entry is logged and
					// skipped, and the loop continues.
					MenuOptionVariant choice = OptionVariantParser.write(optionArray.getJSONObject(i));
					// Filter out disabled options
					if (!choice.isDisabled()) {
						choices.add(choice);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// The list is set even when every entry was disabled or malformed, so a non-empty
			// array can still leave an empty list.
			group.setComboOption(choices);
		}
		return group;
	}

}
