/*
 * Walks through the counseling questionnaire and the coaching screen. It checks both what each
 * screen shows and what the test server stored for the account. Each test logs in, opens a menu
 * entry and moves from screen to screen with follow. Checks whose result only appears some time
 * after a click are wrapped in waitFor. New requests are read back as the last entry of the user's
 * JSON array, and seeded ones by RequestId (2001 for counseling, 1501 for coaching). The private
 * helpers search the view tree for text or for a view type, and press dialog buttons.
 */
package com.garsalio.balancebenefits.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.coaching_request.CoachingRequestInfoMessagingActivity;
import com.garsalio.balancebenefits.activities.coaching_request.MyCoachingRequestActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import host.AppHost;

/** Counseling and coaching. */
public class CounselingTest extends AppTest {

    /**
     * Every server lookup reads this account's data, so the login and the JSON checks must use the
     * same address.
     */
    private static final String USER = "demo@example.com";

    @Test
    public void counselingRequestThroughTheQuestionnaireIsListedAndAnswered() {
        Activity counseling = openMenu(loginToMenu(USER, "Demo1234!"), "Counseling");
        counseling.findViewById(R.id.counseling_request_button).performClick();
        Activity list = follow();
        // Waiting for the seeded request's provider line ensures the list has loaded before the
        // toolbar action is used.
        assertTrue(waitFor(() -> shows(list, "Provider: Example EAP counselors")));
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_create_request, 0);
        Activity create = follow();
        ViewGroup questions = create.findViewById(R.id.main_layout);
        // The questionnaire starts with two questions. Later ones appear only after answers are
        // given.
        assertTrue(waitFor(() -> questions.getChildCount() == 2));

        // Q1 "No" keeps only Q1 and offers chat / text / call
        AppHost.clickText(questions.getChildAt(0), "No");
        assertEquals(1, questions.getChildCount());
        assertTrue(shown(create, R.id.live_chat_button));
        // Switching the first answer to Yes and answering the second with No makes the form grow
        // past two children. The view indexes 2 to 5 used below rely on that.
        AppHost.clickText(questions.getChildAt(0), "Yes");
        AppHost.clickText(questions.getChildAt(1), "No");
        assertTrue(questions.getChildCount() > 2);

        // Q3 dropdown (multi selection dialog), Q4 checkbox, Q5 radio, Q6 text, then the contact block
        clickEditText(questions.getChildAt(2));
        // The dropdown question opens an appcompat AlertDialog. Its ListView is found inside the
        // dialog window so that the choices can be clicked directly.
        androidx.appcompat.app.AlertDialog dropdown = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = find(dropdown.getWindow().getDecorView(), ListView.class);
        // Positions 0 and 2 are chosen. Their labels are stored below as the single answer
        // 'Stress,Work', joined by a comma with no space.
        choices.performItemClick(null, 0, 0);
        choices.performItemClick(null, 2, 2);
        dropdown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition never holds and the result is discarded, so this call is used only to let
        // time pass after the dialog closes.
        waitFor(() -> false);
        AppHost.clickText(questions.getChildAt(3), "Video");
        AppHost.clickText(questions.getChildAt(4), "No preference");
        type(questions.getChildAt(5), "Weekday evenings");
        // Children from index 7 on form the contact block. Only empty fields get 'IL', so a field
        // that is already prefilled keeps its value.
        for (int i = 7; i < questions.getChildCount(); i++) {
            EditText field = find(questions.getChildAt(i), EditText.class);
            if (field.getText().length() == 0) {
                field.setText("IL");
            }
        }
        Menu menu = ((Toolbar) create.findViewById(R.id.toolbar)).getMenu();
        // Save stays disabled while the comments field is empty, even with the questions answered.
        assertFalse(menu.findItem(R.id.action_save_request).isEnabled());
        type(create, R.id.comments_edittext, "Thank you.");
        assertTrue(waitFor(() -> menu.findItem(R.id.action_save_request).isEnabled()));
        // Clearing the text answer disables Save again and retyping it enables Save, so the button
        // follows that field in both directions.
        type(questions.getChildAt(5), "");
        assertTrue(waitFor(() -> !menu.findItem(R.id.action_save_request).isEnabled()));
        type(questions.getChildAt(5), "Weekday evenings");
        assertTrue(waitFor(() -> menu.findItem(R.id.action_save_request).isEnabled()));
        menu.performIdentifierAction(R.id.action_save_request, 0);
        // The save is confirmed through the dialog's positive button before the server is read.
        clickOk();

