/*
 * Serializable bean of thirteen package-private strings. Its getter and setter method names do not
 * follow the fields they touch, and several names reach a different field in each overload, so
 * check the body before using one.
 */
package o;

import java.io.Serializable;

/**
 * The other version's saved pick-up or delivery details (o.setDetectionInfo): the distribution type,
 * the guest's name, the pick-up or delivery date and time, the delivery address, and the store and
 * service channel they were chosen for. Its getters and setters go by separate names, as its
 * caller calls them. Written from its caller.
 */
public class getLastHeader implements Serializable {
    String distributionType;
    String name;
    String pickupDate;
    String pickupTime;
    String deliveryDate;
    String deliveryTime;
    String addressLine1;
    String addressLine2;
    String city;
    String state;
    String zipcode;
    String serviceChannelId;
    String storeId;

    /** "PickUp" or "Delivery". */
    public String MediaBrowserCompat$MediaItem() {
        return distributionType;
    }

    /**
     * Sets distributionType, while the no-argument overload of this name returns name.
     */
    public void MediaBrowserCompat$SearchResultReceiver(String distributionType) {
        this.distributionType = distributionType;
    }

    public String MediaBrowserCompat$SearchResultReceiver() {
        return name;
    }

    public void MediaMetadataCompat(String name) {
        this.name = name;
    }

    public String MediaDescriptionCompat() {
        return pickupDate;
    }

    public void MediaDescriptionCompat(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String MediaBrowserCompat$ItemReceiver() {
        return pickupTime;
    }

    /**
     * Sets pickupTime, while MediaBrowserCompat$MediaItem() returns distributionType.
     */
    public void MediaBrowserCompat$MediaItem(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String IconCompatParcelizer() {
        return deliveryDate;
    }

    /**
     * Sets deliveryDate, which IconCompatParcelizer() returns; RemoteActionCompatParcelizer()
     * instead returns addressLine1.
     */
    public void RemoteActionCompatParcelizer(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String read() {
        return deliveryTime;
    }

    /**
     * Sets deliveryTime, which read() returns; write() returns addressLine2.
     */
    public void write(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String RemoteActionCompatParcelizer() {
        return addressLine1;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String write() {
        return addressLine2;
    }

    /**
     * Sets addressLine2, which write() returns.
     */
    public void IconCompatParcelizer(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return city;
    }

    /**
     * Sets city, which MediaBrowserCompat$CustomActionResultReceiver() returns.
     */
    public void read(String city) {
        this.city = city;
    }

    public String MediaSessionCompat$Token() {
        return state;
    }

    public void MediaSessionCompat$Token(String state) {
        this.state = state;
    }

    public String MediaSessionCompat$QueueItem() {
        return zipcode;
    }

    /**
     * Sets zipcode, the value MediaSessionCompat$QueueItem() returns.
     */
    public void MediaSessionCompat$ResultReceiverWrapper(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Sets serviceChannelId. MediaBrowserCompat$ItemReceiver() returns pickupTime, and no method
     * here returns serviceChannelId or storeId.
     */
    public void MediaBrowserCompat$ItemReceiver(String serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    public void RatingCompat(String storeId) {
        this.storeId = storeId;
    }
}
