/*
 * When playback ends, shows a toast and rewinds ActVideoPlayer's player to position 0 without
 * starting it again, so the next start plays from the beginning.
 */
package app.main;

import android.media.MediaPlayer;
import android.widget.Toast;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.ActVideoPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ActVideoPlayer player;

    public VideoCompletionListener(ActVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Toast.makeText(this.player, "Playback completed.", Toast.LENGTH_SHORT).show();
        ActVideoPlayer.getPlayer(this.player).seekTo(0);
    }
}
