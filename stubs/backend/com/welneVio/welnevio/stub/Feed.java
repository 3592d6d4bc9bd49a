/*
 * Part of the stand-in backend (see Backend): the feed. Holds the articles (seed/articles.json,
 * plus what others add) and answers List_All_Articles: the posts of the asked language (else the
 * user's), of one category when category_id > 0 (0, "my feed", takes all; -1, the local feed, those
 * of the user's district, or region, when the user chose one), newest first, PAGE at a time. A page
 * starts below last_post_id when it is set, else after skip posts; a first page starts with the
 * post the request names (push_post_id, share_post_id or referred_post_id). Each post carries every
 * field the app unboxes: is_follow from the user's follows (Follow), like_status and survey_status
 * from the user's like and survey answer (Home). The reply shows the ads of seed/home.json's
 * ad_positions, the reporter login for the languages in its reporter_login_languages, and the push
 * permission alert when the app's notifications are not allowed but the user's setting (Follow)
 * wants them.
 */
package com.welneVio.welnevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Feed {

    public static final int PAGE = 5;

    private final Backend backend;
    /** The articles by post id, newest (highest id) first. */
    private final TreeMap<Long, JsonObject> articles = new TreeMap<>((a, b) -> Long.compare(b, a));

    Feed(Backend b) {
        backend = b;
        for (JsonElement article : b.store.seedArray("articles")) {
            add(article.getAsJsonObject().deepCopy());
        }
        b.on("app/v3/List_All_Articles", this::list);
    }

    /** The stored article (changes to it show in later replies), or null. */
    public synchronized JsonObject article(long postId) {
        return articles.get(postId);
    }

    /** The writer's articles, newest first. */
    public synchronized List<JsonObject> byWriter(long writerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject article : articles.values()) {
            if (article.has("writer_id") && article.get("writer_id").getAsLong() == writerId) {
                out.add(article);
            }
        }
        return out;
    }

    /** Adds an article; one without a post_id gets the next free one. */
    public synchronized void add(JsonObject article) {
        if (!article.has("post_id")) {
            article.addProperty("post_id", articles.isEmpty() ? 1 : articles.firstKey() + 1);
        }
        articles.put(article.get("post_id").getAsLong(), article);
    }

    private synchronized JsonElement list(Backend.Request req) {
        JsonObject user = backend.store.user(req.draftId());
        int language = req.intOf("language_id", 0);
        if (language == 0) {
            language = user.has("language_id") ? user.get("language_id").getAsInt() : 1;
        }
        int category = req.intOf("category_id", 0);
        long lastPostId = req.longOf("last_post_id", 0);
        long skip = req.longOf("skip", 0);
        long actualSkip = req.longOf("actual_skip", 0);
        long skipped = 0;
        String area = user.has("dist_id") ? "dist_id" : user.has("region_id") ? "region_id" : null;
        long named = Math.max(req.longOf("push_post_id", 0), Math.max(req.longOf("share_post_id", 0), req.longOf("referred_post_id", 0)));
        List<JsonObject> page = new ArrayList<>();
        if (articles.containsKey(named) && lastPostId <= 0 && skip == 0) {
            page.add(forUser(articles.get(named), req.draftId()));
        }
        for (Map.Entry<Long, JsonObject> entry : articles.entrySet()) {
            JsonObject article = entry.getValue();
            if (article.get("language_id").getAsInt() != language || entry.getKey() == named
                    || (category > 0 && article.get("category_id").getAsInt() != category)
                    || (category == -1 && area != null && !user.get(area).equals(article.get(area)))
                    || (lastPostId > 0 && entry.getKey() >= lastPostId)
                    || (req.body.has("special_posts") && req.body.get("special_posts").getAsBoolean() && backend.home.seen(req.draftId(), entry.getKey()))
                    || (lastPostId <= 0 && skipped++ < skip)) {
                continue;
            }
            if (page.size() == PAGE) {
                break;
            }
            page.add(forUser(article, req.draftId()));
        }
        for (JsonObject post : page) {
            String type = post.get("post_type").getAsString();
            actualSkip += type.equals("ad") || type.equals("share_app") || type.equals("ratings") ? 0 : 1;
        }
        JsonObject reply = Backend.encrypted(Backend.json("success", true, "data", page,
                "last_post_id", page.isEmpty() ? lastPostId : page.get(page.size() - 1).get("post_id").getAsLong(),
                "skip", skip + page.size(), "actual_skip", actualSkip));
        JsonObject settings = backend.store.seed("home").getAsJsonObject();
        reply.addProperty("show_ads", settings.getAsJsonArray("ad_positions").size() > 0);
        reply.add("ad_positions", settings.getAsJsonArray("ad_positions"));
        reply.addProperty("show_reporter_login", settings.getAsJsonArray("reporter_login_languages").contains(new JsonPrimitive(language)));
        reply.addProperty("show_push_perm_alert", req.intOf("notif_perm_allowed", 1) == 0 && backend.follow.notificationsOn(req.draftId()));
        backend.home.flags(req, reply);
        return reply;
    }

    /** A copy for this user: is_follow, like_status and survey_status from the user's follows, likes and answers; files/... links on this server. */
    private JsonObject forUser(JsonObject article, int draftId) {
        JsonObject post = article.deepCopy();
        long postId = post.get("post_id").getAsLong();
        post.addProperty("is_follow", post.has("writer_id") && backend.follow.follows(draftId, post.get("writer_id").getAsLong()) ? 1 : 0);
        post.addProperty("like_status", backend.home.likeOf(postId, draftId));
        post.addProperty("survey_status", backend.home.answered(postId, draftId) ? 1 : 0);
        for (String key : new String[]{"thumbnail", "video_url", "download_url", "share_link", "writer_profile"}) {
            if (post.has(key) && post.get(key).getAsString().startsWith("files/")) {
                post.addProperty(key, backend.root() + post.get(key).getAsString());
            }
        }
        if (post.has("images")) {
            JsonArray images = new JsonArray();
            for (JsonElement image : post.getAsJsonArray("images")) {
                images.add(backend.root() + image.getAsString());
            }
            post.add("images", images);
        }
        return post;
    }
}
