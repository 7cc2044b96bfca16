// Stand-in for the YouTube Android Player API's YouTubeStandalonePlayer: the intent opens the video's watch page with ACTION_VIEW.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId, int timeMillis,
                                           boolean autoplay, boolean lightboxMode) {
        // Drops start time, autoplay and lightbox mode; the YouTube API's intent opens the YouTube
        // app's own player with them.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
    }
}
