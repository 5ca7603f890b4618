/*
 * Robolectric tests that drive hotspot file sharing end to end, with two screens inside one test
 * process. The receiver screen is reached through the profile flow. It starts a local-only
 * hotspot, which the Wi-Fi shadow below fakes with a fixed configuration, shows a QR code that
 * ZXing decodes back to JSON, and advertises JSON through the Bluetooth adapter name. pair() opens
 * a sender, lets it find the receiver either by a faked Bluetooth discovery or by a scanned camera
 * frame, and marks every network callback available. It then collects both transfer intents from
 * the application's started-activity queue, and the tests start those screens and check the
 * written files and row states. Started controllers and the static file selection are shared
 * between helpers, so setup clears one and teardown destroys the other.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.calvetec.qrscanner.MainActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import filemaster.file.manager.explorer.model.Shareable;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.newui.activity.HotspotConnectionAcbActivity;
import filemaster.file.manager.explorer.newui.activity.HotspotTransferAcbActivity;
import filemaster.file.manager.explorer.newui.activity.LandingAccessbilityActivity;
import filemaster.file.manager.explorer.newui.activity.SetProfileAccessibilityActivity;
import filemaster.file.manager.explorer.newui.util.SharableFiles;

/**
 * The screen-size qualifier fixes the layout for every test, and listing the shadow here makes
 * every WifiManager in these tests use it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp", shadows = HotspotShareTest.HotspotWifiShadow.class)
public class HotspotShareTest {

    /** The Wi-Fi shadow plus the local-only hotspot, which Robolectric's shadow doesn't start. */
    @Implements(WifiManager.class)
    public static class HotspotWifiShadow extends ShadowWifiManager {
        /**
         * The real WifiManager behind this shadow, needed because the reservation is an inner
         * class of the manager and must be created through an instance.
         */
        @RealObject WifiManager real;

        @Implementation
        protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
            // The SSID and passphrase set here are what the QR assertions later compare against,
            // so changing them means changing those checks too.
            SoftApConfiguration config = new SoftApConfiguration.Builder()
                    .setSsid("AndroidShare_4711")
                    .setPassphrase("k3y-4711x", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK)
                    .build();
            WifiManager.LocalOnlyHotspotReservation reservation = real.new LocalOnlyHotspotReservation(config);
            // The callback is posted to the caller's handler rather than run at once, so the
            // hotspot only counts as started when the looper is idled, for example inside waitFor.
            handler.post(() -> callback.onStarted(reservation));
        }

        /**
         * Left empty, so ending the receiver screen at teardown has nothing to stop in the shadow.
         */
        @Implementation
        protected void stopLocalOnlyHotspot() {
        }
    }

    /**
     * Every controller opened through start(), in opening order, so close() can take each one down
     * after the test.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Grants the location, Bluetooth and storage permissions the screens check, and gives the
     * adapter a plain known name, since receiving later overwrites it with JSON.
     */
    @Before
    public void radios() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        BluetoothAdapter.getDefaultAdapter().setName("Pixel 8");
        // The selection is static, so without this files picked in one test would still be
        // selected in the next.
        SharableFiles.selectedSharableFiles.clear();
    }

    @After
    public void close() {
        // Walks each started activity through pause, stop and destroy, so nothing a test opened is
        // still running when the next test begins.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create through resume and makes the activity visible, so its views can be
        // found and clicked as soon as this returns.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * Polls up to 1500 times. Each pass idles the main looper so posted work runs, checks the
     * condition, then sleeps 10 ms so background threads can progress. That caps the wait at about
     * 15 s plus idle time before failing with the given description.
     */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("never: " + what);
    }

    /** Profile → Dashboard → Receive: the receiver's connection screen, its hotspot on. */
    HotspotConnectionAcbActivity receiver() throws InterruptedException {
        // The QR drawable appears only after the hotspot callback has run and the code has been
        // drawn, hence the wait.
        HotspotConnectionAcbActivity receiver = receiveScreen();
        waitFor("the QR code", () -> ((ImageView) receiver.findViewById(R.id.qrCode)).getDrawable() != null);
        return receiver;
    }

    /** Profile → Dashboard → Receive: the receiver's connection screen as it opens. */
    HotspotConnectionAcbActivity receiveScreen() {
        // Robolectric records the intents that clicks start but never opens them, so each next
        // screen is taken from the previous one's queue and started by hand.
        Activity dashboard = start(DashboardActivity.class, null);
        dashboard.findViewById(R.id.profileEntry).performClick();
        Activity landing = start(LandingAccessbilityActivity.class, shadowOf(dashboard).getNextStartedActivity());
        landing.findViewById(R.id.continue_button).performClick();
        Activity profile = start(SetProfileAccessibilityActivity.class, shadowOf(landing).getNextStartedActivity());
        ((EditText) profile.findViewById(R.id.name_edit_text)).setText("Asha");
        profile.findViewById(R.id.ivAvatar3).performClick();
        profile.findViewById(R.id.continue_button).performClick();

        // The same dashboard instance is reused after the profile steps, and its Receive button
        // must target the connection screen before that screen is opened.
        dashboard.findViewById(R.id.receiveLayoutButton).performClick();
        Intent receive = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(HotspotConnectionAcbActivity.class.getName(), receive.getComponent().getClassName());
        return start(HotspotConnectionAcbActivity.class, receive);
    }

    static JSONObject qrPayload(Activity receiver) throws Exception {
        // Reads the drawn bitmap into an int array row by row, with the bitmap width as the
        // stride.
        Bitmap bmp = ((BitmapDrawable) ((ImageView) receiver.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels);
        // The hybrid binarizer turns the pixels into black and white for MultiFormatReader, whose
        // text is then parsed as JSON. If no code is found, decode throws and the test fails.
        return new JSONObject(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void receiveShowsTheProfileInTheQrCodeAndTheBluetoothName() throws Exception {
        HotspotConnectionAcbActivity receiver = receiver();

        JSONObject qr = qrPayload(receiver);
        assertEquals("Asha", qr.getString("name"));
        assertEquals(R.drawable.ic_myavatar_3, qr.getInt("avatarId"));
        assertEquals("QRCodeHotspot", qr.getString("connect"));
        assertEquals("k3y-4711x", qr.getString("password"));
        // Only requires the configured SSID to appear somewhere in the field, not to equal it.
        assertTrue(qr.getString("ssid").contains("AndroidShare_4711"));
        assertEquals("Asha", ((TextView) receiver.findViewById(R.id.text_sender_id)).getText().toString());
        // radios() set a plain adapter name, so parsing it as JSON here shows the receiver
        // replaced it with its advertisement.
        JSONObject advertised = new JSONObject(BluetoothAdapter.getDefaultAdapter().getName());
        assertEquals("SHRK123", advertised.getString("id"));
        assertEquals("Asha", advertised.getString("name"));
    }

    @Test
    public void aReceiverStartsItsHotspotOnceLocationIsAllowed() throws Exception {
        // Location is denied before the receive screen opens, so after idling no QR code may
        // appear yet.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HotspotConnectionAcbActivity receiver = receiveScreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ImageView) receiver.findViewById(R.id.qrCode)).getDrawable());

        // The grant goes to the shadow application first, so any permission check the callback
        // makes sees it, and only then is the system's answer for request code 1 simulated.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        receiver.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        waitFor("the QR code", () -> ((ImageView) receiver.findViewById(R.id.qrCode)).getDrawable() != null);
        assertEquals("Asha", qrPayload(receiver).getString("name"));
    }

    /** Receive on one screen, send from another: the sender finds it by Bluetooth, joins, and both move on. */
    Intent[] pair(List<Shareable> files) throws Exception {
        return pair(files, false);
    }

    /** As above, or the sender scans the receiver's QR code and joins the Wi-Fi it names. */
    Intent[] pair(List<Shareable> files, boolean byQr) throws Exception {
        // The receiver is set up first, so the adapter name already holds its JSON when the sender
        // looks for devices.
        HotspotConnectionAcbActivity receiver = receiver();
        // The files go into the static selection before the sender starts with the "sharables"
        // flag.
        SharableFiles.selectedSharableFiles.addAll(files);
        Intent send = new Intent(RuntimeEnvironment.getApplication(), HotspotConnectionAcbActivity.class)
                .putExtra("isSender", true).putExtra("sharables", true);
        HotspotConnectionAcbActivity sender = start(HotspotConnectionAcbActivity.class, send);
        ConnectivityManager cm = (ConnectivityManager) sender.getSystemService(Context.CONNECTIVITY_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f; // 127.0.0.1, low byte first, as the hotspot's gateway
        WifiManager wifi = (WifiManager) sender.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(dhcp);
        if (byQr) {
            sender.findViewById(R.id.scan_qr).performClick();
            Intent scanner = shadowOf(sender).getNextStartedActivity();
            // The scan button must open the scanner in hotspot-only QR mode.
            assertTrue(scanner.getBooleanExtra("isOnlyQRCodeHotspot", false));
            // Registers a back camera with id 0 so the scanner has a camera to open under
            // Robolectric.
            Camera.CameraInfo back = new Camera.CameraInfo();
            back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(0, back);
            MainActivity main = start(MainActivity.class, scanner);
            // The SurfaceView is taken as the first child of the preview container.
            SurfaceView surface = (SurfaceView) ((ViewGroup) main.findViewById(com.calvetec.qrscanner.R.id.camera_preview)).getChildAt(0);
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
            // The shadow surface is never created by itself, so each registered callback is told
            // it was. A copy of the list is iterated in case a callback registers or removes
            // callbacks meanwhile.
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
            Fragment scan = main.getSupportFragmentManager().findFragmentById(com.calvetec.qrscanner.R.id.qrFragment);
            // Reaches through the scan fragment's cameraSource into its camera field to get the
            // camera object whose preview callback will receive frames.
            Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(scan, "cameraSource"), "camera");
            // Counts the network callbacks before the frame, so the wait below notices the new
            // Wi-Fi request that scanning triggers.
            int asked = shadowOf(cm).getNetworkCallbacks().size();
            // Hands the camera's preview callback the frame that WebShareTest.frame builds from
            // the receiver's QR payload text.
            shadowOf(camera).invokePreviewCallback(WebShareTest.frame(qrPayload(receiver).toString()));
            waitFor("the receiver's Wi-Fi requested", () -> shadowOf(cm).getNetworkCallbacks().size() > asked);
        } else {
            pickByBluetooth(sender);
        }
        // Every network callback registered so far is told that network 1 is available, which lets
        // the join complete. The copy guards against callbacks changing the list while it is
        // walked.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }

        // Slot 0 holds the sender's transfer intent and slot 1 the receiver's, chosen by the
        // isSender extra.
        Intent[] transfer = new Intent[2];
        waitFor("both sides move to the transfer", () -> {
            Intent next;
            // Drains the application's whole started-activity queue on each poll. Only
            // transfer-screen intents are kept, and any others are dropped.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null
                        && next.getComponent().getClassName().equals(HotspotTransferAcbActivity.class.getName())) {
                    transfer[next.getBooleanExtra("isSender", false) ? 0 : 1] = next;
                }
            }
            return transfer[0] != null && transfer[1] != null;
        });
        assertEquals("127.0.0.1", transfer[0].getStringExtra("hostAddress"));
        // The details extra on the sender side carries the receiver's profile as JSON.
        assertEquals("Asha", new JSONObject(transfer[0].getStringExtra("details")).getString("name"));
        return transfer;
    }

    void pickByBluetooth(HotspotConnectionAcbActivity sender) throws Exception {
        // A fake discovered device named with the adapter's current name, which is the receiver's
        // JSON advertisement, broadcast to the sender as a Bluetooth find.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName(BluetoothAdapter.getDefaultAdapter().getName());
        sender.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        RecyclerView users = sender.findViewById(R.id.users_list);
        // Exactly one row must appear, and it must show the receiver's profile name before it is
        // tapped.
        waitFor("the receiver listed", () -> users.getChildCount() == 1);
        assertEquals("Asha", ((TextView) users.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        users.getChildAt(0).performClick();
    }

    static Shareable file(File f, String mime, long size) {
        // The id comes from File.hashCode and the name fills both name fields. The size is taken
        // as given rather than read from disk, which lets the cancel test declare 4 MiB for a
        // pipe.
        return new Shareable(f.hashCode(), f.getName(), f.getName(), mime, f.lastModified(), size, Uri.fromFile(f));
    }

    static File received(String name) {
        // The folder the receiving side is expected to write into, under external storage.
        return new File(new File(Environment.getExternalStorageDirectory(), "File Master"), name);
    }

    static View row(Activity transfer, int position) {
        // getChildAt counts only laid-out children and returns null past the last one, which is
        // why waits check row(...) != null before reading a status.
        return ((RecyclerView) transfer.findViewById(R.id.files_list)).getChildAt(position);
    }

    static String status(Activity transfer, int position) {
        return ((TextView) row(transfer, position).findViewById(R.id.file_status)).getText().toString();
    }

    @Test
    public void twoFilesGoFromTheSenderToTheReceiver() throws Exception {
        File dir = Files.createTempDirectory("send").toFile();
        // 19 characters times 500 gives 9500 bytes of text.
        byte[] notes = "notes for the trip\n".repeat(500).getBytes();
        // 3 × 1024 × 1024 + 17 = 3,145,745 bytes, so the video is not a whole number of MiB. Seed
        // 7 makes its content the same on every run.
        byte[] video = new byte[3 * 1024 * 1024 + 17];
        new Random(7).nextBytes(video);
        File a = new File(dir, "notes.txt"), b = new File(dir, "trip.mp4");
        Files.write(a.toPath(), notes);
        Files.write(b.toPath(), video);

        Intent[] transfer = pair(List.of(file(a, "text/plain", notes.length), file(b, "video/mp4", video.length)));
        // transfer[1] is the receiving screen and transfer[0] the sending one, and each is set up
        // from its own intent.
        HotspotTransferAcbActivity receiving = start(HotspotTransferAcbActivity.class, transfer[1]);
        HotspotTransferAcbActivity sending = start(HotspotTransferAcbActivity.class, transfer[0]);

        // Waits on row 1 as well as both finished flags, because the last row's status may not be
        // drawn yet when the transfer ends.
        waitFor("both rows sent and received", () -> sending.isFinished() && receiving.isFinished()
                && row(receiving, 1) != null && status(receiving, 1).equals("File Received")
                && row(sending, 1) != null && status(sending, 1).equals("File Sent"));
        assertEquals("File Received", status(receiving, 0));
        assertEquals("File Sent", status(sending, 0));
        assertArrayEquals(notes, Files.readAllBytes(received("notes.txt").toPath()));
        assertArrayEquals(video, Files.readAllBytes(received("trip.mp4").toPath()));
        // 9500 + 3,145,745 = 3,155,245 bytes counted on the receiving side.
        assertEquals(notes.length + video.length, receiving.getBytesTransferred());
        assertEquals("Asha", ((TextView) receiving.findViewById(R.id.receiver_text)).getText().toString());
        assertEquals("2 of 2 files received", ((TextView) receiving.findViewById(R.id.file_sent)).getText().toString());

        // The video row's open button reads Play, and tapping it must send an ACTION_VIEW intent
        // for the received file with its MIME type.
        TextView open = row(receiving, 1).findViewById(R.id.open_file_btn);
        assertEquals("Play", open.getText().toString());
        open.performClick();
        Intent view = shadowOf(receiving).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(received("trip.mp4")), view.getData());
        assertEquals("video/mp4", view.getType());
    }

    @Test
    public void cancelMidWayStopsBothSides() throws Exception {
        File pipe = new File(Files.createTempDirectory("send").toFile(), "album.zip");
        // A named pipe makes the sender's reads block until the test writes, so the transfer can
        // be held partway through. mkfifo must exist on the host and exit with 0.
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
        // Declared size of 4 MiB (4,194,304 bytes), far more than is written before the cancel.
        int size = 4 * 1024 * 1024;

        Intent[] transfer = pair(List.of(file(pipe, "application/zip", size)));
        HotspotTransferAcbActivity receiving = start(HotspotTransferAcbActivity.class, transfer[1]);
        HotspotTransferAcbActivity sending = start(HotspotTransferAcbActivity.class, transfer[0]);

        // The file comes slowly: a first part, then the receiver cancels.
        FileOutputStream writer = new FileOutputStream(pipe);
        // Opening a FIFO for writing blocks until a reader has it open. The first 100 KiB (102,400
        // bytes) is then written and flushed so the receiver counts some bytes.
        writer.write(new byte[100 * 1024]);
        writer.flush();
        waitFor("a first part received", () -> receiving.getBytesTransferred() > 0);
        View cancel = receiving.findViewById(R.id.cancel_transfer_lay);
        cancel.performClick();
        try {
            // Writes at most 64 chunks of 64 KiB and stops as soon as the sender reports
            // cancelled. Once the sender closes its end, a write fails with an IOException, which
            // is caught below.
            for (int i = 0; i < 64 && !sending.isCancelled(); i++) writer.write(new byte[64 * 1024]);
            writer.close();
        } catch (java.io.IOException closedBySender) {
            // the sender stopped reading
        }

        // Waits for both cancelled flags and for the cancelled marker to be visible on the first
        // row of each screen.
        waitFor("both rows cancelled", () -> sending.isCancelled() && receiving.isCancelled()
                && row(receiving, 0).findViewById(R.id.file_status_cancelled).getVisibility() == View.VISIBLE
                && row(sending, 0).findViewById(R.id.file_status_cancelled).getVisibility() == View.VISIBLE);
        // No partial copy may remain in the receive folder.
        assertFalse(received("album.zip").exists());
        assertEquals(-4, sending.getSharableFiles().get(0).status);
        // The cancel control is hidden once it has been used.
        assertEquals(View.GONE, cancel.getVisibility());
        assertFalse(sending.isFinished());
    }

    @Test
    public void sendByScanningTheReceiversQrCode() throws Exception {
        File a = new File(Files.createTempDirectory("send").toFile(), "plan.txt");
        Files.write(a.toPath(), "plan".getBytes());
        // Pairs by QR instead of Bluetooth; the declared size 4 matches the four bytes of the
        // file.
        Intent[] transfer = pair(List.of(file(a, "text/plain", 4)), true);
        HotspotTransferAcbActivity receiving = start(HotspotTransferAcbActivity.class, transfer[1]);
        HotspotTransferAcbActivity sending = start(HotspotTransferAcbActivity.class, transfer[0]);
        waitFor("the file received", () -> receiving.isFinished() && sending.isFinished());
        assertEquals("plan", new String(Files.readAllBytes(received("plan.txt").toPath())));
    }
}
