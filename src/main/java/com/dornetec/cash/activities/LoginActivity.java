/*
 * Phone-number login screen that binds its views, renders the terms and privacy line as two linked
 * spans, and keeps the login button disabled until the mobile number text watcher enables it. A
 * login click asks Firebase to send a verification code to the typed number with a +91 prefix, and
 * the verification results go to LoginPhoneAuthCallback. signInWithCredential hands the Firebase
 * sign-in result to LoginSignInListener. sendLoginRequest adds stored UTM values, the app version
 * code and the device id to the request, then posts it to the UserApi login endpoint, with
 * LoginResponseCallback handling the reply. initialize must run after setContentView, because
 * binding needs the inflated layout.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.dornetec.GPLGamesApplication;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.UserApi;
import com.dornetec.cash.R;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.request.dtos.UtmParams;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BlockListActivity {

    TextView mTVBrandTagLine;
    TextView mTVTermsConditions;
    Button mBtnLogin;
    Button mBtnSkipNow;
    ImageView mIVBrandLogo;
    EditText mETMobileNumberInput;
    RelativeLayout mRLProgressBar;


    Context context;
    private FirebaseAuth firebaseAuth;
    /**
     * Created once in initialize and passed to every verifyPhoneNumber call, so each OTP request
     * reports to the same handler.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallback;
    String verificationId;
    PhoneAuthProvider.ForceResendingToken resendToken;
    /**
     * Set to true the first time sendOtp starts a request; nothing in this class resets it.
     */
    boolean otpRequested = false;

    String TAG = LoginActivity.class.getName();


    /**
     * ButterKnife.bind has to run first, because each of the following lines uses a view field
     * that the binding fills.
     */
    private void initialize() {
        context = this;
        ButterKnife.bind(this);
        firebaseAuth = FirebaseAuth.getInstance();

        mETMobileNumberInput.setOnFocusChangeListener(new LoginFocusListener(this));
        setupTermsText(
                context,
                mTVTermsConditions,
                getString(R.string.byClicking),
                getString(R.string.terms_and_condition),
                getString(R.string.and),
                getString(R.string.privacy_policy));
        verificationCallback = new LoginPhoneAuthCallback(this);
        // Starts disabled so no OTP can be requested before the number watcher, which receives
        // this activity, sees valid input.
        mBtnLogin.setEnabled(false);
        mETMobileNumberInput.addTextChangedListener(new MobileNumberTextWatcher(this));

    }


    // OnClick
    public void clickLoginButton(View view) {
        GPLGamesApplication.logEvent(context, "btn_click_get_otp", null);
        // The field holds only the local digits, so the country code is prepended to give the
        // international form that Firebase expects.
        sendOtp("+91" + mETMobileNumberInput.getText());
    }

    public void clickSkipNow(View view) {
        GPLGamesApplication.logEvent(context, "btn_click_skip", null);
        AppHelper.openMain(this, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initialize();
    }


    private void sendOtp(String mobileNumber) {
        // The spinner is shown here and is not hidden anywhere in this class.
        mRLProgressBar.setVisibility(View.VISIBLE);
        // Codes stay valid for up to 90 seconds; passing the activity ties the callbacks to its
        // lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(mobileNumber, 90, TimeUnit.SECONDS, LoginActivity.this, verificationCallback);
        otpRequested = true;
    }

    /**
     * Call the firebase for credentials or otp
     */
    void signInWithCredential(PhoneAuthCredential phoneAuthCredential) {
        // The listener is bound to this activity, so completion is delivered only while the
        // activity is active.
        firebaseAuth.signInWithCredential(phoneAuthCredential)
                .addOnCompleteListener(this, new LoginSignInListener(this));
    }


    /**
     * Builds "byClicking terms and privacyPolicy" and makes the two link phrases clickable.
     */
    private static void setupTermsText(
            Context context,
            TextView textView,
            String byClicking,
            String terms,
            String and,
            String privacyPolicy) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(byClicking + " ");
        stringBuilder.append(terms);
        // Each span starts at length minus the phrase length just after the append, so it covers
        // exactly that phrase; for example, an 11-char prefix plus a space puts terms at offset
        // 12.
        stringBuilder.setSpan(
                new TermsLinkSpan(context),
                stringBuilder.length() - terms.length(),
                stringBuilder.length(),
                0);
        stringBuilder.append(" " + and + " ");
        stringBuilder.append(privacyPolicy);
        stringBuilder.setSpan(
                new PrivacyLinkSpan(context),
                stringBuilder.length() - privacyPolicy.length(),
                stringBuilder.length(),
                0);
        // Without LinkMovementMethod, taps on clickable spans in a TextView are not dispatched.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(stringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Update Login request by follow fields
     */
    final void sendLoginRequest(LoginRequestDto dto, boolean update) {
        UtmParams params = new UtmParams();
        params.setUtm_campaign(AppPrefs.getUtmCampaign(context));
        params.setUtm_content(AppPrefs.getUtmContent(context));
        params.setUtm_medium(AppPrefs.getUtmMedium(context));
        params.setUtm_source(AppPrefs.getUtmSource(context));
        params.setUtm_term(AppPrefs.getUtmTerm(context));
        dto.setUtmParams(params);

        // The referrer code is the same stored UTM term value that was also put into utm_term
        // above.
        dto.setReferrerReferCode(AppPrefs.getUtmTerm(context));
        dto.setAppVersionCode(AppHelper.getVersionCode(context));
        dto.setUserDeviceId(AppHelper.getAndroidId(context));
        // A new client is built for each call, and enqueue sends asynchronously on a background
        // thread.
        ApiClient
                .createApiClient()
                .create(UserApi.class)
                .login(dto)
                .enqueue(new LoginResponseCallback(this, dto));
    }

}
