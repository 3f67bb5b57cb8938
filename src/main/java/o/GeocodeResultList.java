/*
 * Model for a geocoding response whose annotated fields take the results list and the status
 * string. Only results has a getter, while toString prints both.
 */
package o;

import java.util.List;

public class GeocodeResultList
{
    @JsonFieldName(write = "results")
    private List<GeocodingResult> results;
    @JsonFieldName(write = "status")
    private String status;
    
    /**
     * Returns the field itself, which stays null when no results were set.
     */
    public List<GeocodingResult> write() {
        return this.results;
    }
    
    @Override
    public String toString() {
        // Both values are wrapped in single quotes; null fields print as null.
        return "GeocodeResponse{results = '" + this.results + '\'' + ",status = '" + this.status + '\'' + "}";
    }
}
