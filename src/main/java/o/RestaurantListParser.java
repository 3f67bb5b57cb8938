/*
 * Turns the "restaurants" array of a JSON object into a list of containsHeader entries, one per
 * element, each built by RestaurantParser from a string and that element. For every element, two
 * classes are looked up through beforeTextChanged.read, and a static no-argument method is invoked
 * on each one by reflection. The second call's result supplies the string. Any Throwable, checked
 * or not, leaves parse through rethrow without being declared.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantListParser {
    public static List<containsHeader> parse(JSONObject restaurantsModelsJson) {
        try {
            List<containsHeader> restaurants = new ArrayList<>();

            // A missing "restaurants" key gives null here, so the length call below throws
            // NullPointerException, which is passed up through rethrow.
            JSONArray restaurantsJson = restaurantsModelsJson.optJSONArray("restaurants");

            // Both reflective calls run once for every element, so the string handed to
            // RestaurantParser is fetched again for each restaurant.
            for (int i = 0; i < restaurantsJson.length(); i++) {
                // Reflective calls into a class resolved at runtime.
                try {
                    ((Class) beforeTextChanged.read(TextUtils.getTrimmedLength("") + 39,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            11 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // error; a failure with no cause, such as a missing method, is rethrown as it
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                isSuspend.RemoteActionCompatParcelizer source;
                try {
                    int classId = 39 - Color.blue(0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The invoked method's result is cast to
                    // isSuspend.RemoteActionCompatParcelizer; a result of any other type throws
                    // ClassCastException, which the catch below rethrows.
                    source = (isSuspend.RemoteActionCompatParcelizer) ((Class) beforeTextChanged.read(classId,
                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reflectively obtained object's toString is passed along with the element,
                // and optJSONObject gives null for an element that is not an object.
                restaurants.add(RestaurantParser.MediaBrowserCompat$CustomActionResultReceiver(source.toString(),
                        restaurantsJson.optJSONObject(i)));
            }

            return restaurants;
        } catch (Throwable undeclared) {
            // rethrow always throws, so this return is never completed; the call only lets the
            // compiler accept a checked Throwable escaping a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
