/*
 * Recomputes the withdraw screen whenever the amount text changes, and only afterTextChanged does
 * any work. It parses the amount and, if it exceeds the fragment's walletBalance, resets both the
 * value and the field to zero. It enables the withdraw button only at or above minWithdrawAmount,
 * then shows the service charge and the net receivable to two decimals.
 */
package com.dornetec.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.dornetec.utils.AppHelper;

class WithdrawAmountWatcher implements TextWatcher {
    final WalletFragment fragment;

    WithdrawAmountWatcher(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // A lone decimal point is not a number yet.
        if (s.length() <= 0 || s.toString().equals("."))
            return;

        double withdrawAmountFromEt = Double.parseDouble(s.toString());
        // Amounts above the wallet balance are reset to zero
        if (!(withdrawAmountFromEt <= fragment.walletBalance)) {
            withdrawAmountFromEt = 0;
            this.fragment.mETWithdrawAmount.setText("0");
        }

        if (withdrawAmountFromEt >= this.fragment.minWithdrawAmount) {
            this.fragment.mBtnWithdraw.setEnabled(true);
        } else {
            this.fragment.mBtnWithdraw.setEnabled(false);
        }

        // serviceCharge is a percentage: an amount of 200 at 5 gives a charge of 10 and a net of
        // 190.
        double serv_charge = (withdrawAmountFromEt * this.fragment.serviceCharge) / 100;
        this.fragment.mTVServiceCharge.setText(AppHelper.formatTwoDecimals(serv_charge));
        this.fragment.mTVNetReceivableText.setText(AppHelper.formatTwoDecimals(withdrawAmountFromEt - serv_charge));
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }
}
