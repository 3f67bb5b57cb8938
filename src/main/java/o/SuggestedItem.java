package o;

import java.io.Serializable;

/**
 * A suggested item of a catering item in the other version (not in the first commit): its callers
 * only keep it.
 */
public class SuggestedItem implements Serializable {
}
