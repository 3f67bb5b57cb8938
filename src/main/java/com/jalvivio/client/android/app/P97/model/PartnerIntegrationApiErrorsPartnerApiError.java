/*
 * Carries one error reported by a partner as four nullable fields: a key, a message, a type from a
 * two-value enum, and a free-form data map. The fields change only through their setters. equals,
 * hashCode and toString cover the same four fields in the same order.
 */
package com.jalvivio.client.android.app.P97.model;

import java.util.Map;
import java.util.Objects;

import o.FieldMapping;

/**
* Error reported by an external partner: a key, a message for the user, a type and optional data.
**/
public class PartnerIntegrationApiErrorsPartnerApiError {

  /**
   * Only these two values exist; an unset error type is null rather than a third constant.
   */
  public enum ErrorTypeEnum {
    DisplayMessage, 
    ActionRequired
  }

  @FieldMapping(write = "key")
  private String key = null;

  @FieldMapping(write = "partnerApiMessage")
  private String partnerApiMessage = null;

  @FieldMapping(write = "errorType")
  private ErrorTypeEnum errorType = null;

  /**
   * Holds values of any type; equality relies on Map.equals comparing each value with its own
   * equals.
   */
  @FieldMapping(write = "errorData")
  private Map<String, Object> errorData = null;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getPartnerApiMessage() {
    return partnerApiMessage;
  }

  public void setPartnerApiMessage(String partnerApiMessage) {
    this.partnerApiMessage = partnerApiMessage;
  }

  public ErrorTypeEnum getErrorType() {
    return errorType;
  }

  public void setErrorType(ErrorTypeEnum errorType) {
    this.errorType = errorType;
  }

  public Map<String, Object> getErrorData() {
    return errorData;
  }

  public void setErrorData(Map<String, Object> errorData) {
    this.errorData = errorData;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PartnerIntegrationApiErrorsPartnerApiError partnerApiError = (PartnerIntegrationApiErrorsPartnerApiError) o;
    return Objects.equals(this.key, partnerApiError.key) &&
        Objects.equals(this.partnerApiMessage, partnerApiError.partnerApiMessage) &&
        Objects.equals(this.errorType, partnerApiError.errorType) &&
        Objects.equals(this.errorData, partnerApiError.errorData);
  }

  @Override
  public int hashCode() {
    // seeded with 17, then 31 * result + field hash for each field in order
    int result = 17;
    result = 31 * result + (key == null ? 0 : key.hashCode());
    result = 31 * result + (partnerApiMessage == null ? 0 : partnerApiMessage.hashCode());
    // Enum.hashCode is the identity hash, so this part of the result can differ between runs of
    // the app even for the same constant.
    result = 31 * result + (errorType == null ? 0 : errorType.hashCode());
    result = 31 * result + (errorData == null ? 0 : errorData.hashCode());
    // With all four fields null, the result is 17 × 31⁴ = 17 × 923521 = 15699857.
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PartnerIntegrationApiErrorsPartnerApiError {\n");
    
    // An unset field prints as the text "null".
    sb.append("  key: ").append(key).append("\n");
    sb.append("  partnerApiMessage: ").append(partnerApiMessage).append("\n");
    sb.append("  errorType: ").append(errorType).append("\n");
    sb.append("  errorData: ").append(errorData).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
