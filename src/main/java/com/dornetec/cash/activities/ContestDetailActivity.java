/*
 * Shows one contest: its prize table, its leaderboard, a countdown, and a play or join button
 * whose label and state follow the contest's timing, the user's joined flag and slot capacity. The
 * contest comes either as an intent extra or as an id. A joined contest from the intent is shown
 * at once. Otherwise details are fetched through loadContestById, and the screen is filled when
 * ContestObservable hands a Contest to update(), which calls showContest. showContest stores the
 * contest, starts the one-second countdown and calls bindContest, which requests the winning slots
 * and, for joined or ended contests, the leaderboard. ReloadObservable notifications also reload
 * the leaderboard.
 */
package com.dornetec.cash.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.dornetec.GPLGamesApplication;
import com.dornetec.adapters.ContestLeaderBoardAdapter;
import com.dornetec.adapters.ContestWinningDetailsAdapter;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.ContestApi;
import com.dornetec.cash.R;
import com.dornetec.enums.ProductItemType;
import com.dornetec.models.Contest;
import com.dornetec.models.UserProfile;
import com.dornetec.network.response.ContestLeaderBoardResponseDto;
import com.dornetec.network.response.ContestWinningResponseDto;
import com.dornetec.observable.ContestObservable;
import com.dornetec.observable.ReloadObservable;
import com.dornetec.pojos.ContestWinningSlots;
import com.dornetec.pojos.LeaderBoardUser;
import com.dornetec.utils.Alert;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Call;

public class ContestDetailActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, Observer {
    TextView mTVTotalWinners;
    RecyclerView mRVPrizeList;
    RecyclerView mRVLeaderBoard;
    TextView mTVContestName;
    TextView mTVContestDetailLiveCount;
    TextView mTVContestPrizeMoney;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView mTVHoursLeft;
    TextView mTVScoreHead;
    ImageView mIVContest;
    View mTimerView;

    View playView;
    View scoreHelper;
    LinearLayout mLLLeaderBoardViewMain;
    LinearLayout mLLLeaderBoardViewAfterJoin;
    TextView mTVUserCount;

    Button play;
    ImageView ivIcon;
    Contest contest;
    String buttonText;
    Context context;
    ContestWinningDetailsAdapter prizeAdapter;
    ContestLeaderBoardAdapter leaderBoardAdapter;
    /**
     * These list instances are handed to the two adapters in setupRecyclerViews.
     */
    List<ContestWinningSlots> winningSlots = new ArrayList<>();
    List<LeaderBoardUser> leaderBoardUsers = new ArrayList<>();
    AlertDialog dialog;
    View vwWatchTutorial;
    /**
     * Both counts stay -1 until showContest copies them from a loaded contest.
     */
    int maxParticipants = -1;
    int playingUsersCount = -1;
    Alert loadingAlert;

