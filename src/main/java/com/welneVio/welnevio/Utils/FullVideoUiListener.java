/*
 * Receives UI callbacks from the full-video CustomPlayerUiController. Only changes in control
 * visibility have an effect: the clicked row's side menu is shown when the controls appear and
 * hidden when they go away, which undoes the hiding done on click. Full-screen requests are only
 * logged.
 */
package com.welneVio.welnevio.Utils;

import android.view.View;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.interfaces.CustomPlayerUiController;

class FullVideoUiListener implements CustomPlayerUiController.ShowFullScreenVideo {
    final FullVideoReadyListener readyListener;

    FullVideoUiListener(FullVideoReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    @Override
    public void showFullScreenVideo(boolean isFullScreen) {
        AppHelper.showLog("panel clicked open");
    }

    @Override
    public void showUIControls(boolean isVisible) {

        if (isVisible) {
            // Both branches look up side_menu again from the row's convertView and store it in the
            // adapter's shared holder before changing its visibility, so the holder ends up
            // pointing at this row's menu.
            readyListener.delayedRunnable.clickListener.adapter.fullVideoNewYoutubeViewHolder.side_menu = readyListener.delayedRunnable.clickListener.convertView.findViewById(R.id.side_menu);
            readyListener.delayedRunnable.clickListener.adapter.fullVideoNewYoutubeViewHolder.side_menu.setVisibility(View.VISIBLE);
        } else {
            readyListener.delayedRunnable.clickListener.adapter.fullVideoNewYoutubeViewHolder.side_menu = readyListener.delayedRunnable.clickListener.convertView.findViewById(R.id.side_menu);
            readyListener.delayedRunnable.clickListener.adapter.fullVideoNewYoutubeViewHolder.side_menu.setVisibility(View.INVISIBLE);
            AppHelper.showLog("fullimageadapterclick visible");
        }
    }
}
