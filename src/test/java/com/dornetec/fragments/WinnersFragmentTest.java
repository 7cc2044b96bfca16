/*
 * Checks the winners tab. Each of its two pages lists the server's winners in order, and only the
 * second page shows the signed-in user's own rank row. The test opens bottom tab 1, reaches both
 * DailyWinners pages through the inner tab adapter, and waits for both to finish loading before
 * reading rows.
 */
package com.dornetec.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.R;
import com.dornetec.TestSupport;
import com.dornetec.adapters.MainPagerAdapter;
import com.dornetec.adapters.TabPagerAdapter;
import com.dornetec.cash.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WinnersFragmentTest {
    private GameServer server;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(context);
        TestSupport.loadConfiguration(context);
        TestSupport.signIn(context, server, "9000000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachTabListsItsWinnersAndTheUsersOwnRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.bottomTabLayout)).getTabAt(1).select();
        WinnersFragment winners = (WinnersFragment) ((MainPagerAdapter) main.mViewPager.getAdapter()).getItem(1);
        TabPagerAdapter tabs = (TabPagerAdapter) winners.mWinnersViewPager.getAdapter();
        // Page 0 is the recent list and page 1 the lifetime list; each keeps its own rows and its
        // own user row.
        DailyWinners recents = (DailyWinners) tabs.getItem(0);
        DailyWinners lifetime = (DailyWinners) tabs.getItem(1);
        // Each page loads on its own, so both progress views must be gone before either list is
        // read.
        TestSupport.waitFor(() -> recents.mLLDailyWinnerProgress.getVisibility() == View.GONE
                && lifetime.mLLDailyWinnerProgress.getVisibility() == View.GONE);

        assertEquals(Arrays.asList("Kiran", "Meera", "Arjun"), names(recents));
        // The user's own row is hidden on the recent page. On the lifetime page it shows rank 3
        // and an amount written with the rupee sign, a space and two decimals.
        assertEquals(View.GONE, recents.llparent.getVisibility());

        // Selects the second inner tab before the lifetime rows are read.
        winners.mWinnerTabs.getTabAt(1).select();
        assertEquals(Arrays.asList("Meera", "Kiran", "Asha Rao"), names(lifetime));
        assertEquals(View.VISIBLE, lifetime.llparent.getVisibility());
        assertEquals("3", lifetime.mTVUserRank.getText().toString());
        assertEquals("Asha Rao", lifetime.mTVUserName.getText().toString());
        assertEquals("\u20b9 900.00", lifetime.mTVUserScore.getText().toString());
    }

    /**
     * Collects the user-name text of each laid-out row in display order; rows not laid out would
     * be missing from the result.
     */
    private static List<String> names(DailyWinners page) {
        RecyclerView list = page.mRVWinnersListDaily;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvUserName)).getText().toString());
        }
        return names;
    }
}
