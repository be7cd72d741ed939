// Stand-in for Glide: loads an image address into an ImageView off the main thread; failures are ignored.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class Glide {
    private String url;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    // Only image responses are decoded; anything else (a video, say) leaves the view as it is.
    public void into(ImageView view) {
        String address = url;
        Thread thread = new Thread(() -> {
            try {
                URLConnection conn = new URL(address).openConnection();
                try (InputStream in = conn.getInputStream()) {
                    if (!String.valueOf(conn.getContentType()).startsWith("image/")) return;
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
