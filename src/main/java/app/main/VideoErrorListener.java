/*
 * Reports any MediaPlayer error with a short toast and returns true, which marks the error handled
 * so MediaPlayer does not go on to call the completion listener.
 */
package app.main;

import android.media.MediaPlayer;
import android.widget.Toast;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.ActVideoPlayer;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final ActVideoPlayer player;

    public VideoErrorListener(ActVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Toast.makeText(this.player, "Error", Toast.LENGTH_SHORT).show();
        return true;
    }
}
