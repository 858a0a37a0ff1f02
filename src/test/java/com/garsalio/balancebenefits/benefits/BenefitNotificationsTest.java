/*
 * Opens the notifications list as the demo user and checks it against the test server's record for
 * that user. Viewing the list marks the three notifications read. The first row's Acknowledge
 * button stores its id, then shows Acknowledged and turns disabled. The test then taps the listed
 * document, which opens in the reader with its name as the title, and the listed plan, which opens
 * its details screen.
 */
package com.garsalio.balancebenefits.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;

import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.benefit_notifications.BenefitNotificationsActivity;
import com.garsalio.balancebenefits.activities.common.BenefitDetailsActivity;
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

import java.util.List;

/** Benefit notifications and their acknowledgement, a notification's document. */
public class BenefitNotificationsTest extends BenefitsAppTest {

    @Test
    public void aNotificationIsAcknowledgedOnTheServerAndItsDocumentAndPlanOpen() {
        Activity list = openFromMenu("Benefit Notifications");
        assertTrue(list instanceof BenefitNotificationsActivity);
        assertTrue(waitFor(() -> texts(list).contains("Open enrollment starts soon")));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("New dental network", "Your benefits at a glance", "Open enrollment guide.pdf")));
        assertFalse(shown(list, R.id.empty_placeholder_view));
        // Opening the list marks all as read, on the server and in the session.
        assertTrue(waitFor(() -> server.user(USER).getAsJsonArray("ReadNotificationIds").size() == 3));
        // The session keeps the unread count as a string, so it is compared with "0" and not with
        // a number.
        assertTrue(waitFor(() -> MyApplication.getSession().getTokenInfo().getUnreadNotifications().equals("0")));

        // The list layout's first child is the first notification's row, and its own button is
        // looked up inside that row.
        ViewGroup first = (ViewGroup) ((ViewGroup) list.findViewById(R.id.notifications_list)).getChildAt(0);
        Button ack = first.findViewById(R.id.benefit_notification_ack_button);
        assertEquals("Acknowledge", ack.getText().toString());
        ack.performClick();
        assertTrue(waitFor(() -> "Acknowledged".contentEquals(ack.getText())));
        assertFalse(ack.isEnabled());
        JsonObject user = server.user(USER);
        // The server record is read only after the button has changed, so its stored id list must
        // already hold "801" at this point.
        assertTrue(user.getAsJsonArray("AcknowledgedNotificationIds").contains(new JsonPrimitive("801")));

        click(list, "Open enrollment guide.pdf");
        Activity reader = follow();
        assertTrue(reader instanceof PDFReaderActivity);
        assertEquals("Open enrollment guide.pdf", ((androidx.appcompat.widget.Toolbar) reader.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(readerFetchedPdf(reader, "Open enrollment guide.pdf"));

        click(list, "Medical PPO");
        Activity details = follow();
        assertTrue(details instanceof BenefitDetailsActivity);
        assertTrue(waitFor(() -> texts(details).contains("Related Documents")));
    }
}
