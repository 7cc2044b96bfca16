/*
 * Checks ApiClient end to end against a GameServer started fresh for each test and stopped after
 * it. One call must reach the right path carrying the signed-in user's headers, and its date must
 * decode from the server's epoch number.
 */
package com.dornetec.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dornetec.TestSupport;
import com.dornetec.api.service.ContestApi;
import com.dornetec.models.Contest;
import com.google.gson.JsonParser;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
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
    public void callReachesServerWithHeadersAndReadsEpochDates() throws Exception {
        // Signing in stores the id and token that the client is expected to send as headers.
        GameServer.User user = TestSupport.signIn(context, server, "9000000001");

        // execute runs the call synchronously on the test thread, so no looper idling is needed.
        Response<Contest> response = ApiClient.createApiClient().create(ContestApi.class)
                .getContestDetails(102L).execute();

        assertTrue(response.isSuccessful());
        assertEquals("/api/v1/contest/getContestDetails/102", server.lastRequestPath());
        assertEquals("16", server.lastRequestHeader("appVersionCode"));
        assertEquals("ANDROIDAPP", server.lastRequestHeader("medium"));
        assertEquals(user.getUserId(), server.lastRequestHeader("user_id"));
        assertEquals(user.getToken(), server.lastRequestHeader("auth_token"));
        assertEquals("Bearer " + user.getToken(), server.lastRequestHeader("Authorization"));

        // Fetches the same contest directly, without the client, to read the raw startDate number
        // from the JSON.
        URL url = new URL(server.apiBaseUrl() + "v1/contest/getContestDetails/102");
        long sentStart = new JsonParser().parse(new InputStreamReader(url.openStream()))
                .getAsJsonObject().get("startDate").getAsLong();
        Contest contest = response.body();
        assertEquals(102L, contest.getId().longValue());
        // Equal millisecond values show that the client read the JSON number into the Date as
        // epoch milliseconds.
        assertEquals(sentStart, contest.getStartDate().getTime());
    }
}
