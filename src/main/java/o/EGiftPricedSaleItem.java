/*
 * Carries a priced line of an order as received, with all amounts and the quantity kept as text
 * for display. The setters let a screen overwrite the recipient, date, unit price and image after
 * parsing. discount is a nested object and is null when the reply has none.
 */
package o;

/**
 * A sale item of an e-gift order (the other version's model): the card's label, quantity and prices,
 * its recipient and delivery date, its images and discount. Read by Gson from the order's JSON; the
 * review screen fills in the recipient, date, price and image of the card the user chose.
 */
public class EGiftPricedSaleItem {
    private String label;
    private String quantity;
    private String price;
    private String singleItemPrice;
    private String receiverName;
    private String deliveryDate;
    private String imageUrl;
    private String thumbnailImageUrl;
    private Discount discount;

    public String getLabel() {
        return label;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getSingleItemPrice() {
        return singleItemPrice;
    }

    /**
     * Replaces the unit price text as given. No parsing or formatting happens here.
     */
    public void setSingleItemPrice(String singleItemPrice) {
        this.singleItemPrice = singleItemPrice;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The thumbnail comes only from the reply, because no setter replaces it.
     */
    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public Discount getDiscount() {
        return discount;
    }

    /** The discount of a sale item: its amount and description. */
    public static class Discount {
        private String amount;
        private String description;

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }
    }
}
