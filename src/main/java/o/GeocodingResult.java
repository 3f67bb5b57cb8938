/*
 * Model for one geocoding result whose fields are bound by JsonFieldName to snake_case keys. Only
 * the address components list has a getter, and toString prints all five fields.
 */
package o;

import java.util.List;

public class GeocodingResult {

    /**
     * Annotation values are the snake_case key names, and toString prints the fields under the
     * same names.
     */
    @JsonFieldName(write = "address_components")
    private List<GeocodingAddressComponent> addressComponents;

    @JsonFieldName(write = "formatted_address")
    private String formattedAddress;

    @JsonFieldName(write = "geometry")
    private GeocodeGeometry geometry;

    @JsonFieldName(write = "types")
    private List<String> types;

    @JsonFieldName(write = "place_id")
    private String placeId;

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<GeocodingAddressComponent> IconCompatParcelizer() {
        return addressComponents;
    }

    @Override
    public String toString() {
        // The field order here differs from declaration order, starting with formatted_address;
        // nested objects print through their own toString, and null fields print as null.
        return "ResultsItem{" +
                "formatted_address = '" + formattedAddress + '\'' +
                ",types = '" + types + '\'' +
                ",geometry = '" + geometry + '\'' +
                ",address_components = '" + addressComponents + '\'' +
                ",place_id = '" + placeId + '\'' +
                "}";
    }
}
