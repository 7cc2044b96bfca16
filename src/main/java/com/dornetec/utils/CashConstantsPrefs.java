/*
 * Keeps boolean flags in a private preferences file of their own, so AppPrefs.clearAll does not
 * remove them; each call reopens the file and writes commit synchronously.
 */
package com.dornetec.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CashConstantsPrefs
{
	public static void setFlag(Context context, String key, boolean value)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-cash-constants", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	/**
	 * The caller's default comes back only when the key is absent; a stored non-boolean value
	 * makes getBoolean throw.
	 */
	public static boolean getFlag(Context context, String key, boolean defaultValue)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-cash-constants", Context.MODE_PRIVATE);
		return pref.getBoolean(key, defaultValue);
	}
}
