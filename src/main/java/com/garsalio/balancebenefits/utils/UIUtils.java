package com.garsalio.balancebenefits.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.DrawableRes;

import com.garsalio.balancebenefits.R;

/**
 * Dialogs, keyboard handling and dp conversion shared by the screens.
 */
public class UIUtils {

	/**
	 * Delay before the keyboard is shown for a view that may not be attached to its window yet,
	 * e.g. a field focused while its list row is being bound.
	 */
	private static final long SHOW_KEYBOARD_DELAY_MS = 200;

	/**
	 * A dialog with an icon and up to two buttons, shown in the order given: the first on the left
	 * (the negative slot), the second on the right (the positive slot). A null text leaves its
	 * button out; a null listener makes its button only close the dialog.
	 */
	public static void showDialog(Context context, @DrawableRes int iconResId, String title, String message,
								  String firstButtonText, String secondButtonText,
								  DialogInterface.OnClickListener firstButtonListener,
								  DialogInterface.OnClickListener secondButtonListener) {
		if (context == null) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setIcon(iconResId)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false);
		if (firstButtonText != null) {
			builder.setNegativeButton(firstButtonText, firstButtonListener);
		}
		if (secondButtonText != null) {
			builder.setPositiveButton(secondButtonText, secondButtonListener);
		}
		builder.show();
	}

	/**
	 * A dialog with a single button. A null title or message is left out; a null listener makes the
	 * button only close the dialog.
	 */
	public static void showInfoDialog(Context context, String title, String message, String buttonText,
									  DialogInterface.OnClickListener listener) {
		if (context == null) {
			return;
		}
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(buttonText, listener)
				.show();
	}

	/**
	 * Tells the user there is no connection. With a retry listener the dialog offers Retry (which
	 * runs it) and Cancel; without one it only has OK.
	 */
	public static void showNoNetworkDialog(Context context, DialogInterface.OnClickListener retryListener) {
		if (context == null) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(context.getString(R.string.no_network_title))
				.setMessage(context.getString(R.string.no_network_message))
				.setCancelable(false);
		if (retryListener != null) {
			builder.setNegativeButton(context.getString(android.R.string.cancel), null);
			builder.setPositiveButton(context.getString(R.string.retry), retryListener);
		} else {
			builder.setPositiveButton(context.getString(android.R.string.ok), null);
		}
		builder.show();
	}

	public static void hideKeyboard(Context context, View view) {
		if (context == null || view == null) {
			return;
		}
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Shows the keyboard for view, which should already hold the focus. With delayed the request
	 * is posted a little later, for views that are not attached to their window yet.
	 */
	public static void showKeyboard(Context context, final View view, boolean delayed) {
		if (context == null || view == null) {
			return;
		}
		final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager == null) {
			return;
		}
		if (delayed) {
			view.postDelayed(new Runnable() {
				@Override
				public void run() {
					view.requestFocus();
					inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
				}
			}, SHOW_KEYBOARD_DELAY_MS);
		} else {
			inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Makes a touch on view, or on any view inside it that is not a text field, hide the keyboard.
	 * The touch is not consumed. Views added to view later are not covered until this is called
	 * again.
	 */
	public static void hideKeyboardOnTouch(final Context context, View view) {
		if (context == null || view == null) {
			return;
		}
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					hideKeyboard(context, v);
					return false;
				}
			});
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				hideKeyboardOnTouch(context, viewGroup.getChildAt(i));
			}
		}
	}

	public static int dpToPx(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * The density bucket of the screen, e.g. "xhdpi", for logging.
	 */
	public static String getScreenDensity(Context context) {
		int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
		if (densityDpi <= DisplayMetrics.DENSITY_LOW) {
			return "ldpi";
		} else if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
			return "mdpi";
		} else if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
			return "hdpi";
		} else if (densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
			return "xhdpi";
		} else if (densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
			return "xxhdpi";
		}
		return "xxxhdpi";
	}
}
