/*
 * Pairs two accessors, one returning a getS and one returning a getPosOrderId.
 */
package o;

public interface getSubmitTimeStamp {
    getS IconCompatParcelizer();
    getPosOrderId write();
}
