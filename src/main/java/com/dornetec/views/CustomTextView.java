/*
 * Text view that sets its font from the customFont layout attribute while being inflated, fetching
 * it through TypefaceCache.
 */
package com.dornetec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.dornetec.R;
import com.dornetec.utils.TypefaceCache;

public class CustomTextView extends AppCompatTextView
{
	/**
	 * Tag for the error logged when a font cannot be loaded.
	 */
	private final static String logTag = CustomTextView.class.getSimpleName();
	
	public CustomTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		applyAttributes(context, attrs);
	}
	
	public CustomTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}
	
	private void applyAttributes(Context context, AttributeSet attrs)
	{

		final TypedArray TA = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
		// Null when the attribute is absent; the value goes to TypefaceCache as is.
		String fontName = TA.getString(R.styleable.CustomTextView_customFont);
		
		loadTypeface(context, fontName);
		
		// Recycling comes after the string has been copied out of the TypedArray.
		TA.recycle();
	}
	
	/**
	 * Returns false and keeps the existing typeface if TypefaceCache throws; otherwise applies the
	 * font and returns true, so callers can switch fonts at runtime.
	 */
	public boolean loadTypeface(Context context, String fontName)
	{
	
		Typeface typeface = null;
		
		try
		{
			
			typeface = TypefaceCache.getTypeface(context, fontName);
		}
		catch (Exception e)
		{
			Log.e(logTag, "Unable to load typeface: " + e.getMessage());
			return false;
		}
		
		this.setTypeface(typeface);
		
		return true;
	}
	
}
