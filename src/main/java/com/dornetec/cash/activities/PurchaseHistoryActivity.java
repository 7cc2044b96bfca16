/*
 * Shows the user's billing history in a vertical RecyclerView, fetched page by page from
 * PaymentApi. setupViews binds the views, sets up a toolbar with an up arrow, creates the adapter,
 * layout manager and API service, then requests the first page, which PurchaseHistoryCallback
 * handles. Later pages come through loadNextPage and PurchaseHistoryNextPageCallback, and
 * PurchaseHistoryScrollListener can be attached through addScrollListener. Both kinds of request
 * read the shared offset and pageSize fields. Glide image loading pauses and resumes with the
 * activity.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dornetec.adapters.PurchaseHistoryAdapter;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.PaymentApi;
import com.dornetec.cash.R;
import com.dornetec.pojos.ItemHistoryResponseDTO;
import com.dornetec.pojos.TransactionResponseDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PurchaseHistoryActivity extends AppCompatActivity {

    RecyclerView mRVItemHistory;
    ProgressBar progressBar;
    PurchaseHistoryAdapter adapter;
    LinearLayoutManager layoutManager;
    Context context;
    /**
     * Package-visible paging state that the callbacks and scroll listener in this package can read
     * and update. Paging starts at offset 0 with pages of 10.
     */
    boolean isLoading = false, isLastPage = false;
    int totalPages = 1, offset = 0, pageSize = 10;
    private PaymentApi historyService;

    private void setupViews() {
        ButterKnife.bind(this);
        context = this;
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle(context.getString(R.string.history));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adapter = new PurchaseHistoryAdapter(this);
        layoutManager = new LinearLayoutManager(PurchaseHistoryActivity.this, LinearLayoutManager.VERTICAL, false);
        mRVItemHistory.setLayoutManager(layoutManager);
        mRVItemHistory.setItemAnimator(new DefaultItemAnimator());
        // Must be created before loadHistory, because buildHistoryRequest uses it and would throw
        // a NullPointerException on a null service.
        historyService = ApiClient.createApiClient().create(PaymentApi.class);
        loadHistory();
    }

    private void loadHistory() {
        buildHistoryRequest().enqueue(new PurchaseHistoryCallback(this));
    }

    final void loadNextPage() {
        buildHistoryRequest().enqueue(new PurchaseHistoryNextPageCallback(this));
    }

    /**
     * setupViews does not call this. Each call attaches one more listener, so it should run only
     * once.
     */
    final void addScrollListener() {
        mRVItemHistory.addOnScrollListener(new PurchaseHistoryScrollListener(this, layoutManager));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses pending Glide image loads while the screen is not in the foreground, and onResume
        // restarts them.
        Glide.with(context).pauseRequests();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(context).resumeRequests();
    }

    /**
     * Builds a fresh Retrofit Call from the current offset and pageSize each time, since a Call
     * can be enqueued only once.
     */
    private Call<ItemHistoryResponseDTO> buildHistoryRequest() {
        return historyService.getBillingHistory(offset, pageSize);
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Returns the list from the body's _embedded section. It returns null when the body or that
     * section is missing, so callers must check for null.
     */
    List<TransactionResponseDTO> extractTransactions(Response<ItemHistoryResponseDTO> response) {
        if (response.body() != null && response.body().get_embedded() != null) {
            return response.body().get_embedded().getBillingTransactionDetails();
        } else
            return null;
    }
}
