/*
 * Declares two argument-less boolean queries that any implementing class must answer.
 */
package o;

public interface getMaxResponseLength {
    boolean IconCompatParcelizer();

    boolean write();
}
