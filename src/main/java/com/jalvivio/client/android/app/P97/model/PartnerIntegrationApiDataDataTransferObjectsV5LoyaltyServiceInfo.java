/*
 * Wraps a single untyped list of loyalty service entries. The accessors store and return the
 * caller's list reference unchanged. Because the elements are plain Object, code reading them has
 * to check each element's type itself.
 */
package com.jalvivio.client.android.app.P97.model;

import java.util.List;

import o.JsonFieldName;

public class PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo {
  @JsonFieldName(write = "loyaltyServices")
  private List<Object> loyaltyServices = null;

  public List<Object> getLoyaltyServices() {
    return loyaltyServices;
  }
  public void setLoyaltyServices(List<Object> loyaltyServices) {
    this.loyaltyServices = loyaltyServices;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo partnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo = (PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo) o;
    // The object equals another only when both lists are null or the lists are equal element by
    // element, so a null list and an empty list are unequal.
    return (this.loyaltyServices == null ? partnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo.loyaltyServices == null : this.loyaltyServices.equals(partnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo.loyaltyServices));
  }

  @Override
  public int hashCode() {
    // A null list hashes to 527 and an empty list to 528, because an empty List has hash code 1.
    return 527 + (loyaltyServices == null ? 0: loyaltyServices.hashCode());
  }

  @Override
  public String toString()  {
    return "class PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo {\n" +
        "  loyaltyServices: " + loyaltyServices + "\n" +
        "}\n";
  }

}
