/*
 * ClickableSpan that opens a fixed web address in a Custom Tab when tapped, and draws its text in
 * the app's red color with an underline.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dornetec.cash.R;

final class WebsiteLinkSpan extends ClickableSpan {
    final Context context;

    WebsiteLinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // A new CustomTabsIntent with default settings is built on every click.
        new androidx.browser.customtabs.CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse("http://website.example"));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.red));
        ds.setUnderlineText(true);
    }
}
