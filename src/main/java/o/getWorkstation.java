package o;

import java.io.Serializable;

/**
 * An item slot of a combo in the other version (not in the first commit; written from its callers):
 * the product and modifier answers list them under "item_slots".
 */
public class getWorkstation implements Serializable {
}
