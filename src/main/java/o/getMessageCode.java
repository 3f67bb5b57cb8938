/*
 * Shows a list of completed orders and opens the details for one of them. onCreate first runs a
 * series of cached integrity checks, then builds the views and starts CompletedOrdersTask. That
 * task fetches a JSON object off the main thread and either fills the RecyclerView through a
 * CardScanner adapter over the shared orders list or shows the empty state. read starts
 * ProductCodeTask for one item, which fetches a CheckInfo and either launches setDeviceId with it
 * or shows a message. Both tasks run a reflective check in onPreExecute that can cancel them, and
 * they show and dismiss the base class's setTextSize dialog. attachBaseContext runs one of the
 * same cached checks before the context is attached.
 */
package o;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.common.DividerItemDecoration;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class getMessageCode extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Byte table read only by decodeContentString, and by getSignatureValue, which derives that
     * decoder's arguments from element 5.
     */
    public static final byte[] setContentView = {117, -111, 42, -114, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int PlaybackStateCompat;
    /**
     * Filled once in the static initializer and read by decodeWrapperString and getCheckContext,
     * which takes its decoder arguments from element 8.
     */
    public static final byte[] MediaSessionCompat$ResultReceiverWrapper;
    public static final int MediaSessionCompat$Token;
    /**
     * Cleared and refilled rather than replaced in CompletedOrdersTask.onPostExecute, so this one
     * list instance is what each new CardScanner adapter is built over.
     */
    ArrayList<MobilePaymentHistoryItem> orders = new ArrayList();
    /**
     * Copied from the base class's setTextFuture in onCreate and passed to CardScanner.
     */
    int textFuture;
    /**
     * Copied from the base class's setAttachListener in onCreate; it scales the list's side
     * padding and is passed to CardScanner.
     */
    int attachListener;
    private TextView textView;
    private RecyclerView recyclerView;
    private ImageView imageView;
    /**
     * Holds the result of the most recent ProductCodeTask, including null when the lookup failed.
     */
    CheckInfo deliver;

    /**
     * Static accessor that CompletedOrdersTask.onPostExecute uses to hide the empty-state text
     * view.
     */
    static TextView getTextView(getMessageCode getmessagecode) {
        return getmessagecode.textView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable from the checks or the setup goes through rethrowUnchecked, so checked
        // exceptions leave onCreate unwrapped and unchanged.
        try {
            // Integrity checks against cached results, refreshed once they expire.
            long comboCheckTime = setComboOnly.write;
            comboCheck: {
                getProduct comboResult;
                // -1 marks a cache that was never filled. Otherwise the stored result is reused
                // while it is at most 2003 ms old. For example, stored at 10,000 ms: at 11,500 it
                // is reused because 12,003 >= 11,500, and at 12,500 it is recomputed.
                if (comboCheckTime != -1L && comboCheckTime + 2003L >= SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    Context checkContext = this.getCheckContext();
                    // Without a context this check is skipped by leaving the labeled block, and
                    // onCreate continues with the next check.
                    if (checkContext == null) {
                        break comboCheck;
                    }
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(checkContext, this.getSignatureValue(), 4);
                    // Result and timestamp are written together, so the next call inside the
                    // window reuses this result instead of recomputing it.
                    setComboOnly.read = comboResult;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int expected = comboResult.write();
                int actual = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboResult.RemoteActionCompatParcelizer());
                    details.add(comboResult.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Unlike the other checks, this one needs no context, so it runs on every onCreate,
            // either computing afresh or reusing a result younger than 1852 ms.
            long listCheckTime = setImageList.write;
            setSoldOut listResult;
            if (listCheckTime != -1L && listCheckTime + 1852L >= SystemClock.elapsedRealtime()) {
                listResult = setImageList.MediaDescriptionCompat;
            } else {
                listResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(this.getSignatureValue());
                setImageList.MediaDescriptionCompat = listResult;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int listExpected = listResult.IconCompatParcelizer();
            int listActual = listResult.write();
            if (listActual != listExpected) {
                List<String> details = new ArrayList<>();
                details.add(listResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
            }

            // Same cache pattern with a 2049 ms window. A mismatch here throws a RuntimeException
            // carrying the actual value, so super.onCreate and all view setup are never reached.
            long contextCheckTime = setImageList.IconCompatParcelizer;
            contextCheck: {
                setSoldOut contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 2049L >= SystemClock.elapsedRealtime()) {
                    contextResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context checkContext = this.getCheckContext();
                    if (checkContext == null) {
                        break contextCheck;
                    }
                    contextResult = setImageList.write(checkContext, this.getSignatureValue());
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = contextResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.IconCompatParcelizer();
                int actual = contextResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Same pattern with a 1946 ms window, stored in setImageList's read and
            // RemoteActionCompatParcelizer fields.
            long readCheckTime = setImageList.RemoteActionCompatParcelizer;
            readCheck: {
                setSoldOut readResult;
                if (readCheckTime != -1L && readCheckTime + 1946L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context checkContext = this.getCheckContext();
                    if (checkContext == null) {
                        break readCheck;
                    }
                    readResult = setImageList.read(checkContext, this.getSignatureValue());
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = readResult.IconCompatParcelizer();
                int actual = readResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            // Shares a.write and a.IconCompatParcelizer with attachBaseContext, which runs first.
            // A result that call stored less than 1964 ms ago is reused here rather than
            // recomputed.
            long countCheckTime = a.IconCompatParcelizer;
            countCheck: {
                getProductCount countResult;
                if (countCheckTime != -1L && countCheckTime + 1964L >= SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context checkContext = this.getCheckContext();
                    if (checkContext == null) {
                        break countCheck;
                    }
                    countResult = a.IconCompatParcelizer(checkContext, this.getSignatureValue(), 544, new setImageFileName(-1475701470));
                    a.write = countResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = countResult.write();
                int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Reached only after every check passes or is skipped for want of a context.
            super.onCreate(savedInstanceState);
            // Both values are read after super.onCreate, and setupRecyclerView reads
            // attachListener, so these assignments must stay before the setup calls.
            this.textFuture = setTextFuture;
            this.attachListener = setAttachListener;
            // Order matters: setupView looks up recyclerView, textView and imageView, which
            // setupRecyclerView and both tasks' callbacks then use. Loading last keeps the task's
            // UI callbacks from meeting null views.
            this.setupView();
            this.setupRecyclerView();
            this.setupClickListener();
            this.loadCompletedOrders();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Application context used by the integrity checks, looked up reflectively when no base context is set.
    private Context getCheckContext() throws Throwable {
        // getBaseContext returns null until attachBaseContext has attached a context, which is the
        // case this branch handles.
        Context baseContext = this.getBaseContext();
        if (baseContext == null) {
            byte[] table = MediaSessionCompat$ResultReceiverWrapper;
            byte classFirst = (byte) (table[8] + 1);
            byte classSecond = (byte) -table[8];
            // Class and method names are built by decodeWrapperString from arguments derived from
            // table element 8. The method is static and is invoked with no arguments.
            Class<?> holderClass = Class.forName(decodeWrapperString(classFirst, classSecond, (byte) classSecond));
            byte methodFirst = (byte) -MediaSessionCompat$ResultReceiverWrapper[8];
            byte methodSecond = (byte) (methodFirst - 1);
            baseContext = (Context) holderClass.getMethod(decodeWrapperString(methodFirst, methodSecond,
                    (byte) methodSecond)).invoke(null, (Object[]) null);
        }
        // A null result is passed back as null, and each caller then skips its check by leaving
        // its labeled block.
        if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
        }
        return baseContext;
    }

    /**
     * Calls a static method found by reflection, with class and method names from
     * decodeContentString. It passes this activity as the single Object argument and unboxes the
     * Integer it returns.
     */
    private int getSignatureValue() throws Throwable {
        try {
            Object[] args = {this};
            byte classFirst = (byte) (setContentView[5] - 1);
            Class<?> checkClass = Class.forName(decodeContentString(classFirst, (byte) (classFirst | 0xe), (byte) setContentView[5]));
            byte methodFirst = (byte) (setContentView[5] - 1);
            byte methodSecond = (byte) -setContentView[5];
            return (Integer) checkClass.getMethod(decodeContentString(methodFirst, methodSecond, (byte) (methodSecond + 1)),
                    Object.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the target's own exception in an InvocationTargetException.
            // Rethrowing the cause surfaces that exception, and lookup failures that carry no
            // cause are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private void setupView() {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater)this.getSystemService("layout_inflater");
        View actionBarView = inflater.inflate(setVendorEtxRef.ItemReceiver.AppCompatViewInflater, (ViewGroup)null, false);
        // Inserted at index 0, so the inflated bar sits before any child the base-class container
        // already holds.
        this.setAutoSizeTextTypeWithDefaults.addView(actionBarView, 0);
        this.setOverlayMode.setVisibility(View.GONE);
        // Locking the drawer closed stops it from being swiped open on this screen.
        this.setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // This is the view onClick reacts to, so it must be visible for the screen to have a way
        // out.
        this.setImageResource.setVisibility(View.VISIBLE);
        Intent incomingIntent = this.getIntent();
        // A "title" extra in the launching intent overrides the default title string.
        if (incomingIntent.getStringExtra("title") != null) {
            this.setOrientation.setText(incomingIntent.getStringExtra("title"));
        } else {
            this.setOrientation.setText(this.getResources().getString(setVendorEtxRef.QueueItem.setSequence));
        }

        // getActionBar can return null, for example with a theme that has no action bar, so the
        // background is only set when one exists.
        if (this.getActionBar() != null) {
            ActionBar actionBar = this.getActionBar();
            ColorDrawable colorDrawable = new ColorDrawable(this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView));
            actionBar.setBackgroundDrawable(colorDrawable);
        }

        this.recyclerView = (RecyclerView)this.findViewById(setVendorEtxRef.MediaMetadataCompat.getJsonObject);
        this.textView = (TextView)this.findViewById(setVendorEtxRef.MediaMetadataCompat.getStatusCode);
        this.imageView = (ImageView)this.findViewById(setVendorEtxRef.MediaMetadataCompat.parseCharset);
        // The base-class typeface field is applied to both the title and the empty-state text.
        this.setOrientation.setTypeface(this.setCompoundDrawables);
        this.textView.setTypeface(this.setCompoundDrawables);
    }

    private void setupRecyclerView() {
        // Side padding is 3.49% of attachListener, truncated by the int cast. For example, 1080
        // gives 37.692, so 37 px left and right with no top or bottom padding.
        int recyclerViewPadding = (int)((double)this.attachListener * 0.0349D);
        this.recyclerView.setPadding(recyclerViewPadding, 0, recyclerViewPadding, 0);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, setVendorEtxRef.SearchResultReceiver.setTitle));
    }

    private void loadCompletedOrders() {
        getMessageCode.CompletedOrdersTask task = new getMessageCode.CompletedOrdersTask();
        // execute runs onPreExecute on the calling main thread before returning, so its check and
        // dialog happen during onCreate.
        task.execute(new Void[0]);
    }


    private void setupClickListener() {
        this.setImageResource.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            // Clicks from any other view are ignored.
            if (view == this.setImageResource) {
                try {
                    int first = 125 - TextUtils.indexOf("", '0', 0);
                    char second = (char) (6423 - (KeyEvent.getMaxKeyCode() >> 16));
                    // The method found on the reflectively loaded class is static and receives
                    // this activity. If it throws, the exception propagates and finish is not
                    // reached.
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    ((Class) beforeTextChanged.read(first, second, Long.compare(threadTime, -1L) + 15)).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class).invoke((Object)null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.finish();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Used for three outcomes: no result, no readable "completed" array, and an empty array.
     */
    private void showEmptyState() {
        this.recyclerView.setVisibility(View.GONE);
        this.textView.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.VISIBLE);
    }

    /**
     * The date only travels through to the next screen's extras; the lookup itself uses the code
     * alone.
     */
    public void read(MobilePaymentHistoryItem od) {
        String date = od.getDate();
        String code = od.getCode();
        new getMessageCode.ProductCodeTask(code, date).execute(new Void[0]);
    }

    // Decodes a name from the MediaSessionCompat$ResultReceiverWrapper table.
    private static String decodeWrapperString(short start, short offset, int length) {
        int value = start * 2 + 97;
        int size = length * 8 + 18;
        int index = 29 - offset * 25;
        byte[] table = MediaSessionCompat$ResultReceiverWrapper;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            value = value + -index - 7;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // The byte is stored before the count check, so exactly size bytes are written and
            // size-1 table elements are read. Arguments that push the index past the table end
            // throw ArrayIndexOutOfBoundsException.
            if (next == size) {
                // The hibyte constructor with 0 maps each byte to the char with the same unsigned
                // value, 0 to 255.
                return new String(result, 0);
            }
            value = value + -table[index] - 7;
            index++;
            position = next;
        }
    }

    // Decodes a name from the setContentView table.
    private static String decodeContentString(int length, int offset, int start) {
        int size = length * 4 + 16;
        int index = offset + 4;
        int value = start + 105;
        byte[] table = getMessageCode.setContentView;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            value = size + -index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // index rises before each read, so the first table element used is offset+5, not
            // offset+4.
            index++;
            if (next == size) {
                return new String(result, 0);
            }
            value = value + -table[index] + 2;
            position = next;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked Throwables pass through
     * without a throws clause and keep their real type. The method never returns, and callers
     * write "throw rethrowUnchecked(...)" only to satisfy the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * As an inner class it reaches the activity's fields directly. onPreExecute and onPostExecute
     * run on the main thread, and only doInBackground runs on a worker thread.
     */
    class CompletedOrdersTask extends AsyncTask<Void, Void, Object> {
        private CompletedOrdersTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context appContext = getMessageCode.this.getApplicationContext();
                boolean connected;
                try {
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A static method on a reflectively loaded class decides from the application
                    // context whether the load proceeds; its Boolean result is unboxed.
                    connected = (Boolean) ((Class) beforeTextChanged.read(126 + View.MeasureSpec.makeMeasureSpec(0, 0), (char) (6423 + KeyEvent.getDeadChar(0, 0)), 17 - Long.signum(actionKeyTimeout))).getMethod("ParcelableVolumeInfo", Context.class).invoke((Object) null, appContext);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On false, the Header string is shown through another reflective static helper,
                // and cancel(true) marks the task cancelled. The background step then returns at
                // once and onCancelled runs instead of onPostExecute.
                if (!connected) {
                   getMessageCode activity = getMessageCode.this;
                   String message = activity.getResources().getString(setVendorEtxRef.QueueItem.Header);
                   try {
                       ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTapTimeout() >> 16), (char) (6423 + TextUtils.indexOf("", "", 0, 0)), 16 + TextUtils.indexOf("", "", 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke((Object) null, activity, message, true);
                   } catch (Throwable e) {
                       Throwable cause = e.getCause();
                       if (cause != null) {
                           throw cause;
                       }
                       throw e;
                   }
                   this.cancel(true);
                    } else if (getMessageCode.this.setPopupBackgroundDrawable && !getMessageCode.this.isFinishing()) {
                        getMessageCode.this.setTextSize.show();
                    }
            } catch (Throwable thrown) {
               throw rethrowUnchecked(thrown);
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            JSONObject completedOrders = null;

            try {
                // Re-checks cancellation, because the task still reaches doInBackground after
                // onPreExecute cancelled it.
                if(!this.isCancelled()){
                    int first = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 126;
                    char second = (char) (6424 + MotionEvent.axisFromString(""));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The fetch goes through a static field of a reflectively loaded class, cast
                    // to getMaximumLimit. Any Exception is printed and swallowed, leaving the
                    // result null.
                    completedOrders = ((getMaximumLimit) ((Class) beforeTextChanged.read(first, second, Long.signum(elapsedCpuTime) + 15)).getField("setActionBarHideOffset").get(null)).getCompletedOrders(getMessageCode.this);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return completedOrders;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismissal needs setFirstBaselineToTopHeight as well as the
            // setPopupBackgroundDrawable flag that gated the show.
            if (getMessageCode.this.setFirstBaselineToTopHeight && getMessageCode.this.setPopupBackgroundDrawable) {
                getMessageCode.this.setTextSize.dismiss();
            }

        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (getMessageCode.this.setFirstBaselineToTopHeight && getMessageCode.this.setPopupBackgroundDrawable) {
                getMessageCode.this.setTextSize.dismiss();
            }

            if (result != null) {
                JSONObject completedOrders = (JSONObject)result;

                JSONArray completedOrdersArray = null;
                try {
                    // A missing or non-array "completed" key throws JSONException here; it is
                    // printed and falls through to the empty state.
                    completedOrdersArray = completedOrders.getJSONArray("completed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // For example, {"completed":[]} shows the empty state, while a non-empty array
                // shows the list.
                if (completedOrdersArray != null) {
                    if (completedOrdersArray.length() == 0) {
                        getMessageCode.this.showEmptyState();
                    } else {
                        getMessageCode.this.recyclerView.setVisibility(View.VISIBLE);
                        getMessageCode.getTextView(getMessageCode.this).setVisibility(View.GONE);
                        getMessageCode.this.imageView.setVisibility(View.GONE);
                        // The parser receives the whole JSON object, not only the array checked
                        // above.
                        List<MobilePaymentHistoryItem> orderList = CompletedMobilePaymentsParser.IconCompatParcelizer(completedOrders);
                        getMessageCode.this.orders.clear();
                        getMessageCode.this.orders.addAll(orderList);
                        // A new adapter and layout manager are installed on each successful load,
                        // both built over the refilled orders list.
                        CardScanner adapter = new CardScanner(getMessageCode.this, getMessageCode.this.orders, getMessageCode.this.textFuture, getMessageCode.this.attachListener);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getMessageCode.this.getApplicationContext());
                        getMessageCode.this.recyclerView.setLayoutManager(layoutManager);
                        getMessageCode.this.recyclerView.setAdapter(adapter);
                    }
                } else {
                    getMessageCode.this.showEmptyState();
                }
            } else {
                getMessageCode.this.showEmptyState();
            }

        }

        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Carries the code used for the lookup and the date handed on to the details screen.
     */
    class ProductCodeTask extends AsyncTask<Void, Void, Object> {
        String productCode;
        String date;

        private ProductCodeTask(String productCode, String date) {
            this.productCode = productCode;
            this.date = date;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context appContext = getMessageCode.this.getApplicationContext();
                boolean connected;
                try {
                    // Same reflective check as the list load, run before any lookup.
                    connected = (Boolean) ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (6423 - View.combineMeasuredStates(0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 16)).getMethod("ParcelableVolumeInfo", Context.class).invoke((Object) null, appContext);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    getMessageCode activity = getMessageCode.this;
                    String message = activity.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int first = Long.signum(elapsedRealtimeNanos) + 125;
                        char second = (char) (View.resolveSizeAndState(0, 0, 0) + 6423);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) beforeTextChanged.read(first, second, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke((Object) null, activity, message, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here makes doInBackground return null straight away and routes
                    // completion to onCancelled.
                    this.cancel(true);
                } else if (getMessageCode.this.setPopupBackgroundDrawable && !getMessageCode.this.isFinishing()) {
                    getMessageCode.this.setTextSize.show();
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (getMessageCode.this.setFirstBaselineToTopHeight && getMessageCode.this.setPopupBackgroundDrawable) {
                getMessageCode.this.setTextSize.dismiss();
            }

        }

        @Override
        protected Object doInBackground(Void... voids) {
            // Stays null when cancelled or when the lookup throws, and onPostExecute turns null
            // into the setShouldCache message.
            CheckInfo checkDetails = null;

            try {
                if (!this.isCancelled()) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int first = 127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char second = (char) (6424 + ExpandableListView.getPackedPositionChild(0L));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // getClosedCheckDetails receives the activity and the code captured when the
                    // task was created.
                    checkDetails = ((getMaximumLimit) ((Class) beforeTextChanged.read(first, second, 17 - Long.signum(zoomControlsTimeout))).getField("setActionBarHideOffset").get((Object)null)).getClosedCheckDetails(getMessageCode.this, this.productCode);
                }
            } catch (Exception ignored) {
                // Any failure leaves the result null.
            }

            return checkDetails;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (getMessageCode.this.setFirstBaselineToTopHeight && getMessageCode.this.setPopupBackgroundDrawable) {
                    getMessageCode.this.setTextSize.dismiss();
                }

                // Stored even when null, so deliver always reflects the latest lookup.
                getMessageCode.this.deliver = (CheckInfo)result;
                if (getMessageCode.this.deliver != null) {
                    // The target screen gets the CheckInfo under "check", plus the date and code
                    // under "date" and "mobilePaymentCode".
                    Intent intent = new Intent(getMessageCode.this, setDeviceId.class);
                    intent.putExtra("check", getMessageCode.this.deliver);
                    intent.putExtra("date", this.date);
                    intent.putExtra("mobilePaymentCode", this.productCode);
                    getMessageCode.this.startActivity(intent);
                } else {
                    getMessageCode activity = getMessageCode.this;
                    // Shown through the same reflective helper signature as the offline message:
                    // activity, text and true.
                    String message = activity.getResources().getString(setVendorEtxRef.QueueItem.setShouldCache);
                    try {
                        ((Class) beforeTextChanged.read(126 + (ViewConfiguration.getPressedStateDuration() >> 16), (char) (6423 - (ViewConfiguration.getEdgeSlop() >> 16)), 16 - Drawable.resolveOpacity(0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke((Object) null, activity, message, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }



    static {
        // Runs when the class initializes, before any decodeWrapperString call can read the table.
        PlaybackStateCompat = 7;
        MediaSessionCompat$ResultReceiverWrapper = new byte[]{75, 81, -31, -29, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        MediaSessionCompat$Token = 212;
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs before onCreate and shares a's cache with onCreate's last check, but here a
            // result is reused only while it is at most 1951 ms old.
            long checkTime = a.IconCompatParcelizer;
            getProductCount checkResult;
            if (checkTime != -1L && checkTime + 1951L >= SystemClock.elapsedRealtime()) {
                checkResult = a.write;
            } else {
                Context appContext = context
                        != null ? context
                        .getApplicationContext() : context;
                // With no application context the check is skipped and the context is attached
                // unchecked.
                if (appContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                // A fresh result is paired with a different setImageFileName seed than the one
                // onCreate passes.
                checkResult = a.IconCompatParcelizer(appContext, this.getSignatureValue(), 544,
                        new setImageFileName(978293782));
                a.write = checkResult;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = checkResult.write();
            int actual = checkResult.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch throws before super.attachBaseContext, so the activity never gets a base
            // context.
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
}
