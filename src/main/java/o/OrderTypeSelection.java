/*
 * Mutable serializable record of one order type choice: where in the grid it was clicked, how the
 * type is named, shown and provided, the restaurant and service channel it belongs to, and whether
 * it is selected. Callers either pass everything but the flag to the full constructor or start
 * empty and fill fields through the setters.
 */
package o;

import java.io.Serializable;

/**
 * Serializable, so the containsHeader and setHeader objects held here must be serializable too, or
 * writing this object throws NotSerializableException.
 */
public class OrderTypeSelection implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding or
     * removing fields makes earlier serialized copies fail to read with InvalidClassException.
     */
    int clickPosition;
    String typeName;
    String typeIcon;
    String apiProvider;

    containsHeader restaurant;
    OrderServiceChannel serviceChannel;
    /**
     * Independent of clickPosition; only setOrderTypeSelected changes it after construction.
     */
    boolean isOrderTypeSelected;

    /**
     * isOrderTypeSelected is not a parameter here and starts false.
     */
    public OrderTypeSelection(int clickPosition, String typeName, String typeIcon, String apiProvider, containsHeader restaurant, OrderServiceChannel serviceChannel) {
        this.clickPosition = clickPosition;
        this.typeName = typeName;
        this.typeIcon = typeIcon;
        this.apiProvider = apiProvider;
        this.restaurant = restaurant;
        this.serviceChannel = serviceChannel;
    }

    /**
     * Leaves every field at its default: 0, null and false.
     */
    public OrderTypeSelection() {
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public String getApiProvider() {
        return apiProvider;
    }

    public void setApiProvider(String apiProvider) {
        this.apiProvider = apiProvider;
    }

    public containsHeader getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(containsHeader restaurant) {
        this.restaurant = restaurant;
    }

    public OrderServiceChannel getServiceChannel() {
        return serviceChannel;
    }

    public void setServiceChannel(OrderServiceChannel serviceChannel) {
        this.serviceChannel = serviceChannel;
    }

    public boolean isOrderTypeSelected() {
        return isOrderTypeSelected;
    }

    public void setOrderTypeSelected(boolean orderTypeSelected) {
        isOrderTypeSelected = orderTypeSelected;
    }
}
