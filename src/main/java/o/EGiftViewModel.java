/*
 * Builds and sends the gift card requests for the screens, exposing each reply as a LiveData
 * string and all of them sharing one Boolean busy flag. A SaleRequestHelper created from the
 * application performs each call, while this class prepares the request and wires the callback.
 * The price request takes its cart lines as an argument, but the sale request reads the same kind
 * of lines back from JSON text stored under "EGiftCardSelectedItems", so the cart must be saved
 * there first. Because the flag is shared, it turns false on the first reply even while a later
 * call is still pending.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each request raises the MediaDescriptionCompat busy flag and then publishes its reply on its own
 * holder. The flag is cleared before the reply is posted, so observers see loading end first.
 */
public class EGiftViewModel extends AndroidViewModel {
    /**
     * Receives the sale reply posted by write(List, String, String, Integer) and is exposed by
     * MediaDescriptionCompat().
     */
    private MutableLiveData<String> MediaBrowserCompat$CustomActionResultReceiver;
    /**
     * Receives the reply to the CardVaultResponse request and is exposed by read().
     */
    private MutableLiveData<String> IconCompatParcelizer;
    /**
     * The request client, which MediaBrowserCompat$MediaItem() replaces.
     */
    private SaleRequestHelper RemoteActionCompatParcelizer;
    /**
     * Receives the price calculation reply. It is exposed by RemoteActionCompatParcelizer() and
     * reached from the callback through the static accessor.
     */
    private MutableLiveData<String> read;
    /**
     * Receives the reply to read(String) and is exposed by
     * MediaBrowserCompat$SearchResultReceiver(). Unlike the other holders, it is created by its
     * field initializer.
     */
    private MutableLiveData<String> write = new MutableLiveData<>();

    /**
     * Static accessor that lets the anonymous callback reach the private read holder.
     */
    static MutableLiveData MediaBrowserCompat$CustomActionResultReceiver(EGiftViewModel nmae) {
        return nmae.read;
    }

    /**
     * Creates every reply holder and the request client. Nothing is sent until a request method is
     * called.
     */
    public EGiftViewModel(Application application) {
        super(application);
        this.read = new MutableLiveData<>();
        this.MediaBrowserCompat$CustomActionResultReceiver = new MutableLiveData<>();
        // Field initializers run before this body, so this assignment replaces the instance made
        // at the MediaDescriptionCompat declaration below. Both happen before any caller can reach
        // the object.
        this.MediaDescriptionCompat = new MutableLiveData<>();
        this.IconCompatParcelizer = new MutableLiveData<>();
        this.RemoteActionCompatParcelizer = SaleRequestHelper.IconCompatParcelizer(application);
    }

    /**
     * Busy flag shared by all four requests. It is true from sending until that request's callback
     * runs.
     */
    private MutableLiveData<Boolean> MediaDescriptionCompat = new MutableLiveData<>();

    public MutableLiveData<String> MediaBrowserCompat$SearchResultReceiver() {
        return this.write;
    }

    public MutableLiveData<String> RemoteActionCompatParcelizer() {
        return this.read;
    }

    public MutableLiveData<String> MediaDescriptionCompat() {
        return this.MediaBrowserCompat$CustomActionResultReceiver;
    }

    public MutableLiveData<Boolean> MediaMetadataCompat() {
        return this.MediaDescriptionCompat;
    }

    public MutableLiveData<String> read() {
        return this.IconCompatParcelizer;
    }

    /**
     * Raises the busy flag, then posts the reply string to the holder returned by
     * MediaBrowserCompat$SearchResultReceiver().
     */
    public void read(String str) {
        // These methods use setValue rather than postValue, so they and the callbacks must run on
        // the main thread, as LiveData's setValue requires.
        this.MediaDescriptionCompat.setValue(true);
        this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(str, new SaleRequestHelper.write() {
            @Override
            public void write(String str2) {
                EGiftViewModel.this.MediaDescriptionCompat.setValue(false);
                EGiftViewModel.this.write.setValue(str2);
            }
        });
    }

    /**
     * Replaces the client with one built from the current context, so later requests use it and
     * earlier callbacks still complete on the old one.
     */
    public void MediaBrowserCompat$MediaItem() {
        this.RemoteActionCompatParcelizer = SaleRequestHelper.IconCompatParcelizer(getApplication());
    }

