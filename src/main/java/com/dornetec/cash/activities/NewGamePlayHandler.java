/*
 * Main-thread handler that, for a message whose what is 1, tells its NewGamePlayActivity to go
 * back in its web view and ignores every other message.
 */
package com.dornetec.cash.activities;

import android.os.Handler;
import android.os.Message;

class NewGamePlayHandler extends Handler{
    final NewGamePlayActivity activity;

    NewGamePlayHandler(NewGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.goBackInWebView();
        }
    }
}
