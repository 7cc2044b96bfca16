package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dornetec.TestSupport;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.PaymentApi;
import com.dornetec.cash.R;
import com.dornetec.network.request.dtos.ChargingRequestDTO;
import com.dornetec.pojos.ChargingResponseDTO;
import com.dornetec.utils.ChargingHandler;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransactionStatusTest {
    private GameServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(app);
        TestSupport.signIn(app, server, "9000000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pendingChargeTurnsToSuccessOncePaid() throws Exception {
        ChargingResponseDTO charge = ApiClient.createApiClient().create(PaymentApi.class)
                .initiateCharging(new ChargingRequestDTO(201, "GPL")).execute().body();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ChargingHandler(host, null, charge).handleChargingResponse();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TransactionStatusActivity.class.getName(), intent.getComponent().getClassName());

        TransactionStatusActivity activity =
                Robolectric.buildActivity(TransactionStatusActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.transaction_pending), activity.tvStatus.getText().toString());

        assertTrue(server.markTransactionPaid(server.lastTransactionId()));
        TestSupport.waitFor(() -> app.getString(R.string.success).equals(activity.tvStatus.getText().toString()));
    }
}
