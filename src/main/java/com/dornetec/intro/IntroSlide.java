/*
 * Value object for one intro page, read by IntroSlidesAdapter when it builds that page. Title,
 * description and image are fixed at construction. The background colour starts at 0, the int
 * field default, and changes only through setBackgroundColor, so a slide that never calls it gets
 * no background.
 */
package com.dornetec.intro;

/**
 * One intro page: a title, a description and an image (drawable resource id). The background is a
 * colour resource id; 0 leaves the page without a background colour.
 */
public class IntroSlide {
    private String title;
    private String description;
    private int imageRes;
    private int backgroundColor;

    public IntroSlide(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
