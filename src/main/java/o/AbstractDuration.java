/*
 * Gives duration types a shared base: each method here is built on getMillis, which subclasses
 * supply. Durations compare, test equal and hash by that millisecond count alone, so any two
 * ReadableDuration objects with the same count are equal whatever their class. toString builds an
 * ISO-style text that opens with PT and closes with S.
 */
package o;

import org.joda.convert.ToString;

public abstract class AbstractDuration implements ReadableDuration
{
    protected AbstractDuration()
    {
        super();
    }

    public toLocale toDuration()
    {
        return new toLocale(this.getMillis());
    }

    public getISO3Country toPeriod()
    {
        return new getISO3Country(this.getMillis());
    }

    @Override
    public int compareTo(final ReadableDuration minimizeSubtags) {
        final long millis = this.getMillis();
        final long millis2 = minimizeSubtags.getMillis();
        if (millis < millis2) {
            return -1;
        }
        if (millis > millis2) {
            return 1;
        }
        return 0;
    }

    public boolean isEqual(ReadableDuration zero) {
        // A null argument is treated as toLocale.ZERO, so isEqual(null) is true only for a
        // zero-length duration; the two methods below do the same.
        if (zero == null) {
            zero = toLocale.ZERO;
        }
        return this.compareTo(zero) == 0;
    }

    public boolean isLongerThan(ReadableDuration zero) {
        if (zero == null) {
            zero = toLocale.ZERO;
        }
        return this.compareTo(zero) > 0;
    }

    public boolean isShorterThan(ReadableDuration zero) {
        if (zero == null) {
            zero = toLocale.ZERO;
        }
        return this.compareTo(zero) < 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadableDuration)) {
            return false;
        }
        final ReadableDuration minimizeSubtags = (ReadableDuration)o;
        return this.getMillis() == minimizeSubtags.getMillis();
    }
    
    @Override
    public int hashCode() {
        final long millis = this.getMillis();
        // Folds the high 32 bits into the low 32 so both halves of the count affect the hash,
        // matching equals on millis.
        return (int)(millis ^ millis >>> 32);
    }
    
    @ToString
    @Override
    public String toString() {
        final long millis = this.getMillis();
        final StringBuffer sb = new StringBuffer();
        sb.append("PT");
        final boolean b = millis < 0L;
        sendSignal.RemoteActionCompatParcelizer(sb, millis);
        // pad with zeros so at least one digit precedes the three fractional digits
        int n = b ? 7 : 6;
        while (sb.length() < n) {
            // A negative value puts its zeros at index 3 rather than 2, one place further along.
            sb.insert(b ? 3 : 2, "0");
        }
        // Whole seconds drop the last three characters; otherwise a dot goes three characters from
        // the end, so a buffer PT1500 ends as PT1.500S and PT2000 as PT2S.
        if (millis / 1000L * 1000L == millis) {
            sb.setLength(sb.length() - 3);
        }
        else {
            sb.insert(sb.length() - 3, ".");
        }
        sb.append('S');
        return sb.toString();
    }
}
