/*
 * Pairs an option group with an option value, which Gson fills from the JSON keys option_group and
 * option_value. OptionGroup holds these in nested lists as its option conditions, and both fields
 * are null until set.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.annotations.SerializedName;

public class OptionConditionsItem {

    @SerializedName("option_group")
    public String optionGroup;
    @SerializedName("option_value")
    public String optionValue;

    public String getOptionGroup() {
        return optionGroup;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }


}
