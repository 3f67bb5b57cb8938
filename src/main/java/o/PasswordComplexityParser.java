/*
 * Builds a PasswordComplexity from an optional JSON object and a separately supplied maximum
 * length.
 */
package o;

import org.json.JSONObject;

public class PasswordComplexityParser
{
    /**
     * Each minimum is 0 when getOptInteger gives null, and n always becomes maxLength. For
     * example, {"minimumNumbers":2} with n = 20 yields numbers 2, lowercase, uppercase and special
     * 0, and maxLength 20.
     */
    public static PasswordComplexity IconCompatParcelizer( final JSONObject jsonObject, final Long n ) {
        final PasswordComplexity setUtcoffset = new PasswordComplexity();
        // With a null jsonObject only write(n) runs, so type stays null and the int minimums keep
        // their default 0.
        if ( jsonObject != null ) {
            setUtcoffset.read(JsonUtils.getOptString(jsonObject, "type"));
            // getOptInteger is called twice per key, once for the null check and once for the
            // value.
            if ( JsonUtils.getOptInteger( jsonObject, "minimumLowercase" ) != null ) {
                setUtcoffset.read(JsonUtils.getOptInteger(jsonObject, "minimumLowercase").intValue());
            }
            else {
                setUtcoffset.read( 0 );
            }
            if ( JsonUtils.getOptInteger( jsonObject, "minimumUppercase" ) != null ) {
                setUtcoffset.MediaBrowserCompat$CustomActionResultReceiver(JsonUtils.getOptInteger(jsonObject, "minimumUppercase").intValue());
            }
            else {
                setUtcoffset.MediaBrowserCompat$CustomActionResultReceiver( 0 );
            }
            if ( JsonUtils.getOptInteger( jsonObject, "minimumNumbers" ) != null ) {
                setUtcoffset.write(JsonUtils.getOptInteger(jsonObject, "minimumNumbers").intValue());
            }
            else {
                setUtcoffset.write( 0 );
            }
            if ( JsonUtils.getOptInteger( jsonObject, "minimumSpecialCharacters" ) != null ) {
                setUtcoffset.RemoteActionCompatParcelizer(JsonUtils.getOptInteger(jsonObject, "minimumSpecialCharacters").intValue());
            }
            else {
                setUtcoffset.RemoteActionCompatParcelizer( 0 );
            }
        }
        setUtcoffset.write( n );
        return setUtcoffset;
    }
}
