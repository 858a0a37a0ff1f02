/*
 * Changes the demo user's password through the settings screen and checks the result with a fresh
 * login. A wrong current password is rejected and keeps the screen open, and the right one updates
 * the server. After the session is cleared, only the new password logs in. Uses the
 * package-private helpers of SettingsTest to open rows, save and read dialogs.
 */
package com.garsalio.balancebenefits.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.login.LoginActivity;
import com.garsalio.balancebenefits.activities.menu.MenuActivity;

import org.junit.Test;

/** Change password (its own class: it changes the demo user's password on the shared server). */
public class ChangePasswordTest extends AppTest {

    @Test
    public void changedPasswordWorksAtNextLoginAndOldOneFails() {
        Activity settings = SettingsTest.openSettings(loginToMenu("demo@example.com", "Demo1234!"));
        AppCompatActivity change = SettingsTest.openRow(settings, R.string.change_password);
        type(change, R.id.old_password_edittext, "Wrong1234!");
        type(change, R.id.new_password_edittext, "weak");
        type(change, R.id.confirm_new_password_edittext, "weak");
        // A weak new password keeps Save disabled; a strong matching pair enables it though the
        // current password is still wrong, which only the save reveals.
        assertFalse(SettingsTest.saveEnabled(change));
        type(change, R.id.new_password_edittext, "Newer5678!");
        type(change, R.id.confirm_new_password_edittext, "Newer5678!");
        assertTrue(SettingsTest.saveEnabled(change));
        SettingsTest.save(change);
        assertEquals("The current password is incorrect.", SettingsTest.dialogMessage());
        SettingsTest.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing the error leaves the screen open for another try with the same new password.
        assertFalse(change.isFinishing());

        type(change, R.id.old_password_edittext, "Demo1234!");
        SettingsTest.save(change);
        assertEquals("Your password has been changed.", SettingsTest.dialogMessage());
        SettingsTest.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(change::isFinishing));
        assertEquals("Newer5678!", server.password("demo@example.com"));

        // The stored password stays the old one, so the next start's silent login fails.
        MyApplication.session.setTokenInfo(null);
        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        typeLogin(login, "demo@example.com", "Demo1234!");
        assertTrue(waitFor(() -> shown(login, R.id.error_textview)));
        typeLogin(login, "demo@example.com", "Newer5678!");
        assertTrue(follow() instanceof MenuActivity);
    }
}
