/*
 * Exercises ContestDetailActivity against a fresh GameServer per test: joining free and paid
 * contests, the tutorial link, the pay dialog's balance checks, a refused join, and cleanup on
 * close. openScreen fetches the contest through ApiClient, passes it as the intent extra, and
 * polls until the play button is visible and enabled, which every test takes to mean the screen
 * has loaded. ContestObservable and ReloadObservable are singletons, so setUp empties them, and
 * the last test checks that a closed screen leaves no observers behind.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dornetec.TestSupport;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.ContestApi;
import com.dornetec.cash.R;
import com.dornetec.models.Contest;
import com.dornetec.observable.ContestObservable;
import com.dornetec.observable.ReloadObservable;
import com.dornetec.utils.AppPrefs;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ContestDetailActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private GameServer server;

    @Before
    public void setUp() {
        ContestObservable.getInstance().deleteObservers();
        ReloadObservable.getInstance().deleteObservers();
        server = TestSupport.startServer(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ContestDetailActivity open(long contestId) throws Exception {
        return openScreen(contestId).get();
    }

    private ActivityController<ContestDetailActivity> openScreen(long contestId) throws Exception {
        // Fetched synchronously from the server, so the extra is the server's own contest object.
        Contest contest = ApiClient.createApiClient().create(ContestApi.class).getContestDetails(contestId).execute().body();
        Intent intent = new Intent(context, ContestDetailActivity.class).putExtra("contest", contest);
        ActivityController<ContestDetailActivity> controller = Robolectric.buildActivity(ContestDetailActivity.class, intent).setup();
        ContestDetailActivity activity = controller.get();
        // Polls because the screen's data arrives on network threads; a visible, enabled play
        // button marks the screen as ready.
        TestSupport.waitFor(() -> activity.play.getVisibility() == View.VISIBLE && activity.play.isEnabled());
        return controller;
    }

    private static Contest gameStartedWith(Activity activity) {
        // Consumes the next started intent, so each call sees a different one.
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewGamePlayActivity.class.getName(), game.getComponent().getClassName());
        return (Contest) game.getSerializableExtra("CONTEST");
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void freeAndPaidContestsJoinAndOpenTheGame() throws Exception {
        GameServer.User user = TestSupport.signIn(context, server, "9000000001");
        ContestDetailActivity free = open(101);
        free.play.performClick();
        // A free contest joins straight away and creates no pay dialog, so dialog stays null.
        TestSupport.waitFor(() -> free.contest.isJoined());
        assertNull(free.dialog);
        assertTrue(user.hasJoined(101));
        assertEquals(101L, gameStartedWith(free).getId().longValue());

        // The pay dialog checks lives from prefs, so the stored count is seeded with the server's
        // count before the paid contest.
        AppPrefs.setInt(context, "live_count", user.getLives());
        ContestDetailActivity paid = open(103);
        paid.play.performClick();
        paid.dialog.findViewById(R.id.btnPayPlay).performClick();
        TestSupport.waitFor(() -> paid.contest.isJoined());
        // Contest 103 costs two lives, as the pay dialog test shows, and afterwards both the
        // server and the stored count read 8.
        assertEquals(8, user.getLives());
        assertEquals(8, AppPrefs.getIntWithDefault(context, "live_count", 0));
        assertEquals(103L, gameStartedWith(paid).getId().longValue());

        // Returning RESULT_OK from the game screen makes this screen load the leaderboard.
        shadowOf(paid).receiveResult(new Intent(paid, NewGamePlayActivity.class), Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> paid.mRVLeaderBoard.getChildCount() == 4);
        String[] names = {"Kiran", "Meera", "Arjun", "Asha Rao"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) paid.mRVLeaderBoard.getChildAt(i).findViewById(R.id.tvUserName)).getText());
        }
    }

    @Test
    public void tutorialButtonPlaysTheContestsVideo() throws Exception {
        TestSupport.signIn(context, server, "9000000001");
        ContestDetailActivity activity = open(101);
        assertEquals(View.VISIBLE, activity.vwWatchTutorial.getVisibility());
        activity.findViewById(R.id.btnPlayTutorial).performClick();
        // The video is started for a result, so it is read from the for-result queue.
        Intent video = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=fruitSlice1", video.getDataString());
    }

    private void store(String key, int count) {
        // The wallet balance is stored as a float, and lives and gems as ints.
        if (key.equals("wallet_balance")) AppPrefs.setFloat(context, key, count);
        else AppPrefs.setInt(context, key, count);
    }

    private void assertDialog(long contestId, String key, int fee) throws Exception {
        // One below the fee must count as not enough. Example: a wallet of 9 against a fee of 10
        // shows notEnoughCoins.
        store(key, fee - 1);
        ContestDetailActivity activity = open(contestId);
        activity.play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.dialog.findViewById(R.id.notEnoughCoins).getVisibility());
        assertEquals(View.GONE, activity.dialog.findViewById(R.id.enoughCoins).getVisibility());
        activity.dialog.findViewById(R.id.btnGetMoreCoins).performClick();
        assertEquals(LivesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Dismissed before the second click, so that click shows the dialog again.
        activity.dialog.dismiss();

        // Exactly the fee must count as enough, so the check is balance at least fee: a wallet of
        // 10 against a fee of 10 shows enoughCoins.
        store(key, fee);
        activity.play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.dialog.findViewById(R.id.notEnoughCoins).getVisibility());
        assertEquals(View.VISIBLE, activity.dialog.findViewById(R.id.enoughCoins).getVisibility());
    }

    @Test
    public void payDialogComparesTheStoredBalanceLivesOrGemsWithTheFee() throws Exception {
        TestSupport.signIn(context, server, "9000000001");
        // Fees: contest 102 costs 10 from the wallet, 103 costs two lives, and 104 costs five
        // gems.
        assertDialog(102, "wallet_balance", 10);
        assertDialog(103, "live_count", 2);
        assertDialog(104, "gems_count", 5);
    }

    @Test
    public void refusedJoinLeavesTheContestUnjoined() throws Exception {
        // The server refuses this user's join; the stored lives of 5 let the pay dialog offer
        // payment anyway.
        GameServer.User user = TestSupport.signIn(context, server, "9000000002");
        AppPrefs.setInt(context, "live_count", 5);
        ContestDetailActivity activity = open(103);
        activity.play.performClick();
        activity.dialog.findViewById(R.id.btnPayPlay).performClick();
        // The toast is the sign that the join reply has come back.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(activity.contest.isJoined());
        assertFalse(user.hasJoined(103));
        assertEquals(0, user.getLives());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The latest dialog is the progress dialog, still carrying its joining message.
        TextView joining = ShadowDialog.getLatestDialog().findViewById(R.id.progress_msg);
        assertEquals(View.VISIBLE, joining.getVisibility());
        assertEquals("Joining Contest ...", joining.getText().toString());
    }

    @Test
    public void closingTheScreenStopsItsCountdownAndObservers() throws Exception {
        TestSupport.signIn(context, server, "9000000001");
        ActivityController<ContestDetailActivity> controller = openScreen(101);
        ContestDetailActivity activity = controller.get();
        // Runs the close sequence before any more time passes.
        controller.pause().stop().destroy();
        // Snapshot of the countdown text at the moment of closing.
        String shown = activity.mTVHoursLeft.getText().toString();
        // The countdown reads the wall clock.
        Thread.sleep(1100);
        // Runs the main-looper tasks due in the next 3 seconds; a countdown that was still ticking
        // would change the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, activity.mTVHoursLeft.getText().toString());
        // Destroying the screen must remove its observers from both singletons.
        assertEquals(0, ContestObservable.getInstance().countObservers());
        assertEquals(0, ReloadObservable.getInstance().countObservers());
    }
}
