/*
 * Caches typefaces from the app's assets by file name so each font loads once per process. A
 * failed load returns null and is not cached, so the next call tries again.
 */
package com.dornetec.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {
    private static HashMap<String, Typeface> typefaces = new HashMap<String, Typeface>();
    public static Typeface getTypeface(Context context, String fontName)
    {
        Typeface typeface = typefaces.get(fontName);
        if(typeface == null)
        {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            }
            catch(Exception e) {
                return null;
            }
            typefaces.put(fontName, typeface);
        }
        return typeface;
    }
}
