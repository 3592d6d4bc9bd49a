/*
 * Builds ViewPager pages of cards, one per CardItem added through addCardItem, loading each item's
 * text as an image with Glide. mViews runs parallel to mData: addCardItem appends a null slot,
 * instantiateItem fills it with the page's CardView and destroyItem empties it again. The first
 * built card's elevation becomes the base elevation, and each card's caption shows strik_name at a
 * size chosen by the language id stored in preferences.
 */
package com.welneVio.welnevio.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.welneVio.welnevio.Pojo.CardItem;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.LikeDownloadRespouse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.CardAdapter;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {
    /**
     * Static, so constructing another adapter replaces this listener for every instance.
     */
    static shareMagazine shareMagazine;
    Context context;
    private List<CardItem> mData;
    private float mBaseElevation;
    private List<CardView> mViews;
    /**
     * Overwritten by each instantiateItem, so it holds the icon of the page built last, not of any
     * given page.
     */
    ImageView playIcon;
    CountDownTimer countDownTimer;
    /**
     * Read once in the constructor; a language changed later does not reach an existing adapter.
     */
    int LanguageId;

    String strik_name;
    public interface shareMagazine {
        void onClickShareMagzine(CardView cardView, ImageView playIcon);
    }

    public CardPagerAdapter(Context context, String strik_name, CardPagerAdapter.shareMagazine shareMagazine) {
        LanguageId = SharedPrefsData.getInt(FacebookSdk.getApplicationContext(), Constants.LanguageID,
                Constants.PREF_NAME);
        this.context = context;
        this.strik_name = strik_name;
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        CardPagerAdapter.shareMagazine = shareMagazine;
    }

    /**
     * Sends draft_id from preferences, post_id and property to update_post_count, then decrypts
     * the reply's data with MyUtils.decrypt and parses it as LikeDownloadRespouse; a failed call
     * shows the error message in a long toast.
     */
    private void Share_Count_Value(String property, long Id) {

        final JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("draft_id", SharedPrefsData.getInt(context, Constants.DraftID,
                Constants.PREF_NAME));
        jsonObject.addProperty("post_id", Id);
        jsonObject.addProperty("property", property);

        AppHelper.showLog("API REQ   " + jsonObject.toString());
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> result = service.update_post_count("v3", jsonObject);

        result.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                EncreptionRequest baseModel = response.body();
                AppHelper.showLog("API RES   " + response.body().getData());
                String jsonString = MyUtils.decrypt(baseModel.getData());
                Gson gson = new Gson();
                LikeDownloadRespouse countResponse = gson.fromJson(jsonString, LikeDownloadRespouse.class);
                countResponse.getSuccess().booleanValue();
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Adds a null view slot alongside the item so both lists keep the same length, which
     * mViews.set(position, ...) in instantiateItem relies on.
     */
    public void addCardItem(CardItem item) {
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);
        ImageView imageView = view.findViewById(R.id.imageView);
        playIcon = view.findViewById(R.id.play_video);
        playIcon.setVisibility(View.GONE);
        TextView strik_str = view.findViewById(R.id.strik_str);
        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);

        // Captured from the first card and then kept; the max elevation is this base times
        // MAX_ELEVATION_FACTOR from CardAdapter, so a base of 4 and a factor of 8 give 32.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        playIcon.setImageResource(R.drawable.ic_strark);
        imageView.setEnabled(false);

        // Language 4 gets 10sp, language 1 gets 12sp and any other 11sp; the text is the same in
        // all three.
        if (LanguageId == 4) {
            strik_str.setTextSize(10);
            strik_str.setText("" + strik_name);

        } else if (LanguageId == 1) {
            strik_str.setTextSize(12);
            strik_str.setText("" + strik_name);

        } else {
            strik_str.setTextSize(11);
            strik_str.setText("" + strik_name);

        }
        // Concatenation turns a null strik_name into the text "null", so only an empty name gets
        // the fallback caption.
        if (strik_str.getText().toString().matches("")) {
            strik_str.setText(" The Best Regional News App ");
        }

        cardView.setFocusableInTouchMode(false);
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        // Fills the slot reserved by addCardItem so getCardViewAt can return this card while the
        // page exists.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the inflated view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    /**
     * Runtime exceptions from Glide are caught and printed, so a failed image load still leaves
     * the page built.
     */
    private void bind(CardItem item, View view) {

        try {

            ImageView imageView = view.findViewById(R.id.imageView);
            Glide.with(context)
                    .load(item.getText())
                    .into(imageView);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    @Override
    public CardView getCardViewAt(int position) {
        // Null for positions whose page has not been built yet or has been destroyed.
        return mViews.get(position);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }


}
