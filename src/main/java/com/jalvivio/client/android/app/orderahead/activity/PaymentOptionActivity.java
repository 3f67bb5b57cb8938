package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.content.Intent;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

/**
 * The payment-option screen, with the entries the upsell and vehicle screens call (the same
 * extras VehicleInfoActivity.start gives). Only its entries are written yet: the screen is part
 * 2's ("Order ahead, part 2", twins o.isTerminated / o.terminate), which the README names.
 */
public class PaymentOptionActivity extends BaseActivity {

    public static void start(Context context, boolean showCouponLayout, boolean useCouponDiscount, String payableTotal,
                             String couponDiscount, String total, Store store, CreateBasket basket) {
        Intent intent = new Intent(context, PaymentOptionActivity.class);
        intent.putExtra(VehicleInfoActivity.PAYABLE_TOTAL, payableTotal);
        intent.putExtra(VehicleInfoActivity.STORE_ARG, store);
        intent.putExtra(VehicleInfoActivity.COUPON_DISCOUNT, couponDiscount);
        intent.putExtra(VehicleInfoActivity.SUB_TOTAL, total);
        intent.putExtra(VehicleInfoActivity.SHOW_COUPON_LAYOUT_ARG, showCouponLayout);
        intent.putExtra(VehicleInfoActivity.IS_MAY_WE_SUGGEST_ARG, useCouponDiscount);
        intent.putExtra(VehicleInfoActivity.BASKET_ARG, basket);
        context.startActivity(intent);
    }

    public static void start(Context context, String basketId, boolean showCouponLayout, CreateBasket basket, Store store) {
        Intent intent = new Intent(context, PaymentOptionActivity.class);
        intent.putExtra("BasketID", basketId);
        intent.putExtra(VehicleInfoActivity.PAYABLE_TOTAL, showCouponLayout ? basket.getSubTotal() : basket.getTotal());
        intent.putExtra(VehicleInfoActivity.SUB_TOTAL, basket.getTotal());
        intent.putExtra(VehicleInfoActivity.COUPON_DISCOUNT, basket.getCouponDiscount());
        intent.putExtra(VehicleInfoActivity.TOTAL, basket.getTotal());
        intent.putExtra(VehicleInfoActivity.SHOW_COUPON_LAYOUT_ARG, showCouponLayout);
        intent.putExtra(VehicleInfoActivity.STORE_ARG, store);
        intent.putExtra(VehicleInfoActivity.BASKET_ARG, basket);
        context.startActivity(intent);
    }
}
