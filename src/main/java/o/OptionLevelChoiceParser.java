/*
 * Parses a JSON object into an OptionLevelChoice, filling name, id and levels only when the second
 * hook call returns true. Each level entry goes to getMask.IconCompatParcelizer, and invokeHook
 * makes both reflective calls.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a OptionLevelChoice from JSON only when the runtime hook reports true; otherwise the object is
 * returned with no fields set.
 */
public class OptionLevelChoiceParser {
    public static OptionLevelChoice IconCompatParcelizer(JSONObject jSONObject) {
        OptionLevelChoice ports = new OptionLevelChoice();
        // The result of this first hook call is discarded, and the call runs on every parse,
        // before the check.
        invokeHook("MediaBrowserCompat$CustomActionResultReceiver");
        // The cast unboxes a Boolean, so a null return throws NullPointerException and any other
        // type throws ClassCastException.
        if ((Boolean) invokeHook("RemoteActionCompatParcelizer")) {
            ports.setName(JsonUtils.getString(jSONObject, "name"));
            ports.setId(JsonUtils.getString(jSONObject, "id"));
            // A missing or non-array "levels" leaves levels unset rather than empty; a present but
            // empty array sets an empty list.
            JSONArray optJSONArray = jSONObject.optJSONArray("levels");
            List<OptionLevel> arrayList = new ArrayList<>();
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // Each element is passed through as optJSONObject gives it, so a non-object
                    // entry reaches the parser as null.
                    arrayList.add(getMask.IconCompatParcelizer(optJSONArray.optJSONObject(i)));
                }
                ports.setLevels(arrayList);
            }
        }
        return ports;
    }

    // Calls a static no-argument method on a class resolved at runtime; a failure is rethrown as its cause when there is one.
    private static Object invokeHook(String methodName) {
        try {
            // Both hooks are looked up on the same class, which beforeTextChanged.read returns for
            // these fixed arguments.
            return ((Class<?>) beforeTextChanged.read(39, (char) 0, 11)).getMethod(methodName).invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // Unwrapping the cause lets exceptions thrown inside the invoked method surface as
            // themselves instead of as reflection wrappers.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable leaves undeclared; the RuntimeException
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
