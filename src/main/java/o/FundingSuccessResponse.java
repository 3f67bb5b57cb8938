/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package o;

public interface FundingSuccessResponse {
    void RemoteActionCompatParcelizer();
}
