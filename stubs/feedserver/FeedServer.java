package feedserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the news feed SDK's server (com.calvetec.newsfeedsdk.apiclient.ApiInterface), which
 * can't be had: a loopback HTTP server that starts from a data file (a JSON object whose keys are
 * the calls' paths, e.g. "explore", and whose values are what a GET of that path answers), answers
 * a GET with what it holds for the path, and keeps what a POST sends: the body is added to the list
 * held for the path and answered as {"result": body}.
 */
public final class FeedServer extends NanoHTTPD {
    private final Map<String, JsonElement> held = new HashMap<>();

    private FeedServer(String dataFile) throws IOException {
        super("127.0.0.1", 0);
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                held.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Starts a server on a free loopback port, holding what dataFile gives. */
    public static FeedServer start(String dataFile) throws IOException {
        FeedServer server = new FeedServer(dataFile);
        server.start(SOCKET_READ_TIMEOUT, true);
        return server;
    }

    /** The base URL of the server's calls, for the SDK's base URL setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri().replaceFirst("^/+", "");
        synchronized (held) {
            if (session.getMethod() == Method.GET) {
                JsonElement answer = held.get(path);
                return answer == null
                        ? json(Response.Status.NOT_FOUND, new JsonObject())
                        : json(Response.Status.OK, answer);
            }
            if (session.getMethod() == Method.POST) {
                Map<String, String> files = new HashMap<>();
                try {
                    session.parseBody(files);
                } catch (IOException | ResponseException e) {
                    return json(Response.Status.BAD_REQUEST, new JsonObject());
                }
                JsonElement body = JsonParser.parseString(files.get("postData"));
                JsonElement list = held.get(path);
                if (list == null || !list.isJsonArray()) {
                    list = new JsonArray();
                    held.put(path, list);
                }
                list.getAsJsonArray().add(body);
                JsonObject answer = new JsonObject();
                answer.add("result", body);
                return json(Response.Status.OK, answer);
            }
        }
        return json(Response.Status.METHOD_NOT_ALLOWED, new JsonObject());
    }

    private static Response json(Response.Status status, JsonElement body) {
        return newFixedLengthResponse(status, "application/json", body.toString());
    }
}
