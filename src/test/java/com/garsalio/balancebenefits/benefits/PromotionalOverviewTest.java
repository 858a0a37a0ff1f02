/*
 * Checks the promotional overview screen as the demo user. Its Documents and Videos sections list
 * their items, and a PDF opens in the reader and is fetched into the cache. A PNG opens in the
 * same reader and shows as a bitmap with no error, and a video caption opens the video viewer. The
 * second test keeps the screen's controller, recreates the screen as rotation does while the
 * server reply is held, and checks that the list fills in again and still opens a document.
 */
package com.garsalio.balancebenefits.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.garsalio.balancebenefits.R;

import com.garsalio.balancebenefits.activities.common.PDFReaderActivity;
import com.garsalio.balancebenefits.activities.common.VideoViewerActivity;
import com.garsalio.balancebenefits.activities.promotional_overview.PromotionalOverviewActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The promotional overview: its documents open in the reader, its videos in the player. */
public class PromotionalOverviewTest extends BenefitsAppTest {

    @Test
    public void documentsAndVideosAreListedAndOpen() {
        Activity overview = openFromMenu("Promotional Overview");
        assertTrue(overview instanceof PromotionalOverviewActivity);
        assertTrue(waitFor(() -> texts(overview).contains("Benefits at a glance.pdf")));
        List<String> shown = texts(overview);
        assertTrue(shown.toString(), shown.containsAll(List.of("Documents", "Videos", "Open enrollment guide.pdf", "3:10 | Welcome to your benefits")));

        click(overview, "Benefits at a glance.pdf");
        Activity reader = follow();
        assertTrue(reader instanceof PDFReaderActivity);
        assertTrue(readerFetchedPdf(reader, "Benefits at a glance.pdf"));

        // A picture is shown as it is.
        click(overview, "Open enrollment poster.png");
        Activity picture = follow();
        assertTrue(waitFor(() -> shown(picture, R.id.pdf_reader_image_view)));
        BitmapDrawable image = (BitmapDrawable) ((ImageView) picture.findViewById(R.id.pdf_reader_image_view)).getDrawable();
        // A 96-pixel-wide bitmap in the image view shows the picture was decoded and displayed in
        // the reader.
        assertEquals(96, image.getBitmap().getWidth());
        assertFalse(shown(picture, R.id.pdf_reader_error_textview));

        click(overview, "3:10 | Welcome to your benefits");
        Activity video = follow();
        assertTrue(video instanceof VideoViewerActivity);
    }

    /** Recreated, as on rotation, the screen lists its documents again in the pages it restored, and they open. */
    @Test
    public void documentsAreListedAgainAndOpenWhenRecreated() {
        ActivityController<PromotionalOverviewActivity> screen = openFromMenu("Promotional Overview", PromotionalOverviewActivity.class);
        assertTrue(waitFor(() -> texts(screen.get()).contains("Benefits at a glance.pdf")));
        // The server is held around the rebuild, so the restored pages lay out before any data
        // arrives and must fill in from the later reply.
        recreate(screen);
        assertTrue(waitFor(() -> texts(screen.get()).contains("Benefits at a glance.pdf")));
        // Opening a document from the recreated screen shows that its click handling is wired to
        // the restored list.
        click(screen.get(), "Benefits at a glance.pdf");
        assertTrue(follow() instanceof PDFReaderActivity);
    }
}
