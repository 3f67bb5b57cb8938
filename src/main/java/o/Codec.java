/*
 * Empty abstract base class, typed by a GmsResult subtype.
 */
package o;

public abstract class Codec<R extends GmsResult> {
}
