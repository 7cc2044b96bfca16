/*
 * Calls launchSignIn on the MyAccountFragment for every tap, without the debouncing that the
 * account action listeners use.
 */
package com.dornetec.fragments;

import android.view.View;

class MyAccountClickListener implements View.OnClickListener {
  final MyAccountFragment fragment;

  MyAccountClickListener(MyAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.launchSignIn();
  }
}
