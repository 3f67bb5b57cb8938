/*
 * Binds a list of saved payment cards into RecyclerView rows, sizing each row's margins and icons
 * from the base width and height given at construction. Each bound row gets three click paths. The
 * select icon reports the card to the activity, the delete icon goes through
 * CardDeleteClickListener, and the row body starts an IconCompatParcelizer task that sends a
 * payment info update for a non-subscribed card. Flags, the shared dialog, messages and the
 * network call go through static members of a class loaded at runtime by invokeHelper and
 * helperField. The context is cast to setManagerReadyCallback and the activity to
 * SavedCardSelectionListener without checks.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SavedPaymentCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Package-visible because the delete listeners read it directly.
     */
    Context context;
    private Activity activity;
    private List<SavedPaymentMethod> cards;
    private Dialog dialog;
    private int baseWidth;
    private int baseHeight;
    /**
     * pluginFlag comes from the helper and resourceFlag from the pairingflag resource. The update
     * task uses the shared dialog only when both are true, and a progress dialog otherwise.
     */
    private boolean pluginFlag;
    private boolean resourceFlag;
    private Typeface titleTypeface;
    private Typeface detailTypeface;
    /**
     * Holds the most recent update task started from a row tap; each new tap replaces the
     * reference.
     */
    AsyncTask<?, ?, ?> task;
    /**
     * Written by CardDeleteDialogListener when a delete is confirmed.
     */
    String lastFour, savedCardCode;

    public SavedPaymentCardAdapter(Activity activity, Context context, List<SavedPaymentMethod> cards, int baseWidth, int baseHeight,
                    Typeface titleTypeface, Typeface detailTypeface) {
        this.context = context;
        this.activity = activity;
        this.cards = cards;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.titleTypeface = titleTypeface;
        this.detailTypeface = detailTypeface;
        // The helper's result is unboxed into a boolean, so a null result would throw a
        // NullPointerException here.
        this.pluginFlag = (Boolean) invokeHelper("MediaSessionCompat$QueueItem", new Class<?>[]{Activity.class}, activity);
        this.resourceFlag = activity.getResources().getBoolean(R.bool.pairingflag);
        // One dialog is created per adapter and shared by every update task it starts.
        this.dialog = (Dialog) invokeHelper("PlaybackStateCompat", new Class<?>[]{Context.class}, activity);
    }

    /**
     * Returns the adapter's own list, so callers see and affect the same cards the rows are bound
     * to.
     */
    static List<SavedPaymentMethod> getCards(SavedPaymentCardAdapter adapter) {
        return adapter.cards;
    }

    // Calls a static method of the runtime-loaded helper class, rethrowing the cause of a failed invocation.
    static Object invokeHelper(String name, Class<?>[] parameterTypes, Object... args) {
        try {
            try {
                return ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod(name, parameterTypes).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a thrown exception in InvocationTargetException; unwrapping its
                // cause lets callers see the helper's own exception. Any other failure, such as a
                // missing method, has no cause and is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Reads a static field of the runtime-loaded helper class.
    static Object helperField(String name) {
        try {
            return ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16)).getField(name).get(null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Untyped adapter callbacks forwarded to the typed implementations below.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return read(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RemoteActionCompatParcelizer((CustomActionResultReceiver) holder, position);
    }

    public CustomActionResultReceiver read(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_module_holder, parent, false);
        return new CustomActionResultReceiver(v);

    }

    public void RemoteActionCompatParcelizer(final CustomActionResultReceiver holder, int position) {

        holder.nickname.setTypeface(detailTypeface);
        holder.lastFourText.setTypeface(detailTypeface);

        // The card is read at the holder's adapter position rather than at the position argument.
        final SavedPaymentMethod card = cards.get(holder.getAdapterPosition());
        holder.nickname.setText(card.getNickname());

        holder.lastFourText.setText(
                context.getResources().getString(R.string.card_holder_name) + card.getLastFour());

        // The six brand checks are independent, and a type matching none of them leaves the brand
        // view's background unchanged. temp must not be null, or equals throws.
        final String temp = card.getSubscriptioncardType();
        if (temp.equals("VISA")) {
            holder.cardBrand.setBackgroundResource(R.drawable.ic_visa);
        }
        if (temp.equals("MASTERCARD")) {
            holder.cardBrand.setBackgroundResource(R.drawable.ic_mastercard);
        }
        if (temp.equals("AMEX")) {
            holder.cardBrand.setBackgroundResource(R.drawable.ic_amex);
        }
        if (temp.equals("DISCOVER")) {
            holder.cardBrand.setBackgroundResource(R.drawable.ic_discover);
        }
        if (temp.equals("DINERS_CLUB")) {
            holder.cardBrand.setBackgroundResource(R.drawable.ic_diners);
        }
        if (temp.equals("JCB")) {
            holder.cardBrand.setBackgroundResource(R.drawable.ic_jcb);
        }
        // The subscribed state is applied; non-subscribed cards restore the holder's original badge,
        // colors and background.
        if (card.getSubscription()) {
            holder.subscriptionBadge.setVisibility(View.VISIBLE);
            holder.nickname.setTextColor(context.getResources().getColor(R.color.gray4));
            holder.lastFourText.setTextColor(context.getResources().getColor(R.color.gray4));
            holder.cardLayout.setBackgroundResource(R.drawable.rectanglelineforcard);

        } else {
            holder.subscriptionBadge.setVisibility(holder.defaultBadgeVisibility);
            holder.nickname.setTextColor(holder.defaultNicknameColors);
            holder.lastFourText.setTextColor(holder.defaultLastFourColors);
            holder.cardLayout.setBackground(holder.defaultCardBackground);
        }

        // Passes the current adapter position, the holder and the card at that position to the
        // activity.
        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class}, v);
                ((SavedCardSelectionListener) activity).MediaBrowserCompat$CustomActionResultReceiver(holder.getAdapterPosition(), holder,
                        cards.get(holder.getAdapterPosition()));
            }
        });

        // A new delete listener is created on each bind, tied to this holder.
        holder.deleteButton.setOnClickListener(new CardDeleteClickListener(this, holder));

        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Together the two branches allow any non-empty list when the card is not
                // subscribed, so a tap on a subscribed card does nothing. With 3 cards the first
                // branch holds; with 1 card the second does.
                if ((cards.size() > 1 && !card.getSubscription()) ||
                        (cards.size() == 1 && !card.getSubscription())) {
                    // execute() runs doInBackground off the main thread between onPreExecute and
                    // onPostExecute on it.
                    task = new IconCompatParcelizer(holder, card).execute();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    /**
     * The adapter-level click does nothing; each row uses its own listeners.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Caches a row's views and, before any bind changes them, their original colors, background
     * and badge visibility, so that non-subscribed cards can restore them.
     */
    public class CustomActionResultReceiver extends RecyclerView.ViewHolder {
        private TextView nickname, lastFourText;
        private ImageView cardBrand, deleteButton, selectIcon, subscriptionBadge;
        private RelativeLayout cardLayout;
        private LinearLayout contentLayout;
        private ColorStateList defaultNicknameColors, defaultLastFourColors;
        private Drawable defaultCardBackground;
        private int defaultBadgeVisibility;

        public CustomActionResultReceiver(View view) {
            super(view);
            nickname = (TextView) view.findViewById(R.id.save_card_nickname);
            lastFourText = (TextView) view.findViewById(R.id.savecard_lastFour);
            subscriptionBadge = (ImageView) view.findViewById(R.id.badge_icon);
            selectIcon = (ImageView) view.findViewById(R.id.select_icon);
            deleteButton = (ImageView) view.findViewById(R.id.delete_icon);
            cardBrand = (ImageView) view.findViewById(R.id.payment_info);
            cardLayout = (RelativeLayout) view.findViewById(R.id.card_selection);
            contentLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            defaultNicknameColors = nickname.getTextColors();
            defaultLastFourColors = lastFourText.getTextColors();
            defaultCardBackground = cardLayout.getBackground();
            defaultBadgeVisibility = subscriptionBadge.getVisibility();

            // Margins scale with the base size. With baseWidth 1080 and baseHeight 1920,
            // horizontalMargin is (int)16.524 = 16 and verticalMargin is (int)17.088 = 17.
            int horizontalMargin = (int) (baseWidth * 0.0153);
            int verticalMargin = (int) (baseHeight * 0.0089);


            // Each layout-params cast assumes the parent type in card_module_holder: LinearLayout
            // for the text views and two layouts, RelativeLayout for the icons. Any other parent
            // type throws ClassCastException.
            LinearLayout.LayoutParams otext = (LinearLayout.LayoutParams) nickname.getLayoutParams();
            otext.setMargins(horizontalMargin * 3, verticalMargin * 2, 0, 0);
            nickname.setLayoutParams(otext);

            LinearLayout.LayoutParams lf = (LinearLayout.LayoutParams) lastFourText.getLayoutParams();
            lf.setMargins(horizontalMargin * 3, verticalMargin * 2, 0, verticalMargin);
            lastFourText.setLayoutParams(lf);

            LinearLayout.LayoutParams maincontentlayoutparams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            maincontentlayoutparams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            contentLayout.setLayoutParams(maincontentlayoutparams);

            LinearLayout.LayoutParams cardLayoutParams = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
            cardLayout.setLayoutParams(cardLayoutParams);

            // These values are also used as sizes, all derived from baseWidth. With 1080 they give
            // 59, 50, 59 and 41, so the brand icon is 150 by 118, the badge 41 square, and the
            // select and delete icons 59 square.
            int horizontalDeleteMargin = (int) (baseWidth * 0.055);
            int horizontalBrandMargin = (int) (baseWidth * 0.047);
            int verticalBrandMargin = (int) (baseWidth * 0.055);
            int horizontalBadgeMargin = (int) (baseWidth * 0.038);
            RelativeLayout.LayoutParams brand = (RelativeLayout.LayoutParams) cardBrand.getLayoutParams();
            brand.setMargins(horizontalMargin * 4, 0, 0, 0);
            brand.width = horizontalBrandMargin * 3;
            brand.height = verticalBrandMargin * 2;
            cardBrand.setLayoutParams(brand);

            RelativeLayout.LayoutParams badgeIcon = (RelativeLayout.LayoutParams) subscriptionBadge.getLayoutParams();
            badgeIcon.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
            badgeIcon.width = horizontalBadgeMargin;
            badgeIcon.height = horizontalBadgeMargin;
            subscriptionBadge.setLayoutParams(badgeIcon);

            RelativeLayout.LayoutParams imageparams = (RelativeLayout.LayoutParams) selectIcon.getLayoutParams();
            imageparams.width = horizontalDeleteMargin;
            imageparams.height = horizontalDeleteMargin;
            selectIcon.setLayoutParams(imageparams);
            imageparams.setMargins(0, 0, horizontalMargin * 5, 0);

            RelativeLayout.LayoutParams deleteIcon = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            deleteIcon.setMargins(0, 0, horizontalMargin * 5, 0);
            deleteIcon.width = horizontalDeleteMargin;
            deleteIcon.height = horizontalDeleteMargin;
            deleteButton.setLayoutParams(deleteIcon);
        }

    }

    /**
     * Sends the update for one card. onPreExecute runs the helper check and shows a wait dialog.
     * doInBackground builds and posts the request. onPostExecute dismisses the dialog and reports
     * the result.
     */
    public class IconCompatParcelizer extends AsyncTask<Void, Void, JSONObject> {
        CustomActionResultReceiver holder;
        SavedPaymentMethod card;
        ProgressDialog progressDialog;

        public IconCompatParcelizer(CustomActionResultReceiver holder, SavedPaymentMethod card) {
            this.holder = holder;
            this.card = card;
        }

        @Override
        protected void onPreExecute() {
            // When the helper check on the context returns false, an error message is shown
            // through the helper and no dialog is opened.
            if (!(Boolean) invokeHelper("ParcelableVolumeInfo", new Class<?>[]{Context.class}, context)) {
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver",
                        new Class<?>[]{Activity.class, String.class, boolean.class},
                        (Activity) context, context.getResources().getString(R.string.error), true);
                return;
            } else {
                // The same flag test is used in onPostExecute, so the dialog shown here is the one
                // dismissed there.
                if (resourceFlag && pluginFlag) {
                    dialog.show();
                } else {
                    // The helper builds the progress dialog with the please_wait string for both
                    // text arguments and is given this task.
                    progressDialog = (ProgressDialog) invokeHelper("read",
                            new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                            context, R.string.please_wait, R.string.please_wait, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    // With both settings off, the dialog stays until onPostExecute dismisses it.
                    progressDialog.setCancelable(false);
                }

            }
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            JSONObject jsonObject = null;
            try {
                PaymentInfoUpdateRequest reference = new PaymentInfoUpdateRequest();
                reference.RemoteActionCompatParcelizer(card.getSavedCardCode());
                reference.read(card.getTokenLastFour());
                ArrayList<String> dataReference = new ArrayList<String>();

                // Usages always include SUBSCRIPTION, and AUTO_RECHARGE is added only when the
                // card's default usages contain it. Null usages give [SUBSCRIPTION]; usages
                // containing AUTO_RECHARGE give [SUBSCRIPTION, AUTO_RECHARGE].
                if (card.getDefaultUsages() == null) {
                    dataReference.add("SUBSCRIPTION");
                } else {
                    if (card.getDefaultUsages().contains("AUTO_RECHARGE")) {
                        dataReference.add("SUBSCRIPTION");
                        dataReference.add("AUTO_RECHARGE");

                    } else {
                        dataReference.add("SUBSCRIPTION");
                    }
                }

                reference.MediaBrowserCompat$CustomActionResultReceiver(dataReference);
                // The update is sent through the object held in the helper's
                // setActionBarHideOffset field, cast to getMaximumLimit.
                jsonObject = ((getMaximumLimit) helperField("setActionBarHideOffset"))
                        .getUpdatePaymentInfo(context, reference);
            } catch (IOException | setMaxQuanity | getDistributionTypes ioException) {
                // jsonObject stays null, which onPostExecute reports as a failure
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            if (resourceFlag && pluginFlag) {
                dialog.dismiss();
            } else {
                // The null check covers the path where onPreExecute returned before creating a
                // progress dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // A null result, whether from a caught exception or a null reply, shows the error
            // message. Otherwise the context is notified through IconCompatParcelizer(true, true).
            if (jsonObject == null) {
                invokeHelper("MediaBrowserCompat$CustomActionResultReceiver",
                        new Class<?>[]{Activity.class, String.class, boolean.class},
                        (Activity) context, context.getResources().getString(R.string.error), true);
                return;
            }
            ((setManagerReadyCallback) context).IconCompatParcelizer(true, true);
        }
    }

}
