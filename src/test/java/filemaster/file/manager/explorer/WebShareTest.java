/*
 * Runs the phone-to-PC web share end to end under Robolectric, with the test acting as the PC's
 * browser. Setup writes a note into external storage, picks it with SendFilesTest's picker
 * helpers, chooses Wi-Fi sharing, feeds the scanner a made-up camera frame holding a QR code, and
 * builds ServerAcbActivity on a free loopback port. It keeps the controller in phone and the root
 * URL in base. Each test then calls that server through one OkHttp client and checks the phone's
 * list rows, status text, saved files or toast, idling the main looper in between.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvetec.qrscanner.MainActivity;
import com.calvetec.qrscanner.camera.CameraSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import filemaster.file.manager.explorer.newui.activity.SelectFilesAcbActivity;
import filemaster.file.manager.explorer.newui.activity.ServerAcbActivity;
import filemaster.file.manager.explorer.newui.activity.ShareModeAcbActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/** Send → a file → Wi-Fi/PC → the PC's code scanned → the phone serves it; the test is the browser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h800dp")
public class WebShareTest {

    /**
     * Written to Download/notes.txt before the picker opens, and compared byte for byte with the
     * body the browser downloads.
     */
    static final byte[] NOTES = "notes for the PC\n".getBytes(StandardCharsets.UTF_8);

    ActivityController<ServerAcbActivity> phone;
    String base;

    @Before
    public void shareANoteWithTheBrowser() throws Exception {
        // Both grants come before any activity is built, since the picker and the scanner are both
        // created further down in this method.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File notes = new File(Environment.getExternalStorageDirectory(), "Download/notes.txt");
        // The parent folder is made first because Files.write does not create missing directories.
        notes.getParentFile().mkdirs();
        Files.write(notes.toPath(), NOTES);

        SelectFilesAcbActivity picker = SendFilesTest.openPicker();
        View page = SendFilesTest.tab(picker, 4, 0);
        View files = ((ViewGroup) page).getChildAt(1);
        SendFilesTest.row(files, 0, SendFilesTest.rows(files, 0).indexOf("Download")).performClick();
        // rows is read again before this click, so notes.txt is looked up in the list as it stands
        // after the Download row was clicked.
        SendFilesTest.row(files, 0, SendFilesTest.rows(files, 0).indexOf("notes.txt")).performClick();
        picker.findViewById(R.id.next_button).performClick();
        ShareModeAcbActivity shareMode = Robolectric.buildActivity(ShareModeAcbActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        shareMode.findViewById(R.id.wifiLayout).performClick();

        // scan takes the intent the Wi-Fi option started and returns whatever the scanner starts
        // next; the three asserts pin it to ServerAcbActivity with shareType myPC and the scanned
        // text as id.
        Intent server = scan(shadowOf(shareMode).getNextStartedActivity(), "pc-session-42");
        assertEquals(ServerAcbActivity.class.getName(), server.getComponent().getClassName());
        assertEquals("myPC", server.getStringExtra("shareType"));
        assertEquals("pc-session-42", server.getStringExtra("id"));

        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Binding port 0 lets the system choose a free port; the socket is closed at the end of
        // the block, and the number goes into the static ServerAcbActivity.port before the
        // activity is built.
        try (ServerSocket free = new ServerSocket(0)) {
            ServerAcbActivity.port = free.getLocalPort();
        }
        // The controller is kept so closeThePhone can pause, stop and destroy the activity after
        // each test.
        phone = Robolectric.buildActivity(ServerAcbActivity.class, server).setup();
        base = "http://127.0.0.1:" + ServerAcbActivity.port + "/";
        assertEquals("Open " + base + " in your computer's browser", text(R.id.serverAddress));
        // A GET of the root with no index header returns the page, which must carry base as its
        // baseUrl variable.
        String index = new String(get("", null), StandardCharsets.UTF_8);
        assertTrue(index.contains("var baseUrl = \"" + base + "\""));
        assertTrue(index.contains("Web Share with PC"));
        idle();
    }

    @After
    public void closeThePhone() {
        phone.pause().stop().destroy();
    }

    /** The scanner in web-share mode reads the PC's code from a camera frame. */
    static Intent scan(Intent scanner, String code) throws Exception {
        // A single back-facing camera is registered at id 0 so the scanner has a camera to open
        // under Robolectric.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, scanner).setup().get();
        idle();
        SurfaceView surface = (SurfaceView) ((ViewGroup) main.findViewById(com.calvetec.qrscanner.R.id.camera_preview)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Robolectric never creates the surface itself, so surfaceCreated is sent by hand; the
        // callbacks are copied first so the loop is unaffected if one of them adds or removes
        // callbacks.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        Fragment web = main.getSupportFragmentManager().findFragmentById(com.calvetec.qrscanner.R.id.qrFragment);
        // The camera is reached by reflection through the fragment's cameraSource field and then
        // that object's camera field, so renaming either field breaks this helper at run time.
        CameraSource source = ReflectionHelpers.getField(web, "cameraSource");
        Camera camera = ReflectionHelpers.getField(source, "camera");
        shadowOf(camera).invokePreviewCallback(frame(code));
        // Polls up to 500 times with 10 ms sleeps, about five seconds plus idling, because the
        // started intent may appear only after the frame call returns; if none appears an
        // AssertionError is thrown.
        for (int i = 0; i < 500; i++) {
            idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        throw new AssertionError("nothing scanned");
    }

    /**
     * Builds a 640×480 YUV 4:2:0 frame: 640*480*3/2 = 460,800 bytes, a luma plane then chroma.
     * Filling with 128 leaves the chroma neutral; the loop writes only the 307,200 luma bytes,
     * dark modules as 16 and everything else, quiet zone included, as 235. With offsets
     * (640-360)/2 = 140 and (480-360)/2 = 60, pixel (140, 60) reads code(0, 0) and pixel (500,
     * 420) falls just outside the code.
     */
    static byte[] frame(String text) throws Exception {
        int width = 640, height = 480, size = 360;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int cx = x - (width - size) / 2, cy = y - (height - size) / 2;
                frame[y * width + x] = (byte) (cx >= 0 && cy >= 0 && cx < size && cy < size && code.get(cx, cy) ? 16 : 235);
            }
        }
        return frame;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) phone.get().findViewById(id)).getText().toString();
    }

    /**
     * Each row is String.valueOf of the adapter item, so strings like "notes.txt · Sent" in the
     * tests are those items' toString forms; idling first lets pending list updates land.
     */
    List<String> rows() {
        idle();
        ListView list = phone.get().findViewById(R.id.transferFiles);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
        return rows;
    }

    /**
     * callTimeout caps each whole call at five seconds, so a server that never answers fails the
     * test instead of hanging it.
     */
    final OkHttpClient browser = new OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build();

    /**
     * With no body the request is a GET, with one a POST. The index header picks a file by
     * position: 0 picks notes.txt for download, and 1 picks the second announced file for a
     * cancel. The caller must close the Response, as get, post and upload do.
     */
    Response call(String path, String index, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path);
        if (index != null) request.header("index", index);
        if (body != null) request.post(body);
        return browser.newCall(request.build()).execute();
    }

    byte[] get(String path, String index) throws Exception {
        try (Response response = call(path, index, null)) {
            // The body is read whatever the status code, so a failed request shows up as
            // unexpected content rather than an exception.
            return response.body().bytes();
        }
    }

    int post(String path, String index, String type, byte[] body) throws Exception {
        try (Response response = call(path, index, RequestBody.create(MediaType.parse(type), body))) {
            return response.code();
        }
    }

    /**
     * The single part's filename becomes the saved file's name, as hello.txt under File Master
     * shows in the upload test.
     */
    int upload(String index, String name, byte[] bytes) throws Exception {
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("text/plain"), bytes)).build();
        try (Response response = call("sendFromPC", index, form)) {
            return response.code();
        }
    }

    void announce(String... names) throws Exception {
        StringBuilder json = new StringBuilder("[");
        // A comma goes before each object after the first, because the builder then holds more
        // than "[". announce("big.bin", "small.txt") posts
        // [{"fileName":"big.bin","size":5},{"fileName":"small.txt","size":5}].
        for (String name : names) json.append(json.length() > 1 ? "," : "").append("{\"fileName\":\"").append(name).append("\",\"size\":5}");
        assertEquals(202, post("sendFileListInfo", null, "application/json", json.append("]").toString().getBytes(StandardCharsets.UTF_8)));
        idle();
    }

    @Test
    public void theBrowserListsThePickedFiles() throws Exception {
        assertEquals("Connected to the browser", text(R.id.transferStatus));
        // Before any cancel the reply is "1,[]"; after the cancel of index 1 in
        // aCancelReachesThePhone it is "1,[1]".
        assertEquals("1,[]", new String(get("getFilesLength", null), StandardCharsets.UTF_8));
        String listed = new String(get("getReceived", null), StandardCharsets.UTF_8);
        assertTrue(listed, listed.contains("\"fileName\":\"notes.txt\""));
        assertTrue(new String(get("index.js", null), StandardCharsets.UTF_8).contains("getReceived"));
        // Only the size of the bundled script is checked, not its content.
        assertTrue(get("jszip.min.js", null).length > 90_000);
    }

    @Test
    public void aDownloadGetsTheFilesBytes() throws Exception {
        try (Response download = call("download", "0", null)) {
            assertEquals("notes.txt", download.header("name"));
            assertArrayEquals(NOTES, download.body().bytes());
        }
        assertEquals(List.of("notes.txt · Sent"), rows());
    }

    @Test
    public void anUploadLandsInTheAppFolderAndShowsAsReceived() throws Exception {
        announce("hello.txt");
        // Announced files follow the picked one in the list and show 0% until their bytes arrive.
        assertEquals(List.of("notes.txt", "hello.txt · 0%"), rows());
        assertEquals(202, upload("0", "hello.txt", "hello".getBytes(StandardCharsets.UTF_8)));
        File saved = new File(Environment.getExternalStorageDirectory(), "File Master/hello.txt");
        assertEquals("hello", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(List.of("notes.txt", "hello.txt · Received"), rows());
        assertTrue(text(R.id.transferStatus).startsWith("Received 1 file(s)"));
    }

    @Test
    public void anUploadNamedOutsideTheAppFolderIsRefused() throws Exception {
        announce("escape.txt");
        // The ../ would place the file at the root of external storage; the phone must answer 406,
        // write nothing there and leave the announced row at 0%.
        assertEquals(406, upload("0", "../escape.txt", "hello".getBytes(StandardCharsets.UTF_8)));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "escape.txt").exists());
        assertEquals(List.of("notes.txt", "escape.txt · 0%"), rows());
    }

    @Test
    public void aCancelReachesThePhone() throws Exception {
        announce("big.bin", "small.txt");
        // Index 1 is small.txt, the second announced file; big.bin at index 0 keeps its 0% row.
        assertEquals(202, post("cancelTransfer", "1", "text/plain", new byte[0]));
        assertEquals(List.of("notes.txt", "big.bin · 0%", "small.txt · Cancelled"), rows());
        assertEquals("1,[1]", new String(get("getFilesLength", null), StandardCharsets.UTF_8));
    }

    @Test
    public void filesSentToOthersLandInTheAppFolderWithAToast() throws Exception {
        // Besides the file, this form carries a fileNames text part; the reply is the share page
        // again, and the toast only shows once the looper is idled.
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("fileNames", "memo.txt")
                .addFormDataPart("file", "memo.txt", RequestBody.create(MediaType.parse("text/plain"), "memo".getBytes(StandardCharsets.UTF_8))).build();
        try (Response response = call("sendToOther", null, form)) {
            assertTrue(new String(response.body().bytes(), StandardCharsets.UTF_8).contains("Web Share with PC"));
        }
        idle();
        assertEquals("File Received memo.txt", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory(), "File Master/memo.txt");
        assertEquals("memo", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }
}
