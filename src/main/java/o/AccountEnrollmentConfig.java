/*
 * Serializable bean for an enrollment configuration. It holds an array of field definitions and a
 * reverse-enroll flag, which AccountEnrollmentConfigParser fills.
 */
package o;

import java.io.Serializable;

/**
 * Serializable, so renaming or retyping fields breaks previously stored forms despite the fixed
 * version id.
 */
public class AccountEnrollmentConfig implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * May be null until set; the getter hands back the array itself.
   */
  private LegacyEnrollmentConfigField[] config;

  /**
   * Public as well as covered by accessors, so writes to the field bypass the setter. It defaults
   * to false.
   */
  public boolean isReverseEnrollEnabled;

  public AccountEnrollmentConfig() {
  }

  public boolean isReverseEnrollEnabled() {
    return isReverseEnrollEnabled;
  }

  public void setReverseEnrollEnabled(boolean reverseEnrollEnabled) {
    isReverseEnrollEnabled = reverseEnrollEnabled;
  }

  public LegacyEnrollmentConfigField[] getConfig() {
    return config;
  }

  public void setConfig(LegacyEnrollmentConfigField[] config) {
    this.config = config;
  }
}
