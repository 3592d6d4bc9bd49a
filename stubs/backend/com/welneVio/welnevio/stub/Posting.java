/*
 * Part of the stand-in backend (see Backend): the newsroom. Add_Article_News takes a user's post
 * (title, description, post_type, uploaded images or video, language, category) and keeps it as
 * pending among the user's posts (Wallet); a run or test approves or rejects it (approve, reject),
 * as the real server's editors do, and an approved post joins the feed (Feed) under its poster's
 * writer page (Follow.writerId). List_All_categories and Category_Search list the categories of
 * the asked language (else the user's) from seed/categories.json.
 */
package com.welneVio.welnevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Posting {

    private final Backend backend;
    /** The posts sent here by post id (the same objects Wallet lists), with their writer's draft id. */
    private final Map<Long, JsonObject> posts = new LinkedHashMap<>();
    private final Map<Long, Integer> writers = new LinkedHashMap<>();

    Posting(Backend b) {
        backend = b;
        b.on("app/v3/Add_Article_News", this::add);
        b.on("app/v3/List_All_categories", this::categories);
        b.on("app/v3/Category_Search", this::categories);
    }

    // ---- for runs and tests ----

    /** The id of the user's latest post sent here, else 0. */
    public long latest(int draftId) {
        synchronized (backend.store) {
            long last = 0;
            for (Map.Entry<Long, Integer> e : writers.entrySet()) {
                last = e.getValue() == draftId ? e.getKey() : last;
            }
            return last;
        }
    }

    /** Approves the post: it shows as approved to its writer and joins the feed of its language and category. */
    public void approve(long postId) {
        synchronized (backend.store) {
            JsonObject post = posts.get(postId);
            int draftId = writers.get(postId);
            if (post.get("post_status").getAsInt() == Wallet.APPROVED) {
                return;
            }
            backend.wallet.setPostStatus(draftId, postId, Wallet.APPROVED, "");
            JsonElement user = backend.store.user(draftId).get("user_name");
            String name = user == null || user.isJsonNull() ? "" : user.getAsString();
            JsonObject article = Backend.json("sub_post_id", 0, "language_id", post.get("language_id"),
                    "category_id", post.get("category_id"), "post_type", post.get("post_type"), "media_type", post.get("media_type"),
                    "title", post.get("title"), "description", post.get("description"), "writer_id", backend.follow.writerId(draftId, name),
                    "writer_name", name, "like_status", 0, "comments_flag", 1);
            if (post.get("post_type").getAsString().endsWith("video")) {
                article.addProperty("video_url", local(post.get("video").getAsString()));
            } else {
                JsonArray images = new JsonArray();
                images.add(local(post.get("images").getAsString()));
                article.add("images", images);
            }
            backend.feed.add(article);
            article.addProperty("share_link", "files/share/" + article.get("post_id").getAsLong());
        }
    }

    /** Rejects the post with the reason its writer is shown. */
    public void reject(long postId, String reason) {
        synchronized (backend.store) {
            backend.wallet.setPostStatus(writers.get(postId), postId, Wallet.REJECTED, reason);
        }
    }

    // ---- endpoints ----

    private JsonObject add(Backend.Request req) {
        String type = req.stringOf("post_type");
        String media = type.endsWith("video") ? req.stringOf("video") : req.stringOf("images");
        String refusal = req.draftId() == 0 ? "draft_id is required"
                : req.stringOf("title").trim().isEmpty() ? "title is required"
                : !type.equals("normal_image") && !type.equals("full_image") && !type.equals("full_video") ? "unknown post_type"
                : media.isEmpty() ? "the uploaded " + (type.endsWith("video") ? "video" : "image") + " is required"
                : null;
        if (refusal != null) {
            return Backend.encrypted(Backend.json("success", false, "message", refusal));
        }
        JsonObject post = Backend.json("title", req.stringOf("title").trim(), "description", req.stringOf("description"),
                "post_type", type, "media_type", req.stringOf("media_type"),
                "language_id", language(req), "category_id", req.intOf("category_id", 0),
                "images", req.stringOf("images"), "video", req.stringOf("video"),
                "image_url", type.endsWith("video") ? "" : req.stringOf("images"),
                "latitude", req.stringOf("latitude"), "longitude", req.stringOf("longitude"));
        backend.wallet.addPost(req.draftId(), post);
        long postId = post.get("post_id").getAsLong();
        posts.put(postId, post);
        writers.put(postId, req.draftId());
        return Backend.encrypted(Backend.json("success", true, "post_id", postId, "message", "Your article is under review"));
    }

    private JsonObject categories(Backend.Request req) {
        int language = language(req);
        JsonArray data = new JsonArray();
        for (JsonElement e : backend.store.seedArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("language_id").getAsInt() == language) {
                data.add(Backend.json("category_id", c.get("category_id"), "name", c.get("name")));
            }
        }
        return Backend.encrypted(Backend.json("success", true, "data", data));
    }

    /** The asked language, else the user's, else 1. */
    private int language(Backend.Request req) {
        int language = req.intOf("language_id", 0);
        JsonElement own = backend.store.user(req.draftId()).get("language_id");
        return language != 0 ? language : own == null || own.isJsonNull() ? 1 : own.getAsInt();
    }

    /** An upload's link on this server as the feed keeps it (files/NAME); other links as they are. */
    private String local(String url) {
        return url.startsWith(backend.root()) ? url.substring(backend.root().length()) : url;
    }
}
