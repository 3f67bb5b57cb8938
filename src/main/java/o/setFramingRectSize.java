/*
 * Makes setTorch instances from four getTimeOfDay sources held in final fields. Each call to
 * IconCompatParcelizer reads a value from every source and builds a new setTorch. The interface
 * method RemoteActionCompatParcelizer just delegates there. The static factory is another way to
 * call the constructor.
 */
package o;

import java.util.concurrent.Executor;

public final class setFramingRectSize implements withDurationBeforeEnd
{
  private final getTimeOfDay<Executor> executorProvider;
  private final getTimeOfDay<EventStore> statusTextProvider;
  private final getTimeOfDay<setPreviewScalingStrategy> scalingStrategyProvider;
  private final getTimeOfDay<setCardTemplateLabel> labelProvider;

  @Override
  public Object RemoteActionCompatParcelizer()
  {
    // Exposes the typed result through the interface's Object-returning method.
    return IconCompatParcelizer();
  }

  public setFramingRectSize(getTimeOfDay<Executor> executor, getTimeOfDay<EventStore> statusText, getTimeOfDay<setPreviewScalingStrategy> scalingStrategy, getTimeOfDay<setCardTemplateLabel> label)
  {
    this.executorProvider = executor;
    this.statusTextProvider = statusText;
    this.scalingStrategyProvider = scalingStrategy;
    this.labelProvider = label;
  }

  public setTorch IconCompatParcelizer()
  {
    // The values are read in field order: executor, status text, scaling strategy, then label.
    return new setTorch(this.executorProvider.RemoteActionCompatParcelizer(), this.statusTextProvider.RemoteActionCompatParcelizer(), this.scalingStrategyProvider.RemoteActionCompatParcelizer(), this.labelProvider.RemoteActionCompatParcelizer());
  }

  /**
   * Same as calling the constructor directly; it adds no caching or checks.
   */
  public static setFramingRectSize IconCompatParcelizer(getTimeOfDay<Executor> executor, getTimeOfDay<EventStore> statusText, getTimeOfDay<setPreviewScalingStrategy> scalingStrategy, getTimeOfDay<setCardTemplateLabel> label)
  {
    return new setFramingRectSize(executor, statusText, scalingStrategy, label);
  }
}
