/*
 * Shows a paged transaction history list. onCreate first runs a series of cached integrity checks,
 * then sets up the views and starts a FetchTask for the first date window. FetchTask loads a
 * getAuto result on a background thread through a service object held in a static field of a class
 * that is looked up by reflection, and onPostExecute either fills the list or shows the empty
 * layout. Pages are requested by date: formatStartDate turns pageIndex into a start date,
 * scrolling to the end asks for the next page, and a pull to refresh or a resume with no task
 * running starts again at page 1. currentTask is the shared guard that stops refresh and resume
 * from starting a second fetch, and useDialog and shouldShowDialog together choose which loading
 * indicator every show and dismiss path uses.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivio.client.android.api.Transactions;
import com.jalvivio.client.android.app.activity.TransactionHistoryAdapter;
import com.jalvivio.client.android.app.common.ListDateComparator;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the refresh listener of both swipe layouts, so a pull on either the list or
 * the empty view reaches onRefresh.
 */
public class isOfflineOnly extends BaseDrawerActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Byte tables walked by the two private decode overloads: the (byte, short, int) overload
     * reads ENCODED_TABLE_B and the (int, byte, short) overload reads ENCODED_TABLE_A. Both tables
     * are assigned in the static block, which runs before any decode call.
     */
    public static final byte[] ENCODED_TABLE_A;
    public static final int MARKER_A;
    public static final byte[] ENCODED_TABLE_B;
    public static final int MARKER_B;
    /**
     * Swipe layout around the empty-state view. After a completed load, exactly one of this layout
     * and swipeRefresh is enabled, depending on whether the list is shown.
     */
    SwipeRefreshLayout emptySwipeRefresh;
    /**
     * Highest page index the scroll listener will request. It is parsed from the third entry of
     * the same string-array resource that formatStartDate reads.
     */
    int lastPage;
    /**
     * Dialog built reflectively in onCreate and used as the loading indicator when useDialog and
     * shouldShowDialog are both true. It is only assigned once here, and is otherwise only shown
     * and dismissed.
     */
    Dialog offlineDialog;
    /**
     * Fallback loading indicator, where null means none exists. Each dismiss path sets it back to
     * null, so onPreExecute builds a new one for the next fetch.
     */
    public ProgressDialog progressDialog;
    /**
     * Boolean returned by a reflected static method that is given this activity in onCreate.
     */
    boolean shouldShowDialog;
    TransactionHistoryAdapter adapter;
    TextView subtitleView;
    RecyclerView recyclerView;
    TextView messageView;
    /**
     * Last getAuto response handed to the list. It is replaced by each non-null response, and its
     * transaction groups are sorted and swapped for the filtered list before the adapter is built.
     */
    getAuto result;
    /**
     * Set true when the scroll listener asks for another page, and reset to false after a
     * successful load, an IOException or a cancel.
     */
    boolean loadingMore;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Running FetchTask, or null when none is running. onRefresh and onResume start a page-1 fetch
     * only while it is null.
     */
    private AsyncTask<?, ?, ?> currentTask = null;
    /**
     * Read from a boolean resource; see shouldShowDialog for how the pair is used.
     */
    boolean useDialog;
    /**
     * Next page to request, starting at 1. It is raised after each response that has transactions
     * and reset to 1 by refresh and resume.
     */
    int pageIndex = 1;
    /**
     * Index of the last list item at the moment the next page was requested. The list scrolls back
     * to it when that page arrives.
     */
    int scrollPosition;
    RelativeLayout emptyLayout;
    /**
     * Start date for page 1, computed once in onCreate. Refresh and resume reuse it, so their
     * window stays the one from creation time even if the activity stays open across days.
     */
    String startDate;

    static {
        ENCODED_TABLE_A = new byte[]{105, 43, -58, 49, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        MARKER_A = 9;
        ENCODED_TABLE_B = new byte[]{26, -62, -22, 4, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        MARKER_B = 174;
    }

    /**
     * Static writer for the private currentTask field, which FetchTask calls to clear it. Returns
     * the task it stored.
     */
    static AsyncTask setCurrentTask(isOfflineOnly activity, AsyncTask task) {
        activity.currentTask = task;
        return task;
    }

    /**
     * All integrity checks run before super.onCreate. A check whose two values differ ends
     * onCreate with an exception, so none of the view setup below runs. Any Throwable, checked or
     * not, is passed on unchanged by sneakyThrow at the end.
     */
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each result is cached for a short time.
            long comboCheckedAt = setComboOnly.write;
            // Every check follows one pattern. A static timestamp of -1 means nothing has been
            // computed yet. Otherwise a state computed less than the window ago is reused, where
            // the window here is 1862 ms of elapsedRealtime; if not, a fresh state is computed and
            // cached together with the current time. Example: computed at 10000 ms and now at
            // 11500 ms, 10000 + 1862 >= 11500, so the cached state is used; at 12000 ms it is
            // recomputed.
            comboCheck:
            {
                getProduct comboState;
                if (comboCheckedAt != -1L && comboCheckedAt + 1862L >= SystemClock.elapsedRealtime()) {
                    comboState = setComboOnly.read;
                } else {
                    Context context = this.resolveApplicationContext();
                    if (context == null) {
                        // When no context can be found, the labelled break skips the comparison
                        // entirely, so this check cannot fail for lack of a context.
                        break comboCheck;
                    }
                    comboState = setComboOnly.RemoteActionCompatParcelizer(context, this.readIntegrityValue(), 4);
                    setComboOnly.read = comboState;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The state exposes two ints that must be equal. On a mismatch, a
                // getMinimumQuantity is built from the actual value, the expected value, a
                // getImageUrlSuffix constant and any detail strings, and is not kept.
                int comboExpected = comboState.write();
                int comboActual = comboState.MediaBrowserCompat$CustomActionResultReceiver();
                if (comboActual != comboExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboState.RemoteActionCompatParcelizer());
                    details.add(comboState.MediaMetadataCompat());
                    new getMinimumQuantity(comboActual, comboExpected, getImageUrlSuffix.read, details);
                    // Evaluating the text argument unboxes a null Integer. That throws
                    // NullPointerException before makeText is reached, so a mismatch ends onCreate
                    // here.
                    Toast.makeText(null, comboActual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Uses a 2014 ms window and needs no context, so unlike the other checks it is never
            // skipped. It shares the setImageList class with the next two checks but has its own
            // timestamp and cached-state fields.
            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOutState;
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 2014L >= SystemClock.elapsedRealtime()) {
                soldOutState = setImageList.MediaDescriptionCompat;
            } else {
                soldOutState = setImageList.MediaBrowserCompat$CustomActionResultReceiver(this.readIntegrityValue());
                setImageList.MediaDescriptionCompat = soldOutState;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int soldOutExpected = soldOutState.IconCompatParcelizer();
            int soldOutActual = soldOutState.write();
            if (soldOutActual != soldOutExpected) {
                List<String> details = new ArrayList<>();
                details.add(soldOutState.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // The divisor (a - 1) * a % 2 is 0 for every int a, because the product of two
                // consecutive integers is even. This line therefore throws ArithmeticException on
                // a mismatch.
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
            }

            long imageCheckedAt = setImageList.IconCompatParcelizer;
            imageCheck:
            {
                setSoldOut imageState;
                if (imageCheckedAt != -1L && imageCheckedAt + 1872L >= SystemClock.elapsedRealtime()) {
                    imageState = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = this.resolveApplicationContext();
                    if (context == null) {
                        break imageCheck;
                    }
                    imageState = setImageList.write(context, this.readIntegrityValue());
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageState;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int imageExpected = imageState.IconCompatParcelizer();
                int imageActual = imageState.write();
                if (imageActual != imageExpected) {
                    new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.IconCompatParcelizer);
                    // This check and the count check below fail by throwing a RuntimeException
                    // that carries the actual value.
                    throw new RuntimeException(String.valueOf(imageActual));
                }
            }

            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck:
            {
                setSoldOut readState;
                if (readCheckedAt != -1L && readCheckedAt + 1960L >= SystemClock.elapsedRealtime()) {
                    readState = setImageList.read;
                } else {
                    Context context = this.resolveApplicationContext();
                    if (context == null) {
                        break readCheck;
                    }
                    readState = setImageList.read(context, this.readIntegrityValue());
                    setImageList.read = readState;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int readExpected = readState.IconCompatParcelizer();
                int readActual = readState.write();
                if (readActual != readExpected) {
                    new getMinimumQuantity(readActual, readExpected, getImageUrlSuffix.MediaMetadataCompat);
                    // The divisor is zero for the same reason as in the second check, so a
                    // mismatch throws ArithmeticException.
                    Toast.makeText(null, readActual / ((readActual - 1) * readActual % 2), 0).show();
                }
            }

            // The count check's cache lives in class a and is shared with attachBaseContext, which
            // uses a 1851 ms window. A fresh state from either method can be reused by the other
            // within its own window.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countState;
                if (countCheckedAt != -1L && countCheckedAt + 1959L >= SystemClock.elapsedRealtime()) {
                    countState = a.write;
                } else {
                    Context context = this.resolveApplicationContext();
                    if (context == null) {
                        break countCheck;
                    }
                    countState = a.IconCompatParcelizer(context, this.readIntegrityValue(), 544, new setImageFileName(-675891007));
                    a.write = countState;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int countExpected = countState.write();
                int countActual = countState.MediaBrowserCompat$CustomActionResultReceiver();
                if (countActual != countExpected) {
                    new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(countActual));
                }
            }

            // super.onCreate runs only after every check has passed or been skipped.
            super.onCreate(savedInstanceState);
            // Puts the service object saved by onSaveInstanceState back into the static field
            // setActionBarHideOffset, which doInBackground reads. The arguments to
            // beforeTextChanged.read evaluate to 126, 6423 and 16, because lastIndexOf and indexOf
            // on an empty string return -1 and Color.alpha(0) is 0.
            if (savedInstanceState != null && savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                getMaximumLimit savedService = (getMaximumLimit) savedInstanceState.getSerializable(getNewPair.RemoteActionCompatParcelizer);
                ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 127,
                        (char) (Color.alpha(0) + 6423), TextUtils.indexOf("", '0', 0) + 17))
                        .getField("setActionBarHideOffset").set(null, savedService);
            }

            // The header is inflated without a parent and inserted at index 0, so it sits above
            // the container's existing children.
            View headerView = ((LayoutInflater) this.getSystemService("layout_inflater")).inflate(setVendorEtxRef.ItemReceiver.setTitleOptional, null, false);
            Intent intent = this.getIntent();
            // The title comes from the intent's "title" extra when present, and otherwise from a
            // string resource.
            if (intent.getStringExtra("title") != null) {
                this.setOrientation.setText(intent.getStringExtra("title"));
            } else {
                this.setOrientation.setText(this.getResources().getString(setVendorEtxRef.QueueItem.ImageLoader$1));
            }

            this.setAutoSizeTextTypeWithDefaults.addView(headerView, 0);
            // Hides setOverlayMode, locks the drawer closed so it cannot be swiped open, and shows
            // setImageResource, whose click handler below goes home.
            this.setOverlayMode.setVisibility(View.GONE);
            this.setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.setImageResource.setVisibility(View.VISIBLE);
            if (this.getActionBar() != null) {
                ActionBar actionBar = this.getActionBar();
                ColorDrawable background = new ColorDrawable(this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView));
                actionBar.setBackgroundDrawable(background);
            }

            this.recyclerView = (RecyclerView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.readString);
            this.swipeRefresh = (SwipeRefreshLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.zzbc);
            ImageView imageView = (ImageView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.parseAndDeliverNetworkError);
            this.emptyLayout = (RelativeLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.onReceive);

            Boolean showDialog;
            try {
                Object[] args = new Object[]{this};
                // While elapsed CPU time is positive, these arguments again evaluate to 126, 6423
                // and 16. Every beforeTextChanged.read call in this file reduces to those values.
                // Here the reflected static method takes the activity and returns the Boolean kept
                // in shouldShowDialog.
                int classParam = 126 - Drawable.resolveOpacity(0, 0);
                char classKey = (char) (Color.alpha(0) + 6423);
                long cpuTime = Process.getElapsedCpuTime();
                showDialog = (Boolean) ((Class) beforeTextChanged.read(classParam, classKey,
                        17 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps the callee's exception, so rethrowing the cause
                // passes on the callee's own exception. A throwable without a cause, such as a
                // failed method lookup, is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.shouldShowDialog = showDialog;
            this.useDialog = this.getResources().getBoolean(setVendorEtxRef.write.Keep);

            try {
                Object[] args = new Object[]{this};
                // The arguments reduce to 126, 6423 and 16 because getScrollDefaultDelay shifted
                // right by 16 is 0. The static PlaybackStateCompat method builds the Dialog stored
                // in offlineDialog from this context.
                Dialog dialog = (Dialog) ((Class) beforeTextChanged.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 126,
                        (char) (6423 - Gravity.getAbsoluteGravity(0, 0)),
                        16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                this.offlineDialog = dialog;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The icon side is half of setTextFuture, truncated: 301 gives 150. The layout params
            // are set back on the view so the new size takes effect.
            int iconSize = (int) (this.setTextFuture * 0.5D);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
            imageView.setLayoutParams(layoutParams);
            this.emptySwipeRefresh = (SwipeRefreshLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setDrawerTitle);
            this.messageView = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.zzcw);
            this.subtitleView = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setBoxCornerRadii);
            // Both swipe layouts report to this activity, so onRefresh is the single entry point
            // for pull gestures.
            this.swipeRefresh.setOnRefreshListener(this);
            this.emptySwipeRefresh.setOnRefreshListener(this);
            this.swipeRefresh.setEnabled(true);
            this.recyclerView.addItemDecoration(new VerticalDividerItemDecoration(this));
            String[] lastPageArray = this.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.setCheckable);
            // The array needs at least three entries, and entry [2] must parse as an int, or
            // onCreate fails here.
            this.lastPage = Integer.parseInt(lastPageArray[2]);
            // pageIndex is still 1 at this point, so startDate is the page-1 window.
            this.startDate = this.formatStartDate(this.pageIndex);
            this.setImageResource.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Resets the shared setMenuPrepared flag, then opens the activity whose action
                    // is the package name plus ".HomeActivity", passing the clear-adapter extra as
                    // true.
                    BaseDrawerActivity.setMenuPrepared = -1;
                    Intent homeIntent = new Intent(isOfflineOnly.this.getPackageName() + ".HomeActivity");
                    homeIntent.putExtra("IsNeedToClearAdapterObject", true);
                    isOfflineOnly.this.startActivity(homeIntent);
                }
            });
            // First fetch. currentTask is set here, so the onResume that follows onCreate sees a
            // running task and does not start a second one.
            this.currentTask = (new isOfflineOnly.FetchTask(this.startDate)).execute(new Void[0]);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Nothing is requested while the list has no items.
                    if (isOfflineOnly.this.recyclerView.getAdapter().getItemCount() != 0) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int lastIndex = isOfflineOnly.this.recyclerView.getAdapter().getItemCount() - 1;
                        int lastVisible = layoutManager.findLastVisibleItemPosition();
                        // The next page loads only when scrolling has stopped, the last
                        // item is visible, and pageIndex has not passed lastPage.
                        if (isOfflineOnly.this.pageIndex <= isOfflineOnly.this.lastPage && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisible >= lastIndex) {
                            // Remembers the last index so the list can jump back to it after the
                            // next page's adapter replaces the current one.
                            isOfflineOnly.this.scrollPosition = lastIndex;
                            isOfflineOnly.this.loadingMore = true;
                            isOfflineOnly.this.loadNextPage();
                        }
                    }

                }

                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            // Font path from a string resource; an empty path keeps the default typeface. Opening
            // the asset checks that it exists: a missing file throws IOException, which is caught
            // and printed, and the default typeface stays.
            String fontPath = this.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
            AssetManager assets = this.getResources().getAssets();
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    if (assets.open(fontPath) != null) {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), fontPath);
                        this.setOrientation.setTypeface(typeface);
                        this.subtitleView.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Application context, looked up reflectively when no base context is attached.
    private Context resolveApplicationContext() throws Throwable {
        // Uses the base context when one is attached. Otherwise it calls a no-argument static
        // method on a class, with both the class and method names produced by decode from
        // ENCODED_TABLE_B. Returns the application context, or null when neither source gives one,
        // in which case callers skip their check.
        Context context = this.getBaseContext();
        if (context == null) {
            byte classParam = (byte) -ENCODED_TABLE_B[8];
            byte classParam2 = (byte) (classParam - 1);
            Class<?> holder = Class.forName(decode(classParam, (short) classParam2, (int) (byte) classParam2));
            byte methodParam = (byte) (ENCODED_TABLE_B[8] + 1);
            byte methodParam2 = (byte) -ENCODED_TABLE_B[8];
            context = (Context) holder.getMethod(decode(methodParam, (short) methodParam2, (int) (byte) methodParam2)).invoke(null, (Object[]) null);
        }
        if (context != null) {
            context = context.getApplicationContext();
        }
        return context;
    }

    // Value passed to the integrity checks, obtained from a reflectively resolved helper.
    private int readIntegrityValue() throws Throwable {
        try {
            Object[] args = new Object[]{this};
            // The helper class and method names come from the ENCODED_TABLE_A decode overload,
            // with arguments derived from ENCODED_TABLE_A[5]. The static method takes one Object,
            // is given this activity, and its Integer result is passed to every check.
            byte classParam = (byte) (ENCODED_TABLE_A[5] + 1);
            byte classParam2 = (byte) classParam;
            Class<?> helper = Class.forName(decode((int) classParam, classParam2, (short) (byte) (classParam2 | 0xe)));
            byte methodParam = (byte) -ENCODED_TABLE_A[5];
            return (Integer) helper.getMethod(decode((int) methodParam, (byte) (methodParam - 1), (short) (byte) ENCODED_TABLE_A[5]), Object.class).invoke(null, args);
        } catch (Throwable e) {
            // Unwraps the callee's exception in the same way as the reflective calls in onCreate.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Uses pageIndex as it stands, because onPostExecute has already raised it past the page just
     * shown. Unlike onRefresh and onResume, it replaces currentTask without testing it first.
     */
    private void loadNextPage() {
        String pageStartDate = this.formatStartDate(this.pageIndex);
        this.currentTask = (new isOfflineOnly.FetchTask(pageStartDate)).execute(new Void[0]);
    }

    /**
     * The spinner is turned on first, so onPreExecute sees isRefreshing and shows neither dialog.
     * If a task is already running, nothing new starts and that task's onPostExecute or
     * onCancelled turns the spinner off.
     */
    public void onRefresh() {
        this.swipeRefresh.setRefreshing(true);
        if (this.currentTask == null) {
            this.pageIndex = 1;
            this.currentTask = (new isOfflineOnly.FetchTask(this.startDate)).execute(new Void[0]);
        }

    }

    /**
     * In the config array, entry [0] picks the unit by substring, entry [1] gives the step count
     * and entry [2] is used elsewhere as lastPage. Only the month unit scales with pageNumber:
     * with [1] = "3", page 2 goes back 6 months from today. The year and day units go back [1]
     * units whatever the page.
     */
    private String formatStartDate(int pageNumber) {
        Calendar calendar = Calendar.getInstance();
        String[] historyConfig = this.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.setCheckable);
        if (historyConfig[0].contains("month")) {
            calendar.add(Calendar.MONTH, -pageNumber * Integer.parseInt(historyConfig[1]));
        } else if (historyConfig[0].contains("year")) {
            calendar.add(Calendar.YEAR, -Integer.parseInt(historyConfig[1]));
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(historyConfig[1]));
        }

        // Formats in the default locale and time zone as yyyy-MM-dd. FetchTask receives only this
        // start date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Shared cleanup for error responses. It dismisses whichever indicator the useDialog and
     * shouldShowDialog pair selects and clears currentTask so refresh and resume can fetch again.
     * It does not stop the swipe spinner.
     */
    public void MediaMetadataCompat() {
        if (this.useDialog && this.shouldShowDialog) {
            this.offlineDialog.dismiss();
        } else if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }

        this.currentTask = null;
    }

    // Decodes a string from the second byte table.
    private static String decode(byte seed, short lengthKey, int offsetKey) {
        // The output length is 26 - 8 * lengthKey, and deltas start at ENCODED_TABLE_B[offsetKey *
        // 25 + 4]. The first byte is 99 - 2 * seed, and each later byte is the previous one minus
        // the next table entry minus 7.
        int current = 99 - seed * 2;
        int index = offsetKey * 25 + 4;
        int length = 26 - lengthKey * 8;
        byte[] table = ENCODED_TABLE_B;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            current = index++ + -last - 7;
        } else {
            pos = 0;
        }
        while (true) {
            // The byte is written before the pos == last test, so the computed length must be at
            // least 1. new String(bytes, 0) turns each byte into a char from its low eight bits.
            out[pos] = (byte) current;
            if (pos == last) {
                return new String(out, 0);
            }
            byte delta = table[index];
            pos++;
            index++;
            current = current + -delta - 7;
        }
    }

    // Decodes a string from the first byte table.
    private static String decode(int seed, byte lengthKey, short offsetKey) {
        // The length is 16 - 2 * lengthKey and the first byte is 106 - seed. Each later byte adds
        // ENCODED_TABLE_A[index] + 2, where the first index read is offsetKey + 5 because index is
        // raised before each write.
        int length = 16 - lengthKey * 2;
        int index = offsetKey + 4;
        int current = 106 - seed;
        byte[] table = ENCODED_TABLE_A;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            current = current + index + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) current;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            current = current + table[index] + 2;
        }
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Restarts from page 1 with the creation-time startDate whenever no task is running. Returning
     * to the activity therefore reloads the first page in place of any later page that was shown.
     */
    public void onResume() {
        super.onResume();
        if (this.currentTask == null) {
            this.pageIndex = 1;
            this.currentTask = (new isOfflineOnly.FetchTask(this.startDate)).execute(new Void[0]);
        }
    }

    /**
     * Saves the same static service field that onCreate restores. The Serializable cast throws
     * ClassCastException for any other kind of object, and a null value is stored as null.
     */
    public void onSaveInstanceState(Bundle outState) {
        try {
            String key = getNewPair.RemoteActionCompatParcelizer;
            float maxVolume = AudioTrack.getMaxVolume();
            outState.putSerializable(key, (Serializable) ((Class) beforeTextChanged.read(127
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (6422 - TextUtils.indexOf("", '0')),
                    16 - Color.red(0))).getField("setActionBarHideOffset").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Resets setMenuPrepared after the default back handling, as the home button handler does.
     */
    public void onBackPressed() {
        super.onBackPressed();
        setMenuPrepared = -1;
    }

    public void attachBaseContext(Context base) {
        try {
            long checkedAt = a.IconCompatParcelizer;
            getProductCount state;
            Context context;
            if (checkedAt != -1L && checkedAt + 1851L >= SystemClock.elapsedRealtime()) {
                state = a.write;
            } else {
                // The application context of base is only used for the check; super always
                // receives base itself. With no context, attachment happens without checking.
                if (base != null) {
                    context = base.getApplicationContext();
                } else {
                    context = base;
                }
                if (context == null) {
                    super.attachBaseContext(base);
                    return;
                }
                // The setImageFileName value differs from the one onCreate passes, yet both store
                // into the same a.write cache. Whichever ran last supplies the state the other may
                // reuse within its window.
                state = a.IconCompatParcelizer(context, this.readIntegrityValue(), 544, new setImageFileName(-965922945));
                a.write = state;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }

            int expected = state.write();
            int actual = state.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual == expected) {
                super.attachBaseContext(base);
                return;
            } else {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                // A mismatch throws before super.attachBaseContext, so the activity never gets a
                // base context.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked throwables pass without a
        // throws clause. The return type only lets callers write throw sneakyThrow(t); the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Fetches one page for its startDate. onPreExecute, onCancelled and onPostExecute run on the
     * main thread and read and write the activity's fields. doInBackground runs off it and touches
     * only the static service field and this task's result.
     */
    class FetchTask extends AsyncTask<Void, Void, Object> {
        String startDate;
        /**
         * Returned unchanged by doInBackground when the static service field is null.
         */
        getAuto result = new getAuto();

        FetchTask(String startDate) {
            this.startDate = startDate;
        }

        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context appContext = isOfflineOnly.this.getApplicationContext();

                boolean canProceed;
                try {
                    Object[] args = new Object[]{appContext};
                    // A reflected static method, given the application context, decides whether
                    // the fetch may go ahead. Its arguments reduce to 126, 6423 and 16.
                    canProceed = (Boolean) ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
                            (char) (6423 - (KeyEvent.getMaxKeyCode() >> 16)), KeyEvent.getDeadChar(0, 0) + 16))
                            .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When it may not, a reflected method is called with the activity, a string
                // resource message and true, and the task is cancelled before doInBackground.
                // AsyncTask then calls onCancelled instead of onPostExecute, which clears the
                // indicators, loadingMore and currentTask.
                if (!canProceed) {
                    String message = isOfflineOnly.this.getResources().getString(setVendorEtxRef.QueueItem.Header);

                    try {
                        Object[] args = new Object[]{isOfflineOnly.this, message, true};
                        int classParam = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 126;
                        char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 6423);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classCount = (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)) + 15;
                        ((Class) beforeTextChanged.read(classParam, classKey, classCount)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }

                        throw cause;
                    }

                    this.cancel(true);
                    return;
                }

                // Uses offlineDialog when both flags are set, and otherwise builds one progress
                // dialog per fetch. Neither is shown while the swipe spinner is running, so a pull
                // to refresh shows only the spinner.
                if (isOfflineOnly.this.useDialog && isOfflineOnly.this.shouldShowDialog && !isOfflineOnly.this.swipeRefresh.isRefreshing()) {
                    isOfflineOnly.this.offlineDialog.show();
                } else if (isOfflineOnly.this.progressDialog == null && !isOfflineOnly.this.swipeRefresh.isRefreshing()) {
                    int firstTextId = setVendorEtxRef.QueueItem.finishRequest;
                    int secondTextId = setVendorEtxRef.QueueItem.finishRequest;
                    try {
                        // Both text ids are the same resource, and the task itself is passed in as
                        // well. setCancelable(false) stops a back press from dismissing the
                        // dialog.
                        Object[] args = new Object[]{isOfflineOnly.this, firstTextId, secondTextId, this};
                        long uptime = SystemClock.uptimeMillis();
                        ProgressDialog dialog = (ProgressDialog) ((Class) beforeTextChanged.read((uptime < 0L ? -1
                                : uptime == 0L ? 0 : 1) + 125,
                                (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                16 - TextUtils.indexOf("", "", 0)))
                                .getMethod("read", Context.class, Integer.TYPE, Integer.TYPE, AsyncTask.class).invoke(null, args);
                        isOfflineOnly.this.progressDialog = dialog;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    isOfflineOnly.this.progressDialog.show();
                    isOfflineOnly.this.progressDialog.setCancelable(false);
                }

            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Undoes whatever the fetch set up: the spinner, whichever indicator the flag pair chose,
         * loadingMore and currentTask, so a later refresh or resume can start again. pageIndex is
         * left as it was.
         */
        protected void onCancelled() {
            super.onCancelled();
            if (isOfflineOnly.this.swipeRefresh.isRefreshing()) {
                isOfflineOnly.this.swipeRefresh.setRefreshing(false);
            }

            if (isOfflineOnly.this.useDialog && isOfflineOnly.this.shouldShowDialog) {
                isOfflineOnly.this.offlineDialog.dismiss();
            } else if (isOfflineOnly.this.progressDialog != null) {
                if (isOfflineOnly.this.progressDialog.isShowing()) {
                    isOfflineOnly.this.progressDialog.dismiss();
                }

                isOfflineOnly.this.progressDialog = null;
            }

            isOfflineOnly.this.loadingMore = false;
            isOfflineOnly.setCurrentTask(isOfflineOnly.this, (AsyncTask) null);
        }

        protected Object doInBackground(Void... params) {
            try {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The fetch runs only when the static service field holds an object; otherwise the
                // preset result is returned. The field is read twice, and if it became null in
                // between, the NullPointerException is caught below and returned as the response.
                if (((Class) beforeTextChanged.read(126
                        - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                        (char) (6422 - ImageFormat.getBitsPerPixel(0)),
                        16 - (Process.getThreadPriority(0) + 20 >> 6))).getField("setActionBarHideOffset")
                        .get(null) != null) {
                    double quartSecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int classParam = (quartSecDegrees2 > 0.0 ? 1 : quartSecDegrees2 == 0.0 ? 0 : -1) + 126;
                    char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 6424);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    getMaximumLimit service = (getMaximumLimit) ((Class) beforeTextChanged.read(classParam, classKey,
                            (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 16))
                            .getField("setActionBarHideOffset").get(null);
                    Context appContext = isOfflineOnly.this.getApplicationContext();
                    String fromDate = this.startDate;
                    getAuto history = service.getTransactionHistory(appContext, fromDate);
                    this.result = history;
                }
            } catch (setMaxQuanity e) {
                return e;
            } catch (Exception e) {
                return e;
            }

            return this.result;
        }

        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            // The indicator is closed first on every outcome, using the same flag test as
            // onPreExecute.
            if (isOfflineOnly.this.useDialog && isOfflineOnly.this.shouldShowDialog) {
                isOfflineOnly.this.offlineDialog.dismiss();
            } else if (isOfflineOnly.this.progressDialog != null) {
                if (isOfflineOnly.this.progressDialog.isShowing()) {
                    isOfflineOnly.this.progressDialog.dismiss();
                }

                isOfflineOnly.this.progressDialog = null;
            }

            // An IOException resets the task state and stops the spinner. The list is left as it
            // is.
            if (response instanceof IOException) {
                if (isOfflineOnly.this.swipeRefresh.isRefreshing()) {
                    isOfflineOnly.this.swipeRefresh.setRefreshing(false);
                }
                isOfflineOnly.this.loadingMore = false;
                isOfflineOnly.this.MediaMetadataCompat();
                return;
            } else if (response instanceof setMaxQuanity) {
                isOfflineOnly.this.MediaMetadataCompat();
            } else if (response instanceof Exception) {
                isOfflineOnly.this.MediaMetadataCompat();
            }

            // A getDistributionTypes response only runs the cleanup. Every other response stops
            // the spinner and clears currentTask, and a non-null one goes through the cast to
            // getAuto, whose failure lands in the catch below.
            if (response instanceof getDistributionTypes) {
                isOfflineOnly.this.MediaMetadataCompat();
            } else {
                if (isOfflineOnly.this.swipeRefresh.isRefreshing()) {
                    isOfflineOnly.this.swipeRefresh.setRefreshing(false);
                }

                isOfflineOnly.setCurrentTask(isOfflineOnly.this, (AsyncTask) null);
                if (response != null) {
                    try {
                        isOfflineOnly.this.result = (getAuto) response;
                        // A response without transactions shows the empty layout and leaves
                        // pageIndex and loadingMore unchanged.
                        if (isOfflineOnly.this.result != null && isOfflineOnly.this.result.getTransactions().size() > 0) {
                            isOfflineOnly.this.emptySwipeRefresh.setVisibility(View.GONE);
                            isOfflineOnly.this.swipeRefresh.setVisibility(View.VISIBLE);
                            isOfflineOnly.this.messageView.setVisibility(View.GONE);
                            isOfflineOnly.this.emptyLayout.setVisibility(View.GONE);
                            isOfflineOnly.this.recyclerView.setVisibility(View.VISIBLE);
                            isOfflineOnly.this.emptySwipeRefresh.setEnabled(false);
                            isOfflineOnly.this.swipeRefresh.setEnabled(true);
                            List transactions = isOfflineOnly.this.result.getTransactions();
                            ListDateComparator comparator = new ListDateComparator();
                            // Groups are sorted with ListDateComparator. Groups with no transactions
                            // are then dropped, so the adapter only sees groups that have entries.
                            Collections.sort(transactions, comparator);
                            List<Transactions> visibleGroups = new ArrayList<>();

                            for (int i = 0; i < transactions.size(); ++i) {
                                if (((Transactions) transactions.get(i)).getTransactionsList() != null && ((Transactions) transactions.get(i)).getTransactionsList().size() > 0) {
                                    visibleGroups.add((Transactions) transactions.get(i));
                                }
                            }

                            isOfflineOnly.this.result.setTransactionHistoryDetails(visibleGroups);

                            // Maps each wallet code to its name for the adapter; a repeated code
                            // keeps the last name.
                            Map<Long, String> walletNames = new HashMap<>();

                            for (int i = 0; i < isOfflineOnly.this.result.getWalletInfo().size(); ++i) {
                                Long walletCode = isOfflineOnly.this.result.getWalletInfo().get(i).getWalletCode();
                                String walletName = isOfflineOnly.this.result.getWalletInfo().get(i).getWalletName();
                                walletNames.put(walletCode, walletName);
                            }

                            // Page 1 installs a new layout manager, adapter and another divider
                            // decoration. If filtering left no groups, the empty layout is shown
                            // instead.
                            if (isOfflineOnly.this.pageIndex == 1) {
                                if (visibleGroups.size() > 0) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(isOfflineOnly.this.getApplicationContext());
                                    isOfflineOnly.this.recyclerView.setLayoutManager(layoutManager);
                                    isOfflineOnly.this.adapter = new TransactionHistoryAdapter(isOfflineOnly.this.getApplicationContext(), isOfflineOnly.this.result, walletNames);
                                    isOfflineOnly.this.recyclerView.addItemDecoration(new VerticalDividerItemDecoration(isOfflineOnly.this.getApplicationContext()));
                                    isOfflineOnly.this.recyclerView.setAdapter(isOfflineOnly.this.adapter);
                                    isOfflineOnly.this.adapter.notifyDataSetChanged();
                                } else {
                                    isOfflineOnly.this.swipeRefresh.setVisibility(View.GONE);
                                    isOfflineOnly.this.swipeRefresh.setEnabled(false);
                                    isOfflineOnly.this.emptySwipeRefresh.setEnabled(true);
                                    isOfflineOnly.this.emptyLayout.setVisibility(View.VISIBLE);
                                }
                            } else if (visibleGroups.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(isOfflineOnly.this.getApplicationContext());
                                isOfflineOnly.this.recyclerView.setLayoutManager(layoutManager);
                                isOfflineOnly.this.adapter = new TransactionHistoryAdapter(isOfflineOnly.this.getApplicationContext(), isOfflineOnly.this.result, walletNames);
                                isOfflineOnly.this.recyclerView.scrollToPosition(isOfflineOnly.this.scrollPosition);
                                isOfflineOnly.this.recyclerView.setAdapter(isOfflineOnly.this.adapter);
                                isOfflineOnly.this.adapter.notifyDataSetChanged();
                            } else {
                                isOfflineOnly.this.swipeRefresh.setVisibility(View.GONE);
                                isOfflineOnly.this.swipeRefresh.setEnabled(false);
                                isOfflineOnly.this.emptySwipeRefresh.setEnabled(true);
                                isOfflineOnly.this.emptyLayout.setVisibility(View.VISIBLE);
                            }

                            isOfflineOnly.this.loadingMore = false;
                            // Rises for every response that has transactions, even when filtering
                            // removed all groups. With lastPage 3, page 3 raises it to 4 and the
                            // scroll listener stops asking.
                            isOfflineOnly.this.pageIndex++;
                        } else {
                            isOfflineOnly.this.swipeRefresh.setVisibility(View.GONE);
                            isOfflineOnly.this.swipeRefresh.setEnabled(false);
                            isOfflineOnly.this.emptySwipeRefresh.setEnabled(true);
                            isOfflineOnly.this.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // Exceptions while building the list, including a failed cast, are printed
                        // and not rethrown. Views changed before the failure stay changed.
                        e.printStackTrace();
                    }

                }
            }
        }
    }
}
