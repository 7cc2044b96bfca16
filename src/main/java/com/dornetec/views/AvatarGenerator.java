/*
 * Lazily created singleton whose createAvatar builds a separate Drawable on each call. The two
 * Paints are created per avatar and captured by the anonymous class, so alpha or a colour filter
 * set on one avatar leaves the others alone. The circle and the letter are sized from the
 * drawable's bounds at draw time, so the same avatar can be drawn at any size.
 */
package com.dornetec.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Makes letter avatars: one shared instance.
 */
public class AvatarGenerator
{
	private static AvatarGenerator instance;

	private AvatarGenerator()
	{
	}

	public static AvatarGenerator getInstance()
	{
		// Created on the first call; later calls return the same instance.
		if (instance == null)
			instance = new AvatarGenerator();
		return instance;
	}

	/**
	 * A drawable that fills the largest circle in its bounds with the ARGB color and draws the
	 * letter in white at its centre, half the circle's diameter high.
	 */
	public Drawable createAvatar(final String letter, final int color)
	{
		final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setColor(color);
		final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.WHITE);
		// Centre alignment makes the x given to drawText the letter's horizontal middle, so draw
		// can pass the bounds' centre x.
		textPaint.setTextAlign(Paint.Align.CENTER);

		return new Drawable()
		{
			@Override
			public void draw(Canvas canvas)
			{
				Rect bounds = getBounds();
				// Example: bounds of 100 by 60 give a diameter of 60, a circle of radius 30 at the
				// centre, and a text size of 30.
				float diameter = Math.min(bounds.width(), bounds.height());
				canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), diameter / 2f, circlePaint);
				textPaint.setTextSize(diameter / 2f);
				// The baseline sits so that the text's ascent and descent are split evenly around
				// the centre.
				float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
				// Example: with an ascent of -28 and a descent of 7, the sum halves to -10.5, so
				// the baseline sits 10.5 below the centre.
				canvas.drawText(letter, bounds.exactCenterX(), baseline, textPaint);
			}

			@Override
			public void setAlpha(int alpha)
			{
				// Alpha goes to both paints so the circle and the letter fade together;
				// invalidateSelf asks the drawable's callback to redraw.
				circlePaint.setAlpha(alpha);
				textPaint.setAlpha(alpha);
				invalidateSelf();
			}

			@Override
			public void setColorFilter(ColorFilter colorFilter)
			{
				circlePaint.setColorFilter(colorFilter);
				textPaint.setColorFilter(colorFilter);
				invalidateSelf();
			}

			@Override
			public int getOpacity()
			{
				// Translucent because the area outside the circle is left undrawn and the alpha
				// can be lowered.
				return PixelFormat.TRANSLUCENT;
			}
		};
	}
}
