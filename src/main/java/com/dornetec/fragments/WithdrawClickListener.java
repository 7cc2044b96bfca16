/*
 * Turns each debounced click into a call to WalletFragment.withdrawAmount; unlike the other wallet
 * listeners, it does not pass the clicked view.
 */
package com.dornetec.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class WithdrawClickListener extends DebouncingOnClickListener {
    final WalletFragment_ViewBinding binding;
    final WalletFragment fragment;

    public WithdrawClickListener(WalletFragment_ViewBinding binding, WalletFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.withdrawAmount();
    }
}
