/*
 * Lists four configuration kinds: two ending in STORECONFIG and two in MOBILECONFIG.
 */
package o;

public enum getSubmit_timestamp {
    NA_STORECONFIG,
    COMBO_STORECONFIG,
    CARDONLY_MOBILECONFIG,
    PDIONLY_MOBILECONFIG
}
