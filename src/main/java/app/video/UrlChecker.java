package app.video;

import java.io.IOException;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells Facebook page links apart and reads the video addresses and title out of a page.
 */
public class UrlChecker {
    public static final Pattern FACEBOOK_LINK = Pattern.compile(
            "https?://([a-z0-9-]+\\.)*(facebook\\.com|fb\\.com|fb\\.watch)/\\S+", Pattern.CASE_INSENSITIVE);
    public static final String HD_SRC = "\"?hd_src(?:_no_ratelimit)?\"?\\s*:\\s*\"([^\"]+)\"";

    public static boolean isValidUrl(String url) {
        return url != null && FACEBOOK_LINK.matcher(url.trim()).matches();
    }

    public static boolean isValidLink(String link) {
        return isValidUrl(link);
    }

    /**
     * Reads the sd_src and hd_src addresses of the page's player data; throws when there is no
     * SD address.
     */
    public static VideoInfo parseVideoInfo(String body) throws Exception {
        VideoInfo info = new VideoInfo();
        info.sdUrl = find(body, "\"?sd_src(?:_no_ratelimit)?\"?\\s*:\\s*\"([^\"]+)\"");
        if (info.sdUrl == null) {
            throw new Exception("no sd_src on the page");
        }
        info.hdUrl = find(body, HD_SRC);
        info.title = find(body, "<title[^>]*>([^<]+)</title>");
        return info;
    }

    /**
     * Reads the page's og:video meta tag as the SD address; throws when there is none.
     */
    public static VideoInfo parseVideoInfoFallback(String body) throws Exception {
        VideoInfo info = new VideoInfo();
        info.sdUrl = find(body, "<meta property=\"og:video(?::url)?\" content=\"([^\"]+)\"");
        if (info.sdUrl == null) {
            throw new Exception("no og:video on the page");
        }
        info.title = find(body, "<meta property=\"og:title\" content=\"([^\"]+)\"");
        return info;
    }

    /**
     * Fetches the page and returns its HD address, or "" when it has none.
     */
    public static String findHdUrl(String pageUrl) throws IOException {
        String hdUrl = find(VideoInfoTask.fetchPage(pageUrl), HD_SRC);
        return hdUrl == null ? "" : hdUrl;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static String find(String body, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(body);
        if (!matcher.find()) {
            return null;
        }
        return matcher.group(1).replace("\\/", "/").replace("&amp;", "&");
    }
}
