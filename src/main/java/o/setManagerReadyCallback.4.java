package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.List;
import org.json.JSONObject;

public class setManagerReadyCallback extends setMissingFields implements onAutoFocus, CardType {

    static boolean MediaBrowserCompat$MediaItem = false;
    private AsyncRequestQueue$Builder$1 setTitleMarginBottom;
    private List<String> setInflatedId;
    boolean setForceShowIcon, setItemInvoker;
    //Custom Progess Dialog
    Dialog ComponentActivity$5;
    private ProgressDialog setNavigationIcon;
    private setValidMinutes setLayoutResource;
    AsyncTask<?, ?, ?> setGroupDividerEnabled;
    setAuto MediaSessionCompat$ResultReceiverWrapper = null;
    setAvailableOffline setVisibility;
    boolean setCustomView = false;
    String setSubtitle = "";

    public static final byte[] setHasNonEmbeddedTabs = new byte[]{25, -59, 80, -109, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    public static final byte[] setLogo;
    int MediaSessionCompat$QueueItem;

    int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;

    /*
    * Get Month Name From Month Number*/
    public String read(int month) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        // The month is 1-based, so 1 gives the first name from getMonths(). Values outside 1 to 12
        // can throw ArrayIndexOutOfBoundsException; 13 may return the empty thirteenth entry that
        // DateFormatSymbols supplies.
        return months[month - 1];
    }

