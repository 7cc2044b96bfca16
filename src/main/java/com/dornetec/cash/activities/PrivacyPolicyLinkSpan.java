package com.dornetec.cash.activities;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.a.a_2;

import com.dornetec.cash.R;
import com.dornetec.utils.PreferenceUtils;

/**
 * The URL comes from PreferenceUtils.getTermsUrl on every click, so a value stored later is picked
 * up.
 */
final class PrivacyPolicyLinkSpan extends ClickableSpan {
    final Context context;

    PrivacyPolicyLinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        new androidx.browser.a.i.a_2().a().a(context, Uri.parse(PreferenceUtils.getTermsUrl(context)));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(a_2.a(context, R.color.red));
        // There is no underline, so the red color alone marks the link.
        ds.setUnderlineText(false);
    }
}
