package o;

public interface OnDelegateCreatedListener<T extends getSenderName> {
    /**
     * Accepts any getSenderName subtype fixed by T.
     */
    void IconCompatParcelizer(T t);
}
