/*
 * Drives the benefit FAQs screen as the demo user. Picking a plan in the expandable plan list, or
 * typing a query in the search view, starts an answers screen. Each answers screen is taken with
 * follow and checked for its question rows, plan and category labels, item count and empty
 * placeholder. The FAQs screen stays alive throughout, so later searches are submitted on it again
 * and each opens a new answers screen. The second test submits a query with no plan picked and
 * gets an answer from one of the user's own plans.
 */
package com.garsalio.balancebenefits.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.benefit_faqs.BenefitFAQsActivity;
import com.garsalio.balancebenefits.activities.benefit_faqs.BenefitFAQsAnswersActivity;
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity;

import org.junit.Test;

import java.util.List;

/** The benefit FAQs: a plan filter and a search, the answers, an answer's document, no answers. */
public class BenefitFAQsTest extends BenefitsAppTest {

    @Test
    public void aSearchInMyPlansFiltersTheAnswersAndAnAnswerOpensItsDocument() {
        Activity faqs = openFromMenu("Benefit FAQs");
        assertTrue(faqs instanceof BenefitFAQsActivity);
        ExpandableListView plans = faqs.findViewById(R.id.expandable_list_view);
        // The plan list fills in only after the server replies, so no tap is made until its
        // adapter is set.
        assertTrue(waitFor(() -> plans.getExpandableListAdapter() != null));
        // Only the 401(k), which the demo user doesn't have, with no text: its one question.
        tapChild(plans, "Available Benefit Plans", 2);
        assertTrue(texts(faqs).contains("401(k) Retirement Plan"));
        faqs.findViewById(R.id.benefit_faqs_search_button).performClick();
        Activity planOnly = follow();
        assertTrue(waitFor(() -> texts(planOnly).contains("When can I join the 401(k)?")));
        // Exactly one row, the 401(k) question, shows that the filter narrowed the answers to the
        // picked plan.
        assertEquals(1, ((RecyclerView) planOnly.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // All my plans too, and words (the app encodes them twice; the server reads them back).
        tapChild(plans, "My Benefit Plans", 0);
        ((BenefitFAQsActivity) faqs).getSearchView().setQuery("my deductible", true);
        Activity answers = follow();
        assertTrue(answers instanceof BenefitFAQsAnswersActivity);
        assertTrue(waitFor(() -> texts(answers).contains("What is my deductible?")));
        List<String> shown = texts(answers);
        assertTrue(shown.toString(), shown.containsAll(List.of("Benefit plan: Medical PPO", "Benefit category: Costs")));
        assertEquals(1, ((RecyclerView) answers.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertFalse(shown(answers, R.id.empty_placeholder_view));

        // This text is the answer row's caption, and tapping it opens the answer's document in the
        // reader.
        click(answers, "1 answers found in this plan");
        Activity reader = follow();
        assertTrue(reader instanceof PDFReaderActivity);
        Toolbar title = reader.findViewById(R.id.toolbar);
        assertTrue(waitFor(() -> "What is my deductible?".contentEquals(title.getTitle())));
        assertEquals("What is my deductible?", title.getTitle().toString());
        // The reader caches the file under a name in which every character other than letters,
        // digits, dot, underscore and hyphen becomes an underscore, so this file is looked for as
        // Medical_FAQ_answers.pdf.
        assertTrue(readerFetchedPdf(reader, "Medical FAQ answers.pdf"));

        ((BenefitFAQsActivity) faqs).getSearchView().setQuery("no such words", true);
        // The query above was submitted on the FAQs screen, which is still open, and it starts a
        // new answers screen even though one is already showing; follow takes that new screen.
        Activity none = follow();
        assertTrue(waitFor(() -> shown(none, R.id.empty_placeholder_view)));
        assertTrue(texts(none).contains("No answers found."));
    }

    @Test
    public void aSearchWithNoPlanTickedSearchesMyPlans() {
        Activity faqs = openFromMenu("Benefit FAQs");
        ExpandableListView plans = faqs.findViewById(R.id.expandable_list_view);
        assertTrue(waitFor(() -> plans.getExpandableListAdapter() != null));
        ((BenefitFAQsActivity) faqs).getSearchView().setQuery("cleanings", true);
        Activity answers = follow();
        assertTrue(waitFor(() -> texts(answers).contains("How many cleanings are covered?")));
        assertTrue(texts(answers).contains("Benefit plan: Dental Plus"));
    }
}
