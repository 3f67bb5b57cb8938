/*
 * Serializable wrapper around one subscription-info object, so it can go into an Intent extra or a
 * Bundle. The field has a getter but no setter.
 */
package o;

import java.io.Serializable;

/**
 * The other version's membership of an account, handed from its enrolment to the membership screens (o.MembershipParser
 * reads the same answer as MembershipInfo): the subscription, its card and state. Written with the members that the code calls.
 */
public class setMembershipId implements Serializable {
    private getSupportsOnlineOrdering accountSubscriptionInfo;

    public getSupportsOnlineOrdering getAccountSubscriptionInfo() {
        return accountSubscriptionInfo;
    }
}
