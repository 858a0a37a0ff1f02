/*
 * Drives the settings screen and the screens its rows open after a login, against the test server.
 * It covers the profile editor and its avatar crop, MFA by text message, the biometrics switch,
 * the support rows and logout. Tests reach each screen through openSettings and openRow, fill
 * fields with type and save through the toolbar's save item. Results are read back from the
 * server's stored user, from the app's session and from shared preferences. Dialogs are found
 * through Robolectric's latest AlertDialog and waited for before their buttons are tapped. The
 * package-private helpers at the end are also used by ChangePasswordTest.
 */
package com.garsalio.balancebenefits.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.common.LiveChatWebViewActivity;
import com.garsalio.balancebenefits.activities.login.LoginActivity;
import com.garsalio.balancebenefits.activities.manage_benefits.ManageBenefitsActivity;
import com.garsalio.balancebenefits.activities.menu.MenuActivity;
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;

import java.io.File;
import java.io.FileOutputStream;

import host.AppHost;

/** Settings: edit profile, MFA, biometrics, support rows, logout. */
public class SettingsTest extends AppTest {

    @Test
    public void savedProfileComesBackChanged() {
        Activity settings = openSettings(loginToMenu("demo@example.com", "Demo1234!"));
        AppCompatActivity edit = openRow(settings, R.string.edit_profile);
        // The form fills from the server after it opens; waiting for the email switch and the
        // stored nickname means the spinners and switches hold stored values before they are read.
        assertTrue(waitFor(() -> shown(edit, R.id.notification_email_switch) && "Dana".equals(text(edit, R.id.nickname_edittext))));
        assertEquals("Manufacturing", selected(edit, R.id.industry_spinner));
        assertEquals("Supervisor", selected(edit, R.id.position_spinner));
        // An unchanged form keeps Save disabled.
        assertFalse(saveEnabled(edit));

        type(edit, R.id.nickname_edittext, "Dee");
        ((android.widget.Spinner) edit.findViewById(R.id.industry_spinner)).setSelection(3);
        ((SwitchCompat) edit.findViewById(R.id.notification_push_switch)).setChecked(false);
        // Runs the callbacks that the spinner selection and the switch change posted, so the form
        // has seen every edit.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(saveEnabled(edit));
        save(edit);
        assertEquals(edit.getString(R.string.success_edit_profile), dialogMessage());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JsonObject profile = server.user("demo@example.com").getAsJsonObject("Profile");
        assertEquals("Dee", profile.get("NickName").getAsString());
        // The spinner index set above arrives as IndustryId 3, and reopening selects the same
        // entry by its label.
        assertEquals(3, profile.get("IndustryId").getAsInt());
        // With push off and email still on, the server stores preference 1.
        assertEquals(1, profile.get("NotificationPreference").getAsInt());

        AppCompatActivity again = openRow(settings, R.string.edit_profile);
        assertTrue(waitFor(() -> "Dee".equals(text(again, R.id.nickname_edittext))));
        assertEquals("Retail", selected(again, R.id.industry_spinner));
        assertFalse(((SwitchCompat) again.findViewById(R.id.notification_push_switch)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.notification_email_switch)).isChecked());
    }

    @Test
    public void croppedAvatarIsUploadedAndBecomesTheProfilePicture() throws Exception {
        Activity settings = openSettings(loginToMenu("demo@example.com", "Demo1234!"));
        AppCompatActivity edit = openRow(settings, R.string.edit_profile);
        assertTrue(waitFor(() -> "Dana".equals(text(edit, R.id.nickname_edittext))));
        edit.findViewById(R.id.edit_profile_avatar_view).performClick();
        // Tapping the avatar starts the cropper; the test builds that activity from the intent
        // itself, because Robolectric records started activities without running them.
        Intent cropIntent = AppHost.nextStarted();
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The user picks a picture in the chooser the cropper opened.
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        // A real 60×80 PNG is written to the cache so the cropper has an image it can decode.
        File picture = new File(crop.getCacheDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the cropper's chooser with the file. The cropper then finishes, and its result
        // code and intent are handed to the editor as the reply to the crop request.
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(crop.isFinishing());
        shadowOf(edit).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(saveEnabled(edit));
        save(edit);
        assertEquals(edit.getString(R.string.success_edit_profile), dialogMessage());
        String avatar = server.user("demo@example.com").getAsJsonObject("Profile").get("AvatarUrl").getAsString();
        // Only the upload path is checked, with the full URL as the failure message.
        assertTrue(avatar, avatar.contains("files/uploads/"));
    }

    @Test
    public void mfaTurnedOnByTextMakesNextLoginAskForTheCode() {
        Activity login = launch();
        typeLogin(login, "mfa@example.com", "Secure5678!");
        // This user's login stops at the code dialog; the code is the last one-time password the
        // server issued.
        androidx.fragment.app.DialogFragment dialog = waitForMfaDialog(login);
        ((EditText) dialog.getView().findViewById(R.id.mfa_code_request_code_edittext)).setText(server.lastOtp("mfa@example.com"));
        dialog.getView().findViewById(R.id.mfa_code_request_enter_button).performClick();
        Activity settings = openSettings(follow());

        AppCompatActivity mfa = openRow(settings, R.string.mfa);
        assertTrue(waitFor(() -> "mfa@example.com".equals(text(mfa, R.id.email_edittext))));
        // Nothing is changed yet, so Save is disabled. With the phone switch on, six digits still
        // leave it disabled and ten digits enable it.
        assertFalse(saveEnabled(mfa));
        ((SwitchCompat) mfa.findViewById(R.id.phone_switch)).setChecked(true);
        type(mfa, R.id.phone_edittext, "555555");
        assertFalse(saveEnabled(mfa));
        type(mfa, R.id.phone_edittext, "5555550123");
        assertTrue(saveEnabled(mfa));
        save(mfa);
        // This confirmation carries its text as the title, not the message.
        AlertDialog saved = waitForDialog();
        assertEquals("Your verification settings have been saved.", shadowOf(saved).getTitle().toString());
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(mfa::isFinishing));
        JsonObject stored = server.user("mfa@example.com").getAsJsonObject("MFASettings");
        assertTrue(stored.get("SMSEnabled").getAsBoolean());
        // Non-digits are stripped so any formatting added around the ten digits doesn't matter.
        assertEquals("5555550123", stored.get("PhoneNumber").getAsString().replaceAll("\\D", ""));

        // Log out, then log in again: the code is asked for, sent to the phone.
        AppHost.clickText(settings.getWindow().getDecorView(), settings.getString(R.string.logout));
        // The positive button of the logout confirmation performs the logout.
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity again = follow();
        assertTrue(again instanceof LoginActivity);
        typeLogin(again, "mfa@example.com", "Secure5678!");
        androidx.fragment.app.DialogFragment second = waitForMfaDialog(again);
        // The header names the last four digits of the saved number, showing the code now goes to
        // the phone.
        assertEquals("Enter the 4-digit code we sent to the phone number ending in 0123.",
                ((android.widget.TextView) second.getView().findViewById(R.id.mfa_code_request_header_textview)).getText().toString());
    }

    @Test
    public void biometricSwitchStoresPreferenceAndServerFlag() {
        // Robolectric's shadow of the system BiometricManager is set to report strong biometrics,
        // so the settings list shows the biometrics row.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        Activity settings = openSettings(loginToMenu("demo@example.com", "Demo1234!"));
        android.widget.TextView row = AppHost.findText(settings.getWindow().getDecorView(), settings.getString(R.string.biometrics));
        assertNotNull(row);
        // The switch is found through the title's parent, the row that holds both.
        SwitchCompat toggle = ((android.view.View) row.getParent()).findViewById(R.id.settings_switch);
        assertFalse(toggle.isChecked());
        toggle.setChecked(true);
        // The preference and the session token change at once, while the server flag is updated
        // later, hence the wait only for the server.
        assertTrue(SharedPreferencesUtils.isBiometricsEnabled(settings));
        assertTrue(MyApplication.session.getTokenInfo().isBiometricsEnabled());
        assertTrue(waitFor(() -> server.user("demo@example.com").get("BiometricsEnabled").getAsBoolean()));
        toggle.setChecked(false);
        assertFalse(SharedPreferencesUtils.isBiometricsEnabled(settings));
        assertTrue(waitFor(() -> !server.user("demo@example.com").get("BiometricsEnabled").getAsBoolean()));
    }

    @Test
    public void supportRowsOpenChatBenefitsTutorialAndCallButNoBiometricsRowWithoutSensor() {
        // With CALL_PHONE granted up front, the call row starts the call with no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric's device reports strong biometrics unless told otherwise.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        Activity settings = openSettings(loginToMenu("demo@example.com", "Demo1234!"));
        android.view.View root = settings.getWindow().getDecorView();
        // The demo user has no MFA and this device no strong biometrics: neither row is shown.
        assertNull(AppHost.findText(root, settings.getString(R.string.mfa)));
        assertNull(AppHost.findText(root, settings.getString(R.string.biometrics)));

        AppHost.clickText(root, settings.getString(R.string.live_chat));
        assertEquals(LiveChatWebViewActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        AppHost.clickText(root, settings.getString(R.string.manage_benefits));
        assertEquals(ManageBenefitsActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        AppHost.clickText(root, settings.getString(R.string.feature_support_videos));
        // The tutorial row opens the same tagged dialog fragment on the settings activity itself.
        assertTrue(waitFor(() -> ((androidx.fragment.app.FragmentActivity) settings).getSupportFragmentManager()
                .findFragmentByTag("tutorial") != null));
        // The call row's text is call_us formatted with the number, so it is found the same way.
        AppHost.clickText(root, settings.getString(R.string.call_us, "1-800-555-0100"));
        Intent call = AppHost.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1-800-555-0100", call.getDataString());
    }

    @Test
    public void logoutShowsLoginAndRestartDoesNotLogInSilently() {
        Activity settings = openSettings(loginToMenu("demo@example.com", "Demo1234!"));
        AppHost.clickText(settings.getWindow().getDecorView(), settings.getString(R.string.logout));
        AlertDialog confirm = waitForDialog();
        // Logout asks for confirmation first, with the app's own text as the message.
        assertEquals(settings.getString(R.string.logout_confirmation_text), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(follow() instanceof LoginActivity);
        assertTrue(settings.isFinishing());
        // Logout clears the stored credentials and the session token, so the next launch stays at
        // login.
        assertFalse(SharedPreferencesUtils.hasUserCredentialsStored(settings));
        assertNull(MyApplication.session.getTokenInfo());
        assertTrue(launch() instanceof LoginActivity);
    }

    // ---------------------------------------------------------------------------------------------

    static Activity openSettings(Activity menu) {
        // Drops the start queued by the login, so follow picks up the settings screen that the
        // gear starts.
        AppHost.nextStarted();
        menu.findViewById(R.id.settings_imageview).performClick();
        Activity settings = follow();
        // Waits for the logout row as a sign that the list is built; the result isn't asserted, so
        // a timeout surfaces in later steps.
        waitFor(() -> AppHost.findText(settings.getWindow().getDecorView(), settings.getString(R.string.logout)) != null);
        return settings;
    }

    /**
     * title is a string resource id; the row with that text is tapped and the activity it started
     * is returned.
     */
    static AppCompatActivity openRow(Activity settings, int title) {
        AppHost.clickText(settings.getWindow().getDecorView(), settings.getString(title));
        return follow();
    }

    static boolean saveEnabled(AppCompatActivity activity) {
        // Idles the main looper first, so pending listeners have updated the save item's state
        // before it is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.action_save).isEnabled();
    }

    static void save(AppCompatActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Calls onOptionsItemSelected directly with the save item instead of clicking the toolbar
        // view.
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_save));
    }

    private static String selected(Activity activity, int spinner) {
        // String.valueOf turns a missing selection into the text null instead of throwing.
        return String.valueOf(((android.widget.Spinner) activity.findViewById(spinner)).getSelectedItem());
    }

    private static androidx.fragment.app.DialogFragment waitForMfaDialog(Activity login) {
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager();
        // Waits for the fragment's view too, because callers look up the code field in it right
        // away.
        assertTrue(waitFor(() -> fm.findFragmentByTag("mfa_code_request") != null
                && fm.findFragmentByTag("mfa_code_request").getView() != null));
        return (androidx.fragment.app.DialogFragment) fm.findFragmentByTag("mfa_code_request");
    }

    static AlertDialog latestDialog() {
        // Robolectric's most recently created AlertDialog, which may be an older one already
        // dismissed; waitForDialog also checks isShowing.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static AlertDialog waitForDialog() {
        // The one-element array lets the lambda keep the dialog it found, since a lambda cannot
        // assign a local variable.
        AlertDialog[] dialog = new AlertDialog[1];
        waitFor(() -> (dialog[0] = latestDialog()) != null && dialog[0].isShowing());
        // waitFor's result is ignored: only a missing dialog fails here, and one that exists but
        // never showed is still returned.
        assertNotNull("no dialog", dialog[0]);
        return dialog[0];
    }

    static String dialogMessage() {
        // String.valueOf gives the text null when the dialog has no message.
        return String.valueOf(shadowOf(waitForDialog()).getMessage());
    }
}
