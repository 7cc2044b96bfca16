/*
 * Forwards a click on the view that HomeFragment_ViewBinding attaches it to, once ButterKnife's
 * debouncing lets it through, to HomeFragment.inviteFriend, passing the clicked view unchanged.
 */
package com.dornetec.cash.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteFriendClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;
    InviteFriendClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.inviteFriend(view);
    }
}
