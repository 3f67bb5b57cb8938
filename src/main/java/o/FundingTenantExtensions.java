package o;

import java.io.Serializable;

/**
 * Tenant extensions of a P97 funding answer. The code reads none of its fields, so it holds none.
 */
public class FundingTenantExtensions implements Serializable {
}
