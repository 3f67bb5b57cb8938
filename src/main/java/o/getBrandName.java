package o;

/**
 * Adds no members and only combines the three parent contracts under one type.
 */
interface getBrandName<T> extends setWalletGrouping<T>, getWalletGrouping, FundingSuccessResponse
{
}
