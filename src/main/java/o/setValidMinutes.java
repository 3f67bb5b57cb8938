/*
 * Serializable holder of a subscription list with a getter only. The getter returns null until the
 * field is filled, for example by deserialization.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * The other version's model of the subscriptions of an account (getaccountsubcriptionInfo), handed between its
 * membership screens. Written with the members that the code in the build calls.
 */
public class setValidMinutes implements Serializable {
    private List<setVendorRefs> subscriptions;

    public List<setVendorRefs> getSubscriptions() {
        return subscriptions;
    }
}
