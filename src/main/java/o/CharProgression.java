/*
 * Immutable char progression. The constructor rejects a step of 0 or Integer.MIN_VALUE and stores
 * the last element as computed by isLeapYear.write. read() and iterator() build a new
 * glTexSubImage2D from the three fields on every call. write() is true when first lies past last
 * in the step's direction, and equals and hashCode are built on it. toString prints the bounds,
 * with a direction word and the step's magnitude.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

/**
 * Character progression from first to last by step. Iteration is delegated to glTexSubImage2D.
 */
public class CharProgression implements Iterable<Character>
{
    /**
     * Static instance built with a null marker, which the public constructor ignores apart from
     * delegating to the private one.
     */
    public static final CustomActionResultReceiver write = new CustomActionResultReceiver(null);

    private final char first;

    private final char last;

    /**
     * Never 0 or Integer.MIN_VALUE, because the constructor rejects both; its sign gives the
     * direction of travel.
     */
    private final int step;

    public CharProgression(char start, char endInclusive, int step)
    {
        // A zero step would never advance. Integer.MIN_VALUE is refused because toString negates
        // the step, and that negation overflows.
        if (step == 0)
        {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == -2147483648)
        {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }

        this.first = start;
        // The stored last is what isLeapYear.write returns for these three values, not necessarily
        // endInclusive.
        this.last = (char) isLeapYear.write(start, endInclusive, step);
        this.step = step;
    }

	/**
	 * Builds a new glTexSubImage2D from the stored first, last and step on every call.
	 */
	public toIntervalTo read()
	{
		return new glTexSubImage2D(first, last, step);
	}
	
    @Override
    public Iterator iterator()
    {
        // The raw Iterator return relies on read()'s result being an Iterator, and each for-each
        // loop gets a new one.
        return read();
    }

    public final char IconCompatParcelizer()
    {
        return this.first;
    }

    public final char RemoteActionCompatParcelizer()
    {
        return this.last;
    }

    /**
     * Compares first with last against the direction of step.
     */
    public boolean write()
    {
        // Example: first 'a', last 'c', step 1 gives false; first 'c', last 'a', step 1 gives
        // true; with step -1 both results flip.
        if (this.step > 0)
        {
            return Intrinsics.compare(this.first, this.last) > 0;
        } else
        {
            return Intrinsics.compare(this.first, this.last) < 0;
        }
    }

    @Override
    public boolean equals(Object other)
    {
        if (other instanceof CharProgression)
        {
            // All instances whose write() is true compare equal regardless of bounds, and hashCode
            // returns -1 for them, keeping the two consistent.
            if (write())
            {
                if (((CharProgression) other).write()) return true;
            }

            // Otherwise two progressions are equal only when first, last and step all match
            // exactly.
            if (this.first == ((CharProgression) other).first)
            {
                if (this.last == ((CharProgression) other).last)
                {
                    if (this.step == ((CharProgression) other).step)
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        if (write())
        {
            return -1;
        } else
        {
            // Example: first 'a', last 'c' and step 1 hash to (97*31 + 99)*31 + 1 = 96287.
            int result = (int) this.first;
            result = (31 * result + (int) this.last);
            result = (31 * result + this.step);
            return result;
        }
    }

    @Override
    public String toString()
    {
        if (this.step > 0)
        {
            // Example: first 'a', last 'e' and step 2 print a..e step 2.
            return "" + this.first + ".." + this.last + " step " + this.step;
        } else
        {
            // Descending ranges print a positive step: step -2 prints "z downTo a step 2".
            return "" + this.first + " downTo " + this.last + " step " + (-this.step);
        }
    }

    /**
     * Stateless holder class; its public constructor takes a createTempNativeFileDescriptor
     * argument that it does not keep.
     */
    public static final class CustomActionResultReceiver
    {
        private CustomActionResultReceiver()
        {
        }

        public CustomActionResultReceiver(createTempNativeFileDescriptor marker)
        {
            this();
        }
    }
}
