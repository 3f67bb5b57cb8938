/*
 * Holds a latitude and longitude pair as boxed Doubles, either of which may be null, with equals
 * and hashCode over both fields and a two-line toString.
 */
package com.jalvivio.client.android.app.P97.model;

import o.JsonFieldName;

public class PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation {

    /**
     * No range is checked here: any Double is kept exactly as set, including null, NaN or a value
     * beyond real latitude limits.
     */
    @JsonFieldName(write = "latitude")
    private Double latitude = null;

    @JsonFieldName(write = "longitude")
    private Double longitude = null;

    /**
     * Method to get latitude information
     *
     * @return latitude information
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Method to set latitude information
     *
     * @param latitude latitude information
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Method to get longitude information
     *
     * @return longitude information
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Method to set longitude information
     *
     * @param longitude longitude information
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation partnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation = (PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation) o;
        // Double.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 differ, which
        // keeps it consistent with Double.hashCode in the hash below. Two null coordinates count
        // as equal.
        return (this.latitude == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation.latitude == null : this.latitude.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation.latitude)) &&
                (this.longitude == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation.longitude == null : this.longitude.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation.longitude));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Latitude goes in first, then longitude, so swapping the two values generally changes the
        // hash. With both null the result is 31 * 17 = 527, then 31 * 527 = 16337.
        result = 31 * result + (latitude == null ? 0 : latitude.hashCode());
        result = 31 * result + (longitude == null ? 0 : longitude.hashCode());
        return result;
    }

    @Override
    public String  toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation {\n");

        sb.append("  latitude: ").append(latitude).append("\n");
        sb.append("  longitude: ").append(longitude).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
