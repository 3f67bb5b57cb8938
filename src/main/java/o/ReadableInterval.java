/*
 * Read-only interval contract: a chronology, the start and end both as objects and as millisecond
 * counts, a millisecond length, and conversion to a period of a given type.
 */
package o;

public interface ReadableInterval
{
  /**
   * Interval contract; its duration and period derive from the two ends.
   */
  public abstract getDefaultFractionDigits getChronology();
  
  public abstract getAvailableTypes getEnd();
  
  public abstract long getEndMillis();
  
  public abstract getAvailableTypes getStart();
  
  public abstract long getStartMillis();
  
  public abstract long toDurationMillis();
  
  /**
   * Conversion is driven by the given type argument.
   */
  public abstract getISO3Country toPeriod(getDisplayScript type);
}
