package o;

/**
 * An unchecked failure of the other version's API calls that o.setInsideStoreTransactionResult catches beside the
 * declared ones (the API's regionEvent does not declare it, so it is unchecked); not in the first commit, written with
 * what that caller uses.
 */
public class UncheckedApiException extends RuntimeException {
}
