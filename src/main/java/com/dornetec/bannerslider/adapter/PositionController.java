/*
 * Maps between slide indices from a SlideSource and positions in the RecyclerView adapter. When
 * looping, position 0 holds a copy of the last slide, the final position holds a copy of the
 * first, and real slides sit at 1 to count. setAdapter must be called before toSlidePosition or
 * getNextPosition, since both read the adapter's item count.
 */
package com.dornetec.bannerslider.adapter;

import android.util.Log;

public class PositionController {

    private SlideSource slides;

    private boolean looping;

    private SlideAdapter adapter;

    public PositionController(SlideSource slides, boolean looping) {
        this.slides = slides;
        this.looping = looping;
    }

    public void setAdapter(SlideAdapter adapter) {
        this.adapter = adapter;
    }

    //Calculates which adapter position the given slide holds
    public int toAdapterPosition(int slidePosition) {
        if (looping) {
            // An out-of-range slide falls back to slide 0, and the +1 skips the leading copy, so
            // slide 2 of 5 becomes adapter position 3.
            if (slidePosition < 0 || slidePosition >= slides.getCount()) {
                Log.e("PositionController", "setSelectedSlide: " + "Invalid Item Position");
                slidePosition = 0;
            }

            slidePosition += 1;
        }
        return slidePosition;
    }

    public int toSlidePosition(int adapterPosition) {
        if (looping) {
            if (adapterPosition == 0) {
                // Position 0 is the copy of the last slide: with 5 slides the item count is 7, and
                // 7 - 3 gives slide 4.
                return adapter.getItemCount() - 3;
            } else if (adapterPosition == adapter.getItemCount() - 1) {
                return 0;
            }

            adapterPosition -= 1;
        }
        return adapterPosition;
    }

    public int getNextPosition(int currentPosition) {
        if (currentPosition < adapter.getItemCount() - 1) {
            return currentPosition + 1;
        }
        // At the end, looping wraps to position 1, the first real slide, rather than to the copy
        // at 0.
        return looping ? 1 : 0;
    }

    public void setLooping(boolean mustLoop) {
        this.looping = mustLoop;
    }


    public int getLastPosition() {
        return slides.getCount() - 1;
    }

    public int getFirstPosition() {
        return 0;
    }

}
