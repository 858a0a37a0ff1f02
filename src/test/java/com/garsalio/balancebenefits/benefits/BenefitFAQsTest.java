package com.garsalio.balancebenefits.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.benefit_faqs.BenefitFAQsActivity;
import com.garsalio.balancebenefits.activities.benefit_faqs.BenefitFAQsAnswersActivity;
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity;

import org.junit.Test;

import java.util.List;

/** J21 the benefit FAQs: a plan filter and a search, the answers, an answer's document, no answers. */
public class BenefitFAQsTest extends BenefitsAppTest {

    @Test
    public void aSearchInMyPlansFiltersTheAnswersAndAnAnswerOpensItsDocument() {
        Activity faqs = openFromMenu("Benefit FAQs");
        assertTrue(faqs instanceof BenefitFAQsActivity);
        ExpandableListView plans = faqs.findViewById(R.id.expandable_list_view);
        waitFor(() -> plans.getExpandableListAdapter() != null);
        tapChild(plans, "My Benefit Plans", 0);
        assertTrue(texts(faqs).toString(), texts(faqs).contains("All my benefits"));

        ((BenefitFAQsActivity) faqs).getSearchView().setQuery("deductible", true);
        Activity answers = follow();
        assertTrue(answers instanceof BenefitFAQsAnswersActivity);
        waitFor(() -> texts(answers).contains("What is my deductible?"));
        List<String> shown = texts(answers);
        assertFalse(shown.contains("Which doctors are in the network?"));
        assertFalse(shown(answers, R.id.empty_placeholder_view));

        click(answers, "1 answers found in this plan");
        Activity reader = follow();
        assertTrue(reader instanceof PDFReaderActivity);
        assertEquals("What is my deductible?", ((Toolbar) reader.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(readerFetchedPdf(reader, "Medical FAQ answers.pdf"));

        ((BenefitFAQsActivity) faqs).getSearchView().setQuery("no such words", true);
        Activity none = follow();
        waitFor(() -> shown(none, R.id.empty_placeholder_view));
        assertTrue(texts(none).contains("No answers found."));
    }
}
