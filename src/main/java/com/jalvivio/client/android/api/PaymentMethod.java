/*
 * Abstract base whose only state is a type string fixed by the subclass constructor. There is no
 * setter, so the type cannot change after construction.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A way of paying, sent as the "paymentMethod" object of payment requests. Each kind fixes its
 * payment method type when it is built.
 */
public abstract class PaymentMethod implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String paymentMethodType;

    /**
     * Protected, so only subclasses choose the type; SavedCreditCardPaymentMethod passes "CC"
     * here.
     */
    protected PaymentMethod(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }
}
