/*
 * Plain holder pairing a perk code with its display label; the constructor sets both, and the
 * perks adapter reads the label through its getter.
 */
package com.jalvivio.client.android.app.activity;

/**
 * One perk offered by the enrollment configuration: its code and the label shown in the list.
 */
public class PerksItem {
    public String code;
    public String label;

    public PerksItem(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
