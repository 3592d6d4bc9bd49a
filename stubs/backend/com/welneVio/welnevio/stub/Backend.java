/*
 * Stand-in for the app's backend (the real server can't be had here): a small HTTP server on
 * 127.0.0.1 with the app's body encryption (MyUtils), its state in memory (Store) and its seed data
 * from stubs/backend-data/seed/<name>.json. It serves the files (uploads, the seed articles' media)
 * under /files/ (a missing one answers 404), each API path with its Endpoint. Tests and the start
 * command run it in-process; start() points the app at it through the "welnevio.api.root" setting
 * that RestApiClient reads.
 */
package com.welneVio.welnevio.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welneVio.welnevio.Utils.MyUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {

    /** One endpoint: the request in, the reply's JSON out. */
    public interface Endpoint {
        JsonElement handle(Request request) throws Exception;
    }

    /** A request: its path (below the API root), its JSON body (decrypted when it came as {"data": ...}), its raw bytes. */
    public static class Request {
        public final String path;
        public final JsonObject body;
        public final byte[] raw;
        public final String contentType;

        Request(String path, JsonObject body, byte[] raw, String contentType) {
            this.path = path;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
        }

        public int draftId() {
            return intOf("draft_id", 0);
        }

        public int intOf(String key, int fallback) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return fallback;
            }
            try {
                return e.getAsInt();
            } catch (RuntimeException notANumber) {
                return fallback;
            }
        }

        public long longOf(String key, long fallback) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return fallback;
            }
            try {
                return e.getAsLong();
            } catch (RuntimeException notANumber) {
                return fallback;
            }
        }

        public String stringOf(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    public static final String API_PREFIX = "/api/mobileapi/";
    public static final Gson GSON = new Gson();

    public final Store store;
    public final Follow follow;
    public final Wallet wallet;
    public final Feed feed;
    public final Home home;
    public final Onboarding onboarding;
    public final Account account;
    public final Posting posting;
    public final List<String> log = new ArrayList<>();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final String root;

    private Backend() throws IOException {
        store = Store.seeded();
        follow = new Follow(this);
        wallet = new Wallet(this);
        feed = new Feed(this);
        home = new Home(this);
        onboarding = new Onboarding(this);
        account = new Account(this);
        posting = new Posting(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts a fresh backend and points the app at it. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        System.setProperty("welnevio.api.root", backend.root);
        return backend;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("welnevio.api.root");
    }

    /** The site root the app is pointed at, e.g. http://127.0.0.1:PORT/. */
    public String root() {
        return root;
    }

    /** Answers the path (below the API root, e.g. "app/v3/get_states") with the endpoint; a later call replaces an earlier one. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** {"data": encrypt(json of payload)}, to which the caller may add plain fields. */
    public static JsonObject encrypted(Object payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("data", MyUtils.encrypt(GSON.toJson(payload)));
        return reply;
    }

    /** A JSON object of alternating keys and values. */
    public static JsonObject json(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw = readAll(exchange.getRequestBody());
        int status = 200;
        byte[] out;
        String type = "application/json";
        try {
            if (path.startsWith("/files/")) {
                out = store.file(path.substring("/files/".length()));
                if (out == null) {
                    status = 404;
                    out = "{\"success\":false,\"message\":\"no such file\"}".getBytes(StandardCharsets.UTF_8);
                } else {
                    type = "application/octet-stream";
                }
            } else {
                String key = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()) : path.substring(1);
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                Request request = new Request(key, bodyOf(raw, contentType), raw, contentType);
                synchronized (this) {
                    log.add(key);
                }
                Endpoint endpoint = endpoints.get(key);
                if (endpoint == null) {
                    status = 404;
                    out = "{\"success\":false,\"message\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8);
                } else {
                    JsonElement reply;
                    synchronized (store) {
                        reply = endpoint.handle(request);
                    }
                    out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 400;
            out = GSON.toJson(json("success", false, "message", String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject bodyOf(byte[] raw, String contentType) {
        if (raw.length == 0 || (contentType != null && contentType.startsWith("multipart/"))) {
            return new JsonObject();
        }
        JsonElement parsed = JsonParser.parseReader(new InputStreamReader(
                new java.io.ByteArrayInputStream(raw), StandardCharsets.UTF_8));
        if (!parsed.isJsonObject()) {
            return new JsonObject();
        }
        JsonObject body = parsed.getAsJsonObject();
        JsonElement data = body.get("data");
        if (body.size() == 1 && data != null && data.isJsonPrimitive()) {
            String plain = MyUtils.decrypt(data.getAsString());
            if (plain == null) {
                throw new IllegalArgumentException("body not decryptable");
            }
            JsonElement decrypted = JsonParser.parseString(plain);
            return decrypted.isJsonObject() ? decrypted.getAsJsonObject() : json("items", decrypted);
        }
        return body;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
