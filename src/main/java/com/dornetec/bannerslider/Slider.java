/*
 * The constructor builds the children: a RecyclerView with a horizontal LinearLayoutManager and a
 * PagerSnapHelper, then a LinearLayout of dots laid over its bottom edge. setAdapter creates a
 * PositionController and a SlideAdapter that refer to each other, then rebuilds the dots. The
 * scroll listener maps the snapped adapter position back to a slide index through that controller
 * and lights the matching dot. The indicator style and click listener are kept in fields, so they
 * carry over to each later setAdapter.
 */
package com.dornetec.bannerslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.R;
import com.dornetec.bannerslider.adapter.PositionController;
import com.dornetec.bannerslider.adapter.SlideAdapter;
import com.dornetec.bannerslider.adapter.SlideSource;
import com.dornetec.bannerslider.indicator.IndicatorView;
import com.dornetec.bannerslider.listener.SlideSelectListener;

/**
 * Banner carousel: the slides of a SlideSource in a horizontal RecyclerView that snaps one slide at
 * a time, with a row of indicator dots at the bottom centre. Slides neither loop nor advance by
 * themselves. A tap on a slide goes to the listener given to setOnSlideClickListener.
 * Slider.init must run before any slide binds, because SlideViewHolder loads images through the
 * service it sets.
 */
public class Slider extends FrameLayout {

    /**
     * Static, so it is shared by every Slider and outlives any one view; it stays null until init
     * runs.
     */
    private static ImageLoadingService imageLoadingService;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private PagerSnapHelper snapHelper;

    private LinearLayout indicatorGroup;

    /**
     * Defaults to 0, so the dots are circles unless setIndicatorStyle is called first.
     */
    private int indicatorStyle;

    /**
     * Kept here so that a listener set before setAdapter is handed to each new SlideAdapter.
     */
    private SlideSelectListener slideSelectListener;

    private SlideAdapter adapter;

    /**
     * Converts adapter positions to slide indexes; setAdapter creates it and replaces it on each
     * call.
     */
    private PositionController positionController;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);

        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        // Makes a fling stop with one slide aligned to the view, which is the child findSnapView
        // reports later.
        snapHelper.attachToRecyclerView(recyclerView);
        // Once a swipe settles, the dot of the slide now showing becomes the active one.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView gives the child nearest the snap point, or null when no child
                    // is laid out.
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        // getPosition gives the adapter position, and toSlidePosition turns it
                        // into the index of the dot to light.
                        showIndicator(positionController.toSlidePosition(layoutManager.getPosition(snapView)));
                    }
                }
            }
        });
        // Added first, so the dot row, added after it, is drawn on top of the slides.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorGroup = new LinearLayout(context);
        indicatorGroup.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Lifts the dot row off the bottom edge by the default indicator margin.
        indicatorParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.default_indicator_margins);
        addView(indicatorGroup, indicatorParams);
    }

    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    /**
     * The shape of the dots: 0 circle, 1 square, 2 rounded square, any other value a dash. It
     * applies to the dots made by the next setAdapter.
     */
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    /**
     * The listener gets the slide index of the tapped slide. It may be set before or after the
     * adapter.
     */
    public void setOnSlideClickListener(SlideSelectListener slideSelectListener) {
        this.slideSelectListener = slideSelectListener;
        if (adapter != null) {
            adapter.setListener(slideSelectListener);
        }
    }

    /**
     * Rebuilds the slides and one dot per slide from the source's current count, and shows the
     * first slide.
     */
    public void setAdapter(SlideSource slideSource) {
        // The controller and the adapter get the same source; the lines below link them in both
        // directions.
        positionController = new PositionController(slideSource, false);
        adapter = new SlideAdapter(slideSource, false,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                null, positionController);
        // Completes the two-way link: the adapter got the controller in its constructor, and the
        // controller gets the adapter here.
        positionController.setAdapter(adapter);
        // Reapplies the stored listener, which is still null if none has been set yet.
        adapter.setListener(slideSelectListener);
        recyclerView.setAdapter(adapter);

        // Old dots are removed first, so a second setAdapter never leaves extra dots behind.
        indicatorGroup.removeAllViews();
        // The count is read once here, so a later change in the source's count neither adds nor
        // removes dots.
        for (int i = 0; i < slideSource.getCount(); i++) {
            indicatorGroup.addView(new SlideIndicator(getContext(), indicatorStyle));
        }
        // Lights dot 0 to match the first slide; with an empty source there are no dots and
        // nothing changes.
        showIndicator(0);
    }

    /**
     * Activates only the dot whose index equals slidePosition and turns the rest off. For example,
     * with 3 dots and slidePosition 1, dots 0 and 2 turn off and dot 1 turns on; an index outside
     * 0 to 2 leaves every dot off.
     */
    private void showIndicator(int slidePosition) {
        for (int i = 0; i < indicatorGroup.getChildCount(); i++) {
            ((IndicatorView) indicatorGroup.getChildAt(i)).setActive(i == slidePosition);
        }
    }

    /**
     * A dot in the shape the indicator style names: white when active, half-transparent white
     * otherwise.
     */
    private static class SlideIndicator extends IndicatorView {

        /**
         * One drawable per dot, kept so setActive can recolour it in place without making a new
         * one.
         */
        private final GradientDrawable shape = new GradientDrawable();

        SlideIndicator(Context context, int style) {
            super(context, 0, true);
            // The base dot size in pixels, used for the corner radius and the dash size below.
            int size = (int) getResources().getDimension(R.dimen.default_indicator_size);
            switch (style) {
                case 0:
                    shape.setShape(GradientDrawable.OVAL);
                    break;
                case 1:
                    shape.setShape(GradientDrawable.RECTANGLE);
                    break;
                case 2:
                    shape.setShape(GradientDrawable.RECTANGLE);
                    // A quarter of the size; for example, a 12-pixel dot gets 3-pixel corners.
                    shape.setCornerRadius(size / 4f);
                    break;
                default:
                    // A bar a third as tall as it is wide, centred in the square dot.
                    shape.setShape(GradientDrawable.RECTANGLE);
                    // For a 12-pixel dot the bar is 12 by 4; Math.max keeps the height at least 1
                    // pixel when size is below 3.
                    shape.setSize(size, Math.max(1, size / 3));
                    break;
            }
            // Alpha 0x80 is 128 of 255, so every dot starts in the inactive colour.
            shape.setColor(0x80FFFFFF);
            setImageDrawable(shape);
        }

        @Override
        public void setActive(boolean active) {
            // Recolours the same drawable that was set as the image, so the dot changes without a
            // new drawable.
            shape.setColor(active ? Color.WHITE : 0x80FFFFFF);
            super.setActive(active);
        }
    }
}