        JsonObject stored = last(server.user(USER).getAsJsonArray("EapRequests"));
        // answer looks questions up by their server Id. The dropdown, checkbox and text questions
        // are Ids 3, 4 and 6, while their view indexes were 2, 3 and 5.
        assertEquals("Stress,Work", answer(stored, 3));
        assertEquals("Video", answer(stored, 4));
        assertEquals("Weekday evenings", answer(stored, 6));
        assertEquals("Thank you.", stored.get("AdditionalComments").getAsString());

        // The new request opens on its Info tab: start date (the day it was sent) and patient id
        assertTrue(waitFor(() -> shows(list, "Provider: N/A")));
        AppHost.clickText(list.getWindow().getDecorView(), "Provider: N/A");
        Activity sent = follow();
        String day = stored.get("DateCreated").getAsString();
        // DateCreated is cut at fixed positions, so it must begin year-month-day. Characters 5-6
        // give the month, 8-9 the day and 0-3 the year, rebuilt as month/day/year.
        String startDate = "Start date: " + day.substring(5, 7) + "/" + day.substring(8, 10) + "/" + day.substring(0, 4);
        assertTrue(waitFor(() -> shows(sent, startDate)));
        assertTrue(shows(sent, "Patient ID: " + stored.get("PatientId").getAsInt()));

