/*
 * Click handler that closes a RatingDialog, then asks the host MainActivity to open the URL stored
 * in that dialog's "ARG_url" argument.
 */
package app.dialog;

import android.util.Log;
import android.view.View;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;

public class LoginButtonListener  implements View.OnClickListener {
    public final RatingDialog fragment;

    public LoginButtonListener(RatingDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // dismiss() runs first, outside the try, before the host activity is looked up.
        fragment.dismiss();
        try {
            // If the host is of another type, this cast throws ClassCastException, which the catch
            // below logs under tag "pl" instead of letting it propagate.
            MainActivity activity = (MainActivity) fragment.getActivity();
            if (activity != null && fragment.getArguments() != null) {
                activity.openUrl(fragment.getArguments().getString("ARG_url"));
            }
        } catch (Exception ex) {
            Log.e("pl", ""+ex.getMessage());
        }
    }
}
