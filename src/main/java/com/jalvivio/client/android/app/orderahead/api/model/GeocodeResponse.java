/*
 * The top-level result of a geocoding call as Gson maps it: a list of ResultsItem entries under
 * "results" and a "status" string.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import com.google.gson.annotations.SerializedName;

public class GeocodeResponse {

    @SerializedName("results")
    public java.util.List<ResultsItem> results;

    @SerializedName("status")
    public String status;

    public java.util.List<ResultsItem> getResults() {
        return results;
    }

    public void setResults(java.util.List<ResultsItem> results) {
        this.results = results;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Wraps each value in single quotes; a fresh instance prints GeocodeResponse{results =
     * 'null',status = 'null'}.
     */
    @Override
    public String toString() {
        return "GeocodeResponse{results = '" + results + '\'' + ",status = '" + status + '\'' + "}";
    }
}
