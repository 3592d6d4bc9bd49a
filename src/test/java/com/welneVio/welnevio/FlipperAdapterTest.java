/*
 * Starts the test backend and reads its seeded articles through Gson into the model list the feed
 * uses. Each article is then bound through FlipperAdapter.getView into a detached FrameLayout.
 * Each page must show the article's title and description in views that are visible all the way up
 * to the page root. Across the seed, twelve distinct post-type and media-type combinations must
 * appear. The backend starts before each test and stops after it.
 */
package com.welneVio.welnevio;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FlipperAdapterTest {

    private Backend backend;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // A bare AppCompatActivity is passed as both of the adapter's first two arguments and
        // supplies its lifecycle, so no app screen is started.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void eachPostTypeHasAPageShowingItsArticle() {
        ArrayList<ModelClass.Datum> posts = new Gson().fromJson(backend.store.seedArray("articles"), // the backend's articles, each post type in each language
                new TypeToken<ArrayList<ModelClass.Datum>>() { }.getType());
        FlipperAdapter adapter = new FlipperAdapter(activity, activity, "My Feed", -1, activity.getLifecycle());
        adapter.setData(posts);
        FrameLayout parent = new FrameLayout(activity);
        Set<String> kinds = new HashSet<>();
        for (int i = 0; i < posts.size(); i++) {
            View page = adapter.getView(i, null, parent);
            for (int id : new int[]{R.id.half_content_title, R.id.half_content_description}) {
                TextView text = page.findViewById(id);
                assertEquals(id == R.id.half_content_title ? posts.get(i).getTitle() : posts.get(i).getDescription(), text.getText().toString());
                // Walks from the text view up through its parents and stops before the page
                // itself. A hidden container anywhere on that path fails the test even when the
                // text view alone is visible.
                for (View v = text; v != page; v = (View) v.getParent()) {
                    assertEquals(View.VISIBLE, v.getVisibility());
                }
            }
            kinds.add(posts.get(i).getPostType() + posts.get(i).getMediaType());
        }
        // The set's size counts the distinct type combinations the seed covered.
        assertEquals(12, kinds.size());
    }
}
