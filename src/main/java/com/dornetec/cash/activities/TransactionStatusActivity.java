/*
 * Shows the outcome of a payment charge passed in the launching intent under CHARGE_RESPONSE.
 * onCreate sets the layout, binds the views and then reads the response. Only a PAYTM_OK or GPL_OK
 * internal response updates the screen, based on the billing status: failed and success set the
 * text and icon and stop any spin, while pending spins the icon and sends one status request
 * answered by TransactionResponseCallback. Done acts as back.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dornetec.api.ApiClient;
import com.dornetec.api.service.PaymentApi;
import com.dornetec.cash.R;
import com.dornetec.pojos.ChargingResponse;

public class TransactionStatusActivity extends BlockListActivity {
    Context context;
    ChargingResponse chargingResponse;

    ImageView ivStatus;
    TextView tvStatus;
    TextView tvStatusDescription;
    View vwDone;
    Button btnDone;

    private void loadChargingResponse() {
        // A missing CHARGE_RESPONSE key yields null, which checkChargingResponse leaves unshown.
        chargingResponse = (ChargingResponse) getIntent().getExtras().getSerializable("CHARGE_RESPONSE");
        checkChargingResponse();
    }

    private void initialize() {
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_status);
        initialize();
        // Must follow initialize, because showing the status writes to views bound there.
        loadChargingResponse();


    }

    /**
     * A null response, or any other internal response, leaves the layout's default content in
     * place.
     */
    final void checkChargingResponse() {
        if (chargingResponse != null) {
            switch (chargingResponse.getChargingInternalResponse()) {
                case PAYTM_OK:
                    showTransactionStatus();
                    break;
                case GPL_OK:
                    showTransactionStatus();
                    break;
                default:
                    break;
            }
        }
    }

    private void showTransactionStatus() {
        final AlphaAnimation blinkanimation = new AlphaAnimation(0.0f, 1.0f);
        blinkanimation.setDuration(50);
        blinkanimation.setStartOffset(20);
        blinkanimation.setRepeatMode(AlphaAnimation.RESTART);
        blinkanimation.setRepeatCount(AlphaAnimation.INFINITE);

        Animation rotation;

        // A status not listed below leaves the views unchanged.
        switch (chargingResponse.getBillingTransactionStatus()) {
            case FAILED:
                tvStatus.setText(context.getString(R.string.transaction_failed));
                tvStatusDescription.setText(context.getString(R.string.failure_help_text));
                ivStatus.clearAnimation();
                ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_failed));
                if (ivStatus.getAnimation() != null) {
                    rotation = ivStatus.getAnimation();
                    rotation.cancel();
                    ivStatus.clearAnimation();
                    ivStatus.setRotation(360);
                }
                //set status image
                break;
            case PENDING:
                tvStatus.setText(context.getString(R.string.transaction_pending));
                tvStatusDescription.setText(context.getString(R.string.pending_help_text));
                // fillAfter keeps the icon at the rotation's end state once the animation
                // finishes.
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate);
                anim.setFillAfter(true);
                ivStatus.clearAnimation();
                ivStatus.startAnimation(anim);
                ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_pending));
                //set status image
                startPendingPolling();
                break;
            case SUCCESS:
                tvStatus.setText(context.getString(R.string.success));
                tvStatusDescription.setText(context.getString(R.string.success_help_text));
                // Stops a spin left over from an earlier pending state; 360 degrees leaves the
                // icon upright.
                if (ivStatus.getAnimation() != null) {
                    rotation = ivStatus.getAnimation();
                    rotation.cancel();
                    ivStatus.clearAnimation();
                    ivStatus.setRotation(360);
                }
                ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_success));
                //set status image
                break;
        }
    }

    private void startPendingPolling() {
        ApiClient.createApiClient().create(PaymentApi.class).getTransactionStatus(chargingResponse.getTransactionId()).enqueue(new TransactionResponseCallback(this));

    }

    /**
     * Bound to the Done button, and behaves like the back key.
     */
    public void btnDone(View view) {
        onBackPressed();

    }
}
