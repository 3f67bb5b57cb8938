/*
 * Builds a new CreationContextFactory from three getTimeOfDay providers, one of Context and two of
 * setCardTemplateCode, each time create is called. The interface method
 * RemoteActionCompatParcelizer delegates to create, and every call asks the providers again in
 * argument order, with nothing cached here.
 */
package o;

import android.content.Context;

public final class ValueProvider implements withDurationBeforeEnd {
    private final getTimeOfDay<Context> contextProvider;
    private final getTimeOfDay<setCardTemplateCode> firstProvider;
    private final getTimeOfDay<setCardTemplateCode> secondProvider;

    @Override
    public Object RemoteActionCompatParcelizer() {
        return create();
    }

    public ValueProvider(getTimeOfDay<Context> getTimeOfDay, getTimeOfDay<setCardTemplateCode> getTimeOfDay2, getTimeOfDay<setCardTemplateCode> getTimeOfDay3) {
        this.contextProvider = getTimeOfDay;
        this.firstProvider = getTimeOfDay2;
        this.secondProvider = getTimeOfDay3;
    }

    public CreationContextFactory create() {
        return new CreationContextFactory(this.contextProvider.RemoteActionCompatParcelizer(), this.firstProvider.RemoteActionCompatParcelizer(), this.secondProvider.RemoteActionCompatParcelizer());
    }

    /**
     * Static factory equal to calling the constructor; like it, it stores the providers without
     * null checks, so a null one fails only when create runs.
     */
    public static ValueProvider of(getTimeOfDay<Context> getTimeOfDay, getTimeOfDay<setCardTemplateCode> getTimeOfDay2, getTimeOfDay<setCardTemplateCode> getTimeOfDay3) {
        return new ValueProvider(getTimeOfDay, getTimeOfDay2, getTimeOfDay3);
    }
}
