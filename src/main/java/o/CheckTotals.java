/*
 * Serializable holder for a check's totals: seven amount strings and a list of itemized totals.
 * Each is set and read through plain accessors with no arithmetic, so nothing ties checkTotal to
 * the sum of the other totals.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable check totals, each kept as a string exactly as set, with no parsing or validation.
 */
public class CheckTotals implements Serializable {

    /**
     * Fixed so that earlier serialized forms still load after compatible edits; removing or
     * retyping a field still breaks those forms.
     */
    private static final long serialVersionUID = -6078654390803072844L;
    /**
     * Every amount is kept as supplied, so 10.5 and 10.50 stay distinct strings that are never
     * compared numerically.
     */
    private String checkTotal;
    private String discountTotal;
    private String serviceChargeTotal;
    private String subTotal;
    private String taxTotal;
    private String tenderTotal;
    private String tipTotal;
    /**
     * The list is stored and returned by reference, so changes made by the caller are visible
     * here.
     */
    private List<ItemizedTotal> itemizedTotals;

    /**
     * Sets the check total
     *
     * @param checkTotal - check total to be set
     */
    public void setCheckTotal(String checkTotal)
    {
        // No parsing happens, so a value that is not a number is stored as it is.
        this.checkTotal = checkTotal;
    }

    /**
     * Sets the discount total
     *
     * @param discountTotal - Discount total to be set
     */
    public void setDiscountTotal(String discountTotal)
    {
        this.discountTotal = discountTotal;
    }

    /**
     * Sets the service charge total
     *
     * @param serviceChargeTotal - Service charge total to be set
     */
    public void setServiceChargeTotal(String serviceChargeTotal)
    {
        this.serviceChargeTotal = serviceChargeTotal;
    }

    /**
     * Sets the subtotal
     *
     * @param subTotal - Subtotal to be set
     */
    public void setSubTotal(String subTotal)
    {
        this.subTotal = subTotal;
    }

    /**
     * sets the tax total
     *
     * @param taxTotal - Tax total to be set
     */
    public void setTaxTotal(String taxTotal)
    {
        this.taxTotal = taxTotal;
    }

    /**
     * Sets the tender total
     *
     * @param tenderTotal - tender total to be set
     */
    public void setTenderTotal(String tenderTotal)
    {
        this.tenderTotal = tenderTotal;
    }

    /**
     * Sets the tip total
     *
     * @param tipTotal - Tip total to be set
     */
    public void setTipTotal(String tipTotal)
    {
        this.tipTotal = tipTotal;
    }

    /**
     * Sets the itemized totals
     *
     * @param itemizedTotals - itemized totals to be set
     */
    public void setItemizedTotals(List<ItemizedTotal> itemizedTotals)
    {
        // Null is accepted and later returned as null, not as an empty list. Serializing this
        // object also writes the stored list, so the list and its elements must be serializable or
        // writeObject throws NotSerializableException.
        this.itemizedTotals = itemizedTotals;
    }

    /**
     * Gets the check total
     * @return Check total
     */
    public String getCheckTotal()
    {
        // Returns null until setCheckTotal runs; no fallback is computed from subTotal or the
        // other totals.
        return checkTotal;
    }

    /**
     * Gets the discount total
     * @return   Discount total
     */
    public String getDiscountTotal()
    {
        return discountTotal;
    }

    /**
     * Gets the service charge total
     * @return  Service charge total
     */
    public String getServiceChargeTotal()
    {
        return serviceChargeTotal;
    }

    /**
     * Gets the subtotal
     * @return  subtotal
     */
    public String getSubTotal()
    {
        return subTotal;
    }

    /**
     * Gets the tax total
     * @return  Tax total
     */
    public String getTaxTotal()
    {
        return taxTotal;
    }

    /**
     * Gets the tender total
     * @return Tender total
     */
    public String getTenderTotal()
    {
        return tenderTotal;
    }

    /**
     * Gets the tip total
     * @return  tip total
     */
    public String getTipTotal()
    {
        return tipTotal;
    }

    /**
     * Gets the itemized totals
     * @return  itemized totals
     */
    public List<ItemizedTotal> getItemizedTotals()
    {
        // The list is handed out directly, so a caller that must not change this object should
        // copy it first.
        return itemizedTotals;
    }
}
