/*
 * Converts Date values to and from strings. The getCalorieMinimum factory hands out a new adapter
 * for the exact Date type. Reading tries a list of DateFormat instances in order and then
 * getContentList.read, while writing always uses the first, US, format. Both directions lock the
 * adapter because its DateFormat objects keep mutable state.
 */
package o;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends setGroupItems {

    /**
     * Matches only exactly Date, not subclasses; returning null leaves other types to other
     * factories.
     */
    public static final getCalorieMinimum read = new getCalorieMinimum() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> setGroupItems<T> read(getForm_name gson, getDay<T> typeToken) {
            return typeToken.read() == Date.class ? (setGroupItems<T>) new DateTypeAdapter() : null;
        }
    };

    /**
     * The order here is the parse order, and index 0 must stay the US format because writing reads
     * formats.get(0).
     */
    private final List<DateFormat> formats = new ArrayList<DateFormat>();

    public DateTypeAdapter() {
        // The US format comes first and is the only one used for writing, so output does not
        // depend on the device locale.
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        // The local format is added only when it differs, so the same pattern is not tried twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        // A third format from setCalorieMinimum is appended, and tried last among the formats,
        // only when getShowOnConfirmation.write() returns true.
        if (getShowOnConfirmation.write()) {
            formats.add(setCalorieMinimum.MediaBrowserCompat$CustomActionResultReceiver(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    /**
     * The untyped read and write entries forward to the Date methods. Writing a value that is not
     * a Date fails with ClassCastException at the cast.
     */
    @Override
    public Object read(copy in) {
        return RemoteActionCompatParcelizer(in);
    }

    @Override
    public void read(getFileName out, Object value) {
        IconCompatParcelizer(out, (Date) value);
    }

    public Date RemoteActionCompatParcelizer(copy in) {
        // A getClose.NULL token is consumed and gives null instead of a parse attempt.
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == getClose.NULL) {
            in.MediaSessionCompat$QueueItem();
            return null;
        }
        // Any other token is read as a string and run through the format list.
        return parse(in.MediaSessionCompat$Token());
    }

    private Date parse(String s) {
        // DateFormat is not thread-safe, so parsing and formatting on one adapter are serialized.
        synchronized (this) {
        	for (DateFormat format : formats)
        	{
        		// The first format that parses wins; failures fall through to the next one, then
        		// to getContentList.read, whose failure is wrapped in getGroupItems.
        		try {
        			return format.parse(s);
        		} catch (ParseException ex) {
				}
        	}
        	try {
                return getContentList.read(s, new ParsePosition(0));
            } catch (ParseException e) {
                // When every format and the fallback fail, getGroupItems carries both the input
                // and the fallback's ParseException.
                throw new getGroupItems(s, e);
            }
        }
    }

    public void IconCompatParcelizer(getFileName out, Date value) {
        synchronized (this) {
            if (value == null) {
                out.MediaDescriptionCompat();
            } else {
                String dateFormatAsString = formats.get(0).format(value);
                out.IconCompatParcelizer(dateFormatAsString);
            }
        }
    }
}
