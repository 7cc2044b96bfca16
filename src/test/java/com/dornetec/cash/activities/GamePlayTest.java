/*
 * Drives the in-game screen end to end against a local game server: setUp signs in, opens contest
 * 101's detail screen, presses play and builds the game activity from the intent that was started
 * for result. Each test then acts on the JavaScript bridge the screen registers on its WebView, or
 * on the connectivity broadcast, and checks what the screen shows, requests or starts. The server,
 * the signed-in user and the activity controller are shared by setUp, the tests and tearDown, and
 * the server must be stopped after each test.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.view.View;

import com.dornetec.TestSupport;
import com.dornetec.observable.ContestObservable;
import com.dornetec.observable.ProfileObservable;
import com.dornetec.observable.ReloadObservable;
import com.dornetec.utils.AppHelper;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
    private Context context;
    private GameServer server;
    /**
     * Server-side record of the signed-in account, used to compare the id and token the game
     * screen sends.
     */
    private GameServer.User user;
    /**
     * The controller is kept so a test can drive the game activity through pause, stop and
     * destroy.
     */
    private ActivityController<NewGamePlayActivity> gameScreen;
    private NewGamePlayActivity game;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(context);
        // The observable singletons outlive a single test, so observers left by earlier activities
        // are dropped before new screens register.
        ReloadObservable.getInstance().deleteObservers();
        ContestObservable.getInstance().deleteObservers();
        TestSupport.loadConfiguration(context);
        user = TestSupport.signIn(context, server, "9000000001");
        // Join contest 101 the app's way: its detail screen's play button opens the game.
        ContestDetailActivity detail = Robolectric.buildActivity(ContestDetailActivity.class,
                new Intent(context, ContestDetailActivity.class).putExtra("contest_id", "101")).setup().get();
        // Waits for the contest to load, so that the click acts on a filled detail screen.
        TestSupport.waitFor(() -> detail.contest != null);
        detail.play.performClick();
        // The game is opened with startActivityForResult, and by then the server must have
        // recorded the join.
        TestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        assertTrue(user.hasJoined(101));
        Intent started = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(NewGamePlayActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume, so the WebView has already been asked to load the
        // game before any test begins.
        gameScreen = Robolectric.buildActivity(NewGamePlayActivity.class, started).setup();
        game = gameScreen.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fetches the object registered under "MyJSClient", so the test can call the same methods the
     * page's JavaScript would.
     */
    private NewGamePlayActivity.GameJsInterface bridge() {
        return (NewGamePlayActivity.GameJsInterface) shadowOf(game.myWebView).getJavascriptInterface("MyJSClient");
    }

    @Test
    public void loadsTheContestGameWithTheSessionHeaders() {
        // The URL is the server's game base with the contest id appended, for example base
        // followed by "101".
        assertEquals(server.gameBaseUrl() + "101", shadowOf(game.myWebView).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(game.myWebView).getLastAdditionalHttpHeaders();
        assertEquals(user.getUserId(), headers.get("user_id"));
        assertEquals(user.getUserId(), headers.get("userId"));
        assertEquals(user.getToken(), headers.get("auth_token"));
        // Until the page reports itself loaded, the progress overlay stays visible.
        assertEquals(View.VISIBLE, game.mRLProgressView.getVisibility());
    }

    @Test
    public void gameLoadedHidesTheLoaderAndNoErrorFollows() {
        bridge().gameLoaded();
        // Idling the main looper for 31 seconds runs every task posted within that span, so any
        // delayed load error would already show by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.GONE, game.mRLProgressView.getVisibility());
        assertEquals(View.VISIBLE, game.myWebView.getVisibility());
        assertEquals(View.GONE, game.mBtnRetryLoading.getVisibility());
    }

    @Test
    public void gameOverReloadsTheContestLeaderBoard() {
        String leaderBoard = "/api/v1/contest/getContestLeaderBoard/101";
        int before = server.requestCount(leaderBoard);
        // The game-over callback, given "120", must cause exactly one more leaderboard request for
        // contest 101.
        bridge().getStringFromJS("120");
        TestSupport.waitFor(() -> server.requestCount(leaderBoard) == before + 1);
    }

    @Test
    public void sessionExpiredLogsOutToTheSplash() {
        bridge().sessionExpired();
        assertFalse(AppHelper.isLoggedIn(context));
        assertTrue(game.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // Destroying the screen must remove exactly one ProfileObservable observer, the one the
        // game screen holds.
        int observers = ProfileObservable.getInstance().countObservers();
        gameScreen.pause().stop().destroy();
        assertEquals(observers - 1, ProfileObservable.getInstance().countObservers());
    }

    @Test
    public void offlineShowsNoInternetAndReconnectRestartsTheGame() {
        bridge().gameLoaded();
        // Losing the network hides the main layout behind the no-internet view.
        setConnected(false);
        assertEquals(View.VISIBLE, game.mLLNoInternetLayout.getVisibility());
        assertEquals(View.GONE, game.mLLMainLayout.getVisibility());
        setConnected(true);
        assertEquals(View.GONE, game.mLLNoInternetLayout.getVisibility());
        // On reconnect, the progress overlay shows again because the game loads afresh.
        assertEquals(View.VISIBLE, game.mRLProgressView.getVisibility());
    }

    private void setConnected(boolean connected) {
        // Only the detailed state and the connected flag change with the argument; the network
        // type stays Wi-Fi and availability stays true.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED
                        : DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected));
        // The broadcast is queued on the main looper, and idle() delivers it to the activity's
        // receiver before the caller asserts.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
