/*
 * Four payment support states, with Other first at ordinal zero.
 */
package o;

/**
 * The declaration order fixes ordinal() and values(). Reordering changes both.
 */
public enum PaymentSupportState {
    Other,
    PayByCardEnabled,
    PayByZiplineACHEnabled,
    CardZiplineACHComboEnabled
}
