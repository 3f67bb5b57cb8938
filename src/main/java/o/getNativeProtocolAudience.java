package o;

/**
 * The module base that o.AppGlideModule extends; nothing calls a member of it.
 */
public abstract class getNativeProtocolAudience {
}
