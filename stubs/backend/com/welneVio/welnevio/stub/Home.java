/*
 * Part of the stand-in backend (see Backend): the home feed's reactions and what its reply asks
 * of the app. Likes per post and user (update_like), comments per post (Add_Comment,
 * List_All_Comment_For_Article) with reports and blocks (comments/report: a blocked comment is
 * hidden from the user who blocked it), the report problems (comments/report-problems/list), the
 * flip events (events: a post a user flipped to is read, which the special-posts feed leaves
 * out) and survey answers (survey_response). flags() sets update_menu_status (updateStatus: the
 * app's version against the latest/minimum in seed/home.json), call_app_events (on a feed's first
 * page) and update_user_language (the app's language is not the user's; Onboarding answers
 * Update_User_Language) on a feed reply.
 */
package com.welneVio.welnevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Home {

    private final Backend backend;
    private final JsonObject seed;
    /** Each post's likes: draft id to type (1 like, 2 dislike). */
    private final Map<Long, Map<Integer, Integer>> likes = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    /** The flip events each draft id uploaded, in order. */
    private final Map<Integer, List<JsonObject>> events = new HashMap<>();
    /** Each survey post's answers: draft id to the option chosen. */
    private final Map<Long, Map<Integer, String>> answers = new HashMap<>();

    Home(Backend b) {
        backend = b;
        seed = b.store.seed("home").getAsJsonObject();
        b.on("app/v3/update_like", this::updateLike);
        b.on("app/v3/Add_Comment", this::addComment);
        b.on("app/v3/List_All_Comment_For_Article", this::listComments);
        b.on("app/v3/comments/report", this::report);
        b.on("app/v3/comments/report-problems/list", req -> Backend.encrypted(Backend.json("success", true,
                "data", seed.get("report_problems"))));
        b.on("app/v3/events", this::events);
        b.on("app/v3/survey_response", this::survey);
    }

    /** How many users gave the post this like type (1 like, 2 dislike). */
    public synchronized int likes(long postId, int type) {
        return (int) likes.getOrDefault(postId, new HashMap<>()).values().stream().filter(t -> t == type).count();
    }

    /** The user's like type of the post (0 none, 1 like, 2 dislike). */
    public synchronized int likeOf(long postId, int draftId) {
        return likes.getOrDefault(postId, new HashMap<>()).getOrDefault(draftId, 0);
    }

    /** Whether the user answered the survey post. */
    public synchronized boolean answered(long postId, int draftId) {
        return answers.getOrDefault(postId, new HashMap<>()).containsKey(draftId);
    }

    /** The events the user uploaded. */
    public synchronized List<JsonObject> events(int draftId) {
        return events.getOrDefault(draftId, new ArrayList<>());
    }

    /** Whether the user flipped to the post (an uploaded event names it). */
    public synchronized boolean seen(int draftId, long postId) {
        for (JsonObject event : events(draftId)) {
            if (event.has("POSTID") && event.get("POSTID").getAsString().equals(String.valueOf(postId))) {
                return true;
            }
        }
        return false;
    }

    /** An app version's update_menu_status against seed/home.json's app_version: below the minimum 3 (store), below the latest 2 (update dialog), else 0. */
    public int updateStatus(Backend.Request req) {
        int version = req.intOf("app_version_number", Integer.MAX_VALUE);
        JsonObject versions = seed.getAsJsonObject("app_version");
        return version < versions.get("minimum").getAsInt() ? 3 : version < versions.get("latest").getAsInt() ? 2 : 0;
    }

    /** The feed reply's requests of the app, from the request's version, paging and language. */
    public synchronized void flags(Backend.Request req, JsonObject reply) {
        reply.addProperty("update_menu_status", updateStatus(req));
        reply.addProperty("call_app_events", req.longOf("skip", 0) == 0 && req.longOf("last_post_id", 0) == 0);
        JsonElement language = backend.store.user(req.draftId()).get("language_id");
        reply.addProperty("update_user_language", language != null && req.intOf("language_id", 0) != 0
                && language.getAsInt() != req.intOf("language_id", 0));
    }

    private synchronized JsonElement updateLike(Backend.Request req) {
        long postId = req.longOf("post_id", 0);
        int type = req.intOf("type", -1);
        if (backend.feed.article(postId) == null || type < 0 || type > 2) {
            return Backend.encrypted(Backend.json("success", false, "message", "no such post or like type"));
        }
        Map<Integer, Integer> byUser = likes.computeIfAbsent(postId, k -> new HashMap<>());
        if (type == 0) {
            byUser.remove(req.draftId());
        } else {
            byUser.put(req.draftId(), type);
        }
        backend.feed.article(postId).addProperty("likes", likes(postId, 1));
        backend.feed.article(postId).addProperty("dislikes", likes(postId, 2));
        return Backend.encrypted(Backend.json("success", true, "likes", likes(postId, 1), "dislikes", likes(postId, 2)));
    }

    private synchronized JsonElement addComment(Backend.Request req) {
        String text = req.stringOf("comment").trim();
        String email = req.stringOf("email");
        if (text.isEmpty() || email.isEmpty() || backend.feed.article(req.longOf("post_id", 0)) == null) {
            return Backend.encrypted(Backend.json("success", false, "message", "comment, email and post needed"));
        }
        JsonObject user = backend.store.user(req.draftId());
        JsonObject c = Backend.json("id", comments.size() + 1L, "post_id", req.longOf("post_id", 0),
                "sub_post_id", req.longOf("sub_post_id", 0), "draft_id", req.draftId(), "email", email,
                "user_name", user.has("user_name") ? user.get("user_name").getAsString() : email.split("@")[0],
                "comment", text, "comment_time", System.currentTimeMillis(),
                "createdAt", new java.util.Date().toString(), "user_profile_pic", "");
        comments.add(c);
        return Backend.encrypted(Backend.json("success", true, "message", "Comment added", "data", c));
    }

    /** The post's comments, newest first, without those the asking user blocked. */
    private synchronized JsonElement listComments(Backend.Request req) {
        JsonArray data = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject c = comments.get(i);
            if (c.get("post_id").getAsLong() == req.longOf("post_id", 0)
                    && c.get("sub_post_id").getAsLong() == req.longOf("sub_post_id", 0)
                    && !blocked(req.draftId(), c.get("id").getAsLong())) {
                data.add(c);
            }
        }
        return Backend.encrypted(Backend.json("success", true, "count", data.size(), "data", data));
    }

    private boolean blocked(int draftId, long commentId) {
        for (JsonObject r : reports) {
            if (r.get("draft_id").getAsInt() == draftId && r.get("comment_id").getAsLong() == commentId
                    && r.get("blocked").getAsString().equals("1")) {
                return true;
            }
        }
        return false;
    }

    /** A report (problem_id one of the report problems) or a block (blocked "1") of a comment. */
    private synchronized JsonElement report(Backend.Request req) {
        long commentId = req.longOf("comment_id", 0);
        boolean block = req.stringOf("blocked").equals("1");
        boolean known = false;
        for (JsonElement p : seed.getAsJsonArray("report_problems")) {
            known |= p.getAsJsonObject().get("id").getAsInt() == req.intOf("problem_id", 0);
        }
        if (commentId < 1 || commentId > comments.size() || (!block && !known)) {
            return Backend.encrypted(Backend.json("status_code", 400, "success", false, "message", "no such comment or problem"));
        }
        JsonObject r = req.body.deepCopy();
        r.addProperty("draft_id", req.draftId());
        r.addProperty("blocked", block ? "1" : "0");
        reports.add(r);
        return Backend.encrypted(Backend.json("status_code", 200, "success", true, "message", "Request Submitted Successfully"));
    }

    /** The flip events (the app's FlipData list), each stored under its DRAFT_ID. */
    private synchronized JsonElement events(Backend.Request req) {
        JsonElement items = req.body.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            return Backend.json("status_code", 400, "message", "no events");
        }
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject event = e.getAsJsonObject();
            int draftId = event.has("DRAFT_ID") ? event.get("DRAFT_ID").getAsInt() : 0;
            events.computeIfAbsent(draftId, k -> new ArrayList<>()).add(event);
        }
        return Backend.json("status_code", 200, "message", "events stored");
    }

    /** One answer per user to a survey post; the post's options get their counts and percents. */
    private synchronized JsonElement survey(Backend.Request req) {
        long postId = req.longOf("post_id", 0);
        JsonObject post = backend.feed.article(postId);
        if (post == null || !post.has("survey_options")) {
            return Backend.encrypted(Backend.json("success", false, "message", "no such survey"));
        }
        Map<Integer, String> byUser = answers.computeIfAbsent(postId, k -> new LinkedHashMap<>());
        byUser.put(req.draftId(), req.stringOf("response"));
        JsonArray options = post.getAsJsonArray("survey_options");
        JsonArray data = new JsonArray();
        for (JsonElement o : options) {
            String name = o.getAsJsonObject().get("survey_options_name").getAsString();
            long count = byUser.values().stream().filter(name::equalsIgnoreCase).count();
            o.getAsJsonObject().addProperty("count", count);
            o.getAsJsonObject().addProperty("percent", Math.round(100.0 * count / byUser.size()));
            data.add(o.getAsJsonObject().deepCopy());
        }
        return Backend.encrypted(Backend.json("success", true, "data", data));
    }
}
