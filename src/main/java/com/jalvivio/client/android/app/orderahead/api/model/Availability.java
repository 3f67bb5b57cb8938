package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * When an option may be ordered; the parsers hand in an instance that answers for its option.
 */
public interface Availability extends Serializable {

    boolean isAlways();
}
