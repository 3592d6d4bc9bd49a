/*
 * Handles the player's ready event on the inline path. It shows the title, report-details and
 * middle layouts and builds a CustomPlayerUiController with a YoutubeUiListener. The controller is
 * registered with the player for playback events and with the player view for full-screen changes.
 * The player then becomes the adapter's static activeYouTubePlayer, and the row's video is loaded
 * or cued from 0 seconds. The controller is kept in customPlayerUiController, a field separate
 * from the full-video one.
 */
package com.welneVio.welnevio.Utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import android.view.View;

import com.welneVio.welnevio.interfaces.CustomPlayerUiController;

class YoutubeReadyListener extends AbstractYouTubePlayerListener {
    final YoutubeDelayedRunnable delayedRunnable;
    final View playerFrame;

    YoutubeReadyListener(YoutubeDelayedRunnable delayedRunnable, View playerFrame) {
        this.delayedRunnable = delayedRunnable;
        this.playerFrame = playerFrame;
    }



    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // These layouts become visible only once the player is ready; YoutubeUiListener hides them
        // when entering full screen and shows them again when leaving it.
        delayedRunnable.clickListener.layoutParentTitle.setVisibility(View.VISIBLE);
        delayedRunnable.clickListener.layoutParentReportDetails.setVisibility(View.VISIBLE);
        delayedRunnable.clickListener.layoutParentMiddle.setVisibility(View.VISIBLE);

        // Passes true where FullVideoReadyListener passes false; only this path also gives the
        // controller to the player view via addFullScreenListener.
        delayedRunnable.clickListener.adapter.customPlayerUiController = new CustomPlayerUiController(FlipperAdapter.getContext(delayedRunnable.clickListener.adapter), playerFrame, youTubePlayer, delayedRunnable.clickListener.youTubePlayerView, FlipperAdapter.getVideoHeight(delayedRunnable.clickListener.adapter), true, new YoutubeUiListener(this));
        youTubePlayer.addListener(delayedRunnable.clickListener.adapter.customPlayerUiController);
        // Registering with the player view means its full-screen enter and exit events also reach
        // the controller.
        delayedRunnable.clickListener.youTubePlayerView.addFullScreenListener(delayedRunnable.clickListener.adapter.customPlayerUiController);
        FlipperAdapter.activeYouTubePlayer = youTubePlayer;

        // The URL is taken from the adapter's list at the position captured on click. The video is
        // loaded when the lifecycle is resumed and only cued otherwise, starting at 0F seconds.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, delayedRunnable.clickListener.adapter.lifecycle, FlipperAdapter.getList(delayedRunnable.clickListener.adapter).get(delayedRunnable.clickListener.position).getVideoUrl(), 0F);
    }
}
