/*
 * Wraps the program's reward item list in a Serializable object with one getter and setter pair.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * The points sale program of an account: the reward items that can be bought with points.
 */
public class Program implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; each RewardItemConfig carries its points price as text.
     */
    private List<RewardItemConfig> itemConfig;

    public List<RewardItemConfig> getItemConfig() {
        return itemConfig;
    }

    public void setItemConfig(List<RewardItemConfig> itemConfig) {
        this.itemConfig = itemConfig;
    }
}