    /**
     * Set by startCountdown and cleared when the contest end passes, so timerHandler can be null
     * when onDestroy runs.
     */
    private Handler timerHandler;
    private Runnable timerRunnable;
    /**
     * Only showContest sets this, and only to true; the countdown reads it to lock the button of a
     * contest the user has not joined.
     */
    private boolean slotsFull = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_detail);

        initialize();

    }

    /**
     * Reads the contest field, so showContest must have stored a contest first. The live-count
     * view shows the saved gems_count. Winning slots are always requested, but the leaderboard
     * only when the user has joined or the contest has ended, so an unjoined running contest shows
     * prizes only.
     */
    private void bindContest() {
        ivIcon.setImageDrawable(context.getDrawable(R.drawable.gem));
        mTVContestName.setText(contest.getName());
        mTVContestDetailLiveCount.setText(AppPrefs.getInt(context, "gems_count") + "");
        mTVTotalWinners.setText(contest.getTotalWinners().toString());
        loadWinningSlots(contest);

        if (contest.isJoined()) {
            loadLeaderBoard(contest);
        } else {
            if (hasEnded()) {
                loadLeaderBoard(contest);
            }
        }
    }

    /**
     * ButterKnife.bind fills the view fields, so it must run before anything touches them. The
     * adapters are set up before any load starts so that callbacks find them in place. If the
     * intent carries neither extra, nothing is loaded and the layout stays as inflated.
     */
    private void initialize() {
        context = this;
        ButterKnife.bind(this);
        // Observers are added to process-wide singletons until onDestroy, so update() checks the
        // activity state before touching views.
        ContestObservable.getInstance().addObserver(this);
        ReloadObservable.getInstance().addObserver(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        swipeRefreshLayout.setOnRefreshListener(this);
        setupRecyclerViews();
        if (getIntent().hasExtra("contest")) {
            contest = (Contest) getIntent().getSerializableExtra("contest");
            loadContest(contest);
        } else if (getIntent().hasExtra("contest_id")) {
            loadingAlert = new Alert(context);
            loadingAlert.setCancelable(false);
            loadingAlert.setMessage(context.getString(R.string.loading));
            loadingAlert.show();
            String cid = getIntent().getStringExtra("contest_id");
            // An id that is null, empty or "0" closes the screen and drops the loading alert, so
            // no request is made for it.
            if (cid == null || cid.isEmpty() || cid.equalsIgnoreCase("0")) {
                loadingAlert.dismiss();
                finish();
                return;
            }
            // The id string must be a decimal number that fits a long.
            loadContestById(Long.parseLong(cid));
        }

    }

    /**
     * A joined contest is shown from the intent data as it is. An unjoined one is fetched again by
     * id, and its non-cancelable loading alert stays up until update() dismisses it.
     */
    void loadContest(Contest contest) {
        if (contest.isJoined()) {
            showContest(contest);
        } else {
            loadingAlert = new Alert(context);
            loadingAlert.setCancelable(false);
            loadingAlert.setMessage(context.getString(R.string.loading));
            loadingAlert.show();
            loadContestById(contest.getId());
        }
    }

    /**
     * The non-cancelable alert and a bundle holding the id as a string are handed to
     * JoinContestCallback along with this activity. Nothing in this method dismisses that alert.
     */
    final void joinContest() {
        Bundle bundle = new Bundle();
        bundle.putString("cid", "" + contest.getId());
        Alert alert = new Alert(context);
        alert.setCancelable(false);
        alert.setMessage("Joining Contest ...");
        alert.show();
        ContestApi contestApi = ApiClient.createApiClient().create(ContestApi.class);
        Call<UserProfile> contestCall = contestApi.joinContest(contest.getId());
        contestCall.enqueue(new JoinContestCallback(this, alert, bundle));
    }

    @Override
    protected void onDestroy() {
        // Removing the observers stops the process-wide singletons from calling update() on this
        // destroyed activity.
        ContestObservable.getInstance().deleteObserver(this);
        ReloadObservable.getInstance().deleteObserver(this);
        // The pending tick is removed so no countdown work runs after destruction. The null check
        // covers an ended contest, where the tick already cleared the handler.
        if (timerHandler != null)
            timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Image loads are paused while the screen is not in front and resumed in onResume.
        Glide.with(context).pauseRequests();
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any failure while resuming image loads is ignored.
            Glide.with(context).resumeRequests();
        } catch (Exception e) {

        }
    }

    // Ticks every second: updates the countdown and the play button label until the contest ends.
    final void startCountdown() {
        timerHandler = new Handler();
        // The runnable posts its next run before doing any work, so a caught exception still
        // leaves the following tick scheduled. This is why the ended branch has to remove that
        // pending post.
        timerRunnable = () -> {
            if (timerHandler != null)
                timerHandler.postDelayed(timerRunnable, 1000);
            try {
                mTimerView.setVisibility(View.VISIBLE);
                Date now = new Date();
                Date end = contest.getEndDate();
                Date start = contest.getStartDate();
                // After the end time the score header becomes "Amount", the timer shows the start
                // date as a two-digit day and short month name, the play button is hidden, and
                // ticking stops.
                if (now.after(end)) {
                    timerHandler.removeCallbacks(timerRunnable);
                    timerHandler = null;
                    timerRunnable = null;
                    mTVScoreHead.setText("Amount");
                    String dateString = new SimpleDateFormat("dd MMM").format(start);
                    mTimerView.setVisibility(View.VISIBLE);
                    mTVHoursLeft.setText(dateString + "");
                    hidePlayButton();
                } else {
                    long diff = -1;
                    // Before the start the countdown runs to the start time; after it, to the end
                    // time.
                    if (start.getTime() > now.getTime()) {
                        diff = start.getTime() - now.getTime();
                    } else {
                        diff = end.getTime() - now.getTime();
                    }
                    // Hours count whole days too. For example, diff = 93,784,000 ms (1 day 2 h 3 min
                    // 4 s) gives Hours 26, Minutes 3 and Seconds 4, shown as "26:03:04".
                    long Hours = diff / (60 * 60 * 1000);
                    long Minutes = diff / (60 * 1000) % 60;
                    long Seconds = diff / 1000 % 60;
                    mTVHoursLeft.setText(String.format("%02d", Hours) + ":"
                            + String.format("%02d", Minutes) + ":"
                            + String.format("%02d", Seconds));
                    // A joined user gets an enabled Play button once started, and before that a
                    // disabled "Starts in HH:MM:SS" label. An unjoined user sees a disabled "SLOTS
                    // FULL" when no slots are left, otherwise an enabled pay or join label.
                    if (contest.isJoined()) {
                        if (hasStarted()) {
                            buttonText = context.getString(R.string.play);
                            updatePlayButton(true, buttonText);
                        } else {
                            buttonText = "Starts in " + mTVHoursLeft.getText();
                            updatePlayButton(false, buttonText);
                        }
                    } else {
                        if (slotsFull) {
                            buttonText = "SLOTS FULL";
                            updatePlayButton(false, buttonText);
                        } else {
                            // Contest types not listed in this switch, such as
                            // CONTEST_GAME_FREE_OTHERS, leave type null, and the labels below then
                            // treat it like NONE.
                            ProductItemType type = null;

                            switch (contest.getContestType()) {
                                case CONTEST_GAME_CASH_CASH:
                                case CONTEST_GAME_CASH_OTHERS:
                                    type = ProductItemType.CASH;
                                    break;
                                case CONTEST_GAME_FREE_CASH:
                                case CONTEST_GAME_FREE_LIVES:
                                case CONTEST_GAME_FREE_GEMS:
                                case CONTEST_GAME_FREE_FREE:
                                    type = ProductItemType.NONE;
                                    break;
                                case CONTEST_GAME_GEMS_CASH:
                                case CONTEST_GAME_GEMS_OTHERS:
                                case CONTEST_GAME_GEMS_LIVES:
                                case CONTEST_GAME_GEMS_GEMS:
                                    type = ProductItemType.GEMS;
                                    break;
                                case CONTEST_GAME_LIVES_CASH:
                                case CONTEST_GAME_LIVES_OTHERS:
                                case CONTEST_GAME_LIVES_LIVES:
                                case CONTEST_GAME_LIVES_GEMS:
                                    type = ProductItemType.LIVES;
                                    break;
                            }
                            if (hasStarted()) {

                                // Item labels use the enum constant name. For example, a GEMS
                                // contest with item count 5 reads as the pay_play string followed
                                // by "5 GEMS".
                                if (type != null && !type.equals(ProductItemType.NONE)) {
                                    if (type.equals(ProductItemType.CASH)) {
                                        buttonText = context.getString(R.string.pay_play) + " " + contest.getCountry().getCurrencyCode() + " " + contest.getJoiningFee();
                                    } else {
                                        buttonText = context.getString(R.string.pay_play) + " " + contest.getItemCount() + " " + type.name();
                                    }
                                } else {
                                    buttonText = context.getString(R.string.play);
                                }
                            } else {
                                if (type != null && !type.equals(ProductItemType.NONE)) {
                                    if (type.equals(ProductItemType.CASH)) {
                                        buttonText = context.getString(R.string.join_with) + " " + contest.getCountry().getCurrencyCode() + " " + contest.getJoiningFee();
                                    } else {
                                        buttonText = context.getString(R.string.join_with) + " " + contest.getItemCount() + " " + type.name();
                                    }
                                } else {
                                    buttonText = context.getString(R.string.join);
                                }
                            }


                            updatePlayButton(true, buttonText);
                        }
                    }
                }

            } catch (Exception e) {

            }
        };
        // post runs the first tick right away, so the timer and button show without waiting one
        // second.
        timerHandler.post(timerRunnable);

    }

    /**
     * The prize list scrolls horizontally and the leaderboard vertically, and each gets a divider
     * that matches its direction.
     */
    private void setupRecyclerViews() {
        LinearLayoutManager winningDetailsManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRVPrizeList.setLayoutManager(winningDetailsManager);

        LinearLayoutManager leaderBoardManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRVLeaderBoard.setLayoutManager(leaderBoardManager);

        prizeAdapter = new ContestWinningDetailsAdapter(context, winningSlots);
        leaderBoardAdapter = new ContestLeaderBoardAdapter(context, leaderBoardUsers);

        mRVPrizeList.setAdapter(prizeAdapter);
        mRVLeaderBoard.setAdapter(leaderBoardAdapter);


        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        mRVPrizeList.addItemDecoration(horizontalDecoration);
        mRVLeaderBoard.addItemDecoration(verticalDecoration);

    }

    /**
     * Uses the same type mapping as the countdown. A paid type opens a dialog that compares the
     * user's saved balance with the fee; NONE or null joins at once.
     */
    private void playOrPay() {
        ProductItemType type = null;

        switch (contest.getContestType()) {
            case CONTEST_GAME_CASH_CASH:
            case CONTEST_GAME_CASH_OTHERS:
                type = ProductItemType.CASH;
                break;
            case CONTEST_GAME_FREE_CASH:
            case CONTEST_GAME_FREE_LIVES:
            case CONTEST_GAME_FREE_GEMS:
            case CONTEST_GAME_FREE_FREE:
                type = ProductItemType.NONE;
                break;
            case CONTEST_GAME_GEMS_CASH:
            case CONTEST_GAME_GEMS_OTHERS:
            case CONTEST_GAME_GEMS_GEMS:
            case CONTEST_GAME_GEMS_LIVES:
                type = ProductItemType.GEMS;
                break;
            case CONTEST_GAME_LIVES_CASH:
            case CONTEST_GAME_LIVES_OTHERS:
            case CONTEST_GAME_LIVES_GEMS:
            case CONTEST_GAME_LIVES_LIVES:
                type = ProductItemType.LIVES;
                break;
            default: {
                // Any other contest type opens the game play screen directly
                Bundle bundle = new Bundle();
                bundle.putSerializable("CONTEST", contest);
                AppHelper.openNewGamePlay(context, bundle);
                type = null;
                break;
            }
        }


        // A null type, which includes the default branch after it has opened game play, goes
        // straight to joinContest in the else branch.
        if (type != null) {
            if (!type.equals(ProductItemType.NONE)) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", "" + contest.getId());
                GPLGamesApplication.logEvent(context, "show_pay_pop_up", bundle);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                View view = ((Activity) context).getLayoutInflater().inflate(R.layout.pay_with_item_count, null);
                View notEnough = view.findViewById(R.id.notEnoughCoins);
                View enough = view.findViewById(R.id.enoughCoins);
                TextView tvCoinsCount = view.findViewById(R.id.tvCoinCount);
                TextView tvCoinFee = view.findViewById(R.id.tvCoinFee);
                Button btnGetMoreCoins = view.findViewById(R.id.btnGetMoreCoins);
                Button btnPayPlay = view.findViewById(R.id.btnPayPlay);
                // Each case shows the saved balance next to the fee and shows either the enough or
                // the notEnough panel. The comparison is >=, so a balance equal to the fee counts
                // as enough. For example, gems_count 3 against an item count of 5 shows notEnough.
                // CASH clears the icons, LIVES sets the live icon, and GEMS keeps whatever icons
                // the layout has.
                switch (type) {
                    case CASH:
                        tvCoinFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvCoinsCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvCoinsCount.setText(contest.getCountry().getCurrencyCode() + AppPrefs.getFloat(context, "wallet_balance") + "");
                        tvCoinFee.setText(contest.getCountry().getCurrencyCode() + contest.getJoiningFee() + "");
                        if (AppPrefs.getFloat(context, "wallet_balance") >= contest.getJoiningFee()) {
                            enough.setVisibility(View.VISIBLE);
                            notEnough.setVisibility(View.GONE);
                        } else {
                            enough.setVisibility(View.GONE);
                            notEnough.setVisibility(View.VISIBLE);
                        }
                        break;
                    case LIVES:
                        tvCoinFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live, 0);
                        tvCoinsCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live, 0);
                        tvCoinsCount.setText(AppPrefs.getIntWithDefault(context, "live_count", 0) + "");
                        tvCoinFee.setText(contest.getItemCount() + "");
                        if (AppPrefs.getIntWithDefault(context, "live_count", 0) >= contest.getItemCount()) {
                            enough.setVisibility(View.VISIBLE);
                            notEnough.setVisibility(View.GONE);
                        } else {
                            enough.setVisibility(View.GONE);
                            notEnough.setVisibility(View.VISIBLE);
                        }
                        break;
                    case GEMS:
                        tvCoinsCount.setText(AppPrefs.getIntWithDefault(context, "gems_count", 0) + "");
                        tvCoinFee.setText(contest.getItemCount() + "");
                        if (AppPrefs.getIntWithDefault(context, "gems_count", 0) >= contest.getItemCount()) {
                            enough.setVisibility(View.VISIBLE);
                            notEnough.setVisibility(View.GONE);
                        } else {
                            enough.setVisibility(View.GONE);
                            notEnough.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                builder.setCancelable(true);
                // Opens the items screen without dismissing the dialog.
                btnGetMoreCoins.setOnClickListener(view1 -> {
                    AppHelper.showPaguIfJoinFee(context, contest, 1.0);
                    AppHelper.openItems(context, null);

                });
                // The dialog is dismissed first so that it does not stay over the joining alert.
                btnPayPlay.setOnClickListener(view1 -> {
                    if (dialog != null)
                        dialog.dismiss();
                    AppHelper.showPaguIfJoinFee(context, contest, 1.0);
                    joinContest();

                });

                builder.setView(view);
                // Kept in a field so that the pay listener can dismiss it.
                dialog = builder.create();
                dialog.show();
            } else
                joinContest();
        } else {

            joinContest();
        }
    }

    public void closeContestPlay(View view) {
        onBackPressed();
    }

    void hidePlayButton() {
        play.setVisibility(View.GONE);
    }

    /**
     * The button is always made visible. show=false disables it and uses the accent text colour,
     * show=true enables it with white text.
     */
    void updatePlayButton(boolean show, String title) {
        if (show)
            play.setTextColor(context.getResources().getColor(R.color.white));
        else
            play.setTextColor(context.getResources().getColor(R.color.colorAccent));
        play.setEnabled(show);
        play.setActivated(show);
        play.setVisibility(View.VISIBLE);
        play.setText(title);
    }

    public void liveCountButtonClick() {
        AppHelper.openLives(context, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 reloads the contest. Other codes, including 998 from the tutorial
        // player, are ignored.
        if (requestCode == 999) {
            loadContestById(contest.getId());
        }
    }

    /**
     * A joined user goes straight to game play with the contest under "CONTEST"; otherwise
     * playOrPay decides whether to pay or join.
     */
    public void playNowClick(View view) {
        if (!contest.isJoined()) {
            playOrPay();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CONTEST", contest);
            AppHelper.openNewGamePlay(context, bundle);
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof ContestObservable) {
            if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                if (loadingAlert != null) {
                    loadingAlert.dismiss();
                }
                if (o != null) {
                    Contest c = (Contest) o;
                    showContest(c);
                }

            }
        } else if (observable instanceof ReloadObservable) {
            if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                if (contest != null) {
                    // ReloadObservable notifies without a payload. The leaderboard is
                    // reloaded for the contest this screen already holds.
                    loadLeaderBoard(contest);
                }
            }
        }
    }

    /**
     * Slots count as full only when the counts are exactly equal, for example 10 of 10. A count of
     * 7 of 10 shows "7/10". A maximum of 0 or less shows "OPEN".
     */
    private void showContest(Contest contest) {
        this.contest = contest;
        playingUsersCount = contest.getPlayingUsersCount();
        maxParticipants = contest.getMaxParticipants();
        if (maxParticipants > 0) {
            if (maxParticipants == playingUsersCount) {
                slotsFull = true;
            }
            mTVUserCount.setText(playingUsersCount + "/" + maxParticipants);
        } else {
            mTVUserCount.setText("OPEN");
        }

        // Cash and "others" prize types get the rupee sign, while gem and live prizes get an icon.
        // intValue drops the fraction, so 499.75 shows as 499. FREE_FREE hides the prize but keeps
        // its space. Any type not listed leaves the text as it was.
        switch (contest.getContestType()) {
            case CONTEST_GAME_CASH_CASH:
            case CONTEST_GAME_FREE_CASH:
            case CONTEST_GAME_GEMS_CASH:
            case CONTEST_GAME_LIVES_CASH:

            case CONTEST_GAME_CASH_OTHERS:
            case CONTEST_GAME_GEMS_OTHERS:
            case CONTEST_GAME_LIVES_OTHERS:
            case CONTEST_GAME_FREE_OTHERS:
                mTVContestPrizeMoney.setText("\u20b9" + contest.getTotalPrizeMoney().intValue());
                mTVContestPrizeMoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case CONTEST_GAME_FREE_GEMS:
            case CONTEST_GAME_GEMS_GEMS:
            case CONTEST_GAME_LIVES_GEMS:
                mTVContestPrizeMoney.setText("" + contest.getTotalPrizeMoney().intValue());
                mTVContestPrizeMoney.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gem, 0, 0, 0);
                break;
            case CONTEST_GAME_FREE_LIVES:
            case CONTEST_GAME_GEMS_LIVES:
            case CONTEST_GAME_LIVES_LIVES:
                mTVContestPrizeMoney.setText("" + contest.getTotalPrizeMoney().intValue());
                mTVContestPrizeMoney.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live, 0, 0, 0);
                break;
            case CONTEST_GAME_FREE_FREE:
                mTVContestPrizeMoney.setVisibility(View.INVISIBLE);
                break;
        }
        // The tutorial view is only ever made visible here, never hidden.
        if (contest.getGamePlayTutorialUrl() != null && !contest.getGamePlayTutorialUrl().isEmpty()) {
            vwWatchTutorial.setVisibility(View.VISIBLE);
        }
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        // Must come after this.contest is set, because each tick reads the contest field.
        startCountdown();
        // The contest image loads into mIVContest, with the loader drawable as a thumbnail until
        // it arrives.
        RequestOptions requestOptions = new RequestOptions();
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();
        RequestBuilder<Bitmap> thumbnail = Glide.with(context)
                .asBitmap()
                .load(R.drawable.ic_gif_loader);
        builder.thumbnail(thumbnail);

        builder.apply(requestOptions);
        builder.load(contest.getImageUrl());
        builder.into(mIVContest);
        // Runs last so that bindContest sees the newly stored contest.
        bindContest();
    }

    public void watchVideo() {
        playTutorialVideo(context, contest.getGamePlayTutorialUrl());
    }


    public void loadWinningSlots(Contest contest) {
        if (contest != null) {
            ContestApi contestApi = ApiClient.createApiClient().create(ContestApi.class);
            Call<ContestWinningResponseDto> listCall = contestApi.getContestWinningDetails(contest.getId());
            listCall.enqueue(new ContestWinningCallback(this));
        }
    }

    /**
     * Uses a strict comparison, so the exact end millisecond does not count as ended.
     */
    boolean hasEnded() {
        return new Date().getTime() > contest.getEndDate().getTime();
    }

    /**
     * At the exact start millisecond this still returns false.
     */
    boolean hasStarted() {
        return new Date().getTime() > contest.getStartDate().getTime();
    }

    public void loadLeaderBoard(Contest contest) {
        if (contest != null) {
            ContestApi contestApi = ApiClient.createApiClient().create(ContestApi.class);
            Call<ContestLeaderBoardResponseDto> listCall = contestApi.getContestLeaderBoard(contest.getId());
            // The callback receives both this activity and the contest whose board was requested.
            listCall.enqueue(new ContestLeaderBoardCallback(this, contest));
        }
    }

    private void loadContestById(long id) {
        ContestApi contestApi = ApiClient.createApiClient().create(ContestApi.class);
        Call<Contest> contestCall = contestApi.getContestDetails(id);
        contestCall.enqueue(new ContestFetchCallback(this));
    }


    /**
     * Rebinds from the contest already held. This requests the slots and leaderboard again, but
     * not the contest details. The spinner stops at once, before any reply arrives.
     */
    @Override
    public void onRefresh() {
        bindContest();
        swipeRefreshLayout.setRefreshing(false);
    }

    public void playTutorialVideo(Context context, String link) {
        try {
            // Opens the YouTube standalone player with the API key from resources, link as the
            // video id, a start of 0 ms, autoplay on and lightbox off, using request code 998.
            Intent intent = YouTubeStandalonePlayer.createVideoIntent(this, this.context.getString(R.string.youtube_api_key), link, 0, true, false);
            startActivityForResult(intent, 998);
        } catch (Exception ex) {
            try {
                // If the player intent fails, link is appended to the watch URL and opened with
                // ACTION_VIEW. If that fails too, a toast is shown instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + link));
                startActivity(intent);
            } catch (Exception exx) {
                Toast.makeText(this.context, "Sorry your device doesn't support this feature", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
