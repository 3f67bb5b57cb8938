/*
 * Builds a setRating each time get is called, from whatever setCardTemplateCode the provider
 * returns, via SchedulingConfigModule.read. The result is checked by
 * fromDateFields.IconCompatParcelizer with a message about null returns.
 */
package o;

import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule;

public final class ConfigFactory implements withDurationBeforeEnd {
  private final getTimeOfDay<setCardTemplateCode> provider;

  @Override
  public Object RemoteActionCompatParcelizer() {
    return get();
  }

  public ConfigFactory(getTimeOfDay<setCardTemplateCode> provider) {
    this.provider = provider;
  }

  public setRating get() {
    return provide(provider.RemoteActionCompatParcelizer());
  }

  public static ConfigFactory create(getTimeOfDay<setCardTemplateCode> provider) {
    return new ConfigFactory(provider);
  }

  public static setRating provide(setCardTemplateCode builder) {
    return fromDateFields.IconCompatParcelizer(SchedulingConfigModule.read(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
