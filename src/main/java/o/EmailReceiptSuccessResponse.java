package o;

import java.io.Serializable;

/**
 * Body of a successful P97 e-mail receipt answer. The code reads none of its fields, so it holds none.
 */
public class EmailReceiptSuccessResponse implements Serializable {
}
