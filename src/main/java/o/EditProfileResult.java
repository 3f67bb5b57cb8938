package o;

import java.io.Serializable;

/**
 * Body of a successful P97 profile edit answer. The code reads none of its fields, so it holds none.
 */
public class EditProfileResult implements Serializable {
}
