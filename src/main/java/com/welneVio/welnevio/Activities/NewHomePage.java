/*
 * Shows a page-flipping article feed built from an encrypted payload in the launching intent.
 * onCreate sizes the flip distance from the screen, builds a FlipperAdapter over the list field
 * and registers this activity as its listeners. Only then does it call convertListOfArticles,
 * which decrypts and parses the payload, appends the articles to that same list and notifies the
 * adapter.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.flipview.OverFlipMode;
import com.google.gson.Gson;

import java.util.ArrayList;

public class NewHomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnOverFlipListener, FlipView.OnFlipAppeared {
    FlipView mFlipView;
    private FlipperAdapter adapter;
    /**
     * The adapter is given this list in onCreate, and convertListOfArticles appends to it rather
     * than replacing it.
     */
    ArrayList<ModelClass.Datum> list = new ArrayList<>();

    public void convertListOfArticles(EncreptionRequest encreptionRequest) {
        try {
            if (encreptionRequest != null) {


                // The home-screen flag is saved as soon as a non-null request arrives, before
                // decryption or parsing is known to succeed.
                SharedPrefsData.putBool(getApplicationContext(), Constants.HOME_SCREEN, true, Constants.PREF_NAME);

                String allArticleData = MyUtils.decrypt(encreptionRequest.getData());
                if (allArticleData != null && allArticleData.length() > 1) {

                    // Logcat truncates long messages, so the data is logged in chunks
                    int chunkSize = 2000;
                    // The loop runs length / 2000 + 1 times; e.g. 4500 characters give slices
                    // 0–2000, 2000–4000 and 4000–4500, the last end clamped to the length.
                    for (int i = 0; i <= allArticleData.length() / chunkSize; i++) {
                        int start = i * chunkSize;
                        int end = (i + 1) * chunkSize;
                        if (end > allArticleData.length()) {
                            end = allArticleData.length();
                        }
                        Log.d("ALL ARTICLES DATA:", allArticleData.substring(start, end));
                    }
                }

                Gson gson = new Gson();
                // Gson returns null for a null string, so a failed decrypt leads to a
                // NullPointerException on the next line, which the catch below absorbs with the
                // list left unchanged.
                ModelClass modelClass = gson.fromJson(allArticleData, ModelClass.class);
                // Only a successful response with at least one item changes the list and reveals
                // the flip view; otherwise the view keeps its current visibility.
                if (modelClass.getSuccess() && modelClass.getData().size() > 0) {


                    list.addAll(modelClass.getData());
                    adapter.hasStableIds();
                    adapter.notifyDataSetChanged();

                    mFlipView.setVisibility(View.VISIBLE);
                }
            }
        } catch (NullPointerException e) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home_page);
        mFlipView = findViewById(R.id.flip_view);
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusbarHeight = getResources().getDimensionPixelSize(resourceId);
        int heightwithoutbar = height - statusbarHeight;
        int setoverflipdistance;
        // Density 1 or below uses half the usable height; higher densities divide by density, e.g.
        // 1920 px minus a 72 px status bar gives 1848, and density 3 gives 616.
        if (getResources().getDisplayMetrics().density <= 1) {
            setoverflipdistance = heightwithoutbar / 2;
        } else {
            float denisty = getResources().getDisplayMetrics().density;
            setoverflipdistance = (int) (heightwithoutbar / denisty);

        }

        mFlipView.setFlipDistanceperpage(setoverflipdistance, getResources().getDisplayMetrics().density);
        mFlipView.setOverFlipMode(OverFlipMode.RUBBER_BAND);
        // Takes the intent's "type" extra and the activity lifecycle; it has to exist before
        // convertListOfArticles runs at the end of onCreate.
        adapter = new FlipperAdapter(this, this, getIntent().getStringExtra("type"), 0, getLifecycle());
        adapter.setCallback(this);
        adapter.setData(list);

        mFlipView.setAdapter(adapter);
        mFlipView.setOnFlipListener(this);
        mFlipView.setOverFlipMode(OverFlipMode.GLOW);
        mFlipView.peakNext(false);
        mFlipView.setOnOverFlipListener(this);
        mFlipView.setOnFlipAppear(this);
        convertListOfArticles((EncreptionRequest) getIntent().getSerializableExtra("data"));
    }

    @Override
    public void onRequestedPermission(int newsApi) {

    }


    @Override
    public void flipfinsh() {

    }

    @Override
    public void onPageRequested(int page) {

    }

    @Override
    public void onFlippedToPage(FlipView v, int position, long id) {
        AppHelper.showLog("onFlippedToPage POSITION::" + position);
    }

    @Override
    public void onOverFlip(FlipView v, OverFlipMode mode, boolean overFlippingPrevious, float overFlipDistance, float flipDistancePerPage) {

    }

    @Override
    public void onFlippedToAppear(FlipView flipperRecyclerView) {

    }

    @Override
    public void callLocationRequest(int action) {

    }
}
