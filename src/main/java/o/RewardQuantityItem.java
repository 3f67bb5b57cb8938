/*
 * Plain data holder for one item read by RewardGroupItemsParser. It holds the item's id, its
 * display strings, the allowed quantity range and a chosen total.
 */
package o;

/**
 * One reward item whose quantity the user chooses (QuantityAdapter): read by RewardGroupItemsParser from the
 * "items" of a reward, with its name, cost, the quantity bounds and the quantity chosen.
 */
public class RewardQuantityItem {
    private long id;
    private String name;
    /**
     * Kept as the string that optString returned, so no number format is applied here.
     */
    private String cost;
    private String shortDescirption;
    private long minQuantity;
    private long maxQuantity;
    /**
     * Starts at 0 and changes only through setTotalQuantity. This class has no getter for it and
     * never checks it against minQuantity or maxQuantity.
     */
    private long totalQuantity;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setShortDescirption(String shortDescirption) {
        this.shortDescirption = shortDescirption;
    }

    public long getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public long getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(long maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setTotalQuantity(long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