        // The seeded request with an unread answer: reading it marks it read on the server, a reply appears
        AppHost.clickText(list.getWindow().getDecorView(), "Provider: Example EAP counselors");
        Activity details = follow();
        // Request 2001's UnreadResponseCount falling to zero on the server shows that opening the
        // details marked it read.
        assertTrue(waitFor(() -> request("EapRequests", 2001).get("UnreadResponseCount").getAsInt() == 0));
        assertTrue(waitFor(() -> shows(details, "Hi Dana, your first session is booked. See you soon.")));
        type(details, R.id.footer_message, "Thanks, see you.");
        details.findViewById(R.id.send_button).performClick();
        // The wait needs both an emptied footer and the sent text on screen.
        assertTrue(waitFor(() -> text(details, R.id.footer_message).isEmpty() && shows(details, "Thanks, see you.")));
        // The reload that shows the reply leaves each answer once on the Info tab
        ViewGroup answered = details.findViewById(R.id.questions_view);
        // The Info tab's child count must equal the stored Questions count, so any duplicate left
        // by the reload changes the count.
        assertEquals(request("EapRequests", 2001).getAsJsonArray("Questions").size(), answered.getChildCount());
    }

    @Test
    public void coachingScreenShowsItsInformationOpensSsoAndTheRequestMessages() {
        Activity coaching = openMenu(loginToMenu(USER, "Demo1234!"), "Coaching");
        // A tap on Call before the coaching numbers have arrived does nothing.
        coaching.findViewById(R.id.btn_Call).performClick();
        assertNull(AppHost.nextStarted());
        // The upcoming appointment of the seeded request and its unread answer on Messages
        assertTrue(waitFor(() -> shows(coaching, "Your upcoming appointment") && shown(coaching, R.id.tv_badge_count)));
        // The badge text is '1', the seeded request's single unread answer.
        assertEquals("1", text(coaching, R.id.tv_badge_count));
        coaching.findViewById(R.id.btn_coaching_scheduling).performClick();
        // The scheduling button starts a view of an external address. Only the prefix with the
        // member query is checked, so the rest of the address may vary.
        assertTrue(waitFor(() -> {
            android.content.Intent next = AppHost.nextStarted();
            return next != null && next.getDataString().startsWith("https://coaching.example.com/sso/schedule?member=1");
        }));
        // Once CALL_PHONE is granted, Call starts an activity whose data is the tel: URI of the
        // coaching number.
        shadowOf(coaching.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        coaching.findViewById(R.id.btn_Call).performClick();
        assertEquals("tel:1-800-555-0142", AppHost.nextStarted().getDataString());

        coaching.findViewById(R.id.consMessages).performClick();
        MyCoachingRequestActivity requests = follow();
        assertTrue(waitFor(() -> shows(requests, "Health coach")));
        AppHost.clickText(requests.getWindow().getDecorView(), "Health coach");
        CoachingRequestInfoMessagingActivity messages = follow();
        assertTrue(waitFor(() -> shows(messages, "Welcome! Your first call is next week.")));
        assertTrue(waitFor(() -> request("CoachingRequests", 1501).get("UnreadResponseCount").getAsInt() == 0));
        type(messages, R.id.et_message, "Looking forward to it.");
        messages.findViewById(R.id.iv_send_icon).performClick();
        assertTrue(waitFor(() -> shows(messages, "Looking forward to it.") && text(messages, R.id.et_message).isEmpty()));
        // The coaching screen, still open underneath, hides its badge once the thread has been
        // read.
        assertTrue(waitFor(() -> !shown(coaching, R.id.tv_badge_count)));

        // Opened again as read, the request shows its information; a message sent from the
        // messaging tab leaves that tab open.
        assertTrue(waitFor(() -> shows(requests, "read")));
        AppHost.clickText(requests.getWindow().getDecorView(), "Health coach");
        CoachingRequestInfoMessagingActivity read = follow();
        // A request opened as read shows its information view with the message list hidden.
        assertTrue(waitFor(() -> shown(read, R.id.info_text_view) && !shown(read, R.id.recyclerview_messaging)));
        read.findViewById(R.id.tv_messaging).performClick();
        type(read, R.id.et_message, "See you then.");
        read.findViewById(R.id.iv_send_icon).performClick();
        assertTrue(waitFor(() -> shows(read, "See you then.")));
        // This is checked without waiting: once the sent text is shown, the messaging tab must
        // still be the one displayed.
        assertTrue(shown(read, R.id.recyclerview_messaging) && !shown(read, R.id.info_text_view));
    }

    // ---------------------------------------------------------------------------------------------

    private static boolean shows(Activity activity, String text) {
        // Looks for the text among what AppHost.texts gathers from the window's decor view.
        return AppHost.texts(activity.getWindow().getDecorView()).contains(text);
    }

    private static void clickEditText(View question) {
        // Clicks the first EditText inside the question, then waits for a showing appcompat
        // AlertDialog. The wait's result is not asserted here.
        find(question, EditText.class).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    private static void type(View question, String text) {
        find(question, EditText.class).setText(text);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, pre-order search: the view itself is tested before its children, and
        // children are tested in index order. The first match in layout order wins, and null is
        // returned when nothing matches.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickOk() {
        // Waits for a showing platform AlertDialog tracked by ShadowAlertDialog, presses its
        // positive button, then waits with a condition that never holds.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> false);
    }

    private static JsonObject last(JsonArray array) {
        // Takes the newest entry. An empty array makes get(-1) throw.
        return array.get(array.size() - 1).getAsJsonObject();
    }

    private static String answer(JsonObject request, int id) {
        // Linear scan of the request's Questions by Id. An unknown id fails the test instead of
        // returning null.
        for (JsonElement e : request.getAsJsonArray("Questions")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) {
                return e.getAsJsonObject().get("Answer").getAsString();
            }
        }
        throw new AssertionError("no question " + id);
    }

    private JsonObject request(String kind, int id) {
        // Reads the user's data from the server on every call, which lets this lookup be polled
        // inside waitFor.
        for (JsonElement e : server.user(USER).getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("RequestId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no request " + id);
    }
}
