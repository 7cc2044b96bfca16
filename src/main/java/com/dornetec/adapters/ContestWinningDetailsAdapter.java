/*
 * Shows a contest's prize slots in a RecyclerView, with one placeholder row when the slot list is
 * empty. getItemCount and getItemViewType both test the list size, so an empty list yields a
 * single row of the empty type. onCreateViewHolder inflates that row from the no-data layout, and
 * onBindViewHolder leaves it unbound. A non-empty list yields one item row per slot, which
 * bindWinningItem fills according to the slot's reward type. setSlots swaps in a new list and
 * redraws every row.
 */
package com.dornetec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dornetec.R;
import com.dornetec.pojos.ContestWinningSlots;
import com.dornetec.utils.AppHelper;

import java.util.List;

public class ContestWinningDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ContestWinningSlots> slots;
    /**
     * These fields are final and initialised with constants, so they count as compile-time
     * constants and can serve as case labels in onCreateViewHolder.
     */
    private final int emptyViewType = 0;
    private final int itemViewType = 1;
    private Context context;


    public ContestWinningDetailsAdapter(Context context, List<ContestWinningSlots> slots) {
        this.context = context;
        this.slots = slots;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // getItemViewType returns only the two handled types, so this null is returned only if
        // some other type reaches the switch.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case emptyViewType:
                view = layoutInflater.inflate(R.layout.adapter_no_leader_board_data, parent, false);
                viewHolder = new WinningDetailsEmptyViewHolder(this, view);
                break;
            case itemViewType:
                view = layoutInflater.inflate(R.layout.item_contest_winnning_details, parent, false);
                viewHolder = new ContestWinningViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row shows no data, and slots is empty whenever it appears, so only item
        // rows are bound.
        if(holder.getItemViewType() == itemViewType)
            bindWinningItem((ContestWinningViewHolder) holder, position);
    }

    private void bindWinningItem(ContestWinningViewHolder holder, int position) {
        // CASH shows a rupee sign and the prize to two decimals, and VIRTUAL_CURRENCY shows a gem
        // icon and the prize cut to an int, so 150.7 shows as 150. Any other type shows the slot's
        // description.
        switch (slots.get(position).getRewardType()) {
            case CASH:
                holder.mTVWinningAmount.setText("\u20b9" + AppHelper.formatTwoDecimals(slots.get(position).getPrize().doubleValue()));
                // Holders are reused, so the drawable is cleared here; otherwise a row that once
                // showed a gem would keep it.
                holder.mTVWinningAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case VIRTUAL_CURRENCY:
                holder.mTVWinningAmount.setText(slots.get(position).getPrize().intValue() + "");
                holder.mTVWinningAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gem, 0, 0, 0);
                break;
            default:
                holder.mTVWinningAmount.setText(slots.get(position).getDescription());
                holder.mTVWinningAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
        holder.mTVWinningSlot.setText(slots.get(position).getSlot());
    }

    @Override
    public int getItemViewType(int position) {
        if (slots.size() == 0)
            return emptyViewType;
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row for the placeholder: 0 slots give 1 row, and 3 slots
        // give 3 rows.
        return (slots.size() == 0) ? 1 : slots.size();
    }

    /**
     * The adapter keeps the given list itself and calls size() on it, so it must not be null.
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setSlots(List<ContestWinningSlots> slotList) {
        this.slots = slotList;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the inflated row.
     */
    public class ContestWinningViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRLMainLayout;
        TextView mTVWinningAmount;
        TextView mTVWinningSlot;

        public ContestWinningViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
