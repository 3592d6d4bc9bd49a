/*
 * Wraps one private SharedPreferences file, named by PREFS_NAME, and a single editor created in
 * the constructor. It offers typed getters and setters plus helpers that start activities and show
 * toasts from the stored context. Most setters write with commit; clearing and the flip-list
 * writes use apply, which writes in the background. Flip items are kept as one JSON array string
 * under "FlipData". setFlipData decodes that string with Gson, appends to it and rewrites it, and
 * getFlipData decodes it back. Missing keys fall back to fixed defaults: null for strings, false
 * for generic booleans, 0 for ints, and true for the first-launch and animation flags.
 */
package com.welneVio.welnevio.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.welneVio.welnevio.models.FlipItems;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Allsharedpreference {

    // Shared Preferences reference
    SharedPreferences pref;
    /**
     * One editor is reused by every setter, and each setter commits or applies right after its
     * put, so no change waits for a later call.
     */
    SharedPreferences.Editor editor;
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * Key strings that callers pass to the generic getters and setters.
     */
    public final static String
            Registration="Registration",Otp="Otp",
            EMAIL_ID = "email_id",
            DEVICE_ID="DEVICE_ID",
            NOT_FIRST_TIME_LOGIN="FIRST_TIME_LOGIN",
            ADVERTISER_ID = "advertiser_ID",
            IS_ALREADY_LOGIN = "IS_ALREADY_LOGIN",
            IS_USER_ALREADY_LOGIN = "IS_USER_ALREADY_LOGIN",
            Language = "Language",
            Translator = "Translator",
            Serial_Number = "Serial_Number",
            FIRSTFLIPTIMEANIMATION = "firstFlipTimeAnimation";


    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    // Sharedpref file name
    public static final String PREFS_NAME = "dogemo";

    // Constructor
    public Allsharedpreference(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREFS_NAME, PRIVATE_MODE);
        editor = pref.edit();

    }

    public void movetoactivtywithfinish(Class movetoclass) {
        Intent i = new Intent(_context.getApplicationContext(), movetoclass);
        // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK drops the
        // existing task so Back cannot return to earlier screens.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        _context.startActivity(i);

    }

    public void movetoactivtywithoutfinish(Class movetoclass) {
        Intent i = new Intent(_context.getApplicationContext(), movetoclass);
        _context.startActivity(i);

    }

    public void setShared_String(String name, String value) {
        editor.putString(name, value);
        editor.commit();
    }

    public String getShared_String(String name) {
        // Returns null when the key was never stored.
        return pref.getString(name, null);
    }

    public void setShared_Booleen(String name, Boolean value) {
        editor.putBoolean(name, value);
        editor.commit();
    }

    public Boolean getShared_Booleen(String name) {
        // Returns false when the key was never stored, unlike the first-launch and animation
        // flags, which default to true.
        return pref.getBoolean(name, false);
    }

    public void setShared_Int(String name, int value) {
        editor.putInt(name, value);
        editor.commit();
    }

    public int getShared_Int(String name) {
        return pref.getInt(name, 0);
    }

    public void clearAllSharedPreferences() {
        editor.clear();
        // Removes every key, including IS_FIRST_TIME_LAUNCH, so isFirstTimeLaunch reports true
        // again afterwards.
        editor.apply();
    }

    public void showToast(String text) {
        Toast.makeText(_context, text, Toast.LENGTH_LONG).show();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until
        // setFirstTimeLaunch(false) is stored.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setShowFirstTimeAnimation(boolean state) {
        editor.putBoolean(FIRSTFLIPTIMEANIMATION, state);
        editor.commit();
    }

    public boolean getShowFirstTimeAnimation() {
        return pref.getBoolean(FIRSTFLIPTIMEANIMATION, true);
    }


    public void setFlipData(FlipItems items) {
        Gson gson = new Gson();
        List<FlipItems> list = new ArrayList<>();
        String json = pref.getString("FlipData", "");
        // An empty string means no list yet. For example, a stored array holding one item decodes
        // to a list of size 1, the add makes it 2, and both are re-serialized.
        if (!json.equalsIgnoreCase("")) {
            list = gson.fromJson(json, new TypeToken<ArrayList<FlipItems>>() {
            }.getType());
            // Guards against Gson returning null for content such as the literal "null", so the
            // add below always has a list.
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        list.add(items);
        json = gson.toJson(list);
        editor.putString("FlipData", json);
        editor.apply();
    }

    public void setEmptyFlipData() {
        // Stores "" rather than removing the key; both setFlipData and getFlipData treat "" as an
        // empty list.
        editor.putString("FlipData", "");
        editor.apply();
    }

    public List<FlipItems> getFlipData() {
        Gson gson = new Gson();
        String json = pref.getString("FlipData", "");

        if (json.equalsIgnoreCase("")) {
            return new ArrayList<>();
        }

        // Gson builds a new list on each call, so edits to the returned list are not persisted
        // unless written back.
        List<FlipItems> flipData = gson.fromJson(json, new TypeToken<List<FlipItems>>() {
        }.getType());

        if (flipData == null) {
            return new ArrayList<>();
        }

        return flipData;
    }



    public void setAdvertiserId(String key,String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Reads whatever key is passed, not only ADVERTISER_ID, and returns null when it is absent.
     */
    public String getAdvertiserId(String key) {
        return pref.getString(key, null);
    }

    public void setEmailID(String value) {
        editor.putString(EMAIL_ID, value);
        editor.commit();
    }

    public String getEmailId() {
        // Defaults to an empty string, whereas getShared_String returns null for a missing key.
        return pref.getString(EMAIL_ID, "");
    }


}
