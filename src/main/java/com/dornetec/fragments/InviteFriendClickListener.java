/*
 * Forwards a click on the invite-friend control, once the debouncing base class lets it through,
 * to WalletFragment.inviteFriend with the clicked view.
 */
package com.dornetec.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class InviteFriendClickListener extends DebouncingOnClickListener {
    final WalletFragment_ViewBinding binding;
    final WalletFragment fragment;

    public InviteFriendClickListener(WalletFragment_ViewBinding binding, WalletFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.inviteFriend(view);
    }
}
