/*
 * Declares one boolean query with no arguments, IconCompatParcelizer, for implementers to answer.
 */
package o;

public interface oloSSOAccessToken {
    boolean IconCompatParcelizer();
}
