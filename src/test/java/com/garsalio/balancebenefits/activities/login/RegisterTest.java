/*
 * Robolectric tests of the three-step registration that opens from the login screen's Register
 * tab. Each step is a fragment tagged register_step_N, which step() looks up. The tests fill its
 * view with type and select and move on with its Next button, waiting until the next step's view
 * is shown. The first test runs into an email conflict on step 2 and goes back to correct step 1.
 * It then fills step 3 through a date picker and spinners, and finally checks the new user on the
 * server and the stored username. The second test stops at step 1 on an unknown company code.
 */
package com.garsalio.balancebenefits.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.menu.MenuActivity;
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import host.AppHost;

/** Registration, steps 1 to 3, from the login screen's Register tab. */
public class RegisterTest extends AppTest {

    @Test
    public void registeringWithTheCompanyCodeAddsAUserWhoIsLoggedIn() {
        FragmentActivity login = openRegisterTab();
        View step1 = step(login, 1);
        type(step1, R.id.company_id_edittext, "DEMO2024");
        type(step1, R.id.first_name_edittext, "Robin");
        // Next stays disabled until the company code, first name and last name are all filled.
        assertFalse(step1.findViewById(R.id.next_button).isEnabled());
        type(step1, R.id.last_name_edittext, "Newhire");
        step1.findViewById(R.id.next_button).performClick();

        // Step 2's fragment may not exist until Next has been handled, so the null check comes
        // before isShown.
        assertTrue(waitFor(() -> step(login, 2) != null && step(login, 2).isShown()));
        View step2 = step(login, 2);
        type(step2, R.id.email_edittext, "demo@example.com");
        type(step2, R.id.password_edittext, "Welcome2026!");
        type(step2, R.id.confirm_password_edittext, "Welcome2026!");
        step2.findViewById(R.id.next_button).performClick();
        // An address already registered must fail on step 2 with the email-exists error instead of
        // moving on.
        assertTrue(waitFor(() -> shown(step2, R.id.error_textview)));
        assertEquals(login.getString(R.string.email_already_exists), text(step2, R.id.error_textview));
        // The email is corrected but not sent yet; step 2 must still hold it when the user comes
        // back from step 1.
        type(step2, R.id.email_edittext, "robin@example.com");
        // Back on step 1 the first name is corrected; the company stays and is not checked again.
        step2.findViewById(R.id.previous_button).performClick();
        assertTrue(waitFor(step1::isShown));
        type(step1, R.id.first_name_edittext, "Robyn");
        step1.findViewById(R.id.next_button).performClick();
        // The step 2 view taken earlier is polled again, so going back and forward is expected to
        // reuse the same fragment view.
        assertTrue(waitFor(step2::isShown));
        step2.findViewById(R.id.next_button).performClick();

        assertTrue(waitFor(() -> step(login, 3) != null && step(login, 3).isShown()));
        View step3 = step(login, 3);
        View submit = step3.findViewById(R.id.submit_button);
        type(step3, R.id.last_4_digits_ssn_edittext, "4321");
        type(step3, R.id.zipcode_edittext, "10001");
        step3.findViewById(R.id.birthdate_edittext).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May, which is why the field must read
        // 05/17/1990.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work so the birthdate field shows the picked date before it is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("05/17/1990", text(step3, R.id.birthdate_edittext));
        // Both spinners are filled from the server, so the test waits until each holds more than
        // its first entry before choosing.
        assertTrue(waitFor(() -> ((Spinner) step3.findViewById(R.id.gender_spinner)).getCount() > 1
                && ((Spinner) step3.findViewById(R.id.member_type_spinner)).getCount() > 1));
        // Gender position 2 is expected to be saved on the server as GenderKey F, as checked
        // below.
        select(step3, R.id.gender_spinner, 2);
        select(step3, R.id.member_type_spinner, 1);
        type(step3, R.id.phone_number_edittext, "5555550199");
        // The demo company has two benefit plan groups: one must be chosen.
        assertTrue(shown(step3, R.id.benefit_plan_group_spinner));
        // With two plan groups and none chosen Submit stays disabled; choosing position 2 enables
        // it.
        assertFalse(submit.isEnabled());
        select(step3, R.id.benefit_plan_group_spinner, 2);
        assertTrue(submit.isEnabled());
        submit.performClick();

        assertTrue(follow() instanceof MenuActivity);
        JsonObject user = server.user("robin@example.com");
        assertNotNull(user);
        assertEquals("Welcome2026!", server.password("robin@example.com"));
        // The server must hold the corrected first name Robyn, not the first entry Robin, and the
        // date in the same month/day/year form shown on screen.
        assertEquals("Robyn", user.get("FirstName").getAsString());
        assertEquals("F", user.get("GenderKey").getAsString());
        assertEquals("05/17/1990", user.get("DateOfBirth").getAsString());
        assertEquals("robin@example.com", SharedPreferencesUtils.getUsername(login));
    }

    @Test
    public void unknownCompanyCodeShowsItsErrorAndStaysOnStepOne() {
        FragmentActivity login = openRegisterTab();
        View step1 = step(login, 1);
        type(step1, R.id.company_id_edittext, "NOPE99");
        type(step1, R.id.first_name_edittext, "Robin");
        type(step1, R.id.last_name_edittext, "Newhire");
        step1.findViewById(R.id.next_button).performClick();
        assertTrue(waitFor(() -> shown(step1, R.id.error_textview)));
        assertEquals(login.getString(R.string.invalid_company_id_error), text(step1, R.id.error_textview));
        // Step 2's fragment is expected to exist already but stay hidden.
        assertFalse(step(login, 2).isShown());
    }

    private FragmentActivity openRegisterTab() {
        FragmentActivity login = launch();
        // The tab is found by its label from R.string.register, so the test follows the app's
        // string resources.
        AppHost.clickText(login.getWindow().getDecorView(), login.getString(R.string.register));
        assertTrue(waitFor(() -> step(login, 1) != null && step(login, 1).isShown()));
        return login;
    }

    private static View step(FragmentActivity login, int n) {
        // Returns null before the fragment is added, and also while its view is not created yet.
        Fragment f = login.getSupportFragmentManager().findFragmentByTag("register_step_" + n);
        return f == null ? null : f.getView();
    }

    /**
     * These helpers take a View root, so fields are looked up inside one step's fragment view
     * instead of the whole activity.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        View v = root.findViewById(id);
        return v != null && v.isShown();
    }

    private static void select(View root, int id, int position) {
        ((Spinner) root.findViewById(id)).setSelection(position);
        // Idles the main looper so the spinner's selection callback runs before anything is
        // checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
