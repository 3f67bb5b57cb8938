/*
 * Mutable Serializable container for one line's typed parts: menu item, combo, discount, service
 * charge and tender. Each part has its own setter and getter, which store and return the reference
 * unchanged.
 */
package o;

import java.io.Serializable;

/**
 * Serializable holder for one line of a group order, with a slot for each item kind. Each slot is
 * independent, and any number of them may be null.
 */
public class CheckItem implements Serializable {

    /**
     * Fixed so that earlier serialized forms still load. Default serialization matches fields by
     * name, so renaming a field such as menuItemparams silently drops its stored data.
     */
    private static final long serialVersionUID = -1901788018343638745L;
    /**
     * The field names end in "params", but the accessors are named setMenuItem and getMenuItem.
     */
    private OrderMenuItem menuItemparams;
    private ComboItemDetails comboItemParams;
    private setHolidayHoursArrayList discountItem;
    private isApplied serviceChargeItem;
    private getRewardItems tenderItem;

    /**
     * Setting one slot never clears another, so a single line can carry several parts at once.
     */
    public void setMenuItem(OrderMenuItem menuItemparams){
        this.menuItemparams = menuItemparams;
    }

    public void setComboItem(ComboItemDetails comboItemParams){
        this.comboItemParams = comboItemParams;
    }

    public ComboItemDetails getComboItem(){
        return comboItemParams;
    }

    public OrderMenuItem getMenuItem(){
        return menuItemparams;
    }

    public void setDiscountItem(setHolidayHoursArrayList discountItem){
        this.discountItem = discountItem;
    }

    public void setServiceChargeItem(isApplied serviceChargeItem){
        this.serviceChargeItem = serviceChargeItem;
    }

    public void setTenderItem(getRewardItems tenderItem){
        this.tenderItem = tenderItem;
    }

    public setHolidayHoursArrayList getDiscountItem(){
        return this.discountItem;
    }

    public isApplied getServiceChargeItem(){
        return this.serviceChargeItem;
    }

    public getRewardItems getTenderItem(){
        return this.tenderItem;
    }
}
