/*
 * Covers creating QR codes in the scanner app under Robolectric with native graphics, so the
 * bitmaps are really drawn and can be decoded. Each test opens MainActivity through the QrScreens
 * helpers, starts CreateQrActivity from the add button's Intent, fills in fields and presses
 * create. It then follows the Intent the activity started into the display or result screen.
 * Created images are read back with decode or with pickFromGallery, which runs the app's gallery
 * scan on a file, and history is checked through the qrHistory shared preferences and the history
 * list.
 */
package com.calvetec.qrscanner;

import static com.calvetec.qrscanner.QrScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.qrscanner.models.QrData;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCreateTest {

    /**
     * Clicks the add button and builds the create screen from the Intent that MainActivity
     * recorded.
     */
    private static CreateQrActivity openCreate(MainActivity main) {
        main.findViewById(R.id.qr_Add).performClick();
        return open(CreateQrActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private static void type(CreateQrActivity create, int field, String text) {
        ((EditText) create.findViewById(field)).setText(text);
    }

    /**
     * Clicks create and idles so the work it posts finishes. It returns the started Intent, or
     * null when validation stopped with a toast.
     */
    private static Intent create(CreateQrActivity create) {
        create.findViewById(R.id.createBtn).performClick();
        idle();
        return shadowOf(create).getNextStartedActivity();
    }

    @Test
    public void textCodeIsSavedAddedToHistoryAndShownWithShareAndSave() throws Exception {
        // Pictures in the storage, as on a device, and no FileProvider roots kept from an earlier test's storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        CreateQrActivity create = openCreate(openScannerWithCamera());
        // The surrounding spaces are expected to be trimmed, as the checks on the saved text and
        // the decoded image show.
        type(create, R.id.generalEt, "  Meet at 6  ");
        Intent createdIntent = create(create);
        assertTrue(create.isFinishing());

        QrData data = createdIntent.getParcelableExtra("DATA");
        assertEquals("Meet at 6", data.getText());
        assertFalse(data.isScanned());
        assertEquals("Meet at 6", decode(data.getFilePath()));
        // One history entry for the one code made.
        assertEquals(1, app().getSharedPreferences("qrHistory", Context.MODE_PRIVATE).getAll().size());

        DisplayCreatedQrActivity created = open(DisplayCreatedQrActivity.class, createdIntent);
        assertEquals("Text Result", ((TextView) created.findViewById(R.id.qrTypeTv)).getText().toString());
        assertEquals(List.of("Meet at 6"), texts(created.findViewById(R.id.dataRcv), R.id.detailText));
        assertNotNull(((ImageView) created.findViewById(R.id.preview)).getDrawable());

        tapRipple(created.findViewById(R.id.shareBtn));
        // The started Intent is a chooser; the share Intent inside it carries the image as a
        // content Uri and grants read permission on it.
        Intent share = shadowOf(created).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream shared = app().getContentResolver().openInputStream(image)) {
            // Reading through the content resolver shows that the Uri resolves to the saved file,
            // with the same byte count.
            assertEquals(new File(data.getFilePath()).length(), shared.readAllBytes().length);
        }
        tapRipple(created.findViewById(R.id.saveBtn));
        assertEquals("Saved Successfully!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrWrongFieldsShowTheirMessageAndCreateNothing() {
        CreateQrActivity create = openCreate(openScannerWithCamera());
        // Blank text counts as empty. None of the three attempts is valid, so history stays empty
        // and the screen does not finish.
        type(create, R.id.generalEt, "   ");
        create(create);
        assertEquals("Text cannot be empty!!", ShadowToast.getTextOfLatestToast());

        // Clicking a type's layout switches the form to that type's fields.
        create.findViewById(R.id.urlLayout).performClick();
        type(create, R.id.generalEturl, "not a link");
        create(create);
        assertEquals("Invalid url", ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.contactLayout).performClick();
        type(create, R.id.nameEt, "Ann Lee");
        create(create);
        assertEquals("Phone Number cannot be empty!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app().getSharedPreferences("qrHistory", Context.MODE_PRIVATE).getAll().size());
        assertFalse(create.isFinishing());
    }

    @Test
    public void urlCodeForALongLinkIsReadBackByTheGalleryScan() throws Exception {
        MainActivity main = openScannerWithCamera();
        CreateQrActivity create = openCreate(main);
        create.findViewById(R.id.urlLayout).performClick();
        // A long link needs a denser code, which checks that the gallery scan still reads it.
        String link = "https://bars.example.org/events/2024/summer-picnic?ref=poster&lang=en";
        type(create, R.id.generalEturl, link);
        QrData made = create(create).getParcelableExtra("DATA");

        assertEquals(link, pickFromGallery(main, new File(made.getFilePath())).<QrData>getParcelableExtra("DATA").getUrl());
    }

    @Test
    public void contactCodeIsAVCardThatTheScannerReadsBackAsTheContact() throws Exception {
        MainActivity main = openScannerWithCamera();
        CreateQrActivity create = openCreate(main);
        create.findViewById(R.id.contactLayout).performClick();
        type(create, R.id.nameEt, "Ann Lee");
        type(create, R.id.phoneEt, "+15551234");
        type(create, R.id.mailEt, "ann@example.com");
        QrData made = create(create).getParcelableExtra("DATA");

        // Read back through the same gallery path as any picture, so the fields checked come from
        // parsing the image, not from the created data.
        QrData read = pickFromGallery(main, new File(made.getFilePath())).getParcelableExtra("DATA");
        assertEquals(1, read.getType());
        assertEquals("Ann Lee", read.getFullName());
        assertEquals("+15551234", read.getPhnNumber());
        assertEquals("ann@example.com", read.getEmailId());
    }

    @Test
    public void historyListsScansAndCreatedCodesByDateAndOpensTheResult() throws Exception {
        MainActivity main = openScannerWithCamera();
        pickFromGallery(main, image("https://example.com/menu"));
        CreateQrActivity create = openCreate(main);
        type(create, R.id.generalEt, "Meet at 6");
        create(create);

        main.findViewById(R.id.qr_settings).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.historyList);
        // Three rows: one date header and the two codes, both made today, as the single date
        // shows.
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> days = texts(list, R.id.dateText);
        assertEquals(1, days.size());
        assertTrue(days.get(0).matches("\\d{1,2} [A-Z][a-z]{2} \\d{4}"));
        // Newest first: the created text sits above the scanned link.
        assertEquals(List.of("Meet at 6", "https://example.com/menu"), texts(list, R.id.qrContent));
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.qrImage)).getDrawable());

        // Child 2 is the scanned URL row, and opening it from history sets the history flag.
        list.getChildAt(2).performClick();
        Intent result = shadowOf(main).getNextStartedActivity();
        assertTrue(result.getBooleanExtra("history", false));
        DisplayResultActivity shown = open(DisplayResultActivity.class, result);
        assertEquals("URL", ((TextView) shown.findViewById(R.id.qrTypeTv)).getText().toString());

        // Going back from the history list is expected to return to the scanner view, where the
        // settings button is found again.
        main.onBackPressed();
        idle();
        assertNotNull(main.findViewById(R.id.qr_settings));
    }
}
