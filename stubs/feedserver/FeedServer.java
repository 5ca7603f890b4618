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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the news feed SDK's server (com.calvetec.newsfeedsdk.apiclient.ApiInterface), which
 * can't be had: a loopback HTTP server that starts from a data file (a JSON object whose keys are
 * the calls' paths, e.g. "explore", and whose values are what a GET of that path answers), answers
 * a GET with what it holds for the path, and keeps what a POST sends: the body is added to the list
 * held for the path and answered as {"result": body}.
 *
 * It is also the SDK's live score socket (socket.io over engine.io 4 long polling, at /socket.io/):
 * a POST to "live_score" is kept like any other and sent to every connected socket as a
 * "liveScore" event. A path held as a string (the trending searches' "rss") answers that text as
 * RSS; a GET of "crypto/alerts" answers the alerts posted there as the alert list's cards.
 */
public final class FeedServer extends NanoHTTPD {
    private final Map<String, JsonElement> held = new HashMap<>();
    /** The packets waiting for each socket's next poll, by engine.io session id. */
    private final Map<String, BlockingQueue<String>> sockets = new ConcurrentHashMap<>();
    private static final char SEPARATOR = 0x1e;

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
        if (path.startsWith("socket.io")) {
            return socket(session);
        }
        synchronized (held) {
            if (session.getMethod() == Method.GET) {
                JsonElement answer = path.equals("crypto/alerts") ? cryptoAlerts() : held.get(path);
                if (answer != null && answer.isJsonPrimitive()) {
                    return newFixedLengthResponse(Response.Status.OK, "application/rss+xml; charset=UTF-8", answer.getAsString());
                }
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
                if (path.equals("live_score")) {
                    for (BlockingQueue<String> queue : sockets.values()) {
                        // The event goes to every socket, including ones that never sent the
                        // socket.io connect.
                        queue.add("42[\"liveScore\"," + body + "]");
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("result", body);
                return json(Response.Status.OK, answer);
            }
        }
        return json(Response.Status.METHOD_NOT_ALLOWED, new JsonObject());
    }

    /** The price alerts posted to "crypto/alerts" as the alert list's cards: one per coin, a line per alert. */
    private JsonObject cryptoAlerts() {
        Map<String, JsonObject> cards = new java.util.LinkedHashMap<>();
        JsonElement posted = held.get("crypto/alerts");
        for (JsonElement element : posted == null ? new JsonArray() : posted.getAsJsonArray()) {
            JsonObject alert = element.getAsJsonObject();
            JsonObject card = cards.computeIfAbsent(alert.get("coin_id").getAsString(), coin -> {
                JsonObject made = new JsonObject();
                made.addProperty("cardType", "crypto_alert_list");
                made.addProperty("coinId", coin);
                made.addProperty("coinName", coin);
                made.add("items", new JsonArray());
                return made;
            });
            JsonObject line = new JsonObject();
            line.addProperty("value", alert.has("upper_limit") ? "Above " + alert.get("upper_limit") : "Below " + alert.get("lower_limit"));
            card.getAsJsonArray("items").add(line);
        }
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        cards.values().forEach(list::add);
        answer.add("cards", list);
        return answer;
    }

    /** engine.io 4 long polling: open, the socket.io connect, pings and queued events. */
    private Response socket(IHTTPSession session) {
        List<String> sids = session.getParameters().get("sid");
        if (sids == null || sids.isEmpty()) {
            String sid = UUID.randomUUID().toString();
            sockets.put(sid, new LinkedBlockingQueue<>());
            return text("0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":25000,"
                    + "\"pingTimeout\":20000,\"maxPayload\":1000000}");
        }
        BlockingQueue<String> queue = sockets.get(sids.get(0));
        if (queue == null) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", "unknown sid");
        }
        if (session.getMethod() == Method.POST) {
            Map<String, String> files = new HashMap<>();
            try {
                session.parseBody(files);
            } catch (IOException | ResponseException e) {
                return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", "bad body");
            }
            String body = files.get("postData");
            for (String packet : body == null ? new String[0] : body.split(String.valueOf(SEPARATOR))) {
                // Only the socket.io connect (40) and the close (1) are acted on. Pongs (3) and
                // events a client sends are dropped.
                if (packet.startsWith("40")) {
                    queue.add("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
                } else if (packet.startsWith("1")) {
                    sockets.remove(sids.get(0));
                }
            }
            return text("ok");
        }
        List<String> packets = new ArrayList<>();
        try {
            // A poll with nothing queued ends after two seconds with a noop (6). An engine.io
            // server sends pings (2), and none are sent here.
            String first = queue.poll(2, TimeUnit.SECONDS);
            packets.add(first == null ? "6" : first);
        } catch (InterruptedException e) {
            packets.add("6");
        }
        queue.drainTo(packets);
        return text(String.join(String.valueOf(SEPARATOR), packets));
    }

    private static Response text(String body) {
        return newFixedLengthResponse(Response.Status.OK, "text/plain; charset=UTF-8", body);
    }

    private static Response json(Response.Status status, JsonElement body) {
        return newFixedLengthResponse(status, "application/json", body.toString());
    }
}
