package o;

import java.io.Serializable;

/**
 * Body of a successful P97 wallet deletion answer. The code reads none of its fields, so it holds none.
 */
public class DeleteWalletResponseBody implements Serializable {
}
