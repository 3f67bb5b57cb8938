/*
 * Binds a list of payment cards into list rows, in one of two modes fixed at construction: saved
 * payment methods or credit cards. The row holder scales its margins and sizes from the screen
 * dimensions. Binding fills the text, logo and auto recharge styling, then wires click listeners
 * for selecting, deleting and setting the auto recharge card. Deleting and auto recharge updates
 * run in AsyncTasks that show either the shared loading dialog or a per-task progress dialog, call
 * the payment api in the background and then call back into the hosting activity, which must
 * implement the interfaces it is cast to. Shared helpers are reached by reflection on a helper
 * class looked up at runtime, and their failures are rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Adapter showing the saved cards or the credit cards of the user.
 */
public class SavedCardsAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer implements View.OnClickListener {

    // Resource strings starting with this prefix are stored encoded
    private static final String ENCODED_PREFIX = "\"&*";
    /**
     * XOR key that decodeString applies to every byte after the byte order is reversed.
     */
    private static final byte STRING_KEY = -119;

    // Save the list of saved or credit cards
    private List<SavedPaymentMethod> savedCards;
    /**
     * Only the list chosen by useSavedCards is read. Both lists are kept by reference, not copied,
     * so changes made by the caller show up on the next bind.
     */
    private List<SavedCreditCard> creditCards;
    // Save the activity as context
    private Activity activity;
    // Save the context
    private Context context;
    // The card number or card code, which will be deleted
    private String pendingCardCode;
    /**
     * Both pending fields are set by a confirmed delete dialog just before the deletion starts.
     * DeleteCardTask reads them in the background, so they must be assigned before execute().
     */
    private String pendingLastFour;
    // Save the current width and height of the screen
    private int screenWidth;
    /**
     * CardViewHolder derives every margin and size from these two values; e.g. a 1080 px width
     * gives a horizontal scale of (int)(1080 * 0.0153) = 16.
     */
    private int screenHeight;
    // Save two fonts
    private Typeface titleTypeface;
    private Typeface cardTypeface;
    /**
     * Fixes the mode for the whole adapter: true shows savedCards with the delete button hidden,
     * false shows creditCards with the delete button visible.
     */
    boolean useSavedCards;
    // Saves the currently selected saved card
    SavedPaymentMethod selectedSavedCard;
    // Saves the currently selected credit card
    SavedCreditCard selectedCreditCard;
    // Saves a async task
    AsyncTask<?, ?, ?> task;
    /**
     * The shared loadingDialog is used only when both keepEnabled and isEnabled are true;
     * otherwise each task creates and dismisses its own ProgressDialog.
     */
    private boolean keepEnabled;
    private boolean isEnabled;
    /**
     * Built once in the constructor and shared by every task of this adapter.
     */
    private Dialog loadingDialog;
    /**
     * In credit card mode with more than one card, true lets any card be deleted after
     * confirmation, even the auto recharge card.
     */
    private boolean showAddOption;

