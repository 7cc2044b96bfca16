/*
 * Hosts a ReferralFragment under a toolbar that shows the share-app title and an up arrow acting
 * as back. onCreate sets the layout before setupReferralFragment, because ButterKnife.bind fills
 * frameLayout and its id becomes the fragment container. Glide image loading pauses and resumes
 * with the activity.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dornetec.cash.R;
import com.dornetec.cash.fragments.ReferralFragment;

public class ReferralActivity extends AppCompatActivity {

    FrameLayout frameLayout;
    private Context context;

    private void setupReferralFragment() {
        ButterKnife.bind(this);
        context=this;
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle(context.getString(R.string.share_app));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ReferralFragment fragment=new ReferralFragment();
        FragmentManager manager=getSupportFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        // frameLayout must already be bound here, or getId fails on a null field.
        transaction.add(frameLayout.getId(),fragment);
        // commit is asynchronous, so the fragment is attached after the current main-thread work
        // finishes.
        transaction.commit();
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        setupReferralFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Uses the context assigned in setupReferralFragment, so it relies on onCreate having run
        // first.
        Glide.with(context).pauseRequests();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(context).resumeRequests();
    }
}
