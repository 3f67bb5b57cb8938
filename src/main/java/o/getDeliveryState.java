package o;

/**
 * The declaration order fixes ordinal() and values(). Reordering changes both.
 */
public enum getDeliveryState {
    Other,
    PayByCardEnabled,
    PayByZiplineACHEnabled,
    CardZiplineACHComboEnabled
}
