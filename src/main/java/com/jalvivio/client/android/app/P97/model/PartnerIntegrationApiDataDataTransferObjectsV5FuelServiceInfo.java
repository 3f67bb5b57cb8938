/*
 * Holds fuel service information as a status value, a list of fuel products and a list of pump
 * configurations, all of which start as null. The getters and setters store and return the same
 * list references the caller passed, with no copy made, so changing a returned list changes this
 * object. The equals, hashCode and toString methods each cover exactly these three fields. This
 * keeps the hashes of equal instances equal.
 */
package com.jalvivio.client.android.app.P97.model;

import java.util.List;

import o.JsonFieldName;

public class PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo {

    /**
     * Starts as null rather than NOT_SPECIFIED, so an unset status and an explicit NOT_SPECIFIED
     * are different values under equals.
     */
    private StatusEnum status = null;
    @JsonFieldName(write = "fuelProducts")
    private List<PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct> fuelProducts = null;
    @JsonFieldName(write = "fuelingPoints")
    private List<PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration> fuelingPoints = null;


    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public List<PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct> getFuelProducts() {
        return fuelProducts;
    }

    public void setFuelProducts(List<PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct> fuelProducts) {
        this.fuelProducts = fuelProducts;
    }

    public List<PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration> getFuelingPoints() {
        return fuelingPoints;
    }

    public void setFuelingPoints(List<PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration> fuelingPoints) {
        this.fuelingPoints = fuelingPoints;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo
                partnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo =
                (PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo) o;
        // Each field must be null on both sides or equal by its own equals. List equality compares
        // elements in order, so the same products in a different order make the two objects
        // unequal.
        return (this.status == null ?
                partnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo.status == null
                : this.status.equals(partnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo.status))
                && (this.fuelProducts == null ?
                partnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo.fuelProducts == null
                : this.fuelProducts.equals(
                        partnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo.fuelProducts))
                && (this.fuelingPoints == null ?
                partnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo.fuelingPoints == null
                : this.fuelingPoints.equals(
                        partnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo.fuelingPoints));
    }

    @Override
    public int hashCode() {
        // Starts from 527 (17 times 31), multiplies by 31 before adding each next field's hash,
        // and counts null as 0. With all three fields null the result is 527*31*31 = 506447, and
        // int overflow simply wraps.
        return ((527 + (status == null ? 0 : status.hashCode())) * 31
                + (fuelProducts == null ? 0 : fuelProducts.hashCode())) * 31
                + (fuelingPoints == null ? 0 : fuelingPoints.hashCode());
    }

    @Override
    public String toString() {
        // Prints each field on its own line through that field's toString, so unset fields appear
        // as "null".
        return "class PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo {\n" +
                "  status: " + status + "\n" +
                "  fuelProducts: " + fuelProducts + "\n" +
                "  fuelingPoints: " + fuelingPoints + "\n" +
                "}\n";
    }

    /**
     * Holds three states. A null status is a fourth possible case outside this enum.
     */
    public enum StatusEnum {
        NOT_SPECIFIED,
        ENABLED,
        DISABLED
    }
}
