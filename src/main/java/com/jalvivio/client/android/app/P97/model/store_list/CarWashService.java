/*
 * Groups a status string with a list of CarWashItemsItem entries. toString nests each item's own
 * toString through the list's string form.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;
import java.util.List;

import o.FieldMapping;

public class CarWashService implements Serializable {

    @FieldMapping(write = "status")
    private String status;
    @FieldMapping(write = "carWashItems")
    private List<CarWashItemsItem> carWashItems;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list, or a null, show
     * through getCarWashItems.
     */
    public void setCarWashItems(List<CarWashItemsItem> carWashItems) {
        this.carWashItems = carWashItems;
    }

    public List<CarWashItemsItem> getCarWashItems() {
        return carWashItems;
    }

    @Override
    public String toString() {
        return "CarWashService{" +
                "status='" + status + '\'' +
                ", carWashItems=" + carWashItems +
                '}';
    }
}
