package com.jalvivio.client.android.app.P97.model.editprofile;

import java.io.Serializable;

/**
 * Security answers sent with a P97 profile edit. The code reads none of its fields, so it holds none.
 */
public class SecurityData implements Serializable {
}
