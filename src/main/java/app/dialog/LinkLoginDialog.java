/*
 * Shows a bottom sheet that carries a page URL and asks the user to log in. newInstance stores the
 * URL under the argument key "ARG_url". The login button's clicks go to OpenUrlClickListener, and
 * the up arrow shows or hides the login message through LoginMessageToggle.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class LinkLoginDialog extends BottomSheetDialogFragment {

    public LinkLoginListener listener;

    public static LinkLoginDialog newInstance(String url) {
        LinkLoginDialog instance = new LinkLoginDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_url", url);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_link_login, container, false);
        root.findViewById(R.id.btn_login).setOnClickListener(new OpenUrlClickListener(this));
        TextView messageView = root.findViewById(R.id.tv_login_message);
        // The message starts visible, so the first tap on the up arrow hides it.
        messageView.setVisibility(View.VISIBLE);
        root.findViewById(R.id.iv_up)
				.setOnClickListener(new LoginMessageToggle(this, messageView));
        return root;
    }

    public static interface LinkLoginListener {

    }
}
