package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.content.Intent;

import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

/**
 * The basket screen, as the order-ahead screens open it (by class, or start after an order).
 * Only its entry is written yet: the screen itself is part 2's ("Order ahead, part 2", its twin
 * o.BasketActivity), which the README names.
 */
public class BasketActivity extends BaseActivity {

    public static void start(Context context, boolean clearActivityStack) {
        Intent intent = new Intent(context, BasketActivity.class);
        if (clearActivityStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }
}
