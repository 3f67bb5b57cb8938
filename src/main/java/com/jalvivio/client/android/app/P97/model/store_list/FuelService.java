/*
 * Groups a fuel status string with two lists, fuel products and fueling points. The lists are
 * stored as given and printed through each element's own toString.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;
import java.util.List;

import o.FieldMapping;

public class FuelService implements Serializable {

    @FieldMapping(write = "fuelProducts")
    private List<FuelProductsItem> fuelProducts;
    @FieldMapping(write = "fuelingPoints")
    private List<FuelingPointsItem> fuelingPoints;
    @FieldMapping(write = "status")
    private String status;

    /**
     * Both list setters keep the caller's reference without copying. Later edits to the list, or a
     * null, show through the getters.
     */
    public void setFuelProducts(List<FuelProductsItem> fuelProducts) {
        this.fuelProducts = fuelProducts;
    }

    public List<FuelProductsItem> getFuelProducts() {
        return fuelProducts;
    }

    public void setFuelingPoints(List<FuelingPointsItem> fuelingPoints) {
        this.fuelingPoints = fuelingPoints;
    }

    public List<FuelingPointsItem> getFuelingPoints() {
        return fuelingPoints;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // With empty standard lists and no status, this prints FuelService{fuelProducts=[],
        // fuelingPoints=[], status='null'}.
        return
                "FuelService{" +
                        "fuelProducts=" + fuelProducts +
                        ", fuelingPoints=" + fuelingPoints +
                        ", status='" + status + '\'' +
                        "}";
    }
}
