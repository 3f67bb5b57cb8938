/*
 * Fixes getVendorOnLine's second type argument to getWasUpSold, leaving T open.
 */
package o;

public interface getU<T> extends getVendorOnLine<T, getWasUpSold> {
}