    @Override
    public void onBackPressed() {
        // Back only navigates away while setTitleMarginBottom is visible. Otherwise the press is
        // swallowed, because super.onBackPressed() is never called.
        if (setTitleMarginBottom.getVisibility() == View.VISIBLE) {
            setTextClassifier = new Intent(this, setSelectedDate.class);
            // setLayoutResource is forwarded so the next screen receives the value read from this
            // activity's intent.
            setTextClassifier.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem, setLayoutResource);
            startActivity(setTextClassifier);
            finish();

        }
    }

    // Decodes an obfuscated string from setHasNonEmbeddedTabs.
    private static String read(short value, byte offset, short length) {
        // The first output byte is 106 - value. Each later byte adds 2 - data[index] to the
        // previous one, reading the table forward from index 19 - offset * 15.
        int current = 106 - value;
        byte[] data = setManagerReadyCallback.setHasNonEmbeddedTabs;
        int index = 19 - offset * 15;
        // The output length is 16 - length * 3 bytes, so length must stay at most 5 for a positive
        // size.
        int size = 16 - length * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            current = current + -index + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            current = current + -data[index] + 2;
            index++;
        }
    }

    // Decodes an obfuscated string from setLogo.
    private static String write(int length, byte value, int offset) {
        // The first output byte is 99 - value * 2. Each later byte adds data[index] - 7 after
        // index is advanced, so the byte at the start index itself is skipped.
        int current = 99 - value * 2;
        byte[] data = setManagerReadyCallback.setLogo;
        int index = 28 - offset * 25;
        // The output is length * 8 + 18 bytes; for example, length 0 gives 18 bytes.
        int size = length * 8 + 18;
        byte[] result = new byte[size];
        int position;
        if (data == null) {
            current = index + current - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) current;
            if (++position == size) {
                return new String(result, 0);
            }
            current = current + data[index] - 7;
        }
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(int i, isPriceBasedEnabled enabled) {}

    @Override
    public void RemoteActionCompatParcelizer(int i, setApplied applied) {}

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Runs the integrity check (cached for a short time) before attaching the context.
    @Override
    public void attachBaseContext(Context context) {
        try {
            getProductCount productCount;
            long lastCheck = a.IconCompatParcelizer;
            // The check result is reused only while fewer than 2018 ms of elapsed realtime have
            // passed since the last check; -1 marks that no check has run yet.
            if (lastCheck != -1L && lastCheck + 2018L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context the check is skipped and the context is attached
                // unchecked. This also covers a null context, which is passed through unchanged.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (setHasNonEmbeddedTabs[5] - 1);
                    Class<?> cls = Class.forName(read(classKey, classKey, classKey));
                    byte methodKey = setHasNonEmbeddedTabs[5];
                    intValue = (Integer) cls.getMethod(read(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                productCount = a.IconCompatParcelizer(applicationContext, intValue, 544, new setImageFileName(-1521287459));
                // The cache time is recorded after the result is stored, so a failed check leaves
                // the previous cache time in place.
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            // The context is attached only when both values match; a mismatch throws with the
            // actual value as the message, so the activity never gets its base context.
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared$) {
            // Rethrows any throwable, including checked ones, without wrapping, because
            // attachBaseContext declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that does not declare it. The
     * method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads the saved card list and updates the views.
     */
    public class IconCompatParcelizer extends AsyncTask {
        boolean RemoteActionCompatParcelizer;

        @Override
        protected Object doInBackground(Object[] params) {
            return read((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            read((setAuto) result);
        }

        public IconCompatParcelizer(boolean isFromPayDialog) {
            this.RemoteActionCompatParcelizer = isFromPayDialog;

        }

        @Override
        protected void onPreExecute() {
            try {
                boolean available;
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The sign expression evaluates to 0 for the packed position of child 0 in
                    // group 0, so the first argument is 127.
                    available = (Boolean) ((Class) beforeTextChanged.read((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127, (char) (6422 - TextUtils.indexOf("", '0', 0, 0)), View.MeasureSpec.getSize(0) + 16)).getMethod("ParcelableVolumeInfo", new Class[]{Context.class}).invoke(null, new Object[]{setManagerReadyCallback.this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the check fails, a message is shown and the task is cancelled before any
                // dialog appears, so doInBackground does not run.
                if (!available) {
                    String string = setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) beforeTextChanged.read(127 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (TextUtils.getTrimmedLength("") + 6423), 64 - android.text.AndroidCharacter.getMirror('0'))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{setManagerReadyCallback.this, string, true});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // cancel(true) routes the task to onCancelled instead of onPostExecute.
                    cancel(true);
                    return;
                } else if (setManagerReadyCallback.this.setForceShowIcon && setManagerReadyCallback.this.setItemInvoker) {
                    setManagerReadyCallback.this.ComponentActivity$5.show();
                } else {
                    setManagerReadyCallback callback = setManagerReadyCallback.this;
                    ProgressDialog dialog;
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(125 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (6422 - TextUtils.lastIndexOf("", '0', 0)), 16 - TextUtils.getOffsetAfter("", 0))).getMethod("read", new Class[]{Context.class, Integer.TYPE, Integer.TYPE, AsyncTask.class}).invoke(null, new Object[]{callback, Integer.valueOf(setVendorEtxRef.QueueItem.finishRequest), Integer.valueOf(setVendorEtxRef.QueueItem.finishRequest), this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    callback.setNavigationIcon = dialog;
                    // The progress dialog cannot be dismissed by the user, so it stays until
                    // onPostExecute closes it.
                    setManagerReadyCallback.this.setNavigationIcon.setCanceledOnTouchOutside(false);
                    setManagerReadyCallback.this.setNavigationIcon.setCancelable(false);
                    setManagerReadyCallback.this.setNavigationIcon.show();
                }
                super.onPreExecute();
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        protected setAuto read(Void... params) {
            try {
                // Any exception is printed and the method falls through to return the field. That
                // field may still hold a previous response, or null.
                setManagerReadyCallback.this.MediaSessionCompat$ResultReceiverWrapper = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - (Color.red(0) << 7), (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 16 - (KeyEvent.getMaxKeyCode() >> 16))).getField("setActionBarHideOffset").get(null)).getCardDetailsList(setManagerReadyCallback.this);
                return setManagerReadyCallback.this.MediaSessionCompat$ResultReceiverWrapper;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return setManagerReadyCallback.this.MediaSessionCompat$ResultReceiverWrapper;
        }

        protected void read(setAuto getCardDetailsResponse) {
            super.onPostExecute(getCardDetailsResponse);
            // The dialog closed here mirrors the choice made in onPreExecute, so both flags must
            // not change while the task runs.
            if (setManagerReadyCallback.this.setForceShowIcon && setManagerReadyCallback.this.setItemInvoker) {
                setManagerReadyCallback.this.ComponentActivity$5.dismiss();
            } else if (setManagerReadyCallback.this.setNavigationIcon != null) {
                setManagerReadyCallback.this.setNavigationIcon.dismiss();
                setManagerReadyCallback.this.setNavigationIcon = null;
            }
            if (getCardDetailsResponse != null) {
                // The list is shown unless the result is "success" with an empty method list. That
                // case shows the empty state instead.
                if (!getCardDetailsResponse.getResult().equalsIgnoreCase("success") || !getCardDetailsResponse.getPaymentMethodResponse().isEmpty()) {
                    setManagerReadyCallback.this.setTitleMarginBottom.setVisibility(View.VISIBLE);
                    setManagerReadyCallback.MediaSessionCompat$QueueItem(setManagerReadyCallback.this).setVisibility(View.GONE);
                    setManagerReadyCallback.this.IconCompatParcelizer(getCardDetailsResponse.getPaymentMethodResponse());
                } else {
                    setManagerReadyCallback.this.setTitleMarginBottom.setVisibility(View.GONE);
                    setManagerReadyCallback.MediaSessionCompat$QueueItem(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
                }
                // When started from the pay dialog, the next task runs only after the list loads;
                // otherwise this activity's intent extras are read.
                if (this.RemoteActionCompatParcelizer) {
                    setManagerReadyCallback.this.setGroupDividerEnabled = new setManagerReadyCallback.MediaItem().execute(new Void[0]);
                } else if (setManagerReadyCallback.this.getIntent() != null) {
                    setManagerReadyCallback.this.setLayoutResource = (setValidMinutes) setManagerReadyCallback.this.getIntent().getSerializableExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem);
                    setManagerReadyCallback.this.setSubtitle = setManagerReadyCallback.this.getIntent().getStringExtra("strCode");
                }
            } else {
                setManagerReadyCallback.this.setTitleMarginBottom.setVisibility(View.GONE);
                setManagerReadyCallback.MediaSessionCompat$QueueItem(setManagerReadyCallback.this).setVisibility(View.VISIBLE);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public class RemoteActionCompatParcelizer extends AsyncTask<Void, Void, Object> {
        nCleanup.CustomActionResultReceiver RemoteActionCompatParcelizer;
        final setManagerReadyCallback MediaBrowserCompat$CustomActionResultReceiver;
        private ProgressDialog write;
        List<isPriceBasedEnabled> IconCompatParcelizer;

        @Override
        protected Object doInBackground(Void... params) {
            return read(params);
        }

        public RemoteActionCompatParcelizer(nCleanup.CustomActionResultReceiver id, List<isPriceBasedEnabled> cardDetailsList) {
            this.MediaBrowserCompat$CustomActionResultReceiver = setManagerReadyCallback.this;
            this.RemoteActionCompatParcelizer = id;
            this.IconCompatParcelizer = cardDetailsList;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean available;
                try {
                    available = (Boolean) ((Class) beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0), (char) (TextUtils.indexOf("", "", 0, 0) + 6423), 16 - TextUtils.getTrimmedLength(""))).getMethod("ParcelableVolumeInfo", new Class[]{Context.class}).invoke(null, new Object[]{this.MediaBrowserCompat$CustomActionResultReceiver});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!available) {
                    String string = this.MediaBrowserCompat$CustomActionResultReceiver.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 127, (char) (6423 - Color.green(0)), android.text.AndroidCharacter.getMirror('0') - 32)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{this.MediaBrowserCompat$CustomActionResultReceiver, string, true});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                if (this.MediaBrowserCompat$CustomActionResultReceiver.setForceShowIcon && this.MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker) {
                    this.MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$5.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        dialog = (ProgressDialog) ((Class) beforeTextChanged.read(Color.red(0) + 126, (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), (byte) KeyEvent.getModifierMetaStateMask() + 17)).getMethod("read", new Class[]{Context.class, Integer.TYPE, Integer.TYPE, AsyncTask.class}).invoke(null, new Object[]{this.MediaBrowserCompat$CustomActionResultReceiver, Integer.valueOf(setVendorEtxRef.QueueItem.finishRequest), Integer.valueOf(setVendorEtxRef.QueueItem.finishRequest), this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.write = dialog;
                    this.write.setCanceledOnTouchOutside(false);
                    this.write.setCancelable(false);
                    this.write.show();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        protected Object read(Void... params) {
            try {
                JSONObject getCardDetailsResponse = null;
                try {
                    setReference setReference = new setReference();
                    // In this mode the first card is always used and setInflatedId is cleared.
                    // IconCompatParcelizer must be non-empty, or get(0) throws.
                    if (this.MediaBrowserCompat$CustomActionResultReceiver.setCustomView) {
                        setReference.write("oauth");
                        setReference.RemoteActionCompatParcelizer(this.IconCompatParcelizer.get(0).getSavedCardCode());
                        setReference.read(this.IconCompatParcelizer.get(0).getTokenLastFour());
                        setReference.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer.get(0).getType());
                        this.MediaBrowserCompat$CustomActionResultReceiver.setInflatedId.clear();
                        setManagerReadyCallback.MediaBrowserCompat$CustomActionResultReceiver(this.MediaBrowserCompat$CustomActionResultReceiver, this.IconCompatParcelizer.get(0).getDefaultUsages());
                    } else {
                        setReference.write("oauth");
                        // The card is picked by the index from the id, which must be within the
                        // list bounds.
                        setReference.RemoteActionCompatParcelizer(this.IconCompatParcelizer.get(this.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem()).getSavedCardCode());
                        setReference.read(this.IconCompatParcelizer.get(this.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem()).getTokenLastFour());
                        setReference.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer.get(this.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem()).getType());
                    }
                    float complexToFloat = TypedValue.complexToFloat(0);
                    getCardDetailsResponse = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - Color.red(0), (char) (TextUtils.getTrimmedLength("") + 6423), 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("setActionBarHideOffset").get(null)).postDeleteAddCard(this.MediaBrowserCompat$CustomActionResultReceiver, setReference);
                    return getCardDetailsResponse;
                } catch (NumberFormatException e) {
                    return e;
                } catch (setMaxQuanity e1) {
                    return e1;
                } catch (getDistributionTypes e2) {
                    // For these two failures only the stack trace is printed, and null is
                    // returned, so onPostExecute skips the follow-up.
                    e2.printStackTrace();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                return getCardDetailsResponse;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected void onPostExecute(Object getCardDetailsResponse) {
            super.onPostExecute(getCardDetailsResponse);

            if (this.MediaBrowserCompat$CustomActionResultReceiver.setForceShowIcon && this.MediaBrowserCompat$CustomActionResultReceiver.setItemInvoker) {
                this.MediaBrowserCompat$CustomActionResultReceiver.ComponentActivity$5.dismiss();
            } else if (this.write != null) {
                this.write.dismiss();
                this.write = null;
            }

            if (getCardDetailsResponse != null) {


                // The custom-view flag is reset after the follow-up task starts, so the next
                // delete takes the indexed path.
                if (this.MediaBrowserCompat$CustomActionResultReceiver.setCustomView) {
                    setManagerReadyCallback callback = this.MediaBrowserCompat$CustomActionResultReceiver;
                    callback.new read(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(callback).getText().toString().trim(), null).execute(new Void[0]);
                    this.MediaBrowserCompat$CustomActionResultReceiver.setCustomView = false;
                } else {
                    this.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer(true, false);
                }
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
