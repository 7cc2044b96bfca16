/*
 * Hands each click that the debouncing base class lets through to WalletFragment.clickLogin, along
 * with the view that was clicked.
 */
package com.dornetec.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class LoginClickListener extends DebouncingOnClickListener {
    final WalletFragment_ViewBinding binding;
    final WalletFragment fragment;

    public LoginClickListener(WalletFragment_ViewBinding binding, WalletFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickLogin(view);
    }
}
