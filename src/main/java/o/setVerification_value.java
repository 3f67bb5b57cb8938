/*
 * Empty interface with no methods; it serves only as a type.
 */
package o;

public interface setVerification_value {}
