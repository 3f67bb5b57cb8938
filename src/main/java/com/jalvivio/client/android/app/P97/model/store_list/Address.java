package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

/**
 * A store's address in the P97 store list. The code reads none of its fields, so it holds none.
 */
public class Address implements Serializable {
}
