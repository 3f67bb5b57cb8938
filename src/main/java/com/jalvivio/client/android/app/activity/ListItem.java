/*
 * Holds the text of one row, which ListAdapter shows.
 */
package com.jalvivio.client.android.app.activity;

/**
 * One row of the referral e-mail recipient list.
 */
public class ListItem {
    public String text;

    public ListItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
