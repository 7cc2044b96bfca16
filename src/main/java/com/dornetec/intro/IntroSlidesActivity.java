/*
 * Hosts the intro flow. onCreate inflates activity_intro_slides, looks up the pager, the dot row,
 * the control bar and both buttons, and attaches the page-change and click listeners, each given
 * this activity. A subclass then calls setSlides, whose onSlidesReady hook decides when to call
 * showSlides; showSlides rebuilds the dots and the adapter, and onSlideSelected recolours the dots
 * and swaps next for finish. The colour fields are read lazily, in onSlideSelected and in the
 * adapter, so setters take effect on the next selection or the next page built. disableButtons and
 * onLoginFailed switch both buttons off and back on as a pair.
 */
package com.dornetec.intro;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dornetec.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of intro slides with a row of indicator dots and next / finish buttons. The next button
 * moves to the following slide; on the last slide the finish button takes its place and calls
 * onFinishClicked. setSlides hands the slides over and calls onSlidesReady, which decides when
 * showSlides puts them on screen. Colours are passed as colour resource ids.
 */
public abstract class IntroSlidesActivity extends AppCompatActivity {
    View mContentView;
    ViewPager mPager;
    LinearLayout mIndicator;
    View mControls;
    Button mNextButton;
    Button mFinishButton;
    /**
     * Starts empty so that showSlides and onSlideSelected work before setSlides; setSlides
     * replaces it with the caller's own list, which the adapter then shares.
     */
    List<IntroSlide> mSlides = new ArrayList<>();
    /**
     * Colour resource ids, not ARGB values: they are resolved through ContextCompat.getColor each
     * time a dot or title is coloured.
     */
    int mActiveIndicatorColor = R.color.colorAccent;
    int mInactiveIndicatorColor = R.color.divider_color;
    int mTitleColor = R.color.colorPrimaryText;

    public abstract void onFinishClicked();

    public abstract void onSlidesReady();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, which would otherwise
        // return null.
        setContentView(R.layout.activity_intro_slides);
        mContentView = findViewById(R.id.intro_root);
        mPager = findViewById(R.id.intro_pager);
        mIndicator = findViewById(R.id.intro_indicator);
        mControls = findViewById(R.id.intro_controls);
        mNextButton = findViewById(R.id.intro_next);
        mFinishButton = findViewById(R.id.intro_finish);
        mPager.addOnPageChangeListener(new IntroPageChangeListener(this));
        mNextButton.setOnClickListener(new IntroNextClickListener(this));
        mFinishButton.setOnClickListener(new IntroFinishClickListener(this));
    }

    public View getContentView() {
        return mContentView;
    }

    public void setSlides(List<IntroSlide> slides) {
        // The list is kept by reference, not copied, and the override of onSlidesReady runs after
        // the assignment, so it can already call showSlides.
        mSlides = slides;
        onSlidesReady();
    }

    public void showSlides() {
        // Removing the old dots first keeps one dot per slide when showSlides runs again. It also
        // keeps every indicator child a view with a GradientDrawable background, which the cast in
        // onSlideSelected relies on.
        mIndicator.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.default_indicator_size);
        int margin = getResources().getDimensionPixelSize(R.dimen.default_indicator_margins);
        for (int i = 0; i < mSlides.size(); i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            dot.setLayoutParams(params);
            // Each dot gets its own oval drawable with no colour yet; onSlideSelected fills it in,
            // so the dots only show a colour once showSlides reaches that call.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            mIndicator.addView(dot);
        }
        // A new adapter on every call makes the pager rebuild its pages from the current list.
        mPager.setAdapter(new IntroSlidesAdapter(this, mSlides));
        // Colours the dots and sets the buttons for whatever page the pager is on, because no page
        // change may follow; on a first show that is page 0.
        onSlideSelected(mPager.getCurrentItem());
    }

    /**
     * Marks the slide's dot as active and shows finish instead of next on the last slide.
     */
    void onSlideSelected(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) mIndicator.getChildAt(i).getBackground();
            // Example with three slides at position 1: dot 1 takes the active colour, and dots 0
            // and 2 take the inactive one.
            shape.setColor(ContextCompat.getColor(this, i == position ? mActiveIndicatorColor : mInactiveIndicatorColor));
        }
        // With three slides only position 2 counts as last, which hides next and shows finish.
        // With no slides, size - 1 is -1, so isLast is false and next stays visible.
        boolean isLast = position == mSlides.size() - 1;
        mNextButton.setVisibility(isLast ? View.GONE : View.VISIBLE);
        mFinishButton.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    public void setFinishButtonTitle(String title) {
        mFinishButton.setText(title);
    }

    public void showNavigationControls(boolean show) {
        // GONE rather than INVISIBLE, so the bar gives up its space while it is hidden.
        mControls.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void disableButtons() {
        mNextButton.setEnabled(false);
        mFinishButton.setEnabled(false);
    }

    /**
     * The login started from finish did not succeed: the buttons that disableButtons switched off
     * work again, so the user can go on.
     */
    public void onLoginFailed() {
        mNextButton.setEnabled(true);
        mFinishButton.setEnabled(true);
    }

    public void setActiveIndicatorColor(int color) {
        // Takes effect at the next onSlideSelected call; dots already drawn keep their colour
        // until then.
        mActiveIndicatorColor = color;
    }

    public void setInactiveIndicatorColor(int color) {
        mInactiveIndicatorColor = color;
    }

    public void setTitleColor(int color) {
        // Pages already built keep their title colour, because the adapter reads this field only
        // when it instantiates a page.
        mTitleColor = color;
    }
}
