/*
 * Builds a text string from a fixed layout of a bit field: a header, a weight value and an
 * optional date, each written in parentheses followed by its digits. The parse method accepts only
 * input whose reported size is 84. It then appends to one buffer from bit 8, bit 48 (20 bits wide)
 * and bit 68, in that order. The two read overrides split a number into a parenthesized prefix
 * with its leading digits and a five-digit remainder. The private write method turns a 16-bit
 * packed date into six digits.
 */
package o;

final class AI013x0x1xDecoder extends setQuantities {
    
    /**
     * Written inside parentheses just before the date digits. It comes from the description
     * argument.
     */
    private final String label;
    /**
     * Written after the opening parenthesis by read(StringBuilder, int), followed by the digits
     * above the low five.
     */
    private final String prefix;
    
    /**
     * The arguments land crosswise: firstAIdigit becomes prefix and description becomes label.
     */
    AI013x0x1xDecoder(setSkipSteps generalDecoder, String firstAIdigit, String description) {
        super(generalDecoder);
        this.label = description;
        this.prefix = firstAIdigit;
    }
    
    @Override
    public String MediaBrowserCompat$CustomActionResultReceiver() throws setShortDescirption {
        // Any value other than 84 here means not found.
        if (write().MediaBrowserCompat$CustomActionResultReceiver() != 84) {
            throw setShortDescirption.getNotFoundInstance();
        }
        // The three calls below fill this one buffer in bit order 8, 48 and 68, so the output
        // follows that order.
        StringBuilder buf = new StringBuilder();
        MediaBrowserCompat$CustomActionResultReceiver(buf, 8);
        
        write(buf, 48, 20);
        write(buf, 68);
        
        return buf.toString();
    }
    
    private void write(StringBuilder buff, int currentPos) {
        // The 16-bit value packs a date as (year * 12 + month - 1) * 32 + day; 38400 means no date
        int dayOfYear = RemoteActionCompatParcelizer().read(currentPos, 16);
        if (dayOfYear == 38400) {
            return;
        }
        // The label and its parentheses are written only once a date is present, so an absent date
        // adds nothing at all.
        buff.append('(');
        buff.append(label);
        buff.append(')');
        // For example, 6913 gives day 1, dt 216, month 1 and year 18, printed as "180101".
        int day = dayOfYear % 32;
        int dt = dayOfYear / 32;
        int month = dt % 12 + 1;
        int year = dt / 12;
        // Each part is padded to two digits. Years can reach 170, which prints three digits.
        if (year / 10 == 0) {
            buff.append('0');
        }
        buff.append(year);
        if (month / 10 == 0) {
            buff.append('0');
        }
        buff.append(month);
        if (day / 10 == 0) {
            buff.append('0');
        }
        buff.append(day);
    }
    
    @Override
    protected void read(StringBuilder buff, int currentPos) {
        buff.append('(');
        buff.append(prefix);
        // For example, 1234567 prints the prefix followed by 12 in parentheses. read(int) returns
        // the remaining 34567.
        buff.append(currentPos / 100000);
        buff.append(')');
    }
    
    @Override
    protected int read(int currentPos) {
        // Keeps the low five digits. A value under 100000 comes back whole, and
        // read(StringBuilder, int) then prints 0 after the prefix. For example, 42 gives the
        // prefix, a 0 and a remainder of 42.
        return currentPos % 100000;
    }
    
}
