/*
 * Drives the launch and onboarding screens under Robolectric against the stub Backend that
 * TestSupport supplies as backend, with app as the application. The helpers chain the flow.
 * started idles the main looper and drains the application's started intents until one names the
 * wanted screen. open builds that screen from the intent, and tap clicks a list row by its text,
 * so each test walks StartingActivity or SplashActivity on the way a user would. Assertions read
 * the backend's user store and request log, SharedPrefsData, toasts and view visibility. network
 * flips the shadow ConnectivityManager and broadcasts the change, and broken makes one endpoint
 * answer with something the app cannot parse.
 */
package com.welneVio.welnevio;

import static com.welneVio.welnevio.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welneVio.welnevio.Activities.*;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.stub.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Inherits backend, app and the wait helpers from TestSupport; PushTest reuses the static started
 * helper.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends TestSupport {

    /** Runs the looper (delays too) until the app starts the screen c; its intent. */
    static Intent started(Class<?> c) {
        // An array lets the lambda write the match back. It is a single slot because lambdas can
        // only capture effectively final locals.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // idleFor advances the virtual clock by 300 ms, so delayed posts such as a splash
            // timer also run; a plain idle() would leave them queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Every intent started so far is drained and dropped, and the last one naming c is
            // kept. Intents for other screens are therefore gone for any later call.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * setup() runs create through resume and makes the window visible, so the screen's onCreate
     * and onResume code has run when this returns.
     */
    static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Taps the list row whose text view textId reads name. */
    static void tap(Activity a, int textId, String name) {
        RecyclerView list = a.findViewById(R.id.recycleLayoutManager);
        // This only holds once every adapter item has a child view, which means the whole list
        // must be laid out at once.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount() && list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // textId must exist in every row; otherwise findViewById gives null and getText
            // throws.
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t.getText().toString().equals(name)) {
                t.performClick();
                return;
            }
        }
        // Reached when no row's text equals name exactly, so spaces and case count.
        fail("no row " + name);
    }

    /**
     * This is the draft id the app saved under Constants.DraftID. The backend store keys its users
     * by it, which links local prefs to the server-side user.
     */
    int draft() {
        return SharedPrefsData.getInt(app, Constants.DraftID, Constants.PREF_NAME);
    }

    @Test
    public void newUserGoesThroughLanguageStateDistrictToHomeAndSecondLaunchGoesHome() {
        // Empty prefs make this the new-user launch, and it leads to LanguageActivity.
        Robolectric.buildActivity(StartingActivity.class).setup();
        LanguageActivity language = open(LanguageActivity.class, started(LanguageActivity.class));
        tap(language, R.id.language_name, "Telugu");
        States states = open(States.class, started(States.class));
        // The States heading is already in the chosen language, which shows the choice reached the
        // next screen. The leading space is part of the expected text.
        assertEquals(" మీ రాష్ట్రం ఎంచుకోండి", ((TextView) states.findViewById(R.id.select_state)).getText().toString());
        tap(states, R.id.new_states_name, "తెలంగాణ");
        Districs districs = open(Districs.class, started(Districs.class));
        tap(districs, R.id.distics_name, "వరంగల్");
        Intent home = started(HomePage.class);

        // For the same tap, the backend holds language_id 3 and the district's English name, while
        // prefs keep the district as the row displayed it.
        JsonObject user = backend.store.user(draft());
        assertEquals(3, user.get("language_id").getAsInt());
        assertEquals("Warangal", user.get("dist_name").getAsString());
        assertEquals("వరంగల్", SharedPrefsData.getString(app, Constants.Selected_Distric_Name, Constants.PREF_NAME));

        // HomePage is created once, then a second launch must go straight to HomePage. A single
        // Splash_Screen entry across both launches shows the second one did not request it again.
        Robolectric.buildActivity(HomePage.class, home).create();
        Robolectric.buildActivity(StartingActivity.class).setup();
        started(HomePage.class);
        assertEquals(1, backend.log.stream().filter("app/v3/Splash_Screen"::equals).count());
    }

    @Test
    public void statesRestoredColdListsTheStates() {
        // Only a language id is saved and no draft id, as in a process recreated on the States
        // screen. The list must still load, and a tap must still reach Districs.
        SharedPrefsData.putInt(app, Constants.LanguageID, 3, Constants.PREF_NAME);
        tap(Robolectric.setupActivity(States.class), R.id.new_states_name, "తెలంగాణ"); // the process starts here: StartingActivity never ran
        started(Districs.class);
    }

    @Test
    public void updateDialogCancelIsReportedAndTheLaunchMovesOn() {
        // Setting app_version.latest in the seeded home answer is what leads this launch to show
        // the dialog the test waits for.
        backend.store.seed("home").getAsJsonObject().getAsJsonObject("app_version").addProperty("latest", 138);
        Robolectric.buildActivity(StartingActivity.class).setup();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return ShadowDialog.getLatestDialog() != null;
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button must let the launch continue to LanguageActivity and also record
        // update_disabled on the backend user.
        started(LanguageActivity.class);
        assertTrue(backend.store.user(draft()).has("update_disabled"));
    }

    static void network(Context c, boolean on) {
        // Both mobile and wifi are set to the same state, so neither transport is left connected
        // when on is false.
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
        // Without this broadcast, receivers registered for CONNECTIVITY_ACTION would not re-check
        // the shadow state.
        c.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void launchOfflineMovesOnWhenTheNetworkComes() {
        StartingActivity start = Robolectric.buildActivity(StartingActivity.class).setup().get();
        network(start, false);
        // After three virtual seconds offline, the offline view shows. The empty log proves no
        // request was attempted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, start.findViewById(R.id.net_not_avilable).getVisibility());
        assertTrue(backend.log.isEmpty());
        // A reconnect alone must resume the launch and swap in the connected view.
        network(start, true);
        started(LanguageActivity.class);
        assertEquals(View.VISIBLE, start.findViewById(R.id.net_avilable).getVisibility());
    }

    @Test
    public void splashActivitySendsANewDeviceToTheLanguageScreen() {
        // A fresh device with no saved draft.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        network(splash, true);
        started(LanguageActivity.class);
        // Exactly one user is created, however many connectivity broadcasts arrive.
        assertEquals(1, backend.store.users.size());
        assertTrue(splash.isFinishing()); // else a later network change sends the device on again, and back returns here
    }

    @Test
    public void aLinkWithAnArticleIdOpensThatArticle() {
        // With a draft id and a language saved, onboarding is skipped.
        SharedPrefsData.putInt(app, Constants.DraftID, 1001, Constants.PREF_NAME);
        SharedPrefsData.putInt(app, Constants.LanguageID, 1, Constants.PREF_NAME);
        Robolectric.buildActivity(StartingActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://welnevio.example/post?articleId=1005"))).setup();
        // The articleId query parameter of the VIEW link reaches HomePage as the TITLE extra, as a
        // string.
        assertEquals("1005", started(HomePage.class).getStringExtra("TITLE"));
    }

    /** The path answers with no JSON object: Retrofit hands that to onFailure, as it does a dropped connection. */
    void broken(String path) {
        // A bare array replaces the endpoint's answer. path is the name after the app/v3/ prefix
        // that every request here uses.
        backend.on("app/v3/" + path, r -> new JsonArray());
    }

    /** Runs the looper (delays too) until a toast more than toasts tells of the failed call; the launch screen shows its offline view. */
    static void toldOffline(Activity a, int toasts) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Comparing with a count taken before the action ensures the checked toast is a new
            // one.
            return ShadowToast.shownToastCount() > toasts;
        });
        // The expected message includes its trailing space.
        assertEquals("Failed to connect ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.net_not_avilable).getVisibility());
    }

    @Test
    public void startingActivityTellsOfAFailedCallAndTriesAgainOnTheNextNetworkChange() {
        // Stage one: the update dialog shows, and its cancel report to disable_update_menu is
        // broken. The launch must toast and show the offline view instead of moving on.
        backend.store.seed("home").getAsJsonObject().getAsJsonObject("app_version").addProperty("latest", 138);
        broken("disable_update_menu");
        ActivityController<StartingActivity> launch = Robolectric.buildActivity(StartingActivity.class).setup();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return ShadowDialog.getLatestDialog() != null;
        });
        // The toast count is taken before the click, so only a toast caused by the failed report
        // counts.
        int toasts = ShadowToast.shownToastCount();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        toldOffline(launch.get(), toasts);
        // Each stage destroys its launch, so one StartingActivity is alive per stage.
        launch.destroy();

        backend.store.user(draft()).addProperty("language_id", 1); // known to the server with a language: the launch fetches static data
        // update_disabled lets this launch get past the update step, so it reaches
        // get_static_data, which is broken here.
        backend.store.user(draft()).addProperty("update_disabled", true);
        broken("get_static_data");
        toasts = ShadowToast.shownToastCount();
        launch = Robolectric.buildActivity(StartingActivity.class).setup();
        toldOffline(launch.get(), toasts);
        launch.destroy();

        // Stage three: language id 0 sends the launch down the Splash_Screen path, which is broken
        // here.
        SharedPrefsData.putInt(app, Constants.LanguageID, 0, Constants.PREF_NAME);
        broken("Splash_Screen");
        toasts = ShadowToast.shownToastCount();
        StartingActivity start = Robolectric.buildActivity(StartingActivity.class).setup().get();
        toldOffline(start, toasts);
        // The number of Splash_Screen requests is taken before the network change, to prove the
        // change triggers exactly one retry.
        long sent = backend.log.stream().filter("app/v3/Splash_Screen"::equals).count();
        network(start, true);
        // The retry fails the same way, so a fresh toast and the offline view must appear again.
        toldOffline(start, ShadowToast.shownToastCount());
        assertEquals(sent + 1, backend.log.stream().filter("app/v3/Splash_Screen"::equals).count());
    }

    @Test
    public void splashActivityTellsOfAFailedCall() {
        // User 7 has a language on the backend. Each pass breaks one of the two calls the splash
        // makes.
        backend.store.user(7).addProperty("language_id", 1);
        SharedPrefsData.putInt(app, Constants.DraftID, 7, Constants.PREF_NAME);
        for (String path : new String[]{"get_static_data", "Splash_Screen"}) {
            broken(path);
            int toasts = ShadowToast.shownToastCount();
            ActivityController<SplashActivity> launch = Robolectric.buildActivity(SplashActivity.class).setup();
            // The splash waits for a network broadcast before calling anything, as the new-device
            // test also relies on.
            network(launch.get(), true);
            toldOffline(launch.get(), toasts);
            launch.destroy();
        }
    }

    @Test
    public void statesAndDistrictsOutliveAnErrorStatusAndAFailedCall() {
        SharedPrefsData.putInt(app, Constants.LanguageID, 3, Constants.PREF_NAME);
        // A Translator entry with an empty data object gives the screens a map to read that has no
        // translations.
        new Allsharedpreference(app).setShared_String("Translator", "{\"data\":{}}");
        // A throwing endpoint gives the app an error status with no body.
        Backend.Endpoint down = r -> {
            throw new IllegalStateException("down");
        };
        States states = Robolectric.setupActivity(States.class);
        // First an error status, then an answer with success false. Each tap on All must leave the
        // list filled and the screen alive.
        for (Backend.Endpoint update : new Backend.Endpoint[]{down, r -> Backend.encrypted(Backend.json("success", false))}) {
            backend.on("app/v3/update_state", update);
            tap(states, R.id.new_states_name, "All");
            answered();
        }
        assertNotEquals(0, ((RecyclerView) states.findViewById(R.id.recycleLayoutManager)).getAdapter().getItemCount());
        SharedPrefsData.putInt(app, Constants.StateID, 36, Constants.PREF_NAME); // "All" kept -1
        backend.on("app/v3/update_district", down);
        // A failed update_district must keep the user on Districs, so no screen is started.
        tap(Robolectric.setupActivity(Districs.class), R.id.distics_name, "వరంగల్");
        answered();
        assertNull(shadowOf(app).getNextStartedActivity());

        // get_districts either throws or answers with a bare array. Neither case may show the
        // no-data layout, and the last toast tells of the failed connection.
        for (Backend.Endpoint districts : new Backend.Endpoint[]{down, r -> new JsonArray()}) {
            backend.on("app/v3/get_districts", districts);
            Districs d = Robolectric.setupActivity(Districs.class);
            answered();
            assertEquals(View.GONE, d.findViewById(R.id.layout_with_out_data).getVisibility());
        }
        assertEquals("Failed to connect ", ShadowToast.getTextOfLatestToast());
    }
}
