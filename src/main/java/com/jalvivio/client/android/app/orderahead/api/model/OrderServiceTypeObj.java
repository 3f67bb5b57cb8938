/*
 * Filled either by the six-argument constructor or, after the empty one, by assigning its public
 * fields; getters exist for all but typeId.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A service type as the store's order-type grid shows it: its configured id, name and display
 * name with the provider, restaurant and channel that serve it.
 */
public class OrderServiceTypeObj implements Serializable {

    /**
     * An int with no getter, so readers use the field; 0 after the empty constructor.
     */
    public int typeId;
    public String typeIdName;
    public String typeDisplayName;
    public String apiProvider;
    public Restaurant restaurant;
    public ServiceChannel serviceChannel;

    /**
     * Leaves every reference null and typeId 0, so fields must be assigned before the getters
     * return anything useful.
     */
    public OrderServiceTypeObj() {
    }

    public OrderServiceTypeObj(int typeId, String typeIdName, String typeDisplayName, String apiProvider, Restaurant restaurant, ServiceChannel serviceChannel) {
        this.typeId = typeId;
        this.typeIdName = typeIdName;
        this.typeDisplayName = typeDisplayName;
        this.apiProvider = apiProvider;
        this.restaurant = restaurant;
        this.serviceChannel = serviceChannel;
    }

    public String getTypeIdName() {
        return typeIdName;
    }

    public String getTypeDisplayName() {
        return typeDisplayName;
    }

    public String getApiProvider() {
        return apiProvider;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public ServiceChannel getServiceChannel() {
        return serviceChannel;
    }
}
