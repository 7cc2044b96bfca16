/*
 * Runs the launch flow. The activity binds its views, sets up Truecaller and requests the app
 * configuration; applyLaunchDetails then stores settings and, once per launch, checks for root and
 * blocked apps before checkVersion chooses between the update screen and checkSessionAndLogin.
 * Login reuses an Account Kit token, a shared token or a Truecaller profile, or waits for the user
 * to log in through Account Kit or Truecaller, and every path ends in loginWithServer, whose reply
 * goes to SplashLoginCallback. The update path verifies or downloads the latest APK and polls on a
 * background thread, which posts progress back through handler. The context field, set in
 * initialize, is shared by every step.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.ButterKnife;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dornetec.GPLGamesApplication;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.AppConfigApi;
import com.dornetec.api.service.UserApi;
import com.dornetec.cash.R;
import com.dornetec.models.AppLaunchDetails;
import com.dornetec.models.StaticPageDetails;
import com.dornetec.models.VersionDetails;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.request.dtos.UtmParams;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;
import com.dornetec.utils.CashConstantsPrefs;
import com.dornetec.utils.DownloadHelper;
import com.dornetec.utils.FileVerifier;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TrueSDK;
import com.truecaller.android.sdk.TrueSdkScope;

import java.io.File;
import java.util.List;

public class SplashActivity extends BlockListActivity implements ITrueCallback {

    static String TAG = SplashActivity.class.getName();
    ImageView mIVBrandLogo;
    Button mBTNLogin;
    View mPBView;
    View mLoginView;
    TextView mTVTerms;
    ProgressBar mSplashPB;
    View mSplashView;
    View mainLoginView;
    View updateView;
    ProgressBar progressBar;
    Button btnUpdate;

    View linearLayout;

    TextView tvDownloadProgress;

    ImageView gpl_logo;

    TextView mTVUpdateIssueHelpText;
    Button mTrueButton;
    /**
     * Set to this activity in initialize and read by almost every method and callback, so
     * initialize must run before any of them.
     */
    Context context;
    /**
     * Built by a field initializer while the activity is constructed on the main thread, so
     * runnables that the download thread posts here touch views on the UI thread.
     */
    Handler handler = new Handler();
    androidx.appcompat.app.AlertDialog alertDialog = null;
    Runnable pendingRunnable = null;
    /**
     * Tags the Account Kit login activity so that onActivityResult can tell its result apart from
     * the Truecaller result, which arrives through the same method.
     */
    public static int accountKitRequestCode = 99;

    /**
     * Reuses an APK already saved for the latest version code only when its signature matches the
     * server's MD5 hash. A missing file, or one that fails the check, leads to a fresh download.
     */
    void checkDownloadedFileThenDownload(VersionDetails infoObj) {
        File apkFile = DownloadHelper.getApkFile(context, infoObj.getLatest());
        if (apkFile.exists()) {
            if (FileVerifier.verifySignature(context, apkFile, infoObj.getLatestVersionMd5Hash())) {
                DownloadHelper.installApk(context, infoObj.getLatest());
            } else {
                downloadLatestRelease(infoObj);
            }
        } else {
            downloadLatestRelease(infoObj);
        }
    }

    /**
     * A null download id means nothing was queued, so no polling thread is started.
     */
    private void downloadLatestRelease(VersionDetails infoObj) {
        Long downloadId = DownloadHelper.enqueueDownload(context, infoObj.getLatestReleaseUrl(),
                "Downloading latest features", infoObj.getLatest());
        if (downloadId != null) {
            startDownloadThread(downloadId, infoObj);
        }
    }

    /**
     * Tries stored credentials in a fixed order: the current Account Kit token, then the shared
     * auth token and provider id from AppHelper, then the TrueProfile held by GPLGamesApplication.
     * The first one found is sent to loginWithServer with createUser false. With none, the login
     * buttons are shown. A user who hasn't visited onboarding is sent there instead, and this
     * activity finishes.
     */
    private void checkSessionAndLogin() {
        if (CashConstantsPrefs.getFlag(context, "OnBoardingVisited", false) == true) {

            AccessToken accessToken = AccountKit.getCurrentAccessToken();

            if (accessToken != null) {
                LoginRequestDto loginRequestDto = new LoginRequestDto();
                loginRequestDto.setToolkitAuthToken(accessToken.getToken());
                loginRequestDto.setToolkitAccountId(accessToken.getAccountId());

                loginWithServer(loginRequestDto, false);
                return;
            } else {
                String sharedAuthToken = AppHelper.getSharedAuthToken(context);
                String sharedAccountId = AppHelper.getSharedAuthProviderId(context);
                // An empty shared token counts as absent, so the Truecaller profile is tried next.
                if (sharedAuthToken != null && !sharedAuthToken.isEmpty()) {
                    LoginRequestDto loginRequestDto = new LoginRequestDto();
                    loginRequestDto.setToolkitAuthToken(sharedAuthToken);
                    loginRequestDto.setToolkitAccountId(sharedAccountId);

                    loginWithServer(loginRequestDto, false);
                    return;
                } else if (GPLGamesApplication.getTrueProfile() != null) {
                    LoginRequestDto loginRequestDto = new LoginRequestDto();
                    loginRequestDto.setTrueProfile(GPLGamesApplication.getTrueProfile());
                    loginWithServer(loginRequestDto, false);
                } else {
                    // No stored credential: hide the update and progress views and reveal the
                    // manual login buttons.
                    updateView.setVisibility(View.GONE);
                    mPBView.setVisibility(View.GONE);
                    mainLoginView.setVisibility(View.VISIBLE);
                    mSplashView.setVisibility(View.GONE);
                    mLoginView.setVisibility(View.VISIBLE);

                }
            }
        } else {
            AppHelper.openOnBoarding(context, null);
            finish();
        }
    }


    /**
     * Starts the configuration request asynchronously, with this activity handed to
     * SplashLaunchDetailsCallback, and builds the terms text while the request is in flight.
     */
    private void setupTermsText() {
        ApiClient.createApiClient().create(AppConfigApi.class).getConfiguration()
                .enqueue(new SplashLaunchDetailsCallback(this));
        setTermsAndPrivacyText(context, mTVTerms, getString(R.string.byClicking),
                getString(R.string.terms_and_condition), getString(R.string.and), getString(R.string.privacy_policy));
    }


    /**
     * The order of steps matters. context comes first, the bind must happen before any view is
     * touched, and TrueSDK must be initialized before isUsable is asked.
     */
    private void initialize() {
        context = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.setFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Cleared so that the next applyLaunchDetails runs the device and version checks again for
        // this launch.
        GPLGamesApplication.setInitialized(false);
        // Fills the view fields and click listeners through SplashActivity_ViewBinding. The fields
        // stay null until this runs.
        ButterKnife.bind(this);
        setSingleClickableText(context, mTVUpdateIssueHelpText, context.getString(R.string.update_issue_help_text), context.getString(R.string.our_website));

        // Registers this activity as the Truecaller callback, so the profile result reaches
        // onSuccessProfileShared or the other ITrueCallback methods.
        TrueSDK.init(
                new TrueSdkScope.Builder(this, this)
                        .consentMode(4)
                        .consentTitleOption(3)
                        .footerType(2)
                        .build());
        setupTermsText();
        // The Truecaller button is shown only when the SDK reports itself usable on this device.
        if (TrueSDK.getInstance().isUsable()) {
            mTrueButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initialize binds views from it.
        setContentView(R.layout.activity_new_login);
        initialize();
    }

    public void clickLogin() {
        startAccountKitLogin();
    }

    /**
     * Opens Account Kit for phone login with an access token as the response. The result comes
     * back to onActivityResult under accountKitRequestCode.
     */
    public void startAccountKitLogin() {
        final Intent intent = new Intent(getApplicationContext(), AccountKitActivity.class);
        final AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.TOKEN);
        intent.putExtra(
                AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                configurationBuilder.build());
        startActivityForResult(intent, accountKitRequestCode);
    }

    /**
     * The profile or the error is delivered later, to this activity's ITrueCallback methods.
     */
    public void handleTrueCallerLogin() {
        TrueSDK.getInstance().getUserProfile(this);
    }

    /**
     * Indefinite, so it stays until dismissed; its action opens a feedback email.
     */
    void showBlockedAccountSnackbar() {
        Snackbar snackbar = Snackbar.make(linearLayout, R.string.your_account_is_blocked, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.contact_us, new ContactUsClickListener());
        snackbar.getView().setBackgroundColor(Color.WHITE);
        snackbar.show();
    }

    public void logoClick() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse("http://www.mobile-games.example"));
    }

    /**
     * Account Kit results are handled only when data is present and the request code matches. Any
     * other result goes to TrueSDK when the SDK is usable. A successful login sends its token to
     * loginWithServer with createUser true, and a toast shows the error message, "Login Cancelled"
     * or "Success". Any exception raised while reading the result becomes an error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data != null && requestCode == accountKitRequestCode) {
                String toastMessage;
                AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");

                // A null result shows no toast at all.
                if (loginResult != null) {

                    if (loginResult.getError() != null) {
                        toastMessage = loginResult.getError().getErrorType().getMessage();

                    } else if (loginResult.wasCancelled()) {
                        toastMessage = "Login Cancelled";
                    } else {

                        final AccessToken accessToken = loginResult.getAccessToken();
                        LoginRequestDto loginRequestDto = new LoginRequestDto();
                        loginRequestDto.setToolkitAuthToken(accessToken.getToken());
                        loginRequestDto.setToolkitAccountId(accessToken.getAccountId());

                        // createUser is true only here, for a fresh Account Kit login;
                        // stored-session and Truecaller logins pass false.
                        loginWithServer(loginRequestDto, true);

                        // Toasted as soon as the request is queued, before the server has
                        // answered.
                        toastMessage = "Success";
                    }
                    Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
                }
            } else if (TrueSDK.getInstance().isUsable()) {
                // The SDK returns true when it consumed the result.
                if (TrueSDK.getInstance().onActivityResultObtained(this, resultCode, data))
                    return;
            }
        } catch (Exception e) {
            Toast.makeText(context, "Error Occurred : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts a Branch session on every start and passes the current intent's data, so a deep link
     * can reach SplashBranchCallback.
     */
    @Override
    protected void onStart() {
        super.onStart();
        GPLGamesApplication.getBranch().initSession(new SplashBranchCallback(this), getIntent().getData(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Keeps the newest intent, so the next onStart gives its data to Branch instead of the
        // launching intent's data.
        this.setIntent(intent);
    }


    @Override
    public void onSuccessProfileShared(final TrueProfile trueProfile) {
        if (trueProfile != null) {
            LoginRequestDto loginRequestDto = new LoginRequestDto();
            loginRequestDto.setTrueProfile(trueProfile);
            loginWithServer(loginRequestDto, false);
        }
    }

    @Override
    public void onFailureProfileShared(TrueError trueError) {
    }

    @Override
    public void onVerificationRequired() {
    }

    /**
     * Run by the update button. It hides the button, resets progress to 0% and then installs or
     * downloads the version named in the stored launch details. checkVersion shows this button,
     * and checkVersion runs only after applyLaunchDetails has stored those details.
     */
    public void updateApp() {
        //Update code via apk.
        btnUpdate.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        tvDownloadProgress.setVisibility(View.VISIBLE);
        tvDownloadProgress.setText(context.getString(R.string.downloading) + " (0%)");
        progressBar.setProgress(0);
        checkDownloadedFileThenDownload(GPLGamesApplication.getLaunchDetails().getVersionInfo());
        //end of update code via apk.

    }


    /**
     * Null details are ignored. Static page links and configuration values are copied into
     * AppPrefs under fixed keys, and each block is skipped when its part is missing. The device
     * and version checks run only while the initialized flag is false. Setting the flag afterwards
     * means later calls only refresh the preferences.
     */
    void applyLaunchDetails(AppLaunchDetails launchDetails) {
        if (launchDetails != null) {
            GPLGamesApplication.setLaunchDetails(launchDetails);
            if (launchDetails.getStaticPageUrls() != null) {
                StaticPageDetails staticPageUrls = launchDetails.getStaticPageUrls();

                AppPrefs.setAboutUsUrl(context, staticPageUrls.getAboutus());
                AppPrefs.setPrivacyPolicyUrl(context, staticPageUrls.getPrivacy_policy());
                AppPrefs.setFaqsUrl(context, staticPageUrls.getFaqs());
                AppPrefs.setHelpSupportUrl(context, staticPageUrls.getHelp_support());
                AppPrefs.setHowToPlayUrl(context, staticPageUrls.getHow_to_play());
                AppPrefs.setTermsUrl(context, staticPageUrls.getTnc());
            }


            if (launchDetails.getConfigurationDetails() != null) {
                AppPrefs.setBoolean(context, "show_player_count", launchDetails.getConfigurationDetails().isShowPlayerCount());
                AppPrefs.setBoolean(context, "exit_app_ad", launchDetails.getConfigurationDetails().isExitAppAd());
                AppPrefs.setBoolean(context, "exit_game_ad", launchDetails.getConfigurationDetails().isExitGameAd());
                AppPrefs.setInt(context, "invite_live_count", launchDetails.getConfigurationDetails().getInviteLiveCount());
                AppPrefs.setInt(context, "rewarder_video_live_count", launchDetails.getConfigurationDetails().getRewardedVideoLiveCount());
                AppPrefs.setInt(context, "low_live_count", launchDetails.getConfigurationDetails().getLowLiveCount());
                AppPrefs.setInt(context, "game_play_ad_count", launchDetails.getConfigurationDetails().getGameCountForAd());
                AppPrefs.setFloat(context, "service_charge", launchDetails.getConfigurationDetails().getServiceCharge());
                AppPrefs.setFloat(context, "minimum_withdaw_amount", launchDetails.getConfigurationDetails().getMinWithdrawAmount());
                AppPrefs.setInt(context, "invitee_live_count", launchDetails.getConfigurationDetails().getInviteeLiveCount());
                AppPrefs.putString(context, "share_link_url", launchDetails.getConfigurationDetails().getShareLink());
                AppPrefs.putString(context, "referral_link_url", launchDetails.getConfigurationDetails().getReferralLink());
            }
            if (!GPLGamesApplication.isInitialized()) {
                if (launchDetails.getVersionInfo() != null) {
                    checkDeviceAndApply(launchDetails.getVersionInfo().isRootAllowed(), launchDetails.getBlockPackageList(), launchDetails.getVersionInfo());
                }
                GPLGamesApplication.setInitialized(true);
            }
        }
    }

    /**
     * Gates the app in order. A rooted device is stopped when root isn't allowed, then any
     * installed blocked package is stopped. Each case logs an event and shows an indefinite
     * snackbar, and the flow stops there. Only a device that passes both checks reaches
     * checkVersion.
     */
    private void checkDeviceAndApply(boolean isRootAllowed, List<String> blockPackageList, final VersionDetails versionDetails) {
        if (!isRootAllowed && AppHelper.isRooted(context)) {
            GPLGamesApplication.logEvent(context, "rooted_device", null);
            showSnackbarMessage(context.getString(R.string.rooted_message));
        } else if (AppHelper.checkAndShowBlockedApps(context, blockPackageList)) {
            GPLGamesApplication.logEvent(context, "blocked_app_found", null);
            showSnackbarMessage(context.getString(R.string.app_not_supported));
        } else {
            checkVersion(versionDetails);
        }
    }

    /**
     * Hides the login buttons behind a progress view and fills the request with stored UTM values,
     * the version code, the Android id and the Firebase token. It then posts the request
     * asynchronously, and SplashLoginCallback receives the response together with the request.
     */
    private void loginWithServer(LoginRequestDto loginRequestDto, boolean createUser) {

        mLoginView.setVisibility(View.GONE);
        mPBView.setVisibility(View.VISIBLE);
        UtmParams utmParams = new UtmParams();
        utmParams.setUtm_campaign(AppPrefs.getUtmCampaign(context));
        utmParams.setUtm_content(AppPrefs.getUtmContent(context));
        utmParams.setUtm_medium(AppPrefs.getUtmMedium(context));
        utmParams.setUtm_source(AppPrefs.getUtmSource(context));
        utmParams.setUtm_term(AppPrefs.getUtmTerm(context));
        loginRequestDto.setUtmParams(utmParams);
        // The stored utm_term also serves as the referrer's refer code.
        loginRequestDto.setReferrerReferCode(AppPrefs.getUtmTerm(context));
        loginRequestDto.setAppVersionCode(AppHelper.getVersionCode(context));
        loginRequestDto.setUserDeviceId(AppHelper.getAndroidId(context));
        loginRequestDto.setCashNotificationToken(FirebaseInstanceId.getInstance().getToken());
        ApiClient.createApiClient().create(UserApi.class).login(loginRequestDto).enqueue(new SplashLoginCallback(this, loginRequestDto));

    }

    /**
     * Compares this build's versionCode with the server's min and latest. With min 10 and latest
     * 12, builds 9 and 11 both get the same update screen, while build 12 or higher deletes the
     * APK saved for its own version code and goes on to login. An exception, such as a failed
     * package lookup, is swallowed and leaves the views as they were.
     */
    private void checkVersion(VersionDetails versionDetails) {

        int minVersionCode = versionDetails.getMin();
        int latestVersionCode = versionDetails.getLatest();
        String releaseNotes = versionDetails.getReleaseNotes();

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionCode = pInfo.versionCode;
            if (versionCode < minVersionCode) {
                updateView.setVisibility(View.VISIBLE);
                btnUpdate.setVisibility(View.VISIBLE);
                mSplashView.setVisibility(View.GONE);
                mPBView.setVisibility(View.GONE);
                mLoginView.setVisibility(View.GONE);
                mainLoginView.setVisibility(View.VISIBLE);

            } else if (versionCode < latestVersionCode) {
                updateView.setVisibility(View.VISIBLE);
                btnUpdate.setVisibility(View.VISIBLE);
                mSplashView.setVisibility(View.GONE);
                mPBView.setVisibility(View.GONE);
                mLoginView.setVisibility(View.GONE);
                mainLoginView.setVisibility(View.VISIBLE);
            } else {
                // The running build is current, so an APK saved under its version code is no
                // longer needed.
                DownloadHelper.deleteApk(context, versionCode);
                checkSessionAndLogin();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Appends clickableText after mainString and a space, then spans exactly those trailing
     * characters. With "Need help?" and "Website" the span covers indices 11 to 18.
     * LinkMovementMethod lets the span receive taps.
     */
    private static void setSingleClickableText(Context context, TextView textView, String mainString, String clickableText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(mainString + " ");
        ssb.append(clickableText);
        ssb.setSpan(new WebsiteLinkSpan(context), ssb.length() - clickableText.length(), ssb.length(), 0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Each span is set right after its text is appended, using the builder's length at that
     * moment, so the offsets stay correct as more text follows. With "By", "Terms", "and" and
     * "Privacy", "Terms" spans 3 to 8, " and " brings the length to 13, and "Privacy" spans 13 to
     * 20.
     */
    private static void setTermsAndPrivacyText(Context context, TextView textView, String mainString, String clickableText1, String linkString, String clickableText2) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(mainString + " ");
        ssb.append(clickableText1);
        ssb.setSpan(new SplashTermsLinkSpan(context), ssb.length() - clickableText1.length(), ssb.length(), 0);
        ssb.append(" " + linkString + " ");
        ssb.append(clickableText2);
        ssb.setSpan(new SplashPrivacyLinkSpan(context), ssb.length() - clickableText2.length(), ssb.length(), 0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Indefinite, so the message stays until dismissed; anchored on linearLayout, with a contact
     * action.
     */
    void showSnackbarMessage(String message) {
        Snackbar snackbar = Snackbar.make(linearLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.contact_us, new ContactUsClickListener());
        snackbar.getView().setBackgroundColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * An inner class, so it reads the enclosing activity's context to start the feedback email.
     */
    public class ContactUsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            AppHelper.sendFeedbackEmail(context, "");
        }
    }

    /**
     * Polls on a background thread until DownloadHelper yields a URI whose signature matches the
     * expected MD5 hash, then installs the APK. All view changes are posted through handler
     * because the views belong to the main thread.
     */
    public void startDownloadThread(final long downloadId, final VersionDetails lastDownloadedInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = DownloadHelper.getApkFile(context, lastDownloadedInfo.getLatest());
                long currProgress = 0;
                // Without a target file there is nothing to check, so the update button is
                // restored at once.
                if (file != null) {
                    int retryCount = 0;
                    Uri uri = DownloadHelper.validateDownload(context, downloadId, lastDownloadedInfo.getLatest());
                    while (uri == null || !FileVerifier.verifySignature(context, uri, lastDownloadedInfo.getLatestVersionMd5Hash())) {
                        long downloadSize = DownloadHelper.getDownloadSize(context, downloadId);
                        // Progress is posted only when the byte count has grown since the last
                        // check.
                        if (downloadSize > currProgress) {
                            currProgress = downloadSize;
                            // Percent of the expected file size, capped at 100. For example,
                            // 3,000,000 of 6,000,000 bytes gives 50, and a count larger than the
                            // expected size is clamped to 100.
                            final int sizeProgress = (int) ((currProgress * 100) / lastDownloadedInfo.getFileSize());
                            final int mainProgress = sizeProgress > 100 ? 100 : sizeProgress;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setProgress(mainProgress);
                                    tvDownloadProgress.setText(context.getString(R.string.downloading) + " (" + mainProgress + "%)");
                                }
                            });
                        }
                        retryCount++;
                        try {
                            // The twelfth failed check, which comes after eleven 2-second sleeps
                            // (about 22 seconds), gives up and brings the update button back so
                            // the user can retry.
                            if (retryCount > 11) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        btnUpdate.setVisibility(View.VISIBLE);
                                        progressBar.setVisibility(View.GONE);
                                        tvDownloadProgress.setVisibility(View.GONE);

                                    }
                                });
                                return;
                            }
                            // An interrupted sleep is swallowed, and polling carries on.
                            Thread.sleep(2000);
                        } catch (Exception e) {

                        }
                        uri = DownloadHelper.validateDownload(context, downloadId, lastDownloadedInfo.getLatest());
                    }
                    // Reached only when the loop condition fails, meaning a URI exists and its
                    // signature matched.
                    DownloadHelper.installApk(context, lastDownloadedInfo.getLatest());
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            btnUpdate.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            tvDownloadProgress.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }).start();
    }
}
