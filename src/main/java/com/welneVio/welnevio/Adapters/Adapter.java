/*
 * Builds one pager page per article, showing its title, description and a formatted published
 * time, with the title styled differently when the stored language is Telugu. instantiateItem
 * inflates the page, fills it from the model list and returns the root view, which also serves as
 * the page key. Pages at positions 4, 8, 12 and so on also start an asynchronous advertisement
 * request. When that request succeeds, the parsed response is handed to YoutubeViewActivity. The
 * layoutInflater and relativeBottom fields are reassigned on every page inflation, so they reflect
 * only the most recently built page.
 */
package com.welneVio.welnevio.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.welneVio.welnevio.Activities.YoutubeViewActivity;
import com.welneVio.welnevio.Pojo.AdvertisementResponsePojo;
import com.welneVio.welnevio.Pojo.ListAllArticlesResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter extends PagerAdapter {

    private List<ListAllArticlesResponse.Datum> models;
    private LayoutInflater layoutInflater;
    private Context context;
    String frameVideo = "";
    CommonMethods commonMethods;
    Activity activity;
    Allsharedpreference prefShare;
    /**
     * Overwritten in every instantiateItem call, so it points at the last page inflated, which is
     * not necessarily the page on screen.
     */
    RelativeLayout relativeBottom;

    public Adapter(List<ListAllArticlesResponse.Datum> models, Context context,Activity activity) {
        this.models = models;
        this.context = context;
        this.activity = activity;
        prefShare = new Allsharedpreference(activity);
        commonMethods = new CommonMethods(activity);
    }

    @Override
    public int getCount() {
        // The list reference is stored as given, so the page count follows whatever the caller's
        // list holds at the time it is asked.
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view itself as the key, so plain equality
        // between view and key identifies the page.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = layoutInflater.inflate(R.layout.item,container,false);

        relativeBottom = view.findViewById(R.id.relativeBottom);


        ImageView Webview;
        VideoView videoView;
        TextView title;
        TextView time;
        ImageView adImg;
        TextView txtDesc;
        RelativeLayout relativeAds,relativeMain;

        videoView = view.findViewById(R.id.videoView);
        Webview = view.findViewById(R.id.webView);
        title = view.findViewById(R.id.txtTitle);
        time = view.findViewById(R.id.txt_time);

        adImg = view.findViewById(R.id.adImg);
        txtDesc = view.findViewById(R.id.txtDescription);
        relativeAds = view.findViewById(R.id.relative_adds);
        relativeMain = view.findViewById(R.id.relative_main);

        // Only the exact stored value "Telugu" switches the title to TextStyle100; any other
        // language keeps the layout's style.
        if (SharedPrefsData.getString(context, Constants.Lang, Constants.PREF_NAME).equals("Telugu")){

            title.setTextAppearance(context, R.style.TextStyle100);
        }

        title.setText(models.get(position).getTitle());
        txtDesc.setText(models.get(position).getDescription());
        time.setText(commonMethods.getHrsFormatfromDate(models.get(position).getPublishedTime()));

        // Inserted at index 0 of the container, and destroyItem removes the same view object.
        container.addView(view, 0);

        // Every fourth page (except the first) triggers an advertisement
        if (position != 0 && position%4 == 0){

            getAdvertisement(relativeMain, relativeAds, adImg);

        }

        return view;
    }

    private void getAdvertisement(RelativeLayout relativeMain, RelativeLayout relativeAds, ImageView adImg) {

        JsonObject request = new JsonObject();
        // The request body carries only the API key read from shared preferences.
        request.addProperty("ApiKey", SharedPrefsData.getString(activity, Constants.ApiKEY, Constants.PREF_NAME));
        Call<JsonObject> call = RestApiClient.getClient()
                .create(APIService.class)
                .fetchAdvertisements(request);
        try {
            // enqueue runs the call off the main thread; the surrounding try only catches errors
            // thrown while enqueuing, not anything inside the callbacks.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Unsuccessful HTTP responses are dropped without any message, unlike network
                    // failures.
                    if (response.isSuccessful()){

                        JsonObject jsonObject = response.body();
                        AdvertisementResponsePojo data = new Gson().fromJson(jsonObject, AdvertisementResponsePojo.class);
                        if (data.getSuccess()){
                            Intent intent = new Intent(context, YoutubeViewActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole parsed response travels as a Serializable extra under the
                            // key "response".
                            bundle.putSerializable("response", data);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network or conversion failures show their message in a long toast.
                    Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }catch (Exception e){
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page's root view, so removing it detaches exactly the page built in
        // instantiateItem.
        container.removeView((View)object);
    }
}
