/*
 * Lists the kinds of slide with the RecyclerView view type each one uses; IMAGE is the only kind.
 */
package com.dornetec.bannerslider;

/**
 * SlideAdapter does not override getItemViewType, so every item has RecyclerView's default view
 * type 0, which IMAGE must equal.
 */
public enum SlideType {
    IMAGE(0);

    private final int viewType;

    SlideType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
