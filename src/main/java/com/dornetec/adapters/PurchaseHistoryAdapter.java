/*
 * Shows a user's purchase history in a RecyclerView that grows by appending items and can show a
 * loading row at its end. Three view types are used: -1 for the placeholder that is the single row
 * of an empty list, 0 for a transaction row and 1 for the progress row. showLoading appends a
 * blank item and sets showProgress so the last position is drawn as the progress row, and
 * hideLoading takes that item off again. Only type 0 rows are bound, each with a Glide-loaded
 * payment channel icon, date, amount, status colour, tiered item icon, shortened transaction id
 * and a report click handler.
 */
package com.dornetec.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dornetec.R;
import com.dornetec.enums.ProductItemType;
import com.dornetec.pojos.TransactionResponseDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private List<TransactionResponseDTO> transactions;
    /**
     * While true, whatever item is last in the list is treated as the progress row, so hideLoading
     * should be called before the next items are appended with addTransactions.
     */
    private boolean showProgress = false;


    /**
     * Starts with an empty list that addTransaction and addTransactions fill.
     */
    public PurchaseHistoryAdapter(Context context) {
        this.context = context;
        transactions = new ArrayList<>();
    }

    private RecyclerView.ViewHolder createDetailsViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_purchase_history_details, parent, false);
        return new ItemHistoryViewHolder(view);
    }

    /**
     * Uses the given list by reference, so later addTransaction calls append to the caller's list.
     */
    public PurchaseHistoryAdapter(
            List<TransactionResponseDTO> transactions,
            Context context) {
        this.transactions = transactions;
        this.context = context;
    }

    public TransactionResponseDTO getItem(int position) {
        return transactions.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows pass this check but match no case in the switch, so only type 0
        // transaction rows get bound.
        if (holder instanceof ItemHistoryViewHolder || holder instanceof ProgressViewHolder) {
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    TransactionResponseDTO detail = transactions.get(position);
                    bindDetailsViewHolder((ItemHistoryViewHolder) holder, position, detail);
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (transactions == null || transactions.size() == 0) {
            return -1;
        } else {
            // Example: with three items and showProgress true, positions 0 and 1 are type 0 and
            // position 2 is the progress row.
            if (position == transactions.size() - 1 && showProgress) {
                return 1;
            } else {
                return 0;
            }
        }
    }


    public void showLoading() {
        showProgress = true;
        // The blank item only fills the last position; it is never bound because that position
        // reports type 1.
        addTransaction(new TransactionResponseDTO());
    }

    public void hideLoading() {
        showProgress = false;
        // Meant to follow showLoading; on an empty list position is -1 and getItem throws.
        int position = transactions.size() - 1;

        if (getItem(position) != null) {
            transactions.remove(position);
            // Removing the only row brings the placeholder back in its place.
            if (transactions.size() == 0)
                notifyItemChanged(0);
            else
                notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        if (transactions == null || transactions.size() == 0) {
            return 1;
        }
        return transactions.size();
    }

    protected class ItemHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView mTVTransactionAmount;
        TextView mTVTransactionDate;
        TextView mTVTransactionDescription;
        TextView mTVTransactionId;
        TextView mTVItemCount;
        TextView mTVReport;
        ImageView mIVPaymentChannel;

        public ItemHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindDetailsViewHolder(ItemHistoryViewHolder holder, int position, TransactionResponseDTO transactionResponseDTO) {

        // The icon URL gets height and width query parameters of 64 appended, and a gif loader
        // drawable is the thumbnail shown until the image arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(transactionResponseDTO.getPaymentChannel().getIcon()+"?height=64&width=64");
        RequestManager requestManager = Glide.with(context);
        requestManager.applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions.centerCropTransform());
        requestBuilder.thumbnail(requestManager.load(R.drawable.ic_gif_loader));
        requestBuilder.into(holder.mIVPaymentChannel);

        String formattedDate = null;
        // Any exception while formatting, such as from a missing date, shows NA instead.
        try {
            formattedDate = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss")
                    .format(transactionResponseDTO.getTransactionDate());
            holder.mTVTransactionDate.setText(formattedDate);
        } catch (Exception ex) {
            holder.mTVTransactionDate.setText("NA");
        }
        holder.mTVTransactionAmount.setText(transactionResponseDTO.getCurrencySymbol() + transactionResponseDTO.getPrice());
        // PENDING is coloured yellow, FAILED red and SUCCESS green; any other status keeps the
        // colour the recycled view already had.
        switch (transactionResponseDTO.getTransactionStatus()) {
            case PENDING:
                holder.mTVTransactionDescription.setTextColor(context.getResources().getColor(R.color.transaction_desc_yellow));
                break;
            case FAILED:
                holder.mTVTransactionDescription.setTextColor(context.getResources().getColor(R.color.transaction_desc_red));
                break;
            case SUCCESS:
                holder.mTVTransactionDescription.setTextColor(context.getResources().getColor(R.color.transaction_desc_green));
                break;
        }

        // Icon tier depends on the item count
        int drawableId = 0;
        // Same tiers as the product list: 1 to 14 items pick gem or live, 15 to 29 gem2 or live2,
        // 30 or more gem3 or live3; for example 40 lives give live3. Zero items or another item
        // type leaves 0, which sets no icon.
        if(transactionResponseDTO.getItemCount()>0 && transactionResponseDTO.getItemCount()<15){
            if(transactionResponseDTO.getProduct().getProductItemType().equals(ProductItemType.GEMS)){
                drawableId = R.drawable.gem;
            } else if (transactionResponseDTO.getProduct().getProductItemType().equals(ProductItemType.LIVES)) {
                drawableId = R.drawable.live;
            }
        }
        else if(transactionResponseDTO.getItemCount()>14 && transactionResponseDTO.getItemCount()<30){
            if(transactionResponseDTO.getProduct().getProductItemType().equals(ProductItemType.GEMS)){
                drawableId = R.drawable.gem2;
            } else if (transactionResponseDTO.getProduct().getProductItemType().equals(ProductItemType.LIVES)) {
                drawableId = R.drawable.live2;
            }
        } else if (transactionResponseDTO.getItemCount()>29 ) {
            if(transactionResponseDTO.getProduct().getProductItemType().equals(ProductItemType.GEMS)){
                drawableId = R.drawable.gem3;
            } else if (transactionResponseDTO.getProduct().getProductItemType().equals(ProductItemType.LIVES)) {
                drawableId = R.drawable.live3;
            }
        }

        holder.mTVItemCount.setText(transactionResponseDTO.getItemCount() + "");
        holder.mTVItemCount.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                drawableId,
                0
        );
        holder.mTVTransactionDescription.setText(transactionResponseDTO.getTransactionStatus().name());

        String transactionId = transactionResponseDTO.getTransactionId();
        // Ids longer than 12 characters lose their last 12, so a 20-character id keeps its first
        // 8. Shorter ids are shown whole after the # sign, and a null id shows as #null.
        if (transactionId != null && !transactionId.isEmpty() && transactionId.length() > 12) {
            transactionId = transactionId.substring(0, transactionId.length() - 12);
        }

        holder.mTVTransactionId.setText("#" + transactionId);
        // Each bind sets a new listener carrying this row's transaction, replacing the one left by
        // the item the holder showed before.
        holder.mTVReport.setOnClickListener(new TransactionIdClickListener(this, transactionResponseDTO));
    }

    /**
     * Appends the item and reports an insertion at the new last index, or a change of the
     * placeholder row when it is the first.
     */
    public void addTransaction(TransactionResponseDTO detail) {
        transactions.add(detail);
        if (transactions.size() == 1)
            notifyItemChanged(0);
        else
            notifyItemInserted(transactions.size() - 1);
    }

    /**
     * A null list is ignored; items are added one at a time, so each one produces its own
     * notification.
     */
    public void addTransactions(List<TransactionResponseDTO> details) {
        if (details != null) {
            for (TransactionResponseDTO detail : details) {
                addTransaction(detail);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case -1:
                View emptyView = inflater.inflate(R.layout.no_purchase_history, parent, false);
                viewHolder = new PurchaseHistoryEmptyViewHolder(this, emptyView);
                break;
            case 0:
                viewHolder = createDetailsViewHolder(parent, inflater);
                break;
            case 1:
                View progressView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new ProgressViewHolder(progressView);
                break;
        }

        return viewHolder;
    }

    protected class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View view) {
            super(view);
        }
    }
}
