package o;

/**
 * Used to assemble a new Java object
 */
public final class setNumColumns implements setCategory {
  /**
   * The three factories supply, in order, the constructor arguments of setInterpolator.
   */
  private final setCategory first;

  private final setCategory second;

  private final setCategory third;

  /**
   * Casts fail at call time if a factory yields the wrong type.
   */
  @Override
  public final Object IconCompatParcelizer() {
    return new setInterpolator((setIsUserUpdatable) first
        .IconCompatParcelizer(), (preventDoubleClick) second.IconCompatParcelizer(), (setStartDate) third.IconCompatParcelizer());
  }

  public setNumColumns(setCategory first, setCategory second, setCategory third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
