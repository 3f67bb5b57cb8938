package o;

/**
 * A deprecated interface with a single read operation.
 */
@Deprecated
public interface getQuestionCode {
    setGiftTable<setSubscriptionCode> read(isSelected selected, getStrSubscribeDatetime subscribeDatetime);
}
