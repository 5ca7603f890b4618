/*
 * Serves a browser-based file sharing page from an Android device over HTTP with NanoHTTPD and
 * relays each transfer to the ServerAcbActivity that created the server. serve takes the first
 * path segment as a command and dispatches to the handlers below. Those handlers fill placeholders
 * in bundled web assets for the page and its scripts, save uploads into a folder named after the
 * app on external storage, and stream files the activity holds for download. Requests run on
 * NanoHTTPD worker threads, so activity updates are posted to the main looper through a Handler,
 * while lookups such as getFile, checkStatus and getCancelledList are called directly. The
 * activity and the static receivedFiles list are the shared state, and loading the root page
 * resets that list and the download counter.
 */
package filemaster.file.manager.explorer.service;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.calvetec.shareme.listeners.SelectedItemsChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fi.iki.elonen.NanoHTTPD;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.model.Shareable;
import filemaster.file.manager.explorer.newui.activity.ServerAcbActivity;
import filemaster.file.manager.explorer.newui.util.MimeIconUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replies from most routes carry permissive CORS headers so a page loaded from another origin can
 * call these endpoints; one instance serves one share session, whose label comes from shareType.
 */
public class WebServerAcb extends NanoHTTPD {

    /**
     * Only used to build the baseUrl placed into the index page; the listening port itself goes to
     * NanoHTTPD through super(port).
     */
    int port;
    Context mContext;
    /**
     * The same object as mContext, cast once in the constructor; transfer state lives there and
     * handlers reach it either directly or through main-looper posts.
     */
    ServerAcbActivity serverAcbActivity;
    /**
     * Static, so shared by every instance; the default route replaces it with a new empty list,
     * while getFilesLength, getReceived and docImage read it.
     */
    public static ArrayList<Shareable> receivedFiles = new ArrayList<>();
    /**
     * Incremented once per download response built without error and reset to zero when the index
     * page is served.
     */
    int receiveIndex = 0;
    /**
     * Not given to NanoHTTPD, which is constructed with the port alone; it only feeds baseUrl.
     */
    String hostname;
    /**
     * Raw share mode, overwritten by the constructor; getShareType maps it to the label shown on
     * the page.
     */
    private String shareType = "myPC";
    AssetManager mAssetManager;
    /**
     * May be null; the default route checks before notifying it.
     */
    SelectedItemsChangeListener selectedItemsChangeListener;

    /**
     * The context must be a ServerAcbActivity, otherwise the cast below throws ClassCastException
     * and no server is created. Constructing does not start listening; that is left to NanoHTTPD's
     * start.
     */
    public WebServerAcb(String hostname, int port, Context context, String shareType, SelectedItemsChangeListener selectedItemsChangeListener) {

        super(port);
        this.port = port;
        this.mContext = context;
        this.serverAcbActivity = (ServerAcbActivity) context;
        this.hostname = hostname;
        this.shareType = shareType;
        mAssetManager = context.getAssets();
        this.selectedItemsChangeListener = selectedItemsChangeListener;
    }

