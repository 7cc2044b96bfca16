/*
 * Binds MainActivity's toolbar, pager, tab and label fields by resource id and attaches debouncing
 * click listeners to the lives-count and refer-earn containers. unbind nulls every field, detaches
 * both listeners and throws if called again.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dornetec.cash.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Both view references are kept only so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View livesCountView;

  private View referEarnView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the layout
    // lacks the id or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.homeViewPager, "field 'mViewPager'", ViewPager.class);
    target.mBottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottomTabLayout, "field 'mBottomTabLayout'", TabLayout.class);
    target.mTvToolbarHeading = Utils.findRequiredViewAsType(source, R.id.tvToolbarHeading, "field 'mTvToolbarHeading'", TextView.class);
    // Fetched as a View so the same reference serves the LinearLayout field and the click
    // listener, which calls liveCountButtonClick.
    view = Utils.findRequiredView(source, R.id.llLivesCount, "field 'mLLLivesCount' and method 'liveCountButtonClick'");
    target.mLLLivesCount = Utils.castView(view, R.id.llLivesCount, "field 'mLLLivesCount'", LinearLayout.class);
    livesCountView = view;
    view.setOnClickListener(new MainLiveCountClickListener(this, target));

    target.mTVLivesCountMain = Utils.findRequiredViewAsType(source, R.id.tvLiveCountMain, "field 'mTVLivesCountMain'", TextView.class);
    // Its listener is ReferEarnClickListener, which forwards to referEarnClicked.
    view = Utils.findRequiredView(source, R.id.llTopReferEarn, "field 'mLLTopReferEarn' and method 'referEarnClicked'");
    target.mLLTopReferEarn = Utils.castView(view, R.id.llTopReferEarn, "field 'mLLTopReferEarn'", LinearLayout.class);
    referEarnView = view;
    view.setOnClickListener(new ReferEarnClickListener(this, target));

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.appBarLayout = null;
    target.mViewPager = null;
    target.mBottomTabLayout = null;
    target.mTvToolbarHeading = null;
    target.mLLLivesCount = null;
    target.mTVLivesCountMain = null;
    target.mLLTopReferEarn = null;
    target.ivItem = null;

    // Removing the listeners breaks their link back to the activity.
    livesCountView.setOnClickListener(null);
    livesCountView = null;
    referEarnView.setOnClickListener(null);
    referEarnView = null;
  }
}
