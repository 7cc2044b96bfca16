/*
 * Supplies the main screen's four pages to a ViewPager: home, winners, wallet and account, in that
 * order. The constructor creates the fragments once, and getItem returns those same instances each
 * time. Tab labels come from getTabTitle, because getPageTitle always returns an empty string.
 */
package com.dornetec.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornetec.R;
import com.dornetec.fragments.MyAccountFragment;
import com.dornetec.fragments.NewHomeFragment;
import com.dornetec.fragments.WalletFragment;
import com.dornetec.fragments.WinnersFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
  private NewHomeFragment homeFragment;
  private WalletFragment walletFragment;
  private WinnersFragment winnersFragment;
  private MyAccountFragment accountFragment;
  private Context context;

  public MainPagerAdapter(Context context, FragmentManager fm) {
    super(fm);
    this.context = context;
    homeFragment = NewHomeFragment.newInstance();
    walletFragment = WalletFragment.newInstance();
    winnersFragment = WinnersFragment.newInstance();
    accountFragment = MyAccountFragment.newInstance();
  }

  /**
   * The position order here must match getTabTitle; any index outside 0 to 3 returns null.
   */
  @Override public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return homeFragment;
      case 1:
        return winnersFragment;
      case 2:
        return walletFragment;
      case 3:
        return accountFragment;
      default:
        return null;
    }
  }

  /**
   * Labels are read from string resources, so they follow the device language; unknown positions
   * give an empty label.
   */
  public String getTabTitle(int position) {
    switch (position) {
      case 0:
        return context.getString(R.string.navigation_item_home);
      case 1:
        return context.getString(R.string.navigation_item_winners);
      case 2:
        return context.getString(R.string.navigation_item_wallet);
      case 3:
        return context.getString(R.string.navigation_item_account);
      default:
        return "";
    }
  }

  @Override public CharSequence getPageTitle(int position) {
    return "";
  }

  @Override public int getCount() {
    return 4;
  }
}
