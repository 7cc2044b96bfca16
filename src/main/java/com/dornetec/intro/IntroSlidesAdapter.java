/*
 * PagerAdapter that turns each IntroSlide into a page view on demand, reading the activity's title
 * colour field as it goes. The page view itself is the key object that instantiateItem returns.
 * That is why isViewFromObject compares by identity and destroyItem casts the key back to a View
 * to remove it.
 */
package com.dornetec.intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.dornetec.R;

import java.util.List;

/**
 * Builds one page per slide from item_intro_slide. The title takes the activity's title colour.
 */
class IntroSlidesAdapter extends PagerAdapter {
    /**
     * Used as the inflation context and as the source of mTitleColor.
     */
    final IntroSlidesActivity activity;
    final List<IntroSlide> slides;

    IntroSlidesAdapter(IntroSlidesActivity activity, List<IntroSlide> slides) {
        this.activity = activity;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        // Read from the shared list on each call, so it tracks that list's current size.
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        IntroSlide slide = slides.get(position);
        // attachToRoot is false, so the layout params come from the container while the view is
        // added explicitly below, as PagerAdapter expects instantiateItem to do.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_intro_slide, container, false);
        TextView title = view.findViewById(R.id.intro_slide_title);
        TextView description = view.findViewById(R.id.intro_slide_description);
        ImageView image = view.findViewById(R.id.intro_slide_image);
        title.setText(slide.getTitle());
        title.setTextColor(ContextCompat.getColor(activity, activity.mTitleColor));
        description.setText(slide.getDescription());
        image.setImageResource(slide.getImageRes());
        // 0 is the unset background from IntroSlide, so such pages keep the background that the
        // layout gives them.
        if (slide.getBackgroundColor() != 0) {
            view.setBackgroundColor(ContextCompat.getColor(activity, slide.getBackgroundColor()));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
