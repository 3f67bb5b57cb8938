// A card template (program) of the stand-in loyalty backend (LoyaltyServer) and its enrollment form.
package localserver;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The cardTemplateCode the app sends (R.array.card_template_code) names one of these. */
final class CardTemplate {

    /** The templates every server starts with. */
    static final String[] DEFAULT_CODES = {"1001"};

    final String code;
    final List<String> requiredUserFields = List.of("username", "password", "email");

    CardTemplate(String code) {
        this.code = code;
    }

    /** The "config" object of GET /enrollment/enrollmentConfig.json. */
    JSONObject config() throws JSONException {
        // Every code gets this same fixed form, whatever template it names, whereas the real
        // backend answers each template's own form.
        return new JSONObject().put("fields", new JSONArray()
                .put(new JSONObject().put("field", "perks").put("type", "multi-selection").put("label", "I am interested in")
                        .put("values", new JSONArray()
                                .put(new JSONObject().put("code", "1").put("label", "Special offers"))
                                .put(new JSONObject().put("code", "2").put("label", "Events"))))
                .put(new JSONObject().put("field", "custom1").put("type", "entry").put("label", "Favorite item").put("maxLength", 40)));
    }
}
