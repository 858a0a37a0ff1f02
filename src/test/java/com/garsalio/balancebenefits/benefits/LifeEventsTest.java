/*
 * Walks the life-events screens as the demo user. Tapping a category shows its events on the same
 * screen, and tapping an event opens a screen split into the user's benefits and the available
 * benefits for it; a benefit there opens its details. The second test searches from the screen's
 * text field, which opens a search-result screen. A result opens its benefits, a query with no
 * match shows the empty placeholder, and typing in the result screen's search view reruns the
 * search in place.
 */
package com.garsalio.balancebenefits.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.common.BenefitDetailsActivity;
import com.garsalio.balancebenefits.activities.life_events.LifeEventsActivity;
import com.garsalio.balancebenefits.activities.life_events.LifeEventsBenefitsActivity;
import com.garsalio.balancebenefits.activities.life_events.LifeEventsStepSearchActivity;

import org.junit.Test;

import java.util.List;

import host.AppHost;

/** Life events: a category's event lists its benefits; the search; no matches. */
public class LifeEventsTest extends BenefitsAppTest {

    @Test
    public void aLifeEventListsMyAndAvailableBenefitsAndOpensOne() {
        Activity events = openFromMenu("Life Events");
        assertTrue(events instanceof LifeEventsActivity);
        assertTrue(waitFor(() -> texts(events).contains("Family")));
        click(events, "Family");
        // The events appear under the category without a new screen opening, so the same activity
        // is read again.
        assertTrue(waitFor(() -> texts(events).contains("Getting married")));
        click(events, "Getting married");
        Activity benefits = follow();
        assertTrue(benefits instanceof LifeEventsBenefitsActivity);
        assertTrue(waitFor(() -> texts(benefits).contains("My benefits for Getting married")));
        List<String> shown = texts(benefits);
        assertTrue(shown.toString(), shown.containsAll(List.of("Medical PPO", "Dental Plus", "Vision Care",
                "Available benefits for Getting married", "Life Insurance")));

        click(benefits, "Life Insurance");
        Activity details = follow();
        assertTrue(details instanceof BenefitDetailsActivity);
        assertTrue(waitFor(() -> texts(details).contains("How This Benefit Helps")));
    }

    @Test
    public void theSearchFindsEventsByPlanAndShowsTheEmptyTextWithoutMatches() {
        Activity events = openFromMenu("Life Events");
        EditText search = events.findViewById(R.id.edittext);
        search.setText("401(k)");
        // Sends the keyboard's search action, as pressing search on the soft keyboard does, and
        // this starts the result screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = follow();
        assertTrue(found instanceof LifeEventsStepSearchActivity);
        assertTrue(waitFor(() -> texts(found).contains("Retiring")));
        assertTrue(texts(found).contains("Buying a home"));
        click(found, "Buying a home");
        Activity benefits = follow();
        assertTrue(waitFor(() -> texts(benefits).contains("401(k) Retirement Plan")));

        // The first screen is still alive behind the result screens, so its text field is reused
        // for the second search.
        search.setText("nothing like this");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity none = follow();
        assertTrue(waitFor(() -> shown(none, R.id.empty_placeholder_view)));
        assertTrue(texts(none).contains("No life events match your search."));

        // Typing searches again as you type.
        ((LifeEventsStepSearchActivity) none).getSearchView().setQuery("baby", false);
        // The query above is set with submit false, so no new screen starts, and the results in
        // this same screen change as the text is typed.
        assertTrue(waitFor(() -> texts(none).contains("Having a baby")));
        assertTrue(shown(none, R.id.recycler_view) && !shown(none, R.id.empty_placeholder_view));
    }
}
