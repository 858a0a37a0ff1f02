/*
 * Checks that a cold start with nothing stored lands on the login screen, and that its login
 * button is enabled only while both the username and the password hold text.
 */
package com.garsalio.balancebenefits.activities.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.R;

import org.junit.Test;

public class LoginScreenTest extends AppTest {

    @Test
    public void splashWithNothingStoredOpensLoginWhoseButtonNeedsBothFields() {
        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        View button = login.findViewById(R.id.login_button);
        assertFalse(button.isEnabled());

        type(login, R.id.username_edittext, "jane@demo.example");
        assertFalse(button.isEnabled());
        type(login, R.id.password_edittext, "secret");
        assertTrue(button.isEnabled());

        // Emptying the username after both fields were filled must disable the button again, so
        // the check has to run on every change, not only once.
        type(login, R.id.username_edittext, "");
        assertFalse(button.isEnabled());
    }
}
