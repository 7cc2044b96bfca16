/*
 * Abstract supplier of slides: a count, and a way to bind one slide by index into a holder.
 */
package com.dornetec.bannerslider.adapter;

import com.dornetec.bannerslider.viewholder.SlideViewHolder;

public abstract class SlideSource {

    public abstract int getCount();

    public abstract void bindSlide(int position, SlideViewHolder viewHolder);

}
