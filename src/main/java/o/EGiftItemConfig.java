/*
 * Describes one gift card configuration from the catalogue and, once chosen, one cart line. The
 * annotated fields come from JSON, and the rest are set by screens and read by EGiftViewModel to
 * build price and sale requests. The object is parcelled between components, and in the sale path
 * it is read back from stored JSON text, so every field must survive both paths. writeToParcel and
 * the Parcel constructor form one ordered pair that must change together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable item model. The fields with annotations are mapped by name, and the rest hold display
 * and cart state.
 */
public class EGiftItemConfig implements Parcelable {

    @JsonFieldName(write = "code")
    @JsonExpose
    private String code;
    @JsonFieldName(write = "customerPriceEnabled")
    @JsonExpose
    private Boolean customerPriceEnabled;
    @JsonFieldName(write = "initialPrice")
    @JsonExpose
    private String initialPrice;
    @JsonFieldName(write = "itemType")
    @JsonExpose
    private String itemType;
    @JsonFieldName(write = "label")
    @JsonExpose
    private String label;
    @JsonFieldName(write = "plural")
    @JsonExpose
    private String plural;
    /**
     * Holds prices as text that the request builders parse with Double.valueOf, so entries must be
     * numeric strings. It starts as an empty list so the Parcel constructor can read into it.
     */
    @JsonFieldName(write = "priceList")
    @JsonExpose
    private List<String> priceList = new ArrayList<String>();
    @JsonFieldName(write = "priceRangeHigh")
    @JsonExpose
    private String priceRangeHigh;
    @JsonFieldName(write = "priceRangeLow")
    @JsonExpose
    private String priceRangeLow;
    @JsonFieldName(write = "description")
    @JsonExpose
    private String description;
    @JsonFieldName(write = "thumbnailImageUrl")
    @JsonExpose
    private String thumbnailImageUrl;
    @JsonFieldName(write = "imageUrl")
    @JsonExpose
    private String imageUrl;
    /**
     * When not null, this text wins over every other price source in the request builders. It is
     * parsed with Double.valueOf, so "25.00" becomes 25.0.
     */
    @JsonFieldName(write = "price")
    @JsonExpose
    private String price;
    /**
     * Same as priceList: the constructor fills this existing list. setStyles replaces the list,
     * and writeToParcel then writes it, so a null list is written as null.
     */
    @JsonFieldName(write = "styles")
    @JsonExpose
    private List<EGiftCardStyle> styles = new ArrayList<EGiftCardStyle>();
    /**
     * Index into priceList of the chosen amount, read by the request builders when price and
     * amount are both null. With priceList ["25", "50", "100"], a value of 2 yields 100.0, and the
     * default of 0 picks the first entry.
     */
    private int customAction;
    /**
     * A custom amount, second in the price order after price.
     */
    private Double amount;
    /**
     * The request builders convert this to a Double, so a null here throws NullPointerException
     * when a request is built.
     */
    private Integer quantity;
    /**
     * The request builders send title as the line's first name and subtitle as both the
     * recipient's name and the line's last name. Summary goes as the recipient's e-mail, detail as
     * the message, and footer as the delivery date.
     */
    private String title;
    private String subtitle;
    private String summary;
    private String detail;
    private String footer;
    private int position;
    /**
     * Android creates instances from a parcel through this creator. newArray only allocates an
     * array of null entries.
     */
    public final static Parcelable.Creator<EGiftItemConfig> CREATOR = new Creator<EGiftItemConfig>() {


        public EGiftItemConfig createFromParcel(Parcel in) {
            return new EGiftItemConfig(in);
        }

        public EGiftItemConfig[] newArray(int size) {
            return (new EGiftItemConfig[size]);
        }

    };

    public EGiftItemConfig() {
    }

