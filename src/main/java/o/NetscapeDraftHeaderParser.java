/*
 * Splits a header element into its leading name/value pair and the ';'-separated parameters after
 * it, all inside the bounds a cursor gives. read checks both arguments and has write consume the
 * first pair. It then calls write again for each parameter until the cursor reports done, and
 * packs the results into a setPatternSeparator. write scans from the cursor's current position,
 * cuts and trims the name and value, and stores the new position back into the cursor. Buffer and
 * cursor are therefore state shared by every call in one parse.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class NetscapeDraftHeaderParser {


/**
 * Shared instance; the parser has no instance fields, so one object can serve every caller.
 */
public static final NetscapeDraftHeaderParser MediaBrowserCompat$CustomActionResultReceiver = new NetscapeDraftHeaderParser();



/**
 * Parses a header element: a leading name=value pair, then further ';'-separated parameters until
 * the cursor reports it is done.
 */
public HttpHeaderElement read(final toJavaCurrency buffer, final setMonetaryDecimalSeparator cursor) {
    if (buffer == null) {
        throw new IllegalArgumentException("Char array buffer may not be null");
    }
    if (cursor == null) {
        throw new IllegalArgumentException("Parser cursor may not be null");
    }

    // The first pair is read even when the range is empty, and then comes back as a bare name with
    // a null value.
    final isLaunchedFromBubble nameValuePair = write(buffer, cursor);

    final List<isLaunchedFromBubble> params = new ArrayList<isLaunchedFromBubble>();
    // The loop depends on write() always advancing the cursor. Every branch there stores a
    // position past what was consumed.
    while (!cursor.read()) {
        final isLaunchedFromBubble param = write(buffer, cursor);
        params.add(param);
    }
    // The first pair becomes the element's own name and value; only later pairs are parameters.
    // E.g. "a=1; b; c=2" gives a with value 1, then parameters b with null and c with 2.
    return new setPatternSeparator(
            nameValuePair.getName(),
            nameValuePair.getValue(),
            params.toArray(new isLaunchedFromBubble[params.size()]));
}

/**
 * Reads one name[=value] token from the cursor position, up to ';' or the cursor's upper bound,
 * and moves the cursor past the delimiter.
 */
private isLaunchedFromBubble write(final toJavaCurrency buffer, final setMonetaryDecimalSeparator cursor) {
    boolean terminated = false;

    int pos = cursor.IconCompatParcelizer();
    final int indexFrom = cursor.IconCompatParcelizer();
    final int indexTo = cursor.MediaBrowserCompat$CustomActionResultReceiver();

    // Find name
    loop: while (pos < indexTo) {
        final char ch = buffer.charAt(pos);
        switch (ch) {
            case '=':
                // '=' ends the name while the token continues with a value. ';' ends the whole
                // token with no value.
                break loop;
            case ';':
                terminated = true;
                break loop;
        }
        pos++;
    }

    String name;
    String value;
    // Reaching the bound without a delimiter means a bare name, as in "a" giving name "a" and
    // value null.
    if (pos == indexTo) {
        terminated = true;
        name = buffer.substringTrimmed(indexFrom, indexTo);
    } else {
        name = buffer.substringTrimmed(indexFrom, pos);
        // Skips the '=' or ';' delimiter so the next read starts after it.
        pos++;
    }

    if (terminated) {
        cursor.IconCompatParcelizer(pos);
        // A name without '=' yields a null value, which callers can tell apart from "a=" giving an
        // empty value.
        return new getMinusSignString(name, null);
    }

    // Find value
    final int j = pos;
    // Only ';' ends the value, so a second '=' stays in it: "a=b=c" gives name a and value b=c.
    while (pos < indexTo) {
        if (buffer.charAt(pos) == ';') {
            terminated = true;
            break;
        }
        pos++;
    }

    // Trim leading white spaces
    int i = j;
    while (i < pos && setExponentSeparator.IconCompatParcelizer(buffer.charAt(i))) {
        i++;
    }

    // Trim trailing white spaces
    int y = pos;
    // y never goes below i, so an all-blank value gives an empty range instead of a reversed one.
    while (y > i && setExponentSeparator.IconCompatParcelizer(buffer.charAt(y - 1))) {
        y--;
    }
    // Inner whitespace is kept. For "a= x y ;" the value is "x y".
    value = buffer.substring(i, y);
    if (terminated) {
        // Steps past the ';'. At the bound pos stays put, so the cursor lands exactly at its end.
        pos++;
    }
    cursor.IconCompatParcelizer(pos);
    return new getMinusSignString(name, value);
}

}
