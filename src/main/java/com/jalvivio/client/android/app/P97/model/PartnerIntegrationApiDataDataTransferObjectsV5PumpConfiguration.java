/*
 * Describes one fuelling point by its pump number, pump status and service level, with the last
 * two kept as free-form strings. No equals or hashCode is defined here, so two instances with
 * identical values compare unequal by identity. This also affects list comparisons that contain
 * them.
 */
package com.jalvivio.client.android.app.P97.model;

import o.JsonFieldName;

public class PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration {
  @JsonFieldName(write = "pumpNumber")
  private int pumpNumber;
  @JsonFieldName(write = "pumpStatus")
  private String pumpStatus;
  @JsonFieldName(write = "serviceLevel")
  private String serviceLevel;

  public void setPumpNumber(int pumpNumber){
    this.pumpNumber = pumpNumber;
  }
  public int getPumpNumber(){
    return pumpNumber;
  }
  public void setServiceLevel(String serviceLevel){
    this.serviceLevel = serviceLevel;
  }
  public String getServiceLevel(){
    return serviceLevel;
  }
  public void setPumpStatus(String pumpStatus){
    this.pumpStatus = pumpStatus;
  }
  public String getPumpStatus(){
    return pumpStatus;
  }


  @Override
  public String  toString()  {
    // Wraps each value in single quotes. For pump 3 with both strings unset it prints pumpNumber =
    // '3',serviceLevel = 'null',pumpStatus = 'null'.
    return "PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration{" +
            "pumpNumber = '" + pumpNumber + '\'' +
            ",serviceLevel = '" + serviceLevel + '\'' +
            ",pumpStatus = '" + pumpStatus + '\'' +
            "}";
    }
}
