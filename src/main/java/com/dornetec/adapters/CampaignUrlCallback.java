/*
 * Retrofit callback that receives a campaign URL and opens it with a VIEW intent from the
 * IncentCampaignAdapter's context. A non-success status or an empty body shows the HTTP status
 * message in a long toast. A network or conversion failure shows the exception's message instead.
 */
package com.dornetec.adapters;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dornetec.pojos.CampaignUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CampaignUrlCallback implements Callback<CampaignUrl> {
  final IncentCampaignAdapter adapter;

  CampaignUrlCallback(IncentCampaignAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onResponse(Call<CampaignUrl> call, Response<CampaignUrl> response) {
    if (response.isSuccessful() && response.body() != null) {
      Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getUrl()));
      adapter.context.startActivity(i);
    } else {
      Toast.makeText(adapter.context, response.message(), Toast.LENGTH_LONG).show();
    }
  }

  @Override public void onFailure(Call<CampaignUrl> call, Throwable t) {
    Toast.makeText(adapter.context, t.getMessage(), Toast.LENGTH_LONG).show();
  }
}
