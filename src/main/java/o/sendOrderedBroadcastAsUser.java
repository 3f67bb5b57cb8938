package o;

/**
 * Base of the interface o.sendBroadcastWithMultiplePermissions; not in the first commit, written with the members its
 * users call: none.
 */
public interface sendOrderedBroadcastAsUser {
}
