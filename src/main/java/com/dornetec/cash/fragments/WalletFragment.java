/*
 * Declares the wallet screen's views and the three handlers that WalletFragment_ViewBinding wires
 * up: withdraw, invite and login. That binding assigns the package-private fields directly.
 */
package com.dornetec.cash.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Observer;

public class WalletFragment extends com.dornetec.fragments.WalletFragment implements Observer, SwipeRefreshLayout.OnRefreshListener {

    TextView mTVWalletBalance;
    TextView mTVWithdrawHelperText;
    TextView mTVMinimumWithdrawalTag;
    TextView mTVNetReceivableText;
    TextView mTVServiceCharge;
    Button mBtnWithdraw;
    EditText mETWithdrawAmount;
    RecyclerView mRVTransactionDetails;
    LinearLayout mLLMainLayout;
    LinearLayout mLLEmptyLayout;

    /**
     * Typed as plain View because the binding only attaches a click listener to it.
     */
    View vwReferEarn;

    TextView mTVReferralHeading;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView mTVReferralDescription;
    TextView mTVTnc;

    @Override
    public void clickLogin(View view) {
        throw null;
    }

    @Override
    public void inviteFriend(View view) {
        throw null;
    }

    /**
     * Connected to btnWithdrawButton, and unlike the other two handlers it takes no view argument.
     */
    @Override
    public void withdrawAmount() {
        throw null;
    }
}
