// Stand-in for AppCompat AlertDialog: only its Builder (a_2), handed on to the framework's AlertDialog.Builder.
package b.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class m {
    public static class Params {
        public CharSequence h; // title
        public boolean r = true; // cancelable
    }

    public static class a_2 {
        public final Params a = new Params();
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        // Message.
        public a_2 a(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        // Positive button.
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        // Negative button.
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        // Create.
        public AlertDialog a() {
            return builder.setTitle(a.h).setCancelable(a.r).create();
        }

        // Create and show.
        public AlertDialog b() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
