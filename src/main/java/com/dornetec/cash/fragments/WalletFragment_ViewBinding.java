/*
 * Binds the wallet layout to a WalletFragment after the parent binding has run. Display views are
 * looked up and type-checked in one call. The withdraw button, the refer-and-earn view and the
 * login button are each found, stored and given a listener from the shared fragments package,
 * built from this binding and the fragment. The required lookups throw if an id is missing or a
 * view has another type, so a layout lacking any of these views fails at construction.
 */
package com.dornetec.cash.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornetec.cash.R;

import butterknife.internal.Utils;

public class WalletFragment_ViewBinding extends com.dornetec.fragments.WalletFragment_ViewBinding {
    private WalletFragment target;

    private View withdrawButtonView;
    private View inviteView;
    private View loginView;

    public WalletFragment_ViewBinding(final WalletFragment target, View source) {
        super(target, source);

        this.target = target;

        // Reused for the views that need their own stored reference before a listener is attached.
        View view;

        target.mTVWalletBalance = Utils.findRequiredViewAsType(source,
                R.id.tvWalletBalance, "field 'mTVWalletBalance'", TextView.class);
        target.mTVWithdrawHelperText = Utils.findRequiredViewAsType(source,
                R.id.tvWithdawHelperText, "field 'mTVWithdrawHelperText'", TextView.class);
        target.mTVMinimumWithdrawalTag = Utils.findRequiredViewAsType(source,
                R.id.tvMinimumWithdrawalTag, "field 'mTVMinimumWithdrawalTag'", TextView.class);
        target.mTVNetReceivableText = Utils.findRequiredViewAsType(source,
                R.id.tvNetReceivableAmount, "field 'mTVNetReceivableText'", TextView.class);
        target.mTVServiceCharge = Utils.findRequiredViewAsType(source,
                R.id.tvServiceCharge, "field 'mTVServiceCharge'", TextView.class);
        // Found as a View first so the same reference gets the listener after castView confirms it
        // is a Button for mBtnWithdraw.
        view = Utils.findRequiredView(source,
                R.id.btnWithdrawButton, "field 'mBtnWithdraw' and method 'withdrawAmount'");
        target.mBtnWithdraw = Utils.castView(view,
                R.id.btnWithdrawButton, "field 'mBtnWithdraw'", Button.class);

        withdrawButtonView = view;
        withdrawButtonView.setOnClickListener(new com.dornetec.fragments.WithdrawClickListener(this, target));

        target.mETWithdrawAmount = Utils.findRequiredViewAsType(source,
                R.id.etWithdrawlAmount, "field 'mETWithdrawAmount'", EditText.class);
        target.mRVTransactionDetails = Utils.findRequiredViewAsType(source,
                R.id.rvTransactionDetails, "field 'mRVTransactionDetails'", RecyclerView.class);
        target.mLLMainLayout = Utils.findRequiredViewAsType(source,
                R.id.llMainLayout, "field 'mLLMainLayout'", LinearLayout.class);
        target.mLLEmptyLayout = Utils.findRequiredViewAsType(source,
                R.id.llEmptyLayout, "field 'mLLEmptyLayout'", LinearLayout.class);

        // tvHeading and tvDescription are the same ids the home binding uses for its referral
        // texts.
        target.mTVReferralHeading = Utils.findRequiredViewAsType(source,
                R.id.tvHeading, "field 'mTVReferralHeading'", TextView.class);

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTVReferralDescription = Utils.findRequiredViewAsType(source,
                R.id.tvDescription, "field 'mTVReferralDescription'", TextView.class);

        target.vwReferEarn = Utils.findRequiredView(source,
                R.id.vwReferEarn, "field 'vwReferEarn' and method 'inviteFriend'");
        inviteView = target.vwReferEarn;
        // This InviteFriendClickListener comes from the shared fragments package, not the class
        // beside this file, whose constructor takes a HomeFragment binding.
        inviteView.setOnClickListener(new com.dornetec.fragments.InviteFriendClickListener(this, target));
        target.mTVTnc = Utils.findRequiredViewAsType(source,
                R.id.tvTnc, "field 'mTVTnc'", TextView.class);
        // btnLogin is kept only by this binding, not by the fragment, so the description names
        // just clickLogin.
        view = Utils.findRequiredView(source,
                R.id.btnLogin, "method 'clickLogin'");
        loginView = view;
        loginView.setOnClickListener(new com.dornetec.fragments.LoginClickListener(this, target));

    }
}