    /**
     * Same busy and reply pattern; the reply goes to the holder returned by read().
     */
    public void RemoteActionCompatParcelizer(CardVaultResponse setcustomerfacingmessage) {
        // The card vault response is passed on unchanged, and this class does not inspect it.
        this.MediaDescriptionCompat.setValue(true);
        this.RemoteActionCompatParcelizer.IconCompatParcelizer(setcustomerfacingmessage, new SaleRequestHelper.write() {
            @Override
            public void write(String str) {
                EGiftViewModel.this.MediaDescriptionCompat.setValue(false);
                EGiftViewModel.this.IconCompatParcelizer.setValue(str);
            }
        });
    }

    /**
     * Builds an EGIFT request from the list, with i as the count. An empty list still sends a
     * request with no lines.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(List<EGiftItemConfig> list, int i) {
        PriceCalculationOrder setadvanceorderdays = new PriceCalculationOrder();
        setadvanceorderdays.MediaBrowserCompat$CustomActionResultReceiver("EGIFT");
        // i is sent as given and is not checked against list.size().
        setadvanceorderdays.MediaBrowserCompat$CustomActionResultReceiver(Integer.valueOf(i));
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < list.size(); i2++) {
            EGiftOrderLine settipdefault = new EGiftOrderLine();
            // Line numbers are 1-based: the first element gets 1, the second 2.
            settipdefault.write(Integer.valueOf(i2 + 1));
            // The footer text goes out unchanged as the delivery date here, whereas the sale
            // builder drops it when it equals today's date.
            settipdefault.MediaBrowserCompat$CustomActionResultReceiver(list.get(i2).getFooter());
            EGiftRecipient getfineprint = new EGiftRecipient();
            // summary becomes the recipient's e-mail and subtitle the recipient's name. subtitle
            // is reused below as the line's last name.
            getfineprint.IconCompatParcelizer(list.get(i2).getSummary());
            getfineprint.RemoteActionCompatParcelizer(list.get(i2).getSubtitle());
            // Both of these are sent as empty strings instead of being left unset.
            getfineprint.read("");
            getfineprint.write("");
            settipdefault.RemoteActionCompatParcelizer(getfineprint);
            // title goes out as the first name and detail as the message.
            settipdefault.IconCompatParcelizer(list.get(i2).getTitle());
            settipdefault.write(list.get(i2).getSubtitle());
            settipdefault.RemoteActionCompatParcelizer(list.get(i2).getDetail());
            ArrayList arrayList2 = new ArrayList();
            EGiftSaleItem setsupportsonlineordering = new EGiftSaleItem();
            // Each line carries exactly one sale item, always numbered 1.
            setsupportsonlineordering.MediaBrowserCompat$CustomActionResultReceiver((Integer) 1);
            // Only the first element of getStyles() is used; an empty list throws
            // IndexOutOfBoundsException.
            setsupportsonlineordering.write(list.get(i2).getStyles().get(0).getItemConfigCode());
            setsupportsonlineordering.IconCompatParcelizer(list.get(i2).getStyles().get(0).getCode());
            // getQuantity() is unboxed to a double here, so a null quantity throws
            // NullPointerException, while 2 becomes 2.0.
            setsupportsonlineordering.MediaBrowserCompat$CustomActionResultReceiver(Double.valueOf(list.get(i2).getQuantity()));
            // The amount comes from the first non-null source in this order:
            // getPrice(), getAmount(), the getPriceList()
            // entry at the getCustomAction() index, then the entry at
            // index 0.
            if (list.get(i2).getPrice() != null) {
                // For example, a price of "25.00" gives 25.0 and stops the search even when amount
                // is also set.
                setsupportsonlineordering.read(Double.valueOf(list.get(i2).getPrice()));
            } else if (list.get(i2).getAmount() != null) {
                // Reached only with a null price, and the amount is used as stored.
                setsupportsonlineordering.read(list.get(i2).getAmount());
            } else if (list.get(i2).getCustomAction() != null) {
                // The chosen entry must be a numeric string; otherwise Double.valueOf throws
                // NumberFormatException.
                setsupportsonlineordering.read(Double.valueOf(list.get(i2).getPriceList().get(list.get(i2).getCustomAction().intValue())));
            } else {
                setsupportsonlineordering.read(Double.valueOf(list.get(i2).getPriceList().get(0)));
            }
            arrayList2.add(setsupportsonlineordering);
            settipdefault.RemoteActionCompatParcelizer(arrayList2);
            arrayList.add(settipdefault);
        }
        // All lines are built before the busy flag is raised. An exception while building
        // therefore leaves the flag untouched, and nothing is sent.
        setadvanceorderdays.write(arrayList);
        this.MediaDescriptionCompat.setValue(true);
        this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(setadvanceorderdays, new SaleRequestHelper.write() {
            @Override
            public void write(String str) {
                EGiftViewModel.this.MediaDescriptionCompat.setValue(false);
                EGiftViewModel.MediaBrowserCompat$CustomActionResultReceiver(EGiftViewModel.this).setValue(str);
            }
        });
    }

    /**
     * Requires list to be non-empty, since only its first element supplies buyer, address and
     * token. str2 must parse as a double; null throws NullPointerException and other text throws
     * NumberFormatException. str is not used.
     */
    public void write(List<SavedPaymentMethod> list, String str, String str2, Integer num) {
        // A plain Gson instance maps the stored JSON by Java field name.
        Gson getform_name = new Gson();
        String selectedItems;
        try {
            // the stored selection is read through a class resolved at runtime
            selectedItems = (String) ((Class<?>) beforeTextChanged.read(ExpandableListView.getPackedPositionGroup(0L) + 126,
                    (char) (TextUtils.indexOf("", '0', 0) + 6424), 16 - KeyEvent.keyCodeFromString("")))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                    .invoke(null, getApplication(), "EGiftCardSelectedItems");
        } catch (Throwable e) {
            // A reflective failure wraps the real exception, so the cause is rethrown when there
            // is one.
            Throwable cause = e.getCause();
            // rethrow$ never returns normally, and its T is inferred as RuntimeException, so write
            // declares no checked exceptions. The throw keyword lets Java see selectedItems as
            // assigned after the try.
            throw rethrow$(cause != null ? cause : e);
        }
        // Parses the stored selection as a list of setSupportsGuestOrdering. Each stored item
        // becomes one numbered line below.
        List list2 = (List) getform_name.fromJson(selectedItems, new TypeToken<List<EGiftItemConfig>>() {
        }.getType());
        ArrayList arrayList = new ArrayList();
        // The sale request gets the type "EGIFT", then the buyer, billing address and payment, the
        // amount parsed from str2, num, and finally the lines.
        SaleRequest setslug = new SaleRequest();
        setslug.IconCompatParcelizer("EGIFT");
        setslug.RemoteActionCompatParcelizer(false);
        EGiftBuyer setacceptsonlineorderingenabled = new EGiftBuyer();
        // Buyer details come from list.get(0) only, and any later saved methods are ignored.
        setacceptsonlineorderingenabled.MediaBrowserCompat$CustomActionResultReceiver(list.get(0).getEmail());
        setacceptsonlineorderingenabled.RemoteActionCompatParcelizer(list.get(0).getFirstName());
        // String.valueOf turns a null last name into the text "null" instead of failing.
        setacceptsonlineorderingenabled.write(String.valueOf(list.get(0).getLastName()));
        setacceptsonlineorderingenabled.IconCompatParcelizer(list.get(0).getPhoneNumber());
        setslug.write(setacceptsonlineorderingenabled);
        EGiftBillingAddress isnothavecapacity = new EGiftBillingAddress();
        // The billing address likewise comes only from the first saved method.
        isnothavecapacity.write(list.get(0).getAddress2());
        isnothavecapacity.RemoteActionCompatParcelizer(list.get(0).getStateCode());
        isnothavecapacity.MediaBrowserCompat$CustomActionResultReceiver(list.get(0).getCity());
        isnothavecapacity.IconCompatParcelizer(list.get(0).getCountryCode());
        // String.valueOf turns a null zip into the text "null".
        isnothavecapacity.read(String.valueOf(list.get(0).getZip()));
        setslug.IconCompatParcelizer(isnothavecapacity);
        setslug.MediaBrowserCompat$CustomActionResultReceiver(true);
        EGiftSalePayment setcotext = new EGiftSalePayment();
        // The payment uses a fixed token type and the saved method's token, and the holder name is
        // the first name alone.
        setcotext.RemoteActionCompatParcelizer("SPREEDLY_TOKEN");
        setcotext.read(list.get(0).getToken());
        setcotext.MediaBrowserCompat$CustomActionResultReceiver(list.get(0).getFirstName());
        setcotext.read(false);
        setcotext.IconCompatParcelizer("credit_card");
        setslug.IconCompatParcelizer(setcotext);
        // str2 is parsed after the buyer and payment are built, so bad text throws before anything
        // is sent.
        setslug.MediaBrowserCompat$CustomActionResultReceiver(Double.valueOf(str2));
        setslug.read(num);
        // Each stored item becomes line i + 1. If no JSON was stored, Gson returns null for null
        // input, and list2.size() throws NullPointerException here.
        for (int i = 0; i < list2.size(); i++) {
            EGiftOrderLine settipdefault = new EGiftOrderLine();
            settipdefault.write(Integer.valueOf(i + 1));
            // The date is set only when it differs from today's date in yyyy-MM-dd form in the
            // default locale. For example, a stored "2024-05-01" is omitted when the request is
            // built that same day.
            if (!new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).equals(((EGiftItemConfig) list2.get(i)).getFooter())) {
                settipdefault.MediaBrowserCompat$CustomActionResultReceiver(((EGiftItemConfig) list2.get(i)).getFooter());
            }
            // Unlike the EGIFT builder above, these two EGiftRecipient fields are left unset here.
            EGiftRecipient getfineprint = new EGiftRecipient();
            // This uses the same field mapping as the price builder: summary to e-mail, subtitle
            // to name and last name, title to first name, and detail to message.
            getfineprint.IconCompatParcelizer(((EGiftItemConfig) list2.get(i)).getSummary());
            getfineprint.RemoteActionCompatParcelizer(((EGiftItemConfig) list2.get(i)).getSubtitle());
            settipdefault.RemoteActionCompatParcelizer(getfineprint);
            settipdefault.IconCompatParcelizer(((EGiftItemConfig) list2.get(i)).getTitle());
            settipdefault.write(((EGiftItemConfig) list2.get(i)).getSubtitle());
            settipdefault.RemoteActionCompatParcelizer(((EGiftItemConfig) list2.get(i)).getDetail());
            ArrayList arrayList2 = new ArrayList();
            EGiftSaleItem setsupportsonlineordering = new EGiftSaleItem();
            setsupportsonlineordering.MediaBrowserCompat$CustomActionResultReceiver((Integer) 1);
            // Only the first style is sent, so a stored item with no styles throws
            // IndexOutOfBoundsException.
            setsupportsonlineordering.write(((EGiftItemConfig) list2.get(i)).getStyles().get(0).getItemConfigCode());
            setsupportsonlineordering.IconCompatParcelizer(((EGiftItemConfig) list2.get(i)).getStyles().get(0).getCode());
            // A null stored quantity throws NullPointerException when unboxed.
            setsupportsonlineordering.MediaBrowserCompat$CustomActionResultReceiver(Double.valueOf(((EGiftItemConfig) list2.get(i)).getQuantity()));
            // Same amount fallback order as in the EGIFT builder.
            if (((EGiftItemConfig) list2.get(i)).getPrice() != null) {
                setsupportsonlineordering.read(Double.valueOf(((EGiftItemConfig) list2.get(i)).getPrice()));
            } else if (((EGiftItemConfig) list2.get(i)).getAmount() != null) {
                setsupportsonlineordering.read(((EGiftItemConfig) list2.get(i)).getAmount());
            } else if (((EGiftItemConfig) list2.get(i)).getCustomAction() != null) {
                // With price and amount absent and customAction 1 over prices ["50", "100"], the
                // amount is 100.0. An index past the end throws IndexOutOfBoundsException.
                setsupportsonlineordering.read(Double.valueOf(((EGiftItemConfig) list2.get(i)).getPriceList().get(((EGiftItemConfig) list2.get(i)).getCustomAction().intValue())));
            } else {
                setsupportsonlineordering.read(Double.valueOf(((EGiftItemConfig) list2.get(i)).getPriceList().get(0)));
            }
            arrayList2.add(setsupportsonlineordering);
            settipdefault.RemoteActionCompatParcelizer(arrayList2);
            arrayList.add(settipdefault);
        }
        setslug.write(arrayList);
        // Busy flag is raised just before sending; the callback clears it and posts to the
        // MediaDescriptionCompat() holder.
        this.MediaDescriptionCompat.setValue(true);
        // Uses the client's write path, which is separate from the RemoteActionCompatParcelizer
        // path the price builder uses.
        this.RemoteActionCompatParcelizer.write(setslug, new SaleRequestHelper.write() {
            @Override
            public void write(String str3) {
                EGiftViewModel.this.MediaDescriptionCompat.setValue(false);
                EGiftViewModel.this.MediaBrowserCompat$CustomActionResultReceiver.setValue(str3);
            }
        });
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