    /**
     * The read order must match writeToParcel field for field. If one side is reordered or a field
     * is added to only one side, every later value shifts and the casts fail.
     */
    protected EGiftItemConfig(Parcel in) {
        this.code = ((String) in.readValue((String.class.getClassLoader())));
        this.customerPriceEnabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.initialPrice = ((String) in.readValue((String.class.getClassLoader())));
        this.itemType = ((String) in.readValue((String.class.getClassLoader())));
        this.label = ((String) in.readValue((String.class.getClassLoader())));
        this.plural = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends to the list the field initializer already created, so priceList keeps
        // its identity here.
        in.readList(this.priceList, (String.class.getClassLoader()));
        this.priceRangeHigh = ((String) in.readValue((String.class.getClassLoader())));
        this.priceRangeLow = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.thumbnailImageUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.imageUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((String) in.readValue((String.class.getClassLoader())));
        // Each style was written as a Parcelable, so EGiftCardStyle's class loader is needed to
        // find its CREATOR.
        in.readList(this.styles, (EGiftCardStyle.class.getClassLoader()));
        // The int was written with writeValue as a boxed Integer and is unboxed here. A null at
        // this position would throw NullPointerException.
        this.customAction = ((int) in.readValue((int.class.getClassLoader())));
        // amount and quantity are boxed and may come back null.
        this.amount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.quantity = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.subtitle = ((String) in.readValue((String.class.getClassLoader())));
        this.summary = ((String) in.readValue((String.class.getClassLoader())));
        this.detail = ((String) in.readValue((String.class.getClassLoader())));
        this.footer = ((String) in.readValue((String.class.getClassLoader())));
        // The same unboxing applies to position. It must be the last value read because it is the
        // last value written.
        this.position = ((int) in.readValue((int.class.getClassLoader())));
    }

    public String getCode() {
        return code;
    }

    /**
     * @return
     * The customerPriceEnabled
     */
    public Boolean getCustomerPriceEnabled() {
        return customerPriceEnabled;
    }

    /**
     * @return
     * The priceList
     */
    public List<String> getPriceList() {
        // Returns the list itself, not a copy, so changes made by callers alter this object.
        return priceList;
    }

    /**
     * @return
     * The priceRangeHigh
     */
    public String getPriceRangeHigh() {
        return priceRangeHigh;
    }

    /**
     * @return
     * The priceRangeLow
     */
    public String getPriceRangeLow() {
        return priceRangeLow;
    }

    /**
     * @return
     * The price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @return
     * The styles
     */
    public List<EGiftCardStyle> getStyles() {
        // Returns the list itself. The request builders use only its element 0.
        return styles;
    }

    /**
     * @param styles
     * The styles
     */
    public void setStyles(List<EGiftCardStyle> styles) {
        // Stores the given list itself. Passing null makes getStyles() return null, and the
        // request builders then throw on get(0).
        this.styles = styles;
    }

    /**
     * Boxes the int field, so a value never set reads as 0 rather than null.
     */
    public Integer getCustomAction() {
        return customAction;
    }

    public void setCustomAction(int customAction) {
        this.customAction = customAction;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * The request builders read this value only when price is null.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every scalar goes through writeValue, which writes a type tag before the value so nulls
        // and boxed types round-trip. The two lists go through writeList.
        dest.writeValue(code);
        dest.writeValue(customerPriceEnabled);
        dest.writeValue(initialPrice);
        dest.writeValue(itemType);
        dest.writeValue(label);
        dest.writeValue(plural);
        dest.writeList(priceList);
        dest.writeValue(priceRangeHigh);
        dest.writeValue(priceRangeLow);
        dest.writeValue(description);
        dest.writeValue(thumbnailImageUrl);
        dest.writeValue(imageUrl);
        dest.writeValue(price);
        dest.writeList(styles);
        dest.writeValue(customAction);
        dest.writeValue(amount);
        dest.writeValue(quantity);
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(summary);
        dest.writeValue(detail);
        dest.writeValue(footer);
        dest.writeValue(position);
    }

}
