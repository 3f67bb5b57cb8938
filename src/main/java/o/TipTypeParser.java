/*
 * Turns one JSON object into an AuthenticationMethodInfo: the confirmation flag, the type string
 * read through JsonUtils, and two optional string arrays copied into new lists. The flag and the
 * type are always set, while absent arrays leave their setters uncalled.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TipTypeParser
{
    /**
     * Builds a tip type from JSON; returns null only when the object itself is null. A missing
     * confirmationRequired reads as false.
     */
    public static AuthenticationMethodInfo RemoteActionCompatParcelizer( final JSONObject o ) throws JSONException {
        if ( o == null ) {
            return null;
        }
        // A new object on every call, so results never share state.
        final AuthenticationMethodInfo tipType = new AuthenticationMethodInfo();
        tipType.setConfirmationRequired( o.optBoolean( "confirmationRequired" ) );
        tipType.setType(JsonUtils.getOptString(o, "type"));
        final JSONArray optJSONArray = o.optJSONArray( "requiredFields" );
        // A missing field array leaves the list unset rather than empty; a present but non-string
        // element makes getString throw JSONException.
        if ( optJSONArray != null ) {
            final List<String> requiredFields = new ArrayList<>();
            // Elements keep their array order, and duplicates are kept.
            for ( int i = 0; i < optJSONArray.length(); ++i ) {
                requiredFields.add( optJSONArray.getString( i ) );
            }
            tipType.setRequiredFields( requiredFields );
        }
        // Same handling as requiredFields, kept as a separate list.
        final JSONArray optJSONArray2 = o.optJSONArray( "optionalFields" );
        if ( optJSONArray2 != null ) {
            final List<String> optionalFields = new ArrayList<>();
            for ( int j = 0; j < optJSONArray2.length(); ++j ) {
                optionalFields.add( optJSONArray2.getString( j ) );
            }
            tipType.setOptionalFields( optionalFields );
        }
        return tipType;
    }
}
