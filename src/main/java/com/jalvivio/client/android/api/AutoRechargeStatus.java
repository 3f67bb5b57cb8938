/*
 * Serializable single-flag holder. enrolled is a primitive boolean, so it reads false until it is
 * set.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * Auto-recharge state of the signed-in card, as answered by /payment/autoRechargeStatus.json.
 */
public class AutoRechargeStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean enrolled;

    public boolean isEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }
}
