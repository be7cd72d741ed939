/*
 * Full-screen player activity, started by playUrl or playFile with the video as the intent data.
 * onCreate makes a VideoView the whole content, attaches the prepared, completion and error
 * listeners built on this activity, and sets the data URI last. onPause stores the current
 * position before pausing, and getResumePosition returns it.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import java.io.File;

import app.main.VideoCompletionListener;
import app.main.VideoErrorListener;
import app.main.VideoPreparedListener;

/**
 * Plays one video, given as an address or a local file, and resumes where a pause left it.
 */
public class ActVideoPlayer extends Activity {
    public VideoView videoView;
    public int resumePosition;

    public static void playUrl(Context context, String url) {
        context.startActivity(new Intent(context, ActVideoPlayer.class).setData(Uri.parse(url)));
    }

    public static void playFile(Context context, String path) {
        context.startActivity(new Intent(context, ActVideoPlayer.class).setData(Uri.fromFile(new File(path))));
    }

    public static VideoView getPlayer(ActVideoPlayer player) {
        return player.videoView;
    }

    public static int getResumePosition(ActVideoPlayer player) {
        return player.resumePosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        // The URI is set only after the listeners are attached, so preparing the video already
        // reports to them.
        videoView.setVideoURI(getIntent().getData());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read before pause, so it is the last played point in milliseconds.
        resumePosition = videoView.getCurrentPosition();
        videoView.pause();
    }
}
