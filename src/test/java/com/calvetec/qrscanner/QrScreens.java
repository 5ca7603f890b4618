/*
 * Walks the scanner's flows the way the user and the device would, for QrScanTest. It covers
 * opening from the Dashboard, answering the permission dialog, creating the preview surface, and
 * picking a file through the image picker. Input is built with ZXing: an NV21 camera frame or a
 * PNG file containing a given text's code. Most steps idle the main looper afterwards. Several
 * steps also drain or read the activity's started-intent queue, so each caller sees only what its
 * own step started.
 */
package com.calvetec.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.qrscanner.camera.CameraSource;
import com.calvetec.qrscanner.models.QrData;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import filemaster.file.manager.explorer.newui.activity.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** Steps through the scanner's screens as a user and the device would. */
final class QrScreens {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private QrScreens() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Dashboard's Scan QR entry, tapped: the scanner screen. */
    static MainActivity openScanner() {
        // setup() runs the Dashboard through resume, so the Scan QR entry is laid out and
        // clickable.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.scanQr).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        // Empties the started-intent queue so later reads return only what the following steps
        // start.
        drainStarted(main);
        return main;
    }

    static MainActivity openScannerWithCamera() {
        // Camera permission is granted and a back-facing camera with id 0 and orientation 90 is
        // registered before the scanner opens, so it can open a camera instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        return openScanner();
    }

    static void drainStarted(Activity activity) {
        // The loop body is empty on purpose: each call in the condition removes one started
        // intent, until the queue is empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens started before this step
        }
    }

    /** The system's permission dialog, answered with the grant result for the last request. */
    static ShadowActivity.PermissionsRequest answerPermission(Activity activity, int result) {
        // The permission request shows up as an activity started for result. It is answered the
        // way the system dialog would, with the requested names and a single grant result. That
        // single result makes this fit requests for exactly one permission.
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        idle();
        return asked;
    }

    /**
     * Fails first if the intent targets another screen, then builds the activity through resume
     * and runs its posted work.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The display makes the preview's surface: the camera opens and runs its preview into it. */
    static Camera surfaceCreated(MainActivity main) {
        // The preview's SurfaceView is the first child of the camera_preview container.
        SurfaceView surface = (SurfaceView) ((android.view.ViewGroup) main.findViewById(R.id.camera_preview)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The callbacks are copied first, so a callback that adds or removes others while running
        // does not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        Fragment scan = main.getSupportFragmentManager().findFragmentById(R.id.qrFragment);
        // Reads the scan fragment's cameraSource field and its camera field by reflection, since
        // the test needs the camera itself to check the preview, torch and release.
        CameraSource source = ReflectionHelpers.getField(scan, "cameraSource");
        return ReflectionHelpers.getField(source, "camera");
    }

    /**
     * Returns a size by size matrix from ZXing's writer, with the quiet margin it adds included.
     */
    static BitMatrix matrix(String text, int size) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
    }

    /** A 640x480 NV21 preview frame with the code in its middle. */
    static byte[] frame(String text) throws Exception {
        // An NV21 frame is a width*height luma plane followed by half as many bytes of interleaved
        // chroma: 640*480*3/2 = 460800 bytes. Filling every byte with 128 leaves the chroma
        // neutral.
        int width = 640, height = 480, size = 360;
        BitMatrix code = matrix(text, size);
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Centers the 360-pixel code: x offset (640-360)/2 = 140 and y offset (480-360)/2
                // = 60. Pixels outside the code count as light.
                int cx = x - (width - size) / 2, cy = y - (height - size) / 2;
                boolean dark = cx >= 0 && cy >= 0 && cx < size && cy < size && code.get(cx, cy);
                // Only the luma plane is written: 16 for dark modules and 235 for light ones.
                frame[y * width + x] = (byte) (dark ? 16 : 235);
            }
        }
        return frame;
    }

    /** A PNG file holding the code for the text. */
    static File image(String text) throws Exception {
        // The matrix has the bitmap's 400x400 size, so each bitmap pixel takes the value of the
        // matrix cell at the same position.
        BitMatrix code = matrix(text, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                bitmap.setPixel(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return png(bitmap);
    }

    static File png(Bitmap bitmap) throws Exception {
        // The file is created in the app's cache directory, and its file URI is what the picker is
        // given.
        File file = File.createTempFile("picked", ".png", app().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Reads an image file and returns the text of the QR code in it. ZXing's reader throws when no
     * code is found.
     */
    static String decode(String path) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** Gallery, then the image picked in the system's picker; returns what the scanner started. */
    static Intent pickFromGallery(MainActivity main, File image) {
        // Gallery starts the image picker for result. The picker then asks the system for content,
        // which is answered with the file's URI.
        main.findViewById(R.id.qrGallery).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(main).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        ShadowActivity.IntentForResult toGallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.intent.getAction());
        shadowOf(picker).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Empties the scanner's started-intent queue before the picker's result is delivered, so
        // the returned intent is the one that result causes.
        drainStarted(main);
        // The picker's own result code and intent are passed back to the scanner unchanged, as the
        // system would.
        shadowOf(main).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // Returns the screen the scanner started for the picked image, or null when it started
        // none, as with an image that has no code.
        return shadowOf(main).getNextStartedActivity();
    }

    static QrData scanned(MainActivity main, String text) throws Exception {
        return pickFromGallery(main, image(text)).getParcelableExtra("DATA");
    }

    /** Waits for the camera's frame to be decoded and the next screen started. */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Tries up to 500 times, sleeping 10 ms after each miss, which is about five seconds. The
        // real sleep lets a background decode finish, and the idle runs what it posts back.
        // Returns null on timeout.
        for (int i = 0; i < 500; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /** A finger's tap on a RippleView, with the frames drawn until its ripple completes. */
    static void tapRipple(View ripple) {
        // The touch is at (10, 10) in the view's own coordinates, with the finger lifted 50 ms
        // after it went down.
        long now = SystemClock.uptimeMillis();
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // One pixel is added to each side so the bitmap cannot be zero-sized, since createBitmap
        // throws for a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(ripple.getWidth() + 1, ripple.getHeight() + 1, Bitmap.Config.ARGB_8888));
        // 100 frames with 10 ms of virtual time each cover one second, enough for the ripple to
        // finish and run what it triggers.
        for (int frame = 0; frame < 100; frame++) {
            ripple.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
    }

    /**
     * Only looks at rows currently attached as children, so rows not laid out are not listed.
     * Hidden views are skipped, and the texts keep the order of the children.
     */
    static List<String> texts(RecyclerView list, int id) {
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }
}
