/*
 * Checks the paged purchase history against the local server's 12 purchases. The first page comes
 * with a loading footer, the second page loads by scrolling to the end and has no footer, and
 * further scrolls stop at the last page. A failed request clears the loading state so a later
 * scroll can retry. setUp signs in once for both tests, and scrollToEnd shows the adapter's last
 * position and idles the main looper.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class PurchaseHistoryTest {
    private GameServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(context);
        // Both tests use the same signed-in account, whose 12 purchases the paging checks rely on.
        TestSupport.signIn(context, server, "9000000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsNextPageOnScrollAndStopsAtTheLastPage() {
        PurchaseHistoryActivity activity = Robolectric.buildActivity(PurchaseHistoryActivity.class).setup().get();
        // Waits until the first page has been added after the initial lone item.
        TestSupport.waitFor(() -> activity.adapter.getItemCount() > 1);
        // 12 purchases in pages of 10: ten rows and the loading footer.
        assertEquals(11, activity.adapter.getItemCount());
        assertEquals(1, activity.adapter.getItemViewType(10));
        TextView newest = activity.mRVItemHistory.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTransactionId);
        // Newest first, with the transaction id shown after a '#'.
        assertEquals("#TXN12", newest.getText().toString());

        scrollToEnd(activity);
        // The second page brings the last 2 purchases: 10 + 2 = 12 rows, with no footer because
        // the last page has been reached.
        TestSupport.waitFor(() -> activity.adapter.getItemCount() == 12);
        assertEquals(0, activity.adapter.getItemViewType(11));
        // The oldest purchase, TXN1, ends the list.
        assertEquals("TXN1", activity.adapter.getItem(11).getTransactionId());

        // Another scroll at the end loads nothing: offset stays 1 and the count stays 12.
        scrollToEnd(activity);
        assertEquals(1, activity.offset);
        assertEquals(12, activity.adapter.getItemCount());
    }

    @Test
    public void failedRequestsHideTheProgressOrLetTheNextScrollRetry() {
        PurchaseHistoryActivity activity = Robolectric.buildActivity(PurchaseHistoryActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.adapter.getItemCount() > 1);
        // With the server stopped, the next-page request fails.
        server.stop();
        scrollToEnd(activity);
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // Loading is cleared and offset stays 0, so the next scroll asks for the same page again.
        assertFalse(activity.isLoading);
        assertEquals(0, activity.offset);

        // A screen opened while the server is down fails its first load. Its progress bar must
        // hide and a second toast must appear.
        PurchaseHistoryActivity offline = Robolectric.buildActivity(PurchaseHistoryActivity.class).setup().get();
        TestSupport.waitFor(() -> offline.progressBar.getVisibility() == View.GONE);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    private static void scrollToEnd(PurchaseHistoryActivity activity) {
        // Showing the last position is what triggers a next-page request, and idling lets the
        // scroll listener run.
        activity.mRVItemHistory.scrollToPosition(activity.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
