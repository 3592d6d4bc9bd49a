/*
 * Handles the player's ready event on the full-video path. It builds a CustomPlayerUiController
 * over the custom frame, with a FullVideoUiListener for its callbacks, and registers the
 * controller for player events. It then records the player in the adapter's static
 * activeYouTubePlayer and loads or cues the row's video from 0 seconds. The controller is stored
 * in fullVideocustomPlayerUiController, so a later ready event replaces it.
 */
package com.welneVio.welnevio.Utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import android.view.View;

import com.welneVio.welnevio.interfaces.CustomPlayerUiController;

/**
 * Keeps the frame returned by inflateCustomPlayerUi so that onReady can hand it to the UI controller.
 */
class FullVideoReadyListener extends AbstractYouTubePlayerListener {
    final FullVideoDelayedRunnable delayedRunnable;
    final View playerFrame;

    FullVideoReadyListener(FullVideoDelayedRunnable delayedRunnable, View playerFrame) {
        this.delayedRunnable = delayedRunnable;
        this.playerFrame = playerFrame;
    }



    @Override
    public void onReady(YouTubePlayer youTubePlayer) {

        // The controller gets the adapter's context and video height, and false as its sixth
        // argument. Its callbacks go to FullVideoUiListener, which toggles this row's side menu.
        delayedRunnable.clickListener.adapter.fullVideocustomPlayerUiController = new CustomPlayerUiController(FlipperAdapter.getContext(delayedRunnable.clickListener.adapter), playerFrame, youTubePlayer, delayedRunnable.clickListener.youTubePlayerView, FlipperAdapter.getVideoHeight(delayedRunnable.clickListener.adapter), false, new FullVideoUiListener(this));
        // Registering the controller as a player listener lets it receive playback events from
        // this player.
        youTubePlayer.addListener(delayedRunnable.clickListener.adapter.fullVideocustomPlayerUiController);
        // activeYouTubePlayer is static, so whichever player, on either path, became ready last
        // overwrites it.
        FlipperAdapter.activeYouTubePlayer = youTubePlayer;

        // The URL is taken from the adapter's list at the position captured on click.
        // YouTubePlayerUtils loads the video when the lifecycle is resumed and only cues it
        // otherwise, starting at 0F seconds.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, delayedRunnable.clickListener.adapter.lifecycle, FlipperAdapter.getList(delayedRunnable.clickListener.adapter).get(delayedRunnable.clickListener.position).getVideoUrl(), 0F);
    }
}
