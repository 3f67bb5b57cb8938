package o;

/**
 * The module base that o.allowsCustomTabAuth extends; nothing calls a member of it.
 */
public abstract class getNativeProtocolAudience {
}
