/*
 * Deprecated interface with no members, so implementing it adds no obligations.
 */
package o;

@Deprecated
public interface getDrawable {
}
