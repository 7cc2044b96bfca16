/*
 * Shows the signed-in user's account screen: profile figures that arrive through ProfileObservable
 * pushes, rows that open web pages in a Custom Tab, logout, a rate-us row, and a Google sign-in
 * that links the account. Views are bound in initViews, which runs from onViewCreated. It must run
 * first, because it sets context, the bound fields and googleSignInClient that the other methods
 * use. Sign-in goes from launchSignIn to onActivityResult with request code 1, then to
 * handleSignInResult, which sends the Google account details to the server and hands the reply to
 * MyAccountProfileCallback. The observer registered in initViews is removed in onDestroy.
 */
package com.dornetec.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dornetec.GPLGamesApplication;
import com.dornetec.R;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.UserApi;
import com.dornetec.models.UserProfile;
import com.dornetec.network.request.dtos.GoogleConnectRequestDTO;
import com.dornetec.observable.ProfileObservable;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

import java.util.Observable;
import java.util.Observer;

public class MyAccountFragment extends Fragment implements Observer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Full class name, used as the tag for the sign-in failure log.
     */
    private static String logTag = MyAccountFragment.class.getName();
    /**
     * The host activity, set in initViews and null until then, which update checks before touching
     * views; showProfile and handleSignInResult cast it to Activity.
     */
    Context context;
    RelativeLayout mRlAboutUs;
    RelativeLayout mRlFaqs;
    RelativeLayout mRlHowToPlay;
    RelativeLayout mRlHelpSupport;
    RelativeLayout mRlPrivacyPolicy;
    RelativeLayout mRlReferEarn;
    RelativeLayout mRLRefundRules;
    RelativeLayout mRLTNC;

    TextView mTVUserName;

    TextView mTVCareerEarnings;

    TextView mTVMobileNumber;

    RelativeLayout mRLLogout;

    RelativeLayout mRLMainLayout;

    LinearLayout mLLGoogleSync;

    RelativeLayout mRLRateUs;

    ImageView mIVUser;

    SwipeRefreshLayout swipeRefreshLayout;
    TextView mTVContestPlayed;
    TextView mTVSyncGmailLabel;

    /**
     * Created in initViews with options that request an ID token, email and profile; it is null
     * before that, so launchSignIn must not run earlier.
     */
    private GoogleSignInClient googleSignInClient;

    public MyAccountFragment() {

    }

    public static MyAccountFragment newInstance() {
        return new MyAccountFragment();
    }

    /**
     * Request code 1 must match the check in onActivityResult, the only place the sign-in result
     * is handled.
     */
    final void launchSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 1);
    }

    /**
     * Only hides the row once the "app_shared" preference is true; nothing here makes it visible
     * again, so once hidden it stays hidden for the life of the view.
     */
    private void updateRateUsVisibility() {
        if (AppPrefs.getBoolean(context, "app_shared")) {
            mRLRateUs.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the URL stored in preferences in a Custom Tab with the activity context; the FAQ,
     * help, how-to-play, privacy and terms rows follow the same pattern.
     */
    public void clickAboutUs(View view) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(context, Uri.parse(AppPrefs.getAboutUsUrl(context)));
    }

    public void clickFaqs(View view) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(context, Uri.parse(AppPrefs.getFaqsUrl(context)));
    }

    public void clickHelpSupport(View view) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(context, Uri.parse(AppPrefs.getHelpSupportUrl(context)));
    }

    public void clickHowToPlay(View view) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(context, Uri.parse(AppPrefs.getHowToPlayUrl(context)));
    }

    /**
     * Clears the session through AppHelper, then closes the host activity, so the fragment must
     * still be attached for getActivity() to return it.
     */
    public void clickLogout(View view) {
        AppHelper.logout(context);
        getActivity().finish();
    }

    public void clickPrivacyPolicy(View view) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(context, Uri.parse(AppPrefs.getPrivacyPolicyUrl(context)));
    }

    public void clickReferEarn(View view) {
        // An analytics event with no parameters is logged before the referral flow opens.
        GPLGamesApplication.logEvent(context, "btn_click_share_account", null);
        AppHelper.openReferral(context);
    }

    public void clickRefundRules(View view) {
        // Unlike the other link rows, this URL comes from the launch details held by
        // GPLGamesApplication; any exception while reading or opening it is caught, and the tap
        // then has no visible effect.
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(context, Uri.parse(GPLGamesApplication.getLaunchDetails().getStaticPageUrls().getRefundPolicy()));
        } catch (Exception e) {

        }
    }

    public void clickTNC(View view) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(context, Uri.parse(AppPrefs.getTermsUrl(context)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For other request codes only the super call handles the result.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_account, container, false);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so the singleton observable no longer holds or calls this
        // fragment once it is destroyed.
        ProfileObservable.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup lives in initViews, so the bound fields exist before anything reads them.
        initViews(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before its view is created the tab has no row to hide yet.
        if (isVisibleToUser && mRLRateUs != null) {
            if (AppPrefs.getBoolean(context, "app_shared")) {
                mRLRateUs.setVisibility(View.GONE);
            }
        }
    }

    public void showRateUs() {
        AppHelper.showRateUsDialog(context);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Pushes are ignored until initViews has set context and while the fragment has no
        // activity; arg is cast to UserProfile, so ProfileObservable must pass one.
        if (context != null && getActivity() != null) {
            if (o instanceof ProfileObservable) {
                showProfile((UserProfile) arg);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Re-checks the rate-us row and asks for profile updates; the spinner is cleared at once
        // rather than when a new profile arrives.
        updateRateUsVisibility();
        AppHelper.subscribeProfileUpdates();
        swipeRefreshLayout.setRefreshing(false);
    }

    private void initViews(View view) {
        // context must be set before the Google client and the preference reads below, and
        // ButterKnife.bind must run before any bound field such as swipeRefreshLayout or
        // mTVSyncGmailLabel is used.
        context = getActivity();
        ButterKnife.bind(this, view);

        // Registers for profile pushes until onDestroy. showProfile runs only when a push arrives,
        // not here.
        ProfileObservable.getInstance().addObserver(this);
        AppHelper.subscribeProfileUpdates();
        swipeRefreshLayout.setOnRefreshListener(this);
        // The sign-in button is looked up directly rather than through the binding, and its
        // listener is given this fragment.
        Button button = view.findViewById(R.id.sign_in_button);
        button.setOnClickListener(new MyAccountClickListener(this));

        // requestIdToken with the server client id is what lets handleSignInResult read
        // account.getIdToken() and send it as the Google token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .requestProfile()
                .build();

        googleSignInClient = GoogleSignIn.getClient(context, gso);
        // Every #LIVES# in the label text is replaced by the sync live count from the launch
        // details; a count of 5 puts "5" in its place.
        mTVSyncGmailLabel.setText(getString(R.string.sync_gmail_text).replace("#LIVES#", GPLGamesApplication.getLaunchDetails().getConfigurationDetails().getGoogleAccountSyncLiveCount() + ""));
        updateRateUsVisibility();
    }

    void showProfile(UserProfile profile) {
        // A null profile or a finishing activity leaves every view unchanged.
        if (!((Activity) context).isFinishing() && profile != null) {
            // A null or empty Google id shows the sync prompt; a linked id hides it and loads the
            // profile picture instead.
            if (profile.getGoogleUserId() == null || profile.getGoogleUserId().isEmpty()) {
                mLLGoogleSync.setVisibility(View.VISIBLE);
            } else {
                mLLGoogleSync.setVisibility(View.GONE);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop();

                // A fixed size query is appended to the image URL, so one ending in /pic becomes
                // /pic?height=84&width=84. The loader drawable, center-cropped through the manager
                // default, shows as a thumbnail until the real image, also center-cropped, loads
                // into mIVUser.
                RequestBuilder<Drawable> requestBuilder = Glide
                        .with(getContext())
                        .load(profile.getProfileImageUrl() + "?height=84&width=84");

                RequestManager requestManager = Glide.with(getContext());
                requestManager.applyDefaultRequestOptions(RequestOptions.centerCropTransform());
                requestBuilder.thumbnail(requestManager.load(R.drawable.ic_gif_loader));
                requestBuilder.apply(requestOptions);
                requestBuilder.into(mIVUser);
            }
            mTVCareerEarnings.setText("₹" + AppHelper.formatTwoDecimals(profile.getUserCareerEarnings()));
            mTVContestPlayed.setText(profile.getUserContestPlayed() + "");

            // A null full name shows "Guest User", and a missing stored mobile number shows "+
            // NA".
            mTVUserName.setText(profile.getUserFullName() != null ? profile.getUserFullName() : "Guest User");
            mTVMobileNumber.setText("+ " + AppPrefs.getString(context, "mobile_number", "NA"));
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. On success the
            // email, display name, ID token, id and photo URL (null when there is no photo) are
            // sent to the server.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            GoogleConnectRequestDTO googleConnectRequestDTO = new GoogleConnectRequestDTO();
            googleConnectRequestDTO.setEmail(account.getEmail());
            googleConnectRequestDTO.setDisplayName(account.getDisplayName());
            googleConnectRequestDTO.setGoogleToken(account.getIdToken());
            googleConnectRequestDTO.setGoogleUserId(account.getId());
            googleConnectRequestDTO.setProfileImageUrl(account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString());
            UserApi userApi = ApiClient.createApiClient().create(UserApi.class);
            userApi.updateUserProfileGoogle(googleConnectRequestDTO).enqueue(new MyAccountProfileCallback(this));
        } catch (ApiException e) {
            // Logs the status code from the Google sign-in API.
            Log.w(logTag, "signInResult:failed code=" + e.getStatusCode());
            if (!((Activity) context).isFinishing()) {
                showProfile(null);
            }
        }
    }
}
