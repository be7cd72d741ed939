/*
 * Fetches a video page in the background, turns it into a VideoInfo and reports one of three
 * outcomes to a listener. start stores the context and URL, then runs the task; an AsyncTask
 * executes only once, so each instance serves one URL. doInBackground downloads the page with a
 * desktop browser User-Agent and flags pages whose canonical link points at a login path as not
 * public. Other pages are parsed through UrlChecker, with a fallback parser. onPostExecute then
 * picks onNotPublic, onError or onVideoInfo, and on success fills in a file name ending in .mp4.
 */
package app.video;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoInfoTask extends AsyncTask<Void, Void, VideoInfo> {

    public VideoInfoListener listener;
    public Context context;
    public String videoUrl;

    /**
     * Read errors are printed and swallowed, so the caller gets whatever lines arrived, possibly
     * an empty string. Only failures in building the URL, opening the connection or closing the
     * reader escape as IOException.
     */
    public static String fetchPage(String httpURL) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(httpURL).openConnection();
        String userAgent = "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/40.0.2214.115 Safari/537.36";
        connection.setRequestProperty("User-Agent", userAgent);
        BufferedReader bufferedReader = null;
        // collects the page body read from the server
        StringBuilder sb = new StringBuilder();
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are appended without separators, so the later regexes see the page as one
                // line.
                sb.append(line);
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (bufferedReader != null)
                bufferedReader.close();
            connection.disconnect();
        }

        return sb.toString();
    }

    /**
     * Takes the first canonical link tag, pulls out its href value, strips the quotes and
     * lowercases it. It returns true only when that value contains the facebook.com/login/ path; a
     * page without the tag or the href gives false.
     */
    public static boolean isLoginRedirect(String body) {
        Matcher matcher = Pattern.compile("<link rel=\"canonical\"(.+?)\" />")
					   .matcher(body);
        if (matcher.find()) {
            String linkUrl = body.substring(matcher.start(), matcher.end());
            Matcher linkMatcher = Pattern.compile("href=\"(.+?)\"").matcher(linkUrl);
            if (linkMatcher.find()) {
                linkUrl = linkUrl.substring(linkMatcher.start(), linkMatcher.end());
                return linkUrl.replace("href=", "").replace("\"", "").toLowerCase().contains("facebook.com/login/");
            }
        }
        return false;
    }

    /**
     * "v=" wins when both markers appear. It yields the text between the first and second "v=".
     * "videos/" yields the next segment with slashes removed: ".../videos/123/" gives "123", and
     * ".../videos/" gives "". If neither marker appears, the result is null.
     */
    public static String extractVideoId(String body) {
        if (body.contains("v=")) {
            return body.split("v=", -1)[1];
        } else if (body.contains("videos/")) {
            return body.split("videos/", -1)[1].replace("/", "");
        }
        return null;
    }

    /**
     * Builds an MD5 hex string of the UTF-8 bytes, then returns the decimal String.hashCode of
     * that hex text, which can start with a minus sign.
     */
    public static String hashKey(String base) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(base.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder(hash.length * 2);
            // iterate over bytes
            for (byte hashByte : hash) {
                int hex = hashByte & 0xFF;
                // Pads single-digit bytes, so 0x0a becomes "0a" and each byte adds exactly two hex
                // characters.
                if (hex < 0x10)
                    hexString.append("0");
                hexString.append(Integer.toHexString(hex));
            }
            return String.valueOf(hexString.toString().hashCode());
        } catch (NoSuchAlgorithmException e) {

        } catch (UnsupportedEncodingException e) {

        }
        // Reached only when MD5 or UTF-8 is unavailable. The key then comes from the current day
        // and time, so two calls with the same input can differ.
        return new SimpleDateFormat("ddHHmmssSS", Locale.getDefault()).format(new Date());
    }

    @Override
    public VideoInfo doInBackground(Void... voids) {
        String url = videoUrl;
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.sourceUrl = url;
        videoInfo.setVideoId(extractVideoId(url));
        try {
            String body = fetchPage(url);

            try {
                // A parse error here is ignored, and processing goes on as if the page were
                // public.
                if (isLoginRedirect(body)) {
                    videoInfo.privateVideo = true;
                    videoInfo.errorMessage = "Not Public Video";
                    return videoInfo;
                }
            } catch (Exception ignored) {

            }


            // If both parsers throw, videoInfo stays the object made above with no sdUrl, and
            // onPostExecute reports that as an error.
            try {
                videoInfo = UrlChecker.parseVideoInfo(body);
            } catch (Exception e) {
                try {
                    videoInfo = UrlChecker.parseVideoInfoFallback(body);
                } catch (Exception ePage) {
                }
            }

            videoInfo.sourceUrl = url;
            videoInfo.setVideoId(extractVideoId(url));
            if (videoInfo.isPrivateVideo()) {
                videoInfo.errorMessage = "Not Public Video";
            }
        } catch (Exception e) {
            videoInfo.errorMessage = e.getMessage();
            videoInfo = null;
        }
        return videoInfo;
    }

    /**
     * Cancellation skips onPostExecute, so the listener still hears an error here.
     */
    @Override
    public void onCancelled() {
        super.onCancelled();
        if (listener != null)
            listener.onError("Somthing Wrong...!!");
    }

    @Override
    public void onPostExecute(VideoInfo videoInfo) {
        super.onPostExecute(videoInfo);

        if (videoInfo != null) {

            // The not-public check comes first because a flagged result has no sdUrl and would
            // otherwise be reported as a connection error.
            if ("Not Public Video".equalsIgnoreCase(videoInfo.errorMessage)) {
                if (listener != null) {
                    listener.onNotPublic(videoUrl);
                }
            } else if (TextUtils.isEmpty(videoInfo.sdUrl)) {
                // Reached whenever sdUrl is empty, even though getDownloadUrl would prefer hdUrl
                // when it is present.
                if (listener != null)
                    listener.onError("Somthing Wrong please Check Internet Connection...!!");
            } else {
                Log.e("FB", "URL :: " + videoInfo.getDownloadUrl());
                Log.e("FB", "Author :: " + videoInfo.author);
                Log.e("FB", "Ext :: " + videoInfo.extension);
                Log.e("FB", "HdUrl :: " + videoInfo.hdUrl);
                Log.e("FB", "sdUrl :: " + videoInfo.sdUrl);

                // A missing name becomes the current millisecond count. ".mp4" is appended unless
                // the name already ends with it in any letter case, so "clip" gives "clip.mp4"
                // while "CLIP.MP4" stays as it is.
                if (TextUtils.isEmpty(videoInfo.fileName))
                    videoInfo.fileName = "" + System.currentTimeMillis();
                if (!videoInfo.fileName.toLowerCase().endsWith(".mp4"))
                    videoInfo.fileName += ".mp4";

                Log.e("FB", "filename :: " + videoInfo.fileName);

                if (listener != null)
                    listener.onVideoInfo(context, videoInfo);

            }
        } else {
            if (listener != null)
                listener.onError("Somthing Wrong...!!");
        }
    }

    public void start(Context context, String videoUrl) {
        this.context = context;
        this.videoUrl = videoUrl;
        execute();
    }

    public interface VideoInfoListener {

        void onVideoInfo(Context context, VideoInfo info);

        void onNotPublic(String url);

        void onError(String message);
    }
}
