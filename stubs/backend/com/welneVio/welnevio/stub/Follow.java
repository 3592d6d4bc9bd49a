/*
 * Part of the stand-in backend (see Backend): the writers (seed/writers.json, and each poster
 * whose post was approved), who follows whom (per draft id) and the counts a writer's page shows
 * (follow_more, get_follow_list, update_follow, get_writer_profile; a writer's articles and likes
 * come from the feed's articles, seed and approved posts, and Home's likes); and the settings rows
 * (seed/settings.json) with each user's notification flag (get_settings, update_settings).
 */
package com.welneVio.welnevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Follow {

    private final Backend backend;
    private final Store store;
    /** The writers by writer id, in seed order. */
    private final Map<Long, JsonObject> writers = new LinkedHashMap<>();
    /** The writers each draft id follows, in the order they were followed. */
    private final Map<Integer, Set<Long>> follows = new LinkedHashMap<>();

    Follow(Backend b) {
        backend = b;
        store = b.store;
        for (JsonElement w : store.seedArray("writers")) {
            writers.put(w.getAsJsonObject().get("writer_id").getAsLong(), w.getAsJsonObject());
        }
        b.on("app/v3/follow_more", req -> list(req.draftId(), false));
        b.on("app/v3/get_follow_list", req -> list(req.draftId(), true));
        b.on("app/v3/update_follow", this::updateFollow);
        b.on("app/v3/get_writer_profile", this::writerProfile);
        b.on("app/v3/get_settings", req -> Backend.encrypted(Backend.json("success", true,
                "data", store.seedArray("settings"), "notification_flag", notificationsOn(req.draftId()))));
        b.on("app/v3/update_settings", this::updateSettings);
    }

    /** How many users follow the writer. */
    public int followers(long writerId) {
        int n = 0;
        for (Set<Long> followed : follows.values()) {
            n += followed.contains(writerId) ? 1 : 0;
        }
        return n;
    }

    /** How many writers the user of the draft id follows. */
    public int following(int draftId) {
        return followed(draftId).size();
    }

    public boolean follows(int draftId, long writerId) {
        return followed(draftId).contains(writerId);
    }

    /** The user's writer page, or null: a user with one is a reporter. */
    public JsonObject writer(int draftId) {
        for (JsonObject w : writers.values()) {
            if (w.get("draft_id").getAsInt() == draftId) {
                return w;
            }
        }
        return null;
    }

    /** The user's writer id; a poster's first approved post makes their writer page (the name given, their place). */
    public long writerId(int draftId, String name) {
        if (writer(draftId) == null) {
            JsonElement place = store.user(draftId).get("dist_name");
            long id = Collections.max(writers.keySet()) + 1;
            writers.put(id, Backend.json("writer_id", id, "draft_id", draftId, "writer_name", name, "role", "Reporter",
                    "location", place == null ? "" : place.getAsString()));
        }
        return writer(draftId).get("writer_id").getAsLong();
    }

    /** The likes of the writer's articles in the feed (seed articles and approved posts). */
    public int likes(long writerId) {
        int likes = 0;
        for (JsonObject article : backend.feed.byWriter(writerId)) {
            likes += backend.home.likes(article.get("post_id").getAsLong(), 1);
        }
        return likes;
    }

    /** The user's notification flag; on until the user turns it off. */
    public boolean notificationsOn(int draftId) {
        JsonElement flag = store.user(draftId).get("notification_flag");
        return flag == null || flag.getAsBoolean();
    }

    private Set<Long> followed(int draftId) {
        return follows.computeIfAbsent(draftId, d -> new LinkedHashSet<>());
    }

    /** The writers the user follows (following) or the others, the user's own writer page left out (suggestions). */
    private JsonObject list(int draftId, boolean following) {
        JsonArray data = new JsonArray();
        Iterable<Long> ids = following ? followed(draftId) : writers.keySet();
        for (long id : ids) {
            JsonObject w = writers.get(id);
            if (!following && (follows(draftId, id) || w.get("draft_id").getAsInt() == draftId)) {
                continue;
            }
            data.add(Backend.json("writer_id", id, "writer_name", w.get("writer_name"), "role", w.get("role"),
                    "location", w.get("location"), "profile_pic", w.get("profile_pic"), "is_follow", following ? 1 : 0));
        }
        return Backend.encrypted(Backend.json("success", true, "data", data));
    }

    private JsonObject updateFollow(Backend.Request req) {
        long writerId = req.longOf("writer_id", -1);
        int isFollow = req.intOf("is_follow", -1);
        if (!writers.containsKey(writerId) || (isFollow != 0 && isFollow != 1)) {
            return Backend.encrypted(Backend.json("success", false, "message", "no such writer or follow state"));
        }
        if (isFollow == 1) {
            followed(req.draftId()).add(writerId);
        } else {
            followed(req.draftId()).remove(writerId);
        }
        return Backend.encrypted(Backend.json("success", true, "is_follow", isFollow, "followers", followers(writerId)));
    }

    private JsonObject writerProfile(Backend.Request req) {
        long writerId = req.longOf("writer_id", -1);
        JsonObject w = writers.get(writerId);
        if (w == null) {
            return Backend.encrypted(Backend.json("success", false, "message", "no such writer"));
        }
        JsonObject data = Backend.json("likes", likes(writerId), "followers", followers(writerId),
                "following", following(w.get("draft_id").getAsInt()), "articles", backend.feed.byWriter(writerId).size(),
                "location", w.get("location"), "name", w.get("writer_name"),
                "is_follow", follows(req.draftId(), writerId) ? 1 : 0, "profile_pic", w.get("profile_pic"));
        return Backend.encrypted(Backend.json("success", true, "data", data));
    }

    private JsonObject updateSettings(Backend.Request req) {
        JsonElement value = req.body.get("value");
        if (!"notification_flag".equals(req.stringOf("property")) || value == null || value.isJsonNull()) {
            return Backend.encrypted(Backend.json("success", false, "message", "unknown setting"));
        }
        store.user(req.draftId()).addProperty("notification_flag", value.getAsBoolean());
        return Backend.encrypted(Backend.json("success", true));
    }
}
