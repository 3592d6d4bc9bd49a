/*
 * Part of the stand-in backend (see Backend): the state shared by its endpoints, kept in memory,
 * the seed data read from stubs/backend-data/seed/<name>.json and the seed articles' media: each
 * files/seed/KIND_ID[_N].EXT link is served from the placeholder stubs/backend-data/files/seed/KIND.EXT.
 */
package com.welneVio.welnevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Store {

    /** The users, by draft id (one per registered device): their choices and sign-in. */
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** Uploaded files, by the name they are served under (/files/NAME). */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonElement> seeds = new HashMap<>();
    private int lastDraftId = 1000;

    static Store seeded() {
        return new Store();
    }

    /** The seed file stubs/backend-data/seed/NAME.json, read once. */
    public JsonElement seed(String name) {
        return seeds.computeIfAbsent(name, n -> {
            try (InputStream in = Store.class.getResourceAsStream("/seed/" + n + ".json")) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException("seed " + n + ": " + e);
            }
        });
    }

    /** The file served at /files/NAME: an upload, else a seed article's placeholder; null if neither. */
    public byte[] file(String name) throws IOException {
        if (files.containsKey(name)) {
            return files.get(name);
        }
        try (InputStream in = Store.class.getResourceAsStream("/files/" + name.replaceAll("^(seed/[a-z]+)_[0-9_]+(\\.[a-z0-9]+)$", "$1$2"))) {
            return in == null ? null : in.readAllBytes();
        }
    }

    public JsonArray seedArray(String name) {
        return seed(name).getAsJsonArray();
    }

    /** A new user record under a new draft id. */
    public JsonObject newUser() {
        int id = ++lastDraftId;
        JsonObject user = new JsonObject();
        user.addProperty("draft_id", id);
        users.put(id, user);
        return user;
    }

    /** The user of a draft id, made on first use (a device the backend has not seen). */
    public JsonObject user(int draftId) {
        if (!users.containsKey(draftId)) {
            JsonObject user = new JsonObject();
            user.addProperty("draft_id", draftId);
            users.put(draftId, user);
            lastDraftId = Math.max(lastDraftId, draftId);
        }
        return users.get(draftId);
    }
}
