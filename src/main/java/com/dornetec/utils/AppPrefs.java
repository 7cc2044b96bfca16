/*
 * Reads and writes app settings in one private SharedPreferences file through static helpers, so
 * no instance or state is kept between calls. Each method reopens the file by name, and each write
 * goes through its own editor and commit(). Beside the typed getters and setters, it keeps page
 * URLs that fall back to fixed defaults, a partial session clear, and five utm values that read
 * back as null when unset.
 */
package com.dornetec.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs
{
	/**
	 * A key that was never written reads as false, so absence and a stored false look the same to
	 * callers.
	 */
	public static boolean getBoolean(Context context, String key)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getBoolean(key, false);
	}

	public static boolean getBooleanWithDefault(Context context, String key, boolean defaultValue)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getBoolean(key, defaultValue);
	}

	/**
	 * Missing keys read as 0; use getIntWithDefault when 0 is a meaningful stored value.
	 */
	public static int getInt(Context context, String key)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getInt(key, 0);
	}

	public static int getIntWithDefault(Context context, String key, int defaultValue)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getInt(key, defaultValue);
	}

	/**
	 * SharedPreferences does not convert between types, so getLong on a key written by setInt
	 * throws ClassCastException.
	 */
	public static long getLongWithDefault(Context context, String key, long defaultValue)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		try
		{
			// Example: after setInt(ctx, "k", 5), getLongWithDefault(ctx, "k", -1) goes to the
			// catch and returns -1, not 5.
			return pref.getLong(key, defaultValue);
		}
		catch (ClassCastException e)
		{
			// value stored under another type
		}
		return defaultValue;
	}

	/**
	 * The value is stored as a float and widened on read, so precision lost in setFloat does not
	 * come back; a missing key gives 0.0.
	 */
	public static double getFloat(Context context, String key)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getFloat(key, 0);
	}

	/**
	 * A key stored under a non-String type makes getString throw ClassCastException, which is not
	 * caught here.
	 */
	public static String getString(Context context, String key, String defaultValue)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString(key, defaultValue);
	}

	/**
	 * commit() writes to disk synchronously and blocks the calling thread; its boolean result is
	 * dropped, so a failed write goes unnoticed.
	 */
	public static void setBoolean(Context context, String key, boolean value)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static void setInt(Context context, String key, int value)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static void setLong(Context context, String key, long value)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	/**
	 * The cast narrows to float, e.g. 0.1 is stored as 0.1f and getFloat then returns
	 * 0.10000000149011612.
	 */
	public static void setFloat(Context context, String key, double value)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putFloat(key, (float) value);
		editor.commit();
	}

	/**
	 * Passing null as value makes the editor remove the key, so a later getString returns the
	 * caller's default.
	 */
	public static void putString(Context context, String key, String value)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Missing keys give an empty string instead of null, so callers can use the result without a
	 * null check.
	 */
	public static String getStringOrEmpty(Context context, String key)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString(key, "");
	}

	public static void remove(Context context, String key)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * Wipes every key in this file, including the page URLs, whose getters then return their
	 * built-in defaults; the file used by CashConstantsPrefs is separate and untouched.
	 */
	public static void clearAll(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Removes the rest of what a login writes next to user_id, auth_token and mobile_number: the
	 * referral code and the auth provider's token and id. Settings, URLs and utm values stay.
	 */
	public static void clearSession(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.remove("referral_code");
		editor.remove("auth_provider_token");
		editor.remove("auth_provider_id");
		editor.commit();
	}

	/**
	 * Reads the stored terms URL, or the built-in default when setTermsUrl has not yet run.
	 */
	public static String getTermsUrl(Context context)
	{

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("tnc", "http://play.portal.example/terms-and-conditions");
	}

	public static void setTermsUrl(Context context, String termsUrl)
	{

		// The null and isEmpty checks come first, so AppHelper.isValidUrl is never called with
		// null or an empty string.
		if (termsUrl == null || termsUrl.isEmpty() || !AppHelper.isValidUrl(termsUrl))
		{
			// The replacement matches the getter's default, so a rejected URL and an unset key
			// read back the same.
			termsUrl = "http://play.portal.example/terms-and-conditions";
		}

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("tnc", termsUrl);
		editor.commit();
	}

	/**
	 * As with the terms URL, a never-set key reads as the built-in about-us default.
	 */
	public static String getAboutUsUrl(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("about_us", "http://play.portal.example/about-us");
	}

	public static void setAboutUsUrl(Context context, String about_us)
	{

		// Null, empty or invalid input is replaced by the getter's default rather than left as the
		// old value.
		if (about_us == null || about_us.isEmpty() || !AppHelper.isValidUrl(about_us))
		{
			about_us = "http://play.portal.example/about-us";
		}

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("about_us", about_us);
		editor.commit();
	}

	/**
	 * Returns the stored how-to-play URL or the same default the setter substitutes.
	 */
	public static String getHowToPlayUrl(Context context)
	{

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("how_to_play", "http://play.portal.example/how-to-play");
	}

	public static void setHowToPlayUrl(Context context, String howtoplay)
	{

		// Input failing AppHelper.isValidUrl is replaced by the default, not rejected, so the call
		// always writes a value.
		if (howtoplay == null || howtoplay.isEmpty() || !AppHelper.isValidUrl(howtoplay))
		{
			howtoplay = "http://play.portal.example/how-to-play";
		}

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("how_to_play", howtoplay);
		editor.commit();
	}

	/**
	 * Returns the stored privacy policy URL, falling back to the default also used by
	 * setPrivacyPolicyUrl.
	 */
	public static String getPrivacyPolicyUrl(Context context)
	{

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("privacy_policy", "http://play.portal.example/privacy-policy");

	}

	public static void setPrivacyPolicyUrl(Context context, String privacy_policy)
	{

		// Same three-step check as the other URL setters, short-circuiting before the validity
		// check.
		if (privacy_policy == null || privacy_policy.isEmpty() || !AppHelper.isValidUrl(privacy_policy))
		{
			privacy_policy = "http://play.portal.example/privacy-policy";
		}

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("privacy_policy", privacy_policy);
		editor.commit();
	}

	/**
	 * Returns the stored FAQ URL, or the default when it was never set or was cleared by clearAll.
	 */
	public static String getFaqsUrl(Context context)
	{

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("faqs", "http://play.portal.example/faqs");
	}

	public static void setFaqsUrl(Context context, String faqs)
	{

		// Invalid input is swapped for the default, so the getter never sees a value rejected
		// here.
		if (faqs == null || faqs.isEmpty() || !AppHelper.isValidUrl(faqs))
		{
			faqs = "http://play.portal.example/faqs";
		}

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("faqs", faqs);
		editor.commit();
	}

	/**
	 * The stored key and the default use different names from each other, but the setter writes
	 * the same key this getter reads.
	 */
	public static String getHelpSupportUrl(Context context)
	{

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("help_support", "http://play.portal.example/contact-us");
	}

	public static void setHelpSupportUrl(Context context, String help_support)
	{

		// Null, empty or invalid input is replaced by the same default the getter returns.
		if (help_support == null || help_support.isEmpty() || !AppHelper.isValidUrl(help_support))
		{
			help_support = "http://play.portal.example/contact-us";
		}

		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("help_support", help_support);
		editor.commit();
	}

	/**
	 * Unlike the URL getters, the utm getters default to null, so callers must handle an unset
	 * value.
	 */
	public static String getUtmSource(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("utm_source", null);
	}

	/**
	 * The utm setters store input unchecked; a null argument removes the key.
	 */
	public static void setUtmSource(Context context, String utm_source)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("utm_source", utm_source);
		editor.commit();
	}

	public static String getUtmMedium(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("utm_medium", null);
	}

	public static void setUtmMedium(Context context, String utm_medium)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("utm_medium", utm_medium);
		editor.commit();
	}

	/**
	 * Returns null until setUtmTerm stores a non-null value.
	 */
	public static String getUtmTerm(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("utm_term", null);
	}

	public static void setUtmTerm(Context context, String utm_term)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("utm_term", utm_term);
		editor.commit();
	}

	/**
	 * Returns null until setUtmCampaign stores a non-null value.
	 */
	public static String getUtmCampaign(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("utm_campaign", null);
	}

	public static void setUtmCampaign(Context context, String utm_campaign)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("utm_campaign", utm_campaign);
		editor.commit();
	}

	/**
	 * Returns null until setUtmContent stores a non-null value.
	 */
	public static String getUtmContent(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		return pref.getString("utm_content", null);
	}

	/**
	 * Like the other utm setters, this commits synchronously and does not validate the value.
	 */
	public static void setUtmContent(Context context, String utm_content)
	{
		SharedPreferences pref = context.getSharedPreferences("gpl-reycreo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("utm_content", utm_content);
		editor.commit();
	}
}
