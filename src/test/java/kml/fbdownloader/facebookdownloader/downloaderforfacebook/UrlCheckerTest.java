/*
 * Plain JUnit checks of the static helpers in UrlChecker and VideoInfoTask: which links count as
 * Facebook pages, reading video addresses and title from page text, finding HD through the local
 * TestSupport server, and detecting login redirects.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static org.junit.Assert.*;

import org.junit.Test;

import app.video.UrlChecker;
import app.video.VideoInfo;
import app.video.VideoInfoTask;

public class UrlCheckerTest {
    @Test
    public void onlyFacebookPageLinksAreValid() {
        assertTrue(UrlChecker.isValidUrl("https://www.facebook.com/watch/?v=1"));
        assertTrue(UrlChecker.isValidUrl("http://m.facebook.com/story.php?id=2"));
        assertTrue(UrlChecker.isValidUrl("https://fb.watch/abc/"));
        assertFalse(UrlChecker.isValidUrl("https://video.xx.fbcdn.net/v.mp4"));
        assertFalse(UrlChecker.isValidUrl("look at facebook.com"));
        assertFalse(UrlChecker.isValidUrl(null));
    }

    @Test
    public void pageParsersReadAddressesAndTitle() throws Exception {
        // The main parser unescapes \/ in the sd_src and hd_src values and reads the title
        // element; without sd_src it throws.
        VideoInfo info = UrlChecker.parseVideoInfo(TestSupport.videoPage("http://s/sd.mp4", "http://s/hd.mp4"));
        assertEquals("http://s/sd.mp4", info.sdUrl);
        assertEquals("http://s/hd.mp4", info.hdUrl);
        assertEquals("Clip", info.title);
        assertThrows(Exception.class, () -> UrlChecker.parseVideoInfo("{\"hd_src\":\"http://s/hd.mp4\"}"));
        // The fallback reads the og:video content and turns &amp; back into &; with no such tag it
        // throws.
        info = UrlChecker.parseVideoInfoFallback("<meta property=\"og:video\" content=\"http://s/v.mp4?a=1&amp;b=2\" />");
        assertEquals("http://s/v.mp4?a=1&b=2", info.sdUrl);
        assertThrows(Exception.class, () -> UrlChecker.parseVideoInfoFallback("<html></html>"));
    }

    @Test
    public void findHdUrlIsEmptyWithoutHd() throws Exception {
        // findHdUrl fetches the page through the proxy and returns an empty string when the page
        // has no hd_src. finally clears the proxy even when the assert fails.
        TestSupport web = new TestSupport().serve("http://www.facebook.com/v", "{\"sd_src\":\"http://s/sd.mp4\"}");
        try {
            assertEquals("", UrlChecker.findHdUrl("http://www.facebook.com/v"));
        } finally {
            web.stop();
        }
    }

    @Test
    public void loginRedirectAndHashKey() {
        // A match needs a canonical link, and the path /login is matched ignoring case; the same
        // address in an anchor does not count.
        assertTrue(VideoInfoTask.isLoginRedirect("<link rel=\"canonical\" href=\"https://www.Facebook.com/LOGIN/?n=1\" />"));
        assertFalse(VideoInfoTask.isLoginRedirect("<link rel=\"canonical\" href=\"https://www.facebook.com/watch/\" />"));
        assertFalse(VideoInfoTask.isLoginRedirect("<a href=\"https://www.facebook.com/login/\" />"));
        // The expected key is String.hashCode of a fixed hex string, written in decimal.
        assertEquals(String.valueOf("900150983cd24fb0d6963f7d28e17f72".hashCode()), VideoInfoTask.hashKey("abc"));
    }
}
