/*
 * Holds one wallet's display data for a rewards list; the constructor keeps the bitmap and the
 * expiration list by reference, so later changes to that list show through getWalletExpire, and
 * the balance is kept as ready-made text rather than a number.
 */
package com.jalvivio.client.android.app.activity;

import android.graphics.Bitmap;

import com.jalvivio.client.android.api.Expiration;

import java.util.List;

/**
 * One reward wallet row: image, name, balance text and the expirations of the balance.
 */
public class RewardsListItem {
    public Bitmap walletDrawable;
    public String walletName;
    public String walletBal;
    public List<Expiration> walletExpire;

    public RewardsListItem(Bitmap walletDrawable, String walletName, String walletBal, List<Expiration> walletExpire) {
        this.walletDrawable = walletDrawable;
        this.walletName = walletName;
        this.walletBal = walletBal;
        this.walletExpire = walletExpire;
    }

    public Bitmap getWalletDrawable() {
        return walletDrawable;
    }

    public String getWalletName() {
        return walletName;
    }

    public String getWalletBal() {
        return walletBal;
    }

    public List<Expiration> getWalletExpire() {
        return walletExpire;
    }
}
