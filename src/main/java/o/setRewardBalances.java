/*
 * Singleton factory for a setCardTemplateCode: each accessor ends in the static
 * IconCompatParcelizer, which passes TimeModule's RemoteActionCompatParcelizer result through
 * fromDateFields.IconCompatParcelizer along with a message about null @Provides results.
 */
package o;

public final class setRewardBalances implements withDurationBeforeEnd {
    private static final setRewardBalances INSTANCE = new setRewardBalances();

    @Override
    public Object RemoteActionCompatParcelizer() {
        // The interface's Object-returning method delegates to write, so both entry points give
        // the same static result.
        return write();
    }

    public static setRewardBalances read() {
        return INSTANCE;
    }

    public setCardTemplateCode write() {
        return IconCompatParcelizer();
    }

    public static setCardTemplateCode IconCompatParcelizer() {
        return fromDateFields.IconCompatParcelizer(com.google.android.datatransport.runtime.time.TimeModule.RemoteActionCompatParcelizer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
