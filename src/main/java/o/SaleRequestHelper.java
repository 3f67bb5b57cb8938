/*
 * Runs each remote sale operation on its own AsyncTask and delivers the response string through
 * the write callback. A singleton keeps the Context from its first creation. Each task resolves
 * one getMaximumLimit object by reflection in doInBackground, calls one of its methods with that
 * context and the task's inputs, stores the response in the shared result field and passes it to
 * the callback in onPostExecute. Three tasks first choose a vendor name in onPreExecute from the
 * saved server_key preference and two parallel string arrays. IconCompatParcelizer(Context) must
 * be called before any task starts.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;

public class SaleRequestHelper {

    /**
     * Set by the first IconCompatParcelizer(Context) call and null until then. Every task reads
     * it, on the main thread in onPreExecute and on the worker thread in doInBackground.
     */
    public static Context MediaBrowserCompat$CustomActionResultReceiver;
    private static SaleRequestHelper instance;
    /**
     * Holds the response of whichever task finished its background call last; each task overwrites
     * it from its worker thread.
     */
    private String result;

    /**
     * Every task reads the static context, so this must run before any task is started.
     */
    public static SaleRequestHelper IconCompatParcelizer(Context context) {
        // The context is stored only when the first instance is created, so contexts passed on
        // later calls are ignored.
        if (instance == null) {
            instance = new SaleRequestHelper();
            MediaBrowserCompat$CustomActionResultReceiver = context;
        }
        return instance;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw rethrow(th) and satisfy
        // definite-return analysis.
        throw (T) thrown;
    }

    /**
     * Runs the work on an AsyncTask, and the callback fires on the main thread once the background
     * call returns.
     */
    public void write(String amount, String tax, write callback) {
        // A new task is created on every call because an AsyncTask instance can execute only once;
        // a second execute on the same instance throws IllegalStateException.
        VisitCodeTask drTransaction = new VisitCodeTask(amount, tax, callback);
        // execute() must be called on the main thread, and tasks started this way run one at a
        // time on AsyncTask's shared serial executor.
        drTransaction.execute(new Void[0]);
    }

    class VisitCodeTask extends AsyncTask<Void, Void, Object> {
        /**
         * Written on the worker thread and read in onPostExecute on the main thread; AsyncTask
         * orders those two steps.
         */
        String response = null;
        String amount;
        String tax;
        write callback;

        public VisitCodeTask(String amount, String tax, write postTransaction) {
            this.amount = amount;
            this.tax = tax;
            this.callback = postTransaction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // The class lookup and the remote call share one try, so a lookup failure and a call
            // failure are handled the same way.
            try {
                // Each argument works out to a constant (126, 6423, 16), because the Gravity and
                // Color calls with zero inputs return 0.
                Class<?> clazz = (Class<?>) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 126, (char) (6423 - Color.blue(0)), 16 - Gravity.getAbsoluteGravity(0, 0));
                // Reads the static field by name through reflection, so renaming that field breaks
                // the lookup at run time rather than at compile time.
                getMaximumLimit setCallervisitcodes = (getMaximumLimit) clazz.getField("setActionBarHideOffset").get(null);
                // applyVisitCode receives the shared context plus the amount and tax strings
                // exactly as the caller passed them.
                this.response = setCallervisitcodes.applyVisitCode(SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver, this.amount, this.tax);
                SaleRequestHelper.this.result = this.response;
                // onPostExecute ignores this return value and reads the field instead, so both
                // carry the same string.
                return this.response;
            } catch (Throwable th) {
                // Any failure, reflection errors included, is rethrown unchanged, so onPostExecute
                // does not run and the callback is never called.
                throw rethrow(th);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // AsyncTask's own onPostExecute does nothing, so the callback is the only effect of
            // this step.
            super.onPostExecute(result);
            // Passes this task's own response to its callback.
            this.callback.write(this.response);
        }
    }

    /**
     * Starts a task that resolves the vendor name on the main thread before making the background
     * call.
     */
    public void RemoteActionCompatParcelizer(String paymentAmount, write getTransactionNumber) {
        // Follows the same execution rules as write(String, String, write): one fresh task per
        // call, started on the serial executor.
        SaleConfigGuestTask drTransactionNumber = new SaleConfigGuestTask(paymentAmount, getTransactionNumber);
        drTransactionNumber.execute(new Void[0]);
    }

    class SaleConfigGuestTask extends AsyncTask<Void, Void, Object> {
        String response = null;
        write callback;
        /**
         * Filled in onPreExecute before doInBackground runs, so the background call sees the value
         * chosen on the main thread.
         */
        private String vendorName;
        String paymentAmount;

        public SaleConfigGuestTask(String paymentAmount, write getTransactionNumber) {
            this.callback = getTransactionNumber;
            this.paymentAmount = paymentAmount;
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the main thread before the background work, so the preference
            // and resource reads happen there.
            super.onPreExecute();
            // The preference "server_key" wins over the resource default, and the default is used
            // only when no preference has been saved.
            SharedPreferences perf = PreferenceManager.getDefaultSharedPreferences(SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver);
            // This is the resource default for the server id; getString throws
            // Resources.NotFoundException if the id is missing.
            String defVenbId = SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver.getString(setVendorEtxRef.QueueItem.setCurlLoggingEnabled);
            // Only a default starting with this three-character marker is decoded, and any other
            // value is used as it stands.
            if (defVenbId.startsWith("\"&*")) {
                // substring(3) drops the marker before decoding, and intern() makes equal decoded
                // values share one instance.
                defVenbId = decode(defVenbId.substring(3)).intern();
            }
            // A stored empty string still counts as present, so it replaces the default and is
            // compared against the ids.
            String venId = perf.getString("server_key", defVenbId);
            // Both arrays are read by index 0 to 2, so each must hold at least three entries, or
            // an ArrayIndexOutOfBoundsException is thrown.
            String[] venNames = SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.write);
            // Both resource arrays are re-read on every task run rather than cached.
            String[] venIds = SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.ActivityResultRegistry$1);
            // If venId matches none of the first three ids, vendorName stays null and is passed on
            // as null.
            if (venId.equals(venIds[0])) {
                // venNames and venIds are parallel arrays: the name at an index belongs to the id
                // at the same index.
                this.vendorName = venNames[0];
            } else if (venId.equals(venIds[1])) {
                this.vendorName = venNames[1];
            } else if (venId.equals(venIds[2])) {
                this.vendorName = venNames[2];
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                float length = PointF.length(0.0f, 0.0f);
                // Length of the zero vector is 0, so the sign term is 0 and the second argument is
                // 6423, as in the other tasks.
                Class<?> clazz = (Class<?>) beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0), (char) ((length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 6423), android.os.Process.getGidForName("") + 17);
                getMaximumLimit setCallervisitcodes = (getMaximumLimit) clazz.getField("setActionBarHideOffset").get(null);
                this.response = setCallervisitcodes.saleConfigGuest(SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver, this.paymentAmount, this.vendorName);
                SaleRequestHelper.this.result = this.response;
                return this.response;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Base64-decodes, then reverses the bytes and XORs each with a fixed key.
        private String decode(String input) {
            // Flag 0 is Base64.DEFAULT, and malformed input throws IllegalArgumentException, which
            // is not caught here.
            byte[] decodedBytes = Base64.decode(input, 0);
            // The output is sized to the decoded input, one byte out for each byte in.
            byte[] encodedBytes = new byte[decodedBytes.length];
            for (int i = 0; i < decodedBytes.length; i++) {
                // Index length-1-i walks the decoded bytes from the end, so for three bytes the
                // outputs take input indexes 2, 1, 0. The XOR result is an int, and the cast back
                // to byte keeps only its low eight bits.
                encodedBytes[i] = (byte) (decodedBytes[(decodedBytes.length - i) - 1] ^ (-119));
            }
            // Decoding as UTF-8 replaces any invalid byte sequence with U+FFFD rather than
            // throwing.
            String str = new String(encodedBytes, StandardCharsets.UTF_8);
            return str;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            this.callback.write(this.response);
        }
    }

    /**
     * Background call that passes the message object through unchanged, and no vendor lookup is
     * done.
     */
    public void IconCompatParcelizer(CardVaultResponse getTransactionNumber, write getTransactionNumberBarcode) {
        // Returns at once; createCreditCard runs later on the worker thread.
        CreditCardTask drTransactionNumberBarcode = new CreditCardTask(getTransactionNumber, getTransactionNumberBarcode);
        drTransactionNumberBarcode.execute(new Void[0]);
    }

    class CreditCardTask extends AsyncTask<Void, Void, Object> {
        String response = null;
        /**
         * Held unchanged and passed as the second argument to createCreditCard.
         */
        CardVaultResponse message;
        write callback;

        public CreditCardTask(CardVaultResponse GetTransactionByReffById, write getTransactionNumberBarcode) {
            this.message = GetTransactionByReffById;
            this.callback = getTransactionNumberBarcode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Evaluates to the same three constants as the other tasks, so every task loads
                // the same class.
                Class<?> clazz = (Class<?>) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 126, (char) (6423 - PointF.length(0.0f, 0.0f)), 16777232 + Color.rgb(0, 0, 0));
                getMaximumLimit setCallervisitcodes = (getMaximumLimit) clazz.getField("setActionBarHideOffset").get(null);
                // This is the only task whose remote call omits the vendor name; it takes just the
                // context and the card data.
                this.response = setCallervisitcodes.createCreditCard(SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver, this.message);
                // Overwrites whatever an earlier task left in the shared result field.
                SaleRequestHelper.this.result = this.response;
                return this.response;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            this.callback.write(this.response);
        }
    }

    /**
     * Same flow as the vendor-aware task above, with the vendor name resolved in onPreExecute
     * before the background call.
     */
    public void write(SaleRequest attemptStudentLogin, write attemptStudentLoginResult) {
        // Returns immediately, and the response arrives later through the callback on the main
        // thread.
        ExecuteSaleTask drAttemptStudentLogin = new ExecuteSaleTask(attemptStudentLogin, attemptStudentLoginResult);
        drAttemptStudentLogin.execute(new Void[0]);
    }

    class ExecuteSaleTask extends AsyncTask<Void, Void, Object> {
        String response = null;
        write callback;
        /**
         * Kept as a reference to the caller's SaleRequest, so any change made to it before
         * doInBackground runs is what executeSale sees.
         */
        SaleRequest slug;
        private String vendorName;

        public ExecuteSaleTask(SaleRequest attemptStudentLogin, write attemptStudentLoginResult) {
            this.slug = attemptStudentLogin;
            this.callback = attemptStudentLoginResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reads the same preference and resources as SaleConfigGuestTask, so changing
            // server_key affects both tasks.
            SharedPreferences perf = PreferenceManager.getDefaultSharedPreferences(SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver);
            // Same lookup as in SaleConfigGuestTask, where the stored preference overrides the
            // decoded resource default.
            String defVenbId = SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver.getString(setVendorEtxRef.QueueItem.setCurlLoggingEnabled);
            // decode here is this class's own copy and is identical to SaleConfigGuestTask's, so a
            // change to the stored format must be made in each copy.
            if (defVenbId.startsWith("\"&*")) {
                defVenbId = decode(defVenbId.substring(3)).intern();
            }
            String venId = perf.getString("server_key", defVenbId);
            String[] venNames = SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.write);
            String[] venIds = SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.ActivityResultRegistry$1);
            if (venId.equals(venIds[0])) {
                this.vendorName = venNames[0];
            } else if (venId.equals(venIds[1])) {
                this.vendorName = venNames[1];
            } else if (venId.equals(venIds[2])) {
                this.vendorName = venNames[2];
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                // The global action key timeout is positive, and the packed position for group 0
                // keeps its child bits set, so its sign is 1 and this gives 126, 6423 and 15.
                Class<?> clazz = (Class<?>) beforeTextChanged.read(125 + Long.signum(keyTimeout), (char) (6423 + ExpandableListView.getPackedPositionGroup(0L)), 16 - Long.signum(groupPosition));
                getMaximumLimit setCallervisitcodes = (getMaximumLimit) clazz.getField("setActionBarHideOffset").get(null);
                // executeSale gets the whole SaleRequest plus the vendor name chosen in
                // onPreExecute.
                this.response = setCallervisitcodes.executeSale(SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver, this.slug, this.vendorName);
                SaleRequestHelper.this.result = this.response;
                return this.response;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Base64-decodes, then reverses the bytes and XORs each with a fixed key.
        private String decode(String input) {
            byte[] decodedBytes = Base64.decode(input, 0);
            byte[] encodedBytes = new byte[decodedBytes.length];
            for (int i = 0; i < decodedBytes.length; i++) {
                // Same per-byte step as SaleConfigGuestTask.decode, reading from the end of the
                // array.
                encodedBytes[i] = (byte) (decodedBytes[(decodedBytes.length - i) - 1] ^ (-119));
            }
            String str = new String(encodedBytes, StandardCharsets.UTF_8);
            return str;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            this.callback.write(this.response);
        }
    }

    /**
     * This task is started only through RemoteActionCompatParcelizer(setAdvanceOrderDays, write)
     * below.
     */
    class CalculatePriceTask extends AsyncTask<Void, Void, Object> {
        String response = null;
        /**
         * The order passed to calculatePrice, held by reference from construction until
         * doInBackground.
         */
        PriceCalculationOrder orderDays;
        write callback;
        /**
         * Resolved in onPreExecute like the other vendor-aware tasks; it stays null when no id
         * matches.
         */
        private String vendorName;

        public CalculatePriceTask(PriceCalculationOrder SetOrderType, write setOrderTypeResult) {
            this.orderDays = SetOrderType;
            this.callback = setOrderTypeResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SharedPreferences perf = PreferenceManager.getDefaultSharedPreferences(SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver);
            String defVenbId = SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver.getString(setVendorEtxRef.QueueItem.setCurlLoggingEnabled);
            if (defVenbId.startsWith("\"&*")) {
                defVenbId = decode(defVenbId.substring(3)).intern();
            }
            String venId = perf.getString("server_key", defVenbId);
            String[] venNames = SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.write);
            String[] venIds = SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.ActivityResultRegistry$1);
            if (venId.equals(venIds[0])) {
                this.vendorName = venNames[0];
            } else if (venId.equals(venIds[1])) {
                this.vendorName = venNames[1];
            } else if (venId.equals(venIds[2])) {
                this.vendorName = venNames[2];
            }
        }

        // Base64-decodes, then reverses the bytes and XORs each with a fixed key.
        private String decode(String input) {
            byte[] decodedBytes = Base64.decode(input, 0);
            byte[] encodedBytes = new byte[decodedBytes.length];
            for (int i = 0; i < decodedBytes.length; i++) {
                encodedBytes[i] = (byte) (decodedBytes[(decodedBytes.length - i) - 1] ^ (-119));
            }
            String str = new String(encodedBytes, StandardCharsets.UTF_8);
            return str;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // resolveSizeAndState(0,0,0) and getAbsoluteGravity(0,0) are 0, and the touch slop
                // shifted right by 8 is 0 for ordinary slop values.
                Class<?> clazz = (Class<?>) beforeTextChanged.read(126 - View.resolveSizeAndState(0, 0, 0), (char) (6423 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 16 - Gravity.getAbsoluteGravity(0, 0));
                getMaximumLimit setCallervisitcodes = (getMaximumLimit) clazz.getField("setActionBarHideOffset").get(null);
                // calculatePrice gets the context, the order and the vendor name, in that order.
                this.response = setCallervisitcodes.calculatePrice(SaleRequestHelper.MediaBrowserCompat$CustomActionResultReceiver, this.orderDays, this.vendorName);
                SaleRequestHelper.this.result = this.response;
                return this.response;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Runs on the main thread only after doInBackground returns normally, so the callback
            // may update views directly.
            this.callback.write(this.response);
        }
    }

    /**
     * Creates and starts the price task; like the other entry points, it returns at once and
     * reports only through the callback.
     */
    public void RemoteActionCompatParcelizer(PriceCalculationOrder setOrderType, write setOrderTypeResult) {
        CalculatePriceTask drSetOrderType = new CalculatePriceTask(setOrderType, setOrderTypeResult);
        drSetOrderType.execute(new Void[0]);
    }

    /**
     * Single-method callback that receives the response string, which may be null.
     */
    public interface write {
        /**
         * Called on the main thread from onPostExecute with the task's response field.
         */
        void write(String str);
    }
}
