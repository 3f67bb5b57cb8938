/*
 * Serializable holder for one service channel: an id and a name plus a list of distribution types.
 * Each type in turn has an id, name, label and a list of channel entries with title, description
 * and id. All methods just get or set fields, and getters return null for anything not yet set.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * BEAN CLASS
 */
public class OrderServiceChannel implements Serializable {

    /**
     * These fields are package-private, so code in package o can set them without the setters.
     */
    String serviceChannelId;
    String serviceChannelName;

    List<read> distributionTypes;


    public String getServiceChannelId() {
        return serviceChannelId;
    }

    public void setServiceChannelId(String serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    public String getServiceChannelName() {
        return serviceChannelName;
    }

    public void setServiceChannelName(String serviceChannelName) {
        this.serviceChannelName = serviceChannelName;
    }

    /**
     * Returns the stored list itself, with no copy, so changes through it reach this object. Null
     * until set.
     */
    public List<read> getDistributionTypes() {
        return distributionTypes;
    }


    /**
     * Stores the caller's list without copying, so later changes through either reference are
     * shared.
     */
    public void setDistributionTypes(List<read> distributionTypes) {
        this.distributionTypes = distributionTypes;
    }



    /**
     * Its label has a setter but no getter here, so only code in package o can read it, through
     * the field.
     */
    public static class read {

        String typeId;
        String name;
        String label;
        List<IconCompatParcelizer> channels;

        /**
         * read() returns typeId and read(String) sets it.
         */
        public String read() {
            return typeId;
        }

        public void read(String typeId) {
            this.typeId = typeId;
        }

        /**
         * Returns name, the value set by RemoteActionCompatParcelizer(String).
         */
        public String IconCompatParcelizer() {
            return name;
        }

        public void RemoteActionCompatParcelizer(String name) {
            this.name = name;
        }


        public void write(String label) {
            this.label = label;
        }

        public List<IconCompatParcelizer> MediaBrowserCompat$CustomActionResultReceiver() {
            return channels;
        }

        public void MediaBrowserCompat$CustomActionResultReceiver(List<IconCompatParcelizer> channels) {
            this.channels = channels;
        }
    }


    /**
     * description and id can be set but have no getter here, so they are reachable only by direct
     * field access in package o.
     */
    public static class IconCompatParcelizer {

        String title;
        String description;
        String id;

        /**
         * Returns title. read(String) below sets id, not title; write(String) sets the title.
         */
        public String read() {
            return title;
        }

        public void write(String title) {
            this.title = title;
        }

        public void RemoteActionCompatParcelizer(String description) {
            this.description = description;
        }

        public void read(String id) {
            this.id = id;
        }
    }
}
