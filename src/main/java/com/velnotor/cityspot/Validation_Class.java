/*
 * Static checks run before a form is submitted: hasText requires non-blank input, and the phone
 * and email checks share isValid, which clears any old error, applies the required rule through
 * hasText and then the pattern.
 */
package com.velnotor.cityspot;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Form checks. Each returns whether the field is valid and marks an invalid one with setError.
 */
public class Validation_Class {
	/**
	 * Optional leading plus then 10 to 12 digits over the trimmed text; e.g. 5550100101 passes,
	 * 55501abc fails.
	 */
	private static final Pattern PHONE = Pattern.compile("\\+?[0-9]{10,12}");
	private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

	public static boolean hasText(EditText editText) {
		// Cleared first so a field fixed since the last check loses its earlier mark.
		editText.setError(null);
		if (editText.getText().toString().trim().length() == 0) {
			editText.setError("Required");
			return false;
		}
		return true;
	}

	public static boolean isPhoneNumber(EditText editText, boolean required) {
		return isValid(editText, PHONE, "Invalid phone number", required);
	}

	public static boolean isEmailAddress(EditText editText, boolean required) {
		return isValid(editText, EMAIL, "Invalid email address", required);
	}

	// An empty optional field is valid; a required one must also match.
	private static boolean isValid(EditText editText, Pattern pattern, String error, boolean required) {
		String text = editText.getText().toString().trim();
		editText.setError(null);
		if (required && !hasText(editText))
			return false;
		// Runs only when text is present, so an empty optional field passes; e.g. an address with
		// no dot and two-letter ending after the @ fails EMAIL.
		if (text.length() > 0 && !pattern.matcher(text).matches()) {
			editText.setError(error);
			return false;
		}
		return true;
	}
}
