package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class addWrapPartial {
    /**
     * Builds the question from JSON. Items stay unset when "items" is missing or empty, and then
     * no "N/A" entry is added either.
     */
    public static setPriceBasedEnabled read(JSONObject jsonObject) {
        setPriceBasedEnabled question = new setPriceBasedEnabled();
        question.setCode(toLocalDateTime.MediaDescriptionCompat(jsonObject, "code"));
        question.setTitle(toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "title"));
        question.setDescription(toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "description"));
        question.setRequired(toLocalDateTime.read(jsonObject, "isRequired"));
        question.setQuestionType(toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "questionType"));
        question.setNotApplicableAllowed(toLocalDateTime.read(jsonObject, "isNotApplicableAllowed"));
        // The setter runs only for a non-null value; otherwise the question keeps its own default.
        if (toLocalDateTime.MediaDescriptionCompat(jsonObject, "maxResponseLength") != null) {
            question.setMaxResponseLength(toLocalDateTime.MediaDescriptionCompat(jsonObject, "maxResponseLength"));
        }
        List<setCardsType> items = new ArrayList<>();
        JSONArray itemsArray = jsonObject.optJSONArray("items");
        if (itemsArray != null && itemsArray.length() > 0) {
            int i;
            // Scale questions get the "N/A" option first, single-select questions get it last
            if (toLocalDateTime.read(jsonObject, "isNotApplicableAllowed") && toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "questionType").equals("SCALE")) {
                setCardsType notApplicable = new setCardsType();
                notApplicable.setValue("N/A");
                items.add(notApplicable);
            }

            for (i = 0; i < itemsArray.length(); ++i) {
                items.add(addToCopy.RemoteActionCompatParcelizer(itemsArray.optJSONObject(i)));
            }

            // Any question type other than SCALE or SINGLE_SELECT gets no "N/A" item, even when
            // N/A is allowed.
            if (toLocalDateTime.read(jsonObject, "isNotApplicableAllowed") && toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "questionType").equals("SINGLE_SELECT")) {
                setCardsType notApplicable = new setCardsType();
                notApplicable.setValue("N/A");
                items.add(notApplicable);
            }

            question.setItems(items);
        }

        return question;
    }
}
