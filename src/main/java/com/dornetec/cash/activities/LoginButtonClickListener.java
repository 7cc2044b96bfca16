/*
 * Holds a LoginActivity_ViewBinding and its LoginActivity; doClick calls
 * LoginActivity.clickLoginButton with the tapped view.
 */
package com.dornetec.cash.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click: rapid repeat taps are dropped before the tapped view reaches
 * clickLoginButton.
 */
class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickLoginButton(view);
    }
}
