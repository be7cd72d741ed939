/*
 * Click handler for PasteLinkFragment's paste button that copies a returned string into the URL
 * field through the fragment's binding.
 */
package app.download.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.SQ;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class PasteClipboardListener implements View.OnClickListener {

    public final PasteLinkFragment fragment;

    public PasteClipboardListener(PasteLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String clipboard = SQ.a(fragment.getContext());
        // A null or empty result leaves the field unchanged and shows a short toast instead;
        // TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(clipboard)) {
            PasteLinkFragment.getBinding(fragment).urlEditText.setText(clipboard);
        } else {
            Toast.makeText(fragment.getContext(), R.string.NoContentinClipboard, Toast.LENGTH_SHORT).show();
        }
    }

}
