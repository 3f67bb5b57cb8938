package com.jalvivio.client.android.app.P97.model;

import java.io.Serializable;

/**
 * A store's opening hours in P97 store details. The code reads none of its fields, so it holds none.
 */
public class P97NetworksPetroZoneMessagesV3HoursOfOperationMessage implements Serializable {
}
