package o;

public final class getCallbackUrl {
    private static final setSavedCardCode defaultInstance = new getCountryCode();
    /**
     * Volatile so every thread sees the latest published instance; it starts as the default, never
     * null.
     */
    private static volatile setSavedCardCode instance = defaultInstance;

    public static setSavedCardCode read() {
        return instance;
    }
}
