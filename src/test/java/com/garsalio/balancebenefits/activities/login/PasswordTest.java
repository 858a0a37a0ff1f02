/*
 * Robolectric tests of the password screens near login. They cover forgot password, where the
 * server's reply appears in a dialog, and setting a new password, which both the server and the
 * stored preferences must keep. They also cover the login screen's terms link and the help-line
 * footer. dialogMessage polls for the latest shown AlertDialog and returns its text, and each test
 * then presses that dialog's positive button to go on. The server's records are read directly to
 * confirm what the app sent.
 */
package com.garsalio.balancebenefits.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.menu.MenuActivity;
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import host.AppHost;

/** Forgot password, set password, the terms link and the help line. */
public class PasswordTest extends AppTest {

    @Test
    public void forgotPasswordShowsServersMessageAndClosesOnOk() {
        Activity login = launch();
        login.findViewById(R.id.forgot_password_textview).performClick();
        Activity forgot = follow();
        View submit = forgot.findViewById(R.id.submit_button);
        // An address with no dot after the at sign keeps Submit disabled.
        type(forgot, R.id.forgot_password_edittext, "demo@example");
        assertFalse(submit.isEnabled());

        type(forgot, R.id.forgot_password_edittext, "nobody@example.com");
        submit.performClick();
        // An unknown address gets the server's message, and OK leaves the screen open for another
        // try.
        assertEquals("No account was found for this email address.", dialogMessage());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(forgot.isFinishing());

        type(forgot, R.id.forgot_password_edittext, "demo@example.com");
        submit.performClick();
        assertEquals("We have sent an email to demo@example.com with a link to reset your password.", dialogMessage());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After a successful request, OK closes the screen; waitFor covers a finish that may come
        // after the click returns.
        assertTrue(waitFor(forgot::isFinishing));
    }

    @Test
    public void setPasswordStoresTheNewOneForTheNextLogin() {
        loginToMenu("demo@example.com", "Demo1234!");
        // Takes the dashboard intent the menu started, so the next started intent checked belongs
        // to this test.
        AppHost.nextStarted();
        // Nothing in the app starts this screen; it is opened by its intent.
        Activity set = Robolectric.buildActivity(SetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)).setup().get();
        View submit = set.findViewById(R.id.submit_button);
        type(set, R.id.set_password_edittext, "Fresh9876!");
        // A confirmation that differs from the password by one character keeps Submit disabled.
        type(set, R.id.set_password_confirm_edittext, "Fresh9876?");
        assertFalse(submit.isEnabled());
        type(set, R.id.set_password_confirm_edittext, "Fresh9876!");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The success text comes from the app's own string resource, not from the server.
        assertEquals(set.getString(R.string.set_password_success_text), dialogMessage());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK after success opens the menu; the dashboard start that follows is then taken so it is
        // not left over.
        assertTrue(follow() instanceof MenuActivity);
        AppHost.nextStarted();
        // The new password must reach both the server record and local storage, since the silent
        // login below uses the stored value.
        assertEquals("Fresh9876!", server.password("demo@example.com"));
        assertEquals("Fresh9876!", SharedPreferencesUtils.getPassword(set));

        // The next start logs in silently with the stored new password.
        MyApplication.session.setTokenInfo(null);
        // With the token cleared, launch must log in from stored credentials, which works only if
        // the new password is the one the server now holds.
        assertTrue(launch() instanceof MenuActivity);
    }

    @Test
    public void termsLinkOpensTheServersUrlAndFooterCallsTheHelpLine() {
        // CALL_PHONE is granted first, because the footer tap is expected to start ACTION_CALL
        // itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity login = launch();
        // The terms line is waited for before its text is checked, because the link it opens is
        // the URL the server gave.
        assertTrue(waitFor(() -> shown(login, R.id.terms_and_conditions_tv)));
        assertEquals("BY LOGGING IN YOU AGREE TO OUR\nTERMS AND PRIVACY POLICY", text(login, R.id.terms_and_conditions_tv));
        login.findViewById(R.id.terms_and_conditions_tv).performClick();
        Intent browser = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/terms-and-conditions", browser.getDataString());

        login.findViewById(R.id.login_footer_clickable_area).performClick();
        Intent call = AppHost.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18005550100", call.getDataString());
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Waits for the app's dialog and returns its message. */
    private static String dialogMessage() {
        // The one-element array lets the lambda keep the dialog it found. The waitFor result
        // itself is not asserted, so only a dialog that is still null fails here.
        AlertDialog[] dialog = new AlertDialog[1];
        waitFor(() -> (dialog[0] = latestDialog()) != null && dialog[0].isShowing());
        assertNotNull("no dialog", dialog[0]);
        return shadowOf(dialog[0]).getMessage().toString();
    }
}
