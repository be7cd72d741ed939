// Stand-in for two library helpers: the clipboard's text, and a readable file size.
package com.google.android.gms.internal.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Locale;

public class SQ {
    // The primary clip's text, or null when there is none.
    public static String a(Context context) {
        ClipData clip = context.getSystemService(ClipboardManager.class).getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        return text == null ? null : text.toString();
    }

    // For example 512 -> "512 B", 1572864 -> "1.5 MB".
    public static String a(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
