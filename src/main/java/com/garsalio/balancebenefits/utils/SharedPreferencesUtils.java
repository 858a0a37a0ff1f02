package com.garsalio.balancebenefits.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsalio.balancebenefits.models.Environment;

/**
 * Values kept on the device between launches: the stored login (for the silent login at start),
 * the backend environment, the FCM token and a few flags. Everything lives in one private
 * preferences file.
 */
public class SharedPreferencesUtils {

	private static final String PREFERENCES_NAME = "balance_benefits_preferences";

	private static final String KEY_USERNAME = "username";
	private static final String KEY_PASSWORD = "password";
	private static final String KEY_ENVIRONMENT = "environment";
	private static final String KEY_DEVICE_TOKEN = "device_token";
	private static final String KEY_BIOMETRICS_ENABLED = "biometrics_enabled";
	private static final String KEY_TUTORIAL_SHOWN = "tutorial_shown";
	private static final String KEY_TEMPLATE_MENU_HELP_POPUP_SHOWN = "template_menu_help_popup_shown_";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static void putUsername(Context context, String username) {
		getPreferences(context).edit().putString(KEY_USERNAME, username).apply();
	}

	public static String getUsername(Context context) {
		return getPreferences(context).getString(KEY_USERNAME, null);
	}

	public static void putPassword(Context context, String password) {
		getPreferences(context).edit().putString(KEY_PASSWORD, password).apply();
	}

	public static String getPassword(Context context) {
		return getPreferences(context).getString(KEY_PASSWORD, null);
	}

	/**
	 * True when both a username and a password are stored, so a silent login can be tried.
	 */
	public static boolean hasUserCredentialsStored(Context context) {
		return !TextUtils.isEmpty(getUsername(context)) && !TextUtils.isEmpty(getPassword(context));
	}

	/**
	 * Forgets the stored login and the biometrics choice that goes with it (logout). The environment,
	 * the device token and the shown flags stay, as they belong to the device.
	 */
	public static void clearUserInfo(Context context) {
		getPreferences(context).edit()
				.remove(KEY_USERNAME)
				.remove(KEY_PASSWORD)
				.remove(KEY_BIOMETRICS_ENABLED)
				.apply();
	}

	public static void putEnvironment(Context context, Environment environment) {
		getPreferences(context).edit().putString(KEY_ENVIRONMENT, environment.name()).apply();
	}

	/**
	 * The stored environment; production when none (or an unknown name) is stored.
	 */
	public static Environment getEnvironment(Context context) {
		String name = getPreferences(context).getString(KEY_ENVIRONMENT, null);
		if (name != null) {
			for (Environment environment : Environment.values()) {
				if (environment.name().equals(name)) {
					return environment;
				}
			}
		}
		return Environment.production;
	}

	public static void putDeviceToken(Context context, String token) {
		getPreferences(context).edit().putString(KEY_DEVICE_TOKEN, token).apply();
	}

	/**
	 * The FCM token, or null before Firebase has delivered one.
	 */
	public static String getDeviceToken(Context context) {
		return getPreferences(context).getString(KEY_DEVICE_TOKEN, null);
	}

	public static void setBiometricsEnabled(Context context, boolean enabled) {
		getPreferences(context).edit().putBoolean(KEY_BIOMETRICS_ENABLED, enabled).apply();
	}

	public static boolean isBiometricsEnabled(Context context) {
		return getPreferences(context).getBoolean(KEY_BIOMETRICS_ENABLED, false);
	}

	public static void setTutorialAsShown(Context context) {
		getPreferences(context).edit().putBoolean(KEY_TUTORIAL_SHOWN, true).apply();
	}

	public static boolean tutorialWasShown(Context context) {
		return getPreferences(context).getBoolean(KEY_TUTORIAL_SHOWN, false);
	}

	/**
	 * Whether the help popup of the template menu with this id was already shown on this device.
	 */
	public static boolean getTemplateMenuHelpPopupShown(Context context, int menuId) {
		return getPreferences(context).getBoolean(KEY_TEMPLATE_MENU_HELP_POPUP_SHOWN + menuId, false);
	}

	public static void markTemplateMenuHelpPopupAsShown(Context context, int menuId) {
		getPreferences(context).edit().putBoolean(KEY_TEMPLATE_MENU_HELP_POPUP_SHOWN + menuId, true).apply();
	}
}
