/*
 * Clickable text span that opens the terms URL stored in app preferences in a Custom Tab when
 * tapped. Its text is drawn in the primary text colour with no underline.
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

final class TermsLinkSpan extends ClickableSpan {
    final Context context;

    TermsLinkSpan(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        androidx.browser.customtabs.CustomTabsIntent customTab = new androidx.browser.customtabs.CustomTabsIntent.Builder().build();
        // The URL is read from preferences on each tap, so a later change is used without
        // rebuilding the span.
        customTab.launchUrl(context, Uri.parse(AppPrefs.getTermsUrl(context)));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
        // Replaces ClickableSpan's default drawing, which uses the link colour and an underline.
        paint.setUnderlineText(false);
    }
}
