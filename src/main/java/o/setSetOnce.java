/*
 * Looks up string resources by name and returns their text, decoding values that begin with a
 * three-character marker. The package searched is whichever one owns a Google Play services string
 * resource, resolved once in the constructor. Unknown names yield null, and the decoding matches
 * setServiceChannelName.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class setSetOnce {

    private static  int  lastIndex = 0;

    private static  int  counter = 1;

    private final Resources resources;

    private final String packageName;



    public setSetOnce(Context context) {
        // This fails fast on a null context before getResources is called.
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // getIdentifier needs a package name, so the package is taken from a resource id known to
        // exist.
        this.packageName = this.resources.getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
    }


    public String read(String str) {
        int id;
        // counter is never assigned, so identicalBlock is always 1 + 125 = 126. That value is
        // even, so the first branch is always taken.
        int identicalBlock = counter + 125;
        lastIndex = identicalBlock % 128;
        if (identicalBlock % 2 == 0)
        {
            // getIdentifier returns 0 when no string of that name exists, which becomes a null
            // result.
            id = this.resources.getIdentifier(str, "string", this.packageName);
            if (id == 0) {
                return null;
            }

        } else
        {
            id = this.resources.getIdentifier(str, "string", this.packageName);
            try
            {
                int result = ((Object[]) null).length;
                if (id == 0) {
                    return null;
                }

            }catch (Throwable exception){

                throw exception;

            }
        }

        String obj = this.resources.getString(id);
        // Encoded values carry a three-character marker in front of the payload
        if (obj.startsWith("\"&*")) {
            // The three marker characters are stripped before the Base64 payload is decoded;
            // intern makes repeated lookups share one String instance.
            obj = decodeString(obj.substring(3)).intern();

            int counter1  = 103 + counter ;
            lastIndex   = counter1 % 128;
        }
        return obj;
    }

    private static byte key = -119;

    private String decodeString(String value) {

        // The decoded bytes are reversed and XORed with key below, the same transform used in
        // setServiceChannelName.
        byte[] data = Base64.decode(value, android.util.Base64.DEFAULT);

        byte[] newData = new byte[data.length];

        for (int i = 0; i < data.length; i++) {

            newData[i] = (byte) (data[data.length - i - 1] ^ key);

        }

        return new String(newData, StandardCharsets.UTF_8);

    }
}
