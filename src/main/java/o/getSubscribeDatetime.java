/*
 * A deprecated logging contract that reports a level and accepts warning and error messages.
 */
package o;

@Deprecated
public interface getSubscribeDatetime {

  @Deprecated
  public int getLogLevel();

  @Deprecated
  public void warn(String msg);

  @Deprecated
  public void error(String err);
}
