/*
 * Starts ActVideoPlayer the way the app does, through playFile or playUrl from a plain activity,
 * then builds the player from the intent that was recorded. Robolectric's ShadowVideoView lets the
 * tests fire the prepared, completion and error listeners by hand.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    final Activity app = Robolectric.setupActivity(Activity.class);

    ActivityController<ActVideoPlayer> open() {
        return Robolectric.buildActivity(ActVideoPlayer.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void playsAddressOrFileAndResumesAfterPause() {
        ActVideoPlayer.playFile(app, "/sdcard/a.mp4");
        assertEquals("file:///sdcard/a.mp4", shadowOf(open().get().videoView).getVideoURIString());
        ActVideoPlayer.playUrl(app, "http://video.xx.fbcdn.net/v.mp4");
        ActivityController<ActVideoPlayer> player = open();
        VideoView view = player.get().videoView;
        ShadowVideoView video = shadowOf(view);
        assertEquals("http://video.xx.fbcdn.net/v.mp4", video.getVideoURIString());
        // Preparing starts playback.
        video.getOnPreparedListener().onPrepared(null);
        assertTrue(view.isPlaying());
        // Pausing saves the 5000 ms position. The seek to 0 makes sure that only the saved value
        // can bring it back when preparing again after resume.
        view.seekTo(5000);
        player.pause().resume();
        view.seekTo(0);
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(5000, view.getCurrentPosition());
        assertTrue(view.isPlaying());
    }

    @Test
    public void toastsOnCompletionAndError() {
        ActVideoPlayer.playUrl(app, "http://video.xx.fbcdn.net/v.mp4");
        ShadowVideoView video = shadowOf(open().get().videoView);
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("Playback completed.", ShadowToast.getTextOfLatestToast());
        // The error listener returns true, meaning it handled the error, and shows the Error
        // toast.
        assertTrue(video.getOnErrorListener().onError(null, 1, 0));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}
