/*
 * The start command (README): runs the app under Robolectric, its host here, with the stand-in
 * backend on 127.0.0.1. It starts the manifest's launcher, follows each screen the app opens, and
 * prints each screen's visible text; a PNG of each goes to target/screens/.
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.welneVio.welnevio.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Deque<Intent> screens = new ArrayDeque<>();
            screens.add(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            for (int shown = 0; !screens.isEmpty() && shown < 8; shown++) {
                Intent intent = screens.poll();
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                show(activity, shown);
                collectStarted(activity, screens);
                RecyclerView list = firstList(activity.getWindow().getDecorView());
                if (screens.isEmpty() && list != null && list.getChildCount() > 0) {
                    // a screen waiting for a choice (language, state, district): take the first
                    System.out.println("  (choosing the first row)");
                    list.getChildAt(0).performClick();
                    clickFirstClickable(list.getChildAt(0));
                    settle();
                    collectStarted(activity, screens);
                }
            }
        } finally {
            backend.stop();
        }
    }

    /** Screens started from the activity or from the application context. */
    private static void collectStarted(Activity activity, Deque<Intent> screens) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null
                || (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                screens.add(next);
            }
        }
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row's first clickable view below it, where the row listens on an inner view. */
    private static boolean clickFirstClickable(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.hasOnClickListeners() ? child.performClick() : clickFirstClickable(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the replies from the backend arrive, delayed steps run and the screen draw. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    private static void show(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("=== " + activity.getClass().getSimpleName() + "\n" + text);
        int width = Math.max(1, root.getWidth()), height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
