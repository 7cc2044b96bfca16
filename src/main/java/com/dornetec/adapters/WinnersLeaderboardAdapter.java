/*
 * Shows the winners leaderboard in a RecyclerView, with one row per user or a single placeholder
 * row when the list is empty. Item rows show rank, amount and name. Each row then either loads the
 * user's profile image or falls back to a coloured circle with a fixed drawable. The current
 * user's row is highlighted.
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

import com.dornetec.R;
import com.dornetec.pojos.LeaderBoardUser;
import com.dornetec.utils.AppHelper;
import com.dornetec.views.AvatarGenerator;
import com.dornetec.views.CircleImageView;

import java.util.List;
import java.util.Random;

public class WinnersLeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final int VIEW_TYPE_EMPTY = 0;
  private final int VIEW_TYPE_ITEM = 1;
  private List<LeaderBoardUser> leaderBoardUsers;
  /**
   * Backgrounds for users without a profile image; one is picked at random on every bind, so a
   * row's colour can change when it is rebound.
   */
  private int[] nameBackgrounds = {R.drawable.bg_circular_name_1, R.drawable.bg_circular_name_2,
      R.drawable.bg_circular_name_3, R.drawable.bg_circular_name_4, R.drawable.bg_circular_name_5,
      R.drawable.bg_circular_name_6, R.drawable.bg_circular_name_7 };

  /**
   * The binding class assigns these fields directly, so renaming them or making them private
   * breaks the binding.
   */
  public class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
    TextView mTVUserRank;
    CircleImageView mTVUserNameInitial;
    TextView mTVUserName;
    TextView mTVUserScore;
    LinearLayout llparent;

    public LeaderBoardViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  private Context context;

  /**
   * The list is kept by reference and must not be null, since size() is called on it for the item
   * count.
   */
  public WinnersLeaderboardAdapter(Context context, List<LeaderBoardUser> leaderBoardUsers) {
    this.context = context;
    this.leaderBoardUsers = leaderBoardUsers;
  }

  private void bindLeaderBoardItem(final LeaderBoardViewHolder holder, int position) {
    holder.mTVUserRank.setText("" + leaderBoardUsers.get(position).getRank());
    // The amount is formatted to two decimals by AppHelper and prefixed with a fixed symbol and a
    // space.
    holder.mTVUserScore.setText(
        "\u20b9 " + AppHelper.formatTwoDecimals(leaderBoardUsers.get(position).getAmount().doubleValue()));
    holder.mTVUserName.setText(leaderBoardUsers.get(position).getName());
    if (leaderBoardUsers.get(position).getUserProfileImageUrl() != null
        && !leaderBoardUsers.get(position).getUserProfileImageUrl().isEmpty()) {
      com.bumptech.glide.RequestBuilder<Drawable> requestBuilder =
          com.bumptech.glide.Glide.with(context)
              .load(leaderBoardUsers.get(position).getUserProfileImageUrl());
      com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
      requestManager.applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions.circleCropTransform());
      // While the profile image loads, the loader drawable is shown through a thumbnail request;
      // the final image goes into the circular image view.
      requestBuilder.thumbnail(requestManager.load(R.drawable.ic_gif_loader));
      requestBuilder.into(holder.mTVUserNameInitial);
    } else {
      Random random = new Random();
      int randomInt = random.nextInt(nameBackgrounds.length);
      holder.mTVUserNameInitial.setBackground(
          context.getResources().getDrawable(nameBackgrounds[randomInt]));
      // Both branches end on the same fixed drawable; a non-empty name only adds an avatar request
      // built from the name's first character and the chosen background.
      if (leaderBoardUsers.get(position).getName() != null
          && !leaderBoardUsers.get(position).getName().isEmpty()) {
        AvatarGenerator.getInstance()
            .createAvatar(
                leaderBoardUsers.get(position).getName().charAt(0) + "",
                nameBackgrounds[randomInt]);
        holder.mTVUserNameInitial.setImageDrawable(context.getDrawable(R.drawable.ic_panda));
      } else holder.mTVUserNameInitial.setImageDrawable(context.getDrawable(R.drawable.ic_panda));
    }
    // Set in both branches so that a recycled view from the current user's row does not keep its
    // highlight.
    if (leaderBoardUsers.get(position).isSelf())
      holder.llparent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_self));
    else
      holder.llparent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case VIEW_TYPE_EMPTY:
        View v = inflater.inflate(R.layout.empty_winners_layout, parent, false);
        holder = new WinnersLeaderboardEmptyViewHolder(this, v);
        break;
      case VIEW_TYPE_ITEM:
        View itemView = inflater.inflate(R.layout.item_winning_leaderboard, parent, false);
        holder = new WinnersLeaderboardAdapter.LeaderBoardViewHolder(itemView);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (holder.getItemViewType()) {
      case VIEW_TYPE_ITEM:
        bindLeaderBoardItem((LeaderBoardViewHolder) holder, position);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // An empty list yields one placeholder row, matching the count of 1 from getItemCount;
    // onBindViewHolder leaves that row unbound.
    if (leaderBoardUsers.size() == 0) return VIEW_TYPE_EMPTY;
    return VIEW_TYPE_ITEM;
  }

  @Override
  public int getItemCount() {
    if (leaderBoardUsers.size() == 0) return 1;
    return leaderBoardUsers.size();
  }

  /**
   * A null list is ignored and the old data kept; otherwise the list is swapped by reference and
   * every row is redrawn.
   */
  public void setLeaderBoardUsers(List<LeaderBoardUser> leaderBoardUsers) {
    if (leaderBoardUsers != null) {
      this.leaderBoardUsers = leaderBoardUsers;
      notifyDataSetChanged();
    }
  }
}
