/*
 * Image view used as one indicator dot, laid out as a square with horizontal margins and centered
 * vertically. setActive scales the dot to 110% when it becomes active and back to 100% when it
 * does not. The change runs over 150 ms, or at once through a zero-duration animation. fillAfter
 * keeps the final scale after the animation ends.
 */
package com.dornetec.bannerslider.indicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornetec.R;

@SuppressLint("AppCompatCustomView")
public abstract class IndicatorView extends ImageView {

    /**
     * Holds the last state applied, so calling setActive again with the same value starts no
     * animation.
     */
    private boolean active = false;

    private boolean mustAnimateChange;

    private int size;

    public IndicatorView (Context context, int size, boolean mustAnimateChange) {
        super(context);

        this.size = size;
        this.mustAnimateChange = mustAnimateChange;
        applyLayoutParams();
    }

    private void applyLayoutParams () {
        // A size of 0 means the default dimension resource is used instead.
        if (size == 0) {
            size = (int) getResources().getDimension(R.dimen.default_indicator_size);
        }
        // The gravity and margins set here only take effect inside a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);

        int indicatorMargin = getResources().getDimensionPixelSize(R.dimen.default_indicator_margins);

        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(indicatorMargin, 0, indicatorMargin, 0);

        setLayoutParams(layoutParams);
    }

    public void setActive (boolean active) {
        // The state is compared before it is stored, so only a real change triggers scaling.
        if (this.active != active) {
            if (mustAnimateChange) {
                if (active) {
                    animateToSelected();
                } else {
                    animateToUnselected();
                }
            } else {
                if (active) {
                    scaleUp(0);
                } else {
                    scaleDown(0);
                }
            }
            this.active = active;
        }
    }

    /**
     * Affects only later calls to setActive, not a scale already applied.
     */
    public void setMustAnimateChange(boolean mustAnimate) {
        this.mustAnimateChange = mustAnimate;
    }

    private void animateToSelected () {
        scaleUp(150);
    }

    private void scaleUp(int duration) {
        // The 0.5 self-relative pivots scale the dot around its center, not its top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillAfter(true);

        startAnimation(scaleAnimation);
    }

    private void animateToUnselected () {
        scaleDown(150);
    }
    
    private void scaleDown(int duration) {
        // Starts from 1.1 to mirror scaleUp, so calling it without a prior scale-up jumps the dot
        // to 110% before shrinking it.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillAfter(true);

        startAnimation(scaleAnimation);
    }
}
