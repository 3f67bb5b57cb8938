package o;

public abstract interface ArityFunction<R>
  extends toCalendar<R>
{
  /**
   * Number of arguments this function takes.
   */
  public abstract int getArity();
}
