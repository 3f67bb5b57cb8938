/*
 * Records which payment and ordering options a store offers as five tri-state flags: true, false,
 * or null when never set. The getters return the boxed Boolean, so unboxing an unset flag into a
 * boolean throws a NullPointerException. equals, hashCode and toString all treat null as a third
 * state of its own and walk the fields in one fixed order.
 */
package com.jalvivio.client.android.app.P97.model;

import o.JsonFieldName;

public class PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus {

    /**
     * All five flags start null rather than false, so a freshly constructed object reports no
     * option as either allowed or refused.
     */
    @JsonFieldName(write = "allowInsidePayment")
    private Boolean allowInsidePayment = null;

    @JsonFieldName(write = "allowOutsidePayment")
    private Boolean allowOutsidePayment = null;

    @JsonFieldName(write = "paymentsOffline")
    private Boolean paymentsOffline = null;

    @JsonFieldName(write = "allowOrderAhead")
    private Boolean allowOrderAhead = null;

    @JsonFieldName(write = "allowScan")
    private Boolean allowScan = null;

    public PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus() {
    }

    public Boolean getAllowInsidePayment() {
        return allowInsidePayment;
    }

    public void setAllowInsidePayment(Boolean allowInsidePayment) {
        this.allowInsidePayment = allowInsidePayment;
    }

    public Boolean getAllowOutsidePayment() {
        return allowOutsidePayment;
    }

    public void setAllowOutsidePayment(Boolean allowOutsidePayment) {
        this.allowOutsidePayment = allowOutsidePayment;
    }

    public Boolean getPaymentsOffline() {
        return paymentsOffline;
    }

    public void setPaymentsOffline(Boolean paymentsOffline) {
        this.paymentsOffline = paymentsOffline;
    }

    public Boolean getAllowOrderAhead() {
        return allowOrderAhead;
    }

    public void setAllowOrderAhead(Boolean allowOrderAhead) {
        this.allowOrderAhead = allowOrderAhead;
    }

    public Boolean getAllowScan() {
        return allowScan;
    }

    public void setAllowScan(Boolean allowScan) {
        this.allowScan = allowScan;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class test keeps subclass instances from ever comparing equal to this class.
        if (o == null || getClass() != o.getClass()) return false;

        PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus = (PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus) o;
        // For each flag, null equals only null, so an unset flag and an explicit false do not
        // match. For example, allowScan null against allowScan false makes the whole comparison
        // false.
        return (this.allowInsidePayment == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.allowInsidePayment == null : this.allowInsidePayment.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.allowInsidePayment)) &&
                (this.allowOutsidePayment == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.allowOutsidePayment == null : this.allowOutsidePayment.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.allowOutsidePayment)) &&
                (this.paymentsOffline == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.paymentsOffline == null : this.paymentsOffline.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.paymentsOffline)) &&
                (this.allowOrderAhead == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.allowOrderAhead == null : this.allowOrderAhead.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.allowOrderAhead)) &&
                (this.allowScan == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.allowScan == null : this.allowScan.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus.allowScan));
    }

    @Override
    public int hashCode() {
        // Folds each flag into the hash as 31 * result + h, where h is 0 for null and otherwise
        // Boolean.hashCode: 1231 for true and 1237 for false. All flags null gives 486695567.
        // Setting only allowScan to true changes just the last step, to 31 * 15699857 + 1231 =
        // 486696798.
        int result = 17;
        result = 31 * result + (allowInsidePayment == null ? 0 : allowInsidePayment.hashCode());
        result = 31 * result + (allowOutsidePayment == null ? 0 : allowOutsidePayment.hashCode());
        result = 31 * result + (paymentsOffline == null ? 0 : paymentsOffline.hashCode());
        result = 31 * result + (allowOrderAhead == null ? 0 : allowOrderAhead.hashCode());
        result = 31 * result + (allowScan == null ? 0 : allowScan.hashCode());
        return result;
    }

    @Override
    public String  toString()  {
        // Flags print as true, false or null, one per line in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("class PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus {\n");

        sb.append("  allowInsidePayment: ").append(allowInsidePayment).append("\n");
        sb.append("  allowOutsidePayment: ").append(allowOutsidePayment).append("\n");
        sb.append("  paymentsOffline: ").append(paymentsOffline).append("\n");
        sb.append("  allowOrderAhead: ").append(allowOrderAhead).append("\n");
        sb.append("  allowScan: ").append(allowScan).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