    // Creates the view holder of a row
    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    // Binds the data of a row
    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        // The cast holds because createViewHolder only ever returns CardViewHolder instances.
        onBindViewHolder((CardViewHolder) holder, position);
    }

    // The constructor for SavedCardsAdapter, keeps the activity, the context and both card lists
    public SavedCardsAdapter(Activity activity, Context context, List<SavedCreditCard> creditCards,
                             List<SavedPaymentMethod> savedCards, int width, int height, Typeface titleFont,
                             Typeface cardFont, boolean _useSavedCards, boolean showAddOption) {
        this.context = context;
        this.activity = activity;
        this.creditCards = creditCards;
        this.savedCards = savedCards;
        this.screenWidth = width;
        this.screenHeight = height;
        this.titleTypeface = titleFont;
        this.cardTypeface = cardFont;
        this.useSavedCards = _useSavedCards;
        this.showAddOption = showAddOption;
        // The helper's Boolean result is unboxed into a primitive field, so a null result would
        // throw here.
        this.isEnabled = (Boolean) callHelper("MediaSessionCompat$QueueItem", new Class<?>[]{Activity.class}, activity);
        // Read from a boolean resource of the activity, so its value can differ by resource
        // configuration.
        this.keepEnabled = activity.getResources().getBoolean(setVendorEtxRef.write.Keep);
        // The loading dialog must exist before any task calls show() on it, which is why it is
        // built here rather than on demand.
        this.loadingDialog = (Dialog) callHelper("PlaybackStateCompat", new Class<?>[]{Context.class}, activity);
    }

    // Click handler of the adapter itself; does nothing
    @Override
    public void onClick(View v) {
    }

    // Holds the views of one card row
    public class CardViewHolder extends AsyncRequestQueue$Builder$1._1 {

        private RelativeLayout cardContainer;
        private TextView nameText;
        private TextView lastFourText;
        private LinearLayout autoRechargeRow;
        private ImageView deleteButton;
        private ImageView selectButton;
        private ImageView cardLogo;
        private ImageView autoRechargeIcon;
        /**
         * These four defaults are captured once per holder, before any binding changes the row.
         */
        private int defaultIconVisibility;
        private ColorStateList defaultNameColors;
        private ColorStateList defaultLastFourColors;
        private Drawable defaultRowBackground;

        // Looks up the views and scales them to the screen size
        public CardViewHolder(View itemView) {
            super(itemView);
            // Initialize the credit card name.
            nameText = (TextView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.onCreate);
            // Initialize the card number.
            lastFourText = (TextView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzae);
            // Initialize select button
            selectButton = (ImageView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.getCacheKey);
            // Initialize delete button
            deleteButton = (ImageView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.getCacheEntry);
            // Initialize the item line
            cardContainer = (RelativeLayout) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.getMinVersion);
            // Initialize the card logo
            cardLogo = (ImageView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.findDefaultTrafficStatsTag);
            // Initialize auto recharge icon
            autoRechargeIcon = (ImageView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.toHeaderMap);
            // Initialize the auto recharge row
            autoRechargeRow = (LinearLayout) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncHttpStack$OnRequestComplete);
            // Keep the initial look of the row so binding can restore it
            defaultIconVisibility = autoRechargeIcon.getVisibility();
            // onBindViewHolder restores these values first, so the auto recharge highlight can be
            // undone when the holder is reused for another card.
            defaultNameColors = nameText.getTextColors();
            defaultLastFourColors = lastFourText.getTextColors();
            defaultRowBackground = autoRechargeRow.getBackground();

            // Screen width and height for distribution
            int horizontalScale = (int) (screenWidth * 0.0153);
            // Both scales are truncated to whole pixels; e.g. a 1920 px height gives (int)(1920 *
            // 0.0089) = 17, so the name's top margin below becomes 34 px.
            int verticalScale = (int) (screenHeight * 0.0089);

            // Adjust the margins of the card holder name
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams)nameText.getLayoutParams();
            // With a 1080 px width (scale 16) the name gets a left margin of 48 px and a right
            // margin of 288 px.
            nameParams.setMargins(horizontalScale * 3, verticalScale * 2, horizontalScale * 18, 0);
            nameText.setLayoutParams(nameParams);
            // Adjust the margins of the card number
            LinearLayout.LayoutParams lastFourParams = (LinearLayout.LayoutParams)lastFourText.getLayoutParams();
            lastFourParams.setMargins(horizontalScale * 3, verticalScale * 2, 0, verticalScale);
            lastFourText.setLayoutParams(lastFourParams);

            // Set the position of the row for the automatic recharge
            LinearLayout.LayoutParams autoRechargeRowParams = (LinearLayout.LayoutParams)autoRechargeRow.getLayoutParams();
            // Side margins of one scale unit each, 16 px at a 1080 px width.
            autoRechargeRowParams.setMargins(horizontalScale, 0, horizontalScale, 0);
            // RelativeLayout.LayoutParams.WRAP_CONTENT is the constant inherited from
            // ViewGroup.LayoutParams, so it is valid for these LinearLayout params too.
            autoRechargeRowParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            autoRechargeRow.setLayoutParams(autoRechargeRowParams);

            // Set the position of the inner item line
            LinearLayout.LayoutParams cardContainerParams = (LinearLayout.LayoutParams)cardContainer.getLayoutParams();
            cardContainer.setLayoutParams(cardContainerParams);

            // Sizes of the buttons, the icon and the card logo, scaled by the screen width
            int autoRechargeIconSize = (int) (screenWidth * 0.055);
            // All four sizes use the screen width; at 1080 px they truncate to 59, 50, 59 and 41
            // px.
            int cardLogoHeight = (int) (screenWidth * 0.047);
            int cardLogoWidth = (int) (screenWidth * 0.055);
            int delButtonSize = (int) (screenWidth * 0.038);


            // Set the location of the card logo
            RelativeLayout.LayoutParams cardLogoParams = (RelativeLayout.LayoutParams)cardLogo.getLayoutParams();
            cardLogoParams.setMargins(horizontalScale * 4, 0, 0, 0);
            // At a 1080 px width the logo becomes 50 * 3 = 150 px wide and 59 * 2 = 118 px high.
            cardLogoParams.width =  cardLogoHeight * 3;
            cardLogoParams.height = cardLogoWidth * 2;
            cardLogo.setLayoutParams(cardLogoParams);

            // Set the position of the autoRechargeIcon
            RelativeLayout.LayoutParams autoRechargeIconParams = (RelativeLayout.LayoutParams)autoRechargeIcon.getLayoutParams();
            autoRechargeIconParams.setMargins(0, verticalScale,horizontalScale,verticalScale);
            // The auto recharge icon takes the delete button size, 41 px square at a 1080 px
            // width.
            autoRechargeIconParams.width =  delButtonSize;
            autoRechargeIconParams.height = delButtonSize;
            autoRechargeIcon.setLayoutParams(autoRechargeIconParams);

            // Set the size of the select button
            RelativeLayout.LayoutParams selectButtonParams = (RelativeLayout.LayoutParams)selectButton.getLayoutParams();
            selectButtonParams.width =  autoRechargeIconSize;
            selectButtonParams.height = autoRechargeIconSize;
            selectButton.setLayoutParams(selectButtonParams);

            // In credit card mode, where the delete button is visible with a right margin of 5
            // scales, the select button keeps 13 scales from the right instead of 5.
            if (useSavedCards) {
                // Set the location of the select button
                selectButtonParams.setMargins(0, 0, horizontalScale * 5, 0);
            } else {
                // Set the location of the select button
                selectButtonParams.setMargins(0, 0, horizontalScale * 13, 0);
            }

            // Set the location and size of the delete button
            RelativeLayout.LayoutParams deleteButtonParams = (RelativeLayout.LayoutParams)deleteButton.getLayoutParams();
            // At a 1080 px width this is a right margin of 80 px and a 59 px square button.
            deleteButtonParams.setMargins(0, 0, horizontalScale * 5, 0);
            deleteButtonParams.width =  autoRechargeIconSize;
            deleteButtonParams.height = autoRechargeIconSize;
            deleteButton.setLayoutParams(deleteButtonParams);
        }
    }

    // As a container for line data on the page
    public CardViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflate the row layout
        View placeView = LayoutInflater.from(parent.getContext()).
                inflate(setVendorEtxRef.ItemReceiver.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable, parent, false);
        // The row is inflated with the parent for its layout params, but attachToRoot is false, so
        // attaching it is left to the list.
        return new CardViewHolder(placeView);
    }

    // Fills a row with the data of a card
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        // Binding writes the current card into selectedSavedCard or selectedCreditCard, so these
        // shared fields hold whichever row was bound last.
        holder.nameText.setTypeface(cardTypeface);
        holder.lastFourText.setTypeface(cardTypeface);
        // Starts empty, so a type that matches none of the checks below sets no logo; a null type
        // from a getter would throw at the first equals call.
        String cardType = "";
        if (useSavedCards) {
            holder.deleteButton.setVisibility(View.GONE);
            // Saved card mode indexes the list by the bind position argument.
            selectedSavedCard = savedCards.get(position);
            holder.nameText.setText(selectedSavedCard.getNickname());
            // Both modes show a resource prefix string followed by the card's last four digits.
            holder.lastFourText.setText(context.getResources().getString(setVendorEtxRef.QueueItem.Response$ErrorListener) + selectedSavedCard.getLastFour());
            cardType = selectedSavedCard.getSubscriptioncardType();
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Credit card mode indexes the list through the holder's own accessor instead of the
            // position argument.
            selectedCreditCard = creditCards.get(holder.MediaBrowserCompat$MediaItem());
            holder.nameText.setText(selectedCreditCard.getCardHolderName());
            holder.lastFourText.setText(context.getResources().getString(setVendorEtxRef.QueueItem.Response$ErrorListener) + selectedCreditCard.getLastFour());
            cardType = selectedCreditCard.getCardType();
        }
        // Each known type string maps to its own logo drawable; the checks are separate ifs, and
        // since the strings differ at most one of them matches.
        if (cardType.equals("VISA")) {
            holder.cardLogo.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setAttachListener);
        }
        if (cardType.equals("MASTERCARD")) {
            holder.cardLogo.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setExpandActivityOverflowButtonContentDescription);
        }
        if (cardType.equals("AMEX")) {
            holder.cardLogo.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.IconCompatParcelizer);
        }
        if (cardType.equals("DISCOVER")) {
            holder.cardLogo.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setGroupDividerEnabled);
        }
        if (cardType.equals("DINERS_CLUB")) {
            holder.cardLogo.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setItemInvoker);
        }
        if (cardType.equals("JCB")) {
            holder.cardLogo.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPresenter);
        }

        // The auto recharge styling is first reset to the row's initial look, so a recycled row
        // does not keep the icon, colours and background from an earlier auto recharge card.
        holder.autoRechargeIcon.setVisibility(holder.defaultIconVisibility);
        holder.nameText.setTextColor(holder.defaultNameColors);
        holder.lastFourText.setTextColor(holder.defaultLastFourColors);
        holder.autoRechargeRow.setBackground(holder.defaultRowBackground);
        // A saved card is highlighted only when its usages list is non-null, non-empty and
        // contains AUTO_RECHARGE; otherwise the reset look from above stays.
        if (useSavedCards) {
            if (savedCards.get(position).getDefaultUsages() != null && savedCards.get(position).getDefaultUsages().size() > 0
                    && savedCards.get(position).getDefaultUsages().contains("AUTO_RECHARGE")) {
                holder.autoRechargeIcon.setVisibility(View.VISIBLE);
                // Both modes apply the same highlight colour to both texts and the same row
                // background.
                holder.nameText.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                holder.lastFourText.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                holder.autoRechargeRow.setBackground(context.getResources().getDrawable(setVendorEtxRef.SearchResultReceiver.setDropDownWidth));
            }
        } else {
            // Depends on selectedCreditCard having been set above for this same row during this
            // bind.
            if (selectedCreditCard.getAutoRechargeDefault()) {
                holder.autoRechargeIcon.setVisibility(View.VISIBLE);
                holder.nameText.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                holder.lastFourText.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                holder.autoRechargeRow.setBackground(context.getResources().getDrawable(setVendorEtxRef.SearchResultReceiver.setDropDownWidth));
            }
        }

        // The select button reports the chosen card to the activity
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            // Add click event
            public void onClick(final View view) {
                // Passes the clicked view to the app's helper
                callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class}, view);

                // The index is read from the holder when clicked. The activity must implement
                // SavedCardSelectionListener, which receives a different callback for each mode.
                if (useSavedCards) {
                    ((SavedCardSelectionListener)activity).MediaBrowserCompat$CustomActionResultReceiver(holder.MediaBrowserCompat$MediaItem(), savedCards.get(holder.MediaBrowserCompat$MediaItem()));
                } else {
                    ((SavedCardSelectionListener)activity).RemoteActionCompatParcelizer(holder.MediaBrowserCompat$MediaItem(), creditCards.get(holder.MediaBrowserCompat$MediaItem()));
                }
            }
        });

        // The delete button asks for confirmation before deleting the card
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            // Add click event
            public void onClick(final View view) {
                // Passes the clicked view to the app's helper
                callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class}, view);
                // Every delete click first passes the view to the helper, then chooses a dialog by
                // mode and, for credit cards, by card count.
                if (useSavedCards) {
                    // Ask for confirmation when there is at least one saved card
                    if (savedCards.size() >= 1) {
                        // The confirmation text is passed through resolveString, so a resource
                        // stored with the encoded prefix is shown decoded.
                        String message = resolveString(context.getString(setVendorEtxRef.QueueItem.isAtLeast));
                        AppAlertDialogFragment.IconCompatParcelizer((Activity)context, "", message, "YES", "NO", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                            @Override
                            public void IconCompatParcelizer(int option, Dialog dialog, String result) {
                                // Option values are compared against resource ids; any option
                                // matching neither branch leaves the dialog open.
                                if (option == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                                    // Remember the card to delete
                                    pendingLastFour = savedCards.get(holder.MediaBrowserCompat$MediaItem()).getLastFour();
                                    pendingCardCode = savedCards.get(holder.MediaBrowserCompat$MediaItem()).getSavedCardCode();
                                    ((setCreditCardNumber)context).read(holder, savedCards);
                                    dialog.dismiss();
                                }
                                else if (option == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                } else {
                    // Three credit card cases follow: a single card, more than one card with the
                    // add option shown, and more than one card without it.
                    boolean hasOneCard = (creditCards.size() == 1);
                    // With only one card the deletion is confirmed directly
                    if (hasOneCard) {
                        String message = resolveString(context.getString(setVendorEtxRef.QueueItem.isAtLeast));
                        AppAlertDialogFragment.IconCompatParcelizer((Activity)context, "", message, "YES", "NO", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                            @Override
                            public void IconCompatParcelizer(int option, Dialog dialog, String result) {
                                if (option == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                                    // Remember the card to delete
                                    pendingLastFour = creditCards.get(holder.MediaBrowserCompat$MediaItem()).getLastFour();
                                    pendingCardCode = creditCards.get(holder.MediaBrowserCompat$MediaItem()).getSavedCardCode();
                                    // execute() runs onPreExecute on this thread, then
                                    // doInBackground reads the two pending fields that were just
                                    // assigned.
                                    new DeleteCardTask().execute();
                                    dialog.dismiss();
                                }
                                else if (option == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {
                        // With the add option shown, any card may be deleted after confirmation
                        if (showAddOption) {
                            String message = resolveString(context.getString(setVendorEtxRef.QueueItem.isAtLeast));
                            AppAlertDialogFragment.IconCompatParcelizer((Activity)context, "", message, "YES", "NO", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                                @Override
                                public void IconCompatParcelizer(int option, Dialog dialog, String result) {
                                    if (option == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                                        // Remember the card to delete
                                        pendingLastFour = creditCards.get(holder.MediaBrowserCompat$MediaItem()).getLastFour();
                                        pendingCardCode = creditCards.get(holder.MediaBrowserCompat$MediaItem()).getSavedCardCode();
                                        new DeleteCardTask().execute();
                                        dialog.dismiss();
                                    }
                                    else if (option == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            // Reached only with more than one credit card and the add option
                            // hidden.
                            boolean isAutoRecharge = creditCards.get(holder.MediaBrowserCompat$MediaItem()).getAutoRechargeDefault();
                            // A card used for auto recharge is not deleted; a notice is shown instead
                            if (isAutoRecharge) {
                                // These notice texts are used as they are, without resolveString.
                                String message = context.getString(setVendorEtxRef.QueueItem.getTrafficStatsTag);
                                String subMessage = context.getString(setVendorEtxRef.QueueItem.getUrl);
                                AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver((Activity)context, message, subMessage, "OK", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE, new AlertDialogButtonListener() {
                                    @Override
                                    public void IconCompatParcelizer(int option, Dialog dialog, String result) {
                                        // This one-button dialog closes only when the reported
                                        // option equals this id.
                                        if (option == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            } else {
                                String message = resolveString(context.getString(setVendorEtxRef.QueueItem.isAtLeast));
                                AppAlertDialogFragment.IconCompatParcelizer((Activity)context, "", message, "YES", "NO", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                                    @Override
                                    public void IconCompatParcelizer(int option, Dialog dialog, String result) {
                                        if (option == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                                            // Remember the card to delete
                                            pendingLastFour = creditCards.get(holder.MediaBrowserCompat$MediaItem()).getLastFour();
                                            pendingCardCode = creditCards.get(holder.MediaBrowserCompat$MediaItem()).getSavedCardCode();
                                            new DeleteCardTask().execute();
                                            dialog.dismiss();
                                        }
                                        else if (option == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });

        // Clicking a saved card makes it the auto recharge card
        holder.cardContainer.setOnClickListener(new View.OnClickListener() {
            // position here is the value captured when the row was bound, unlike the select and
            // delete listeners, which ask the holder when clicked.
            public void onClick(View v) {
                // A saved card with null usages is treated as having no AUTO_RECHARGE, as during
                // binding. A card that already has AUTO_RECHARGE starts no task.
                if (useSavedCards && (savedCards.get(position).getDefaultUsages() == null
                        || !savedCards.get(position).getDefaultUsages().contains("AUTO_RECHARGE"))) {
                    // Auto-recharge deals with the tasks that need to be processed
                    task = new RechargeTask(holder, savedCards.get(position), null).execute();
                }
            }
        });
    }

    // Deletes the pending card
    class DeleteCardTask extends AsyncTask<Void, Void, Object> {

        /**
         * Created only when the shared loading dialog is not used, and set back to null once
         * dismissed.
         */
        private ProgressDialog progressDialog;
        /**
         * Filled by doInBackground and returned as the task result; stays null when the api call
         * throws.
         */
        JSONObject response = null;

        private DeleteCardTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When no request can be sent, a message is shown and cancel(true) marks the task
            // cancelled, so onPostExecute is not called for it.
            if (canSendRequest(context)) {
                if (keepEnabled && isEnabled) {
                    loadingDialog.show();
                } else {
                    // The task itself is passed to the helper along with the title and message
                    // resource ids, here the same id for both.
                    progressDialog = createProgressDialog(activity, setVendorEtxRef.QueueItem.finishRequest, setVendorEtxRef.QueueItem.finishRequest, this);
                    // Neither a touch outside nor back closes the dialog, so it stays until
                    // onPostExecute dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } else {
                showMessage((Activity)context, context.getResources().getString(setVendorEtxRef.QueueItem.Header));
                this.cancel(true);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Runs off the UI thread and sends the pending last four and card code that were
                // set before execute().
                response = paymentApi().deleteSavedCreditCard(context, pendingLastFour, pendingCardCode);
            } catch (final setMaxQuanity e) {
                e.printStackTrace();
                final String message = e.getMessage();
                // Showing the message touches views, so it is posted to the UI thread; response
                // stays null in this case.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(activity, message);
                    }
                });
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof AccountCallException) {
                ((AccountCallException) result).printStackTrace();
            } else if (result instanceof setMaxQuanity) {
                String errorCode = ((setMaxQuanity) result).getMessage();
                if (keepEnabled && isEnabled) {
                    loadingDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                return;
            } else if (result instanceof NumberFormatException) {
                String errorCode = ((NumberFormatException) result).getMessage();
                return;
            }
            // Whichever dialog onPreExecute showed is dismissed here, matching the keepEnabled and
            // isEnabled choice made there.
            if (keepEnabled && isEnabled) {
                loadingDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // A null response, left by a caught api error, skips the refresh.
            if (result != null) {
                // Refresh the saved card list.
                ((onEdgeUpdate)activity).MediaBrowserCompat$SearchResultReceiver();
            }
        }

    }

    // Get the number of items in the data source while using the class
    @Override
    public int read() {
        // The item count follows the mode, so the list in use must not be null.
        if (useSavedCards) {
            return savedCards.size();
        } else {
            return creditCards.size();
        }
    }

    // Sets the saved card as the auto recharge card
    public class RechargeTask extends AsyncTask {

        /**
         * progressDialog is only set when the shared loading dialog is not used.
         */
        ProgressDialog progressDialog;
        CardViewHolder holder;
        SavedPaymentMethod savedCard;
        SavedCreditCard creditCard;
        List<String> usages;

        /**
         * A new task is built for each click, since an AsyncTask can be executed only once.
         */
        public RechargeTask(CardViewHolder holder, SavedPaymentMethod card, SavedCreditCard creditCard) {
            this.holder = holder;
            this.savedCard = card;
            this.usages = new ArrayList<>();
            this.creditCard = creditCard;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When no request can be sent only a message is shown; the task is not cancelled, so
            // doInBackground still runs.
            if (canSendRequest(context)) {
                if (keepEnabled && isEnabled) {
                    loadingDialog.show();
                } else {
                    // This dialog is built from context, while DeleteCardTask builds its dialog
                    // from activity.
                    progressDialog = createProgressDialog(context, setVendorEtxRef.QueueItem.finishRequest, setVendorEtxRef.QueueItem.finishRequest, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
            } else {
                showMessage((Activity)context, context.getResources().getString(setVendorEtxRef.QueueItem.Header));
            }
        }

        @Override
        protected Object doInBackground(Object[] arg0) {
            JSONObject response = null;
            try {
                PaymentInfoUpdateRequest request = new PaymentInfoUpdateRequest();
                // The card code and last four are read from savedCards at the holder's current
                // index, while the usage check below uses the card given to the constructor.
                request.RemoteActionCompatParcelizer(savedCards.get(holder.MediaBrowserCompat$MediaItem()).getSavedCardCode());
                request.read(savedCards.get(holder.MediaBrowserCompat$MediaItem()).getTokenLastFour());
                // AUTO_RECHARGE always comes first. E.g. usages [SUBSCRIPTION] are sent as
                // [AUTO_RECHARGE, SUBSCRIPTION]; any other usages the card had are not sent.
                usages.add("AUTO_RECHARGE");
                // A card with no usage list only gets AUTO_RECHARGE. Only the listed
                // checked exceptions are caught.
                if (savedCard.getDefaultUsages() != null && savedCard.getDefaultUsages().contains("SUBSCRIPTION")) {
                    usages.add("SUBSCRIPTION");
                }
                request.MediaBrowserCompat$CustomActionResultReceiver(usages);
                // The request carries the code, the last four and the new usages before it is
                // sent.
                response = paymentApi().getUpdatePaymentInfo(context, request);
            } catch (IOException | setMaxQuanity | getDistributionTypes e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            // The dialog is dismissed before the result is checked, so it closes on success and on
            // failure alike.
            if (keepEnabled && isEnabled) {
                loadingDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // A null response shows the same message resource used when no request can be sent;
            // otherwise the activity is called back with true.
            if (obj == null) {
                showMessage((Activity)context, context.getResources().getString(setVendorEtxRef.QueueItem.Header));
                return;
            }
            ((setCreditCardNumber)activity).MediaBrowserCompat$CustomActionResultReceiver(true);
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Both overrides pass straight through to the base class.
     */
    public long IconCompatParcelizer(int position) {
        return super.IconCompatParcelizer(position);
    }

    public int read(int position) {
        return super.read(position);
    }

    // Calls a static method of the app's helper class, which is looked up by name
    private static Object callHelper(String name, Class<?>[] types, Object... args) {
        // The helper class comes from beforeTextChanged.read with fixed arguments. getMethod needs
        // the exact parameter types, so primitives must be passed as int.class or boolean.class,
        // and static methods are invoked with a null receiver.
        try {
            Class<?> helper = (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
            return helper.getMethod(name, types).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the target method in
            // InvocationTargetException; its cause is rethrown so callers see the helper's own
            // exception.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Returns the payment api kept in a static field of the app's helper class
    private static getMaximumLimit paymentApi() {
        try {
            Class<?> helper = (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
            // The field is static, so get(null) reads it; a lookup or cast failure is rethrown
            // unchecked.
            return (getMaximumLimit) helper.getField("setActionBarHideOffset").get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The helper's Boolean result is unboxed, so a null result would throw here.
     */
    private static boolean canSendRequest(Context context) {
        return (Boolean) callHelper("ParcelableVolumeInfo", new Class<?>[]{Context.class}, context);
    }

    private static void showMessage(Activity activity, String message) {
        // The argument types must match the helper method's signature exactly, including the
        // primitive boolean.
        callHelper("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Activity.class, String.class, boolean.class}, activity, message, true);
    }

    private static ProgressDialog createProgressDialog(Context context, int title, int message, AsyncTask<?, ?, ?> task) {
        // Both tasks call this with a resource id for title and message and pass themselves as the
        // task argument.
        return (ProgressDialog) callHelper("read",
                new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class}, context, title, message, task);
    }

    // Decodes the string when it carries the encoded prefix
    private static String resolveString(String value) {
        // Only strings with the three-character prefix are decoded, and substring(3) drops exactly
        // that prefix. Decoded results are interned, so repeated decodes of the same text share
        // one String.
        if (value.startsWith(ENCODED_PREFIX)) {
            return decodeString(value.substring(3)).intern();
        }
        return value;
    }

    // Base64 decodes, reverses the bytes and xors them with the key
    private static String decodeString(String encoded) {
        // Flag 0 is Base64.DEFAULT. Output byte i comes from input byte length - 1 - i, xored with
        // STRING_KEY; e.g. with three bytes, decoded[0] comes from bytes[2] and decoded[2] from
        // bytes[0].
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ STRING_KEY);
        }
        // The bytes are read as UTF-8, so any invalid sequence becomes a replacement character
        // instead of throwing.
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Lets a checked exception pass without being declared: the cast to T is erased at runtime, so
     * the original object is thrown unchanged. Callers write throw rethrow(...) only to satisfy
     * the compiler, since no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
