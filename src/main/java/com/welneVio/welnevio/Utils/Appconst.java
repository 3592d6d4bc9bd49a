/*
 * Application subclass that holds static video views, players, a swipe flag and a position, all
 * readable from any screen.
 */
package com.welneVio.welnevio.Utils;

import android.app.Application;
import android.widget.VideoView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class Appconst extends Application {
public static VideoView videos_data;
    public static SimpleExoPlayer simpleExoPlayer, simpleExoPlayer2;
    public static YouTubePlayerView youtube_full_video;
    public static boolean swiped;
    public static int pos;

}
