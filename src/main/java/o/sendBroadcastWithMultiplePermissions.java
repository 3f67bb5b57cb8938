/*
 * Extends sendOrderedBroadcastAsUser with one String-returning method that implementers must
 * supply.
 */
package o;

public interface sendBroadcastWithMultiplePermissions extends sendOrderedBroadcastAsUser {

    String IconCompatParcelizer();

}
