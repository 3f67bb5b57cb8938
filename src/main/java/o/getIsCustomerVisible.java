/*
 * Declares no members of its own and only extends getShortName.IconCompatParcelizer.
 */
package o;

public interface getIsCustomerVisible extends getShortName.IconCompatParcelizer {
}