    /**
     * Routes on the first path segment. For /docImage/3/pdf the leading slash is dropped, giving
     * docImage/3/pdf, which splits into docImage, 3 and pdf. A bare / leaves tokens empty, so the
     * command stays default and the index page is served. Any exception escaping a handler becomes
     * a NOT_ACCEPTABLE plain-text reply carrying the exception text.
     */
    @Override
    public Response serve(IHTTPSession session) {
        try {
            String url = "";
            if (session.getUri().length() > 1) {
                url = session.getUri().substring(1);
            }
            String[] tokens = new String[0];
            // A path of one character, such as /a, is not split and falls through to the default
            // route.
            if (url.length() > 1) {
                tokens = url.split("/");
            }
            String command = "default";
            if (tokens.length >= 1) {
                command = tokens[0];
            }
            Response resp;
            Log.d("WebServer", "serve: method " + session.getMethod());
            // CORS preflight requests are answered here for every path, before routing, with a 202
            // and the allow headers the browser checks.
            if (session.getMethod().toString().contains("OPTIONS")) {
                resp = newFixedLengthResponse(Response.Status.ACCEPTED, MIME_PLAINTEXT, "ok");
                resp.addHeader("Access-Control-Allow-Origin", "*");
                resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS");
                resp.addHeader("Access-Control-Allow-Headers", "*");
                return resp;
            }

            switch (command) {
                case "getFilesLength": {
                    // The body is the received count, a comma, then the string form of the
                    // activity's cancelled list, so with three received files it starts with 3 and
                    // a comma.
                    resp = newFixedLengthResponse(receivedFiles.size() + "," + serverAcbActivity.getCancelledList());
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS");
                    resp.addHeader("Access-Control-Allow-Headers", "*");
                    return resp;
                }

                case "favicon": {
                    // getDrawable(int) exists only from Lollipop on; older devices get a plain ok
                    // text instead of an icon. The launcher bitmap is re-encoded as PNG on every
                    // request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Bitmap bitmap = ((BitmapDrawable) mContext.getDrawable(R.drawable.ic_launcher_playstore)).getBitmap();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        InputStream is = new ByteArrayInputStream(byteArray);
                        return newChunkedResponse(Response.Status.ACCEPTED, "image/png", is);
                    }
                    return newFixedLengthResponse(Response.Status.ACCEPTED, MIME_PLAINTEXT, "ok");
                }
                case "index.js": {
                    // Static assets go through the same templating as the page but with an empty
                    // map, so any ${name} placeholder in them is replaced with the text null; the
                    // next three routes do the same.
                    resp = newFixedLengthResponse(Response.Status.ACCEPTED, "text/javascript", applyPattern(WebServerAcb.getFieldPattern(), readPage("index.js"), new HashMap<>()));
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS, HEAD");
                    resp.addHeader("Access-Control-Allow-Headers", "Origin, Content-Type, X-Auth-Token'");
                    resp.addHeader("Access-Control-Allow-Headers", "Authorization");
                    return resp;
                }

                case "jszip-utils.min.js": {
                    resp = newFixedLengthResponse(Response.Status.ACCEPTED, "text/javascript", applyPattern(WebServerAcb.getFieldPattern(), readPage("jszip-utils.min.js"), new HashMap<>()));
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS, HEAD");
                    resp.addHeader("Access-Control-Allow-Headers", "Origin, Content-Type, X-Auth-Token'");
                    resp.addHeader("Access-Control-Allow-Headers", "Authorization");
                    return resp;
                }
                case "jszip.min.js": {
                    resp = newFixedLengthResponse(Response.Status.ACCEPTED, "text/javascript", applyPattern(WebServerAcb.getFieldPattern(), readPage("jszip.min.js"), new HashMap<>()));
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS, HEAD");
                    resp.addHeader("Access-Control-Allow-Headers", "Origin, Content-Type, X-Auth-Token'");
                    resp.addHeader("Access-Control-Allow-Headers", "Authorization");
                    return resp;
                }
                case "style.css": {
                    resp = newFixedLengthResponse(Response.Status.ACCEPTED, "text/css", applyPattern(WebServerAcb.getFieldPattern(), readPage("style.css"), new HashMap<>()));
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS, HEAD");
                    resp.addHeader("Access-Control-Allow-Headers", "Origin, Content-Type, X-Auth-Token'");
                    resp.addHeader("Access-Control-Allow-Headers", "Authorization");
                    return resp;
                }
                case "sendFileListInfo": {
                    resp = sendFileListInfo(session);
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS");
                    resp.addHeader("Access-Control-Allow-Headers", "*");
                    return resp;
                }
                case "sendFromPC": {
                    Log.d("WebServer", "serve: send from pc");
                    resp = sendFromPC(session);
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS, HEAD");
                    resp.addHeader("Access-Control-Allow-Headers", "*");
                    resp.addHeader("Access-Control-Allow-Credentials", "true");
                    return resp;
                }
                case "sendToOther": {
                    resp = sendToOther(session);
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS");
                    resp.addHeader("Access-Control-Allow-Headers", "*");
                    return resp;
                }
                case "getReceived": {
                    String respString = "";
                    Gson gson = new Gson();
                    // The whole static list is serialised on each call; right after the index page
                    // resets it, this returns [].
                    respString = gson.toJson(receivedFiles);
                    resp = newFixedLengthResponse(Response.Status.ACCEPTED, "text/json", respString);
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS");
                    resp.addHeader("Access-Control-Allow-Headers", "*");
                    return resp;
                }
                case "download": {
                    resp = fileDownload(session);
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS");
                    resp.addHeader("Access-Control-Allow-Headers", "*");
                    return resp;
                }
                case "cancelTransfer": {
                    resp = cancelTransfer(session);
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS");
                    resp.addHeader("Access-Control-Allow-Headers", "*");
                    return resp;
                }
                case "docImage": {
                    int index = -1;
                    String extension = "";
                    // A missing second segment keeps index at -1, which checkImageBuffer treats as
                    // no received file, answering from the extension alone. A non-numeric segment
                    // makes parseInt throw, and the outer catch turns that into NOT_ACCEPTABLE.
                    if (tokens.length >= 2) {
                        index = Integer.parseInt(tokens[1]);
                    }
                    if (tokens.length >= 3) {
                        extension = tokens[2];
                    }
                    return checkImageBuffer(index, extension);
                }
                // A request for /null gets an empty reply instead of falling into the default
                // route, which would reload the page and reset the received list.
                case "null": {
                    return newFixedLengthResponse("");
                }
                case "":
                default: {
                    // Loading the page starts a new session: the activity's dialog is dismissed on
                    // the main thread, and the received list and download counter start over.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("DialogTrace", "Dismiss Called");
                            serverAcbActivity.dismissDialog();
                        }
                    });
                    // Replaces the static list rather than clearing it, so anything still holding
                    // the old list keeps its contents.
                    receivedFiles = new ArrayList<>();
                    receiveIndex = 0;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("shareType", getShareType());
                    params.put("baseUrl", "http://" + hostname + ":" + port + "/");
                    params.put("doc_icon", "images/doc.png");
                    resp = newFixedLengthResponse(Response.Status.ACCEPTED, "text/html", applyPattern(WebServerAcb.getFieldPattern(), readPage("index.html"), params));
                    resp.addHeader("Access-Control-Allow-Origin", "*");
                    resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS, HEAD");
                    resp.addHeader("Access-Control-Allow-Headers", "Origin, Content-Type, X-Auth-Token'");
                    resp.addHeader("Access-Control-Allow-Headers", "Authorization");
                    // The listener is also called on the main thread; the post only queues it, so
                    // it may run after this response has been returned.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (selectedItemsChangeListener != null) {
                                selectedItemsChangeListener.onChange();
                            }
                        }
                    });
                }
            }
            // Only the default branch reaches this return; every other case returns from inside
            // the switch.
            return resp;
        } catch (Exception e) {
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.NOT_ACCEPTABLE, MIME_PLAINTEXT, e.toString());
        }
    }

    /**
     * Maps the raw mode to the label placed in the page: the two recognised values each give their
     * own label, and anything else, including the default myPC, gives PC.
     */
    public String getShareType() {
        switch (shareType){
            case "myJIO":
                return "Jio";
            case "myIOS":
                return "iOS";
        }
        return "PC";
    }

    /**
     * Expects a non-multipart POST whose raw body parseBody stores under the postData key, holding
     * a JSON array of Shareable objects. The parsed list is handed to the activity on the main
     * thread. Parse failures are only logged, and the reply is ok in every case, so it says
     * nothing about whether the list was accepted.
     */
    private Response sendFileListInfo(IHTTPSession session) {
        final ArrayList<Shareable> filesList;
        HashMap<String, String> files = new HashMap<>();
        Response resp;
        try {
            session.parseBody(files);
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<Shareable>>() {
            }.getType();
            Log.d("WebServer", "sendFileListInfo: " + files.get("postData"));
            // If postData is absent, fromJson returns null and the loop below throws, landing in
            // the catch without notifying the activity.
            filesList = gson.fromJson(files.get("postData"), listType);

            for (Shareable file : filesList) {
                Log.d("WebServer", "sendFileListInfo: " + file.fileName);
            }

            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    serverAcbActivity.receivedFilesFromPC(filesList);
                }
            });

        } catch (Exception e) {
            Log.d("WebServer", "sendFileListInfo Error: " + e.toString());
            e.printStackTrace();

        }
        resp = newFixedLengthResponse(Response.Status.ACCEPTED, MIME_PLAINTEXT, "ok");
        return resp;
    }

    /**
     * Receives one multipart upload per request. The transfer index comes from the index header,
     * the bytes from the temp file parseBody wrote for the file field, and the target name from
     * the file parameter. Bytes are copied in 1024-byte chunks into the app folder, with progress
     * posted after each chunk.
     */
    private Response sendFromPC(IHTTPSession session) {
        HashMap<String, String> files = new HashMap<>();
        Response resp;
        try {
            Log.d("WebServer", "serve sendFromPC: " + session.getHeaders().toString());
            // A missing or non-numeric index header throws here, before the body is read, and the
            // request gets NOT_ACCEPTABLE.
            int index = Integer.parseInt(session.getHeaders().get("index"));
            session.parseBody(files);
            Log.d("WebServer", "sendFromPC: " + files.toString());
            Log.d("WebServer", "sendFromPC: " + session.getHeaders().toString());
            Log.d("WebServer", "sendFromPC: " + session.getParameters().toString());
            // For multipart bodies parseBody maps each file field to the path of a temporary copy,
            // while the client-side file name arrives as that field's parameter value.
            String tempFile = files.get("file");
            String name = session.getParameters().get("file").get(0);
            File target;
            // resolveInAppFolder throws for names that resolve outside the app folder, ending the
            // request with NOT_ACCEPTABLE before anything is created.
            final File f = target = resolveInAppFolder(name);

            // Creates intermediate folders so that a name with subfolders, such as photos/a.jpg,
            // can be written.
            if (!new File(target.getParent()).exists()) {
                new File(target.getParent()).mkdirs();
            }
            // Returns false without error if a file of that name already exists, so a repeat
            // upload writes into the existing file.
            target.createNewFile();
            ContentResolver contentResolver = mContext.getContentResolver();
            InputStream in = contentResolver.openInputStream(Uri.fromFile(new File(tempFile)));
            OutputStream out = contentResolver.openOutputStream(Uri.fromFile(target));

            // All posts below go through this one handler to the main looper, so the activity sees
            // them in order: timer and uri first, then each progress update, then completion.
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(new Runnable() {
                @Override
                public void run() {
                    serverAcbActivity.setTimerForReceivng(index);
                    serverAcbActivity.setUri(Uri.fromFile(f), index);
                }
            });

            byte[] buf = new byte[1024];
            int len;
            long totalRead = 0;
            // stops early once the transfer at this index has been cancelled
            while ((len = in.read(buf)) > 0 && !serverAcbActivity.checkStatus(index)) {
                out.write(buf, 0, len);
                out.flush();
                // totalRead is cumulative: after chunks of 1024, 1024 and 500 bytes, the third
                // update carries 2548 and 500.
                totalRead += len;
                // Copied into effectively final locals because the anonymous Runnable can only
                // capture those.
                long finalTotalRead = totalRead;
                int finalLen = len;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        serverAcbActivity.updateProgress(finalTotalRead,finalLen);
                    }
                });

            }

            // Reached both at end of input and when the activity reports the index cancelled, so
            // the completion posts run in either case and the reply is still ok.
            out.close();
            in.close();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    serverAcbActivity.increaseCurrentIndex();
                    serverAcbActivity.completeTimeForReceiving();
                }
            });
            resp = newFixedLengthResponse(Response.Status.ACCEPTED, MIME_PLAINTEXT, "ok");

        } catch (Exception e) {
            Log.d("WebServer", "sendFromPC Error: " + e.toString());
            e.printStackTrace();
            resp = newFixedLengthResponse(Response.Status.NOT_ACCEPTABLE, MIME_PLAINTEXT, e.toString());
        }
        return resp;
    }

    /**
     * Handles a form upload of several files at once. Multipart fields are named file, file2,
     * file3 and so on, and the fileNames parameter lists their names in the same order, comma
     * separated. Each upload is copied into the app folder, a toast is posted per file, and the
     * browser is redirected to /.
     */
    private Response sendToOther(IHTTPSession session) {
        Response resp;
        try {
            HashMap<String, String> files = new HashMap<String, String>();
            session.parseBody(files);
            String tempFile;
            ArrayList<String> paths = new ArrayList<>();
            // Names are paired with uploads by position; a missing fileNames parameter makes get
            // return null and split throw, ending the request with NOT_ACCEPTABLE.
            String[] names = session.getParms().get("fileNames").split(",");
            int index = 1;
            String fileId = "file";
            // The scan stops at the first missing key: with three uploads it reads file, file2 and
            // file3, then finds no file4. There is no file1, so a field under that name is never
            // read.
            while (files.containsKey(fileId)) {
                tempFile = files.get(fileId);
                paths.add(tempFile);
                index++;
                fileId = "file" + index;
            }

            for (int i = 0; i < paths.size(); i++) {
                String tempPath = paths.get(i);
                // Throws when fewer names than uploads were sent; the outer catch then replies
                // NOT_ACCEPTABLE after the earlier files were already written.
                String fileName = names[i];
                File target;
                // A name that resolves outside the app folder throws here, outside the inner try,
                // so all remaining files are abandoned.
                target = resolveInAppFolder(fileName);

                if (!new File(target.getParent()).exists()) {
                    new File(target.getParent()).mkdirs();
                }
                target.createNewFile();
                // Failures while copying one file are logged and skipped, so the loop goes on with
                // the next upload.
                try {
                    ContentResolver contentResolver = mContext.getContentResolver();
                    InputStream in = contentResolver.openInputStream(Uri.fromFile(new File(tempPath)));
                    OutputStream out = contentResolver.openOutputStream(Uri.fromFile(target));

                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                        out.flush();
                    }

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ServerAcbActivity.Companion.sendToast(mContext, "File Received " + fileName);
                        }
                    });

                    out.close();
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // REDIRECT is a 301 pointing at /; a client that follows it requests the default
            // route, which resets the received list.
            resp =  newFixedLengthResponse(Response.Status.REDIRECT, MIME_HTML, "");
            resp.addHeader("Location", "/");
        } catch (Exception e) {
            resp = newFixedLengthResponse(Response.Status.NOT_ACCEPTABLE, MIME_PLAINTEXT, e.toString());
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Streams the file the activity holds at the index from the index header. The length comes
     * from Shareable.size and the name travels in a custom name header, while the activity is
     * asked on the main thread to show full progress for that index.
     */
    private Response fileDownload(IHTTPSession session) {
        Response resp;
        Log.d("WebServer", "fileDownload: " + session.getHeaders().toString());
        try {
            int receievedIndex = Integer.parseInt(session.getHeaders().get("index"));
            final int index = receievedIndex;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    serverAcbActivity.updateFullProgress(index);
                }
            });

            // Called on this worker thread, unlike the posted update above; if it throws or
            // returns null, the catch answers NOT_ACCEPTABLE.
            Shareable file = serverAcbActivity.getFile(index);

            Uri uri = file.uri;

            Log.d("WebServer", "fileDownload: " + uri.getPath() + " receivedIndex : " + receievedIndex);

            InputStream in = mContext.getContentResolver().openInputStream(uri);
            // A fixed-length response needs the exact byte count, and file.size is used as given.
            resp = newFixedLengthResponse(Response.Status.ACCEPTED, "application/octet-stream", in, file.size);
            resp.addHeader("name", file.fileName);
            // Counts only downloads whose response was built without error.
            receiveIndex++;
        } catch (Exception e) {
            e.printStackTrace();
            resp = newFixedLengthResponse(Response.Status.NOT_ACCEPTABLE, MIME_PLAINTEXT, e.toString());
        }
        return resp;
    }

    /**
     * Forwards a cancel for the index header to the activity on the main thread; the copy loop in
     * sendFromPC polls checkStatus for the same index after each chunk. The reply is an empty 202
     * even when the header is missing or invalid.
     */
    private Response cancelTransfer(IHTTPSession session) {
        try {
            int index = Integer.parseInt(session.getHeaders().get("index"));
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    serverAcbActivity.cancelTransfer(index);
                }
            });

        } catch (Exception e) {
            Log.d("WebServer", "sendFileListInfo Error: " + e.toString());
            e.printStackTrace();
        }
        Response resp = newFixedLengthResponse(Response.Status.ACCEPTED, MIME_PLAINTEXT, "");
        return resp;
    }

    /**
     * Replaces every occurrence of e.g. <code>${token}</code> in the given source with the associated mapped value.
     *
     * @param source  source string
     * @param pattern pattern to match
     * @param params  mapped values
     * @return new string with all occurrences replaced
     */
    private static String applyPattern(final Pattern pattern, final String source, final Map<String, String> params) {
        final StringBuilder result = new StringBuilder();
        final Matcher matcher = pattern.matcher(source);
        int lastIndex = 0;
        // For source a${x}b with x mapped to 1, the match spans 1 to 5: a is copied, then 1, and
        // lastIndex becomes 5 so b is added after the loop. A name missing from params appends the
        // text null.
        while (matcher.find()) {
            result.append(source, lastIndex, matcher.start());
            result.append(params.get(matcher.group(1)));
            lastIndex = matcher.end();
        }
        // Copies the tail after the last match; when the source ends with a placeholder, lastIndex
        // equals its length and nothing is added.
        if (lastIndex > -1 && lastIndex < source.length()) {
            result.append(source, lastIndex, source.length());
        }
        return result.toString();
    }

    /**
     * Compiled anew on each call. Group 1 captures a name made only of letters and underscores, so
     * ${doc_icon} matches while ${icon2} stays in the text unchanged.
     */
    private static Pattern getFieldPattern() {
        return Pattern.compile("\\$\\{([a-zA-Z_]+)\\}");
    }

    /**
     * Builds the path under a folder named after the app on external storage and compares
     * canonical paths, so a name such as ../x, which leaves that folder, throws IOException. The
     * trailing separator on basePath stops a sibling folder whose name merely starts with the app
     * name from passing the prefix test. An empty name resolves to the folder itself and is
     * rejected too.
     */
    private File resolveInAppFolder(String name) throws IOException {
        File base = new File(Environment.getExternalStorageDirectory()
                + "/" + mContext.getString(R.string.app_name));
        File target = new File(base + "/" + name);
        String basePath = base.getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }

    /**
     * Paths are relative to the webshare folder of the app's assets.
     */
    private InputStream openFile(String path) throws IOException {
        return mAssetManager.open("webshare" + File.separator + path);
    }

    /**
     * Reads the asset one byte at a time and decodes it with the platform default charset. If the
     * asset cannot be opened or read, the error is logged and whatever was read so far is
     * returned, possibly an empty string, so the route still replies 202.
     */
    private String readPage(String path) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            InputStream inputStream = openFile(path);

            int tempChar;
            while ((tempChar = inputStream.read()) != -1) {
                baos.write(tempChar);
                baos.flush();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toString();
    }

    /**
     * Returns a PNG preview for the docImage route. A valid index picks a received file and its
     * mime type, with names ending in .apk forced to apk; otherwise there is no file, and the
     * extension, or doc if empty, becomes the key. The key is tested in order for video, image,
     * sendApk and apk, else the drawable MimeIconUtils returns for it is used. For
     * /docImage/-1/pdf, file is null, the key is pdf, and that pdf drawable is returned.
     */
    Response checkImageBuffer(int index, String extension) {
        MediaMetadataRetriever retriever = null;
        try {
            final Shareable file;
            String mime;
            InputStream in;
            Response resp;
            if (index >= 0 && receivedFiles.size() > index) {
                file = receivedFiles.get(index);
                if (file.fileName.endsWith(".apk")) {
                    mime = "apk";
                } else
                    mime = file.mimeType;
            } else {
                file = null;
                if (extension.isEmpty()) {
                    extension = "doc";
                }
                mime = extension;
            }

            try {
                // contains rather than equals, so full types such as video/mp4 match. With file
                // null, as when the index is out of range, file.uri throws and the inner catch
                // draws the icon for the key instead.
                if (mime.contains("video")) {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(mContext, file.uri);
                    // The time is in microseconds, so 1000 means one millisecond in; CLOSEST_SYNC
                    // takes the sync frame nearest to it.
                    Bitmap bitmap = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byte[] bitmapdata = bos.toByteArray();
                    ByteArrayInputStream bs = new ByteArrayInputStream(bitmapdata);
                    resp = newChunkedResponse(Response.Status.ACCEPTED, "image/png", bs);
                } else if (mime.contains("image")) {
                    in = mContext.getContentResolver().openInputStream(file.uri);
                    // The file's own bytes are streamed under an image/png type whatever their
                    // actual format.
                    resp = newChunkedResponse(Response.Status.ACCEPTED, "image/png", in);
                } else if (mime.contains("sendApk")) {
                    Drawable appIcon = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        appIcon = mContext.getDrawable(R.drawable.ic_android_head_white_24dp);
                    }
                    // The drawable is painted onto a new ARGB bitmap at its intrinsic size rather
                    // than cast to BitmapDrawable; before Lollipop appIcon stays null and the
                    // inner catch takes over.
                    Bitmap bitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    appIcon.draw(canvas);

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byte[] bitmapdata = bos.toByteArray();
                    ByteArrayInputStream bs = new ByteArrayInputStream(bitmapdata);
                    resp = newChunkedResponse(Response.Status.ACCEPTED, "image/png", bs);

                } else if (mime.contains("apk")) {
                    Drawable appIcon = null;
                    // An archive whose path lies outside the app folder is read in place; one
                    // inside it is used only once sentSize equals size. If neither holds, appIcon
                    // stays null and getBitmap below throws, so the inner catch draws the icon for
                    // the key.
                    if (!file.uri.getPath().contains(mContext.getString(R.string.app_name))) {
                        PackageInfo packageInfo = mContext.getPackageManager().getPackageArchiveInfo(file.uri.getPath(), 0);
                        appIcon = packageInfo.applicationInfo.loadIcon(mContext.getPackageManager());
                    } else if (file.sentSize == file.size) {
                        File destFile = new File(Environment.getExternalStorageDirectory().toString() + "/" + mContext.getString(R.string.app_name) + "/" + file.fileName);
                        PackageInfo packageInfo = mContext.getPackageManager().getPackageArchiveInfo(destFile.getAbsolutePath(), 0);
                        // getPackageArchiveInfo leaves the source paths unset, and loadIcon needs
                        // them to open the archive's resources.
                        packageInfo.applicationInfo.sourceDir = destFile.getAbsolutePath();
                        packageInfo.applicationInfo.publicSourceDir = destFile.getAbsolutePath();
                        appIcon = packageInfo.applicationInfo.loadIcon(mContext.getPackageManager());
                    }
                    // Any drawable that is not a BitmapDrawable throws ClassCastException here and
                    // falls back through the catch.
                    Bitmap bitmap = ((BitmapDrawable) appIcon).getBitmap();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byte[] bitmapdata = bos.toByteArray();
                    ByteArrayInputStream bs = new ByteArrayInputStream(bitmapdata);
                    resp = newChunkedResponse(Response.Status.ACCEPTED, "image/png", bs);

                } else {
                    Bitmap bitmap = ((BitmapDrawable) MimeIconUtils.loadMimeIcon(mContext, mime)).getBitmap();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byte[] bitmapdata = bos.toByteArray();
                    ByteArrayInputStream bs = new ByteArrayInputStream(bitmapdata);
                    resp = newChunkedResponse(Response.Status.ACCEPTED, "image/png", bs);
                }
            } catch (Exception e) {
                // any failure above falls back to the generic icon for the mime type
                Bitmap bitmap = ((BitmapDrawable) MimeIconUtils.loadMimeIcon(mContext, mime)).getBitmap();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] bitmapdata = bos.toByteArray();
                ByteArrayInputStream bs = new ByteArrayInputStream(bitmapdata);
                resp = newChunkedResponse(Response.Status.ACCEPTED, "image/png", bs);
            }
            // Added on every path that produced an image, including the fallback; an error inside
            // the fallback itself skips them and reaches the outer catch.
            resp.addHeader("Access-Control-Allow-Origin", "*");
            resp.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS");
            resp.addHeader("Access-Control-Allow-Headers", "*");
            return resp;
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.NOT_ACCEPTABLE, MIME_PLAINTEXT, e.toString());
        } finally {
            // Only the video branch creates a retriever; release is declared to throw IOException,
            // hence the catch.
            if (retriever != null)
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }
}
