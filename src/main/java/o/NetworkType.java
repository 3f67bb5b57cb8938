/*
 * Only UNMETERED and TEMPORARILY_UNMETERED are compared against in NetworkUnmeteredController.
 */
package o;

/**
 * Network conditions a request can require, from none at all to specific kinds of connection.
 */
public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
