/*
 * Pager adapter that shows one image per page, loading each page's URL from the list with
 * Universal Image Loader and its memory and disk caches. The page count is held separately in
 * mSize. It starts at the list size and can be raised or lowered with addItem and removeItem. A
 * page whose position has no URL still gets an ImageView, but no image is requested for it. When
 * built from the half gallery, each page's height is fixed to the given layoutHeight.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.welneVio.welnevio.R;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Random;

public class SamplePagerAdapter extends PagerAdapter {
    private int mSize;
    private final Random random = new Random();
    ImageLoader imageLoader;
    DisplayImageOptions options;
    DisplayMetrics displayMetrics = new DisplayMetrics();
    int layoutHeight = 0;
    boolean fromHalfGallery;
    ArrayList<String> arrayList ;
    Context context;

    public SamplePagerAdapter(Context context, ArrayList<String> entities, int layoutHeight, boolean fromHalfGallery) {
        this.mSize=entities.size();
        this.arrayList=entities;
        this.context=context;
        imageLoader = ImageLoader.getInstance();
        // Initialises the shared ImageLoader singleton with default settings, using the Facebook
        // SDK's application context.
        imageLoader.init(ImageLoaderConfiguration.createDefault(FacebookSdk.getApplicationContext()));
        this.fromHalfGallery = fromHalfGallery;
        this.layoutHeight = layoutHeight;


    }

    /**
     * Sets only the count; this constructor does not set the list, the image loader or the
     * options.
     */
    public SamplePagerAdapter(int size) {
        mSize = size;
    }

    @Override public int getCount() {
        return mSize;
    }

    public void addItem() {
        mSize++;
        notifyDataSetChanged();
    }

    public void removeItem() {
        mSize--;
        // Clamps at zero, so removing from an empty pager keeps the count at 0.
        mSize = mSize < 0 ? 0 : mSize;
        notifyDataSetChanged();
    }

    @Override public Object instantiateItem(ViewGroup view, int position) {
        ImageView photoView = new ImageView(view.getContext());
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (fromHalfGallery) {
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight));
            photoView.getLayoutParams().height = layoutHeight;
        }
        try {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.default_img)
                    .showImageOnFail(R.drawable.trasparent_background)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();

            imageLoader.displayImage(arrayList.get(position),photoView,options,null);

        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }

        view.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key object is its ImageView, so an identity comparison matches the view to its
        // page.
        return view == object;
    }
}
