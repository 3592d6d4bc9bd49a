/*
 * Switches the inline row between its normal layout and full screen when the controller reports a
 * change. Entering full screen makes the top layout fill its parent and hides the title,
 * report-details and middle layouts. Leaving full screen shows those layouts again, gives the top
 * layout the adapter's video height and makes the player fill its parent. Control-visibility
 * callbacks do nothing here, unlike in FullVideoUiListener.
 */
package com.welneVio.welnevio.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welneVio.welnevio.interfaces.CustomPlayerUiController;

class YoutubeUiListener implements CustomPlayerUiController.ShowFullScreenVideo {
    final YoutubeReadyListener readyListener;

    YoutubeUiListener(YoutubeReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public void showFullScreenVideo(boolean isFullScreen) {

        // This logs the height stored in the player's layout params, not its measured height. The
        // entering branch leaves those params untouched, so the two logs match there; after the
        // leaving branch, the second log shows -1, which is MATCH_PARENT.
        AppHelper.showLog("youTubePlayerView::"+ readyListener.delayedRunnable.clickListener.youTubePlayerView.getLayoutParams().height);
        if (isFullScreen) {

            // The top container takes MATCH_PARENT in both directions, while the player view's own
            // params stay as they were.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            readyListener.delayedRunnable.clickListener.layoutParentTop.setLayoutParams(params);
            readyListener.delayedRunnable.clickListener.layoutParentTitle.setVisibility(View.GONE);
            readyListener.delayedRunnable.clickListener.layoutParentReportDetails.setVisibility(View.GONE);
            readyListener.delayedRunnable.clickListener.layoutParentMiddle.setVisibility(View.GONE);
         } else {
            readyListener.delayedRunnable.clickListener.layoutParentTitle.setVisibility(View.VISIBLE);
            readyListener.delayedRunnable.clickListener.layoutParentReportDetails.setVisibility(View.VISIBLE);
            readyListener.delayedRunnable.clickListener.layoutParentMiddle.setVisibility(View.VISIBLE);

            // The top container keeps full width and gets FlipperAdapter.getVideoHeight as its
            // height; for example, a value of 600 gives it a height of 600. The player then gets
            // ConstraintLayout params that fill their parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FlipperAdapter.getVideoHeight(readyListener.delayedRunnable.clickListener.adapter));
            ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            readyListener.delayedRunnable.clickListener.layoutParentTop.setLayoutParams(params);
            readyListener.delayedRunnable.clickListener.youTubePlayerView.setLayoutParams(imageParams);
        }
        AppHelper.showLog("youTubePlayerView::"+ readyListener.delayedRunnable.clickListener.youTubePlayerView.getLayoutParams().height);
    }

    /**
     * Control-visibility changes are ignored on this path, so the layouts keep whatever visibility
     * showFullScreenVideo last set.
     */
    @Override
    public void showUIControls(boolean isVisible) {

       
    }
}
