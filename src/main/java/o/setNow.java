package o;

/**
 * Used to assemble a new Java object
 */
public final class setNow implements DependencyProvider {
  @Override
  public final Object IconCompatParcelizer() {
    return new setStartDate();
  }

  /**
   * Delegates to setEndDate for the instance.
   */
  public static setNow RemoteActionCompatParcelizer() {
    return setEndDate.IconCompatParcelizer();
  }
}
