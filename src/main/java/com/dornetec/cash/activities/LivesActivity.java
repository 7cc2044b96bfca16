/*
 * onCreate configures AdColony, inflates the layout, sets up the two lists and then starts three
 * independent requests: products, active campaigns and a rewarded video. Replies come back through
 * LivesProductsCallback, LivesOffersCallback and LivesRewardedAdListener, and the last of these
 * stores the filled video in mAdColonyAd. The click handlers wired by the view binding open other
 * screens, scroll to the products or play the loaded video.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dornetec.adapters.IncentCampaignAdapter;
import com.dornetec.adapters.ProductsAdapter;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.ContestApi;
import com.dornetec.api.service.PaymentApi;
import com.dornetec.cash.R;
import com.dornetec.models.CampaignType;
import com.dornetec.models.IncentCampaign;
import com.dornetec.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The store: products to buy through a payment channel, offers (campaigns) and a rewarded video.
 */
public class LivesActivity extends BlockListActivity {

    Context context;
    ScrollView mScrollView;
    View purchaseView;
    View offersView;
    RecyclerView mRVProducts;
    RecyclerView mRVOffers;
    ProductsAdapter productsAdapter;
    IncentCampaignAdapter incentCampaignAdapter;
    /*AdColony rewarded video*/
    com.adcolony.sdk.AdColonyInterstitial mAdColonyAd;

    private void setupViews() {
        context = this;
        // Must come before the list setup below, because it fills mRVProducts and mRVOffers.
        ButterKnife.bind(this);
        mRVProducts.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRVOffers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list, so the offers list has an adapter before any campaign
        // arrives; LivesCampaignClickListener receives the campaign clicks.
        incentCampaignAdapter = new IncentCampaignAdapter(context, new ArrayList<IncentCampaign>(), new LivesCampaignClickListener(this));
        mRVOffers.setAdapter(incentCampaignAdapter);
    }

    private void loadProducts() {
        // A new API client is built for each request, here and in loadOffers.
        PaymentApi paymentApi = ApiClient.createApiClient().create(PaymentApi.class);
        paymentApi.getProducts().enqueue(new LivesProductsCallback(this));
    }

    private void loadOffers() {
        ContestApi contestApi = ApiClient.createApiClient().create(ContestApi.class);
        contestApi.getActiveCampaigns().enqueue(new LivesOffersCallback(this));
    }

    final void loadRewardedAd() {
        // Each call starts a new request; it runs once from onCreate and again each time a video
        // closes.
        com.adcolony.sdk.AdColony.requestInterstitial("YOUR_ADCOLONY_ZONE_ID", new LivesRewardedAdListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure runs before the requestInterstitial that loadRewardedAd makes at the end of
        // onCreate.
        com.adcolony.sdk.AdColony.configure(this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
        setContentView(R.layout.activity_lives);
        setupViews();
        loadProducts();
        loadOffers();
        loadRewardedAd();
    }

    /**
     * Install offers for an app that is already installed are left out.
     */
    List<IncentCampaign> filterCampaigns(List<IncentCampaign> campaigns) {
        List<IncentCampaign> filtered = new ArrayList<>();
        for (IncentCampaign campaign : campaigns) {
            // Example: an INSTALL campaign whose app is installed is skipped, while a campaign of
            // any other type for that same app stays in the list.
            if (campaign.getCampaignType() == CampaignType.INSTALL && AppHelper.isPackageInstalled(context, campaign.getAppId())) {
                continue;
            }
            filtered.add(campaign);
        }
        return filtered;
    }

    /**
     * Shows the loaded video, if one is ready; the next one is requested when it closes.
     */
    void showRewardedAd() {
        // mAdColonyAd stays null until a request fills; a tap with no video or an expired one does
        // nothing.
        if (mAdColonyAd != null && !mAdColonyAd.isExpired()) {
            mAdColonyAd.show();
        }
    }

    public void closeContestPlay(View view) {
        onBackPressed();
    }

    public void itemCardClick(View view) {
        AppHelper.openItemHistory(context, null);
    }

    /**
     * Scrolls the products into view.
     */
    public void purchase(View view) {
        mScrollView.smoothScrollTo(0, purchaseView.getTop());
    }

    public void purchaseHistoryClick(View view) {
        AppHelper.openPurchaseHistory(context, null);
    }

    public void watchAd(View view) {
        showRewardedAd();
    }
}
