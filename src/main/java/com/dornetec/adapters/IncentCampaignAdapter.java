/*
 * Lists incentive campaigns in a RecyclerView, each row showing an icon, a description and an
 * action label, with one placeholder row when the list is empty. Item count and view type both
 * come from the size of campaigns, and onBindViewHolder fills only item rows. Each row's click
 * listener is built with both its holder and this adapter. fetchCampaign starts an asynchronous
 * request for a campaign's URL, and its result goes to a CampaignUrlCallback that holds this
 * adapter.
 */
package com.dornetec.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dornetec.R;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.ContestApi;
import com.dornetec.models.IncentCampaign;

import java.util.List;

public class IncentCampaignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once in the constructor; it receives the campaign a user picks.
     */
    final CampaignClickListener listener;

    //View types: placeholder when there are no campaigns, and a campaign item.
    final private int emptyViewType = 0;
    final private int itemViewType = 1;

    /**
     * Glide requests in bindCampaign are tied to this context.
     */
    Context context;
    List<IncentCampaign> campaigns;

//We just inflate the right layout and create a valid ViewHolder.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view;
        RecyclerView.ViewHolder returnViewHolder = null;

        switch (viewType) {
            case emptyViewType:
                view = layoutInflater.inflate(R.layout.adapter_no_campaign_data, parent, false);
                // The placeholder holder is given this adapter along with its view.
                returnViewHolder = new IncentCampaignEmptyViewHolder(this, view);
                break;

            case itemViewType:

                view = layoutInflater.inflate(R.layout.item_incent_campaign, parent, false);
                returnViewHolder = new CampaignViewHolder(view);
                break;

        }

        return returnViewHolder;

    }

    public IncentCampaignAdapter(Context context, List<IncentCampaign> campaigns, CampaignClickListener listener) {
        this.context = context;
        this.campaigns = campaigns;
        this.listener = listener;
    }

    private void bindCampaign(CampaignViewHolder holder, int position) {

        IncentCampaign campaign = campaigns.get(position);
        holder.btn_action.setText(campaign.getActionText());
        holder.tv_CampaignDescription.setText(campaign.getDescription());

        // The icon is decoded as a Bitmap and delivered to a CampaignImageTarget that wraps the
        // row's ImageView, not straight into the view.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap();

        requestBuilder.load(campaigns.get(position).getIconUrl());
        requestBuilder.into(new CampaignImageTarget(this, holder.iv_campaignIcon));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == itemViewType) {
            bindCampaign((CampaignViewHolder) holder, position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (campaigns.size() == 0)
            return emptyViewType;

        return itemViewType;

    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row for the placeholder: 0 campaigns give 1 row, and 4
        // campaigns give 4 rows.
        return (campaigns.size() == 0) ? 1 : campaigns.size();
    }

    /**
     * The adapter keeps the given list itself, so it must not be null, since size() is called on
     * it. Every visible row is rebound.
     */
    public void setCampaigns(List<IncentCampaign> list) {
        this.campaigns = list;
        notifyDataSetChanged();
    }

    /**
     * Receives the campaign that a click resolves to.
     */
    public interface CampaignClickListener{
        public void onCampaignClick(IncentCampaign campaign);
    }

    /**
     * A new API client is built on each call. enqueue returns at once, and the response or failure
     * arrives later in CampaignUrlCallback.
     */
    void fetchCampaign(long id){

        ContestApi contestApi = ApiClient.createApiClient()
                .create(ContestApi.class);

        contestApi.getCampaignUrl(id).enqueue(new CampaignUrlCallback(this));

    }

    public class CampaignViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_campaignIcon;
        TextView tv_CampaignDescription;
        TextView btn_action;

        public CampaignViewHolder(View itemView) {
            super(itemView);
            // The listener holds this holder and the enclosing adapter. It is set once at
            // creation, so a recycled holder keeps it while its bound position changes.
            itemView.setOnClickListener(new
                    CampaignItemClickListener(this, IncentCampaignAdapter.this));
            // After this call, iv_campaignIcon, tv_CampaignDescription and btn_action refer to
            // views in the row.
            ButterKnife.bind(this, itemView);
        }
    }

}
