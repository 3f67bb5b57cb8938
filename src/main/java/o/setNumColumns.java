/*
 * Builds a setInterpolator from three other providers, asking each for a value on every call and
 * casting the results to the constructor's parameter types.
 */
package o;

/**
 * Used to assemble a new Java object
 */
public final class setNumColumns implements DependencyProvider {
  private final DependencyProvider first;

  private final DependencyProvider second;

  private final DependencyProvider third;

  @Override
  public final Object IconCompatParcelizer() {
    // If a provider returns an unexpected type, the cast throws ClassCastException here, when the
    // object is built.
    return new setInterpolator((setIsUserUpdatable) first
        .IconCompatParcelizer(), (preventDoubleClick) second.IconCompatParcelizer(), (setStartDate) third.IconCompatParcelizer());
  }

  public setNumColumns(DependencyProvider first, DependencyProvider second, DependencyProvider third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
