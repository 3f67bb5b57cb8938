/*
 * Describes an e-gift card program (card types, delivery methods, item configs, label, payment
 * method types and program type) and can be written to and rebuilt from a Parcel. writeToParcel
 * and the Parcel constructor must stay in step. The lists use writeList and readList, and the two
 * strings use writeValue and readValue, in one fixed order. Only the item configs have a getter.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EGiftCardProgram implements Parcelable
{
    @JsonFieldName(write = "cardTypes")
    @JsonExpose
    private List<setAdvancedOrderingEnabled> cardTypes;
    @JsonFieldName(write = "deliveryMethods")
    @JsonExpose
    private List<String> deliveryMethods;
    @JsonFieldName(write = "itemConfigs")
    @JsonExpose
    private List<EGiftItemConfig> itemConfigs;
    @JsonFieldName(write = "label")
    @JsonExpose
    private String label;
    @JsonFieldName(write = "paymentMethodTypes")
    @JsonExpose
    private List<setCategoryList> paymentMethodTypes;
    @JsonFieldName(write = "programType")
    @JsonExpose
    private String programType;

    /**
     * The read order must match writeToParcel exactly; moving one field shifts every later value.
     */
    protected EGiftCardProgram(final Parcel parcel) {
        this.cardTypes = new ArrayList<setAdvancedOrderingEnabled>();
        this.deliveryMethods = new ArrayList<String>();
        this.itemConfigs = new ArrayList<EGiftItemConfig>();
        this.paymentMethodTypes = new ArrayList<setCategoryList>();
        // readList appends to the lists created just above, so those lists must exist before
        // reading. Each class loader lets Parcel rebuild elements of that type.
        parcel.readList(this.cardTypes, setAdvancedOrderingEnabled.class.getClassLoader());
        parcel.readList(this.deliveryMethods, String.class.getClassLoader());
        parcel.readList(this.itemConfigs, EGiftItemConfig.class.getClassLoader());
        // readValue is used for the strings so a null label or programType survives the round
        // trip.
        this.label = (String)parcel.readValue(String.class.getClassLoader());
        parcel.readList(this.paymentMethodTypes, setCategoryList.class.getClassLoader());
        this.programType = (String)parcel.readValue(String.class.getClassLoader());
    }

    /**
     * Lists start empty, not null, so their getters never return null for a new instance.
     */
    public EGiftCardProgram() {
        this.cardTypes = new ArrayList<setAdvancedOrderingEnabled>();
        this.deliveryMethods = new ArrayList<String>();
        this.itemConfigs = new ArrayList<EGiftItemConfig>();
        this.paymentMethodTypes = new ArrayList<setCategoryList>();
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public List<EGiftItemConfig> IconCompatParcelizer() {
        // Returns the live list, so a caller's changes alter this program.
        return this.itemConfigs;
    }

    /**
     * Field order here is the wire order read back by the Parcel constructor.
     */
    public void writeToParcel(final Parcel parcel, final int n) {
        // writeList needs every element to be a type Parcel can write, such as a Parcelable or
        // Serializable, or writing throws.
        parcel.writeList(this.cardTypes);
        parcel.writeList(this.deliveryMethods);
        parcel.writeList(this.itemConfigs);
        parcel.writeValue(this.label);
        parcel.writeList(this.paymentMethodTypes);
        parcel.writeValue(this.programType);
    }

    /**
     * The raw Creator is bridged to the typed helpers so that createFromParcel and newArray return
     * EGiftCardProgram objects.
     */
    public static final Creator<EGiftCardProgram> CREATOR = new Creator() {
        public EGiftCardProgram create(final Parcel parcel) {
            return new EGiftCardProgram(parcel);
        }

        // Only allocates the array, so every slot starts null.
        public EGiftCardProgram[] createArray(final int n) {
            return new EGiftCardProgram[n];
        }
        
        @Override
		public Object createFromParcel(Parcel parcel) {
        	// The raw overrides delegate to the typed helpers, so the parcel is read in one place
        	// only.
        	return create(parcel);
		}

		@Override
		public Object[] newArray(int size) {
			return createArray(size);
		}
    };
}
