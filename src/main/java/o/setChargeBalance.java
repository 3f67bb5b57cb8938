/*
 * Builds a getTierLabel from a Context and an int, asking both getTimeOfDay providers again on
 * every call. RemoteActionCompatParcelizer exposes the same build through withDurationBeforeEnd.
 */
package o;

import android.content.Context;

public final class setChargeBalance implements withDurationBeforeEnd {
    private final getTimeOfDay<Context> contextProvider;
    private final getTimeOfDay<Integer> intProvider;

    public setChargeBalance(getTimeOfDay<Context> contextProvider, getTimeOfDay<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.intProvider = intProvider;
    }

    @Override
    public Object RemoteActionCompatParcelizer() {
        return build();
    }

    public getTierLabel build() {
        // Unboxing with intValue throws NullPointerException if the int provider yields null.
        return new getTierLabel(contextProvider.RemoteActionCompatParcelizer(), intProvider.RemoteActionCompatParcelizer().intValue());
    }

    public static setChargeBalance create(getTimeOfDay<Context> contextProvider, getTimeOfDay<Integer> intProvider) {
        return new setChargeBalance(contextProvider, intProvider);
    }
}
