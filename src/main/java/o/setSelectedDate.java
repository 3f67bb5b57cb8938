/*
 * Shows one subscription passed in the launching intent: plan label, Active or Inactive status,
 * expiry as month/day/year, a masked card number and a card brand icon. It also lets the user ask
 * to cancel that subscription. onCreate first runs five cached comparison checks, any of which can
 * stop start-up with an exception, and only then builds the screen. The screen is built in a fixed
 * order: layout, screen size, view binding and sizing, data binding, action bar, fonts, then row
 * texts sent to a helper. The Continue button opens a confirmation dialog whose confirm button
 * builds a setGiftCardNumber and runs the inner read task. Most helper calls use reflection on the
 * class returned by helperClass, and some class and method names are built at run time from the
 * two byte tables.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class setSelectedDate extends BaseDrawerActivity {

    public static String MediaBrowserCompat$MediaItem = "is_unsubscribe";
    /**
     * Step table for decodePrimary. lookupCheckValue also reads element 5 to derive the keys it
     * passes, so changing any entry changes the names that are produced and breaks the reflective
     * lookups that use them.
     */
    public static final byte[] setForceShowIcon = {95, -101, 56, 63, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int setShortcut;
    /**
     * Step table for decodeSecondary. lookupApplicationContext reads element 8 to derive its keys.
     * The array is assigned in the static block, which runs on class load, before any
     * decodeSecondary call can use it.
     */
    public static final byte[] setGroupDividerEnabled;
    public static final int setPopupCallback;

    static {
        setShortcut = 21;
        setGroupDividerEnabled = new byte[]{40, 76, 65, 108, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
                20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        setPopupCallback = 59;
    }

    /**
     * Bold typeface set by loadFonts. It stays null when the bold font path is empty or the asset
     * cannot be opened, and in that case applyBoldFont is never called.
     */
    private Typeface fontBold;
    /**
     * Class member variable used to hold the data associated with the
     * subscriptions
     */
    private setValidMinutes subscriptionData;
    /**
     * Class member variable used to hold the data associated with the multiple
     * subscriptions
     */
    List<setVendorRefs> subscriptions;
    Button buttonContinue;
    ImageView imageRow1, imageRow2, imageRow3, imageDelete;
    /**
     * Bound in bindViews, which onCreate runs before bindSubscription writes into these views and
     * before sendRowTexts reads them back.
     */
    androidx.appcompat.widget.AppCompatTextView textTitle, textStatus, textPlan, textLabel, textFooter, textExpiry, textCardNumber, textLabelBrand;
    LinearLayout layoutRoot, layoutRow0, layoutRow1, layoutRow2, layoutRow3, layoutRow4;
    /**
     * Recorded by bindSubscription from the payment info and concatenated into the fourth row text
     * in sendRowTexts. A null value appears there as the text "null".
     */
    String cardType, lastFour;
    /**
     * True when the intent extra "from_enroll" is true. It decides whether the membership or the
     * subscriptionData path is used in bindSubscription, in both listeners and in buildCardNumber.
     */
    boolean isSingle;
    /**
     * Membership object used to hold a single subscription. This would be entire
     * membership subscription data.
     */
    private setMembershipId membership;
    /**
     * Holds the most recent read task started from the confirmation dialog.
     */
    AsyncTask<?, ?, ?> currentTask;
    ImageView imageCardBrand;
    /**
     * Asset path of the regular font, taken from a string resource in loadFonts; the bold path
     * below is set the same way.
     */
    private String regularFontPath;
    private Typeface fontRegular;
    private String boldFontPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check caches its result together with the elapsedRealtime at which it was
            // computed; -1 means it has never run. The cached product is reused while it is at
            // most 1897 ms old. Example: written at 10000 and read at 11500, 10000 + 1897 = 11897
            // >= 11500, so the cached value is used.
            long comboCheckedAt = setComboOnly.write;
            // The labelled block lets a missing context skip this check with break and carry on
            // with the next check, instead of failing.
            comboCheck:
            {
                getProduct product;
                if (comboCheckedAt != -1L && comboCheckedAt + 1897L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context context = lookupApplicationContext();
                    if (context == null) {
                        break comboCheck;
                    }
                    int checkValue = lookupCheckValue();
                    // A fresh value is computed from the application context and lookupCheckValue,
                    // then cached with its time, so creations inside the window skip the
                    // reflective work.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, checkValue, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The product supplies both numbers; start-up continues only when they are equal.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> array = new ArrayList<>();
                    array.add(product.RemoteActionCompatParcelizer());
                    array.add(product.MediaMetadataCompat());

                    // The getMinimumQuantity instance is not kept, so any effect comes from its
                    // constructor, which receives both values, a getImageUrlSuffix field and the
                    // two strings.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, array);
                    // Deliberately fails when the values differ
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // The second check needs no context and uses a 1967 ms window. Its time and value
            // fields on setImageList are separate from those of the third and fourth checks.
            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOut;
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 1967L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue = lookupCheckValue();
                // Computed only from lookupCheckValue and then cached, as in the other checks.
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int soldOutExpected = soldOut.IconCompatParcelizer();
            int soldOutActual = soldOut.write();
            if (soldOutActual != soldOutExpected) {
                List<String> array = new ArrayList<>();
                array.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());

                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, array);
                // Deliberately divides by zero when the values differ
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), Toast.LENGTH_SHORT).show();
            }

            // Third check, with a 1896 ms window. A mismatch throws a RuntimeException whose
            // message is the actual value.
            long listCheckedAt = setImageList.IconCompatParcelizer;
            listCheck:
            {
                setSoldOut listValue;
                if (listCheckedAt != -1L && listCheckedAt + 1896L >= SystemClock.elapsedRealtime()) {
                    listValue = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = lookupApplicationContext();
                    if (context == null) {
                        break listCheck;
                    }
                    int checkValue = lookupCheckValue();
                    listValue = setImageList.write(context, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = listValue;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = listValue.IconCompatParcelizer();
                int actual = listValue.write();
                if (actual != expected) {

                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Fourth check, with a 1978 ms window and its own setImageList cache fields.
            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck:
            {
                setSoldOut readValue;
                if (readCheckedAt != -1L && readCheckedAt + 1978L >= SystemClock.elapsedRealtime()) {
                    readValue = setImageList.read;
                } else {
                    Context context = lookupApplicationContext();
                    if (context == null) {
                        break readCheck;
                    }
                    int checkValue = lookupCheckValue();
                    readValue = setImageList.read(context, checkValue);
                    setImageList.read = readValue;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = readValue.IconCompatParcelizer();
                int actual = readValue.write();
                if (actual != expected) {

                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    // Deliberately divides by zero when the values differ
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // The fifth check shares a.IconCompatParcelizer and a.write with attachBaseContext. A
            // result cached there is reused here when it is at most 1864 ms old, even though the
            // two places pass different setImageFileName arguments.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countValue;
                if (countCheckedAt != -1L && countCheckedAt + 1864L >= SystemClock.elapsedRealtime()) {
                    countValue = a.write;
                } else {
                    Context context = lookupApplicationContext();
                    if (context == null) {
                        break countCheck;
                    }
                    int checkValue = lookupCheckValue();
                    countValue = a.IconCompatParcelizer(context, checkValue, 544, new setImageFileName(578851611));
                    a.write = countValue;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = countValue.write();
                int actual = countValue.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {

                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Reached only when no check threw, so a failed check stops before the activity is set
            // up.
            super.onCreate(savedInstanceState);

            // Restores a saved getMaximumLimit into the helper class's static field
            // setActionBarHideOffset. read.doInBackground later reads that field to send the
            // request.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                    getMaximumLimit saved = (getMaximumLimit) savedInstanceState.getSerializable(getNewPair.RemoteActionCompatParcelizer);
                    helperClass().getField("setActionBarHideOffset").set(null, saved);
                }
            }
            // The order matters: loadDisplaySize fills the sizes bindViews multiplies, bindViews
            // binds the views bindSubscription writes, loadFonts styles bound views, and
            // sendRowTexts reads the texts bindSubscription set.
            setContentView(setVendorEtxRef.ItemReceiver.setContentView);
            loadDisplaySize();
            bindViews();
            bindSubscription();
            setupActionBar();
            loadFonts();
            sendRowTexts();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the application context, falling back to a reflective lookup when
     * no base context is attached yet.
     */
    private Context lookupApplicationContext() throws Throwable {
        // getBaseContext returns null until attachBaseContext has run, so the reflective fallback
        // is only used that early.
        Context context = getBaseContext();
        if (context == null) {
            // Both the class name and the method name are built by decodeSecondary from keys taken
            // from setGroupDividerEnabled[8]. The named static method is then invoked with no
            // arguments.
            byte classKey = (byte) (setGroupDividerEnabled[8] - 1);
            Class<?> holder = Class.forName(decodeSecondary(classKey, (byte) classKey,
                    (byte) setGroupDividerEnabled[8]));
            byte methodKey = (byte) setGroupDividerEnabled[8];
            byte offsetKey = (byte) methodKey;
            context = (Context) holder.getMethod(decodeSecondary(methodKey, offsetKey, (byte) (offsetKey - 1)))
                    .invoke(null, (Object[]) null);
        }
        // A null context stays null, and each caller then skips its check through its labelled
        // break.
        if (context != null) {
            context = context.getApplicationContext();
        }
        return context;
    }

    /**
     * Reads the value compared by the start-up checks through a reflective call,
     * rethrowing the original failure.
     */
    private int lookupCheckValue() throws Throwable {
        try {
            // The activity itself is the single Object argument passed to the static method.
            Object[] args = {this};
            Class<?> holder = Class.forName(decodePrimary((byte) (setForceShowIcon[5] + 1),
                    (byte) -setForceShowIcon[5], (byte) 14));
            byte sizeKey = (byte) (setForceShowIcon[5] + 1);
            return (Integer) holder.getMethod(decodePrimary(sizeKey, (byte) sizeKey, (byte) setForceShowIcon[5]),
                    Object.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Resolves the shared helper class whose members are looked up by name.
     */
    private static Class<?> helperClass() {
        // The class is resolved again on every call through beforeTextChanged.read with fixed
        // arguments; nothing is cached here.
        return (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
    }

    /**
     * Invokes a static method of the helper class and rethrows the original failure.
     */
    private static Object invokeHelper(String methodName, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // getMethod matches the name and the exact parameter types. A mismatched Class array
            // raises NoSuchMethodException, which has no cause and so is rethrown unchanged.
            return helperClass().getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private void setupActionBar() {
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // Uses views inherited from BaseDrawerActivity. One view is hidden, the drawer is locked
        // closed so it cannot be swiped open, and the other view is shown and given a listener
        // that leaves this screen.
        setOverlayMode.setVisibility(View.GONE);
        setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setImageResource.setVisibility(View.VISIBLE);
        setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.ClearCacheRequest));
        setImageResource.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resets the inherited static setMenuPrepared to -1 and then passes this activity
                // to the helper. onPostExecute runs the same two steps after a successful
                // response.
                BaseDrawerActivity.setMenuPrepared = -1;

                try {
                    invokeHelper("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            new Class<?>[]{Activity.class}, setSelectedDate.this);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }
        });

        layoutRoot.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$Token);
    }

    private void loadDisplaySize() {
        // Stores the width and height reported by the helper in inherited fields. A null result
        // would fail when unboxed to Integer.
        try {
            setTextFuture = (Integer) invokeHelper("write", new Class<?>[]{Context.class, String.class},
                    getApplicationContext(), "width");
            setAttachListener = (Integer) invokeHelper("write", new Class<?>[]{Context.class, String.class},
                    getApplicationContext(), "height");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Method which is used to retrieve a subscription from the objects which
     * are passed through the intent. Here the differentiation is being made
     * between single subscriptions and multiple subscriptions for title, subscriptions status, expire date.
     */
    private void bindSubscription() {

        if (getIntent() != null) {
            // Only one source is read, depending on this flag; the other field keeps its earlier
            // value, null on a fresh activity.
            isSingle = getIntent().getBooleanExtra("from_enroll", false);
            if (isSingle)
                membership = (setMembershipId) getIntent().getSerializableExtra(MembershipEnrollScreen.MediaBrowserCompat$MediaItem);
            else
                subscriptionData = (setValidMinutes) getIntent().getSerializableExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem);

            if (subscriptionData != null || membership != null) {

                // Preparing primary displays with data from the subscription
                // depending on type. Current differentiation is made using the
                // isSingle member variable.
                if (isSingle) {

                    // The membership path expects account info, subscription and payment info to
                    // be non-null.
                    textPlan.setText(membership.getAccountSubscriptionInfo()
                            .getSubscription().getStrLabel());
                    if (membership.getAccountSubscriptionInfo()
                            .getSubscriptionStatus().equalsIgnoreCase("subscribed") || membership.getAccountSubscriptionInfo()
                            .getSubscriptionStatus()
                            .equalsIgnoreCase("TRIAL_SUBSCRIBED"))
                        textStatus.setText("Active");
                    else
                        textStatus.setText("Inactive");

                    // The expiration value is split on hyphens as year, month and day and shown as
                    // month/day/year. A value with fewer than three parts throws
                    // ArrayIndexOutOfBoundsException.
                    String[] stringDate = membership.getAccountSubscriptionInfo()
                            .getExpirationDate().split("-");
                    String year = stringDate[0];
                    String month = stringDate[1];
                    String day = stringDate[2];
                    textExpiry.setText(month + "/" + day + "/" + year);

                    // The masked number is set only when the last four digits are non-empty;
                    // otherwise the card number view keeps its layout text.
                    if (membership.getAccountSubscriptionInfo()
                            .getPaymentInfo().getCcLastFour() != null && !TextUtils.isEmpty(membership.getAccountSubscriptionInfo()
                            .getPaymentInfo().getCcLastFour()))
                        textCardNumber.setText("************" + membership.getAccountSubscriptionInfo()
                                .getPaymentInfo().getCcLastFour());

                    lastFour = membership.getAccountSubscriptionInfo()
                            .getPaymentInfo().getCcLastFour();
                    cardType = membership.getAccountSubscriptionInfo()
                            .getPaymentInfo().getCreditCardType();


                    String creditCardType = membership.getAccountSubscriptionInfo()
                            .getPaymentInfo().getCreditCardType();

                    // Brand matching ignores case and covers five names. An unrecognised non-empty
                    // type still makes the icon visible, but its layout image is left unchanged.
                    if (!TextUtils.isEmpty(creditCardType)) {
                        imageCardBrand.setVisibility(View.VISIBLE);
                        if (creditCardType.equalsIgnoreCase("Visa")) {
                            imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                        } else if (creditCardType.equalsIgnoreCase("AMEX")) {
                            imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                        } else if (creditCardType.equalsIgnoreCase("MASTERCARD")) {
                            imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                        } else if (creditCardType.equalsIgnoreCase("DISCOVER")) {
                            imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                        } else if (creditCardType.equalsIgnoreCase("JCB")) {
                            imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                        }
                    }
                } else {
                    // Each loop pass overwrites the same views and fields, so with several
                    // subscriptions the last one's values remain. An empty list leaves the views
                    // untouched.
                    subscriptions = subscriptionData.getSubscriptions();

                    for (int i = 0; i < subscriptions.size(); i++) {
                        textPlan.setText(subscriptions.get(i)
                                .getSubscription().getStrLabel());
                        if (subscriptions.get(i)
                                .getStrSubscriptionStatus().equalsIgnoreCase("subscribed") || subscriptions.get(i)
                                .getStrSubscriptionStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED"))
                            textStatus.setText("Active");
                        else
                            textStatus.setText("Inactive");

                        String[] stringDate = subscriptions.get(i)
                                .getStrExpirationDate().split("-");
                        String year = stringDate[0];
                        String month = stringDate[1];
                        String day = stringDate[2];
                        textExpiry.setText(month + "/" + day + "/" + year);

                        // Unlike the membership path, null last-four digits show a resource string
                        // here. An empty string shows only the twelve asterisks.
                        if (subscriptions.get(i)
                                .getPaymentInfo().getCcLastFour() != null)
                            textCardNumber.setText("************" + subscriptions.get(i)
                                    .getPaymentInfo().getCcLastFour());
                        else
                            textCardNumber.setText(getResources().getString(setVendorEtxRef.QueueItem.isSuccess));

                        String creditCardType = subscriptions.get(i)
                                .getPaymentInfo().getCreditCardType();

                        lastFour = subscriptions.get(i)
                                .getPaymentInfo().getCcLastFour();
                        cardType = subscriptions.get(i)
                                .getPaymentInfo().getCreditCardType();

                        if (!TextUtils.isEmpty(creditCardType)) {
                            imageCardBrand.setVisibility(View.VISIBLE);
                            if (creditCardType.equalsIgnoreCase("Visa")) {
                                imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                            } else if (creditCardType.equalsIgnoreCase("AMEX")) {
                                imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                            } else if (creditCardType.equalsIgnoreCase("MASTERCARD")) {
                                imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                            } else if (creditCardType.equalsIgnoreCase("DISCOVER")) {
                                imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                            } else if (creditCardType.equalsIgnoreCase("JCB")) {
                                imageCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                            }
                        }
                    }
                }
            }
        }

        buttonContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    // The helper gets the clicked view before the confirmation dialog is built.
                    invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class}, v);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }

                // The message is a resource string, a space, the expiry text currently shown and a
                // period.
                String status = getResources().getString(setVendorEtxRef.QueueItem.cancelRequest) + " " + textExpiry.getText()
                        .toString() + ".";
                // Shows a confirmation dialog with CONTINUE and CANCEL. The listener receives the
                // id of the button that was pressed.
                AppAlertDialogFragment.IconCompatParcelizer(setSelectedDate.this,
                        getResources().getString(setVendorEtxRef.QueueItem.ImageLoader$ImageContainer),
                        status, "CONTINUE",
                        "CANCEL", "subscription", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTCONFIRMATION, new AlertDialogButtonListener() {
                            @Override
                            public void IconCompatParcelizer(int buttonId, Dialog dialog,
                                                             String alertContext) {
                                // On confirm the dialog is dismissed and a task is started from
                                // the source chosen by isSingle. If that source is null, no task
                                // starts.
                                if (buttonId == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {

                                    dialog.dismiss();
                                    if (isSingle) {
                                        if (membership != null) {
                                            setGiftCardNumber cardNum = buildCardNumber(membership, null);
                                            currentTask = new read(cardNum).execute();
                                        }
                                    } else {
                                        if (subscriptions != null) {
                                            setGiftCardNumber cardNum = buildCardNumber(null, subscriptions);
                                            currentTask = new read(cardNum).execute();
                                        }
                                    }
                                } else if (buttonId == setVendorEtxRef.MediaMetadataCompat.IconCompat)
                                    dialog.dismiss();

                                // Runs for every button, so the dialog is dismissed even for ids
                                // matched above; a second dismiss has no effect on a dialog that
                                // is no longer showing.
                                dialog.dismiss();
                            }

                        });

            }
        });

        // Acts on the first touch event it receives, such as a press, not on a completed click. It
        // opens setManagerReadyCallback and finishes this activity.
        imageDelete.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stays empty when the multiple-subscription list is null or empty.
                String strcode = "";
                if(isSingle)
                    strcode = membership.getAccountSubscriptionInfo()
                            .getSubscription().getStrCode();
                else {
                    // The loop keeps overwriting strcode, so the last subscription's code is the
                    // one sent.
                    for(int i=0;subscriptionData!=null && subscriptionData.getSubscriptions()!=null && i<subscriptionData.getSubscriptions().size();i++) {

                        // This null check repeats the one made in the loop condition.
                        if(subscriptionData.getSubscriptions()!=null)

                          strcode =  subscriptionData.getSubscriptions().get(i).getSubscription().getStrCode();

                    }

                }
                Intent intent = new Intent(getApplicationContext(), setManagerReadyCallback.class);

                // subscriptionData is passed even on the single path, where it is null on a fresh
                // activity.
                intent.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem,subscriptionData);
                intent.putExtra("strcode",strcode);
                startActivity(intent);
                finish();

                // Returning false leaves the touch event unconsumed.
                return false;
            }
        });
    }

    private void loadFonts() {
        regularFontPath = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        boldFontPath = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        // Loading font from Assets
        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(regularFontPath)) {
            try {
                // The stream stored in the inherited setAdapter only confirms that the asset
                // exists. A missing file throws IOException, which is caught below, so fontRegular
                // stays null and applyRegularFont is skipped.
                setAdapter = assetManager.open(regularFontPath);

                if (setAdapter != null) {
                    fontRegular = Typeface.createFromAsset(getAssets(), regularFontPath);
                    applyRegularFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(boldFontPath)) {
            try {
                // Same existence test for the bold font, stored in the inherited
                // setDropDownHorizontalOffset.
                setDropDownHorizontalOffset = assetManager.open(boldFontPath);

                if (setDropDownHorizontalOffset != null) {
                    fontBold = Typeface.createFromAsset(getAssets(), boldFontPath);
                    applyBoldFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // applies bold font to text views
    private void applyBoldFont() {
        // Called only after fontBold was created, so these views never receive a null typeface
        // from here.
        textPlan.setTypeface(fontBold);
        textStatus.setTypeface(fontBold);
        textExpiry.setTypeface(fontBold);
        textLabelBrand.setTypeface(fontBold);
        textCardNumber.setTypeface(fontBold);
        textTitle.setTypeface(fontBold);
        textLabel.setTypeface(fontBold);
        textFooter.setTypeface(fontBold);

    }

    // applies regular font to text views
    private void applyRegularFont() {
        // setOrientation is the inherited title view whose text setupActionBar sets.
        setOrientation.setTypeface(fontRegular);
        buttonContinue.setTypeface(fontRegular);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindViews() {
        // Sizes are fractions of the stored width (setTextFuture) and height (ButtonBarLayout).
        // For example, a width of 1080 gives 0.035 * 1080 = 37 px for recyclerViewOffset.
        int layout0Height = (int) (.05 * setTextFuture);
        // layout0Height comes from the height field and layout0Width from the width field. Because
        // they are used crossed below, the brand icon is 5% of width wide and 5% of height tall: a
        // 1080 x 1920 screen gives 54 x 96.
        int layout0Width = (int) (.05 * setAttachListener);
        int recyclerViewOffset = (int) (.035 * setTextFuture);
        int paddingRefresh = (int) (.025 * setTextFuture);
        int paddingContainer = (int) (.025 * setTextFuture);
        // The delete icon is 2.5% of width wide and 2.5% of height tall, so 1080 x 1920 gives 27 x
        // 48.
        int row1Buffer = (int) (.025 * setAttachListener);

        // Binding and laying out sections 1,2,3 -> Title, Plan, Period,Status
        textTitle = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setBoxCornerRadiiResources);
        textPlan = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setBoxBackgroundColorResource);
        textLabel = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setHelperTextEnabled);
        textStatus = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzeg);
        textFooter = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setCounterEnabled);
        textExpiry = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzdu);
        textLabelBrand = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzcz);
        textCardNumber = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.onDowngrade);

        buttonContinue = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setSwitchPadding);

        imageCardBrand = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.setContentInsetEndWithActions);
        imageDelete = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.toRequestCode);
        imageRow1 = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.Response);
        imageRow2 = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.success);
        imageRow3 = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.error);

        layoutRow0 = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setImageUrl);
        layoutRoot = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.zzs);
        layoutRow1 = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.BasicNetwork);
        layoutRow2 = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.BasicAsyncNetwork$InvokeRetryPolicyTask);
        layoutRow3 = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$CurlCommandLogger);
        layoutRow4 = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.rewriteUrl);

        // The casts assume layoutRoot and buttonContinue sit in a ConstraintLayout and the other
        // views in LinearLayouts. A different parent in the layout throws ClassCastException.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) layoutRoot
                .getLayoutParams();
        // With an offset of 37 px, the root gets 74 px side margins and a 185 px top margin.
        params.setMargins(2 * recyclerViewOffset, 5 * recyclerViewOffset,

                2 * recyclerViewOffset, 0);
        layoutRoot.setLayoutParams(params);

        LinearLayout.LayoutParams param0 = (LinearLayout.LayoutParams) layoutRow0
                .getLayoutParams();
        // The first row and the plan, status and expiry texts each get the same top margin, 27 px
        // for a 1080 px width.
        param0.setMargins(0, paddingRefresh, 0, 0);
        layoutRow0.setLayoutParams(param0);

        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) textPlan
                .getLayoutParams();
        param1.setMargins(0, paddingRefresh, 0, 0);

        textPlan.setLayoutParams(param1);

        LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) textStatus
                .getLayoutParams();
        param2.setMargins(0, paddingRefresh, 0, 0);
        textStatus.setLayoutParams(param2);

        LinearLayout.LayoutParams param3 = (LinearLayout.LayoutParams) textExpiry
                .getLayoutParams();
        param3.setMargins(0, paddingRefresh, 0, 0);
        textExpiry.setLayoutParams(param3);

        LinearLayout.LayoutParams param4 = (LinearLayout.LayoutParams) textCardNumber
                .getLayoutParams();
        // The card number gets a left margin only, unlike the rows above, which get top margins.
        param4.setMargins(paddingRefresh, 0, 0, 0);
        textCardNumber.setLayoutParams(param4);

        LinearLayout.LayoutParams pram5 = (LinearLayout.LayoutParams) imageRow1
                .getLayoutParams();
        // The three row images are pushed down by the offset, 37 px for a 1080 px width.
        pram5.setMargins(0, recyclerViewOffset, 0, 0);
        imageRow1.setLayoutParams(pram5);

        LinearLayout.LayoutParams pram6 = (LinearLayout.LayoutParams) imageRow2
                .getLayoutParams();
        pram6.setMargins(0, recyclerViewOffset, 0, 0);

        imageRow2.setLayoutParams(pram6);

        LinearLayout.LayoutParams pram7 = (LinearLayout.LayoutParams) imageRow3
                .getLayoutParams();
        pram7.setMargins(0, recyclerViewOffset, 0, 0);
        imageRow3.setLayoutParams(pram7);

        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams param8 = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) buttonContinue
                .getLayoutParams();
        // Matches the root's 2x side margins and adds a bottom margin of the same size.
        param8.setMargins(2 * recyclerViewOffset, 0, 2 * recyclerViewOffset,
                2 * recyclerViewOffset);

        buttonContinue.setLayoutParams(param8);

        LinearLayout.LayoutParams param9 = (LinearLayout.LayoutParams) imageCardBrand
                .getLayoutParams();
        param9.width = layout0Height;
        param9.height = layout0Width;
        imageCardBrand.setLayoutParams(param9);

        LinearLayout.LayoutParams param10 = (LinearLayout.LayoutParams) imageDelete
                .getLayoutParams();
        param10.width = paddingContainer;
        param10.height = row1Buffer;
        imageDelete.setLayoutParams(param10);
    }

    @Override
    public void onBackPressed() {
        // After super handles back, a screen with multiple-subscription data opens
        // setCustomParameters with that data before finishing. The single path only finishes.
        super.onBackPressed();

        if (subscriptionData != null) {
            setTextClassifier = new Intent(this, setCustomParameters.class);
            setTextClassifier.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem, subscriptionData);
            startActivity(setTextClassifier);
            finish();
        } else {
            finish();
        }
    }

    private setGiftCardNumber buildCardNumber(setMembershipId memberShip,
                                              List<setVendorRefs> subscriptions) {
        // Which argument is read depends on the isSingle field, not on which one is non-null, so
        // callers must pass the one that matches the flag, as the dialog listener does.
        setGiftCardNumber numbers = new setGiftCardNumber();
        if (isSingle) {
            numbers.setStrSubscriptionCode(memberShip.getAccountSubscriptionInfo()
                    .getSubscription().getStrCode());
            numbers.setStrPaymentMethod(memberShip.getAccountSubscriptionInfo().getPaymentInfo().getPaymentMethodType());
            numbers.setStrTokenType(memberShip.getAccountSubscriptionInfo().getPaymentInfo().getPaymentTokenType());
            numbers.setStrNickName(memberShip.getAccountSubscriptionInfo().getPaymentInfo().getNickname());
        } else {
            // Each pass overwrites the same setters, so the last subscription's code and payment
            // values are kept. An empty list leaves all four unset.
            for (int i = 0; i < subscriptions.size(); i++) {
                numbers.setStrSubscriptionCode(subscriptions.get(i)
                        .getSubscription().getStrCode());
            }
            for (int j = 0; j < subscriptions.size(); j++) {
                numbers.setStrPaymentMethod(subscriptions.get(j).getPaymentInfo().getPaymentMethodType());
                numbers.setStrTokenType(subscriptions.get(j).getPaymentInfo().getPaymentTokenType());
                numbers.setStrNickName(subscriptions.get(j).getPaymentInfo().getNickname());
            }
        }

        return numbers;
    }

    private void sendRowTexts() {
        try {
            // Each helper call gets a view, its text, a role string and a flag. Only the title
            // view passes true, and only the button passes "button".
            Class<?>[] rowTypes = {View.class, String.class, String.class, boolean.class};

            invokeHelper("RemoteActionCompatParcelizer", rowTypes, setOrientation,
                    getResources().getString(setVendorEtxRef.QueueItem.setDropDownWidth), "", true);
            invokeHelper("RemoteActionCompatParcelizer", rowTypes, buttonContinue,
                    getResources().getString(setVendorEtxRef.QueueItem.setPopupBackgroundDrawable), "button", false);

            // The row texts read what bindSubscription put in the views, so this must run after
            // it. Each row joins a label, a space, an optional resource string and the value.
            String rowOne = textTitle.getText().toString() + " " + textPlan.getText().toString();
            invokeHelper("RemoteActionCompatParcelizer", rowTypes, layoutRow1, rowOne,
                    "", false);

            String rowTwo = textLabel.getText().toString() + " " + getResources().getString(setVendorEtxRef.QueueItem.setCompoundDrawablesRelativeWithIntrinsicBounds)
                    + textStatus.getText().toString();
            invokeHelper("RemoteActionCompatParcelizer", rowTypes, layoutRow2, rowTwo,
                    "", false);

            String rowThree = textFooter.getText().toString() + " " + getResources().getString(setVendorEtxRef.QueueItem.setCompoundDrawablesRelative)
                    + textExpiry.getText().toString();
            invokeHelper("RemoteActionCompatParcelizer", rowTypes, layoutRow3, rowThree,
                    "", false);

            // cardType and lastFour are concatenated directly, so null values appear as "null" in
            // this text.
            String rowFour = textLabelBrand.getText().toString() + " " + getResources().getString(setVendorEtxRef.QueueItem.setPopupBackgroundResource)
                    + cardType + getResources().getString(setVendorEtxRef.QueueItem.setDropDownVerticalOffset) + lastFour;
            invokeHelper("RemoteActionCompatParcelizer", rowTypes, layoutRow4, rowFour,
                    "", false);

            int counter = 0;
            if (subscriptionData != null && subscriptionData.getSubscriptions().size() > 0) {
                for (; counter < subscriptionData.getSubscriptions().size(); counter++) {

                }

            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a string of 16 - 3 * sizeKey characters. The first is startKey + 105, and each next
     * one adds table[index] + 2, with index starting one past offsetKey + 4. For example, sizeKey
     * 2 gives 10 characters; sizeKey 6 or more gives a negative length and
     * NegativeArraySizeException.
     */
    private static String decodePrimary(byte sizeKey, short startKey, short offsetKey) {
        int value = startKey + 105;
        byte[] table = setForceShowIcon;
        int length = 16 - sizeKey * 3;
        int index = offsetKey + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        // The table is a final field set in its declaration, so the null branch does not run for
        // this class.
        if (table == null) {
            value = index + last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte into the char of its unsigned
                // value.
                return new String(out, 0);
            }
            index++;
            position++;
            value = value + table[index] + 2;
        }
    }

    private static String decodeSecondary(short startKey, int sizeKey, int offsetKey) {
        // Builds 26 - 8 * sizeKey characters, so sizeKey 3 gives 2 and sizeKey 4 gives a negative
        // length. The first is startKey * 2 + 97, and each later one adds table[index] - 7.
        int value = startKey * 2 + 97;
        int length = 26 - sizeKey * 8;
        byte[] table = setGroupDividerEnabled;
        int index = 28 - offsetKey * 25;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = value + last - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Index is incremented before the first read, so the first table entry used is 29 - 25
            // * offsetKey.
            index++;
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(out, 0);
            }
            value = value + table[index] - 7;
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown without wrapping. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(e); the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * Inner class used to perform the unsubscribe request. This is just a basic
     * class which extends the basic Android async task class to provide the
     * necessary functionality to communicate with the service.
     */
    public class read extends AsyncTask<Void, Void, JSONObject> {

        /**
         * Class member variable used to hold the data associated with the unsubscribe card number
         */
        setGiftCardNumber cardNumber;

        /**
         * Class member variable used to hold the data associated with the progress showing dialog.
         */
        ProgressDialog progressDialog;
        /**
         * The outer activity, used as context for the request, the helpers, the dialogs and the
         * toasts.
         */
        final setSelectedDate owner;


        /**
         * Creates the task for the given unsubscribe details.
         *
         * @param obj
         */
        public read(setGiftCardNumber obj) {
            owner = setSelectedDate.this;
            this.cardNumber = obj;
        }

        /**
         * Sends the unsubscribe request to the service and returns the JSON
         * response, or null when the request fails.
         */
        @Override
        protected JSONObject doInBackground(Void... voids) {
            // Failures other than the three caught types, such as a null helper field or a
            // reflection error, are rethrown unwrapped from the background thread.
            try {
                // A failed request leaves the result null
                JSONObject responseObj = null;
                try {
                    // This reads the static field that onCreate may have restored. Any of the
                    // three caught failures leaves the result null, which onPostExecute reports
                    // to the user.
                    responseObj = ((getMaximumLimit) helperClass().getField("setActionBarHideOffset").get(null))
                            .doUnsubscribe(owner, cardNumber);
                } catch (IOException e) {
                } catch (setMaxQuanity e) {
                } catch (getDistributionTypes e) {
                }

                return responseObj;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Fired immediately before the web request is sent to the server. The
         * method is used to setup the progress dialog to show the user that the
         * data is loading. The dialog will be dismissed when it is passed on to
         * onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                // The helper decides, for this context, whether the request may proceed. On false
                // it shows a resource message and returns without a dialog. doInBackground still
                // runs, and onPostExecute then finds progressDialog null.
                boolean available = (Boolean) invokeHelper("ParcelableVolumeInfo", new Class<?>[]{Context.class}, owner);
                if (!available) {
                    String message = owner.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    invokeHelper("MediaBrowserCompat$CustomActionResultReceiver",
                            new Class<?>[]{Activity.class, String.class, boolean.class}, owner, message, true);
                    return;
                }

                // When both inherited flags are true, the inherited setTextSize is shown instead
                // of a progress dialog. onPostExecute checks the same two flags to dismiss the
                // matching one.
                if (setFirstBaselineToTopHeight && setPopupBackgroundDrawable)
                    setTextSize.show();
                else {
                    int message = setVendorEtxRef.QueueItem.finishRequest;
                    // Title and message use the same resource id.
                    int title = setVendorEtxRef.QueueItem.finishRequest;
                    progressDialog = (ProgressDialog) invokeHelper("read",
                            new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                            owner, title, message, this);
                    // The user cannot dismiss the dialog, so it stays until onPostExecute
                    // dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                super.onPreExecute();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Dismisses the progress dialog and handles the response: a successful
         * result triggers the follow-up action, otherwise the error message is shown.
         */
        @Override
        protected void onPostExecute(JSONObject jObj) {
            try {
                super.onPostExecute(jObj);

                // Dismisses whichever indicator onPreExecute showed. progressDialog is cleared so
                // it is not dismissed twice.
                if (setFirstBaselineToTopHeight && setPopupBackgroundDrawable)
                    owner.setTextSize.dismiss();
                else if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                // A null response, from a failed request, shows an error message.
                if (jObj != null) {
                    // optString returns an empty string for a missing key, so a response without
                    // "result" counts as failure and shows the "errorMessage" text, which may be
                    // empty.
                    if (jObj.optString("result").equals("success")) {

                        // Same exit steps as the action bar click: reset setMenuPrepared and pass
                        // the activity to the helper.
                        BaseDrawerActivity.setMenuPrepared = -1;

                        invokeHelper("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                new Class<?>[]{Activity.class}, owner);
                    } else {
                        Toast.makeText(owner,
                                jObj.optString("errorMessage"),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner,
                            owner.getResources().getString(setVendorEtxRef.QueueItem.setScaleX),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

    }

    /**
     * Attach the base context after checking the cached values.
     *
     * @param newBase
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // Runs before onCreate. It shares the a cache with onCreate's fifth check but uses a
            // 2021 ms window, so onCreate can reuse the value cached here.
            long checkedAt = a.IconCompatParcelizer;
            getProductCount sourceVersion;
            if (checkedAt != -1L && checkedAt + 2021L >= SystemClock.elapsedRealtime()) {
                sourceVersion = a.write;
            } else {
                // With no application context the check is skipped and the base context is
                // attached straight away.
                Context applicationContext = newBase != null ? newBase.getApplicationContext() : newBase;
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                // Calls lookupCheckValue with this activity before any base context is attached.
                int checkValue = lookupCheckValue();
                sourceVersion = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(-1658694999));
                a.write = sourceVersion;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }

            int setupVersion = sourceVersion.write();
            int versionCode = sourceVersion.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch throws before super.attachBaseContext, so the activity is left without a
            // base context.
            if (versionCode != setupVersion) {
                new getMinimumQuantity(versionCode, setupVersion, getImageUrlSuffix.write);

                throw new RuntimeException(String.valueOf(versionCode));
            }
            super.attachBaseContext(newBase);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to super. lookupApplicationContext depends on getBaseContext
     * returning null before the base context is attached.
     */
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
}
