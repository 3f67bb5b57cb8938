/*
 * Supplies a shared Styles object through a provider chain: the static INSTANCE wraps a
 * StylesProvider in Providers.singleton and Providers.checked, and isGiftable reports whether that
 * Styles is available.
 */
package o;

public final class CardRewardGiftable implements Provider {
    
    private final Provider<Styles> provider;
    private static CardRewardGiftable INSTANCE = new CardRewardGiftable();

    private CardRewardGiftable(final Provider<Styles> provider) {
        this.provider = Providers.checked(provider);
    }

    public CardRewardGiftable() {
        this(Providers.<Styles>singleton(new StylesProvider()));
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
    
    public static boolean isGiftable() {
        Object obj = INSTANCE.get();
        // get() is declared to return Object, so the result has to be cast back to Styles.
        Styles styles = (Styles) obj;
        return styles.isAvailable();
    }
    
}
