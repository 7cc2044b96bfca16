/*
 * Exercises MainActivity's home tab, covering the contest list and banner slider filled from the
 * server, and what banner and row taps start. It also covers the countdown text, the cleanup when
 * the screen is destroyed, and the empty-list view. setUp signs a user in and loads configuration.
 * Each test then calls startHome, which builds MainActivity and picks NewHomeFragment from its
 * fragment manager. The controller and activity stay in fields so tests can drive the lifecycle
 * and read started intents.
 */
package com.dornetec.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.R;
import com.dornetec.TestSupport;
import com.dornetec.cash.activities.ContestDetailActivity;
import com.dornetec.cash.activities.LivesActivity;
import com.dornetec.cash.activities.MainActivity;
import com.dornetec.models.Contest;
import com.dornetec.observable.ProfileObservable;
import com.dornetec.observable.RefreshObservable;
import com.dornetec.observable.TransactionObservable;
import com.dornetec.observable.WalletObservable;
import com.google.android.material.tabs.TabLayout;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {
    private GameServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(context);
        TestSupport.signIn(context, server, "9000000001");
        TestSupport.loadConfiguration(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Throws an AssertionError when no attached fragment is a NewHomeFragment, so a missing tab
     * fails clearly instead of returning null.
     */
    private NewHomeFragment startHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) {
                return (NewHomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * texts must give the name, prize, fee, user count and status in that order; fewer than five
     * values would throw out of bounds.
     */
    private static void assertRow(View row, String... texts) {
        int[] ids = {R.id.tvContestName, R.id.tvContestPrizeMoney, R.id.contestJoiningFee, R.id.tvUserCount, R.id.tvContestStatus};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void homeTabListsTheServersContestsUnderFourTabs() {
        NewHomeFragment home = startHome();
        // Waits for all three parts together, because the fragment shows them only after the
        // server has answered.
        TestSupport.waitFor(() -> home.mContestView.getVisibility() == View.VISIBLE
                && home.mRVContestList.getChildCount() > 1 && home.slider.getVisibility() == View.VISIBLE);

        TabLayout tabs = activity.findViewById(R.id.bottomTabLayout);
        TextView heading = activity.findViewById(R.id.tvToolbarHeading);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Home", heading.getText().toString());
        RecyclerView.LayoutManager rows = home.mRVContestList.getLayoutManager();
        // The free contest shows "Free" for its fee and "OPEN" in place of a count. The paid one
        // shows the currency fee and a joined/maximum count such as "3/100".
        assertRow(rows.findViewByPosition(0), "Fruit Slice", "₹100", "Free", "OPEN", "Live");
        assertRow(rows.findViewByPosition(1), "Cash Cup", "₹500", "INR10.0", "3/100", "Live");
        // The slider's first child is the RecyclerView holding the banners, and the server
        // supplies two.
        assertEquals(2, ((RecyclerView) home.slider.getChildAt(0)).getAdapter().getItemCount());
        // Selecting bottom tab 2 also switches the toolbar heading.
        tabs.getTabAt(2).select();
        assertEquals("Wallet", heading.getText().toString());
    }

    @Test
    public void tappingABannerRunsItsAction() {
        NewHomeFragment home = startHome();
        RecyclerView slides = (RecyclerView) home.slider.getChildAt(0);
        TestSupport.waitFor(() -> slides.getChildCount() > 0);

        // The first banner opens the promo page as a view intent, and the second opens
        // LivesActivity with source "banner", so each banner runs its own action.
        slides.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(server.apiBaseUrl().replace("/api/", "/pages/promo")), view.getData());

        // The second slide is not laid out until the slider scrolls, so the test waits for its
        // view holder before clicking.
        slides.scrollToPosition(1);
        TestSupport.waitFor(() -> slides.findViewHolderForAdapterPosition(1) != null);
        slides.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivesActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("banner", store.getStringExtra("source"));
    }

    @Test
    public void tappingARowOpensThatContest() {
        NewHomeFragment home = startHome();
        TestSupport.waitFor(() -> home.mRVContestList.getChildCount() > 1);

        // The click goes to the row's llMain view, which carries the handler, rather than to the
        // row itself.
        home.mRVContestList.getLayoutManager().findViewByPosition(1).findViewById(R.id.llMain).performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContestDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row is contest 102, passed whole to the detail screen as a Serializable
        // extra.
        assertEquals(102L, ((Contest) detail.getSerializableExtra("contest")).getId().longValue());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void countdownsCountWholeDaysAndStopWithTheirObserversWhenTheScreenCloses() {
        // Observer counts are taken before the screen is built, so the end of the test can prove
        // the fragment removes every observer it added.
        int profile = ProfileObservable.getInstance().countObservers();
        int wallet = WalletObservable.getInstance().countObservers();
        int transactions = TransactionObservable.getInstance().countObservers();
        int refresh = RefreshObservable.getInstance().countObservers();
        NewHomeFragment home = startHome();
        TestSupport.waitFor(() -> home.mRVContestList.getChildCount() > 5);
        TextView gemRush = null;
        // Searches only the laid-out children, which is why the tall screen is needed to reach
        // this row.
        for (int i = 0; i < home.mRVContestList.getChildCount(); i++) {
            View row = home.mRVContestList.getChildAt(i);
            TextView name = row.findViewById(R.id.tvContestName);
            if (name != null && "Gem Rush".contentEquals(name.getText())) {
                gemRush = row.findViewById(R.id.tvHoursLeft);
            }
        }
        // It starts in 26 hours.
        assertTrue(gemRush.getText().toString(), gemRush.getText().toString().startsWith("25:59:"));

        // After destroy, three seconds of main-looper time must leave the text unchanged, which
        // shows the countdown stopped. Each observable's count must also be back to its starting
        // value.
        controller.pause().stop().destroy();
        String shown = gemRush.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, gemRush.getText().toString());
        assertEquals(profile, ProfileObservable.getInstance().countObservers());
        assertEquals(wallet, WalletObservable.getInstance().countObservers());
        assertEquals(transactions, TransactionObservable.getInstance().countObservers());
        assertEquals(refresh, RefreshObservable.getInstance().countObservers());
    }

    @Test
    public void anEmptyContestListShowsTheNoContestView() {
        // With no contests on the server, the fragment shows the no-contest view and hides both
        // the list and the progress view.
        server.clearContests();
        NewHomeFragment home = startHome();
        TestSupport.waitFor(() -> home.mNOContestView.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, home.mContestView.getVisibility());
        assertEquals(View.GONE, home.mProgressView.getVisibility());
    }
}
