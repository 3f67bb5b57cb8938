package o;

import java.io.Serializable;

/**
 * The partner's own store details in the P97 store list. The code reads none of its fields, so it holds none.
 */
public class PartnerStoreInfo implements Serializable {
}
