/*
 * Part of the stand-in backend (see Backend): the launch and onboarding. Splash_Screen registers a
 * device (a draft id per device id, kept, so a device seen before is not new), names its next
 * screen and the update status of the app's version (Home.updateStatus) until the user turns the
 * update menu off (disable_update_menu); get_static_data and Update_User_Language give a language's
 * translations (seed/translations.json, a key a language lacks falls back to English, then to the
 * key itself); List_All_Languages, get_states, get_districts, regions from seed/languages.json,
 * states.json, districts.json, regions.json; Update_User_Language, update_state, update_district
 * and onboarding/region keep the user's choice and name the next screen.
 */
package com.welneVio.welnevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;

import java.lang.reflect.Field;

public class Onboarding {

    private final Store store;
    private final Home home;

    Onboarding(Backend b) {
        store = b.store;
        home = b.home;
        b.on("app/v3/Splash_Screen", this::splash);
        b.on("app/v3/disable_update_menu", req -> {
            store.user(req.draftId()).addProperty("update_disabled", true);
            return Backend.encrypted(Backend.json("success", true));
        });
        b.on("app/v3/get_static_data", req -> translations(req.intOf("language_id", 0), req.draftId()));
        b.on("app/v3/List_All_Languages", req -> Backend.encrypted(Backend.json("success", true, "data", store.seedArray("languages"))));
        b.on("app/v3/Update_User_Language", this::updateLanguage);
        b.on("app/v3/get_states", req -> listed(list("states", req.intOf("language_id", 0), null, true)));
        b.on("app/v3/get_districts", this::districts);
        b.on("app/v3/regions", req -> listed(list("regions", req.intOf("language_id", 0), null, false)));
        b.on("app/v3/update_state", this::updateState);
        b.on("app/v3/update_district", this::updateDistrict);
        b.on("app/v3/onboarding/region", this::updateRegion);
    }

    private JsonElement splash(Backend.Request req) {
        JsonObject user = null;
        if (req.draftId() != 0) {
            user = store.user(req.draftId());
        } else {
            for (JsonObject u : store.users.values()) {
                if (!req.stringOf("DeviceID").isEmpty() && u.has("device_id") && u.get("device_id").getAsString().equals(req.stringOf("DeviceID"))) {
                    user = u;
                }
            }
            if (user == null) {
                user = store.newUser();
                user.addProperty("device_id", req.stringOf("DeviceID"));
            }
        }
        user.addProperty("fcm_token", req.stringOf("fcm_token"));
        int language = intOf(user, "language_id");
        String next = nextScreen(user);
        JsonObject data = Backend.json("draft_id", intOf(user, "draft_id"), "language_id", language,
                "show_animation", 0, "static_data_api", language == 0 ? 0 : 1,
                "dist_name", user.has("dist_name") ? user.get("dist_name").getAsString() : "",
                "next_screen", next.equals("main") ? "region" : next, "is_login", user.has("mobile"),
                "event_status", false, "update_menu_status", user.has("update_disabled") ? 0 : home.updateStatus(req));
        String link = req.stringOf("referral_link");
        if (link.contains("articleId=")) {
            data.addProperty("post_id", link.replaceAll(".*articleId=([0-9]+).*", "$1"));
        }
        return Backend.encrypted(Backend.json("success", true, "data", data));
    }

    /** What the user still has to choose: language, then their language's main (region), state or district; then home. */
    private String nextScreen(JsonObject user) {
        int language = intOf(user, "language_id");
        if (language == 0) {
            return "language";
        }
        if (user.has("dist_name")) {
            return "home";
        }
        if (list("regions", language, null, false).size() > 0) {
            return "main";
        }
        return user.has("state_id") || list("states", language, null, false).size() < 2 ? "district" : "state";
    }

    private JsonElement updateLanguage(Backend.Request req) {
        int language = req.intOf("language_id", 0);
        if (!exists("languages", language)) {
            return Backend.json("success", false, "message", "no such language");
        }
        JsonObject user = store.user(req.draftId());
        if (intOf(user, "language_id") != language) {
            for (String key : new String[]{"state_id", "dist_id", "dist_name", "region_id"}) {
                user.remove(key);
            }
        }
        user.addProperty("language_id", language);
        return translations(language, req.draftId());
    }

