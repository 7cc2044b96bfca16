/*
 * Screen where the user enters the six-digit SMS code for a phone number sent here in the intent.
 * A valid code is turned into a Firebase phone credential together with the verification id from
 * the intent, and the sign-in result goes to OtpVerifyListener. sendLoginRequest then adds UTM
 * values, the app version and the device id to a login DTO and posts it to UserApi, with
 * OtpLoginCallback handling the reply. onCreate runs setupViews first, because the steps after it
 * need the bound views and the context that setupViews sets.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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

public class OtpVerificationActivity extends BlockListActivity {

    private FirebaseAuth firebaseAuth;
    TextView mTVBrandTagLine;
    TextView mTVTermsConditions;
    Button mBtnLogin;
    ImageView mIVBrandLogo;
    TextView mTVMobileNumberInput;
    EditText mTVOTPInput;
    RelativeLayout mRLProgressBar;
    String TAG = OtpVerificationActivity.class.getName();
    Context context;
    /**
     * Filled from the "otp_verification_id" extra; it stays null when that extra is absent.
     */
    String verificationId;
    PhoneAuthProvider.ForceResendingToken resendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    private String otp;
    boolean isVerifying = false;

    /**
     * Reads the id and the displayed number only when the id extra exists. Otherwise both keep
     * their earlier state.
     */
    private void loadIntentExtras() {
        if (getIntent().getExtras() != null && getIntent().hasExtra("otp_verification_id")) {
            verificationId = getIntent().getStringExtra("otp_verification_id");
            mTVMobileNumberInput.setText(getIntent().getStringExtra("mobile_number"));
        }
    }

    /**
     * ButterKnife.bind fills every view field, so it must come before any use of them. The login
     * button starts disabled, and the OTP field's edits go to an OtpTextWatcher that holds this
     * activity.
     */
    private void setupViews() {
        context = this;
        ButterKnife.bind(this);
        mRLProgressBar.setVisibility(View.GONE);
        firebaseAuth = FirebaseAuth.getInstance();
        verificationCallbacks = new OtpPhoneAuthCallback(this);
        mTVOTPInput.addTextChangedListener(new OtpTextWatcher(this));
        mBtnLogin.setEnabled(false);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorSemiTransparent));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These flags let the layout extend under the status bar, which is then given a
            // semi-transparent color.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.colorSemiTransparent));
        }
    }

    /**
     * Accepts exactly six characters. For example, "12345" shows the invalid-OTP toast, while
     * "123456" shows the progress overlay, logs the click event and starts verification. The
     * overlay is not hidden here.
     */
    public void clickLoginButton(View view) {
        otp = mTVOTPInput.getText().toString();
        if (otp != null && otp.isEmpty() == false && otp.length() == 6) {
            mRLProgressBar.setVisibility(View.VISIBLE);
            GPLGamesApplication.logEvent(context,"btn_click_verify_otp",null);
            verifyOtp(verificationId, otp);
        } else
            Toast.makeText(context, getString(R.string.ivalid_otp_value), Toast.LENGTH_LONG).show();
    }

    /**
     * Reopens the splash screen with no extras and finishes this activity, so it leaves the back
     * stack.
     */
    public void editNumberClick() {
        AppHelper.openSplash(context, null);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        // The order matters: loadIntentExtras writes to a bound view, and the terms text uses the
        // context that setupViews assigns.
        setupViews();
        loadIntentExtras();
        setTermsAndConditionsText(context, mTVTermsConditions, getString(R.string.byClicking), getString(R.string.terms_and_condition), getString(R.string.and), getString(R.string.privacy_policy));
    }

    /**
     * Only builds the credential from the id and the typed code. Nothing is sent until
     * signInWithCredential runs.
     */
    private void verifyOtp(String verificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithCredential(credential);
    }

    private void signInWithCredential(PhoneAuthCredential credential) {
        // Passing the activity ties the listener to its lifecycle, so Firebase drops the callback
        // once the activity stops.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OtpVerifyListener(this));
    }

    // Builds "<byClicking> <terms> <and> <privacyPolicy>" with clickable terms and privacy policy parts
    private static void setTermsAndConditionsText(Context ctx, TextView t, String byClicking, String terms, String and, String privacyPolicy) {
        SpannableStringBuilder textToDisplay = new SpannableStringBuilder();
        textToDisplay.append(byClicking + " ");
        textToDisplay.append(terms);
        // The span covers just the appended terms. With "By clicking" and "Terms" the buffer is 17
        // characters, so the span runs from 17 - 5 = 12 to 17.
        textToDisplay.setSpan(new TermsLinkSpan(ctx), textToDisplay.length() - terms.length(), textToDisplay.length(), 0);
        textToDisplay.append(" " + and + " ");
        textToDisplay.append(privacyPolicy);
        // Same calculation for the privacy-policy text, which is now the end of the buffer.
        textToDisplay.setSpan(new PrivacyLinkSpan(ctx), textToDisplay.length() - privacyPolicy.length(), textToDisplay.length(), 0);
        // Without LinkMovementMethod the clickable spans would not react to taps.
        t.setMovementMethod(LinkMovementMethod.getInstance());
        t.setGravity(Gravity.CENTER_HORIZONTAL);
        t.setText(textToDisplay, TextView.BufferType.SPANNABLE);
    }

    /**
     * Fills the given DTO in place with the stored UTM values, app version code and Android ID.
     * The stored UTM term is also sent as the referrer code.
     */
    void sendLoginRequest(LoginRequestDto loginRequestDto) {
        UtmParams utmParams = new UtmParams();
        utmParams.setUtm_campaign(AppPrefs.getUtmCampaign(context));
        utmParams.setUtm_content(AppPrefs.getUtmContent(context));
        utmParams.setUtm_medium(AppPrefs.getUtmMedium(context));
        utmParams.setUtm_source(AppPrefs.getUtmSource(context));
        utmParams.setUtm_term(AppPrefs.getUtmTerm(context));
        loginRequestDto.setUtmParams(utmParams);
        loginRequestDto.setAppVersionCode(AppHelper.getVersionCode(context));
        loginRequestDto.setUserDeviceId(AppHelper.getAndroidId(context));
        loginRequestDto.setReferrerReferCode(AppPrefs.getUtmTerm(context));
        // enqueue returns at once. OtpLoginCallback receives both this activity and the same DTO
        // when the reply arrives.
        ApiClient.createApiClient().create(UserApi.class).login(loginRequestDto)
                .enqueue(new OtpLoginCallback(this, loginRequestDto));
    }
}
