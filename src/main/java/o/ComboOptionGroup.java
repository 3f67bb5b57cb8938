package o;

import java.io.Serializable;

/**
 * An option group of a combo product in the other version (not in the first commit): its callers
 * only keep it.
 */
public class ComboOptionGroup implements Serializable {
}
