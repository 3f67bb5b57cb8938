/*
 * Immutable ExpandableBehavior that holds a non-null list of getState entries, with equality, hash
 * and text form all derived from that list.
 */
package o;

import java.util.List;
import java.util.Objects;

final class AutoValueBatchedLogRequest extends ExpandableBehavior {
    /**
     * The reference is kept as given, so changes made through another reference to the list alter
     * this value and its hash.
     */
    private final List<getState> logRequests;

    AutoValueBatchedLogRequest(List<getState> list) {
        // Rejecting null here lets equals, hashCode and toString use the list without a null
        // check.
        Objects.requireNonNull(list, "Null logRequests");
        this.logRequests = list;
    }

    @Override // o.ExpandableBehavior
    public List<getState> RemoteActionCompatParcelizer() {
        return this.logRequests;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares the request lists, so any ExpandableBehavior with an equal list counts
        // as equal.
        if (obj instanceof ExpandableBehavior) {
            return this.logRequests.equals(((ExpandableBehavior) obj).RemoteActionCompatParcelizer());
        }
        return false;
    }

    public int hashCode() {
        // The constant 1000003 is mixed into the list hash.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
