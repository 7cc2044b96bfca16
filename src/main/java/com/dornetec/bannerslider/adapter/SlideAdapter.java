/*
 * RecyclerView adapter that shows each slide of a SlideSource in a center-cropped ImageView. With
 * looping on, it reports two extra items and binds those wrap-around copies through
 * PositionController. Each bind attaches a SlideClickListener, which reads this adapter's listener
 * and positionController at click time, along with the shared touch listener. This class and
 * PositionController each keep their own looping flag, and the two must match for positions to
 * line up.
 */
package com.dornetec.bannerslider.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.bannerslider.SlideType;
import com.dornetec.bannerslider.listener.SlideSelectListener;
import com.dornetec.bannerslider.viewholder.SlideViewHolder;

public class SlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so SlideClickListener can read it when a click arrives.
     */
    SlideSelectListener listener;

    private SlideSource slides;

    private ViewGroup.LayoutParams imageLayoutParams;

    private boolean looping;

    private View.OnTouchListener touchListener;

    PositionController positionController;

    public SlideAdapter(@NonNull SlideSource slides, boolean looping, ViewGroup.LayoutParams imageLayoutParams, View.OnTouchListener touchListener, PositionController positionController) {
        this.slides = slides;
        this.imageLayoutParams = imageLayoutParams;
        this.looping = looping;
        this.touchListener = touchListener;
        this.positionController = positionController;
    }

    public void setListener(SlideSelectListener listener) {
        this.listener = listener;
        // Rebinds every visible item after the listener changes.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the image view type gets a holder here.
        if (viewType == SlideType.IMAGE.getViewType()) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(imageLayoutParams);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            return new SlideViewHolder(imageView);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        int slidesCount = slides.getCount();
        // With 5 slides this returns 7 when looping, for the two copies, and 5 otherwise.
        return slidesCount + (looping ? 2 : 0);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!looping) {
            slides.bindSlide(position, (SlideViewHolder) viewHolder);
        } else {
            // The first and last positions are the wrap-around copies, and middle positions shift
            // down by one, so position 3 binds slide 2.
            if (position == 0) {
                //Bind last slide
                slides.bindSlide(positionController.getLastPosition(), (SlideViewHolder) viewHolder);
            } else if (position == getItemCount() - 1) {
                //Bind first slide
                slides.bindSlide(positionController.getFirstPosition(), (SlideViewHolder) viewHolder);
            } else {
                slides.bindSlide(position - 1, (SlideViewHolder) viewHolder);
            }
        }

        // The listener reads the holder's adapter position when clicked rather than the position
        // bound here, so a recycled holder reports its current slide.
        viewHolder.itemView.setOnClickListener(new SlideClickListener(this, viewHolder));
        viewHolder.itemView.setOnTouchListener(touchListener);
    }


}
