package o;

/**
 * Maps a task of TResult to a TContinuationResult and may throw any exception.
 */
public interface FundingRequest<TResult, TContinuationResult> {
    TContinuationResult MediaBrowserCompat$CustomActionResultReceiver(setWallets<TResult> task) throws Exception;
}
