/*
 * WebChromeClient for the game WebView. It keeps a reference to the owning NewGamePlayActivity,
 * passes JavaScript alerts to the default WebChromeClient handling and does nothing with page-load
 * progress.
 */
package com.dornetec.cash.activities;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class GamePlayChromeClient extends WebChromeClient {

    final NewGamePlayActivity mActivity;

    GamePlayChromeClient(NewGamePlayActivity activity) {
        mActivity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
