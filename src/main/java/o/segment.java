/*
 * Holds one menu item's option data: item id, size choices, option quantity, credit and upcharge
 * amounts, an option group list and an optional combo product. Every member is a plain field with
 * a getter and setter, with no validation or derived values. Lists are stored and returned as the
 * same references, so a caller changing a list changes this object too. The class is Serializable,
 * so Java serialization writes all the non-static fields, including the lists and comboProduct
 * when they are not null.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class segment implements Serializable {

    /**
     * Package-private, like size, optQuantity, the credit fields, optGroup and comboProduct, so
     * code in package o can read or write them without the accessors.
     */
    String itemId;
    /**
     * 选项
     */
    List<String> size;

    /**
     * 选项组数量
     */
    long optQuantity;

    /**
     * Both tags stay 0 until set; nothing here ties them to each other or to the selection flags.
     */
    private int spGroupTag;
    private int spChildTag;
    /**
     * The explicit false matches the default, and isItemSelected is also false until set.
     */
    private boolean isSpecialIns= false;
    private boolean isItemSelected;

    public int getSpGroupTag() {
        return spGroupTag;
    }

    public void setSpGroupTag(int spGroupTag) {
        this.spGroupTag = spGroupTag;
    }

    public int getSpChildTag() {
        return spChildTag;
    }

    public void setSpChildTag(int spChildTag) {
        this.spChildTag = spChildTag;
    }

    public boolean isSpecialIns() {
        return isSpecialIns;
    }

    public void setSpecialIns(boolean specialIns) {
        isSpecialIns = specialIns;
    }

    public boolean isItemSelected() {
        return isItemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }

    /**
     * 选项默认组
     */
    private int optionLevelDefaultPos =-1;

    /**
     * Returns -1 until setOptionLevelDefaultPos stores a position, because of the field's
     * initializer.
     */
    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    /**
     *  折扣
     */
    double optCredit;

    /**
     * 所有的选规则
     */
    double allOptCredit;

    /**
     * 加价
     */
    double upCharge;

    /**
     * 组合选单
     */
    List<getCommentURL> optGroup;

    /**
     * 判断该商品是否是组合
     */
    MenuProduct comboProduct;

    /**
     * Returns null until setComboProduct is called.
     */
    public MenuProduct getComboProduct() {
        return comboProduct;
    }

    public void setComboProduct(MenuProduct comboProduct) {
        this.comboProduct = comboProduct;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns the stored list itself rather than a copy, which may be null if never set.
     */
    public List<String> getSize() {
        return size;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public long getOptQuantity() {
        return optQuantity;
    }

    public void setOptQuantity(long optQuantity) {
        this.optQuantity = optQuantity;
    }

    /**
     * Plain doubles with no rounding or range check, so a negative value set here comes back
     * unchanged.
     */
    public double getOptCredit() {
        return optCredit;
    }

    public void setOptCredit(double optCredit) {
        this.optCredit = optCredit;
    }

    public double getAllOptCredit() {
        return allOptCredit;
    }

    public void setAllOptCredit(double allOptCredit) {
        this.allOptCredit = allOptCredit;
    }

    public double getUpCharge() {
        return upCharge;
    }

    public void setUpCharge(double upCharge) {
        this.upCharge = upCharge;
    }

    public List<getCommentURL> getOptGroup() {
        return optGroup;
    }

    public void setOptGroup(List<getCommentURL> optGroup) {
        this.optGroup = optGroup;
    }
}
