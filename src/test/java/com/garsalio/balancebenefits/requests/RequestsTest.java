/*
 * Drives the health advocacy, wellness, virtual concierge, legal and financial planning screens
 * until the test server holds each new request. The tests then check what the lists and detail
 * screens show. Stored data is read back from the user's JSON arrays on that server. The newest
 * request is taken as an array's last element. Seeded requests are found by their own id key,
 * because each kind names it differently. Submissions end with an info dialog closed by clickOk.
 * Menu entries below the first screen are reached by scrolling the grid first.
 */
package com.garsalio.balancebenefits.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.health_advocacy.HealthAdvocacyActivity;
import com.garsalio.balancebenefits.activities.virtual_concierge.CreateVirtualConciergeRequestActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import host.AppHost;

/** Health advocacy, wellness, virtual concierge, legal / financial and financial planning requests. */
public class RequestsTest extends AppTest {

    private static final String USER = "demo@example.com";

    @Test
    public void healthAdvocacyRequestWithAttachmentIsListedAndAnswered() throws Exception {
        Activity list = openMenu(loginToMenu(USER, "Demo1234!"), "Health Advocacy");
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_create_request, 0);
        Activity create = follow();
        View submit = create.findViewById(R.id.submit_button);
        // Text made only of spaces keeps submit disabled, so the check looks at the content rather
        // than the length.
        type(create, R.id.new_request_edittext, "   ");
        assertFalse(submit.isEnabled());
        type(create, R.id.new_request_edittext, "Please check my lab bill.");
        assertTrue(submit.isEnabled());
        // The attachment button starts an activity. The test answers it itself through
        // receiveResult with RESULT_OK and a file Uri, passing back the intent that was started.
        create.findViewById(R.id.new_request_new_attachment_button).performClick();
        // A real temporary file holding a few bytes, whose name must then appear as the attachment
        // name.
        File file = File.createTempFile("bill", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 bill".getBytes());
        shadowOf(create).receiveResult(AppHost.nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(file.getName(), text(create, R.id.attachment_name));
        submit.performClick();
        clickOk();
        // The create screen finishes once the dialog has been closed.
        assertTrue(create.isFinishing());
        assertTrue(waitFor(() -> AppHost.findText(list.getWindow().getDecorView(), "Please check my lab bill.") != null));
        JsonObject stored = last(server.user(USER).getAsJsonArray("HealthAdvocacyRequests"));
        assertEquals("Please check my lab bill.", stored.get("Reason").getAsString());
        // The stored request must carry a positive AttachmentId.
        assertTrue(stored.get("AttachmentId").getAsInt() > 0);

        // The seeded request with an unread answer: opening it marks it read, a reply appears
        AppHost.clickText(list.getWindow().getDecorView(), "A claim for my MRI was denied. Can you help me appeal?");
        Activity details = follow();
        assertTrue(waitFor(() -> request(USER, "HealthAdvocacyRequests", "RequestID", 4001).get("UnreadResponseCount").getAsInt() == 0));
        assertTrue(waitFor(() -> shows(details, "Hi Dana, I called the plan. Please send me the denial letter and I will file the appeal.")));
        View send = details.findViewById(R.id.send_button);
        // Send stays disabled until the footer holds text.
        assertFalse(send.isEnabled());
        type(details, R.id.footer_message, "Here is the letter.");
        send.performClick();
        assertTrue(waitFor(() -> text(details, R.id.footer_message).isEmpty() && shows(details, "Here is the letter.")));
        // The newest entry in the request's Notes array holds the sent text under its own Notes
        // key.
        assertEquals("Here is the letter.", last(request(USER, "HealthAdvocacyRequests", "RequestID", 4001).getAsJsonArray("Notes")).get("Notes").getAsString());
    }

    /** Recreated, as on rotation, the screen lists the requests again in the pages it restored. */
    @Test
    public void healthAdvocacyListsItsRequestsAgainWhenRecreated() {
        Activity menu = loginToMenu(USER, "Demo1234!");
        // Discards the activity already recorded after login, so the next call returns the intent
        // started by the Health Advocacy tap.
        AppHost.nextStarted();
        AppHost.clickText(menu.getWindow().getDecorView(), "Health Advocacy");
        // The screen is built by hand from that intent rather than followed, so the test holds its
        // ActivityController and can recreate it.
        ActivityController<HealthAdvocacyActivity> screen = Robolectric.buildActivity(HealthAdvocacyActivity.class, AppHost.nextStarted());
        // Setup, and later recreate, each run between server.hold and server.release. The seeded
        // request must be listed after each step.
        server.hold();
        screen.setup();
        server.release();
        String seeded = "A claim for my MRI was denied. Can you help me appeal?";
        assertTrue(waitFor(() -> AppHost.findText(screen.get().getWindow().getDecorView(), seeded) != null));
        server.hold();
        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does, and screen.get() then returns the new instance.
        screen.recreate();
        server.release();
        assertTrue(waitFor(() -> AppHost.findText(screen.get().getWindow().getDecorView(), seeded) != null));
    }

    @Test
    public void wellnessRequestNeedsTenDigitsAndIsListedWithItsCategories() {
        Activity wellness = openMenu(loginToMenu(USER, "Demo1234!"), "Wellness");
        AppHost.clickText(wellness.getWindow().getDecorView(), "Submit a New Request");
        Activity create = follow();
        waitFor(() -> shows(create, "Sleep"));
        View submit = create.findViewById(R.id.submit_button);
        // Sleep is checked before Nutrition, yet the stored Categories below read Nutrition,
        // Sleep.
        check(create, "Sleep");
        check(create, "Nutrition");
        type(create, R.id.description_edittext, "Help me sleep better.");
        // Nine digits keep submit disabled. Ten digits enable it and are shown as (312) 555-0123,
        // while the stored PhoneNo keeps only the ten digits.
        type(create, R.id.phone_edittext, "312555012");
        assertFalse(submit.isEnabled());
        type(create, R.id.phone_edittext, "3125550123");
        assertEquals("(312) 555-0123", text(create, R.id.phone_edittext));
        assertTrue(submit.isEnabled());
        submit.performClick();
        clickOk();
        JsonObject stored = last(server.user(USER).getAsJsonArray("WellnessRequests"));
        assertEquals("[\"Nutrition\",\"Sleep\"]", stored.get("Categories").toString());
        assertEquals("3125550123", stored.get("PhoneNo").getAsString());
        // The list names the new request 'Request #' followed by the WellnessId the server
        // assigned.
        assertTrue(waitFor(() -> shows(wellness, "Request #" + stored.get("WellnessId").getAsInt())));

        AppHost.clickText(wellness.getWindow().getDecorView(), "Tools and Trackers");
        assertEquals("https://wellness.example.com/tools", AppHost.nextStarted().getDataString());

        // A coaching call also needs a time and a weekday
        AppHost.clickText(wellness.getWindow().getDecorView(), "Request a Coaching Call");
        Activity call = follow();
        waitFor(() -> shows(call, "Monday"));
        type(call, R.id.description_edittext, "Mornings work best.");
        type(call, R.id.phone_edittext, "3125550123");
        check(call, "Monday");
        // A description, a phone and a weekday are not enough; submit also needs a time slot.
        assertFalse(call.findViewById(R.id.submit_button).isEnabled());
        check(call, "Morning (8 am - 12 pm)");
        call.findViewById(R.id.submit_button).performClick();
        clickOk();
        // The coaching call is stored in the same WellnessRequests array, as its newest entry.
        JsonObject coaching = last(server.user(USER).getAsJsonArray("WellnessRequests"));
        assertEquals("[\"Monday\"]", coaching.get("AvailableWeekdays").toString());

        // The seeded request's messages; a sent message appears
        AppHost.clickText(wellness.getWindow().getDecorView(), "Request #5001");
        Activity details = follow();
        assertTrue(waitFor(() -> shows(details, "Hi Dana, let us start with a sleep diary this week.")));
        type(details, R.id.footer_message, "Diary started.");
        details.findViewById(R.id.send_button).performClick();
        assertTrue(waitFor(() -> text(details, R.id.footer_message).isEmpty() && shows(details, "Diary started.")));
    }

    @Test
    public void conciergeRequestWithSubcategoryAndQuestionsIsListedWithItsAnswers() {
        Activity concierge = openMenu(loginToMenu(USER, "Demo1234!"), "Virtual Concierge");
        assertTrue(waitFor(() -> shows(concierge, "Plan a weekend in Chicago")));
        ((Toolbar) concierge.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_create_request, 0);
        Activity create = follow();
        // The category spinner fills only after loading; a count above one means real choices have
        // arrived.
        assertTrue(waitFor(() -> ((Spinner) create.findViewById(R.id.category_spinner)).getCount() > 1));
        select(create, R.id.category_spinner, "Travel");
        // Choosing Travel fills the subcategory spinner.
        assertTrue(waitFor(() -> ((Spinner) create.findViewById(R.id.primary_subcategory_spinner)).getCount() > 1));
        select(create, R.id.primary_subcategory_spinner, "Book a trip");
        // Choosing Book a trip loads that subcategory's questions.
        assertTrue(waitFor(() -> shows(create, "Where would you like to go?")));
        type(create, R.id.title_edittext, "Spring trip");
        type(create, R.id.description_edittext, "A week in Lisbon.");
        type(create, R.id.phone_edittext, "3125550123");
        assertTrue(create.findViewById(R.id.submit_button).isEnabled());
        create.findViewById(R.id.submit_button).performClick();
        clickOk();
        JsonObject stored = last(server.user(USER).getAsJsonArray("ConciergeTickets"));
        assertEquals("Spring trip", stored.get("ticketTitleField").getAsString());
        // The stored type id is 101 and questionListField holds three entries for the Book a trip
        // choice.
        assertEquals(101, stored.get("ticketTypeIdField").getAsInt());
        assertEquals(3, stored.getAsJsonArray("questionListField").size());
        assertTrue(waitFor(() -> shows(concierge, "Spring trip")));

        // The seeded ticket awaits the member: reading it clears that on the server
        AppHost.clickText(concierge.getWindow().getDecorView(), "Plan a weekend in Chicago");
        Activity details = follow();
        assertTrue(waitFor(() -> shows(details, "I found three hotels. Which dates do you prefer?")));
        // Ticket 3001's doINeedToResponseField turns false on the server once its details have
        // been read.
        assertTrue(waitFor(() -> !request(USER, "ConciergeTickets", "ticketIDField", 3001).get("doINeedToResponseField").getAsBoolean()));
        type(details, R.id.footer_message, "Friday to Sunday.");
        details.findViewById(R.id.send_button).performClick();
        assertTrue(waitFor(() -> text(details, R.id.footer_message).isEmpty() && shows(details, "Friday to Sunday.")));
    }

    @Test
    public void legalScreensOpenTheConciergeRequestWithTheirCategoryAndTheirTools() {
        Activity menu = loginToMenu(USER, "Demo1234!");
        Activity legal = openMenuScrolled(menu, "Legal");
        legal.findViewById(R.id.requests_button).performClick();
        Activity create = follow();
        // The Legal button opens the concierge create screen, with Source.legal under the extra
        // key 'extra_souce'.
        assertEquals(CreateVirtualConciergeRequestActivity.Source.legal, create.getIntent().getSerializableExtra("extra_souce"));
        // Legal keeps only its own category: it is chosen and hidden, its sub-levels are offered
        assertTrue(waitFor(() -> ((Spinner) create.findViewById(R.id.primary_subcategory_spinner)).getCount() > 1));
        assertFalse(shown(create, R.id.category_view));
        // The first real subcategory, at position 1, is 'Will and estate'.
        assertEquals("Will and estate", ((Spinner) create.findViewById(R.id.primary_subcategory_spinner)).getItemAtPosition(1).toString());

        // The same menu activity is reused, and the grid is scrolled again to reach another entry.
        Activity both = openMenuScrolled(menu, "Legal and Financial");
        both.findViewById(R.id.tools_button).performClick();
        assertEquals("https://legal-financial.example.com/tools", AppHost.nextStarted().getDataString());
    }

    @Test
    public void financialPlanningRequestIsStored() {
        Activity planning = openMenuScrolled(loginToMenu(USER, "Demo1234!"), "Financial Planning");
        View submit = planning.findViewById(R.id.submit_button);
        // Submit becomes enabled once the form has been filled from the member's data.
        assertTrue(waitFor(submit::isEnabled));
        // Prefilled with the member's own phone.
        assertEquals("(555) 555-0101", text(planning, R.id.phone_edittext));
        // An address with nothing after the @ disables submit.
        type(planning, R.id.email_edittext, "dana@");
        assertFalse(submit.isEnabled());
        type(planning, R.id.email_edittext, "dana@example.com");
        type(planning, R.id.description_edittext, "Saving for college.");
        submit.performClick();
        clickOk();
        JsonObject stored = last(server.user(USER).getAsJsonArray("FinancialPlanningRequests"));
        assertEquals("dana@example.com", stored.get("EmailAddress").getAsString());
        assertEquals("Saving for college.", stored.get("Description").getAsString());
        // A successful submission finishes the screen.
        assertTrue(planning.isFinishing());
    }

    // ---------------------------------------------------------------------------------------------

    private Activity openMenuScrolled(Activity menu, String caption) {
        // Scrolls the grid down 200 pixels at a time, at most 20 times (4000 pixels in all), until
        // a view with the caption exists. openMenu is called even when the caption never appears.
        RecyclerView grid = menu.findViewById(R.id.menu_recycler_view);
        for (int i = 0; i < 20 && AppHost.findText(grid, caption) == null; i++) {
            grid.scrollBy(0, 200);
        }
        return openMenu(menu, caption);
    }

    private static boolean shows(Activity activity, String text) {
        return AppHost.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Waits for the app's info dialog and taps its button. */
    private static void clickOk() {
        // The wait must succeed, so a submission that shows no dialog fails the test here.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition never holds and the result is discarded; the call is used only to let time
        // pass after the button press.
        waitFor(() -> false);
    }

    /** Taps the checkbox in the list row that shows the text. */
    private static void check(Activity activity, String text) {
        View row = AppHost.findText(activity.getWindow().getDecorView(), text);
        // Climbs from the view showing the text through its parents until one contains the
        // checkbox image, so the click lands in that text's own row.
        while (row.findViewById(R.id.checkbox_imageview) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.checkbox_imageview).performClick();
    }

    private static void select(Activity activity, int spinnerId, String item) {
        // Matches the item by its toString and selects it, then waits with a condition that never
        // holds. An item that is absent fails the test.
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                waitFor(() -> false);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static JsonObject last(JsonArray array) {
        return array.get(array.size() - 1).getAsJsonObject();
    }

    private JsonObject request(String user, String kind, String idKey, int id) {
        // The user and the id key are parameters because each request kind names its id
        // differently, for example RequestID or ticketIDField. The user's data is read from the
        // server on every call, so the lookup can be polled inside waitFor.
        for (JsonElement e : server.user(user).getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get(idKey).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no request " + id);
    }
}
