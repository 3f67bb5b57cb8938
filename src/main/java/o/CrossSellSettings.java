/*
 * Settings bean with one getter and one setter per field. It holds category groups, price-rule
 * inputs, frequency and display counters, a limit and a request id. Java serialization succeeds
 * only if the concrete category lists and everything inside them are serializable, because the
 * field declares only List.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable display-rule settings. The counts are boxed, so any of them may be null and
 * unboxing must be guarded.
 */
public class CrossSellSettings implements Serializable {
    /**
     * Categories are grouped as a list of lists.
     */
    List<List<String>> categoryList;
    /**
     * Setters store values as given, with no range checks and no check that related counts, such
     * as frequencyCurrentCount and frequencyCount, agree.
     */
    Integer currentDisplayCount;
    Integer frequencyCount;
    Integer frequencyCurrentCount;
    /**
     * Primitive flag that defaults to false, unlike the nullable counts.
     */
    boolean isPriceBasedEnabled;
    /**
     * maximumLimit and minimumPrice are not validated, so zero or negative values are kept exactly
     * as set.
     */
    Integer maximumLimit;
    Integer minimumPrice;
    String requestId;

    public List<List<String>> getCategoryList() {
        return this.categoryList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getCategoryList.
     */
    public void setCategoryList(List<List<String>> list) {
        this.categoryList = list;
    }

    public boolean isPriceBasedEnabled() {
        return this.isPriceBasedEnabled;
    }

    public void setPriceBasedEnabled(boolean z) {
        this.isPriceBasedEnabled = z;
    }

    public Integer getMinimumPrice() {
        return this.minimumPrice;
    }

    public void setMinimumPrice(Integer num) {
        this.minimumPrice = num;
    }

    public Integer getFrequencyCount() {
        return this.frequencyCount;
    }

    public void setFrequencyCount(Integer num) {
        this.frequencyCount = num;
    }

    public Integer getMaximumLimit() {
        return this.maximumLimit;
    }

    public void setMaximumLimit(Integer num) {
        this.maximumLimit = num;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String str) {
        this.requestId = str;
    }

    public Integer getFrequencyCurrentCount() {
        return this.frequencyCurrentCount;
    }

    public void setFrequencyCurrentCount(Integer num) {
        this.frequencyCurrentCount = num;
    }

    public Integer getCurrentDisplayCount() {
        return this.currentDisplayCount;
    }

    public void setCurrentDisplayCount(Integer num) {
        this.currentDisplayCount = num;
    }
}
