package com.welneVio.welnevio.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.welneVio.welnevio.App;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.fragments.CommentsBottomSheetDialog;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Response;

public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener, FlipperAdapter.AdapterCallback, CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared {
    int positionx = 0;
    int requestPostition = 1;
    int requestSize = 0;
    int category_id = 0;
    int draft_id_firebase = 0;
    LinearLayout layout_with_out_data, layout_with_data, top_item_layout;
    ImageView half_image_like, full_image_selected_like;
    boolean isFromLocalArticles = false;
    long last_post_id = 0L;
    long skip = 0L;
    long actual_skip = 0L;
    long current_time_firebase = System.currentTimeMillis();
    String device_id_firebase = "";
    RecyclerView comment_recycler_view;
    RelativeLayout comment_page;
    TextView comment_totoal_count;
    public boolean initialCall = false;
    ArrayList<ModelClass.Datum> list;
    Response<EncreptionRequest> dummyResponse;

    public BroadcastReceiver LIKE_PAGE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // positionx must be a valid index into list. If list is empty or still null, the
            // exception is caught and logged and no status changes.
            try {
                AppHelper.showLog("LIKE_PAGE");
                half_image_like = findViewById(R.id.half_image_like);
                full_image_selected_like = findViewById(R.id.full_image_selected_like);
                AppHelper.showLog("LIKE_PAGE 1 :POSITIONX:" + positionx);
                // Cycle the like status 0 -> 1 -> 2 -> 0
                if (list.get(positionx).getLikeStatus() == 0) {
                    ModelClass.Datum datum = list.get(positionx);
                    datum.setLikeStatus(1);
                    list.set(positionx, datum);
                } else if (list.get(positionx).getLikeStatus() == 1) {
                    ModelClass.Datum datum = list.get(positionx);
                    datum.setLikeStatus(2);
                    list.set(positionx, datum);
                } else if (list.get(positionx).getLikeStatus() == 2) {
                    ModelClass.Datum datum = list.get(positionx);
                    datum.setLikeStatus(0);
                    list.set(positionx, datum);
                }
                // The adapter is refreshed so the flip view redraws the like icon. A status
                // outside 0 to 2 is left as is but still triggers a refresh.
                HomePage.getAdapter(HomePage.this).notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public BroadcastReceiver SURVEY_POLL = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            initialCall = false;
            try {
                // The int under "extra" becomes the selected option. If the intent has no extras,
                // the resulting exception is caught and the item stays unchanged.
                int b = intent.getExtras().getInt("extra");
                ModelClass.Datum datum = list.get(positionx);
                datum.setSelected_option(b);
                List<ModelClass.SurveyOptions> temp = new ArrayList<>();
                temp.clear();
                // Builds new option objects that copy id, percent and count. The name becomes the
                // index plus " A ", so index 2 gives "2 A ".
                for (int i = 0; i < list.get(positionx).getSurveyOptions().size(); i++) {
                    ModelClass.SurveyOptions s = new ModelClass.SurveyOptions();
                    s.setId(list.get(positionx).getSurveyOptions().get(i).getId());
                    s.setPercent(list.get(positionx).getSurveyOptions().get(i).getPercent());
                    s.setSurveyOptionsName(i + " A ");
                    s.setCount(list.get(positionx).getSurveyOptions().get(i).getCount());
                    temp.add(s);
                    AppHelper.showLog("UPDATED VALUES 1" + list.get(positionx).getSurveyOptions().size() + " , " + b);

                }
                datum.setSurveyOptions(temp);
                list.set(positionx, datum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public BroadcastReceiver CURRENT_LOCATION = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            initialCall = false;
            try {
                AppHelper.showLog("CURRENT_LOCATION category_ID:" + category_id);
                // category_id toggles between 0 and -1. From 0 it switches to -1 and loads with
                // inlist(-1). Any other value goes back to 0 and loads with inlist(0).
                if (category_id == 0) {
                    HomePage.getFlipView(HomePage.this).setVisibility(View.VISIBLE);
                    layout_with_out_data.setVisibility(View.VISIBLE);
                    layout_with_data.setVisibility(View.GONE);
                    comment_page.setVisibility(View.GONE);
                    // Paging state is zeroed before inlist runs so the reload starts from the
                    // first page rather than continuing the previous feed.
                    last_post_id = 0;
                    skip = 0;
                    actual_skip = 0;
                    category_id = -1;
                    requestPostition = 1;
                    requestSize = 0;
                    isFromLocalArticles = true;
                    positionx = 0;
                    // A new list object is assigned, so the old list instance is not modified.
                    list = new ArrayList<>();
                    dummyResponse = null;
                    inlist(-1);
                } else {
                    layout_with_out_data.setVisibility(View.VISIBLE);
                    layout_with_data.setVisibility(View.GONE);
                    comment_page.setVisibility(View.GONE);
                    list = new ArrayList<>();
                    last_post_id = 0;
                    skip = 0;
                    actual_skip = 0;
                    category_id = 0;
                    requestPostition = 1;
                    requestSize = 0;
                    isFromLocalArticles = true;
                    positionx = 0;
                    requestPostition = 1;
                    dummyResponse = null;
                    inlist(0);
                }
                writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_local);
                // Stop listening for a while, then register again after a delay
                LocalBroadcastManager.getInstance(HomePage.this).unregisterReceiver(CURRENT_LOCATION);
                // While unregistered, CURRENT_LOCATION broadcasts are dropped. For 4000 ms further
                // triggers cannot start another reset and reload. It registers again on the
                // application context's LocalBroadcastManager.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(CURRENT_LOCATION, new IntentFilter("CURRENT_LOCATION"));
                    }
                }, 4000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public BroadcastReceiver COMMENT_PAGE_ACTIVE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The flag defaults to true when missing, and both branches hide top_item_layout.
            if (intent.getBooleanExtra("message", true)) {
                top_item_layout.setVisibility(View.GONE);

            } else {
                top_item_layout.setVisibility(View.GONE);
            }

        }
    };

    public BroadcastReceiver COMMENTS_PAGE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");
            // Each broadcast toggles the comment page. On opening, progress is shown and the list
            // and count stay hidden until they are made visible again.
            if (comment_page.isShown()) {
                comment_page.setVisibility(View.GONE);
            } else {
                AppHelper.showLog("COMMENTS_PAGE");
                showProgress();
                comment_page.setVisibility(View.VISIBLE);
                comment_recycler_view.setVisibility(View.GONE);
                comment_totoal_count.setVisibility(View.GONE);
            }
        }
    };

}
