package com.jalvivio.client.android.app.orderahead.activity;

import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

/**
 * The place-order screen, as the upsell and item screens open it. Only its entry is written yet:
 * the screen is part 2's ("Order ahead, part 2"), which the README names.
 */
public class PlaceOrderActivity extends BaseActivity {
}
