/*
 * Shows a list of AvailableRewardEntry options in a RecyclerView, one row with a radio button per
 * list entry. read inflates a row, and the IconCompatParcelizer holder sets its padding, typeface
 * and click listener once per view. write then fills the title, visibility and checked state on
 * every bind. A click hands the row's stored wallet code to IconCompatParcelizer(long, boolean),
 * which rewrites every entry's selected flag and redraws the list, then tells the context if it is
 * a setThirdPartySSOToken.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter showing one radio row per entry in feedbacks. The selected state lives on the entries,
 * so rebinding a row always reflects the list.
 */
public class RewardOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Kept by reference, not copied, so the caller's later changes to the list show on the next
     * bind. Its size is the item count, and each index is an adapter position.
     */
    private List<AvailableRewardEntry> feedbacks;
    private Context context;
    private Typeface typeface;
    private Typeface boldTypeface;
    /**
     * Base sizes for row padding. The holder multiplies them by fixed factors when it is
     * constructed.
     */
    private int horizontalSpacing, verticalSpacing;

    /**
     * Stores the arguments as given. btypeface may be null, but context must not be, because write
     * reads its resources on every bind.
     */
    public RewardOptionAdapter(Context context, List<AvailableRewardEntry> feedback, 
            Typeface typeface, Typeface btypeface,
            int horizontalSpacing, int verticalSpacing
    )
    {
        this.feedbacks = feedback;
        this.context = context;
        this.typeface = typeface;
        this.boldTypeface = btypeface;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // read ignores viewType, so every row uses the same layout and holder type.
        return read(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever returns IconCompatParcelizer
        // holders.
        write((IconCompatParcelizer) holder, position);
    }

    public IconCompatParcelizer read(ViewGroup parent, int viewType)
    {
        // Passing false leaves attaching the row to the caller. The parent only supplies layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(setVendorEtxRef.ItemReceiver.setAttachListener, parent, false);

        return new IconCompatParcelizer(view);
    }

    public void write(IconCompatParcelizer holder, int position)
    {
        // position must lie within getItemCount(). A null entry leaves the holder untouched, so a reused
        // row keeps whatever it showed before.
        AvailableRewardEntry feedback = this.feedbacks.get(position);

        if (feedback != null)
        {
            // A non-empty short name replaces the full name: an entry named "Gift Card" with short
            // name "GC" shows "GC".
            String optionName = feedback.getName();
            String walletName = feedback.getShortName();
            if (!TextUtils.isEmpty(walletName))
            {
                optionName = walletName;
            }

            // The wallet code is narrowed to int only for this comparison. The tag set below keeps
            // the original long.
            int walletCode = (int) feedback.getWalletCode();
            int disabledCode = (context.getResources().getInteger(setVendorEtxRef.MediaItem.MediaSessionCompat$Token));

            // Entries matching the configured resource code are hidden with GONE rather than
            // removed, so adapter positions still match list indexes.
            if (walletCode != disabledCode)
            {
                holder.container.setVisibility(View.VISIBLE);

                // Code 0 never gets a balance prefix. Other codes show the floored balance when it
                // is positive: 12.7 gives "12 " before the name, while 0.4 floors to 0 and shows
                // nothing.
                if (walletCode != 0)
                {
                    // Math.floor still returns a double, and intValue then drops the fraction, so
                    // 12.0 prints as "12", not "12.0".
                    Double balance = Math.floor(Double.valueOf(feedback.getBalance()));
                    if (balance > 0)
                    {
                        optionName = balance.intValue() + " " + optionName;
                    }
                }

                holder.title.setText(optionName);
                // The click listener reads this tag back and casts it to long, so it must stay a
                // boxed long.
                holder.radioButton.setTag(feedback.getWalletCode());

                // Both branches are needed because holders are reused and would otherwise keep a
                // stale check.
                if (feedback.isSelected())
                {
                    holder.radioButton.setChecked(true);
                } else
                {
                    holder.radioButton.setChecked(false);
                }
            } else
            {
                // Visibility is the only change made to a hidden row, so its title and radio state
                // stay as a reused holder left them.
                holder.container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // Counts hidden entries too, because they stay in the list as GONE rows rather than being
        // left out.
        return feedbacks.size();
    }

    /**
     * As an inner class, the holder reads the adapter's spacing and bold typeface fields while it
     * is constructed, so these must be set before any row is created.
     */
    public class IconCompatParcelizer extends RecyclerView.ViewHolder
    {
        private RelativeLayout container;
        private TextView title;
        private RadioButton radioButton;

        public IconCompatParcelizer(View v)
        {
            super(v);
            // All three views are found once per holder. Each id must exist in the inflated row,
            // or the calls below throw NullPointerException.
            this.container = (RelativeLayout) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.setDrawerLockMode);
            this.title = (TextView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.setDefaultAudience);
            this.radioButton = (RadioButton) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.getJSONObject);

            // Padding scales with the spacing passed in. For example, 1080 gives (int) 16.524 =
            // 16. With 1920, truncation to 17 happens before the doubling, giving 34.
            int horizontalPadding = (int) (horizontalSpacing * 0.0153);
            int verticalPadding = (int) (verticalSpacing * 0.0089) * 2;

            this.title.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            // The cast requires the radio button to sit directly in a RelativeLayout in the
            // inflated row.
            RelativeLayout.LayoutParams radioButtonParams = (RelativeLayout.LayoutParams) this.radioButton.getLayoutParams();
            // Only the right margin is set, so the radio button sits one horizontal padding in
            // from the row's edge.
            radioButtonParams.setMargins(0, 0, horizontalPadding, 0);
            this.radioButton.setLayoutParams(radioButtonParams);

            // Calls a helper resolved at runtime with the title view
            TextView titleView = this.title;
            try
            {
                Object[] args = {titleView, null, null, 72};
                ((Class<?>) beforeTextChanged.read(126 - (android.os.Process.myPid() >> 22),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6423),
                        16 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e)
            {
                // A reflective invoke wraps the helper's own exception. The cause is rethrown
                // unchanged when present.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            this.radioButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // This is the code stored by write(), so the row must have been bound before
                    // it can be clicked.
                    long walletCode = (long) view.getTag();
                    // The state is read after the click has been applied. A RadioButton does not
                    // uncheck itself when tapped again, so a tap on a checked row still passes
                    // true.
                    boolean isChecked = ((RadioButton) view).isChecked();
                    RewardOptionAdapter.this.IconCompatParcelizer(walletCode, isChecked);
                    // The context is notified only when it implements setThirdPartySSOToken. Other
                    // hosts just get the selection change.
                    if (RewardOptionAdapter.this.context instanceof setThirdPartySSOToken)
                    {
                        ((setThirdPartySSOToken) RewardOptionAdapter.this.context).MediaBrowserCompat$SearchResultReceiver();
                    }
                }
            });

            // The bold typeface is optional. Without it the title keeps the layout's font.
            if (RewardOptionAdapter.this.boldTypeface != null)
            {
                this.title.setTypeface(RewardOptionAdapter.this.boldTypeface);
            }
        }

        /**
         * Declared to return RuntimeException so that callers can write throw rethrow(...), but it
         * never returns. The unchecked cast lets a checked exception pass without being declared.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Single choice. Checking selects only the entry with a matching code, and unchecking clears
     * every entry. Negative codes change nothing and skip the final call.
     */
    public void IconCompatParcelizer(long walletCode, boolean isChecked)
    {
        if (walletCode >= 0)
        {
            for (AvailableRewardEntry feedback : feedbacks)
            {
                if (isChecked)
                {
                    // Compares longs with ==: with walletCode 5, the entry with code 5 becomes
                    // selected and every other entry is cleared, including one selected before.
                    feedback.setSelected(feedback.getWalletCode() == walletCode);
                } else
                {
                    feedback.setSelected(false);
                }
            }

            // Redraws every row, because any entry's flag may have changed; write then sets each
            // radio button from its entry.
            notifyDataSetChanged();
        }
    }
}
