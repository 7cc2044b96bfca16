/*
 * Shows a contest leaderboard as one row per LeaderBoardUser, or as a single placeholder row when
 * the list is null or empty. getItemCount and getItemViewType agree on that empty case,
 * onCreateViewHolder inflates the user or placeholder layout, and only user rows are filled, by
 * bindLeaderBoardViewHolder. Each row shows rank, name, an avatar and either the score alone or
 * the score together with the reward won. The current user's row gets a highlighted background,
 * and setUsers swaps the list and redraws.
 */
package com.dornetec.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.R;
import com.dornetec.models.Contest;
import com.dornetec.pojos.LeaderBoardUser;
import com.dornetec.utils.AppHelper;
import com.dornetec.views.AvatarGenerator;
import com.dornetec.views.CircleImageView;

import java.util.List;

public class ContestLeaderBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LeaderBoardUser> users;
    private Contest contest;

    private final int TYPE_EMPTY = 0;
    private final int TYPE_USER = 1;

    /**
     * Seven avatar backgrounds, cycled by row position, for users without a profile image.
     */
    private int[] rankBackgrounds = new int[]{R.drawable.bg_circular_name_1, R.drawable.bg_circular_name_2,
            R.drawable.bg_circular_name_3, R.drawable.bg_circular_name_4,
            R.drawable.bg_circular_name_5, R.drawable.bg_circular_name_6, R.drawable.bg_circular_name_7};

    public ContestLeaderBoardAdapter(Context context, List<LeaderBoardUser> users) {
        this.context = context;
        this.users = users;
    }

    public void setContest(Contest contest) {
        this.contest = contest;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_USER:
                View userView = inflater.inflate(R.layout.item_contest_leaderboard, parent, false);
                viewHolder = new LeaderBoardViewHolder(userView);
                break;
            case TYPE_EMPTY:
                View emptyView = inflater.inflate(R.layout.adapter_no_leader_board_data, parent, false);
                viewHolder = new ContestLeaderBoardEmptyViewHolder(this, emptyView);
                break;
        }
        return viewHolder;
    }

    private void bindLeaderBoardViewHolder(LeaderBoardViewHolder leaderBoardViewHolder, int position) {
        leaderBoardViewHolder.mTVUserRank.setText(users.get(position).getRank() + "");

        leaderBoardViewHolder.mTVUserName.setText(users.get(position).getName());
        // A non-empty profile image URL is loaded into the circular view with the loader drawable
        // as its thumbnail. Otherwise a background is picked by position and the panda drawable is
        // shown.
        if(users.get(position).getUserProfileImageUrl()!=null && !users.get(position).getUserProfileImageUrl().isEmpty()) {

            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(users.get(position).getUserProfileImageUrl());

            RequestManager requestManager = Glide.with(context);
            requestManager.applyDefaultRequestOptions(RequestOptions.circleCropTransform());

            requestBuilder.thumbnail(requestManager.load(R.drawable.ic_gif_loader));
            requestBuilder.into(leaderBoardViewHolder.mTVUserNameInitial);
        }else{

            // Cycles through the backgrounds: position 9 gives 9 % 7 = 2, the third background.
            int index = position % rankBackgrounds.length;
            leaderBoardViewHolder.mTVUserNameInitial.setBackground(context.getResources().getDrawable(rankBackgrounds[index]));
            if (users.get(position).getName() != null && !users.get(position).getName().isEmpty()) {
                // The name's first character and the chosen background go to the avatar generator,
                // and the view is given the panda drawable whether or not a name exists.
                AvatarGenerator.getInstance().createAvatar("" + users.get(position).getName().charAt(0), rankBackgrounds[index]);
                leaderBoardViewHolder.mTVUserNameInitial.setImageDrawable(context.getDrawable(R.drawable.ic_panda));
            } else {
                leaderBoardViewHolder.mTVUserNameInitial.setImageDrawable(context.getDrawable(R.drawable.ic_panda));
            }
        }

        // A non-null amount moves the score into mTVWinningScore and puts the reward in
        // mTVUserScore. Without an amount, mTVUserScore holds the score and the winning field is
        // hidden.
        if (users.get(position).getAmount() != null) {

            leaderBoardViewHolder.mTVWinningScore.setVisibility(View.VISIBLE);

            leaderBoardViewHolder.mTVWinningScore.setText(users.get(position).getScore() + "");
            // A null reward type shows the amount in rupees with a space after the symbol. CASH
            // shows it with no space. Both clear any icon.
            if (users.get(position).getRewardType() == null) {
                leaderBoardViewHolder.mTVUserScore.setText("₹ " + AppHelper.formatTwoDecimals(users.get(position).getAmount().doubleValue()));
                leaderBoardViewHolder.mTVUserScore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                switch (users.get(position).getRewardType()) {
                    case CASH:
                        leaderBoardViewHolder.mTVUserScore.setText("₹" + AppHelper.formatTwoDecimals(users.get(position).getAmount().doubleValue()));
                        leaderBoardViewHolder.mTVUserScore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        break;
                    // Virtual currency shows only the whole-number part, with a gem icon, so 40.9
                    // shows as 40.
                    case VIRTUAL_CURRENCY:
                        leaderBoardViewHolder.mTVUserScore.setText(users.get(position).getAmount().intValue() + "");
                        leaderBoardViewHolder.mTVUserScore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gem, 0, 0, 0);
                        break;
                    // Any other reward type shows the user's description text instead of the
                    // amount.
                    default:
                        leaderBoardViewHolder.mTVUserScore.setText(users.get(position).getDescription());
                        leaderBoardViewHolder.mTVUserScore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        } else {
            leaderBoardViewHolder.mTVUserScore.setText(users.get(position).getScore() + "");
            leaderBoardViewHolder.mTVUserScore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            leaderBoardViewHolder.mTVWinningScore.setVisibility(View.GONE);
        }

        // The else branch sets white explicitly so that a recycled row which showed the current
        // user loses the highlight.
        if (users.get(position).isSelf()) {
            leaderBoardViewHolder.llparent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_self));
        } else {
            leaderBoardViewHolder.llparent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

    }

    /**
     * Placeholder rows are left as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_USER:
                bindLeaderBoardViewHolder((LeaderBoardViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (users == null || users.size() == 0) {// no users: show the empty card
            return TYPE_EMPTY;
        }

        return TYPE_USER;
    }

    /**
     * Returns 1 for a null or empty list to make room for the placeholder row.
     */
    @Override
    public int getItemCount() {
        if (users == null || users.size() == 0) {
            return 1;
        } else {
            return users.size();
        }
    }

    /**
     * Keeps the given list reference and redraws all rows; a null list leads to the placeholder
     * row.
     */
    public void setUsers(List<LeaderBoardUser> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    /**
     * Views of one leaderboard row, filled by ButterKnife.bind through its binding class; the
     * fields are package-private so that class can assign them.
     */
    public class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        TextView mTVUserRank;
        CircleImageView mTVUserNameInitial;
        TextView mTVUserName;
        TextView mTVUserScore;

        LinearLayout llparent;

        TextView mTVWinningScore;


        public LeaderBoardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
