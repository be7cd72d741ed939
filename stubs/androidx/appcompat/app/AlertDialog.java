// Stand-in for AppCompat AlertDialog: only its Builder, handed on to the framework's AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class AlertParams {
        public CharSequence mTitle;
        public boolean mCancelable = true;
    }

    public static class Builder {
        public final AlertParams P = new AlertParams();
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        /**
         * create and show return the framework's android.app.AlertDialog in this stub, unlike
         * AppCompat, whose Builder returns its own AlertDialog.
         */
        public android.app.AlertDialog create() {
            return builder.setTitle(P.mTitle).setCancelable(P.mCancelable).create();
        }

        public android.app.AlertDialog show() {
            android.app.AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
