/*
 * A label a menu item can carry: a code, a display name and a URL, all strings that start null.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class MenuItemLabel implements Serializable {

    public String code;
    public String name;
    /**
     * Kept as text; nothing here checks that it parses as a URL.
     */
    public String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
