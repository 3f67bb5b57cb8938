/*
 * Holds five boolean payment switches for a store, each with a plain getter and setter. Each
 * FieldMapping write value repeats its field's name.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

import o.FieldMapping;

public class MobilePaymentStatus implements Serializable {

    /**
     * paymentsOffline and the allow flags are independent. Nothing here clears the allow flags
     * when payments are offline, so a record can report payments offline while allowInsidePayment
     * is true.
     */
    @FieldMapping(write = "paymentsOffline")
    private boolean paymentsOffline;
    /**
     * Every flag is a primitive boolean that reads false until set. A status that was never set
     * therefore allows nothing and reports paymentsOffline as false.
     */
    @FieldMapping(write = "allowOrderAhead")
    private boolean allowOrderAhead;
    @FieldMapping(write = "allowScan")
    private boolean allowScan;
    @FieldMapping(write = "allowInsidePayment")
    private boolean allowInsidePayment;
    @FieldMapping(write = "allowOutsidePayment")
    private boolean allowOutsidePayment;

    public void setPaymentsOffline(boolean paymentsOffline) {
        this.paymentsOffline = paymentsOffline;
    }

    public boolean isPaymentsOffline() {
        return paymentsOffline;
    }

    public void setAllowOrderAhead(boolean allowOrderAhead) {
        this.allowOrderAhead = allowOrderAhead;
    }

    public boolean isAllowOrderAhead() {
        return allowOrderAhead;
    }

    public void setAllowScan(boolean allowScan) {
        this.allowScan = allowScan;
    }

    public boolean isAllowScan() {
        return allowScan;
    }

    public void setAllowInsidePayment(boolean allowInsidePayment) {
        this.allowInsidePayment = allowInsidePayment;
    }

    public boolean isAllowInsidePayment() {
        return allowInsidePayment;
    }

    public void setAllowOutsidePayment(boolean allowOutsidePayment) {
        this.allowOutsidePayment = allowOutsidePayment;
    }

    public boolean isAllowOutsidePayment() {
        return allowOutsidePayment;
    }

    @Override
    public String toString() {
        // For example, setting only allowScan prints MobilePaymentStatus{paymentsOffline=false,
        // allowOrderAhead=false, allowScan=true, followed by the two remaining flags as false.
        return "MobilePaymentStatus{" +
                "paymentsOffline=" + paymentsOffline +
                ", allowOrderAhead=" + allowOrderAhead +
                ", allowScan=" + allowScan +
                ", allowInsidePayment=" + allowInsidePayment +
                ", allowOutsidePayment=" + allowOutsidePayment +
                '}';
    }
}
