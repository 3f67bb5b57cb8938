/*
 * Pairs a car wash status from a three-value enum with a list of car wash items, both null until
 * set. equals and hashCode combine the two fields, and toString prints the status name and the
 * list's own string form.
 */
package com.jalvivio.client.android.app.P97.model;

import java.util.List;

import o.JsonFieldName;

public class PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo {

    /**
     * status
     */
    private StatusEnum status = null;



    @JsonFieldName(write = "carWashItems")
    private List<PartnerIntegrationApiDataDataTransferObjectsV5CarWashItem> carWashItems = null;

    public PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo() {
    }

    /**
     * status
     */
    public enum StatusEnum {
        /**
         * NOT_SPECIFIED is a value of its own. A status of null, the field's starting state, is
         * separate from it and compares unequal to it.
         */
        NOT_SPECIFIED,

        ENABLED,

        DISABLED
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public List<PartnerIntegrationApiDataDataTransferObjectsV5CarWashItem> getCarWashItems() {
        return carWashItems;
    }

    public void setCarWashItems(List<PartnerIntegrationApiDataDataTransferObjectsV5CarWashItem> carWashItems) {
        this.carWashItems = carWashItems;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo partnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo = (PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo) o;
        // status compares by enum equals, which is identity. carWashItems uses List.equals, which
        // needs the same size and order and calls each item's equals. The item class overrides
        // only toString, so items match only when they are the very same objects.
        return (this.status == null ? partnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo.status == null : this.status.equals(partnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo.status)) &&
                (this.carWashItems == null ? partnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo.carWashItems == null : this.carWashItems.equals(partnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo.carWashItems));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // The enum hash and each item's hash come from Object.hashCode, so this value is not
        // stable from one run of the app to the next.
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (carWashItems == null ? 0 : carWashItems.hashCode());
        return result;
    }

    @Override
    public String  toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo {\n");

        sb.append("  status: ").append(status).append("\n");
        sb.append("  carWashItems: ").append(carWashItems).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