    /** The language's translations, for every key LanguageModelResponse reads (plain JSON, as the app reads it). */
    private JsonObject translations(int language, int draftId) {
        JsonObject seed = store.seed("translations").getAsJsonObject();
        if (!seed.has(String.valueOf(language))) {
            return Backend.json("success", false, "message", "no such language");
        }
        JsonObject own = seed.getAsJsonObject(String.valueOf(language));
        JsonObject english = seed.getAsJsonObject("1");
        JsonObject data = new JsonObject();
        for (Field f : LanguageModelResponse.Data.class.getDeclaredFields()) {
            SerializedName name = f.getAnnotation(SerializedName.class);
            if (name != null) {
                String key = name.value();
                JsonElement text = own.has(key) ? own.get(key) : english.get(key);
                data.addProperty(key, text != null ? text.getAsString() : Character.toUpperCase(key.charAt(0)) + key.substring(1));
            }
        }
        return Backend.json("success", true, "data", data, "next_screen", nextScreen(store.user(draftId)));
    }

    /** The seed entries (states, regions) of a language, or the districts of a state (0: of every state of the language), named in that language. */
    private JsonArray list(String seed, int language, Integer stateId, boolean withAll) {
        JsonArray out = new JsonArray();
        if (withAll) {
            out.add(Backend.json("id", -1, "name", "All"));
        }
        for (JsonElement e : store.seedArray(seed)) {
            JsonObject o = e.getAsJsonObject();
            boolean mine = stateId == null ? o.getAsJsonArray("languages").contains(Backend.GSON.toJsonTree(language))
                    : stateId != 0 ? o.get("state_id").getAsInt() == stateId
                    : find("states", o.get("state_id").getAsInt()).getAsJsonArray("languages").contains(Backend.GSON.toJsonTree(language));
            if (mine) {
                JsonObject names = o.getAsJsonObject("names");
                String name = names != null && names.has(String.valueOf(language)) ? names.get(String.valueOf(language)).getAsString() : o.get("name").getAsString();
                out.add(Backend.json("id", o.get("id").getAsInt(), "name", name));
            }
        }
        return out;
    }

    private JsonElement districts(Backend.Request req) {
        return listed(list("districts", req.intOf("language_id", 0), req.intOf("state_id", 0), false));
    }

    private static JsonElement listed(JsonArray data) {
        return Backend.encrypted(Backend.json("success", true, "data", data));
    }

    private JsonElement updateState(Backend.Request req) {
        JsonObject user = store.user(req.draftId());
        int state = req.intOf("state_id", 0);
        if (state != -1 && !exists("states", state)) {
            return Backend.encrypted(Backend.json("success", false, "message", "no such state"));
        }
        user.addProperty("state_id", state);
        if (state == -1) {
            user.addProperty("dist_name", "India");
            user.remove("dist_id");
        }
        return chosen(user);
    }

    private JsonElement updateDistrict(Backend.Request req) {
        JsonObject district = find("districts", req.intOf("dist_id", 0));
        if (district == null) {
            return Backend.encrypted(Backend.json("success", false, "message", "no such district"));
        }
        JsonObject user = store.user(req.draftId());
        user.addProperty("state_id", district.get("state_id").getAsInt());
        user.addProperty("dist_id", district.get("id").getAsInt());
        user.addProperty("dist_name", district.get("name").getAsString());
        return chosen(user);
    }

    private JsonElement updateRegion(Backend.Request req) {
        JsonObject region = find("regions", req.intOf("region_id", 0));
        if (region == null) {
            return Backend.encrypted(Backend.json("success", false, "message", "no such region"));
        }
        JsonObject user = store.user(req.draftId());
        user.addProperty("region_id", region.get("id").getAsInt());
        user.addProperty("dist_name", region.get("name").getAsString());
        return chosen(user);
    }

    private JsonElement chosen(JsonObject user) {
        return Backend.encrypted(Backend.json("success", true, "dist_name", user.has("dist_name") ? user.get("dist_name").getAsString() : "",
                "next_screen", nextScreen(user)));
    }

    private JsonObject find(String seed, int id) {
        for (JsonElement e : store.seedArray(seed)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean exists(String seed, int id) {
        return find(seed, id) != null;
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }
}
