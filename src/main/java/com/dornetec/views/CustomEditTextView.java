/*
 * Edit field that applies the font named by its customFont layout attribute during inflation, with
 * the font looked up through TypefaceCache.
 */
package com.dornetec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.dornetec.R;
import com.dornetec.utils.TypefaceCache;

public class CustomEditTextView extends AppCompatEditText {

    /**
     * Tag for the error logged when a font cannot be loaded.
     */
    private final static String logTag = CustomEditTextView.class.getSimpleName();

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Uses the CustomTextView styleable, so both custom views read the same customFont
        // attribute.
        final TypedArray TA = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // Returns null when the layout does not set customFont; that null is passed on to
        // TypefaceCache unchanged.
        String fontName = TA.getString(R.styleable.CustomTextView_customFont);
        loadTypeface(context, fontName);
        // The TypedArray is recycled only after the font name has been read from it.
        TA.recycle();
    }

    /**
     * Any exception from the cache is logged and the call returns false, leaving the view's
     * current typeface in place; on success it sets the font and returns true.
     */
    public boolean loadTypeface(Context context, String fontName) {
        Typeface typeface = null;
        try {
            typeface = TypefaceCache.getTypeface(context, fontName);
        } catch (Exception e) {
            Log.e(logTag, "Unable to load typeface: " + e.getMessage());
            return false;
        }
        this.setTypeface(typeface);
        return true;
    }

}
