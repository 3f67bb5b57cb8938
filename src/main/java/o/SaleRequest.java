/*
 * Mutable holder for the fields of one sale request, filled through single-argument setters and
 * handed whole to SaleRequestHelper.write(SaleRequest, write), which passes it to executeSale in
 * the background. Overloaded setters are told apart only by parameter type: IconCompatParcelizer
 * sets orderType, billingAddress or payment, and write sets buyer or lines, depending on the
 * argument.
 */
package o;

import java.util.List;

/**
 * The other version's model of a sale (executeSale): the order type, the buyer, the billing
 * address, the payment, the total, a number, two flags whose meaning the source does not show, and
 * the lines. Written with the members that the code in the build calls.
 */
public class SaleRequest {
    private String orderType;
    private boolean firstFlag;
    private boolean secondFlag;
    private EGiftBuyer buyer;
    private EGiftBillingAddress billingAddress;
    private EGiftSalePayment payment;
    /**
     * Boxed types, so total and number stay null until their setters are called.
     */
    private Double total;
    private Integer number;
    private List<EGiftOrderLine> lines;

    public void IconCompatParcelizer(String orderType) {
        this.orderType = orderType;
    }

    public void RemoteActionCompatParcelizer(boolean firstFlag) {
        this.firstFlag = firstFlag;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(boolean secondFlag) {
        this.secondFlag = secondFlag;
    }

    public void write(EGiftBuyer buyer) {
        this.buyer = buyer;
    }

    public void IconCompatParcelizer(EGiftBillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void IconCompatParcelizer(EGiftSalePayment payment) {
        this.payment = payment;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(Double total) {
        this.total = total;
    }

    public void read(Integer number) {
        this.number = number;
    }

    public void write(List<EGiftOrderLine> lines) {
        this.lines = lines;
    }
}
