/*
 * Feeds a RecyclerView a list of contests, mixing contest cards with referral cards, and falls
 * back to a single placeholder row when the list is empty. getItemCount and getItemViewType decide
 * how many rows there are and of which kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder routes each holder to its bind method. Contest binding reads one Contest to set
 * prize, entry fee, player count, image, live or upcoming status and a per-row countdown timer
 * kept on the holder. setContests replaces the whole list and redraws, and launchContestDetails
 * opens a details screen for one contest.
 */
package com.dornetec.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.GPLGamesApplication;
import com.dornetec.R;
import com.dornetec.enums.ContestItemType;
import com.dornetec.models.AppLaunchDetails;
import com.dornetec.models.Contest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount and getItemViewType work before setContests is called, and they
     * show the placeholder row until then.
     */
    List<Contest> contests = new ArrayList<>();
    Context context;
    private AppLaunchDetails appLaunchDetails = GPLGamesApplication.getLaunchDetails();


    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each value maps to one layout and holder class.
     */
    private final int TYPE_EMPTY = 0;
    private final int TYPE_CONTEST = 1;
    private final int TYPE_REFERRAL = 2;


    public ContestAdapter(Context context) {
        this.context = context;
    }

    /**
     * The empty holder is given the adapter itself as well as its view, unlike the other two
     * holders.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_CONTEST:
                View v = inflater.inflate(R.layout.item_contest_main_new, parent, false);
                viewHolder = new ContestViewHolder(v);
                break;

            case TYPE_REFERRAL:
                View referralView = inflater.inflate(R.layout.ticket_layout, parent, false);
                viewHolder = new ReferralViewHolder(referralView);
                break;

            case TYPE_EMPTY:
                View emptyView = inflater.inflate(R.layout.adapter_no_leader_board_data, parent, false);
                viewHolder = new ContestEmptyViewHolder(this, emptyView);
                break;
        }

        return viewHolder;
    }

    /**
     * position is not read, so every referral card shows the same heading and text taken from the
     * configuration in the application's launch details.
     */
    private void bindReferralViewHolder(ReferralViewHolder holder, int position) {
        holder.mTVReferralHeading.setText(GPLGamesApplication.getLaunchDetails().getConfigurationDetails().getReferralHeading());
        holder.mTVReferralDescription.setText((GPLGamesApplication.getLaunchDetails().getConfigurationDetails().getReferralText()) + "");
        holder.vwReferEarn.setOnClickListener(new ReferralClickListener(this));
    }


    /**
     * Fills one contest card from contests.get(position). Holders are recycled across contests, so
     * properties that one contest changes are set again for the next, such as prize visibility
     * here and the colour filters below.
     */
    private void bindContestViewHolder(ContestViewHolder contestViewHolder, final int position) {
        contestViewHolder.mTVContestName.setText(contests.get(position).getName());
        // Reset first because the CONTEST_GAME_FREE_FREE case hides this view, and the holder may
        // next show a contest that has a prize.
        contestViewHolder.mTVContestPrizeMoney.setVisibility(View.VISIBLE);

        // The last word of the type picks how the prize is shown: CASH and OTHERS as rupees, GEMS
        // and LIVES as a plain number with an icon on the left, FREE hidden. intValue drops any
        // fraction, so a prize of 1500.75 shows as ₹1500.
        switch (contests.get(position).getContestType()) {

            case CONTEST_GAME_CASH_CASH:
            case CONTEST_GAME_FREE_CASH:
            case CONTEST_GAME_GEMS_CASH:
            case CONTEST_GAME_LIVES_CASH:
            case CONTEST_GAME_CASH_OTHERS:
            case CONTEST_GAME_GEMS_OTHERS:
            case CONTEST_GAME_LIVES_OTHERS:
            case CONTEST_GAME_FREE_OTHERS:
                contestViewHolder.mTVContestPrizeMoney.setText("₹" + contests.get(position).getTotalPrizeMoney().intValue());
                contestViewHolder.mTVContestPrizeMoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case CONTEST_GAME_FREE_GEMS:
            case CONTEST_GAME_GEMS_GEMS:
            case CONTEST_GAME_LIVES_GEMS:
                contestViewHolder.mTVContestPrizeMoney.setText(contests.get(position).getTotalPrizeMoney().intValue() + "");

                // An ended contest gets the dimmed icon. before() is strict, so a contest ending
                // exactly now still counts as running.
                if (contests.get(position).getEndDate().before(new Date())) {
                    contestViewHolder.mTVContestPrizeMoney.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gem_dim, 0, 0, 0);
                } else {
                    contestViewHolder.mTVContestPrizeMoney.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gem, 0, 0, 0);
                }
                break;
            case CONTEST_GAME_FREE_LIVES:
            case CONTEST_GAME_GEMS_LIVES:
            case CONTEST_GAME_LIVES_LIVES:
                contestViewHolder.mTVContestPrizeMoney.setText("" + contests.get(position).getTotalPrizeMoney().intValue());

                if (contests.get(position).getEndDate().before(new Date())) {
                    contestViewHolder.mTVContestPrizeMoney.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_dim, 0, 0, 0);
                } else {
                    contestViewHolder.mTVContestPrizeMoney.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live, 0, 0, 0);
                }
                break;
            case CONTEST_GAME_FREE_FREE:
                contestViewHolder.mTVContestPrizeMoney.setVisibility(View.INVISIBLE);
                break;
        }


        RequestOptions options = new RequestOptions();
        int maxUser = contests.get(position).getMaxParticipants();
        int playingUser = contests.get(position).getPlayingUsersCount();

        // A positive cap shows joined over allowed, so 3 playing of 10 gives "3/10". A cap of zero
        // or less shows OPEN.
        if (maxUser > 0) {
            contestViewHolder.mTvUserCount.setText(playingUser + "/" + maxUser);
        } else {
            contestViewHolder.mTvUserCount.setText("OPEN");
        }

        // The contest image loads from its URL, with the loader drawable shown as a thumbnail
        // until it arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(contests.get(position).getImageUrl());

        RequestManager requestManager = Glide.with(context);
        requestManager.applyDefaultRequestOptions(RequestOptions.circleCropTransform());

        requestBuilder.thumbnail(requestManager.load(R.drawable.ic_gif_loader));
        requestBuilder.apply(options);
        requestBuilder.into(contestViewHolder.mIVContestImage);

        // Ended contests are greyed out: saturation 0 turns the contest image to greyscale, the
        // timer icon is multiplied by the heading colour, and two texts take that colour. The else
        // branch clears the filters and restores the colours, which a recycled holder needs.
        if(contests.get(position).getEndDate().before(new Date())) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);

            PorterDuffColorFilter filter = new PorterDuffColorFilter(context.getResources().getColor(R.color.contest_heading_color), PorterDuff.Mode.MULTIPLY);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(matrix);

            contestViewHolder.mIVTimer.setColorFilter(filter);
            contestViewHolder.mIVContestImage.setColorFilter(colorMatrixColorFilter);
            contestViewHolder.mTVHoursLeft.setTextColor(context.getResources().getColor(R.color.contest_heading_color));
            contestViewHolder.mTVContestPrizeMoney.setTextColor(context.getResources().getColor(R.color.contest_heading_color));
        } else {
            contestViewHolder.mIVTimer.clearColorFilter();
            contestViewHolder.mTVHoursLeft.setTextColor(context.getResources().getColor(R.color.pure_black));
            contestViewHolder.mTVContestPrizeMoney.setTextColor(context.getResources().getColor(R.color.red));
            contestViewHolder.mIVContestImage.clearColorFilter();
        }

        Date now = new Date();
        final Date startDate = contests.get(position).getStartDate();

        // The first word of the type picks the entry fee. CASH entries show the country's currency
        // code followed by the fee, FREE entries the free string, and GEMS and LIVES entries the
        // item count with an icon on the right, dimmed once the contest has ended. Any other type
        // hides the fee.
        switch (contests.get(position).getContestType()) {
            case CONTEST_GAME_CASH_CASH:
            case CONTEST_GAME_CASH_OTHERS:
                contestViewHolder.mContestJoiningFee.setVisibility(View.VISIBLE);
                contestViewHolder.mContestJoiningFee.setText(contests.get(position).getCountry().getCurrencyCode() + contests.get(position).getJoiningFee());
                contestViewHolder.mContestJoiningFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case CONTEST_GAME_FREE_CASH:
            case CONTEST_GAME_FREE_OTHERS:
            case CONTEST_GAME_FREE_GEMS:
            case CONTEST_GAME_FREE_LIVES:
            case CONTEST_GAME_FREE_FREE:
                contestViewHolder.mContestJoiningFee.setVisibility(View.VISIBLE);
                contestViewHolder.mContestJoiningFee.setText(context.getString(R.string.free));
                contestViewHolder.mContestJoiningFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case CONTEST_GAME_GEMS_CASH:
            case CONTEST_GAME_GEMS_OTHERS:
            case CONTEST_GAME_GEMS_GEMS:
            case CONTEST_GAME_GEMS_LIVES:
                contestViewHolder.mContestJoiningFee.setVisibility(View.VISIBLE);
                contestViewHolder.mContestJoiningFee.setText( "" + contests.get(position).getItemCount());

                if (contests.get(position).getEndDate().before(new Date())) {
                    contestViewHolder.mContestJoiningFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.gem_dim, 0);
                } else {
                    contestViewHolder.mContestJoiningFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.gem, 0);
                }
                break;
            case CONTEST_GAME_LIVES_CASH:
            case CONTEST_GAME_LIVES_OTHERS:
            case CONTEST_GAME_LIVES_GEMS:
            case CONTEST_GAME_LIVES_LIVES:
                contestViewHolder.mContestJoiningFee.setVisibility(View.VISIBLE);
                contestViewHolder.mContestJoiningFee.setText(contests.get(position).getItemCount() + "");

                if (contests.get(position).getEndDate().before(new Date())) {
                    contestViewHolder.mContestJoiningFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_dim, 0);
                } else {
                    contestViewHolder.mContestJoiningFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live, 0);
                }
                break;
            default:
                contestViewHolder.mContestJoiningFee.setVisibility(View.GONE);
        }

        // Stops the timer left by this holder's previous bind. The timer is built with this
        // holder, so without the cancel an old timer would keep running against a row that now
        // shows another contest.
        if (contestViewHolder.countDownTimer != null) {
            contestViewHolder.countDownTimer.cancel();
            contestViewHolder.countDownTimer = null;
        }

        // after() is strict, so a contest is live only once now is past its start date. A live
        // contest shows the animated green dot and counts down to its end; otherwise it shows the
        // blue dot and counts down to its start.
        if (now.after(startDate)) {
            contestViewHolder.mIVTimer.setVisibility(View.VISIBLE);
            RequestBuilder<GifDrawable> timerIconRequest = Glide.with(context).asGif();
            timerIconRequest.load(R.drawable.dotgreenb);
            timerIconRequest.into(contestViewHolder.mIVTimer);

            contestViewHolder.mTVContestStatus.setText(context.getString(R.string.live));

            // The duration is the milliseconds left, measured against a fresh Date, with a tick
            // every 1000 ms; an end two hours away gives 7,200,000. Once the end date has passed
            // the value is zero or negative.
            contestViewHolder.countDownTimer = new ContestCountDownTimer(ContestAdapter.this, (contests.get(position).getEndDate().getTime()) - (new Date()).getTime(), 1000, contestViewHolder, position).start();

        } else {


            contestViewHolder.mIVTimer.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> timerIconRequest = Glide.with(context).asDrawable();
            timerIconRequest.load(R.drawable.dotblueb);
            timerIconRequest.into(contestViewHolder.mIVTimer);
            contestViewHolder.mTVContestStatus.setText(context.getString(R.string.upcoming));

            contestViewHolder.countDownTimer = new ContestCountDownTimer(ContestAdapter.this, (contests.get(position).getStartDate().getTime()) - (new Date()).getTime(), 1000, contestViewHolder, position).start();
        }


        // The listener captures the position at bind time.
        contestViewHolder.mLLMainLayout.setOnClickListener(new ContestItemClickListener(ContestAdapter.this,position));

    }

    /**
     * Only contest and referral holders are filled; the placeholder row takes no data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_CONTEST:
                bindContestViewHolder((ContestViewHolder) holder, position);
                break;
            case TYPE_REFERRAL:
                bindReferralViewHolder((ReferralViewHolder) holder, position);
                break;
        }
    }

    /**
     * With an empty list, the single row from getItemCount is the placeholder; otherwise the
     * contest's item type decides between a referral card and a contest card.
     */
    @Override
    public int getItemViewType(int position) {
        if (contests.size() == 0) {
            return TYPE_EMPTY;
        }

        if (contests.get(position).getContestItemType().equals(ContestItemType.REFERRAL)) {
            return TYPE_REFERRAL;
        } else {
            return TYPE_CONTEST;
        }
    }

    /**
     * Resolves the details activity by name under the app's package at run time and starts it with
     * the contest as the "contest" extra. If that class cannot be found, the exception is caught
     * and nothing opens.
     */
    void launchContestDetails(Contest contest) {
        try {
            Class<?> cls = Class.forName(context.getPackageName() + ".activities.ContestDetailActivity");

            Intent intent = new Intent(context, cls);
            intent.putExtra("contest", contest);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
        }

    }

    /**
     * Returns 1 for an empty list so that one placeholder row appears.
     */
    @Override
    public int getItemCount() {
        if (contests.size() == 0) {
            return 1;
        } else {
            return contests.size();
        }
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setContests(List<Contest> contests) {
        this.contests = contests;
        notifyDataSetChanged();
    }

    /**
     * Views of one contest card, filled by ButterKnife.bind through the matching binding class;
     * the fields are package-private so that class can assign them.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {
        ImageView mIVContestImage;
        TextView mTVContestName;
        TextView mTVHoursLeft;
        TextView mTVContestPrizeMoney;
        LinearLayout mLLMainLayout;

        View mTimerView;

        TextView mTVContestStatus;
        ImageView mIVTimer;
        TextView mContestJoiningFee;

        TextView mTvUserCount;

        private Handler handler = new Handler();
        /**
         * The running countdown for this row; bindContestViewHolder cancels it before starting a
         * new one.
         */
        CountDownTimer countDownTimer;

        public ContestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of one referral card, bound the same way through its own binding class.
     */
    public class ReferralViewHolder extends RecyclerView.ViewHolder {

        TextView mTVReferralHeading;
        TextView mTVReferralDescription;
        View vwReferEarn;

        public ReferralViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
