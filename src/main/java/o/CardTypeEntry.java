/*
 * Holds one memoized Toggle provider and reports through isEnabled whether its toggle is on. The
 * default constructor wraps a new ToggleProvider with Memoizer.ofInstance and memoizes it again.
 * As a result zza, and isEnabled through it, always go to that same memoized provider.
 */
package o;

public final class CardTypeEntry implements Provider
{
    private static CardTypeEntry INSTANCE;
    private final Provider<Toggle> provider;

    static {
        CardTypeEntry.INSTANCE = new CardTypeEntry();
    }

    public static boolean isEnabled() {
        return ((Toggle) CardTypeEntry.INSTANCE.zza()).isEnabled();
    }

    private CardTypeEntry(final Provider<Toggle> provider) {
        this.provider = Memoizer.memoize(provider);
    }

    public CardTypeEntry() {
        this(Memoizer.ofInstance(new ToggleProvider()));
    }

    @Override
    public final Object zza() {
        return this.provider.zza();
    }
}
