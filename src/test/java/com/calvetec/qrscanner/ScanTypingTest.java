/*
 * Checks how a scanned code's raw text is sorted into a QrData type and split into its fields,
 * with each code read as an image through the gallery by the QrScreens helpers. The types are
 * checked by number: 0 text, 1 contact, 2 link, 3 mailto address, 4 mail message, 5 phone and 6
 * SMS. Links also carry a site number. The last test opens the result screen for three of these
 * types and checks that it lists only the raw text.
 */
package com.calvetec.qrscanner;

import static com.calvetec.qrscanner.QrScreens.*;
import static org.junit.Assert.assertEquals;


import com.calvetec.qrscanner.models.QrData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The scanner's typing rules (ScanFragment.resultType), each code read through the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTypingTest {

    /**
     * The scanner activity, opened anew before each test; every scan in the test goes through it.
     */
    private MainActivity main;

    @Before
    public void scanner() {
        main = openScannerWithCamera();
    }

    /**
     * Each call is one full scan of the raw text through the scanner opened in the setup, and
     * returns what the scanner built from it.
     */
    private QrData typed(String raw) throws Exception {
        return scanned(main, raw);
    }

    @Test
    public void linksAreTypedWithTheirSite() throws Exception {
        String[][] cases = {
            {"https://youtu.be/abc", "5"},
            {"www.facebook.com/ann", "1"},
            {"instagram.com/ann", "2"},
            {"twitter.com/ann", "3"},
            {"play.google.com/store/apps/details?id=org.example", "4"},
            {"example.org/menu", "0"},
        };
        for (String[] c : cases) {
            QrData data = typed(c[0]);
            // The raw text is the assertion message, so a failing case names itself; the URL must
            // come back exactly as scanned.
            assertEquals(c[0], 2, data.getType());
            assertEquals(c[0], c[0], data.getUrl());
            assertEquals(c[0], Integer.parseInt(c[1]), data.getUrlType());
        }
    }

    @Test
    public void vCardAndMeCardAreContacts() throws Exception {
        // The full name comes from FN, not N. The ADR fields are joined with commas and the empty
        // leading fields are dropped, so ";;1 Main St;Springfield;IL;62701;USA" becomes "1 Main
        // St,Springfield,IL,62701,USA".
        QrData vcard = typed("BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\nN:Lee;Ann\nTEL:+15551234\n"
                + "EMAIL:ann@example.com\nADR:;;1 Main St;Springfield;IL;62701;USA\nEND:VCARD");
        assertEquals(1, vcard.getType());
        assertEquals("Ann Lee", vcard.getFullName());
        assertEquals("+15551234", vcard.getPhnNumber());
        assertEquals("ann@example.com", vcard.getEmailId());
        assertEquals("1 Main St,Springfield,IL,62701,USA", vcard.getAddress());

        // In the Java source "\\," is the code text "\,", a MeCard-escaped comma, so the address
        // comes out unescaped as "2 High St, Leeds". N supplies the full name here.
        QrData meCard = typed("MECARD:N:Bo Chan;TEL:+15559876;EMAIL:bo@example.com;ADR:2 High St\\, Leeds;;");
        assertEquals(1, meCard.getType());
        assertEquals("Bo Chan", meCard.getFullName());
        assertEquals("+15559876", meCard.getPhnNumber());
        assertEquals("bo@example.com", meCard.getEmailId());
        assertEquals("2 High St, Leeds", meCard.getAddress());
    }

    @Test
    public void mailMessagesSmsAndPhoneCarryTheirParts() throws Exception {
        QrData mail = typed("mailto:ann@example.com");
        assertEquals(3, mail.getType());
        assertEquals("ann@example.com", mail.getEmailId());

        QrData message = typed("MATMSG:TO:ann@example.com;SUB:Lunch;BODY:At noon;;");
        assertEquals(4, message.getType());
        assertEquals("ann@example.com", message.getEmailId());
        assertEquals("Lunch", message.getEmailSubject());
        assertEquals("At noon", message.getEmailBody());

        // The number and the message are split at the colon after the number.
        QrData sms = typed("SMSTO:+15551234:See you");
        assertEquals(6, sms.getType());
        assertEquals("+15551234", sms.getPhnNumber());
        assertEquals("See you", sms.getMsg());

        QrData phone = typed("tel:+15551234");
        assertEquals(5, phone.getType());
        assertEquals("+15551234", phone.getPhnNumber());
    }

    @Test
    public void anyOtherTextIsText() throws Exception {
        // "tell me a story" begins with "tel" but not "tel:", so it must stay plain text rather
        // than a phone number.
        for (String text : List.of("Just some words", "tell me a story")) {
            QrData data = typed(text);
            assertEquals(text, 0, data.getType());
            assertEquals(text, data.getText());
        }
    }

    @Test
    public void typesWithoutTheirOwnViewShowTheCodesText() throws Exception {
        for (String raw : List.of("mailto:ann@example.com", "SMSTO:+15551234:See you", "tel:+15551234")) {
            // The result screen is opened with the intent that picking the image from the gallery
            // yields, and each row's detailText in dataRcv is read.
            DisplayResultActivity shown = open(DisplayResultActivity.class, pickFromGallery(main, image(raw)));
            assertEquals(List.of(raw), texts(shown.findViewById(R.id.dataRcv), R.id.detailText));
        }
    }
}
