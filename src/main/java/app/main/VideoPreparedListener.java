/*
 * Once the media is prepared, seeks to ActVideoPlayer's saved resume position, or to 1 ms when
 * that position is 0 or less, and then starts playback.
 */
package app.main;

import android.media.MediaPlayer;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.ActVideoPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ActVideoPlayer player;

    public VideoPreparedListener(ActVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Example: a resume position of 15000 seeks to 15000; a position of 0 seeks to 1.
        if (ActVideoPlayer.getResumePosition(this.player) > 0) {
            ActVideoPlayer.getPlayer(this.player).seekTo(ActVideoPlayer.getResumePosition(this.player));
        } else {
            ActVideoPlayer.getPlayer(this.player).seekTo(1);
        }
        ActVideoPlayer.getPlayer(this.player).start();
    }
}
