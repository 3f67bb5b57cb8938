/*
 * Holds one ordering service as OrderTypeSelection state plus a service-type name, which
 * ServiceDomainParser sets to the channel name or to Takeout.
 */
package o;

/**
 * The other version's service domain: a restaurant's ordering service (its provider, restaurant and
 * service channel) as o.ServiceDomainParser reads it from the store list. It is the order type o.OrderTypeSelection
 * with the service type's name. Written from its callers.
 */
public class ServiceDomain extends OrderTypeSelection {
    String orderServiceType;

    public void setOrderServiceType(String orderServiceType) {
        this.orderServiceType = orderServiceType;
    }
}
