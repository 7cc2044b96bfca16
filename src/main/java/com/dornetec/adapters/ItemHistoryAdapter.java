/*
 * Shows a list of item transactions in a RecyclerView, with a placeholder row when the list is
 * null or empty and an optional progress row at the end. The progress row is a real list entry:
 * showProgress appends a blank ItemHistory and sets showingProgress, which makes getItemViewType
 * report the last position as progress. hideProgress clears the flag and removes the last entry. A
 * caller should therefore call hideProgress before appending more histories; otherwise the blank
 * entry stays in the middle and a real entry is removed later. Additions send single-item
 * notifications rather than full refreshes.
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
import com.dornetec.pojos.ItemHistory;

import java.text.SimpleDateFormat;
import java.util.List;

public class ItemHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The placeholder type is -1, distinct from the history (0) and progress (1) types.
     */
    private static final int EMPTY_VIEW_TYPE = -1;
    private static final int HISTORY_ITEM_VIEW_TYPE = 0;
    private static final int PROGRESS_VIEW_TYPE = 1;

    private List<ItemHistory> histories;
    private Context context;

    /**
     * While this is true, the last entry of histories is the blank row added by showProgress.
     */
    private boolean showingProgress = false;

    public ItemHistoryAdapter(List<ItemHistory> histories, Context context) {
        this.histories = histories;
        this.context = context;
    }


    private RecyclerView.ViewHolder createHistoryViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_history_details, parent, false);
        return new ItemHistoryViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        switch (viewType) {
            case EMPTY_VIEW_TYPE:
                view =  layoutInflater.inflate(R.layout.no_item_history, parent, false);
                viewHolder = new NoItemHistoryViewHolder(this, view);
                break;
            case HISTORY_ITEM_VIEW_TYPE:
                viewHolder = createHistoryViewHolder(parent, layoutInflater);
                break;
            case PROGRESS_VIEW_TYPE:
                view = layoutInflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new ProgressViewHolder(view);
                break;
        }
        return viewHolder;
    }

    public void showProgress() {
        showingProgress = true;
        // The blank entry takes the progress row's position. addHistory reports it as inserted, or
        // as replacing the placeholder if the list was empty.
        addHistory(new ItemHistory());
    }

    public void hideProgress() {
        showingProgress = false;

        // A null or empty list has nothing to remove, but the flag is still cleared.
        if (histories == null || histories.size() == 0) return;

        // The last entry is taken to be the blank progress row. With 5 real entries plus the blank
        // one, pos is 5, and position 5 is reported as removed.
        int pos = histories.size() - 1;
        ItemHistory history = getHistory(pos);
        if (history != null) {
            histories.remove(pos);
            // Removing the only row brings the placeholder back in its place.
            if (histories.size() == 0)
                notifyItemChanged(0);
            else
                notifyItemRemoved(pos);
        }
    }

    private void bindHistory(ItemHistoryViewHolder holder, int position, ItemHistory history) {
        try {
            // A new formatter with the default locale is made for each bind. Any exception here,
            // such as one caused by a missing date, shows NA instead.
            String formattedDate = new SimpleDateFormat("MMM dd, yyyy").format(histories.get(position).getTransactionDate());
            holder.mTVTransactionDate.setText(formattedDate);
        } catch (Exception e) {
            holder.mTVTransactionDate.setText("NA");
        }

        // The comparison ignores case. A count of 3 shows as green "+3" for CREDIT and as red "-3"
        // for any other type.
        if (history.getTransactionType().equalsIgnoreCase("CREDIT")) {
            holder.mTVTransactionAmount.setText("+" + histories.get(position).getItemCount());
            holder.mTVTransactionAmount.setTextColor(context.getResources().getColor(R.color.transaction_desc_green));
        } else {
            holder.mTVTransactionAmount.setText("-" + histories.get(position).getItemCount());
            holder.mTVTransactionAmount.setTextColor(context.getResources().getColor(R.color.red));
        }

        holder.mTVTransactionDescription.setText(history.getTransactionType());
        holder.mTVAdditionalDescription.setText(histories.get(position).getDescription());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped because histories may be null or empty when it
        // appears. Progress holders pass this check but are not bound, because their position
        // reports the progress type.
        if (holder instanceof ProgressViewHolder || holder instanceof ItemHistoryViewHolder) {
            ItemHistory history = histories.get(position);

            // The type is worked out again from the position and the flag, not taken from the
            // holder.
            int viewType = getItemViewType(position);

            if (viewType == HISTORY_ITEM_VIEW_TYPE)
                bindHistory((ItemHistoryViewHolder) holder, position, history);
        }
    }

    public ItemHistory getHistory(int pos) {
        return histories.get(pos);
    }

    @Override
    public int getItemViewType(int position) {
        if (histories == null || histories.size() == 0) {
            return EMPTY_VIEW_TYPE;
        } else {
            // With the flag set and 4 entries, positions 0 to 2 are history rows and position 3 is
            // the progress row.
            if (position == histories.size() - 1 && showingProgress)
                return PROGRESS_VIEW_TYPE;
            return HISTORY_ITEM_VIEW_TYPE;
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list reports one row so the placeholder can show.
        return (histories == null || histories.size() == 0) ? 1 : histories.size();
    }

    /**
     * histories must not be null. The new row is reported as inserted at the last index, or as
     * replacing the placeholder row when it is the first.
     */
    public void addHistory(ItemHistory history) {
        histories.add(history);
        if (histories.size() == 1)
            notifyItemChanged(0);
        else
            notifyItemInserted(histories.size() - 1);
    }

    public void addHistories(List<ItemHistory> cur) {
        // A null list is ignored. Each element goes through addHistory and sends its own
        // notification.
        if (cur == null) return;
        for (ItemHistory h : cur)
            addHistory(h);
    }

    protected class ItemHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView mTVTransactionAmount;
        TextView mTVTransactionDate;
        TextView mTVTransactionDescription;
        TextView mTVAdditionalDescription;


        public ItemHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The progress row binds no data and keeps no view fields.
     */
    protected class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }


}
