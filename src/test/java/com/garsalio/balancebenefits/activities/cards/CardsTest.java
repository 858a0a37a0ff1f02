/*
 * Drives the cards screens for the demo user through Robolectric: a logged-in user opens Cards
 * from the menu, then adds, validates, edits and deletes cards. Each test checks both the screens
 * and the demo user's Cards array on the test server. The helpers find a view by its visible text
 * and climb its parents to the list's own child before tapping. pickImage runs the image cropper
 * by hand. It builds the cropper from the intent the add screen started and answers the cropper's
 * picker with a generated PNG file. It then passes the cropper's result back to the add screen.
 */
package com.garsalio.balancebenefits.activities.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.garsalio.balancebenefits.MenuScreenTest;
import com.garsalio.balancebenefits.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import host.AppHost;

/**
 * Native graphics mode makes Bitmap and Canvas draw real pixels, which pickImage needs to write a
 * real PNG file.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest extends MenuScreenTest {

    @Test
    public void cardAddedFromPickedImageIsListedAfterReloadThenDeleted() throws IOException {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        // Later counts are checked against this starting size, so the test does not depend on how
        // many cards the demo user already has.
        int before = server.user(DEMO).getAsJsonArray("Cards").size();
        CardsActivity cards = openMenuCell(menu, "Cards");
        // Waits for an existing card, so the list has loaded before the add button is tapped.
        assertTrue(waitFor(() -> showsText(cards, "Medical ID card")));

        cards.findViewById(R.id.camView).performClick();
        AddCardsActivity add = follow();
        assertTrue(waitFor(() -> add.findViewById(R.id.title) != null));
        type(add, R.id.title, "Dental plan card");
        // The Dental choice is expected to be stored as category id 2 below.
        chooseChild(add, "Dental");
        pickImage(add, R.id.front, 400, 250);
        assertEquals(View.VISIBLE, add.findViewById(R.id.front_img).getVisibility());

        shadowOf(add).clickMenuItem(R.id.action_save_card);
        tapPositive(dialogSaying("The card has been added."));
        assertTrue(add.isFinishing());

        JsonArray stored = server.user(DEMO).getAsJsonArray("Cards");
        assertEquals(before + 1, stored.size());
        // The new card is appended, so it sits at index before; with one card already stored it
        // would be at index 1.
        JsonObject card = stored.get(before).getAsJsonObject();
        assertEquals("Dental plan card", card.get("CardTitle").getAsString());
        assertEquals(2, card.get("CardsCategoryID").getAsInt());
        // Only the front was picked: the front gets a positive image id and the back stays 0.
        assertTrue(card.get("FrontImageID").getAsInt() > 0);
        assertEquals(0, card.get("BackImageID").getAsInt());

        // Opening Cards again from the menu reads the list afresh, so the new card must come from
        // the server.
        CardsActivity reloaded = openMenuCell(menu, "Cards");
        assertTrue(waitFor(() -> showsText(reloaded, "Dental plan card")));
        assertTrue(showsText(reloaded, "Medical ID card"));
        View row = rowOf(reloaded, "Dental plan card");
        // With only a front image stored, the row shows button1 and hides button2.
        assertEquals(View.VISIBLE, row.findViewById(R.id.button1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.button2).getVisibility());

        row.findViewById(R.id.edit_card).performClick();
        AddCardsActivity edit = follow();
        // Waits until the stored title has filled the field, so the editor has loaded the card
        // before deleting it.
        assertTrue(waitFor(() -> edit.findViewById(R.id.title) != null && "Dental plan card".equals(text(edit, R.id.title))));
        edit.findViewById(R.id.delete_card).performClick();
        // Deleting asks for confirmation first, then reports success in a second dialog.
        tapPositive(dialogSaying(edit.getString(R.string.delete_confirmation_text)));
        tapPositive(dialogSaying(edit.getString(R.string.success_deleting_cards)));
        assertEquals(before, server.user(DEMO).getAsJsonArray("Cards").size());
    }

    @Test
    public void saveNeedsTitleThenTypeThenAnImage() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        int before = server.user(DEMO).getAsJsonArray("Cards").size();
        CardsActivity cards = openMenuCell(menu, "Cards");
        assertTrue(waitFor(() -> showsText(cards, "Medical ID card")));
        cards.findViewById(R.id.camView).performClick();
        AddCardsActivity add = follow();
        // Save tapped before the card types have loaded does nothing.
        shadowOf(add).clickMenuItem(R.id.action_save_card);
        assertFalse(add.isFinishing());
        assertTrue(waitFor(() -> add.findViewById(R.id.title) != null));

        // The checks run in order (title, then type, then image), and each failure shows its own
        // dialog.
        shadowOf(add).clickMenuItem(R.id.action_save_card);
        tapPositive(dialogSaying(add.getString(R.string.cardsTitleReq)));
        // After the title message, focus is moved to the empty title field.
        assertTrue(add.findViewById(R.id.title).hasFocus());

        type(add, R.id.title, "No picture");
        shadowOf(add).clickMenuItem(R.id.action_save_card);
        tapPositive(dialogSaying(add.getString(R.string.cardsCategoryReq)));

        chooseChild(add, "Vision");
        shadowOf(add).clickMenuItem(R.id.action_save_card);
        tapPositive(dialogSaying(add.getString(R.string.cardsImageReq)));
        assertFalse(add.isFinishing());
        // None of the failed saves reached the server.
        assertEquals(before, server.user(DEMO).getAsJsonArray("Cards").size());
    }

    @Test
    public void cardSavedWithoutNewImagesKeepsItsStoredImages() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        CardsActivity cards = openMenuCell(menu, "Cards");
        assertTrue(waitFor(() -> showsText(cards, "Medical ID card")));
        rowOf(cards, "Medical ID card").findViewById(R.id.edit_card).performClick();
        AddCardsActivity edit = follow();
        // Waits until the stored front image is shown, so the card has fully loaded before it is
        // saved without picking new images.
        assertTrue(waitFor(() -> edit.findViewById(R.id.front_img) != null && edit.findViewById(R.id.front_img).isShown()));
        type(edit, R.id.title, "Medical ID");
        shadowOf(edit).clickMenuItem(R.id.action_save_card);
        tapPositive(dialogSaying(edit.getString(R.string.success_updating_cards)));

        // The edited card is expected to be the first one stored.
        JsonObject card = server.user(DEMO).getAsJsonArray("Cards").get(0).getAsJsonObject();
        assertEquals("Medical ID", card.get("CardTitle").getAsString());
        // Both sides keep their stored .png images when no new image is picked.
        assertEquals(".png", card.get("FrontImageFileType").getAsString());
        assertEquals(".png", card.get("BackImageFileType").getAsString());
    }

    /** Taps a choice of the card type or plan group. */
    private static void chooseChild(Activity add, String caption) {
        ExpandableListView list = add.findViewById(R.id.expand_list_view);
        View child = textView(add, caption);
        assertNotNull(caption, child);
        // performItemClick needs the list's own child and its position, so the loop climbs from
        // the caption's text view to that child.
        while (child.getParent() != list) {
            child = (View) child.getParent();
        }
        list.performItemClick(child, list.getPositionForView(child), 0);
        // The condition is never true, so the call waits out its full limit of 50 and lets the
        // pick settle before the next step.
        AppHost.waitFor(() -> false, 50);
    }

    /** The user taps a side's button, picks an image in the picker, and the cropper returns it. */
    private static void pickImage(Activity add, int side, int width, int height) throws IOException {
        add.findViewById(side).performClick();
        // Tapping the side starts the cropper for a result; that pending intent is used to build
        // the cropper.
        ShadowActivity.IntentForResult crop = shadowOf(add).getNextStartedActivityForResult();
        assertNotNull(crop);
        // setup() takes the cropper through creation to resume, which makes it start its own image
        // picker.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult picker = shadowOf(cropper).getNextStartedActivityForResult();

        // Builds a bitmap of the requested size filled with one colour and writes it as a PNG to
        // the cache directory, so the cropper has a real file to read.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(0, 114, 188));
        File file = new File(add.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the cropper's picker with the file's URI, as a user picking that image would.
        shadowOf(cropper).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(cropper.isFinishing());
        // Forwards the cropper's result code and data to the add screen, as the system would when
        // the cropper finishes.
        shadowOf(add).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppHost.nextStarted();
    }

    private static View rowOf(Activity cards, String title) {
        ListView list = cards.findViewById(R.id.CardsList);
        View view = textView(cards, title);
        // Climbs from the title's text view to the row that is a direct child of the cards list.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }
}
