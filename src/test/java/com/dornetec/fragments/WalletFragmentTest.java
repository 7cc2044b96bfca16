/*
 * Tests the wallet tab's withdrawal. A valid request lowers the server balance, updates the shown
 * balance and adds a processing debit row at the top. The withdraw button is enabled only for
 * amounts from the minimum up to the balance. The class-wide tall screen keeps every transaction
 * row laid out, so child counts match row counts. setUp opens bottom tab 2 and waits for the
 * starting balance of 500.00 and three rows.
 */
package com.dornetec.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.R;
import com.dornetec.TestSupport;
import com.dornetec.adapters.MainPagerAdapter;
import com.dornetec.cash.activities.MainActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WalletFragmentTest {
    private GameServer server;
    private GameServer.User user;
    private WalletFragment wallet;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Both observables are singletons; clearing them keeps fragments from earlier tests from
        // reacting to this test's updates.
        WalletObservable.getInstance().deleteObservers();
        TransactionObservable.getInstance().deleteObservers();
        server = TestSupport.startServer(context);
        TestSupport.loadConfiguration(context);
        user = TestSupport.signIn(context, server, "9000000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.bottomTabLayout)).getTabAt(2).select();
        // The fragment is fetched through the pager adapter's getItem(2), and the waits below rely
        // on it being the one whose views are on screen.
        wallet = (WalletFragment) ((MainPagerAdapter) main.mViewPager.getAdapter()).getItem(2);
        TestSupport.waitFor(() -> "\u20b9500.00".equals(wallet.mTVWalletBalance.getText().toString())
                && wallet.mRVTransactionDetails.getChildCount() == 3);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withdrawalLowersTheBalanceAndListsTheTransaction() {
        wallet.mETWithdrawAmount.setText("100");
        wallet.mBtnWithdraw.performClick();
        // A fourth row appearing means the withdrawal has been listed.
        TestSupport.waitFor(() -> wallet.mRVTransactionDetails.getChildCount() == 4);

        // user is the server's own record, so 500 − 100 leaves 400. The new debit is row 0, shown
        // with " - " before the amount and the processing label in its type.
        assertEquals(400.0, user.getMainBalance(), 0.001);
        assertEquals("\u20b9400.00", wallet.mTVWalletBalance.getText().toString());
        assertEquals("Request Submitted, will be processed in 24 hours", ShadowToast.getTextOfLatestToast());
        assertEquals(" - \u20b9100.00", rowText(0, R.id.tvTransactionAmount));
        assertEquals("DEBIT (" + wallet.getString(R.string.processing) + " )", rowText(0, R.id.tvTransactionType));
    }

    @Test
    public void withdrawIsEnabledOnlyFromTheMinimumUpToTheBalance() {
        // 9 is below the withdrawal minimum and "." is not a number, so the button stays off for
        // both.
        wallet.mETWithdrawAmount.setText("9");
        assertFalse(wallet.mBtnWithdraw.isEnabled());
        wallet.mETWithdrawAmount.setText(".");
        assertFalse(wallet.mBtnWithdraw.isEnabled());

        // 500.01 exceeds the 500.00 balance, so the field is reset to "0" and the button stays
        // off.
        wallet.mETWithdrawAmount.setText("500.01");
        assertEquals("0", wallet.mETWithdrawAmount.getText().toString());
        assertFalse(wallet.mBtnWithdraw.isEnabled());

        // For 200 the charge shows 10.00 and the net 190.00, that is 200 − 10.
        wallet.mETWithdrawAmount.setText("200");
        assertTrue(wallet.mBtnWithdraw.isEnabled());
        assertEquals("10.00", wallet.mTVServiceCharge.getText().toString());
        assertEquals("190.00", wallet.mTVNetReceivableText.getText().toString());
    }

    /**
     * Reads a view from a laid-out child by index. This matches the adapter position only because
     * the tall screen lays rows out from the top.
     */
    private String rowText(int row, int id) {
        RecyclerView list = wallet.mRVTransactionDetails;
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
