package o;

import java.io.Serializable;

/**
 * The level choice of an option group in the other version (not in the first commit; written from
 * its callers): the option group getCommentURL holds it.
 */
public class getPorts implements Serializable {
}
