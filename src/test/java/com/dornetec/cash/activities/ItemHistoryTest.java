/*
 * Checks the paged item-history list against the local server. It covers the first page with its
 * progress footer, the next page loaded by scrolling to that footer, recovery when a request
 * fails, and the empty-state row. Each test signs in on a fresh server, and tearDown stops that
 * server.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dornetec.TestSupport;
import com.dornetec.cash.R;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemHistoryTest {
    private GameServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsFirstPageAndLoadsNextOnScroll() {
        TestSupport.signIn(context, server, "9000000001");
        ItemHistoryActivity activity = Robolectric.buildActivity(ItemHistoryActivity.class).setup().get();
        // The adapter exists only once the first response has been handled, so it marks that the
        // first page has arrived.
        TestSupport.waitFor(() -> activity.adapter != null);
        // 23 entries in pages of 10: ten rows and the progress footer.
        assertEquals(11, activity.adapter.getItemCount());
        // View type 1 is the progress footer, 0 is a history row and -1 is the empty-state row.
        assertEquals(1, activity.adapter.getItemViewType(10));
        View newest = activity.mRVItemHistory.findViewHolderForAdapterPosition(0).itemView;
        // Rows run newest first, and the newest entry is a debit of 3 shown with its sign.
        assertEquals("-3", ((TextView) newest.findViewById(R.id.tvTransactionAmount)).getText().toString());
        assertEquals("Contest entry", ((TextView) newest.findViewById(R.id.tvAdditionalDescription)).getText().toString());

        // Showing the footer position asks for the next page. With the second page the list holds
        // 20 rows plus the footer (21 items), so row 19 is the last entry and position 20 is the
        // footer.
        activity.mRVItemHistory.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.waitFor(() -> activity.adapter.getItemCount() == 21);
        assertEquals(0, activity.adapter.getItemViewType(19));
        assertEquals(1, activity.adapter.getItemViewType(20));
    }

    @Test
    public void failedRequestsHideTheProgressOrLetTheNextScrollRetry() {
        TestSupport.signIn(context, server, "9000000001");
        ItemHistoryActivity activity = Robolectric.buildActivity(ItemHistoryActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.adapter != null);
        // Stopping the server makes the next-page request fail.
        server.stop();
        activity.mRVItemHistory.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // After the failure, isLoading is cleared and page stays 0, so the next scroll asks for
        // the same page again.
        assertFalse(activity.isLoading);
        assertEquals(0, activity.page);

        // A screen opened while the server is down fails its first load. Its progress bar must
        // hide and a second toast must appear, two in total.
        ItemHistoryActivity offline = Robolectric.buildActivity(ItemHistoryActivity.class).setup().get();
        TestSupport.waitFor(() -> offline.mProgressBar.getVisibility() == View.GONE);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void emptyHistoryShowsItsEmptyRow() {
        // This account has no history on the server.
        TestSupport.signIn(context, server, "9000000002");
        ItemHistoryActivity activity = Robolectric.buildActivity(ItemHistoryActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.adapter != null);
        // Idling lets the recycler lay out the empty row before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(-1, activity.adapter.getItemViewType(0));
        TextView row = (TextView) activity.mRVItemHistory.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("No history yet", row.getText().toString());
        assertTrue(row.isShown());
    }
}
