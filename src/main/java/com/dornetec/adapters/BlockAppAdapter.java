/*
 * Shows each app's name and icon in a RecyclerView, with a single placeholder row when the list is
 * empty. getItemCount and getItemViewType both depend on whether the list is empty, so they always
 * agree. For example, 0 apps gives one row of typeEmpty, and 3 apps give three rows of typeItem.
 * Holder fields are filled by the ButterKnife binding class.
 */
package com.dornetec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dornetec.R;
import com.dornetec.pojos.App;

import java.util.List;

public class BlockAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * These are compile-time constants, which lets them serve as switch case labels in
     * onCreateViewHolder.
     */
    private final int typeEmpty = 0;
    private final int typeItem = 1;

    private List<App> apps;

    public BlockAppAdapter(Context context, List<App> apps) {
        this.context = context;
        // The list is kept by reference, so later changes to it show up only after the adapter is
        // notified.
        this.apps = apps;
    }


    private void bindAppViewHolder(AppViewHolder appViewHolder, int position) {
        appViewHolder.mTVAppName.setText(apps.get(position).getName());
        appViewHolder.mIVAppIcon.setImageDrawable(apps.get(position).getAppIcon());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case typeItem:
                View view = inflater.inflate(R.layout.item_app, parent, false);
                viewHolder = new AppViewHolder(view);
                break;
            case typeEmpty:
                View emptyView = inflater.inflate(R.layout.adapter_no_leader_board_data, parent, false);
                viewHolder = new BlockAppEmptyViewHolder(this, emptyView);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder layout appears.
        if (apps.size() == 0)
            return 1;
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item rows are bound. The placeholder row has no app data to show.
        if (holder.getItemViewType() == typeItem)
            bindAppViewHolder((AppViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        if (apps.size() == 0)
            return typeEmpty;
        else
            return typeItem;
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        TextView mTVAppName;
        ImageView mIVAppIcon;

        public AppViewHolder(View view) {
            super(view);
            // This fills mTVAppName and mIVAppIcon through the generated binding class.
            ButterKnife.bind(this, view);

        }
    }

}
