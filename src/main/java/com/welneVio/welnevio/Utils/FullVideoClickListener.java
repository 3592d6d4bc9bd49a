/*
 * Starts the full-video player for one adapter row when it is clicked. The side menu in the row is
 * hidden at once, and a FullVideoDelayedRunnable is posted to the main looper to run 100 ms later.
 * The fields hold that row's views and position, which the runnable, its ready listener and the UI
 * listener read later down the chain.
 */
package com.welneVio.welnevio.Utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.welneVio.welnevio.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

class FullVideoClickListener implements View.OnClickListener {
    final FlipperAdapter adapter;
    final View convertView;
    final ImageView imageViewYoutubePlayVideo;
    final ImageView newFullImageView;
    final YouTubePlayerView youTubePlayerView;
    final int position;

    FullVideoClickListener(FlipperAdapter adapter, View convertView, ImageView imageViewYoutubePlayVideo,
                           ImageView newFullImageView, YouTubePlayerView youTubePlayerView, int position) {
        this.adapter = adapter;
        this.convertView = convertView;
        this.imageViewYoutubePlayVideo = imageViewYoutubePlayVideo;
        this.newFullImageView = newFullImageView;
        this.youTubePlayerView = youTubePlayerView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The side menu is looked up again from convertView and stored in the adapter's shared
        // view holder, so that holder points at the row clicked last.
        adapter.fullVideoNewYoutubeViewHolder.side_menu = convertView.findViewById(R.id.side_menu);
        adapter.fullVideoNewYoutubeViewHolder.side_menu.setVisibility(View.INVISIBLE);
        // Each click posts a new runnable, and every such runnable reads its views and position
        // through this listener.
        new Handler(Looper.getMainLooper()).postDelayed(new FullVideoDelayedRunnable(this), 100);

    }
}
