/*
 * Part of the stand-in backend (see Backend): each user's wallet and posts, stood in for the
 * real server's. Per draft id: the user's posts by status (get_user_posts), the points earned
 * per approved article (get_article_transactions), redeem transactions (get_redeem_transactions)
 * and scratch cards, locked until their active time, then scratched once (get_scratch_cards,
 * update_scratch_cards). A user's account is filled from seed/wallet.json on first use; other
 * parts of the backend add posts and redeems through the public methods.
 */
package com.welneVio.welnevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Wallet {

    static final int PAGE = 10;
    static final int PENDING = 0, APPROVED = 1, REJECTED = 2;
    static final int PROCESSING = 1, SUCCESS = 2, FAILED = 3;
    private static final long HOUR = 3_600_000L;

    /** One user's rows, each list newest first. */
    private static class Account {
        final List<JsonObject> posts = new ArrayList<>();
        final List<JsonObject> articles = new ArrayList<>();
        final List<JsonObject> redeems = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
    }

    private final Backend backend;
    private final Store store;
    private final Map<Integer, Account> accounts = new HashMap<>();
    private long lastId = 100;

    Wallet(Backend b) {
        backend = b;
        store = b.store;
        b.on("app/v3/get_article_transactions", req -> transactions(req, false));
        b.on("app/v3/get_redeem_transactions", req -> transactions(req, true));
        b.on("app/v3/get_user_posts", req -> {
            Account a = account(key(req));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : a.posts) {
                if (p.get("post_status").getAsInt() == req.intOf("post_status", APPROVED)) {
                    rows.add(p);
                }
            }
            return Backend.encrypted(page(rows, "post_id", req.longOf("skip", 0), req.longOf("first_post_id", 0), "first_post_id"));
        });
        b.on("app/v3/get_scratch_cards", req -> Backend.encrypted(page(cardRows(key(req)), "card_id",
                req.longOf("skip", 0), req.longOf("first_card_id", 0), "first_card_id")));
        b.on("app/v3/update_scratch_cards", this::scratch);
    }

    // ---- for the other parts of the backend and the tests ----

    /** Points earned: each approved article's points plus the scratched cards' points. */
    public long total(int draftId) {
        synchronized (store) {
            Account a = account(draftId);
            long sum = 0;
            for (JsonObject t : a.articles) {
                sum += t.get("points").getAsLong();
            }
            for (JsonObject c : a.cards) {
                sum += c.get("scratch_status").getAsBoolean() ? c.get("points").getAsLong() : 0;
            }
            return sum;
        }
    }

    /** Points left to redeem: the total less the redeems that went through or are under way. */
    public long available(int draftId) {
        synchronized (store) {
            long redeemed = 0;
            for (JsonObject r : account(draftId).redeems) {
                redeemed += r.get("transaction_status").getAsInt() == FAILED ? 0 : r.get("points").getAsLong();
            }
            return total(draftId) - redeemed;
        }
    }

    /** How many of the user's posts have the status (0 pending, 1 approved, 2 rejected); -1 counts all. */
    public int postCount(int draftId, int status) {
        synchronized (store) {
            int n = 0;
            for (JsonObject p : account(draftId).posts) {
                n += status < 0 || p.get("post_status").getAsInt() == status ? 1 : 0;
            }
            return n;
        }
    }

    /**
     * Adds the user's post as pending. The post keeps its fields (title, description, image_url,
     * points...); it gets a post_id (written into it) if it has none, created_at (millis) and an
     * empty reason until an editor gives one.
     */
    public void addPost(int draftId, JsonObject post) {
        synchronized (store) {
            if (!post.has("post_id")) {
                post.addProperty("post_id", ++lastId);
            }
            if (!post.has("created_at")) {
                post.addProperty("created_at", System.currentTimeMillis());
            }
            post.addProperty("post_status", PENDING);
            post.addProperty("reason", "");
            account(draftId).posts.add(0, post);
        }
    }

    /** Sets a post's status; approving it the first time credits its points as an article transaction. */
    public void setPostStatus(int draftId, long postId, int status, String reason) {
        synchronized (store) {
            for (JsonObject p : account(draftId).posts) {
                if (p.get("post_id").getAsLong() != postId) {
                    continue;
                }
                if (status == APPROVED && !p.has("credited")) {
                    p.addProperty("credited", true);
                    String image = p.has("image_url") && !p.get("image_url").getAsString().isEmpty()
                            ? p.get("image_url").getAsString() : picture();
                    long points = p.has("points") ? p.get("points").getAsLong() : 0;
                    account(draftId).articles.add(0, Backend.json("transaction_id", ++lastId, "title", p.get("title"),
                            "image", image, "points", points, "reason", "Article published",
                            "created_at", date(System.currentTimeMillis())));
                }
                p.addProperty("post_status", status);
                p.addProperty("reason", reason == null ? "" : reason);
            }
        }
    }

    /** Records a redeem of the amount, gone through (success) or failed. */
    public void addRedeem(int draftId, long amount, boolean success) {
        synchronized (store) {
            JsonElement mobile = store.user(draftId).get("mobile_number");
            redeem(account(draftId), amount, success ? SUCCESS : FAILED,
                    mobile == null || mobile.isJsonNull() ? "" : mobile.getAsString(), System.currentTimeMillis());
        }
    }

    /** The user's scratch cards as get_scratch_cards lists them, newest first. */
    public JsonArray cards(int draftId) {
        synchronized (store) {
            JsonArray out = new JsonArray();
            cardRows(draftId).forEach(out::add);
            return out;
        }
    }

    // ---- endpoints ----

    private JsonObject transactions(Backend.Request req, boolean redeems) {
        Account a = account(key(req));
        JsonObject reply = page(redeems ? a.redeems : a.articles, "transaction_id", req.longOf("skip", 0),
                req.longOf("first_transaction_id", 0), "first_transaction_id");
        reply.addProperty("total_points", total(key(req)));
        return Backend.encrypted(reply);
    }

    /** Scratches an active card once and credits its points. */
    private JsonObject scratch(Backend.Request req) {
        long cardId = req.longOf("card_id", 0);
        for (JsonObject c : account(key(req)).cards) {
            if (c.get("card_id").getAsLong() != cardId) {
                continue;
            }
            if (c.get("active_time").getAsLong() > System.currentTimeMillis()) {
                return Backend.encrypted(Backend.json("success", false, "message", "card is locked"));
            }
            if (c.get("scratch_status").getAsBoolean()) {
                return Backend.encrypted(Backend.json("success", false, "message", "card already scratched"));
            }
            c.addProperty("scratch_status", true);
            return Backend.encrypted(Backend.json("success", true, "points", c.get("points"),
                    "available_points", available(key(req))));
        }
        return Backend.encrypted(Backend.json("success", false, "message", "no such card"));
    }

    // ---- rows ----

    /** Rows up to the first page's newest id (rows added since are left for a refresh), after skip. */
    private static JsonObject page(List<JsonObject> rows, String idKey, long skip, long first, String firstKey) {
        if (first == 0 && !rows.isEmpty()) {
            first = rows.get(0).get(idKey).getAsLong();
        }
        JsonArray data = new JsonArray();
        long seen = 0;
        for (JsonObject row : rows) {
            if (row.get(idKey).getAsLong() <= first && seen++ >= skip && data.size() < PAGE) {
                data.add(row);
            }
        }
        return Backend.json("success", true, "skip", skip + data.size(), firstKey, first, "data", data);
    }

    private List<JsonObject> cardRows(int draftId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : account(draftId).cards) {
            JsonObject row = c.deepCopy();
            row.addProperty("status", c.get("active_time").getAsLong() <= System.currentTimeMillis());
            out.add(row);
        }
        return out;
    }

    private void redeem(Account a, long amount, int status, String account, long time) {
        long id = ++lastId;
        a.redeems.add(0, Backend.json("transaction_id", id, "title", "Order #" + id, "description", account,
                "points", amount, "transaction_status", status, "created_at", date(time)));
    }

    /** The user key: the draft id, else the user id. */
    private static int key(Backend.Request req) {
        int draftId = req.draftId();
        return draftId != 0 ? draftId : (int) req.longOf("user_id", 0);
    }

    private static String date(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    /** The picture seeded posts carry, served by the backend. */
    private String picture() {
        JsonObject pic = store.seed("wallet").getAsJsonObject().getAsJsonObject("picture");
        String name = pic.get("name").getAsString();
        store.files.computeIfAbsent(name, n -> Base64.getDecoder().decode(pic.get("png_base64").getAsString()));
        return backend.root() + "files/" + name;
    }

    /** The user's account, seeded from seed/wallet.json the first time. */
    private Account account(int draftId) {
        Account a = accounts.get(draftId);
        if (a != null) {
            return a;
        }
        a = new Account();
        accounts.put(draftId, a);
        JsonObject seed = store.seed("wallet").getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject s = e.getAsJsonObject();
            addPost(draftId, Backend.json("title", s.get("title"), "description", s.get("description"),
                    "image_url", picture(), "points", s.get("points"),
                    "created_at", now - s.get("hours_ago").getAsLong() * HOUR));
            if (s.get("status").getAsInt() != PENDING) {
                setPostStatus(draftId, lastId, s.get("status").getAsInt(), s.has("reason") ? s.get("reason").getAsString() : "");
            }
        }
        for (JsonElement e : seed.getAsJsonArray("redeems")) {
            JsonObject s = e.getAsJsonObject();
            redeem(a, s.get("amount").getAsLong(), s.get("status").getAsInt(), s.get("account").getAsString(),
                    now - s.get("days_ago").getAsLong() * 24 * HOUR);
        }
        for (JsonElement e : seed.getAsJsonArray("cards")) {
            JsonObject s = e.getAsJsonObject();
            a.cards.add(0, Backend.json("card_id", ++lastId, "points", s.get("points"), "user_name", s.get("user_name"),
                    "active_time", now + s.get("hours").getAsLong() * HOUR,
                    "scratch_status", "scratched".equals(s.get("state").getAsString())));
        }
        return a;
    }
}
