/*
 * READY is the only state here.
 */
package o;

/**
 * Stand-in for the FlyBuy curbside SDK (not served), under its obfuscated name in package o: the states a customer
 * of an order can be in; the app names READY.
 */
public enum qm {
    READY
}
