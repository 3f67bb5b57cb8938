/*
 * Carries a store's postal address as five nullable strings with value-based equality. The getters
 * and setters hand references straight through, and equals and hashCode read the same five fields
 * in the same order, so addresses with identical values match and hash alike.
 */
package com.jalvivio.client.android.app.P97.model;

import o.JsonFieldName;

public class PartnerIntegrationApiDataDataTransferObjectsStoreV4Address {

    /**
     * Each field starts null and stays null until its setter runs; equals, hashCode and toString
     * all handle that case.
     */
    @JsonFieldName(write = "streetAddress")
    private String streetAddress = null;

    @JsonFieldName(write = "city")
    private String city = null;

    @JsonFieldName(write = "stateCode")
    private String stateCode = null;

    @JsonFieldName(write = "postalCode")
    private String postalCode = null;

    @JsonFieldName(write = "countryIsoCode")
    private String countryIsoCode = null;

    public PartnerIntegrationApiDataDataTransferObjectsStoreV4Address() {
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals an instance of this class, even when all five values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        PartnerIntegrationApiDataDataTransferObjectsStoreV4Address partnerIntegrationApiDataDataTransferObjectsStoreV4Address = (PartnerIntegrationApiDataDataTransferObjectsStoreV4Address) o;
        // Each field is compared null-safely: two nulls match, and a null against a value fails.
        // Otherwise String.equals decides, and it is case-sensitive, so "Main St" and "main st"
        // differ. The && chain stops at the first mismatch.
        return (this.streetAddress == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4Address.streetAddress == null : this.streetAddress.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4Address.streetAddress)) &&
                (this.city == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4Address.city == null : this.city.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4Address.city)) &&
                (this.stateCode == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4Address.stateCode == null : this.stateCode.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4Address.stateCode)) &&
                (this.postalCode == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4Address.postalCode == null : this.postalCode.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4Address.postalCode)) &&
                (this.countryIsoCode == null ? partnerIntegrationApiDataDataTransferObjectsStoreV4Address.countryIsoCode == null : this.countryIsoCode.equals(partnerIntegrationApiDataDataTransferObjectsStoreV4Address.countryIsoCode));
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each of the five fields in declaration order, multiplies by 31 and
        // adds that field's hash, or 0 for null. With every field null this gives 527, 16337,
        // 506447, 15699857 and finally 486695567. With real strings the products overflow and wrap
        // in int arithmetic.
        int result = 17;
        result = 31 * result + (streetAddress == null ? 0 : streetAddress.hashCode());
        result = 31 * result + (city == null ? 0 : city.hashCode());
        result = 31 * result + (stateCode == null ? 0 : stateCode.hashCode());
        result = 31 * result + (postalCode == null ? 0 : postalCode.hashCode());
        result = 31 * result + (countryIsoCode == null ? 0 : countryIsoCode.hashCode());
        return result;
    }
    @Override
    public String toString()  {
        // A null field is appended as the text null, so a fresh address prints five lines that
        // each end in null.
        StringBuilder sb = new StringBuilder();
        sb.append("class PartnerIntegrationApiDataDataTransferObjectsStoreV4Address {\n");

        sb.append("  streetAddress: ").append(streetAddress).append("\n");
        sb.append("  city: ").append(city).append("\n");
        sb.append("  stateCode: ").append(stateCode).append("\n");
        sb.append("  postalCode: ").append(postalCode).append("\n");
        sb.append("  countryIsoCode: ").append(countryIsoCode).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
