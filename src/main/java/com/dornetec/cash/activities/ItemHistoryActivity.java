/*
 * onCreate binds the views, sets up the toolbar and list, creates the Retrofit service and
 * requests the first page, whose reply goes to ItemHistoryCallback. Later pages go through
 * loadNextPage to ItemHistoryNextPageCallback, which writes totalPages, pageSize, isLoading and
 * isLastPage directly on this activity. Each request is built from the current page and pageSize,
 * so those two fields decide what the next call fetches.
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

import com.dornetec.adapters.ItemHistoryAdapter;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.ItemHistoryApi;
import com.dornetec.cash.R;
import com.dornetec.pojos.ItemHistory;
import com.dornetec.pojos.ItemHistoryResponseDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists item transactions page by page. Each request sends the current page and pageSize, which
 * start at 0 and 10.
 */
public class ItemHistoryActivity extends AppCompatActivity {

    RecyclerView mRVItemHistory;
    ProgressBar mProgressBar;
    ItemHistoryAdapter adapter;
    LinearLayoutManager layoutManager;
    Context context;
    /**
     * The next-page callback clears isLoading when a reply or failure arrives and sets isLastPage
     * when no page remains.
     */
    boolean isLoading = false, isLastPage = false;
    /**
     * totalPages holds the total page count of the last reply. page and pageSize are read
     * every time a request is built.
     */
    int totalPages = 1, page = 0, pageSize = 10;
    private ItemHistoryApi historyService;

    private void setupViews() {
        // Fills the bound view fields, so mRVItemHistory is set before it is used below.
        ButterKnife.bind(this);
        // The activity itself; the callbacks cast it back to Activity to check isFinishing.
        context = this;
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar returns the toolbar here because setSupportActionBar ran just
        // before.
        getSupportActionBar().setTitle(context.getString(R.string.history));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        layoutManager = new LinearLayoutManager(ItemHistoryActivity.this, LinearLayoutManager.VERTICAL, false);
        mRVItemHistory.setLayoutManager(layoutManager);
        mRVItemHistory.setItemAnimator(new DefaultItemAnimator());
        // Must exist before loadHistory, which builds the first request from it.
        historyService = ApiClient.createApiClient().create(ItemHistoryApi.class);
        loadHistory();
    }

    private void loadHistory() {
        buildHistoryRequest().enqueue(new ItemHistoryCallback(this));
    }

    /**
     * Sends the same request as loadHistory and differs only in the callback.
     */
    final void loadNextPage() {
        buildHistoryRequest().enqueue(new ItemHistoryNextPageCallback(this));
    }

    /**
     * Each call adds another listener, so calling it twice doubles the scroll handling.
     */
    final void addScrollListener() {
        mRVItemHistory.addOnScrollListener(new ItemHistoryScrollListener(this, layoutManager));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_history);
        setupViews();
    }

    /**
     * Builds a fresh Call each time, because a Retrofit Call can be enqueued only once.
     */
    private Call<ItemHistoryResponseDTO> buildHistoryRequest() {
        return historyService.getItemHistory(page, pageSize);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar acts like Back, and returning true marks the event handled.
        onBackPressed();
        return true;
    }

    /**
     * Returns null, not an empty list, when the body or its embedded part is missing.
     */
    List<ItemHistory> extractItems(Response<ItemHistoryResponseDTO> response) {
        // Retrofit gives a null body for an unsuccessful reply, so this check also covers error
        // responses.
        if (response.body() != null && response.body().get_embedded() != null) {
            return response.body().get_embedded().getItemHistories();
        } else
            return null;
    }
}
