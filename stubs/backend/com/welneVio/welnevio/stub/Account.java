/*
 * Part of the stand-in backend (see Backend): sign-in and the user's account, stood in for the
 * real server's. Generate_User_OTP makes a 4-digit code per number and logs it (the stand-in for
 * the SMS gateway; tests read it with code()); Validate_User_OTP checks it, once, and links the
 * number, name and email to the draft id; get_user_profile reports what the backend holds for
 * the user (posts and points from Wallet, followers and follows from Follow, likes from Home);
 * upload/Upload_File stores a multipart file and serves it at /files/NAME; update_profile_pic;
 * delete-account forgets the user; redeem_wallet refuses more than the available points and
 * records the redeem in Wallet; event_link gives the quiz page (served from /files) and whether
 * the user is signed in. Settings in seed/account.json.
 */
package com.welneVio.welnevio.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Account {

    private final Backend backend;
    private final Store store;
    private final JsonObject seed;
    private final Random random = new Random();
    /** The codes sent and not yet used, by country code + number: code, draft id, name, email. */
    private final Map<String, JsonObject> pending = new HashMap<>();

    Account(Backend b) {
        backend = b;
        store = b.store;
        seed = store.seed("account").getAsJsonObject();
        JsonObject quiz = seed.getAsJsonObject("quiz");
        store.files.put(quiz.get("name").getAsString(), quiz.get("html").getAsString().getBytes(StandardCharsets.UTF_8));
        b.on("app/v3/Generate_User_OTP", this::generate);
        b.on("app/v3/Validate_User_OTP", this::validate);
        b.on("app/v3/get_user_profile", this::profile);
        b.on("upload/Upload_File", this::upload);
        b.on("app/v3/update_profile_pic", this::updatePicture);
        b.on("app/v3/delete-account", req -> {
            store.users.remove(req.draftId());
            pending.values().removeIf(p -> p.get("draft_id").getAsInt() == req.draftId());
            return Backend.json("success", true);
        });
        b.on("app/v3/redeem_wallet", this::redeem);
        b.on("app/v3/event_link", req -> Backend.encrypted(Backend.json("success", true,
                "link", backend.root() + "files/" + quiz.get("name").getAsString(), "login_status", signedIn(req.draftId()))));
    }

    /** The last code texted to the number (country code + number, e.g. "+919876543210") and not yet used, or null. */
    public synchronized String code(String number) {
        JsonObject p = pending.get(number);
        return p == null ? null : p.get("code").getAsString();
    }

    public boolean signedIn(int draftId) {
        return store.users.containsKey(draftId) && store.user(draftId).has("mobile");
    }

    private synchronized JsonElement generate(Backend.Request req) {
        String mobile = req.stringOf("mobile_number");
        if (!mobile.matches("[0-9]{10,}")) {
            return Backend.encrypted(Backend.json("success", false, "message", "invalid mobile number"));
        }
        String number = req.stringOf("country_code") + mobile;
        String code = String.format("%04d", random.nextInt(10000));
        pending.put(number, Backend.json("code", code, "draft_id", req.draftId(),
                "user_name", req.stringOf("username"), "email", req.stringOf("email")));
        System.out.println("[sms gateway] to " + number + ": " + String.format(seed.get("sms_text").getAsString(), code));
        return Backend.encrypted(Backend.json("success", true, "message", "OTP sent"));
    }

    private synchronized JsonElement validate(Backend.Request req) {
        String mobile = req.stringOf("mobile_number");
        JsonObject p = pending.get(req.stringOf("country_code") + mobile);
        if (p == null || p.get("draft_id").getAsInt() != req.draftId() || !p.get("code").getAsString().equals(req.stringOf("otp"))) {
            return Backend.encrypted(Backend.json("success", false, "message", "Invalid OTP"));
        }
        pending.remove(req.stringOf("country_code") + mobile);
        JsonObject user = store.user(req.draftId());
        user.addProperty("mobile", mobile); // read by Splash_Screen (is_login)
        user.addProperty("mobile_number", mobile); // read by Wallet (a redeem's account)
        user.addProperty("user_name", p.get("user_name").getAsString());
        user.addProperty("email", p.get("email").getAsString());
        return Backend.encrypted(Backend.json("success", true, "message", "Login successful"));
    }

    private JsonElement profile(Backend.Request req) {
        int draftId = req.draftId();
        JsonObject user = store.user(draftId);
        JsonObject writer = backend.follow.writer(draftId); // a user with a writer page is a reporter
        long likes = writer == null ? 0 : backend.follow.likes(writer.get("writer_id").getAsLong());
        int approved = backend.wallet.postCount(draftId, Wallet.APPROVED);
        int posts = backend.wallet.postCount(draftId, -1);
        long available = backend.wallet.available(draftId);
        String email = text(user, "email", req.stringOf("email"));
        JsonObject data = Backend.json(
                "user_name", text(user, "user_name", writer == null ? "" : writer.get("writer_name").getAsString()),
                "location", text(user, "dist_name", writer == null ? "" : writer.get("location").getAsString()),
                "articles", approved, "likes", likes,
                "followers", writer == null ? 0 : backend.follow.followers(writer.get("writer_id").getAsLong()),
                "following", backend.follow.following(draftId),
                "total_points", backend.wallet.total(draftId), "available_points", available,
                "email", email, "approval_rates", posts == 0 ? null : String.valueOf(approved * 100 / posts),
                "mobile_number", text(user, "mobile_number", ""), "ref_link", backend.root() + "refer/" + draftId,
                "redeem_value", seed.get("redeem_minimum").getAsLong(), "pan_status", available > seed.get("pan_above").getAsLong(),
                "user_id", draftId, "is_reporter", writer != null, "profile_pic", user.get("profile_pic"));
        JsonObject reply = Backend.encrypted(Backend.json("success", true, "data", data));
        reply.add("cards_display", seed.get("cards_display"));
        return reply;
    }

    private static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    /** Stores the multipart body's file part under its (cleaned, unique) file name. */
    private JsonElement upload(Backend.Request req) {
        String type = req.contentType == null ? "" : req.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return Backend.json("success", false, "message", "not a multipart body");
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged
        String body = new String(req.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("filename=\"");
            if (headersEnd < 0 || nameAt < 0 || nameAt > headersEnd) {
                continue;
            }
            String name = part.substring(nameAt + 10, part.indexOf('"', nameAt + 10)).replaceAll("[^A-Za-z0-9._-]", "_");
            String content = part.substring(headersEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            synchronized (store) {
                while (name.isEmpty() || store.files.containsKey(name)) {
                    name = "u" + random.nextInt(1000) + "_" + name;
                }
                store.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            }
            return Backend.json("success", true, "extras", Backend.json("url", backend.root() + "files/" + name));
        }
        return Backend.json("success", false, "message", "no file in the body");
    }

    private JsonElement updatePicture(Backend.Request req) {
        String url = req.stringOf("image_url");
        String prefix = backend.root() + "files/";
        if (!url.startsWith(prefix) || !store.files.containsKey(url.substring(prefix.length()))) {
            return Backend.encrypted(Backend.json("success", false, "message", "no such uploaded file"));
        }
        store.user(req.draftId()).addProperty("profile_pic", url);
        return Backend.encrypted(Backend.json("success", true));
    }

    private JsonElement redeem(Backend.Request req) {
        int draftId = req.draftId() != 0 ? req.draftId() : (int) req.longOf("user_id", 0);
        long amount = req.longOf("withdraw_amount", 0);
        long minimum = seed.get("redeem_minimum").getAsLong();
        long available = backend.wallet.available(draftId);
        String refused = amount < minimum ? "Minimum withdrawal amount is " + minimum
                : amount > available ? "Insufficient balance: " + available + " points available" : null;
        if (refused != null) {
            return Backend.encrypted(Backend.json("success", false, "msg", refused));
        }
        backend.wallet.addRedeem(draftId, amount, true);
        return Backend.encrypted(Backend.json("success", true, "msg", amount + " points sent to " + req.stringOf("transfer_to")));
    }
}
