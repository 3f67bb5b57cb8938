/*
 * Declares one boolean query with no arguments, write, for implementers to answer.
 */
package o;

public interface oloSSoAccessTokenNewFlow {
    boolean write();
}
