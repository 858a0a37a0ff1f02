/*
 * Robolectric tests of signing in. They cover a password login that reaches the menu and a later
 * start that logs in from stored credentials, and a wrong password that stores nothing. They also
 * cover the MFA code dialog, a biometric check before a silent login, and a stored environment
 * applied at start. After driving the screens, the tests read SharedPreferencesUtils and the
 * session token in MyApplication to see what the app kept. A silent login is set off by clearing
 * the session's token and launching again.
 */
package com.garsalio.balancebenefits.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.dashboard.DashboardActivity;
import com.garsalio.balancebenefits.activities.menu.MenuActivity;
import com.garsalio.balancebenefits.models.Environment;
import com.garsalio.balancebenefits.network.ApiHandler;
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import host.AppHost;

/** Silent login, login, the MFA code, the environment switch. */
public class SignInTest extends AppTest {

    @Test
    public void loginReachesMenuWithDashboardAndRestartLogsInSilently() {
        Activity menu = loginToMenu("demo@example.com", "Demo1234!");
        assertTrue(menu instanceof MenuActivity);
        // Benefit Notifications is one of the menu's captions and shows that the menu has drawn
        // its options.
        assertNotNull(AppHost.findText(menu.getWindow().getDecorView(), "Benefit Notifications"));
        // Menu 31 opens the dashboard on top (left unopened: it belongs to the dashboard's tests).
        assertEquals(DashboardActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // The stored user name is the server's EmailAddress; the stored password the typed one.
        assertEquals("demo@example.com", SharedPreferencesUtils.getUsername(menu));
        assertEquals("Demo1234!", SharedPreferencesUtils.getPassword(menu));

        // The next start logs in with what was stored, without the login screen.
        MyApplication.session.setTokenInfo(null);
        // launch must go straight to the menu using the stored values, and the session must get a
        // token again.
        assertTrue(launch() instanceof MenuActivity);
        assertNotNull(MyApplication.session.getTokenInfo());
    }

    @Test
    public void wrongPasswordShowsServersMessageAndStoresNothing() {
        Activity login = launch();
        typeLogin(login, "demo@example.com", "wrong-one");
        assertTrue(waitFor(() -> shown(login, R.id.error_textview)));
        // The error field shows the server's own message for the failed login.
        assertEquals("The user name or password is incorrect.", text(login, R.id.error_textview));
        // A failed login must leave no credentials stored.
        assertFalse(SharedPreferencesUtils.hasUserCredentialsStored(login));
    }

    @Test
    public void mfaCodeDialogNeedsFourCharactersAndTheRightCodeLogsIn() {
        Activity login = launch();
        // This account needs a second factor, so login stops at a dialog fragment tagged
        // mfa_code_request.
        typeLogin(login, "mfa@example.com", "Secure5678!");
        FragmentActivity fa = (FragmentActivity) login;
        assertTrue(waitFor(() -> fa.getSupportFragmentManager().findFragmentByTag("mfa_code_request") != null));
        DialogFragment dialog = (DialogFragment) fa.getSupportFragmentManager().findFragmentByTag("mfa_code_request");
        // The dialog's view is created after the fragment is added, so it is waited for
        // separately.
        assertTrue(waitFor(() -> dialog.getView() != null));
        View root = dialog.getView();
        assertTrue(((android.widget.TextView) root.findViewById(R.id.mfa_code_request_header_textview)).getText().toString()
                .startsWith("Enter the 4-digit code we sent to"));
        android.widget.EditText code = root.findViewById(R.id.mfa_code_request_code_edittext);
        View enter = root.findViewById(R.id.mfa_code_request_enter_button);
        // Not logged in before the code: nothing is stored.
        assertFalse(SharedPreferencesUtils.hasUserCredentialsStored(login));

        // Three characters keep Enter disabled, because it needs four.
        code.setText("123");
        assertFalse(enter.isEnabled());
        // lastOtp gives the code the server issued, and wrongCode turns it into a different
        // four-character value so the server's rejection is exercised.
        code.setText(wrongCode(server.lastOtp("mfa@example.com")));
        enter.performClick();
        View error = root.findViewById(R.id.mfa_code_request_error_textview);
        assertTrue(waitFor(error::isShown));
        assertEquals("The verification code is not valid.", ((android.widget.TextView) error).getText().toString());

        // The correct code enables Enter and completes the login into the menu.
        code.setText(server.lastOtp("mfa@example.com"));
        assertTrue(enter.isEnabled());
        enter.performClick();
        assertTrue(follow() instanceof MenuActivity);
        assertEquals("mfa@example.com", SharedPreferencesUtils.getUsername(login));
    }

    /**
     * Returns 0000, or 1111 when the code is 0000, so the result always has four characters and
     * never equals the code.
     */
    private static String wrongCode(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    @Test
    public void silentLoginWithBiometricsOnAsksForTheFingerFirst() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The shadow reports that strong biometrics are available, so the app can offer its
        // prompt.
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // Stored credentials with biometrics turned on make the splash try a silent login behind
        // the prompt.
        SharedPreferencesUtils.putUsername(app, "demo@example.com");
        SharedPreferencesUtils.putPassword(app, "Demo1234!");
        SharedPreferencesUtils.setBiometricsEnabled(app, true);

        // One finger that doesn't match leads to the login screen, with nothing sent.
        startSplash();
        assertTrue(waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null));
        assertEquals("Biometric login", ShadowBiometricPrompt.getCurrentPrompt().getTitle().toString());
        // While the prompt is up, no activity has been started yet.
        assertNull(AppHost.nextStarted());
        // The first prompt is kept so that the second splash's prompt can be told apart from it.
        android.hardware.biometrics.BiometricPrompt first = ShadowBiometricPrompt.getCurrentPrompt();
        // A single failed finger ends the silent login: the login screen opens and the session
        // gets no token.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        assertTrue(follow() instanceof LoginActivity);
        assertNull(MyApplication.session.getTokenInfo());

        // A matching finger logs in with the stored credentials.
        startSplash();
        // Waits for the prompt of the second splash, not the one left from the first.
        assertTrue(waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != first));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue(follow() instanceof MenuActivity);
    }

    private static void startSplash() {
        // Starts the splash the way the launcher does, with ACTION_MAIN and the LAUNCHER category.
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    }

    @Test
    public void environmentButtonIsHiddenInReleaseBuildButSplashAppliesTheStoredOne() {
        // beta is stored before launch, and the splash must apply it to the ApiHandler instance
        // even though the selector button stays hidden in this build.
        SharedPreferencesUtils.putEnvironment(RuntimeEnvironment.getApplication(), Environment.beta);
        Activity login = launch();
        assertEquals(Environment.beta, ApiHandler.getInstance().getEnvironment());
        assertFalse(shown(login, R.id.environment_selector_button));
    }
}
