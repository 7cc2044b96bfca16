/*
 * Exercises the lives store: opening it from the main screen's lives chip, buying a product
 * through a payment channel chosen in a dialog, and reading the outcome on the transaction status
 * screen. The helper openStore signs in and waits for the three product rows, and buy clicks a
 * row, picks a channel and builds the status activity from the started intent. Shared static state
 * in the payment SDK and in ProfileObservable is reset before each test.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.dornetec.TestSupport;
import com.dornetec.cash.R;
import com.dornetec.observable.ProfileObservable;
import com.dornetec.pojos.ChargingResponse;
import com.paytm.pgsdk.PaytmPGService;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LivesActivityTest {
    /**
     * Grid positions of the payment channels in the channel dialog.
     */
    private static final int PAYTM = 0;
    private static final int GPL = 1;
    private GameServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The profile observable is a singleton, so observers left by earlier activities are
        // removed first.
        ProfileObservable.getInstance().deleteObservers();
        // The payment SDK's paid flag is static, so every test starts with payments that fail.
        PaytmPGService.setNextTransactionPaid(false);
        server = TestSupport.startServer(context);
        TestSupport.loadConfiguration(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void livesChipOpensTheStoreWithProductsAndOffers() {
        TestSupport.signIn(context, server, "9000000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llLivesCount).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LivesActivity.class.getName(), intent.getComponent().getClassName());
        LivesActivity store = Robolectric.buildActivity(LivesActivity.class, intent).setup().get();
        // The offers view becomes visible only after its data arrives, so the wait covers both
        // lists.
        TestSupport.waitFor(() -> store.productsAdapter != null && store.offersView.getVisibility() == View.VISIBLE);
        assertEquals(3, store.productsAdapter.getItemCount());
        assertEquals(3, store.incentCampaignAdapter.getItemCount());
        assertEquals(View.VISIBLE, store.purchaseView.getVisibility());
    }

    @Test
    public void paytmPurchaseFailsUnlessSetPaidThenWaitsForTheServer() {
        LivesActivity store = openStore("9000000001");
        TransactionStatusActivity status = buy(store, 0, PAYTM);
        // The status screen receives the server's charge response, so its transaction id matches
        // the one the server issued last.
        assertEquals(server.lastTransactionId(), status.chargingResponse.getTransactionId());
        assertEquals("Transaction failed", status.tvStatus.getText().toString());

        // When the SDK reports payment, the outcome waits for server confirmation instead of
        // ending at once.
        PaytmPGService.setNextTransactionPaid(true);
        status = buy(store, 1, PAYTM);
        assertEquals("Transaction pending", status.tvStatus.getText().toString());
    }

    @Test
    public void gplWalletPurchaseIsPendingUntilTheServerMarksItPaid() {
        TransactionStatusActivity status = buy(openStore("9000000001"), 2, GPL);
        assertEquals(server.lastTransactionId(), status.chargingResponse.getTransactionId());
        assertEquals("Transaction pending", status.tvStatus.getText().toString());
        // Marking the transaction paid on the server must turn the open status screen to Success
        // without any other action.
        assertTrue(server.markTransactionPaid(server.lastTransactionId()));
        TestSupport.waitFor(() -> "Success".equals(status.tvStatus.getText().toString()));
    }

    @Test
    public void channelWithShortBalanceIsRefused() {
        // This account's balance is too low for the GPL channel.
        LivesActivity store = openStore("9000000002");
        store.mRVProducts.getChildAt(0).performClick();
        Dialog channels = ShadowDialog.getLatestDialog();
        ((GridView) channels.findViewById(R.id.gridView)).performItemClick(null, GPL, GPL);

        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        // After a refusal the dialog stays open, no transaction reaches the server and no screen
        // is started.
        assertTrue(channels.isShowing());
        assertNull(server.lastTransactionId());
        assertNull(shadowOf(store).getNextStartedActivity());
    }

    private LivesActivity openStore(String mobileNumber) {
        TestSupport.signIn(context, server, mobileNumber);
        LivesActivity store = Robolectric.buildActivity(LivesActivity.class).setup().get();
        // The rows can be clicked only after the list has loaded and laid out all three products.
        TestSupport.waitFor(() -> store.mRVProducts.getChildCount() == 3);
        return store;
    }

    private TransactionStatusActivity buy(LivesActivity store, int product, int channel) {
        store.mRVProducts.getChildAt(product).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView)).performItemClick(null, channel, channel);
        // Idling runs the main-looper work that leads to the status screen being started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(store).getNextStartedActivity();
        // The status screen needs the charge response as a serializable extra under
        // "CHARGE_RESPONSE".
        assertTrue(intent.getSerializableExtra("CHARGE_RESPONSE") instanceof ChargingResponse);
        return Robolectric.buildActivity(TransactionStatusActivity.class, intent).setup().get();
    }
}
