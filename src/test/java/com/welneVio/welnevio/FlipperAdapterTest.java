package com.welneVio.welnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welneVio.welnevio.Pojo.ListAllArticlesRequest;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.MyUtils;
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
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ModelClass page(int language, int category, long lastPostId) throws Exception {
        ListAllArticlesRequest request = new ListAllArticlesRequest();
        request.setLanguageId(language);
        request.setCategoryId(category);
        request.setLastPostId(lastPostId);
        JsonObject body = new JsonObject();
        body.addProperty("data", MyUtils.encrypt(new Gson().toJson(request)));
        String data = RestApiClient.getClient().create(APIService.class).List_All_Articles("v3", body).execute().body().getData();
        return new Gson().fromJson(MyUtils.decrypt(data), ModelClass.class);
    }

    /** Every post of a language, page after page. */
    private ArrayList<ModelClass.Datum> all(int language, int category) throws Exception {
        ArrayList<ModelClass.Datum> posts = new ArrayList<>();
        for (ModelClass page = page(language, category, 0); !page.getData().isEmpty(); page = page(language, category, page.getLastPostId())) {
            assertTrue(page.getData().size() <= 5);
            posts.addAll(page.getData());
        }
        return posts;
    }

    private FlipperAdapter adapter(ArrayList<ModelClass.Datum> posts) {
        FlipperAdapter adapter = new FlipperAdapter(activity, activity, "My Feed", -1, activity.getLifecycle());
        adapter.setData(posts);
        return adapter;
    }

    @Test
    public void listAllArticlesFiltersByLanguageAndCategoryAndPages() throws Exception {
        ArrayList<ModelClass.Datum> posts = all(2, 0);
        assertEquals(12, posts.size());
        for (int i = 0; i < posts.size(); i++) {
            assertTrue(posts.get(i).getTitle().startsWith("Hindi: "));
            assertTrue(i == 0 || posts.get(i).getPostId() < posts.get(i - 1).getPostId());
        }
        for (ModelClass.Datum post : all(1, 3)) {
            assertEquals(3, (int) post.getCategoryId());
            assertTrue(post.getTitle().startsWith("English: "));
        }
    }

    @Test
    public void eachPostTypeHasAPageShowingItsArticle() throws Exception {
        ArrayList<ModelClass.Datum> posts = all(1, 0);
        FlipperAdapter adapter = adapter(posts);
        FrameLayout parent = new FrameLayout(activity);
        Set<String> kinds = new HashSet<>();
        for (int i = 0; i < posts.size(); i++) {
            View page = adapter.getView(i, null, parent);
            for (int id : new int[]{R.id.half_content_title, R.id.half_content_description}) {
                TextView text = page.findViewById(id);
                assertEquals(id == R.id.half_content_title ? posts.get(i).getTitle() : posts.get(i).getDescription(), text.getText().toString());
                for (View v = text; v != page; v = (View) v.getParent()) {
                    assertEquals(View.VISIBLE, v.getVisibility());
                }
            }
            kinds.add(posts.get(i).getPostType() + posts.get(i).getMediaType());
        }
        assertEquals(12, kinds.size());
    }

    @Test
    public void likeTapSendsLikePage() throws Exception {
        ArrayList<ModelClass.Datum> posts = all(3, 1);
        int[] likes = {0};
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                likes[0]++;
            }
        }, new IntentFilter("LIKE_PAGE"));
        adapter(posts).getView(0, null, new FrameLayout(activity)).findViewById(R.id.half_image_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, likes[0]);
    }
}
