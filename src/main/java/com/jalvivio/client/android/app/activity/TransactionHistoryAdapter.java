/*
 * A RecyclerView adapter that shows one row per transaction in a TransactionHistory, with its
 * type, date, wallet names and point changes. Wallet names come from looking up each entry's
 * wallet code in the map given to the constructor. Each bind clears the row's texts, applies fonts
 * from assets, and then fills the row from the transaction's entry list. A transaction with no
 * entries hides the wallet and points views.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.TransactionHistory;
import com.jalvivio.client.android.api.TransactionHistoryDetail;
import com.jalvivio.client.android.api.Transactions;
import com.jalvivio.client.android.app.R;

import common.outline.text.util.TextHelper;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.MyViewHolder> {

    public TransactionHistory transactions;
    public Map<Long, String> walletNames;
    public Context context;

    public TransactionHistoryAdapter(Context ctx, TransactionHistory transactions, Map<Long, String> walletNames) {
        this.context = ctx;
        this.transactions = transactions;
        this.walletNames = walletNames;
    }

    @Override
    public int getItemCount() {
        return transactions.getTransactions().size();
    }

    /**
     * Ids are simply the row positions.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Texts are cleared first so that a rebound holder shows nothing stale when the
        // transaction has no entries.
        holder.transactionTypeView.setText("");
        holder.transactionDateView.setText("");
        holder.transactionWalletsView.setText("");
        holder.transactionPointsView.setText("");

        Typeface primaryTypeface;
        Typeface textTypeface;

        InputStream primaryFontStream, secondaryFontStream;

        //read font name
        String primaryFontFileName = context.getResources().getString(R.string.primary_font);
        String secondaryFontFileName = context.getResources().getString(R.string.secondary_font);

        AssetManager mngr = context.getResources().getAssets();
        //read font name
        if (!TextUtils.isEmpty(primaryFontFileName)) {
            try {
                primaryFontStream = mngr.open(primaryFontFileName);
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    primaryTypeface = Typeface.createFromAsset(context.getAssets(), primaryFontFileName);
                    holder.transactionTypeView.setTypeface(primaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontFileName)) {
            try {
                secondaryFontStream = mngr.open(secondaryFontFileName);
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    textTypeface = Typeface.createFromAsset(context.getAssets(), secondaryFontFileName);
                    holder.transactionDateView.setTypeface(textTypeface);
                    holder.transactionPointsView.setTypeface(textTypeface);
                    holder.transactionWalletsView.setTypeface(textTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(transactions.getTransactions().get(position).getTransactionsList().size() > 0) {
            TextHelper.newBuilder("").append(transactions.getTransactions().get(position).getTransactionsList()).toString();

            holder.transactionTypeView.setText(transactions.getTransactions().get(position).getTransactionType());

            // "yyyy-MM-dd ..." is rearranged to "MM/dd/yyyy"
            String[] splitDate = transactions.getTransactions().get(position).getDatetime().split(" ");
            // The first token is split on "-", and parts 1, 2 and 0 are joined with "/". This
            // needs a "yyyy-MM-dd" prefix, because fewer parts would throw
            // ArrayIndexOutOfBoundsException.
            String normalDate = splitDate[0].split("-")[1] + "/" + splitDate[0].split("-")[2] + "/" + splitDate[0].split("-")[0];
            Date date = null;
            try {
                // Parsing and then formatting with the same pattern writes month and day back out
                // with two digits each.
                date = new SimpleDateFormat("MM/dd/yyyy").parse(normalDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String formattedDate = new SimpleDateFormat("MM/dd/yyyy").format(date);
            holder.transactionDateView.setText(formattedDate);

            StringBuilder awardString = new StringBuilder();
            StringBuilder transactionpoints = new StringBuilder();

            // Each entry adds one line to the wallet column and one to the points column, so names
            // and amounts line up row by row. A wallet code missing from the map appends the text
            // "null".
            for (int j = 0; j < transactions.getTransactions().get(position).getTransactionsList().size(); j++) {
                // Makes the points view visible again in case this holder was hidden while bound
                // to an empty entry list.
                holder.transactionPointsView.setVisibility(View.VISIBLE);
                holder.transactionPointsView.setText("");
                if (awardString.length() != 0)
                    awardString.append("\n");
                awardString.append(walletNames.get(transactions.getTransactions().get(position).getTransactionsList().get(j).getWalletCode()));

                double accrdValue = Double.valueOf(transactions.getTransactions().get(position).getTransactionsList().get(j).getAccrued());
                double redeemValue = Double.valueOf(transactions.getTransactions().get(position).getTransactionsList().get(j).getRedeemed());

                // There are three cases. Both accrued and redeemed: accrued 12.5 with redeemed -3
                // gives "+12.50 , -3.00". Accrued only: "+12.50". Anything else shows the redeemed
                // amount with its own sign, for example "-3.00", or "0.00" when both are zero.
                // String.format uses the device locale, so the decimal separator can differ.
                if (accrdValue > 0 && redeemValue < 0) {
                    if (transactionpoints.length() != 0) {
                        transactionpoints.append("\n").append("+").append(String.valueOf(String.format("%.2f", accrdValue))).append(" , ").append(String.format("%.2f", redeemValue));
                    } else {
                        transactionpoints.append("+").append(String.valueOf(String.format("%.2f", accrdValue))).append(" , ").append(String.format("%.2f", redeemValue));
                    }
                } else if (accrdValue > 0) {
                    if (transactionpoints.length() != 0) {
                        transactionpoints.append("\n").append("+").append(String.format("%.2f", accrdValue));
                    } else {
                        transactionpoints.append("+").append(String.format("%.2f", accrdValue));
                    }
                } else {
                    if (transactionpoints.length() != 0) {
                        transactionpoints.append("\n").append(String.format("%.2f", redeemValue));
                    } else {
                        transactionpoints.append(String.format("%.2f", redeemValue));
                    }
                }
            }
            holder.transactionWalletsView.setText(awardString.toString());
            holder.transactionPointsView.setText(transactionpoints.toString());
        }else {
            // With no entries, only the cleared type and date remain visible.
            holder.transactionWalletsView.setVisibility(View.INVISIBLE);
            holder.transactionPointsView.setVisibility(View.INVISIBLE);
        }
    }



    @NonNull
    @Override
    public TransactionHistoryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.account_history_item, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Finds the four text views once, when the holder is created, so that each bind only sets
     * text, typeface and visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView transactionTypeView, transactionDateView, transactionWalletsView, transactionPointsView;

        public MyViewHolder(View itemView) {
            super(itemView);

            transactionTypeView = itemView.findViewById(R.id.tvTransactionType);
            transactionDateView = itemView.findViewById(R.id.tvTransactionDate);
            transactionWalletsView = itemView.findViewById(R.id.tvTransactionWallets);
            transactionPointsView = itemView.findViewById(R.id.tvTransactionPoints);
        }
    }

}
