/*
 * Starts the inline YouTube player for one adapter row when it is clicked. It only logs, then
 * posts a YoutubeDelayedRunnable to the main looper to run 100 ms later; unlike the full-video
 * path, it hides nothing at once. The fields hold that row's views and position: the URL text and
 * item image to hide, the player view, and the title, report-details, middle and top layouts that
 * the ready and UI listeners later show, hide or resize.
 */
package com.welneVio.welnevio.Utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

class YoutubeClickListener implements View.OnClickListener {
    final FlipperAdapter adapter;
    final TextView textViewWebUrl;
    final ImageView imageViewItems;
    final YouTubePlayerView youTubePlayerView;
    final LinearLayout layoutParentTitle;
    final LinearLayout layoutParentReportDetails;
    final LinearLayout layoutParentMiddle;
    final ConstraintLayout layoutParentTop;
    final int position;

    YoutubeClickListener(FlipperAdapter adapter, TextView textViewWebUrl, ImageView imageViewItems, YouTubePlayerView youTubePlayerView,
                         LinearLayout layoutParentTitle, LinearLayout layoutParentReportDetails, LinearLayout layoutParentMiddle,
                         ConstraintLayout layoutParentTop,
                         int position) {
        this.adapter = adapter;
        this.textViewWebUrl = textViewWebUrl;
        this.imageViewItems = imageViewItems;
        this.youTubePlayerView = youTubePlayerView;
        this.layoutParentTitle = layoutParentTitle;
        this.layoutParentReportDetails = layoutParentReportDetails;
        this.layoutParentMiddle = layoutParentMiddle;
        this.layoutParentTop = layoutParentTop;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AppHelper.showLog("youTubePlayerView::onClick ");
        // Each click posts a new runnable, but every such runnable reads the same captured views
        // and position through this listener, so a repeated click repeats the whole setup on the
        // same player view.
        new Handler(Looper.getMainLooper()).postDelayed(new YoutubeDelayedRunnable(this), 100);

    }
}
