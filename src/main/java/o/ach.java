/*
 * Single-method callback, so it can be written as a lambda.
 */
package o;

/**
 * Callback the second SDK calls once it has handled a message; the argument is its error
 * (a pd), or null.
 */
public interface ach {

    Object RemoteActionCompatParcelizer(Object error);
}
