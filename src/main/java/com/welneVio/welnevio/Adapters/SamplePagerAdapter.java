package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.welneVio.welnevio.R;
import com.facebook.j_2;

import java.util.ArrayList;
import java.util.Random;

import v6.c_2;
import v6.d_2;
import v6.e_2;

/**
 * The page count is mSize, which addItem and removeItem change independently of arrayList.
 */
public class SamplePagerAdapter extends PagerAdapter {
    private int mSize;
    private final Random random = new Random();
    d_2 imageLoader;
    c_2 options;
    DisplayMetrics displayMetrics = new DisplayMetrics();
    int layoutHeight = 0;
    boolean fromHalfGallery;
    ArrayList<String> arrayList ;
    Context context;

    public SamplePagerAdapter(Context context, ArrayList<String> entities, int layoutHeight, boolean fromHalfGallery) {
        this.mSize=entities.size();
        this.arrayList=entities;
        this.context=context;
        imageLoader = d_2.g();
        imageLoader.h(e_2.a(j_2.e()));
        this.fromHalfGallery = fromHalfGallery;
        this.layoutHeight = layoutHeight;


    }

    public SamplePagerAdapter(int size) {
        mSize = size;
    }

    @Override public int getCount() {
        return mSize;
    }

    /**
     * Raising the count past the size of arrayList adds pages whose get throws
     * IndexOutOfBoundsException. That exception is caught, so those pages show an empty image.
     */
    public void addItem() {
        mSize++;
        notifyDataSetChanged();
    }

    public void removeItem() {
        mSize--;
        // Clamped so that removeItem on an empty pager keeps the count at 0 instead of going
        // negative.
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
            options = new c_2.b_2()
                    .C(R.drawable.default_img)
                    .E(2131231639)
                    .v(true)
                    .x(true)
                    .u();

            imageLoader.e(arrayList.get(position),photoView,options,null);

        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }

        view.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The page key is the view itself, which lets isViewFromObject compare by identity and
        // lets destroyItem cast it back.
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
