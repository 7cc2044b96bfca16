/*
 * Raises, and optionally enlarges, ViewPager cards as the user swipes between them. It registers
 * itself for page-change events on construction and reads the cards, the count and the base
 * elevation from a CardProvider. During a scroll, onPageScrolled blends the two cards involved:
 * the one being left shrinks toward normal and the one arriving grows, by up to 10% in scale and
 * up to six times the base elevation. setScaled switches enlargement on or off and animates the
 * current card.
 */
package com.dornetec.viewpager;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class PagerCardScaler implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    private ViewPager viewPager;
    private boolean scaled;
    private float lastOffset;
    private CardProvider provider;
    public PagerCardScaler(ViewPager viewPager,CardProvider provider){
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        this.provider = provider;
    }
    public void setScaled(boolean scaled) {
        // Animates only when the value changes; passing the same value again just stores it.
        if(!this.scaled&&scaled) {
            CardView cardView = provider.getCardAt(viewPager.getCurrentItem());
            if(cardView!=null) {
                cardView.animate().scaleY(1.1f);
                cardView.animate().scaleX(1.1f);
            }
        } else if(this.scaled&&!scaled){
            CardView cardView = provider.getCardAt(viewPager.getCurrentItem());
            if(cardView!=null) {
                cardView.animate().scaleY(1f);
                cardView.animate().scaleX(1f);
            }
        }
        this.scaled = scaled;
    }
    @Override
    public void transformPage(View page, float position) {

    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float baseElevation = provider.getBaseElevation();
        // A falling offset since the last call means the swipe is going back toward position, so
        // the roles flip and position+1 is the card being left. Example going forward from page 2
        // with offset 0.3: current 2, next 3, relOffset 0.3; the current card gets scale 1.07 and
        // elevation 4.5×base, the next gets scale 1.03 and elevation 2.5×base.
        boolean right = lastOffset>positionOffset;
        int currentPosition = right?position+1:position;
        int nextPosition= right?position:position+1;
        float relOffset = right?1-positionOffset:positionOffset;
        // On the last page position+1 is out of range, so nothing changes and lastOffset keeps its
        // old value.
        if(nextPosition>provider.getCount()-1 || currentPosition>provider.getCount()-1){
            return;
        }
        CardView currentCard = provider.getCardAt(currentPosition);
        if(currentCard!=null) {
            if(scaled) {
                float nextScale = (float)(1f+(1-relOffset)*0.1);
                currentCard.setScaleX(nextScale);
                currentCard.setScaleY(nextScale);
            }
            currentCard.setCardElevation(baseElevation+(1-relOffset)*5*baseElevation);
        }
        CardView nextCard =provider.getCardAt(nextPosition);
        if(nextCard!=null) {
            if(scaled) {
                float nextScale = (float)(1f+(relOffset)*0.1);
                nextCard.setScaleX(nextScale);
                nextCard.setScaleY(nextScale);
            }
            nextCard.setCardElevation(baseElevation+(relOffset)*5*baseElevation);
        }
        // Stored so the next callback can detect the swipe direction.
        lastOffset = positionOffset;
    }
    @Override
    public void onPageSelected(int position) {

    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
    public interface CardProvider{
        /**
         * May return null; both setScaled and onPageScrolled skip a missing card.
         */
        CardView getCardAt(int position);
        float getBaseElevation();
        int getCount();
    }
}
