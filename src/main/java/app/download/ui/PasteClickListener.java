/*
 * Fills the URL field with the text returned by SQ.a for the fragment's context. When that text is
 * null or empty, it shows the no-clipboard-content toast instead.
 */
package app.download.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.SQ;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class PasteClickListener implements View.OnClickListener {
    public final LinkFragment fragment;

    public PasteClickListener(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final String text = SQ.a(fragment.getContext());
        // TextUtils.isEmpty covers both null and an empty string, so neither reaches setText.
        if (!TextUtils.isEmpty(text)) {
            fragment.binding.urlEditText.setText(text);
        }else{
            Toast.makeText(fragment.getContext(), R.string.NoContentinClipboard,
                    Toast.LENGTH_SHORT).show();
        }
    }

}
