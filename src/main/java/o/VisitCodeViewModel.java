/*
 * Holds a busy flag and a reply stream for a code submission. write raises the flag, hands the
 * card number and code to SaleRequestHelper, and in the callback lowers the flag and publishes the
 * reply string. RemoteActionCompatParcelizer must run before write, because write uses the helper
 * field, which starts null.
 */
package o;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The code-entry screen's (o.getInsideStoreTransactionResult) model: it sends a card number and a
 * typed or scanned code through the shared request helper o.SaleRequestHelper (applyVisitCode) and
 * publishes the reply, raising the busy flag read while the request runs, as the e-gift model
 * o.EGiftViewModel does for its requests.
 */
public class VisitCodeViewModel extends AndroidViewModel {
    /** The busy flag: true while a request runs. */
    final MutableLiveData<Boolean> read = new MutableLiveData<>();
    private final MutableLiveData<String> reply = new MutableLiveData<>();
    private SaleRequestHelper requests;

    public VisitCodeViewModel(Application application) {
        super(application);
    }

    /** Takes the request helper of this application. */
    public void RemoteActionCompatParcelizer() {
        this.requests = SaleRequestHelper.IconCompatParcelizer(getApplication());
    }

    /** The reply of the last request, as the server's JSON text. */
    public LiveData<String> read() {
        return this.reply;
    }

    /** Sends the code for the card; the busy flag is cleared before the reply is posted. */
    public void write(String cardNumber, String code) {
        // LiveData.setValue must be called on the main thread, so write must be called there, and
        // the callback must also arrive on the main thread.
        this.read.setValue(true);
        this.requests.write(cardNumber, code, new SaleRequestHelper.write() {
            @Override
            public void write(String result) {
                VisitCodeViewModel.this.read.setValue(false);
                VisitCodeViewModel.this.reply.setValue(result);
            }
        });
    }
}
