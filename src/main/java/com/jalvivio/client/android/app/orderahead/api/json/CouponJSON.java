/*
 * Reads a coupon's code, description and discount into a Coupon, with empty strings for absent
 * text.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.Coupon;

import org.json.JSONObject;

public class CouponJSON {

    public static Coupon fromJSON(JSONObject json) {
        Coupon coupon = new Coupon();
        coupon.setCode(json.optString("code"));
        coupon.setDescription(json.optString("description"));
        // A missing or non-numeric discount becomes 0.
        coupon.setDiscount(json.optDouble("discount", 0));
        return coupon;
    }
}
