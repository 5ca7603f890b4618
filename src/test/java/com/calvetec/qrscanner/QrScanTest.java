/*
 * Runs the QR scanner as a user would, through the step helpers in QrScreens. A decoded code, from
 * a camera preview frame or a picked image, becomes a QrData parcelable under "DATA" in the intent
 * for the result screen. Each successful scan adds one entry to the "qrHistory" preferences.
 * Further tests cover the torch, the two ways a denied camera permission is handled, a contact's
 * insert screen, an image without a code, and the in-app browser's copy, share and
 * unsupported-scheme handling.
 */
package com.calvetec.qrscanner;

import static com.calvetec.qrscanner.QrScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;


import com.calvetec.qrscanner.models.QrData;

import im.delight.android.webview.AdvancedWebView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics gives real bitmap pixels and PNG encoding, so the generated code images hold
 * actual modules that the app can decode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {

    @Test
    public void cameraFrameWithACodeIsTypedSavedAndShown() throws Exception {
        MainActivity main = openScannerWithCamera();
        Camera camera = surfaceCreated(main);
        assertTrue(shadowOf(camera).isPreviewing());

        // Decoding may finish off the main thread, so the next screen is waited for by polling
        // rather than read right away.
        shadowOf(camera).invokePreviewCallback(frame("https://youtu.be/qr"));
        Intent result = awaitStarted(main);
        QrData data = result.getParcelableExtra("DATA");
        assertEquals(2, data.getType());
        assertEquals(5, data.getUrlType());
        assertEquals("https://youtu.be/qr", data.getUrl());
        // The camera is released once a code has been read and the next screen is started.
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(1, app().getSharedPreferences("qrHistory", Context.MODE_PRIVATE).getAll().size());

        DisplayResultActivity shown = open(DisplayResultActivity.class, result);
        assertEquals("Youtube", ((TextView) shown.findViewById(R.id.qrTypeTv)).getText().toString());
        assertEquals(List.of("https://youtu.be/qr"), texts(shown.findViewById(R.id.dataRcv), R.id.detailText));
    }

    @Test
    public void flashButtonTurnsTheTorchOnAndOff() {
        MainActivity main = openScannerWithCamera();
        Camera camera = surfaceCreated(main);
        View flash = main.findViewById(R.id.flash_button);
        // Each click toggles the mode: the first sets the torch on and the second turns it off.
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    @Test
    public void deniedCameraExplainsAndAsksAgainThenSendsToSettings() {
        // Camera permission is not granted here, so the scanner requests it as soon as it opens.
        MainActivity main = openScanner();
        assertEquals(List.of(Manifest.permission.CAMERA),
                List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        String why = "We need the camera permissions to scan the qr codes.Please grant the required permissions";

        // When the rationale should be shown, a denial puts the message on screen for a while and
        // then asks again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        ShadowActivity.PermissionsRequest asked = answerPermission(main, PackageManager.PERMISSION_DENIED);
        assertTrue(shownTexts(main).contains(why));
        // Three seconds of virtual time pass, after which the message must be gone and a new
        // request made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shownTexts(main).contains(why));
        // Compared by identity: a different request object shows that a second request was
        // actually made.
        assertTrue(shadowOf(main).getLastRequestedPermission() != asked);

        // Without a rationale, a second denial opens the system's settings page for this package
        // instead of asking again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        answerPermission(main, PackageManager.PERMISSION_DENIED);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", main.getPackageName(), null), settings.getData());
    }

    @Test
    public void galleryImageIsDecodedAndAContactGoesToTheContactsInsertScreen() throws Exception {
        MainActivity main = openScannerWithCamera();
        // The MECARD gives name, phone and then email, but the result screen lists them as name,
        // email, phone.
        Intent result = pickFromGallery(main, image("MECARD:N:Ann Lee;TEL:+15551234;EMAIL:ann@example.com;;"));
        DisplayResultActivity shown = open(DisplayResultActivity.class, result);
        assertEquals("Contact", ((TextView) shown.findViewById(R.id.qrTypeTv)).getText().toString());
        assertEquals(List.of("Ann Lee", "ann@example.com", "+15551234"),
                texts(shown.findViewById(R.id.dataRcv), R.id.detailText));

        shown.findViewById(R.id.actionBtn).performClick();
        Intent insert = shadowOf(shown).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.getAction());
        assertEquals("Ann Lee", insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("+15551234", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("ann@example.com", insert.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
    }

    @Test
    public void galleryImageWithoutACodeShowsInvalidQrCode() throws Exception {
        MainActivity main = openScannerWithCamera();
        // A plain white 300x300 image holds no code, so no screen is started, a dialog is shown
        // and nothing is saved to history.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        assertNull(pickFromGallery(main, png(blank)));
        List<String> dialog = new java.util.ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialog);
        assertTrue(dialog.contains("Invalid Qr Code"));
        assertEquals(0, app().getSharedPreferences("qrHistory", Context.MODE_PRIVATE).getAll().size());
    }

    @Test
    public void urlResultOpensTheInAppBrowserWithCopyAndShare() throws Exception {
        MainActivity main = openScannerWithCamera();
        DisplayResultActivity shown = open(DisplayResultActivity.class,
                pickFromGallery(main, image("example.org/menu")));
        assertEquals("URL", ((TextView) shown.findViewById(R.id.qrTypeTv)).getText().toString());
        shown.findViewById(R.id.actionBtn).performClick();
        WebViewActivity browser = open(WebViewActivity.class, shadowOf(shown).getNextStartedActivity());

        AdvancedWebView web = browser.findViewById(R.id.advWebView);
        assertEquals("http://example.org/menu", shadowOf(web).getLastLoadedUrl());
        browser.findViewById(R.id.qrcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://example.org/menu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        browser.findViewById(R.id.qrshare).performClick();
        Intent share = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text begins with the URL followed by a newline, so more text may come after
        // it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("http://example.org/menu\n"));

        // -10 is the value of WebViewClient.ERROR_UNSUPPORTED_SCHEME. On it the browser hands the
        // failing URL to another activity as that intent's data.
        shadowOf(web).getWebViewClient().onReceivedError(web, -10, "unknown scheme", "market://details?id=x");
        assertEquals(Uri.parse("market://details?id=x"), shadowOf(browser).getNextStartedActivity().getData());
    }

    /**
     * Returns the text of every TextView currently shown in the scanner's window, in layout order.
     */
    private static List<String> shownTexts(MainActivity main) {
        List<String> texts = new java.util.ArrayList<>();
        collect(main.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Visits the parent before its children. Only views that are shown are kept, and Button counts
     * too because it extends TextView.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
