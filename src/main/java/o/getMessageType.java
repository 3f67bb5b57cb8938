package o;

public interface getMessageType<T extends getSenderName> {
    /**
     * Accepts any getSenderName subtype fixed by T.
     */
    void IconCompatParcelizer(T t);
}
