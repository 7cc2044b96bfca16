/*
 * Lists TransactionResponse entries in a RecyclerView, or a single placeholder row when the list
 * is empty, with getItemViewType, onCreateViewHolder and onBindViewHolder all using the same two
 * view types. Each row shows a signed rupee amount coloured by debit or credit, the type name with
 * a gratification status added for debits, and the modification date. setTransactions swaps in a
 * new list and redraws every row.
 */
package com.dornetec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dornetec.R;
import com.dornetec.enums.TransactionType;
import com.dornetec.models.TransactionResponse;
import com.dornetec.utils.AppHelper;

import java.text.SimpleDateFormat;
import java.util.List;

public class TransactionDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TransactionResponse> transactions;
    /**
     * Final fields with constant values, so they can serve as switch case labels.
     */
    private final int viewTypeEmpty = 0;
    private final int viewTypeItem = 1;

    public TransactionDetailsAdapter(
            Context context,
            List<TransactionResponse> transactions
    ) {
        this.context = context;
        // Stored by reference; the list must not be null, since size() is called on it without a
        // check.
        this.transactions = transactions;

    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView mTVTransactionAmount;
        TextView mTVTransactionDate;
        TextView mTVTransactionType;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindTransactionViewHolder(TransactionViewHolder holder, int position) {
        // Debits are prefixed with " - " and the rupee sign and shown in red. Credits get " + "
        // and are shown in green. Both views are shown again, since a recycled holder may have
        // hidden them.
        holder.mTVTransactionAmount.setVisibility(View.VISIBLE);
        holder.mTVTransactionType.setVisibility(View.VISIBLE);
        // A debit whose main amount formats to 150.00 shows " - ₹150.00" in red, and a credit
        // shows " + ₹150.00" in green.
        if (transactions.get(position).getTransactionType() == TransactionType.DEBIT) {
            holder.mTVTransactionAmount.setText(" - \u20B9" + AppHelper.formatTwoDecimals(transactions.get(position).getMainAmount()));
            holder.mTVTransactionAmount.setTextColor(context.getResources().getColor(R.color.red));
            holder.mTVTransactionType.setText(TransactionType.DEBIT.name());
        } else if (transactions.get(position).getTransactionType() == TransactionType.CREDIT) {
            holder.mTVTransactionAmount.setText(" + \u20B9" + AppHelper.formatTwoDecimals(transactions.get(position).getMainAmount()));
            holder.mTVTransactionType.setText(TransactionType.CREDIT.name());
            holder.mTVTransactionAmount.setTextColor(context.getResources().getColor(R.color.transaction_desc_green));
        } else {
            // Any type other than debit or credit, including null, hides both the amount and the
            // type views.
            holder.mTVTransactionAmount.setVisibility(View.GONE);
            holder.mTVTransactionType.setVisibility(View.GONE);
        }

        // Only debits whose gratification request and status are both present get a suffix, which
        // overwrites the plain type name set above: the name, then the status text in brackets.
        // NEW and PENDING both show the processing text.
        if ((transactions.get(position).getTransactionType() == TransactionType.DEBIT) && ((transactions.get(position).getGratificationRequest() != null) && (transactions.get(position).getGratificationRequest().getGratificationStatus() != null))) {
            switch (transactions.get(position).getGratificationRequest().getGratificationStatus()) {
                case NEW:
                    holder.mTVTransactionType.setText(transactions.get(position).getTransactionType().name() + " (" + context.getResources().getString(R.string.processing) + " )");
                    break;
                case FAILURE:
                    holder.mTVTransactionType.setText(transactions.get(position).getTransactionType().name() + " (" + context.getResources().getString(R.string.failed) + " )");
                    break;
                case REVERSED:
                    holder.mTVTransactionType.setText(transactions.get(position).getTransactionType().name() + " (" + context.getResources().getString(R.string.refunded) + " )");
                    break;
                case PENDING:
                    holder.mTVTransactionType.setText(transactions.get(position).getTransactionType().name() + " (" + context.getResources().getString(R.string.processing) + " )");
                    break;
                case SUCCESS:
                    holder.mTVTransactionType.setText(transactions.get(position).getTransactionType().name() + " (" + context.getResources().getString(R.string.success) + " )");
                    break;
            }
        }


        String formattedDate = null;
        try {
            // Only the date is shown, without a time; any formatting exception, such as from a
            // missing modification date, shows NA.
            formattedDate = new SimpleDateFormat("MMM dd, yyyy")
                    .format(transactions.get(position).getModificationDate());
            holder.mTVTransactionDate.setText(formattedDate);
        } catch (Exception ex) {
            holder.mTVTransactionDate.setText("NA");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case viewTypeEmpty:
                View emptyView = inflater.inflate(R.layout.no_transaction_history, parent, false);
                viewHolder = new TransactionDetailsEmptyViewHolder(this, emptyView);
                break;
            case viewTypeItem:
                View item = inflater.inflate(R.layout.item_transaction_details, parent, false);
                viewHolder = new TransactionViewHolder(item);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            // Placeholder rows carry no data, so nothing is bound for them.
            case viewTypeEmpty:
                break;
            case viewTypeItem:
                bindTransactionViewHolder((TransactionViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list reports the placeholder type, matching the single row from getItemCount.
        if (transactions.size() == 0) {
            return viewTypeEmpty;
        }
        return viewTypeItem;
    }

    @Override
    public int getItemCount() {
        // One row is reported for an empty list so the no-history placeholder appears.
        if (transactions.size() == 0) {
            return 1;
        }
        return transactions.size();
    }

    /**
     * Replaces the list reference and asks RecyclerView to rebind every row, which also switches
     * between the placeholder and item rows as the list becomes empty or filled.
     */
    public void setTransactions(List<TransactionResponse> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }
}
