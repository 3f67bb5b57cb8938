/*
 * Mutable holder for a vendor item's id, name, owning vendor id and vendor name, and its disabled
 * and online flags, filled through setters by VendorItemParser.read. It has no getters, so nothing
 * here reads the values back once they are set.
 */
package o;

/**
 * A vendor's item (id, name, vendor, availability), as o.VendorItemParser reads it from JSON; written with
 * only the members that parser sets.
 */
public class VendorItem {
    private long id;
    private String name;
    private long vendorId;
    private String vendorName;
    private boolean disabled;
    private boolean online;

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
