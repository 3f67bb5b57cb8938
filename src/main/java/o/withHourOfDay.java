package o;

import org.json.JSONObject;

public class withHourOfDay
{
    public static setUtcoffset IconCompatParcelizer( final JSONObject jsonObject, final Long n ) {
        final setUtcoffset setUtcoffset = new setUtcoffset();
        if ( jsonObject != null ) {
            setUtcoffset.read(toLocalDateTime.MediaBrowserCompat$MediaItem(jsonObject, "type"));
            if ( toLocalDateTime.IconCompatParcelizer( jsonObject, "minimumLowercase" ) != null ) {
                setUtcoffset.read(toLocalDateTime.IconCompatParcelizer(jsonObject, "minimumLowercase").intValue());
            }
            else {
                setUtcoffset.read( 0 );
            }
            if ( toLocalDateTime.IconCompatParcelizer( jsonObject, "minimumUppercase" ) != null ) {
                setUtcoffset.MediaBrowserCompat$CustomActionResultReceiver(toLocalDateTime.IconCompatParcelizer(jsonObject, "minimumUppercase").intValue());
            }
            else {
                setUtcoffset.MediaBrowserCompat$CustomActionResultReceiver( 0 );
            }
            if ( toLocalDateTime.IconCompatParcelizer( jsonObject, "minimumNumbers" ) != null ) {
                setUtcoffset.write(toLocalDateTime.IconCompatParcelizer(jsonObject, "minimumNumbers").intValue());
            }
            else {
                setUtcoffset.write( 0 );
            }
            if ( toLocalDateTime.IconCompatParcelizer( jsonObject, "minimumSpecialCharacters" ) != null ) {
                setUtcoffset.RemoteActionCompatParcelizer(toLocalDateTime.IconCompatParcelizer(jsonObject, "minimumSpecialCharacters").intValue());
            }
            else {
                setUtcoffset.RemoteActionCompatParcelizer( 0 );
            }
        }
        setUtcoffset.write( n );
        return setUtcoffset;
    }
}
