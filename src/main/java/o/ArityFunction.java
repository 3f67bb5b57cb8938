/*
 * Extends KotlinFunction with a method reporting the function's arity as an int.
 */
package o;

public abstract interface ArityFunction<R>
  extends KotlinFunction<R>
{
  public abstract int getArity();
}
