/*
 * Plain holder of a side-menu entry's title and sub-title, read by NavDrawerListAdapter; a null or
 * empty sub-title hides the second line.
 */
package com.jalvivio.client.android.app.activity;

/**
 * One side-menu entry: its title and the optional line shown under it.
 */
public class NavDrawerItem {
    public String title;
    public String subTitle;

    public NavDrawerItem(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
