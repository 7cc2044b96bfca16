/*
 * Inflates the referral layout and connects its share button, with the fragment itself acting as
 * the click listener.
 */
package com.dornetec.cash.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.dornetec.cash.R;
import com.dornetec.utils.AppHelper;

/**
 * Refer & earn screen hosted by ReferralActivity. The share button sends the referral text through
 * AppHelper.shareReferral.
 */
public class ReferralFragment extends Fragment implements View.OnClickListener {

    /**
     * Looked up in setupViews after inflation, so it is null until onViewCreated has run.
     */
    Button mBtnShare;

    /**
     * The host activity, captured in setupViews; this is the context passed to shareReferral.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_referral, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    private void setupViews(View view) {
        // Read once here, when the fragment is attached and its view has just been created.
        context = getActivity();
        mBtnShare = view.findViewById(R.id.btnShareReferral);
        mBtnShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any click routed to this fragment ends here, and the share button is the only view
        // registered for it.
        AppHelper.shareReferral(context);
    }
}
