/*
 * Gson fills this from the price calculation reply, and any field missing from the JSON is null.
 * Callers check getResult() and getErrorMessage(), then read the priced order's groups, promotion
 * items and totals. Amounts stay as the text received.
 */
package o;

import java.util.List;

/**
 * The price calculation's answer of an e-gift order (the other version's model, read by Gson): its
 * result, error message and the order with its sale groups, promotion items and totals.
 */
public class EGiftPriceResponse {
    private String result;
    private String errorMessage;
    private Order order;

    public String getResult() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Order getOrder() {
        return order;
    }

    /** The priced order. */
    public static class Order {
        private List<EGiftSaleGroup> saleGroups;
        private List<EGiftPromotionItem> eGiftPromotionItems;
        /**
         * This count is taken from the reply as sent. It is not derived here from the promotion
         * item list.
         */
        private Integer promotionItemCount;
        private String subtotal;
        private String totalPrice;

        public List<EGiftSaleGroup> getSaleGroups() {
            return saleGroups;
        }

        public List<EGiftPromotionItem> geteGiftPromotionItems() {
            return eGiftPromotionItems;
        }

        public Integer getPromotionItemCount() {
            return promotionItemCount;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
