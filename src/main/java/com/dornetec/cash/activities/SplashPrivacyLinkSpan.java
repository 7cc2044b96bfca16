/*
 * Turns the privacy-policy phrase on the splash screen into a clickable red link that opens in a
 * Custom Tab.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dornetec.cash.R;
import com.dornetec.utils.AppPrefs;

/**
 * The URL comes from AppPrefs.getPrivacyPolicyUrl on every click, so a value stored later
 * is picked up.
 */
final class SplashPrivacyLinkSpan extends ClickableSpan {
    final Context context;

    SplashPrivacyLinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // Uri.parse does not validate its input, so whatever string AppPrefs returns is handed to
        // the browser tab as is.
        new androidx.browser.customtabs.CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(AppPrefs.getPrivacyPolicyUrl(context)));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The color is resolved from the held context on each redraw, not cached in the span.
        ds.setColor(ContextCompat.getColor(context, R.color.red));
        // There is no underline, so the red color alone marks the link.
        ds.setUnderlineText(false);
    }
}
