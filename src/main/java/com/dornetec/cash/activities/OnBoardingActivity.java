/*
 * Shows four intro slides and decides, when the user finishes, whether to log in with a saved
 * credential or to open the splash screen. onCreate looks first for an Account Kit access token
 * and then for a shared auth token; either one fills mLoginRequest and marks a saved login.
 * onFinishClicked records that onboarding was visited, then either runs performLogin or opens the
 * splash screen and finishes. performLogin adds tracking, device and push fields and sends the
 * request to UserApi.login, and OnBoardingLoginCallback handles the response. onActivityResult
 * turns an Account Kit result carrying LOGIN_REQUEST_CODE into a fresh login.
 */
package com.dornetec.cash.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.UserApi;
import com.dornetec.cash.R;
import com.dornetec.intro.IntroSlide;
import com.dornetec.intro.IntroSlidesActivity;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.request.dtos.UtmParams;
import com.dornetec.utils.Alert;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.CashConstantsPrefs;
import com.dornetec.utils.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends IntroSlidesActivity {
    /**
     * Only activity results with this request code are treated as Account Kit login results.
     */
    public static int LOGIN_REQUEST_CODE = 99;
    Context mContext;
    /**
     * Set when this screen finds a saved login.
     */
    private boolean mHasSavedLogin;
    /**
     * Filled in onCreate only when a saved login exists; otherwise it is never sent.
     */
    private LoginRequestDto mLoginRequest = new LoginRequestDto();

    /**
     * The visited flag is stored before branching, so it is set on both paths. On the login path
     * the activity stays open while the request runs.
     */
    @Override
    public void onFinishClicked() {
        CashConstantsPrefs.setFlag(mContext, "OnBoardingVisited", true);
        if(mHasSavedLogin) {
            performLogin(mLoginRequest, false);
        }else {
            AppHelper.openSplash(mContext, null);
            finish();
        }
    }

    @Override
    public void onSlidesReady() {
        showSlides();
        if(mHasSavedLogin) {
        }
    }

    void showBlockedAccountSnackbar() {
        Snackbar snackbar = Snackbar
                .make(getContentView(), R.string.your_account_is_blocked, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.contact_us, new ContactUsClickListener());
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(Color.WHITE);
        snackbar.show();

    }

    /**
     * Opens the feedback email, passing an empty second argument.
     */
    public class ContactUsClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            AppHelper.sendFeedbackEmail(mContext, "");
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored entirely.
        if (data == null)
            return;


        String toastMessage = "";
        // All three outcomes show a toast, but only when a login result is present. "Success"
        // appears as soon as the request is sent, before the server has replied.
        if (requestCode == LOGIN_REQUEST_CODE) {
            final com.facebook.accountkit.AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            if (loginResult != null) {
                if (loginResult.getError() != null) {
                    toastMessage = loginResult.getError().getErrorType().getMessage();

                } else if (loginResult.wasCancelled()) {
                    toastMessage = "Login Cancelled";

                } else {
                    // Builds a new request from the returned access token, separate from
                    // mLoginRequest, and marks it as a fresh login.
                    LoginRequestDto requestDto = new LoginRequestDto();
                    requestDto.setToolkitAuthToken(loginResult.getAccessToken().getToken());
                    requestDto.setToolkitAccountId(loginResult.getAccessToken().getAccountId());
                    performLogin(requestDto, true);
                    toastMessage = "Success";
                }
                Toast.makeText(
                        OnBoardingActivity.this,
                        toastMessage,
                        Toast.LENGTH_LONG)
                    .show();
            }
        }
    }
    /**
     * The buttons stay disabled and a non-cancelable alert stays up. The alert is handed to
     * OnBoardingLoginCallback along with the request.
     */
    private void performLogin(LoginRequestDto requestDto, boolean isFreshLogin) {
        // Disabling the buttons first prevents a second login from being started while this one is
        // in flight.
        disableButtons();
        final Alert alert = new Alert(mContext);
        // The alert cannot be dismissed by the user; it stays up until the callback handles it.
        alert.setCancelable(false);
        alert.setMessage("Performing Login ...");
        alert.show();
        // UTM values are read from preferences on each login.
        UtmParams utmParams = new UtmParams();
        utmParams.setUtm_campaign(AppPrefs.getUtmCampaign(mContext));
        utmParams.setUtm_content(AppPrefs.getUtmContent(mContext));
        utmParams.setUtm_medium(AppPrefs.getUtmMedium(mContext));
        utmParams.setUtm_source(AppPrefs.getUtmSource(mContext));
        utmParams.setUtm_term(AppPrefs.getUtmTerm(mContext));
        requestDto.setUtmParams(utmParams);
        // The referrer code is the same stored value as utm_term.
        requestDto.setReferrerReferCode(AppPrefs.getUtmTerm(mContext));
        requestDto.setAppVersionCode(AppHelper.getVersionCode(mContext));
        requestDto.setUserDeviceId(AppHelper.getAndroidId(mContext));
        // FirebaseInstanceId.getToken can return null if no token has been generated yet.
        requestDto.setCashNotificationToken(FirebaseInstanceId.getInstance().getToken());
        // The call runs asynchronously through Retrofit's enqueue, and the result goes to
        // OnBoardingLoginCallback together with the alert and the request.
        ApiClient
            .createApiClient()
            .create(UserApi.class)
            .login(requestDto)
            .enqueue(new OnBoardingLoginCallback (OnBoardingActivity.this, alert, requestDto));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // All four slides are built from paired title and description strings plus a drawable.
        IntroSlide slide1 = new IntroSlide(getResources().getString(R.string.ob_title_1), getResources().getString(R.string.ob_desc_1), R.drawable.onboarding_1);
        IntroSlide slide2 = new IntroSlide(getResources().getString(R.string.ob_title_2), getResources().getString(R.string.ob_desc_2), R.drawable.onboarding_2);
        IntroSlide slide3 = new IntroSlide(getResources().getString(R.string.ob_title_3), getResources().getString(R.string.ob_desc_3), R.drawable.onboarding_3);
        IntroSlide slide4 = new IntroSlide(getResources().getString(R.string.ob_title_4), getResources().getString(R.string.ob_desc_4), R.drawable.onboarding_4);

        slide1.setBackgroundColor(R.color.white);
        slide2.setBackgroundColor(R.color.white);
        slide3.setBackgroundColor(R.color.white);
        slide4.setBackgroundColor(R.color.white);

        final List<IntroSlide> slides = new ArrayList<>();
        slides.add(slide1);
        slides.add(slide2);
        slides.add(slide3);
        slides.add(slide4);

        // An Account Kit token takes priority; the shared token is checked only when there is
        // none.
        final com.facebook.accountkit.AccessToken accessToken = com.facebook.accountkit.AccountKit.getCurrentAccessToken();
        if(accessToken != null){
            mHasSavedLogin = true;
            mLoginRequest.setToolkitAuthToken(accessToken.getToken());
            mLoginRequest.setToolkitAccountId(accessToken.getAccountId());
            setFinishButtonTitle(getResources().getString(R.string.button_finish));
        } else {
            String savedAuthToken = AppHelper.getSharedAuthToken(mContext);
            String savedAuthProvider = AppHelper.getSharedAuthProviderId(mContext);
            // An empty shared token is treated as no saved login. The saved provider id is stored
            // as the account id.
            if(savedAuthToken != null && !savedAuthToken.isEmpty()){
                mHasSavedLogin = true;
                mLoginRequest.setToolkitAuthToken(savedAuthToken);
                mLoginRequest.setToolkitAccountId(savedAuthProvider);
                setFinishButtonTitle(getResources().getString(R.string.button_finish));
            }else {
                // Without a saved login, SMS receipt permission is requested at runtime on API 23
                // and above, with request code 123, and the finish button is labelled "next".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, 123);
                setFinishButtonTitle(getResources().getString(R.string.button_next));
            }
        }
        showNavigationControls(true);
        setActiveIndicatorColor(R.color.white);
        setInactiveIndicatorColor(R.color.divider_color);
        setTitleColor(R.color.dark_blue_grey);
        // The slides are handed over last, after the navigation and colour settings are applied.
        setSlides(slides);
    }
}
