package com.garsalio.balancebenefits.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks and formatting of what the user types: emails, passwords and US phone numbers.
 */
public class StringUtils {

	/**
	 * Shortest password accepted by isPasswordValid.
	 */
	private static final int PASSWORD_MIN_LENGTH = 8;

	public static boolean isEmailValid(CharSequence email) {
		return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * A valid password has at least PASSWORD_MIN_LENGTH characters, no spaces, and holds at least
	 * one uppercase letter, one lowercase letter and one digit.
	 */
	public static boolean isPasswordValid(CharSequence password) {
		if (password == null || password.length() < PASSWORD_MIN_LENGTH) {
			return false;
		}
		boolean hasUppercase = false;
		boolean hasLowercase = false;
		boolean hasDigit = false;
		for (int i = 0; i < password.length(); i++) {
			char c = password.charAt(i);
			if (Character.isWhitespace(c)) {
				return false;
			}
			if (Character.isUpperCase(c)) {
				hasUppercase = true;
			} else if (Character.isLowerCase(c)) {
				hasLowercase = true;
			} else if (Character.isDigit(c)) {
				hasDigit = true;
			}
		}
		return hasUppercase && hasLowercase && hasDigit;
	}

	/**
	 * The digits of text, e.g. "(555) 123-4567" gives "5551234567". Null gives "".
	 */
	private static String digitsOf(CharSequence text) {
		StringBuilder digits = new StringBuilder();
		if (text != null) {
			for (int i = 0; i < text.length(); i++) {
				char c = text.charAt(i);
				if (c >= '0' && c <= '9') {
					digits.append(c);
				}
			}
		}
		return digits.toString();
	}

	/**
	 * A US phone number: exactly 10 digits, whatever formatting is around them.
	 */
	public static boolean isPhoneValid(String phone) {
		return digitsOf(phone).length() == 10;
	}

	/**
	 * True when both numbers have the same digits, so "(555) 123-4567" and "5551234567" are the same
	 * phone. Two empty or null numbers are the same too.
	 */
	public static boolean samePhone(String phone1, String phone2) {
		return digitsOf(phone1).equals(digitsOf(phone2));
	}

	/**
	 * Formats a US number for display: 10 digits become "(555) 123-4567", 11 digits starting with 1
	 * become "1 (555) 123-4567". Anything else, null included, is returned as it is.
	 */
	public static String formatPhoneNumber(String phone) {
		String digits = digitsOf(phone);
		if (digits.length() == 11 && digits.charAt(0) == '1') {
			return "1 " + formatTenDigits(digits.substring(1));
		}
		if (digits.length() == 10) {
			return formatTenDigits(digits);
		}
		return phone;
	}

	private static String formatTenDigits(String digits) {
		return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
	}

	/**
	 * The app string resource with this name, or null when the app has none.
	 */
	public static String getStringResourceByName(Context context, String name) {
		int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
		if (resId == 0) {
			return null;
		}
		return context.getString(resId);
	}
}
