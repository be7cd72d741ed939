/*
 * Click handler that switches one message TextView between shown and hidden on each tap.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

public class LoginMessageToggle implements View.OnClickListener {
    public final TextView messageView;

    public LoginMessageToggle(LinkLoginDialog linkLoginDialog, TextView messageView) {
        this.messageView = messageView;
    }

    @Override
    public void onClick(View view) {
        // Only GONE turns into VISIBLE; a VISIBLE or INVISIBLE view becomes GONE.
        if (this.messageView.getVisibility() == View.GONE) {
            this.messageView.setVisibility(View.VISIBLE);
        } else {
            this.messageView.setVisibility(View.GONE);
        }
    }
}
