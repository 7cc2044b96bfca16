/*
 * Shows the user's wallet balance, withdrawal rules and transaction list, and sends withdrawal
 * requests. setupViews binds the view fields with ButterKnife, registers this fragment with the
 * wallet and transaction observables and then calls refreshUi. refreshUi reads the limits from
 * AppPrefs, fills the labels and asks AppHelper to load account details and wallet updates.
 * Notifications from those observables reach update, which routes them to showWalletBalance or
 * showTransactions. onDestroy removes both registrations. The views and context are set only in
 * setupViews, so other methods need it to have run first.
 */
package com.dornetec.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.dornetec.GPLGamesApplication;
import com.dornetec.R;
import com.dornetec.adapters.TransactionDetailsAdapter;
import com.dornetec.models.TransactionResponse;
import com.dornetec.models.WalletResponse;
import com.dornetec.observable.ProfileObservable;
import com.dornetec.observable.TransactionObservable;
import com.dornetec.observable.WalletObservable;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class WalletFragment extends Fragment implements Observer, SwipeRefreshLayout.OnRefreshListener {

    TextView mTVWalletBalance;

    TextView mTVMinimumWithdrawalTag;

    TextView mTVWithdrawHelperText;

    TextView mTVNetReceivableText;

    TextView mTVServiceCharge;

    Button mBtnWithdraw;

    EditText mETWithdrawAmount;

    RecyclerView mRVTransactionDetails;

    LinearLayout mLLMainLayout;

    LinearLayout mLLEmptyLayout;

    TextView mTVReferralHeading;

    SwipeRefreshLayout swipeRefreshLayout;

    TextView mTVReferralDescription;

    View vwReferEarn;

    TextView mTVTnc;

    /**
     * Both start at 5 until refreshUi or showWalletBalance replaces them. serviceCharge is used as
     * a percentage of the withdrawal amount.
     */
    double walletBalance = 5, serviceCharge = 5;

    double minWithdrawAmount;

    /**
     * Set to the host activity in setupViews. update and onResume cast it to Activity.
     */
    private Context context;

    private TransactionDetailsAdapter transactionAdapter;

    private List<TransactionResponse> transactions = new ArrayList<>();

    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    /**
     * The spinner set here is turned off at the end of this same call, so it covers only this
     * synchronous work and not the results that arrive later through update.
     */
    private void refreshUi() {
        swipeRefreshLayout.setRefreshing(true);
        minWithdrawAmount = AppPrefs.getFloat(context, "minimum_withdaw_amount");
        serviceCharge = AppPrefs.getFloat(context, "service_charge");
        // API 24 and later use the flagged form of Html.fromHtml; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTVTnc.setText(Html.fromHtml(GPLGamesApplication.getLaunchDetails().getPaymentConfig().getTnc(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            mTVTnc.setText(Html.fromHtml(GPLGamesApplication.getLaunchDetails().getPaymentConfig().getTnc()));
        }
        // Example: a stored minimum of 100 becomes the double 100.0, so <AMOUNT> is replaced with
        // "100.0".
        mTVMinimumWithdrawalTag.setText(getString(R.string.minimum_withdrawal_text).replace("<AMOUNT>", minWithdrawAmount+""));
        mTVWithdrawHelperText.setText(getString(R.string.withdraw_to_wallet).replace("<WALLETNAME>", "PAYTM"));
        loadWalletData();
        loadTransactions();
        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Opens the splash screen, then finishes the host activity, so getActivity must be non-null
     * when the click arrives.
     */
    public void clickLogin(View view) {
        AppHelper.openSplash(context, null);
        getActivity().finish();
    }

    public void loadWalletData() {
        AppHelper.fetchAccountDetails();
    }

    public void loadTransactions() {
        AppHelper.subscribeWalletUpdates();
    }

    public void inviteFriend(View view) {
        GPLGamesApplication.logEvent(context, "btn_click_share_wallet", null);
        AppHelper.openReferral(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet, container, false);
    }

    /**
     * Removes the registrations made in setupViews so that the shared observables stop calling
     * update on a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        WalletObservable.getInstance().deleteObserver(this);
        TransactionObservable.getInstance().deleteObserver(this);
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen resets the amount to 0 and disables the withdraw button, so
        // an earlier entry never carries over.
        if (!((Activity) context).isFinishing()) {
            mETWithdrawAmount.setText("0");
            mBtnWithdraw.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    /**
     * The fee sent is serviceCharge percent of the amount. For example, 200 with a serviceCharge
     * of 5 sends 200 and 5 * 200 / 100 = 10. Any exception, including a NumberFormatException from
     * a non-numeric entry, shows a toast and leaves the field as typed.
     */
    public void withdrawAmount() {
        try {
            double withdrawalAmount = Double.parseDouble(mETWithdrawAmount.getText().toString());
            GPLGamesApplication.logEvent(context, "btn_withdraw", null);
            AppHelper.requestGratification(withdrawalAmount, serviceCharge * withdrawalAmount / 100);
            long now = new Date().getTime();
            // The default of 0 means the first withdrawal always stores a timestamp.
            long lastShown = AppPrefs.getLongWithDefault(context, "date_last_shown", 0);
            // store a new timestamp once more than 15 days have passed since the last one
            if (now - lastShown > 15 * DateUtils.DAY_IN_MILLIS) {
                AppPrefs.setLong(context, "date_last_shown", new Date().getTime());
            }
            mETWithdrawAmount.setText("0");
        } catch (Throwable e) {
            Toast.makeText(context, "Request Failed, Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ProfileObservable notifications are skipped, and so is everything while the activity is
     * finishing. arg must be a WalletResponse from WalletObservable and a
     * List<TransactionResponse> from TransactionObservable.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (!((Activity) context).isFinishing() && !(o instanceof ProfileObservable)) {
            if (o instanceof WalletObservable) {
                showWalletBalance((WalletResponse) arg);
            } else if (o instanceof TransactionObservable) {
                showTransactions((List<TransactionResponse>) arg);
            }
        }
    }

    private void setupViews(View view) {
        // Context and the view binding come first because every later step, and refreshUi, uses
        // them. The empty layout is hidden only for a logged-in user; otherwise the layout keeps
        // its initial visibility.
        context = getActivity();
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(this);
        WalletObservable.getInstance().addObserver(this);
        TransactionObservable.getInstance().addObserver(this);
        if (AppHelper.isLoggedIn(context)) {
            mLLEmptyLayout.setVisibility(View.GONE);
            mLLMainLayout.setVisibility(View.VISIBLE);
        }
        mETWithdrawAmount.addTextChangedListener(new WithdrawAmountWatcher(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRVTransactionDetails.setLayoutManager(linearLayoutManager);
        transactionAdapter = new TransactionDetailsAdapter(context, transactions);
        mRVTransactionDetails.setAdapter(transactionAdapter);
        refreshUi();
    }

    @Override
    public void onRefresh() {
        refreshUi();
    }

    /**
     * A null list is ignored, so the adapter keeps its previous rows.
     */
    private void showTransactions(List<TransactionResponse> transactions) {
        if (transactions != null) {
            transactionAdapter.setTransactions(transactions);
        }
    }

    /**
     * The balance is kept in the field and in AppPrefs under wallet_balance, and it is shown with
     * a rupee sign. A null response leaves all three unchanged.
     */
    private void showWalletBalance(WalletResponse walletResponse) {
        if (walletResponse != null) {
            walletBalance = walletResponse.getMainBalance();
            AppPrefs.setFloat(context, "wallet_balance", walletBalance);
            mTVWalletBalance.setText("₹" + AppHelper.formatTwoDecimals(walletResponse.getMainBalance()));
        }
    }
}
